/*
 * Describes one goods item shown inside a micro page: its identity, status code, and the display
 * strings, colors and image addresses used to draw the price, the coupon corner mark and the buy
 * button. Prices arrive as ready-made text, so nothing here parses or computes them. The status
 * predicates each compare goodsStatus against one code, and buildUrl joins goodsId and activityId
 * into the item's detail link for the IMicroNodeBean contract.
 */
package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.micropage.IMicroNodeBean;

/**
 * Implements IMicroNodeBean, whose buildUrl is the only overridden method here; everything else is
 * plain state.
 */
public class MicroSeaViewBean implements IMicroNodeBean {
    private String mixedPageId;

    /**
     * Record id, kept apart from goodsId; buildUrl reads only goodsId, so the two may differ
     * without changing the link.
     */
    private long id;

    //商品id
    private long goodsId;
    //商品名称
    private String goodsName;
    //商品封面图片
    private String goodsImage;

    /**
     * Raw status code read by the predicates below; it defaults to 0, so a bean whose status was
     * never set reports isStatusNoValue() as true, and codes other than 0, 2, 4 and 5 match none
     * of the predicates.
     */
    private long goodsStatus;

    //商品标签
    private String tags;

    //购买价格
    private String buyPrice;
    //购买价格文案
    private String buyPriceText;

    private String buyPriceUnit;

    //会员卡文案
    private String memberCardText;
    //会员卡字体颜色
    private String memberCardTextColor;

    //市场价格
    private String marketingPrice;
    //市场价格文案
    private String marketingPriceText;

    //购买按钮文案
    private String buyButtonText;
    //购买字体颜色
    private String buyWordColor;

    //底部省钱文案
    private String savePrice;

    //日均价格
    private String dailyPrice;
    //日均价格文案
    private String dailyPriceText;

    //购买按钮背景图片
    private String buttonBackgroundImage;

    //领券markview的背景图片
    private String leftTopIconBgImage;

    //领券markview的文案
    private String  leftTopIconText;

    //领券markiview的字体颜色
    private String leftTopIconWordColor;

    /**
     * When greater than zero, buildUrl appends this id as an extra path segment; zero or a
     * negative value leaves it out.
     */
    private long activityId;

    public String getMixedPageId() {
        return  mixedPageId;
    }

    public void setMixedPageId(String pageId){
        this.mixedPageId = pageId;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }


    public long getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(long goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getBuyPriceText() {
        return buyPriceText;
    }

    public void setBuyPriceText(String buyPriceText) {
        this.buyPriceText = buyPriceText;
    }

    public String getBuyPriceUnit() {
        return buyPriceUnit;
    }

    public void setBuyPriceUnit(String buyPriceUnit) {
        this.buyPriceUnit = buyPriceUnit;
    }

    public String getMemberCardText() {
        return memberCardText;
    }

    public void setMemberCardText(String memberCardText) {
        this.memberCardText = memberCardText;
    }

    public String getMemberCardTextColor() {
        return memberCardTextColor;
    }

    public void setMemberCardTextColor(String memberCardTextColor) {
        this.memberCardTextColor = memberCardTextColor;
    }

    public String getMarketingPrice() {
        return marketingPrice;
    }

    public void setMarketingPrice(String marketingPrice) {
        this.marketingPrice = marketingPrice;
    }

    public String getMarketingPriceText() {
        return marketingPriceText;
    }

    public void setMarketingPriceText(String marketingPriceText) {
        this.marketingPriceText = marketingPriceText;
    }

    public String getBuyButtonText() {
        return buyButtonText;
    }

    public void setBuyButtonText(String buyButtonText) {
        this.buyButtonText = buyButtonText;
    }

    public String getBuyWordColor() {
        return buyWordColor;
    }

    public void setBuyWordColor(String buyWordColor) {
        this.buyWordColor = buyWordColor;
    }

    public String getSavePrice() {
        return savePrice;
    }

    public void setSavePrice(String savePrice) {
        this.savePrice = savePrice;
    }

    public String getDailyPrice() {
        return dailyPrice;
    }

    public void setDailyPrice(String dailyPrice) {
        this.dailyPrice = dailyPrice;
    }


    public String getDailyPriceText() {
        return dailyPriceText;
    }

    public void setDailyPriceText(String dailyPriceText) {
        this.dailyPriceText = dailyPriceText;
    }

    public String getButtonBackgroundImage() {
        return buttonBackgroundImage;
    }

    public void setButtonBackgroundImage(String buttonBackgroundImage) {
        this.buttonBackgroundImage = buttonBackgroundImage;
    }

    public String getLeftTopIconBgImage() {
        return leftTopIconBgImage;
    }

    public void setLeftTopIconBgImage(String leftTopIconBgImage) {
        this.leftTopIconBgImage = leftTopIconBgImage;
    }

    public String getLeftTopIconText() {
        return leftTopIconText;
    }

    public void setLeftTopIconText(String leftTopIconText) {
        this.leftTopIconText = leftTopIconText;
    }


    public String getLeftTopIconWordColor() {
        return leftTopIconWordColor;
    }

    public void setLeftTopIconWordColor(String leftTopIconWordColor) {
        this.leftTopIconWordColor = leftTopIconWordColor;
    }

    //5: 售罄
    public boolean needShowSoldOut(){
       // A bean can satisfy at most one of this and the three status checks below, since all read
       // the same field against different codes.
       return  goodsStatus == 5L;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    //2: 下架
    public boolean isStatusOffShelves(){
        return  goodsStatus == 2L;
    }
    //4: 已删除
    public boolean isStatusRemoved(){
        return  goodsStatus == 4L;
    }
    //0: 未知状态
    public boolean isStatusNoValue(){
        return  goodsStatus == 0L;
    }

    /**
     * Plain flag read by the view; its accessors are named getIsShowMarketingPriceLine and
     * setIsShowMarketingPriceLine, so tools that map JavaBean properties see a property called
     * isShowMarketingPriceLine.
     */
    private boolean isShowMarketingPriceLine;
    public boolean getIsShowMarketingPriceLine() {
        return isShowMarketingPriceLine;
    }

    public void setIsShowMarketingPriceLine(boolean isShowMarketingPriceLine) {
        this.isShowMarketingPriceLine = isShowMarketingPriceLine;
    }


    /**
     * Builds the link as host + "goods/" + goodsId, adding "/" + activityId only when activityId >
     * 0; e.g. goodsId 42 with activityId 7 gives host + "goods/42/7", while activityId 0 gives
     * host + "goods/42". No separator is inserted before "goods/", so the string from
     * AppUrlAddress.getAppHostUrl() decides whether a slash sits there.
     */
    @Override
    public String buildUrl() {
        String goodsDetailUrl = AppUrlAddress.getAppHostUrl()   + "goods/" + getGoodsId();
        if (getActivityId() > 0) {
            goodsDetailUrl = goodsDetailUrl + "/" + getActivityId();
        }
        return goodsDetailUrl;
    }
}
