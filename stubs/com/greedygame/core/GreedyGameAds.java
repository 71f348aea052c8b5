// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package com.greedygame.core;

import unnamed.AdError;
import unnamed.PrefetchListener;

/**
 * The SDK's entry point: set up, then prefetch ads for placements.
 */
public class GreedyGameAds {
    public static AppConfig appConfig;

    /**
     * Sets the SDK up; the listener, which may be null, is not called here.
     */
    public static void initWith(AppConfig config, Object listener) {
        appConfig = config;
    }

    /**
     * Prefetches the placements: each one fails, then the prefetch is complete.
     */
    public static void prefetchAds(PrefetchListener listener, String... placementIds) {
        for (String placementId : placementIds) {
            listener.onAdPrefetchFailed(placementId, AdError.NO_FILL);
        }
        listener.onPrefetchComplete();
    }
}
