/*
 * Holds one user's membership card state as mutable fields with plain getters and setters, and
 * derives a few answers from those fields. Integer flags count as true only when they equal 1, and
 * the pair of prices to show is chosen by whether a renewal activity is attached. Setters do no
 * checking and do not link fields to each other, so each value is whatever the caller last stored.
 * The derived methods read the current fields on every call, and createDefault gives a starting
 * instance marked as non-member.
 */
package com.dorrotor.base_lib.net.member;

public class PersonalMemberBean {

    private String username;
    private String head;
    /**
     * Compared against 3 by isFriendCard, which canBuy also uses; any other value is only stored.
     */
    private int cardType;
    private String desc;
    private String cardName;
    private long endTime;
    private String endTimeDesc;
    /**
     * canBuy reads this as a flag where only 1 counts as allowed, so 0, 2 or -1 all mean no unless
     * cardType is 3.
     */
    private int canRenew;
    private long cardPrice;
    private long saveAmount;
    private long saveAmountTotal;
    private long saveAmountPeriod;
    private long saveAmountExpect;
    /**
     * An integer flag rather than a boolean; isMemberBoolean treats only 1 as a member, so any
     * other value, including 2 or a negative, reads as non-member.
     */
    private int isMember;
    private int freeAutoRenewal;
    /**
     * Only the value 1 makes isRenew return true.
     */
    private int hasBuy;
    /**
     * Both isShowSaveAmount and getShowSaveAmount return this same field, so a change here shows
     * through either accessor.
     */
    private boolean showSaveAmount;

    /**
     * Feeds both realCardPrice and realOriginPrice, and which of the two it lands in depends on
     * whether renewActivity is null.
     */
    private long blackCardPrice;
    /**
     * Used only by realOriginPrice, and only when no renewal activity is attached.
     */
    private long blackCardOriginPrice;

    private long startTime;
    private long lastSubscriptionEndDate;


    private int upgradeFlag;

    /**
     * 开始时间描述
     */
    private String startTimeDesc;

    private int canSaveAmountPopup;

    /**
     * 近到期标识 0表示未近到期，其他标识近到期
     */
    private int nearExpire;

    /**
     * 近到期天数
     */
    private int nearExpireDiff;

    /**
     * 近到期自动续费弹框:是否需要弹框
     */
    private int needShowNearExpirePopup;

    /**
     * Held as a String, unlike newCardPageId and reNewCardPageId, which are long, so code
     * comparing the three must convert.
     */
    private String nearExpirePopupPageId;
    /**
     * 近到期自动续费弹框:真实差异天数
     */
    private int nearExpireRealDiffDays;


    /**
     * 免费邮费设置模式 1:第一件免费 2:活动免费邮费
     */
    private int freePostRightsMode;

    /**
     * 可用会员价格版本
     */
    private int memberSubVersion;

    /**
     * 新卡活动
     */
    private long newCardPageId;

    /**
     * 续卡活动
     */
    private long reNewCardPageId;

    /**
     * 非黑卡用户活动
     */
    private RenewActivity renewActivity;

    /**
     * 新卡活动
     */
    private MemberNewActivity newActivity;

    /**
     *  黑卡会员数据
     */

    private long totalMemberDays;

    private int memberFreePostAmount;

    /**
     * Stored independently of freePostUsedNum and memberFreePostAmount; no method here keeps the
     * three in step, so any total must be checked by the caller.
     */
    private int freePostSurplusesNum;

    private int freePostUsedNum;

    /**
     * 每月会员优惠券总金额
     */
    private int couponMonthlyTotalAmount;

    /**
     * 每月会员优惠券未领取金额
     */
    private int couponMonthlyUnclaimedAmount;

    /**
     * Only isMember is set, to 0, which is already the field's default. Every other field stays at
     * 0, false or null, so renewActivity is null and realCardPrice on a default instance returns
     * blackCardPrice, which is 0.
     */
    public static PersonalMemberBean createDefault() {
        PersonalMemberBean bean = new PersonalMemberBean();
        bean.setIsMember(0);
        return bean;
    }

    public String getStartTimeDesc() {
        return startTimeDesc;
    }

    public void setStartTimeDesc(String startTimeDesc) {
        this.startTimeDesc = startTimeDesc;
    }

    public int getUpgradeFlag() {
        return upgradeFlag;
    }

