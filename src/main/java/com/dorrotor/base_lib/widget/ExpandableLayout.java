/*
 * Measures its content at full height, then reports a height between the collapsed height and that
 * full height, chosen by fraction (0 collapsed, 1 expanded). toggle starts a 300 ms animator that
 * moves fraction toward 0 or 1 and requests a layout on each step, so onMeasure yields the
 * changing height. The listener hears the start, every step and the end, and, during measuring,
 * whether the content is taller than the collapsed height. Content no taller than that keeps its
 * own height whatever fraction is.
 */
package com.dorrotor.base_lib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dorrotor.base_lib.utils.ScreenUtils;

/**
 * A container that shows its content cut to a collapsed height until it is expanded. States: 0
 * collapsed, 1 expanding, 2 collapsing, 3 expanded. The listener hears when the content is taller
 * than the collapsed height (an expand control is needed) and each step of the change.
 */
public class ExpandableLayout extends FrameLayout {

    public static final int COLLAPSED = 0;
    public static final int EXPANDING = 1;
    public static final int COLLAPSING = 2;
    public static final int EXPANDED = 3;

    private static final int COLLAPSED_HEIGHT_DP = 300;
    private static final long DURATION = 300L;

    public interface OnExpansionUpdateListener {
        void onShowExpandOperateLay();

        void onExpansionUpdate(float expansionFraction, int state);

        void onExpansionStart(int state);

        void onExpansionEnd(int state);
    }

    private final int collapsedHeight;
    private int state = COLLAPSED;
    private float fraction = 0f;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        collapsedHeight = ScreenUtils.dp2px(COLLAPSED_HEIGHT_DP);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height limit is ignored so the content's full height can be measured.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int full = getMeasuredHeight();
        if (full <= collapsedHeight) {
            return;
        }
        if (listener != null) {
            // Called on every measure pass while the content is taller, not only once.
            listener.onShowExpandOperateLay();
        }
        // With a 900 px collapsed height and 1500 px content, fraction 0.5 gives 900 + 600 * 0.5 =
        // 1200.
        int height = Math.round(collapsedHeight + (full - collapsedHeight) * fraction);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    /** Expands a collapsed (or collapsing) layout, else collapses it. */
    public void toggle() {
        // A layout that is expanding or expanded collapses.
        if (state == COLLAPSED || state == COLLAPSING) {
            animateTo(1f, EXPANDING, EXPANDED);
        } else {
            animateTo(0f, COLLAPSING, COLLAPSED);
        }
    }

    private void animateTo(float target, int movingState, int endState) {
        if (animator != null) {
            // Cancelling sets the old animator's own canceled flag, so its end callback leaves
            // fraction and state to the new animation.
            animator.cancel();
        }
        state = movingState;
        if (listener != null) {
            listener.onExpansionStart(movingState);
        }
        // Starting from the current fraction lets a reversal mid-way continue from where the
        // content is, still over 300 ms.
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            requestLayout();
            if (listener != null) {
                listener.onExpansionUpdate(fraction, state);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                // Fraction is set to the exact target, and listeners get one last update before
                // the end call.
                fraction = target;
                state = endState;
                requestLayout();
                if (listener != null) {
                    listener.onExpansionUpdate(fraction, endState);
                    listener.onExpansionEnd(endState);
                }
            }
        });
        animator.start();
    }
}
