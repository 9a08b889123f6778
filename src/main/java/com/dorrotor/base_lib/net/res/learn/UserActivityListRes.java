/*
 * Models the activity list as a tree: a list of DataBean entries, each holding the user's state in
 * one activity and its RewardRecordBean rewards, each of which points to a CouponVO, GoodsVO or
 * CourseVO. Every class is read-only, so values come only from deserialization. A reader takes
 * recordType first and then uses the getter of the matching reward object.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.util.List;

/**
 * The sign activities (21, 100 and 300 days) the user may join, with the user's state in each and
 * the rewards each offers.
 */
public class UserActivityListRes {

    /**
     * Null when the response has no data array, so iterate only after a check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long activityId;
        /** 1 = 21 天，2 = 300 天，3 = 100 天 */
        private int activityType;
        /** 0 无资格，1 可参加，2 参加中，3 成功待领奖，4 已领奖，5 已过期，10 未满 6 月龄 */
        private int activityStatus;
        /**
         * subscriptionId is a separate long from activityId; nothing here links the two.
         */
        private long subscriptionId;
        private int consecutiveTimes;
        private int signTimes;
        private int compensateCardGift;
        private int cashReceiveStatus;
        /**
         * An int count with no checks in this class; zero or negative values pass through
         * unchanged.
         */
        private int opportunity;
        /**
         * A long time value; this class fixes no unit and does no conversion.
         */
        private long lastOpenTime;
        private int signUpType;
        /** 现金返现（分） */
        private long cash;
        /**
         * The activity's rewards; the list may be null when absent, and each item's recordType
         * decides which of its three reward getters the reader uses.
         */
        private List<RewardRecordBean> rewardRecordList;

        public long getActivityId() {
            return activityId;
        }

        public int getActivityType() {
            return activityType;
        }

        public int getActivityStatus() {
            return activityStatus;
        }

        public long getSubscriptionId() {
            return subscriptionId;
        }

        public int getConsecutiveTimes() {
            return consecutiveTimes;
        }

        public int getSignTimes() {
            return signTimes;
        }

        public int getCompensateCardGift() {
            return compensateCardGift;
        }

        public int getCashReceiveStatus() {
            return cashReceiveStatus;
        }

        public int getOpportunity() {
            return opportunity;
        }

        public long getLastOpenTime() {
            return lastOpenTime;
        }

        public int getSignUpType() {
            return signUpType;
        }

        public long getCash() {
            return cash;
        }

        public List<RewardRecordBean> getRewardRecordList() {
            return rewardRecordList;
        }
    }

    /**
     * One reward: 1 = coupon, 2 = goods, 3 = course.
     */
    public static class RewardRecordBean {
        /**
         * Selects the reward object: 1 couponVO, 2 goodsVO, 3 courseVO; nothing here limits it to
         * those values, so a switch over it needs a default case.
         */
        private int recordType;
        private CouponVO couponVO;
        private GoodsVO goodsVO;
        private CourseVO courseVO;

        public int getRecordType() {
            return recordType;
        }

        public CouponVO getCouponVO() {
            return couponVO;
        }

        public GoodsVO getGoodsVO() {
            return goodsVO;
        }

        public CourseVO getCourseVO() {
            return courseVO;
        }
    }

    public static class CouponVO {
        private String name;
        private String description;
        private String orderLimitDesc;
        private int groupType;
        /** 1、3 满减（分），2 随机（valueBottom-valueTop 分），4 折扣（value/10 折） */
        private int valueType;
        /**
         * Read together with valueType: type 4 with value 85 gives a discount figure of 8.5
         * (85/10); type 2 ignores value and uses the range, e.g. valueBottom 100 and valueTop 500
         * cents.
         */
        private long value;
        private long valueBottom;
        private long valueTop;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getOrderLimitDesc() {
            return orderLimitDesc;
        }

        public int getGroupType() {
            return groupType;
        }

        public int getValueType() {
            return valueType;
        }

        public long getValue() {
            return value;
        }

        public long getValueBottom() {
            return valueBottom;
        }

        public long getValueTop() {
            return valueTop;
        }
    }

    public static class GoodsVO {
        private String itemName;
        private String itemPic;
        /**
         * A long price; this class does no unit conversion or formatting, and the same holds for
         * CourseVO.price.
         */
        private long itemPrice;

        public String getItemName() {
            return itemName;
        }

        public String getItemPic() {
            return itemPic;
        }

        public long getItemPrice() {
            return itemPrice;
        }
    }

    public static class CourseVO {
        private String title;
        private String picture;
        private long price;

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public long getPrice() {
            return price;
        }
    }
}
