package com.dorrotor.base_lib.net.feedstream.bean;

import java.util.List;

/**
 * A page of the home feed: its cards, the paging, and the time id the next page is asked from.
 */
public class FeedStreamDataBean {
    private List<FeedStreamItemBean> data;
    private int currentPage;
    private int totalPage;
    private long timeId;
    private long algoId;

    public List<FeedStreamItemBean> getData() {
        return data;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public long getTimeId() {
        return timeId;
    }

    public long getAlgoId() {
        return algoId;
    }
}
