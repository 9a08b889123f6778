/*
 * A custom load-more footer for SmartRefreshLayout that shows an arrow image and a hint text
 * inflated from learn_trial_pull_footer_layout. The refresh layout reports drag states through
 * onStateChanged, which swaps the arrow and shows one of two strings supplied by the caller.
 * updateText only stores those strings, so they appear at the next state change. The other
 * callbacks are empty, so the footer has no animation or color handling of its own.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class LearnTrialPullFooter extends LinearLayout implements RefreshFooter {

    private TextView mNoticeText;
    private ImageView mArrowImg;

    private String mUpStr;
    private String mDownStr;

    public LearnTrialPullFooter(Context context) {
        this(context, null);
    }

    public LearnTrialPullFooter(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LearnTrialPullFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        // Keeps the footer at least 80dp tall, even when the inflated content is smaller.
        setMinimumHeight(ScreenUtils.dp2px(80));
        // Inflated without a parent and added at wrap_content size, so this LinearLayout's center
        // gravity places it in the middle.
        View pullFooterView = LayoutInflater.from(context)
                .inflate(R.layout.learn_trial_pull_footer_layout, null, false);
        addView(pullFooterView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mNoticeText = (TextView) pullFooterView.findViewById(R.id.learn_trial_pull_footer_layout_text);
        mArrowImg = (ImageView) pullFooterView.findViewById(R.id.learn_trial_pull_footer_layout_arrow);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Scale style makes the refresh layout resize this view as it is dragged, rather than
        // moving it as a whole.
        return SpinnerStyle.Scale;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Returns 0, so no extra delay is requested before the footer closes.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // Dragging up shows the up arrow with mUpStr. Passing the release point switches to
            // the down arrow with mDownStr.
            case PullUpToLoad:
                mArrowImg.setImageResource(R.drawable.learn_trial_pull_footer_up);
                mNoticeText.setText(mUpStr);
                break;
            case ReleaseToLoad:
                mArrowImg.setImageResource(R.drawable.learn_trial_pull_footer_down);
                mNoticeText.setText(mDownStr);
                break;
            // Loading and all other states keep the last arrow and text.
            default:
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Ignores the no-more-data flag and always returns false.
        return false;
    }

    @Override
    public View getView() {
        return this;
    }

    public void updateText(String upStr, String downStr) {
        // Both strings stay null until this is called, and they are applied only at the next state
        // change.
        this.mUpStr = upStr;
        this.mDownStr = downStr;
    }

}
