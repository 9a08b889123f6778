package com.dorrotor.base_lib.jsbridge.bean;

import java.io.Serializable;

import java.util.List;

/**
 * A page's share call: the link to share and how to show it (link card, mini program, poster, group
 * buy, distribution task).
 */
public class ShareParams implements Serializable {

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
        private List<String> coverList;

        public String getImage_poster() {
            return image_poster;
        }

        public List<String> getCoverList() {
            return coverList;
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
}
