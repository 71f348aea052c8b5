// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

public interface InterstitialAdListener {
    void onAdLoaded();

    void onAdLoadFailed(AdError adError);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();
}
