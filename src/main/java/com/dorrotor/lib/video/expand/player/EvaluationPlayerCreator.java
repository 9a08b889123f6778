/*
 * Fetches an evaluation course's play data through LearnModel and turns it into either a URL token
 * or a vid token. Tracking data comes unchanged from LearnPlayerCreator, which stores courseId as
 * its decimal string.
 */
package com.dorrotor.lib.video.expand.player;

import android.text.TextUtils;

import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.lib.video.ali.AliVideoToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Plays an evaluation course: the backend gives its content id, play auth and audition URL.
 */
public class EvaluationPlayerCreator extends LearnPlayerCreator {

    public EvaluationPlayerCreator(String subjectId, String subjectName, long courseId, String courseName, boolean isBuy) {
        super(subjectId, subjectName, String.valueOf(courseId), courseName, isBuy);
    }

    @Override
    public Observable<? extends AliVideoToken> createAliPlayToken() {
        // courseId came from String.valueOf(long), so parsing it back always succeeds: 42 becomes
        // "42" and then 42L again. An empty content id falls back to playing the audition URL
        // directly.
        return LearnModel.newInstance().evaluationPlay(Long.parseLong(courseId))
                .map(play -> TextUtils.isEmpty(play.getContentId())
                        ? new AliVideoToken.UrlToken(play.getAudition())
                        : new AliVideoToken.VidAuthenticationToken(play.getPlayAuth(), play.getContentId(), play.getAudition()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
