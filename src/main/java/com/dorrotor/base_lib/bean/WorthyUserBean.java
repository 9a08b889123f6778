/*
 * Holds one user's profile and counters as a serializable bean, with plain getters and setters
 * that read or replace each field directly and apply no validation. The userPost list is stored
 * and returned by reference, not copied. Unset fields keep Java defaults: zero counts, false
 * flags, and null strings and list.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing writes userPost and its elements, so UserPostBean must be serializable whenever the
 * list holds items. No serialVersionUID is declared, so the runtime derives one from the class
 * shape, and field changes can break reading of older copies.
 */
public class WorthyUserBean implements Serializable{


    private long userId;
    private long postNum;
    private long likedNum;
    private String userName;
    private String userAvatar;
    private String userIntro;
    /**
     * isFollow and followStatus are separate fields, and nothing in this class keeps them in step.
     */
    private boolean isFollow;
    private boolean isTalent;
    private String introduction;
    private int followStatus;
    private ArrayList<UserPostBean> userPost;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserIntro() {
        return userIntro;
    }

    public void setUserIntro(String userIntro) {
        this.userIntro = userIntro;
    }

    /**
     * The accessors isFollow() and setFollow() give a JavaBeans property named follow, and
     * isTalent() and setTalent() give one named talent.
     */
    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public ArrayList<UserPostBean> getUserPost() {
        return userPost;
    }

    public void setUserPost(ArrayList<UserPostBean> userPost) {
        this.userPost = userPost;
    }

    public boolean isTalent() {
        return isTalent;
    }

    public void setTalent(boolean talent) {
        isTalent = talent;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public long getPostNum() {
        return postNum;
    }

    public void setPostNum(long postNum) {
        this.postNum = postNum;
    }

    public long getLikedNum() {
        return likedNum;
    }

    public void setLikedNum(long likedNum) {
        this.likedNum = likedNum;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    @Override
    public String toString() {
        // followStatus is not part of this string.
        return "WorthyUserBean{" +
                "userId=" + userId +
                ", postNum=" + postNum +
                ", likedNum=" + likedNum +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userIntro='" + userIntro + '\'' +
                ", isFollow=" + isFollow +
                ", isTalent=" + isTalent +
                ", introduction='" + introduction + '\'' +
                ", userPost=" + userPost +
                '}';
    }
}
