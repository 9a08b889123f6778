/*
 * Shows one math course's detail screen and runs its purchase, gift-claim and sharing flows.
 * onCreate binds views and asks MathCourseDetailPresenter for the course; the presenter answers
 * through showMathCourseDetailView, which builds the banner, the tabs with their fragments, the
 * header texts, the coupon and points views, and any unclaimed-gift dialog. Bottom-bar clicks go
 * back to the presenter, which calls startPay, showCouponList or showGoTradeDialog; those open
 * pay, checkout or trade pages with request codes that onActivityResult matches to reload the
 * page. The courseId field keys every request, link and navigation, and a level switch replaces it
 * and reloads. App-bar scrolling separately tints the toolbar and status bar.
 */
package com.dorrotor.niangaomama.math.course;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.BuyBoxCourseBean;
import com.dorrotor.base_lib.bean.CourseListBean;
import com.dorrotor.base_lib.bean.FrontCoverListBean;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.bean.TrailCampSubscribeInfo;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.coupon.CouponPopWindow;
import com.dorrotor.base_lib.coupon.listener.DiscountPaidListener;
import com.dorrotor.base_lib.dist.OneStepShareDataManager;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.math.MathReceiveGiftEvent;
import com.dorrotor.base_lib.event.member.MemberConfigRefreshEvent;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.QueryTradeCreditRes;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.dorrotor.base_lib.widget.GainIntegralDialogUtil;
import com.dorrotor.base_lib.widget.HeadAnimImage;
import com.dorrotor.base_lib.widget.IntegralItemView;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.dialog.DialogStyle1;
import com.dorrotor.base_lib.widget.dialog.DialogYellowTwoView;
import com.dorrotor.base_lib.widget.dist.DistributionReckonView;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorAdapter;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.toolbar.BaseToolBar;
import com.dorrotor.base_lib.widget.viewpager.coursevp.MathBannerListener;
import com.dorrotor.base_lib.widget.viewpager.coursevp.MathCourseViewPager;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyFragmentPagerAdapter;
import com.dorrotor.lib.base.component.coursedesc.CourseDescFragment;
import com.dorrotor.lib.base.component.coursedesc.CourseDescInstanceBean;
import com.dorrotor.niangaomama.math.course.dialog.ChangeLevelDialog;
import com.dorrotor.niangaomama.math.course.dialog.ChangeLevelListener;
import com.dorrotor.niangaomama.math.course.fragment.interaction.MathInteractionFragment;
import com.dorrotor.niangaomama.math.widget.mathbottomview.MathBottomClickListener;
import com.dorrotor.niangaomama.math.widget.mathbottomview.MathBottomView;

import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for app-bar offsets, bottom-bar clicks, the level dialog,
 * banner callbacks and coupon choices, so each of those widgets calls straight back into the
 * methods below.
 */
