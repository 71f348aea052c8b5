/*
 * Walks a non-null array front to back through a single cursor, index, which hasNext compares with
 * the length and next advances; removal always throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An Iterator over a sequence of objects, without support for removing objects.
 */
public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {

  public final T[] array;
  public int index;

  public ArrayIterator(T[] array) {
    Intrinsics.checkParameterIsNotNull(array, "array");
    this.array = array;
  }

  @Override
  public boolean hasNext() {
    return index < array.length;
  }
  @Override
  public T next() {
    try {
      return array[index++];
    } catch (final ArrayIndexOutOfBoundsException e) {
      // The increment in array[index++] happens before the access throws, so this undo keeps index
      // at array.length and hasNext keeps returning false.
      index--;
      throw new NoSuchElementException(e.getMessage());
    }
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

}
