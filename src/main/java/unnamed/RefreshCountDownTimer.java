/*
 * Counts down the refresh interval for an ad refresher and, on finish, clears the refresher's
 * timer reference, logs the current ad id and refresh policy, then asks the refresher to refresh;
 * ticks do nothing.
 */
package unnamed;

import com.greedygame.core.network.model.responses.Ad;

public final class RefreshCountDownTimer extends PausableCountDownTimer {
    public final AdRefresher refresher;


    public RefreshCountDownTimer(AdRefresher refresher, long refreshMillisec, long countDownInterval) {
        super(refreshMillisec, countDownInterval);
        this.refresher = refresher;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The timer field is nulled before refresh() is called, so refresh runs with no timer set.
        this.refresher.timer = null;
        // Stays null in the log when there is no container or no ad.
        String adId = null;
        AdContainer container = this.refresher.getAdContainer();
        if (container != null) {
            Ad ad = container.ad;
            if (ad != null) {
                adId = ad.getId();
            }
        }
        Logger.log("PausableCountDownTimer", "Timer Finished " + adId + " Refresh Policy " + this.refresher.refreshPolicy);
        this.refresher.refresh();
    }
}
