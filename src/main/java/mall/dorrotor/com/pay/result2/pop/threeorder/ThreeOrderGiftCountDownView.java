/*
 * Shows a remaining time as an optional day label plus two digits each for hours, minutes and
 * seconds, using views bound from an inflated layout. setTime cancels any running timer and starts
 * a new one that ticks every second. Each tick passes the remaining milliseconds to refreshTime,
 * which splits them with spanCountdownTime and writes each digit to its own TextView. The timer
 * holds the view only weakly, and when it finishes it shows zeros and releases itself through
 * cancelCountDownTimer.
 */
package mall.dorrotor.com.pay.result2.pop.threeorder;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class ThreeOrderGiftCountDownView extends FrameLayout {

    private final Context context;

    private TextView tvDays;
    private TextView tvHour1;
    private TextView tvHour2;
    private TextView tvMinute1;
    private TextView tvMinute2;
    private TextView tvSecond1;
    private TextView tvSecond2;

    /**
     * The running timer, or null when none runs; setTime and cancelCountDownTimer keep at most one
     * timer writing to the digits.
     */
    private ThreeOrderGiftCountDownTimer countDownTimer;

    public ThreeOrderGiftCountDownView(Context context) {
        this(context, null);
    }

    public ThreeOrderGiftCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeOrderGiftCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.pay_widget_three_order_gift_countdown, this, true);
        tvDays = findViewById(R.id.tv_days);
        tvHour1 = findViewById(R.id.tv_hour1);
        tvHour2 = findViewById(R.id.tv_hour2);
        tvMinute1 = findViewById(R.id.tv_minute1);
        tvMinute2 = findViewById(R.id.tv_minute2);
        tvSecond1 = findViewById(R.id.tv_second1);
        tvSecond2 = findViewById(R.id.tv_second2);

    }

    /**
     * Example: 93,784,000 ms gives hour 26, minute 3 and second 4. The day label gets 1, the hour
     * digits show 0 and 2 (26 % 24), the minutes 0 and 3, and the seconds 0 and 4.
     */
    public void refreshTime(long time) {
        CountDownInfo countdown = spanCountdownTime(time);
        // The day label is written when at least 24 hours remain, and cleared otherwise.
        if(countdown.hour/24 > 0){
            tvDays.setText(String.format(Locale.CHINA, "%d天", countdown.hour / 24));
        } else {
            tvDays.setText("");
        }

        // Whole days go to the day label, so only the hour within the current day is split here,
        // which keeps it to two digits.
        tvHour1.setText(String.valueOf((countdown.hour % 24) / 10));
        tvHour2.setText(String.valueOf((countdown.hour % 24) % 10));

        tvMinute1.setText(String.valueOf(countdown.minute / 10));
        tvMinute2.setText(String.valueOf(countdown.minute % 10));

        tvSecond1.setText(String.valueOf(countdown.second / 10));
        tvSecond2.setText(String.valueOf(countdown.second % 10));
    }

    public static class CountDownInfo {
        long hour;
        long minute;
        long second;
        long millSecond;
    }

    public CountDownInfo spanCountdownTime(long time) {

        // Clamping keeps every field at zero or above, so no minus sign reaches the digit views.
        if (time < 0) {
            time = 0;
        }

        CountDownInfo countdownInfo = new CountDownInfo();

        countdownInfo.hour = time / (60 * 60 * 1000);
        countdownInfo.minute = (time % (60 * 60 * 1000)) / (60 * 1000);
        countdownInfo.second = ((time % (60 * 60 * 1000)) % (60 * 1000)) / 1000;
        countdownInfo.millSecond = (((time % (60 * 60 * 1000)) % (60 * 1000)) % 1000) / 100;

        return countdownInfo;
    }

    /**
     * Cancelling first stops an earlier timer from ticking on and overwriting the digits with its
     * own remaining time.
     */
    public void setTime(long time) {
        cancelCountDownTimer();
        startCountDownTimer(time);
    }

    private void startCountDownTimer(long time) {
        countDownTimer = new ThreeOrderGiftCountDownTimer(time, 1000L, this);
        countDownTimer.start();
    }

    public void cancelCountDownTimer() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private static class ThreeOrderGiftCountDownTimer extends CountDownTimer {

        /**
         * A weak reference lets a pending timer avoid holding the view; the callbacks do nothing
         * once the view has been collected.
         */
        private final WeakReference<ThreeOrderGiftCountDownView> reference;

        private ThreeOrderGiftCountDownTimer(long millisInFuture, long countDownInterval, ThreeOrderGiftCountDownView threeOrderGiftCardView) {
            super(millisInFuture, countDownInterval);
            reference = new WeakReference<>(threeOrderGiftCardView);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ThreeOrderGiftCountDownView weakView = reference.get();
            if (weakView == null) {
                return;
            }
            weakView.refreshTime(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            ThreeOrderGiftCountDownView weakView = reference.get();
            if (weakView == null) {
                return;
            }
            // Ticks report only time still left, so the zeros are written here before the timer is
            // dropped.
            weakView.refreshTime(0);
            weakView.cancelCountDownTimer();
        }
    }

}
