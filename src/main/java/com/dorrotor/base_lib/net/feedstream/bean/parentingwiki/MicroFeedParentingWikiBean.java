/*
 * Read-only holder of a wiki card: the node course id, its title and introduction, the book cover
 * address, and the page view count already formatted as text.
 */
package com.dorrotor.base_lib.net.feedstream.bean.parentingwiki;

/**
 * A parenting wiki card of the home feed.
 */
public class MicroFeedParentingWikiBean {
    private long nodeCourseId;
    private String nodeTitle;
    private String introduction;
    private String bookFrontCover;
    private String pageviewNumStr;


    public long getNodeCourseId() {
        return nodeCourseId;
    }

    public String getNodeTitle() {
        return nodeTitle;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getBookFrontCover() {
        return bookFrontCover;
    }

    public String getPageviewNumStr() {
        return pageviewNumStr;
    }
}
