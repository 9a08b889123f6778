/*
 * Hosts the early-education home screen: a collapsing header with baby and sign-in info, a
 * four-tab pager (intro, Q&A, course, record) and a bottom purchase bar. Routed extras and
 * services are injected in onCreate. ECEHomePresenter then loads data and calls back through the
 * ECEHomeContract.View methods, chiefly initViewData, which rebuilds the header, pager and tabs
 * unless the new response matches the cached one. Later onStart calls reload the index. EventBus
 * events, pager selection, and touch and scroll callbacks keep the bottom bar, the placeholder
 * float and the toolbar in step. viewData holds the last applied response, and several click
 * handlers return early while it is null.
 */
package com.dorrotor.niangaomama.learn.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.constant.LearnHomeMainFromType;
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
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.utils.sql.AppConfigLifecycleStorage;
import com.dorrotor.base_lib.widget.NicoDialogStyle;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyFragmentPagerAdapter;
import com.dorrotor.base_lib.yieldtrace.node_build.YNFloatWindowResult;
import com.dorrotor.base_lib.yieldtrace.node_build.YNPopWindowResult;
import com.dorrotor.niangaomama.learn.index.ask.askhome.ECEAskFragment;
import com.dorrotor.niangaomama.learn.index.common.ICommonFunListener;
import com.dorrotor.niangaomama.learn.index.course.FormalCourseFragment;
import com.dorrotor.niangaomama.learn.index.helper.LearnHomeIndicatorAdapter;
import com.dorrotor.niangaomama.learn.index.helper.LearnHomeToolBar;
import com.dorrotor.niangaomama.learn.index.intro.ECEIntroFragment;
import com.dorrotor.niangaomama.learn.index.record.ECERecordFragment;
import com.dorrotor.niangaomama.learn.index.record.ECERecordInteractionListener;
import com.dorrotor.niangaomama.learn.index.record.util.DataConvertUtil;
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
 * Implements ECEHomeContract.View for the presenter, and the record, scroll and common-function
 * listener interfaces that child pages call back into; the AppBarLayout offset listener feeds the
 * toolbar's collapse state.
 */
public class ECEHomeActivity extends BaseStatusActivity implements AppBarLayout.OnOffsetChangedListener, ECEHomeContract.View, ECERecordInteractionListener, IInteractionScrollListener, ICommonFunListener {
    //view
    public static final String tag = "ECEHomeActivity";
    /**
     * Key for the "user closed the placeholder" flag. Concatenating the Class uses its toString,
     * giving "class com.dorrotor.niangaomama.learn.index.ECEHomeActivityplaceHolder".
     */
    public static final String PLACEHOLDER = ECEHomeActivity.class + "placeHolder";//占位图是否被用户点击关闭了

    /**
     * Sign-in guide overlay; only updateSignGuide changes its visibility.
     */
    private FrameLayout mSignGuide;
    private CoordinatorLayout contentRoot;

    private MagicIndicator indicator;

    //主要内容
    private ViewPager vp;
    /**
     * Package-private rather than private so the ARouter injector in the same package can assign
     * them. Each keeps its current value when the intent lacks the extra, so tabIndex starts at 0.
     */
    long evaluationBabyId;
    String fromType;
    int tabIndex;

    //header
    private AppBarLayout appBarLayout;
    private LearnHomeToolBar homeToolBar;

    private ImageView ivUserAvatar;

    private TextView tvBabyName;
    private ImageView ivNameEditTag;
    private TextView tvBabyPhase;
    private LinearLayout llPhaseContainer;
    private ImageView ivPhaseTag;

    private LinearLayout llBirthdayContainer;
    private TextView tvBirthday;

    private RelativeLayout rlSignDay;
    private TextView tvSignDay;
    private TextView tvSignType;

    //锁定课程
    private RelativeLayout rlBottomContent;
    private LinearLayout llKefu;

    /**
     * Second purchase trigger, with the same tracking and navigation as viewLock.
     */
    private View newViewLock;
    private LinearLayout llLock;
    private View viewLock;
    private ImageView ivIcon;
    private TextView tvDesc;

    private ImageView ivIcon2;
    private TextView tvDesc2;

    /**
     * Renewal entry, shown only for bought users whose response allows renewal.
     */
    private FrameLayout flXufei;

    /**
     * Floating resource-slot view: initOperationData decides its visibility and the scroll
     * callbacks animate it out and back in.
     */
    public PlaceHolderView viewPlaceHolder;
    /**
     * Filled by ARouter injection in onCreate, before initListener and initViewData read them.
     */
    IGlobalService globalService;
    IOnlineService onlineService;
    private TextView distReckonText;

    /**
     * Created on the first initOperationData call and reused after that; onActivityResult also
     * uses it to close the address dialog.
     */
    private LearnBoughtHomePopHelper popHelper;
    //一些数据
    public ArrayList<Fragment> fragments;
    /**
     * Set on every initViewData call, even one that fixBugIsSameInfo then cuts short, so
     * updateSignGuide always sees the newest purchase state.
     */
    private LearnIndexResponse mLearnIndexResponse;
    private boolean isBuy;
    /**
     * Last value passed to handlerBottomViewVisible, kept so customSwitchChange can apply it
     * again.
     */
    private int mBottomViewVisibility;//底部锁定展示样式
    /**
     * Replaced only when a response passes fixBugIsSameInfo; it is both the baseline for that
     * check and the data the click handlers read.
     */
    public LearnIndexResponse viewData;

    /**
     * Null until initOperationData runs; the float and popup click handlers read it.
     */
    public GetPlaceHolderRes placeHolderBean;

