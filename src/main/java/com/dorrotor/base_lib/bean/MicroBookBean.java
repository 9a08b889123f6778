package com.dorrotor.base_lib.bean;

import com.dorrotor.base_lib.micropage.IMicroNodeBean;

/**
 * Book node of a micro page (picture book).
 */
public class MicroBookBean implements IMicroNodeBean {
    private String bookid;
    private String title;
    private String subtitle;
    private String bookicon;
    /** The book's listen count as shown ("1.2万人在听"). */
    private String readsText;
    /** Out of 10; shown as half as many stars. */
    private float score;
    private long courseid;
    /** Comma-separated labels. */
    private String tags;

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBookicon() {
        return bookicon;
    }

    public String getReadsText() {
        return readsText;
    }

    public float getScore() {
        return score;
    }

    public long getCourseid() {
        return courseid;
    }

    public String getTags() {
        return tags;
    }

    @Override
    public String buildUrl() {
        return "";
    }
}
