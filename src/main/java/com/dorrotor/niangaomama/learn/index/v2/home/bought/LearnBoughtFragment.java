/*
 * Shows the home screen of the learning program for a user who has bought it. The screen has a
 * collapsing header (baby name, phase, sign-in activity summary, renewal entry and distribution
 * reckon) and a four-page ViewPager with a MagicIndicator tab strip. LearnBoughtFragmentPresenter
 * is created in onStart and reports back through the IView methods. initViewData builds the header
 * and pages from a LearnIndexResponse, initOperationData drives popups and a floating placeholder,
 * and the smaller callbacks refresh single parts. viewData holds the last applied response and is
 * shared by the click handlers, which check it for null before the first response arrives.
 * attachHostActivity must run before initViewData or toolbar clicks, since both call mHostActivity
 * without a null check.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.bought;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.mission.LearnMissionCompleteEvent;
import com.dorrotor.base_lib.event.notify.LearnBoxEvent;
import com.dorrotor.base_lib.learn.SimpleControlManager;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.GetPlaceHolderRes;
import com.dorrotor.base_lib.net.res.learn.LearnIndexResponse;
import com.dorrotor.base_lib.net.res.learn.MissionCompleteInfoBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.utils.sql.AppConfigLifecycleStorage;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyFragmentPagerAdapter;
import com.dorrotor.base_lib.yieldtrace.node_build.YNFloatWindowResult;
import com.dorrotor.base_lib.yieldtrace.node_build.YNPopWindowResult;
import com.dorrotor.niangaomama.learn.index.LearnBoughtHomePopHelper;
import com.dorrotor.niangaomama.learn.index.LearnHomePlaceHolderDialog;
import com.dorrotor.niangaomama.learn.index.OperationData;
import com.dorrotor.niangaomama.learn.index.ask.askhome.ECEAskFragment;
import com.dorrotor.niangaomama.learn.index.common.BaseEarlyLearnFragment;
import com.dorrotor.niangaomama.learn.index.common.ICommonFunListener;
import com.dorrotor.niangaomama.learn.index.course.FormalCourseFragment;
import com.dorrotor.niangaomama.learn.index.helper.LearnHomeIndicatorAdapter;
import com.dorrotor.niangaomama.learn.index.helper.LearnHomeToolBar;
import com.dorrotor.niangaomama.learn.index.intro.ECEIntroFragment;
import com.dorrotor.niangaomama.learn.index.record.ECERecordFragment;
import com.dorrotor.niangaomama.learn.index.record.ECERecordInteractionListener;
import com.dorrotor.niangaomama.learn.index.record.util.DataConvertUtil;
import com.dorrotor.niangaomama.learn.index.v2.IECEHomeActivity;
import com.dorrotor.niangaomama.learn.index.v2.TrackerUtil;
import com.dorrotor.niangaomama.learn.sign.v2.detail.UserActivityChangeEvent;
import com.dorrotor.niangaomama.learn.utils.widget.LearnUpdateNameDialog;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides acting as the presenter's view, it follows the app bar offset to drive the toolbar, and
 * it is the callback target for child pages; the ask page receives it through
 * setCommonFunListener.
 */
public class LearnBoughtFragment extends BaseEarlyLearnFragment implements AppBarLayout.OnOffsetChangedListener, LearnBoughtFragmentContract.IView, ECERecordInteractionListener, ICommonFunListener {

    private final static String LOG_TAG = "WY_ECE_LearnBoughtFragment";

    /**
     * Handed to FormalCourseFragment.newInstance each time the pages are rebuilt.
     */
    String fromType;
    private AppBarLayout appBarLayout;
    private FrameLayout flXufei;
    private LearnHomeToolBar homeToolBar;

    private LinearLayout llBirthdayContainer;
    private TextView tvBirthday;

    private LinearLayout llPhaseContainer;
    private TextView tvBabyPhase;
    private ImageView ivPhaseTag;
    private ImageView ivUserAvator;
    private TextView tvBabyName;
    private ImageView ivNameEditTag;
    private TextView distReckonText;

    private RelativeLayout rlSignDay;
    private TextView tvSignDay;
    private TextView tvSignType;

    private MagicIndicator indicator;
    private ViewPager vp;

    private FrameLayout mSignGuide;

