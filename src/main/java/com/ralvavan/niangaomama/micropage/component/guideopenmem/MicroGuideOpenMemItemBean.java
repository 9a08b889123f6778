/*
 * Holds one goods item of the member-opening guide as read from the server. buildUrl joins the
 * app's host url, "goods/" and the goods id into the goods detail link.
 */
package com.ralvavan.niangaomama.micropage.component.guideopenmem;

import com.dorrotor.base_lib.constant.AppUrlAddress;

/**
 * 描述：会员引导开通的商品：图片、标题、会员价与原价（分），点击进入商品详情
 */
public class MicroGuideOpenMemItemBean {

    private String goodsId;
    private String title;
    private String image;
    private long memberPrice;
    private long originSellPrice;

    public String getGoodsId() {
        return goodsId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public long getMemberPrice() {
        return memberPrice;
    }

    public long getOriginSellPrice() {
        return originSellPrice;
    }

    public String buildUrl() {
        return AppUrlAddress.getAppHostUrl() + "goods/" + goodsId;
    }
}
