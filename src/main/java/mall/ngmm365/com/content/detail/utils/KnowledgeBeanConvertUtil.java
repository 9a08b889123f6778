/*
 * Maps four server beans onto KnowledgeFrameworkBean, the framework page's model, and derives the
 * tab fragment and bottom bar beans from that model. A KnowledgeBean, a ColumnGoodsRelationBean
 * with a relation id, a follow-read course and a follow-read category each fill the same
 * eighteen-argument constructor by position, then copy more fields through setters. The two later
 * converters read only the framework bean, so a field reaches a tab or the bar only when the entry
 * converter set it. Every method is static and returns a new bean.
 */
package mall.ngmm365.com.content.detail.utils;

import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.net.res.FollowReadCategoryDetailRes;
import com.dorrotor.base_lib.net.res.FollowReadCourseDetailBean;

import mall.dorrotor.com.content.detail.common.fragment.bean.KnowledgeFragmentBean;
import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkBean;
import mall.dorrotor.com.content.detail.common.framework.KnowledgeFrameworkBottomBean;

/**
 * Turns the goods detail (a course) or the relation detail (one lesson of a column) into the
 * framework page's bean, and that bean into its tab fragments' and bottom bar's beans.
 */
public class KnowledgeBeanConvertUtil {

    /**
     * Only channelCode comes from outside knowledge; the 0 sits in the slot where the relation
     * converter passes relationId.
     */
    public static KnowledgeFrameworkBean convertKnowledgeToFrameWork(KnowledgeBean knowledge, String channelCode) {
        // isTryFlag fills the slot the follow-read converters fill with isHasAudition, and only
        // this converter passes a relation goods list; the others give null.
        KnowledgeFrameworkBean bean = new KnowledgeFrameworkBean(knowledge.getId(), knowledge.getType(),
                knowledge.getSourceType(), knowledge.getSourceId(), knowledge.getDetailId(), knowledge.getFrontCover(),
                knowledge.getIsFree(), knowledge.getAmount(), knowledge.getOriginalPrice(), knowledge.isBuy(),
                knowledge.getTopicId(), knowledge.getStatus(), knowledge.getFissionDetail(), knowledge.isTryFlag(),
                knowledge.getRelationGoodsList(), 0, channelCode, knowledge.getMemberPrice());
        bean.setName(knowledge.getName());
        bean.setSubscribers(knowledge.getSubscribers());
        bean.setGroupBuyInfoDetail(knowledge.getGroupBuyInfoDetail());
        bean.setActivityPriceInfoList(knowledge.getActivityPriceInfoList());
        bean.setNewUserActivityPrice(knowledge.getNewUserActivityPrice());
        // The audition type comes from getTryType; no other converter sets it, so
        // convertFrameWorkToBottom gets one only for a knowledge goods.
        bean.setAuditionType(knowledge.getTryType());
        bean.setActivityPriceFlag(knowledge.getActivityPriceFlag());
        // wxappId, liteUrl, gameUrl and gameImage are set only here, and
        // convertFrameWorkToFragment passes all four on to the tab.
        bean.setWxappId(knowledge.getWxappId());
        bean.setLiteUrl(knowledge.getLiteUrl());
        bean.setGameUrl(knowledge.getGameUrl());
        bean.setGameImage(knowledge.getGameImage());
        bean.setPlayPercent(knowledge.getPlayPercent());
        bean.setCourseSeckillVoBean(knowledge.getCourseSeckillVo());
        bean.setMemberInfoBean(knowledge.getMemberInfoBean());
        return bean;
    }

    /** A lesson keeps its column's goods id; its own id becomes the sub item (relation) id. */
    public static KnowledgeFrameworkBean convertColumnGoodsRelationToFrameWork(ColumnGoodsRelationBean relation, long relationId, String channelCode) {
        // Each nullable wrapper is checked before it is unboxed: a null goodsType becomes 2, and a
        // null sourceId, isFree, amount, originalPrice or status becomes 0. Example: goodsType
        // null and amount null give type 2 and amount 0.
        Integer goodsType = relation.getGoodsType();
        // relation.getType() fills the source-type slot and isCountTry() the try slot; no relation
        // goods list is passed, and relationId takes the slot that the knowledge converter leaves
        // 0.
        KnowledgeFrameworkBean bean = new KnowledgeFrameworkBean(relation.getGoodsId(), goodsType == null ? 2 : goodsType,
                relation.getType(), relation.getSourceId() == null ? 0 : relation.getSourceId(), relation.getDetailId(),
                relation.getFrontCover(), relation.getIsFree() == null ? 0 : relation.getIsFree(),
                relation.getAmount() == null ? 0 : relation.getAmount(),
                relation.getOriginalPrice() == null ? 0 : relation.getOriginalPrice(), relation.isBuy(),
                relation.getTopicId(), relation.getStatus() == null ? 0 : relation.getStatus(), relation.getFissionDetail(),
                relation.isCountTry(), null, relationId, channelCode, relation.getMemberPrice());
        bean.setName(relation.getName());
        bean.setSubscribers(relation.getSubscribers());
        bean.setGroupBuyInfoDetail(relation.getGroupBuyInfoDetail());
        bean.setActivityPriceInfoList(relation.getActivityPriceInfoList());
        bean.setNewUserActivityPrice(relation.getNewUserActivityPrice());
        bean.setActivityPriceFlag(relation.getActivityPriceFlag());
        bean.setPlayPercent(relation.getPlayPercent());
        bean.setCourseSeckillVoBean(relation.getCourseSeckillVo());
        bean.setMemberInfoBean(relation.getMemberInfoBean());
        return bean;
    }