    /**
     * Pages in tab order: 0 intro, 1 ask, 2 course, 3 record. The order must match the titles
     * built in initIndicator and the index 2 used for the course tab elsewhere. The pager adapter
     * reads this list live, and each rebuild clears and refills it.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Latest response from initViewData, stored even when the same-info check skips the rebuild;
     * updateSignGuide reads this one, while viewData only changes on a rebuild.
     */
    private LearnIndexResponse mLearnIndexResponse;
    public LearnIndexResponse viewData;
    public LearnBoughtFragmentPresenter mPresenter;
    /**
     * Page selected after each rebuild; setViewPageCurrentItem maps values outside 0..3 to 2.
     */
    private int tabIndex;
    /**
     * True while the page at index 2 (course) is selected; set both by the page listener and by
     * setViewPageCurrentItem.
     */
    boolean isCourseTab;

    public PlaceHolderView viewPlaceHolder;

    /**
     * Key in AppConfigLifecycleStorage, built from String.valueOf of the class, which yields
     * "class " plus the full class name, followed by "placeHolder". closeView writes it and
     * initOperationData reads it to keep the floating view hidden.
     */
    public static final String PLACEHOLDER = String.valueOf(LearnBoughtFragment.class) + "placeHolder";

    public IECEHomeActivity mHostActivity;

    /**
     * Kept so buy-state and switch changes reach the current ask page; replaced on every
     * initViewPager.
     */
    private ECEAskFragment mECEAskFragment;

    boolean afterBuySwitch = false;

    /**
     * tabIndex is the page shown first once data arrives; fromType goes to the course page.
     */
    public static LearnBoughtFragment newInstance(int tabIndex, String fromType) {
        LearnBoughtFragment fragment = new LearnBoughtFragment();
        fragment.tabIndex = tabIndex;
        fragment.fromType = fromType;
        return fragment;
    }

    /**
     * Needed before initViewData, the toolbar back and share clicks, and customerClick, which all
     * call mHostActivity directly.
     */
    public void attachHostActivity(IECEHomeActivity hostActivity) {
        this.mHostActivity = hostActivity;
    }

    //修改宝宝昵称弹窗
    public LearnUpdateNameDialog learnUpdateNameDialog;

    //资源位弹窗
    public GetPlaceHolderRes placeHolderBean;
    /**
     * Built in onCreate and handed to popHelper in initOperationData for the placeholder dialog.
     */
    private LearnHomePlaceHolderDialog.OnPlaceHolderDialogListener onPlaceHolderDialogListener;

    //活动弹窗
    private LearnBoughtHomePopHelper popHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so the subscription spans the whole
        // fragment life rather than the view's.
        EventBusX.register(this);

        onPlaceHolderDialogListener = new LearnHomePlaceHolderDialog.OnPlaceHolderDialogListener() {
            @Override
            public void onDialogDismiss() {

            }

            @Override
            public void onClickImg(long placeHoldId) {
                // Reads the placeHolderBean field, which initOperationData assigns before
                // popHelper.startPop can show this dialog; a null jump URL is turned into a string
                // before opening.
                Tracker.Learn.clickMainCourseAD("弹窗");

                String url = StringUtils.notNullToString(placeHolderBean.getAppJumpUrl());
                openWebViewPage(url);

                YNPopWindowResult.INSTANCE.recordPopWindowNode("早教主页-已购",
                        "资源位弹窗", placeHoldId);
            }

        };

        // Records the page view; the argument true is passed as-is to TrackerUtil.
        TrackerUtil.INSTANCE.learnViewTracker(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.learn_fragment_ece_home_bought, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first, because both the listeners and the layout hook use the views it
        // finds.
        initView(view);
        initListener();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new presenter is made on every start, and its initData leads to the IView callbacks
        // below; click handlers that use mPresenter rely on this having run.
        mPresenter = new LearnBoughtFragmentPresenter(this);
        mPresenter.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume so that coming back from a mission flow switches to the
        // course page and the sign guide.
        updateSignGuide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
    }

