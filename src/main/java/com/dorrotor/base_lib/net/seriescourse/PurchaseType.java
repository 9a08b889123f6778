/*
 * Holds six string codes for purchase, audition, learning and work entries, each in a private
 * field reached only through its own getter and setter. Nothing validates or derives the values,
 * and each stays null until its setter runs.
 */
package com.dorrotor.base_lib.net.seriescourse;

/**
 * Channel codes of the purchase entries.
 */
public class PurchaseType {

    /**
     * The first three codes are declared here; the other three sit next to their own accessors
     * further down.
     */
    private String myWorkPurchasePop;
    private String workPurchasePop;
    private String learnCategory;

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

    public String getLearnCategory() {
        return learnCategory;
    }

    public void setLearnCategory(String learnCategory) {
        this.learnCategory = learnCategory;
    }

    /**
     * ShareType has a field with the same name, holding the code for its share entry.
     */
    private String audition;

    public String getAudition() {
        return audition;
    }

    public void setAudition(String audition) {
        this.audition = audition;
    }

    private String learnPurchasePop;

    public String getLearnPurchasePop() {
        return learnPurchasePop;
    }

    public void setLearnPurchasePop(String learnPurchasePop) {
        this.learnPurchasePop = learnPurchasePop;
    }

    private String learnDetail;

    public String getLearnDetail() {
        return learnDetail;
    }

    public void setLearnDetail(String learnDetail) {
        this.learnDetail = learnDetail;
    }
}
