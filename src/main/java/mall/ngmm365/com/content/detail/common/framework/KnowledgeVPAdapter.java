/*
 * Serves a fixed list of fragments to a ViewPager by position. The list is kept by reference, not
 * copied, so its count and items come from whatever the caller's list holds when the pager asks.
 */
package mall.ngmm365.com.content.detail.common.framework;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.List;

public class KnowledgeVPAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragmentList;

    public KnowledgeVPAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return CollectionUtils.size(fragmentList);
    }

    @Override
    public Fragment getItem(int position) {
        return CollectionUtils.getListItem(fragmentList, position);
    }
}
