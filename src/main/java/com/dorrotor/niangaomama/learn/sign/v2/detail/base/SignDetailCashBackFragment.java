/*
 * Drives a sign-in detail screen for cash-back check-in activities on top of the base fragment's
 * views, presenter and loaded activity detail. On view creation it themes the screen by activity
 * type and wires calendar clicks to a make-up-sign dialog. Once detail data arrives,
 * decorateViewByData fills the calendar limits, counters, duration and certificate date.
 * doAfterDataSet preloads payout account info that the reward click handler later needs. The
 * reward click handler then chooses between the cash payout dialog and the ordinary reward
 * request. Calendar clicks store the chosen date in the public compensate fields, which the reused
 * dialog's confirm callback reads back.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail.base;

import android.os.Bundle;
import android.view.View;

import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.req.learn.SignActivitySuccessInfoReq;
import com.dorrotor.base_lib.net.req.learn.UpdateSignActivitySuccessInfoReq;
import com.dorrotor.base_lib.net.res.learn.ActivityDetailRes;
import com.dorrotor.base_lib.net.res.learn.MissionCalendarBean;
import com.dorrotor.base_lib.net.res.learn.SignActivitySuccessInfoRes;
import com.dorrotor.base_lib.net.res.learn.UpdateSignActivitySuccessInfoRes;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.learn.sign.SignActivityRewardUtil;
import com.dorrotor.niangaomama.learn.sign.SupplementDialog;
import com.dorrotor.niangaomama.learn.sign.bean.SignActivityRewardBean;
import com.dorrotor.niangaomama.learn.sign.v2.detail.widget.TakeCashHuabeiDialog;
import com.dorrotor.niangaomama.learn.sign.widget.certificate.SignCertificateView;
import com.dorrotor.niangaomama.learn.sign.widget.sign.bean.DayBean;
import com.dorrotor.niangaomama.learn.sign.widget.sign.change.calendar.SignCalendarView;
import com.ralvavan.nicobox.R;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses supply generateActivityType and may override jumpToCertificate, whose body here is
 * empty, to actually open a certificate page.
 */
