/*
 * TextView that counts down a given duration, once per second, showing the time left as HH:MM:SS
 * followed by "后作废". When the countdown ends, it sets its text, hides itself and calls the
 * listener. The end time is kept on the elapsedRealtime clock, so detaching cancels the timer and
 * reattaching restarts it with only the time left. That clock also ignores wall-clock changes.
 */
package mall.dorrotor.com.pay.result2.pop.redpacket;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.TimeFormatterUtils;

/**
 * <pre>
 *      Description： 倒计时
 * </pre>
 */
public class CountDownTextView extends TextView {

    /**
     * Length in ms of the next timer run; onAttachedToWindow overwrites it with the time left.
     */
    private long mills;

    public OnFinishListener onFinishListener;

    private ShareRedPacketCountDownTimer redPacketCountDownTimer;

    public CountDownTextView(Context context) {
        this(context,null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setTimeAndListener(long mills,OnFinishListener onFinishListener){
        this.mills=mills;
        this.onFinishListener=onFinishListener;
        initData();
    }

    private void initData() {
        // A zero or negative duration leaves any running timer untouched and starts nothing.
        if (mills > 0) {
            cancelCountDownTimer();
            startCountDownTimer();
        }
    }

    private void startCountDownTimer() {
        // The end time is recorded so that a later reattach can work out how much time is left.
        endTime = SystemClock.elapsedRealtime() + mills;
        redPacketCountDownTimer = new ShareRedPacketCountDownTimer(mills, 1000L);
        redPacketCountDownTimer.start();
    }

    public void cancelCountDownTimer() {
        if (redPacketCountDownTimer != null) {
            redPacketCountDownTimer.cancel();
            redPacketCountDownTimer = null;
        }
    }

    private long endTime;
    private boolean pausedByDetach;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pausedByDetach) {
            pausedByDetach = false;
            // Math.max keeps the duration positive when the end passed while detached, so a timer
            // still starts and then finishes almost at once. For example, an end 5 s in the past
            // gives 1 ms.
            mills = Math.max(1, endTime - SystemClock.elapsedRealtime());
            initData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a running timer marks the view as paused, so a finished or cancelled countdown does
        // not restart on reattach.
        if (redPacketCountDownTimer != null) {
            cancelCountDownTimer();
            pausedByDetach = true;
        }
        super.onDetachedFromWindow();
    }


    private class ShareRedPacketCountDownTimer extends CountDownTimer {
        private ShareRedPacketCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The time left is cast to int before formatting.
            CountDownTextView.this.setText(TimeFormatterUtils.convertToHHMMSS((int) millisUntilFinished)+" 后作废");
        }

        @Override
        public void onFinish() {
            CountDownTextView.this.setText("已作废");
            CountDownTextView.this.setVisibility(GONE);
            // Calls the listener given in setTimeAndListener.
            CountDownTextView.this.onFinishListener.countDownFinish();
            cancelCountDownTimer();
        }
    }




    public interface OnFinishListener{
        void countDownFinish();
    }
}
