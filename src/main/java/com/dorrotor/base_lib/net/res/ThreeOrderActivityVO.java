package com.dorrotor.base_lib.net.res;

import java.util.List;

/**
 * The three-order gift activity: its name, where it pops up (popwinPay 1 on the pay result page,
 * payBanner 1 as a banner there) and its three tasks, one gift per order.
 */
public class ThreeOrderActivityVO {
    private String activityName;
    private int popwinPay;
    private int payBanner;
    private int floatwinHome;
    private String floatwinPic;
    private List<TaskVOListBean> taskVOList;

    public String getActivityName() {
        return activityName;
    }

    public boolean showPopwinPay() {
        return popwinPay == 1;
    }

    public boolean showPayBanner() {
        return payBanner == 1;
    }

    /** floatwinHome 1: shown as a floating window on the mall home, with floatwinPic. */
    public boolean showFloatwinHome() {
        return floatwinHome == 1;
    }

    public String getFloatwinPic() {
        return floatwinPic;
    }

    public List<TaskVOListBean> getTaskVOList() {
        return taskVOList;
    }

    /** One task: the gift's picture, its order and price conditions, and giftStatus 1 once won. */
    public static class TaskVOListBean {
        private String giftPic;
        private String orderCondition;
        private String priceCondition;
        private int giftStatus;

        public String getGiftPic() {
            return giftPic;
        }

        public String getOrderCondition() {
            return orderCondition;
        }

        public String getPriceCondition() {
            return priceCondition;
        }

        public int getGiftStatus() {
            return giftStatus;
        }
    }
}
