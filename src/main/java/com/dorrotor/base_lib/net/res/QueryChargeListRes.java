package com.dorrotor.base_lib.net.res;

import java.util.List;

/**
 * One page of the rebate account's entries.
 */
public class QueryChargeListRes {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry: its amount in cents, its kind (recordType; 2 has no order) and kind's title, its
     * time in milliseconds as text, and the order it belongs to.
     */
    public static class DataBean {
        private long amount;
        private int recordType;
        private String recordTypeTitle;
        private String recordTime;
        private String orderNo;

        public long getAmount() {
            return amount;
        }

        public int getRecordType() {
            return recordType;
        }

        public String getRecordTypeTitle() {
            return recordTypeTitle;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
