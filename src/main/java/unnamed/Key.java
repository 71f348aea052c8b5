package unnamed;

/**
 * Identifies an entry of a DiskCache.
 */
public interface Key {
}
