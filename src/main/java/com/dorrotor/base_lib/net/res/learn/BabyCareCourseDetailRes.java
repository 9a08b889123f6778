/*
 * Holds one lesson of an album with its ids, type, title, cover and like flag, so a screen can
 * show it and step on to nextSourceId. Only like can change after the object is filled.
 */
package com.dorrotor.base_lib.net.res.learn;

/**
 * One lesson (source) of a newborn care album: sourceType 1 audio, else text; like 1 liked.
 */
public class BabyCareCourseDetailRes {
    private long courseId;
    private long nodeId;
    private long sourceId;
    /**
     * A primitive long, so an absent next lesson reads 0, not null.
     */
    private long nextSourceId;
    private int sourceType;
    private String title;
    private String frontCover;
    private String contentId;
    private String detailId;
    private int like;

    public long getCourseId() { return courseId; }
    public long getNodeId() { return nodeId; }
    public long getSourceId() { return sourceId; }
    public long getNextSourceId() { return nextSourceId; }
    public int getSourceType() { return sourceType; }
    public String getTitle() { return title; }
    public String getFrontCover() { return frontCover; }
    public String getContentId() { return contentId; }
    public String getDetailId() { return detailId; }
    public int getLike() { return like; }
    /**
     * The only setter, so a screen can flip the like flag locally without refetching the lesson.
     */
    public void setLike(int like) { this.like = like; }
}
