/*
 * Pop-up panel whose child views come from inflated XML; it binds them in onFinishInflate, exposes
 * setters for the period text and first notice text, and forwards taps on the bottom button area
 * and the close image to an OnPopViewClickListener. Every tap that reaches onClick is also passed
 * to Sensors Data auto-tracking, whether or not a listener is set. The setters use fields bound
 * only in onFinishInflate, so they must be called after inflation completes.
 */
package com.dorrotor.evaluation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class EvaluateMainPopView extends FrameLayout implements View.OnClickListener {
    private RelativeLayout mTopContainer;
    private RelativeLayout mBottomContainer;
    private TextView mTitleText;
    private TextView mPeriodText;
    private TextView mNoticeOne, mNoticeTwo, mNoticeThree;
    private TextView mClickBtnText;
    private ImageView mCloseImg;
    private OnPopViewClickListener mOnPopViewClickListener;

    public EvaluateMainPopView(Context context) {
        this(context, null);
    }

    public EvaluateMainPopView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public EvaluateMainPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTopContainer = findViewById(R.id.evaluation_evaluate_main_pop_view_top);
        mBottomContainer = findViewById(R.id.evaluation_evaluate_main_pop_view_btn_container);
        mTitleText = findViewById(R.id.evaluation_evaluate_main_pop_view_title);
        mPeriodText = findViewById(R.id.evaluation_evaluate_main_pop_view_period);
        mNoticeOne = findViewById(R.id.evaluation_evaluate_main_pop_view_notice_one);
        mNoticeTwo = findViewById(R.id.evaluation_evaluate_main_pop_view_notice_two);
        mNoticeThree = findViewById(R.id.evaluation_evaluate_main_pop_view_notice_three);
        mClickBtnText = findViewById(R.id.evaluation_evaluate_main_pop_view_btn_text);
        mCloseImg = findViewById(R.id.evaluation_evaluate_main_pop_view_close_img);

        // Only these two views get this listener, so onClick sees only their ids.
        mBottomContainer.setOnClickListener(this);
        mCloseImg.setOnClickListener(this);
    }

    public void setPeriodText(String text) {
        mPeriodText.setText(text);
    }

    public void setNoticeOneText(String text) {
        mNoticeOne.setText(text);
    }

    public void setOnPopViewClickListener(OnPopViewClickListener listener) {
        this.mOnPopViewClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // A missing listener skips the callback but the tap is still tracked below.
        int viewId = v.getId();
        if (viewId == R.id.evaluation_evaluate_main_pop_view_btn_container) {
            if (mOnPopViewClickListener != null) {
                mOnPopViewClickListener.onBtnClick();
            }

        } else if (viewId == R.id.evaluation_evaluate_main_pop_view_close_img) {
            if (mOnPopViewClickListener != null) {
                mOnPopViewClickListener.onCloseClick();
            }
        }
        // Runs for both branches, after the listener callback has returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    /**
     * onBtnClick fires for the bottom button container, onCloseClick for the close image.
     */
    public interface OnPopViewClickListener {
        void onBtnClick();

        void onCloseClick();
    }
}
