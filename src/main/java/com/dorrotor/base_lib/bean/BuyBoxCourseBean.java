package com.dorrotor.base_lib.bean;

/**
 * The order of a bought box course: free orders (isFree 1) need no payment; isGive 1 when a gift
 * pack comes with it.
 */
public class BuyBoxCourseBean {
    private long courseId;
    private long orderNo;
    private int isFree;
    private int isGive;

    public long getCourseId() {
        return courseId;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public int getIsFree() {
        return isFree;
    }

    public int getIsGive() {
        return isGive;
    }
}
