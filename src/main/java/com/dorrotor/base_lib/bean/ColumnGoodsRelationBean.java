/*
 * Holds one goods entry of a column: content and trial ids, display and goods text, timestamps
 * kept as strings, price, purchase and play figures, and nested promotion objects for fission,
 * group buying, activity prices, new-user and member prices, seckill and backgrounds. Every field
 * is private and reached through getters and setters that only read or assign, and toString is the
 * one method that builds anything. Several fields are primitives while their accessors use boxed
 * types, so id, goodsId, goodsType, amount, originalPrice, isFree, sourceId and status each have a
 * boxed and a primitive setter that write the same field.
 */
package com.dorrotor.base_lib.bean;

import java.util.ArrayList;

public class ColumnGoodsRelationBean {

    /**
     * Primitive, so an entry never given an id reports 0 rather than null.
     */
    private long id;

    /**
     * Only written by setType and read by getType; no meaning is attached to its values in this
     * class.
     */
    private int type;

    /**
     * Boxed Boolean left null until set, so both getters for it can return null.
     */
    private Boolean isContainOutline;  //是否包含课堂（是：True、否：false）

    private String contentId;   // 课堂id

    private String trialContentId;

    private String detailId;   // 课艺 音频素材id

    private String name;    // 视频名称

    private String subtitle;    // 视频子标题

    private String frontCover;  // 视频图片

    private String goodsFrontCover;  // 商品的图

    private String goodsName;   // 商品名称

    private String goodsSubtitle;

    private String publishDate; // 课堂发表时间

    private String createTime;  // 课堂创建时间

    private String updateTime;  // 课堂修改时间

    private String tag;

    private String duration;

    private int goodsId;    // 商品id

    private int goodsType;   // 商品类型

    private int isEnd;  // 栏目是否已结束（0：未结束、1：已结束）

    private boolean isBuy; // 商品是否已购买

    private int periods;   // 课程总数

    private int subscribers;   // 购买人数

    private long amount;    // 购买金额（单位：分）

    private long originalPrice; // 商品原价（单位：分）

    private int isFree; // 是否免费

    private int sourceId;   // 资源id

    private int status; // 商品上下架状态

    private long topicId;   // 机构id

    /**
     * Nested beans like this one stay null unless a setter assigns them; no getter creates a
     * default.
     */
    private FissionDetailBean fissionDetail;

    private GroupBuyInfoDetail groupBuyInfoDetail;  // 拼团信息

    /**
     * Stays null until setActivityPriceInfoList runs; the getter hands back this same list, so
     * edits made through it change the bean.
     */
    private ArrayList<ActivityPriceInfo> activityPriceInfoList;

    /**
     * Kept apart from subscribers; nothing in this class derives one from the other.
     */
    private String subscribersStr;

    /**
     * setPlayPercent stores any float without a range check.
     */
    private float playPercent;//播放进度

    /**
     * Plain int with default 0; this class does not interpret it.
     */
    private int activityPriceFlag;

    private NewUserActivityPrice newUserActivityPrice;  // 新人优惠信息

    private MemberPrice memberPrice;    // 会员价

    private CourseSeckillVoBean courseSeckillVo;

    private SecKillbackgroundVoBean secKillbackgroundVo;

    private BackgroundVoBean backgroundVo;

    /**
     * Primitive boolean, so it reads false until setCountTry(true) is called.
     */
    private boolean isCountTry; //是否是知识点试听的

    /**
     * Named with an m prefix, while its accessors use the name memberInfoBean.
     */
    private MemberInfoBean mMemberInfoBean; //会员信息

