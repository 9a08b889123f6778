/*
 * Unlock-succeeded panel. After inflation, the close icon and the enter-study text both report to
 * this view as their click listener. onClick maps the clicked id to onCloseClick or
 * onEnterStudyClick on the OnZoneClickListener, skips the call when none is set, and always passes
 * the click to Sensors analytics afterwards.
 */
package com.dorrotor.niangaomama.math.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MathUnlockSuccessView extends FrameLayout implements View.OnClickListener {

    private OnZoneClickListener mOnZoneClickListener;
    private ImageView mCloseImg;
    private TextView  mStudyText;

    public MathUnlockSuccessView(@NonNull Context context) {
        this(context, null);
    }

    public MathUnlockSuccessView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MathUnlockSuccessView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups happen in onFinishInflate, so the panel must come from XML that contains
        // both ids, or the listener setup throws.
        mCloseImg = findViewById(R.id.math_unlock_success_close);
        mStudyText = findViewById(R.id.math_unlock_success_enter_study);
        mCloseImg.setOnClickListener(this);
        mStudyText.setOnClickListener(this);
    }

    public void setOnZoneClickListener(OnZoneClickListener listener) {
        mOnZoneClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.math_unlock_success_close) {
            if (mOnZoneClickListener != null) {
                mOnZoneClickListener.onCloseClick();
            }
        } else if (id == R.id.math_unlock_success_enter_study) {
            if (mOnZoneClickListener != null) {
                mOnZoneClickListener.onEnterStudyClick();
            }
        }
        // This runs after the branch, so taps are tracked whether or not a listener handled them.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Set through setOnZoneClickListener; it may be replaced, or cleared with null, at any time.
     */
    public interface OnZoneClickListener {
        void onEnterStudyClick();
        void onCloseClick();
    }
}
