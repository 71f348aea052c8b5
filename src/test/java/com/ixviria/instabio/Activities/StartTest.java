/*
 * Robolectric tests of the launch flow. The splash screen copies the device's ANDROID_ID into
 * DeviceInfo.uid and, after a 3500 ms delay on the main looper, starts StartActivity.
 * StartActivity's button then starts MainActivity. Time is moved forward with idleFor on the main
 * looper, so the delay is checked to the millisecond and across a stop and return.
 */
package com.ixviria.instabio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.DeviceInfo;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashKeepsTheDeviceIdAndOpensStartAfter3500ms() {
        // Sets the secure ANDROID_ID that the splash screen must copy into DeviceInfo.uid.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The clock is read before the splash is built, so the idle below lands exactly 1 ms short
        // of created + 3500, however long setup took.
        long created = SystemClock.uptimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
        assertEquals("device-7", DeviceInfo.uid);

        // Idles up to created + 3499. For example, with created = 100 and the clock now at 120,
        // this idles 3479 ms, and nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 3499 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The one remaining millisecond reaches created + 3500, which is when StartActivity must
        // be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingDuringTheDelayOpensNothingAndComingBackWaitsAgain() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = controller.get();
        // Stopping before the delay ends must cancel the pending start, so 3500 ms of idle start
        // nothing.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Coming back runs the full 3500 ms delay again rather than firing at once, and the splash
        // then finishes itself.
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startButtonOpensTheHomeScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(com.ixviria.instabio.R.id.start_button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
