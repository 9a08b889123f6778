/*
 * Shows the detail page of one math-game course and handles learning, buying, sharing and comments
 * for it. onCreate finds the views and sets their listeners, then builds a presenter with this
 * activity as its view and sends the detail and share-data requests. showMathCourseDetailView
 * builds the banner, tab titles, tab pages, header texts, bottom bar and points view from the
 * detail it receives. The app bar offset drives one of three toolbar and status bar styles,
 * tracked in state. Cashier, checkout and game results, plus two EventBus events, all end in
 * refreshPage, which sends the first requests again. A comment box owned here is shown and hidden
 * for the interaction tab, and typed text goes back through the listener that tab registers.
 */
package com.dorrotor.niangaomama.math.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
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
import com.dorrotor.base_lib.bean.FrontCoverListBean;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.dist.OneStepShareDataManager;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.math.MathReceiveGiftEvent;
import com.dorrotor.base_lib.event.member.MemberConfigRefreshEvent;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.QueryTradeCreditRes;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonDevBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.dorrotor.base_lib.widget.GainIntegralDialogUtil;
import com.dorrotor.base_lib.widget.HeadAnimImage;
import com.dorrotor.base_lib.widget.IntegralItemView;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.dist.DistributionReckonView;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorAdapter;
import com.dorrotor.base_lib.widget.inputcomment.InputCommentView;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.toolbar.BaseToolBar;
import com.dorrotor.base_lib.widget.viewpager.coursevp.MathBannerListener;
import com.dorrotor.base_lib.widget.viewpager.coursevp.MathCourseViewPager;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyFragmentPagerAdapter;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;
import com.dorrotor.lib.base.component.coursedesc.CourseDescFragment;
import com.dorrotor.lib.base.component.courseinteraction.CourseInteractionFragment;
import com.dorrotor.lib.base.component.courseinteraction.CourseInteractionListener;
import com.dorrotor.niangaomama.math.course.MathCourseDetailBannerAdapter;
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
 * 数学游戏  详情 页
 */
