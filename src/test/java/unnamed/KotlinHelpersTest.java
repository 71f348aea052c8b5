/*
 * Plain JUnit tests of small helpers: an array iterator, copying an array to Object[], a singleton
 * list, String drop, and a ByteArrayOutputStream whose live buffer is exposed.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.List;
import java.util.NoSuchElementException;

public class KotlinHelpersTest {

    @Test
    public void arrayIteratorStopsAtTheEndAndRefusesRemove() {
        ArrayIterator<String> iterator = new ArrayIterator<>(new String[]{"a", "b"});
        assertEquals("a", iterator.next());
        assertEquals("b", iterator.next());
        // Past the end, next keeps throwing and index stays at the array length, 2.
        assertThrows(NoSuchElementException.class, iterator::next);
        assertThrows(NoSuchElementException.class, iterator::next);
        assertEquals(2, iterator.index);
        // The iterator is read-only.
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }

    @Test
    public void copyToArrayOfAnyKeepsAVarargsObjectArrayAndCopiesOthers() {
        Object[] objects = {"a", 1};
        // With true the same Object[] comes back unchanged; with false even an Object[] is copied.
        assertSame(objects, ArrayUtilsKt.copyToArrayOfAny(objects, true));
        Object[] copy = ArrayUtilsKt.copyToArrayOfAny(objects, false);
        assertNotSame(objects, copy);
        assertArrayEquals(objects, copy);

        // A String[] is copied into an array whose runtime class is Object[], even with true.
        Object[] fromStrings = ArrayUtilsKt.copyToArrayOfAny(new String[]{"x"}, true);
        assertEquals(Object[].class, fromStrings.getClass());
        assertEquals(List.of("only"), ArrayUtilsKt.singletonList("only"));
    }

    @Test
    public void dropRemovesLeadingCharactersAndRefusesANegativeCount() {
        // drop removes the first n characters; an n past the length gives "" rather than an error.
        assertEquals("cdef", StringDropKt.drop("abcdef", 2));
        assertEquals("", StringDropKt.drop("abc", 5));
        assertThrows(IllegalArgumentException.class, () -> StringDropKt.drop("abc", -1));
    }

    @Test
    public void exposedBufferIsTheLiveArray() {
        // The initial capacity is 8, so all three writes stay in the first array and the buffer
        // held here sees the third one; growing past 8 bytes would replace the array.
        ExposedByteArrayOutputStream stream = new ExposedByteArrayOutputStream(8);
        stream.write(7);
        stream.write(9);
        byte[] buffer = stream.getBuffer();
        assertEquals(8, buffer.length);
        assertEquals(7, buffer[0]);
        assertEquals(9, buffer[1]);
        stream.write(11);
        assertEquals(11, buffer[2]);
    }
}
