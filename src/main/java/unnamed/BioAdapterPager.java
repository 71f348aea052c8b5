/*
 * Feeds two parallel lists, pages and their titles, to the home ViewPager. The page count comes
 * only from the fragment list, so the title list must be at least as long or getPageTitle throws
 * for the missing positions.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The home pager's pages and their titles, position for position.
 */
public class BioAdapterPager extends FragmentStatePagerAdapter {
    public List<Fragment> fragmentList;
    public List<String> titleList;

    public BioAdapterPager(FragmentManager fragmentManager, List<Fragment> fragmentList, List<String> titleList) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; pages kept
        // off screen stay merely started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
