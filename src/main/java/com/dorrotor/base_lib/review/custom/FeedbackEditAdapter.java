/*
 * Single-row vlayout adapter that shows the feedback edit zone and keeps the user's input in
 * mRateParamBean. The row's FeedbackEditZone reports clicks and text edits to this adapter, which
 * writes them into the bean and forwards image clicks and content changes to the EditListener. For
 * the call-back toggle it rebinds the row, so the view holder redraws the image and call-back
 * state from the bean. updateShowState hides or shows the row.
 */
package com.dorrotor.base_lib.review.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.review.bean.RateParamBean;
import com.ralvavan.nicobox.R;

public class FeedbackEditAdapter  extends DelegateAdapter.Adapter<FeedbackEditViewHolder> {

    private boolean mShowState = true;

    private final LayoutInflater mLayoutInflater;

    public EditListener mImgClickListener;

    public interface EditListener {
        void onSelectImgClick();

        void onContentChange();
    }

    public FeedbackEditAdapter(Context context){
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * One bean per adapter. getRateParamBean returns this same instance, so callers read the live
     * input.
     */
    public RateParamBean mRateParamBean = new RateParamBean();


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return  new LinearLayoutHelper();
    }

    @Override
    public FeedbackEditViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FeedbackEditZone signView = (FeedbackEditZone) mLayoutInflater
                .inflate(R.layout.base_activity_course_down_vote_edit, viewGroup, false);

        // The listener is attached per created holder and writes to mRateParamBean rather than to
        // a position, since the adapter has at most one row.
        signView.setImgClickListener(new FeedbackEditZone.OnZoneClickListener() {
            @Override
            public void onSelectImgClick() {
                if(mImgClickListener != null){
                    mImgClickListener.onSelectImgClick();
                }
            }

            @Override
            public void onBackStateImgClick() {
                // Toggles the call-back flag: 1 becomes 2, and any other value becomes 1. The view
                // holder treats only 1 as selected.
                if(mRateParamBean.getCallBack() == 1){
                    mRateParamBean.setCallBack(2);
                }else{
                    mRateParamBean.setCallBack(1);
                }
                // The full rebind is what redraws the call-back icon; the zone itself does not
                // change the icon on click.
                notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(String content) {
                // Text is stored without a rebind, because binding does not touch the text fields.
                mRateParamBean.setContent(content);
                if(mImgClickListener != null){
                    mImgClickListener.onContentChange();
                }
            }

            @Override
            public void onContractChanged(String contract) {
                mRateParamBean.setUserContact(contract);
            }
        });

        return new FeedbackEditViewHolder(signView);
    }

    @Override
    public void onBindViewHolder(FeedbackEditViewHolder holder, int position) {
        holder.updateData(mRateParamBean.getRateCustomParamBean());
    }

    @Override
    public int getItemCount() {
        // Returns 1 while the row is shown and 0 while it is hidden.
        return mShowState ? 1 : 0;
    }

    public void setImgClickListener(EditListener listener){
        mImgClickListener = listener;
    }

    public void updateShowState(boolean state){
        // Rebinds only when the state really changes.
        if(mShowState != state){
            mShowState = state;
            notifyDataSetChanged();
        }
    }

    public void updateImg(String imgUrl){
        // Empty input is ignored, and a URL equal to the current one causes no rebind.
        if(TextUtils.isEmpty(imgUrl)) return;

        String oldUrl = mRateParamBean.getRatePic();
        if(!imgUrl.equals(oldUrl)){
            mRateParamBean.setRatePic(imgUrl);
            notifyDataSetChanged();
        }
    }

    public RateParamBean getRateParamBean() {
        return mRateParamBean;
    }
}