public class MathGameCourseDetailActivity extends BaseStatusActivity implements AppBarLayout.OnOffsetChangedListener,
        MathGameCourseDetailContract.View,
         MathBottomClickListener ,MathBannerListener, CourseInteractionListener {

    /**
     * Nothing in this class assigns it. From onCreate on it is the key for the detail request, the
     * share data, the game page, the free purchase and the checkout.
     */
    long courseId;

    /**
     * Passed unchanged to the game page, the free purchase and the checkout. Like courseId, it is
     * not assigned in this class.
     */
    String channelCode;

    private ViewPager viewPager;
    private AppBarLayout appBarLayout;
    /**
     * Last app bar state seen by onOffsetChanged. It starts null, so the first offset always runs
     * the matching handler, whichever state it is.
     */
    private CollapsingToolbarLayoutState state;

    private MathCourseViewPager vpBanner;
    private MagicIndicator indicator;
    /**
     * Tab pages in the same order as the indicator titles, so a tab position picks the pager page
     * with the same index. initFragment rebuilds it on every detail load.
     */
    public ArrayList<Fragment> fragmentList;
    private RelativeLayout rlIndicator;

    private MathCourseDetailBannerAdapter bannerAdapter;

    private TextView tvTitle, tvSubTitle, tvIntroduction;
    private LinearLayout rlIntroduction;

    private HeadAnimImage ivHeadImage;
    private Toolbar toolbar;
    private BaseToolBar titlebar;
    private ImmersionBar immersionBar;
    private MathBottomView mathBottomView;

    /** 分销文本*/
    private DistributionReckonView distributionReckonView;
    /** 积分信息*/
    private IntegralItemView integralItemView;

    IGlobalService globalService;
    /**
     * Looked up by route path in onCreate. goCustomerService checks it for null before use.
     */
    IOnlineService onlineService;
    private MathGameCourseDetailPresenter mPresenter;
    /**
     * Set by openInputComment. Until a tab registers one, text sent from the comment box is
     * dropped.
     */
    private CourseInteractionListener.OnInputAreaListener onInputAreaListener;
    /**
     * Delayed task posted by showGainIntegral, kept in a field so onDestroy can remove it from the
     * main handler.
     */
    private Runnable gameSkipRunnable;


    /**
     * 来自互动的输入框
     */
    public InputCommentView viewInputComment;
    /**
     * Backdrop that showInputArea shows and hides together with viewInputComment.
     */
    public View viewInputCommentBg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and EventBus registration come first, so the refresh events can reach this
        // page from here until onDestroy unregisters it.
        ARouter.getInstance().inject(this);
        EventBusX.register(this);
        setContentView(R.layout.math_game_course_detail_activity);
        onlineService = (IOnlineService) ARouter.getInstance().build("/library/onlineService").navigation(this);
        // The presenter must exist before initEvent sends its requests.
        mPresenter = new MathGameCourseDetailPresenter(this);
        // initView must run before initListener and initData, which use the views it finds.
        // initEvent runs last so the views are ready when a response arrives.
        initView();
        initListener();
        initPageManager(false);
        initOtherView();
        initData();
        initEvent();
        Tracker.Math.mathAppPageView("数学游戏",
                "数学游戏详情页");
    }
    @Override
    public Runnable getRetryAction() {
        // Retry from the error layout shows loading and resends the same requests as the first
        // load.
        return () -> {
            showLoading();
            refreshPage();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        // The coordinator root is the view handed to the base status handling. The empty and error
        // layouts come from generateEmptyLayoutId and generateRetryLayoutId.
        return findViewById(R.id.cl_math_course_detail_coordinator);
    }
    @Override
    public Context getViewContext() {
        return this;
    }

    private void initView() {
        appBarLayout = findViewById(R.id.ab_math_course_detail_appbar);

        rlIndicator = findViewById(R.id.rl_math_course_detail_indicator_container);
        indicator = findViewById(R.id.mi_math_course_detail_indicator);
        viewPager = findViewById(R.id.vp_math_course_detail_viewpager);

        //课程信息
        vpBanner = findViewById(R.id.vp_math_course_item_course_viewpager);
        tvTitle = findViewById(R.id.tv_math_course_item_title);
        tvSubTitle = findViewById(R.id.tv_math_course_item_subtitle);
        rlIntroduction = findViewById(R.id.rl_math_course_item_introduction);
        tvIntroduction = findViewById(R.id.tv_math_course_item_introduction);
        ivHeadImage = findViewById(R.id.hav_math_course_item_image);
        toolbar = findViewById(R.id.tb_math_course_item_toolbar);
        titlebar = findViewById(R.id.tb_math_course_item_titlebar);
        mathBottomView = findViewById(R.id.mbv_math_course_detail_bottomview);

        // The distribution GIF in the title bar is shown only for users who joined distribution.
        titlebar.setShowDistGif(globalService.isJoinDistribution());

        /** 互动的输入框 */
        viewInputCommentBg = findViewById(R.id.view_input_view_whitebg);
        viewInputComment = findViewById(R.id.view_input_view);
        /** 分销文本*/
        distributionReckonView = findViewById(R.id.base_dist_reckon_text_layout);
        /** 积分信息*/
        integralItemView = findViewById(R.id.integralItemView);
    }


    private void initListener() {
        // The title bar's back and share actions go to goBack and goShare. Its audio action does
        // nothing, and initData hides that button.
        appBarLayout.addOnOffsetChangedListener(this);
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
        // Text from the comment box goes to the listener registered by the latest
        // openInputComment. If none is registered, the text is ignored.
        viewInputComment.setOnInputCommentListener(text -> {
            if (null == onInputAreaListener){
                return;
            }
            onInputAreaListener.sendComment(text);
        });

    }

    private void initOtherView() {
        ImageView backView = findViewById(R.id.iv_back_base_page_empty);
        TextView backTitleView = findViewById(R.id.tv_title_base_page_empty);
        // These back buttons and titles belong to the empty and error layouts. Each is
        // null-checked, so any view that is not found is skipped.
        if (backView != null) {
            RxHelper.clickViews(this::goBack,backView);
        }
        if (backTitleView != null) {
            backTitleView.setText("数学游戏");
        }

        ImageView backView2 = findViewById(R.id.iv_back_base_page_error);
        TextView backTitleView2 = findViewById(R.id.tv_title_base_page_error);
        if (backView2 != null) {
            RxHelper.clickViews(this::goBack,backView2);
        }
        if (backTitleView2 != null) {
            backTitleView2.setText("数学游戏");
        }

    }

    private void initData() {
        //immersionBar
        if(immersionBar ==null){
            immersionBar = ImmersionBar.with(this);
        }
        // While the header is expanded, the status bar is transparent with light icons, the same
        // style onCollapsingToolbarLayoutExpanded applies.
        immersionBar.fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.base_transparent)
                .keyboardEnable(true)
                .init();

        titlebar.hideAudioButton(true);
        //banner 尺寸
        int w = (int) (ScreenUtils.getScreenWidth()* 0.5625);
        LinearLayout.LayoutParams linearParam =(LinearLayout.LayoutParams) vpBanner.getLayoutParams();
        // The params are changed in place during onCreate, before the first layout pass, so that
        // pass uses the new height.
        linearParam.height = w;
    }


    private void initEvent() {
        // Serves both the first load and every refresh. The detail request drives the page, and
        // share data is fetched with the constant 5 as given.
        mPresenter.requestMathCourseDetail(courseId);
        // The share data is keyed by the same courseId as the detail.
        OneStepShareDataManager.getInstance().obtainData(this, courseId, 5);

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully expanded and falls to -totalScrollRange when fully collapsed.
        // The expanded and collapsed handlers run once per change of state, while the intermediate
        // handler runs on every offset so the fade follows the scroll.
        if (verticalOffset == 0) {
            //完全展开
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED;
                onCollapsingToolbarLayoutExpanded();
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            //完全折叠
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED;
                onCollapsingToolbarLayoutCollapsed();
            }
        } else {
            //过度中
            if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                state = CollapsingToolbarLayoutState.INTERNEDIATE;
            }
            // Gets the positive offset and the range. For example, offset -150 with range 400
            // passes 150 and 400.
            onCollapsingToolbarLayoutInternediate(Math.abs(verticalOffset), appBarLayout.getTotalScrollRange());
        }
    }

    public void onCollapsingToolbarLayoutExpanded(){
        // 0x00ffffff is white at alpha 0, a see-through toolbar over the header image.
        toolbar.setBackgroundColor(0x00ffffff);
        titlebar.expand();

        //immersionBar
        if(immersionBar ==null){
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.statusBarDarkFont(false)//暗状态栏字体与图标颜色
                .statusBarColor(R.color.base_transparent)
                .init();

    }

    public void onCollapsingToolbarLayoutCollapsed(){
        // Fully collapsed means an opaque white toolbar, with dark status icons on a white status
        // bar set just below.
        toolbar.setBackgroundColor(0xffffffff);
        titlebar.collapse();

        //immersionBar
        if(immersionBar ==null){
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.statusBarDarkFont(true)//暗状态栏字体与图标颜色
                .statusBarColor(R.color.base_whiteFFF)
                .init();

    }

    public void onCollapsingToolbarLayoutInternediate(int offset, int scrollRange){
        // Over the first half of the scroll the toolbar color is not touched here. Over the second
        // half it fades to white.
        if (offset > scrollRange / 2) {
            // Alpha runs linearly from 0 at half range to 255 at full range. For example, range
            // 400 and offset 300 give 255 * (100 / 200) = 127.5, truncated to 127.
            int alpha = (int) (255 * ((offset - (double) scrollRange / 2) / ((double) scrollRange / 2)));
            int color = Color.argb(alpha, 255, 255, 255);
            toolbar.setBackgroundColor(color);
        }
        titlebar.intermediate(offset, scrollRange);

    }

    @Override
    public void refreshPage() {
        // Sends the first-load requests again. The detail response then rebuilds the banner, tabs
        // and fragments.
        initEvent();
    }



    @Override
    public void toast(String text) {
        ToastUtils.toast(text);
    }
    @Override
    public void showMathCourseDetailView(PreCourseDetailBean preCourseDetailBean) {
        // A null detail leaves the page as it was.
        if(preCourseDetailBean != null){
            // With no cover list the banner is not rebuilt, so a banner from an earlier load
            // stays.
            if(preCourseDetailBean.getFrontCoverList() != null){
                //初始化banner
                initBanner(preCourseDetailBean.getFrontCoverList());
            }
            //初始化指示器
            initIndicator(preCourseDetailBean);
            //初始化fragment
            initFragment(preCourseDetailBean);
            //初始化图文类
            initCourseDetail(preCourseDetailBean);
            //显示积分信息
            showIntegralView(preCourseDetailBean);
            //分销文本
            if(globalService.isJoinDistribution()){
                // The price sent for the estimate is the one DistributionUtil picks from the
                // original and sale prices.
                mPresenter.getDistributionReckon(globalService.getUserId(),
                        preCourseDetailBean.getCourseId(),
                        DistributionUtil.getMathCoursePrice(preCourseDetailBean.getOriginalPrice(),preCourseDetailBean.getSalePrice()));
            }
            // hasFree 1 is stored as the free flag. buyCourse reads it to choose between the
            // presenter's purchase and checkout.
            mPresenter.setIsFree( preCourseDetailBean.getHasFree() == 1);
        }
    }

    @Override
    public void startPay(BuyBoxCourseBean orderData) {
        // An order marked free needs no cashier, so the page only reloads.
        if(1 == orderData.getIsFree()) {
            refreshPage();
        }else {
            // Cashier started with request code 400. onActivityResult treats result 409 for that
            // code as a pay result.
            ARouterEx.Pay.skipToPayCashierActivity(2, orderData.getOrderNo())
                    .navigation(this, 400);
        }
    }

    @Override
    public void updateDistributionReckon(long memberPrice) {
        // Shows the member price in the distribution text.
        distributionReckonView.updatePrice(memberPrice);
    }


    /**
     * 初始化 banner
     *
     * @param bannerList
     */
    private void initBanner(List<FrontCoverListBean> bannerList) {
        // Null is treated as an empty list, so the pager is given a count of 0.
        if(bannerList == null){
            bannerList = new ArrayList<>();
        }
        // A new adapter is made on each load, and this activity is passed to it twice.
        bannerAdapter = new MathCourseDetailBannerAdapter(this,this);
        bannerAdapter.update(bannerList);
        vpBanner.setAdapter(bannerAdapter, bannerList.size());
        vpBanner.setScrollListener(this);
    }

    /**
     * 初始化  指示器
     */
    private void initIndicator(PreCourseDetailBean preCourseDetailBean) {
        // Titles are added under the same three conditions and in the same order as the pages in
        // initFragment, so tab positions and page indexes match.
        final ArrayList<String> indicatorList = new ArrayList<>();
        if(preCourseDetailBean.getDetailId()!=null)
            indicatorList.add("介绍");
        if(preCourseDetailBean.getOutlineId()!=null)
            indicatorList.add("大纲");
        if(preCourseDetailBean.getCourseId() != 0)
            indicatorList.add("互动");
        // With one tab or none the indicator row is hidden. Any single page is still in the pager.
        if(indicatorList.size()>1){
            //显示指示器
            rlIndicator.setVisibility(View.VISIBLE);
            CommonNavigator commonNavigator = new CommonNavigator(this);
            ScaleNavigatorAdapter adapter = new ScaleNavigatorAdapter(getViewContext(),indicatorList);
            adapter.setIndicatorColor(R.color.base_39BDFF);
            adapter.setTitleColor(R.color.base_39BDFF);
            adapter.setItemClickListener(position -> {
                //埋点
                if (position < 3){
                    // Tracking names are chosen by position alone, 0, 1 or 2, each with the same
                    // page title and page name.
                    String positionName = position == 0 ? "详细介绍" : (position == 1 ? "课程大纲" : "课程互动");
                    Tracker.Math.mathAppElementClick(positionName,
                            "数学游戏",
                            "数学游戏详情页");
                }
                // A tap on a tab switches pages without smooth scrolling.
                viewPager.setCurrentItem(position, false);
            });
            commonNavigator.setAdapter(adapter);
            indicator.setNavigator(commonNavigator);
            LinearLayout titleContainer = commonNavigator.getTitleContainer();
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            // The divider is a ColorDrawable with no color set, so it draws nothing. Its 25 dp
            // intrinsic width only spaces the titles apart.
            titleContainer.setDividerDrawable(new ColorDrawable() {
                @Override
                public int getIntrinsicWidth() {
                    return ScreenUtils.dp2px(getViewContext(), 25);
                }
            });

            // Binding keeps the indicator in step with swipes on the pager.
            ViewPagerHelper.bind(indicator, viewPager);

        }else {
            //隐藏指示器
            rlIndicator.setVisibility(View.GONE);
        }


    }

    /**
     * 初始化fragmentList
     *
     * @param preCourseDetailBean
     */
    private void initFragment(PreCourseDetailBean preCourseDetailBean) {
        // Null ends here, leaving the old pages in place.
        if(preCourseDetailBean == null){
            return;
        }
        // The first load creates the list. Later loads remove the old fragments before new ones
        // are added.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }else {
            // One transaction per fragment, using commitAllowingStateLoss, so a refresh that comes
            // after onSaveInstanceState does not throw IllegalStateException.
            for (Fragment fragment : fragmentList) {
                FragmentTransaction transaction =  getSupportFragmentManager().beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
            }
            fragmentList.clear();
        }
        //介绍页
        if(preCourseDetailBean.getDetailId()!=null){
            // The intro page loads the URL from buildDescUrl, and the outline page below uses
            // buildOutlineUrl.
            CourseDescFragment fragment = CourseDescFragment.newInstance(buildDescUrl(preCourseDetailBean));
            fragmentList.add(fragment);
        }
        //大纲页
        if(preCourseDetailBean.getOutlineId()!=null){
            CourseDescFragment fragment = CourseDescFragment.newInstance(buildOutlineUrl(preCourseDetailBean));
            fragmentList.add(fragment);
        }
        //互动页
        if(preCourseDetailBean.getCourseId() != 0){
            // The interaction tab gets sub item 0, biz type 8 and the symbol mathGame, plus the
            // bought flag and topic from the detail.
            CourseDetailBean courseDetailBean = new CourseDetailBean();
            courseDetailBean.setId(preCourseDetailBean.getCourseId());
            courseDetailBean.setSubItemId(0L);
            courseDetailBean.setBuy(preCourseDetailBean.isBuy());
            courseDetailBean.setTopicId(preCourseDetailBean.getTopicId());
            courseDetailBean.setCourseBizType(8);
            courseDetailBean.setCourseSymbol("mathGame");
            CourseInteractionFragment fragment = CourseInteractionFragment.newInstance(courseDetailBean);
            fragmentList.add(fragment);
        }

        // The new adapter reads fragmentList live, so its count and items follow the list just
        // built.
        if (fragmentList.size() > 0) {
            LazyFragmentPagerAdapter contentPagerAdapter = new LazyFragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                protected Fragment getItem(ViewGroup container, int position) {
                    return fragmentList.get(position);
                }

                @Override
                public int getCount() {
                    return fragmentList.size();
                }
            };
            viewPager.setAdapter(contentPagerAdapter);
        }
    }

    private String buildOutlineUrl(PreCourseDetailBean preCourseDetailBean) {
        // For example, courseId 12 and outline id 34 give the host followed by
        // knowledge/app/detail?courseId=12&detailId=34.
        StringBuilder sb = new StringBuilder();
        sb.append(AppUrlAddress.getAppHostUrl());
        sb.append("knowledge/app/detail?");
        sb.append("courseId=");
        sb.append(preCourseDetailBean.getCourseId());
        sb.append("&detailId=");
        sb.append(preCourseDetailBean.getOutlineId());

        // A null or empty cover list throws inside the try, and the URL is then returned without
        // frontCover.
        try {
            FrontCoverListBean frontCoverList = preCourseDetailBean.getFrontCoverList().get(0);
            String frontCover = frontCoverList.getPicUrl();
            if (!TextUtils.isEmpty(frontCover)) {
                sb.append("&frontCover=");
                // Uri.encode percent-escapes the cover URL so its own ? and & stay inside this one
                // parameter value.
                sb.append(Uri.encode(frontCover));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    private String buildDescUrl(PreCourseDetailBean preCourseDetailBean) {
        // Same layout as buildOutlineUrl, but detailId carries the intro's detail id. The cover is
        // handled the same way.
        StringBuilder sb = new StringBuilder();
        sb.append(AppUrlAddress.getAppHostUrl());
        sb.append("knowledge/app/detail?");
        sb.append("courseId=");
        sb.append(preCourseDetailBean.getCourseId());
        sb.append("&detailId=");
        sb.append(preCourseDetailBean.getDetailId());

        try {
            FrontCoverListBean frontCoverList = preCourseDetailBean.getFrontCoverList().get(0);
            String frontCover = frontCoverList.getPicUrl();
            if (!TextUtils.isEmpty(frontCover)) {
                sb.append("&frontCover=");
                sb.append(Uri.encode(frontCover));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 初始化课程信息
     *
     * @param preCourseDetailBean
     */
    private void initCourseDetail(PreCourseDetailBean preCourseDetailBean) {
        //头部动画图片
        ivHeadImage.initHeadImages(preCourseDetailBean.getHeaderUrls());
        //标题
        if (preCourseDetailBean.getTitle() != null) {
            // The title goes to both the collapsed title bar and the header text.
            titlebar.setTitleName(preCourseDetailBean.getTitle());
            tvTitle.setText(preCourseDetailBean.getTitle());
        }
        // A null or empty title hides the view.
        tvTitle.setVisibility(preCourseDetailBean.getTitle() == null || TextUtils.isEmpty(preCourseDetailBean.getTitle()) ? View.GONE : View.VISIBLE);
        //副标题
        if (preCourseDetailBean.getSubtitle() != null)
            tvSubTitle.setText(preCourseDetailBean.getSubtitle());
        // As with the title, a null or empty subtitle hides the view.
        tvSubTitle.setVisibility(preCourseDetailBean.getSubtitle() == null || TextUtils.isEmpty(preCourseDetailBean.getSubtitle()) ? View.GONE : View.VISIBLE);
        //购买人数
        if (preCourseDetailBean.getSubscribersStr() != null && !TextUtils.isEmpty(preCourseDetailBean.getSubscribersStr()) && !(preCourseDetailBean.getSubscribersStr().equals("0"))) {
            // Subscriber text is shown only when it is non-null, non-empty and not the string 0.
            rlIntroduction.setVisibility(View.VISIBLE);
            tvIntroduction.setText(preCourseDetailBean.getSubscribersStr());
        } else {
            rlIntroduction.setVisibility(View.GONE);
        }
        //底部栏
        mathBottomView.initMathBottomView(preCourseDetailBean.getHasFree(),preCourseDetailBean.isBuy(),
                preCourseDetailBean.getOriginalPrice(),preCourseDetailBean.getSalePrice(),
                preCourseDetailBean.getMemberPrice(), this, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown runs after the base onDestroy: presenter released, bar reference dropped, then
        // EventBus unregistered.
        mPresenter.onViewDestroy();
        immersionBar = null;
        EventBusX.unregister(this);
        // This clears the delayed gameSkip from showGainIntegral on the shared main handler, so
        // the game is not opened after the page is destroyed.
        ThreadUtils.getMainHandler().removeCallbacks(gameSkipRunnable);
    }

    @Override
    public void changeCourseLevel() {

    }

    @Override
    public void goCustomerService() {
        // Opens online service with a click-tracking builder for this page. Nothing happens if the
        // lookup in onCreate returned null.
        if (null != onlineService){
            CommonAppElementClickBean.Builder customServiceBuilder = new CommonAppElementClickBean.Builder()
                    .elementName("客服入口")
                    .pageTitle("数学游戏")
                    .pageName("数学游戏详情页");
            onlineService.openOnlineServicePage("数学游戏详情页", customServiceBuilder);
        }
    }

    @Override
    public void goTrailCamp() {
    }

    /**
     * 进入学习
     */
    @Override
    public void goLearn(boolean isFree) {
        // A true flag tracks entering study, and false tracks a trial.
        Tracker.Math.mathAppElementClick( isFree ?
                "进入学习" : "试学",
                "数学游戏", "数学游戏详情页");
        // Game page started with request code 406. A result code 3 from it reloads this page in
        // onActivityResult.
        ARouterEx.Math.skipToMathGameWeb(courseId, channelCode, isFree).navigation(this, 406);
    }

    @Override
    public void buyCourse() {
        // The purchase runs inside the block handed to GuestEngine.pretreatmentMethod with code 3,
        // so whether and when it runs depends on that call.
        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            Tracker.Math.mathAppElementClick("立即购买", "数学游戏",
                    "数学游戏详情页");
            // The free flag comes from the last detail load. Free courses are bought through the
            // presenter, and the rest go to checkout.
            if(mPresenter.getIsFree()){
                mPresenter.buyMathCourse(courseId, channelCode);
            }else{
                this.onNormalBuyClick();
            }
        }, false, null);
    }

    private void onNormalBuyClick() {
        skipTradeCheckout();
    }

    /**
     * 跳转 收银台
     */
    private void skipTradeCheckout() {
        // Checkout started with biz type 8 and request code 411. onActivityResult treats result
        // 421 for it as a pay result.
        ARouterEx.Base.skipToKnowledgeCheckOut(courseId, 8, channelCode)
                .navigation(this, 411);
    }

    @Override
    public void startLoading(String msg) {
        ProgressDialogUtil.startLoad(this, msg);
        // The loading dialog can be dismissed by touching outside it.
        ProgressDialogUtil.isTouchDismiss(true);
    }

    @Override
    public void stopLoading() {
        ProgressDialogUtil.stopLoad();
    }

    @Override
    public void showGainIntegral(QueryTradeCreditRes creditRes) {
        // A first order gets the double-points title, and any other order gets the plain one.
        String title = creditRes.isFirstOrder() ? "恭喜你获得双倍积分" : "已获得积分";
        GainIntegralDialogUtil.startLoadIntegralView(this, title, creditRes.getCreditValue());
        // After the points dialog has shown, this task closes it and opens the game.
        gameSkipRunnable = () -> {
            GainIntegralDialogUtil.stopLoad();
            gameSkip();
        };
        // 2 * 1000L = 2000 ms on the main handler, the same handler onDestroy clears.
        ThreadUtils.getMainHandler().postDelayed(gameSkipRunnable, 2* 1000L);
    }

    @Override
    public void gameSkip() {
        // Opens the game with the flag set to true, where goLearn passes its own flag, and with no
        // request code, so no result comes back here.
        ARouterEx.Math.skipToMathGameWeb(courseId, channelCode, true).navigation(this);
    }

    public void goBack() {
        // The guard skips a second finish if back is pressed while the page is already finishing.
        if (!isFinishing()){
            finish();
        }
    }

    /**
     * 外部分享
     */
    public void goShare() {
        // Sharing needs the detail the presenter kept from the last load. Before one has arrived,
        // only a toast and a dev tracking event are sent.
        PreCourseDetailBean detailBean = mPresenter.getMathCourseDetailBean();
        if (detailBean != null){
            // The link is built from courseId alone. The distribution branch below adds the user's
            // code to it.
            String  url = AppUrlAddress.shareMathGameUrl(courseId);
            //分销的分享链接加识别码
            if(globalService.isJoinDistribution()){
                url = DistributionUtil.getDistUrl(url, globalService.getUserId());
            }
            // The first front cover is used when the detail has one.
            String imageUrl = null;
            if (detailBean.getFrontCoverList() != null && !detailBean.getFrontCoverList().isEmpty()) {
                imageUrl = detailBean.getFrontCoverList().get(0).getPicUrl();
            }
            openSharePage(detailBean.getTitle(), detailBean.getSubtitle(), url, imageUrl);
        }else {
            ToastUtils.toast("请稍等,正在准备分享数据");
            // The dev tracking is wrapped so a failure there cannot break the click.
            try {
                CommonDevBean.Builder builder = new CommonDevBean.Builder();
                builder.business("数学游戏")
                        .page("MathGameCourseDetailActivity")
                        .extraInfo("mathCourseDetailBean == null");
                Tracker.App.devTracker(builder.build());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void openSharePage(String title,String desc,String link,String imageUrl){
        // Loads the cover as a 150 x 150 bitmap, and opens the share dialog only from
        // onResourceReady, once the bitmap is ready.
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>(150,150) {
                    @Override        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        openShareDialog(title, desc, link, resource);
                    }
                    @Override        public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    public void openShareDialog(String title, String desc, String link,final Bitmap imageData) {
        // shareEnable holds the same distribution flag tested on the next line and is passed into
        // ShareLinkParams in the plain dialog branch.
        boolean shareEnable = globalService.isJoinDistribution();

        // Distribution members go to the one-step share page with prices and a cover URL. Other
        // users get a dialog with WeChat session, timeline and copy-link items.
        if(globalService.isJoinDistribution()){
            OneStepShareParams params = new OneStepShareParams(4);
            params.setTitle(title);
            params.setDesc(desc);
            params.setLink(link);
            //埋点参数
            params.setSharePosition("数学游戏详情页");

            PreCourseDetailBean detailBean =  mPresenter.getMathCourseDetailBean();
            if (detailBean != null) {
                // hasFree 1 counts as free, and then no prices are set.
                boolean isFree = detailBean.getHasFree() == 1;
                params.setFree(isFree);
                if(!isFree){
                    // A sale price above 0 becomes the sell price, with the original as origin
                    // price. Otherwise the original is the sell price and the origin is 0. For
                    // example, original 9900 and sale 0 give sell 9900 and origin 0.
                    if(detailBean.getSalePrice() > 0){
                        params.setSellPrice(detailBean.getSalePrice());
                        params.setOriginPrice(detailBean.getOriginalPrice());
                    }else{
                        params.setSellPrice(detailBean.getOriginalPrice());
                        params.setOriginPrice(0L);
                    }
                }
                if(detailBean.getFrontCoverList() != null && detailBean.getFrontCoverList().size() > 0){
                    String shareImage = detailBean.getFrontCoverList().get(0).getPicUrl();
                    params.setImgUrl(shareImage);
                }

            }

            // Share type 4 and the course id go with the params to the one-step share page.
            ARouterEx.Base.skipToOneStepShare(courseId,params).navigation(this);

        }else{
            // Unlike the branch above, this path shares the loaded bitmap.
            new ShareDialog.Builder(this)
                    .setShareItems("wxSession", "wxTimeline", "copyLink")
                    .setShareLinkParams(new ShareLinkParams(title,desc,link,imageData,shareEnable))
                    .setShareListener(new ShareDialog.SimpleShareListener() {
                        @Override
                        public void startShare(String shareWay,String url) {
                            // Each share is tracked with its way and url on this page.
                            Tracker.Math.mathShare(shareWay,
                                    "数学游戏详情页",url);
                        }

                    })
                    .build()
                    .show();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Pay results come back either from the cashier (request 400, result 409) or from checkout
        // (request 411, result 421).
        if ((requestCode == 400 && resultCode == 409)
            || (requestCode == 411 && resultCode == 421)) {
            // 支付 结果
            boolean paySuccess = data.getBooleanExtra("extra_pay_success", false);
            if (paySuccess) {
                // The trade bean sent back by the pay screen. showIntegral handles it when it is
                // null.
                PayTradeBean bannerTradeBean = (PayTradeBean) data.getSerializableExtra("extra_payTradeBean");
                // 刷新商详页
                refreshPage();
                // Points are queried only for a trade whose id is above 0. The answer appears in
                // showGainIntegral.
                showIntegral(bannerTradeBean);
            } else {
                toast("支付失败");
            }
        }

        // Result 3 from the game page started in goLearn reloads the page.
        if(requestCode == 406 && resultCode == 3){
            refreshPage();
        }

    }

    private void showIntegral(PayTradeBean bannerTradeBean){
        // A null bean or a trade id of 0 or less skips the points query.
        if(bannerTradeBean != null && bannerTradeBean.getTradeId() > 0){
            mPresenter.queryTradeCreditVal(bannerTradeBean);
        }
    }

    /**
     * 预览图片
     *
     * @param pos
     */
    @Override
    public void openBannerImagePage(int pos,List<String> urlList) {
        // The list must be an ArrayList for this cast to hold.
        ARouterEx.Base.skipToPreviewImageActivity(pos, (ArrayList<String>) urlList).navigation(this);
    }

    /**
     * 暂停视频
     */
    @Override
    public void pauseVideo() {
        // Does nothing until initBanner has built an adapter.
        if (bannerAdapter != null) {
            bannerAdapter.pauseVideo();
        }
    }


    /**
     * 点击输入框外部时收起输入框与软键盘
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any exception in this check falls through to normal dispatch.
        try {
            // Only a touch-down outside the focused view, as judged by isShouldHideInput, while
            // the keyboard is up, is taken here: the box closes and the touch goes no further.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (isShouldHideInput(getCurrentFocus(), ev) && viewInputComment.isShowSoft()) {
                    showInputArea(false);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void openInputComment(CourseInteractionListener.OnInputAreaListener onInputAreaListener) {
        // The newest caller replaces the listener that receives sent text.
        this.onInputAreaListener = onInputAreaListener;
        showInputArea(true);
    }

    @Override
    public void showSoftKeyboard(boolean isShow) {
        // Hiding also clears the typed text, while showing keeps it.
        if (!isShow){
            viewInputComment.clearComment();
        }
        showInputArea(isShow);
    }

    /**
     * 显示输入
     *
     * @param isShow
     */
    private void showInputArea(boolean isShow) {
        // The keyboard is always requested. The fade runs only when the box is not already
        // visible.
        if (isShow) {
            viewInputComment.showSoftKeyboard(this, true);
            // Fades alpha to 1 over 500 ms. The box and backdrop become VISIBLE as soon as the
            // animation starts, so the fade can be seen.
            if (viewInputComment.getVisibility() != View.VISIBLE) {
                PropertyValuesHolder alphaHolder =
                        PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f);

                // Starts from the current alpha, which a previous hide left at 0.
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(viewInputComment, alphaHolder);
                animator.setDuration(500);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        viewInputComment.setVisibility(View.VISIBLE);
                        viewInputCommentBg.setVisibility(View.VISIBLE);
                    }
                });
                animator.start();
            }

        } else {
            viewInputComment.showSoftKeyboard(this, false);
            // Runs only when the box is not already GONE, so repeated hides do nothing.
            if (viewInputComment.getVisibility() != View.GONE) {
                PropertyValuesHolder alphaHolder =
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0f);

                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(viewInputComment, alphaHolder);
                animator.setDuration(500);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);

                        // Both views become GONE as soon as the fade starts, and alpha still runs
                        // to 0, ready for the next show to fade back up.
                        viewInputComment.setVisibility(View.GONE);
                        viewInputCommentBg.setVisibility(View.GONE);
                    }
                });
                animator.start();

            }
        }
    }

    /**
     * 购买课程成功 刷新页面
     * @param refresh
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buyCourseSuccess(MathReceiveGiftEvent refresh){
        // A gift-received event reloads the page on the main thread.
        this.refreshPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberConfigRefreshEvent(MemberConfigRefreshEvent event) {
        // A member config change reloads the page, so the prices and bottom bar are rebuilt from
        // fresh data.
        refreshPage();
    }


    @Override
    public void showEmpty() {
        // After the base empty state shows, the status bar is pointed at the empty layout's own
        // status bar view.
        super.showEmpty();
        specialStatusBar(false);
    }

    @Override
    public void showError() {
        super.showError();
        specialStatusBar(true);
    }

    /**
     * 单独处理空状态 异常 状态 白色 顶部 bar 处理
     * @param isError
     */
    private void specialStatusBar(boolean isError) {
        // The bar may have been set to null in onDestroy or never created, so it is made again
        // when needed.
        if(immersionBar == null){
            immersionBar = ImmersionBar.with(this);
        }
        // Error and empty layouts each have their own status bar view. Both use dark icons.
        immersionBar.statusBarView(isError ? R.id.view_statusbar_base_page_error : R.id.view_statusbar_base_page_empty)
                .statusBarDarkFont(true)//暗状态栏字体与图标颜色
                .init();
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.base_page_empty;
    }

    @Override
    public int generateRetryLayoutId() {
        return R.layout.base_page_error;
    }

    private void showIntegralView(PreCourseDetailBean bean){
        // The points view is shown only for a course not yet bought whose hasFree is exactly 2.
        // Any other value, including 1, hides it.
        if(bean.isBuy() || bean.getHasFree() != 2){
            integralItemView.setVisibility(View.GONE);
        }else{
            integralItemView.showIntegralView(bean);
        }
    }
}
