/*
 * Holds one sign activity as read-only state: the type, state and period codes, the subscription
 * it belongs to, its join and finish times, several counters, the baby and the rewards. The class
 * has getters only and no constructor. Each field therefore keeps whatever was written into it
 * directly; if nothing was written, the numbers read 0, the flags false, and babyInfo and
 * rewardList null.
 */
package com.dorrotor.base_lib.net.res.learn;

import com.dorrotor.niangaomama.learn.sign.bean.SignActivityRewardBean;

import java.util.List;

/**
 * The user's sign activity: type (1 21 days, 2 300 days, 3 100 days), state, counts and dates, the baby it is for and its rewards.
 */
public class ActivityDetailRes {
    private int activityId;
    private int activityType;
    private int activityStatus;
    private int activityPeriod;
    /**
     * Kept as a long, unlike the int activityId, so code that copies it must not narrow it to int.
     */
    private long subscriptionId;
    /**
     * Join and finish times are raw longs; this class applies no unit or time zone to them.
     */
    private long joinTime;
    private long finishTime;
    /**
     * The four counters are stored separately; nothing here derives one from another, so signTimes
     * is not computed as successTimes plus missTimes.
     */
    private int consecutiveTimes;
    private int signTimes;
    private int successTimes;
    private int missTimes;
    private int opportunity;
    private int compensateCardCount;
    private int cashReceiveStatus;
    private int signUpType;
    private boolean needActivityList;
    private boolean onlyActivity;
    /**
     * This nested BabyInfo is a different type from the BabyInfo in
     * com.dorrotor.base_lib.net.myBean that LearnIndexResponse uses.
     */
    private BabyInfo babyInfo;
    /**
     * May be null when absent, so check it before iterating.
     */
    private List<SignActivityRewardBean> rewardList;

    public int getActivityId() {
        return activityId;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public int getActivityPeriod() {
        return activityPeriod;
    }

    public long getSubscriptionId() {
        return subscriptionId;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public int getConsecutiveTimes() {
        return consecutiveTimes;
    }

    public int getSignTimes() {
        return signTimes;
    }

    public int getSuccessTimes() {
        return successTimes;
    }

    public int getMissTimes() {
        return missTimes;
    }

    public int getOpportunity() {
        return opportunity;
    }

    public int getCompensateCardCount() {
        return compensateCardCount;
    }

    public int getCashReceiveStatus() {
        return cashReceiveStatus;
    }

    public int getSignUpType() {
        return signUpType;
    }

    public boolean isNeedActivityList() {
        return needActivityList;
    }

    public boolean isOnlyActivity() {
        return onlyActivity;
    }

    public BabyInfo getBabyInfo() {
        return babyInfo;
    }

    public List<SignActivityRewardBean> getRewardList() {
        return rewardList;
    }

    /** The baby the activity is for. */
    public static class BabyInfo {
        /**
         * Used as it stands; only its getter reads it.
         */
        private String babyDp;
        private String babyName;

        public String getBabyDp() {
            return babyDp;
        }

        public String getBabyName() {
            return babyName;
        }
    }

}
