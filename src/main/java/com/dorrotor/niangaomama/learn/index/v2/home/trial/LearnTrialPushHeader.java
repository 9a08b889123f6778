/*
 * A custom pull-to-refresh header for SmartRefreshLayout that works like the load-more footer. It
 * inflates the same learn_trial_pull_footer_layout with its arrow and hint text, and changes them
 * only in onStateChanged, using the two strings stored by updateText. The remaining callbacks do
 * nothing, so the header has no animation or color handling of its own.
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
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class LearnTrialPushHeader extends LinearLayout implements RefreshHeader {

    private TextView mNoticeText;
    private ImageView mArrowImg;

    private String mUpStr;
    private String mDownStr;

    public LearnTrialPushHeader(Context context) {
        this(context, null);
    }

    public LearnTrialPushHeader(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LearnTrialPushHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        setMinimumHeight(ScreenUtils.dp2px(80));
        // Reuses the footer's layout and view ids, so both share one look.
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
        // With Scale style the refresh layout resizes the header as it is dragged, rather than
        // moving it as a whole.
        return SpinnerStyle.Scale;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Returns 0, so no extra delay is requested before the header closes.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // Pulling down shows the down arrow with mUpStr; past the release point it shows the
            // up arrow with mDownStr. The arrows are the reverse of the footer's, but the string
            // order is the same.
            case PullDownToRefresh:
                mArrowImg.setImageResource(R.drawable.learn_trial_pull_footer_down);
                mNoticeText.setText(mUpStr);
                break;
            case ReleaseToRefresh:
                mArrowImg.setImageResource(R.drawable.learn_trial_pull_footer_up);
                mNoticeText.setText(mDownStr);
                break;
            // Refreshing and all other states keep the last arrow and text.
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
    public View getView() {
        return this;
    }

    public void updateText(String upStr, String downStr) {
        // The strings are only stored here: the text changes at the next state change, and both
        // values are null until this is first called.
        this.mUpStr = upStr;
        this.mDownStr = downStr;
    }

}
