/*
 * Plain data holder for a knowledge item's detail page: identity, pricing, purchase and sale
 * state, promotions, audition, related goods, and sharing fields. There is no no-argument
 * constructor, so instances come from the 18-argument constructor. Everything it leaves out, such
 * as `name`, group buy, activity prices, the new-user price, the audition type and the price flag,
 * is set later through setters. Until then those fields stay at their defaults: 0, false or null.
 * `getMemberInfoBean` is the one accessor with logic: it creates an empty `MemberInfoBean` on
 * first use, so it never returns null.
 */
package mall.dorrotor.com.content.detail.common.framework;

import com.dorrotor.base_lib.bean.ActivityPriceInfo;
import com.dorrotor.base_lib.bean.CombineGoodsBean;
import com.dorrotor.base_lib.bean.CourseSeckillVoBean;
import com.dorrotor.base_lib.bean.FissionDetailBean;
import com.dorrotor.base_lib.bean.GroupBuyInfoDetail;
import com.dorrotor.base_lib.bean.MemberInfoBean;
import com.dorrotor.base_lib.bean.MemberPrice;
import com.dorrotor.base_lib.bean.NewUserActivityPrice;

import java.util.List;

public class KnowledgeFrameworkBean {

    /**
     * 知识 ID
     */
    private long id;

    /**
     * 知识类型
     */
    private int type;

    /**
     * Set only by the constructor or `setSourceType`. Nothing in this class reads it except the
     * getter.
     */
    private int sourceType;

    /**
     * 课程 ID
     */
    private long sourceId;

    /**
     * 非课程的其它类型知识详情 ID
     */
    private String detailId;

    /**
     * 封面地址
     */
    private String frontCover;

    /**
     * 标题
     */
    private String name;

    /**
     * 是否免费
     */
    private int isFree;

    /**
     * 价格
     */
    private long amount;

    /**
     * 原价
     */
    private long originPrice;

    /**
     * 是否已购买
     */
    private boolean isBuy;

    /**
     * 订阅数量
     */
    private int subscribers;

    /**
     * 专题 ID
     */
    private long topicId;

    /**
     * 售卖状态
     */
    private int status;

    /**
     * 裂变信息 对象
     */
    private FissionDetailBean fissionDetail;

    /**
     * 拼团 对象
     */
    private GroupBuyInfoDetail groupBuyInfoDetail;

    /**
     * 活动价
     */
    private List<ActivityPriceInfo> activityPriceInfoList;

    /**
     * 新人活动活动价
     */
    private NewUserActivityPrice newUserActivityPrice;

    /**
     * 是否有试听
     */
    private boolean hasAudition;

    /**
     * 试听类型
     */
    private int auditionType;

    /**
     * 专栏中的一期课程 id
     */
    private long subItemId;

    /**
     * 渠道号
     */
    private String channelCode;

    /**
     * 活动价标识
     */
    private int activityPriceFlag;

    /**
     * 相关课程
     */
    private List<CombineGoodsBean> relationGoodsList;

    /**
     * 音频播放百分比
     */
    private float playPercent = 0;

    /**
     * 小程序id
     */
    private String wxappId;

    /**
     * 小程序分享页路径
     */
    private String liteUrl;

    /**
     * Not set by the constructor. It stays null until `setGameUrl` is called.
     */
    private String gameUrl;

    /**
     * Not set by the constructor. It stays null until `setGameImage` is called.
     */
    private String gameImage;

    /**
     * Not set by the constructor. It stays 0 until `setDistReckonPrice` is called.
     */
    private long distReckonPrice;

    /**
     * One of the few object fields the constructor fills. The member price can also be replaced
     * later through `setMemberPrice`.
     */
    private MemberPrice memberPrice;

    /**
     * Not set by the constructor. It stays null until `setCourseSeckillVoBean` is called.
     */
    private CourseSeckillVoBean courseSeckillVoBean;

    /**
     * Null until `setWxappId` is called, because the constructor does not fill the sharing fields.
     */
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

