/*
 * Holds one goods node of a micro page as a data bean, filled through setters and read through
 * getters, with a few derived checks on top. The raw extension JSON string is parsed again on each
 * call to isDistGoods, isTaxFreeBoolean and showVideoTag, into the nested Extension type, and
 * nothing from that parse is cached. Price getters that read through the nested PriceMap or
 * GroupBuyEntity return -1 when that object is absent. buildUrl builds the goods page address from
 * goodsId and adds activityId only when the time-limit-v2 flag is explicitly false. Stock, status
 * and activity checks are plain comparisons on the raw fields.
 */
package com.dorrotor.base_lib.micropage;

import android.graphics.Color;
import android.text.TextUtils;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 商品节点
 */

public class MicroGoodsBean implements IMicroNodeBean {
    private int microPageDataId;
    //商品原价 分
    private long originalPrice;
    //商品id
    private long goodsId;
    //标记图片
    private String markImage;
    //sku售价 分
    private long sellPrice;
    //背景图
    private String bgImage;
    //活动id
    private long activityId;
    //活动状态 -1为非活动态
    private int activityStatus = -1;
    private int id;
    //库存
    private int stock;
    //sku图片
    private String image;
    //价格
    private String priceIcon;
    private String title1;
    private String forAge;
    private String title2;
    private String title3;
    private String title4;
    //App价格 分
    private long appPrice;
    private String _t;
    //上架时间
    private long onsale_time;
    //老用户价格(分)
    private long oldUserAppPrice;
    private String name;
    private String subName;
    //商品状态，2表示下架
    private int status;
    /**
     * Second image source for getGoodsImageUrl: its first entry is used only when image is empty.
     */
    private List<String> pictures;
    //是否参与新用户活动，否：-1，是：1
    private int activityJoinUser = -1;
    // 加购状态，0 不能购物车；1 可加购；
    private int addCart;

    // 文本标签
    private String leftLabel;
    // 文本标签
    private String rightLabel;

    private boolean virtual;// 虚拟商品

    //拼团信息
    private GroupBuyEntity groupBuyEntity;

    //推荐逻辑
    private String mixedPageId;

    //价格map
    private PriceMap priceMap;
    //拓展字段，JSON格式
    private String extension;

    //是否免税
    private int skuTaxFree;

    //massTest埋点
    private Integer testStatus;
    /**
     * Boxed like testStatus, so both stay null when unset, while the primitive fields default to
     * 0.
     */
    private Long testId;
    //推荐intent 埋点上报
    private String algoId;

    // 文案框相关数据
    private CopyWritingInfo copyWritingInfo;

    public CopyWritingInfo getCopyWritingInfo() {
        return copyWritingInfo;
    }

    public void setCopyWritingInfo(CopyWritingInfo copyWritingInfo) {
        this.copyWritingInfo = copyWritingInfo;
    }

    public int getAddCart() {
        return addCart;
    }

    public void setAddCart(int addCart) {
        this.addCart = addCart;
    }

    public String getLeftLabel() {
        return leftLabel;
    }

