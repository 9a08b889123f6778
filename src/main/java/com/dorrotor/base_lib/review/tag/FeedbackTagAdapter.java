/*
 * Supplies the tag cells for a vlayout DelegateAdapter section laid out as a two-column grid.
 * updateDtaBean rebuilds the item list from the rate options, then appends a custom entry and,
 * when needed, a filler so the last row is full. onBindViewHolder hands each item and its position
 * to a FeedbackTagViewHolder. Selection lives on the FeedbackTagItemBean objects, which
 * getFeedbackTagItemBeanList exposes. Clicks reach the page through the OnTagClickListener
 * registered with setCustomClickListener.
 */
package com.dorrotor.base_lib.review.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorrotor.base_lib.net.res.vote.GetRateInfoRes;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackTagAdapter extends DelegateAdapter.Adapter<FeedbackTagViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<FeedbackTagItemBean> mFeedbackTagItemBeanList = new ArrayList<>();
    /**
     * Read at click time rather than when a holder is created, so a listener set later still gets
     * events; while null, clicks only change selection.
     */
    public OnTagClickListener mCustomClickListerner;

    public FeedbackTagAdapter(Context context) {
        mContext = context.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two spans per row with a 4 dp gap, which is why updateDtaBean pads the list to an even
        // count.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setGap(ScreenUtils.dp2px(4));
        return gridLayoutHelper;
    }

    @Override
    public FeedbackTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a FeedbackItemView, or this cast throws ClassCastException.
        FeedbackItemView itemView = (FeedbackItemView) mLayoutInflater.inflate(R.layout.base_activity_course_down_vote_tag, parent, false);
        FeedbackTagViewHolder feedbackTagViewHolder = new FeedbackTagViewHolder(itemView);
        feedbackTagViewHolder.setCustomItemClickListener(new FeedbackTagViewHolder.OnCustomItemClickListener() {
            @Override
            public void onItemClick(boolean isCustom, boolean isSelected) {
                if (mCustomClickListerner != null) {
                    if (isCustom) {
                        mCustomClickListerner.onCustomClick(isSelected);
                    } else {
                        mCustomClickListerner.onTagClick();
                    }
                }
            }
        });
        return feedbackTagViewHolder;
    }

    @Override
    public void onBindViewHolder(FeedbackTagViewHolder holder, int position) {
        holder.setFeedbackTagItemBean(mFeedbackTagItemBeanList.get(position));
        holder.setMargin(position);
    }

    @Override
    public int getItemCount() {
        return mFeedbackTagItemBeanList.size();
    }

    /**
     * 更新选项
     */
    public void updateDtaBean(List<GetRateInfoRes.RateItemListBean> sourceDataList) {
        // Clearing first drops the earlier items together with their selection flags; a null or
        // empty source still yields the custom entry.
        mFeedbackTagItemBeanList.clear();
        FeedbackTagItemBean feedbackTagItemBean;
        if (sourceDataList != null && sourceDataList.size() >= 1) {
            for (GetRateInfoRes.RateItemListBean rateItemListBean : sourceDataList) {
                feedbackTagItemBean = new FeedbackTagItemBean(FeedbackItemView.TYPE_TAG, rateItemListBean);
                mFeedbackTagItemBeanList.add(feedbackTagItemBean);
            }
        }
        //添加自定义选项
        feedbackTagItemBean = new FeedbackTagItemBean(FeedbackItemView.TYPE_CUSTOM, null);
        mFeedbackTagItemBeanList.add(feedbackTagItemBean);
        //奇数添加空VIEW来占满一行
        if (mFeedbackTagItemBeanList.size() % 2 != 0) {
            feedbackTagItemBean = new FeedbackTagItemBean(FeedbackItemView.TYPE_NULL, null);
            mFeedbackTagItemBeanList.add(feedbackTagItemBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so callers see the flags the holders toggle; changing it needs a
     * notify call before the grid shows the change.
     */
    public List<FeedbackTagItemBean> getFeedbackTagItemBeanList() {
        return mFeedbackTagItemBeanList;
    }

    /**
     * 设置点击监听
     */
    public void setCustomClickListener(OnTagClickListener customClickListerner) {
        this.mCustomClickListerner = customClickListerner;
    }

    public interface OnTagClickListener {

        void onTagClick();

        void onCustomClick(boolean isSelected);
    }
}
