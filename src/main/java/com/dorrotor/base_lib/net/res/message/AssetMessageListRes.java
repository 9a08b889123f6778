/*
 * Holds one page of asset messages with the total page count; every field of each DataBean is
 * read-only except its read flag.
 */
package com.dorrotor.base_lib.net.res.message;

import java.util.List;

/**
 * One page of asset messages.
 */
public class AssetMessageListRes {

    /**
     * Only stored here; a pager compares it with the page it asked for to decide whether to load
     * more.
     */
    private int totalPage;
    private List<DataBean> data;

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * messageType: 1 coupon expiry, 2 points exchange, 3 account income, 4 account expense.
     * isRead: 1 read, otherwise unread.
     */
    public static class DataBean {
        private Long id;
        private Integer messageType;
        private Integer isRead;
        private long createTime;
        private String content;

        public Long getId() {
            return id;
        }

        public Integer getMessageType() {
            return messageType;
        }

        public Integer getIsRead() {
            return isRead;
        }

        /**
         * The only setter, so a list can mark a message read locally, e.g. setIsRead(1), without
         * fetching the page again.
         */
        public void setIsRead(Integer isRead) {
            this.isRead = isRead;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