    public void setLeftLabel(String leftLabel) {
        this.leftLabel = leftLabel;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public void setRightLabel(String rightLabel) {
        this.rightLabel = rightLabel;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public int getMicroPageDataId() {
        return microPageDataId;
    }

    public void setMicroPageDataId(int microPageDataId) {
        this.microPageDataId = microPageDataId;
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

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    /**
     * Returns -1 until a setter runs, because of the field's initializer.
     */
    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPriceIcon() {
        return priceIcon;
    }

    public void setPriceIcon(String priceIcon) {
        this.priceIcon = priceIcon;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getForAge() {
        return forAge;
    }

    public void setForAge(String forAge) {
        this.forAge = forAge;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public String getTitle4() {
        return title4;
    }

    public void setTitle4(String title4) {
        this.title4 = title4;
    }

    public long getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(long appPrice) {
        this.appPrice = appPrice;
    }

    public String get_t() {
        return _t;
    }

    public void set_t(String _t) {
        this._t = _t;
    }

    /**
     * showSaleReminder compares this value with System.currentTimeMillis(), so it is read there as
     * epoch milliseconds.
     */
    public long getOnsale_time() {
        return onsale_time;
    }

    public void setOnsale_time(long onsale_time) {
        this.onsale_time = onsale_time;
    }

    public long getOldUserAppPrice() {
        return oldUserAppPrice;
    }

    public void setOldUserAppPrice(long oldUserAppPrice) {
        this.oldUserAppPrice = oldUserAppPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list reference itself, so a caller's changes to it also affect
     * getGoodsImageUrl.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public GroupBuyEntity getGroupBuyEntity() {
        return groupBuyEntity;
    }

    public void setGroupBuyEntity(GroupBuyEntity groupBuyEntity) {
        this.groupBuyEntity = groupBuyEntity;
    }

    /**
     * Group-buy price data stored as int fields. The outer getGroupPrice widens groupPrice to
     * long, and MicroGroupBean reuses this type for its own group-buy data.
     */
    public static class GroupBuyEntity {
        //拼团价
        private int groupPrice;
        //销售价
        private int sellPrice;
        //拼团活动的skuId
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

    public int getActivityJoinUser() {
        return activityJoinUser;
    }

    public void setActivityJoinUser(int activityJoinUser) {
        this.activityJoinUser = activityJoinUser;
    }

    //extension中channel为3时视为分销商品
    public boolean isDistGoods() {
        // A null or empty extension returns false before any parsing. Otherwise the string is
        // parsed on every call, and a null parse result also gives false. Example: an extension of
        // {"channel":3} gives true, while {"channel":2} or a missing channel (int default 0) gives
        // false.
        if (TextUtils.isEmpty(extension)) return false;
        Extension extensionBean = JSONUtils.parseObject(extension, Extension.class);
        return extensionBean != null && extensionBean.getChannel() == 3;
    }

    public String getMixedPageId() {
        return mixedPageId;
    }

    public void setMixedPageId(String mixedPageId) {
        this.mixedPageId = mixedPageId;
    }

    public PriceMap getPriceMap() {
        return priceMap;
    }

    public void setPriceMap(PriceMap priceMap) {
        this.priceMap = priceMap;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }


    public int getSkuTaxFree() {
        return skuTaxFree;
    }

    public void setSkuTaxFree(int skuTaxFree) {
        this.skuTaxFree = skuTaxFree;
    }

    /**
     * The return type is boxed, so unboxing a null result into an int throws NullPointerException.
     */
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

    public String getAlgoId() {
        return algoId;
    }

    public void setAlgoId(String algoId) {
        this.algoId = algoId;
    }

    //是否是免税商品，仅在skuTaxFree不为1时看extension中的taxFree
    public boolean isTaxFreeBoolean() {
        // The variable is final and assigned exactly once on each branch, so the compiler checks
        // that every path sets it before the return.
        final boolean taxFree;
        // A skuTaxFree of exactly 1 forces true before the extension is consulted. Every other
        // value, including the default 0, defers to the extension.
        if (skuTaxFree == 1) {
            taxFree = true;
        } else {
            // Only a non-null extension is parsed. taxFree must equal the exact string "1", so
            // values such as "true" or "01" give false. Calling equals on the literal also means a
            // null taxFree gives false without an exception.
            if (extension != null) {
                Extension extensionBean = JSONUtils.parseObject(extension, Extension.class);
                taxFree = extensionBean != null && "1".equals(extensionBean.getTaxFree());
            } else {
                taxFree = false;
            }
        }
        return taxFree;
    }


    /**
     * Mapping target for the JSON in the extension string. Only taxFree, videoUrl and channel are
     * mapped, and each helper that needs it parses a fresh instance. videoUrl is public, and
     * showVideoTag reads that field directly.
     */
    public static class Extension {
        //标记是否是跨境商品
        private String taxFree;
        //视频地址
        public String videoUrl;
        //渠道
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

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }
    }

    /**
     * Prices per kind of buyer, in fen. The outer bean exposes originSellPrice and memberPrice
     * through getters that return -1 when no map is set.
     */
    public static class PriceMap implements Serializable {
        //老用户价格，分
        private long oldUserAppPrice;

        //独家会员价
        private long memberPrice;

        //APP价格 分
        private long appPrice;

        //原价
        private long originSellPrice;

        //新人价
        private long newUserAppPrice;

        public void setOldUserAppPrice(long oldUserAppPrice) {
            this.oldUserAppPrice = oldUserAppPrice;
        }

        public long getOldUserAppPrice() {
            return oldUserAppPrice;
        }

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

        public long getNewUserAppPrice() {
            return newUserAppPrice;
        }

        public void setNewUserAppPrice(long newUserAppPrice) {
            this.newUserAppPrice = newUserAppPrice;
        }
    }

    /**
     * 首页文案相关的模型
     */
    public static class CopyWritingInfo {

        /**
         * bgImageForComponent : string
         * priceUnit : string
         * bgImageForDetail : string
         * price : string
         * copyWritingForMarket1 : string
         * startTime : 0
         * copyWriting : string
         * endTime : 0
         * copyWritingForMarket2 : string
         * imageForTopLeft : string
         * status : 1
         * fontColor : #ffffff
         */

        private String bgImageForComponent;
        private String priceUnit;
        private String bgImageForDetail;
        private String price; // 精品卡
        private String copyWritingForMarket1; // 精品卡
        private long startTime;
        private String copyWriting;
        private long endTime;
        private String copyWritingForMarket2; // 精品卡
        private String imageForTopLeft;
        private int status;
        private String fontColor;          // 精品卡使用这个值，如#ffffff

        public String getBgImageForComponent() {
            return bgImageForComponent;
        }

        public void setBgImageForComponent(String bgImageForComponent) {
            this.bgImageForComponent = bgImageForComponent;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getBgImageForDetail() {
            return bgImageForDetail;
        }

        public void setBgImageForDetail(String bgImageForDetail) {
            this.bgImageForDetail = bgImageForDetail;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCopyWritingForMarket1() {
            return copyWritingForMarket1;
        }

        public void setCopyWritingForMarket1(String copyWritingForMarket1) {
            this.copyWritingForMarket1 = copyWritingForMarket1;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getCopyWriting() {
            return copyWriting;
        }

        public void setCopyWriting(String copyWriting) {
            this.copyWriting = copyWriting;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getCopyWritingForMarket2() {
            return copyWritingForMarket2;
        }

        public void setCopyWritingForMarket2(String copyWritingForMarket2) {
            this.copyWritingForMarket2 = copyWritingForMarket2;
        }

        public String getImageForTopLeft() {
            return imageForTopLeft;
        }

        public void setImageForTopLeft(String imageForTopLeft) {
            this.imageForTopLeft = imageForTopLeft;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getFontColor() {
            return fontColor;
        }

        /**
         * Parses fontColor with Color.parseColor, which accepts forms like #ffffff or #80ffffff.
         * Any exception, for example from a null value or from "fff" without the hash, falls back
         * to Color.WHITE.
         */
        public int getFontColorInt() {
            try {
                return Color.parseColor(fontColor);
            } catch (Exception e) {
                return Color.WHITE;
            }
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        @Override
        public String toString() {
            return "CopyWritingInfo{" +
                    "bgImageForComponent='" + bgImageForComponent + '\'' +
                    ", priceUnit='" + priceUnit + '\'' +
                    ", bgImageForDetail='" + bgImageForDetail + '\'' +
                    ", price='" + price + '\'' +
                    ", copyWritingForMarket1='" + copyWritingForMarket1 + '\'' +
                    ", startTime=" + startTime +
                    ", copyWriting='" + copyWriting + '\'' +
                    ", endTime=" + endTime +
                    ", copyWritingForMarket2='" + copyWritingForMarket2 + '\'' +
                    ", imageForTopLeft='" + imageForTopLeft + '\'' +
                    ", status=" + status +
                    '}';
        }
    }

    /**
     * Treats zero and any negative stock as sold out, so an unset stock of 0 also counts as sold
     * out.
     */
    public boolean needShowSoldOut() {
        return stock <= 0;
    }

    /**
     * The status checks each match one code (2 here, 4 for removed, 0 for no value). An unset
     * status is 0, so it reads as no value.
     */
    public boolean isStatusOffShelves() {
        return status == 2;
    }

    public boolean isStatusRemoved() {
        return status == 4;
    }

    public boolean isStatusNoValue() {
        return status == 0;
    }

    /**
     * True for a positive activityId or for enrollment in the new-user activity (activityJoinUser
     * == 1). The defaults (activityId 0, activityJoinUser -1) give false. isNewUserActivity and
     * isNewUser test only the second condition.
     */
    public boolean isActivityGoods() {
        return activityId > 0 || activityJoinUser == 1;
    }

    public boolean isNewUserActivity() {
        return activityJoinUser == 1;
    }

    @Override
    public String buildUrl() {
        // Starts from the host prefix and appends goods/ plus goodsId, e.g. goods/123. The
        // activity segment is added only when isTimeLimitV2 is non-null and false and activityId
        // is positive. With the default false and activityId 45 the path ends goods/123/45, while
        // true or null leaves goods/123.
        StringBuilder goodsUrl = new StringBuilder().append(AppUrlAddress.getAppHostUrl())
                .append("goods/").append(getGoodsId());
        if(isTimeLimitV2 != null &&!isTimeLimitV2 && getActivityId() > 0) {
            goodsUrl.append("/").append(getActivityId());
        }
        return goodsUrl.toString();
    }

    /**
     * True when at least one label has text. Null and "" both count as absent.
     */
    public boolean hasLeftRightLabel() {
        return !TextUtils.isEmpty(leftLabel) || !TextUtils.isEmpty(rightLabel);
    }

    /**
     * Returns -1 when priceMap is null. A map that is present but whose originSellPrice was never
     * set returns 0 instead.
     */
    public long getOriginSellPrice() {
        if (priceMap != null) {
            return priceMap.getOriginSellPrice();
        }
        return -1;
    }

    /**
     * Same -1 fallback as getOriginSellPrice, here reading memberPrice from priceMap.
     */
    public long getMemberPrice() {
        if (priceMap != null) {
            return priceMap.getMemberPrice();
        }
        return -1;
    }

    /**
     * Returns -1 without groupBuyEntity. Otherwise it widens the int groupPrice to long.
     */
    public long getGroupPrice() {
        if (groupBuyEntity != null) {
            return groupBuyEntity.getGroupPrice();
        }
        return -1;
    }

    /**
     * Prefers image when it has text, then the first entry of pictures, and returns "" rather than
     * null when neither source has a value.
     */
    public String getGoodsImageUrl() {
        if (!TextUtils.isEmpty(image)) {
            return image;
        }
        if (!CollectionUtils.isEmpty(pictures)) {
            return pictures.get(0);
        }
        return "";
    }

    /**
     * Parses extension again on every call, like isDistGoods. It is true only when the parsed
     * videoUrl has text, so an empty extension, a null parse result or a blank videoUrl all give
     * false.
     */
    public boolean showVideoTag() {
        if (TextUtils.isEmpty(extension)) return false;
        Extension extensionBean = JSONUtils.parseObject(extension, Extension.class);
        return extensionBean != null && !TextUtils.isEmpty(extensionBean.videoUrl);
    }

    /**
     * True only for activity goods whose onsale_time is still in the future. With activityId 7 and
     * an onsale_time one hour ahead it returns true, and it becomes false once the clock passes
     * that time.
     */
    public boolean showSaleReminder() {
        return activityId > 0 && onsale_time > System.currentTimeMillis();
    }

    public boolean isNewUser() {
        return activityJoinUser == 1;
    }

    /**
     * Boxed so that it can hold null. getTimeLimitV2 reports null as false, while buildUrl skips
     * the activity segment for null just as it does for true.
     */
    private Boolean isTimeLimitV2 = false;

    public void setTimeLimitV2(Boolean isTimeLimitV2) {
        this.isTimeLimitV2 = isTimeLimitV2;
    }

    public Boolean getTimeLimitV2() {
        return isTimeLimitV2 != null && isTimeLimitV2;
    }

    private boolean supportHot = false;

    public boolean isSupportHot() {
        return supportHot;
    }

    public void setSupportHot(boolean supportHot) {
        this.supportHot = supportHot;
    }

    private int hotTag = 0;

    public int getHotTag() {
        return hotTag;
    }

    public void setHotTag(int hotTag) {
        this.hotTag = hotTag;
    }

    private int cartResource;//加购来源

    public void setCartResource(int cartResource) {
        this.cartResource = cartResource;
    }

    public int getCartResource() {
        return cartResource;
    }

    @Override
    public String toString() {
        // Builds a debug string of the scalar fields and labels. priceMap prints through Object's
        // default toString, since PriceMap defines none.
        return "MicroGoodsBean{" +
                "virtual=" + virtual +
                ", microPageDataId=" + microPageDataId +
                ", originalPrice=" + originalPrice +
                ", goodsId=" + goodsId +
                ", markImage='" + markImage + '\'' +
                ", sellPrice=" + sellPrice +
                ", bgImage='" + bgImage + '\'' +
                ", activityId=" + activityId +
                ", activityStatus=" + activityStatus +
                ", id=" + id +
                ", stock=" + stock +
                ", image='" + image + '\'' +
                ", priceIcon='" + priceIcon + '\'' +
                ", title1='" + title1 + '\'' +
                ", forAge='" + forAge + '\'' +
                ", title2='" + title2 + '\'' +
                ", title3='" + title3 + '\'' +
                ", title4='" + title4 + '\'' +
                ", appPrice=" + appPrice +
                ", _t='" + _t + '\'' +
                ", onsale_time=" + onsale_time +
                ", oldUserAppPrice=" + oldUserAppPrice +
                ", name='" + name + '\'' +
                ", status=" + status +
                ", pictures=" + pictures +
                ", activityJoinUser=" + activityJoinUser +
                ", addCart=" + addCart +
                ", leftLabel='" + leftLabel + '\'' +
                ", rightLabel='" + rightLabel + '\'' +
                ", priceMap=" + priceMap +
                ", extension='" + extension + '\'' +
                ", skuTaxFree=" + skuTaxFree +
                ", testStatus=" + testStatus +
                ", testId=" + testId +
                ", algoId=" + algoId +
                '}';
    }
}
