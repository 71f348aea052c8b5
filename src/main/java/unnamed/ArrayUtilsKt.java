/*
 * Two small array and list helpers. One turns a typed array into an Object[] array, and the other
 * wraps one element as a one-element list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ArrayUtilsKt {

    /** Array{out T} -> Array{out kotlin.Any?} */
    public static final <T> Object[] copyToArrayOfAny(T[] receiver, boolean isVarargs) {
        Intrinsics.checkNotNullParameter(receiver, "$this$copyToArrayOfAny");
        // A varargs array whose runtime class is exactly Object[] is returned as is. Any other
        // array, such as a String[], is copied by Arrays.copyOf into a new Object[] of the same
        // length, so the result can hold values of any type.
        if (isVarargs && Intrinsics.areEqual(receiver.getClass(), Object[].class)) {
            return receiver;
        } else {
            Object[] elements = Arrays.copyOf(receiver, receiver.length, Object[].class);
            Intrinsics.checkNotNullExpressionValue(elements, "java.util.Arrays.copyOf(\u2026 Array<Any?>::class.java)");
            return elements;
        }
    }

    public static final <T> List<T> singletonList(T element) {
        // Collections.singletonList gives an immutable list of size one, and the element may be
        // null.
        List<T> listOf = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(listOf, "java.util.Collections.singletonList(element)");
        return listOf;
    }
}
