/*
 * Provides a confirm panel of title, content and one button that is inflated from XML and wired up
 * once inflation finishes. onFinishInflate looks up the three text views, so the setters work only
 * after that point. Button clicks are passed to an optional listener set by the caller, and every
 * click is also reported to the analytics click tracker.
 */
package com.dorrotor.base_lib.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CommonConfirmPopView extends FrameLayout implements View.OnClickListener {

    private TextView mTitleText;
    private TextView mContentText;
    private TextView mBtnText;

    private Context mContext;
    private static final String LOG_TAG = "CommonConfirmPopView";

    public CommonConfirmPopView(Context context) {
        this(context, null);
    }

    public CommonConfirmPopView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommonConfirmPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views come from the inflated layout, so they can only be looked up here. A
        // view created in code without inflation keeps null fields, and every setter would then
        // throw.
        initView();
    }

    public interface OnBtnClickListener {
        void onClick();
    }

    private OnBtnClickListener mOnBtnClickListener;

    @Override
    public void onClick(View v) {
        // Only the button id triggers the callback; other ids are ignored, and a missing listener
        // makes the click a no-op apart from tracking.
        int i = v.getId();
        if (i == R.id.base_evaluation_confirm_pop_view_btn) {
            if (mOnBtnClickListener != null) {
                mOnBtnClickListener.onClick();
            }
        }
        // Tracking runs for every click, whether or not a listener was called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initView() {
        mTitleText = (TextView) findViewById(R.id.base_evaluation_confirm_pop_view_title);
        mContentText = (TextView) findViewById(R.id.base_evaluation_confirm_pop_view_content);
        mBtnText = (TextView) findViewById(R.id.base_evaluation_confirm_pop_view_btn);

        mBtnText.setOnClickListener(this);
    }

    public void setTitleText(int resId) {
        mTitleText.setText(resId);
    }

    public void setTitleText(String title) {
        mTitleText.setText(title);
    }

    /**
     * The id is resolved with the context stored at construction and then passed to the String
     * overload.
     */
    public void setContentText(int resId) {
        setContentText(mContext.getString(resId));
    }

    public void setContentText(String contentText) {
        mContentText.setText(contentText);
    }

    public void setBtnText(int textResId) {
        mBtnText.setText(textResId);
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.mOnBtnClickListener = onBtnClickListener;
    }

}
