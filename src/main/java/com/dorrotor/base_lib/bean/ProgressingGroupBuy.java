/*
 * The outer fields describe paging, and data holds the entries of this one page. Every outer field
 * can be set, but each entry is read-only. Each entry carries the defineId it belongs to next to
 * its own groupBuyId.
 */
package com.dorrotor.base_lib.bean;

import java.util.List;

/**
 * One page of the group buys still open for a goods' group-buy definition.
 */
public class ProgressingGroupBuy {

    private int pageNumber;
    private int pageSize;
    /**
     * This count is separate from data's size, because data holds only one page and so can be
     * smaller than totalNumber.
     */
    private int totalNumber;
    /**
     * Null until set, and the getter and setter pass this list itself without copying it.
     */
    private List<ProgressingGroupBuyItem> data;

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

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<ProgressingGroupBuyItem> getData() {
        return data;
    }

    public void setData(List<ProgressingGroupBuyItem> data) {
        this.data = data;
    }

    /** An open group: its leader, how many it needs and has, and the time left in ms. */
    public static class ProgressingGroupBuyItem {
        private long defineId;
        /**
         * This identifies the open group itself, while defineId names the definition it was opened
         * under.
         */
        private long groupBuyId;
        private String leaderHead;
        private String leaderName;
        /**
         * groupNum and joinNum are kept as raw counts, and nothing here compares them or computes
         * the seats left.
         */
        private int groupNum;
        private int joinNum;
        private long remainTime;

        public long getDefineId() {
            return defineId;
        }

        public long getGroupBuyId() {
            return groupBuyId;
        }

        public String getLeaderHead() {
            return leaderHead;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public long getRemainTime() {
            return remainTime;
        }
    }
}
