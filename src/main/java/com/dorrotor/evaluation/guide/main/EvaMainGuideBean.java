/*
 * Serializable holder for the baby id, period, name and age that EvaPopMainGuideDialog displays
 * and uses for navigation.
 */
package com.dorrotor.evaluation.guide.main;

import java.io.Serializable;

public class EvaMainGuideBean implements Serializable {

    /**
     * Stays 0 until setBabyId is called; the dialog passes it as is to the step page.
     */
    private long mBabyId;
    private String mPeriod;
    private String mBabyName;
    private String mBabyAge;

    public long getBabyId() {
        return mBabyId;
    }

    public void setBabyId(long mBabyId) {
        this.mBabyId = mBabyId;
    }

    public String getPeriod() {
        return mPeriod;
    }

    public void setPeriod(String period) {
        this.mPeriod = period;
    }

    public String getBabyName() {
        return mBabyName;
    }

    public void setBabyName(String babyName) {
        this.mBabyName = babyName;
    }

    public String getBabyAge() {
        return mBabyAge;
    }

    public void setBabyAge(String babyAge) {
        this.mBabyAge = babyAge;
    }
}
