package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Latest tab. The list arrives oldest first, so the newest bio is shown first. The list is
 * read each time the view is made, so a refill by MainActivity shows up on the next view.
 */
public class LatestBioFragment extends Fragment {
    public List<BioModel> bioModelList;
    public Activity activity;

    public LatestBioFragment(List<BioModel> bioModelList, Activity activity) {
        this.bioModelList = bioModelList;
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<BioModel> latest = new ArrayList<>(bioModelList);
        Collections.reverse(latest);
        return bioList(activity, latest);
    }

    static RecyclerView bioList(Activity activity, List<BioModel> bios) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new BioAdapter(bios, activity, activity, false));
        return recyclerView;
    }
}
