/*
 * Shows either the bios this device has liked or the bios saved locally, in one vertical list,
 * chosen by the integer "type" extra of the launching intent. onCreate first starts a full-screen
 * ad and a banner ad. It then binds the views and hands off to setupForFav when the type is 0, or
 * to setupForSave for any other value. Both paths switch between an empty-state message and the
 * list and attach their own adapter. The favourites path reads the remote "instabios" node once,
 * while the saved path reads local storage synchronously.
 */
package com.ixviria.instabio.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.instabio.R;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdError;
import unnamed.AdViewListener;
import unnamed.BaseActivity;
import unnamed.BioAdapter;
import unnamed.BioAdapter2;
import unnamed.BioModel;
import unnamed.BioSqliteHelper;
import unnamed.DataSnapshot;
import unnamed.DatabaseConfig;
import unnamed.DatabaseError;
import unnamed.DatabaseReference;
import unnamed.DeviceInfo;
import unnamed.InterstitialAdListener;
import unnamed.ValueEventListener;

public class Fav_Save_Activity extends BaseActivity {

    public LinearLayout back;
    public RecyclerView fav_save_recycle;
    public TextView nodatatext;
    public BioAdapter instaBioAdapter;
    public BioAdapter2 instaBioAdapter2;
    /**
     * Set only by setupForFav and kept so its listener can remove itself. It stays null on the
     * saved path.
     */
    public DatabaseReference databaseReference;
    /**
     * Holds the "type" extra: 0 selects favourites and every other value selects the saved list.
     */
    public int type;
    public GGInterstitialAd ggInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav__save_);
        // The same interstitial sequence is repeated in MainActivity: create, register the
        // listener with setListener(), call loadAd(), then call show() only when isAdLoaded() is
        // true. Keep the copies in step.
        ggInterstitialAd = new GGInterstitialAd(this, "YOUR_AD_UNIT_ID");
        InterstitialAdListener l = new InterstitialAdListener() {

            @Override
            public void onAdOpened() {
                Log.d("GGADS", "Ad Opened");
            }

            @Override
            public void onAdClosed() {
                Log.d("GGADS", "Ad Closed");
                // Reloads after each close so this ad object holds a fresh ad again.
                ggInterstitialAd.loadAd();

            }

            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
            }

            @Override
            public void onAdLoadFailed(AdError adError) {
                Log.d("GGADS", "Ad Load Failed " + adError);
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("GGADS", "Ad Left Application");
            }

        };
        ggInterstitialAd.setListener(l);
        ggInterstitialAd.loadAd();
        if (ggInterstitialAd.isAdLoaded()) {
            ggInterstitialAd.show();
        }

        GGAdview ads = findViewById(R.id.ggAdView_banner);
        ads.loadAd(new AdViewListener() {
            @Override
            public void onReadyForRefresh() {
                Log.d("GGADS", "Ad Ready for refresh");

            }

            @Override
            public void onUiiClosed() {

                Log.d("GGADS", "Uii closed");

            }

            @Override
            public void onUiiOpened() {

                Log.d("GGADS", "Uii Opened");

            }

            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
            }

            @Override
            public void onAdLoadFailed(AdError adError) {
                Log.d("GGADS", "Ad Load Failed " + adError);
            }
        });
        back = findViewById(R.id.back);
        fav_save_recycle = findViewById(R.id.fav_save_recycle);
        nodatatext = findViewById(R.id.nodatatext);
        // A RecyclerView lays out no rows without a layout manager, so this is set before either
        // setup path attaches an adapter.
        fav_save_recycle.setLayoutManager(new LinearLayoutManager(this));

        // Defaults to 0 when the extra is absent, so a launch without it shows favourites.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            setupForFav();
        } else {
            setupForSave();
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Every record under "instabios" is read and filtered here, keeping those whose userliked list
     * contains DeviceInfo.uid. Each stored record must carry a userliked list for
     * getUserliked().contains to run.
     */
    public void setupForFav() {
        databaseReference = DatabaseConfig.configuredDatabaseReference("instabios");
        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Built fresh inside the callback, so the adapter receives only this snapshot's
                // matches.
                List<BioModel> bioModelList = new ArrayList<>();
                for (DataSnapshot m : dataSnapshot.getChildren()) {
                    BioModel bioModel = m.getValue(BioModel.class);
                    // Example: three stored bios have userliked lists [a], [b, c] and [c], and
                    // DeviceInfo.uid is c. The second and third bios are kept, in snapshot order.
                    if (bioModel.getUserliked().contains(DeviceInfo.uid))
                        bioModelList.add(bioModel);
                }

                if (bioModelList.size() == 0) {
                    nodatatext.setText("No Favourites");
                    nodatatext.setVisibility(View.VISIBLE);
                    fav_save_recycle.setVisibility(View.GONE);
                } else {
                    nodatatext.setVisibility(View.GONE);
                    fav_save_recycle.setVisibility(View.VISIBLE);
                }

                // Attached even when the list is empty, though the list view is hidden in that
                // case.
                instaBioAdapter = new BioAdapter(bioModelList, Fav_Save_Activity.this, Fav_Save_Activity.this, false);
                fav_save_recycle.setAdapter(instaBioAdapter);
                // removeEventListener(this) is called from both onDataChange and onCancelled, so the
                // listener is removed whichever way the read ends.
                databaseReference.removeEventListener(this);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                // On failure no adapter is set, and nodatatext and the list keep their
                // layout-defined visibility.
                databaseReference.removeEventListener(this);
            }
        });
    }

    /**
     * Reads only from local storage, with no network call. The size check relies on getSavedBio()
     * never returning null.
     */
    public void setupForSave() {
        BioSqliteHelper bioSqliteHelper = new BioSqliteHelper(this);
        List<String> savedBio = bioSqliteHelper.getSavedBio();
        // Example: an empty saved table gives size 0, so "No Bio Saved" is shown and the list is
        // hidden.
        if (savedBio.size() == 0) {
            nodatatext.setText("No Bio Saved");
            nodatatext.setVisibility(View.VISIBLE);
            fav_save_recycle.setVisibility(View.GONE);
        } else {
            nodatatext.setVisibility(View.GONE);
            fav_save_recycle.setVisibility(View.VISIBLE);
        }
        // Unlike the favourites path, this adapter takes plain strings rather than BioModel
        // records.
        instaBioAdapter2 = new BioAdapter2(savedBio, this);
        fav_save_recycle.setAdapter(instaBioAdapter2);
    }
}
