/*
 * Holds the cached views of one star item, the category id and the adapter position from its last
 * bind. A click on the item goes through FilterClickListener's onFilterClick and reports that
 * position and id to the listener the adapter set.
 */
package com.dorrotor.niangaomama.math.home.slide;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class MathHomeCategoryViewHolder extends RecyclerView.ViewHolder {

    public ImageView mStar;
    public FrameLayout mLockZone;
    public ImageView ivLock; // 锁 Icon
    public LottieAnimationView mLottieAnimationView; // 解锁Lottie动画

    public int mPosition;
    public long categoryId;

    public MathHomeCategoryViewHolder(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if(mOnItemClickListener != null) {
                    // The fields are read at click time, so a recycled holder reports the values
                    // of its latest bind.
                    mOnItemClickListener.onItemClick(mPosition, categoryId);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long categoryId);
    }

    /**
     * It is null until setOnItemClickListener is called, and clicks before then are ignored.
     */
    public OnItemClickListener mOnItemClickListener;
}
