package com.dorrotor.base_lib.net.res.banner;

import android.text.TextUtils;

import com.dorrotor.base_lib.utils.JSONUtils;

import java.util.List;

/**
 * The app bar banner of a free course (CHILD_CARE_KNOWLEDGE_BANNER, WEEK_BOOK_BANNER), as the value
 * of its banner config holds it (JSON {"images": [...]}).
 */
public class FreeCourseBannerBean {

    private List<ImageBean> images;

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    /**
     * The first picture of the config whose show time (start and end in ms, 0 for open) holds now;
     * the config's key is set on it as its banner key. Fails when there is none.
     */
    public static ImageBean getFirstValidImageBean(BannerBean bannerBean) {
        if (bannerBean != null && !TextUtils.isEmpty(bannerBean.getValue())) {
            FreeCourseBannerBean banner = JSONUtils.parseObject(bannerBean.getValue(), FreeCourseBannerBean.class);
            if (banner != null && banner.getImages() != null) {
                long now = System.currentTimeMillis();
                for (ImageBean image : banner.getImages()) {
                    if (image != null && (image.getStartTime() == 0 || image.getStartTime() <= now)
                            && (image.getEndTime() == 0 || now <= image.getEndTime())) {
                        image.setBannerKey(bannerBean.getKey());
                        return image;
                    }
                }
            }
        }
        throw new IllegalStateException("no valid banner image");
    }

    /** One banner picture: its link, or mini program (liteUrl, wxAppId), and show time. */
    public static class ImageBean {
        private String image;
        private String link;
        private String liteUrl;
        private String wxAppId;
        private String adId;
        private String bannerKey;
        private long startTime;
        private long endTime;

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

        public String getLiteUrl() {
            return liteUrl;
        }

        public void setLiteUrl(String liteUrl) {
            this.liteUrl = liteUrl;
        }

        public String getWxAppId() {
            return wxAppId;
        }

        public void setWxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getBannerKey() {
            return bannerKey;
        }

        public void setBannerKey(String bannerKey) {
            this.bannerKey = bannerKey;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
