/*
 * Holds one recommended goods item as plain fields: prices, names, pictures, activity data, stock,
 * test markers, a nested group-buy price block, a nested price map and a raw extension JSON
 * string. The accessors only pass the fields through. Two methods derive values from nested state:
 * getOriginSellPrice reads priceMap and falls back to -1, and showVideoTag parses the extension
 * string on each call and checks it for a video URL. No call order is required beyond setting a
 * field before reading it.
 */
package com.dorrotor.base_lib.net.goods;

import android.text.TextUtils;

import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.utils.JSONUtils;

import java.util.List;

public class AlgoGoodsRecommendBean {

    private long algoId;
    private long originalPrice;
    private long sellPrice;

    private long appPrice;

    private long oldUserAppPrice; // 用户活动价(老客)
    private long goodsId;
    private String subName; // 商品副标题
    private String name; // 商品名称
    private List<String> pictures;

    // 主动活动流程中所用
    private int activityJoinUser; // 模拟参与拼团人数
    private long activityId;// 活动id
    private String bgImage; // 背景图

    /**
     * Boxed types, so these two can hold null when no value was set, unlike the primitive fields,
     * which start at 0.
     */
    private Integer testStatus;
    private Long testId;
    /**
     * Raw JSON text. showVideoTag parses it into Extension on every call and caches nothing, so a
     * new string set here takes effect on the next call.
     */
    private String extension;

    /**
     * Typed as the nested AlgoGoodsRecommendBean.PriceMap, which is a different class with
     * different fields from GoodsDetailBean.PriceMap; getOriginSellPrice depends on it.
     */
    private PriceMap priceMap; // 进阶价格活动价
    private int stock;
    private int syncStock;
    private GroupBuyEntity groupBuyEntity;
    private String mixedPageId;
    private MicroGoodsBean.CopyWritingInfo copyWritingInfo;

    public String getMixedPageId() {
        return mixedPageId;
    }

    public void setMixedPageId(String mixedPageId) {
        this.mixedPageId = mixedPageId;
    }

    public MicroGoodsBean.CopyWritingInfo getCopyWritingInfo() {
        return copyWritingInfo;
    }

    public void setCopyWritingInfo(MicroGoodsBean.CopyWritingInfo copyWritingInfo) {
        this.copyWritingInfo = copyWritingInfo;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public long getOldUserAppPrice() {
        return oldUserAppPrice;
    }

    public void setOldUserAppPrice(long oldUserAppPrice) {
        this.oldUserAppPrice = oldUserAppPrice;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getSyncStock() {
        return syncStock;
    }

    public void setSyncStock(int syncStock) {
        this.syncStock = syncStock;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public long getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(long appPrice) {
        this.appPrice = appPrice;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public int getActivityJoinUser() {
        return activityJoinUser;
    }

    public void setActivityJoinUser(int activityJoinUser) {
        this.activityJoinUser = activityJoinUser;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public PriceMap getPriceMap() {
        return priceMap;
    }

    public void setPriceMap(PriceMap priceMap) {
        this.priceMap = priceMap;
    }

    public long getAlgoId() {
        return algoId;
    }

    public void setAlgoId(long algoId) {
        this.algoId = algoId;
    }

    public Integer getTestStatus() {
        return testStatus;
    }

    public void setTestStatus(Integer testStatus) {
        this.testStatus = testStatus;
    }

    public Long getTestId() {
        return testId;
    }

    public void setTestId(Long testId) {
        this.testId = testId;
    }

    /**
     * Returns -1 when priceMap is null, so callers can tell a missing price map from a real price
     * of 0. Otherwise it passes originSellPrice through, and that value is itself 0 if it was
     * never set.
     */
    public long getOriginSellPrice() {
        if (priceMap != null) {
            return priceMap.getOriginSellPrice();
        }
        return -1;
    }

    //是否显示视频tag
    public boolean showVideoTag() {
        // Null or empty text returns false before any parsing happens.
        if (TextUtils.isEmpty(extension)) {
            return false;
        }

        // The local name shadows the field, so this.extension is the JSON source here. A null
        // parse result and a parsed object whose videoUrl is blank both give false.
        Extension extension = JSONUtils.parseObject(this.extension, Extension.class);
        return extension != null && !TextUtils.isEmpty(extension.videoUrl);
    }


    public GroupBuyEntity getGroupBuyEntity() {
        return groupBuyEntity;
    }

    public void setGroupBuyEntity(GroupBuyEntity groupBuyEntity) {
        this.groupBuyEntity = groupBuyEntity;
    }


    /**
     * Group-buy pricing for this item. Its prices are int, while the outer class keeps prices as
     * long.
     */
    public static class GroupBuyEntity {

        /***
         * 拼团价格，单位：分
         */
        private int groupPrice;

        /***
         * 商品售价，单位：分
         */
        private int sellPrice;

        private int skuId;

        public int getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(int groupPrice) {
            this.groupPrice = groupPrice;
        }

        public int getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(int sellPrice) {
            this.sellPrice = sellPrice;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }

    /**
     * Target shape for the extension JSON string; only videoUrl is read in this class, and only by
     * showVideoTag.
     */
    public static class Extension {
        private String taxFree;
        private int channel;

        public String getTaxFree() {
            return taxFree;
        }

        public void setTaxFree(String taxFree) {
            this.taxFree = taxFree;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Public as well as having a getter and setter; showVideoTag reads the field directly
         * rather than through getVideoUrl.
         */
        public String videoUrl;

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }
    }

    /**
     * Separate from GoodsDetailBean.PriceMap. This one carries originSellPrice, which the outer
     * getOriginSellPrice exposes or replaces with -1 when the map is absent.
     */
    public static class PriceMap {
        private long memberPrice;
        private long appPrice;
        private long originSellPrice;

        public long getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(long memberPrice) {
            this.memberPrice = memberPrice;
        }

        public long getAppPrice() {
            return appPrice;
        }

        public void setAppPrice(long appPrice) {
            this.appPrice = appPrice;
        }

        public long getOriginSellPrice() {
            return originSellPrice;
        }

        public void setOriginSellPrice(long originSellPrice) {
            this.originSellPrice = originSellPrice;
        }
    }

}
