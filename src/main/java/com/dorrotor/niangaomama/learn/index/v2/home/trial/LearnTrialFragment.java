/*
 * Shows the pre-purchase early-learning home screen: a collapsing header with an intro video,
 * title and buy count, and three tabs (trial course, course intro, record) in a pager below. The
 * presenter's initData call, started once the view is built, later delivers config to
 * initConfigView, which fills the header, builds the video, sets the intro page URL, and shows the
 * resource-slot popup and floating icon. The app bar offset drives both the scroll behavior's
 * scroll flag and the toolbar's visibility. Leaving the page goes through a pop chain that closes
 * the host activity when its check reports false. The host activity must be attached before
 * onCreate and onViewCreated, since both call into it.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.GetPlaceHolderRes;
import com.dorrotor.base_lib.net.res.learn.EarlyPreSaleConfigRes;
import com.dorrotor.base_lib.net.res.learn.EarlySwitchBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.utils.sql.AppConfigLifecycleStorage;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.dorrotor.base_lib.yieldtrace.node_build.YNFloatWindowResult;
import com.dorrotor.base_lib.yieldtrace.node_build.YNPopWindowResult;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.player.ContentPlayerCreator;
import com.dorrotor.niangaomama.learn.index.LearnHomePlaceHolderDialog;
import com.dorrotor.niangaomama.learn.index.LearnTrialHomePopHelper;
import com.dorrotor.niangaomama.learn.index.helper.LearnHomeToolBar;
import com.dorrotor.niangaomama.learn.index.intro.ECEIntroFragment;
import com.dorrotor.niangaomama.learn.index.pop.EarlyLearnTrialPopChain;
import com.dorrotor.niangaomama.learn.index.record.ECERecordFragment;
import com.dorrotor.niangaomama.learn.index.record.bean.ECEHomeRecordShareBean;
import com.dorrotor.niangaomama.learn.index.v2.IECEHomeActivity;
import com.dorrotor.niangaomama.learn.index.v2.TrackerUtil;
import com.dorrotor.niangaomama.learn.index.v2.home.LearnHomeDataManager;
import com.dorrotor.niangaomama.learn.index.v2.home.LearnTrialRecordCountEvent;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.course.TrialCourseFragment;
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dyp.com.library.nico.view.NicoVideoView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LearnTrialFragment extends BaseStatusFragment implements AppBarLayout.OnOffsetChangedListener,
        LearnTrialFragmentContract.IView, View.OnClickListener, ILearnTrialFragment {
    /**
     * Tag for NLog output from onOffsetChanged.
     */
    private static final String LOG_TAG = "WY_ECE_" + LearnTrialFragment.class.getSimpleName();
    /**
     * Storage key built from the Class object's toString plus a suffix, so it is the text "class "
     * followed by the full class name and "placeHolder".
     */
    public static final String PLACEHOLDER = LearnTrialFragment.class + "placeHolder";
    private ViewPager mViewPager;
    private LearnTrialScrollBehavior mLearnTrialScrollBehavior;
    private LearnHomeToolBar homeToolBar;
    private TextView mTitle;
    private TextView mSubTitle;
    private TextView mBuyCountText;
    private TextView mDistReckon;
    private LinearLayout mCustomer;
    private NicoVideoBuilder nicoVideoBuilder;
    private ECEIntroFragment mDescFragment;
    private NicoVideoView nicoVideoView;
    public IECEHomeActivity mHostActivity;
    public PlaceHolderView viewPlaceHolder;
    public GetPlaceHolderRes placeHolderBean;
    private EarlyLearnTrialPopChain mEarlyLearnTrialPopChain;
    private LearnTrialIndicatorAdapter mLearnTrialIndicatorAdapter;
    private LearnTrialHomePopHelper mLearnTrialHomePopHelper;
    /**
     * Holds the three pager pages in tab order; the pager adapter reads this list, and the tab
     * indices 0 to 2 used elsewhere map onto it.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    private final List<String> mTabList = new ArrayList<>();
    /**
     * Created in onCreate and handed to the popup helper the first time config arrives.
     */
    private LearnHomePlaceHolderDialog.OnPlaceHolderDialogListener onPlaceHolderDialogListener;

    private LearnTrialFragmentContract.IPresenter mPresenter;
    /**
     * Set only through newInstance; onViewCreated compares it with one fixed entry source to
     * decide whether the trial course autoplays.
     */
    private String fromType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so record-count events can arrive before
        // the view and tab adapter exist; onSignCountEvent guards for that.
        EventBusX.register(this);

        // Counted before the pop chain is built, so the chain sees the current visit included.
        EarlyLearnTrialPopChain.increaseEnterPageCount();

        mPresenter = new LearnTrialFragmentPresenter(this);
        mEarlyLearnTrialPopChain = new EarlyLearnTrialPopChain(getActivity(), true);
        // When the leave-time check reports false, the host activity is closed; mHostActivity must
        // already be attached by then.
        mEarlyLearnTrialPopChain.setOnCheckListener(checked -> {
            if (!checked) {
                mHostActivity.closeHostActivity();
            }
        });

        // Listener for the resource-slot popup dialog; it reads placeHolderBean, which
        // initConfigView sets before starting the popup helper.
        onPlaceHolderDialogListener = new LearnHomePlaceHolderDialog.OnPlaceHolderDialogListener() {
            @Override
            public void onClickImg(long id) {
                Tracker.Learn.clickMainCourseAD("弹窗");
                // A null jump URL is turned into a non-null string before skipping, so the skipper
                // never receives null.
                String skipUrl = StringUtils.notNullToString(placeHolderBean.getAppJumpUrl());
                H5LinkSkipper.newInstance().skip(skipUrl);
                YNPopWindowResult.INSTANCE.recordPopWindowNode("早教主页-未购", "资源位弹窗", id);
            }

            @Override
            public void onDialogDismiss() {

            }
        };

        TrackerUtil.INSTANCE.learnViewTracker(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.learn_fragment_ece_home_trial, container, false);
    }

    @Override
    public View getContainerView() {
        return null;
    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The app bar's layout params must carry a LearnTrialScrollBehavior; the cast below fails
        // otherwise.
        AppBarLayout mAppBarLayout = view.findViewById(R.id.learn_fragment_ece_home_trial_app_bar_layout);

        CoordinatorLayout.LayoutParams mParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();

        mAppBarLayout.addOnOffsetChangedListener(this);
        mLearnTrialScrollBehavior = (LearnTrialScrollBehavior) mParams.getBehavior();

        homeToolBar = view.findViewById(R.id.learn_fragment_ece_home_trial_tool_bar);
        homeToolBar.setTitleText("示例品牌早教盒子");
        homeToolBar.showBoxIcon(false);
        homeToolBar.showInvite(false);

        // Calls into the host, so attachHostActivity has to run before the view is created.
        homeToolBar.setDistributionUser(mHostActivity.isDistUser());

        homeToolBar.setListener(new LearnHomeToolBar.SimpleOnToolbarListener() {
            @Override
            public void clickBack() {
                // Back from the toolbar goes through the pop chain rather than closing directly.
                onLeaveClick();
            }

            @Override
            public void clickShare() {
                mHostActivity.shareClick();
            }
        });

        nicoVideoView = view.findViewById(R.id.video2);

        ImageView ivBack = view.findViewById(R.id.iv_back_ngmm_player_knowledge);

        RelativeLayout shareBtnContainer = view.findViewById(R.id.iv_share_ngmm_player_knowledge_container);
        TextView distIcon = shareBtnContainer.findViewById(R.id.base_distribution_tag_text);
        // The distribution tag in the share button is shown only to distribution users.
        if (mHostActivity.isDistUser()) {
            distIcon.setVisibility(View.VISIBLE);
        } else {
            distIcon.setVisibility(View.GONE);
        }

        // Back and share on the video area do the same as the toolbar's back and share.
        RxHelper.clickViews(() -> {
            //返回
            onLeaveClick();
        }, ivBack);
        RxHelper.clickViews(() -> {
            //分享
            mHostActivity.shareClick();
        }, shareBtnContainer);

        mTitle = view.findViewById(R.id.learn_fragment_ece_home_trial_title);
        mSubTitle = view.findViewById(R.id.learn_fragment_ece_home_trial_sub_title);
        mDistReckon = view.findViewById(R.id.learn_fragment_ece_home_trial_dist_reckon);
        mCustomer = view.findViewById(R.id.learn_fragment_ece_home_trial_customer);
        RxHelper.clickViews(() -> {
            mHostActivity.openCustomer("老早教售前页");
        }, mCustomer);

        MagicIndicator mIndicator = view.findViewById(R.id.learn_fragment_ece_home_trial_magic_indicator);

        // Tab titles, in the same order as the fragments added below; tabClickTracker uses the
        // same index mapping.
        mTabList.add("试听课");
        mTabList.add("课程介绍");
        mTabList.add("记录");

        mViewPager = view.findViewById(R.id.learn_fragment_ece_home_trial_viewpager);
        // With three pages, a limit of 3 keeps every child fragment alive, so switching tabs does
        // not rebuild them.
        mViewPager.setOffscreenPageLimit(3);

        // Autoplay is on only when fromType equals the one entry-source string; null or empty
        // fromType leaves it off.
        boolean isAutoPlay = false;
        if (!TextUtils.isEmpty(fromType) && fromType.equals("从早教线下社交课进入")) {
            isAutoPlay = true;
        }

        // Each child receives this fragment as its callback, which is how pullToPosition and
        // pushToPushPosition get called to switch tabs.
        TrialCourseFragment mTrialCourseFragment = TrialCourseFragment.newInstance(isAutoPlay, this);
        // Starts with an empty URL; initConfigView later supplies the real one built from the
        // config's detail id.
        mDescFragment = ECEIntroFragment.newInstance("", this);
        ECERecordFragment mRecordFragment = ECERecordFragment.newInstance(new ECEHomeRecordShareBean(), this);
        fragments.add(mTrialCourseFragment);
        fragments.add(mDescFragment);
        fragments.add(mRecordFragment);

        CommonNavigator commonNavigator = new CommonNavigator(getViewContext());

        mLearnTrialIndicatorAdapter = new LearnTrialIndicatorAdapter(getActivity());
        mLearnTrialIndicatorAdapter.updateTabList(mTabList);
        // A title tap switches the page and then records a tab-click event for that index.
        mLearnTrialIndicatorAdapter.setOnTitleClickListener(index -> {
            mViewPager.setCurrentItem(index);
            //打点
            tabClickTracker(index);
        });

        commonNavigator.setAdapter(mLearnTrialIndicatorAdapter);

        // Adjust mode spreads the tab titles across the navigator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        mIndicator.setNavigator(commonNavigator);

        // Serves pages straight from the fragments list; the list must be complete before the
        // adapter is set.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        mViewPager.setAdapter(mAdapter);
        // Links the indicator to the pager so swipes and tab taps stay in step.
        ViewPagerHelper.bind(mIndicator, mViewPager);

        LinearLayout mBuyLayout =  view.findViewById(R.id.learn_fragment_ece_home_trial_bottom_btn);

        mBuyCountText = view.findViewById(R.id.learn_fragment_ece_home_trial_bottom_buy_count);

        mBuyLayout.setOnClickListener(this);

        viewPlaceHolder = view.findViewById(R.id.placeholder);
        viewPlaceHolder.setListener(new PlaceHolderView.PlaceHolderViewListener() {
            @Override
            public void openUrlPage(PlaceHolderView.ImageDataBean imageDataBean) {
                LearnTrackerHelper.INSTANCE.homeAppClick("早教主页-未购", "浮窗");
                if (null != placeHolderBean && !TextUtils.isEmpty(placeHolderBean.getAppJumpUrl())) {
                    H5LinkSkipper h5SplashLinkSkipper = H5LinkSkipper.newInstance();
                    h5SplashLinkSkipper.skip(placeHolderBean.getAppJumpUrl());
                    //切流埋点
                    YNFloatWindowResult.INSTANCE.recordFloatWindowNode("早教主页-未购", "资源位浮窗", placeHolderBean.getId());
                }
            }

            // Stores a flag in lifecycle storage; initConfigView reads it and keeps the floating
            // icon hidden once it has been closed.
            @Override
            public void closeView(PlaceHolderView.ImageDataBean imageDataBean) {
                //关闭本次会话的缩小模式
                AppConfigLifecycleStorage.putBoolean(PLACEHOLDER, true);
            }

            @Override
            public void onViewShow(PlaceHolderView.ImageDataBean imageDataBean) {

            }
        });
        // Waits for layout so getLeft is real; the width from the icon's left edge to the screen's
        // right edge feeds init, e.g. screen 1080, left 900 gives 180. The listener removes itself
        // so init runs once.
        viewPlaceHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int entireListViewWidth = ScreenUtils.getScreenWidth();
                float leftRemainingWidth = entireListViewWidth - viewPlaceHolder.getLeft();
                viewPlaceHolder.init(leftRemainingWidth);
                viewPlaceHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Lets the scroll behavior reach the pager; this needs both the behavior from the app bar
        // and the pager set up above.
        mLearnTrialScrollBehavior.setViewPager(mViewPager);

        // Loading is shown until the presenter's result reaches initConfigView, which switches to
        // content or error.
        showLoading();

        mPresenter.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
        try {
            // Only the reference is dropped; the player resources are released through the view
            // below.
            if (nicoVideoBuilder != null) {
                nicoVideoBuilder = null;
            }

            if (nicoVideoView != null) {
                nicoVideoView.release();
                nicoVideoView = null;
            }
            //对象回收
            mHostActivity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initConfigView(EarlyPreSaleConfigRes earlyPreSaleConfigRes) {
        // A null config shows the error state; every other step is skipped.
        if (null != earlyPreSaleConfigRes) {

            //报名
            int totalBuy = earlyPreSaleConfigRes.getTotalBuy();
            if (totalBuy > 0) {
                //显示人数
                String message = getString(R.string.learn_trial_course_buy_count);

                // Adds a base of 10000 to the real count before formatting, e.g. totalBuy 25 gives
                // 10025; a count of 0 or less hides the label.
                String buy = String.format(message, 10000 + totalBuy);

                mBuyCountText.setText(buy);

                mBuyCountText.setVisibility(View.VISIBLE);
            } else {
                //隐藏人数
                mBuyCountText.setVisibility(View.GONE);
            }

            showContent();

            // The builder is created once and reused, so a later config call rebuilds the player
            // on the same builder and video view.
            if (nicoVideoBuilder == null) {
                nicoVideoBuilder = new NicoVideoBuilder(getActivity());
            }
            // The player is built from the config's detail id, title and head video, with the
            // cover image and activity title; full screen is off, and share in landscape goes to
            // the host's share action.
            nicoVideoBuilder
                    .videoView(nicoVideoView)
                    .videoPlayerCreator(new ContentPlayerCreator("", "", earlyPreSaleConfigRes.getDetailId(), earlyPreSaleConfigRes.getTitle(), false, VideoAudioTrackBean.BUSINESS_LEARN, earlyPreSaleConfigRes.getHeadVideo()))
                    .coverUrl(earlyPreSaleConfigRes.getHeadVideoCover())
                    .showLoop(true)
                    .autoLoop(false)
                    .canFull(false)
                    .showShareButton(true)
                    .landscapeClickListener(() -> {
                        //横版视频状态点分享按钮操作
                        mHostActivity.shareClick();
                    })
                    .videoTitle(earlyPreSaleConfigRes.getActivityTitle());

            nicoVideoBuilder.build();

            mTitle.setText(earlyPreSaleConfigRes.getTitle());
            mSubTitle.setText(earlyPreSaleConfigRes.getSubTitle());

            // Parsed from a JSON switch list; see getCustomerSwitch.
            if (getCustomerSwitch(earlyPreSaleConfigRes.getCustomServiceSwitch())) {
                //展示
                mCustomer.setVisibility(View.VISIBLE);
            } else {
                //隐藏
                mCustomer.setVisibility(View.GONE);
            }

            //切换 detailID
            mDescFragment.updateUrl(AppUrlAddress.getLearnTrialHomeH5Url(earlyPreSaleConfigRes.getDetailId()));

            // The resource-slot data comes from the shared home data manager, not from this
            // config, and is read fresh on each call.
            placeHolderBean = LearnHomeDataManager.getInstance(getActivity()).getLearnHomePlaceHolderRes();

            // The popup helper is created once; each later call only updates its data and starts
            // the pop again.
            if (null == mLearnTrialHomePopHelper) {
                //编辑资源位弹窗
                mLearnTrialHomePopHelper = new LearnTrialHomePopHelper(getActivity());
                mLearnTrialHomePopHelper.setOnPlaceHolderDialogListener(onPlaceHolderDialogListener);
            }


            mLearnTrialHomePopHelper.setPlaceHolderBean(placeHolderBean);
            mLearnTrialHomePopHelper.startPop();

            boolean isHidePlaceHolder = AppConfigLifecycleStorage.getBoolean(PLACEHOLDER, false);
            // The floating icon shows only when slot data exists, its show flag equals 1, and it
            // has not been closed in this lifecycle storage.
            if (null != placeHolderBean && placeHolderBean.getIsShow() == 1 && !isHidePlaceHolder) {
                viewPlaceHolder.setVisibility(View.VISIBLE);
                viewPlaceHolder.setPlaceHolderData(new PlaceHolderView.ImageDataBean(placeHolderBean.getIconUrl(), placeHolderBean.getAppJumpUrl()));
            } else {
                viewPlaceHolder.setVisibility(View.GONE);
            }

            // The distribution reckon is requested only for distribution users; other users never
            // see that label.
            if (mHostActivity.isDistUser()) {
                mPresenter.getDistributionReckon(LoginUtils.getUserId());
            }
        } else {
            showError();
        }
    }

    /**
     * fromType is stored on the field directly, not in the fragment's arguments bundle.
     */
    public static LearnTrialFragment newInstance(String fromType) {
        LearnTrialFragment fragment = new LearnTrialFragment();
        fragment.fromType = fromType;
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the bottom buy button is handled: it opens the year-card page and then records the
        // buy click; every click is still reported to the Sensors Data auto-tracker.
        if (v.getId() == R.id.learn_fragment_ece_home_trial_bottom_btn) {
            //购买成功之前跳转自主购买流程

            ARouterEx.Learn
                    .skipToYearCardH5Activity("")
                    .navigation();

            buyClickTracker();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns true if any entry named earlyIndexBeforeBuy has value 1. An empty list, an empty or
     * unparsable string, or any exception while reading entries gives false.
     */
    private boolean getCustomerSwitch(String str) {
        boolean isShow = false;
        try {
            List<EarlySwitchBean> switchBeans = JSONUtils.parseArray(str, EarlySwitchBean.class);
            if (switchBeans.size() > 0) {
                for (EarlySwitchBean bean : switchBeans) {
                    if (bean.getName().equals("earlyIndexBeforeBuy") && bean.getValue() == 1) {
                        isShow = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isShow;
    }

    /**
     * Must be called before onCreate and onViewCreated, which use the host without null checks.
     */
    public void attachHostActivity(IECEHomeActivity mHostActivity) {
        this.mHostActivity = mHostActivity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        NLog.info(LOG_TAG, "onOffsetChanged( " + verticalOffset + " ) --> " + ScreenUtils.dp2px(44));
        // verticalOffset runs from 0 (fully expanded) down to minus the total scroll range (fully
        // collapsed).
        int offsetMax = appBarLayout.getTotalScrollRange();
        // Scrolling stays allowed until the bar is fully collapsed, e.g. range 600 with offset
        // -300 allows it, and -600 turns it off.
        if (verticalOffset == 0) {
            mLearnTrialScrollBehavior.updateCanScroll(true);
        } else {
            mLearnTrialScrollBehavior.updateCanScroll(Math.abs(verticalOffset) >= offsetMax ? false : true);
        }
        if (null != homeToolBar) {
            homeToolBar.setOffsetChanged(appBarLayout.getTotalScrollRange(), verticalOffset);
            // The toolbar appears only after the bar has moved more than 44dp, converted to
            // pixels, and hides again below that.
            if (Math.abs(verticalOffset) > ScreenUtils.dp2px(44)) {
                homeToolBar.setVisibility(View.VISIBLE);
            } else {
                homeToolBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Delivered on the main thread; the tab adapter shows the record count on the record tab
     * title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignCountEvent(LearnTrialRecordCountEvent event) {
        if (null != mLearnTrialIndicatorAdapter) {
            mLearnTrialIndicatorAdapter.updateRecordCount(event.getRecordCount(), event.getSignLogAll());
        }
    }

    public void onLeaveClick() {
        // The pop chain decides whether to show a popup; its check listener set in onCreate closes
        // the host when the result is false.
        mEarlyLearnTrialPopChain.checkPop();
    }

    /**
     * Both callbacks from the child pages simply switch the pager to the given index.
     */
    @Override
    public void pullToPosition(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void pushToPushPosition(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void updateReckon(long reckon) {
        // Zero or negative hides the label.
        if (reckon > 0) {
            //显示
            mDistReckon.setVisibility(View.VISIBLE);
            try {
                // The amount goes through AmountUtils.changeF2Y into the distribution text; if
                // formatting throws, the label is hidden instead.
                mDistReckon.setText(String.format(getResources().getString(R.string.base_distribution_reckon_text), AmountUtils.changeF2Y(Long.valueOf(reckon))));
            } catch (Exception e) {
                mDistReckon.setVisibility(View.GONE);
            }
        } else {
            //不显示
            mDistReckon.setVisibility(View.GONE);

        }
    }

    private void tabClickTracker(int index){
        String tabName = "";
        // Index 0 to 2 maps to the tab titles; any other index leaves the name empty and nothing
        // is recorded.
        switch (index){
            case 0:
                tabName = "试听课";
                break;
            case 1:
                tabName = "课程介绍";
                break;
            case 2:
                tabName = "记录";
                break;
        }

        if (!TextUtils.isEmpty(tabName)){
            TrackerUtil.INSTANCE.learnClickTracker(false, tabName);
        }
    }

    /**
     * Records the buy-button click with the same false flag used for tab clicks.
     */
    private void buyClickTracker() {
        TrackerUtil.INSTANCE.learnClickTracker(false, "购买课程");
    }


}
