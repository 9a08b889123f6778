/*
 * Holds one knowledge course record as plain mutable state: each field is read and written only
 * through its own getter and setter, and no method here derives, checks or syncs one field from
 * another. Flags, counts and prices stay as the raw ints, longs and strings they were set to, so
 * what each number means is left to the code that reads them. Nested beans and lists are stored
 * and returned by reference. toString renders most fields into one line for logging.
 */
package com.dorrotor.base_lib.bean;

import java.util.List;

/**
 * 知识课
 */
public class KnowledgeBean {
    private long id;  //编号
    private String name; //名称
    private String subtitle;  //副标题
    private String frontCover;  //封面图
    /**
     * Kept as an int rather than a boolean, like status, isEnd, isPush and isGive; no accessor
     * here maps its values, so any check against particular numbers lives in the callers.
     */
    private int isFree;  //是否免费
    private int status;  //是否上架
    /**
     * Price fields are plain longs with no unit, scaling or rounding applied here; amount and
     * originalPrice are set independently, and nothing checks that one is lower than the other or
     * that either is non-negative.
     */
    private long amount;  //	价格
    private long originalPrice;  //	原价
    private int type;
    private int sourceType;  //来源类型
    private int isEnd;  //	是否更新完
    private int periods;  //期数
    /**
     * Numeric learner count; subscribersStr holds a separate string form, and setting one never
     * updates the other, so a caller that changes the count must set both if both are shown.
     */
    private int subscribers;  //	学习人数
    private int isPush;  //	是否推送
    private int isGive;  // 是否可赠送
    private String publishDate;
    private String createTime;
    private String updateTime;
    /**
     * Because the field name starts with is, its accessors are isBuy() and setBuy(boolean);
     * bean-style tools that infer property names from accessors see a property named buy, not
     * isBuy.
     */
    private boolean isBuy;
    /**
     * These content, outline and topic references are strings, while courseId, topicId and
     * sourceId below are longs; the two groups are set separately and never converted into each
     * other here.
     */
    private String contentId;//知识详情内容id
    private String trialContentId;//免费试听文本内容id
    private String textOutlineId;//课程大纲信息文本内容id
    private String detailId;//知识关联的专题id
    private long courseId;
    private long topicId;//专题id
    private long sourceId;
    /**
     * An int flag like the others; this bean only stores it and applies no rule about when an
     * address is needed.
     */
    private int addressEntrance;  // 实物订单是否需要收货地址信息

    private String goodsDetailId;

    /**
     * Reached through two accessor pairs, isIsContainOutline/setIsContainOutline and
     * isContainOutline/setContainOutline; both pairs read and write this same field, so a value
     * set through either is seen by both getters.
     */
    private boolean isContainOutline; //是否包含课程大纲
    private String duration; //课程时长
    /**
     * Kept as a String, whereas activityPriceFlag further down is an int; the two are separate
     * fields with no link in this class.
     */
    private String activityFlag;
    private String wxappId;//小游戏id
    private String gameUrl;//小游戏跳转路径
    private String gameImage;//小游戏头像

    /**
     * Nested beans such as this one, groupBuyInfoDetail, memberPrice and courseSeckillVo are null
     * until set, and their getters hand back the stored object itself rather than a copy.
     */
    private FissionDetailBean fissionDetail;

    //拼团信息
    private GroupBuyInfoDetail groupBuyInfoDetail;

    //订阅人数（字符串形式）
    private String subscribersStr;

    private int property;

    private boolean tryFlag;//是否领取过试学资格

    /**
     * Null until set; the getter returns the stored list itself, so items added or removed through
     * the returned list are changes to this bean's list.
     */
    private List<ActivityPriceInfo> activityPriceInfoList;

    private int tryType;//试听类型

    private float playPercent;//播放时长

    /**
     * Set independently of courseId; nothing here keeps the two ids equal or related.
     */
    private long releationId;//与知识绑定课程的id
    private int activityPriceFlag;

    private String liteUrl;

    private List<CombineGoodsBean> relationGoodsList;

    private NewUserActivityPrice newUserActivityPrice;//新用户活动价

