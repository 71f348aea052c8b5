/*
 * Robolectric tests of MainActivity. They cover loading bios from a remote JSON file, or from the
 * local SQLite copy when offline or when the read fails; the order of the Latest and Popular tabs,
 * including the ad row; filtering through the category dialog; tab styling and interstitial
 * reloads; and the drawer's items and back handling. The static helpers here, such as start,
 * clipboardText and sharedText, are shared with the other test classes.
 */
package com.ixviria.instabio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestDatabase.record;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.ixviria.instabio.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.BioAdapter;
import unnamed.BioDatabaseHelper;
import unnamed.BioModel;
import unnamed.DeviceInfo;
import unnamed.TestDatabase;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Gives each test a fresh temporary folder for its database file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Device id "me" must be set before the activity is created, because likes and favourites are
     * keyed by it; setup runs create, start and resume, and idle runs what they post.
     */
    static MainActivity start() {
        DeviceInfo.uid = "me";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The ids of a page's rows, "ad" for an ad row.
     */
    static List<String> rows(Fragment page) {
        List<String> ids = new ArrayList<>();
        for (BioModel bio : ((BioAdapter) ((RecyclerView) page.getView()).getAdapter()).bioModelList) {
            // Ad rows are null entries in the adapter's list, so they are reported as "ad".
            ids.add(bio == null ? "ad" : bio.getId());
        }
        return ids;
    }

    static void goOffline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, StatusBarUtils.checkForUpdate returns false.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }

    static void saveLocally(BioModel... bios) {
        // Writes into the same instabios.db that the activity reads, through a separate helper
        // instance.
        BioDatabaseHelper helper = new BioDatabaseHelper(RuntimeEnvironment.getApplication());
        for (BioModel bio : bios) {
            helper.insertBio(bio);
        }
    }

    static String clipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * The text that a chooser over ACTION_SEND shares.
     */
    static String sharedText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the original ACTION_SEND intent under EXTRA_INTENT, and that intent's
        // EXTRA_TEXT is the text being shared.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    static BioModel bio(String id, String category) {
        BioModel bio = new BioModel();
        bio.id = id;
        // The text is "Bio " plus the id, for example "Bio a"; likes stay 0 and userliked is
        // empty.
        bio.bio = "Bio " + id;
        bio.filterbio = "bio " + id;
        bio.category = category;
        bio.userliked = "";
        return bio;
    }

    @Test
    public void onlineShowsTheRemoteBiosInBothTabsAndKeepsALocalCopy() throws Exception {
        // Seven records with distinct likes 5, 9, 1, 7, 0, 3 and 2, so the Popular order is fully
        // fixed.
        TestDatabase.write(folder.getRoot(), record("1", "BOY", 5, ""), record("2", "GIRL", 9, ""),
                record("3", "BOY", 1, ""), record("4", "GIRL", 7, ""), record("5", "BOY", 0, ""),
                record("6", "GIRL", 3, ""), record("7", "BOY", 2, ""));
        MainActivity activity = start();

        // Latest is newest first, and an ad row follows the sixth bio, so it sits just before
        // record 1.
        assertEquals(List.of("7", "6", "5", "4", "3", "2", "ad", "1"), rows(activity.latestBioFragment));
        // Likes descending, 9, 7, 5, 3, 2 and 1, then the ad row, then 0; here too the ad follows
        // the sixth bio.
        assertEquals(List.of("2", "4", "1", "6", "7", "3", "ad", "5"), rows(activity.popularBioFragment));
        List<String> local = new ArrayList<>();
        for (BioModel bio : activity.offlineDatabaseHelper.getAllBios()) {
            local.add(bio.getId());
        }
        // The local copy keeps the remote order, oldest first.
        assertEquals(List.of("1", "2", "3", "4", "5", "6", "7"), local);
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void offlineShowsTheLocalBios() {
        // Offline before start, so the activity reads the local rows saved next.
        goOffline();
        saveLocally(bio("a", "BOY"), bio("b", "GIRL"));
        MainActivity activity = start();

        // The two local rows are shown newest first, and no ad row appears.
        assertEquals(List.of("b", "a"), rows(activity.latestBioFragment));
    }

    @Test
    public void unreadableRemoteDismissesTheLoadingAndShowsTheLocalCopy() {
        // Points the property at a file that does not exist, so the remote read fails.
        System.setProperty("instabio.database", new File(folder.getRoot(), "missing.json").getPath());
        MainActivity activity = start();
        assertFalse(activity.loadingDialog.isShowing());

        // Rows saved after start appear only once the category dialog reloads the lists; BOTH
        // keeps every row.
        saveLocally(bio("a", "BOY"), bio("b", "GIRL"));
        activity.dialog.findViewById(R.id.catBoth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("b", "a"), rows(activity.latestBioFragment));
        // The reload neither cleared nor duplicated the two local rows.
        assertEquals(2, activity.offlineDatabaseHelper.getAllBios().size());
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void categoryDialogSetsTheTitleAndFiltersTheBios() throws Exception {
        TestDatabase.write(folder.getRoot(), record("1", "BOY", 0, ""), record("2", "GIRL", 0, ""), record("3", "BOY", 0, ""));
        MainActivity activity = start();

        // selectCat opens the category dialog; each choice sets the title, filters both tabs and
        // closes the dialog.
        activity.findViewById(R.id.selectCat).performClick();
        assertTrue(activity.dialog.isShowing());
        activity.dialog.findViewById(R.id.catBoy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BOY", activity.catTitleText.getText().toString());
        // BOY keeps records 1 and 3, newest first.
        assertEquals(List.of("3", "1"), rows(activity.latestBioFragment));
        assertFalse(activity.dialog.isShowing());

        activity.dialog.findViewById(R.id.catGirl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("GIRL", activity.catTitleText.getText().toString());
        assertEquals(List.of("2"), rows(activity.popularBioFragment));

        activity.dialog.findViewById(R.id.catBoth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BOTH", activity.catTitleText.getText().toString());
        // BOTH brings back all three records.
        assertEquals(List.of("3", "2", "1"), rows(activity.latestBioFragment));
    }

    @Test
    public void offlineCategoryFiltersTheLocalBios() {
        goOffline();
        saveLocally(bio("a", "BOY"), bio("b", "GIRL"), bio("c", "GIRL"));
        MainActivity activity = start();

        // The dialog also works offline, filtering the local rows by category.
        activity.dialog.findViewById(R.id.catGirl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("c", "b"), rows(activity.latestBioFragment));
    }

    /**
     * An active tab has background rect32 and white text, an inactive one rect5 and the text
     * colour; drawables are compared by constant state because each getDrawable call returns a new
     * object.
     */
    static void assertStyled(MainActivity activity, LinearLayout active, TextView activeText, LinearLayout inactive, TextView inactiveText) {
        Resources resources = activity.getResources();
        assertEquals(resources.getDrawable(R.drawable.rect32).getConstantState(), active.getBackground().getConstantState());
        assertEquals(resources.getDrawable(R.drawable.rect5).getConstantState(), inactive.getBackground().getConstantState());
        assertEquals(resources.getColor(R.color.white), activeText.getCurrentTextColor());
        assertEquals(resources.getColor(R.color.text), inactiveText.getCurrentTextColor());
    }

    @Test
    public void tabsSwitchThePageAndRestyleAndEveryFourthChangeLoadsAnInterstitial() throws Exception {
        TestDatabase.write(folder.getRoot(), record("1", "BOY", 0, ""));
        MainActivity activity = start();
        // Kept so the test can tell when a new interstitial object replaces it.
        GGInterstitialAd first = activity.ggInterstitialAd;

        // Change 1: tapping tab 2 moves the pager.
        activity.tab2_layout.performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertStyled(activity, activity.tab2_layout, activity.tab2_text, activity.tab1_layout, activity.tab1_text);

        // Changes 2 and 3 set the pager directly, which must also restyle the tabs; after three
        // changes the same interstitial is still in place.
        activity.viewPager.setCurrentItem(0);
        assertStyled(activity, activity.tab1_layout, activity.tab1_text, activity.tab2_layout, activity.tab2_text);
        activity.viewPager.setCurrentItem(1);
        assertStyled(activity, activity.tab2_layout, activity.tab2_text, activity.tab1_layout, activity.tab1_text);
        assertSame(first, activity.ggInterstitialAd);

        // Change 4 loads a new interstitial, so the object is different.
        activity.tab1_layout.performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertStyled(activity, activity.tab1_layout, activity.tab1_text, activity.tab2_layout, activity.tab2_text);
        assertNotSame(first, activity.ggInterstitialAd);
    }

    /**
     * DrawerLayout moves only when drawn, so draw frames until it settles.
     */
    static void settle(MainActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // A bitmap the size of the decor view serves as the canvas for every frame.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Sixty frames of 16 ms, about one second, give the drawer animation time to finish.
        for (int frame = 0; frame < 60; frame++) {
            decor.draw(new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    static Intent startedBy(MainActivity activity, int item) {
        // Clicks a drawer item and returns the activity it started, or null if it started none.
        activity.findViewById(item).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerOpensFromTheMenuAndStartsEachItem() throws Exception {
        // An empty database, since these tests need no bios.
        TestDatabase.write(folder.getRoot());
        MainActivity activity = start();

        activity.mainMenu.performClick();
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));

        Intent favourites = startedBy(activity, R.id.fav_drawer);
        assertEquals(Fav_Save_Activity.class.getName(), favourites.getComponent().getClassName());
        assertEquals(0, favourites.getIntExtra("type", -1));
        // Favourites and Saved open the same activity, told apart by type 0 or 1.
        assertEquals(1, startedBy(activity, R.id.save_drawer).getIntExtra("type", -1));

        Intent share = startedBy(activity, R.id.share_drawer);
        // Share sends the app's store link through a chooser.
        assertTrue(sharedText(share).contains("play.google.com/store/apps/details?id=com.ixviria.instabio"));

        Intent rate = startedBy(activity, R.id.rate_drawer);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the app's store page with ACTION_VIEW over http.
        assertEquals("http://play.google.com/store/apps/details?id=com.ixviria.instabio", rate.getDataString());
        Intent more = startedBy(activity, R.id.more_drawer);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() throws Exception {
        TestDatabase.write(folder.getRoot());
        MainActivity activity = start();
        activity.drawerLayout.openDrawer(Gravity.START);
        settle(activity);

        // The first back only closes the open drawer and keeps the activity.
        activity.onBackPressed();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());

        // With the drawer shut, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
