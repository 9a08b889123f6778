package com.ralvavan.niangaomama.micropage.component.childcare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewAnimator;

import com.ralvavan.nicobox.R;

/**
 * 按固定间隔滚动切换适配器提供的子视图
 */

public class RollingViewSwitcher extends ViewAnimator {
    private RollingViewAdapter mAdapter;
    private OnItemClickListener mListener;
    /**
     * Default flipping animation duration, in milliseconds.
     */
    private static final int DEFAULT_FLIP_DURATION = 500;
    /**
     * Default flipping interval, in milliseconds.
     */
    private static final int DEFAULT_FLIP_INTERVAL = 3000;

    /**
     * Flipping interval in milliseconds.
     */
    public int mFlipInterval = DEFAULT_FLIP_INTERVAL;

    /**
     * Flipping animation duration in milliseconds.
     */
    private int mFlipDuration = DEFAULT_FLIP_DURATION;

    /**
     * Indicates whether this flipper should start flipping automatically when
     * it becomes visible.
     */
    private boolean mAutoStart = true;
    private boolean mVisible = false;
    private boolean mStarted = false;
    public boolean mRunning = false;

    public int mCurItem = 0;

    /**
     * Advances mCurItem in step with showNext and wraps after the last child; with 3 children it
     * goes 0→1→2→0. It reposts itself only while mRunning is true, so stopping ends the loop.
     */
    public final Runnable mRollRunnable = new Runnable() {
        public void run() {
            if (mRunning) {
                mCurItem = mCurItem == getChildCount() - 1 ? 0 : mCurItem + 1;
                showNext();
                postDelayed(mRollRunnable, mFlipInterval);
            }
        }
    };

    /**
     * Rebuilds every child from the adapter. With no adapter or zero items, the current children
     * are left in place.
     */
    private void start() {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            removeAllViews();
            // Auto-flip is enabled only for more than 2 items.
            setAutoStart(mAdapter.getCount() > 2);
            for (int p = 0; p < mAdapter.getCount(); p++) {
                View view = mAdapter.getView(getContext(), getCurrentView(), p);
                addView(view);
            }
        }
    }

    public void setAdapter(RollingViewAdapter adapter) {
        this.mAdapter = adapter;
        start();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
        // Also rebuilds all children, just as setAdapter does.
        start();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public RollingViewSwitcher(Context context) {
        this(context, null);
    }

    public RollingViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The animations are set before setFlipDuration, which calls setDuration on both and would
        // fail if they were null.
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.library_roll_text_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.library_roll_text_out));
        setFlipInterval(mFlipInterval);
        setFlipDuration(mFlipDuration);
        setAutoStart(mAutoStart);
    }


    private void updateRunning() {
        updateRunning(true);
    }

    /**
     * 只显示指定位置的子视图,其余隐藏
     */
    void showOnlyOneChild(int whichChild, boolean animate) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (i == whichChild) {
                if (animate && getInAnimation() != null) {
                    child.startAnimation(getInAnimation());
                }

                child.setVisibility(View.VISIBLE);
            } else {
                // Only a child that is currently visible plays the out-animation. A hidden child
                // still carrying the in-animation has it cleared.
                if (animate && getOutAnimation() != null
                        && child.getVisibility() == View.VISIBLE) {
                    child.startAnimation(getOutAnimation());
                } else if (child.getAnimation() == getInAnimation())
                    child.clearAnimation();
                child.setVisibility(View.GONE);
            }
        }
    }

    private void updateRunning(boolean flipnow) {
        // Flipping runs only while the window is visible and flipping has been started. Acting
        // only when this changes keeps mRollRunnable posted at most once.
        boolean running = mVisible && mStarted;
        if (running != mRunning) {
            if (running) {
                // When flipnow is true, the current child plays the in-animation as the run
                // begins.
                showOnlyOneChild(getDisplayedChild(), flipnow);
                postDelayed(mRollRunnable, mFlipInterval);
            } else {
                removeCallbacks(mRollRunnable);
            }
            mRunning = running;
        }
    }

    public void removeAllViews() {
        super.removeAllViews();
        // Keeps mCurItem in step with the emptied child list.
        mCurItem = 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only marks flipping as started. The timer runs once onWindowVisibilityChanged also
        // reports VISIBLE.
        if (mAutoStart) {
            // Automatically start when requested
            startFlipping();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer but keeps mStarted, so a later attach with a visible window resumes
        // flipping.
        mVisible = false;
        updateRunning();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        mVisible = visibility == VISIBLE;
        // false means becoming visible again resumes flipping without replaying the in-animation.
        updateRunning(false);
    }

    /**
     * Set if this flipper should automatically flip when shown.
     *
     * @param autoStart Whether or not to automatically start flipping
     * @see #startFlipping()
     * @see #stopFlipping()
     * @see #isAutoStart()
     */
    public void setAutoStart(boolean autoStart) {
        mAutoStart = autoStart;
    }

    /**
     * Returns true if this flipper will automatically flip when shown,
     * false otherwise.
     *
     * @return true when this switcher automatically flips, false otherwise
     * @see #setAutoStart(boolean)
     */
    public boolean isAutoStart() {
        return mAutoStart;
    }

    /**
     * Start a timer to cycle through child views
     */
    public void startFlipping() {
        mStarted = true;
        updateRunning(false);
    }

    /**
     * No more flips
     */
    public void stopFlipping() {
        mStarted = false;
        updateRunning();
    }

    /**
     * Returns true if the child views are flipping.
     */
    public boolean isFlipping() {
        // Reports the requested state, not mRunning, so it is true even while hidden.
        return mStarted;
    }

    /**
     * How long to wait before flipping to the next view
     *
     * @param milliseconds time in milliseconds
     */
    public void setFlipInterval(int milliseconds) {
        // A flip already posted keeps its old delay. The new interval applies from the next post.
        mFlipInterval = milliseconds;
    }

    /**
     * Set the stable duration animation used to flip between views.
     *
     * @param milliseconds A stable duration in milliseconds.
     */
    public void setFlipDuration(int milliseconds) {
        mFlipDuration = milliseconds;
        getInAnimation().setDuration(mFlipDuration);
        getOutAnimation().setDuration(mFlipDuration);
    }
}
