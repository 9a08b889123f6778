/*
 * Carries the outcome of binding a phone or WeChat: the reference type with merge and related
 * flags, the master account's id, token, avatar and nickname, a credit value, and the ids and
 * names of the phone and auth-login accounts. Every field has a plain getter and setter, with no
 * checks.
 */
package com.dorrotor.base_lib.net.res;

/**
 * 绑定手机号/微信的结果：refType 为 merge（帐号合并）或 relate（帐号关联）
 */
public class BindResultRes {
    private String refType;
    /**
     * isMerge and isRelated are separate booleans beside refType; nothing in this class keeps them
     * in step with whether refType is merge or relate.
     */
    private boolean isMerge;
    private boolean isRelated;
    /**
     * Boxed, so it is null while unset; the phone and auth-login ids below are primitive longs and
     * read 0 instead.
     */
    private Long masterUserId;
    private String masterToken;
    private String masterUserHeadUrl;
    private String masterUserNickName;
    private int creditValue;
    private String phone;
    private String authLoginUserNickName;
    private long phoneUserId;
    private long authLoginUserId;

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    /**
     * The accessors drop the is from the field names (isMerge(), setMerge, isRelated(),
     * setRelated), as boolean bean accessors do.
     */
    public boolean isMerge() {
        return isMerge;
    }

    public void setMerge(boolean isMerge) {
        this.isMerge = isMerge;
    }

    public boolean isRelated() {
        return isRelated;
    }

    public void setRelated(boolean isRelated) {
        this.isRelated = isRelated;
    }

    public Long getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(Long masterUserId) {
        this.masterUserId = masterUserId;
    }

    public String getMasterToken() {
        return masterToken;
    }

    public void setMasterToken(String masterToken) {
        this.masterToken = masterToken;
    }

    public String getMasterUserHeadUrl() {
        return masterUserHeadUrl;
    }

    public void setMasterUserHeadUrl(String masterUserHeadUrl) {
        this.masterUserHeadUrl = masterUserHeadUrl;
    }

    public String getMasterUserNickName() {
        return masterUserNickName;
    }

    public void setMasterUserNickName(String masterUserNickName) {
        this.masterUserNickName = masterUserNickName;
    }

    public int getCreditValue() {
        return creditValue;
    }

    public void setCreditValue(int creditValue) {
        this.creditValue = creditValue;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAuthLoginUserNickName() {
        return authLoginUserNickName;
    }

    public void setAuthLoginUserNickName(String authLoginUserNickName) {
        this.authLoginUserNickName = authLoginUserNickName;
    }

    public long getPhoneUserId() {
        return phoneUserId;
    }

    public void setPhoneUserId(long phoneUserId) {
        this.phoneUserId = phoneUserId;
    }

    public long getAuthLoginUserId() {
        return authLoginUserId;
    }

    public void setAuthLoginUserId(long authLoginUserId) {
        this.authLoginUserId = authLoginUserId;
    }
}
