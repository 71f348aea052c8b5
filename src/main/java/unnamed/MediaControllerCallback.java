package unnamed;

import android.os.IInterface;

/**
 * Callback interface that a media controller hands to a session; sent over Binder by
 * MediaSessionInterface.sendCommand.
 */
public interface MediaControllerCallback extends IInterface {
}
