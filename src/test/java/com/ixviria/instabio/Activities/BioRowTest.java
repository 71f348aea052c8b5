/*
 * Robolectric tests that act on the first row of MainActivity's Latest list, against a database
 * file that TestDatabase writes into a temporary folder. They check that like updates the file,
 * the local SQLite copy, the row's count and its icon, and that a second tap undoes it. They also
 * check that a like on a record deleted remotely stops without looping, and that copy, preview,
 * share and edit use the row's own bio.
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

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.instabio.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import unnamed.BioAdapter;
import unnamed.BioModel;
import unnamed.TestDatabase;

/**
 * The actions of a bio row of the home list.
 */
@RunWith(RobolectricTestRunner.class)
public class BioRowTest {
    /**
     * Gives each test a fresh folder that is deleted afterwards, so no test sees another test's
     * database file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Adapter position 0 is the newest bio, which is the only bio when a single record exists; the
     * result is null if that row is not laid out.
     */
    static BioAdapter.BioViewHolder firstRow(MainActivity activity) {
        RecyclerView list = (RecyclerView) activity.latestBioFragment.getView();
        return (BioAdapter.BioViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void likeAddsThisDeviceAndASecondTapTakesItBack() throws Exception {
        // Record 1 starts with 4 likes from device x, and this device is not yet in userliked.
        File database = TestDatabase.write(folder.getRoot(), record("1", "BOY", 4, "x,"));
        // HomeTest.start sets this device's id to "me", so a like appends "me,".
        MainActivity activity = HomeTest.start();
        BioAdapter.BioViewHolder row = firstRow(activity);
        assertEquals("4 likes", row.likes.getText().toString());

        row.likeBt.performClick();
        // Runs the work the click posted to the main looper before the file is read.
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject remote = TestDatabase.read(database).getJSONObject("instabios").getJSONObject("1");
        // The comma format is kept: "x," plus "me," gives "x,me,", and likes go from 4 to 5.
        assertEquals("x,me,", remote.getString("userliked"));
        assertEquals(5, remote.getInt("likes"));
        BioModel local = activity.offlineDatabaseHelper.getAllBios().get(0);
        assertEquals("x,me,", local.getUserliked());
        assertEquals(5, local.getLikes());
        assertEquals("5 likes", row.likes.getText().toString());
        assertEquals(activity.getResources().getDrawable(R.drawable.ic_like).getConstantState(),
                row.likeBTimg.getDrawable().getConstantState());

        // A second tap on a bio that is already liked removes "me," and takes likes back to 4, in
        // both copies, and shows the unliked icon.
        row.likeBt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        remote = TestDatabase.read(database).getJSONObject("instabios").getJSONObject("1");
        assertEquals("x,", remote.getString("userliked"));
        assertEquals(4, remote.getInt("likes"));
        assertEquals(4, activity.offlineDatabaseHelper.getAllBios().get(0).getLikes());
        assertEquals("4 likes", row.likes.getText().toString());
        assertEquals(activity.getResources().getDrawable(R.drawable.ic_like2).getConstantState(),
                row.likeBTimg.getDrawable().getConstantState());
    }

    @Test
    public void likeOnABioGoneFromTheServerEndsWithoutRetrying() throws Exception {
        // Record 1 is what the activity loads and shows.
        TestDatabase.write(folder.getRoot(), record("1", "BOY", 4, ""));
        MainActivity activity = HomeTest.start();
        // Rewriting the file with only record 2 makes the tapped bio disappear remotely.
        File database = TestDatabase.write(folder.getRoot(), record("2", "GIRL", 0, ""));

        firstRow(activity).likeBt.performClick();
        // Runs at most ten tasks; if the like kept retrying, work would remain after the cap and
        // the idle assertion below would fail.
        for (int task = 0; task < 10 && !shadowOf(Looper.getMainLooper()).isIdle(); task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // The like must not recreate record 1 in the file.
        assertFalse(TestDatabase.read(database).getJSONObject("instabios").has("1"));
    }

    @Test
    public void copyPreviewShareAndEditUseTheRowsBio() throws Exception {
        TestDatabase.write(folder.getRoot(), record("1", "BOY", 0, ""));
        MainActivity activity = HomeTest.start();
        BioAdapter.BioViewHolder row = firstRow(activity);
        // The adapter owns the preview dialog that is checked below.
        BioAdapter adapter = (BioAdapter) ((RecyclerView) activity.latestBioFragment.getView()).getAdapter();

        row.copyBio.performClick();
        assertEquals("Bio 1", HomeTest.clipboardText(activity));

        row.preview.performClick();
        assertTrue(adapter.preview_dialog.isShowing());
        assertEquals("Bio 1", adapter.preview_text.getText().toString());

        row.shareBio.performClick();
        // Share starts a chooser, and sharedText pulls the text out of the ACTION_SEND intent
        // wrapped inside it.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Bio 1", HomeTest.sharedText(chooser));

        row.editBio.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewEditBioActivity.class.getName(), edit.getComponent().getClassName());
        // The whole BioModel is passed as a Serializable extra named "Bio".
        assertEquals("1", ((BioModel) edit.getSerializableExtra("Bio")).getId());
    }
}
