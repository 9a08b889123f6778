package com.dorrotor.base_lib.net.res.banner;

import android.text.TextUtils;

import com.dorrotor.base_lib.utils.JSONUtils;

import java.util.List;

/**
 * The value of the pay result banner card (BannerBean.value): a list of images with their links.
 */
public class PayResultBannerBean {

    private List<ImageBean> images;

    public List<ImageBean> getImages() {
        return images;
    }

    /**
     * The first image with a picture in a card that is switched on, or null (card off, value not
     * parsable, no picture).
     */
    public static ImageBean getFirstValidImageBean(BannerBean bannerBean) {
        if (bannerBean == null || bannerBean.getStatus() == 0 || TextUtils.isEmpty(bannerBean.getValue())) {
            return null;
        }
        PayResultBannerBean bean;
        try {
            bean = JSONUtils.parseObject(bannerBean.getValue(), PayResultBannerBean.class);
        } catch (Exception e) {
            return null;
        }
        if (bean == null || bean.images == null) {
            return null;
        }
        for (ImageBean image : bean.images) {
            if (image != null && !TextUtils.isEmpty(image.getImage())) {
                return image;
            }
        }
        return null;
    }

    /** A picture and the link it opens. */
    public static class ImageBean {
        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }
}
