/*
 * Runs the main screen, which has five parts: a two-page pager of bios (Latest and Popular), a
 * category filter picked in a dialog, a side drawer, a search entry and ads. The drawer opens the
 * favourites or saved screen, a share chooser or store pages. onCreate wires the views and
 * listeners, then calls update() when StatusBarUtils.checkForUpdate returns true and
 * updateOffline() otherwise. update() shows the local copy, reads the remote "instabios" node once
 * and replaces the local tables with it, while updateOffline() uses the local copy alone. Every
 * load ends in setUpData, which filters, rebuilds both pages, restores the highlighted tab and
 * dismisses the loading dialog.
 */
package com.ixviria.instabio.Activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixviria.instabio.R;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdError;
import unnamed.AdViewListener;
import unnamed.BaseActivity;
import unnamed.BioAdapterPager;
import unnamed.BioDatabaseHelper;
import unnamed.BioModel;
import unnamed.DataSnapshot;
import unnamed.DatabaseConfig;
import unnamed.DatabaseError;
import unnamed.DatabaseReference;
import unnamed.InterstitialAdListener;
import unnamed.LatestBioFragment;
import unnamed.PopularBioFragment;
import unnamed.StatusBarUtils;
import unnamed.ValueEventListener;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    public TextView catTitleText;

    /**
     * Static, holding "BOY", "GIRL" or "BOTH". It is set to BOTH in onCreate and changed by the
     * category dialog, and setUpData filters by it.
     */
    public static String catTitle;

    /**
     * Every bio from the last load, unfiltered. setUpData only reads it.
     */
    public List<BioModel> allBioModelList = new ArrayList<>();
    /**
     * Cleared and refilled in place by each setUpData call, then passed to both new fragments.
     */
    public List<BioModel> bioModelList = new ArrayList<>();
    /**
     * Kept parallel with fragmentTlist: index 0 is Latest and index 1 is Popular, matching pager
     * positions 0 and 1.
     */
    public List<Fragment> fragmentList = new ArrayList<>();
    public List<String> fragmentTlist = new ArrayList<>();

    public LatestBioFragment latestBioFragment;
    public PopularBioFragment popularBioFragment;

    public ViewPager viewPager;

    public DrawerLayout drawerLayout;
    public LinearLayout mainMenu;
    public LinearLayout fav_Drawer, save_Drawer, share_Drawer, rate_Drawer, more_Drawer;
    public LinearLayout tab1_layout, tab2_layout;
    public TextView tab1_text, tab2_text;

    public LinearLayout selectCat, search;

    /**
     * Local store of bios: update() overwrites it after each successful remote read, and
     * updateOffline() reads from it alone.
     */
    public BioDatabaseHelper offlineDatabaseHelper;

    public DatabaseReference databaseReference;
    public Dialog dialog;
    public Dialog loadingDialog;

    public GGInterstitialAd ggInterstitialAd;

    /**
     * The page (0 or 1) that setUpData restores after setting a new pager adapter. The tab clicks
     * and onPageSelected keep it in step.
     */
    public int lastpage = 0;
    /**
     * Counts page selections for the life of this activity and is never reset, so interstitials
     * load on selections 4, 8, 12 and so on.
     */
    public int pageChanged = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        offlineDatabaseHelper = new BioDatabaseHelper(this);

        ggInterstitialAd = new GGInterstitialAd(this, "YOUR_AD_UNIT_ID");
        InterstitialAdListener l = new InterstitialAdListener() {

            @Override
            public void onAdOpened() {
                Log.d("GGADS", "Ad Opened");
            }

            @Override
            public void onAdClosed() {
                Log.d("GGADS", "Ad Closed");
                // Loads the next ad after a close so this instance has one ready again.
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

        viewPager = findViewById(R.id.main_pager);
        catTitleText = findViewById(R.id.catTitle);

        mainMenu = findViewById(R.id.menu_main);

        drawerLayout = findViewById(R.id.drawer_layout);
        fav_Drawer = findViewById(R.id.fav_drawer);
        save_Drawer = findViewById(R.id.save_drawer);
        share_Drawer = findViewById(R.id.share_drawer);
        rate_Drawer = findViewById(R.id.rate_drawer);
        more_Drawer = findViewById(R.id.more_drawer);

        tab1_layout = findViewById(R.id.tab1_layout);
        tab2_layout = findViewById(R.id.tab2_layout);

        tab1_text = findViewById(R.id.tab1_text);
        tab2_text = findViewById(R.id.tab2_text);

        selectCat = findViewById(R.id.selectCat);
        search = findViewById(R.id.search);

        // Kept as a field so update() can attach its one-shot listener and remove it again on the
        // same reference.
        databaseReference = DatabaseConfig.configuredDatabaseReference("instabios");

        selectCat.setOnClickListener(this);
        search.setOnClickListener(this);

        // The category starts as BOTH on each creation, so the first load is unfiltered.
        catTitle = "BOTH";
        catTitleText.setText("BOTH");

        // Both dialogs must exist before the first update() below. update() shows loadingDialog,
        // and setUpData calls dismiss on it, so a missing dialog would fail there.
        setUpDialog();
        setUpLoadingDialog();

        allBioModelList.clear();

        mainMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });

        fav_Drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drawer items map to the fixed ids 0 to 4 of customNavigationItemSelected. The
                // drawer is closed after the screen or chooser has been started.
                customNavigationItemSelected(0);
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
        save_Drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customNavigationItemSelected(1);
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
        share_Drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customNavigationItemSelected(2);
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
        rate_Drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customNavigationItemSelected(3);
                drawerLayout.closeDrawer(Gravity.START);
            }
        });
        more_Drawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customNavigationItemSelected(4);
                drawerLayout.closeDrawer(Gravity.START);
            }
        });

        tab1_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting lastpage too means a later setUpData rebuild restores this tab instead
                // of the one selected earlier.
                viewPager.setCurrentItem(0);
                lastpage = 0;
                // rect32 with white text marks the selected tab, and rect5 with the text color
                // marks the other. The same pairs are applied in setUpData and onPageSelected.
                tab1_layout.setBackground(getResources().getDrawable(R.drawable.rect32));
                tab2_layout.setBackground(getResources().getDrawable(R.drawable.rect5));
                tab1_text.setTextColor(getResources().getColor(R.color.white));
                tab2_text.setTextColor(getResources().getColor(R.color.text));
            }
        });

        tab2_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
                lastpage = 1;
                tab2_layout.setBackground(getResources().getDrawable(R.drawable.rect32));
                tab1_layout.setBackground(getResources().getDrawable(R.drawable.rect5));
                tab2_text.setTextColor(getResources().getColor(R.color.white));
                tab1_text.setTextColor(getResources().getColor(R.color.text));
            }
        });


        // This same check between a remote refresh and the local copy is repeated on each category
        // pick in setUpDialog.
        if (StatusBarUtils.checkForUpdate(MainActivity.this)) {
            update();
        } else {
            updateOffline();
        }

    }

    /**
     * Shows the local bios, then refreshes from the remote node. The loop calls setUpData after
     * each added bio, so with three local bios the pages are rebuilt three times. With no local
     * bios the loading dialog stays up until the remote read ends, because only setUpData
     * dismisses it.
     */
    public void update() {
        loadingDialog.show();

        allBioModelList.clear();

        for (BioModel i : offlineDatabaseHelper.getAllBios()) {
            allBioModelList.add(i);
            setUpData(catTitle);
        }

        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Both the in-memory list and the local tables are cleared before refilling, so
                // records removed remotely do not remain in either.
                allBioModelList.clear();
                offlineDatabaseHelper.clearTables();
                for (DataSnapshot m : dataSnapshot.getChildren()) {
                    BioModel bioModel = m.getValue(BioModel.class);
                    // Each record is written to the local store as it is read, and updateOffline()
                    // later shows that store.
                    offlineDatabaseHelper.insertBio(bioModel);
                    allBioModelList.add(bioModel);
                }

                setUpData(catTitle);

                // Removing the listener makes this a single read, so later remote changes do not
                // rebuild the pages.
                databaseReference.removeEventListener(this);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Keeps the local bios read above and dismisses the loading dialog.
                setUpData(catTitle);
                databaseReference.removeEventListener(this);
            }
        });
    }

    /**
     * Shows the local copy alone. The field is reassigned to the list getAllBios() returns, so the
     * clear() before it only empties the previous list object. setUpData calls size() on the
     * result, so getAllBios() must return a list.
     */
    public void updateOffline() {
        allBioModelList.clear();
        allBioModelList = offlineDatabaseHelper.getAllBios();
        setUpData(catTitle);
    }

    /**
     * Maps a drawer id to an intent. Ids 0 and 1 open Fav_Save_Activity with type 0 (favourites)
     * or 1 (saved). Id 2 opens a share chooser with text that links to this app's store page,
     * built from the package name. Id 3 opens that store page and id 4 opens a developer page. Any
     * other id returns early, so intent is never null when startActivity runs.
     */
    public void customNavigationItemSelected(int id) {

        Intent intent = null;
        switch (id) {
            case 0:
                intent = new Intent(this, Fav_Save_Activity.class);
                intent.putExtra("type", 0);
                break;

            case 1:
                intent = new Intent(this, Fav_Save_Activity.class);
                intent.putExtra("type", 1);
                break;

            case 2:
                intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject/Title");
                String shareBody = " Create By : https://play.google.com/store/apps/details?id=" + getPackageName();
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // The chooser wraps the send intent so the user picks a target app each time.
                intent = Intent.createChooser(intent, "Choose sharing method");
                break;

            case 3:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName()));
                break;

            case 4:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en"));
                break;

            default:
                return;
        }

        startActivity(intent);
    }

    /**
     * Rebuilds everything the pager shows from allBioModelList. The filter tests the static
     * MainActivity.catTitle for "BOTH" but compares each category with the parameter; every call
     * in this class passes the static field, so the two agree. Unless the category is BOTH, a bio
     * with a null category throws here. Example: with "GIRL" and bios in categories BOY, GIRL,
     * GIRL, bioModelList keeps the last two.
     */
    public void setUpData(String catTitle) {
        bioModelList.clear();
        for (int i = 0; i < allBioModelList.size(); i++) {
            if (MainActivity.catTitle.equals("BOTH") || allBioModelList.get(i).getCategory().equals(catTitle)) {
                bioModelList.add(allBioModelList.get(i));
            }
        }
        latestBioFragment = new LatestBioFragment(bioModelList, this);
        popularBioFragment = new PopularBioFragment(bioModelList, this);
        fragmentList.clear();
        fragmentList.add(latestBioFragment);
        fragmentList.add(popularBioFragment);
        fragmentTlist.clear();
        fragmentTlist.add("Latest");
        fragmentTlist.add("Popular");

        // A new adapter and new fragments are set on every rebuild, and the page is then restored
        // from lastpage.
        viewPager.setAdapter(new BioAdapterPager(getSupportFragmentManager(), fragmentList, fragmentTlist));
        viewPager.setCurrentItem(lastpage);
        if (lastpage == 0) {
            tab1_layout.setBackground(getResources().getDrawable(R.drawable.rect32));
            tab2_layout.setBackground(getResources().getDrawable(R.drawable.rect5));
            tab1_text.setTextColor(getResources().getColor(R.color.white));
            tab2_text.setTextColor(getResources().getColor(R.color.text));
        }
        if (lastpage == 1) {
            tab2_layout.setBackground(getResources().getDrawable(R.drawable.rect32));
            tab1_layout.setBackground(getResources().getDrawable(R.drawable.rect5));
            tab2_text.setTextColor(getResources().getColor(R.color.white));
            tab1_text.setTextColor(getResources().getColor(R.color.text));
        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // every fourth page change loads a new interstitial
                pageChanged++;
                // Example: selections 1 to 3 leave pageChanged at 1, 2 and 3 with no ad. The
                // fourth selection makes it 4, and 4 % 4 is 0, so an ad is created and loaded.
                if (pageChanged % 4 == 0) {
                    ggInterstitialAd = new GGInterstitialAd(MainActivity.this, "YOUR_AD_UNIT_ID");
                    InterstitialAdListener l = new InterstitialAdListener() {

                        @Override
                        public void onAdOpened() {
                            Log.d("GGADS", "Ad Opened");
                        }

                        @Override
                        public void onAdClosed() {
                            Log.d("GGADS", "Ad Closed");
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
                }

                // First-tab styling is applied as the default and overridden only when position is
                // 1, so any other position highlights the first tab.
                lastpage = 0;
                tab1_layout.setBackground(getResources().getDrawable(R.drawable.rect32));
                tab2_layout.setBackground(getResources().getDrawable(R.drawable.rect5));
                tab1_text.setTextColor(getResources().getColor(R.color.white));
                tab2_text.setTextColor(getResources().getColor(R.color.text));

                if (position == 1) {
                    lastpage = 1;
                    tab2_layout.setBackground(getResources().getDrawable(R.drawable.rect32));
                    tab1_layout.setBackground(getResources().getDrawable(R.drawable.rect5));
                    tab2_text.setTextColor(getResources().getColor(R.color.white));
                    tab1_text.setTextColor(getResources().getColor(R.color.text));
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Ends the loading dialog shown by update(). When updateOffline() led here the dialog is
        // not showing, and dismiss has no effect.
        loadingDialog.dismiss();
    }

    /**
     * Builds the category dialog once; onClick opens it from selectCat. Each of its three items
     * sets catTitle and the header text, then reloads through update() or updateOffline() the same
     * way onCreate does, and closes the dialog.
     */
    public void setUpDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cat_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationFade;
        // Full width and content height, centred, with a transparent window background so only the
        // layout's own drawing shows.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LinearLayout catBoy = dialog.findViewById(R.id.catBoy);
        LinearLayout catGirl = dialog.findViewById(R.id.catGirl);
        LinearLayout catBoth = dialog.findViewById(R.id.catBoth);

        catBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catTitle = "BOY";
                catTitleText.setText("BOY");
                // A category pick reloads the data instead of refiltering the list already in
                // memory.
                if (StatusBarUtils.checkForUpdate(MainActivity.this)) {
                    update();
                } else {
                    updateOffline();
                }
                dialog.dismiss();
            }
        });

        catGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catTitle = "GIRL";
                catTitleText.setText("GIRL");
                if (StatusBarUtils.checkForUpdate(MainActivity.this)) {
                    update();
                } else {
                    updateOffline();
                }
                dialog.dismiss();
            }
        });

        catBoth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catTitle = "BOTH";
                catTitleText.setText("BOTH");
                if (StatusBarUtils.checkForUpdate(MainActivity.this)) {
                    update();
                } else {
                    updateOffline();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the loading dialog. It is not cancelable, so neither the back key nor an outside
     * touch closes it; only the dismiss at the end of setUpData does. The spinner runs only while
     * the dialog is showing, started and stopped by the show and dismiss listeners below.
     */
    public void setUpLoadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationFade;
        loadingDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Captured by both listeners below, so it must stay effectively final.
        RotateLoading rotateLoading = loadingDialog.findViewById(R.id.rotateloading);

        loadingDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                rotateLoading.start();
            }
        });
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                rotateLoading.stop();

            }
        });


    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Back first closes an open drawer and only leaves the screen when the drawer is already
     * closed.
     */
    @Override
    public void onBackPressed() {

        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Handles only selectCat and search, which onCreate registers with this. Drawer and tab views
     * have their own listeners.
     */
    @Override
    public void onClick(View v) {

        if (v == selectCat) {
            dialog.show();
        }

        if (v == search) {
            Intent intent = new Intent(this, SearchActivity.class);
            startActivity(intent);
        }
    }
}
