// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

/**
 * Replaces a container's ad when its refresh timer finishes.
 */
public class AdRefresher {
    public PausableCountDownTimer timer;
    public String refreshPolicy;
    public AdContainer adContainer;

    public AdContainer getAdContainer() {
        return adContainer;
    }

    /**
     * Drops the shown ad to load a new one; loads fail here, so the container stays empty.
     */
    public void refresh() {
        if (adContainer != null) {
            adContainer.ad = null;
        }
    }
}
