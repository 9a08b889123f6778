package com.dorrotor.base_lib.net.res.learn;

/**
 * The user's state in the current (300-day) promotion: how they joined it, whether the home
 * shows its entry, and the text of its guide.
 */
public class CurrentPromotionResponse {
    private int threeHundredDaysActivityJoinStatus;
    private int indexLocationFlag;
    private String floatText;

    public int getThreeHundredDaysActivityJoinStatus() { return threeHundredDaysActivityJoinStatus; }
    public int getIndexLocationFlag() { return indexLocationFlag; }
    public String getFloatText() { return floatText; }
}