    private void initView(View rootView) {
        appBarLayout = rootView.findViewById(R.id.appBarLayout_learn_ece_home);
        vp = rootView.findViewById(R.id.vp_learn_ece_home);
        mSignGuide = rootView.findViewById(R.id.content_sign_guide);
        viewPlaceHolder = rootView.findViewById(R.id.placeholder);
        distReckonText = rootView.findViewById(R.id.tv_dist_desc_learn_home);

        ivUserAvator = rootView.findViewById(R.id.iv_avator_learn_ece_home);
        tvBabyName = rootView.findViewById(R.id.tv_name_learn_ece_home);
        ivNameEditTag = rootView.findViewById(R.id.iv_name_tag_learn_home);
        llPhaseContainer = rootView.findViewById(R.id.ll_phase_container_learn_home);
        tvBabyPhase = rootView.findViewById(R.id.tv_phase_learn_ece_home);
        ivPhaseTag = rootView.findViewById(R.id.iv_phase_tag_learn_home);
        indicator = rootView.findViewById(R.id.indicator_learn_ece_home);
        homeToolBar = rootView.findViewById(R.id.toolBar_learn_ece_home);

        flXufei = rootView.findViewById(R.id.ll_xufei_container_learn_home);

        llBirthdayContainer = rootView.findViewById(R.id.ll_birthday_container_learn_home);
        tvBirthday = rootView.findViewById(R.id.tv_birthday_learn_ece_home);

        rlSignDay = rootView.findViewById(R.id.ll_sign_learn_ece_home);
        tvSignDay = rootView.findViewById(R.id.tv_clockin_day);
        tvSignType = rootView.findViewById(R.id.tv_clockin_type);
    }

    private void initListener() {
        appBarLayout.addOnOffsetChangedListener(this);
        homeToolBar.setListener(new LearnHomeToolBar.OnToolbarListener() {
            @Override
            public void clickBack() {
                // Back and share are delegated to the host activity.
                mHostActivity.closeHostActivity();
            }

            @Override
            public void clickShare() {

                mHostActivity.shareClick();
            }

            @Override
            public void clickBox() {
                // The box icon opens the trade page with argument 0.
                ARouterEx.Learn.skipToTradeActivity(0).navigation(getViewContext());
            }

            @Override
            public void clickInvite() {
                // 邀请家人
                if (viewData != null) {
                    openInviteFamily();
                }
            }
        });

        // 编辑宝宝昵称
        RxHelper.clickViews(this::updateBabyName, llBirthdayContainer, ivNameEditTag);

        // Routing for the sign-in area. If the user has not bought, it opens the intro web page.
        // If bought, identity 3 goes to the reward list and identity 2 goes to the activity detail
        // with false. Any other identity goes to the list when joinActivitySubId is 0, or
        // otherwise to the detail with true. Example: isBuy 1, identity 1, joinActivitySubId 7
        // opens the detail for 7 with true.
        RxHelper.clickViews(() -> {
            if (viewData != null) {
                // 已购
                if (viewData.getIsBuy() == 1) {
                    if (viewData.getIdentity() == 3) {
                        ARouterEx.Learn.skipToLearnRewardActivityList().navigation(getViewContext());
                    } else if (viewData.getIdentity() == 2) {
                        ARouterEx.Learn.skipToUserActivityDetail(false, viewData.getJoinActivitySubId()).navigation(getViewContext());
                    } else {
                        if (viewData.getJoinActivitySubId() == 0L) {
                            ARouterEx.Learn.skipToLearnRewardActivityList().navigation(getViewContext());
                        } else {
                            // 如果参与了活动，则跳转到活动详情页
                            ARouterEx.Learn.skipToUserActivityDetail(true, viewData.getJoinActivitySubId()).navigation(getViewContext());
                        }
                    }
                } else {
                    // 未购，跳转到引导页面
                    ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "education/introduce/beforeBuy")
                            .navigation(getViewContext());
                }
            }
        }, rlSignDay);

        // The renewal URL gets a babyId query only when baby info is loaded. Example: babyId 42
        // gives host + "pay/education-renew?babyId=42"; without data the bare path is opened.
        RxHelper.clickViews(() -> {
            String url = AppUrlAddress.getAppHostUrl() + "pay/education-renew";
            if (viewData != null && viewData.getBabyInfo() != null) {
                BabyInfo babyInfo = viewData.getBabyInfo();
                url = url + "?babyId=" + babyInfo.getBabyId();
            }
            Tracker.Learn.seePage("早教续费","");
            Tracker.Learn.clickLearnElement("早教主页", "续费", "");
            ARouterEx.Base.skipToNormalWebPage(url).navigation(getViewContext());

        }, flXufei);

