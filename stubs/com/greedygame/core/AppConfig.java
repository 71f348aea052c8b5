// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package com.greedygame.core;

import android.content.Context;

/**
 * The SDK's settings, made by its Builder.
 */
public class AppConfig {
    public final Context context;
    public final String appId;
    public final boolean facebookAds;

    AppConfig(Builder builder) {
        this.context = builder.context;
        this.appId = builder.appId;
        this.facebookAds = builder.facebookAds;
    }

    public static class Builder {
        Context context;
        String appId;
        boolean facebookAds;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder enableFacebookAds(boolean enable) {
            this.facebookAds = enable;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
