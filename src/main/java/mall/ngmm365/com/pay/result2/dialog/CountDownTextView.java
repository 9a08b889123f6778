/*
 * Displays a countdown as "<time> 后作废" that ticks once a second, then hides itself and calls the
 * OnFinishListener when time runs out. setTimeAndListener starts it. endTime records the absolute
 * finish on the elapsedRealtime clock, so a countdown paused by detaching from the window resumes
 * with the right remaining time when reattached. Each start cancels the previous timer first, so
 * one timer drives the text.
 */
package mall.ngmm365.com.pay.result2.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.TimeFormatterUtils;

/**
 * Description：红包倒计时
 */
public class CountDownTextView extends TextView {

    private long mills;

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置倒计时时间与监听
     * @param onFinishListener
     */
    public void setTimeAndListener(long mills,OnFinishListener onFinishListener) {
        this.mills = mills;
        this.onFinishListener = onFinishListener;
        // With mills of zero or below, the values are stored, but no timer starts and a running
        // one is left alone.
        initData();
    }

    private void initData() {
        if (this.mills > 0) {
            //先清空表现层
            cancelCountDownTimer();
            //再开启表现层倒计时
            startCountDownTimer();
        }
    }

    /**
     * 倒计时开始
     */
    private void startCountDownTimer() {
        // elapsedRealtime keeps counting during deep sleep and is unaffected by wall-clock
        // changes, so endTime stays valid while the view is detached.
        endTime = SystemClock.elapsedRealtime() + this.mills;
        redPacketCountDownTimer = new ShareRedPacketCountDownTimer(this.mills, 1000);
        redPacketCountDownTimer.start();
    }

    /**
     * 倒计时取消
     */
    private void cancelCountDownTimer() {
        if (redPacketCountDownTimer != null) {
            redPacketCountDownTimer.cancel();
            redPacketCountDownTimer = null;
        }
    }

    private ShareRedPacketCountDownTimer redPacketCountDownTimer;
    private OnFinishListener onFinishListener;
    private long endTime;
    private boolean pausedByDetach;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pausedByDetach) {
            pausedByDetach = false;
            // Remaining time is measured from endTime. For example, a 60000 ms countdown started
            // at elapsed 1000 ends at 61000, so reattaching at 31000 resumes with 30000. Past the
            // end the value becomes 1, not zero, so initData still starts a timer that finishes at
            // once, hiding the view and notifying the listener.
            this.mills = Math.max(1, endTime - SystemClock.elapsedRealtime());
            initData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a running timer marks the view as paused, so a countdown that already finished is
        // not restarted on reattach.
        if (redPacketCountDownTimer != null) {
            cancelCountDownTimer();
            pausedByDetach = true;
        }
        super.onDetachedFromWindow();
    }

    private class ShareRedPacketCountDownTimer extends CountDownTimer {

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
        private ShareRedPacketCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//剩余总时间 mm 为单位
            // millisUntilFinished is narrowed to int before being formatted as hours, minutes and
            // seconds.
            String timeStr = TimeFormatterUtils.convertToHHMMSS((int)millisUntilFinished);
            CountDownTextView.this.setText(timeStr +" 后作废");
        }

        @Override
        public void onFinish() {
            CountDownTextView.this.setText("已作废");
            CountDownTextView.this.setVisibility(GONE);
            CountDownTextView.this.onFinishListener.countDownFinish();
            // Clearing the reference here means a later detach does not mark the finished
            // countdown as paused.
            cancelCountDownTimer();
        }
    }

    public interface OnFinishListener{
        void countDownFinish();
    }
}