    /**
     * Ids, cover, topic, buy state and sub item id go through the constructor, display fields
     * through setters; prices, status and sale offers stay out of the fragment bean.
     */
    public static KnowledgeFragmentBean convertFrameWorkToFragment(KnowledgeFrameworkBean model) {
        KnowledgeFragmentBean bean = new KnowledgeFragmentBean(model.getId(), model.getType(), model.getSourceId(),
                model.getDetailId(), model.getFrontCover(), model.getTopicId(), model.isBuy(), model.getSubItemId());
        bean.setSourceType(model.getSourceType());
        bean.setName(model.getName());
        bean.setSubscribers(model.getSubscribers());
        bean.setGameUrl(model.getGameUrl());
        bean.setGameImage(model.getGameImage());
        bean.setWxappId(model.getWxappId());
        bean.setLiteUrl(model.getLiteUrl());
        return bean;
    }

    public static KnowledgeFrameworkBottomBean convertFrameWorkToBottom(KnowledgeFrameworkBean model) {
        KnowledgeFrameworkBottomBean bean = new KnowledgeFrameworkBottomBean();
        bean.setGoodsId(model.getId());
        bean.setKnowledgeType(model.getType());
        bean.setName(model.getName());
        bean.setUserBuy(model.isBuy());
        bean.setHasAudition(model.isHasAudition());
        bean.setAuditionType(model.getAuditionType());
        // Only isFree 1 counts as free; 0 or any other value gives false.
        bean.setFree(model.getIsFree() == 1);
        bean.setOriginPrice(model.getOriginPrice());
        bean.setSalePrice(model.getAmount());
        bean.setState(model.getStatus());
        bean.setFissionDetailBean(model.getFissionDetail());
        bean.setGroupBuyInfoDetail(model.getGroupBuyInfoDetail());
        bean.setActivityPriceInfoList(model.getActivityPriceInfoList());
        bean.setActivityPriceFlag(model.getActivityPriceFlag());
        bean.setNewUserActivityPrice(model.getNewUserActivityPrice());
        bean.setMemberPrice(model.getMemberPrice());
        bean.setCourseSeckillVoBean(model.getCourseSeckillVoBean());
        return bean;
    }

    /** A follow-read album is a read-after course (knowledge type 5). */
    public static KnowledgeFrameworkBean convertFollowReadToFrameWork(FollowReadCourseDetailBean course) {
        // Type is fixed to 5, and source type, source id and the sub item slot to 0; fission
        // detail, relation goods list, channel code and member price are null.
        KnowledgeFrameworkBean bean = new KnowledgeFrameworkBean(course.getCourseId(), 5, 0, 0,
                course.getCourseDeatilId(), course.getCourseFrontCover(), course.getIsFree(), course.getCourseSalePrice(),
                course.getCourseOriginPrice(), course.isBuy(), course.getCourseTopicId(), course.getCourseStatus(), null,
                course.isHasAudition(), null, 0, null, null);
        bean.setName(course.getCourseTitle());
        // getBuyNum is narrowed to int here, while the category converter passes its getBuyNum
        // with no cast.
        bean.setSubscribers((int) course.getBuyNum());
        return bean;
    }

    /** A follow-read category is bought as its course; the category is the sub item. */
    public static KnowledgeFrameworkBean convertFollowReadCategoryToFrameWork(FollowReadCategoryDetailRes category) {
        // Goods id, prices and status are the course's, while the category gives detail id, cover,
        // free flag and the sub item slot; topic id is 0, whereas the course converter passes the
        // course topic id.
        KnowledgeFrameworkBean bean = new KnowledgeFrameworkBean(category.getCourseId(), 5, 0, 0,
                category.getCategoryDetailId(), category.getCategoryFrontCover(), category.getIsFree(),
                category.getCourseSalePrice(), category.getCourseOriginPrice(), category.isBuy(), 0,
                category.getCourseStatus(), null, category.isHasAudition(), null, category.getCategoryId(), null, null);
        bean.setName(category.getCategoryTitle());
        bean.setSubscribers(category.getBuyNum());
        return bean;
    }
}