public abstract class SignDetailCashBackFragment extends SignDetailBaseFragment {
    private static final String LOG_TAG = "CashSignDetailBaseFragment";
    //补签弹窗
    protected SupplementDialog mSupplementDialog;
    /**
     * Stays null until the success-info request in doAfterDataSet returns; onTakeRewardClick
     * checks it before opening the payout dialog.
     */
    protected SignActivitySuccessInfoRes mSignActivitySuccessInfoRes = null;
    /**
     * Written by every calendar cell click, even one that is then rejected, and read when the
     * make-up dialog is confirmed.
     */
    public int mCompensateYear;
    public int mCompensateMonth;
    public int mCompensateDay;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after super.onViewCreated, because it configures views that the base fragment
        // provides.
        initBaseView(generateActivityType());
        mSignRewardsView.updateDescVisibility(View.GONE);
    }

    private void initBaseView(int type) {
        //活动规则文字颜色和箭头
        if (type == 3) {
            mActivityInfoView.setRuleTextColor(getResources().getColor(R.color.base_84A6FF));
            mActivityInfoView.setRuleArrow(R.drawable.learn_sign_activity_arrow_100);
            mTopBg.setBackgroundResource(R.drawable.learn_sign_detail_top_bg_100);
            setTagImg(R.drawable.learn_user_activity_detail_100);
            mSignCalendarSummaryView.setMyCardTextColor(getResources().getColor(R.color.base_84A6FF));
            mSignCalendarSummaryView.setMyCardArrow(R.drawable.learn_sign_activity_arrow_100);
            mSummaryBg.setBackgroundResource(R.drawable.learn_reward_list_item_calendar_bg_100);
            mSignMissionViewV2.updateDotColor(getResources().getColor(R.color.base_84A6FF));
            mSignMissionViewV2.updateNoticeOne("每天打卡记录，坚持100天，得超值奖学金");
        } else {
            mActivityInfoView.setRuleTextColor(getResources().getColor(R.color.base_FF6565));
            mActivityInfoView.setRuleArrow(R.drawable.learn_sign_activity_arrow_300);
            mTopBg.setBackgroundResource(R.drawable.learn_sign_detail_top_bg_300);
            setTagImg(R.drawable.learn_user_activity_detail_300);
            mSignCalendarSummaryView.setMyCardTextColor(getResources().getColor(R.color.base_FF6565));
            mSignCalendarSummaryView.setMyCardArrow(R.drawable.learn_sign_activity_arrow_300);
            mSummaryBg.setBackgroundResource(R.drawable.learn_reward_list_item_calendar_bg_300);
            mSignMissionViewV2.updateDotColor(getResources().getColor(R.color.base_FF6565));
            mSignMissionViewV2.updateNoticeOne("每天打卡记录，坚持300天，得超值奖学金");
        }
        mSignCalendarSummaryView.setTitleText("- 已经累计签到 -");
        mSignCalendarSummaryView.updateViewType(type);
        mSignCalendarSummaryView.supportAddSign(true);
        mSignCalendarSummaryView.setCellListener(new SignCalendarView.OnCellClickListener() {
            @Override
            public void onClick(int year, int month, int day) {
                // The date is saved before any checks, so the fields always hold the last clicked
                // cell, whether or not a dialog follows.
                mCompensateYear = year;
                mCompensateMonth = month;
                mCompensateDay = day;

                // The detail is not loaded yet, so eligibility cannot be judged and the click does
                // nothing.
                if (null == mActivityDetailRes) {
                    return;
                }

                //是否有补签权限
                boolean hasCompensateCard = mActivityDetailRes.getCompensateCardCount() > 0 ? true : false;
                // With a card count of 0 or less, the user sees a toast and no dialog.
                if (!hasCompensateCard) {
                    ToastUtils.toast("你已经没有有效的补签卡");
                    return;
                }
                //活动是否是进行中的
                boolean isInActivity = mActivityDetailRes.getActivityStatus() == 2;
                //活动期间是否签到了对应的天数
                boolean haveSignDay = false;
                // A day counts as already signed only when the activity is in progress, the sign
                // list has data, and that month's entry for the day has isComplete == 1. A day
                // with no entry is treated as unsigned.
                if (isInActivity) {
                    if (beanList.size() > 0) {
                        List<MissionCalendarBean> currentMonthSignList = getSignCalendarBean(year, month);
                        if (null != currentMonthSignList && currentMonthSignList.size() > 0) {
                            for (MissionCalendarBean missionCalendarBean : currentMonthSignList) {
                                if (missionCalendarBean.getDay() == day) {
                                    if (missionCalendarBean.getIsComplete() == 1) {
                                        haveSignDay = true;
                                    }
                                    // Stops at the first entry for the day; a later duplicate for
                                    // the same day is never examined.
                                    break;
                                }
                            }
                        }
                    }
                }
                //可以进行补签的条件是 有补签权限，活动进行中，日期没有签过到
                boolean canSupplementarySign = hasCompensateCard && isInActivity && !haveSignDay;

                if (canSupplementarySign) {
                    // The same format string is applied again in onRightClick, so the confirmed
                    // date comes from the fields at confirm time rather than from this text.
                    String dialogString = String.format(getString(R.string.learn_sign_300_compensate_data), mCompensateYear, mCompensateMonth, mCompensateDay);
                    if (null== mSupplementDialog){
                        // The listener is created only once. It reads the fields and
                        // mActivityDetailRes when pressed, so a reused dialog still submits the
                        // most recent date and subscription.
                        mSupplementDialog = new SupplementDialog(getActivity(), dialogString, new SupplementDialog.OnFunClickListener() {
                            @Override
                            public void onRightClick() {
                                String compensateDate = String.format(getString(R.string.learn_sign_300_compensate_data), mCompensateYear, mCompensateMonth, mCompensateDay);

                                signCompensate(compensateDate, mActivityDetailRes.getSubscriptionId());
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        });
                    }else {
                        // Reusing the dialog only swaps its text; the listener stays the same.
                        mSupplementDialog.setSupplementStr(dialogString);
                    }
                    // Guards against showing the same dialog twice when cells are clicked rapidly.
                    if (!mSupplementDialog.isShowing()){
                        mSupplementDialog.show();
                    }
                }
            }
        });
        mSignRewardsView.setTitle("· 领取奖学金 ·");
        mSignRewardsView.setDesc("成功后截图，联系客服领取返现");
        mSignCertificateView.setOnItemClickListener(new SignCertificateView.OnItemClickListener() {
            @Override
            public void onStartClick() {
                // The start and success clicks both lead to the same handler, which picks the
                // variant from the activity status.
                jumpToCert();
            }

            @Override
            public void onSuccessClick() {
                jumpToCert();
            }
        });
    }

    @Override
    protected void decorateViewByData() {
        // Join and finish times are epoch milliseconds. They are split into calendar fields in the
        // default time zone.
        Date dateJoin = new Date(mActivityDetailRes.getJoinTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateJoin);

        int syear, smonth, sday;
        //开始时间
        syear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so a March join time gives 2 here and smonth becomes 3.
        smonth = calendar.get(Calendar.MONTH) + 1;
        sday = calendar.get(Calendar.DAY_OF_MONTH);
        DayBean dayBeanStart = new DayBean();
        dayBeanStart.setYear(syear);
        dayBeanStart.setMonth(smonth);
        dayBeanStart.setDay(sday);
        //结束时间
        calendar.clear();
        calendar.setTime(new Date(mActivityDetailRes.getFinishTime()));
        int enYear, enMonth, enDay;
        enYear = calendar.get(Calendar.YEAR);
        enMonth = calendar.get(Calendar.MONTH) + 1;
        enDay = calendar.get(Calendar.DAY_OF_MONTH);
        DayBean dayBeanEnd = new DayBean();
        dayBeanEnd.setYear(enYear);
        dayBeanEnd.setMonth(enMonth);
        dayBeanEnd.setDay(enDay);

        // The status is passed on before the limits and counters, so the summary view knows the
        // activity state when it draws the range.
        mSignCalendarSummaryView.updateType(mActivityDetailRes.getActivityStatus());
        mSignCalendarSummaryView.updateCalendarLimit(dayBeanStart, dayBeanEnd);
        mSignCalendarSummaryView.setSignDays(mActivityDetailRes.getSignTimes());
        String leakText = String.format(getString(R.string.learn_sign_300_leak_day), mActivityDetailRes.getMissTimes());
        String supplementText = String.format(getString(R.string.learn_sign_300_supplement_card), mActivityDetailRes.getCompensateCardCount());
        mSignCalendarSummaryView.setAddOneText(leakText);
        mSignCalendarSummaryView.setAddTwoText(supplementText);

        mSignMissionView.setNoticeOne(String.format(getResources().getString(R.string.learn_sign_activity_duration),
                TimeFormatterUtils.formatToYYMMDDDOT(mActivityDetailRes.getJoinTime()),
                TimeFormatterUtils.formatToYYMMDDDOT(mActivityDetailRes.getFinishTime())));
        // The second notice line is blanked explicitly, so text from an earlier state does not
        // remain.
        mSignMissionView.setNoticeTwo("");

        mSignMissionViewV2.updateDuration(
                String.format(getResources().getString(R.string.learn_sign_activity_duration),
                TimeFormatterUtils.formatToYYMMDDDOT(mActivityDetailRes.getJoinTime()),
                TimeFormatterUtils.formatToYYMMDDDOT(mActivityDetailRes.getFinishTime())));

        mSignRewardsView.updateRewardList(SignActivityRewardUtil.convertNew(mActivityDetailRes));
        mSignCertificateView.setVisibility(View.VISIBLE);
        // A finished activity (status 3) shows the end date as the certificate date; any other
        // status shows the join date.
        if (mActivityDetailRes.getActivityStatus() == 3) {
            mSignCertificateView.setCertificateGetTime(dayBeanEnd.getDateString());
        } else {
            mSignCertificateView.setCertificateGetTime(dayBeanStart.getDateString());
        }

        mSignBottomOperateView.setVisibility(View.VISIBLE);
        // The bottom operation area is enabled only while the activity is in progress (status 2).
        mSignBottomOperateView.updateState(mActivityDetailRes.getActivityStatus() == 2);
    }

    /**
     * Hook for subclasses; in this class calling it has no effect.
     */
    protected void jumpToCertificate(int bgRes,String babyAvatar,String babyName,String text,boolean success){

    }

    public void jumpToCert(){
        // Status 3 selects the completion certificate background and text; any other status gets
        // the start variant, which includes the join date and the period.
        boolean isSuccess = mActivityDetailRes.getActivityStatus() == 3;
        DayBean dayBeanStart = getDayBean(mActivityDetailRes.getJoinTime());

        int days = mActivityDetailRes.getActivityPeriod();
        ActivityDetailRes.BabyInfo babyInfo = mActivityDetailRes.getBabyInfo();

        int bgRes;
        String babyAvatar = babyInfo.getBabyDp();
        String babyName = babyInfo.getBabyName();
        String text;
        if (isSuccess) {
            bgRes = R.drawable.learn_sign_300_certificate_end_bg;
            text = String.format(getResources().getString(R.string.learn_sign_300_certificate_success_notice), days);
        } else {
            // The period is passed twice because the start notice format takes it in two places
            // after the date string.
            text = String.format(getResources().getString(R.string.learn_sign_300_certificate_start_notice), dayBeanStart.getCNDataString(), days, days);
            bgRes = R.drawable.learn_sign_300_certificate_start_bg;
        }
        jumpToCertificate(bgRes,babyAvatar,babyName,text,isSuccess);
    }

    /**
     * Performs the same millisecond-to-DayBean conversion as the start date in decorateViewByData,
     * with a 1-based month.
     */
    private DayBean getDayBean(long joinTime){
        Date dataJoin = new Date(joinTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dataJoin);

        int syear, smonth, sday;
        //开始时间
        syear = calendar.get(Calendar.YEAR);
        smonth = calendar.get(Calendar.MONTH) + 1;
        sday = calendar.get(Calendar.DAY_OF_MONTH);
        DayBean dayBeanStart = new DayBean();
        dayBeanStart.setYear(syear);
        dayBeanStart.setMonth(smonth);
        dayBeanStart.setDay(sday);
        return dayBeanStart;
    }
    //领奖逻辑
    @Override
    protected void onTakeRewardClick(SignActivityRewardBean signActivityRewardBean) {
        // Data type 3 marks the cash reward. All other reward types take the ordinary path, which
        // requires a finished activity.
        if (signActivityRewardBean.getDataType() == 3) {
            if (null != mActivityDetailRes) {
                int cashReceiveStatus = mActivityDetailRes.getCashReceiveStatus();
                // Status 2 means cash back is available. The dialog also needs the success info
                // preloaded by doAfterDataSet, and if that has not arrived the user is asked to
                // leave the screen.
                if (cashReceiveStatus == 2) {//可以返现
                    if (null != mSignActivitySuccessInfoRes) {
                        TakeCashHuabeiDialog takeCashHuabeiDialog = new TakeCashHuabeiDialog(getContext(), R.style.NormalDialogStyle);
                        // Prefills the dialog with the account already on record, if any.
                        takeCashHuabeiDialog.updateAccount(mSignActivitySuccessInfoRes.getAlipayNo());
                        takeCashHuabeiDialog.setKnowClickListener(new TakeCashHuabeiDialog.OnKnowClickListener() {
                            @Override
                            public void onClick(String name, String account) {
                                // The name and account are sent with this subscription. After a
                                // successful response only the account number is copied into the
                                // cached info, so it prefills the next dialog.
                                UpdateSignActivitySuccessInfoReq req = new UpdateSignActivitySuccessInfoReq();
                                req.setSubscriptionId(mActivityDetailRes.getSubscriptionId());
                                req.setAlipayName(name);
                                req.setAlipayNo(account);
                                LearnModel.newInstance().updateSignActivitySuccessInfo(req).subscribe(new Consumer<UpdateSignActivitySuccessInfoRes>() {
                                    @Override
                                    public void accept(UpdateSignActivitySuccessInfoRes res) throws Exception {
                                        if (res.isSuccess()) {
                                            mSignActivitySuccessInfoRes.setAlipayNo(account);
                                        } else {
                                            ToastUtils.toast("更新信息失败，请重试");
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Any exception from showing the error toast is swallowed,
                                        // so the error callback itself never throws.
                                        try {
                                            ToastUtils.toast(throwable.getMessage());
                                        } catch (Exception e) {
                                        }
                                    }
                                });

                            }
                        });
                        takeCashHuabeiDialog.show();
                    } else {
                        ToastUtils.toast("出现问题,请退出界面");
                    }
                } else if (cashReceiveStatus == 3) {//已经返现
                    ToastUtils.toast("你已领取返现");
                } else {
                    ToastUtils.toast("暂无资格");
                }
            }
        } else if (null != mActivityDetailRes && mActivityDetailRes.getActivityStatus() == 3) {
            //有领取机会
            if (mActivityDetailRes.getOpportunity() > 0) {
                if (signActivityRewardBean.getStatus() == 1) {
                    // The presenter receives the activity id together with the clicked bean, and
                    // it handles the actual claim.
                    mPresenter.takeReward(mActivityDetailRes.getActivityId(), signActivityRewardBean);
                } else if (signActivityRewardBean.getStatus() == 2) {
                    ToastUtils.toast("你已经领取");
                }
            } else {
                ToastUtils.toast("领取资格已用完");
            }
        } else {
            // Reached when the detail is missing or the activity is not finished.
            ToastUtils.toast("暂无资格");
        }
    }

    /**
     * 打卡按钮可以点击的条件是
     * 选中有效日期，
     * 活动进行中，
     * 活动未结束
     */
    @Override
    public void updateMissionView(boolean isClickAble, boolean isThisMonth, boolean hasSignToday) {
        long finishTime = mActivityDetailRes.getFinishTime();
        long currentTime = System.currentTimeMillis();
        // The deadline is inclusive, so when the current time equals finishTime exactly the
        // activity already counts as past.
        boolean isPast = currentTime >= finishTime ? true : false;
        // The base fragment's clickable flag is narrowed here: the button also needs an
        // in-progress status and a deadline that has not passed, while the month and today flags
        // pass through unchanged.
        mSignMissionView.updateState(isClickAble && mActivityDetailRes.getActivityStatus() == 2 && !isPast, isThisMonth, hasSignToday);
    }

    @Override
    protected void doAfterDataSet() {
        // The base behavior runs first, so mActivityDetailRes reflects the newly set data before
        // the cash status is checked.
        super.doAfterDataSet();
        // The account info is fetched only when cash back is available (status 2), which is the
        // only state where onTakeRewardClick uses it.
        if (mActivityDetailRes != null && mActivityDetailRes.getCashReceiveStatus() == 2) {
            //可以返现
            //通过接口获取alipay等信息
            SignActivitySuccessInfoReq signActivitySuccessReq = new SignActivitySuccessInfoReq();
            signActivitySuccessReq.setSubscriptionId(mActivityDetailRes.getSubscriptionId());
            LearnModel.newInstance().signActivitySuccessInfo(signActivitySuccessReq).subscribe(new Consumer<SignActivitySuccessInfoRes>() {
                @Override
                public void accept(SignActivitySuccessInfoRes signActivitySuccessInfoRes) throws Exception {
                    // Replaces any earlier result, so a reload keeps the field in step with the
                    // latest detail.
                    mSignActivitySuccessInfoRes = signActivitySuccessInfoRes;
                }
            }, new Consumer<Throwable>() {
                // Failures are ignored, and the field keeps its previous value; when that is still
                // null, a later cash click shows the error toast instead of the dialog.
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }
    }
}