    public ECEHomePresenter mPresenter;

    public LearnUpdateNameDialog learnUpdateNameDialog;

    //自定义开关
    private boolean afterBuySwitch = false;
    /**
     * Current ask and course pages from the latest initViewPager; initViewData and
     * customSwitchChange update them in place.
     */
    private ECEAskFragment mECEAskFragment;
    private FormalCourseFragment mFormalCourseFragment;

    //启动第一次
    private boolean isFirstTime = true;

    /**
     * Built on first use and reused, so later opens keep the first title and content.
     */
    private NicoDialogStyle learnPlainTxtDialog;
    private ShareDialog distShareDialog;
    /**
     * Set when share is tapped before the share bitmap exists; initShareUrl clears it and opens
     * the dialog once the bitmap loads.
     */
    public boolean normalAutoShare;
    public Bitmap normalShareBitmap;
    private ShareDialog normalShareDialog;

    /**
     * Set on each ACTION_DOWN in dispatchTouchEvent and cleared on page selection, so startScroll
     * and endScroll animate the placeholder only for scrolls that follow a touch made after the
     * last tab change.
     */
    public boolean isFirstTouchDown = false;

    public static final int REQ_WRITE_ADDRESS = 1;

    /**
     * Created once in initStatusBar; the show methods re-init it only when it is non-null.
     */
    private ImmersionBar immersionBar;

    /**
     * Order matters: the layout must be set before any findViewById, and injection must run before
     * initListener and initData read globalService and fromType. initData also creates mPresenter,
     * which onStart needs right after this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_ece_home);
        ARouter.getInstance().inject(this);

        // Registered here and unregistered in onDestroy, so the @Subscribe methods run for the
        // activity's whole lifetime.
        EventBusX.register(this);

        initStatusBar();
        initView();
        initPageManager(false);
        initOtherView();
        initListener();
        initData();

        Tracker.Learn.seePage("早教主页", null);

    }


    /**
     * Re-checks the mission-entry guide each time the page comes back to the front, using the
     * cached response.
     */
    @Override
    protected void onResume() {
        super.onResume();

        updateSignGuide();
    }

    //从任务进入时跳到课程并按需展示打卡引导
    private void updateSignGuide() {
        // Acts only when the cached response is bought and both mission flags are set; onDestroy
        // clears those flags. Example: with four pages, the pager moves to index 2 and each
        // FormalCourseFragment is told to skip to its course.
        if (mLearnIndexResponse != null &&
                mLearnIndexResponse.getIsBuy() == 1 &&
                LoginUtils.getLearnHomeFromMission() &&
                SimpleControlManager.getInstance().isFromMission()) {
            if (fragments != null && fragments.size() > 0) {
                //如果fragmetns size>2 说明有课程list数据
                if (fragments.size() > 2) {
                    vp.setCurrentItem(2);
                }
                for (Fragment fragment : fragments) {
                    if (fragment instanceof FormalCourseFragment) {
                        ((FormalCourseFragment) fragment).skipToCourse();
                    }
                }
            }

            // Each time this branch runs, the guide's visibility follows the stored preference.
            if (SharePreferenceUtils.canLearnSignGuide()) {
                mSignGuide.setVisibility(View.VISIBLE);
            } else {
                mSignGuide.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is replaced before injection so the injected fields read the new extras. A
        // tab the new intent asks for is shown at once: the next initViewData rebuilds nothing, and
        // so selects no tab, when the index matches the last one.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        if (intent.hasExtra("tabIndex")) {
            setViewPageCurrentItem(tabIndex);
        }
    }

    /**
     * The first start only runs the presenter's init. Every later start, such as after returning
     * from another page, instead reloads the index and the box notification. mPresenter must
     * already exist, which initData in onCreate ensures.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (isFirstTime) {
            initEvent();
            isFirstTime = false;
        } else {
            mPresenter.initLearnIndex();
            mPresenter.initBoxTradeNotify();
        }
    }


    /**
     * Light status-bar text suits the header; showError and showEmpty switch to dark text and
     * showContent switches back.
     */
    private void initStatusBar() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        // 状态栏字体默认为浅色
        immersionBar.statusBarDarkFont(false).init();
    }

    private void initView() {
        mSignGuide = findViewById(R.id.content_sign_guide);
        contentRoot = findViewById(R.id.coordinator_content_root_learn_ece_home);

        indicator = findViewById(R.id.indicator_learn_ece_home);
        vp = findViewById(R.id.vp_learn_ece_home);

        appBarLayout = findViewById(R.id.appBarLayout_learn_ece_home);
        homeToolBar = findViewById(R.id.toolBar_learn_ece_home);

        ivUserAvatar = findViewById(R.id.iv_avator_learn_ece_home);
        tvBabyName = findViewById(R.id.tv_name_learn_ece_home);
        ivNameEditTag = findViewById(R.id.iv_name_tag_learn_home);

        tvBabyPhase = findViewById(R.id.tv_phase_learn_ece_home);
        llPhaseContainer = findViewById(R.id.ll_phase_container_learn_home);
        ivPhaseTag = findViewById(R.id.iv_phase_tag_learn_home);

        llBirthdayContainer = findViewById(R.id.ll_birthday_container_learn_home);
        tvBirthday = findViewById(R.id.tv_birthday_learn_ece_home);

        rlSignDay = findViewById(R.id.ll_sign_learn_ece_home);
        tvSignDay = findViewById(R.id.tv_clockin_day);
        tvSignType = findViewById(R.id.tv_clockin_type);

        rlBottomContent = findViewById(R.id.rl_learn_ece_home_bottom_content);
        llKefu = findViewById(R.id.rl_learn_ece_home_bottom_kefu);

        newViewLock = findViewById(R.id.view_lock_course_learn_ece_home_new);
        llLock = findViewById(R.id.ll_lock_course_learn_ece_home);
        viewLock = findViewById(R.id.view_lock_course_learn_ece_home);
        // The lock bar and the bottom content use the same child ids, so each lookup is scoped to
        // its parent to get the right copy.
        ivIcon = llLock.findViewById(R.id.iv_icon);
        tvDesc = llLock.findViewById(R.id.tv_desc);

        ivIcon2 = rlBottomContent.findViewById(R.id.iv_icon);
        tvDesc2 = rlBottomContent.findViewById(R.id.tv_desc);

        viewPlaceHolder = findViewById(R.id.placeholder);

        distReckonText = findViewById(R.id.tv_dist_desc_learn_home);

        flXufei = findViewById(R.id.ll_xufei_container_learn_home);
    }

