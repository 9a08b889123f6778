/*
 * Sets up a horizontal RecyclerView with a ScaleLayoutManager and a LinearSnapHelper, so items
 * scale down away from the centre and settle on one item. When scrolling comes to rest, it asks
 * the layout manager for its current position, records it and reports it to the selection
 * listener. getCurrentPosition returns the last reported position, while getActualPosition queries
 * the layout manager directly.
 */
package com.dorrotor.niangaomama.math.home.slide;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.niangaomama.math.home.slide.lib.ScaleLayoutManager;

public class MathHomeCategoryRecyclerView extends RecyclerView {

    /**
     * Stays -1 until the first idle scroll state that happens while a listener is set.
     */
    public int mCurrentPosition = -1;

    /**
     * 自己的layoutManager
     */
    public ScaleLayoutManager mScaleLayoutManager;
    public OnSelectChangeListener mOnSelectChangeListener;

    public MathHomeCategoryRecyclerView(Context context) {
        this(context, null);
    }

    public MathHomeCategoryRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathHomeCategoryRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //设置滚动中心由内置控制改为外置控制
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();

        // Items away from the centre shrink to 0.8 of their size.
        ScaleLayoutManager.Builder builder = new ScaleLayoutManager.Builder(context, RecyclerView.HORIZONTAL)
                .setMinScale(0.8f)
                .setOrientation(RecyclerView.HORIZONTAL);

        mScaleLayoutManager = new ScaleLayoutManager(builder);
        setLayoutManager(mScaleLayoutManager);
        // The snap helper is attached after the layout manager is set. When a scroll ends, it
        // scrolls on so that the nearest item is centred.
        linearSnapHelper.attachToRecyclerView(this);

        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reacts only to the idle state, so intermediate positions during a drag or snap
                // are not reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Without a listener the position is not recorded either, so mCurrentPosition
                    // can lag behind the layout manager.
                    if(mOnSelectChangeListener != null) {
                        int currentPosition = mScaleLayoutManager.getCurrentPosition();
                        mCurrentPosition = currentPosition;
                        mOnSelectChangeListener.onSelectChange(currentPosition);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        mOnSelectChangeListener = onSelectChangeListener;
    }

    public interface OnSelectChangeListener {
        void onSelectChange(int position);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Unlike getCurrentPosition, this reads the live value and does not wait for scrolling to
     * stop.
     */
    public int getActualPosition() {
        return mScaleLayoutManager.getCurrentPosition();
    }
}
