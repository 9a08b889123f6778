package com.dorrotor.base_lib.net.res.vote;

import java.util.List;

/**
 * The rate options (tags) of one served item.
 */
public class GetRateInfoRes {
    private List<RateItemListBean> rateItemList;

    public List<RateItemListBean> getRateItemList() {
        return rateItemList;
    }

    public static class RateItemListBean {
        private String optionCode;
        private String optionName;
        /** Chosen on the rating dialog; local state, not sent by the server. */
        private transient boolean select;

        public String getOptionCode() {
            return optionCode;
        }

        public String getOptionName() {
            return optionName;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
