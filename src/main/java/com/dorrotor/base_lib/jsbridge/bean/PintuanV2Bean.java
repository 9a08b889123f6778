/*
 * Holds one group buy's values. Only realQrCodeUrl and localEndTime have setters, so outside code
 * can change just those two after the object is filled. It is Serializable, so it can be written
 * out as a field of ShareParams, which is Serializable too and holds one.
 */
package com.dorrotor.base_lib.jsbridge.bean;

import java.io.Serializable;

/**
 * A group buy that a page shares: its poster data, its mini program QR code and its state.
 */
public class PintuanV2Bean implements Serializable {

    private String appId;
    private String dataUrl;
    /**
     * A primitive long, so an absent id reads as 0 rather than null.
     */
    private long groupDetailId;
    private String realQrCodeUrl;
    private int status;
    private boolean alive;
    private boolean popup;
    private String miniProgramsQRScene;
    private String miniProgramsQRPath;
    private String miniProgramsQRAppId;
    private String title;
    private String desc;
    private String path;
    private long endTime;
    private long systemTime;
    /** endTime moved onto this device's clock. */
    private long localEndTime;

    public String getAppId() {
        return appId;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public long getGroupDetailId() {
        return groupDetailId;
    }

    public String getRealQrCodeUrl() {
        return realQrCodeUrl;
    }

    /**
     * Overwrites the URL with no check; the mini program fields below are left as they are.
     */
    public void setRealQrCodeUrl(String realQrCodeUrl) {
        this.realQrCodeUrl = realQrCodeUrl;
    }

    public int getStatus() {
        return status;
    }

    public boolean isAlive() {
        return alive;
    }

    public boolean isPopup() {
        return popup;
    }

    public String getMiniProgramsQRScene() {
        return miniProgramsQRScene;
    }

    public String getMiniProgramsQRPath() {
        return miniProgramsQRPath;
    }

    public String getMiniProgramsQRAppId() {
        return miniProgramsQRAppId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPath() {
        return path;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public long getLocalEndTime() {
        return localEndTime;
    }

    /**
     * Nothing in this class computes this value, so it stays 0 until a caller sets it.
     */
    public void setLocalEndTime(long localEndTime) {
        this.localEndTime = localEndTime;
    }
}
