package com.dorrotor.base_lib.event.learn;

/**
 * A song (course and relation id) was liked or unliked, so open music pages update its like state.
 */
public class LearnLikeMusicEvent {

    private final long courseId;
    private final long relaId;
    private final boolean like;

    public LearnLikeMusicEvent(long courseId, long relaId, boolean like) {
        this.courseId = courseId;
        this.relaId = relaId;
        this.like = like;
    }

    public long getCourseId() {
        return courseId;
    }

    public long getRelaId() {
        return relaId;
    }

    public boolean isLike() {
        return like;
    }
}
