package unnamed;

/**
 * This device's id, read from Settings.Secure.ANDROID_ID by SplashScreen. Likes and favourites
 * are kept per device under this id.
 */
public class DeviceInfo {
    public static String uid;
}
