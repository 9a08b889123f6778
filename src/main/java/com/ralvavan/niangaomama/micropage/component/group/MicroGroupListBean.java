/*
 * Data bean for a group-list component, holding its display settings and its raw list of group-buy
 * items. Flags come in as ints or strings, and the helper methods at the end turn them into
 * booleans. The column and list-type values drive layout choice and item filtering in the group
 * adapters.
 */
package com.ralvavan.niangaomama.micropage.component.group;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.MicroGroupBean;

import java.util.List;

/**
 * 拼团
 */
public class MicroGroupListBean extends BaseMicroComponentBean {


    private String moreLink;//更多跳转
    private String borderColor;// 边框颜色 #ff5757
    private String buttonColor;
    private String markImage;// 图片右上角小标识,
    /**
     * Values other than 1, 2 or 3 match none of the column predicates; the list adapter then uses
     * 3 grid spans and the item adapter uses the three-column item layout.
     */
    private int column;// 列数， 1：一列，2：两列，3：三列
    /**
     * The item adapter keeps items only when this is 0 or 4, and with 0 it also drops items whose
     * activityStatus is 0.
     */
    private int listType;//列表类型
    private String ids;//商品id集合
    private int isShowMore;//是否展示更多 1：展示 0：不展示
    /**
     * The item adapter shows this text in each item's bottom label, using a string resource when
     * it is empty.
     */
    private String topLabel;
    private String bottomLabel;
    /**
     * Raw items; the item adapter filters them into its own list and never changes this one.
     */
    private List<MicroGroupBean> list;
    /**
     * Kept as a string, unlike the int isShowMore, so it is compared against "1" rather than 1.
     */
    private String isShowInviteStyle;//是否展示邀请样式 1：是 0：否

    public String getMoreLink() {
        return moreLink;
    }

    public void setMoreLink(String moreLink) {
        this.moreLink = moreLink;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public String getMarkImage() {
        return markImage;
    }

    public void setMarkImage(String markImage) {
        this.markImage = markImage;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public int getIsShowMore() {
        return isShowMore;
    }

    public void setIsShowMore(int isShowMore) {
        this.isShowMore = isShowMore;
    }

    public String getTopLabel() {
        return topLabel;
    }

    public void setTopLabel(String topLabel) {
        this.topLabel = topLabel;
    }

    public String getBottomLabel() {
        return bottomLabel;
    }

    public void setBottomLabel(String bottomLabel) {
        this.bottomLabel = bottomLabel;
    }

    public List<MicroGroupBean> getList() {
        return list;
    }

    public void setList(List<MicroGroupBean> list) {
        this.list = list;
    }

    public String getIsShowInviteStyle() {
        return isShowInviteStyle;
    }

    public void setIsShowInviteStyle(String isShowInviteStyle) {
        this.isShowInviteStyle = isShowInviteStyle;
    }

    /**
     * A null value or anything other than exactly "1" gives false.
     */
    public boolean isShowInviteStyleBoolean() {
        return "1".equals(isShowInviteStyle);
    }

    /**
     * The three predicates are exclusive, and a column of 0 makes all three false.
     */
    public boolean isOneColumn() {
        return column == 1;
    }
    public boolean isTwoColumn() {
        return column == 2;
    }
    public boolean isThreeColumn() {
        return column == 3;
    }

    /**
     * Only exactly 1 counts; 0 and any other value mean the "more" entry is hidden.
     */
    public boolean isShowMore() {
        return isShowMore == 1;
    }
}
