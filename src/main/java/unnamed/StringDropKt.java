/*
 * Returns a string without its first n characters, rejecting a negative n.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public class StringDropKt extends StringsJvmKt {


  public static final String drop(String receiver, int n) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$drop");
    if (n < 0) {
      throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
    }
    // coerceAtMost clamps n to the length, so drop("abc", 5) returns an empty string instead of
    // throwing.
    String substring = receiver.substring(RangesKt.coerceAtMost(n, receiver.length()));
    Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.String).substring(startIndex)");
    return substring;
  }





}