    /**
     * Fills the empty-state title and text, and wires its back button to close the activity.
     */
    private void initOtherView() {
        ImageView ivBack = findViewById(R.id.iv_back_base_page_empty);
        TextView tvTitle = findViewById(R.id.tv_title_base_page_empty);
        TextView tvContent = findViewById(R.id.tv_empty_desc);

        RxHelper.clickViews(this::closePage, ivBack);

        tvTitle.setText("早教首页");
        tvContent.setText("您的宝宝不在课程适用年龄段，早教课程仅适用于6至18月龄宝宝~");
    }

    private void initListener() {
        appBarLayout.addOnOffsetChangedListener(this);
        homeToolBar.setListener(new LearnHomeToolBar.OnToolbarListener() {
            @Override
            public void clickBack() {
                closePage();
            }

            // Distribution users share a link. Others share an image; if it has not loaded yet,
            // the tap sets normalAutoShare and asks the presenter for share info, so the dialog
            // opens later from initShareUrl.
            @Override
            public void clickShare() {
                if (globalService.isJoinDistribution()) {
                    openDistShareDialog();
                } else {
                    if (null == normalShareBitmap) {
                        normalAutoShare = true;
                        ToastUtils.toast("努力下载分享图片中，请稍候~");
                        mPresenter.initShareInfo();
                    } else {
                        openNormalShareDialog();
                    }
                }
            }

            @Override
            public void clickBox() {
                ARouterEx.Learn.skipToTradeActivity(0).navigation(ECEHomeActivity.this);
            }

            // openInviteFamily reads viewData without a check, so the tap is ignored until data
            // arrives.
            @Override
            public void clickInvite() {
                if (viewData != null) {
                    openInviteFamily();
                }
            }
        });

        RxHelper.clickViews(this::updateBabyName, llBirthdayContainer);

        // Sign-zone tap. For bought users, identity 3 opens the reward list and identity 2 opens
        // the activity detail with false. Any other identity opens the reward list when
        // joinActivitySubId is 0, or the detail with true otherwise. Non-buyers get the intro web
        // page.
        RxHelper.clickViews(() -> {
            if (viewData == null) {
                return;
            }
            if (viewData.getIsBuy() == 1) {
                if (viewData.getIdentity() == 3) {
                    ARouterEx.Learn.skipToLearnRewardActivityList().navigation(this);
                } else if (viewData.getIdentity() == 2) {
                    ARouterEx.Learn.skipToUserActivityDetail(false, viewData.getJoinActivitySubId()).navigation(this);
                } else {
                    if (viewData.getJoinActivitySubId() == 0) {
                        ARouterEx.Learn.skipToLearnRewardActivityList().navigation(this);
                    } else {
                        ARouterEx.Learn.skipToUserActivityDetail(true, viewData.getJoinActivitySubId()).navigation(this);
                    }
                }
            } else {
                ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "education/introduce/beforeBuy").navigation(this);
            }

        }, rlSignDay);

        // Both lock views record the same tracking events and open the year-card purchase page.
        RxHelper.clickViews(() -> {
            Tracker.Learn.clickLearnElement("早教主页", "立即购买", "");
            Tracker.Learn.unlockCourseClickV2(1, LearnHomeMainFromType.parse2SourceType(fromType));
            openBeforeBuyPage();
        }, viewLock);

        RxHelper.clickViews(() -> {
            Tracker.Learn.clickLearnElement("早教主页", "立即购买", "");
            Tracker.Learn.unlockCourseClickV2(1, LearnHomeMainFromType.parse2SourceType(fromType));
            openBeforeBuyPage();
        }, newViewLock);

        RxHelper.clickViews(() -> {
            if (onlineService != null) {
                onlineService.openOnlineServicePage("老早教首页", null);
            }
        }, llKefu);

        RxHelper.clickViews(this::updateBabyName, tvBabyName, ivNameEditTag);


        //续费
        RxHelper.clickViews(() -> {
            // The baby id is appended only when baby info is loaded; for example, id 42 gives the
            // renew URL followed by "?babyId=42".
            String url = AppUrlAddress.getAppHostUrl() + "pay/education-renew";
            if (viewData != null && viewData.getBabyInfo() != null) {
                url = url + "?babyId=" + viewData.getBabyInfo().getBabyId();
            }

            Tracker.Learn.seePage("早教续费", "");
            Tracker.Learn.clickLearnElement("早教主页", "续费", "");
            ARouterEx.Base.skipToNormalWebPage(url)
                    .navigation(this);
        }, flXufei);

