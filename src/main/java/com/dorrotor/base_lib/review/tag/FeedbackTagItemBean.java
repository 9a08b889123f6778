/*
 * Holds one grid cell's data: its type, the rate option it shows (null for custom and filler
 * cells), and a selected flag that FeedbackTagViewHolder toggles on click and reads back when it
 * rebinds.
 */
package com.dorrotor.base_lib.review.tag;

import androidx.annotation.IntDef;

import com.dorrotor.base_lib.net.res.vote.GetRateInfoRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FeedbackTagItemBean {

    public final static int TYPE_NULL = FeedbackItemView.TYPE_NULL;

    public final static int TYPE_TAG = FeedbackItemView.TYPE_TAG;

    public final static int TYPE_CUSTOM = FeedbackItemView.TYPE_CUSTOM;

    /**
     * Source-retained so lint can flag ints outside the three type codes passed to the
     * constructor.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_NULL, TYPE_TAG, TYPE_CUSTOM})
    public @interface TagType {
    }

    private int mType;
    private GetRateInfoRes.RateItemListBean mItemBean;
    private boolean mIsSelected = false;

    public FeedbackTagItemBean(@TagType int type, GetRateInfoRes.RateItemListBean itemBean) {
        mType = type;
        mItemBean = itemBean;
    }

    public int getType() {
        return mType;
    }

    public GetRateInfoRes.RateItemListBean getItemBean() {
        return mItemBean;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }
}
