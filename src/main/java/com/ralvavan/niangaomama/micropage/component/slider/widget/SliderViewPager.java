/*
 * A ViewPager that moves to the next page every three seconds while it is attached and its window
 * has focus. start cancels any running timer and schedules a new one. Each tick posts
 * changePageView to the UI thread, which advances the page and updates the attached Indicator. A
 * touch down stops scrolling and schedules a restart after six seconds, and a touch up restarts at
 * once. Losing window focus or detaching stops everything. Auto-scroll is skipped without a
 * SliderViewPageAdapter or with a single item. Subclasses can veto it through abortAutoScroll or
 * change the next-page rule through getNextItemIndex.
 */
package com.ralvavan.niangaomama.micropage.component.slider.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.didiglobal.booster.instrument.ShadowTimer;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("ClickableViewAccessibility")
public class SliderViewPager extends ViewPager {

    /**
     * Public so AutoTask can post it. Keeping one instance lets onStop cancel any pending post
     * with removeCallbacks.
     */
    public final Runnable runnable = this::changePageView;

    private final Runnable mStartRunnable = this::start;

    private static final int TIME = 3 * 1000;   // 翻页间隔时间（毫秒）

    private Timer mTimer;

    private final ViewTreeObserver.OnWindowFocusChangeListener mOnWindowFocusChangeListener = new MyWindowFocusChangeListener();

    private Indicator indicator;

    private boolean isStart;
    public boolean isStart() {
        return isStart;
    }

    public SliderViewPager(Context context) {
        this(context, null);
    }

    public SliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Acts on the pager passed in, not on this instance.
     */
    public void init(SliderViewPager pager, SliderViewPageAdapter adapter) {
        adapter.setup(pager);
    }

    public void setIndicator(Indicator indicator) {
        this.indicator = indicator;
    }

    public void reStart() {
        if (checkAdapterData()) {
            return;
        }
        onStop();
        doReStart();
    }

    /**
     * Returns true when auto-scroll must not run: no adapter, an adapter of another type, or a
     * real count of 0 or 1.
     */
    private boolean checkAdapterData() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            return true;
        }

        SliderViewPageAdapter basePagerAdapter = null;
        if (adapter instanceof SliderViewPageAdapter) {
            basePagerAdapter = (SliderViewPageAdapter) adapter;
        }
        if (basePagerAdapter == null) {
            return true;
        }

        int realCount = basePagerAdapter.getRealCount();
        return realCount == 0 || realCount == 1;
    }

    private void doReStart() {
        // Waits 2 × 3000 = 6000 ms before starting again.
        postDelayed(mStartRunnable, 2 * TIME);
    }

    public void start() {
        if (checkAdapterData()) {
            return;
        }
        // Stopping first makes sure a repeated start never leaves two timers running.
        onStop();
        doStart();
    }

    private void doStart() {
        if (abortAutoScroll()) {
            onStop();
            return;
        }
        isStart = true;
        // onStop sets mTimer to null, so each start creates a new timer. A cancelled
        // java.util.Timer cannot schedule new tasks.
        if (mTimer == null) {
            mTimer = new ShadowTimer("\u200bcom.ralvavan.niangaomama.micropage.component.slider.widget.SliderViewPager");
        }

        // The first tick comes 3000 ms after start, then one every 3000 ms.
        mTimer.schedule(new AutoTask(this), TIME, TIME);
    }

    /**
     * Runs on the UI thread, because AutoTask posts it there instead of calling it from the timer
     * thread.
     */
    private void changePageView() {
        int currentItem = getCurrentItem();
        PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        currentItem = getNextItemIndex(currentItem, adapter);
        if (abortAutoScroll()) {
            onStop();
            return;
        }
        setCurrentItem(currentItem);
        // Assumes the adapter is a SliderViewPageAdapter. Example with 4 items: page 1073741821
        // moves the indicator to index 1.
        updateIndicator(currentItem % ((SliderViewPageAdapter) adapter).getRealCount());
    }

    protected int getNextItemIndex(int currentItem, PagerAdapter adapter) {
        // Wraps back to page 0 after the last page the adapter reports.
        return (currentItem != adapter.getCount() - 1) ? currentItem + 1 : 0;
    }

    public void initIndicator(int count) {
        if (indicator != null) {
            indicator.updateCount(count);
        }
    }

    public void updateIndicator(int pos) {
        if (indicator != null) {
            indicator.updatePosition(pos);
        }
    }

    /**
     * Cancels and purges the timer, then removes any pending page-change post and any delayed
     * restart, so no scroll fires after stopping.
     */
    public void onStop() {
        isStart = false;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        removeCallbacks(runnable);
        removeCallbacks(mStartRunnable);
    }

    public void onDestroy() {
        onStop();
    }

    public void onResume() {
        start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Lifting the finger restarts at once. start calls onStop, which also clears the delayed
        // restart queued on touch down.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            onResume();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A touch down stops auto-scroll and queues a delayed restart, so a slide is not changed
        // during the user's swipe.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            reStart();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();

        // Removing before adding keeps a single registration when the view is attached more than
        // once.
        getViewTreeObserver().removeOnWindowFocusChangeListener(mOnWindowFocusChangeListener);
        getViewTreeObserver().addOnWindowFocusChangeListener(mOnWindowFocusChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onStop();

        getViewTreeObserver().removeOnWindowFocusChangeListener(mOnWindowFocusChangeListener);
    }

    protected boolean abortAutoScroll() {
        return false;
    }

    /**
     * Holds the pager only weakly, so the timer thread does not keep a detached pager in memory.
     * If the pager is gone, the tick does nothing.
     */
    private static class AutoTask extends TimerTask {

        private final WeakReference<SliderViewPager> reference;

        public AutoTask(SliderViewPager viewPager) {
            this.reference = new WeakReference<>(viewPager);
        }

        @Override
        public void run() {
            SliderViewPager viewPager = reference.get();
            if (viewPager != null) {
                viewPager.post(viewPager.runnable);
            }
        }
    }

    public interface Indicator {

        /**
         * 更新数量
         *
         * @param count
         */
        void updateCount(int count);

        /**
         * 更新位置
         *
         * @param pos
         */
        void updatePosition(int pos);
    }

    /**
     * Auto-scroll runs only while the window has focus; losing focus stops the timer.
     */
    private class MyWindowFocusChangeListener implements ViewTreeObserver.OnWindowFocusChangeListener {
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            if (hasFocus) {
                start();
            } else {
                onStop();
            }
        }
    }
}
