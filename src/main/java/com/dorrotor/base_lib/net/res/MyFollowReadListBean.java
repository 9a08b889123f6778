/*
 * Carries one follow-read recording as the server sends it. Every field has only a getter and
 * there is no constructor taking values, so the fields are filled by whatever deserializes the
 * object and nothing in the class changes them afterwards. Serializable lets the whole object go
 * through Java serialization.
 */
package com.dorrotor.base_lib.net.res;

import java.io.Serializable;

/**
 * One of the user's follow-read recordings.
 */
public class MyFollowReadListBean implements Serializable {
    private long id;
    private long relaId;
    private long categoryId;
    private String title;
    private String frontCover;
    /** 1: the baby read alone, 2: read with the teacher. */
    private int readType;
    private long readTime;
    /**
     * The raw score; scoreLevel beside it is a separate field and is not computed from this one
     * anywhere in the class.
     */
    private int score;
    /** 3: 绝世奇才, 2: 明日之星, else 江湖小虾. */
    private int scoreLevel;

    public long getId() {
        return id;
    }

    public long getRelaId() {
        return relaId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public int getReadType() {
        return readType;
    }

    public long getReadTime() {
        return readTime;
    }

    public int getScore() {
        return score;
    }

    public int getScoreLevel() {
        return scoreLevel;
    }
}
