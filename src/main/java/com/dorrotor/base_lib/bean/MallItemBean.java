/*
 * Describes one mall goods item: most price, stock and display fields are public and can be read
 * directly or through getters, while test, activity, final-price, member-price and tracking fields
 * are private behind accessors. Two small rules sit on top of the raw data: isActivityGoods treats
 * a positive activityId as an activity item, and getOriginSellPrice reads from priceMap, giving -1
 * when no priceMap is set. Two nested types, PriceMap and MemberPrice, are declared here; inside
 * this class the name MemberPrice resolves to the nested one, while the priceMap field is typed
 * with MicroGoodsBean.PriceMap. toJsonString hands the whole object to JSONUtils.
 */
package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.common.adapter.BaseBean;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.utils.JSONUtils;

import java.io.Serializable;
import java.util.List;

public class MallItemBean extends BaseBean implements Serializable {
    /**
     * Core fields are public, so code can set them directly as well as through the setters below;
     * both routes change the same field.
     */
    public long originalPrice;

    public boolean hasFreeGifts;

    public long sellPrice;

    public String[] pictures;

    public int sales;

    public String url;

    public long appPrice;

    //海淘
    public boolean haitao;

    public String name;

    public long id;

    public long stock;

    public String introduction;


    /**
     * Boxed Integer and Long, so they stay null until set; unboxing a null getTestStatus or
     * getTestId result into an int or long throws NullPointerException.
     */
    private Integer testStatus;

    private Long testId;

    //实物状态
    public long status;

    //活动id
    private long activityId;

    private long finalPrice;

    private int finalPriceType;

    /**
     * Typed with MicroGoodsBean.PriceMap, not with the PriceMap class nested below;
     * getOriginSellPrice reads its originSellPrice.
     */
    private MicroGoodsBean.PriceMap priceMap;

    private int activityPriceType;

    /**
     * Inside this class the simple name MemberPrice resolves to the nested
     * MallItemBean.MemberPrice, which shadows the package's top-level MemberPrice, so this holds
     * memberPrice, memberDiscount and memberDiscountPrice but no isMember or memberRebate.
     */
    private MemberPrice memberPrice;

    private List<String> tagList;

    private String requestId;

    private String opsRequestMisc;

    public long getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(long finalPrice) {
        this.finalPrice = finalPrice;
    }

    public int getFinalPriceType() {
        return finalPriceType;
    }

    public void setFinalPriceType(int finalPriceType) {
        this.finalPriceType = finalPriceType;
    }

    public MallItemBean() {
    }

    /**
     * Fills twelve of the public fields; status and every private field keep Java defaults (0,
     * false or null). The pictures array is stored by reference, not copied.
     */
    public MallItemBean(long originalPrice, boolean hasFreeGifts, long sellPrice, String[] pictures, int sales, String url, long appPrice, boolean haitao, String name, long id, long stock, String introduction) {
        this.originalPrice = originalPrice;
        this.hasFreeGifts = hasFreeGifts;
        this.sellPrice = sellPrice;
        this.pictures = pictures;
        this.sales = sales;
        this.url = url;
        this.appPrice = appPrice;
        this.haitao = haitao;
        this.name = name;
        this.id = id;
        this.stock = stock;
        this.introduction = introduction;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public boolean isHasFreeGifts() {
        return hasFreeGifts;
    }

    public void setHasFreeGifts(boolean hasFreeGifts) {
        this.hasFreeGifts = hasFreeGifts;
    }

    public long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String[] getPictures() {
        return pictures;
    }

    public void setPictures(String[] pictures) {
        this.pictures = pictures;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(long appPrice) {
        this.appPrice = appPrice;
    }

    public boolean isHaitao() {
        return haitao;
    }

    public void setHaitao(boolean haitao) {
        this.haitao = haitao;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getStock() {
        return stock;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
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

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public MicroGoodsBean.PriceMap getPriceMap() {
        return priceMap;
    }

    public void setPriceMap(MicroGoodsBean.PriceMap priceMap) {
        this.priceMap = priceMap;
    }

    /**
     * Only a positive activityId counts: the default 0 gives false, 12 gives true, and a negative
     * id also gives false.
     */
    public boolean isActivityGoods() {
        return activityId > 0;
    }

    //返回活动商品价格，不存在时返回-1
    public long getOriginSellPrice() {
        if (priceMap != null) {
            return priceMap.getOriginSellPrice();
        }

        return -1;
    }

    public int getActivityPriceType() {
        return activityPriceType;
    }

    public void setActivityPriceType(int activityPriceType) {
        this.activityPriceType = activityPriceType;
    }

    public MemberPrice getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(MemberPrice memberPrice) {
        this.memberPrice = memberPrice;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    /**
     * Plain holder of new-user, old-user and origin sell prices with no logic of its own; the
     * priceMap field above does not use this type.
     */
    public static class PriceMap {
        public long getNewUserAppPrice() {
            return newUserAppPrice;
        }

        public void setNewUserAppPrice(long newUserAppPrice) {
            this.newUserAppPrice = newUserAppPrice;
        }

        public long getOldUserAppPrice() {
            return oldUserAppPrice;
        }

        public void setOldUserAppPrice(long oldUserAppPrice) {
            this.oldUserAppPrice = oldUserAppPrice;
        }

        public long getOriginSellPrice() {
            return originSellPrice;
        }

        public void setOriginSellPrice(long originSellPrice) {
            this.originSellPrice = originSellPrice;
        }

        private long newUserAppPrice;
        private long oldUserAppPrice;
        private long originSellPrice;

    }

    /**
     * Implements Serializable, which Java serialization requires of the object held in the outer
     * class's memberPrice field; its three amounts are set independently and not derived from one
     * another here.
     */
    public static class MemberPrice implements Serializable {
        private long memberPrice;//会员App支付价
        private long memberDiscount;// 会员优惠
        private long memberDiscountPrice;// 折扣价


        public long getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(long memberPrice) {
            this.memberPrice = memberPrice;
        }

        public long getMemberDiscount() {
            return memberDiscount;
        }

        public void setMemberDiscount(long memberDiscount) {
            this.memberDiscount = memberDiscount;
        }

        public long getMemberDiscountPrice() {
            return memberDiscountPrice;
        }

        public void setMemberDiscountPrice(long memberDiscountPrice) {
            this.memberDiscountPrice = memberDiscountPrice;
        }
    }

    /**
     * Passes this whole object to JSONUtils, so which fields appear in the output and how they are
     * named is decided by that utility.
     */
    public String toJsonString(){
        return JSONUtils.toJSONString(this);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setOpsRequestMisc(String opsRequestMisc) {
        this.opsRequestMisc = opsRequestMisc;
    }

    public String getOpsRequestMisc() {
        return opsRequestMisc;
    }
}
