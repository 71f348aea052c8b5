/*
 * Tests of image-loading helpers: downsample strategies, an ImageView drawable target, a disk
 * cache that stores nothing, a ParcelFileDescriptor fetcher that opens a content provider's file,
 * and a RequestTracker that runs, pauses, resumes, restarts and clears requests. FileProvider and
 * FakeRequest are minimal collaborators. The provider's static file decides whether a descriptor
 * can be opened, and the request only flips flags so that each tracker call can be seen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GlideHelpersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downsampleStrategiesScaleBySourceAndRequest() {
        // For a 400x200 source into 100x100, FIT_CENTER takes the smaller ratio, min(100/400,
        // 100/200) = 0.25, while CENTER_OUTSIDE takes the larger one, 0.5.
        assertEquals(0.25f, DownsampleStrategy.FIT_CENTER.getScaleFactor(400, 200, 100, 100), 0f);
        assertEquals(0.5f, DownsampleStrategy.CENTER_OUTSIDE.getScaleFactor(400, 200, 100, 100), 0f);
        // AT_LEAST also gives 0.25 here, but a 50x50 source, smaller than the request, keeps 1 and
        // is not scaled up.
        assertEquals(0.25f, DownsampleStrategy.AT_LEAST.getScaleFactor(400, 200, 100, 100), 0f);
        assertEquals(1f, DownsampleStrategy.AT_LEAST.getScaleFactor(50, 50, 100, 100), 0f);
        // NONE leaves the factor at 1 even when the source is larger than the request.
        assertEquals(1f, DownsampleStrategy.NONE.getScaleFactor(400, 200, 100, 100), 0f);
        assertEquals(DownsampleStrategy.SampleMode.QUALITY, DownsampleStrategy.FIT_CENTER.getSampleMode(400, 200, 100, 100));
        // CENTER_OUTSIDE is the option's default when none is set.
        assertSame(DownsampleStrategy.CENTER_OUTSIDE, DownsampleStrategy.OPTION.getDefaultValue());
    }

    @Test
    public void drawableTargetSetsAndClearsTheImage() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        DrawableImageViewTarget target = new DrawableImageViewTarget(view);
        ColorDrawable drawable = new ColorDrawable(0xFF00FF00);
        target.setResource(drawable);
        assertSame(drawable, view.getDrawable());
        // Setting null clears the image rather than leaving the old drawable in place.
        target.setResource(null);
        assertNull(view.getDrawable());
    }

    @Test
    public void emptyDiskCacheStoresNothing() {
        EmptyDiskCache cache = new EmptyDiskCache();
        Key key = new Key() {
        };
        // Writes go nowhere, so get returns null even for the key that was just put.
        cache.put(key, new DiskCache.Writer() {
        });
        assertNull(cache.get(key));
    }

    /**
     * Serves the file it is given, or null when it has none.
     */
    public static class FileProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself, so the test sets the
         * file before each load.
         */
        static File file;

        @Override
        public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
            if (file == null) {
                return null;
            }
            // Length -1 is AssetFileDescriptor's UNKNOWN_LENGTH, so the whole file from offset 0
            // is exposed.
            return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, -1);
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded; the remaining operations return empty
            // values.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void parcelFileDescriptorFetcherOpensTheProvidersFileOrFails() throws Exception {
        Robolectric.setupContentProvider(FileProvider.class, "files");
        Uri uri = Uri.parse("content://files/photo");
        ParcelFileDescriptorFetcher fetcher = new ParcelFileDescriptorFetcher(RuntimeEnvironment.getApplication().getContentResolver(), uri);
        assertEquals(ParcelFileDescriptor.class, fetcher.getDataClass());

        // A one-byte file holding 42 lets the read prove that the descriptor opens the provider's
        // file.
        FileProvider.file = folder.newFile();
        Files.write(FileProvider.file.toPath(), new byte[]{42});
        ParcelFileDescriptor descriptor = fetcher.loadResource(uri, RuntimeEnvironment.getApplication().getContentResolver());
        assertEquals(42, new FileInputStream(descriptor.getFileDescriptor()).read());
        fetcher.close(descriptor);
        // close must close the descriptor, which leaves its FileDescriptor invalid.
        assertFalse(descriptor.getFileDescriptor().valid());

        // With no file the provider returns null, and the load must then fail with
        // FileNotFoundException.
        FileProvider.file = null;
        assertThrows(FileNotFoundException.class,
                () -> fetcher.loadResource(uri, RuntimeEnvironment.getApplication().getContentResolver()));
    }

    /**
     * A request that only keeps its state.
     */
    static class FakeRequest implements Request {
        /**
         * These flags are set by begin, clear and recycle; complete is set only by the test and
         * also answers isResourceSet.
         */
        boolean running;
        boolean complete;
        boolean cleared;
        boolean recycled;

        @Override
        public void begin() {
            running = true;
            // begin resets cleared, so a request that was cleared can run again.
            cleared = false;
        }

        @Override
        public void clear() {
            running = false;
            cleared = true;
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public boolean isComplete() {
            return complete;
        }

        @Override
        public boolean isResourceSet() {
            return complete;
        }

        @Override
        public boolean isCleared() {
            return cleared;
        }

        @Override
        public boolean isFailed() {
            return false;
        }

        @Override
        public void recycle() {
            recycled = true;
        }

        @Override
        public boolean isEquivalentTo(Request other) {
            return other == this;
        }
    }

    @Test
    public void requestsWaitWhilePausedAndBeginOnResume() {
        RequestTracker tracker = new RequestTracker();
        FakeRequest running = new FakeRequest();
        // A tracker that is not paused begins a request at once.
        tracker.runRequest(running);
        assertTrue(running.running);

        // Pausing clears the running request and queues it as pending. A request run while paused
        // is queued without being begun, which gives 2 pending.
        tracker.pauseRequests();
        assertFalse(running.running);
        FakeRequest later = new FakeRequest();
        tracker.runRequest(later);
        assertFalse(later.running);
        assertEquals(2, tracker.pendingRequests.size());

        // Resume begins every pending request and empties the queue.
        tracker.resumeRequests();
        assertTrue(running.running);
        assertTrue(later.running);
        assertTrue(tracker.pendingRequests.isEmpty());
    }

    @Test
    public void restartBeginsUnfinishedRequestsAgainOrQueuesThemWhilePaused() {
        RequestTracker tracker = new RequestTracker();
        FakeRequest unfinished = new FakeRequest();
        FakeRequest complete = new FakeRequest();
        tracker.runRequest(unfinished);
        tracker.runRequest(complete);
        // Marked complete after it started, so restart must leave it uncleared.
        complete.complete = true;

        // Restart begins the unfinished request again.
        tracker.restartRequests();
        assertTrue(unfinished.running);
        assertFalse(complete.cleared);

        // While paused, restart clears the unfinished request and queues it instead of beginning
        // it; the complete one is not queued, which leaves 1 pending.
        tracker.isPaused = true;
        tracker.restartRequests();
        assertFalse(unfinished.running);
        assertEquals(1, tracker.pendingRequests.size());
    }

    @Test
    public void onlyOwnedRequestsAreClearedAndRecycled() {
        RequestTracker tracker = new RequestTracker();
        FakeRequest owned = new FakeRequest();
        tracker.runRequest(owned);
        FakeRequest foreign = new FakeRequest();
        // Begun outside the tracker, so the tracker does not own it.
        foreign.begin();

        assertTrue(tracker.removeRequestAndRecycle(owned));
        assertTrue(owned.cleared);
        assertTrue(owned.recycled);
        // An unknown request gets false and is left running and unrecycled.
        assertFalse(tracker.removeRequestAndRecycle(foreign));
        assertTrue(foreign.running);
        assertFalse(foreign.recycled);
        // null is accepted and counts as handled, so it returns true.
        assertTrue(tracker.removeRequestAndRecycle(null));

        FakeRequest kept = new FakeRequest();
        tracker.runRequest(kept);
        // clearRequests clears every request and empties the set, but recycles none.
        tracker.clearRequests();
        assertTrue(kept.cleared);
        assertFalse(kept.recycled);
        assertTrue(tracker.requests.isEmpty());
    }
}
