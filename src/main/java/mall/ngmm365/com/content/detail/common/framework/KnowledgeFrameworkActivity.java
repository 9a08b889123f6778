/*
 * Abstract base screen for a knowledge course detail page. It shows a collapsing app-bar header, a
 * ViewPager of intro, optional directory and interaction pages, a bottom purchase bar, and lazily
 * inflated overlays for group buying, atmosphere, member line and placeholders. onCreate builds
 * views and listeners in a fixed order. The KnowledgeFrameworkPresenter it creates holds the
 * course bean and calls back through the contract View methods, and initFramework rebuilds pages,
 * tabs and the bottom bar from each new bean. Results from the checkout, cashier and gift
 * activities, EventBus events and login changes all end in refreshPage. Subclasses supply header
 * and bottom views, view stubs and several hooks.
 */
package mall.ngmm365.com.content.detail.common.framework;

import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkBean;
import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkContract;
import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkMemberLineView;
import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkModel;
import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkPresenter;

import android.net.Uri;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.HandlerCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.ActivityPriceInfo;
import com.dorrotor.base_lib.bean.BarrageListItemBean;
import com.dorrotor.base_lib.bean.BuyKnowledgeBean;
import com.dorrotor.base_lib.bean.CourseSeckillVoBean;
import com.dorrotor.base_lib.bean.FissionDetailBean;
import com.dorrotor.base_lib.bean.GroupBuyInfoDetail;
import com.dorrotor.base_lib.bean.NewUserActivityPrice;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.ProgressingGroupBuy;
import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.common.freetry.CourseFreeTryInfoHelper;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.coupon.CouponPopWindow;
import com.dorrotor.base_lib.coupon.listener.DiscountPaidListener;
import com.dorrotor.base_lib.dist.OneStepShareDataManager;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.buy.PaySuccessEvent;
import com.dorrotor.base_lib.event.knowledge.KnowledgeRefreshEvent;
import com.dorrotor.base_lib.event.member.BuyMemberEvent;
import com.dorrotor.base_lib.event.member.MemberConfigRefreshEvent;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.QueryTradeCreditRes;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.service.online.OnlineGoodsCardVO;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.FileObserverUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.dorrotor.base_lib.widget.GainIntegralDialogUtil;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.dist.DistributionReckonView;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorSearchAdapter;
import com.dorrotor.base_lib.widget.inputcomment.InputCommentView;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView;
import com.dorrotor.lib.audioplayer.widget.AudioPlayerViewBehavior;
import com.dorrotor.lib.audioplayer.widget.IAudioListPlayer;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;
import com.dorrotor.lib.base.component.coursedesc.CourseDescFragment;
import com.dorrotor.lib.base.component.coursedesc.CourseDescListener;
import com.dorrotor.lib.base.component.courseinteraction.CourseInteractionFragment;
import com.dorrotor.lib.base.component.courseinteraction.CourseInteractionListener;
import com.ralvavan.niangaomama.micropage.component.feedstream.datatrace.FeedStreamDataTraceHelper;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dyp.com.library.manager.NicoVideoManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import mall.dorrotor.com.content.buyguide.BoughtGuideDialog;
import mall.ngmm365.com.content.detail.atmosphere.KnowledgeAtmosphereView;
import mall.dorrotor.com.content.detail.combine.item.CombineCourseView;
import mall.dorrotor.com.content.detail.common.fragment.bean.KnowledgeFragmentBean;
import mall.ngmm365.com.content.detail.common.fragment.directory.KnowledgeDirectoryFragment;
import mall.ngmm365.com.content.detail.common.fragment.directory.KnowledgeDirectoryInteraction;
import mall.ngmm365.com.content.detail.group.barrage.GroupBuyBarrageView;
import mall.ngmm365.com.content.detail.group.strangergroup.base.event.StrangerGroupItemClickEvent;
import mall.ngmm365.com.content.detail.group.strangergroup.base.event.StrangerGroupItemTimeFinishEvent;
import mall.ngmm365.com.content.detail.group.strangergroup.content.StrangerGroupFlipperView;
import mall.ngmm365.com.content.detail.group.strangergroup.content.event.SGIUpdateEvent;
import mall.ngmm365.com.content.detail.group.strangergroup.leader.StrangerGroupLoadPrimeView;
import mall.ngmm365.com.content.detail.group.strangergroup.list.StrangerGroupListView;
import mall.ngmm365.com.content.detail.group.strangergroup.util.StrangerGroupTimeCounter;
import mall.dorrotor.com.content.detail.group.widget.GroupBuyTagView;
import mall.ngmm365.com.content.detail.utils.KnowledgeBeanConvertUtil;
import mall.ngmm365.com.content.detail.utils.KnowledgeSaleDataUtil;
import mall.ngmm365.com.content.detail.utils.KnowledgeTrackerUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each listener interface is served by methods below. A subclass must provide the abstract view
 * factories, collapse callbacks, integral display and customer-service hooks.
 */
