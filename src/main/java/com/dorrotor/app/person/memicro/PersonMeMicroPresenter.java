/*
 * Loads and shows the personal-center page for the current user, and decides which member reminder
 * popups to show. The user, member, card and rights requests are combined into one
 * PersonMeMicroBean, with each request falling back to a default on error. The counts, wallet,
 * share link and collection requests each update their own part of the view on their own. After
 * the combined data arrives, the presenter either reloads the micro page or runs the
 * reminder-dialog chain. That chain is gated by two visibility flags the host must set, and it
 * keeps per-user "already shown" markers in DBManager so each dialog appears at most once per
 * cycle or month.
 */
package com.dorrotor.app.person.memicro;

import android.content.Context;

import com.dorrotor.app.person.me.PersonMeFragment;
import com.dorrotor.app.person.pop.MemberCouponPopChain;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.database.DBManager;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.model.MemberModel;
import com.dorrotor.base_lib.model.MessageModel;
import com.dorrotor.base_lib.model.PersonalCenterModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.member.MemberCardInfo;
import com.dorrotor.base_lib.net.member.MemberPersonalReq;
import com.dorrotor.base_lib.net.member.MemberRights;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.net.member.ReNewMember;
import com.dorrotor.base_lib.net.member.RebateAccountBean;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.net.req.ChildRearingCollectNumReq;
import com.dorrotor.base_lib.net.res.banner.ShareGiftBean;
import com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.niangaomama.micropage.MicroPagePresenter;
import com.ralvavan.niangaomama.pop.AbstractPopChain;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;

public class PersonMeMicroPresenter implements PersonMeMicroContract.Presenter {

    /**
     * Each key below is stored with the current user id appended, so the markers are kept
     * separately for each account on the same device.
     */
    private final static String MEMBER_NEW_CYCLE_DIALOG = "member_new_cycle_dialog";
    private final static String MEMBER_MONTHLY_FIRST_DIALOG = "member_monthly_first_dialog";
    private final static String MEMBER_MONTHLY_FIRST_DIALOG_DATE = "member_monthly_first_dialog_date";
    private final static String MEMBER_END_OF_MONTH_DIALOG = "member_end_of_month_dialog";

    public final PersonMeMicroContract.View view;
    private final Context mContext;
    public MicroPagePresenter microPagePresenter;
    /**
     * Both flags start false, so no popup or reminder dialog appears until the host calls
     * bindFragmentVisible(true) and bindActivityVisible(true).
     */
    private boolean mFragmentVisible, mActivityVisible;
    /**
     * This is passed to MemberCouponPopChain in checkPop, and it stays 0 unless saveMicroPageId is
     * called first.
     */
    private int microPageId;

    public PersonMeMicroPresenter(PersonMeMicroContract.View view, Context mContext) {
        this.view = view;
        this.mContext = mContext;
    }

    public void setMicroPagePresenter(MicroPagePresenter microPagePresenter) {
        this.microPagePresenter = microPagePresenter;
    }

    @Override
    public void refreshInTimeData(){
        initCouponData();
        initMessageData();
        initWalletData();
        initShareGiftData();
        initCollectionData();
    }
    @Override
    public void refreshUseAndMicroData(){
        initUserAndMicroData(true);
    }

    @Override
    public void refreshUseData() {
        initUserAndMicroData(false);
    }

