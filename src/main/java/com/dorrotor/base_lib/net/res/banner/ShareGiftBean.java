package com.dorrotor.base_lib.net.res.banner;

import com.dorrotor.base_lib.utils.JSONUtils;

/**
 * The gift share card (key APP_GIFT_SHARE): its value holds the link of the gift share page.
 */
public class ShareGiftBean {

    private String link;

    /**
     * The link of the card, or "" when the card is switched off (status 0) or holds none.
     */
    public static String getLink(BannerBean bannerBean) {
        if (bannerBean == null || bannerBean.getStatus() == 0) {
            return "";
        }
        ShareGiftBean bean = JSONUtils.parseObject(bannerBean.getValue(), ShareGiftBean.class);
        return bean == null || bean.link == null ? "" : bean.link;
    }
}
