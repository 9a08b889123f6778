/*
 * Hosts the home recommend tabs: an indicator row on top, and one posts fragment per tab swapped
 * inside a single container. When showContentData receives the tag list, it builds two fixed tabs
 * followed by one tab per tag, keeping names and fragments in the same order, then selects tab 0.
 * Switching tabs hides the previous child fragment and then either shows an existing one found by
 * its fragment tag or adds the new one. Each page is therefore created once and kept alive. The
 * presenter's init also serves as the retry action for the status container.
 */
package mall.ngmm365.com.home.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.bean.TagBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.home.base.IAutoRefresh;
import mall.ngmm365.com.home.recommend.adapter.TabNavigateAdapter;
import mall.ngmm365.com.home.recommend.listener.TabListener;
import mall.ngmm365.com.home.recommend.posts.RecommendPostsFragment;
import mall.ngmm365.com.home.recommend.view.HomeCommonNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecommendFragment extends BaseStatusFragment implements RecommendContract.View, TabListener {
    public static String tag = "RecommendFragment";

    private View fragmentView;
    private MagicIndicator indicator;
    private CoordinatorLayout clHomeContainer;
    private AppBarLayout flIndicatorContainer;
    private List<BaseFragment> fragments;
    private RecommendPresenter presenter;
    /**
     * Child fragment on screen now; it is hidden before the next one is shown.
     */
    private Fragment currentFragment;

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.home_fragment_home, container, false);
        initView();
        initData();
        return fragmentView;
    }

    @Override
    public Runnable getRetryAction() {
        // Retry reloads the tag list through the presenter.
        return () -> presenter.init();
    }

    @Override
    public View getContainerView() {
        // View handed to the status base class as the area where its states are shown.
        return clHomeContainer;
    }


    private void initView() {
        indicator = fragmentView.findViewById(R.id.indicator);
        clHomeContainer = fragmentView.findViewById(R.id.cl_home_container);
        flIndicatorContainer = fragmentView.findViewById(R.id.fl_indicator_container);
    }

    private void initData() {
        presenter = new RecommendPresenter(this, new RecommendModel(getActivity()));
        presenter.init();
    }

    @Override
    public void showContentData(ArrayList<TagBean> tagList) {
        // Skips building anything if the data arrives after the fragment has lost its activity.
        if (getActivity() == null) {
            return;
        }

        // Names and fragments come from the same list in the same order, so tab index i maps to
        // fragments.get(i).
        ArrayList<String> tagNameList = getTagNameList(tagList);
        initFragmentPages(tagList);
        initIndicator(tagNameList);
        this.clickTab(0);
    }

    public void initFragmentPages(ArrayList<TagBean> tagList) {
        // Replaces the list on each call; fragments already added to the child manager stay there
        // and are found again by their tag.
        fragments = new ArrayList<>();

        RecommendPostsFragment hotFragment = RecommendPostsFragment.newInstance();
        hotFragment.setSearchType(0);
        hotFragment.setNeedInsertTopic(true);
        // Fixed tag strings let showCurrentFragment find this page again after a later rebuild.
        hotFragment.setFragmentTag("recommend_collectionFragment");
        fragments.add(hotFragment);

        RecommendPostsFragment latestFragment = RecommendPostsFragment.newInstance();
        latestFragment.setSearchType(2);
        latestFragment.setNeedInsertTopic(false);
        latestFragment.setFragmentTag("recommend_latestFragment");
        fragments.add(latestFragment);

        if (!CollectionUtils.isEmpty(tagList)) {
            for (TagBean item : tagList) {
                RecommendPostsFragment commonTagFragment = RecommendPostsFragment.newInstance();
                commonTagFragment.setSearchType(3);
                // A null tag id becomes 0. The posts presenter treats search type 3 with tag id 0
                // as invalid, so that tab shows its error state instead of loading.
                long tagId = item.getTagId() != null ? item.getTagId() : 0;
                commonTagFragment.setTagId(tagId);
                // The fragment tag includes the id, so two tags with the same id get the same
                // fragment tag and resolve to one shared page.
                commonTagFragment.setFragmentTag("recommend_commonTagFragment_" + tagId);
                commonTagFragment.setNeedInsertTopic(false);

                fragments.add(commonTagFragment);
            }
        }
    }

    private void showCurrentFragment(BaseFragment baseFragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Hide rather than remove, so the hidden page keeps its list and scroll state.
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }

        // Looked up by tag rather than by the passed instance, so a page added earlier is reused
        // even after fragments was rebuilt with fresh instances.
        Fragment showFragment = fragmentManager.findFragmentByTag(baseFragment.getFragmentTag());
        currentFragment = showFragment;
        if (showFragment != null) {
            fragmentTransaction.show(showFragment);
            // Returning to an already-added page triggers its autoRefresh; for a posts page that
            // scrolls to the top and pulls to refresh.
            if (showFragment instanceof IAutoRefresh) {
                ((IAutoRefresh) showFragment).autoRefresh();
            }
        } else {
            // First visit: the page is added under its own tag so that later lookups find it.
            currentFragment = baseFragment;
            fragmentTransaction.add(R.id.fl_container, baseFragment, baseFragment.getFragmentTag());
        }
        // Lets the switch go through even after instance state has been saved, at the cost of this
        // change possibly not being restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 初始化指示器
     */
    public void initIndicator(ArrayList<String> data) {
        //处理Indicator的外层容器布局
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) flIndicatorContainer.getLayoutParams();
        // Up to four tabs, the indicator container wraps its content; with five or more it fills
        // the width. Two fixed tabs plus three tags gives five, so MATCH_PARENT.
        if (data.size() <= 4) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        flIndicatorContainer.setLayoutParams(layoutParams);

        // Layout params are applied even without an activity; only the navigator needs the
        // context.
        if (getActivity() == null) {
            return;
        }
        HomeCommonNavigator commonNavigator = new HomeCommonNavigator(getActivity());
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdapter(new TabNavigateAdapter(data, this));
        indicator.setNavigator(commonNavigator);
    }

    private ArrayList<String> getTagNameList(ArrayList<TagBean> tagList) {
        ArrayList<String> tagNameList = new ArrayList<>();
        // The two fixed labels take indices 0 and 1, matching the hot and latest fragments.
        tagNameList.add("热门");
        tagNameList.add("最新");

        if (!CollectionUtils.isEmpty(tagList)) {
            for (TagBean item : tagList) {
                // Added in tag-list order so the names line up with the tag fragments.
                tagNameList.add(item.getTagName());
            }
        }

        return tagNameList;
    }


    @Override
    public void clickTab(int index) {
        // Swaps the page first, then moves the indicator by hand, since no pager drives it.
        this.showFragment(index);
        indicator.onPageScrolled(index, 0, 0);
        indicator.onPageSelected(index);
    }

    public void showFragment(int index) {
        BaseFragment tmpFragment = null;
        try {
            // An out-of-range index is caught and logged, and the call then does nothing. The same
            // happens when no pages have been built yet and fragments is still null.
            tmpFragment = fragments.get(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tmpFragment == null) {
            return;
        }
        this.showCurrentFragment(tmpFragment);
    }


}
