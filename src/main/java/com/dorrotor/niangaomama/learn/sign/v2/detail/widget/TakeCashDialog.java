/*
 * Shows a snapshot of a sign activity: the header, plus a fully expanded sign calendar limited to
 * the join-to-finish range with signed, missed and supplement-card counts. Type 3 gets the 100-day
 * styling and any other type gets the 300-day look. setActivityDetailRes and setBeanList must be
 * called before the first show, because onCreate reads both only once. Tapping the button
 * dismisses the dialog, captures the snapshot area as a bitmap, saves it to the gallery, and tells
 * the listener whether a bitmap was obtained.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dorrotor.base_lib.net.res.learn.ActivityDetailRes;
import com.dorrotor.base_lib.net.res.learn.MissionCalendarBean;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.niangaomama.learn.sign.v2.detail.widget.info.SignTopInfoView;
import com.dorrotor.niangaomama.learn.sign.widget.sign.SignCalendarSummaryView;
import com.dorrotor.niangaomama.learn.sign.widget.sign.bean.DayBean;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TakeCashDialog extends Dialog  {

    public Context mContext;

    /**
     * The view whose drawing cache becomes the saved image.
     */
    public FrameLayout mShotContent;
    private FrameLayout mTopContent;
    private SignTopInfoView mActivityInfoView;
    private SignCalendarSummaryView mSignCalendarSummaryView;
    private RelativeLayout mBtn;

    public OnBtnClickListener mOnBtnClickListener;

    public interface OnBtnClickListener {
        void onBtnClick(boolean isSave);
    }

    /**
     * Filled by setBeanList and pushed to the calendar only in onCreate, so changes made after the
     * first show are not displayed.
     */
    protected List<MissionCalendarBean> beanList = new ArrayList<>();
    protected ActivityDetailRes mActivityDetailRes;

    public TakeCashDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public TakeCashDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_take_cash_back_dialog);
        setCanceledOnTouchOutside(true);

        mShotContent = (FrameLayout) findViewById(R.id.learn_take_cash_back_dialog_shot);
        mTopContent = (FrameLayout) findViewById(R.id.learn_take_cash_back_dialog_top);
        mActivityInfoView = (SignTopInfoView) findViewById(R.id.learn_take_cash_back_dialog_base_info);
        mSignCalendarSummaryView = (SignCalendarSummaryView) findViewById(R.id.learn_take_cash_back_dialog_calendar);
        mSignCalendarSummaryView.setRuleVisible(View.GONE);
        mBtn = (RelativeLayout) findViewById(R.id.learn_take_cash_back_dialog_btn);
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the capture, and the drawing cache is then taken
                // from mShotContent. isSaved only reflects that a bitmap was returned and handed
                // to saveImageToGallery.
                dismiss();

                boolean isSaved = false;

                // capture the dialog content and save it to the gallery
                mShotContent.buildDrawingCache();
                Bitmap bitmap = mShotContent.getDrawingCache();
                if (bitmap != null) {
                    BitmapUtils.saveImageToGallery(mContext, bitmap);
                    isSaved = true;
                }

                if (mOnBtnClickListener != null) {
                    mOnBtnClickListener.onBtnClick(isSaved);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // activity type 3: 100-day sign activity
        if (mActivityDetailRes.getActivityType() == 3) {
            mTopContent.setBackgroundResource(R.drawable.learn_sign_detail_top_bg_100);
            mActivityInfoView.setTagImg(R.drawable.learn_user_activity_detail_100);
            mSignCalendarSummaryView.setMyCardTextColor(mContext.getResources().getColor(R.color.base_84A6FF));
        } else {
            mTopContent.setBackgroundResource(R.drawable.learn_sign_detail_top_bg_300);
            mActivityInfoView.setTagImg(R.drawable.learn_user_activity_detail_300);
            mSignCalendarSummaryView.setMyCardTextColor(mContext.getResources().getColor(R.color.base_FF6565));
        }

        mSignCalendarSummaryView.setTitleText("- 已经累计签到 -");
        // The calendar view type is the activity type itself, and adding signs is allowed here,
        // unlike on the 21-day screen.
        mSignCalendarSummaryView.updateViewType(mActivityDetailRes.getActivityType());
        mSignCalendarSummaryView.supportAddSign(true);
        mSignCalendarSummaryView.updateSignCalendar(beanList);
        mSignCalendarSummaryView.expandCalendar();

        // Join and finish times are turned into year, month and day through a Calendar in the
        // default time zone. Calendar.MONTH is zero-based, so one is added: a March time gives 2 +
        // 1 = 3.
        Date dt1 = new Date(mActivityDetailRes.getJoinTime());
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt1);
        int startYear =  cal.get(Calendar.YEAR);
        int startMonth = cal.get(Calendar.MONTH) + 1;
        int startDay = cal.get(Calendar.DAY_OF_MONTH);
        DayBean start = new DayBean();
        start.setYear(startYear);
        start.setMonth(startMonth);
        start.setDay(startDay);
        cal.clear();

        Date dt2 = new Date(mActivityDetailRes.getFinishTime());
        cal.setTime(dt2);
        int endYear =  cal.get(Calendar.YEAR);
        int endMonth = cal.get(Calendar.MONTH) + 1;
        int endDay = cal.get(Calendar.DAY_OF_MONTH);
        DayBean end = new DayBean();
        end.setYear(endYear);
        end.setMonth(endMonth);
        end.setDay(endDay);

        mSignCalendarSummaryView.updateType(mActivityDetailRes.getActivityStatus());
        mSignCalendarSummaryView.updateCalendarLimit(start, end);
        // Signed days, missed days and compensate cards come straight from the detail, and the
        // last two go through format strings.
        mSignCalendarSummaryView.setSignDays(mActivityDetailRes.getSignTimes());
        String leakText = String.format(mContext.getResources().getString(R.string.learn_sign_300_leak_day), mActivityDetailRes.getMissTimes());
        String supplementText = String.format(mContext.getResources().getString(R.string.learn_sign_300_supplement_card), mActivityDetailRes.getCompensateCardCount());
        mSignCalendarSummaryView.setAddOneText(leakText);
        mSignCalendarSummaryView.setAddTwoText(supplementText);
    }

    /**
     * Copies the entries into the dialog's own list, so later changes to the caller's list are not
     * seen. Null or an empty list leaves it empty.
     */
    public void setBeanList(List<MissionCalendarBean> beanList) {
        this.beanList.clear();
        if (beanList != null && beanList.size() > 0) {
            this.beanList.addAll(beanList);
        }
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.mOnBtnClickListener = onBtnClickListener;
    }

    public void setActivityDetailRes(ActivityDetailRes details) {
        this.mActivityDetailRes = details;
    }
}
