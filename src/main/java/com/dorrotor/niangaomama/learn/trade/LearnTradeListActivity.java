/*
 * Shows two swipeable tabs of trade lists, one TradeListFragment per tab, with a MagicIndicator
 * title bar bound to the ViewPager and a red point view from the layout. onCreate builds the
 * presenter first, then the status bar, views and pager, and only then asks the presenter for the
 * red-point state, so its callbacks find the views already assigned. Selecting a page, by swiping
 * or by tapping a title through clickTab, makes the presenter reset that tab's status and then
 * posts a LearnBoxEvent.
 */
package com.dorrotor.niangaomama.learn.trade;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.notify.LearnBoxEvent;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.widget.indicator.IndicatorAdapter;
import com.dorrotor.base_lib.widget.indicator.IndicatorListener;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LearnTradeListActivity extends BaseActivity implements IndicatorListener, TradeListContract.View {


    /**
     * Created in onCreate only if still null. It must exist before initEvent and before any page
     * change, because both call into it.
     */
    public TradeListPresenter mPresenter;
    protected ImmersionBar mImmersionBar;
    private MagicIndicator indicator;
    private ViewPager viewPager;
    private LinearLayout llRedPoint;

    /**
     * Picks the starting page in initView: 1 opens the second tab and any other value opens the
     * first. Nothing in this class assigns it, so it stays 0 unless it is set from outside before
     * initView runs.
     */
    int tabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.learn_activity_trade_list);
        if (mPresenter == null) {
            mPresenter = new TradeListPresenter(this);
        }
        initIntent();

        initStatusBar();
        initView();
        initEvent();
        initListener();
    }

    /**
     * Runs after initView so that llRedPoint is already found when the presenter reports back
     * through initRedminePoint.
     */
    private void initEvent() {
        mPresenter.initRedPoint();
    }

    private void initIntent() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Keeps one ImmersionBar per activity, fits the titleBar view under the status bar and uses
     * dark status-bar text. The reference is dropped in onDestroy.
     */
    private void initStatusBar() {
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        mImmersionBar.titleBar(R.id.titleBar)
                .statusBarDarkFont(true)
                .init();
    }

    private void initView() {
        indicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.viewPager);
        llRedPoint = findViewById(R.id.ll_red_point);
        initViewPager();
        initIndicator();

        // Binding needs both the pager adapter and the navigator, so it comes after initViewPager
        // and initIndicator.
        ViewPagerHelper.bind(indicator, viewPager);
        if(tabIndex==1){
            viewPager.setCurrentItem(1);
        }else{
            viewPager.setCurrentItem(0);
        }

    }

    private void initListener(){
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Page order fixes the tab positions used elsewhere. Position 0 lists trade states 2 and 3 and
     * position 1 lists state 1, which matches the title order in initIndicator and the status
     * names in the presenter's resetStatus.
     */
    private void initViewPager() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        TradeListFragment hasDelivery = TradeListFragment.newInstance(new int[]{2, 3});// 已发货
        TradeListFragment unDelivery = TradeListFragment.newInstance(new int[]{1});// 待发货

        fragmentList.add(hasDelivery);
        fragmentList.add(unDelivery);
        TradePagerAdapter tradePagerAdapter = new TradePagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(tradePagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 resets the sendGoods status, and position 1 resets the waiting status
                // and also hides the red point. The box event is posted on every page change.
                mPresenter.resetRedminePoint(position);
                postLearnBoxEvent();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initIndicator() {

        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("已发货");
        titleList.add("待发货");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // This activity is the IndicatorListener, so a tapped title arrives in clickTab.
        IndicatorAdapter indicatorAdapter = new IndicatorAdapter(titleList, this);
        indicatorAdapter.setIndicatorLineWidth(UIUtil.dip2px(this, 25));
        commonNavigator.setAdapter(indicatorAdapter);
        commonNavigator.setAdjustMode(true);
        indicator.setNavigator(commonNavigator);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;
    }

    @Override
    public boolean enableGrayTheme() {
        return false;
    }

    @Override
    public void clickTab(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    /**
     * The list-state callbacks stay empty because the fragments own the lists. This activity uses
     * the contract only for the red point and the box event.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showMsg(String message) {

    }

    @Override
    public void refreshFinish() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void initRedminePoint(boolean show) {
        if (show) {
            llRedPoint.setVisibility(View.VISIBLE);
        } else {
            llRedPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void postLearnBoxEvent() {
        EventBusX.post(new LearnBoxEvent());
    }


    /**
     * Serves the prebuilt fragments by index. getItem returns the same instance each time, and the
     * count is the size of the list passed in.
     */
    private static class TradePagerAdapter extends FragmentPagerAdapter {

        private final ArrayList<Fragment> fragmentList;

        public TradePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return CollectionUtils.size(fragmentList);
        }
    }


}