    private String afterBuyWindow;

    private String afterBuyFlowWindow;

    /**
     * Typed with this package's top-level MemberPrice class (isMember, memberPrice,
     * memberDiscount, memberRebate), unlike MallItemBean, whose field of the same name uses its
     * own nested MemberPrice.
     */
    private MemberPrice memberPrice;

    private CourseSeckillVoBean courseSeckillVo;

    //缓存会员信息
    private MemberInfoBean mMemberInfoBean;

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public String getGameImage() {
        return gameImage;
    }

    public void setGameImage(String gameImage) {
        this.gameImage = gameImage;
    }

    public String getWxappId() {
        return wxappId;
    }

    public void setWxappId(String wxappId) {
        this.wxappId = wxappId;
    }

    public String getLiteUrl() {
        return liteUrl;
    }

    public void setLiteUrl(String liteUrl) {
        this.liteUrl = liteUrl;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public int getPeriods() {
        return periods;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public int getSubscribers() {
        return subscribers;
    }

    public void setSubscribers(int subscribers) {
        this.subscribers = subscribers;
    }

    public int getIsPush() {
        return isPush;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTrialContentId() {
        return trialContentId;
    }

    public void setTrialContentId(String trialContentId) {
        this.trialContentId = trialContentId;
    }

    public String getTextOutlineId() {
        return textOutlineId;
    }

    public void setTextOutlineId(String textOutlineId) {
        this.textOutlineId = textOutlineId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public int getAddressEntrance() {
        return addressEntrance;
    }

    public void setAddressEntrance(int addressEntrance) {
        this.addressEntrance = addressEntrance;
    }

    public String getGoodsDetailId() {
        return goodsDetailId;
    }

    public void setGoodsDetailId(String goodsDetailId) {
        this.goodsDetailId = goodsDetailId;
    }

    /**
     * First of the two getters for isContainOutline; its doubled Is yields the bean property name
     * isContainOutline, while the isContainOutline()/setContainOutline pair yields containOutline.
     */
    public boolean isIsContainOutline() {
        return isContainOutline;
    }

    public void setIsContainOutline(boolean isContainOutline) {
        this.isContainOutline = isContainOutline;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(String activityFlag) {
        this.activityFlag = activityFlag;
    }

    public FissionDetailBean getFissionDetail() {
        return fissionDetail;
    }

    public void setFissionDetail(FissionDetailBean fissionDetail) {
        this.fissionDetail = fissionDetail;
    }

    public String getSubscribersStr() {
        return subscribersStr;
    }

    public void setSubscribersStr(String subscribersStr) {
        this.subscribersStr = subscribersStr;
    }

    public int getProperty() {
        return property;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public boolean isTryFlag() {
        return tryFlag;
    }

    public void setTryFlag(boolean tryFlag) {
        this.tryFlag = tryFlag;
    }

    public GroupBuyInfoDetail getGroupBuyInfoDetail() {
        return groupBuyInfoDetail;
    }

    public void setGroupBuyInfoDetail(GroupBuyInfoDetail groupBuyInfoDetail) {
        this.groupBuyInfoDetail = groupBuyInfoDetail;
    }

    /**
     * Returns the same field as isIsContainOutline; if the field is renamed or retyped, both
     * accessor pairs have to change together.
     */
    public boolean isContainOutline() {
        return isContainOutline;
    }

    public void setContainOutline(boolean containOutline) {
        isContainOutline = containOutline;
    }

    public float getPlayPercent() {
        return playPercent;
    }

    public void setPlayPercent(float playPercent) {
        this.playPercent = playPercent;
    }

    public int getTryType() {
        return tryType;
    }

    public void setTryType(int tryType) {
        this.tryType = tryType;
    }

    public List<ActivityPriceInfo> getActivityPriceInfoList() {
        return activityPriceInfoList;
    }

    public void setActivityPriceInfoList(List<ActivityPriceInfo> activityPriceInfoList) {
        this.activityPriceInfoList = activityPriceInfoList;
    }

    public long getReleationId() {
        return releationId;
    }

    public void setReleationId(long releationId) {
        this.releationId = releationId;
    }

    public int getActivityPriceFlag() {
        return activityPriceFlag;
    }

    public void setActivityPriceFlag(int activityPriceFlag) {
        this.activityPriceFlag = activityPriceFlag;
    }

    public List<CombineGoodsBean> getRelationGoodsList() {
        return relationGoodsList;
    }

    public void setRelationGoodsList(List<CombineGoodsBean> relationGoodsList) {
        this.relationGoodsList = relationGoodsList;
    }

    public NewUserActivityPrice getNewUserActivityPrice() {
        return newUserActivityPrice;
    }

    public void setNewUserActivityPrice(NewUserActivityPrice newUserActivityPrice) {
        this.newUserActivityPrice = newUserActivityPrice;
    }

    public String getAfterBuyWindow() {
        return afterBuyWindow;
    }

    public void setAfterBuyWindow(String afterBuyWindow) {
        this.afterBuyWindow = afterBuyWindow;
    }

    public String getAfterBuyFlowWindow() {
        return afterBuyFlowWindow;
    }

    public void setAfterBuyFlowWindow(String afterBuyFlowWindow) {
        this.afterBuyFlowWindow = afterBuyFlowWindow;
    }

    public MemberPrice getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(MemberPrice memberPrice) {
        this.memberPrice = memberPrice;
    }

    public CourseSeckillVoBean getCourseSeckillVo() {
        return courseSeckillVo;
    }

    public void setCourseSeckillVo(CourseSeckillVoBean courseSeckillVo) {
        this.courseSeckillVo = courseSeckillVo;
    }

    public void setMemberInfoBean(MemberInfoBean memberInfoBean) {
        mMemberInfoBean = memberInfoBean;
    }

    public MemberInfoBean getMemberInfoBean() {
        return mMemberInfoBean;
    }

    @Override
    public String toString() {
        // Builds a one-line summary by string concatenation; a null string prints as null inside
        // its quotes, and nested beans and lists print through their own toString. wxappId,
        // gameUrl, gameImage, liteUrl, courseSeckillVo and mMemberInfoBean are not included, so a
        // new field appears here only if it is added by hand.
        return "KnowledgeBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", frontCover='" + frontCover + '\'' +
                ", isFree=" + isFree +
                ", status=" + status +
                ", amount=" + amount +
                ", originalPrice=" + originalPrice +
                ", type=" + type +
                ", sourceType=" + sourceType +
                ", isEnd=" + isEnd +
                ", periods=" + periods +
                ", subscribers=" + subscribers +
                ", isPush=" + isPush +
                ", isGive=" + isGive +
                ", publishDate='" + publishDate + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", isBuy=" + isBuy +
                ", contentId='" + contentId + '\'' +
                ", trialContentId='" + trialContentId + '\'' +
                ", textOutlineId='" + textOutlineId + '\'' +
                ", detailId='" + detailId + '\'' +
                ", courseId=" + courseId +
                ", topicId=" + topicId +
                ", sourceId=" + sourceId +
                ", addressEntrance=" + addressEntrance +
                ", goodsDetailId='" + goodsDetailId + '\'' +
                ", isContainOutline=" + isContainOutline +
                ", duration='" + duration + '\'' +
                ", activityFlag='" + activityFlag + '\'' +
                ", fissionDetail=" + fissionDetail +
                ", groupBuyInfoDetail=" + groupBuyInfoDetail +
                ", subscribersStr='" + subscribersStr + '\'' +
                ", property=" + property +
                ", tryFlag=" + tryFlag +
                ", activityPriceInfoList=" + activityPriceInfoList +
                ", playPercent=" + playPercent +
                ", tryType=" + tryType +
                ", releationId=" + releationId +
                ", activityPriceFlag=" + activityPriceFlag +
                ", relationGoodsList=" + relationGoodsList +
                ", newUserActivityPrice=" + newUserActivityPrice +
                ", afterBuyWindow='" + afterBuyWindow + '\'' +
                ", afterBuyFlowWindow='" + afterBuyFlowWindow + '\'' +
                ", memberPrice=" + memberPrice +
                '}';
    }
}
