/*
 * Turns server response beans into the item beans shown in the purchased and recommended lists,
 * and adds a few helpers for those items. Each converter picks a concrete bean class from the
 * response's bizType or field values, fills in the type-specific fields, then copies cover, title
 * and subtitle into the shared BaseBean fields. getDesc builds the period text from string
 * resources, and convertKnowledgeBean calls it with BaseApplication.appContext, so that context
 * must be set before conversion. Every method is static and keeps no state between calls.
 */
package mall.ngmm365.com.content.buylist;

import android.content.Context;
import android.view.View;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.MathSelectItemBean;
import com.dorrotor.base_lib.bean.QueryContentBean;
import com.dorrotor.base_lib.database.knowledge.KnowledgePlayRecordUtil;
import com.dorrotor.base_lib.net.res.BoxSubscriptionsRes;
import com.dorrotor.base_lib.net.res.vote.KnowledgeRecommendCourseRes;

import mall.ngmm365.com.content.R;
import mall.ngmm365.com.content.buylist.bean.base.BaseBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedEarlyBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedFollowReadBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedKnowledgeBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedMathBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedMathGameBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedNewCellBean;
import mall.ngmm365.com.content.buylist.bean.recommend.RecommendEarlyBean;
import mall.ngmm365.com.content.buylist.bean.recommend.RecommendKnowledgeBean;
import mall.ngmm365.com.content.buylist.bean.recommend.RecommendMathBean;

public class PurchasedUtil {
    /**
     * Six distinct row kind ids, 1 through 6; each value differs, so a switch over them selects
     * exactly one row kind.
     */
    public static final int VIEW_HOLDER_TYPE_DIVIDER = 1;
    public static final int VIEW_HOLDER_TYPE_RECOMMEND = 2;
    public static final int VIEW_HOLDER_TYPE_PURCHASED_CONTENT = 3;
    public static final int VIEW_HOLDER_TYPE_PURCHASED_BOX = 4;
    public static final int VIEW_HOLDER_TYPE_EMPTY_HEADER = 5;
    public static final int VIEW_HOLDER_TYPE_RECOMMEND_MORE = 6;

    public static final String BASE_LOG = "Purchase_Path_";

    /**
     * Plain holder filled by getEarlyBox and getMathBox; type is 1 for early and 2 for math, and
     * neither builder sets desc, so it stays null.
     */
    public static class RecommendBoxItemBean {
        public String title;
        public String desc;
        public String subTitle;
        public int iconResId;
        public int type;
    }

    /**
     * Copies six fields from a box subscription into a MathSelectItemBean, with level taken from
     * getLevelType and showAddress from isDisplayAddress; dataBean is dereferenced at once, so it
     * must not be null.
     */
    public static MathSelectItemBean convertToMathSelectItemBean(BoxSubscriptionsRes.DataBean dataBean) {
        MathSelectItemBean itemBean = new MathSelectItemBean();
        itemBean.setLevel(dataBean.getLevelType());
        itemBean.setCourseId(dataBean.getCourseId());
        itemBean.setShowAddress(dataBean.isDisplayAddress());
        itemBean.setBgUrl(dataBean.getLearningCoverImage());
        itemBean.setBizType(dataBean.getBizType());
        itemBean.setMathGive(dataBean.isMathGive());
        return itemBean;
    }


    /**
     * Chooses the subclass by bizType: 3 early, 4 math, 9 new cell, 8 math game, 10 follow read;
     * any other value returns null, which callers must handle. For example, bizType 8 with
     * isMathGive true yields a PurchasedMathGameBean whose isInMath is true.
     */
    public static BaseBean convertBoxBean(BoxSubscriptionsRes.DataBean dataBean) {
        BaseBean baseBean = null;
        int bizType = dataBean.getBizType();
        if (bizType == 3) {
            //基础早教盒子
            baseBean = new PurchasedEarlyBean();
        } else if (bizType == 4) {
            //数学盒子
            baseBean = new PurchasedMathBean();
        } else if (bizType == 9) {
            baseBean = new PurchasedNewCellBean();
            ((PurchasedNewCellBean) baseBean).setCellCourseLearnDomain(dataBean.getCellCourseLearnDomain());
        } else if (bizType == 8) {
            baseBean = new PurchasedMathGameBean();
            ((PurchasedMathGameBean) baseBean).setInMath(dataBean.isMathGive());
        } else if (bizType == 10) {
            baseBean = new PurchasedFollowReadBean();
        }

        // Shared fields are copied only when a subclass was chosen; the response subtitle becomes
        // desc.
        if (baseBean != null) {
            baseBean.setIconUrl(dataBean.getFrontCover());
            baseBean.setTitle(dataBean.getTitle());
            baseBean.setDesc(dataBean.getSubtitle());
        }

        return baseBean;
    }

