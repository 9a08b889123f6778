/*
 * Carries one learning-log share as mutable fields, each with a getter and a setter. The class has
 * no logic of its own.
 */
package com.dorrotor.base_lib.jsbridge.bean;

/** A page's openLearnLogShare call: the learning log (a post) that the learn screens share. */
public class LearnLogShareBean {
    /**
     * A primitive int, so a count that was never set reads as 0.
     */
    private int recordNum;
    private String avatarURL;
    private String contentAttText;
    private String frontCover;
    private String nameText;
    /**
     * Unlike recordNum, these are boxed Long and stay null when never set. Unboxing a null one
     * into a long throws NullPointerException.
     */
    private Long postID;
    private Long userID;

    public int getRecordNum() {
        return recordNum;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    public String getContentAttText() {
        return contentAttText;
    }

    public void setContentAttText(String contentAttText) {
        this.contentAttText = contentAttText;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public String getNameText() {
        return nameText;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    public Long getPostID() {
        return postID;
    }

    public void setPostID(Long postID) {
        this.postID = postID;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }
}
