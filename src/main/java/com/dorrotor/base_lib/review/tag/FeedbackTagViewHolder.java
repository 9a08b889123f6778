/*
 * Binds a FeedbackTagItemBean to a FeedbackItemView and turns clicks into selection changes.
 * setFeedbackTagItemBean must run before the first click, because the click handler reads the
 * current bean. A click flips the bean's flag, repaints the view from it, and reports the type and
 * new flag to the adapter's listener. The bean, not the view, keeps selection across recycling.
 */
package com.dorrotor.base_lib.review.tag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FeedbackTagViewHolder extends RecyclerView.ViewHolder {

    public FeedbackItemView mItemView;
    public FeedbackTagItemBean mFeedbackTagItemBean;
    public OnCustomItemClickListener mCustomItemClickListener;

    public FeedbackTagViewHolder(final FeedbackItemView itemView) {
        super(itemView);
        this.mItemView = itemView;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Filler cells ignore clicks apart from the analytics call; the bean is toggled
                // first and its value then passed to the view, which keeps the two in step.
                if (mFeedbackTagItemBean.getType() != FeedbackTagItemBean.TYPE_NULL) {
                    mFeedbackTagItemBean.setSelected(!mFeedbackTagItemBean.isSelected());
                    mItemView.setSelectState(mFeedbackTagItemBean.getType(), mFeedbackTagItemBean.isSelected());
                    // 点击了自定义
                    if (mFeedbackTagItemBean.getType() == FeedbackTagItemBean.TYPE_CUSTOM) {
                        if (mCustomItemClickListener != null) {
                            mCustomItemClickListener.onItemClick(true, mFeedbackTagItemBean.isSelected());
                        }
                    } else if (mFeedbackTagItemBean.getType() == FeedbackTagItemBean.TYPE_TAG) {
                        if (mCustomItemClickListener != null) {
                            mCustomItemClickListener.onItemClick(false, mFeedbackTagItemBean.isSelected());
                        }
                    }
                }
                // Every click is reported to the analytics auto-track helper, including clicks on
                // filler cells.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 设置选中view
     */
    public void setFeedbackTagItemBean(FeedbackTagItemBean feedbackTagItemBean) {
        this.mFeedbackTagItemBean = feedbackTagItemBean;

        // Each case sets the label and repaints. A filler is always shown unselected, while tag
        // and custom cells restore the bean's saved flag after recycling; a tag item must carry a
        // non-null option for getOptionName.
        switch (feedbackTagItemBean.getType()) {
            case FeedbackTagItemBean.TYPE_NULL:
                mItemView.setTagName("");
                mItemView.setSelectState(FeedbackTagItemBean.TYPE_NULL, false);
                break;
            case FeedbackTagItemBean.TYPE_TAG:
                mItemView.setTagName(feedbackTagItemBean.getItemBean().getOptionName());
                mItemView.setSelectState(FeedbackTagItemBean.TYPE_TAG, feedbackTagItemBean.isSelected());
                break;
            case FeedbackTagItemBean.TYPE_CUSTOM:
                mItemView.setTagName("我有话说...");
                mItemView.setSelectState(FeedbackTagItemBean.TYPE_CUSTOM, feedbackTagItemBean.isSelected());
                break;
        }
    }

    /**
     * 设置自定义view的item点击事件
     */
    public void setCustomItemClickListener(OnCustomItemClickListener customItemClickListener) {
        this.mCustomItemClickListener = customItemClickListener;
    }

    /**
     * 计算边距
     */
    public void setMargin(int position) {
        // Example: position 0 gives (0+1)%2 == 1, so the left spacer; position 1 gives 0, so the
        // right one.
        if ((position + 1) % 2 == 1) {
            mItemView.setMarginSide(true);
        } else {
            mItemView.setMarginSide(false);
        }
    }

    public interface OnCustomItemClickListener {

        void onItemClick(boolean isCustom, boolean isSelected);

    }
}
