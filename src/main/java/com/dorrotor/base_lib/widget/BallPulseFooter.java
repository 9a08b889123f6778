package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Load-more footer of every SmartRefreshLayout (set as the default footer in BaseApplication):
 * three pulsing balls while loading.
 */
public class BallPulseFooter extends SimpleComponent implements RefreshFooter {

    private final BallPulseView mBallPulseView;

    public BallPulseFooter(@NonNull Context context) {
        this(context, null);
    }

    public BallPulseFooter(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
        mBallPulseView = new BallPulseView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mBallPulseView, params);
        setGravity(Gravity.CENTER);
        setMinimumHeight(ScreenUtils.dp2px(60));
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mBallPulseView.startAnim();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mBallPulseView.stopAnim();
        return 0;
    }

    /**
     * With two or more colors, colors[0] is the animating color and colors[1] the normal one. With
     * one color, the normal color is that color under a white overlay of alpha 0x99.
     */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 1) {
            mBallPulseView.setNormalColor(colors[1]);
            mBallPulseView.setAnimatingColor(colors[0]);
        } else if (colors.length > 0) {
            mBallPulseView.setNormalColor(ColorUtils.compositeColors(0x99ffffff, colors[0]));
            mBallPulseView.setAnimatingColor(colors[0]);
        }
    }

    /**
     * The balls have no "no more data" state, so the layout shows its own.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
