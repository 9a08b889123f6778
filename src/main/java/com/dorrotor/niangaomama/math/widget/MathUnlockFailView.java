/*
 * Unlock-failed panel with a close icon and a to-unlock text. Once inflation finishes, both are
 * wired to this view's onClick. onClick picks the callback by view id, forwards it to the
 * OnZoneClickListener if one is set, and then reports the click to Sensors analytics.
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

public class MathUnlockFailView extends FrameLayout implements View.OnClickListener {


    private ImageView mCloseImg;
    private TextView mToUnLockText;
    private OnZoneClickListener mOnZoneClickListener;

    public MathUnlockFailView(@NonNull Context context) {
        this(context, null);
    }

    public MathUnlockFailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathUnlockFailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must exist in the inflated layout, or setting their listeners fails with a
        // NullPointerException.
        mCloseImg = findViewById(R.id.math_to_unlock_close);
        mToUnLockText = findViewById(R.id.math_to_unlock_text);
        mCloseImg.setOnClickListener(this);
        mToUnLockText.setOnClickListener(this);
    }

    public void setOnZoneClickListener(MathUnlockFailView.OnZoneClickListener listener) {
        mOnZoneClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.math_to_unlock_close) {
            if (mOnZoneClickListener != null) {
                mOnZoneClickListener.onCloseClick();
            }
        } else if (id == R.id.math_to_unlock_text) {
            if (mOnZoneClickListener != null) {
                mOnZoneClickListener.onToUnLockClick();
            }
        }
        // Tracking runs for every click, including when no listener is set or the id matches
        // neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Callback for the two tappable zones; when a listener is set, each handled click calls one of
     * these methods.
     */
    public interface OnZoneClickListener {
        void onToUnLockClick();
        void onCloseClick();
    }
}
