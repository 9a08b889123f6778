/*
 * Binds a RateCustomParamBean onto its FeedbackEditZone by choosing either the picture or the
 * placeholder and setting the call-back icon. It only writes to the view; user input flows back
 * through the zone's listener, not through here.
 */
package com.dorrotor.base_lib.review.custom;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.review.bean.RateCustomParamBean;
import com.ralvavan.nicobox.R;

public class FeedbackEditViewHolder extends RecyclerView.ViewHolder {

    private RateCustomParamBean mRateCustomParamBean ;

    private FeedbackEditZone mFeedbackEditZone;

    public FeedbackEditViewHolder(FeedbackEditZone view) {
        super(view);
        mFeedbackEditZone = view;
    }

    public void updateData(RateCustomParamBean rateCustomParamBean){
        this.mRateCustomParamBean = rateCustomParamBean;

        String imagePath = mRateCustomParamBean.getImgPath();
        // An empty path or the literal "default" shows the placeholder drawable, matching the
        // check in KnowledgeFeedbackPresenter.rate.
        if(TextUtils.isEmpty(imagePath) || imagePath.equals("default")){
            mFeedbackEditZone.setImageRes(R.drawable.base_down_vote_selecte_img);
        }else{
            mFeedbackEditZone.setImagePath(imagePath);
        }

        // Only the value 1 shows as selected; 0, 2 or any other value shows as unselected.
        boolean callback = (mRateCustomParamBean.getCallBack() == 1);
        mFeedbackEditZone.setCallBackSelected(callback);
    }
}