    /**
     * reloadMicro=true (refreshUseAndMicroData) reloads the micro page after the user data
     * arrives. reloadMicro=false (refreshUseData) runs the reminder-dialog and popup checks
     * instead.
     */
    private void initUserAndMicroData(final boolean reloadMicro) {
        // A logged-out user gets a null bean so the view can show its empty state, and no request
        // is sent.
        if (!LoginUtils.isLogin()) {
            view.updatePersonalHomeView(null);
            if (reloadMicro){
                if (null != microPagePresenter) {
                    microPagePresenter.loadData();
                }
            }
            return;
        }

        // zip emits only after all four requests have emitted. Because each source replaces its
        // error with a default item, one failed request still produces a bean instead of reaching
        // fail().
        Observable.zip(getPersonalDetail(LoginUtils.getUserId()),
                getUserMemberObservable(),
                getMemberCardInfoObservable(),
                getMemberRightsObservable(),
                (personalDetailBean, personalMemberBean, cardInfo, memberRights) -> {
                    NLog.info(PersonMeFragment.tag, "zip = " + Thread.currentThread().getName());
                    PersonMeMicroBean bean = new PersonMeMicroBean();
                    bean.setPersonalDetailBean(personalDetailBean);
                    bean.setPersonalMemberBean(personalMemberBean);

                    // Price, activity, end-time and saving fields come from the member bean and
                    // are set after construction, so they take the member bean's values rather
                    // than anything derived from rights or card info.
                    ReNewMember reNewMember = new ReNewMember(memberRights, cardInfo);

                    reNewMember.setBlackCardOriginPrice(personalMemberBean.getBlackCardOriginPrice());
                    reNewMember.setBlackCardPrice(personalMemberBean.getBlackCardPrice());
                    reNewMember.setRenewActivity(personalMemberBean.getRenewActivity());
                    reNewMember.setEndTime(personalMemberBean.getEndTime());
                    reNewMember.setSaveAmountTotal(personalMemberBean.getSaveAmountTotal());
                    reNewMember.setShowSaveAmount(personalMemberBean.getShowSaveAmount());

                    bean.setReNewMember(reNewMember);

                    // These writes to LoginUtils and the analytics registration happen inside the
                    // combiner, so they run once per successful combination, before the view is
                    // updated.
                    LoginUtils.savePersonDetailEvaluation(personalDetailBean.getEvaluation());
                    LoginUtils.saveUserVipLevel(personalDetailBean.getVipLevel());

                    SensorsDataMgr.getInstance().registerMemberMark(personalMemberBean.isMemberBoolean());

                    return bean;
                }).compose(RxHelper.io2MainThread())
                .subscribe(new HttpRxObserver<PersonMeMicroBean>(view.getViewContext(), PersonMeMicroPresenter.this + "initUserAndMicroData") {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        NLog.info(PersonMeFragment.tag, "组合接口建立订阅关系");
                    }

                    @Override
                    public void success(PersonMeMicroBean bean) {
                        try {
                            NLog.info(PersonMeFragment.tag, "组合接口请求成功");
                            view.updatePersonalHomeView(bean);

                            // The home view is always updated before the micro page is reloaded or
                            // any dialog is considered.
                            if (reloadMicro){
                                if (null != microPagePresenter) {
                                    microPagePresenter.loadData();
                                }
                            }else {
                                // The new-cycle and monthly chain runs only for member sub-version
                                // 2, and only when the view is not already showing a remind
                                // dialog. In every other case, including a null member bean, the
                                // code falls through to the coupon popup chain.
                                if (!view.isShowRemindDialog() && bean.getPersonalMemberBean() != null && bean.getPersonalMemberBean().getMemberSubVersion() == 2) {
                                    checkNewCycleDialogFlag(bean.getPersonalMemberBean());
                                } else {
                                    checkPop(bean);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        NLog.info(PersonMeFragment.tag, "组合接口请求失败");
                        e.printStackTrace();
                    }
                });
    }


    public void bindFragmentVisible(boolean isFragmentVisible) {
        mFragmentVisible = isFragmentVisible;
    }

    public void bindActivityVisible(boolean isActivityVisible) {
        mActivityVisible = isActivityVisible;
    }

    public void checkPop(PersonMeMicroBean bean) {
        if (bean == null) {
            return;
        }

        // The save-amount popup flag is pushed even when the page is not visible, so the chain
        // sees the latest value the next time it runs.
        MemberCouponPopChain.Companion.updateShowSaveAmountPopup(bean.getPersonalMemberBean().getCanSaveAmountPopup());

        // The popup chain is only built and checked while both the activity and the fragment are
        // visible.
        if (mActivityVisible && mFragmentVisible) {
            new AbstractPopChain.Builder()
                    .chain(new MemberCouponPopChain(mContext, microPageId))
                    .build()
                    .checkPop();
        }
    }

    public void saveMicroPageId(int microPageId){
        this.microPageId=microPageId;
    }

    /**
     * 检查是否需要弹新周期提示弹窗
     */
    public void checkNewCycleDialogFlag(PersonalMemberBean bean) {
        if (mActivityVisible && mFragmentVisible) {
            // Once this marker is saved as true, the new-cycle dialog is never shown again for
            // this user, because the code here never clears it. Later calls go straight to the
            // monthly check.
            if (DBManager.getInstance().getBoolean(MEMBER_NEW_CYCLE_DIALOG + LoginUtils.getUserId())) {
                checkMonthlyDialogFlag(bean);
            } else if (bean.getUpgradeFlag() == 1) {
                // 新周期弹窗标记
                DBManager.getInstance().save(MEMBER_NEW_CYCLE_DIALOG + LoginUtils.getUserId(), true);
                view.showNewCycleRemindDialog(bean);
            } else {
                checkMonthlyDialogFlag(bean);
            }
        }
    }

    /**
     * 检查当月是否弹过新月度开始提示
     */
    public void checkMonthlyDialogFlag(PersonalMemberBean bean) {
        String firstDialog = DBManager.getInstance().get(MEMBER_MONTHLY_FIRST_DIALOG + LoginUtils.getUserId(), String.class);
        Calendar calendar = Calendar.getInstance();
        // month is the year plus the 1-based month, and eachMonth adds the day. For example, on
        // the 28th of the 6th month they differ only by the trailing 28.
        String month = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月";
        String eachMonth = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH);
        // The first call in a new month shows the monthly dialog and records both the month and
        // the exact day it was shown. Later calls in the same month can only reach the
        // end-of-month check, and only during the last five days.
        if (!month.equals(firstDialog)) {
            DBManager.getInstance().save(MEMBER_MONTHLY_FIRST_DIALOG + LoginUtils.getUserId(), month);
            DBManager.getInstance().save(MEMBER_MONTHLY_FIRST_DIALOG_DATE + LoginUtils.getUserId(), eachMonth);
            view.showMonthlyFirstRemindDialog(bean.getCouponMonthlyTotalAmount(), bean.getCardType());
        } else if (isLastFiveDay()) {
            checkEndOfMonthDialogFlag(month, eachMonth, bean);
        }
    }

    /**
     * 检查月底提示弹窗, 与月初提示弹窗不在同一天弹出
     */
    public void checkEndOfMonthDialogFlag(String month, String each, PersonalMemberBean bean) {
        String endOfMonth = DBManager.getInstance().get(MEMBER_END_OF_MONTH_DIALOG + LoginUtils.getUserId(), String.class);
        String firstDialog = DBManager.getInstance().get(MEMBER_MONTHLY_FIRST_DIALOG_DATE + LoginUtils.getUserId(), String.class);
        // All three conditions must hold. The unclaimed amount divided by 100 must be at least 10
        // (1200 gives 12 and passes, 999 does not). The end-of-month dialog must not have been
        // shown yet this month. And today must not be the day the monthly-first dialog was shown.
        if ((bean.getCouponMonthlyUnclaimedAmount() / 100) >= 10 && !month.equals(endOfMonth) && !each.equals(firstDialog)) {
            // Storing the month makes this dialog show at most once per month per user.
            DBManager.getInstance().save(MEMBER_END_OF_MONTH_DIALOG + LoginUtils.getUserId(), month);
            view.showEndOfMonthDialog(bean.getCouponMonthlyUnclaimedAmount());
        }
    }

    /**
     * 剩余天数小于5天
     */
    private boolean isLastFiveDay() {
        Calendar calendar = Calendar.getInstance();

        int today = calendar.get(Calendar.DATE);

        // The code moves into the next month, sets the day to 1, then steps back one day to land
        // on this month's last day. From day 31 of the first month, adding a month clamps to the
        // 28th or 29th, setting the day gives the 1st of the second month, and stepping back gives
        // 31.
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DATE, 1);
        calendar.add(Calendar.DATE, -1);

        int last = calendar.get(Calendar.DATE);
        // In a 30-day month, day 26 gives 30-26=4 and returns true, while day 25 gives 5 and
        // returns false. So the check covers the last five days, today included.
        return last - today < 5;
    }


