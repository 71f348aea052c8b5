// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

import android.util.Log;

public class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
