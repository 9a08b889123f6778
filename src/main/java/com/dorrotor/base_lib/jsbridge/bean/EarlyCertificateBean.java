/*
 * Holds one certificate's values as plain fields, each with a getter and a setter. Nothing is
 * checked or derived, so each field keeps whatever was last set, and the strings may be null.
 */
package com.dorrotor.base_lib.jsbridge.bean;

/** A page's openLearnCertificatePage call: the certificate that the learn screens show. achieveType 1 school entry, 2/3 100/300 day plan started, 4/5 completed, 6 month medal. */
public class EarlyCertificateBean {
    /**
     * Zero, the value of an unset int, matches none of the types 1 to 6 listed above.
     */
    private int achieveType;
    private long achieveTime;
    private String babyName;
    private String babyHead;
    private int monthPhase;

    public int getAchieveType() {
        return achieveType;
    }

    public void setAchieveType(int achieveType) {
        this.achieveType = achieveType;
    }

    public long getAchieveTime() {
        return achieveTime;
    }

    public void setAchieveTime(long achieveTime) {
        this.achieveTime = achieveTime;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getBabyHead() {
        return babyHead;
    }

    public void setBabyHead(String babyHead) {
        this.babyHead = babyHead;
    }

    public int getMonthPhase() {
        return monthPhase;
    }

    public void setMonthPhase(int monthPhase) {
        this.monthPhase = monthPhase;
    }
}
