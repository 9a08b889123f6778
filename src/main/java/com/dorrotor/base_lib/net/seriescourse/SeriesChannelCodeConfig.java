/*
 * Groups three code holders, one each for purchase, introduction and share entries, behind plain
 * getters and setters. A single code takes two calls, such as getPurchaseType() then
 * getAudition(). Each group is null until its setter runs, so the first call can return null.
 */
package com.dorrotor.base_lib.net.seriescourse;

/**
 * Channel codes of one series course (by bizSymbol) for its purchase, introduction and share entries.
 */
public class SeriesChannelCodeConfig {

    private PurchaseType purchaseType;
    private IntroduceType introduceType;
    private ShareType shareType;

    public PurchaseType getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(PurchaseType purchaseType) {
        this.purchaseType = purchaseType;
    }

    public IntroduceType getIntroduceType() {
        return introduceType;
    }

    public void setIntroduceType(IntroduceType introduceType) {
        this.introduceType = introduceType;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public void setShareType(ShareType shareType) {
        this.shareType = shareType;
    }
}
