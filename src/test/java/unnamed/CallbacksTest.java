/*
 * Tests of three callback helpers. TypefaceResultCallback hands a fetched font, or its fallback on
 * failure, to a consumer until cancel() is called. ShareHelper starts an ACTION_SEND chooser in a
 * new task and reports success, or the exception that was thrown, to an ErrorCallback.
 * MediaSessionInterface.Stub.asInterface returns a local implementation unchanged and otherwise
 * wraps the binder in a proxy. That proxy's sendCommand sends transaction 3 and rethrows an
 * exception written into the reply.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {

    @Test
    public void typefaceCallbackAppliesTheFontOrTheFallbackUntilCancelled() {
        List<Typeface> applied = new ArrayList<>();
        // Fonts are collected in arrival order, so both the fetched font and the SERIF fallback
        // can be checked.
        TypefaceResultCallback callback = new TypefaceResultCallback(applied::add, Typeface.SERIF);
        callback.onFontRetrieved(Typeface.MONOSPACE, false);
        callback.onFontRetrievalFailed(1);
        assertEquals(List.of(Typeface.MONOSPACE, Typeface.SERIF), applied);

        // After cancel, neither a retrieved font nor a failure reaches the consumer, so the list
        // stays at 2.
        callback.cancel();
        callback.onFontRetrieved(Typeface.MONOSPACE, true);
        callback.onFontRetrievalFailed(1);
        assertEquals(2, applied.size());
    }

    /**
     * Records which ErrorCallback method fired, and with what error.
     */
    static class Outcome implements ShareHelper.ErrorCallback {
        boolean succeeded;
        Throwable error;

        @Override
        public void onSuccess() {
            succeeded = true;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }
    }

    @Test
    public void shareStartsAChooserWithTheTextAndTellsTheCallback() {
        Application application = RuntimeEnvironment.getApplication();
        ShareHelper.share(application, "plain");
        Intent chooser = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity, so
        // the chooser must carry it.
        assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("plain", send.getStringExtra(Intent.EXTRA_TEXT));
        // No address was given, so no EXTRA_EMAIL is set.
        assertNull(send.getStringArrayExtra(Intent.EXTRA_EMAIL));

        Outcome outcome = new Outcome();
        ShareHelper.shareWithCallback(application, "mail", "a@example.com", outcome);
        send = shadowOf(application).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("a@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(outcome.succeeded);

        ActivityNotFoundException refused = new ActivityNotFoundException("no app");
        Outcome failed = new Outcome();
        // A context whose startActivity throws shows that the failure is caught and passed to
        // onError as the very same object, rather than thrown to the caller.
        ShareHelper.shareWithCallback(new ContextWrapper(application) {
            @Override
            public void startActivity(Intent intent) {
                throw refused;
            }
        }, "text", null, failed);
        assertSame(refused, failed.error);
    }

    /**
     * A Binder that is its own IBinder, so it can travel in a Parcel as a strong binder and be
     * read back on the other side.
     */
    static class Command extends Binder implements MediaControllerCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    @Test
    public void asInterfaceGivesTheLocalSessionOrAProxyThatSendsCommandThree() throws Exception {
        assertNull(MediaSessionInterface.Stub.asInterface(null));
        // attachInterface registers this object under the descriptor, so asInterface finds it
        // through queryLocalInterface and returns it unchanged.
        MediaSessionInterface.Stub local = new MediaSessionInterface.Stub() {
            {
                attachInterface(this, "android.support.v4.media.session.IMediaSession");
            }

            @Override
            public void sendCommand(MediaControllerCallback command) {
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        };
        assertSame(local, MediaSessionInterface.Stub.asInterface(local));

        Command command = new Command();
        List<Object> received = new ArrayList<>();
        // Plays the remote side: it checks the interface token, records the code and the binder,
        // and from the second call on writes an exception into the reply.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.support.v4.media.session.IMediaSession");
                received.add(code);
                received.add(data.readStrongBinder());
                // The list holds two entries after the first call, so only the second call, which
                // brings it to 4, gets the exception.
                if (received.size() > 2) {
                    reply.writeException(new IllegalStateException("refused"));
                } else {
                    reply.writeNoException();
                }
                return true;
            }
        };
        MediaSessionInterface proxy = MediaSessionInterface.Stub.asInterface(remote);
        assertSame(remote, proxy.asBinder());
        proxy.sendCommand(command);
        assertEquals(List.of(3, command), received);
        // A null command reaches the remote side as a null binder, and the IllegalStateException
        // written into the reply is rethrown to the caller.
        assertThrows(IllegalStateException.class, () -> proxy.sendCommand(null));
        assertNull(received.get(3));
    }
}
