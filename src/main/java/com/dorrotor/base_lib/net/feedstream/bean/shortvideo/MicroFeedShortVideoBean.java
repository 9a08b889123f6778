/*
 * Holds one feed short video as the backend sends it: ids, titles, a cover and three counters.
 * Each counter comes both as a number and as ready text. Getters only read it, and only the relaId
 * constructor sets a field in code.
 */
package com.dorrotor.base_lib.net.feedstream.bean.shortvideo;

/**
 * A short portrait video of the home feed; the id -100 stands for the whole strip in exposure reports.
 */
public class MicroFeedShortVideoBean {
    /**
     * Boxed, so it stays null after the no-argument constructor when the data carries no id; a
     * caller that unboxes that null into a long throws.
     */
    private Long relaId;
    private String contentId;
    private String contentName;
    private String relaTitle;
    private String frontCoverUrl;
    private int praiseNum;
    private String praiseNumStr;
    private int playNum;
    private String playNumStr;
    private int shareNum;
    private String shareNumStr;

    public MicroFeedShortVideoBean() {
    }

    /**
     * Fills only relaId and leaves every text null and every count 0, for an item that stands for
     * an id alone.
     */
    public MicroFeedShortVideoBean(long relaId) {
        this.relaId = relaId;
    }

    public Long getRelaId() {
        return relaId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public String getRelaTitle() {
        return relaTitle;
    }

    public String getFrontCoverUrl() {
        return frontCoverUrl;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public String getPraiseNumStr() {
        return praiseNumStr;
    }

    public int getPlayNum() {
        return playNum;
    }

    public String getPlayNumStr() {
        return playNumStr;
    }

    public int getShareNum() {
        return shareNum;
    }

    public String getShareNumStr() {
        return shareNumStr;
    }
}
