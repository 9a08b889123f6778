/*
 * Carries the fields of an add-to-cart request. A Builder collects values in its public fields
 * through chained calls, and build() passes the builder to the private constructor. The
 * constructor copies every builder field into the request through its setters. The request keeps
 * no reference back to the builder, so later builder changes do not reach a request already built.
 * The public setters still let callers change the request afterwards.
 */
package com.dorrotor.base_lib.net.cart;

public class AddCartReq {
    //商品数量
    private int itemNum;

    //商品ID，来源于商详
    private long goodsId;

    //sku ID，来源于商详
    private long skuId;

    //商品名称，来源于商详
    private String goodsNameSnapshot;

    //SKU字段，来源于商详
    private String optionsSnapshot;

    //商品原价，来源于商详
    private long itemPriceSnapshot;

    //商品现价，来源于商详
    private long appPriceSnapshot;

    //商品图片，来源于商详
    private String pictureUrlSnapshot;

    // 活动ID
    private long activityId;

    // 活动类型
    private int activityType;

    //来源
    private int source;

    // 跳转链接
    private String jumpUrl;

    //渠道号
    private String channelCode;

    //外部通道编码
    private String cd1;
    //推广计划id
    private String cd2;

    /**
     * Null unless Builder.mixedPageId was called before build(); unlike its neighbours it has no
     * descriptive label here.
     */
    private String mixedPageId;

    /**
     * Private, so instances come only from Builder.build(). Any builder field that was never set
     * arrives as its Java default: a builder given only goodsId(5) yields itemNum 0, activityId 0,
     * source 0 and null strings. The order of the setter calls does not matter, because no setter
     * reads another field.
     */
    private AddCartReq(Builder builder) {
        setGoodsId(builder.goodsId);
        setSkuId(builder.skuId);
        setGoodsNameSnapshot(builder.goodsNameSnapshot);
        setOptionsSnapshot(builder.optionsSnapshot);
        setItemPriceSnapshot(builder.itemPriceSnapshot);
        setAppPriceSnapshot(builder.appPriceSnapshot);
        setPictureUrlSnapshot(builder.pictureUrlSnapshot);
        setItemNum(builder.itemNum);
        setActivityType(builder.activityType);
        setActivityId(builder.activityId);
        setSource(builder.source);
        setJumpUrl(builder.jumpUrl);
        setChannelCode(builder.channelCode);
        setCd1(builder.cd1);
        setCd2(builder.cd2);
        setMixedPageId(builder.mixedPageId);
    }

    public String getMixedPageId() {
        return mixedPageId;
    }

    /**
     * Setters stay public after construction, so nothing here keeps a built request equal to what
     * its builder held.
     */
    public void setMixedPageId(String mixedPageId) {
        this.mixedPageId = mixedPageId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getGoodsNameSnapshot() {
        return goodsNameSnapshot;
    }

    public void setGoodsNameSnapshot(String goodsNameSnapshot) {
        this.goodsNameSnapshot = goodsNameSnapshot;
    }

    public String getOptionsSnapshot() {
        return optionsSnapshot;
    }

    public void setOptionsSnapshot(String optionsSnapshot) {
        this.optionsSnapshot = optionsSnapshot;
    }

    public long getItemPriceSnapshot() {
        return itemPriceSnapshot;
    }

    public void setItemPriceSnapshot(long itemPriceSnapshot) {
        this.itemPriceSnapshot = itemPriceSnapshot;
    }

    public long getAppPriceSnapshot() {
        return appPriceSnapshot;
    }

    public void setAppPriceSnapshot(long appPriceSnapshot) {
        this.appPriceSnapshot = appPriceSnapshot;
    }

    public String getPictureUrlSnapshot() {
        return pictureUrlSnapshot;
    }

    public void setPictureUrlSnapshot(String pictureUrlSnapshot) {
        this.pictureUrlSnapshot = pictureUrlSnapshot;
    }

    public int getItemNum() {
        return itemNum;
    }

    /**
     * Stores any int, including zero or negative counts; no range check happens in this class.
     */
    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getCd1() {
        return cd1;
    }

    public void setCd1(String cd1) {
        this.cd1 = cd1;
    }

    public String getCd2() {
        return cd2;
    }

    public void setCd2(String cd2) {
        this.cd2 = cd2;
    }

    /**
     * Builder fields are public, so callers can assign them directly as well as through the
     * chained methods. Every method except build() returns this, which allows calls such as new
     * Builder().goodsId(5).itemNum(1).build(). One builder can call build() several times, and
     * each call yields a separate request holding the builder's values at that moment.
     */
    public static final class Builder {
        public long goodsId;
        public long skuId;
        public String goodsNameSnapshot;
        public String optionsSnapshot;
        public long itemPriceSnapshot;
        public long appPriceSnapshot;
        public String pictureUrlSnapshot;
        public int itemNum;
        public int activityType;
        public long activityId;
        public int source;
        public String jumpUrl;
        public String channelCode;
        public String cd1;
        public String cd2;
        public String mixedPageId;
        public Builder() {
        }

        public Builder goodsId(long val) {
            goodsId = val;
            return this;
        }

        public Builder skuId(int val) {
            skuId = val;
            return this;
        }

        public Builder goodsNameSnapshot(String val) {
            goodsNameSnapshot = val;
            return this;
        }

        public Builder optionsSnapshot(String val) {
            optionsSnapshot = val;
            return this;
        }

        public Builder itemPriceSnapshot(long val) {
            itemPriceSnapshot = val;
            return this;
        }

        public Builder appPriceSnapshot(long val) {
            appPriceSnapshot = val;
            return this;
        }

        public Builder pictureUrlSnapshot(String val) {
            pictureUrlSnapshot = val;
            return this;
        }

        public Builder itemNum(int val) {
            itemNum = val;
            return this;
        }

        public Builder activityType(int val) {
            activityType = val;
            return this;
        }

        public Builder activityId(long val) {
            activityId = val;
            return this;
        }

        public Builder source(int val) {
            source = val;
            return this;
        }

        public Builder jumpUrl(String val) {
            jumpUrl = val;
            return this;
        }

        public Builder channelCode(String val) {
            channelCode = val;
            return this;
        }

        public Builder cd1(String val) {
            cd1 = val;
            return this;
        }

        public Builder cd2(String val) {
            cd2 = val;
            return this;
        }

        /**
         * Creates a new request from the builder's current values without validating them, so a
         * zero id or a zero item count passes through unchanged.
         */
        public AddCartReq build() {
            return new AddCartReq(this);
        }

        /**
         * Declared after build() but chains like the other setters by returning this, so it can be
         * called at any point before build().
         */
        public Builder mixedPageId(String mixedPageId) {
            this.mixedPageId = mixedPageId;
            return this;
        }
    }
}
