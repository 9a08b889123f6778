/*
 * Serializable holder of data for a share poster: title, description, link, image, several price
 * fields, a tag list, invitation strings, and the share type and position. Apart from plain
 * getters and setters, its only logic is getProtectedLink. That method adds an assistPlatform
 * query parameter to the stored link when the link lacks one, then passes the result through
 * AppHostReplaceUtils.replaceToShareHost.
 */
package com.dorrotor.base_lib.constant;

import android.net.Uri;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.utils.AppHostReplaceUtils;
import com.dorrotor.base_lib.utils.AppUtils;

import java.io.Serializable;
import java.util.List;

public class SharePosterParams implements Serializable {
    private String title;

    private String desc;

    private String link;

    private String imgUrl;

    private String price;

    /**
     * 是否隐藏朋友圈
     */
    private boolean hideTimeline;

    private String[] invitationList;

    private List<String> goodsTagList;

    /**
     * The double price pair is kept separate from the long sellPrice and originPrice pair; each
     * pair is set on its own, and nothing here keeps the two in step.
     */
    private double goodsSellPrice;

    private double goodsOriginPrice;

    private long goodsId;

    private String goodsName;

    private long sellPrice;

    private long originPrice;

    /**
     * Defaults to true, while hideTimeline defaults to false.
     */
    private boolean showKnowledgePrice = true;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * 分享类型
     */
    private int shareType;

    /**
     * 分享位置
     */
    private String sharePosition;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the stored link unchanged, without the platform parameter or host replacement that
     * getProtectedLink applies.
     */
    @Deprecated
    public String getLink() {
        return link;
    }

    /**
     * setLink must have been called with a non-null value first, or the contains call in
     * shareLinkWithAssistPlatform throws a NullPointerException.
     */
    public String getProtectedLink() {
        return AppHostReplaceUtils.replaceToShareHost(shareLinkWithAssistPlatform());
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isHideTimeline() {
        return hideTimeline;
    }

    public void setHideTimeline(boolean hideTimeline) {
        this.hideTimeline = hideTimeline;
    }

    public String[] getInvitationList() {
        return invitationList;
    }

    public void setInvitationList(String[] invitationList) {
        this.invitationList = invitationList;
    }

    public List<String> getGoodsTagList() {
        return goodsTagList;
    }

    public void setGoodsTagList(List<String> goodsTagList) {
        this.goodsTagList = goodsTagList;
    }

    public double getGoodsSellPrice() {
        return goodsSellPrice;
    }

    public void setGoodsSellPrice(double goodsSellPrice) {
        this.goodsSellPrice = goodsSellPrice;
    }

    public double getGoodsOriginPrice() {
        return goodsOriginPrice;
    }

    public void setGoodsOriginPrice(double goodsOriginPrice) {
        this.goodsOriginPrice = goodsOriginPrice;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public long getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(long originPrice) {
        this.originPrice = originPrice;
    }

    public boolean isShowKnowledgePrice() {
        return showKnowledgePrice;
    }

    public void setShowKnowledgePrice(boolean showKnowledgePrice) {
        this.showKnowledgePrice = showKnowledgePrice;
    }

    public String getSharePosition() {
        return sharePosition;
    }

    public void setSharePosition(String sharePosition) {
        this.sharePosition = sharePosition;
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

    private String shareLinkWithAssistPlatform() {
        // This is a plain substring test, so a link that already contains assistPlatform anywhere
        // is returned as is, and the parameter is never added twice.
        if (!link.contains("assistPlatform")) {
            // buildUpon keeps the existing query and appends the new parameter, so "/goods?id=7"
            // becomes "/goods?id=7&assistPlatform=" plus a tag. The tag is chosen by
            // AppUtils.isNicoboxApp on the context from BaseApplication.get().
            Uri uri = Uri.parse(link);
            String temp = uri.buildUpon().appendQueryParameter("assistPlatform",
                    AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext()) ? "nicobox" : "NgmmApp")
                    .build().toString();
            return temp;
        } else {
            return link;
        }
    }
}
