/*
 * Holds three code strings, myWorkPurchasePop, workPurchasePop and learnPurchasePop, each with a
 * getter and a setter and each null until set.
 */
package com.dorrotor.base_lib.net.seriescourse;

/**
 * Channel codes of the introduction page entries.
 */
public class IntroduceType {

    private String myWorkPurchasePop;
    private String workPurchasePop;

    public String getMyWorkPurchasePop() {
        return myWorkPurchasePop;
    }

    public void setMyWorkPurchasePop(String myWorkPurchasePop) {
        this.myWorkPurchasePop = myWorkPurchasePop;
    }

    public String getWorkPurchasePop() {
        return workPurchasePop;
    }

    public void setWorkPurchasePop(String workPurchasePop) {
        this.workPurchasePop = workPurchasePop;
    }

    /**
     * This field is declared after the other two fields' accessors. Field order does not change
     * how the class behaves.
     */
    private String learnPurchasePop;

    public String getLearnPurchasePop() {
        return learnPurchasePop;
    }

    public void setLearnPurchasePop(String learnPurchasePop) {
        this.learnPurchasePop = learnPurchasePop;
    }
}
