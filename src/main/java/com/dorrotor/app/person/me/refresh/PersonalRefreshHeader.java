/*
 * Pull-to-refresh header built on FalsifyHeader. It forwards each move of the header to an
 * optional OnPullingListener as a percent and a pixel offset, and remembers the last offset and
 * percent it reported.
 */
package com.dorrotor.app.person.me.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.header.FalsifyHeader;

/**
 * aim: 个人中心下拉刷新Header
 */
public class PersonalRefreshHeader extends FalsifyHeader {

    protected int mOffset = 0;
    protected float mCurrentPercent = 0f;

    public PersonalRefreshHeader(@NonNull Context context) {
        super(context);
    }

    public PersonalRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Dragging and release-driven movement are handled alike.
        onPulling(percent, offset, height, maxDragHeight);
    }

    private void onPulling(float percent, int offset, int height, int maxDragHeight) {
        // Negative offsets are reported once as 0 and then dropped: after offsets 30 then -5 the
        // listener sees 0, and a following -10 returns early because mOffset is already 0.
        if (offset < 0) {
            if (mOffset <= 0) {
                return;
            }
            offset = 0;
        }
        mOffset = offset;
        mCurrentPercent = percent;

        if (onPullingListener != null) {
            onPullingListener.onRefreshHeaderPulling(percent, offset);
        }
    }

    OnPullingListener onPullingListener;

    public void setOnPullingListener(OnPullingListener onPullingListener) {
        this.onPullingListener = onPullingListener;
    }

    public interface OnPullingListener {

        void onRefreshHeaderPulling(float percent, int offset);
    }
}
