package com.dorrotor.base_lib.net.res.learn;

/**
 * An early-learning banner setting: shown when isOpen is 1, its picture and the link it opens.
 */
public class EarlyLeanBannerBean {
    private int isOpen;
    private String frontCover;
    private String appJumpUrl;

    public int getIsOpen() {
        return isOpen;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public String getAppJumpUrl() {
        return appJumpUrl;
    }
}