    /**
     * 获取用户绑卡信息
     */
    private Observable<PersonalMemberBean> getUserMemberObservable() {
        int cardId = 1;//默认类型
        MemberPersonalReq request = new MemberPersonalReq(cardId, null);

        // On error, the default bean from createDefault is emitted, which keeps the zip in
        // initUserAndMicroData alive.
        return MemberModel.getPersonalMemberInfo(request)
                .onErrorReturnItem(PersonalMemberBean.createDefault());
    }

    /**
     * 获取宝宝/爸爸/妈妈信息
     */
    private Observable<PersonalDetailBean> getPersonalDetail(long userId) {
        // On error, an empty PersonalDetailBean is emitted instead, so the combiner still receives
        // a non-null detail bean.
        return PersonalCenterModel.newInstance().getPersonalDetail(userId, userId)
                .onErrorReturnItem(new PersonalDetailBean());
    }

    /**
     * 获取会员权益
     */
    private Observable<MemberRights> getMemberRightsObservable() {
        return MemberModel.getAllMemberRights()
                .onErrorReturnItem(MemberRights.createDefault());
    }

    private Observable<MemberCardInfo> getMemberCardInfoObservable() {
        return MemberModel.getMemberCardInfo()
                .onErrorReturnItem(MemberCardInfo.createDefault());
    }