    public static PurchasedKnowledgeBean convertKnowledgeBean(QueryContentBean contentBean) {
        PurchasedKnowledgeBean base = new PurchasedKnowledgeBean();
        base.setIconUrl(contentBean.getFrontCover());
        base.setTitle(contentBean.getName());
        base.setSubscriptionsType(contentBean.getSubscriptionsType());

        int periods = contentBean.getPeriods();
        int learnPieceTime = contentBean.getNotLearnNum();
        // Only an isEnd value of exactly 1 counts as ended; any other value takes the unfinished
        // wording in getDesc.
        boolean isEnd = contentBean.getIsEnd() == 1;
        String desc = getDesc(BaseApplication.appContext, isEnd, periods, learnPieceTime);
        base.setDesc(desc);

        // The recent play text comes from local play records keyed by goods id, not from the
        // content response.
        String time = KnowledgePlayRecordUtil.getRecntPlayInfo(contentBean.getGoodsId());
        base.setRecentStr(time);

        int rateLabel = contentBean.getRateLabel();
        // A rateLabel of 1 shows the label; every other value hides it with GONE, so it takes no
        // layout space.
        if (rateLabel == 1) {
            base.setRateLabelVisibility(View.VISIBLE);
        } else {
            base.setRateLabelVisibility(View.GONE);
        }

        base.setCourseType(contentBean.getType());
        base.setSourceType(contentBean.getSourceType());
        base.setGoodId(contentBean.getGoodsId());
        base.setRelationId(contentBean.getRelationId());
        return base;
    }

    /**
     * Picks one of four format strings from two tests: ended or not, and whether at least one item
     * is unlearned. For example, isEnd true, periods 20 and notLearnNum 3 formats periods_study
     * with 20 then 3; a notLearnNum of 0 or below uses the periods-only string with 20. Each
     * resource must accept its arguments in that order.
     */
    public static String getDesc(Context context, boolean isEnd, int periods, int notLearnNum) {
        String desc;
        if (isEnd) {
            if (notLearnNum >= 1) {
                desc = String.format(context.getResources().getString(R.string.content_purchased_item_periods_study), periods, notLearnNum);
            } else {
                desc = String.format(context.getResources().getString(R.string.content_purchased_item_periods), periods);
            }
        } else {
            if (notLearnNum >= 1) {
                desc = String.format(context.getResources().getString(R.string.content_purchased_item_periods_study_unfinish), periods, notLearnNum);
            } else {
                desc = String.format(context.getResources().getString(R.string.content_purchased_item_periods_unfinish), periods);
            }
        }
        return desc;
    }

    /**
     * Handles only bizType 3 and 4, storing the original price as the amount; every other bizType
     * returns null.
     */
    public static BaseBean convertRecommendBoxBean(KnowledgeRecommendCourseRes.BoxCourseListBean listBean) {
        BaseBean baseBean = null;
        int bizType = listBean.getBizType();
        if (bizType == 3) {
            //基础早教盒子
            baseBean = new RecommendEarlyBean();
            ((RecommendEarlyBean) baseBean).setAmount(listBean.getOriginalPrice());
        } else if (bizType == 4) {
            //数学盒子
            baseBean = new RecommendMathBean();
            ((RecommendMathBean) baseBean).setAmount(listBean.getOriginalPrice());
        }

        if (baseBean != null) {
            baseBean.setIconUrl(listBean.getFrontCover());
            baseBean.setTitle(listBean.getTitle());
            baseBean.setDesc(listBean.getSubTitle());
        }

        return baseBean;
    }

    public static RecommendKnowledgeBean convertRecommendKnowledgeBean(KnowledgeRecommendCourseRes.KnowledgeCourseListBean listBean) {
        RecommendKnowledgeBean base = new RecommendKnowledgeBean();
        base.setIconUrl(listBean.getFrontCover());
        base.setTitle(listBean.getTitle());
        base.setDesc(listBean.getSubTitle());

        long amount;
        // A free flag of 1 forces the amount to 0. Otherwise the sale price is used, falling back
        // to the original price when the sale price is below 1. For example, sale 0 and original
        // 9900 gives 9900.
        if (listBean.isFree() == 1) {
            amount = 0;
        } else {
            amount = listBean.getSalePrice();
            if (amount < 1) {
                amount = listBean.getOriginalPrice();
            }
        }

        base.setAmount(amount);
        base.setCourseType(listBean.getCourseType());
        base.setSourceType(listBean.getSourceType());
        // The course id is stored as goodId.
        base.setGoodId(listBean.getCourseId());
        // No relation id is read from the recommend entry, so -1 is stored in its place.
        base.setRelationId(-1);
        return base;
    }

    /**
     * Fixed early box entry with type 1 and the early icon resource.
     */
    public static RecommendBoxItemBean getEarlyBox() {
        RecommendBoxItemBean recommendBoxItemBean = new RecommendBoxItemBean();
        recommendBoxItemBean.title = "早教盒子";
        recommendBoxItemBean.type = 1;
        recommendBoxItemBean.subTitle = "专为0~4岁宝宝设计，免接免送专业早教在家上";
        recommendBoxItemBean.iconResId = R.drawable.content_recommend_box_item_icon_early;
        return recommendBoxItemBean;
    }

    /**
     * Fixed math box entry with type 2 and the math icon resource.
     */
    public static RecommendBoxItemBean getMathBox() {
        RecommendBoxItemBean recommendBoxItemBean = new RecommendBoxItemBean();
        recommendBoxItemBean.title = "数学盒子";
        recommendBoxItemBean.type = 2;
        recommendBoxItemBean.subTitle = "专为2~6岁宝宝设计，全面锻炼大脑思维";
        recommendBoxItemBean.iconResId = R.drawable.content_recommend_box_item_icon_math;
        return recommendBoxItemBean;
    }


}