        // Placeholder taps need placeHolderBean from initOperationData. Closing the placeholder
        // stores the PLACEHOLDER flag, which initOperationData checks to keep it hidden.
        viewPlaceHolder.setListener(new PlaceHolderView.PlaceHolderViewListener() {
            @Override
            public void openUrlPage(PlaceHolderView.ImageDataBean bean) {
                if (placeHolderBean == null) {
                    toast("数据正在加载~");
                    return;
                }
                Tracker.Learn.clickMainCourseAD("浮窗");
                YNFloatWindowResult.INSTANCE.recordFloatWindowNode("早教主页-已购", "资源位浮窗", placeHolderBean.getId());
                openWebViewPage(placeHolderBean.getAppJumpUrl());
            }

            @Override
            public void closeView(PlaceHolderView.ImageDataBean bean) {
                AppConfigLifecycleStorage.putBoolean(PLACEHOLDER, true);
            }

            @Override
            public void onViewShow(PlaceHolderView.ImageDataBean bean) {

            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The first onPageSelected callback is not tracked; every later one is reported as a
            // tab change.
            boolean isOnPageSelectedInvoked = false;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Clears the touch flag so placeholder animations wait for the next touch; the
                // bottom bar is re-evaluated on every tab change.
                isFirstTouchDown = false;

                if (!isOnPageSelectedInvoked) {
                    isOnPageSelectedInvoked = true;
                } else {
                    Tracker.Learn.learnHomeTabChange(position);
                }
                updateBuyButtonVisible();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void openWebViewPage(String url) {
        H5LinkSkipper.newInstance().skip(url);
    }

    /**
     * true builds the dialog on first use and shows it if it is not already added; false dismisses
     * it. Any exception, for example from a null viewData or null baby info, is printed and the
     * call does nothing more.
     */
    public void openPhaseIntroDialog(boolean show, String phaseDesc) {
        try {
            if (show) {
                String content = "课程月龄是根据您购买时填写的宝宝出生日期（" + viewData.getBabyInfo().getBabyBirthday() + "）科学计算生成，不可修改。";
                SpannableString contentSpan = new SpannableString(content);
                ForegroundColorSpan tempSpan = new ForegroundColorSpan(Color.parseColor("#FFC454"));
                if (viewData.getBabyInfo().getBabyBirthday() != null) {
                    // 21 is the length of the fixed text before the birthday, so the span colours
                    // exactly the birthday; for example, a 10-character birthday covers indexes 21
                    // to 30.
                    contentSpan.setSpan(tempSpan, 21, viewData.getBabyInfo().getBabyBirthday().length() + 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (learnPlainTxtDialog == null) {
                    learnPlainTxtDialog = new NicoDialogStyle.Builder()
                            .titleTxt(StringUtils.notNullToString(phaseDesc))
                            .contentTxt(!isBuy ? "" : contentSpan)
                            .confirmTxt("好的")
                            .clickListener(new NicoDialogStyle.OnClickListener() {
                                @Override
                                public void onPositive() {
                                    // Confirming calls back with false, which dismisses the
                                    // dialog.
                                    openPhaseIntroDialog(false, phaseDesc);
                                }

                                @Override
                                public void onNegative() {
                                }

                            })
                            .build();
                }
                if (!learnPlainTxtDialog.isAdded()) {
                    learnPlainTxtDialog.show(getSupportFragmentManager(), "learnPlainTxtDialog");
                }
            } else {
                if (learnPlainTxtDialog != null && learnPlainTxtDialog.isAdded()) {
                    learnPlainTxtDialog.dismissAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bought users rename the baby in a dialog; everyone else edits the whole baby profile on
     * another page.
     */
    private void updateBabyName() {
        if (isBuy) {
            openUpdateNameDialog(true);
        } else {
            openEditBabyInfoPage();
        }
    }

    private void openEditBabyInfoPage() {
        if (null == viewData) {
            return;
        }
        ARouterEx.Parenting.skipToEditBabyInfoPage(viewData.getBabyInfo()).navigation(this);
    }

    /**
     * A new dialog is created for each show, prefilled with the current name. On confirm the
     * presenter saves the name, and updateBabyName(long, String) closes the dialog on success.
     */
    private void openUpdateNameDialog(boolean show) {
        if (show) {
            if (viewData != null && viewData.getBabyInfo() != null) {
                learnUpdateNameDialog = LearnUpdateNameDialog.newInstance(viewData.getBabyInfo().getBabyName());
                learnUpdateNameDialog.setOnClickListener(new LearnUpdateNameDialog.OnClickListener() {
                    @Override
                    public void onPositive(String name) {
                        mPresenter.updateBabyName(viewData.getBabyInfo().getBabyId(), name);
                    }

                    @Override
                    public void onNegative() {
                        learnUpdateNameDialog.dismissAllowingStateLoss();
                    }
                });
                if (!learnUpdateNameDialog.isAdded()) {
                    learnUpdateNameDialog.show(getSupportFragmentManager(), "updateBabyName");
                }
            }
        } else {
            if (learnUpdateNameDialog != null && learnUpdateNameDialog.isAdded()) {
                learnUpdateNameDialog.dismissAllowingStateLoss();
            }
        }
    }

    private void openBeforeBuyPage() {
        ARouterEx.Learn.skipToYearCardH5Activity("").navigation(this);
    }

    public void openInviteFamily() {
        ARouterEx.Learn.skipToInvitedFamilyActivity(viewData.getIdentity(), viewData.getPhaseDesc()).navigation(this);
    }

    public void closePage() {
        finish();
    }

    /**
     * Sets both lock bars to the unlock icon and text, creates the presenter and passes it the
     * routed fromType. Data loading starts later, in onStart.
     */
    private void initData() {
        ivIcon.setImageResource(R.drawable.base_lock_course);
        tvDesc.setText(R.string.learn_course_learn_bottom_operate_unlock);
        ivIcon2.setImageResource(R.drawable.base_lock_course);
        tvDesc2.setText(R.string.learn_course_learn_bottom_operate_unlock);

        mPresenter = new ECEHomePresenter(this);

        //完成view绘制后 刷新占位图的位置
        viewPlaceHolder.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                float left = ScreenUtils.getScreenWidth() - viewPlaceHolder.getLeft();
                viewPlaceHolder.init(left);
                viewPlaceHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        mPresenter.updateFromType(fromType);
    }


    private void initEvent() {
        mPresenter.init();
    }


    /**
     * Replaces the old pages with four new ones. Each old fragment is removed from the fragment
     * manager in its own commitAllowingStateLoss transaction before the list is cleared. Null data
     * leaves the pager as it is.
     */
    private void initViewPager(LearnIndexResponse data) {
        if (data == null) {
            return;
        }
        String introduction = data.getIntroduction();
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            for (Fragment fragment : fragments) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
            }
            fragments.clear();
        }

        fragments.add(ECEIntroFragment.newInstance(AppUrlAddress.getLearnBoughtHomeH5Url(introduction), null));
        // Stays -1 when the baby info lookup throws, for example when the response has no baby
        // info.
        long babyId = -1;
        try {
            babyId = data.getBabyInfo().getBabyId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mECEAskFragment = ECEAskFragment.newInstance();
        mECEAskFragment.setCommonFunListener(this);
        //正式上课 显示的页面 在此传入开关
        mECEAskFragment.customSwitch(afterBuySwitch);
        fragments.add(mECEAskFragment);

        mFormalCourseFragment = FormalCourseFragment.newInstance(evaluationBabyId, babyId, fromType);
        mFormalCourseFragment.updateBuyState(data.getIsBuy() == 1);
        fragments.add(mFormalCourseFragment);

        // Built from viewData, which initViewData assigns before calling this method.
        ECERecordFragment mECERecordFragment = ECERecordFragment.newInstance(DataConvertUtil.INSTANCE.convert(viewData), null);
        fragments.add(mECERecordFragment);


        // The adapter reads the shared fragments list, so it reports 4 pages after this method.
        LazyFragmentPagerAdapter adapter = new LazyFragmentPagerAdapter(getSupportFragmentManager()) {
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
     * Four tab titles; the record tab gets the count, formatted by NumberFormatterUtils, only when
     * the count is non-zero.
     */
    private void initIndicator(long recordCount) {
        ArrayList<String> tabNameArray = new ArrayList<>();
        tabNameArray.add("介绍");
        tabNameArray.add("答疑");
        tabNameArray.add("课程");
        if (recordCount == 0) {
            tabNameArray.add("记录");
        } else {
            tabNameArray.add("记录 " + NumberFormatterUtils.formatNumToW(recordCount, true));
        }
        initMagicIndicator(tabNameArray);
    }

    /**
     * Each call builds a fresh navigator and binds it to the pager again; adjust mode spreads the
     * tabs across the width. Tab taps go through setViewPageCurrentItem, so indexes stay within 0
     * to 3.
     */
    private void initMagicIndicator(List<String> tabNameArray) {
        LearnHomeIndicatorAdapter adapter = new LearnHomeIndicatorAdapter(tabNameArray);
        adapter.setOnItemClick(pos -> {
            setViewPageCurrentItem(pos);
        });
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(adapter);
        navigator.setAdjustMode(true);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, vp);
    }

    /**
     * Retry from the error page shows loading and runs the presenter's init again.
     */
    @Override
    public Runnable getRetryAction() {
        return () -> {
            showLoading();
            initEvent();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        return contentRoot;
    }

    /**
     * Passes the total scroll range and the current offset so the toolbar can follow the header's
     * collapse.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (null != homeToolBar) {
            homeToolBar.setOffsetChanged(appBarLayout.getTotalScrollRange(), verticalOffset);
        }
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    /**
     * The distribution reckon, the sign zone and the guide update on every response. Everything
     * else runs only when fixBugIsSameInfo finds a change: it rebuilds the header, toolbar icons,
     * pages and tabs, then selects tabIndex. Example: a response that only changes the
     * consecutive-day count updates the sign zone but keeps the pages.
     */
    @Override
    public void initViewData(LearnIndexResponse response) {
        mLearnIndexResponse = response;

        if (globalService.isJoinDistribution()) {
            mPresenter.getDistributionReckon(globalService.getUserId());
        }

        //update sign zone info
        updateSignInfoZone(response);

        //update sign guide status
        updateSignGuide();

        if (fixBugIsSameInfo(response)) {
            return;
        }
        viewData = response;
        // This local isBuy shadows the field; setBuy below stores the same value.
        boolean isBuy = response.getIsBuy() == 1;
        boolean isInviter = response.getIdentity() == 1;
        boolean isMaxInvite = response.getIsMaxNum() == 1;
        boolean canXufei = response.getCanRenewal() == 1;
        int isRightBaby = response.getIsRightBaby();

        if (null != mFormalCourseFragment) {
            mFormalCourseFragment.updateBuyState(isBuy);
        }

        //顶部
        initBabyViewData(response.getBabyInfo(), response.getPhaseDesc(), (isRightBaby == 1), isBuy, canXufei);

        homeToolBar.showBoxIcon(isBuy);
        homeToolBar.showInvite(isBuy);

        // The invite icon shows the add variant only for identity 1 while the invite limit has not
        // been reached.
        if (isInviter && !isMaxInvite) {
            homeToolBar.updateInviteDrawable(R.drawable.learn_selecter_invite_add);
        } else {
            homeToolBar.updateInviteDrawable(R.drawable.learn_selecter_invite_view);
        }
        homeToolBar.setDistributionUser(globalService.isJoinDistribution());

        initViewPager(viewData);

        if (mECEAskFragment != null) {
            mECEAskFragment.buyStateChange(isBuy);
        }
        initIndicator(response.getSignLogNum());
        setBuy(viewData.getIsBuy() == 1);

        // The bottom bar shows only for a matching baby (isRightBaby 1) that is not bought, the
        // same rule updateBuyButtonVisible applies.
        if (isRightBaby == 1) {
            handlerBottomViewVisible(isBuy ? View.GONE : View.VISIBLE);
        } else {
            handlerBottomViewVisible(View.GONE);
        }
        initUserDataView(response.getUserInfo());

        setViewPageCurrentItem(tabIndex);
    }

    /**
     * Out-of-range indexes fall back to 2, the course page; for example, -1 or 5 select 2, while 0
     * to 3 pass through unchanged.
     */
    public void setViewPageCurrentItem(int index) {
        if (index < 0 || index > 3) {
            index = 2;
        }
        if (vp != null) {
            vp.setCurrentItem(index);
        }
    }

    @Override
    public void initOperationData(OperationData operationData) {
        // Null data is ignored. Otherwise the pop helper gets the current viewData, the
        // placeholder bean and the user activity data before startPop.
        if (operationData == null) {
            return;
        }

        placeHolderBean = operationData.getPlaceHolderBean();
        if (popHelper == null) {
            popHelper = new LearnBoughtHomePopHelper(this);
        }
        popHelper.setViewData(viewData);
        popHelper.setPlaceHolderBean(placeHolderBean);
        popHelper.setUserActivityData(operationData.getUserActivityData());
        popHelper.setOnPlaceHolderDialogListener(onPlaceHolderDialogListener);
        popHelper.startPop();

        boolean isPlaceCheck = AppConfigLifecycleStorage.getBoolean(PLACEHOLDER, false);//用户手动关闭占位图
        // The float shows only when the bean marks it shown (isShow 1) and the user has not closed
        // it.
        if (placeHolderBean != null && placeHolderBean.getIsShow() == 1 && !isPlaceCheck) {//渲染占位图
            viewPlaceHolder.setVisibility(View.VISIBLE);
            viewPlaceHolder.setPlaceHolderData(new PlaceHolderView.ImageDataBean(placeHolderBean.getIconUrl(), placeHolderBean.getAppJumpUrl()));
        } else {
            viewPlaceHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateReckon(long reckon) {
        // Only positive amounts are shown; zero or a negative value hides the text. A formatting
        // error is printed and leaves the view visible with its previous text.
        if (reckon > 0) {
            distReckonText.setVisibility(View.VISIBLE);
            try {
                distReckonText.setText(String.format(getResources().getString(R.string.base_distribution_reckon_text),
                        AmountUtils.changeF2Y(reckon)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            distReckonText.setVisibility(View.GONE);
        }
    }

    @Override
    public void customSwitchChange(boolean statusChange, boolean status) {
        // Applies the stored bottom-bar visibility again so it is checked against the presenter's
        // getBeforeSwitch.
        handlerBottomViewVisible(mBottomViewVisibility);
        //更换 答疑fragment
        // The value is always kept, so an ask page that initViewPager creates later gets it too.
        afterBuySwitch = status;
        if (mECEAskFragment != null) {
            mECEAskFragment.customSwitch(status);
        }
    }

    /**
     * True only when the new and cached responses both have baby info, and baby id, name,
     * getBabyDp, birthday, phase text, isBuy, isWrite, isRightBaby and joinActivitySubId all
     * match. Strings are compared after StringUtils.notNullToString. A null response, cached
     * viewData or baby info on either side gives false, which forces a full rebuild.
     */
    private boolean fixBugIsSameInfo(LearnIndexResponse response) {
        if (response == null) {
            return false;
        }

        if (viewData == null) {
            return false;
        }

        BabyInfo newBabyInfo = response.getBabyInfo();
        BabyInfo oldBabyInfo = viewData.getBabyInfo();

        if (newBabyInfo == null) {
            return false;
        }

        if (oldBabyInfo == null) {
            return false;
        }

        return oldBabyInfo.getBabyId() == newBabyInfo.getBabyId()
                && StringUtils.notNullToString(oldBabyInfo.getBabyName()).equals(StringUtils.notNullToString(newBabyInfo.getBabyName()))
                && StringUtils.notNullToString(oldBabyInfo.getBabyDp()).equals(StringUtils.notNullToString(newBabyInfo.getBabyDp()))
                && StringUtils.notNullToString(oldBabyInfo.getBabyBirthday()).equals(StringUtils.notNullToString(newBabyInfo.getBabyBirthday()))
                && StringUtils.notNullToString(viewData.getPhaseDesc()).equals(StringUtils.notNullToString(response.getPhaseDesc()))
                && viewData.getIsBuy() == response.getIsBuy()
                && viewData.getIsWrite() == response.getIsWrite()
                && viewData.getIsRightBaby() == response.getIsRightBaby()
                && viewData.getJoinActivitySubId() == response.getJoinActivitySubId();
    }

    //==============================================================Pop==============
    LearnHomePlaceHolderDialog.OnPlaceHolderDialogListener onPlaceHolderDialogListener = new LearnHomePlaceHolderDialog.OnPlaceHolderDialogListener() {
        // Uses the placeHolderBean stored by initOperationData, which also hands this listener to
        // the pop helper, and records the popup click with the id it receives.
        @Override
        public void onClickImg(long id) {
            Tracker.Learn.clickMainCourseAD("弹窗");
            String url = StringUtils.notNullToString(placeHolderBean.getAppJumpUrl());
            openWebViewPage(url);

            YNPopWindowResult.INSTANCE.recordPopWindowNode("早教主页-已购", "资源位弹窗", id);
        }

        @Override
        public void onDialogDismiss() {

        }
    };


    //==============================================================MessageNum==============
    @Override
    public void showBoxNotify(boolean showNotify) {
        // Presenter-side counterpart of the LearnBoxEvent subscriber below; both drive the same
        // red dot.
        homeToolBar.showRedPoint(showNotify);
    }

//==========================================================init=========================

    private void initUserDataView(LearnIndexResponse.UserInfo userInfo) {
        // Null user info leaves the avatar unchanged.
        if (userInfo == null) {
            return;
        }
        Glide.with(this)
                .load(userInfo.getUserAvatar())
                .apply(GlideHelper.getGirlBabyAvatorOptions(this))
                .into(ivUserAvatar);//更新家长头像
    }

    /**
     * The phase row shows only when showPhase is true and the phase text is non-empty. Bought
     * users get the name edit tag, renewal by canXufei, and a clickable phase row that opens the
     * intro dialog. Others get the birthday row and no phase click.
     */
    private void initBabyViewData(BabyInfo info, String sphaseDesc, boolean showPhase,
                                  boolean isBuy, boolean canXufei) {
        if (showPhase) {
            llPhaseContainer.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(sphaseDesc)) {
                llPhaseContainer.setVisibility(View.GONE);
            } else {
                llPhaseContainer.setVisibility(View.VISIBLE);
                tvBabyPhase.setText(sphaseDesc);
            }

        } else {
            llPhaseContainer.setVisibility(View.GONE);
        }

        if (isBuy) {
            ivNameEditTag.setVisibility(View.VISIBLE);
            llBirthdayContainer.setVisibility(View.GONE);

            if (canXufei) {
                flXufei.setVisibility(View.VISIBLE);
            } else {
                flXufei.setVisibility(View.GONE);
            }

            ivPhaseTag.setVisibility(View.VISIBLE);
            llPhaseContainer.setOnClickListener(view -> {
                openPhaseIntroDialog(true, sphaseDesc);
            });
        } else {
            ivNameEditTag.setVisibility(View.GONE);
            llBirthdayContainer.setVisibility(View.VISIBLE);
            flXufei.setVisibility(View.GONE);

            ivPhaseTag.setVisibility(View.GONE);
            llPhaseContainer.setOnClickListener(null);
        }

        // Without baby info, only the visibility updates above apply.
        if (info == null) return;
        String name = info.getBabyName();
        tvBabyName.setVisibility(View.VISIBLE);
        tvBabyName.setText(StringUtils.notNullToString(name));
        // Phase 1 shows the birthday and 0 shows the due date; null or any other value leaves the
        // previous text.
        Integer phase = info.getPhase();
        if (phase != null) {
            if (phase == 1) {
                tvBirthday.setText(StringUtils.notNullToString(info.getBabyBirthday()));
            } else if (phase == 0) {
                tvBirthday.setText(StringUtils.notNullToString(info.getDueDate()));
            }
        }
    }

    /**
     * The navigator is rebuilt, so the current page is selected on it again to restore the
     * highlight.
     */
    @Override
    public void initRecordNum(int signLogNum) {
        //更新tab 记录数量
        initIndicator(signLogNum);
        indicator.onPageSelected(vp.getCurrentItem());
    }


    /**
     * Content pages use light status-bar text; showError and showEmpty use dark text.
     */
    @Override
    public void showContent() {
        super.showContent();
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(false).init();
        }
    }

    @Override
    public void showError() {
        super.showError();
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(true).init();
        }
    }

    /**
     * Clears both mission flags so a later visit that does not come from a mission skips the guide
     * in updateSignGuide.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);

        //重置从任务进入的标记
        LoginUtils.setLearnHomeFromMission(false);
        SimpleControlManager.getInstance().setFromMission(false);
    }

    /**
     * The toolbar red dot follows the event; null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBoxNotify(LearnBoxEvent learnBoxEvent) {
        if (null == learnBoxEvent) {
            return;
        }
        homeToolBar.showRedPoint(learnBoxEvent.isHasNotify());
    }

    /**
     * Reloads the index, which reaches initViewData; a changed joinActivitySubId there makes the
     * page rebuild.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserActivityChange(UserActivityChangeEvent userActivityChangeEvent) {
        mPresenter.initLearnIndex();
    }

    /**
     * Only the mission statistics in the cached viewData are replaced and nothing is redrawn here;
     * events that arrive before data do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLearnMissionCompleteEvent(LearnMissionCompleteEvent event) {
        MissionCompleteInfoBean bean = event.getMissionCompleteInfoBean();
        if (null != bean && null != viewData) {
            LearnIndexResponse.MissionStatisticsBean statisticsBean = new LearnIndexResponse.MissionStatisticsBean();
            statisticsBean.setConsecutiveDays(bean.getSignAndShareConsecutiveDays());
            statisticsBean.setTotalDays(bean.getSignAndShareTotalDays());
            viewData.setMissionStatistics(statisticsBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQ_WRITE_ADDRESS with result code 403 dismisses the pop helper's address dialog.
        if (requestCode == REQ_WRITE_ADDRESS && resultCode == 403) {
            if (popHelper != null) {
                popHelper.dismissWriteAddressDialog();
            }
        }
    }

    /**
     * Loads the image as a Bitmap and keeps it for sharing. If share was tapped while it was
     * missing, the dialog opens now and the flag is reset, so it opens only once.
     */
    @Override
    public void initShareUrl(String s) {
        Glide.with(this).asBitmap().load(s).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                normalShareBitmap = resource;
                if (normalAutoShare) {
                    normalAutoShare = false;
                    openNormalShareDialog();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Called after a successful rename. Closes the dialog and, when the id matches the shown baby,
     * updates both the label and the cached BabyInfo, so a later fixBugIsSameInfo compares against
     * the new name.
     */
    @Override
    public void updateBabyName(long babyId, String name) {
        toast("修改成功~");
        openUpdateNameDialog(false);
        //update local data
        BabyInfo babyInfo = viewData.getBabyInfo();
        if (babyInfo != null && babyInfo.getBabyId() == babyId) {
            tvBabyName.setText(name);
            babyInfo.setBabyName(name);
        }
    }

    /**
     * Bought users in an activity see its title and a day count: type 1 shows consecutive days,
     * other types show total days; for example, 5 consecutive days formats as "已连续5天". Everyone
     * else sees the default prompt.
     */
    private void updateSignInfoZone(LearnIndexResponse response) {
        if (response.getIsBuy() == 1) {
            if (response.getJoinActivitySubId() > 0) {
                if (response.getJoinActivityType() == 1) {
                    tvSignType.setText(response.getJoinActivityTitle());
                    tvSignDay.setText(String.format(Locale.CHINA, "已连续%d天", response.getConsecutiveDays()));
                } else {
                    tvSignType.setText(response.getJoinActivityTitle());
                    tvSignDay.setText(String.format(Locale.CHINA, "已累计%d天", response.getTotalDays()));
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
     * Built once with the bitmap held at that moment, then reused; shown only when not already
     * showing.
     */
    public void openNormalShareDialog() {
        if (normalShareDialog == null) {
            normalShareDialog = new ShareDialog.Builder(this)
                    .setShareItems("wxSession", "wxTimeline")
                    .setShareBitmapParams(new ShareBitmapParams(normalShareBitmap))
                    .setShareListener(new ShareDialog.SimpleShareListener())
                    .build();
        }

        if (!normalShareDialog.isShowing()) {
            normalShareDialog.show();
        }
    }

    /**
     * Built once with a DistributionUtil link for the current user id and a bundled icon, then
     * reused.
     */
    public void openDistShareDialog() {
        if (distShareDialog == null) {
            Bitmap sharePic = BitmapFactory.decodeResource(getResources(), R.drawable.learn_dist_share_icon);
            ShareLinkParams shareLinkParams = new ShareLinkParams(
                    "给你推荐示例品牌早教盒子",
                    "不贵不累免费接送，专业早教在家上",
                    DistributionUtil.getDistUrl(AppUrlAddress.getAppHostUrl() + "education/introduce", globalService.getUserId()),
                    sharePic,
                    true);

            distShareDialog = new ShareDialog.Builder(this)
                    .setShareItems("wxSession", "wxTimeline")
                    .setShareLinkParams(shareLinkParams)
                    .setShareListener(new ShareDialog.SimpleShareListener())
                    .build();
        }

        if (!distShareDialog.isShowing()) {
            distShareDialog.show();
        }
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        if (immersionBar != null) {
            immersionBar.statusBarView(R.id.view_statusbar_base_page_empty).statusBarDarkFont(true).init();
        }
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.base_page_empty;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN sets the flag; every event still goes through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            isFirstTouchDown = true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Scroll start hides the placeholder float and scroll end shows it again, both only after a
     * touch.
     */
    @Override
    public void startScroll() {
        if (isFirstTouchDown) {
            viewPlaceHolder.showExitAnim();
        }
    }

    @Override
    public void endScroll() {
        if (isFirstTouchDown) {
            viewPlaceHolder.showEnterAnim();
        }
    }

    /**
     * Opens the online service page with the tag the child page supplies, when the service was
     * injected.
     */
    @Override
    public void customerClick(String tag) {
        if (onlineService != null) {
            onlineService.openOnlineServicePage(tag, null);
        }
    }

    /**
     * Visible only for a matching baby that is not yet bought; a null viewData hides the bar.
     */
    public void updateBuyButtonVisible() {
        boolean isHelperRightBaby = false;
        if (viewData != null) {
            if (viewData.getIsRightBaby() == 1 && viewData.getIsBuy() != 1) {
                isHelperRightBaby = true;
            }
        }

        handlerBottomViewVisible(isHelperRightBaby ? View.VISIBLE : View.GONE);
    }

    /**
     * GONE hides both bars. Any other value shows exactly one of them: rlBottomContent when the
     * presenter's getBeforeSwitch is true, llLock otherwise. Relies on mPresenter already
     * existing.
     */
    private void handlerBottomViewVisible(int visibility) {
        mBottomViewVisibility = visibility;
        if (visibility == View.GONE) {
            llLock.setVisibility(View.GONE);
            rlBottomContent.setVisibility(View.GONE);
            return;
        }

        if (mPresenter.getBeforeSwitch()) {
            llLock.setVisibility(View.GONE);
            rlBottomContent.setVisibility(View.VISIBLE);
        } else {
            llLock.setVisibility(View.VISIBLE);
            rlBottomContent.setVisibility(View.GONE);
        }
    }
}
