package com.ixviria.instabio.Activities;

import static org.junit.Assert.assertEquals;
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

import unnamed.BioModel;
import unnamed.DeviceInfo;
import unnamed.TestDatabase;

@RunWith(RobolectricTestRunner.class)
public class FavSaveTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static Fav_Save_Activity start(int type) {
        DeviceInfo.uid = "me";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fav_Save_Activity.class).putExtra("type", type);
        Fav_Save_Activity activity = Robolectric.buildActivity(Fav_Save_Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void favouritesListTheBiosThisDeviceLiked() throws Exception {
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
        TestDatabase.write(folder.getRoot(), record("1", "BOY", 1, "x,"));
        Fav_Save_Activity activity = start(0);

        assertEquals("No Favourites", activity.nodatatext.getText().toString());
        assertEquals(View.VISIBLE, activity.nodatatext.getVisibility());
        assertEquals(View.GONE, activity.fav_save_recycle.getVisibility());
    }
}
