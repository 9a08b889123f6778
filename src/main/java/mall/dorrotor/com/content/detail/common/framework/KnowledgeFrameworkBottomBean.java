/*
 * Holds the state that drives a course detail page's bottom bar: ownership, audition, free flag,
 * prices, sale state and promotions. It has only the default constructor. The field initializers
 * give a starting state of not bought, no audition, not free, both prices 0, state 1 and audition
 * type -1. `isTryAudio`, `isTryVideo` and `isTryBoth` read the single audition code (1, 2 or 3),
 * so the default -1 makes all three false.
 */
package mall.dorrotor.com.content.detail.common.framework;

import com.dorrotor.base_lib.bean.ActivityPriceInfo;
import com.dorrotor.base_lib.bean.CourseSeckillVoBean;
import com.dorrotor.base_lib.bean.FissionDetailBean;
import com.dorrotor.base_lib.bean.GroupBuyInfoDetail;
import com.dorrotor.base_lib.bean.MemberPrice;
import com.dorrotor.base_lib.bean.NewUserActivityPrice;

import java.util.List;

public class KnowledgeFrameworkBottomBean {

    /**
     * 课程id
     */
    private long mGoodsId;

    /**
     * 课程名字
     */
    private String mName;

    /**
     * 知识付费-商品类型
     */
    private int mKnowledgeType;

    //用户是否购买
    private boolean mUserBuy = false;

    //是否有试听
    private boolean mHasAudition = false;

    //试听类型 1- 试听音频 2-试听视频 3 都可以试听
    private int mAuditionType = -1;

    // 是免费
    private boolean mIsFree = false;

    // 原价
    private long mOriginPrice = 0;

    // 售价
    private long mSalePrice = 0;

    // 售卖状态
    private int mState = 1;

    //裂变
    private FissionDetailBean mFissionDetailBean = null;

    //拼团
    private GroupBuyInfoDetail mGroupBuyInfoDetail = null;

    //活动价
    private List<ActivityPriceInfo> mActivityPriceInfoList = null;

    //新人活动活动价
    private NewUserActivityPrice mNewUserActivityPrice;

    //活动价标识
    private int mActivityPriceFlag;

    public long getGoodsId() {
        return mGoodsId;
    }

    public void setGoodsId(long goodsId) {
        this.mGoodsId = goodsId;
    }

    public boolean isUserBuy() {
        return mUserBuy;
    }

    public void setUserBuy(boolean userBuy) {
        mUserBuy = userBuy;
    }

    public boolean isHasAudition() {
        return mHasAudition;
    }

    public void setHasAudition(boolean hasAudition) {
        mHasAudition = hasAudition;
    }

    public boolean isFree() {
        return mIsFree;
    }

    public void setFree(boolean free) {
        mIsFree = free;
    }

    public long getOriginPrice() {
        return mOriginPrice;
    }

    public void setOriginPrice(long originPrice) {
        this.mOriginPrice = originPrice;
    }

    public long getSalePrice() {
        return mSalePrice;
    }

    public void setSalePrice(long salePrice) {
        this.mSalePrice = salePrice;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        this.mState = state;
    }

    public FissionDetailBean getFissionDetailBean() {
        return mFissionDetailBean;
    }

    public void setFissionDetailBean(FissionDetailBean fissionDetailBean) {
        this.mFissionDetailBean = fissionDetailBean;
    }

    public GroupBuyInfoDetail getGroupBuyInfoDetail() {
        return mGroupBuyInfoDetail;
    }

    public void setGroupBuyInfoDetail(GroupBuyInfoDetail groupBuyInfoDetail) {
        this.mGroupBuyInfoDetail = groupBuyInfoDetail;
    }

    public List<ActivityPriceInfo> getActivityPriceInfoList() {
        return mActivityPriceInfoList;
    }

    public void setActivityPriceInfoList(List<ActivityPriceInfo> activityPriceInfoList) {
        this.mActivityPriceInfoList = activityPriceInfoList;
    }

    public int getAuditionType() {
        return mAuditionType;
    }

    /**
     * Each predicate checks one exact code. With type 3, `isTryAudio` and `isTryVideo` are both
     * false, so a caller asking whether audio may be tried must check `isTryAudio() ||
     * isTryBoth()`.
     */
    public boolean isTryAudio() {
        return mAuditionType == 1;
    }

    public boolean isTryVideo() {
        return mAuditionType == 2;
    }

    public boolean isTryBoth() {
        return mAuditionType == 3;
    }

    /**
     * Takes any int without a check. A value outside 1 to 3 leaves all three `isTry` predicates
     * false.
     */
    public void setAuditionType(int auditionType) {
        this.mAuditionType = auditionType;
    }

    public int getActivityPriceFlag() {
        return mActivityPriceFlag;
    }

    public void setActivityPriceFlag(int activityPriceFlag) {
        this.mActivityPriceFlag = activityPriceFlag;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public int getKnowledgeType() {
        return mKnowledgeType;
    }

    public void setKnowledgeType(int knowledgeType) {
        this.mKnowledgeType = knowledgeType;
    }

    public NewUserActivityPrice getNewUserActivityPrice() {
        return mNewUserActivityPrice;
    }

    public void setNewUserActivityPrice(NewUserActivityPrice newUserActivityPrice) {
        this.mNewUserActivityPrice = newUserActivityPrice;
    }

    /**
     * Declared next to its accessors rather than with the other fields. It stays null until
     * `setMemberPrice` is called.
     */
    private MemberPrice memberPrice;

    public MemberPrice getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(MemberPrice memberPrice) {
        this.memberPrice = memberPrice;
    }

    /**
     * Also declared next to its accessors. It stays null until `setCourseSeckillVoBean` is called.
     */
    private CourseSeckillVoBean courseSeckillVoBean;

    public CourseSeckillVoBean getCourseSeckillVoBean() {
        return courseSeckillVoBean;
    }

    public void setCourseSeckillVoBean(CourseSeckillVoBean courseSeckillVoBean) {
        this.courseSeckillVoBean = courseSeckillVoBean;
    }
}
