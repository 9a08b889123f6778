/*
 * Mutable holder of three strings, each with a plain getter and setter; nothing is checked, so any
 * field left unset reads as null.
 */
package com.dorrotor.base_lib.net.res.gendu;

/**
 * Poem shown on the follow-read mode page: cover, title and author line.
 */
public class GetFollowReadPoetryDetailRes {
    private String title;
    private String subTitle;
    private String frontCover;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getFrontCover() {
        return frontCover;
    }

    /**
     * Stores the value unchecked, so an empty string is kept and returned as is.
     */
    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }
}