    public void setUpgradeFlag(int upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getMemberFreePostAmount() {
        return memberFreePostAmount;
    }

    public void setMemberFreePostAmount(int memberFreePostAmount) {
        this.memberFreePostAmount = memberFreePostAmount;
    }

    /**
     * Returns the same value as getShowSaveAmount; both accessor names read the one field.
     */
    public boolean isShowSaveAmount() {
        return showSaveAmount;
    }

    public int getMemberSubVersion() {
        return memberSubVersion;
    }

    public void setMemberSubVersion(int memberSubVersion) {
        this.memberSubVersion = memberSubVersion;
    }

    public int getCouponMonthlyTotalAmount() {
        return couponMonthlyTotalAmount;
    }

    public void setCouponMonthlyTotalAmount(int couponMonthlyTotalAmount) {
        this.couponMonthlyTotalAmount = couponMonthlyTotalAmount;
    }

    public int getCouponMonthlyUnclaimedAmount() {
        return couponMonthlyUnclaimedAmount;
    }

    public void setCouponMonthlyUnclaimedAmount(int couponMonthlyUnclaimedAmount) {
        this.couponMonthlyUnclaimedAmount = couponMonthlyUnclaimedAmount;
    }

    public int getFreePostRightsMode() {
        return freePostRightsMode;
    }

    public void setFreePostRightsMode(int freePostRightsMode) {
        this.freePostRightsMode = freePostRightsMode;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public long getSaveAmount() {
        return saveAmount;
    }

    public void setSaveAmount(long saveAmount) {
        this.saveAmount = saveAmount;
    }

    public long getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(long cardPrice) {
        this.cardPrice = cardPrice;
    }

    /**
     * No derived price method reads cardOriginPrice; realOriginPrice draws on blackCardOriginPrice
     * instead.
     */
    public long getCardOriginPrice() {
        return cardOriginPrice;
    }

    public void setCardOriginPrice(long cardOriginPrice) {
        this.cardOriginPrice = cardOriginPrice;
    }

    /**
     * Declared after its accessors; where a field sits in the class body has no effect in Java.
     */
    private long cardOriginPrice;

    public MemberNewActivity getNewActivity() {
        return newActivity;
    }

    public void setNewActivity(MemberNewActivity newActivity) {
        this.newActivity = newActivity;
    }

    /**
     * Example: isMember 1 gives true, while 0 (the value createDefault sets) or 2 gives false.
     */
    public boolean isMemberBoolean() {
        return isMember == 1;
    }

    public String getEndTimeDesc() {
        return endTimeDesc;
    }

    public void setEndTimeDesc(String endTimeDesc) {
        this.endTimeDesc = endTimeDesc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setRenewActivity(RenewActivity renewActivity) {
        this.renewActivity = renewActivity;
    }

    public RenewActivity getRenewActivity() {
        return renewActivity;
    }

    public long getBlackCardPrice() {
        return blackCardPrice;
    }

    public void setBlackCardPrice(long blackCardPrice) {
        this.blackCardPrice = blackCardPrice;
    }

    public long getBlackCardOriginPrice() {
        return blackCardOriginPrice;
    }

    public void setBlackCardOriginPrice(long blackCardOriginPrice) {
        this.blackCardOriginPrice = blackCardOriginPrice;
    }

    public void setFreeAutoRenewal(int freeAutoRenewal) {
        this.freeAutoRenewal = freeAutoRenewal;
    }

    public int getFreeAutoRenewal() {
        return freeAutoRenewal;
    }

    public void setHasBuy(int hasBuy) {
        this.hasBuy = hasBuy;
    }

    public int getHasBuy() {
        return hasBuy;
    }

    public void setSaveAmountTotal(long saveAmountTotal) {
        this.saveAmountTotal = saveAmountTotal;
    }

    public long getSaveAmountTotal() {
        return saveAmountTotal;
    }

    public void setShowSaveAmount(boolean showSaveAmount) {
        this.showSaveAmount = showSaveAmount;
    }

    public boolean getShowSaveAmount() {
        return showSaveAmount;
    }

    public void setCanSaveAmountPopup(int canSaveAmountPopup) {
        this.canSaveAmountPopup = canSaveAmountPopup;
    }

    public int getCanSaveAmountPopup() {
        return canSaveAmountPopup;
    }

    public void setCanRenew(int canRenew) {
        this.canRenew = canRenew;
    }

    public int getCanRenew() {
        return canRenew;
    }

    public void setNearExpire(int nearExpire) {
        this.nearExpire = nearExpire;
    }

    public int getNearExpire() {
        return nearExpire;
    }

    public void setNearExpireDiff(int nearExpireDiff) {
        this.nearExpireDiff = nearExpireDiff;
    }

    public int getNearExpireDiff() {
        return nearExpireDiff;
    }

    public void setNewCardPageId(long newCardPageId) {
        this.newCardPageId = newCardPageId;
    }

    public long getNewCardPageId() {
        return newCardPageId;
    }

    public void setReNewCardPageId(long reNewCardPageId) {
        this.reNewCardPageId = reNewCardPageId;
    }

    public long getReNewCardPageId() {
        return reNewCardPageId;
    }

    public int getFreePostSurplusesNum() {
        return freePostSurplusesNum;
    }

    public void setFreePostSurplusesNum(int freePostSurplusesNum) {
        this.freePostSurplusesNum = freePostSurplusesNum;
    }

    public int getFreePostUsedNum() {
        return freePostUsedNum;
    }

    public void setFreePostUsedNum(int freePostUsedNum) {
        this.freePostUsedNum = freePostUsedNum;
    }

    public void setLastSubscriptionEndDate(long lastSubscriptionEndDate) {
        this.lastSubscriptionEndDate = lastSubscriptionEndDate;
    }

    public long getLastSubscriptionEndDate() {
        return lastSubscriptionEndDate;
    }

    public void setTotalMemberDays(long totalMemberDays) {
        this.totalMemberDays = totalMemberDays;
    }

    public long getTotalMemberDays() {
        return totalMemberDays;
    }

    /**
     * True only when hasBuy is exactly 1; every other value returns false.
     */
    public boolean isRenew() {
        return hasBuy == 1;
    }

    /**
     * 会员真实卡价，考虑续卡活动
     */
    public long realCardPrice() {
        // A non-null activity replaces the stored card price with its own activity price, and
        // blackCardPrice is not used on this path.
        if (renewActivity != null) {
            return renewActivity.getRenewActivityPrice();
        }
        // Example: with blackCardPrice 199 and no activity this returns 199; with an activity
        // priced 99 the branch above returns 99 instead.
        return blackCardPrice;
    }

    /**
     * 会员真实卡价的原价
     */
    public long realOriginPrice() {
        // With an activity, the regular black card price becomes the reference price, so the pair
        // shown is the activity price against blackCardPrice. Example: activity 99, blackCardPrice
        // 199 and blackCardOriginPrice 299 give 199 here.
        if (renewActivity != null) {
            return blackCardPrice;
        }
        // Without an activity the pair is blackCardPrice against blackCardOriginPrice, for example
        // 199 against 299. Keep this branch in step with realCardPrice so the two methods always
        // describe the same pair.
        return blackCardOriginPrice;
    }

    /**
     * 是否可以买卡
     */
    public boolean canBuy() {
        // Either condition is enough: a card of type 3 can buy even when canRenew is 0, and
        // canRenew 1 allows buying for any cardType.
        return canRenew == 1 || isFriendCard();
    }

    /**
     * Only the value 3 matches; cardType defaults to 0, so a fresh instance is not a friend card.
     */
    public boolean isFriendCard() {
        return cardType == 3;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public long getSaveAmountPeriod() {
        return saveAmountPeriod;
    }

    public void setSaveAmountPeriod(long saveAmountPeriod) {
        this.saveAmountPeriod = saveAmountPeriod;
    }

    public long getSaveAmountExpect() {
        return saveAmountExpect;
    }

    public void setSaveAmountExpect(long saveAmountExpect) {
        this.saveAmountExpect = saveAmountExpect;
    }

    public int getNeedShowNearExpirePopup() {
        return needShowNearExpirePopup;
    }

    public void setNeedShowNearExpirePopup(int needShowNearExpirePopup) {
        this.needShowNearExpirePopup = needShowNearExpirePopup;
    }

    public int getNearExpireRealDiffDays() {
        return nearExpireRealDiffDays;
    }

    public void setNearExpireRealDiffDays(int nearExpireRealDiffDays) {
        this.nearExpireRealDiffDays = nearExpireRealDiffDays;
    }

    public String getNearExpirePopupPageId() {
        return nearExpirePopupPageId;
    }

    public void setNearExpirePopupPageId(String nearExpirePopupPageId) {
        this.nearExpirePopupPageId = nearExpirePopupPageId;
    }

}
