/*
 * Holds one selectable period option: its numeric code, the text to display and whether it is
 * currently selected, through plain getters and setters with no validation.
 */
package com.dorrotor.app.post.release.bean;

/**
 * 宝宝时期 item
 */

public class PeriodItemBean {

    private boolean mIsSelected;
    private int mPeriodCode;
    private String mPeriodDesc;  //显示的文本

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public int getPeriodCode() {
        return mPeriodCode;
    }

    public void setPeriodCode(int periodCode) {
        mPeriodCode = periodCode;
    }

    public String getPeriodDesc() {
        return mPeriodDesc;
    }

    public void setPeriodDesc(String periodDesc) {
        mPeriodDesc = periodDesc;
    }
}
