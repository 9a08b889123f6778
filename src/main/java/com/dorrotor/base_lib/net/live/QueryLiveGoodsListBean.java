/*
 * Holds the goods shown in a live room as two lists, mall goods and knowledge goods. Each item
 * carries an explain status in which 1 means it is being explained. changeSpeaking is the one path
 * here that changes these flags. It updates the items whose id matches within the chosen list and
 * clears the flag on every other item of that list. When the new status is 1, it also clears every
 * item of the other list, so only items with that id in that list stay marked. equals and hashCode
 * cover both lists and every item field, explain status included.
 */
package com.dorrotor.base_lib.net.live;

import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.List;

/**
 * 直播商品数据结构
 */
public class QueryLiveGoodsListBean {

    /**
     * 商城商品
     */
    private List<MallGoodsBean> mallGoods;

    /**
     * 知识商品
     */
    private List<KnowledgeGoodsBean> knowledgeGoods;

    public List<MallGoodsBean> getMallGoods() {
        return mallGoods;
    }

    public void setMallGoods(List<MallGoodsBean> mallGoods) {
        this.mallGoods = mallGoods;
    }

    public List<KnowledgeGoodsBean> getKnowledgeGoods() {
        return knowledgeGoods;
    }

    public void setKnowledgeGoods(List<KnowledgeGoodsBean> knowledgeGoods) {
        this.knowledgeGoods = knowledgeGoods;
    }

    /**
     * 修改商品讲解状态
     * type{1:商品,2:知识商品}
     */
    public void changeSpeaking(int type, long goodsId, int explainStatus) {
        // 商品
        if (type == 1) {
            // Type 1 matches goodsId in the mall list, and every non-null item is visited. The
            // matching item takes explainStatus exactly as passed, including values other than 0
            // and 1, and every other item is set to 0. Example with mall ids 10 and 20, where 20
            // is marked: changeSpeaking(1, 10, 1) leaves 10 at 1 and 20 at 0.
            if (!CollectionUtils.isEmpty(mallGoods)) {
                for (MallGoodsBean mallGoodsBean : mallGoods) {
                    // Null entries are skipped, not removed.
                    if (null == mallGoodsBean) continue;
                    if (mallGoodsBean.getGoodsId() == goodsId) {
                        mallGoodsBean.setExplainStatus(explainStatus);
                    } else {
                        mallGoodsBean.setSpeaking(false);
                    }
                }
            }
            // 当前讲解的不是这个类型的,就把另一种类型的讲解状态全部取消
            if (explainStatus == 1) {
                // Only a status of 1 touches the knowledge list. changeSpeaking(1, 10, 0) sets
                // every mall item to 0 but leaves a marked course as it was.
                clearKnowledgeSpeakingMark();
            }
        } else if (type == 2) {
            //课程
            if (!CollectionUtils.isEmpty(knowledgeGoods)) {
                // Type 2 mirrors type 1, matching courseId in the knowledge list. A type other
                // than 1 or 2 changes nothing.
                for (KnowledgeGoodsBean knowledgeGoodsBean : knowledgeGoods) {
                    if (null == knowledgeGoodsBean) continue;
                    if (knowledgeGoodsBean.getCourseId() == goodsId) {
                        knowledgeGoodsBean.setExplainStatus(explainStatus);
                    } else {
                        knowledgeGoodsBean.setSpeaking(false);
                    }
                }
            }
            if (explainStatus == 1) {
                // A course that starts being explained clears the mark on every mall item.
                clearMallSpeakingMark();
            }
        }
    }

    /**
     * Sets every non-null mall item to not explained, regardless of id.
     */
    private void clearMallSpeakingMark() {
        if (!CollectionUtils.isEmpty(mallGoods)) {
            for (MallGoodsBean mallGoodsBean : mallGoods) {
                if (null == mallGoodsBean) continue;
                mallGoodsBean.setSpeaking(false);
            }
        }
    }

    /**
     * Sets every non-null knowledge item to not explained, regardless of id.
     */
    private void clearKnowledgeSpeakingMark() {
        if (!CollectionUtils.isEmpty(knowledgeGoods)) {
            for (KnowledgeGoodsBean knowledgeGoodsBean : knowledgeGoods) {
                if (null == knowledgeGoodsBean) continue;
                knowledgeGoodsBean.setSpeaking(false);
            }
        }
    }

