/*
 * Holds one group-buy list node of a micro page as a data bean with setters and getters, plus a
 * second block of fields used by the bargain group 2.0 list. It reuses
 * MicroGoodsBean.GroupBuyEntity for group price data and defines its own int-based PriceMapBean.
 * The price getters that read those objects return -1 when they are absent. buildUrl builds the
 * goods link from id, not goodsId, and adds a fixed componentName query.
 */
package com.dorrotor.base_lib.micropage;

import com.dorrotor.base_lib.constant.AppUrlAddress;

public class MicroGroupBean implements IMicroNodeBean {
    //图片
    private String image;
    // 扩展字段
    private String extension;
    //微页面绑定id
    private long microPageDataId;

    private String priceIcon;
    //原价格
    private long originalPrice;
    //对应的商品id
    private long goodsId;
    //上标题
    private String topLabel;
    //标题
    private String title1;
    //副标题
    private String title2;

    // 角标图片
    private String markImage;

    //售价
    private long sellPrice;
    //类型
    private int listType;
    //拼团2.0的活动信息
    private long bargainGroupbuyActivityId;
    //_t参数
    private String _t;

    // 是否免税
    private int skuTaxFree;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public long getMicroPageDataId() {
        return microPageDataId;
    }

    public void setMicroPageDataId(long microPageDataId) {
        this.microPageDataId = microPageDataId;
    }

    public String getPriceIcon() {
        return priceIcon;
    }

    public void setPriceIcon(String priceIcon) {
        this.priceIcon = priceIcon;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getTopLabel() {
        return topLabel;
    }

    public void setTopLabel(String topLabel) {
        this.topLabel = topLabel;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getMarkImage() {
        return markImage;
    }

    public void setMarkImage(String markImage) {
        this.markImage = markImage;
    }

    public long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public long getBargainGroupbuyActivityId() {
        return bargainGroupbuyActivityId;
    }

    public void setBargainGroupbuyActivityId(long bargainGroupbuyActivityId) {
        this.bargainGroupbuyActivityId = bargainGroupbuyActivityId;
    }

    public String get_t() {
        return _t;
    }

    public void set_t(String _t) {
        this._t = _t;
    }

    public int getSkuTaxFree() {
        return skuTaxFree;
    }

    public void setSkuTaxFree(int skuTaxFree) {
        this.skuTaxFree = skuTaxFree;
    }

    ///////////////////BargainGroup2.0专用////////////////////////
    private String bottomLabel;
    /**
     * Kept separately from groupBuyEntity; getGroupV2Price reads the entity's groupPrice, not this
     * field.
     */
    private long groupBuyPrice;
    /**
     * buildUrl uses this value as the goods path segment; goodsId plays no part in the link.
     */
    private long id;
    private int stock;
    private int status;
    private int activityStatus;
    private MicroGoodsBean.GroupBuyEntity groupBuyEntity;
    private PriceMapBean priceMap;


    public String getBottomLabel() {
        return bottomLabel;
    }

    public void setBottomLabel(String bottomLabel) {
        this.bottomLabel = bottomLabel;
    }

    public long getGroupBuyPrice() {
        return groupBuyPrice;
    }

    public void setGroupBuyPrice(long groupBuyPrice) {
        this.groupBuyPrice = groupBuyPrice;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }


    //价格map
    public static class PriceMapBean {
        //会员价
        private int memberPrice;
        //原价
        private int originSellPrice;

        //老用户特价
        private int oldUserAppPrice;
        //新用户价
        private int newUserAppPrice;

        /**
         * Unlike MicroGoodsBean.PriceMap, this type holds its prices as int and has no appPrice.
         */
        public int getOldUserAppPrice() {
            return oldUserAppPrice;
        }

        public void setOldUserAppPrice(int oldUserAppPrice) {
            this.oldUserAppPrice = oldUserAppPrice;
        }

        public int getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(int memberPrice) {
            this.memberPrice = memberPrice;
        }

        public int getOriginSellPrice() {
            return originSellPrice;
        }

        public void setOriginSellPrice(int originSellPrice) {
            this.originSellPrice = originSellPrice;
        }

        public int getNewUserAppPrice() {
            return newUserAppPrice;
        }

        public void setNewUserAppPrice(int newUserAppPrice) {
            this.newUserAppPrice = newUserAppPrice;
        }
    }

    public MicroGoodsBean.GroupBuyEntity getGroupBuyEntity() {
        return groupBuyEntity;
    }

    /**
     * Returns -1 without groupBuyEntity, otherwise its int groupPrice widened to long; e.g. a
     * groupPrice of 990 returns 990L.
     */
    public long getGroupV2Price() {
        return groupBuyEntity != null ? groupBuyEntity.getGroupPrice() : -1;
    }

    public void setGroupBuyEntity(MicroGoodsBean.GroupBuyEntity groupBuyEntity) {
        this.groupBuyEntity = groupBuyEntity;
    }

    public PriceMapBean getPriceMap() {
        return priceMap;
    }

    public void setPriceMap(PriceMapBean priceMap) {
        this.priceMap = priceMap;
    }

    /**
     * Same -1 fallback when priceMap is absent. A present map whose originSellPrice was never set
     * returns 0.
     */
    public long getOriginSellPrice() {
        return priceMap != null ? priceMap.getOriginSellPrice() : -1;
    }

    @Override
    public String buildUrl() {
        // Joins the host prefix, goods/, id and a fixed query, so id 88 gives a path ending
        // goods/88?componentName=groupbuyBargin-list. Neither goodsId nor
        // bargainGroupbuyActivityId affects the result.
        return AppUrlAddress.getAppHostUrl()
                + "goods/"
                + getId()
                + "?componentName=groupbuyBargin-list";
    }

}
