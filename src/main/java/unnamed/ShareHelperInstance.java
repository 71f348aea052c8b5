package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * One share: a chooser over ACTION_SEND with the text, and the address when one is given.
 */
public class ShareHelperInstance {

    public void share(Context context, String text, String emailTo, ShareHelper.ErrorCallback callback) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            if (emailTo != null) {
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailTo});
            }
            Intent chooser = Intent.createChooser(sendIntent, null);
            // Outside an activity, such as from an application context, a new task is needed.
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }
}
