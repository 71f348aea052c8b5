/*
 * Robolectric test of the search screen. It saves three bios locally through HomeTest helpers,
 * opens SearchActivity and checks that the status bar uses the text colour. It then reads the ids
 * back from the activity's adapter list after each click on the search button. The query is typed
 * with a capital letter and padding, so the match is shown to ignore both when looking inside
 * filterbio.
 */
package com.ixviria.instabio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.BioModel;
import unnamed.DeviceInfo;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Collects the ids in adapter order, so the assertions also check the order of results, such
     * as [1, 2] for "coffee".
     */
    static List<String> results(SearchActivity activity) {
        List<String> ids = new ArrayList<>();
        for (BioModel bio : activity.instaBioAdapter.bioModelList) {
            ids.add(bio.getId());
        }
        return ids;
    }

    @Test
    public void searchListsTheLocalBiosHoldingTheLowercasedQuery() {
        // DeviceInfo.uid is static and shared by every test in the process, so it is set here
        // rather than assumed.
        DeviceInfo.uid = "me";
        BioModel coffee = HomeTest.bio("1", "BOY");
        coffee.filterbio = "coffee first";
        BioModel tea = HomeTest.bio("2", "GIRL");
        tea.filterbio = "tea lover, coffee never";
        BioModel sun = HomeTest.bio("3", "GIRL");
        sun.filterbio = "sunshine";
        HomeTest.saveLocally(coffee, tea, sun);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(activity.getResources().getColor(com.ixviria.instabio.R.color.text), activity.getWindow().getStatusBarColor());

        // Bio 3 ("sunshine") holds no "coffee", so only 1 and 2 match, in their saved order.
        activity.searchBio.setText("  Coffee ");
        activity.search.performClick();
        assertEquals(List.of("1", "2"), results(activity));

        // An empty query gives an empty list, not every bio.
        activity.searchBio.setText("");
        activity.search.performClick();
        assertTrue(results(activity).isEmpty());
    }
}
