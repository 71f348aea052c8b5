/*
 * Shows an animated launch screen, sets up the GreedyGame ad SDK and shared device data, then
 * moves to StartActivity after a fixed delay. onCreate initializes the SDK and stores the
 * application context and the device's ANDROID_ID in static fields. It then starts loading an
 * interstitial ad and posts openStart to the handler. onStop and onRestart cancel and repost that
 * runnable, so the move only happens while the screen is visible. onWindowFocusChanged runs the
 * entry animations.
 */
package com.ixviria.instabio.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixviria.instabio.R;
import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdError;
import unnamed.BaseActivity;
import unnamed.CustomAdDetails;
import unnamed.DeviceInfo;
import unnamed.InterstitialAdListener;
import unnamed.PrefetchListener;

public class SplashScreen extends BaseActivity{
    public Animation animation;
    public ImageView splash_image;
    public TextView splash_text, splash_intro;
    public RotateLoading rotateLoading;
    public static List<CustomAdDetails> customAdsDetails = new ArrayList<>();
    /**
     * Static, so other classes can reach it without an instance. It holds the application context
     * rather than this activity, so it outlives the splash screen.
     */
    public static Context context;
    public GGInterstitialAd ggInterstitialAd;
    /**
     * Created on the main thread when the activity is constructed, so posted runnables run on the
     * main looper alongside the UI callbacks.
     */
    public Handler handler = new Handler();
    public Runnable openStart;

    /**
     * Asks the SDK to prefetch ads for one placement id. Each outcome is only logged under the
     * same tag: the error name on failure, the placement id on success, and "done" on completion.
     */
    private void newfullpreads(){
        GreedyGameAds.prefetchAds(new PrefetchListener() {
            @Override
            public void onAdPrefetchFailed(String placementId, AdError adError) {
                Log.e("onAdPrefetched1", "" + adError.name());
            }

            @Override
            public void onAdPrefetched(String placementId) {
                Log.e("onAdPrefetched1", "" + placementId);

            }

            @Override
            public void onPrefetchComplete() {
                Log.e("onAdPrefetched1", "done");
            }
        }, "float-6636");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is placed without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        splash_image = findViewById(R.id.splash_image);
        splash_text = findViewById(R.id.splash_text);
        splash_intro = findViewById(R.id.splash_intro);
        rotateLoading = findViewById(R.id.splash_loading);
        // One Animation instance, shared by all four views started in onWindowFocusChanged.
        animation = AnimationUtils.loadAnimation(this,R.anim.slide_up_dialog_long);
        // The SDK is initialized before the interstitial below is constructed. No init listener is
        // passed, so the result of initialization is not observed here.
        GreedyGameAds.initWith(new AppConfig
                        .Builder(this)
                        .withAppId("YOUR_GREEDYGAME_APP_ID")
                        .enableFacebookAds(true)
                        .build(),
                null);

        context = getApplicationContext();
        // Stores this device's Settings.Secure.ANDROID_ID in a static field of DeviceInfo for use
        // elsewhere.
        DeviceInfo.uid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        ggInterstitialAd = new GGInterstitialAd(this, "float-6638");
        // Every callback logs. Only onAdClosed does more, calling loadAd() again after the ad is
        // dismissed.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("GGADS_splash", "Ad Loaded");
            }

            @Override
            public void onAdLoadFailed(AdError adError) {
                Log.d("GGADS", "Ad Load Failed "+adError);
            }

            @Override
            public void onAdOpened() {
                Log.d("GGADS", "Ad Opened");
            }

            @Override
            public void onAdClosed() {
                Log.d("GGADS", "Ad Closed");
                //load new ad
                ggInterstitialAd.loadAd();
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("GGADS", "Ad Left Application");
            }
        };

        ggInterstitialAd.setListener(interstitialAdListener);
        // Loading starts now and runs alongside the splash delay. The listener is set on the line
        // before, so the load callbacks reach it.
        ggInterstitialAd.loadAd();



        // Opens StartActivity after 3500 ms on this thread's looper and finishes this screen. It
        // does not wait for the ad load to succeed or fail. onStop takes it back and onRestart
        // posts it again.
        openStart = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashScreen.this, StartActivity.class);
                startActivity(intent);
                finish();
            }
        };
        handler.postDelayed(openStart,3500);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Without this, the runnable would still fire while the app is in the background and open
        // StartActivity from there.
        handler.removeCallbacks(openStart);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The full 3500 ms starts over instead of resuming. Leaving after 2000 ms and coming back
        // means another 3500 ms before StartActivity opens.
        handler.postDelayed(openStart,3500);
    }

    /**
     * Animations start when the window gains focus, not in onCreate, so they run once the screen
     * is visible. They start again each time focus comes back, for example after the app is left
     * and shown again during the delay.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            splash_image.startAnimation(animation);
            splash_text.startAnimation(animation);
            splash_intro.startAnimation(animation);
            rotateLoading.startAnimation(animation);
            // start() begins the spinner's own rotation. startAnimation above only plays the
            // shared slide-up on it.
            rotateLoading.start();
        }
    }
}
