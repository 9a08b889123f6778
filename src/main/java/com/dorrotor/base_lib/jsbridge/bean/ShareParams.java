/*
 * Collects what a page sends for one share: the card's title, text, link and image, mini program
 * fields, nested Commodity, PintuanV2Bean, PostersData and TrackParams objects, and boolean flags.
 * The flags pick which kind of share to show. A caller can replace only the title, text, link,
 * image and posters after the object is filled; everything else is read-only here. Writing an
 * instance out through Serializable needs every non-null nested object to be serializable.
 * PintuanV2Bean, PostersData and TrackParams are.
 */
package com.dorrotor.base_lib.jsbridge.bean;

import java.io.Serializable;

import java.util.List;

/**
 * A page's share call: the link to share and how to show it (link card, mini program, poster, group
 * buy, distribution task).
 */
public class ShareParams implements Serializable {

    /**
     * Each of these four has a setter, so a caller can rewrite the card after the page's values
     * arrive.
     */
    private String title;
    private String desc;
    private String link;
    private String imgUrl;
    /** Mini program: original id, page path and the image of its card. */
    private String appId;
    private String path;
    private String dataUrl;
    private Commodity commodity;
    private PintuanV2Bean pintuanV2;
    private PostersData postersData;
    private TrackParams trackParams;
    /**
     * Primitive booleans, so each flag reads false unless it is set.
     */
    private boolean assistedFission;
    private boolean distIcon;
    private boolean distTask;
    private boolean fissCoupon;
    private boolean followRead;
    private boolean hideTimeline;
    private boolean pintuanV2Share;
    private boolean popup;
    private boolean showCoverFullCheck;
    private boolean studyReportPosterShare;

    /** Posters of the shared page. */
    public static class PostersData implements Serializable {
        private String image_poster;
        /**
         * May be null when no covers were given; no empty list is made here.
         */
        private List<String> coverList;

        public String getImage_poster() {
            return image_poster;
        }

        public List<String> getCoverList() {
            return coverList;
        }

        // the follow-read poster that the server draws: the reader, the piece and its score
        private String avatar;
        private String desc;
        private String title;
        private String frontCover;
        private long id;
        private long categoryId;
        /**
         * Primitive ints, so an unset score or level reads as 0.
         */
        private int score;
        private int scoreLevel;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setFrontCover(String frontCover) {
            this.frontCover = frontCover;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setScoreLevel(int scoreLevel) {
            this.scoreLevel = scoreLevel;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public String getFrontCover() {
            return frontCover;
        }

        public int getScoreLevel() {
            return scoreLevel;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    /**
     * Replaces only this link; TrackParams.share_url and the group buy's URLs keep their own
     * values.
     */
    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getPath() {
        return path;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public Commodity getCommodity() {
        return commodity;
    }

    public PintuanV2Bean getPintuanV2() {
        return pintuanV2;
    }

    public PostersData getPostersData() {
        return postersData;
    }

    public TrackParams getTrackParams() {
        return trackParams;
    }

    public boolean isAssistedFission() {
        return assistedFission;
    }

    public boolean isDistIcon() {
        return distIcon;
    }

    public boolean isDistTask() {
        return distTask;
    }

    public boolean isFissCoupon() {
        return fissCoupon;
    }

    public boolean isFollowRead() {
        return followRead;
    }

    public boolean isHideTimeline() {
        return hideTimeline;
    }

    public boolean isPintuanV2Share() {
        return pintuanV2Share;
    }

    public boolean isPopup() {
        return popup;
    }

    public boolean isShowCoverFullCheck() {
        return showCoverFullCheck;
    }

    public boolean isStudyReportPosterShare() {
        return studyReportPosterShare;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Replaces the whole PostersData object, including any covers it held.
     */
    public void setPostersData(PostersData postersData) {
        this.postersData = postersData;
    }
}
