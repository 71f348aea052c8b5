/*
 * Robolectric tests of the bio view and edit screen. The screen receives a BioModel as the "Bio"
 * extra and shows its text and like count. One test drives copy, preview, share and save on the
 * edited text and checks the clipboard, the dialog, the chooser intent and the saved-bio table.
 * The other checks that back finishes the screen without saving.
 */
package com.ixviria.instabio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.BioModel;
import unnamed.BioSqliteHelper;

@RunWith(RobolectricTestRunner.class)
public class ViewEditBioTest {

    /**
     * Builds the activity with bio "1" carrying 12 likes, which the screen must show as "12
     * likes".
     */
    static ViewEditBioActivity start() {
        BioModel bio = HomeTest.bio("1", "BOY");
        bio.likes = 12;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewEditBioActivity.class).putExtra("Bio", bio);
        return Robolectric.buildActivity(ViewEditBioActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheBioAndCopiesPreviewsSharesAndSavesTheEditedText() {
        ViewEditBioActivity activity = start();
        assertEquals("Bio 1", activity.bioEdit.getText().toString());
        assertEquals("12 likes", activity.likeCounter.getText().toString());

        // The padding shows that copy, preview, share and save all use the trimmed text "Edited
        // bio".
        activity.bioEdit.setText(" Edited bio ");
        activity.copyBio.performClick();
        assertEquals("Edited bio", HomeTest.clipboardText(activity));

        activity.preview.performClick();
        assertTrue(activity.preview_dialog.isShowing());
        assertEquals("Edited bio", activity.preview_text.getText().toString());

        activity.shareBio.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Edited bio", HomeTest.sharedText(chooser));

        activity.saveBio.performClick();
        // Save writes to the SQLite table, which a new helper reads back here; saving then
        // finishes the activity.
        assertEquals(List.of("Edited bio"), new BioSqliteHelper(activity).getSavedBio());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesWithoutSaving() {
        ViewEditBioActivity activity = start();
        activity.back.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(new BioSqliteHelper(activity).getSavedBio().isEmpty());
    }
}
