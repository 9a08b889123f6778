package com.dorrotor.base_lib.net.res.banner;

import android.text.TextUtils;

import com.dorrotor.base_lib.utils.JSONUtils;

/**
 * The audio playing page's banner, as the value of the AUDIO_PLAY_BANNER banner config holds it
 * (JSON {"image": {...}}).
 */
public class AudioPlayBannerBean {

    private ImageBean image;

    public ImageBean getImage() {
        return image;
    }

    public void setImage(ImageBean image) {
        this.image = image;
    }

    /**
     * The banner picture of the config, or null when the config or its value is missing or
     * unreadable.
     */
    public static ImageBean getBannerImage(BannerBean bannerBean) {
        if (bannerBean == null || TextUtils.isEmpty(bannerBean.getValue())) {
            return null;
        }
        AudioPlayBannerBean banner = JSONUtils.parseObject(bannerBean.getValue(), AudioPlayBannerBean.class);
        return banner == null ? null : banner.getImage();
    }

    /**
     * One banner picture: where it links, when it shows (start and end in ms), and where (rang 2:
     * all but the black lists, 3: only the white lists, else everywhere; lists of comma-separated
     * course ids).
     */
    public static class ImageBean {
        private String image;
        private String link;
        private long startTime;
        private long endTime;
        private int rang;
        private String blackEducation;
        private String blackKnowledge;
        private String whiteEducation;
        private String whiteKnowledge;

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

        public int getRang() {
            return rang;
        }

        public void setRang(int rang) {
            this.rang = rang;
        }

        public String getBlackEducation() {
            return blackEducation;
        }

        public void setBlackEducation(String blackEducation) {
            this.blackEducation = blackEducation;
        }

        public String getBlackKnowledge() {
            return blackKnowledge;
        }

        public void setBlackKnowledge(String blackKnowledge) {
            this.blackKnowledge = blackKnowledge;
        }

        public String getWhiteEducation() {
            return whiteEducation;
        }

        public void setWhiteEducation(String whiteEducation) {
            this.whiteEducation = whiteEducation;
        }

        public String getWhiteKnowledge() {
            return whiteKnowledge;
        }

        public void setWhiteKnowledge(String whiteKnowledge) {
            this.whiteKnowledge = whiteKnowledge;
        }
    }
}
