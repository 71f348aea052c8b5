// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package com.greedygame.core.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AdError;
import unnamed.AdViewListener;

/**
 * A banner or native ad's place in a layout. It stays empty.
 */
public class GGAdview extends FrameLayout {

    public GGAdview(Context context) {
        super(context);
    }

    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads an ad into the view; the load fails.
     */
    public void loadAd(AdViewListener listener) {
        listener.onAdLoadFailed(AdError.NO_FILL);
    }
}