    /**
     * Counts knowledge items and mall items together.
     */
    public int getGoodsCount() {
        return CollectionUtils.size(knowledgeGoods) + CollectionUtils.size(mallGoods);
    }

    /**
     * Two beans are equal when each pair of lists is equal or both are null. Item equality
     * includes explain status, so marking an item changes the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QueryLiveGoodsListBean)) return false;

        QueryLiveGoodsListBean that = (QueryLiveGoodsListBean) o;

        if (mallGoods != null ? !mallGoods.equals(that.mallGoods) : that.mallGoods != null) return false;
        return knowledgeGoods != null ? knowledgeGoods.equals(that.knowledgeGoods) : that.knowledgeGoods == null;

    }

    @Override
    public int hashCode() {
        // Combines the two list hashes in the same way equals compares the lists. Because items
        // hash their explain status, changeSpeaking alters the hash of a bean already stored in a
        // hash set or used as a map key.
        int result = mallGoods != null ? mallGoods.hashCode() : 0;
        result = 31 * result + (knowledgeGoods != null ? knowledgeGoods.hashCode() : 0);
        return result;
    }

    /**
     * Knowledge goods item identified by courseId, with status and prices held as longs. Its
     * goodsType field is carried as data only; changeSpeaking and LiveGoodsKey use type 2 for
     * these items without reading it.
     */
    public static class KnowledgeGoodsBean {
        /**
         * 商品 ID
         */
        private long courseId;

        /**
         *  商品名称
         */
        private String name;

        /**
         *  商品副标题
         */
        private String subTitle;

        /**
         *  商品主图
         */
        private String frontCover;

        /**
         *  商品状态
         */
        private long status;

        /**
         *  销售价
         */
        private long amount;

        /**
         *  原价
         */
        private long originalPrice;

        /**
         *  商品讲解状态【0：未讲解、1：讲解中】
         */
        private int explainStatus;


        /**
         * 来源类型
         */
        private int sourceType;

        /**
         * 1 商品 2 知识付费商品
         */
        private int goodsType;

