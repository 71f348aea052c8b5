/*
 * Stateless static helpers. One reports whether an active network is connected, and the other
 * colours an activity's status bar with R.color.text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.WindowManager;

import com.ixviria.instabio.R;

public class StatusBarUtils {

    /**
     * True when the device has a connected network, so the remote bios can be fetched.
     */
    public static boolean checkForUpdate(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no network at all, so the null test must
        // come first.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void setStatusBarGradiant(Activity activity) {
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds,
        // so the flag is added first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.text));
    }
}
