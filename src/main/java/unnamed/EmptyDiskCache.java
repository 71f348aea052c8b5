package unnamed;

import java.io.File;

/**
 * A DiskCache that functions as a no-op for all put and get calls.
 */
public class EmptyDiskCache implements DiskCache {

  @Override
  public void put(Key key, DiskCache.Writer writer) {

  }

  /**
   * Always a miss: returns null for every key, since put stores nothing.
   */
  @Override
  public File get(Key key) {
    return null;
  }
}
