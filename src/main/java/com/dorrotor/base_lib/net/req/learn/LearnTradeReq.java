/*
 * Carries the page number, the page size and a set of trade states, all set through setters; no
 * constructor fixes any of them.
 */
package com.dorrotor.base_lib.net.req.learn;

/**
 * One page of the user's learning-material orders in the given trade states.
 */
public class LearnTradeReq {
    private int pageNumber;
    private int pageSize;
    /**
     * Kept by reference as passed to the setter, so a later change to that array shows in this
     * request; it is null while unset.
     */
    private int[] tradeState;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getTradeState() {
        return tradeState;
    }

    public void setTradeState(int[] tradeState) {
        this.tradeState = tradeState;
    }
}
