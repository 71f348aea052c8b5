// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

public interface AdViewListener {
    void onAdLoaded();

    void onAdLoadFailed(AdError adError);

    void onReadyForRefresh();

    void onUiiClosed();

    void onUiiOpened();
}
