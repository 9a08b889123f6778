package com.dorrotor.lib.video.expand.player;

/**
 * Plays a math lesson by its content id: a content of the backend whose course is the column and
 * whose lesson (relaId) is the knowledge point, tracked under the math business.
 */
public class MathPlayerCreator extends ContentPlayerCreator {

    public MathPlayerCreator(String contentId, String title, long courseId, long relaId, boolean isBuy) {
        super(String.valueOf(courseId), "", String.valueOf(relaId), title, isBuy, "数学", contentId);
    }
}
