/*
 * Defines a one-call binder interface for a media session and its client side. asInterface returns
 * the local implementation when the binder lives in this process and otherwise wraps it in a
 * Proxy, whose sendCommand writes the callback's binder into a parcel and sends transaction 3 to
 * the remote side.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for "android.support.v4.media.session.IMediaSession".
 */
public interface MediaSessionInterface extends IInterface {

    void sendCommand(MediaControllerCallback command) throws RemoteException;

    abstract class Stub extends Binder implements MediaSessionInterface {

        public static MediaSessionInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface yields an object only for a same-process binder registered under
            // this descriptor; the instanceof check rejects one of another type.
            IInterface iin = binder.queryLocalInterface("android.support.v4.media.session.IMediaSession");
            if (iin != null && (iin instanceof MediaSessionInterface)) {
                return (MediaSessionInterface) iin;
            }
            return new Proxy(binder);
        }

        public static class Proxy implements MediaSessionInterface {

            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendCommand(MediaControllerCallback command) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The descriptor token goes first so the receiving stub can check the call
                    // targets this interface; a null command is written as a null binder.
                    data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    data.writeStrongBinder(command != null ? command.asBinder() : null);
                    remote.transact(3, data, reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply,
                    // and the finally recycles both parcels even when transact or readException
                    // throws.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
