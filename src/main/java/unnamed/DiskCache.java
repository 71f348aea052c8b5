package unnamed;

import java.io.File;

/**
 * A cache of files on disk, each stored and found under a Key.
 */
public interface DiskCache {

    /**
     * Writes an entry's data when the cache stores it.
     */
    interface Writer {
    }

    File get(Key key);

    void put(Key key, Writer writer);
}
