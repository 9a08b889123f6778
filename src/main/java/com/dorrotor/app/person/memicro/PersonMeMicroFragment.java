package com.dorrotor.app.person.memicro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.app.person.me.PersonMeFragment;
import com.dorrotor.app.person.memicro.component.PersonMeHead2;
import com.dorrotor.app.person.memicro.component.ReNewMemberView;
import com.dorrotor.base_lib.base.rx.RefreshDebounce;
import com.dorrotor.base_lib.bean.MicroPageDataVo;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.buy.PaySuccessEvent;
import com.dorrotor.base_lib.event.member.MemberConfigRefreshEvent;
import com.dorrotor.base_lib.event.member.RefreshKeyFromBuyMemberEvent;
import com.dorrotor.base_lib.event.status.LoginChangeEvent;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.MainHomePlaceHolderViewHelper;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.ralvavan.niangaomama.micropage.MicroPageFragment;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.member.MemberMonthlyRemindDialog;
import com.ralvavan.niangaomama.micropage.component.member.MicroMemberAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PersonMeMicroFragment extends MicroPageFragment implements OnRefreshListener, PersonMeMicroContract.View {

    protected boolean isMainHomeChild = false;

    private PersonMeHead2 personMeHead;

    private PersonMeMicroPresenter mePresenter;

    private PersonMeMicroBean meBean = null;

    private MainHomePlaceHolderViewHelper placeHolderViewHelper;

    private boolean firstEnter = false;
    private RefreshDebounce meRefresher;
    private int rvLastOffset;

    private boolean showRemindDialog = false;

    private boolean isOnStop = false;
    private boolean isOnHidden = false;

    @Override
    public boolean supportReNew() {
        return false;
    }

    @Override
    protected boolean isChildHandleRefreshData() {
        return true;
    }

    @Override
    protected boolean shouldRefreshOnPersonRecommendSwitchEvent() {
        // Recommendation-switch refreshes apply only to a logged-in user.
        return LoginUtils.isLogin();
    }

    @Override
    protected boolean supportAudioPlayerView() {
        return true;
    }

    @Override
    public boolean isShowRemindDialog() {
        return showRemindDialog;
    }

    @Override
    public void showMicroPageData(MicroPageDataVo microPageDataVo) {
        super.showMicroPageData(microPageDataVo);
        mePresenter.saveMicroPageId((int) microPageDataVo.getId());
        // The new-cycle upgrade check runs only when no reminder dialog has been shown yet and the
        // member info has sub-version 2. In every other case, including a null bean or null member
        // info, checkPop decides.
        if (showRemindDialog || meBean == null || meBean.getPersonalMemberBean() == null
                || meBean.getPersonalMemberBean().getMemberSubVersion() != 2) {
            mePresenter.checkPop(meBean);
        } else {
            mePresenter.checkNewCycleDialogFlag(meBean.getPersonalMemberBean());
        }
    }

    @Override
    protected void onRecyclerViewInit() {
        super.onRecyclerViewInit();
        updateMicroAdapterRelatePerson();
        // The helper exists only after initView, so calls made before that skip title and page id.
        if (placeHolderViewHelper != null) {
            placeHolderViewHelper.setPageTitle(yn_pageTitle);
            placeHolderViewHelper.setMicroPageId(String.valueOf(yn_pageId));
        }
    }

    private void updateMicroAdapterRelatePerson() {
        if (!CollectionUtils.isEmpty(adapters)) {
            // Iterates a copy so changes to adapters during the loop cannot disturb iteration.
            List<BaseMicroAdapter> list = new ArrayList<>(adapters);
            if (meBean != null && meBean.isMember()) {
                MicroMemberAdapter memberAdapter = null;
                for (BaseMicroAdapter adapter : list) {
                    if (adapter instanceof MicroMemberAdapter) {
                        memberAdapter = (MicroMemberAdapter) adapter;
                        break;
                    }
                }
                // The adapter is rebound only when the saved amount or its visibility actually
                // differs from meBean.
                if (memberAdapter != null && (memberAdapter.getSaveAmountTotal() != meBean.getSaveAmountTotal() ||
                        memberAdapter.isShowSaveAmount() != meBean.getShowSaveAmount())) {
                    memberAdapter.setSaveInfo(meBean.getShowSaveAmount(), meBean.getSaveAmountTotal());
                    memberAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return com.ralvavan.nicobox.R.layout.person_fragment_me_micro;
    }

    @Override
    public int getAppType() {
        return 12;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unregistered in both onDetach and onDestroy.
        EventBusX.register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        personMeHead = new PersonMeHead2(this);
        mePresenter = new PersonMeMicroPresenter(this, getContext());
        mePresenter.setMicroPagePresenter(microPresenter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        personMeHead.onViewCreated(view);
        initView(view);
    }

    private void initView(View view) {
        PlaceHolderView viewContainer = (PlaceHolderView) view.findViewById(com.ralvavan.nicobox.R.id.surveyView_person_fragment_person_home);
        // The key is built from the Class string of PersonMeFragment, which includes the "class "
        // prefix.
        placeHolderViewHelper = new MainHomePlaceHolderViewHelper(PersonMeFragment.class + "closeSurvey", "APP_MINE", viewContainer);

        refreshAllData();
    }

    @Override
    protected void firstViewScroll(int distance, int dy) {
        personMeHead.rvOffset(distance);

        if (personMeHead.hasReNew()) {
            ReNewMemberView memberView = personMeHead.getReNew();
            // Scroll deltas inside ±10 are ignored. For example, 100 → 130 (+30) hides the renew
            // view, 130 → 115 (−15) shows it, and 115 → 120 does nothing.
            if (distance - rvLastOffset > 10) {
                startExitAnim(memberView);
            }
            if (distance - rvLastOffset < -10) {
                startEnterAnim(memberView);
            }

            // The last offset is tracked only while a renew view exists, so the first delta after
            // it appears is measured from an older value.
            rvLastOffset = distance;
        }
    }

    private void refreshInTimeData() {
        if (LoginUtils.isLogin()) {
            mePresenter.refreshInTimeData();
            requestRightBottomPlaceHolder();
        } else {
            // When logged out, no request is made and every header counter is zeroed.
            initCouponView(0);
            initWalletView(0);
            initCollectionView(0);
            initMessageView(0);
        }
    }

    private void requestRightBottomPlaceHolder() {
        if (placeHolderViewHelper != null)
            placeHolderViewHelper.getMainFloatPosterData(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Any show/hide resets the flag, so the next page data may pop a reminder dialog again.
        showRemindDialog = false;
        mePresenter.bindFragmentVisible(!hidden);
        if (!hidden) {
            if (null != personMeHead) {
                personMeHead.initStatusBar();
            }

            refreshInTimeData();

            //如果在后台或者隐藏，则不要刷新一次性数据
            if (isOnHidden) {
                isOnHidden = false;
                mePresenter.refreshUseData();
            }
        }

        if (hidden) isOnHidden = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        mePresenter.bindActivityVisible(true);

        // The fragment is marked visible only on the first start. After that, visibility follows
        // onHiddenChanged.
        if (!firstEnter) {
            mePresenter.bindFragmentVisible(true);
            firstEnter = true;
        }

        if (null != personMeHead) {
            personMeHead.initStatusBar();
        }

        // While hidden, the refresh is deferred to onHiddenChanged, which refreshes when the page
        // is shown.
        if (!isOnHidden) refreshInTimeData();

        //如果在后台或者隐藏，则不要刷新一次性数据
        if (isOnStop) {
            // The stop flag is cleared even while hidden, because onHiddenChanged reloads via
            // isOnHidden in that case.
            isOnStop = false;
            if (!isOnHidden) {
                mePresenter.refreshUseData();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        isOnStop = true;
        mePresenter.bindActivityVisible(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBusX.unregister(this);
        if (null != meRefresher) {
            meRefresher.unRegister();
            meRefresher = null;
        }
    }

    @Override
    public void toast(String content) {
        ToastUtils.toast(content);
    }

    @Override
    public void updatePersonalHomeView(PersonMeMicroBean data) {
        meBean = data;
        if (null != personMeHead) {
            personMeHead.initAccountView(data);
        }
    }

    @Override
    protected void onPageScrollDown() {
        super.onPageScrollDown();
        if (placeHolderViewHelper != null)
            placeHolderViewHelper.onScrollDown();
    }

    @Override
    protected void onPageScrollUp() {
        super.onPageScrollUp();
        if (placeHolderViewHelper != null)
            placeHolderViewHelper.onScrollUp();
    }

    @Override
    public String getWebUrl() {
        return AppUrlAddress.getMallH5UrlWithTimestamp();
    }

    @Override
    public void initMessageView(int messageCount) {
        personMeHead.initMessageView(messageCount);
    }

    @Override
    public void initCouponView(int couponCount) {
        // The account view may be absent; counters are dropped then.
        if (null != personMeHead.getAccountView()) {
            personMeHead.getAccountView().initCouponView(couponCount);
        }
    }

    @Override
    public void initWalletView(long totalWalletBalance) {
        if (null != personMeHead.getAccountView()) {
            personMeHead.getAccountView().initWalletView(totalWalletBalance);
        }
    }

    @Override
    public void initShareGiftView(String shareGiftTxt) {
        if (null != personMeHead.getAccountView()) {
            personMeHead.getAccountView().initShareGiftView(shareGiftTxt);
        }
    }

    @Override
    public void initCollectionView(int collectionCount) {
        if (null != personMeHead.getAccountView()) {
            personMeHead.getAccountView().initCollectionView(collectionCount);
        }
    }

    @Override
    public void showNewCycleRemindDialog(final PersonalMemberBean memberBean) {
        new MemberMonthlyRemindDialog.Builder(getAttachActivity())
                .setTitle("权益升级提醒")
                .setContent("亲爱的" + LoginUtils.getUserNickname() + "，您的会员权益已于"
                        + memberBean.getStartTimeDesc() + "升级啦！\n后续每月将发放5张"
                        + memberBean.getMemberFreePostAmount() / 100 + "元运费券、月专享券额度也提升至"
                        + memberBean.getCouponMonthlyTotalAmount() / 100 + "元，快点击查看您的新权益吧～")
                .setBtnText("查看新权益")
                .setTrackContent("黑卡权益升级弹窗")
                .setCallBack(() -> {
                    ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getBlackCardRightDetailUrl(0, memberBean.getCardType(), 3))
                            .navigation(getContext());
                    return null;
                })
                .build()
                .show();
        // Once set, isShowRemindDialog reports true, and later page data goes to checkPop instead
        // of the upgrade check.
        showRemindDialog = true;
    }

    @Override
    public void showMonthlyFirstRemindDialog(int totalAmount, int cardType) {
        new MemberMonthlyRemindDialog.Builder(getAttachActivity())
                .setTitle(cardType == 3 ? "尊敬的亲友卡用户" : "尊敬的黑卡会员")
                .setContent("本月" + totalAmount / 100 + "元月专享券额度已下发，快去兑换您的优惠券吧～")
                .setBtnText("立即查看")
                .setTrackContent("月初领券提醒弹窗")
                .setCallBack(() -> {
                    ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getMemberCouponUrl1()).navigation();
                    return null;
                })
                .build()
                .show();
        showRemindDialog = true;
    }

    @Override
    public void showEndOfMonthDialog(long totalAmount) {
        new MemberMonthlyRemindDialog.Builder(getAttachActivity())
                .setTitle("小贴士")
                .setContent("您还有" + totalAmount / 100 + "额度的优惠券未领取，请尽快领取哦～")
                .setBtnText("立即领券")
                .setTrackContent("月末领券提醒弹窗")
                .setCallBack(() -> {
                    ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getMemberCouponUrl1()).navigation();
                    return null;
                })
                .build()
                .show();
        showRemindDialog = true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        callRefresher();
    }

    @Override
    public void onLoginStatusEvent(LoginChangeEvent event) {
        callRefresher();
    }

    @Override
    public void onBuyMemberRefreshEvent(RefreshKeyFromBuyMemberEvent event) {
        callRefresher();
    }

    @Override
    public void onMemberConfigRefreshEvent(MemberConfigRefreshEvent event) {
        callRefresher();
    }

    @Override
    public void onPaySuccessEvent(PaySuccessEvent event) {
        callRefresher();
    }

    @Override
    public void onLoginStateUpdate(long babyId) {
        // A login change clears the flag so reminders can be evaluated again for the new account.
        showRemindDialog = false;
        callRefresher();
    }

    @Override
    public void onBabyStateUpdate(BabyInfo babyInfo) {
        callRefresher();
    }

    @Override
    public Runnable getRetryAction() {
        // A retry reloads directly, without the debouncer.
        return this::refreshAllData;
    }

    /**
     * Pull-to-refresh, login, payment, member-config and baby events all go through one debouncer,
     * so a burst of them triggers refreshAllData as a single reload. It is created lazily and
     * recreated after onDetach drops it.
     */
    private void callRefresher() {
        if (null == meRefresher) {
            meRefresher = new RefreshDebounce();
            meRefresher.register(this::refreshAllData);
        }

        meRefresher.callRefresh();
    }

    private void refreshAllData() {
        // EventBusX registration happens in onAttach but the presenter is created in onCreate, so
        // an event or retry can arrive while mePresenter is still null.
        if (null != mePresenter) {
            mePresenter.refreshUseAndMicroData();
        }
    }

    @Override
    public void onDestroy() {
        personMeHead.onDestroy();
        EventBusX.unregister(this);
        super.onDestroy();
    }
}
