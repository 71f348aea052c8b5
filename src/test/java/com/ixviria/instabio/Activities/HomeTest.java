package com.ixviria.instabio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestDatabase.record;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.instabio.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BioAdapter;
import unnamed.BioDatabaseHelper;
import unnamed.BioModel;
import unnamed.DeviceInfo;
import unnamed.TestDatabase;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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
            ids.add(bio == null ? "ad" : bio.getId());
        }
        return ids;
    }

    static void goOffline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }

    static void saveLocally(BioModel... bios) {
        BioDatabaseHelper helper = new BioDatabaseHelper(RuntimeEnvironment.getApplication());
        for (BioModel bio : bios) {
            helper.insertBio(bio);
        }
    }

    static BioModel bio(String id, String category) {
        BioModel bio = new BioModel();
        bio.id = id;
        bio.bio = "Bio " + id;
        bio.filterbio = "bio " + id;
        bio.category = category;
        bio.userliked = "";
        return bio;
    }

    @Test
    public void onlineShowsTheRemoteBiosInBothTabsAndKeepsALocalCopy() throws Exception {
        TestDatabase.write(folder.getRoot(), record("1", "BOY", 5, ""), record("2", "GIRL", 9, ""),
                record("3", "BOY", 1, ""), record("4", "GIRL", 7, ""), record("5", "BOY", 0, ""),
                record("6", "GIRL", 3, ""), record("7", "BOY", 2, ""));
        MainActivity activity = start();

        assertEquals(List.of("7", "6", "5", "4", "3", "2", "ad", "1"), rows(activity.latestBioFragment));
        assertEquals(List.of("2", "4", "1", "6", "7", "3", "ad", "5"), rows(activity.popularBioFragment));
        List<String> local = new ArrayList<>();
        for (BioModel bio : activity.offlineDatabaseHelper.getAllBios()) {
            local.add(bio.getId());
        }
        assertEquals(List.of("1", "2", "3", "4", "5", "6", "7"), local);
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void offlineShowsTheLocalBios() {
        goOffline();
        saveLocally(bio("a", "BOY"), bio("b", "GIRL"));
        MainActivity activity = start();

        assertEquals(List.of("b", "a"), rows(activity.latestBioFragment));
    }

    @Test
    public void categoryDialogSetsTheTitleAndFiltersTheBios() throws Exception {
        TestDatabase.write(folder.getRoot(), record("1", "BOY", 0, ""), record("2", "GIRL", 0, ""), record("3", "BOY", 0, ""));
        MainActivity activity = start();

        activity.findViewById(R.id.selectCat).performClick();
        assertTrue(activity.dialog.isShowing());
        activity.dialog.findViewById(R.id.catBoy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BOY", activity.catTitleText.getText().toString());
        assertEquals(List.of("3", "1"), rows(activity.latestBioFragment));
        assertFalse(activity.dialog.isShowing());

        activity.dialog.findViewById(R.id.catGirl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("GIRL", activity.catTitleText.getText().toString());
        assertEquals(List.of("2"), rows(activity.popularBioFragment));

        activity.dialog.findViewById(R.id.catBoth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BOTH", activity.catTitleText.getText().toString());
        assertEquals(List.of("3", "2", "1"), rows(activity.latestBioFragment));
    }

    @Test
    public void offlineCategoryFiltersTheLocalBios() {
        goOffline();
        saveLocally(bio("a", "BOY"), bio("b", "GIRL"), bio("c", "GIRL"));
        MainActivity activity = start();

        activity.dialog.findViewById(R.id.catGirl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("c", "b"), rows(activity.latestBioFragment));
    }
}
