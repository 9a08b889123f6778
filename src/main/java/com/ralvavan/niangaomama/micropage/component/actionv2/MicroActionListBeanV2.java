/*
 * Holds the settings of one activity product-list component and turns its integer flags into the
 * booleans the view layer checks. Each on/off flag counts as on only when it equals 1.
 * isShowLinePrice picks one of three price styles through IMemberLinePrice. isTimeValid checks the
 * current time against startDate and endDate. hasMore needs a link, the show flag and the
 * inherited three-column check all at once. position is plain state that callers set and read; the
 * bean never derives it.
 */
package com.ralvavan.niangaomama.micropage.component.actionv2;

import android.text.TextUtils;

import com.dorrotor.base_lib.micropage.BaseMicroActionListLoadMoreBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.niangaomama.micropage.component.base.IMemberLinePrice;

public class MicroActionListBeanV2 extends BaseMicroActionListLoadMoreBean implements IMemberLinePrice {

    /**
     * 有效时间段，由 TimeFormatterUtils 解析；解析失败时视为不限制
     */
    protected String endDate;
    /**
     * Only stored and returned here; isTimeValid does not read it, so it does not affect the
     * validity window.
     */
    protected String startWeekDay;
    protected String startDate;

    /**
     * 顶部主题图标记状态：
     * <p>
     * 1标记顶部
     * 0不标记顶部
     */
    protected int mainImageSign;
    /**
     * 更多的link
     */
    protected String moreLink;
    /**
     * 是否展示查看更多
     */
    protected int isShowMore;
    //右侧标签
    protected String rightLabel;
    protected String leftLabel;
    //折线价样式
    protected int isShowLinePrice;
    /**
     * 是否显示购物车
     */
    protected int isShowCart;
    /**
     * 是否显示去购买按钮
     */
    protected int isShowGoBuyBtn;

    //标签背景色
    protected String labelBgColor;
    //购物车背景色
    protected String cartBgColor;

    //叠加角标文案
    protected String saleCornerLabel;
    /**
     * Private, unlike the other fields, and changed only through setPosition.
     */
    private int position;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartWeekDay() {
        return startWeekDay;
    }

    public void setStartWeekDay(String startWeekDay) {
        this.startWeekDay = startWeekDay;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getMoreLink() {
        return moreLink;
    }

    public void setMoreLink(String moreLink) {
        this.moreLink = moreLink;
    }

    public int getIsShowMore() {
        return isShowMore;
    }

    public void setIsShowMore(int isShowMore) {
        this.isShowMore = isShowMore;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public void setRightLabel(String rightLabel) {
        this.rightLabel = rightLabel;
    }

    public String getLeftLabel() {
        return leftLabel;
    }

    public void setLeftLabel(String leftLabel) {
        this.leftLabel = leftLabel;
    }

    public int getIsShowLinePrice() {
        return isShowLinePrice;
    }

    public void setIsShowLinePrice(int isShowLinePrice) {
        this.isShowLinePrice = isShowLinePrice;
    }

    public int getIsShowCart() {
        return isShowCart;
    }

    /**
     * True only for exactly 1; 0, 2 or any other value all hide the cart.
     */
    public boolean isShowCartBoolean() {
        return isShowCart == 1;
    }

    public void setIsShowCart(int isShowCart) {
        this.isShowCart = isShowCart;
    }

    public int getIsShowGoBuyBtn() {
        return isShowGoBuyBtn;
    }

    /**
     * Same rule as the cart flag: any value other than 1 hides the buy button.
     */
    public boolean isShowGoBuyBtn() {
        return isShowGoBuyBtn == 1;
    }

    public void setIsShowGoBuyBtn(int isShowGoBuyBtn) {
        this.isShowGoBuyBtn = isShowGoBuyBtn;
    }

    public String getLabelBgColor() {
        return labelBgColor;
    }

    public void setLabelBgColor(String labelBgColor) {
        this.labelBgColor = labelBgColor;
    }

    public String getCartBgColor() {
        return cartBgColor;
    }

    public void setCartBgColor(String cartBgColor) {
        this.cartBgColor = cartBgColor;
    }

    public String getSaleCornerLabel() {
        return saleCornerLabel;
    }

    public void setSaleCornerLabel(String saleCornerLabel) {
        this.saleCornerLabel = saleCornerLabel;
    }

    /**
     * Counts the inherited list through CollectionUtils.size instead of calling list.size()
     * directly.
     */
    public int getItemSize() {
        return CollectionUtils.size(list);
    }

    /**
     * All three conditions must hold. TextUtils.isEmpty treats both null and "" as empty. For
     * example, with a link set and isShowMore 1 but isThreeColumn false, no "more" entry is shown.
     */
    public boolean hasMore() {
        return !TextUtils.isEmpty(moreLink) && isShowMore == 1 && isThreeColumn();
    }

    /**
     * A date that cannot be parsed (result <= 0) is replaced by the current time. A missing start
     * therefore means the window has already begun, and a missing end means it ends at this
     * instant. With both missing the result is true. With a missing start and an end of yesterday,
     * start becomes now and end is before now, so the result is false.
     */
    public boolean isTimeValid() {
        long current = System.currentTimeMillis();

        long startTime = TimeFormatterUtils.getMillSecondByTimeStr(startDate);
        // Clamping to current instead of 0 keeps the inclusive comparison below true at the same
        // instant.
        if (startTime <= 0) {
            startTime = current;
        }

        long endTime = TimeFormatterUtils.getMillSecondByTimeStr(endDate);
        if (endTime <= 0) {
            endTime = current;
        }

        // Both bounds are inclusive.
        return startTime <= current && current <= endTime;
    }

    @Override
    public boolean showLinePriceBoolean() {
        // isShowLinePrice is a single selector: 1 gives line price, 2 member price, 3 group-buy
        // price. Exactly one of the three is true, or none for 0 and other values.
        return isShowLinePrice == 1;
    }

    @Override
    public boolean showMemberPriceBoolean() {
        return isShowLinePrice == 2;
    }

    @Override
    public boolean showGroupBuyPriceBoolean() {
        return isShowLinePrice == 3;
    }


    public int getMainImageSign() {
        return mainImageSign;
    }

    public void setMainImageSign(int mainImageSign) {
        this.mainImageSign = mainImageSign;
    }

    /**
     * Top marking of the main image applies only when mainImageSign is 1.
     */
    public boolean isShowMainImageSign() {
        return mainImageSign == 1;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
