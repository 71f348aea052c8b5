// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

public interface PrefetchListener {
    void onAdPrefetchFailed(String placementId, AdError adError);

    void onAdPrefetched(String placementId);

    void onPrefetchComplete();
}
