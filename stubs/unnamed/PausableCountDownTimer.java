// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

import android.os.CountDownTimer;

/**
 * A count-down whose subclasses hear each tick and the end.
 */
public abstract class PausableCountDownTimer extends CountDownTimer {

    public PausableCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
