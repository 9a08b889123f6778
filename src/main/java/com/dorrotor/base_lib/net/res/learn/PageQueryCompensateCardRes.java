/*
 * Carries one page of make-up sign cards as a list of read-only CardBean values, each with name,
 * remark, expiry time and status; nothing here filters, sorts or pages them.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.util.List;

/**
 * One page of the user's make-up sign cards.
 */
public class PageQueryCompensateCardRes {

    /**
     * Null when the response has no data field, so callers check it before iterating.
     */
    private List<CardBean> data;

    public List<CardBean> getData() {
        return data;
    }

    public static class CardBean {
        private String cardName;
        private String cardRemark;
        /**
         * Stored only as read; this class never compares it with the current time, so an expired
         * card keeps whatever cardStatus the response gave.
         */
        private long validEndTime;
        /** 0 已过期，1 未使用，2 已使用 */
        private int cardStatus;

        public String getCardName() {
            return cardName;
        }

        public String getCardRemark() {
            return cardRemark;
        }

        public long getValidEndTime() {
            return validEndTime;
        }

        public int getCardStatus() {
            return cardStatus;
        }
    }
}
