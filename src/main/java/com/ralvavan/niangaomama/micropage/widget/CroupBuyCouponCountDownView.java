/*
 * Shows a remaining time as two-digit hours, minutes and seconds plus one tenths-of-a-second
 * digit, each digit in its own TextView from an inflated layout. setTime cancels any running timer
 * and starts a CountDownTimer that ticks every 100 ms. Each tick passes the remaining milliseconds
 * to refreshTime, which splits them with spanCountdownTime and writes the digits. Owners should
 * call cancelCountDownTimer when the view stops being shown, because a running timer keeps
 * updating the digits.
 */
package com.ralvavan.niangaomama.micropage.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvavan.nicobox.R;

public class CroupBuyCouponCountDownView extends FrameLayout {
    private Context context;

    private TextView tvHour1;

    private TextView tvHour2;

    private TextView tvMinute1;

    private TextView tvMinute2;

    private TextView tvSecond1;

    private TextView tvSecond2;

    private TextView tvMillSecond;

    private long mills;

    private GroupBuyCouponCountDownTimer countDownTimer;

    public CroupBuyCouponCountDownView(@NonNull Context context) {
        this(context, null);
    }

    public CroupBuyCouponCountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CroupBuyCouponCountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);



        this.context = context;
        initView();
    }

    private void initView(){
        // attachToRoot is true, so the layout's children become children of this FrameLayout; the
        // findViewById calls below depend on that, and refreshTime needs them set.
        LayoutInflater.from(context)
                .inflate(R.layout.library_widget_group_buy_coupon_countdown,this,true);
        tvHour1 = findViewById(R.id.tv_hour1);
        tvHour2 = findViewById(R.id.tv_hour2);
        tvMinute1 = findViewById(R.id.tv_minute1);
        tvMinute2 = findViewById(R.id.tv_minute2);
        tvSecond1 = findViewById(R.id.tv_second1);
        tvSecond2 = findViewById(R.id.tv_second2);
        tvMillSecond = findViewById(R.id.tv_millsecond);
    }

    public void refreshTime(long mills){
        CountDownInfo countDownInfo = spanCountdownTime(mills);
        // Only two hour digits exist, so hours wrap at 100; for example, 125 hours is shown as 25.
        countDownInfo.hour %= 100;
        tvHour1.setText(String.valueOf(countDownInfo.hour / 10));
        tvHour2.setText(String.valueOf(countDownInfo.hour % 10));
        tvMinute1.setText(String.valueOf(countDownInfo.minute / 10));
        tvMinute2.setText(String.valueOf(countDownInfo.minute % 10));
        tvSecond1.setText(String.valueOf(countDownInfo.second / 10));
        tvSecond2.setText(String.valueOf(countDownInfo.second % 10));
        // millSecond is a single tenths digit, 0 to 9, so one TextView is enough.
        tvMillSecond.setText(String.valueOf(countDownInfo.millSecond));
    }

    /**
     * Each unit is a quotient of what is left after the larger unit is taken out. For example,
     * 3,725,450 ms gives hour 1, remainder 125,450; minute 2, remainder 5,450; second 5, remainder
     * 450; tenths 4. Negative input is clamped to 0, so every field is 0.
     */
    public CountDownInfo spanCountdownTime(long mills){
        if (mills < 0) {
            mills = 0;

        }
        CountDownInfo result = new CountDownInfo();
        result.hour = mills / (60 * 60 * 1000);
        mills = mills % (60 * 60 * 1000);
        result.minute = mills / (60 * 1000);
        mills = mills % (60 * 1000);
        result.second = mills / 1000;
        mills = mills % 1000;
        result.millSecond = mills / 100;
        return result;
    }

    public void setTime(long mills) {
        this.mills = mills;
        // The old timer is cancelled first; otherwise two timers would both write the digits.
        cancelCountDownTimer();
        startCountDownTimer(mills);

    }

    private void startCountDownTimer(long mills) {
        // A 100 ms interval matches the resolution of the tenths digit.
        countDownTimer = new GroupBuyCouponCountDownTimer(mills, 100);
        countDownTimer.start();
    }

    public void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private class GroupBuyCouponCountDownTimer extends CountDownTimer {

        private GroupBuyCouponCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            refreshTime(l);
        }

        @Override
        public void onFinish() {
            // Drops the reference to the finished timer; cancelling it again has no further
            // effect.
            cancelCountDownTimer();
        }
    }

    /**
     * The fields are package-private and are filled only by spanCountdownTime.
     */
    public class CountDownInfo{
        long hour;

        long minute;

        long second;

        long millSecond;
    }
}