public class MathCourseDetailActivity extends BaseStatusActivity implements AppBarLayout.OnOffsetChangedListener,
        MathCourseDetailContract.View,
        MathBottomClickListener,
        ChangeLevelListener,
        MathBannerListener,
        DiscountPaidListener {
    /**
     * Page name sent with every tracking event on this screen.
     */
    private static final String App_element_Click_page_name = "数学盒子详情页";

    /**
     * Key for the detail request, share links, purchase calls and gift navigation; changeLevel
     * overwrites it and reloads, so all later calls follow the newly chosen level.
     */
    long courseId;

    IGlobalService globalService;

    private ImmersionBar immersionBar;
    /**
     * Starts null, so the first offset callback always counts as a change and applies one of the
     * toolbar styles.
     */
    private CollapsingToolbarLayoutState state;
    private Toolbar toolbar;
    private BaseToolBar titlebar;
    private MagicIndicator indicator;
    private AppBarLayout appBarLayout;
    private ViewPager viewPager;
    private RelativeLayout rlIndicator;
    private MathBottomView mathBottomView;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private LinearLayout rlIntroduction;
    private TextView tvIntroduction;
    private HeadAnimImage ivHeadImage;
    private MathCourseViewPager vpBanner;
    private ChangeLevelDialog changeLevelDialog;
    private MathCourseDetailBannerAdapter bannerAdapter;
    private MathCourseDetailPresenter mPresenter;
    private DistributionReckonView distributionReckonView;
    private IntegralItemView integralItemView;
    /**
     * 渠道码
     */
    String channelCode;

    /**
     * Reused across reloads: initFragment removes the old fragments from the fragment manager
     * before refilling this list.
     */
    public ArrayList<Fragment> fragmentList;
    IOnlineService onlineService;
    /**
     * Handed to the presenter to choose the page-view title and to the bottom view when it is set
     * up.
     */
    String experienceType;

    /**
     * 兑换地址弹窗
     */
    public DialogStyle1 initAddressDialog;
    /**
     * Kept from startPay so that giftSkip, which runs later after the points dialog, can tell
     * whether a gift page should follow.
     */
    BuyBoxCourseBean buyBoxCourseBean;
    /**
     * Held in a field so onDestroy can cancel it if the delay has not yet passed.
     */
    private Runnable gainIntegralRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter injection runs before any view or request setup below.
        ARouter.getInstance().inject(this);
        EventBusX.register(this);

        // The layout must be inflated here because initView and the later init methods look up
        // views by id.
        setContentView(R.layout.math_course_detail_activity);

        onlineService = (IOnlineService) ARouter.getInstance().build("/library/onlineService").navigation();

        // Created before initEvent, which uses it for the first detail request.
        mPresenter = new MathCourseDetailPresenter(this);

        // Views are bound first, then listeners, status pages and styling, and only then is the
        // request sent, so presenter callbacks always find their views ready.
        initView();
        initListener();
        initPageManager(false);
        initOtherView();
        initData();
        initEvent();
    }

    private void initView() {
        appBarLayout = findViewById(R.id.ab_math_course_detail_appbar);
        rlIndicator = findViewById(R.id.rl_math_course_detail_indicator_container);
        indicator = findViewById(R.id.mi_math_course_detail_indicator);
        viewPager = findViewById(R.id.vp_math_course_detail_viewpager);
        vpBanner = findViewById(R.id.vp_math_course_item_course_viewpager);
        tvTitle = findViewById(R.id.tv_math_course_item_title);
        tvSubTitle = findViewById(R.id.tv_math_course_item_subtitle);
        rlIntroduction = findViewById(R.id.rl_math_course_item_introduction);
        tvIntroduction = findViewById(R.id.tv_math_course_item_introduction);
        ivHeadImage = findViewById(R.id.hav_math_course_item_image);
        toolbar = findViewById(R.id.tb_math_course_item_toolbar);
        titlebar = findViewById(R.id.tb_math_course_item_titlebar);
        mathBottomView = findViewById(R.id.mbv_math_course_detail_bottomview);
        // The share button in the title bar shows its animated badge only for users who joined
        // distribution.
        titlebar.setShowDistGif(globalService.isJoinDistribution());
        distributionReckonView = findViewById(R.id.base_dist_reckon_text_layout);
        integralItemView = findViewById(R.id.integralItemView);
    }

    private void initListener() {
        appBarLayout.addOnOffsetChangedListener(this);
        // Back and share in the title bar go to goBack and goShare; the audio callback is left
        // empty because initData hides that button.
        titlebar.setOnToolBarListener(new BaseToolBar.OnToolBarListener() {
            @Override
            public void back() {
                goBack();
            }

            @Override
            public void share() {
                goShare();
            }

            @Override
            public void audio() {
            }
        });
    }

    /**
     * Gives the empty and error status layouts a working back button and the page title; each view
     * is null-checked because those layouts are looked up in the content view.
     */
    private void initOtherView() {
        ImageView retryEmptyBack = findViewById(R.id.iv_back_base_page_empty);

        TextView retryEmptyTitle = findViewById(R.id.tv_title_base_page_empty);
        if (retryEmptyBack != null) {
            RxHelper.clickViews(this::goBack, retryEmptyBack);
        }
        if (retryEmptyTitle != null) {
            retryEmptyTitle.setText("数学盒子");
        }

        ImageView retryErrorBack = findViewById(R.id.iv_back_base_page_error);
        TextView retryErrorTitle = findViewById(R.id.tv_title_base_page_error);
        if (retryErrorBack != null) {
            RxHelper.clickViews(this::goBack, retryErrorBack);
        }
        if (retryErrorTitle != null) {
            retryErrorTitle.setText("数学盒子");
        }
    }

    private void initData() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        // The header starts expanded under a transparent status bar with light icons;
        // onOffsetChanged later switches this as the app bar scrolls.
        immersionBar
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.base_transparent)
                .init();

        titlebar.hideAudioButton(true);

        // The banner height is 9/16 of the screen width; on a 1080-pixel-wide screen, 1080 ×
        // 0.5625 = 607.5, cast down to 607.
        int height = (int) (ScreenUtils.getScreenWidth() * 0.5625);
        LinearLayout.LayoutParams llpCatalogIcon = (LinearLayout.LayoutParams) vpBanner.getLayoutParams();
        llpCatalogIcon.height = height;
    }

    /**
     * Sends the detail request for the current courseId and also loads the one-step share data for
     * it; refreshPage and changeLevel reuse this method to reload.
     */
    private void initEvent() {
        mPresenter.requestMathCourseDetail(this, courseId);
        OneStepShareDataManager.getInstance().obtainData(this, courseId, 5);
    }

    /**
     * A null cover list becomes an empty list so the adapter and the page count passed to the
     * banner stay consistent.
     */
    private void initBanner(List<FrontCoverListBean> frontCoverListBeanList) {
        if (frontCoverListBeanList == null) {
            frontCoverListBeanList = new ArrayList<>();
        }

        bannerAdapter = new MathCourseDetailBannerAdapter(this, this);
        bannerAdapter.update(frontCoverListBeanList);

        vpBanner.setAdapter(bannerAdapter, frontCoverListBeanList.size());
        vpBanner.setScrollListener(this);
    }

    /**
     * Tab titles are added in the same order, and under the same three conditions, as initFragment
     * adds its fragments, so tab index and page index stay aligned.
     */
    private void initIndicator(PreCourseDetailBean mathCourseDetailBean) {
        ArrayList<String> titleList = new ArrayList<>();
        if (mathCourseDetailBean.getDetailId() != null)
            titleList.add("详细介绍");
        if (mathCourseDetailBean.getOutlineId() != null)
            titleList.add("课程大纲");
        if (mathCourseDetailBean.getTopicId() != 0)
            titleList.add("课程互动");

        // With one tab or none the strip is hidden and the pager shows its single page without an
        // indicator.
        if (titleList.size() > 1) {
            rlIndicator.setVisibility(View.VISIBLE);
            CommonNavigator navigator = new CommonNavigator(this);
            ScaleNavigatorAdapter adapter = new ScaleNavigatorAdapter(getViewContext(), titleList);
            adapter.setIndicatorColor(R.color.base_39BDFF);
            adapter.setTitleColor(R.color.base_39BDFF);
            adapter.setItemClickListener(position -> {
                // Switching happens without animation; the tracked name comes from the fixed index
                // 0, 1 or 2 of the click.
                viewPager.setCurrentItem(position, false);
                String eventName = "";
                if (position == 0) {
                    eventName = "详细介绍";
                } else if (position == 1) {
                    eventName = "课程大纲";
                } else if (position == 2) {
                    eventName = "课程互动";
                }
                Tracker.Math.mathAppElementClick(eventName,
                        getAppElementClickPageTitle(),
                        App_element_Click_page_name);
            });
            navigator.setAdapter(adapter);
            indicator.setNavigator(navigator);
            LinearLayout titleContainer = navigator.getTitleContainer();
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            // Binding keeps the indicator in step with swipes in the view pager.
            ViewPagerHelper.bind(indicator, viewPager);
        } else {
            rlIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the tab pages from the loaded detail, so a reload or a level switch replaces every
     * page with ones for the new course.
     */
    private void initFragment(PreCourseDetailBean mathCourseDetailBean) {
        if (mathCourseDetailBean == null)
            return;
        if (fragmentList == null)
            fragmentList = new ArrayList<>();
        else {
            // Each old fragment is removed in its own transaction; commitAllowingStateLoss lets
            // this run even after the activity state has been saved.
            for (Fragment fragment : fragmentList) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
            }
            fragmentList.clear();
        }
        if (mathCourseDetailBean.getDetailId() != null) {
            CourseDescInstanceBean courseDescInstanceBean = new CourseDescInstanceBean();
            courseDescInstanceBean.setUrl(buildDescUrl(mathCourseDetailBean));
            courseDescInstanceBean.setLocation(3);
            courseDescInstanceBean.setCourseId(mathCourseDetailBean.getCourseId());

            CourseDescFragment fragment = CourseDescFragment.newInstance(courseDescInstanceBean);
            fragmentList.add(fragment);
        }
        if (mathCourseDetailBean.getOutlineId() != null) {
            CourseDescFragment fragment = CourseDescFragment.newInstance(buildOutlineUrl(mathCourseDetailBean));
            fragmentList.add(fragment);
        }
        if (mathCourseDetailBean.getTopicId() != 0) {
            MathInteractionFragment fragment = MathInteractionFragment.newInstance(mathCourseDetailBean.getTopicId());
            fragmentList.add(fragment);
        }
        // The adapter is only set when at least one page exists; with none, the pager keeps its
        // earlier adapter.
        if (fragmentList.size() > 0) {
            LazyFragmentPagerAdapter mAdapter =
                    new LazyFragmentPagerAdapter(getSupportFragmentManager()) {
                        @Override
                        protected Fragment getItem(ViewGroup container, int position) {
                            Fragment fragment = fragmentList.get(position);
                            return fragment;
                        }

                        @Override
                        public int getCount() {
                            return fragmentList.size();
                        }
                    };
            viewPager.setAdapter(mAdapter);
        }
    }

    /**
     * Builds the outline page URL, for example host +
     * "knowledge/app/detail?courseId=12&detailId=34", then appends "&frontCover=" with the first
     * cover's URL percent-encoded by Uri.encode.
     */
    private String buildOutlineUrl(PreCourseDetailBean detailBean) {
        String baseUrl = AppUrlAddress.getAppHostUrl() + "knowledge/app/detail?";
        StringBuilder sb = new StringBuilder();

        sb.append(baseUrl);
        sb.append("courseId");
        sb.append("=");
        sb.append(detailBean.getCourseId());
        sb.append("&");
        sb.append("detailId");
        sb.append("=");
        sb.append(detailBean.getOutlineId());
        // A null or empty cover list makes the lookup throw; the catch then returns the URL
        // without the frontCover part.
        try {
            String frontCover = detailBean.getFrontCoverList().get(0).getPicUrl();
            if (!TextUtils.isEmpty(frontCover)) {
                sb.append("&");
                sb.append("frontCover");
                sb.append("=");
                sb.append(Uri.encode(frontCover));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Same as buildOutlineUrl, but it puts the detail id in the detailId parameter in place of the
     * outline id.
     */
    private String buildDescUrl(PreCourseDetailBean detailBean) {
        String baseUrl = AppUrlAddress.getAppHostUrl() + "knowledge/app/detail?";
        StringBuilder sb = new StringBuilder();

        sb.append(baseUrl);
        sb.append("courseId");
        sb.append("=");
        sb.append(detailBean.getCourseId());
        sb.append("&");
        sb.append("detailId");
        sb.append("=");
        sb.append(detailBean.getDetailId());
        try {
            String frontCover = detailBean.getFrontCoverList().get(0).getPicUrl();
            if (!TextUtils.isEmpty(frontCover)) {
                sb.append("&");
                sb.append("frontCover");
                sb.append("=");
                sb.append(Uri.encode(frontCover));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @Override
    public Runnable getRetryAction() {
        // Retry shows the loading state and then sends the same requests as the first load.
        return () -> {
            showLoading();
            refreshPage();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        return findViewById(R.id.cl_math_course_detail_coordinator);
    }

    /**
     * verticalOffset is 0 when the header is fully open and grows negative as it collapses; the
     * full-range check marks the collapsed end.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            // The state guard keeps the expanded and collapsed styles from being applied again on
            // every scroll frame.
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED;
                onCollapsingToolbarLayoutExpanded();
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED;
                onCollapsingToolbarLayoutCollapsed();
            }
        } else {
            if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                state = CollapsingToolbarLayoutState.INTERNEDIATE;
            }
            // Unlike the two end states, this call runs on every intermediate offset because the
            // toolbar fade depends on the exact position.
            onCollapsingToolbarLayoutInternediate(Math.abs(verticalOffset), appBarLayout.getTotalScrollRange());
        }
    }

    public void onCollapsingToolbarLayoutExpanded() {
        // Color.TRANSPARENT | 0x00ffffff is 0x00ffffff: white with alpha 0, so the toolbar is
        // see-through over the banner.
        toolbar.setBackgroundColor(Color.TRANSPARENT | 0x00ffffff);
        titlebar.expand();

        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar
                .statusBarDarkFont(false)
                .statusBarColor(R.color.base_transparent)
                .init();
    }

    public void onCollapsingToolbarLayoutCollapsed() {
        // Color.WHITE | 0xffffffff is 0xffffffff, opaque white, paired below with dark status-bar
        // icons on a white bar.
        toolbar.setBackgroundColor(Color.WHITE | 0xffffffff);
        titlebar.collapse();

        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.base_whiteFFF)
                .init();
    }

    public void onCollapsingToolbarLayoutInternediate(int offset, int total) {
        // The toolbar only fades in over the second half of the scroll range; during the first
        // half it keeps whatever colour it last had.
        if (offset > (total / 2)) {
            // Alpha grows from 0 at the midpoint to 255 at full collapse; with total 200 and
            // offset 150, 255 × ((150 − 100) / 100) = 127.5, cast down to 127.
            int a = (int) (255 * ((offset - (total / 2.0)) / (total / 2.0)));
            int r = 255;
            int g = 255;
            int b = 255;
            int color = Color.argb(a, r, g, b);
            toolbar.setBackgroundColor(color);
        }
        titlebar.intermediate(offset, total);
    }

    @Override
    public void refreshPage() {
        initEvent();
    }

    @Override
    public void showMathCourseDetailView(PreCourseDetailBean preCourseDetailBean, final TrailCampSubscribeInfo subscribeInfo) {
        if (preCourseDetailBean != null) {
            if (preCourseDetailBean.getFrontCoverList() != null) {
                initBanner(preCourseDetailBean.getFrontCoverList());
            }

            Tracker.Math.mathAppPageView(mPresenter.getPageViewTitle(experienceType), App_element_Click_page_name);

            // 初始化指示器tag
            initIndicator(preCourseDetailBean);

            // 初始化fragment
            initFragment(preCourseDetailBean);

            // 初始化详情
            initCourseDetail(preCourseDetailBean, subscribeInfo);

            // 初始化优惠券
            initCoupons(preCourseDetailBean);

            // 积分
            showIntegralView(preCourseDetailBean);

            // Gift prompts only appear for a bought course, and the course kit prompt takes
            // priority over the gift package one.
            if (preCourseDetailBean.isBuy()) {
                //显示礼包相关
                if (preCourseDetailBean.isDisplayAddress()) {
                    initAddress(false, preCourseDetailBean.getOrderNo());
                } else if (preCourseDetailBean.isDisplayGiftPackage()) {
                    initAddress(true, preCourseDetailBean.getOrderNo());
                }
            }

            // The distribution estimate is requested only for users who joined distribution; the
            // presenter answers through updateDistributionReckon.
            if (globalService.isJoinDistribution()) {
                mPresenter.getDistributionReckon(globalService.getUserId(),
                        preCourseDetailBean.getCourseId(),
                        DistributionUtil.getMathCoursePrice(preCourseDetailBean.getOriginalPrice(),
                                preCourseDetailBean.getSalePrice()));
            }
        }
    }

    private void initAddress(final boolean isGiftPackage, final String orderNo) {
        /**
         * 兑换弹窗
         */
        if (initAddressDialog != null) {
            // Any earlier prompt is closed and dropped first, so at most one of these dialogs is
            // on screen after a reload.
            if (initAddressDialog.isShowing()) {
                initAddressDialog.dismiss();
            }
            initAddressDialog = null;
        }
        initAddressDialog = new DialogStyle1.Builder(this)
                .setConfirmDesc(isGiftPackage ? "您有一份赠品礼包尚未领取，快来领取吧~" : "您的课程教具未领取，快来领取吧~")
                .setWindowHeight(168)
                .setDesc(isGiftPackage ? "领取赠品礼包" : "领取课程教具")
                .setCanceledOnTouchOutside(false)
                .setOnDialogListener(new DialogStyle1.OnDialogListener() {
                    @Override
                    public void dismiss() {

                    }

                    @Override
                    public void click() {
                        if (initAddressDialog.isShowing()) {
                            initAddressDialog.dismiss();
                        }
                        if (!isGiftPackage) {
                            ARouterEx.Math.skipToReceiveGif(courseId).navigation();
                        } else {
                            ARouterEx.Math
                                    .skipToGetGiftPackage(orderNo, courseId, true)
                                    .navigation();
                        }
                    }
                })
                .build();
        initAddressDialog.show();
    }

    @Override
    public void startPay(BuyBoxCourseBean buyBoxCourseBean) {
        this.buyBoxCourseBean = buyBoxCourseBean;
        // getIsFree and getIsGive equal to 1 mean free and gift included; any other value counts
        // as false.
        boolean isFree = buyBoxCourseBean.getIsFree() == 1;
        boolean isGetGift = buyBoxCourseBean.getIsGive() == 1;
        if (isFree) {
            if (isGetGift) {
                // Request code 3 makes onActivityResult reload the page when the gift page
                // returns.
                ARouterEx.Math.skipToReceiveGif(buyBoxCourseBean.getCourseId()).navigation(this, 3);
            } else {
                // A free course without a gift reloads this page and goes straight to the loading
                // page as bought.
                refreshPage();
                ARouterEx.Math.skipToLoading(true, courseId).navigation();
            }
        } else {
            // Request code 400 pairs with result 409 in onActivityResult, where a successful
            // payment reloads and shows points.
            ARouterEx.Pay
                    .skipToPayCashierActivity(2, buyBoxCourseBean.getOrderNo())
                    .navigation(this, 400);
        }
    }

    @Override
    public void showCouponList(long courseId, ArrayList<KnowledgeCouponsBean> couponsList, long price) {
        //将优惠券弹框指定位置显示
        CouponPopWindow mPopWindow = new CouponPopWindow(this, couponsList, courseId, this, price, 5);
        mPopWindow.showAtLocation(mathBottomView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed to 70% opacity while the coupon popup is shown; the dismiss
        // listener restores full opacity.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
        });
    }

    @Override
    public void updateDistributionReckon(long price) {
        distributionReckonView.updatePrice(price);
    }

    private void initCourseDetail(PreCourseDetailBean mathCourseDetailBean, TrailCampSubscribeInfo subscribeInfo) {
        // 设置头部图片
        ivHeadImage.initHeadImages(mathCourseDetailBean.getHeaderUrls());

        // 设置课程标题
        if (mathCourseDetailBean.getTitle() != null) {
            titlebar.setTitleName(mathCourseDetailBean.getTitle());
            tvTitle.setText(mathCourseDetailBean.getTitle());
        }
        // 如果课程标题为空，则隐藏整个区域
        tvTitle.setVisibility(
                (mathCourseDetailBean.getTitle() == null || TextUtils.isEmpty(mathCourseDetailBean.getTitle())) ?
                        View.GONE :
                        View.VISIBLE
        );

        // 设置课程副标题
        if (mathCourseDetailBean.getSubtitle() != null) {
            tvSubTitle.setText(mathCourseDetailBean.getSubtitle());
        }
        // 如果副标题为空，则隐藏整个区域
        tvSubTitle.setVisibility(
                (mathCourseDetailBean.getSubtitle() == null || TextUtils.isEmpty(mathCourseDetailBean.getSubtitle())) ?
                        View.GONE :
                        View.VISIBLE
        );

        // 设置课程领取人数
        String subDesc = null;
        // The subscriber line is shown only for a non-empty value other than the literal "0".
        if (mathCourseDetailBean.getSubscribersStr() != null && !TextUtils.isEmpty(mathCourseDetailBean.getSubscribersStr())
                && !mathCourseDetailBean.getSubscribersStr().equals("0")) {
            rlIntroduction.setVisibility(View.VISIBLE);
            subDesc = mathCourseDetailBean.getSubscribersStr();
            tvIntroduction.setText(subDesc);
        } else {
            rlIntroduction.setVisibility(View.GONE);
        }

        // 设置是否免费
        mPresenter.setIsFree(1 == mathCourseDetailBean.getHasFree() ? true : false);


        // 初始化底部view
        mathBottomView.initMathBottomViewNewStyle(mathCourseDetailBean.isBuy(), mathCourseDetailBean.getSubscribersStr(), subscribeInfo, this, experienceType);
    }

    private void initCoupons(PreCourseDetailBean mathCourseDetailBean) {
        // Coupons are fetched only for a course that is not bought, has hasFree equal to exactly
        // 2, and only when the user is logged in.
        if (!mathCourseDetailBean.isBuy() &&
                2 == mathCourseDetailBean.getHasFree() &&
                LoginUtils.isLogin()) {
            mPresenter.getMathCoupons();
        }
    }

    @Override
    public void toast(String content) {
        ToastUtils.toast(content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        immersionBar = null;
        EventBusX.unregister(this);
        // This drops the delayed dialog close and giftSkip posted in showGainIntegral. That
        // runnable therefore cannot run after destroy.
        if (gainIntegralRunnable != null) {
            ThreadUtils.getMainHandler().removeCallbacks(gainIntegralRunnable);
        }
    }

    @Override
    public void goCustomerService() {
        // The lambda is handed to GuestEngine.pretreatmentMethod, which decides whether and when
        // it runs; the other click handlers below use the same pattern.
        GuestEngine.INSTANCE.pretreatmentMethod(
                3,
                () -> {
                    if (null != onlineService) {
                        CommonAppElementClickBean.Builder builder = new CommonAppElementClickBean.Builder();
                        builder
                                .elementName("客服入口")
                                .pageTitle("数学盒子")
                                .pageName(App_element_Click_page_name);
                        onlineService.openOnlineServicePage("数学盒子详情页", builder);
                    }
                },
                true,
                null
        );
    }

    @Override
    public void changeCourseLevel() {
        // The level dialog needs the loaded course list; with no detail or an empty list the click
        // does nothing.
        if (mPresenter.getMathCourseDetailBean() == null ||
                mPresenter.getMathCourseDetailBean().getCourseList() == null ||
                CollectionUtils.isEmpty(mPresenter.getMathCourseDetailBean().getCourseList()))
            return;

        changeLevelDialog = new ChangeLevelDialog.Builder(this)
                .setOnDialogListener(this)
                .setDialogName("数学盒子")
                .setCourseId(mPresenter.getMathCourseDetailBean().getCourseId())
                .setCourseList(mPresenter.getMathCourseDetailBean().getCourseList())
                .setCanceledOnTouchOutside(true)
                .setHeightDistance(ScreenUtils.dp2px(61))
                .setWidthDistance(ScreenUtils.dp2px(25))
                .build();
        changeLevelDialog.show();
        //点击切换上报
        Tracker.Math.mathAppElementClick("切换", getAppElementClickPageTitle(), App_element_Click_page_name);
    }

    @Override
    public void goLearn(boolean isLearn) {
        GuestEngine.INSTANCE.pretreatmentMethod(
                3,
                () -> {
                    // Reads the presenter's current detail when the action runs, so it reflects
                    // the latest reload.
                    if (mPresenter == null || mPresenter.getMathCourseDetailBean() == null) return;

                    PreCourseDetailBean detailBean = mPresenter.getMathCourseDetailBean();
                    boolean isBuy = detailBean.isBuy();
                    //显示礼包相关
                    if (detailBean.isDisplayAddress()) {
                        initAddress(false, detailBean.getOrderNo());
                    } else if (detailBean.isDisplayGiftPackage()) {
                        initAddress(true, detailBean.getOrderNo());
                    } else {
                        ARouterEx.Math.skipToLoading(isBuy, courseId).navigation();
                    }
                    Tracker.Math.mathAppElementClick(
                            isLearn ? "进入学习" : "试学",
                            mPresenter.getPageViewTitle(experienceType),
                            App_element_Click_page_name
                    );
                },
                true,
                null
        );
    }

    @Override
    public void buyCourse() {
        GuestEngine.INSTANCE.pretreatmentMethod(
                3,
                () -> {
                    // Free courses are ordered directly without a coupon; paid ones first check
                    // for an unpaid trade through the presenter.
                    if (mPresenter.getIsFree()) {
                        // 免费
                        mPresenter.buyMathCourse(courseId, null, channelCode);
                    } else {
                        // 付费
                        mPresenter.queryMathBoxNoPayTrade(courseId);
                    }

                    Tracker.Math.mathAppElementClick(
                            "购买课程",
                            mPresenter.getPageViewTitle(experienceType),
                            App_element_Click_page_name
                    );
                },
                false,
                null
        );
    }

    @Override
    public void goTrailCamp() {
        GuestEngine.INSTANCE.pretreatmentMethod(
                3,
                () -> {
                    Tracker.Math.mathAppElementClick(
                            "加入体验营",
                            mPresenter.getPageViewTitle(experienceType),
                            App_element_Click_page_name
                    );
                },
                false,
                null
        );

    }

    @Override
    public void onNormalBuyClick() {
        // With the member config flag set, the coupon and direct-order paths are skipped and
        // checkout opens.
        if (SharePreferenceUtils.getUserMemberConfig()) {
            //如果会员配置已经开启，直接走交易流程
            skipTradeCheckout();
            return;
        }

        if (!CollectionUtils.isEmpty(mPresenter.getCouponsList()) && mPresenter.getMathCourseDetailBean() != null) {
            // Sale price is used unless it is 0, in which case the original price is shown; sale 0
            // and original 9900 gives 9900.
            long price = mPresenter.getMathCourseDetailBean().getSalePrice() == 0 ? mPresenter.getMathCourseDetailBean().getOriginalPrice() :mPresenter.getMathCourseDetailBean().getSalePrice();

            showCouponList(courseId, mPresenter.getCouponsList(), price);
        } else {
            // The loading dialog shown here stays up until the presenter calls stopLoading.
            startLoading("加载中,请稍候...");
            mPresenter.buyMathCourse(courseId, null, channelCode);
        }
    }

    @Override
    public void showGoTradeDialog() {
        Dialog mDialog = new Dialog(this, R.style.EvaPopDialog);
        DialogYellowTwoView view = (DialogYellowTwoView)View.inflate(this,R.layout.base_dialog_common_yellow_two_view,null);
        view.setTitle(R.string.math_notice);
        view.setNoticeTextOne(R.string.math_has_no_pay_desc);
        view.setNoticeTextTwoVisibility(View.GONE);
        view.setBtnLeft(R.string.math_cancel);
        view.setBtnRight(R.string.math_go_trade);
        view.setOnBtnClickListener(new DialogYellowTwoView.OnBtnClickListener() {
            @Override
            public void onCancelClick() {
                if (mDialog.isShowing()){
                    mDialog.dismiss();
                }
            }

            @Override
            public void onSureClick() {
                if (mDialog.isShowing()){
                    mDialog.dismiss();
                }
                // Request code 426 makes onActivityResult reload the page when the trade list page
                // returns.
                ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "trade/list?tabCode=1")
                        .navigation(MathCourseDetailActivity.this, 426);
            }
        });
        mDialog.setContentView(view);
        mDialog.show();
    }

    private void skipTradeCheckout() {
        // Request code 411 pairs with result 421 in onActivityResult, which handles it like a
        // cashier payment.
        ARouterEx.Base.skipToKnowledgeCheckOut(courseId, 4, channelCode)
                .navigation(this, 411);
    }

    @Override
    public void startLoading(String title) {
        ProgressDialogUtil.startLoad(this, title);
        // The loading dialog can be dismissed by touch.
        ProgressDialogUtil.isTouchDismiss(true);
    }

    @Override
    public void stopLoading() {
        ProgressDialogUtil.stopLoad();
    }

    public void goBack() {
        if (!isFinishing()) {
            finish();
        }
    }

    public void goShare() {
        // 获取课程详情的实体类
        PreCourseDetailBean mathCourseDetailBean = mPresenter.getMathCourseDetailBean();

        // The link is the math box H5 address with the course id appended, then wrapped with the
        // user id for distribution users.
        String link = AppUrlAddress.goMathBoxH5Url() + courseId;

        //课程分享页添加分销参数
        if (globalService.isJoinDistribution()) {
            link = DistributionUtil.getDistUrl(link, globalService.getUserId());
        }

        // Nothing opens before the detail has loaded; the share image is the first cover picture,
        // or null without covers.
        if (mathCourseDetailBean != null) {
            String imgUrl = null;
            if (null != mathCourseDetailBean.getFrontCoverList() && mathCourseDetailBean.getFrontCoverList().size() > 0) {
                imgUrl = mathCourseDetailBean.getFrontCoverList().get(0).getPicUrl();
            }
            openSharePage(mathCourseDetailBean.getTitle(),
                    mathCourseDetailBean.getSubtitle(),
                    link,
                    imgUrl);
        }
    }

    private void openSharePage(final String title,
                               final String desc,
                               final String link,
                               final String imgUrl) {
        // The cover is loaded as a 150 × 150 bitmap, and openShareDialog is reached only from
        // onResourceReady, after the image is ready.
        Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(new CustomTarget<Bitmap>(150, 150) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        openShareDialog(title, desc, link, resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    public void openShareDialog(final String title,
                                final String desc,
                                final String link,
                                final Bitmap resource) {
        // Distribution users go to the one-step share page with price data; other users get the
        // plain share dialog with the loaded bitmap.
        if (globalService.isJoinDistribution()) {
            OneStepShareParams shareParam = new OneStepShareParams(3);
            shareParam.setTitle(title);
            shareParam.setDesc(desc);
            shareParam.setSharePosition("数学盒子" + achievePeriod() + "详情页");
            shareParam.setLink(link);
            PreCourseDetailBean mathCourseDetailBean = mPresenter.getMathCourseDetailBean();
            if (null != mathCourseDetailBean) {
                // hasFree equal to 1 marks the share as free, and only paid courses get prices.
                boolean isFree = mathCourseDetailBean.getHasFree() == 1 ? true : false;
                shareParam.setFree(isFree);
                if (!isFree) {
                    long salePrice = mathCourseDetailBean.getSalePrice();
                    // With a sale price, sell is the sale price and origin is the original; with
                    // sale 0 and original 9900, sell becomes 9900 and origin 0.
                    if (salePrice > 0) {
                        shareParam.setSellPrice(salePrice);
                        shareParam.setOriginPrice(mathCourseDetailBean.getOriginalPrice());
                    } else {
                        shareParam.setSellPrice(mathCourseDetailBean.getOriginalPrice());
                        shareParam.setOriginPrice(0L);
                    }
                }
                if (null != mathCourseDetailBean.getFrontCoverList() && mathCourseDetailBean.getFrontCoverList().size() > 0) {
                    shareParam.setImgUrl(mathCourseDetailBean.getFrontCoverList().get(0).getPicUrl());
                }
            }
            ARouterEx.Base.skipToOneStepShare(courseId, shareParam).navigation();
        } else {
            final ShareLinkParams shareLinkParams = new ShareLinkParams(title, desc, link, resource, false);

            ShareDialog shareDialog = new ShareDialog.Builder(this)
                    .setShareItems("wxSession",
                            "wxTimeline",
                            "copyLink")
                    .setShareLinkParams(shareLinkParams)
                    .setShareListener(new ShareDialog.SimpleShareListener() {
                        @Override
                        public void startShare(String channelCode, String url) {
                            // The tracking event uses the channel and URL passed back by the share
                            // dialog.
                            Tracker.Math.mathShare(channelCode, "数学盒子" + achievePeriod() + "详情页", url);
                        }
                    })
                    .build();
            shareDialog.show();
        }
    }

    @Override
    public void changeLevel(int position) {
        if (changeLevelDialog != null)
            changeLevelDialog.dismiss();
        if (mPresenter == null ||
                mPresenter.getMathCourseDetailBean() == null ||
                mPresenter.getMathCourseDetailBean().getCourseList() == null ||
                mPresenter.getMathCourseDetailBean().getCourseList().size() < position)
            return;
        courseId = mPresenter.getMathCourseDetailBean().getCourseList().get(position).getCourseId();
        initEvent();
    }

    @Override
    public void goH5MathHome() {
        if (changeLevelDialog != null)
            changeLevelDialog.dismiss();
        ARouterEx.Math.skipToH5MathHome().navigation();
    }

    @Override
    public void dialogDismiss() {
        if (changeLevelDialog != null)
            changeLevelDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cashier (400/409) and checkout (411/421) returns are both read through the same payment
        // extras.
        if ((requestCode == 400
                && resultCode == 409)
                || (requestCode == 411
                && resultCode == 421)) {
            boolean isPaySuccess = data.getBooleanExtra("extra_pay_success", false);
            if (isPaySuccess) {
                // 获取交易对象
                PayTradeBean payTradeBean = (PayTradeBean) data.getSerializableExtra("extra_payTradeBean");
                // The page reloads before the points query so the bought state shows behind the
                // points dialog.
                refreshPage();
                showIntegral(payTradeBean);
            }
        } else if (requestCode == 3) {
            refreshPage();
        } else if (requestCode == 426) {
            refreshPage();
        }
    }

    private void showIntegral(PayTradeBean payTradeBean) {
        // Points are only queried for a trade with a positive id.
        if (payTradeBean == null || payTradeBean.getTradeId() <= 0) {
            return;
        }
        mPresenter.queryTradeCreditVal(payTradeBean);
    }

    @Override
    public void openBannerImagePage(int index, List<String> urls) {
        // Opens the image preview at the tapped index; the list is cast to ArrayList for the
        // router call.
        ARouterEx.Base.skipToPreviewImageActivity(index, (ArrayList<String>) urls).navigation();
    }

    @Override
    public void pauseVideo() {
        if (bannerAdapter != null)
            bannerAdapter.pauseVideo();
    }

    /**
     * Both event handlers run on the main thread and reload the whole page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buyCourseSuccess(MathReceiveGiftEvent mathReceiveGiftEvent) {
        refreshPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberConfigRefreshEvent(MemberConfigRefreshEvent memberConfigRefreshEvent) {
        refreshPage();
    }

    @Override
    public void startDiscountPaid(String couponId, String free) {
        startLoading("加载中,请稍候...");
        mPresenter.buyMathCourse(courseId, couponId, channelCode);
    }

    /**
     * 在课程列表中查找当前课程，取其标题作为阶段
     *
     * @return 当前课程所在阶段的标题
     */
    public String achievePeriod() {
        String period;
        PreCourseDetailBean mathCourseDetailBean = mPresenter.getMathCourseDetailBean();
        if (null != mathCourseDetailBean) {
            CourseListBean dstCourseListBean = null;
            // Compares against the course id inside the loaded detail, not the courseId field.
            long dstCourseId = mathCourseDetailBean.getCourseId();
            List<CourseListBean> courseListBeanList = mathCourseDetailBean.getCourseList();
            if (null != courseListBeanList && courseListBeanList.size() >= 1) {
                for (CourseListBean courseListBean : courseListBeanList) {
                    if (courseListBean.getCourseId() == dstCourseId) {
                        dstCourseListBean = courseListBean;
                        break;
                    }
                }
            }
            if (null != dstCourseListBean) {
                period = dstCourseListBean.getTitle();
            } else {
                // The same placeholder is returned when no course matches and when no detail has
                // loaded yet.
                period = "不能确定阶段";
            }
        } else {
            period = "不能确定阶段";
        }
        // A matched course with a null title yields an empty string, so callers that concatenate
        // never get "null".
        if (null == period) {
            period = "";
        }
        return period;
    }

    /**
     * Tracking page title, for example "数学盒子" followed by the current level's title.
     */
    private String getAppElementClickPageTitle() {
        return "数学盒子" + achievePeriod();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        specialStatusBar(false);
    }

    @Override
    public void showError() {
        super.showError();
        specialStatusBar(true);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showError(msg);
        specialStatusBar(true);
    }

    /**
     * Points the immersion bar at the status-bar spacer inside the error or empty layout and uses
     * dark icons there.
     */
    private void specialStatusBar(boolean isError) {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar
                .statusBarView(isError ? R.id.view_statusbar_base_page_error : R.id.view_statusbar_base_page_empty)
                .statusBarDarkFont(true)
                .init();
    }

    private void showIntegralView(final PreCourseDetailBean mathCourseDetailBean) {
        // Same condition as initCoupons minus the login check: not bought and hasFree equal to
        // exactly 2.
        if (!mathCourseDetailBean.isBuy() && 2 == mathCourseDetailBean.getHasFree()) {
            integralItemView.showIntegralView(mathCourseDetailBean);
        } else {
            integralItemView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGainIntegral(final QueryTradeCreditRes result) {
        // First orders get the double-points title; the value comes from the credit query result.
        GainIntegralDialogUtil.startLoadIntegralView(this,
                result.isFirstOrder() ? "恭喜你获得双倍积分" : "已获得积分",
                result.getCreditValue());
        gainIntegralRunnable = () -> {
            GainIntegralDialogUtil.stopLoad();
            giftSkip();
        };
        // After 2 seconds the points dialog closes and giftSkip may open the gift page.
        ThreadUtils.getMainHandler().postDelayed(gainIntegralRunnable, 2000);
    }

    @Override
    public void giftSkip() {
        // Only a purchase started in this activity whose result had isGive equal to 1 leads on to
        // the receive page.
        if (null != buyBoxCourseBean
                && buyBoxCourseBean.getIsGive() == 1) {
            ARouterEx.Math.skipToReceiveGif(buyBoxCourseBean.getCourseId()).navigation(this, 3);
        }
    }

    @Override
    public void onLoginStateUpdate(long userId) {
        // A login change reloads the page so bought state, coupons and points follow the new user.
        super.onLoginStateUpdate(userId);
        refreshPage();
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.base_page_empty;
    }

    @Override
    public int generateRetryLayoutId() {
        return R.layout.base_page_error;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
