/*
 * Offers static entry points for sharing text, each creating a fresh ShareHelperInstance per call,
 * plus callback interfaces for share results, paths and file operations.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class ShareHelper {

    public interface Callback{

        public void onShare(Context context,
                            String[] texts,
                            String email,
                            File file,
                            ShareHelperInstance instance);
    }


    public interface ErrorCallback {
        void onSuccess();

        void onError(Throwable e);
    }

    public interface PathCallback {
        void onPath(String s);
    }


    public interface FileOps {
        String resolve(String s);
        String read(String s);
        void write(String s);
        String[] list();
        void create(String s);
    }

    public static void share(Context context,String textToShare){
        // Shares with no e-mail address and no callback, so no success or error is reported back.
        shareWithCallback(context,textToShare,null,null);
    }

    public static void shareWithCallback(
            Context context,
            String text,
            String emailAddressTo,
            ErrorCallback callback
    ){

        // No state is kept between calls; each share gets its own instance, which receives the
        // address and callback exactly as passed, nulls included.
        new ShareHelperInstance().share(context,text,emailAddressTo,callback);

    }

}