    /**
     * Copies each argument to its field and nothing else. It leaves `name`, `subscribers`,
     * `auditionType`, `activityPriceFlag`, the promotion objects, the sharing fields and the game
     * fields at their defaults. No argument is checked or copied, so the caller's
     * `relationGoodsList` and objects are stored by reference.
     */
    public KnowledgeFrameworkBean(long id, int type, int sourceType, long sourceId, String detailId, String frontCover, int isFree, long amount, long originPrice, boolean isBuy, long topicId, int status, FissionDetailBean fissionDetail, boolean hasAudition, List<CombineGoodsBean> relationGoodsList, long subItemId, String channelCode, MemberPrice memberPrice) {
        this.id = id;
        this.type = type;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.detailId = detailId;
        this.frontCover = frontCover;
        this.isFree = isFree;
        this.amount = amount;
        this.originPrice = originPrice;
        this.isBuy = isBuy;
        this.topicId = topicId;
        this.status = status;
        this.fissionDetail = fissionDetail;
        this.hasAudition = hasAudition;
        this.subItemId = subItemId;
        this.channelCode = channelCode;
        this.relationGoodsList = relationGoodsList;
        this.memberPrice = memberPrice;
    }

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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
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

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(long originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * Because the field is named `isBuy`, the getter and setter follow the JavaBean boolean
     * pattern, so bean introspection sees a property named `buy`.
     */
    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSubscribers() {
        return subscribers;
    }

    public void setSubscribers(int subscribers) {
        this.subscribers = subscribers;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public FissionDetailBean getFissionDetail() {
        return fissionDetail;
    }

    public void setFissionDetail(FissionDetailBean fissionDetail) {
        this.fissionDetail = fissionDetail;
    }

    public GroupBuyInfoDetail getGroupBuyInfoDetail() {
        return groupBuyInfoDetail;
    }

    public void setGroupBuyInfoDetail(GroupBuyInfoDetail groupBuyInfoDetail) {
        this.groupBuyInfoDetail = groupBuyInfoDetail;
    }

    public List<ActivityPriceInfo> getActivityPriceInfoList() {
        return activityPriceInfoList;
    }

    public void setActivityPriceInfoList(List<ActivityPriceInfo> activityPriceInfoList) {
        this.activityPriceInfoList = activityPriceInfoList;
    }

    /**
     * Under the JavaBean boolean pattern this pair exposes a property named `hasAudition`.
     */
    public boolean isHasAudition() {
        return hasAudition;
    }

    public void setHasAudition(boolean hasAudition) {
        this.hasAudition = hasAudition;
    }

    public long getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(long subItemId) {
        this.subItemId = subItemId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public int getActivityPriceFlag() {
        return activityPriceFlag;
    }

    public void setActivityPriceFlag(int activityPriceFlag) {
        this.activityPriceFlag = activityPriceFlag;
    }

    public int getAuditionType() {
        return auditionType;
    }

    public void setAuditionType(int auditionType) {
        this.auditionType = auditionType;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<CombineGoodsBean> getRelationGoodsList() {
        return relationGoodsList;
    }

    public void setRelationGoodsList(List<CombineGoodsBean> relationGoodsList) {
        this.relationGoodsList = relationGoodsList;
    }
    public float getPlayPercent() {
        return playPercent;
    }

    public void setPlayPercent(float playPercent) {
        this.playPercent = playPercent;
    }

    public long getDistReckonPrice() {
        return distReckonPrice;
    }

    public void setDistReckonPrice(long distReckonPrice) {
        this.distReckonPrice = distReckonPrice;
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

    public CourseSeckillVoBean getCourseSeckillVoBean() {
        return courseSeckillVoBean;
    }

    public void setCourseSeckillVoBean(CourseSeckillVoBean courseSeckillVoBean) {
        this.courseSeckillVoBean = courseSeckillVoBean;
    }

    /**
     * Not set by the constructor. Direct reads would see null, but `getMemberInfoBean` never
     * returns null.
     */
    private MemberInfoBean mMemberInfoBean;

    public void setMemberInfoBean(MemberInfoBean memberInfoBean) {
        mMemberInfoBean = memberInfoBean;
    }

    public MemberInfoBean getMemberInfoBean() {
        // The first call with nothing stored creates an empty `MemberInfoBean` and keeps it. Later
        // calls return that same instance, so changes made to it persist. After
        // `setMemberInfoBean(null)`, the next get creates a fresh empty one.
        if(mMemberInfoBean == null){
            mMemberInfoBean = new MemberInfoBean();
        }
        return mMemberInfoBean;
    }
}