    /**
     * Boxes the primitive id, so the result is never null; an unset id comes back as 0.
     */
    public Long getId() {
        return id;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException; a primitive long argument
     * resolves to the setId(long) overload instead, which stores the same field.
     */
    public void setId(Long id) {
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

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    /**
     * Reads the same field as getContainOutline; both return null when nothing has set it, and
     * unboxing that into a boolean throws NullPointerException.
     */
    public Boolean isIsContainOutline() {
        return isContainOutline;
    }

    /**
     * Same effect as setContainOutline; null is accepted and stored.
     */
    public void setIsContainOutline(Boolean isContainOutline) {
        this.isContainOutline = isContainOutline;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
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

    public int getGoodsId() {
        return goodsId;
    }

    /**
     * Unboxes the Integer, so null throws NullPointerException; an int argument resolves to
     * setGoodsId(int) further down.
     */
    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSubtitle() {
        return goodsSubtitle;
    }

    public void setGoodsSubtitle(String goodsSubtitle) {
        this.goodsSubtitle = goodsSubtitle;
    }

    public String getGoodsFrontCover() {
        return goodsFrontCover;
    }

    public void setGoodsFrontCover(String goodsFrontCover) {
        this.goodsFrontCover = goodsFrontCover;
    }

    /**
     * Boxes the primitive goodsType, so the value is never null and defaults to 0.
     */
    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    /**
     * Getter for a boolean property named buy, paired with setBuy rather than setIsBuy.
     */
    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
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

    /**
     * Returns the cent amount boxed; an unset amount gives 0, not null.
     */
    public Long getAmount() {
        return amount;
    }

    /**
     * A null Long here throws NullPointerException on unboxing, while setAmount(long) takes
     * primitives directly.
     */
    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Long originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Like getSourceId and getStatus, boxes an int field, so the result can be unboxed without a
     * null check.
     */
    public Integer getIsFree() {
        return isFree;
    }

    public void setIsFree(Integer isFree) {
        this.isFree = isFree;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    /**
     * Primitive overload of setId(Long); it is chosen for long and int arguments, with int widened
     * to long, and both overloads write id.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * The only way to set type; unlike goodsType there is no boxed variant.
     */
    public void setType(int type) {
        this.type = type;
    }

    public Boolean getContainOutline() {
        return isContainOutline;
    }

    public void setContainOutline(Boolean containOutline) {
        isContainOutline = containOutline;
    }

    /**
     * This and the following primitive setters mirror the boxed ones above and cannot throw on
     * their argument.
     */
    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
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

    public GroupBuyInfoDetail getGroupBuyInfoDetail() {
        return groupBuyInfoDetail;
    }

    public void setGroupBuyInfoDetail(GroupBuyInfoDetail groupBuyInfoDetail) {
        this.groupBuyInfoDetail = groupBuyInfoDetail;
    }

    public float getPlayPercent() {
        return playPercent;
    }

    public void setPlayPercent(float playPercent) {
        this.playPercent = playPercent;
    }

    public ArrayList<ActivityPriceInfo> getActivityPriceInfoList() {
        return activityPriceInfoList;
    }

    public void setActivityPriceInfoList(ArrayList<ActivityPriceInfo> activityPriceInfoList) {
        this.activityPriceInfoList = activityPriceInfoList;
    }

    public int getActivityPriceFlag() {
        return activityPriceFlag;
    }

    public void setActivityPriceFlag(int activityPriceFlag) {
        this.activityPriceFlag = activityPriceFlag;
    }

    public NewUserActivityPrice getNewUserActivityPrice() {
        return newUserActivityPrice;
    }

    public void setNewUserActivityPrice(NewUserActivityPrice newUserActivityPrice) {
        this.newUserActivityPrice = newUserActivityPrice;
    }

    public MemberPrice getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(MemberPrice memberPrice) {
        this.memberPrice = memberPrice;
    }

    public boolean isCountTry() {
        return isCountTry;
    }

    public void setCountTry(boolean countTry) {
        isCountTry = countTry;
    }

    public CourseSeckillVoBean getCourseSeckillVo() {
        return courseSeckillVo;
    }

    public void setCourseSeckillVo(CourseSeckillVoBean courseSeckillVo) {
        this.courseSeckillVo = courseSeckillVo;
    }

    public BackgroundVoBean getBackgroundVo() {
        return backgroundVo;
    }

    public void setBackgroundVo(BackgroundVoBean backgroundVo) {
        this.backgroundVo = backgroundVo;
    }

    public SecKillbackgroundVoBean getSecKillbackgroundVo() {
        return secKillbackgroundVo;
    }

    public void setSecKillbackgroundVo(SecKillbackgroundVoBean secKillbackgroundVo) {
        this.secKillbackgroundVo = secKillbackgroundVo;
    }

    /**
     * Only stores the reference; it is read back by getMemberInfoBean and is not part of toString.
     */
    public void setMemberInfoBean(MemberInfoBean memberInfoBean) {
        mMemberInfoBean = memberInfoBean;
    }

    public MemberInfoBean getMemberInfoBean() {
        return mMemberInfoBean;
    }

    /**
     * Concatenates fields in a fixed order, printing null for unset references and 0 or false for
     * unset primitives; courseSeckillVo, secKillbackgroundVo, backgroundVo and mMemberInfoBean are
     * left out, and nested beans print through their own toString.
     */
    @Override
    public String toString() {
        return "ColumnGoodsRelationBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", frontCover='" + frontCover + '\'' +
                ", type=" + type +
                ", tag='" + tag + '\'' +
                ", contentId='" + contentId + '\'' +
                ", trialContentId='" + trialContentId + '\'' +
                ", isContainOutline=" + isContainOutline +
                ", detailId='" + detailId + '\'' +
                ", publishDate='" + publishDate + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", goodsId=" + goodsId +
                ", goodsName='" + goodsName + '\'' +
                ", goodsSubtitle='" + goodsSubtitle + '\'' +
                ", goodsFrontCover='" + goodsFrontCover + '\'' +
                ", goodsType=" + goodsType +
                ", isEnd=" + isEnd +
                ", isBuy=" + isBuy +
                ", periods=" + periods +
                ", subscribers=" + subscribers +
                ", amount=" + amount +
                ", originalPrice=" + originalPrice +
                ", isFree=" + isFree +
                ", sourceId=" + sourceId +
                ", status=" + status +
                ", topicId=" + topicId +
                ", duration='" + duration + '\'' +
                ", fissionDetail=" + fissionDetail +
                ", groupBuyInfoDetail=" + groupBuyInfoDetail +
                ", activityPriceInfoList=" + activityPriceInfoList +
                ", subscribersStr='" + subscribersStr + '\'' +
                ", playPercent=" + playPercent +
                ", activityPriceFlag=" + activityPriceFlag +
                ", newUserActivityPrice=" + newUserActivityPrice +
                ", memberPrice=" + memberPrice +
                ", isCountTry=" + isCountTry +
                '}';
    }
}
