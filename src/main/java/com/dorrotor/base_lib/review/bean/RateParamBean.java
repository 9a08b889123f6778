/*
 * Holds one rating while it is being composed. The star level and chosen rate items are stored
 * here, while content, picture path, contact and call-back flag are forwarded to a single
 * RateCustomParamBean. getRateCustomParamBean returns that same object, so the edit view holder
 * reads exactly what the adapter writes through this class.
 */
package com.dorrotor.base_lib.review.bean;

import com.dorrotor.base_lib.net.req.vote.RateReq;

import java.util.ArrayList;
import java.util.List;

public class RateParamBean {

    private int starLevel;
    /**
     * Starts as an empty list, so getRateItemList is non-null unless setRateItemList is given
     * null.
     */
    private List<RateReq.RateItemBean> rateItemList = new ArrayList<>();

    private RateCustomParamBean mRateCustomParamBean = new RateCustomParamBean();


    public List<RateReq.RateItemBean> getRateItemList() {
        return rateItemList;
    }

    public void setRateItemList(List<RateReq.RateItemBean> rateItemList) {
        this.rateItemList = rateItemList;
    }

    public String getContent() {
        return mRateCustomParamBean.getContent();
    }

    public void setContent(String content) {
        this.mRateCustomParamBean.setContent(content);
    }

    public String getRatePic() {
        return mRateCustomParamBean.getImgPath();
    }

    /**
     * Holds a local path before upload and the uploaded URL after KnowledgeFeedbackPresenter
     * replaces it.
     */
    public void setRatePic(String ratePic) {
        this.mRateCustomParamBean.setImgPath(ratePic);
    }

    public String getUserContact() {
        return mRateCustomParamBean.getContract();
    }

    public void setUserContact(String userContact) {
        this.mRateCustomParamBean.setContract(userContact);
    }

    public int getCallBack() {
        return mRateCustomParamBean.getCallBack();
    }

    public void setCallBack(int callBack) {
        this.mRateCustomParamBean.setCallBack(callBack);
    }

    public RateCustomParamBean getRateCustomParamBean() {
        return mRateCustomParamBean;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public int getStarLevel() {
        return starLevel;
    }
}
