/*
 * A SmartRefreshLayout header with two centred 120×40dp image views stacked over each other. One
 * loops a pull animation while pulling down, the other loops a loading animation while refreshing.
 * onStateChanged switches between them and shows one at a time. Each loop runs by posting a
 * runnable that plays the frames through MyAnimationDrawable.animateRawManuallyFromXML; its last
 * callback re-posts the same runnable after 50ms. releaseImgRes ends both loops when the state
 * returns to None. onFinish makes the layout wait 1000ms before retracting.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.anim.MyAnimationDrawable;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class NgmmNewRefreshHead extends FrameLayout implements RefreshHeader {
    private final ImageView imageView;
    private final ImageView imageView2;

    /**
     * A non-null runnable means its loop is live. The frame callbacks check this before
     * re-posting, so nulling a field stops its loop after the current play.
     */
    private Runnable runnable;
    private Runnable runnable2;

    public NgmmNewRefreshHead(@NonNull Context context) {
        this(context, null);
    }

    public NgmmNewRefreshHead(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NgmmNewRefreshHead(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(getContext());
        addView(imageView, ScreenUtils.dp2px(getContext(), 120), ScreenUtils.dp2px(getContext(), 40));
        ((FrameLayout.LayoutParams)imageView.getLayoutParams()).gravity = Gravity.CENTER;
        imageView2 = new ImageView(getContext());
        addView(imageView2, ScreenUtils.dp2px(getContext(), 120), ScreenUtils.dp2px(getContext(), 40));
        ((FrameLayout.LayoutParams)imageView2.getLayoutParams()).gravity = Gravity.CENTER;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Any state other than these three leaves the views as they are.
        switch (newState) {
            case PullDownToRefresh: {
                startShowImg1();
            }
            break;
            case Refreshing: {
                startShowImg2();
            }
            break;
            case None: {
                releaseImgRes();
            }
        }
    }

    private void startShowImg1() {
        // Clearing the other view's drawable releases its frames before switching.
        imageView2.setImageDrawable(null);
        imageView2.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
        // If the pull loop is already live, returning here stops a second entry into
        // PullDownToRefresh from starting a parallel chain.
        if (runnable != null) {
            return;
        }
        // Assigning inside the call stores the runnable before it is posted. This lets the
        // callback re-post it and lets releaseImgRes cancel it.
        postDelayed(runnable = () -> {
            MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.base_anim_refresh_header, imageView, null, () -> {
                if (runnable != null) {
                    postDelayed(runnable, 50);
                }
            });
        }, 50);
    }

    private void startShowImg2() {
        imageView.setImageDrawable(null);
        imageView.setVisibility(GONE);
        imageView2.setVisibility(VISIBLE);
        // runnable2 is assigned the same way, so its completion callback re-posts the current
        // loading runnable every 50ms.
        postDelayed(runnable2 = () -> {
            MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.base_anim_loading, imageView2, null, () -> {
                if (runnable2 != null) {
                    postDelayed(runnable2, 50);
                }
            });
        }, 50);
    }

    /**
     * removeCallbacks drops any pending post. Nulling the fields stops a play already in progress
     * from re-posting when it completes.
     */
    public void releaseImgRes(){
        if (runnable != null) {
            removeCallbacks(runnable);
            runnable = null;
        }
        if (runnable2 != null) {
            removeCallbacks(runnable2);
            runnable2 = null;
        }
        imageView.setImageDrawable(null);
        imageView.setVisibility(GONE);
        imageView2.setImageDrawable(null);
        imageView2.setVisibility(GONE);
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The value is the delay in milliseconds before the header springs back.
        return 1000;//延迟1000毫秒之后再弹回
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

}
