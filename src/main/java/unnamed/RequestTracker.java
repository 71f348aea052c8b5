package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker {

    /**
     * Weak keys let requests nothing else references drop out of this set. pendingRequests holds
     * strong references, so paused requests survive until resumed.
     */
    public final Set<Request> requests =
            Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
    public final List<Request> pendingRequests = new ArrayList<>();
    public boolean isPaused;

    /**
     * Starts tracking the given request.
     */
    public void runRequest(Request request) {
        requests.add(request);
        if (!isPaused) {
            request.begin();
        } else {
            // Ensure the request will be restarted in onResume.
            request.clear();
            if (Log.isLoggable("RequestTracker", Log.VERBOSE)) {
                Log.v("RequestTracker", "Paused, delaying request");
            }
            pendingRequests.add(request);
        }
    }

    /**
     * Stops any in progress requests.
     */
    public void pauseRequests() {
        isPaused = true;
        for (Request request : Util.getSnapshot(requests)) {
            if (request.isRunning()) {
                // Clear so the request can be started again on resume.
                request.clear();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Starts any not yet completed or running request.
     */
    public void resumeRequests() {
        // Every incomplete, idle tracked request is begun, not just the pending ones, so the
        // pending list is simply emptied afterwards.
        isPaused = false;
        for (Request request : Util.getSnapshot(requests)) {
            // Ignore requests that are complete or already running.
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        pendingRequests.clear();
    }

    /**
     * Stops tracking and clears all requests without recycling them.
     */
    public void clearRequests() {
        for (Request request : Util.getSnapshot(requests)) {
            removeRequest(request, /*needsRecycling=*/ false);
        }
        pendingRequests.clear();
    }

    /**
     * Clears and restarts every request that is neither complete nor cleared.
     */
    public void restartRequests() {
        for (Request request : Util.getSnapshot(requests)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                // While paused, restarted requests wait in pendingRequests until resumeRequests.
                if (!isPaused) {
                    request.begin();
                } else {
                    pendingRequests.add(request);
                }
            }
        }
    }

    /**
     * Stops tracking the given request, clears it and recycles it.
     */
    public boolean removeRequestAndRecycle(Request request) {
        return removeRequest(request, /*needsRecycling=*/ true);
    }

    public final boolean removeRequest(Request request, boolean needsRecycling) {
        // It's safe to recycle the Builder for a request only if we can clear it, meaning that we own it.
        // It's also safe to recycle a null request (although it will be a no-op).
        if (request == null) {
            return true;
        }
        // A request counts as owned if it was in either collection. Only then is it cleared, and
        // recycled when asked.
        boolean isOwnedByUs = requests.remove(request);
        isOwnedByUs |= pendingRequests.remove(request);
        if (isOwnedByUs) {
            request.clear();
            if (needsRecycling) {
                request.recycle();
            }
        }
        return isOwnedByUs;
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
    }
}
