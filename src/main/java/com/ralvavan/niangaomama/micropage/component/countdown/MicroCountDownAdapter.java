/*
 * Shows a single-row countdown whose day, hour, minute and second fields are refreshed once a
 * second from the bean's target time. onBindViewHolder paints the background and replaces any
 * running Timer with a new one, whose ticks are posted back to the view and handed to
 * spanCountdownTime for formatting. notifyRecyclerScrollChange tracks whether the row is on
 * screen, stopping the timer when it leaves and rebinding (which restarts it) when it returns.
 * notifyRelease stops the timer for good.
 */
package com.ralvavan.niangaomama.micropage.component.countdown;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.Range;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.nicobox.R;

import java.util.Timer;
import java.util.TimerTask;

public class MicroCountDownAdapter extends BaseMicroAdapter<MicroCountDownBean, MicroCountDownVH> {
    /**
     * At most one live timer per adapter; each bind cancels the previous one before creating
     * another, since a cancelled Timer cannot be scheduled again.
     */
    private Timer timer;
    /**
     * Null until the first scroll notification, then the last known visibility, so only changes
     * trigger a cancel or a rebind.
     */
    Boolean isAdapterVisible = null;

    public MicroCountDownAdapter(Context context, MicroCountDownBean data) {
        super(context, data);
    }

    @Override
    public MicroCountDownVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.library_micro_layout_countdown, parent, false);
        return new MicroCountDownVH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MicroCountDownVH holder, int position) {

        // A malformed or missing colour string makes parseColor throw; the catch keeps the default
        // background and lets the timer still start.
        try {
            holder.llCountdown.setBackgroundColor(Color.parseColor(data.getCountDownBg()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (timer != null)
            timer.cancel();
        timer = new ShadowTimer("\u200bcom.ralvavan.niangaomama.micropage.component.countdown.MicroCountDownAdapter");
        // Delay 0 and period 1000 ms: the first tick shows the time at once, then one refresh per
        // second.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the update is posted to the view to
                // touch the TextViews on the main thread.
                holder.llCountdown.post(() -> spanCountdownTime(holder, data.getCountDownTime()));
            }
        }, 0, 1 * 1000);
    }

    public void spanCountdownTime(MicroCountDownVH holder, String countDownTime) {
        // Each tick recomputes the remaining time from the target string rather than decrementing
        // a counter, so missed or late ticks cannot drift.
        TimeFormatterUtils.CountDownInfo countDownInfo = TimeFormatterUtils.spanCountdownTime(TimeFormatterUtils.getLTBTimeFromStr(countDownTime), true);
        holder.tvDay.setText(StringUtils.notNullToString(countDownInfo.day));
        holder.tvHour.setText(StringUtils.notNullToString(countDownInfo.hour));
        holder.tvMinute.setText(StringUtils.notNullToString(countDownInfo.minute));
        holder.tvSecond.setText(StringUtils.notNullToString(countDownInfo.second));
    }

    // 取消倒计时
    public void cancelCountDown() {
        // Also called before any bind, when the timer may still be null.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void notifyRecyclerScrollChange(int startPosition, int endPosition) {
        super.notifyRecyclerScrollChange(startPosition, endPosition);
        if (layoutHelper == null)
            return;
        // The helper's range holds this adapter's positions in the page; the test is an overlap
        // check, e.g. range [10,10] with visible 4..12 gives true, with 12..20 gives false.
        Range<Integer> range = layoutHelper.getRange();
        // 1.通过整型范围计算出投放组件的顶部和底部位置
        boolean adapterVisible = endPosition >= range.getLower() && range.getUpper() >= startPosition;
        // 2.判断组件是否可见
        // 3.如果组件不可见，就取消倒计时
        if (isAdapterVisible == null) {
            // First notification only records the state and stops the timer if the row starts off
            // screen; no rebind is needed because the first bind already started it.
            this.isAdapterVisible = adapterVisible;
            if (!this.isAdapterVisible) {
                cancelCountDown();
            }
        } else {
            if (isAdapterVisible != adapterVisible) {
                isAdapterVisible = adapterVisible;
                if (!isAdapterVisible) {
                    cancelCountDown();
                } else {
                    // The adapter has one item, so position 0 rebinds it and onBindViewHolder
                    // starts a fresh timer.
                    notifyItemChanged(0);
                }
            }
        }
    }

    @Override
    public void notifyRelease() {
        super.notifyRelease();
        cancelCountDown();
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whether or not the target time is set.
        return 1;
    }
}
