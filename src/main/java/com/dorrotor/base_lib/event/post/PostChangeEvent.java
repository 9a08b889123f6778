/*
 * Carries one post change on the event bus. The type code and post id are fixed in the
 * constructor, and the series-course context is set through setters afterwards. Receivers branch
 * with isAdd, isDel and isUpdate, which compare the stored code with the three constants.
 */
package com.dorrotor.base_lib.event.post;

/**
 * A post added, deleted or updated, posted on the event bus; for a series course post also the
 * course, stage, lesson and whether it was posted as the baby (1).
 */
public class PostChangeEvent {
    /**
     * These are the type codes passed to the constructor. Any other int makes isAdd, isDel and
     * isUpdate all return false.
     */
    public static final int type_add = 1;
    public static final int type_del = 2;
    public static final int type_update = 3;
    /**
     * One shared instance, so callers can write PostChangeEvent.Companion.getType_del(). It
     * exposes only the delete code.
     */
    public static final Companion Companion = new Companion();

    private int type;
    private long postId;
    /**
     * Stays 0 unless setBaby is called, so an event built without it reads as not posted as the
     * baby.
     */
    private int baby;
    private long courseId;
    /**
     * Like courseId and relaId, this stays 0 unless its setter is called after construction.
     */
    private long phaseCourseId;
    private long relaId;

    public PostChangeEvent(int type, long postId) {
        this.type = type;
        this.postId = postId;
    }

    /** The event types, as Kotlin callers read them from the companion. */
    public static final class Companion {
        public int getType_del() {
            return type_del;
        }
    }

    public int getType() {
        return type;
    }

    public long getPostId() {
        return postId;
    }

    public int getBaby() {
        return baby;
    }

    public void setBaby(int baby) {
        this.baby = baby;
    }

    /**
     * Returns the same int as getBaby, not a boolean, so callers compare it with 1.
     */
    public int isBaby() {
        return baby;
    }

    public boolean isAdd() {
        return type == type_add;
    }

    public boolean isDel() {
        return type == type_del;
    }

    public boolean isUpdate() {
        return type == type_update;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getPhaseCourseId() {
        return phaseCourseId;
    }

    public void setPhaseCourseId(long phaseCourseId) {
        this.phaseCourseId = phaseCourseId;
    }

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }

    /**
     * These are boxed types, so a receiver must check for null before unboxing any of them.
     */
    private Boolean likeChange;
    private Boolean like;
    private Integer likeNum;
    private Boolean commentChange;
    private Integer commentNum;

    public Boolean isLikeChange() {
        return likeChange;
    }

    public Boolean isLike() {
        return like;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public Boolean isCommentChange() {
        return commentChange;
    }

    public Integer getCommentNum() {
        return commentNum;
    }
}
