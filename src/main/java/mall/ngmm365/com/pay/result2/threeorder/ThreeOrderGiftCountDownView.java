/*
 * Shows a countdown split into a day label and two-digit hour, minute and second fields, updated
 * once a second. setTime replaces any running timer with a new one. Each tick passes the remaining
 * milliseconds to refreshTime, which uses spanCountdownTime to break them into a CountDownInfo and
 * writes each digit to its own TextView. When time runs out every digit is set to zero and the
 * timer reference is dropped. cancelCountDownTimer is public, so the owner can stop the countdown
 * itself.
 */
package mall.ngmm365.com.pay.result2.threeorder;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import mall.ngmm365.com.pay.R;

/**
 * Description：支付三件倒计时
 */
public class ThreeOrderGiftCountDownView extends FrameLayout {

    private TextView tvDays;
    private TextView tvHour1;
    private TextView tvHour2;
    private TextView tvMinute1;
    private TextView tvMinute2;
    private TextView tvSecond1;
    private TextView tvSecond2;

    private ThreeOrderGiftCountDownTimer countDownTimer;
    private long mills;
    private Context context;

    public ThreeOrderGiftCountDownView(Context context) {
        this(context, null);
    }

    public ThreeOrderGiftCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ThreeOrderGiftCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // attachToRoot true makes the inflated layout a child of this FrameLayout, so the
        // findViewById calls below find the digit views inside it.
        LayoutInflater.from(context).inflate(R.layout.pay_widget_three_order_gift_countdown, this, true);
        tvDays = findViewById(R.id.tv_days);
        tvHour1 = findViewById(R.id.tv_hour1);
        tvHour2 = findViewById(R.id.tv_hour2);
        tvMinute1 = findViewById(R.id.tv_minute1);
        tvMinute2 = findViewById(R.id.tv_minute2);
        tvSecond1 = findViewById(R.id.tv_second1);
        tvSecond2 = findViewById(R.id.tv_second2);
    }

    public void refreshTime(long millisUntilFinished) {
        CountDownInfo countDownInfo = spanCountdownTime(millisUntilFinished);
        //天
        if (countDownInfo.hour / 24 > 0) {
            tvDays.setText(countDownInfo.hour / 24 + "天");
        } else {
            tvDays.setText("");
        }
        //时
        tvHour1.setText(String.valueOf(countDownInfo.hour % 24 / 10));
        tvHour2.setText(String.valueOf(countDownInfo.hour % 24 % 10));
        //分
        tvMinute1.setText(String.valueOf(countDownInfo.minute / 10));
        tvMinute2.setText(String.valueOf(countDownInfo.minute % 10));
        //秒
        tvSecond1.setText(String.valueOf(countDownInfo.second / 10));
        tvSecond2.setText(String.valueOf(countDownInfo.second % 10));

    }

    public CountDownInfo spanCountdownTime(long timer) {
        // Negative input is clamped, so it shows as all zeros.
        if (timer < 0) {
            timer = 0;
        }
        CountDownInfo countDownInfo = new CountDownInfo();
        countDownInfo.hour =  timer / (60 * 60 * 1000);
        long remain = timer % (60 * 60 * 1000);
        countDownInfo.minute =  remain / (60 * 1000);
        remain = remain % (60 * 1000);
        countDownInfo.second =  remain / 1000;
        // Tenths of a second, 0 to 9; with 1500 ms left after the minutes, second is 1 and
        // millSecond is 5. refreshTime does not display it.
        countDownInfo.millSecond =  remain % 1000 / 100;//百毫秒
        return countDownInfo;
    }

    /**
     * 设置倒计时时间
     */
    public void setTime(long mills) {
        this.mills = mills;
        //先清空表现层
        cancelCountDownTimer();
        //再开启表现层倒计时
        startCountDownTimer(mills);
    }

    /**
     * 倒计时开始
     */
    private void startCountDownTimer(long mills) {
        countDownTimer = new ThreeOrderGiftCountDownView.ThreeOrderGiftCountDownTimer(mills, 1000);
        countDownTimer.start();
    }

    /**
     * 倒计时取消
     */
    public void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private class ThreeOrderGiftCountDownTimer extends CountDownTimer {

        /**
         * countDownInterval 倒计时的间隔时间 比如要半分秒向用户更改为可那么
         * 将值设置为500mm,按照常规的倒计时情况就是会一秒钟回调两次文字
         * 变化的方法<p>
         * {@link #onTick(long)} 也就是方法会被调用两次
         *
         * @param millisInFuture    倒计时剩余时间 单位mm
         * @param countDownInterval 回调时间标准 继承CountDownTimer
         *                          复写onTick()方法得到的时间间隔就是设置的值单位mm
         * @see #start()  调用cancel前程序将一直运行
         */
        private ThreeOrderGiftCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//剩余总时间 mm 为单位
            refreshTime(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // The digits end at zero, then the timer is released.
            refreshTime(0);
            cancelCountDownTimer();
        }
    }

    /**
     * Holds the split-up time; the package-private fields are read directly by refreshTime.
     */
    public class CountDownInfo {
        long hour;
        long minute;
        long second;
        long millSecond;
    }
}
