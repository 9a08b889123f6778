/*
 * Hosts two collection tabs in a view pager with a scaling tab indicator, and logs page views and
 * tab switches to the tracker. onCreate sets the layout, runs route injection, styles the status
 * bar, finds the views and then builds the pager and its tabs. Each tab fragment reports its first
 * load size through a one-shot listener. Once both counts are known, the activity jumps to the
 * second tab if the first is empty and the second is not.
 */
package com.dorrotor.app.person.collect;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.app.person.collect.foodfragment.CollectFoodFragment;
import com.dorrotor.app.person.collect.knowfragment.CollectKnowFragment;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorCollectAdapter;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyViewPager;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CollectListNewActivity extends BaseStatusActivity {

    private TitleBar tbTitle;
    private MagicIndicator indicator;
    private LazyViewPager vpContainer;
    public ArrayList<String> tags;
    public List<CollectBaseFragment> fragments;
    private ImmersionBar mImmersionBar;

    /**
     * Three states: null means that tab has not reported its first load yet, true means it had
     * items, and false means it was empty.
     */
    private Boolean hasFood = null;
    private Boolean hasKnow = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_collect_list);
        ARouter.getInstance().inject(this);
        initStatusBar();
        initView();
        initData();
    }

    private void initStatusBar() {
        // Status bar styling is best effort; any failure is printed and the screen carries on.
        try {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
            mImmersionBar.transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;
    }

    public void initView() {
        tbTitle = (TitleBar) findViewById(R.id.tb_collect_list_titlebar);
        vpContainer = (LazyViewPager) findViewById(R.id.vp_container);
        indicator = (MagicIndicator) findViewById(R.id.indicator);

    }


    public void initData() {
        tbTitle.setCenterStr("我的收藏");
        tbTitle.setLeftOneImg(R.drawable.base_arrow_l);
        tbTitle.showTitleDivider(false);

        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                finish();
            }
        });
        initIndicator();

        // Binding makes the indicator follow pager swipes; the navigator adapter's click listener
        // handles the other direction, from tab tap to page.
        ViewPagerHelper.bind(indicator, vpContainer);
    }

    public void initIndicator() {
        // Tab titles and fragments are parallel lists: index 0 is the recipe tab and index 1 the
        // knowledge tab. The page count comes from tags, so both lists must keep the same length
        // and order.
        tags = new ArrayList<>();
        tags.add("食谱");
        tags.add("知识");

        fragments = new ArrayList<>();

        CollectFoodFragment foodFragment = new CollectFoodFragment();
        CollectKnowFragment knowFragment = new CollectKnowFragment();

        fragments.add(foodFragment);
        fragments.add(knowFragment);

        // Only the first report counts, and the null check keeps a later value from overwriting
        // the flag. checkLoadDatas runs after each report, so whichever tab answers second
        // triggers the decision.
        foodFragment.setLoadNotify(size -> {
            if (hasFood == null) {
                hasFood = size > 0;
                checkLoadDatas();
            }
        });

        knowFragment.setLoadNotify(size -> {
            if (hasKnow == null) {
                hasKnow = size > 0;
                checkLoadDatas();
            }
        });

        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        ScaleNavigatorCollectAdapter mNavigatorAdapter = new ScaleNavigatorCollectAdapter(this, tags);
        mNavigatorAdapter.setItemClickListener(position -> vpContainer.setCurrentItem(position));
        mCommonNavigator.setAdapter(mNavigatorAdapter);
        // Adjust mode spreads the two tabs across the full indicator width.
        mCommonNavigator.setAdjustMode(true);
        indicator.setNavigator(mCommonNavigator);

        FragmentPagerAdapter mPageAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // A position outside the fragment list falls back to a new recipe fragment instead
                // of throwing.
                try {
                    return fragments.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                    return new CollectFoodFragment();
                }
            }

            @Override
            public int getCount() {
                return tags.size();
            }

        };
        vpContainer.setAdapter(mPageAdapter);
        mPageAdapter.notifyDataSetChanged();

        // onPageSelected does not fire for the page shown at start, so the first page view is
        // logged here by hand.
        handlePageView(0);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This also runs when checkLoadDatas switches pages in code, so that jump is
                // logged as a page view and as an element click too.
                handlePageView(position);
                handlePageItemClick(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 食谱无收藏而知识有收藏时切到知识页
     */
    private void checkLoadDatas() {
        // Example: food reports 0 items (hasFood false) and knowledge reports 3 (hasKnow true), so
        // the pager moves to index 1. If either flag is still null, or food has items, the page
        // stays where it is.
        if (hasKnow != null && hasFood != null && hasKnow == true && hasFood == false) {
            if (vpContainer != null) {
                vpContainer.setCurrentItem(1);
            }
        }
    }

    public void handlePageView(int position) {
        // Positions map to the tab indexes; any other position logs nothing.
        switch (position) {
            case 0:
                Tracker.App.APPPageView(
                        "我的收藏页_食谱",
                        "我的收藏页");
                break;
            case 1:
                Tracker.App.APPPageView(
                        "我的收藏页_知识",
                        "我的收藏页");
                break;
            case 2:
                Tracker.App.APPPageView(
                        "我的收藏页_帖子",
                        "我的收藏页");
                break;
        }
    }

    /**
     * Records the tab the user landed on as an element click, using the same index mapping as
     * handlePageView.
     */
    public void handlePageItemClick(int position) {
        switch (position) {
            case 0:
                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                        .pageName("我的收藏页")
                        .pageTitle("我的收藏页_食谱")
                        .elementName("食谱"));
                break;
            case 1:
                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                        .pageName("我的收藏页")
                        .pageTitle("我的收藏页_知识")
                        .elementName("知识"));
                break;
            case 2:
                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                        .pageName("我的收藏页")
                        .pageTitle("我的收藏页_帖子")
                        .elementName("帖子"));
                break;
        }
    }

    @Override
    public Runnable getRetryAction() {
        // Neither a retry action nor a status page is supplied at activity level.
        return null;
    }

    @Override
    public View generateMultiStatusPage() {
        return null;
    }
}
