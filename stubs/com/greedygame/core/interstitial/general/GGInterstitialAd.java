// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package com.greedygame.core.interstitial.general;

import android.content.Context;

import unnamed.AdError;
import unnamed.InterstitialAdListener;

/**
 * A full-screen ad for one unit. It never loads, so it is never shown.
 */
public class GGInterstitialAd {
    public final Context context;
    public final String unitId;
    public InterstitialAdListener listener;

    public GGInterstitialAd(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    /**
     * Whether an ad is loaded and can be shown.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Loads an ad; the listener hears that the load failed.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(AdError.NO_FILL);
        }
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the loaded ad; with none loaded, nothing shows.
     */
    public void show() {
    }
}
