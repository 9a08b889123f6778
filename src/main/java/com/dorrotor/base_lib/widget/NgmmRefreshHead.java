/*
 * A SmartRefreshLayout header that loops a pull animation in one centred 120×40dp image. The loop
 * starts in onStartAnimator and stops in onFinish. An optional RefreshStateListener from
 * NicoBoxRefreshHead hears refreshStart on PullDownToRefresh. It hears refreshFinish on
 * Refreshing, PullDownCanceled and None.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.anim.MyAnimationDrawable;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class NgmmRefreshHead extends LinearLayout implements RefreshHeader {
    private ImageView imageView;
    private Runnable runnable;
    /**
     * This is set only by the listener constructor and stays null otherwise, so every call is
     * null-checked.
     */
    private NicoBoxRefreshHead.RefreshStateListener listener;

    public NgmmRefreshHead(Context context) {
        super(context);
        initView(context);
    }

    public NgmmRefreshHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NgmmRefreshHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public NgmmRefreshHead(Context context, NicoBoxRefreshHead.RefreshStateListener listener) {
        super(context);
        this.listener = listener;
        initView(context);
    }

    private void initView(Context context) {
        // Centring the gravity places the single image in the middle of the header.
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        addView(imageView, ScreenUtils.dp2px(context, 120), ScreenUtils.dp2px(context, 40));
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移
    }


    @Override
    public void setPrimaryColors(int... colors) {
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
        // The first play starts 50ms after this call and makes the image visible. The empty lambda
        // is the first callback. The second callback re-posts the same runnable after 50ms, for as
        // long as the field is non-null.
        postDelayed(runnable = () -> {
            imageView.setVisibility(VISIBLE);
            MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.base_anim_refresh_header, imageView,
                    () -> {
                    },
                    () -> {
                        if (runnable != null) {
                            postDelayed(runnable, 50);
                        }
                    });
        }, 50);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Removing the pending post and nulling the field stops the loop, including a play already
        // running when it completes. The image is then cleared and hidden.
        removeCallbacks(runnable);
        runnable = null;
        imageView.setImageDrawable(null);
        imageView.setVisibility(GONE);

        // Returning 0 lets the header retract with no extra delay.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh: {
                if (listener != null) {
                    listener.refreshStart();
                }
            }
            break;
            // These three states share one branch, so the listener gets refreshFinish as soon as
            // refreshing begins, as well as on cancel and on return to None.
            case Refreshing:
            case PullDownCanceled:
            case None:
                if (listener != null) {
                    listener.refreshFinish();
                }
            // The case above falls through into this empty default, which does nothing more.
            default:
        }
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
