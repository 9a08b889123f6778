/*
 * A bottom bar that binds its child views after XML inflation and lets callers set the button text
 * and the notice text. It shows or hides one zone through updateState. Taps on the main button and
 * on the give-up text go to this view's onClick, which forwards them to a single listener and
 * reports each tap to the analytics click tracker. Every setter uses child fields bound in
 * onFinishInflate, so callers must wait until inflation has finished.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail.widget.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SignBottomOperateView extends RelativeLayout implements View.OnClickListener {
    private FrameLayout          mBtnContainer;
    private TextView             mBtnTextView;
    private TextView             mNoticeText;
    private TextView             mGiveUpText;
    private LinearLayout         mZone;
    /**
     * May stay null; onClick checks it before each call, so taps made before setClickListener are
     * only tracked.
     */
    private OnBottomViewClickListener mClickListener;

    public SignBottomOperateView(Context context) {
        super(context);
    }

    public SignBottomOperateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignBottomOperateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The constructors bind nothing, because children declared in XML exist only once
        // inflation finishes; a missing id would leave a field null and fail at the next call that
        // uses it.
        mBtnContainer = findViewById(R.id.learn_sign_detail_bottom_btn);
        mBtnTextView = findViewById(R.id.learn_sign_detail_bottom_btn_text);
        mNoticeText = findViewById(R.id.learn_sign_detail_bottom_notice);
        mGiveUpText = findViewById(R.id.learn_sign_detail_bottom_giveup);
        mZone = findViewById(R.id.learn_sign_detail_bottom_zone);
        // Both clickable children share this view as their listener, and onClick tells them apart
        // by view id.
        mBtnContainer.setOnClickListener(this);
        mGiveUpText.setOnClickListener(this);
    }

    /**
     * @param btnText 文字
     */
    public void setBtnText(String btnText) {
        mBtnTextView.setText(btnText);
    }

    public void setDescText(String desc){
        mNoticeText.setText(desc);
    }

    /**
     * 显示状态
     * @param visible true 可见，false 不可见
     */
    public void updateState(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden zone takes no layout space.
        if (visible) {
            mZone.setVisibility(VISIBLE);
        } else {
            mZone.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.learn_sign_detail_bottom_btn) {
            if (null != mClickListener) {
                mClickListener.onBtnClick();
            }
        } else if (id == R.id.learn_sign_detail_bottom_giveup) {
            if (null != mClickListener) {
                mClickListener.onGiveUpClick();
            }
        }
        // Runs for every click delivered here, whether or not a listener was set or the id
        // matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setClickListener(OnBottomViewClickListener targetClickListener) {
        mClickListener = targetClickListener;
    }

    public interface OnBottomViewClickListener{
        void onBtnClick();
        void onGiveUpClick();
    }
}