        public long getCourseId() {
            return courseId;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public String getName() {
            return name;
        }

        /**
         * Writes the name field, which is the value getName returns.
         */
        public void setTitle(String name) {
            this.name = name;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getFrontCover() {
            return frontCover;
        }

        public void setFrontCover(String frontCover) {
            this.frontCover = frontCover;
        }

        public long getStatus() {
            return status;
        }

        public void setStatus(long status) {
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

        public int getExplainStatus() {
            return explainStatus;
        }

        public void setExplainStatus(int explainStatus) {
            this.explainStatus = explainStatus;
        }

        /**
         * Maps true to 1 and false to 0, the two explain status values.
         */
        public void setSpeaking(boolean speaking) {
            this.explainStatus = speaking ? 1 : 0;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodType) {
            this.goodsType = goodType;
        }

        /**
         * True only for status 1, so any other stored value counts as not explained.
         */
        public boolean isSpeaking(){
            return explainStatus == 1;
        }

        /**
         * Compares every field, explain status included. Strings are compared by value, and a null
         * string is equal only to another null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof KnowledgeGoodsBean)) return false;

            KnowledgeGoodsBean that = (KnowledgeGoodsBean) o;

            if (courseId != that.courseId) return false;
            if (status != that.status) return false;
            if (amount != that.amount) return false;
            if (originalPrice != that.originalPrice) return false;
            if (explainStatus != that.explainStatus) return false;
            if (sourceType != that.sourceType) return false;
            if (goodsType != that.goodsType) return false;
            if (name != null ? !name.equals(that.name) : that.name != null) return false;
            if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) return false;
            return frontCover != null ? frontCover.equals(that.frontCover) : that.frontCover == null;

        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier scheme as LiveGoodsKey. Each long is folded by xoring
            // its high and low halves, then the fields are mixed in the order listed.
            int result = (int) (courseId ^ (courseId >>> 32));
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
            result = 31 * result + (frontCover != null ? frontCover.hashCode() : 0);
            result = 31 * result + (int) (status ^ (status >>> 32));
            result = 31 * result + (int) (amount ^ (amount >>> 32));
            result = 31 * result + (int) (originalPrice ^ (originalPrice >>> 32));
            result = 31 * result + explainStatus;
            result = 31 * result + sourceType;
            result = 31 * result + goodsType;
            return result;
        }
    }

    /**
     * Mall goods item identified by goodsId, with several prices held as longs, a stock count and
     * a picture list whose first entry serves as the image.
     */
    public static class MallGoodsBean {
        /**
         * 商品id
         */
        private long goodsId;

        /**
         * 活动商品Id
         */
        private long activityId;

        /**
         * 商品名称
         */
        private String goodsName;

        /**
         * 商品库存
         */
        private int stock;

        /**
         * 售价
         */
        private long sellPrice;

        /**
         * 原价
         */
        private long originalPrice;

        /**
         * 商品状态
         */
        private int status;

        /**
         * 直播间价格
         */
        private long activityPrice;

        /**
         * app价格
         */
        private long appPrice;

        /**
         * 商品介绍
         */
        private String introduction;

        /**
         * 商品图片列表
         */
        private List<String> pictures;


        /**
         *  商品讲解状态【0：未讲解、1：讲解中】
         */
        private int explainStatus;

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public long getActivityId() {
            return activityId;
        }

        public void setActivityId(long activityId) {
            this.activityId = activityId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public long getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(long sellPrice) {
            this.sellPrice = sellPrice;
        }

        public long getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(long originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(long activityPrice) {
            this.activityPrice = activityPrice;
        }

        public long getAppPrice() {
            return appPrice;
        }

        public void setAppPrice(long appPrice) {
            this.appPrice = appPrice;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }

        public int getExplainStatus() {
            return explainStatus;
        }

        public void setExplainStatus(int explainStatus) {
            this.explainStatus = explainStatus;
        }

        public boolean isSpeaking(){
            return explainStatus == 1;
        }

        /**
         * Returns the first picture, or an empty string when there are no pictures.
         */
        public String getGoodsImageUrl(){
            if(!CollectionUtils.isEmpty(pictures)){
                return pictures.get(0);
            }
            return "";
        }

        /**
         * Writes 1 or 0 into explainStatus, the encoding that isSpeaking reads.
         */
        public void setSpeaking(boolean speaking) {
            this.explainStatus = speaking ? 1 : 0;
        }

        /**
         * Compares all twelve fields. The picture list must hold the same entries in the same
         * order.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MallGoodsBean)) return false;

            MallGoodsBean that = (MallGoodsBean) o;

            if (goodsId != that.goodsId) return false;
            if (activityId != that.activityId) return false;
            if (stock != that.stock) return false;
            if (sellPrice != that.sellPrice) return false;
            if (originalPrice != that.originalPrice) return false;
            if (status != that.status) return false;
            if (activityPrice != that.activityPrice) return false;
            if (appPrice != that.appPrice) return false;
            if (explainStatus != that.explainStatus) return false;
            if (goodsName != null ? !goodsName.equals(that.goodsName) : that.goodsName != null) return false;
            if (introduction != null ? !introduction.equals(that.introduction) : that.introduction != null)
                return false;
            return pictures != null ? pictures.equals(that.pictures) : that.pictures == null;

        }

        @Override
        public int hashCode() {
            // Hashes the same twelve fields that equals compares, so equal items hash alike. The
            // order of fields here only changes the resulting number.
            int result = (int) (goodsId ^ (goodsId >>> 32));
            result = 31 * result + (int) (activityId ^ (activityId >>> 32));
            result = 31 * result + (goodsName != null ? goodsName.hashCode() : 0);
            result = 31 * result + stock;
            result = 31 * result + (int) (sellPrice ^ (sellPrice >>> 32));
            result = 31 * result + (int) (originalPrice ^ (originalPrice >>> 32));
            result = 31 * result + status;
            result = 31 * result + (int) (activityPrice ^ (activityPrice >>> 32));
            result = 31 * result + (int) (appPrice ^ (appPrice >>> 32));
            result = 31 * result + (introduction != null ? introduction.hashCode() : 0);
            result = 31 * result + (pictures != null ? pictures.hashCode() : 0);
            result = 31 * result + explainStatus;
            return result;
        }
    }
}
