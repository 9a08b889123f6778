package com.dorrotor.base_lib.net.res.banner;

import android.text.TextUtils;

import com.dorrotor.base_lib.utils.JSONUtils;

import java.util.List;

/**
 * The solid food home's banners, as the value of the FUSHI_INDEX_BANNER banner config holds them
 * (JSON {"bannerList": [{"type": 1, "image": ..., "link": ..., "locationTag": ...}]}); type 1 shows
 * above the food calendar, 2 below it, 3 below the recipe categories.
 */
public class FushiIndexBannerBean {

    private List<BannerImageBean> bannerList;

    public List<BannerImageBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerImageBean> bannerList) {
        this.bannerList = bannerList;
    }

    /** The banner of the given type; an empty one (no image, so nothing shows) when there is none. */
    public static BannerImageBean getImageBean(BannerBean bannerBean, int type) {
        if (bannerBean != null && !TextUtils.isEmpty(bannerBean.getValue())) {
            FushiIndexBannerBean banners = JSONUtils.parseObject(bannerBean.getValue(), FushiIndexBannerBean.class);
            if (banners != null && banners.getBannerList() != null) {
                for (BannerImageBean image : banners.getBannerList()) {
                    if (image != null && image.getType() == type) {
                        return image;
                    }
                }
            }
        }
        return new BannerImageBean();
    }

    public static class BannerImageBean {
        private int type;
        private String image;
        private String link;
        private String locationTag;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLocationTag() {
            return locationTag;
        }

        public void setLocationTag(String locationTag) {
            this.locationTag = locationTag;
        }
    }
}