    /**
     * 获取优惠券数量
     */
    private void initCouponData() {
        CouponModel.newInstance()
                .queryUnusedCouponNum(LoginUtils.getUserId())
                .subscribe(new HttpRxObserver<Integer>(view.getViewContext(),
                        PersonMeMicroPresenter.this + "initCouponData") {
                    @Override
                    public void success(Integer couponCount) {
                        // A null count is shown as 0.
                        int count = couponCount != null ? couponCount.intValue() : 0;
                        view.initCouponView(count);
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 获取收藏数量
     */
    private void initCollectionData() {
        String userId = String.valueOf(LoginUtils.getUserId());
        // The two counts are summed only when both requests succeed. Neither source has an error
        // fallback, so a failure in either one reaches fail().
        Observable.zip(
                ServiceFactory.getServiceFactory().getKnowledgeService()
                        .colectBaikeNum(new ChildRearingCollectNumReq(userId, 103))
                        .compose(RxHelper.handleResult()),
                ServiceFactory.getServiceFactory().getKnowledgeService()
                        .colectFoodNum(new ChildRearingCollectNumReq(userId, 101))
                        .compose(RxHelper.handleResult()),
                (baike, food) -> baike.intValue() + food.intValue()
        ).subscribe(new HttpRxObserver<Integer>(view.getViewContext(),
                PersonMeMicroPresenter.this + "initCollectionData") {
            @Override
            public void success(Integer collectionCount) {
                view.initCollectionView(collectionCount);
            }

            @Override
            public void fail(Throwable e) {
                // On failure, the collection count is shown as 0 rather than leaving the previous
                // value.
                view.initCollectionView(0);
                e.printStackTrace();
            }
        });
    }

    /**
     * 获取钱包金额
     */
    private void initWalletData() {
        MemberModel.queryRebateAccountInfo(LoginUtils.getUserId())
                .subscribe(new HttpRxObserver<RebateAccountBean>(view.getViewContext(),
                        PersonMeMicroPresenter.this + "initWalletData") {
                    @Override
                    public void success(RebateAccountBean result) {
                        // A null result leaves the wallet view unchanged.
                        if (null != result) {
                            long realAmount = result.getRealAmount();
                            view.initWalletView(realAmount);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (null != e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取转赠好友链接
     */
    private void initShareGiftData() {
        CouponModel.newInstance()
                .getBanner("APP_GIFT_SHARE")
                .map(ShareGiftBean::getLink)
                .onErrorReturnItem("")
                .subscribe(new HttpRxObserver<String>(view.getViewContext(), PersonMeMicroPresenter.this + "initShareGiftData") {
                    @Override
                    public void success(String result) {
                        view.initShareGiftView(result);
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (null != e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 获取未读消息数量
     */
    private void initMessageData() {
        MessageModel.newInstance()
                .getUnReadMessageCount()
                .subscribe(new HttpRxObserver<Integer>(view.getViewContext(), PersonMeMicroPresenter.this + "initMessageData") {
                    @Override
                    public void success(Integer result) {
                        // The count is passed through unchanged, so a null result reaches the view
                        // as null.
                        view.initMessageView(result);
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (null != e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
