/*
 * Serves a fixed list of fragments as pager pages, where page position equals list index.
 */
package mall.dorrotor.com.home.tag;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the tag list, one per order.
 */
public class TabListAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public TabListAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the current page's fragment reaches the resumed state; the other
        // pages are held at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
