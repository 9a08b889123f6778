package com.dorrotor.base_lib.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Implements OnClickListener itself so that one onClick method can serve both buttons.
 */
public class DialogYellowTwoView extends FrameLayout implements View.OnClickListener {

    /**
     * These stay null until onFinishInflate, so the setters below throw NullPointerException when
     * called earlier, or on an instance created in code with no inflated children.
     */
    private TextView mTitleText;
    private TextView mNoticeTextOne;
    private TextView mNoticeTextTwo;
    private TextView mNoticeTextThree;
    private TextView mCancelBtn;
    private TextView mSureBtn;
    private OnBtnClickListener mOnBtnClickListener;

    public DialogYellowTwoView(Context context) {
        super(context);
    }

    public DialogYellowTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogYellowTwoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: cancel id goes to onCancelClick, sure id to onSureClick, and any
        // other id, or a null listener, invokes no callback.
        int id = v.getId();
        if (id == R.id.base_dialog_common_yellow_two_view_btn_cancel) {
            if (null != mOnBtnClickListener) {
                mOnBtnClickListener.onCancelClick();
            }
        } else if (id == R.id.base_dialog_common_yellow_two_view_btn_sure) {
            if (null != mOnBtnClickListener) {
                mOnBtnClickListener.onSureClick();
            }
        }
        // Runs for every click, whether or not a listener is set, reporting it to the Sensors Data
        // auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setTitle(int resId) {
        mTitleText.setText(resId);
    }

    public void setNoticeTextOne(String textOne) {
        mNoticeTextOne.setText(textOne);
    }

    public void setNoticeTextOne(int resId) {
        mNoticeTextOne.setText(resId);
    }

    public void setNoticeTextOneColor(int color) {
        mNoticeTextOne.setTextColor(color);
    }

    public void setNoticeTextThree(String textOne) {
        mNoticeTextThree.setText(textOne);
    }

    public void setNoticeTextThree(int resId) {
        mNoticeTextThree.setText(resId);
    }

    public void setNoticeTextTwoColor(int color) {
        mNoticeTextTwo.setTextColor(color);
    }

    /**
     * Acts on the second notice text, the same as setNoticeTextTwoVisibility.
     */
    public void setNoticeTextVisibility(int visibility) {
        mNoticeTextTwo.setVisibility(visibility);
    }

    public void setNoticeTextTwoVisibility(int visibility) {
        mNoticeTextTwo.setVisibility(visibility);
    }

    public void setBtnLeft(int resId) {
        mCancelBtn.setText(resId);
    }

    public void setBtnRight(int resId) {
        mSureBtn.setText(resId);
    }

    public void setSureBtnBg(int resourcesId) {
        mSureBtn.setBackgroundResource(resourcesId);
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        mOnBtnClickListener = onBtnClickListener;
    }

    /**
     * findViewById searches only this view's children, so the inflated XML must contain every id;
     * if either button id is missing, the setOnClickListener call throws.
     */
    private void initView() {
        mTitleText = findViewById(R.id.base_dialog_common_yellow_two_view_title);
        mNoticeTextOne = findViewById(R.id.base_dialog_common_yellow_two_view_notice_one);
        mNoticeTextTwo = findViewById(R.id.base_dialog_common_yellow_two_view_notice_two);
        mNoticeTextThree = findViewById(R.id.base_dialog_common_yellow_two_view_notice_three);
        mCancelBtn = findViewById(R.id.base_dialog_common_yellow_two_view_btn_cancel);
        mSureBtn = findViewById(R.id.base_dialog_common_yellow_two_view_btn_sure);
        mCancelBtn.setOnClickListener(this);
        mSureBtn.setOnClickListener(this);
    }

    public interface OnBtnClickListener {
        void onSureClick();

        void onCancelClick();
    }
}
