package com.dorrotor.base_lib.review.bean;

/**
 * What the user writes beside the tags: content, a picture path (local before upload, URL after),
 * contact, and callBack (1 call back, 2 don't; 0 while unset).
 */
public class RateCustomParamBean {
    private String content;
    private String imgPath;
    private String contract;
    private int callBack;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public int getCallBack() {
        return callBack;
    }

    public void setCallBack(int callBack) {
        this.callBack = callBack;
    }
}
