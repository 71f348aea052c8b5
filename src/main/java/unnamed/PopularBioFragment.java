/*
 * Builds the Popular tab from the shared bio list: it copies the list, sorts the copy by likes,
 * highest first, and hands it to LatestBioFragment.bioList for the same RecyclerView setup the
 * Latest tab uses.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The Popular tab: the most liked bio first. Sorts a copy, so the Latest tab's order is kept.
 */
public class PopularBioFragment extends Fragment {
    public List<BioModel> bioModelList;
    public Activity activity;

    public PopularBioFragment(List<BioModel> bioModelList, Activity activity) {
        this.bioModelList = bioModelList;
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<BioModel> popular = new ArrayList<>(bioModelList);
        Collections.sort(popular, new Comparator<BioModel>() {
            @Override
            public int compare(BioModel first, BioModel second) {
                // The arguments are swapped to sort in descending order. Collections.sort is
                // stable, so equal counts keep their list order; for example, likes 5, 9, 5 become
                // 9 followed by the two 5s in their original order.
                return Integer.compare(second.getLikes(), first.getLikes());
            }
        });
        return LatestBioFragment.bioList(activity, popular);
    }
}
