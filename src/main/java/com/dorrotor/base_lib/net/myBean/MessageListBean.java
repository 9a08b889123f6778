package com.dorrotor.base_lib.net.myBean;

import java.util.List;

/**
 * One page of comment or notification messages, with the total count of the list.
 */
public class MessageListBean {

    private long totalNumber;
    private List<MessagesBean> data;

    public long getTotalNumber() {
        return totalNumber;
    }

    public List<MessagesBean> getData() {
        return data;
    }
}
