package com.dorrotor.base_lib.net.req.wiki;

/**
 * A page of the parenting wiki feed; openRecFlag 1 when personal recommendation is on.
 */
public class WikiPageQueryReq {
    private int openRecFlag;
    private int pageSize;
    private int currentPage;

    public void setOpenRecFlag(int openRecFlag) {
        this.openRecFlag = openRecFlag;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