        //占位返回
        viewPlaceHolder.setListener(new PlaceHolderView.PlaceHolderViewListener() {
            @Override
            public void onViewShow(PlaceHolderView.ImageDataBean bean) {
            }

            @Override
            public void openUrlPage(PlaceHolderView.ImageDataBean bean) {
                // The guard checks the presenter's own operation data, not the placeHolderBean
                // field, so a tap before that data has loaded only shows a toast.
                if (mPresenter.getOperationData() == null || mPresenter.getOperationData().getPlaceHolderBean() == null) {
                    ToastUtils.toast("数据正在加载~");
                    return;
                }

                Tracker.Learn.clickMainCourseAD("浮窗");

                YNFloatWindowResult.INSTANCE.recordFloatWindowNode("早教主页-已购",
                        "资源位浮窗", mPresenter.getOperationData().getPlaceHolderBean().getId());


                openWebViewPage(mPresenter.getOperationData().getPlaceHolderBean().getAppJumpUrl());
            }

            @Override
            public void closeView(PlaceHolderView.ImageDataBean bean) {
                //用户主动关闭浮窗，存一个标签，当前程序生命周期内有效
                AppConfigLifecycleStorage.putBoolean(PLACEHOLDER, true);
            }

        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The flag lives as long as the listener, which is added once. The first selection is
            // not reported to the tracker; every later one is, including those after the pages are
            // rebuilt.
            boolean isOnPageSelectedInvoked = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (!isOnPageSelectedInvoked) {
                    isOnPageSelectedInvoked = true;
                } else {
                    Tracker.Learn.learnHomeTabChange(position);
                }
                // Updated on every selection, whether it came from a swipe, a tab tap or code.
                isCourseTab = position == 2;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
        // getLeft is only valid after layout, so the width is taken on the first global layout and
        // the listener then removes itself to run once. Example: screen width 1080 and left 900
        // give a width of 180.
        viewPlaceHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                float width = ScreenUtils.getScreenWidth() - viewPlaceHolder.getLeft();
                viewPlaceHolder.init(width);
                viewPlaceHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (homeToolBar != null) {
            // The total scroll range and the offset, which runs from 0 when expanded to minus the
            // range when collapsed, let the toolbar compute how far the header has collapsed.
            homeToolBar.setOffsetChanged(appBarLayout.getTotalScrollRange(), verticalOffset);
        }
    }

    /**
     * Dereferences viewData, so callers must check it first, as the toolbar's invite click does.
     */
    public void openInviteFamily() {
        ARouterEx.Learn.skipToInvitedFamilyActivity(
                viewData.getIdentity(),
                viewData.getPhaseDesc()
        ).navigation(getViewContext());
    }

    public void openWebViewPage(String url) {
        // The URL is passed as given; the floating-view path may pass a null URL here, while the
        // dialog path passes a non-null string.
        H5LinkSkipper.newInstance().skip(url);
    }

    private void updateBabyName() {
        openUpdateNameDialog(true);
    }

    /**
     * true builds a new dialog with the current name each time, and returns silently without
     * viewData or baby info. false dismisses it if shown. Positive only sends the name to the
     * presenter and leaves the dialog open; updateBabyNameSuccess closes it through the false
     * branch.
     */
    private void openUpdateNameDialog(boolean isOpen) {
        if (isOpen) {
            if (viewData == null) {
                return;
            }
            if (viewData.getBabyInfo() == null) {
                return;
            }
            learnUpdateNameDialog = LearnUpdateNameDialog.newInstance(viewData.getBabyInfo().getBabyName());
            learnUpdateNameDialog.setOnClickListener(new LearnUpdateNameDialog.OnClickListener() {
                @Override
                public void onPositive(String value) {
                    mPresenter.updateBabyName(viewData.getBabyInfo().getBabyId(), value);
                }

                @Override
                public void onNegative() {
                    learnUpdateNameDialog.dismissAllowingStateLoss();
                }
            });

            if (!learnUpdateNameDialog.isAdded()) {
                learnUpdateNameDialog.show(getChildFragmentManager(), "updateBabyName");
            }
        } else {
            if (learnUpdateNameDialog != null && learnUpdateNameDialog.isAdded()) {
                learnUpdateNameDialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void initViewData(LearnIndexResponse learnIndexResponse) {

        // The response is stored and the reckon, sign zone and sign guide are refreshed before the
        // same-info check, so these always update; header, toolbar and pages are rebuilt only when
        // that check finds a change.
        if (learnIndexResponse == null) {
            return;
        }
        mLearnIndexResponse = learnIndexResponse;
        // For distribution users the presenter fetches the reckon, which returns through
        // updateReckon.
        if (mHostActivity.isDistUser()) {
            mPresenter.getDistributionReckon(LoginUtils.getUserId());
        }

        NLog.info(LOG_TAG, "initViewData(...)");

        updateSignInfoZone(learnIndexResponse);
        updateSignGuide();

        if (fixBugIsSameInfo(learnIndexResponse)) {
            return;
        }

        // Must be set before initViewPager, because the record page is built from viewData.
        viewData = learnIndexResponse;

        // Each flag is true only when its value is exactly 1. isRightBaby 1 shows the phase row.
        // Example: identity 1 with isMaxNum 0 shows the add-invite icon; identity 1 with isMaxNum
        // 1, or any other identity, shows the view icon.
        boolean isIdentityOne = learnIndexResponse.getIdentity() == 1;
        boolean maxNum = learnIndexResponse.getIsMaxNum() == 1;
        boolean canReNewal = learnIndexResponse.getCanRenewal() == 1;
        int isRightBaby = learnIndexResponse.getIsRightBaby();
        boolean isLearnRecordVisibility = (isRightBaby == 1);
        initBabyViewData(learnIndexResponse.getBabyInfo(), learnIndexResponse.getPhaseDesc(), isLearnRecordVisibility, canReNewal);

        homeToolBar.showBoxIcon(true);
        homeToolBar.showInvite(true);
        if (isIdentityOne && !maxNum) {
            homeToolBar.updateInviteDrawable(R.drawable.learn_selecter_invite_add);
        } else {
            homeToolBar.updateInviteDrawable(R.drawable.learn_selecter_invite_view);
        }
        homeToolBar.setDistributionUser(mHostActivity.isDistUser());

        // Creates a new ask page, so the buy-state call below reaches the new instance rather than
        // the one it replaced.
        initViewPager(learnIndexResponse);
        if (mECEAskFragment != null) {
            mECEAskFragment.buyStateChange(true);
        }

        // 构造tab数据
        initIndicator(learnIndexResponse.getSignLogNum());
        // 用户信息
        initUserDataView(learnIndexResponse.getUserInfo());

        // Runs after every rebuild, so the pager goes back to tabIndex rather than keeping the
        // page the user was on.
        setViewPageCurrentItem(tabIndex);
    }


    @Override
    public void customSwitchChange(boolean isAfterBuy, boolean switchStatus) {
        // The value is always kept in afterBuySwitch, so a fragment that initViewPager creates later
        // gets it too; an existing ask fragment also gets it straight away.
        afterBuySwitch = switchStatus;
        if (mECEAskFragment != null) {
            mECEAskFragment.customSwitch(switchStatus);
        }
    }

    @Override
    public void initOperationData(OperationData operationData) {
        if (operationData == null) {
            return;
        }

        //活动浮窗
        placeHolderBean = operationData.getPlaceHolderBean();

        // Created once and reused, so later calls only replace its data and start it again.
        if (popHelper == null) {
            popHelper = new LearnBoughtHomePopHelper(getActivity());
        }
        popHelper.setViewData(viewData);
        popHelper.setPlaceHolderBean(placeHolderBean);
        popHelper.setUserActivityData(operationData.getUserActivityData());
        popHelper.setOnPlaceHolderDialogListener(onPlaceHolderDialogListener);
        popHelper.startPop();

        //资源位浮窗
        boolean isPlaceHoldShow = AppConfigLifecycleStorage.getBoolean(PLACEHOLDER, false);
        // Shown only when the bean exists, isShow is 1, and the user has not closed it since the
        // process started. Otherwise it is hidden, which also clears a view shown by an earlier
        // call.
        if (placeHolderBean != null && placeHolderBean.getIsShow() == 1 && !isPlaceHoldShow) {
            viewPlaceHolder.setVisibility(View.VISIBLE);


            PlaceHolderView.ImageDataBean imageDataBean = new PlaceHolderView.ImageDataBean(
                    placeHolderBean.getIconUrl(),
                    placeHolderBean.getAppJumpUrl()
            );
            viewPlaceHolder.setPlaceHolderData(imageDataBean);

        } else {
            viewPlaceHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void toastMessage(String message) {
        ToastUtils.toast(message);
    }

    @Override
    public void updateBabyNameSuccess(long babyId, String babyName) {
        ToastUtils.toast("修改成功~");
        openUpdateNameDialog(false);
        BabyInfo babyInfo = viewData.getBabyInfo();
        if (babyInfo != null && babyInfo.getBabyId() == babyId) {
            tvBabyName.setText(babyName);
            babyInfo.setBabyName(babyName);
        }
    }

    @Override
    public void updateReckon(long cents) {
        if (cents > 0) {
            distReckonText.setVisibility(View.VISIBLE);

            try {
                distReckonText.setText(String.format(getResources().getString(R.string.base_distribution_reckon_text), AmountUtils.changeF2Y(cents)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            distReckonText.setVisibility(View.GONE);
        }
    }

    /**
     * Bought users who joined an activity see its title and a count: type 1 shows consecutive
     * days, any other type shows total days. Example: type 1 with 5 consecutive days gives
     * "已连续5天". Everyone else sees the fixed prompt. Locale.CHINA fixes how %d is formatted.
     */
    private void updateSignInfoZone(LearnIndexResponse learnIndexResponse) {
        if (learnIndexResponse.getIsBuy() == 1) {
            if (learnIndexResponse.getJoinActivitySubId() > 0) {
                if (learnIndexResponse.getJoinActivityType() == 1) {
                    tvSignType.setText(learnIndexResponse.getJoinActivityTitle());
                    tvSignDay.setText(String.format(Locale.CHINA, "已连续%d天", learnIndexResponse.getConsecutiveDays()));
                } else {
                    tvSignType.setText(learnIndexResponse.getJoinActivityTitle());
                    tvSignDay.setText(String.format(Locale.CHINA, "已累计%d天", learnIndexResponse.getTotalDays()));
                }
            } else {
                tvSignDay.setText("开启打卡活动");
                tvSignType.setText("领奖学金");
            }
        } else {
            tvSignDay.setText("开启打卡活动");
            tvSignType.setText("领奖学金");
        }
    }

    /**
     * Returns true only when both the new and the previous response have baby info and every
     * compared field matches: baby id, name, dp, birthday, phase text, isBuy, isWrite, isRightBaby
     * and joinActivitySubId. Strings are compared after StringUtils.notNullToString. The first
     * response always returns false, since viewData is still null. A response that differs only in
     * other fields, such as identity or signLogNum, counts as the same and leaves the header and
     * pages untouched.
     */
    private boolean fixBugIsSameInfo(LearnIndexResponse learnIndexResponse) {
        if (learnIndexResponse == null) {
            return false;
        }

        if (viewData == null) {
            return false;
        }

        BabyInfo info = learnIndexResponse.getBabyInfo();
        BabyInfo lastInfo = viewData.getBabyInfo();
        if (info == null) {
            return false;
        }

        if (lastInfo == null) {
            return false;
        }

        if (lastInfo.getBabyId() != info.getBabyId()) {
            return false;
        }
        if (!StringUtils.notNullToString(lastInfo.getBabyName()).equals(StringUtils.notNullToString(info.getBabyName()))) {
            return false;
        }
        if (!StringUtils.notNullToString(lastInfo.getBabyDp()).equals(StringUtils.notNullToString(info.getBabyDp()))) {
            return false;
        }
        if (!StringUtils.notNullToString(lastInfo.getBabyBirthday()).equals(StringUtils.notNullToString(info.getBabyBirthday()))) {
            return false;
        }
        if (!StringUtils.notNullToString(viewData.getPhaseDesc()).equals(StringUtils.notNullToString(learnIndexResponse.getPhaseDesc()))) {
            return false;
        }
        if (viewData.getIsBuy() != learnIndexResponse.getIsBuy()) {
            return false;
        }
        if (viewData.getIsWrite() != learnIndexResponse.getIsWrite()) {
            return false;
        }
        if (viewData.getIsRightBaby() != learnIndexResponse.getIsRightBaby()) {
            return false;
        }
        if (viewData.getJoinActivitySubId() != learnIndexResponse.getJoinActivitySubId()) {
            return false;
        }

        return true;
    }

    /**
     * The phase row is shown only when the record is visible and phaseDesc is non-empty. The edit
     * tag is always shown, the birthday container is always hidden, and the renewal entry follows
     * canRenewal.
     */
    private void initBabyViewData(BabyInfo babyInfo, String phaseDesc, boolean isRecordVisibility, boolean canRenewal) {
        if (isRecordVisibility) {
            llPhaseContainer.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(phaseDesc)) {
                llPhaseContainer.setVisibility(View.GONE);
            } else {
                llPhaseContainer.setVisibility(View.VISIBLE);
                tvBabyPhase.setText(phaseDesc);
            }
        } else {
            llPhaseContainer.setVisibility(View.GONE);
        }

        ivNameEditTag.setVisibility(View.VISIBLE);
        llBirthdayContainer.setVisibility(View.GONE);

        if (canRenewal) {
            flXufei.setVisibility(View.VISIBLE);
        } else {
            flXufei.setVisibility(View.GONE);
        }

        ivPhaseTag.setVisibility(View.VISIBLE);

        llPhaseContainer.setOnClickListener(v -> {

        });

        // The visibility rules above apply even with no baby info; the name and date then keep
        // their earlier text.
        if (babyInfo == null) {
            return;
        }

        //宝宝昵称 和 出生日期
        String babyName = babyInfo.getBabyName();
        tvBabyName.setVisibility(View.VISIBLE);
        tvBabyName.setText(StringUtils.notNullToString(babyName));

        // Phase 1 shows the birthday and phase 0 the due date; a null or other phase leaves the
        // text unchanged.
        Integer phase = babyInfo.getPhase();
        if (phase != null) {
            if (phase == 1) {
                tvBirthday.setText(StringUtils.notNullToString(babyInfo.getBabyBirthday()));
            } else if (phase == 0) {
                tvBirthday.setText(StringUtils.notNullToString(babyInfo.getDueDate()));
            }
        }
    }

    private void initViewPager(LearnIndexResponse learnIndexResponse) {
        if (learnIndexResponse == null) {
            return;
        }

        String introduction = learnIndexResponse.getIntroduction();

        // Each old page is removed in its own transaction, allowing state loss, before the list is
        // cleared, so the child fragment manager does not keep pages the new adapter no longer
        // lists.
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            for (Fragment fragment : fragments) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
            }
            fragments.clear();
        }

        //介绍
        String url = AppUrlAddress.getLearnBoughtHomeH5Url(introduction);
        fragments.add(ECEIntroFragment.newInstance(url, null));

        //答疑
        long babyId = -1L;
        // babyId stays -1 when baby info is missing, since the failing call is caught and printed.
        try {
            babyId = learnIndexResponse.getBabyInfo().getBabyId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mECEAskFragment = ECEAskFragment.newInstance();
        mECEAskFragment.setCommonFunListener(this);
        // Applies the last switch value that customSwitchChange stored.
        mECEAskFragment.customSwitch(afterBuySwitch);
        fragments.add(mECEAskFragment);

        //课程
        FormalCourseFragment formalCourseFragment = FormalCourseFragment.newInstance(-1, babyId, fromType);
        // 购买状态
        formalCourseFragment.updateBuyState(learnIndexResponse.getIsBuy() == 1);
        fragments.add(formalCourseFragment);

        //记录
        ECERecordFragment recordFragment = ECERecordFragment.newInstance(DataConvertUtil.INSTANCE.convert(viewData), null);
        fragments.add(recordFragment);

        //适配器
        LazyFragmentPagerAdapter adapter = new LazyFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            protected Fragment getItem(ViewGroup container, int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        vp.setAdapter(adapter);
    }

    /**
     * Example: signLogNum 0 gives "记录", while any other count gives "记录 " plus the value formatted
     * by NumberFormatterUtils.formatNumToW.
     */
    private void initIndicator(long signLogNum) {
        List<String> titles = new ArrayList<>();
        titles.add("介绍");
        titles.add("答疑");
        titles.add("课程");
        if (signLogNum == 0) {
            titles.add("记录");
        } else {
            String formatNumber = NumberFormatterUtils.formatNumToW(signLogNum, true);
            titles.add("记录 " + formatNumber);
        }

        initMagicIndicator(titles);
    }

    /**
     * A new navigator and adapter are made on every call. Adjust mode spreads the tabs over the
     * indicator width, a tab tap goes through setViewPageCurrentItem, and bind makes the indicator
     * follow pager scrolls.
     */
    private void initMagicIndicator(List<String> list) {
        CommonNavigator navigator = new CommonNavigator(getActivity());
        LearnHomeIndicatorAdapter learnIndicatorAdapter = new LearnHomeIndicatorAdapter(list);
        learnIndicatorAdapter.setOnItemClick(position -> {
            setViewPageCurrentItem(position);
        });
        navigator.setAdapter(learnIndicatorAdapter);
        navigator.setAdjustMode(true);
        indicator.setNavigator(navigator);
        //indicator为MagicIndicator
        ViewPagerHelper.bind(indicator, vp);//让ViewPager关联MagicIndicator，这样就可以让指示器跟着滑动切换
    }

    private void initUserDataView(LearnIndexResponse.UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        // Skips the load once the activity is gone, so Glide is not started for a destroyed
        // screen.
        if (ActivityUtils.isDestroy(activity)) {
            return;
        }

        Glide.with(this)
                .load(userInfo.getUserAvatar())
                .apply(GlideHelper.getGirlBabyAvatorOptions(activity))
                .into(ivUserAvator);
    }

    public void setViewPageCurrentItem(int tabIndex) {
        // Only 0..3 are valid pages; anything else becomes 2. Example: -1 or 5 gives 2, and 3
        // stays 3.
        if (tabIndex < 0 || tabIndex > 3) {
            tabIndex = 2; // 默认定位于课程tab
        }

        // Before the view exists, nothing happens and isCourseTab is left unchanged.
        if (vp != null) {
            vp.setCurrentItem(tabIndex);
            isCourseTab = tabIndex == 2;
        }
    }

    //跳转客服
    @Override
    public void customerClick(String xnTag) {
        // Forwards the tag to the host activity to open customer service.
        mHostActivity.openCustomer(xnTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBoxNotify(LearnBoxEvent event) {
        if (event != null) {
            // Shows or hides the toolbar red dot from the event flag, on the main thread.
            homeToolBar.showRedPoint(event.isHasNotify());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserActivityChange(UserActivityChangeEvent event) {
        // Asks the presenter to reload the index; the result returns through initViewData, which
        // then applies its same-info check.
        mPresenter.initLearnIndex();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLearnMissionCompleteEvent(LearnMissionCompleteEvent event) {
        MissionCompleteInfoBean missionCompleteInfoBean = event.getMissionCompleteInfoBean();
        if (missionCompleteInfoBean == null) {
            return;
        }

        // Only the cached viewData gets new mission statistics built from the event's
        // sign-and-share day counts; no view is redrawn here.
        if (viewData != null) {
            LearnIndexResponse.MissionStatisticsBean sign = new LearnIndexResponse.MissionStatisticsBean();
            sign.setConsecutiveDays(missionCompleteInfoBean.getSignAndShareConsecutiveDays());
            sign.setTotalDays(missionCompleteInfoBean.getSignAndShareTotalDays());
            viewData.setMissionStatistics(sign);
        }
    }

    /**
     * Acts only for bought users, and only when both the login flag and SimpleControlManager
     * report coming from a mission. The pager then moves to index 2 if there are at least three
     * pages, and every course page is told to skip to the course. The sign guide is shown or
     * hidden from SharePreferenceUtils. Called from onResume and from initViewData.
     */
    private void updateSignGuide() {
        if (mLearnIndexResponse == null) {
            return;
        }

        if (mLearnIndexResponse.getIsBuy() != 1) {
            return;
        }

        boolean fromMission = LoginUtils.getLearnHomeFromMission();
        boolean fromMissionTask = fromMission && SimpleControlManager.getInstance().isFromMission();
        if (fromMission && fromMissionTask) {
            if (fragments != null && fragments.size() > 0) {
                if (fragments.size() > 2) {
                    vp.setCurrentItem(2);
                }
                for (Fragment fragment : fragments) {
                    if (fragment instanceof FormalCourseFragment) {
                        ((FormalCourseFragment) fragment).skipToCourse();
                    }
                }
            }

            boolean canLearnSignGuide = SharePreferenceUtils.canLearnSignGuide();
            if (canLearnSignGuide) {
                mSignGuide.setVisibility(View.VISIBLE);
            } else {
                mSignGuide.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initRecordNum(int recordNum) {
        // A new tab strip is built with the new count, then given the pager's current page, so it
        // highlights the page already shown instead of its default.
        initIndicator(recordNum);
        indicator.onPageSelected(vp.getCurrentItem());
    }

    public void dismissWriteAddressDialog() {
        // Nothing to dismiss before initOperationData has created the pop helper.
        if (popHelper != null) {
            popHelper.dismissWriteAddressDialog();
        }
    }

    @Override
    public void showBoxNotify(boolean hasNotify) {

    }

    @Override
    public View getContainerView() {
        return null;
    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }
}
