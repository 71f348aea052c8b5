/*
 * Robolectric tests of Fav_Save_Activity in the two modes chosen by the int extra "type". With 0
 * it lists the remote bios whose userliked includes this device; with 1 it lists the texts stored
 * by BioSqliteHelper, with copy, preview, share and a delete that asks for confirmation. Each mode
 * also has an empty case that hides the list and shows a message.
 */
package com.ixviria.instabio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestDatabase.record;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BioAdapter2;
import unnamed.BioModel;
import unnamed.BioSqliteHelper;
import unnamed.DeviceInfo;
import unnamed.TestDatabase;

@RunWith(RobolectricTestRunner.class)
public class FavSaveTest {
    /**
     * Gives each test its own folder for the remote database file, discarded after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The device id must be set before launch because favourites are matched against it; idle lets
     * work posted during start-up finish before the assertions.
     */
    static Fav_Save_Activity start(int type) {
        DeviceInfo.uid = "me";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fav_Save_Activity.class).putExtra("type", type);
        Fav_Save_Activity activity = Robolectric.buildActivity(Fav_Save_Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void favouritesListTheBiosThisDeviceLiked() throws Exception {
        // "me,x," and "y,me," contain this device while "x," does not, so only 1 and 3 are
        // favourites, in file order.
        TestDatabase.write(folder.getRoot(), record("1", "BOY", 2, "me,x,"), record("2", "GIRL", 1, "x,"),
                record("3", "GIRL", 2, "y,me,"));
        Fav_Save_Activity activity = start(0);

        List<String> ids = new ArrayList<>();
        for (BioModel bio : activity.instaBioAdapter.bioModelList) {
            ids.add(bio.getId());
        }
        assertEquals(List.of("1", "3"), ids);
        assertEquals(View.GONE, activity.nodatatext.getVisibility());
        assertEquals(View.VISIBLE, activity.fav_save_recycle.getVisibility());
    }

    @Test
    public void noFavouritesWhenThisDeviceLikedNone() throws Exception {
        // Liked only by x, so this device has no favourites.
        TestDatabase.write(folder.getRoot(), record("1", "BOY", 1, "x,"));
        Fav_Save_Activity activity = start(0);

        assertEquals("No Favourites", activity.nodatatext.getText().toString());
        assertEquals(View.VISIBLE, activity.nodatatext.getVisibility());
        assertEquals(View.GONE, activity.fav_save_recycle.getVisibility());
    }

    @Test
    public void savedBiosAreListedAndDeletedOnceYesIsTapped() {
        // Saves texts into the same savedbios.db that the activity opens, before the activity
        // starts.
        BioSqliteHelper helper = new BioSqliteHelper(RuntimeEnvironment.getApplication());
        helper.insertBio("first");
        helper.insertBio("second");
        Fav_Save_Activity activity = start(1);
        BioAdapter2 adapter = activity.instaBioAdapter2;
        assertEquals(View.GONE, activity.nodatatext.getVisibility());
        // Position 1 is the second text saved, because getSavedBio returns texts in the order they
        // were saved.
        BioAdapter2.BioViewHolder row = (BioAdapter2.BioViewHolder) activity.fav_save_recycle.findViewHolderForAdapterPosition(1);
        assertEquals("second", row.bio.getText().toString());

        row.copyBio.performClick();
        assertEquals("second", HomeTest.clipboardText(activity));
        row.previewBio.performClick();
        assertTrue(adapter.preview_dialog.isShowing());
        assertEquals("second", adapter.preview_text.getText().toString());
        row.shareBio.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("second", HomeTest.sharedText(chooser));

        // Delete asks first; No closes the dialog and leaves both rows in place.
        row.deleteBio.performClick();
        assertTrue(adapter.delete_dialog.isShowing());
        adapter.delete_dailog_no.performClick();
        assertFalse(adapter.delete_dialog.isShowing());
        assertEquals(List.of("first", "second"), helper.getSavedBio());

        // Yes removes the text from the database, from the adapter's list and from its item count.
        row.deleteBio.performClick();
        adapter.delete_dailog_yes.performClick();
        assertFalse(adapter.delete_dialog.isShowing());
        assertEquals(List.of("first"), helper.getSavedBio());
        assertEquals(List.of("first"), adapter.bios);
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void noBioSavedWhenThereAreNone() {
        // No texts are inserted here, so type 1 shows the empty message.
        Fav_Save_Activity activity = start(1);

        assertEquals("No Bio Saved", activity.nodatatext.getText().toString());
        assertEquals(View.GONE, activity.fav_save_recycle.getVisibility());
    }
}
