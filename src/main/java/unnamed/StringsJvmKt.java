package unnamed;

/**
 * Base of the string helpers such as StringDropKt.
 */
public class StringsJvmKt {
}
