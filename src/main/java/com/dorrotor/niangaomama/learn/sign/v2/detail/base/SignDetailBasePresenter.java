/*
 * Presents a sign-in calendar for one activity type. It fetches each month's mission records
 * through LearnModel, caches them by year and month, and pushes the month on display plus today's
 * sign and share state to the view. No calendar request is sent until updateSubscriptionId
 * supplies an id other than -1. After that, onCalendarChange and updateCalendar refetch the month
 * on display. The remaining methods each send one request (claim a reward, drop the activity, make
 * up a sign with a card, list the cards) and report back through the view, mostly showing failures
 * as toasts.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail.base;

import android.util.SparseArray;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.res.SuccessVoidResponse;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.net.res.learn.MissionCalendarBean;
import com.dorrotor.base_lib.net.res.learn.PageQueryCompensateCardRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.niangaomama.learn.sign.bean.SignActivityRewardBean;
import com.dorrotor.niangaomama.learn.sign.v2.detail.UserActivityChangeEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignDetailBasePresenter implements SignDetailBaseContract.IPresenter {
    public final SignDetailBaseContract.IView mView;
    /**
     * -1 marks "no subscription yet"; while it holds, getSignCalendar returns without a request.
     */
    private long mSubscriptionId = -1L;
    /**
     * Keyed by year * 100 + month, so each month of a year gets its own slot (month 3 adds 3,
     * month 11 adds 11), and a key never collides because month stays below 100.
     */
    public final SparseArray<List<MissionCalendarBean>> mCacheMissionSparseArray = new SparseArray<>();
    /**
     * 今天所在年
     */
    public final int mTodayYear;
    /**
     * 今天所在月
     */
    public final int mTodayMonth;
    /**
     * 今天所在日
     */
    public final int mTodayDay;
    /**
     * 日历展示所在年
     */
    private int mShowCalendarYear;
    /**
     * 日历展示所在月
     */
    private int mShowCalendarMonth;
    private final int mActivityType;
    /**
     * Shared list instance that pageQueryCompensateCard empties and refills; the view receives
     * this same object, not a copy.
     */
    public final List<PageQueryCompensateCardRes.CardBean> mSignCardList = new ArrayList<>();

    public SignDetailBasePresenter(SignDetailBaseContract.IView iView, int activityType) {
        mView = iView;
        mActivityType = activityType;
        //初始化一些字段
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        mTodayYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 makes every month value in this class run from
        // 1 to 12.
        mTodayMonth = calendar.get(Calendar.MONTH) + 1;
        mTodayDay = calendar.get(Calendar.DAY_OF_MONTH);
        mShowCalendarYear = mTodayYear;
        mShowCalendarMonth = mTodayMonth;
        //先查下本月的数据
        getSignCalendar(mShowCalendarYear, mShowCalendarMonth);
    }

    @Override
    public void onCalendarChange(int year, int month) {
        // The shown month is stored before fetching so the success callback can tell whether its
        // response is still the one on screen.
        mShowCalendarYear = year;
        mShowCalendarMonth = month;
        getSignCalendar(year, month);
    }

    @Override
    public void updateCalendar() {
        getSignCalendar(mShowCalendarYear, mShowCalendarMonth);
    }

    private void getSignCalendar(int year, int month) {
        if (mSubscriptionId == -1L) {
            return;
        }
        LearnModel.newInstance()
                .missionCalendarNew(year, month, mActivityType, mSubscriptionId)
                .subscribe(new HttpRxObserver<List<MissionCalendarBean>>("getSignCalendar missionCalendarNew") {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(List<MissionCalendarBean> list) {
                        // The response is cached even when the user has already moved to another
                        // month, so a later getSignCalendarBean for this month finds it.
                        mCacheMissionSparseArray.put(year * 100 + month, list);
                        List<MissionCalendarBean> showCalendarCacheList = getSignCalendarBean(year, month);
                        // Requests can finish in any order; only the response for the month
                        // currently shown redraws the calendar.
                        if (year == mShowCalendarYear && month == mShowCalendarMonth) {
                            mView.updateSignCalendarView(showCalendarCacheList);
                        }
                        // Today's mission state is derived only from a fetch of today's month,
                        // whichever month is on display.
                        if (mTodayYear == year && mTodayMonth == month) {
                            //判断今天是否打卡 没有取到默认显示未打卡
                            boolean getTodayInfo = false;
                            if (!CollectionUtils.isEmpty(showCalendarCacheList)) {
                                for (MissionCalendarBean missionCalendarBean : showCalendarCacheList) {
                                    if (missionCalendarBean.getDay() == mTodayDay) {
                                        mView.updateMissionView(true, missionCalendarBean.isSign(), missionCalendarBean.isShare());
                                        getTodayInfo = true;
                                        break;
                                    }
                                }
                            }
                            // If today's day is missing or the list is null or empty, the view is
                            // told today is neither signed nor shared.
                            if (!getTodayInfo) {
                                mView.updateMissionView(true, false, false);
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.toastMsg("获取" + year + "-" + month + "打卡数据失败:" + e.getMessage());
                    }
                });
    }

    @Override
    public void takeReward(long userId, SignActivityRewardBean data) {
        long recordId = data.getRecordId();
        int recordType = data.getRecordType();
        int dataType = data.getDataType();
        // The name is chosen before the request from dataType: 1 uses the SKU name, 2 the coupon
        // name, 4 the course title, and any other value gives an empty string.
        String rewardName = dataType == 1 ? data.getSKUBean().getName() :
                (dataType == 2 ? data.getCouponBean().getName() :
                        (dataType == 4 ? data.getCourseBean().getTitle() : ""));
        LearnModel.newInstance()
                .receiveSignReward(userId, recordId)
                .subscribe(new HttpRxObserver<VoidResponse>("receiveSignReward") {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(VoidResponse res) {
                        // Tracking runs inside try/catch so an exception there cannot stop the
                        // success dialog below from showing.
                        try {
                            String type = "";
                            // recordType maps to tracking labels by its own numbering (1 coupon, 2
                            // goods, 3 paid course); any other value sends an empty type.
                            switch (recordType) {
                                case 1:
                                    type = "优惠券";
                                    break;
                                case 2:
                                    type = "商品";
                                    break;
                                case 3:
                                    type = "付费课程";
                                    break;
                            }
                            Tracker.Learn.earlyEducationGetScholarship(type, rewardName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        int code = res.getCode();
                        String desc = res.getDesc();
                        // Only code 10000 counts as a claimed reward; any other code shows the
                        // server's desc text instead of the dialog.
                        if (code == 10000) {
                            mView.showRewardTakeSuccessDialog(recordId, recordType);
                            mView.takeRewardSuccess();
                        } else {
                            mView.toastMsg(desc);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e != null) {
                            mView.toastMsg(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void obtainPayInfo() {

    }

    @Override
    public void updateSubscriptionId(long subscriptionId) {
        // Both branches ignore -1 and the second ignores an unchanged id, so repeated calls with
        // the same id trigger no extra request.
        if (mSubscriptionId == -1L) {
            //首次拿到有效的subscriptionId时赋值并查询日历
            if (subscriptionId != -1L) {
                mSubscriptionId = subscriptionId;
                getSignCalendar(mShowCalendarYear, mShowCalendarMonth);
            }
        } else if (subscriptionId != -1L && subscriptionId != mSubscriptionId) {
            // The cache is keyed by month only, so entries fetched under the previous id remain
            // until that month is fetched again.
            mSubscriptionId = subscriptionId;
            getSignCalendar(mShowCalendarYear, mShowCalendarMonth);
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void updateGetInfo() {

    }

    @Override
    public void giveUpActivity(long userId, long subscriptionId) {
        LearnModel.newInstance()
                .dropSignActivity(userId, subscriptionId)
                .subscribe(new HttpRxObserver<SuccessVoidResponse>("dropSignActivity") {

                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(SuccessVoidResponse successVoidResponse) {
                        // A response with isSuccess false is dropped silently, with neither event
                        // nor toast.
                        if (successVoidResponse.isSuccess()) {
                            // The event is posted before the view callback, so bus subscribers
                            // hear of the change even if the view then closes.
                            EventBusX.post(new UserActivityChangeEvent());
                            mView.giveUpActivitySuccess();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e != null) {
                            mView.toastMsg(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void compensateSign(String cardId, long booked) {
        LearnModel.newInstance()
                .compensateSign(cardId, booked)
                .subscribe(new HttpRxObserver<SuccessVoidResponse>("compensateSign") {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(SuccessVoidResponse s) {
                        // As with dropping the activity, an unsuccessful response produces no
                        // feedback here.
                        if (s.isSuccess()) {
                            mView.compensateSignSuccess();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e != null) {
                            mView.toastMsg(e.getMessage());
                        }
                    }
                });

    }

    @Override
    public List<MissionCalendarBean> getSignCalendarBean(int year, int month) {
        // Returns null for a month never fetched successfully; callers must handle that.
        return mCacheMissionSparseArray.get(year * 100 + month);
    }

    @Override
    public void pageQueryCompensateCard() {
        LearnModel.newInstance()
                .pageQueryCompensateCard(100, 1)
                .subscribe(new HttpRxObserver<PageQueryCompensateCardRes>("pageQueryCompensateCard") {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(PageQueryCompensateCardRes res) {
                        // Clearing first means a null or empty response leaves the view with an
                        // empty list rather than stale cards.
                        mSignCardList.clear();
                        if (res != null && res.getData() != null && res.getData().size() > 0) {
                            mSignCardList.addAll(res.getData());
                        }
                        mView.showSignCardList(mSignCardList);
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e != null) {
                            mView.toastMsg(e.getMessage());
                        }
                    }
                });
    }
}
