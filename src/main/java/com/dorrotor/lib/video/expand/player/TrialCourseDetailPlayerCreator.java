/*
 * Plays a course's trial through a plain URL token. LearnModel.trialVideo is queried by subject
 * and course id, and its audition URL becomes the token; tracking data is inherited from
 * LearnPlayerCreator.
 */
package com.dorrotor.lib.video.expand.player;

import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.lib.video.ali.AliVideoToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Plays the trial video of a course from the URL the backend gives for it.
 */
public class TrialCourseDetailPlayerCreator extends LearnPlayerCreator {

    public TrialCourseDetailPlayerCreator(long subjectId, String subjectName, long courseId, String courseName, boolean isBuy) {
        super(String.valueOf(subjectId), subjectName, String.valueOf(courseId), courseName, isBuy);
    }

    @Override
    public Observable<? extends AliVideoToken> createAliPlayToken() {
        // Both ids were stored with String.valueOf(long), so parsing them back cannot fail.
        return LearnModel.newInstance().trialVideo(Long.parseLong(subjectId), Long.parseLong(courseId))
                .map(video -> new AliVideoToken.UrlToken(video.getAudition()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
