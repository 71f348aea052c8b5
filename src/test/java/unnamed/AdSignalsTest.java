/*
 * Tests of ad refresh and click-signal requests. The first test calls
 * RefreshCountDownTimer.onFinish on an AdRefresher subclass that only counts refresh calls. It
 * checks that the timer detaches itself from the refresher, calls refresh and logs the ad id and
 * refresh policy under the PausableCountDownTimer tag. The second test checks that the two
 * click-signal requests keep their callback and wrap their signal together with its class; the
 * unit request builds a new descriptor on each call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.SignalResponse;
import com.greedygame.core.signals.UiiClickSignal;
import com.greedygame.core.signals.UnitClickSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdSignalsTest {

    /**
     * Counts refresh calls instead of doing a real refresh, so onFinish can be checked on its own.
     */
    static class CountingRefresher extends AdRefresher {
        int refreshes;

        @Override
        public void refresh() {
            refreshes++;
        }
    }

    /**
     * Returns the newest message that Robolectric's ShadowLog captured for the tag; it throws if
     * nothing was logged.
     */
    static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PausableCountDownTimer");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void finishedTimerLeavesTheRefresherLogsAndRefreshes() {
        CountingRefresher refresher = new CountingRefresher();
        refresher.refreshPolicy = "MANUAL";
        // onFinish is called directly below, so the lengths passed here never elapse.
        RefreshCountDownTimer timer = new RefreshCountDownTimer(refresher, 30000, 1000);
        refresher.timer = timer;
        // With no adContainer set, the log shows null where the ad id goes.
        timer.onFinish();
        assertNull(refresher.timer);
        assertEquals(1, refresher.refreshes);
        assertEquals("Timer Finished null Refresh Policy MANUAL", lastLog());

        refresher.adContainer = new AdContainer();
        refresher.adContainer.ad = new Ad("ad-9");
        // A second finish still works after the timer field was cleared, and this time the log
        // carries the ad's id.
        timer.onFinish();
        assertEquals(2, refresher.refreshes);
        assertEquals("Timer Finished ad-9 Refresh Policy MANUAL", lastLog());
    }

    @Test
    public void clickRequestsCarryTheirSignal() {
        UiiClickSignal uiiClick = new UiiClickSignal();
        // An anonymous subclass with no overrides is enough, because the request only has to hold
        // it.
        RequestCallback<SignalModel, SignalResponse> uiiCallback = new RequestCallback<SignalModel, SignalResponse>() {
        };
        UiiClickSignalRequest uiiRequest = new UiiClickSignalRequest(uiiClick, uiiCallback);
        assertSame(uiiCallback, uiiRequest.callback);
        SignalPayload<SignalModel> payload = uiiRequest.buildSignal();
        assertSame(uiiClick, payload.model);
        assertEquals(UiiClickSignal.class, payload.type);

        UnitClickSignal unitClick = new UnitClickSignal();
        RequestCallback<RequestBody, SignalResponse> unitCallback = new RequestCallback<RequestBody, SignalResponse>() {
        };
        UnitClickSignalRequest request = new UnitClickSignalRequest(unitClick, unitCallback);
        assertSame(unitCallback, request.callback);
        RequestDescriptor<RequestBody> descriptor = request.createDescriptor();
        assertSame(unitClick, descriptor.body);
        assertEquals(UnitClickSignal.class, descriptor.type);
        // Each createDescriptor call builds a new object, so callers cannot rely on getting the
        // same instance.
        assertNotSame(descriptor, request.createDescriptor());
    }
}