public abstract class KnowledgeFrameworkActivity
        extends BaseStatusActivity
        implements
        View.OnClickListener,
        FileObserverUtils.ISnapShotCallBack,
        AppBarLayout.OnOffsetChangedListener,
        CourseInteractionListener,
        KnowledgeDirectoryInteraction,
        CourseDescListener,
        KnowledgeAudioPlayViewInteraction,
        KnowledgeFrameworkContract.View,
        DiscountPaidListener,
        IAudioListPlayer.OnAudioListPlayerListener,
        KnowledgeShareFreeInteraction,
        ShowIntegralListener {
    /**
     * Assigned by the injector's inject when that runs, then replaced in onCreate by a lookup on
     * the "/library/onlineService" path. openCustomerService skips the call while it is null.
     */
    @Autowired
    IOnlineService onlineService;
    @Autowired
    protected IGlobalService globalService;
    /**
     * Tab index requested by the launcher. initIndicator applies it only when 0 < directPosition <
     * page count: with three pages, 2 selects the last page, while 0, negatives and 3 leave the
     * default. An in-range value also stops initCommonView from jumping to page 1.
     */
    @Autowired
    protected int directPosition;

    /**
     * Inflated from mCoverStub on first use by getCoverContainer. isCoverVisiable reads the field
     * directly, so a visibility check never inflates the stub.
     */
    protected FrameLayout mCoverContainer;

    /**
     * Holds the course bean and issues requests. It is created in onCreate and set to null in
     * onDestroy, which is why several handlers that can run late check it for null first.
     */
    public KnowledgeFrameworkPresenter mPresenter;


    private ViewPager viewPager;
    private MagicIndicator indicator;
    /**
     * Tab titles, built once by initIndicator. Once the list is non-empty, later initIndicator
     * calls return before touching the navigator, so the first bean fixes the tab set.
     */
    private ArrayList<String> tabs;
    private RelativeLayout indicatorContainer;
    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayoutState state;
    /**
     * AppBarLayout offset from the previous onOffsetChanged call. It is 0 when expanded and grows
     * more negative as the bar collapses.
     */
    private int lastVerticalOffset;
    /**
     * Number of consecutive same-direction offset changes needed before the floating audio player
     * is hidden or shown, so a single jitter does not toggle it.
     */
    private static final int CHECK_CONTINUE_COUNT = 3;
    /**
     * Used when a course page is opened for a course not yet bought; a result code of 1 for it
     * refreshes this page.
     */
    private static final int REQ_OPEN_COURSE_PAGE = 2;
    /**
     * Run lengths of collapsing changes (count1) and expanding changes (count2). A change in one
     * direction zeroes the other counter.
     */
    private int changeContinueCount1;
    private int changeContinueCount2;
    private LinearLayout llBehavior;
    private AudioPlayerViewBehavior<LinearLayout> audioPlayerBehavior;
    protected CourseDescFragment courseDescFragment;
    protected KnowledgeDirectoryFragment courseDirectoryFragment;
    private CourseInteractionFragment courseInteractionFragment;
    /**
     * ViewPager pages in tab order: the intro first, then the directory when the course has one,
     * then the interaction page. A combine course keeps only the intro.
     */
    private List<BaseFragment> fragmentList;
    private AudioListPlayerView viewAudioListPlayer;
    public InputCommentView viewInputComment;
    public RelativeLayout rlBottomOtherStatusContainer;
    private KnowledgeFrameworkBottomView mNewBottomView;
    private KnowledgeFrameworkMemberLineView mMemberLineView;
    private OnInputAreaListener onInputAreaListener;
    protected ImmersionBar immersionBar;
    /**
     * The "pointPage" intent extra, -1 when absent. Any other value collapses the app bar in
     * initCommonView, and the value 1 also selects page 1.
     */
    private int mPointPage = -1;
    /**
     * Set when a BuyMemberEvent arrives. It stops the member line from being inflated, and the
     * next initCommonView dismisses a visible one.
     */
    private Boolean hasBuyMember = false;
    private ViewStub mGroupBuyBarrageViewStub;
    private GroupBuyBarrageView mGroupBuyBarrageView;
    private ViewStub mStrangerGroupFlipperViewStub;
    private StrangerGroupFlipperView mStrangerGroupFlipperView;
    private View buySpace;//预留底部空间
    /**
     * Group-buy active status seen on an earlier initFramework, -1 until a group buy with
     * remaining time has been recorded.
     */
    private int mUserGroupStatus = -1;
    private boolean mGroupBuyPaySuccess = false;//拼团支付成功
    /**
     * Set to true in initFramework when fission or group-buy data is in effect. This class never
     * resets it, so it stays true across refreshes.
     */
    public boolean isHideWXTimeLine = false;
    protected StrangerGroupListView mStrangerGroupListView;
    private KnowledgeAtmosphereView mKnowledgeAtmosphereView;
    public StrangerGroupLoadPrimeView mStrangerGroupLoadPrimeView;
    public WindowManager mWindowManager;
    private ViewStub mKnowledgeAtmosphereViewStub;
    private FileObserverUtils fileObserverUtils;
    private ViewStub mCoverStub;
    public PlaceHolderView placeHolderView;
    protected DistributionReckonView distributionReckonView;
    private ViewStub mPlaceholderStub;
    /**
     * Becomes true on the first ACTION_DOWN and is never cleared. The placeholder enter and exit
     * animations run only after it is set.
     */
    private boolean isFirstTouchDown;
    protected BuyKnowledgeBean mBuyKnowledgeBean;
    private ViewStub mMemberLineViewStub;
    protected String channelCode;
    /**
     * Free-try type from the intent, or -101 when the extra is missing. buildDescUrl passes it to
     * CourseFreeTryInfoHelper to decide whether the intro URL carries goodsId and sourceId.
     */
    protected int courseFreeTryType;
    /**
     * Choice remembered by onNormalBuyClick, so that skipTradeCheckout, which takes no parameters,
     * can append it to the checkout URL.
     */
    boolean addMember = false;
    private ViewStub mCombineCourseViewStub;
    private CombineCourseView mCombineCourseView;
    /**
     * Limit-buy status from the previous updateLimitBuy call, -1 before the first call. Only a 1
     * followed by a 2 triggers a refresh.
     */
    private int lastState = -1;


    /**
     * Builds the page in a fixed order. Views are found before listeners and data setup
     * dereference them, and initData creates audioPlayerBehavior from the llBehavior container
     * that initView found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any loading, so events posted while the page builds reach the
        // @Subscribe handlers; onDestroy unregisters.
        EventBusX.register(this);

        Intent intent = getIntent();
        // A missing intent leaves channelCode null and courseFreeTryType at 0. Both values are
        // later used by the intro URL and the purchase paths.
        if (intent != null) {
            this.channelCode = intent.getStringExtra("channelCode");
            this.courseFreeTryType = intent.getIntExtra("courseFreeTryType", -101);
        }

        mPresenter = new KnowledgeFrameworkPresenter(this, new KnowledgeFrameworkModel());
        setContentView(R.layout.content_course_detail_activity);
        // The services are fetched again by route path, replacing whatever inject may have
        // assigned to the same fields.
        onlineService = (IOnlineService) ARouter.getInstance().build("/library/onlineService").navigation();
        globalService = (IGlobalService) ARouter.getInstance().build("/base/globalservice").navigation();
        initView();
        initListener();
        initPageManager(false);
        initOtherView();
        initData();
    }


    /**
     * Routes results of the activities this page starts: the course page (REQ_OPEN_COURSE_PAGE),
     * the gift page (3, from openGiftPageAfterPaid), the cashier (400, from openPayCashierPage2)
     * and the checkout (411, from skipTradeCheckout).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a result code of 1 from the course page refreshes; other codes change nothing here.
        if (requestCode == REQ_OPEN_COURSE_PAGE && resultCode == 1) {
            refreshPage();
            hideIntegralView();
        } else if (requestCode == 3) {
            // The gift page result refreshes on any result code.
            refreshPage();
            hideIntegralView();
        } else if (
                (requestCode == 400 &&
                        resultCode == 409)
                        ||
                        (requestCode == 411 &&
                                resultCode == 421)
        ) {
            // Both payment flows share this handling: cashier 400 returning 409, and checkout 411
            // returning 421. The "extra_pay_success" flag selects the success or failure path.
            boolean payResult = intent.getBooleanExtra("extra_pay_success", false);
            if (payResult) {
                PayTradeBean payTradeBean = (PayTradeBean) intent.getSerializableExtra("extra_payTradeBean");
                //刷新界面
                mGroupBuyPaySuccess = true;
                refreshPage();

                //展示积分
                showIntegral(payTradeBean);
                // hideIntegralView runs right after the credit query starts. showIntegral itself
                // returns early for a null bean or a tradeId of 0 or less.
                hideIntegralView();

                KnowledgeFrameworkBean frameworkBean = mPresenter.getFrameworkBean();
                // When the presenter holds no bean yet, the tracker receives -100 and an empty
                // title.
                long goodsId = -100;
                String title = "";
                if (null != frameworkBean) {
                    goodsId = frameworkBean.getId();
                    title = frameworkBean.getName();
                }
                FeedStreamDataTraceHelper.getInstance().trackCourseBuySuccess(goodsId, title, payTradeBean);
            } else {
                // On a failed or cancelled payment, the coupon list is fetched again. The page
                // refreshes only when the group buy has its stranger switch at 1.
                if (mPresenter == null) return;
                mPresenter.getKnowledgeCoupons();
                KnowledgeFrameworkBean frameworkBean = mPresenter.getFrameworkBean();
                if (frameworkBean != null) {
                    GroupBuyInfoDetail groupBuyInfoDetail = frameworkBean.getGroupBuyInfoDetail();
                    if (groupBuyInfoDetail != null &&
                            groupBuyInfoDetail.getStrangerSwitch() == 1) {
                        refreshPage();
                    }
                }
            }
            //关闭遮罩
            if (isCoverVisiable()) {
                // Whatever the payment outcome, any cover overlay, such as the group list or tag
                // view, is cleared and hidden.
                getCoverContainer().removeAllViews();
                getCoverContainer().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Marks membership as bought before refreshing, so the next initCommonView skips inflating the
     * member line and dismisses a visible one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyMemberSuccess(BuyMemberEvent event) {
        hasBuyMember = true;
        refreshPage();
    }

    protected abstract void hideIntegralView();
    @Override
    public abstract void showIntegralView(long payTradeId,boolean isTradeCredit, boolean isGiveValue);

    /**
     * Asks the presenter for the trade's credit value only for a real trade. A null bean or a
     * tradeId of 0 or less, e.g. 0, returns without a request.
     */
    private void showIntegral(PayTradeBean payTradeBean) {
        if (payTradeBean == null || payTradeBean.getTradeId() <= 0) {
            return;
        }
        mPresenter.queryTradeCreditVal(payTradeBean);
    }


    /**
     * Reacts to global audio actions only while the client has a current audio. Action 4 shows the
     * network toast; 2, 11, 12 and 14 pause the video player; 1 shows the floating audio player;
     * all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalAudioChange(AudioChangeEvent event) {
        if (null == AudioPlayClient.getInstance().getCurrentAudioInfo()) return;
        switch (event.getAction()) {
            case 4:
                ToastUtils.toast("网络开小差,请稍后重试", ToastUtils.HAS_BOTTOM_TAB);
                return;
            case 2:
            case 11:
            case 12:
            case 14:
                pauseVideoPlayer();
                return;
            case 1:
                showAudio();
                return;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupBuyingItemFinish(StrangerGroupItemTimeFinishEvent event) {
        refreshGroupBuyingData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateData(SGIUpdateEvent event) {
        refreshGroupBuyingData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberConfigRefreshEvent(MemberConfigRefreshEvent event) {
        refreshPage();
    }

    /**
     * When the leader price is lower than the group price, e.g. 990 against 1990, the
     * leader-privilege popup offers to open a new group instead. Otherwise, including equal
     * prices, the presenter joins the clicked group directly through groupBuyKnowledge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupBuyingItemClick(StrangerGroupItemClickEvent event) {
        GroupBuyInfoDetail groupBuyInfoDetail = mPresenter.getFrameworkBean().getGroupBuyInfoDetail();
        long leaderPrice = groupBuyInfoDetail.getLeaderPrice();
        long groupBuyPrice = groupBuyInfoDetail.getGroupBuyPrice();
        if (leaderPrice < groupBuyPrice) {
            //展示通知开团View
            showNoticeView(leaderPrice, groupBuyPrice, event.getDefineId(), event.getGroupBuyId());
        } else {
            mPresenter.groupBuyKnowledge(event.getDefineId(), 2, event.getGroupBuyId());
        }

        // Event types 1 and 2 are tracked under different source labels; other types are not
        // tracked.
        int type = event.getType();
        if (type == 1) {
            Tracker.Content.courseDetailJoin("课程详情页", mPresenter.getFrameworkBean().getName());
        } else if (type == 2) {
            Tracker.Content.courseDetailJoin("陌生人拼团弹窗", mPresenter.getFrameworkBean().getName());
        }
    }


    /**
     * The stranger-group countdown is ended here as well as in onDestroy, so it stops as soon as
     * the window detaches.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StrangerGroupTimeCounter.end();
    }

    /**
     * The presenter releases its view before the reference is dropped. After this, handlers that
     * still run see a null mPresenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        immersionBar = null;
        mPresenter.onViewDestroy();
        mPresenter = null;
        EventBusX.unregister(this);
        mStrangerGroupListView = null;
        StrangerGroupTimeCounter.end();
        // This clears the pending callbacks this page posted on the shared main handler: the
        // delayed barrage (5 s) and integral (2 s) runnables, posted with this page as token.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(this);//清除掉消息队列
        // The leader-privilege popup is its own window, so it is removed here if still showing.
        if (mStrangerGroupLoadPrimeView != null && mStrangerGroupLoadPrimeView.getParent() != null) {
            mWindowManager.removeViewImmediate(mStrangerGroupLoadPrimeView);
        }
        // The snapshot watcher is stopped and released, and the field is cleared, so
        // getFileObserverUtils would build a fresh one.
        if (null != fileObserverUtils) {
            fileObserverUtils.stopSnapshotWatching();
            fileObserverUtils.release();
            fileObserverUtils = null;
        }
    }

    /**
     * Applies a newly loaded course bean. The presenter's model is updated before the init steps,
     * since each of them reads mPresenter.getFrameworkBean(). Then pages, tabs, common views and
     * coupons are rebuilt, the group-buy status change is checked, and limit-buy info is
     * requested.
     */
    protected void initFramework(KnowledgeFrameworkBean knowledgeFrameworkBean) {
        // Detects a move from not bought to bought between two loads. It needs a bean already held
        // by the presenter, the presenter's last state not bought, and the new bean bought; it
        // then records the new state and hides the member line.
        if (mPresenter.getFrameworkBean() != null && !mPresenter.isLastIsBuy() && knowledgeFrameworkBean.isBuy()) {
            mPresenter.setLastIsBuy(knowledgeFrameworkBean.isBuy());
            userBuyCallback();
        }
        // Users in distribution get one-step share data for this course id.
        if (globalService.isJoinDistribution()) {
            OneStepShareDataManager.getInstance().obtainData(this, knowledgeFrameworkBean.getId(), 2);
        }

        mPresenter.updateModelData(knowledgeFrameworkBean);
        // Distribution reckoning is requested only for distribution users, and only when the
        // course has neither fission nor group-buy details.
        if (knowledgeFrameworkBean != null && globalService.isJoinDistribution() && knowledgeFrameworkBean.getFissionDetail() == null && knowledgeFrameworkBean.getGroupBuyInfoDetail() == null) {
            mPresenter.getDistributionReckon(globalService.getUserId(), knowledgeFrameworkBean.getId(), knowledgeFrameworkBean.getDistReckonPrice());
        }
        initFragment();
        initIndicator();
        initCommonView();
        initCoupons();
        // Status tracking only runs while the group buy has remaining time. Example: the first
        // load records status 0; after a successful payment sets mGroupBuyPaySuccess, a reload
        // reporting 1 opens the group-buy info page with the group and price extras. A change from
        // -1, or to any other value, only records the new status.
        GroupBuyInfoDetail groupBuyInfoDetail = mPresenter.getFrameworkBean().getGroupBuyInfoDetail();
        if (groupBuyInfoDetail != null && groupBuyInfoDetail.getRemainTime() > 0) {
            int activeStatus = groupBuyInfoDetail.getActiveStatus();
            if (activeStatus != mUserGroupStatus) {
                if (mUserGroupStatus != -1) {
                    if (mUserGroupStatus == 0) {
                        if (groupBuyInfoDetail.getActiveStatus() == 1) {
                            if (mGroupBuyPaySuccess) {
                                ARouterEx.Content.skipToGroupBuyInfo()
                                        .withLong("groupBuyId",groupBuyInfoDetail.getGroupBuyId())
                                        .withInt("groupType",groupBuyInfoDetail.getGroupType())
                                        .withInt("groupState",groupBuyInfoDetail.getActiveStatus())
                                        .withLong("groupBuyPrice",groupBuyInfoDetail.getGroupBuyPrice())
                                        .withLong("originPrice",mPresenter.getFrameworkBean().getOriginPrice())
                                        .withLong("salePrice",mPresenter.getFrameworkBean().getAmount())
                                        .withLong("defineId",groupBuyInfoDetail.getDefineId())
                                        .withLong("goodsId",mPresenter.getFrameworkBean().getId())
                                        .navigation();
                            }
                        }
                    }
                }
                // Recorded on every change, so the jump above fires only once per transition from
                // 0 to 1.
                mUserGroupStatus = activeStatus;
            }
        }
        // Either an effective fission or an effective group buy hides the WeChat timeline share;
        // neither condition clears it.
        if (knowledgeFrameworkBean != null) {
            if (KnowledgeSaleDataUtil.isFissionDataEffect(knowledgeFrameworkBean.getFissionDetail())) {//裂变有效
                isHideWXTimeLine = true;
            }
        }
        if (knowledgeFrameworkBean != null) {
            if (KnowledgeSaleDataUtil.isGroupBuyDataEffect(knowledgeFrameworkBean.getGroupBuyInfoDetail())) {//拼团有效
                isHideWXTimeLine = true;
            }
        }
        tryToUpdateLimitInfo();
    }


    /**
     * Opens the poster page with the presenter's fission name and id and the user's fission data,
     * then closes the loading dialog that goFissionShare opened.
     */
    @Override
    public void goPoster(UserFissionBean userFissionBean) {
        String fissionName = mPresenter.getFissionName();
        String fissionId = String.valueOf(mPresenter.getFissionId());
        ARouter.getInstance().build("/content/poster")
                .withString("fissionName", fissionName)
                .withString("fissionId", fissionId)
                .withParcelable("userFission", userFissionBean)
                .navigation();
        stopLoading();
    }

    /**
     * The retry action shows the loading state and reloads through refreshPage.
     */
    @Override
    public Runnable getRetryAction() {
        return () -> {
            showLoading();
            refreshPage();
        };
    }

    /**
     * The coordinator layout is handed to the base activity as this page's multi-status view.
     */
    @Override
    public View generateMultiStatusPage() {
        return coordinatorLayout;
    }

    @Override
    public void toast(String text) {
        ToastUtils.toast(text);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * The content state restores a transparent status bar with light font, creating the
     * ImmersionBar first when it is null.
     */
    @Override
    public void showContent() {
        super.showContent();
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.base_transparent)
                .init();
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

    /**
     * The empty and error layouts each carry their own status-bar view. The matching one is
     * registered with ImmersionBar, and dark font is used.
     */
    private void specialStatusBar(boolean isError) {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        int titleBar = isError ? R.id.view_statusbar_base_page_error : R.id.view_statusbar_base_page_empty;
        immersionBar.statusBarView(titleBar)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Does two jobs per offset: direction debouncing for the floating audio player, and the
     * expanded, collapsed or intermediate state for subclasses and the status bar. Example:
     * offsets 0, -10, -20, -30 give three positive raw changes, so the third calls hidePlayView
     * and resets count1. One expanding step in between would zero count1 and start the count over.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int rawChange = lastVerticalOffset - verticalOffset;
        if (rawChange > 0) {
            changeContinueCount1++;
            changeContinueCount2 = 0;
            if (changeContinueCount1 >= CHECK_CONTINUE_COUNT) {
                hidePlayView();
                changeContinueCount1 = 0;
            }
        } else if (rawChange < 0) {
            changeContinueCount2++;
            changeContinueCount1 = 0;
            if (changeContinueCount2 >= CHECK_CONTINUE_COUNT) {
                showPlayView();
                changeContinueCount2 = 0;
            }
        }

        lastVerticalOffset = verticalOffset;

        // The expanded and collapsed callbacks fire once per entry into that state. With a total
        // scroll range of 400, an offset of -400 or beyond counts as collapsed.
        if (verticalOffset == 0) {
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                onCollapsingToolbarLayoutExpanded();
                if (immersionBar != null) {
                    immersionBar.statusBarDarkFont(false).init();
                }
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                onCollapsingToolbarLayoutCollapsed();
                // In the collapsed state the font turns dark, unless a subclass keeps it light
                // through isStatusBarAlwaysLightFont.
                if (immersionBar != null && !isStatusBarAlwaysLightFont()) {
                    immersionBar.statusBarDarkFont(true).init();
                }
            }
        } else {
            if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                //未到达折叠效果
                state = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
            }
            // Unlike the other two states, the intermediate callback runs on every offset in
            // between, e.g. (150, 400) for offset -150.
            onCollapsingToolbarLayoutInternediate(Math.abs(verticalOffset), appBarLayout.getTotalScrollRange());
        }
    }

    public abstract void onCollapsingToolbarLayoutExpanded();

    public abstract void onCollapsingToolbarLayoutCollapsed();

    public abstract void onCollapsingToolbarLayoutInternediate(int offset, int scrollRange);

    /**
     * On each ACTION_DOWN, marks the first touch. If isShouldHideInput accepts the tap while the
     * soft keyboard shows, the input area closes and the touch is consumed. Any exception during
     * dispatch is printed and the event is reported as not handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                isFirstTouchDown = true;
                View view = getCurrentFocus();
                if (isShouldHideInput(view, ev) && viewInputComment.isShowSoft()) {
                    showInputArea(false);
                    return true;
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stores the listener that receives text sent from the comment input, then opens the input
     * area; a later call replaces the previous listener.
     */
    @Override
    public void openInputComment(OnInputAreaListener listener) {
        this.onInputAreaListener = listener;
        showInputArea(true);
    }

    /**
     * Hiding also clears the typed comment; showing keeps it.
     */
    @Override
    public void showSoftKeyboard(boolean bShow) {
        if (!bShow) {
            viewInputComment.clearComment();
        }
        showInputArea(bShow);
    }

    /**
     * Shows the coupon popup anchored to the bottom bar. The constructor with a new-user activity
     * price id is chosen only when the bean has a NewUserActivityPrice, and both ids are refreshed
     * from the presenter afterwards.
     */
    @Override
    public void showCouponList(long payAmount, ArrayList<KnowledgeCouponsBean> results, long defaultCouponIdLocal) {
        NewUserActivityPrice newUserActivityPrice = mPresenter.getFrameworkBean().getNewUserActivityPrice();
        CouponPopWindow couponPopWindow = newUserActivityPrice == null
                ? new CouponPopWindow(this, results, payAmount, this,
                defaultCouponIdLocal,
                4,
                mPresenter.getActivityPriceId())
                : new CouponPopWindow(this, results, payAmount, this,
                defaultCouponIdLocal,
                4,
                mPresenter.getActivityPriceId(),
                newUserActivityPrice.getActivityPriceId());
        couponPopWindow.updateActivityPriceId(mPresenter.getActivityPriceId());
        couponPopWindow.updateNewUserActivityPriceId(mPresenter.getNewUserActivityPriceId());
        couponPopWindow.showAtLocation(mNewBottomView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The window is dimmed to 70% alpha while the popup shows; the dismiss listener restores
        // full alpha.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        couponPopWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
        });
    }


    /**
     * Called on coupon popup confirmation. Buys with the chosen amount and coupon pack code, plus
     * the channel code from the intent.
     */
    @Override
    public void startDiscountPaid(String amount, String couponsPackCode) {
        mPresenter.buyKnowledgeGoods(amount, couponsPackCode, channelCode);
    }


    /**
     * Only source types 1, 2 and 3 open a course page; others do nothing. A bought course opens
     * without a result, while an unbought one uses REQ_OPEN_COURSE_PAGE, so a result code of 1
     * reloads this page.
     */
    @Override
    public void openCoursePage(long sourceId, long detailId, int sourceType, int buyStatus) {
        boolean buy = mPresenter.isBuy();
        if (sourceType == 2
                || sourceType == 3
                || sourceType == 1) {
            Postcard postcard = ARouterEx.Content.skipToCoursePage(2, sourceType, sourceId, detailId, this.channelCode, buyStatus);
            if (buy) {
                postcard.navigation(this);
            } else {
                postcard.navigation(this, REQ_OPEN_COURSE_PAGE);
            }
        }
    }

    @Override
    public void pauseNativePlayer() {
    }

    @Override
    public void pauseVideoPlayer() {
        NicoVideoManager.newInstance().pauseVideo();
    }

    @Override
    public void onShowCustomView(View view) {

    }

    @Override
    public void onHideCustomView() {

    }

    /**
     * Intro page scrolling shows the floating player for positive dy and hides it for negative dy;
     * a dy of 0 leaves it alone.
     */
    @Override
    public void onDescScrolled(int dy) {
        if (dy > 0) {
            showPlayView();
        } else if (dy < 0) {
            hidePlayView();
        }
    }

    /**
     * Both show and hide are no-ops until initData has created audioPlayerBehavior.
     */
    @Override
    public void showPlayView() {
        if (null != audioPlayerBehavior) {
            audioPlayerBehavior.showAudioListPlayer(true, false, false);
        }
    }

    @Override
    public void hidePlayView() {
        if (null != audioPlayerBehavior) {
            audioPlayerBehavior.showAudioListPlayer(false, false, false);
        }
    }


    /**
     * Opens the gift page with request code 3, whose result refreshes the page and hides the
     * integral view.
     */
    public void openGiftPageAfterPaid(long payGoodsId) {
        ARouterEx.Content.skipToReceiveGif(payGoodsId)
                .navigation(this, 3);
    }


    /**
     * Shows the progress dialog with touch dismissal enabled. Cancelling the dialog cancels the
     * presenter's pending request.
     */
    @Override
    public void startLoading(String text) {
        ProgressDialogUtil.startLoad(this, text);

        ProgressDialogUtil.setOnCancelListener(dialog ->
                mPresenter.cancelRequest());

        ProgressDialogUtil.isTouchDismiss(true);
    }




    @Override
    public void stopLoading() {
        ProgressDialogUtil.stopLoad();
    }

    /**
     * Each time the window regains focus in portrait, the floating player's visibility is
     * re-evaluated from the global audio client.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            showAudio();
        }
    }

    /**
     * Screenshot watching runs only while the page is resumed; onPause stops it and onDestroy
     * releases it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getFileObserverUtils().setSnapShotCallBack(this).startSnapshotWatching();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getFileObserverUtils().stopSnapshotWatching();
    }

    @Override
    public void onCancelPlayingAudio() {
        if (null != audioPlayerBehavior) {
            audioPlayerBehavior.showAudioListPlayer(false, true, false);
        }
    }

    //邀请好友后阅
    protected void goFissionShare(Boolean fromBottomView) {
        // goPoster closes this dialog when it opens the poster page.
        startLoading("加载中,请稍候...");
        mPresenter.startFissionPay(this, fromBottomView);
    }

    //在线客服
    protected void openCustomerService() {
        // The goods card comes from the subclass; without an online service, nothing opens.
        OnlineGoodsCardVO goodsCardVO = buildOnlineGoodsCardVO();
        if (onlineService != null) {
            onlineService.openOnlineServicePageWithGoodsCard(goodsCardVO, "知识付费课程详情页", null);
        }
    }

    protected void pauseH5Player() {
        if (courseDescFragment != null) {
            courseDescFragment.pauseH5Player();
        }
    }
    
    //region ~~~~~~~~~~~~Listener~~~~~~~~~~~~

    private void initListener() {
        // Wires listeners on views found in initView, so it must run after it. Each bottom-bar
        // action is wrapped in GuestEngine.pretreatmentMethod with 3 instead of running directly.
        // Several actions check the presenter for null and toast instead.
        appBarLayout.addOnOffsetChangedListener(this);
        viewAudioListPlayer.setOnAudioListPlayerListener(this);
        // Selecting any page brings the floating audio player back.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showPlayView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 评论内容发送
        viewInputComment.setOnInputCommentListener(content -> {
            // Comment text goes to the listener stored by openInputComment; before that call it is
            // dropped.
            if (onInputAreaListener != null) {
                onInputAreaListener.sendComment(content);
            }
        });

        //试听
        mNewBottomView.setIAuditionListener(auditionBean -> {
            GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                if (mPresenter == null) {
                    toast("页面初始化中");
                    return;
                }
                viewPager.setCurrentItem(1, true);
                appBarLayout.setExpanded(false);
            }, true, () -> {
            });

        });

        //购买
        mNewBottomView.setIBuyListener(new KnowledgeFrameworkBottomView.IBuyListener() {
            @Override
            public void onClick(boolean addMember) {
                // The buy, single-buy and activity-buy buttons all end in onNormalBuyClick with
                // firstBuy true.
                GuestEngine.INSTANCE.pretreatmentMethod(3, () ->
                        onNormalBuyClick(addMember, true), false, null);
            }

            @Override
            public void onFreeBuyClick() {
                if (mPresenter == null) {
                    toast("页面初始化中");
                    return;
                }
                GuestEngine.INSTANCE.pretreatmentMethod(3, () ->
                        mPresenter.onFreeBuyClick(), false, null);
            }
        });

        //邀请好友后阅
        mNewBottomView.setIFissionListener(() -> {
            if (mPresenter == null) {
                toast("页面初始化中");
                return;
            }
            GuestEngine.INSTANCE.pretreatmentMethod(3, () ->
                    goFissionShare(true), false, null);
        });

        //拼团
        mNewBottomView.setIGroupBuyListener(new KnowledgeFrameworkBottomView.IGroupBuyListener() {

            @Override
            public void onSingleBuyClick() {
                GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                    onNormalBuyClick(false, true);
                }, false, null);
            }

            @Override
            public void onGroupBuyClick() {
                GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                    mPresenter.createGroupBuyClick();
                    Tracker.Content.courseDetailCreate("底部按钮", mPresenter.getFrameworkBean().getName());
                }, false, null);
            }

            @Override
            public void onShowGroupInfoClick() {
                GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                    mPresenter.viewGroupBuyInfo();
                }, false, null);
            }
        });

        //活动购买
        mNewBottomView.setIActivityBuyListener(new KnowledgeFrameworkBottomView.IActivityBuyListener() {
            @Override
            public void onClick(boolean addMember) {
                GuestEngine.INSTANCE.pretreatmentMethod(3, () ->
                        onNormalBuyClick(addMember, true), false, null);
            }

            @Override
            public void onFreeBuyClick() {
                if (mPresenter == null) {
                    toast("页面初始化中");
                    return;
                }
                GuestEngine.INSTANCE.pretreatmentMethod(3, () ->
                        mPresenter.onFreeBuyClick(), false, null);
            }
        });

        // The pager reserves 60dp of bottom padding while the bottom bar is visible, and none
        // while it is hidden.
        mNewBottomView.setIVisibilityChangeListener(visibility -> fitContent(visibility == View.VISIBLE));
        //在线客服
        mNewBottomView.setICustomerServiceListener(() -> GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            openCustomerService();
            trackCustomerService();
        }, true, null));

        //限时购
        mNewBottomView.setLimitBuyListener(() -> GuestEngine.INSTANCE.pretreatmentMethod(3, () -> mPresenter.onLimitBuyClick(), false, null));
    }

    /**
     * Chooses the purchase route. With the stored member config flag on, the member choice is kept
     * and checkout opens; otherwise the presenter's coupon flow runs. firstBuy is passed on to
     * GuestEngine: true from the bottom bar, false from the member line. Returns Unit so the
     * member line's Kotlin callback can call it.
     */
    public Unit onNormalBuyClick(boolean addMember, boolean firstBuy) {
        if (SharePreferenceUtils.getUserMemberConfig()) {
            this.addMember = addMember;
            GuestEngine.INSTANCE.pretreatmentMethod(3, this::skipTradeCheckout, firstBuy, null);
        } else {
            if (mPresenter == null) {
                toast("页面初始化中");
                return Unit.INSTANCE;
            }
            GuestEngine.INSTANCE.pretreatmentMethod(3, () ->
                    mPresenter.useCoupon(), firstBuy, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens checkout with request code 411, so its 421 result is handled in onActivityResult. When
     * the bottom bar supports a member line, "&buyCardFufei=" plus true or false is appended to
     * the existing "url" extra, e.g. ...&buyCardFufei=true.
     */
    private void skipTradeCheckout() {
        Postcard postcard = ARouterEx.Base.skipToKnowledgeCheckOut(mPresenter.getFrameworkBean().getId(), 1, channelCode);
        if (mNewBottomView.supportMemberLine()) {
            postcard.withString("url", postcard.getExtras().getString("url") + "&buyCardFufei=" + addMember);
        }
        postcard.navigation(KnowledgeFrameworkActivity.this, 411);
    }

    //endregion ~~~~~~~~~~~~Listener~~~~~~~~~~~~

    private void initView() {
        // Finds the fixed layout views and asks the subclass for the header, the bottom content
        // and the view stubs.
        coordinatorLayout = findViewById(R.id.coordinator);
        appBarLayout = findViewById(R.id.appBar);

        // Inserted at index 0, so the subclass header sits before the app bar's existing children;
        // null means no header.
        View headView = getKnowledgeInfoTopView(appBarLayout);
        if (null != headView) {
            appBarLayout.addView(headView, 0);
        }

        indicatorContainer = findViewById(R.id.rl_indicator_container);
        indicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.vp);
        llBehavior = findViewById(R.id.ll_bottom_sheet_behavior_container);
        viewAudioListPlayer = findViewById(R.id.view_audio_player);
        buySpace = findViewById(R.id.view_space_container);

        rlBottomOtherStatusContainer = findViewById(R.id.rl_bottom_other_status_container);

        View bottomView = getKnowledgeInfoBottomView(rlBottomOtherStatusContainer);
        if (null != bottomView) {
            rlBottomOtherStatusContainer.addView(bottomView);
        }

        viewInputComment = findViewById(R.id.view_input_view);
        mNewBottomView = findViewById(R.id.content_course_detail_activity_new_bottom);
        mCoverStub = findViewById(R.id.content_course_detail_activity_cover);
        mPlaceholderStub = findViewById(R.id.content_course_detail_placeholder);

        // Stubs come from the subclass and are inflated only when first needed. Only the member
        // line stub is checked for null later.
        mGroupBuyBarrageViewStub = createGroupBuyBarrageViewStub();
        mStrangerGroupFlipperViewStub = createStrangerGroupFlipperViewStub();
        mKnowledgeAtmosphereViewStub = createKnowledgeAtmosphereViewStub();
        mCombineCourseViewStub = createCombineCourseViewStub();
        mMemberLineViewStub = createMemberLineViewStub();

        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.base_transparent)
                .keyboardEnable(true)
                .init();
    }

    protected abstract ViewStub createCombineCourseViewStub();

    protected abstract ViewStub createMemberLineViewStub();

    protected abstract ViewStub createGroupBuyBarrageViewStub();

    protected abstract ViewStub createStrangerGroupFlipperViewStub();

    protected abstract ViewStub createKnowledgeAtmosphereViewStub();

    public abstract View getKnowledgeInfoTopView(AppBarLayout appBarLayout);

    public abstract View getKnowledgeInfoBottomView(RelativeLayout rlBottomOtherStatusContainer);

    /**
     * Gives the empty and error layouts a back button that finishes the page unless it is already
     * finishing, plus a fixed title; missing views are skipped.
     */
    private void initOtherView() {
        ImageView emptyBackImageView = findViewById(R.id.iv_back_base_page_empty);
        TextView emptyTitleTextView = findViewById(R.id.tv_title_base_page_empty);
        if (emptyBackImageView != null) {
            RxHelper.clickViews(() -> {
                if (!isFinishing()) finish();
            }, emptyBackImageView);
        }
        if (emptyTitleTextView != null) {
            emptyTitleTextView.setText("课程详情");
        }

        ImageView errorBackImageView = findViewById(R.id.iv_back_base_page_error);
        TextView errorTitleTextView = findViewById(R.id.tv_title_base_page_error);
        if (errorBackImageView != null) {
            RxHelper.clickViews(() -> {
                if (!isFinishing()) finish();
            }, errorBackImageView);
        }
        if (errorTitleTextView != null) {
            errorTitleTextView.setText("课程详情");
        }
    }


    /**
     * Starts with the comment input hidden and the bottom container shown. It then reads
     * "pointPage" for initCommonView and creates the floating player behavior that showPlayView
     * and hidePlayView need.
     */
    private void initData() {
        showInputArea(false);
        mPointPage = getIntent().getIntExtra("pointPage", -1);
        audioPlayerBehavior = AudioPlayerViewBehavior.create(llBehavior);


    }

    /**
     * Coupons are fetched only when isFree is 2 and the course is not bought.
     */
    private void initCoupons() {
        KnowledgeFrameworkBean bean = mPresenter.getFrameworkBean();
        if (bean.getIsFree() == 2) {
            if (!bean.isBuy()) {
                mPresenter.getKnowledgeCoupons();
            }
        }
    }

    /**
     * Builds the pages once. Later beans only refresh the existing fragments through
     * refreshFragment, so the page set never changes after the first load.
     */
    private void initFragment() {
        KnowledgeFrameworkBean model = mPresenter.getFrameworkBean();
        KnowledgeFragmentBean knowledgeFragmentBean = KnowledgeBeanConvertUtil.convertFrameWorkToFragment(model);

        if (!CollectionUtils.isEmpty(fragmentList)) {
            refreshFragment(knowledgeFragmentBean);
        } else {
            fragmentList = new ArrayList<>();
            boolean isCombine = isCombine();
            //目录
            if (model.getType() == 2 && model.getSourceType() == 0) {
                // Only type 2 with source type 0 gets a directory page. initIndicator uses the
                // same test to add the directory tab, which keeps tabs and pages aligned.
                courseDirectoryFragment = KnowledgeDirectoryFragment.newInstance(knowledgeFragmentBean);
                fragmentList.add(courseDirectoryFragment);
            }
            //简介
            courseDescFragment = CourseDescFragment.newInstance(buildDescUrl(knowledgeFragmentBean),
                    knowledgeFragmentBean.getId(),
                    generateLocation());
            courseDescFragment.setCourseDescListener(this);
            // Inserted at index 0, so the intro comes before a directory page added above.
            fragmentList.add(0, courseDescFragment);

            // A combine course (type 4) keeps only the intro page. No interaction fragment is
            // created, and initIndicator hides the tabs.
            if (isCombine) {
                fragmentList.remove(courseDirectoryFragment);
                KnowledgeVPAdapter adapter = new KnowledgeVPAdapter(getSupportFragmentManager(), fragmentList);
                viewPager.setAdapter(adapter);
                return;
            }

            CourseDetailBean courseDetailBean = buildCourseDetailBean(knowledgeFragmentBean);

            //互动
            courseInteractionFragment = CourseInteractionFragment.newInstance(courseDetailBean);
            courseInteractionFragment.setCourseInteractionListener(this);
            fragmentList.add(courseInteractionFragment);
            // The final order is intro, optional directory, interaction, matching the tab titles.
            KnowledgeVPAdapter adapter = new KnowledgeVPAdapter(getSupportFragmentManager(), fragmentList);
            viewPager.setAdapter(adapter);
        }
    }

    /**
     * Copies the fields the interaction fragment needs, with biz type 1 and symbol "knowledge"
     * fixed for this page. Used both when the fragment is created and when it is refreshed.
     */
    private CourseDetailBean buildCourseDetailBean(KnowledgeFragmentBean model) {
        CourseDetailBean courseDetailBean = new CourseDetailBean();
        //课程id 也就是唯一标识符id
        courseDetailBean.setId(model.getId());
        //课程类型
        courseDetailBean.setType(model.getType());
        //子item id;
        courseDetailBean.setSubItemId(model.getSubItemId());
        courseDetailBean.setBuy(model.isBuy());
        //topicId
        courseDetailBean.setTopicId(model.getTopicId());
        // 课程类型
        courseDetailBean.setCourseBizType(1);
        courseDetailBean.setCourseSymbol("knowledge");
        //游戏图片
        courseDetailBean.setGameImage(model.getGameImage());
        //游戏地址
        courseDetailBean.setGameUrl(model.getGameUrl());

        courseDetailBean.setLiteUrl(model.getLiteUrl());
        //小程序id
        courseDetailBean.setWxappId(model.getWxappId());
        return courseDetailBean;
    }

    /**
     * Bought courses, and courses whose free-try type passes the check, get goodsId and sourceId;
     * others get only detailId. Example with ids 12, 34, 56: host +
     * "knowledge/app/detail?goodsId=12&sourceId=34&detailId=56&frontCover=…" versus host +
     * "knowledge/app/detail?detailId=56&frontCover=…". The cover passes through Uri.encode, so its
     * own ? and & characters do not split the query.
     */
    private String buildDescUrl(KnowledgeFragmentBean model) {
        //已购或可试看时带上goodsId与sourceId
        String descUrl = "";
        if (model.isBuy() || CourseFreeTryInfoHelper.checkCourseFreeTryType(this.courseFreeTryType)) {
            descUrl = AppUrlAddress.getAppHostUrl()
                    + "knowledge/app/detail" + "?goodsId=" + model.getId()
                    + "&sourceId=" + model.getSourceId() + "&detailId=" + model.getDetailId()
                    + "&frontCover=" + Uri.encode(model.getFrontCover());
        } else {
            descUrl = AppUrlAddress.getAppHostUrl()
                    + "knowledge/app/detail" + "?detailId=" + model.getDetailId()
                    + "&frontCover=" + Uri.encode(model.getFrontCover());
        }
        return descUrl;
    }

    /**
     * Location value passed to the intro fragment; -1 unless a subclass overrides it.
     */
    protected int generateLocation() {
        return -1;
    }

    /**
     * Shows or hides the tab strip on every call but builds the navigator only once. Tabs mirror
     * initFragment's pages: intro, directory for type 2 with source type 0, then interaction.
     */
    private void initIndicator() {
        if (isCombine()) {
            indicatorContainer.setVisibility(View.GONE);
            return;
        } else {
            indicatorContainer.setVisibility(View.VISIBLE);
        }
        KnowledgeFrameworkBean model = mPresenter.getFrameworkBean();
        if (!CollectionUtils.isEmpty(tabs)) return;
        tabs = new ArrayList<>();
        tabs.add("介绍");
        if (model.getType() == 2 && model.getSourceType() == 0) {
            tabs.add("目录");
        }
        tabs.add("互动");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        ScaleNavigatorSearchAdapter mAdapter = new ScaleNavigatorSearchAdapter(tabs);
        mAdapter.setTitlePaddingBottom(ScreenUtils.dp2px(8));
        mAdapter.setTextSize(14, 14);
        mAdapter.setIndicatorImg(R.drawable.ngmm_player_audio_play_indicator_tab_yellow_bg);

        // A tab click switches pages without animation. It tracks the tab title with the course
        // name and a position string derived from the course type.
        mAdapter.setItemClickListener(index -> {
            viewPager.setCurrentItem(index, false);
            KnowledgeFrameworkBean frameworkBean = mPresenter.getFrameworkBean();
            if (frameworkBean != null) {
                String knowledgePosition =
                        KnowledgeTrackerUtil.getKnowledgePosition(
                                frameworkBean.getType());
                Tracker.Content.knowledgeAppElementClick(tabs.get(index),mPresenter.getFrameworkBean().getName(),knowledgePosition);
            }
        });

        commonNavigator.setAdapter(mAdapter);
        indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider drawable is a transparent ColorDrawable that only reports a 25dp width, so
        // it acts as fixed spacing between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ScreenUtils.dp2px(getViewContext(), 25);
            }
        });
        // Binds the indicator to the pager so swipes and tab selection stay in sync.
        ViewPagerHelper.bind(indicator, viewPager);

        // directPosition is applied only on this first build. With three pages, 1 or 2 is
        // accepted, while 0 keeps the intro.
        if (directPosition > 0 && directPosition < fragmentList.size()) {
            viewPager.setCurrentItem(directPosition);
        }
    }

    /**
     * Pushes a new bean into whichever fragments exist. Any exception is printed, and the
     * refreshes after it in this call are skipped.
     */
    private void refreshFragment(KnowledgeFragmentBean knowledgeFragmentBean) {
        try {
            if (courseDescFragment != null) {
                courseDescFragment.refreshDesc(buildDescUrl(knowledgeFragmentBean));
            }
            if (courseDirectoryFragment != null) {
                courseDirectoryFragment.refreshPage(knowledgeFragmentBean);
            }
            if (courseInteractionFragment != null) {
                CourseDetailBean courseDetailBean = buildCourseDetailBean(knowledgeFragmentBean);
                courseInteractionFragment.refreshPage(courseDetailBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs for each bean. A pointPage of 1 selects page 1, and any pointPage other than -1
     * collapses the app bar. A bought course of type 2 with source type 0 moves to page 1 with
     * animation, unless directPosition is in range.
     */
    private void initCommonView() {
        KnowledgeFrameworkBean model = mPresenter.getFrameworkBean();

        int position = 1;
        if (mPointPage == position) {
            viewPager.setCurrentItem(mPointPage);
        }
        if (mPointPage != -1) {
            appBarLayout.setExpanded(false);
        }
        int type = model.getType();
        int sourceType = model.getSourceType();
        if (model.isBuy() && type == 2 && sourceType == 0) {
            if (directPosition <= 0 || directPosition >= fragmentList.size())
                viewPager.setCurrentItem(position, true);
        }
        // The bottom bar is rebound first, since the member line below reads its member-line
        // support, sale price and new-user flag.
        mNewBottomView.setBaseBean(model, this);

        // The member line is inflated only once. After that, this branch only dismisses a visible
        // line when the user is a member not near expiry, has just bought membership, or owns the
        // course.
        if (!hasBuyMember && mMemberLineViewStub != null && mNewBottomView.supportMemberLine() && mMemberLineView == null) {
            mMemberLineView = (KnowledgeFrameworkMemberLineView) mMemberLineViewStub.inflate();
            mMemberLineView.setBaseBean(model, mNewBottomView.getSalePrice(), mNewBottomView.hasNewUser());
            mMemberLineView.setBuyCallback(() -> {
                onNormalBuyClick(true, false);
                return Unit.INSTANCE;
            });
            mMemberLineView.setActivityString(this.toString());
            mNewBottomView.bind(mMemberLineView);
        } else {
            if (mMemberLineView != null && mMemberLineView.getVisibility() == View.VISIBLE && ((model.getMemberInfoBean().isMember() && !model.getMemberInfoBean().getNearExpire()) || hasBuyMember || model.isBuy())) {
                mMemberLineView.dismiss();
            }
        }


        // The reserved bottom space is hidden once the course is bought, and is set to 85dp high
        // when the new-user activity price is shown.
        initBuySpace(mPresenter.isBuy());
        audioPlayVisible(mPresenter.isBuy());
        initBuySpaceHeight();

        //底部在线客服按钮的显示逻辑
        showCustomerServiceInInfoView(model);
    }

    protected abstract void showCustomerServiceInInfoView(KnowledgeFrameworkBean model);

    protected abstract void trackCustomerService();

    /**
     * Hook that receives the bought state for each bean; empty here.
     */
    protected void audioPlayVisible(boolean isBuy) {
    }

    /**
     * Height is only raised to 85dp here; it is not reset when the new-user price disappears.
     */
    private void initBuySpaceHeight() {
        if (mPresenter.showNewUserActivityPrice()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buySpace.getLayoutParams();
            layoutParams.height = ScreenUtils.dp2px(85);
        }
    }

    private void fitContent(boolean isShown) {
        if (isShown) {
            viewPager.setPadding(0, 0, 0, UIUtil.dip2px(getViewContext(), 60));
        } else {
            viewPager.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Swaps the bottom status container and the comment input with alpha animations and toggles
     * the soft keyboard. Each animation starts only when its view is not already in the target
     * state, so repeated calls do not restart it. Visibility is set in onAnimationStart, so a view
     * being hidden disappears at once while its alpha still runs to 0, and a view being shown
     * becomes visible first and then fades in.
     */
    private void showInputArea(boolean bShow) {
        if (bShow) {
            viewInputComment.showSoftKeyboard(this, true);
            if (rlBottomOtherStatusContainer.getVisibility() != View.GONE) {

                PropertyValuesHolder alphaAnimation = PropertyValuesHolder.ofFloat(View.ALPHA, 0);
                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(rlBottomOtherStatusContainer, alphaAnimation);
                objectAnimator.setDuration(500);
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        rlBottomOtherStatusContainer.setVisibility(View.GONE);
                    }
                });
                objectAnimator.start();
            }
            if (viewInputComment.getVisibility() != View.VISIBLE) {

                PropertyValuesHolder alphaAnimation = PropertyValuesHolder.ofFloat(View.ALPHA, 1);
                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(viewInputComment, alphaAnimation);
                objectAnimator.setDuration(500);
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        viewInputComment.setVisibility(View.VISIBLE);
                    }
                });
                objectAnimator.start();
            }
        } else {
            viewInputComment.showSoftKeyboard(this, false);
            if (rlBottomOtherStatusContainer.getVisibility() != View.VISIBLE) {

                PropertyValuesHolder alphaAnimation = PropertyValuesHolder.ofFloat(View.ALPHA, 1);
                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(rlBottomOtherStatusContainer, alphaAnimation);
                // The bottom container fades back over 1000ms, twice as long as the other
                // animations.
                objectAnimator.setDuration(1000);
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        rlBottomOtherStatusContainer.setVisibility(View.VISIBLE);
                    }
                });
                objectAnimator.start();
            }
            if (viewInputComment.getVisibility() != View.GONE) {

                PropertyValuesHolder alphaAnimation = PropertyValuesHolder.ofFloat(View.ALPHA, 0);
                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(viewInputComment, alphaAnimation);
                objectAnimator.setDuration(500);
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        viewInputComment.setVisibility(View.GONE);
                    }
                });
                objectAnimator.start();
            }
        }
    }

    /**
     * The floating player is shown only when the audio client has background audio and the current
     * audio is not a learn-course-module audio. A null current audio still counts as showable.
     */
    private void showAudio() {
        AudioPlayClient audioPlayClient = AudioPlayClient.getInstance();
        AudioBean currentAudioInfo = audioPlayClient.getCurrentAudioInfo();
        //是否有后台音频存在
        if (audioPlayClient.hasAudioPlayInBackStage() &&
                (currentAudioInfo == null || !currentAudioInfo.isLearnCourseModuleAudio())//不是学习页面的音频才显示
        ) {
            if (viewAudioListPlayer != null) {
                viewAudioListPlayer.setVisibility(View.VISIBLE);
            }
            if (null != audioPlayerBehavior) {
                audioPlayerBehavior.showAudioListPlayer(true, false, true);
            }
        } else {
            if (viewAudioListPlayer != null) {
                viewAudioListPlayer.setVisibility(View.GONE);
            }
        }
    }


    private void initBuySpace(boolean hasBuy) {
        if (hasBuy) {
            buySpace.setVisibility(View.GONE);
        } else {
            buySpace.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created on first use; onDestroy nulls it, so a later call makes a new one.
     */
    private FileObserverUtils getFileObserverUtils() {
        if (fileObserverUtils == null) {
            fileObserverUtils = new FileObserverUtils();
        }
        return fileObserverUtils;
    }

    /**
     * Tracks each screenshot reported by the watcher under the course detail label.
     */
    @Override
    public void snapShotTaken(String s) {
        Tracker.Content.knowledge_screenshot_course("课程详情页（单品、专栏、知识点）");
    }

    protected abstract OnlineGoodsCardVO buildOnlineGoodsCardVO();

    //===================== ================= 拼团操作 =========================================

    protected void refreshGroupBuyingList() {//刷新拼团数据
        mPresenter.queryGroupBuy();
    }

    /**
     * Hook for group-buy data refreshes; it is empty here. As a result,
     * StrangerGroupItemTimeFinishEvent and SGIUpdateEvent do nothing unless a subclass overrides
     * it.
     */
    protected void refreshGroupBuyingData() {
    }

    protected List<BarrageListItemBean> getBarrageListBean() {
        return mPresenter.getBarrageListBean();
    }

    protected ProgressingGroupBuy getProgressingGroupBuy() {
        return mPresenter.getProgressGroupBuy();
    }

    //拼团弹幕
    @Override
    public void showBarrage() {
        // Runs 5 s after the call. The barrage stub is inflated only when the list is non-empty.
        // Once inflated, every later call updates it, even with an empty or null list.
        HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), () -> {
            if (isFinishing() || isFinishing()) return;
            List<BarrageListItemBean> list = getBarrageListBean();
            if (null == mGroupBuyBarrageView) {
                if (null != list && list.size() > 0) {
                    mGroupBuyBarrageView = (GroupBuyBarrageView) mGroupBuyBarrageViewStub.inflate();
                    mGroupBuyBarrageView.updateTips(list);
                }
            } else {
                mGroupBuyBarrageView.updateTips(list);
            }
        }, this, 5000);//延迟5s
    }

    @Override
    public void showStrangerGroupFlipperView() {
        if (null == mStrangerGroupFlipperView) {
            mStrangerGroupFlipperView = (StrangerGroupFlipperView) mStrangerGroupFlipperViewStub.inflate();
            mStrangerGroupFlipperView.setOnViewMoreClickListener(this::showStrangerGroupListView);
        }
        if (mStrangerGroupFlipperView != null) {
            if (canShowStrangerGroupBuy()) {
                mStrangerGroupFlipperView.update(getProgressingGroupBuy());
            } else {
                mStrangerGroupFlipperView.update(null);
            }
        }
        if (null != mStrangerGroupListView) {//更新弹窗内的数据
            mStrangerGroupListView.updateData(getProgressingGroupBuy());
        }
    }

    protected void showFirstEnterGuide() {
    }

    //region ============================拼团==================================
    //拼团有标识/弹幕展示
    protected void showGroupBuyTagView() {
        // Each call adds a new tag view to the cover; closing clears every child and hides the
        // cover.
        GroupBuyTagView view = (GroupBuyTagView) getLayoutInflater().inflate(R.layout.content_group_buy_tag_show_view, null, false);
        view.update(mPresenter.getFrameworkBean().getGroupBuyInfoDetail());
        view.setOnCloseClickListener(() -> {
            if (isCoverVisiable()) {
                getCoverContainer().removeAllViews();
                getCoverContainer().setVisibility(View.GONE);
            }
        });
        getCoverContainer().setVisibility(View.VISIBLE);
        getCoverContainer().addView(view);
    }

    //展示拼团弹窗
    protected void showStrangerGroupListView() {
        // Each call creates a new list view, stores it in the field and adds it to the cover.
        // Closing clears the cover, but the field keeps the view until onDestroy.
        mStrangerGroupListView = (StrangerGroupListView) getLayoutInflater().inflate(R.layout.content_group_buying_floating, null, false);
        mStrangerGroupListView.setOnCloseClickListener(() -> {
            if (isCoverVisiable()) {
                getCoverContainer().removeAllViews();
                getCoverContainer().setVisibility(View.GONE);
            }
        });
        mStrangerGroupListView.updateData(getProgressingGroupBuy());
        getCoverContainer().setVisibility(View.VISIBLE);
        getCoverContainer().addView(mStrangerGroupListView);
    }

    protected FrameLayout getCoverContainer() {
        if (mCoverContainer == null) {
            mCoverContainer = (FrameLayout) mCoverStub.inflate();
        }
        return mCoverContainer;
    }

    protected boolean isCoverVisiable() {
        return mCoverContainer != null && mCoverContainer.getVisibility() == View.VISIBLE;
    }

    protected boolean canShowStrangerGroupBuy() {
        return mPresenter.canShowStrangerGroupBuyBySwitch();
    }

    //团长特权弹窗
    protected void showNoticeView(long leaderPrice, long groupBuyPrice, long defineId, long groupBudId) {
        // The leader-privilege popup is inflated once and reused, and each call rewrites both
        // texts and the listeners. Prices go through AmountUtils.changeF2Y before being formatted
        // into the string resources. A formatting failure is printed, and the old texts stay.
        if (mStrangerGroupLoadPrimeView == null) {
            mStrangerGroupLoadPrimeView = (StrangerGroupLoadPrimeView) LayoutInflater.from(getViewContext())
                    .inflate(R.layout.content_group_buy_loader_prime, null, false);
        }
        try {
            mStrangerGroupLoadPrimeView.setTopText(String.format(getString(R.string.content_group_buy_loader_create),
                    AmountUtils.changeF2Y(leaderPrice)));
            mStrangerGroupLoadPrimeView.setBottomText(String.format(getString(R.string.content_group_buy_loader_join),
                    AmountUtils.changeF2Y(groupBuyPrice)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each button removes the popup window first. Then the top button opens a new group, the
        // bottom button joins the given group, and close does nothing more.
        mStrangerGroupLoadPrimeView.setOnItemClickListener(new StrangerGroupLoadPrimeView.OnItemClickListener() {
            @Override
            public void onTopClick() {
                mWindowManager.removeView(mStrangerGroupLoadPrimeView);
                mPresenter.createGroupBuyClick();
                Tracker.Content.courseDetailCreate("团长特权弹窗", mPresenter.getFrameworkBean().getName());
            }

            @Override
            public void onBottomClick() {
                mWindowManager.removeView(mStrangerGroupLoadPrimeView);
                mPresenter.groupBuyKnowledge(defineId, 2, groupBudId);
                Tracker.Content.courseDetailJoin("团长特权弹窗", mPresenter.getFrameworkBean().getName());
            }

            @Override
            public void onCloseClick() {
                mWindowManager.removeView(mStrangerGroupLoadPrimeView);
            }
        });
        // The window manager is fetched here before the first addView; the button handlers and
        // onDestroy use the same field.
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        }
        // Wrap-content, translucent, non-focusable window of the attached-dialog type.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Added only when not already showing; a call while it shows updates the popup in place.
        if (mStrangerGroupLoadPrimeView.getParent() == null) {
            mWindowManager.addView(mStrangerGroupLoadPrimeView, params);
        }
    }

    /**
     * Atmosphere bar height is 50dp with an image and 40dp without; getAtmosphereView inflates the
     * bar if needed.
     */
    protected void reAtmosphereHeight(boolean showImg) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getAtmosphereView().getLayoutParams();
        if (showImg) {
            layoutParams.height = ScreenUtils.dp2px(50);
        } else {
            layoutParams.height = ScreenUtils.dp2px(40);
        }
        getAtmosphereView().setLayoutParams(layoutParams);
    }

    /**
     * Inflates the atmosphere bar once and wires its listeners. When it reports onFinish, the page
     * reloads.
     */
    protected KnowledgeAtmosphereView getAtmosphereView() {
        if (mKnowledgeAtmosphereView == null) {
            mKnowledgeAtmosphereView = (KnowledgeAtmosphereView) mKnowledgeAtmosphereViewStub.inflate();
            mKnowledgeAtmosphereView.setOnViewClickListener(() -> {
                if (mPresenter.getFrameworkBean() != null) {
                    // For a group buy, type 11, a free leader, or a leader price below the group
                    // price shows the tag overlay; otherwise the group's background URL, if set,
                    // opens as an H5 link. Without a group buy, an effective limit-buy opens its
                    // own background URL.
                    if (mPresenter.getFrameworkBean().getGroupBuyInfoDetail() != null) {
                        GroupBuyInfoDetail groupBuyInfoDetail = mPresenter.getFrameworkBean().getGroupBuyInfoDetail();
                        if (groupBuyInfoDetail.getGroupType() == 11 || groupBuyInfoDetail.getIsLeaderFree() == 1 || groupBuyInfoDetail.getLeaderPrice() < groupBuyInfoDetail.getGroupBuyPrice()) {
                            showGroupBuyTagView();
                        } else {
                            String backgroundUrl = groupBuyInfoDetail.getBackgroundUrl();
                            if (!TextUtils.isEmpty(backgroundUrl)) {
                                H5LinkSkipper.newInstance().skip(backgroundUrl);
                            }
                        }
                    } else if (mPresenter.getFrameworkBean().getCourseSeckillVoBean() != null && KnowledgeSaleDataUtil.isLimitBuyDataEffect(mPresenter.getFrameworkBean().getCourseSeckillVoBean())) {
                        String backgroundUrl = mPresenter.getFrameworkBean().getCourseSeckillVoBean().getBackgroundUrl();
                        if (!TextUtils.isEmpty(backgroundUrl)) {
                            H5LinkSkipper.newInstance().skip(backgroundUrl);
                        }
                    }
                }

            });
            mKnowledgeAtmosphereView.setAtmosphereStatusListener(new KnowledgeAtmosphereView.AtmosphereStatusListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {
                    refreshPage();
                }
            });
        }
        return mKnowledgeAtmosphereView;
    }

    protected void setAtmosphereGone() {
        if (mKnowledgeAtmosphereView != null && mKnowledgeAtmosphereView.getVisibility() == View.VISIBLE) {
            mKnowledgeAtmosphereView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflated only once; its click listener does nothing here.
     */
    protected CombineCourseView getCombineCourseView() {
        if (mCombineCourseView == null) {
            mCombineCourseView = (CombineCourseView) mCombineCourseViewStub.inflate();
            mCombineCourseView.setOnViewClickListener(() -> {
            });
        }
        return mCombineCourseView;
    }

    /**
     * Inflates the share placeholder once; later calls do nothing. A tap opens
     * showFreeShareDialog, which is empty unless overridden.
     */
    protected void showShareFree() {

        if (placeHolderView == null) {
            placeHolderView = (PlaceHolderView) mPlaceholderStub.inflate();
            placeHolderView.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.base_share_free_placeholder).into(placeHolderView.getImageView());
            placeHolderView.showCloseView(false);
            placeHolderView.getImageView().setOnClickListener(v -> {
                showFreeShareDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // One-shot layout listener. After the first layout it passes the room to the right
            // screen edge, e.g. screen width 1080 minus left 900 gives 180, then removes itself.
            placeHolderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    float maxX = ScreenUtils.getScreenWidth() - placeHolderView.getLeft();
                    placeHolderView.init(maxX);
                    placeHolderView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    protected void showFreeShareDialog() {

    }

    /**
     * Placeholder animations start only after the user has touched the page once.
     */
    @Override
    public void placeHolderExitAnim() {
        if (placeHolderView != null && isFirstTouchDown) {
            placeHolderView.showExitAnim();
        }
    }

    @Override
    public void placeHolderEnterAnim() {
        if (placeHolderView != null && isFirstTouchDown) {
            placeHolderView.showEnterAnim();
        }
    }


    /**
     * Updates the reckon view when a subclass has created it; otherwise the value is dropped.
     */
    @Override
    public void showDistReckon(long dist) {
        if (distributionReckonView != null) {
            this.distributionReckonView.updatePrice(dist);
        }
    }

    /**
     * Type 4 marks a combine course, which gets the intro page only and no tabs.
     */
    private boolean isCombine() {
        return mPresenter.getFrameworkBean().getType() == 4;
    }

    /**
     * Needs both URLs and returns when either is empty. With showDialog true, the guide dialog
     * opens. Otherwise, when placePar is true and no placeholder exists yet, a placeholder with
     * the icon is inflated, and tapping it opens the dialog. The placeholder is shared with
     * showShareFree, so whichever inflates first keeps it.
     */
    protected void showBoughtGuide(boolean placePar, boolean showDialog, String guideUrl, String iconUrl) {
        if (TextUtils.isEmpty(guideUrl) || TextUtils.isEmpty(iconUrl)) return;
        if (showDialog) {
            showBoughtGuideDialog(placePar, guideUrl, iconUrl);
        } else {
            if (placePar) {
                if (placeHolderView == null) {

                    placeHolderView = (PlaceHolderView) mPlaceholderStub.inflate();
                    placeHolderView.setVisibility(View.VISIBLE);
                    Glide.with(this).load(iconUrl).into(placeHolderView.getImageView());
                    placeHolderView.showCloseView(false);
                    placeHolderView.getImageView().setOnClickListener(v -> {
                        showBoughtGuideDialog(true, guideUrl, iconUrl);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    placeHolderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            float maxX = ScreenUtils.getScreenWidth() - placeHolderView.getLeft();
                            placeHolderView.init(maxX);
                            placeHolderView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }
            }
        }
    }

    /**
     * When placePar is true, closing the dialog brings the placeholder back through
     * showBoughtGuide, which only inflates one if none exists.
     */
    private void showBoughtGuideDialog(boolean placePar, String guideUrl, String iconUrl) {
        BoughtGuideDialog dialog = new BoughtGuideDialog(this);
        dialog.setIconUrl(guideUrl);
        dialog.setCloseClickListener(() -> {
            if (placePar) {
                showBoughtGuide(true, false, guideUrl, iconUrl);
            }
        });
        dialog.show();
    }

    /**
     * Runs when a reload shows the course as newly bought. It hides the member line, and
     * subclasses can extend it.
     */
    protected void userBuyCallback() {
        if (mMemberLineView != null) {
            mMemberLineView.setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses return true to keep light status-bar text in the collapsed state.
     */
    protected boolean isStatusBarAlwaysLightFont() {
        return false;
    }

    /**
     * Hook for sale notices built from purchase state, fission, group buy, activity prices and
     * limit buy. It is empty here and is called from updateLimitBuy.
     */
    protected void handleSaleNotice(boolean isBuy, long originPrice, FissionDetailBean fissionDetail, GroupBuyInfoDetail groupBuyInfoDetail, int activityPriceFlag, List<ActivityPriceInfo> activityPriceInfoList, CourseSeckillVoBean courseSeckillVoBean) {

    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.base_page_empty;
    }

    @Override
    public int generateRetryLayoutId() {
        return R.layout.base_page_error;
    }

    //endregion ============================拼团==================================

    @Override
    public void openPayCashierPage2(BuyKnowledgeBean buyKnowledgeBean) {
        // Receives the order after a buy. An order with isFree 1 skips the cashier:
        // PaySuccessEvent is posted, then the page refreshes or, for a gift order, opens the gift
        // page, and tracking failures are printed and ignored. Any other order opens the cashier.
        this.mBuyKnowledgeBean = buyKnowledgeBean;
        int isFree = mBuyKnowledgeBean.getIsFree();
        boolean isFreeBuy = isFree == 1;
        boolean isGive = buyKnowledgeBean.getIsGive() == 1;
        if (isFreeBuy) {
            //通知别人 课程刷新
            EventBusX.post(new PaySuccessEvent());
            if (!isGive) {
                refreshPage();
            } else {
                openGiftPageAfterPaid(buyKnowledgeBean.getGoodsId());
            }

            //购买成功埋点
            try {
                KnowledgeFrameworkBean frameworkBean = mPresenter.getFrameworkBean();
                long goodsId = -100;
                String title = "";
                if (null != frameworkBean) {
                    goodsId = frameworkBean.getId();
                    title = frameworkBean.getName();
                }
                FeedStreamDataTraceHelper.getInstance().trackCourseBuySuccess(goodsId, title, buyKnowledgeBean.getOrderNo(), 0L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The cashier result comes back as request 400 with result 409 in onActivityResult.
            ARouterEx.Pay.skipToPayCashierActivity(2, buyKnowledgeBean.getOrderNo())
                    .navigation(this, 400);
        }
    }

    /**
     * Shows the credit dialog for 2 s, using the double-credit title for a first order, then
     * closes it and calls giftSkip.
     */
    @Override
    public void showGainIntegral(QueryTradeCreditRes queryTradeCreditRes) {
        //展示积分
        GainIntegralDialogUtil.startLoadIntegralView(this,
                queryTradeCreditRes.isFirstOrder() ? "恭喜你获得双倍积分" : "已获得积分",
                queryTradeCreditRes.getCreditValue());
        HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), () -> {
            GainIntegralDialogUtil.stopLoad();
            giftSkip();
        }, this, 2 * 1000);
    }

    /**
     * Opens the gift page only when the last bought order was a gift.
     */
    @Override
    public void giftSkip() {
        if (mBuyKnowledgeBean != null && mBuyKnowledgeBean.getIsGive() == 1) {
            openGiftPageAfterPaid(mBuyKnowledgeBean.getGoodsId());
        }
    }

    /**
     * Status 1 writes the new remaining count into the held bean, then redraws the sale notice and
     * bottom bar without a reload. A status of 1 followed by 2 reloads the page: e.g. 1, 1, 2
     * reloads on the third call, while -1 then 2 does not.
     */
    @Override
    public void updateLimitBuy(long newUserLeftNum, int newStatus) {
        if (newStatus == 1) { //更新限时购数目
            KnowledgeFrameworkBean frameworkBean = mPresenter.getFrameworkBean();
            if (frameworkBean != null) {
                CourseSeckillVoBean courseSeckillVoBean = frameworkBean.getCourseSeckillVoBean();
                if (courseSeckillVoBean != null){
                    courseSeckillVoBean.setStatus(newStatus);
                    courseSeckillVoBean.setLeftNum(newUserLeftNum);
                }
                handleSaleNotice(frameworkBean.isBuy()
                        , frameworkBean.getOriginPrice()
                        , frameworkBean.getFissionDetail()
                        , frameworkBean.getGroupBuyInfoDetail()
                        , frameworkBean.getActivityPriceFlag()
                        , frameworkBean.getActivityPriceInfoList()
                        , frameworkBean.getCourseSeckillVoBean());

                mNewBottomView.setBaseBean(frameworkBean,this);
            }
        }
        if (lastState == 1
                && newStatus == 2) {
            refreshPage();
        }
        lastState = newStatus;
    }

    /**
     * Tells the presenter whether the page is in the foreground between onStart and onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.setActivityFront(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.setActivityFront(false);
    }

    /**
     * Skipped once onDestroy has nulled the presenter.
     */
    private void tryToUpdateLimitInfo() {
        if (mPresenter == null) return;
        mPresenter.updateLimitBuyInfo();
    }

    /**
     * Course refresh events and login-state changes both reload the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKnowledgeRefresh(KnowledgeRefreshEvent event) {
        refreshPage();
    }

    @Override
    public void onLoginStateUpdate(long laskedId) {
        super.onLoginStateUpdate(laskedId);
        refreshPage();
    }


}
