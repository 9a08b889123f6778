/*
 * Drives a month header with left and right arrows above a SignCalendarView. The child views are
 * looked up once inflation finishes, and the header starts on the current month. Each arrow click
 * moves a shared year/month pair by one, rewrites the header, passes a time on day 2 of that month
 * to the calendar, and then tells the listener. The other public methods forward theme, sign-in
 * data, period limits and cell clicks to the calendar unchanged. updateCalendarToday moves the
 * header back to today's month whenever the supplied day falls in a different month from the
 * stored today.
 */
package com.dorrotor.niangaomama.learn.sign.widget.sign.change;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.net.res.learn.MissionCalendarBean;
import com.dorrotor.niangaomama.learn.sign.widget.sign.bean.DayBean;
import com.dorrotor.niangaomama.learn.sign.widget.sign.change.calendar.SignCalendarView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.List;

public class SignCalendarChangeView extends LinearLayout implements View.OnClickListener {
    private ImageView mLeftMonthImg;
    private TextView mContentText;
    private ImageView mRightMonthImg;

    private SignCalendarView mSignCalendarView;
    /**
     * The last known today; updateCalendarToday compares against it to decide whether the header
     * must jump.
     */
    private DayBean mTodayDayBean;
    /**
     * The year and 1-based month shown in the header; the arrows and updateCalendarToday always
     * update them together.
     */
    private int mTrueYear, mTrueMonth;
    private OnFunctionClickListener mArrowClickListener;

    public SignCalendarChangeView(Context context) {
        this(context, null);
    }

    public SignCalendarChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignCalendarChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * All child views are looked up here, so every other method expects the layout to contain
     * these four ids and to have finished inflating; calling one earlier would hit null views.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mLeftMonthImg = findViewById(R.id.learn_sign_switch_calendar_left);
        mContentText = findViewById(R.id.learn_sign_switch_calendar_text);
        mRightMonthImg = findViewById(R.id.learn_sign_switch_calendar_right);
        mSignCalendarView = findViewById(R.id.learn_sign_switch_calendar_calendar);

        mLeftMonthImg.setOnClickListener(this);
        mRightMonthImg.setOnClickListener(this);

        mTodayDayBean = new DayBean(System.currentTimeMillis());
        mTrueYear = mTodayDayBean.getYear();
        mTrueMonth = mTodayDayBean.getMonth();
        mContentText.setText(mTodayDayBean.getCNSimpleDataString());
    }

    public void updateArrowImg(int leftResId, int rightResId) {
        mLeftMonthImg.setImageResource(leftResId);
        mRightMonthImg.setImageResource(rightResId);
    }

    public void setArrowClickListener(OnFunctionClickListener arrowClickListener) {
        mArrowClickListener = arrowClickListener;
    }

    public void updateCalendarStyle(int theme) {
        mSignCalendarView.updateTheme(theme);
    }

    public void updateCalendarBeanList(List<MissionCalendarBean> missionSignInDays) {
        mSignCalendarView.updateCalendarBeanList(missionSignInDays);
    }

    /**
     * The month moves before the listener is called, so the callback receives the month now shown,
     * not the one just left.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.learn_sign_switch_calendar_left) {
            calendarArrowMove(true);
            if (mArrowClickListener != null) {
                mArrowClickListener.onLeftArrowClick(mTrueYear, mTrueMonth);
            }
        } else if (viewId == R.id.learn_sign_switch_calendar_right) {
            calendarArrowMove(false);
            if (mArrowClickListener != null) {
                mArrowClickListener.onRightArrowClick(mTrueYear, mTrueMonth);
            }
        }
        // Analytics click reporting runs after the listener has been notified, for either arrow.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Steps the shown month by one, normalizes it through Calendar, and sends the new time to the
     * calendar view. For example, month 12 stepped right becomes 13, which turns into year + 1 and
     * month 1.
     */
    private void calendarArrowMove(boolean isArrowLeft) {
        Calendar calendar = Calendar.getInstance();

        int newYear, newMonth;
        if (isArrowLeft) {
            mTrueMonth--;
        } else {
            mTrueMonth++;
        }

        if (mTrueMonth == 13) {
            mTrueYear += 1;
            mTrueMonth = 1;
        } else if (mTrueMonth == 0) {
            mTrueYear -= 1;
            mTrueMonth = 12;
        }
        // The day is fixed at 2 so that the resolved date lies inside the target month instead of
        // keeping today's day, which could roll over (day 31 in a 30-day month, for instance). The
        // time of day stays at the current time.
        calendar.set(Calendar.YEAR, mTrueYear);
        calendar.set(Calendar.MONTH, mTrueMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 2);

        // Reading the fields back gives the normalized pair that is then stored and shown.
        newYear = calendar.get(Calendar.YEAR);
        newMonth = calendar.get(Calendar.MONTH) + 1;

        mTrueYear = newYear;
        mTrueMonth = newMonth;

        StringBuilder builder = new StringBuilder(4);
        builder.append(newYear).append("年").append(newMonth).append("月");
        mContentText.setText(builder.toString());

        mSignCalendarView.updateTime(calendar.getTimeInMillis());
    }

    public void updateCalendarLimit(DayBean start, DayBean end) {
        mSignCalendarView.updatePeriod(start, end);
    }

    public void setCellListener(SignCalendarView.OnCellClickListener cellListener) {
        mSignCalendarView.setCellClickListener(cellListener);
    }

    /**
     * todayZeroTime becomes the new today. The header jumps only when its month differs from the
     * stored today's month, so a header the user browsed away within the same month stays put. The
     * calendar view itself receives only updateToday here.
     */
    public void updateCalendarToday(long todayZeroTime) {

        DayBean todayBean = new DayBean(todayZeroTime);
        if (todayBean.getYear() != mTodayDayBean.getYear() || todayBean.getMonth() != mTodayDayBean.getMonth()) {
            mTrueYear = todayBean.getYear();
            mTrueMonth = todayBean.getMonth();
            StringBuilder builder = new StringBuilder(4);
            builder.append(mTrueYear).append("年").append(mTrueMonth).append("月");
            mContentText.setText(builder.toString());
        }

        // Replaces the stored today whenever its year, month or day differs, so the next call
        // compares against this day.
        if (todayBean.getYear() != mTodayDayBean.getYear() || todayBean.getMonth() != mTodayDayBean.getMonth() || todayBean.getDay() != mTodayDayBean.getDay()) {
            mTodayDayBean = todayBean;
        }

        mSignCalendarView.updateToday(todayZeroTime);
    }

    /**
     * Callback for the arrow clicks; year and month are the values after the move, with the month
     * 1-based.
     */
    public interface OnFunctionClickListener {
        void onLeftArrowClick(int year, int month);

        void onRightArrowClick(int year, int month);
    }
}
