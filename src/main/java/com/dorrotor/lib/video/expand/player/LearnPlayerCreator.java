/*
 * Base player creator for course videos. The constructor stores subject and course data, and
 * createAliPlayToken asks LearnModel for a play auth keyed by subject and course id.
 * getEducationVideoTrackerBean fills an education tracker builder from the same fields.
 * EvaluationPlayerCreator and TrialCourseDetailPlayerCreator extend it, replacing only the token
 * request and reusing the tracking.
 */
package com.dorrotor.lib.video.expand.player;

import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.tracker.bean.video.EducationTrackerBean;
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean;
import com.dorrotor.lib.video.ali.AliVideoPlayerCreator;
import com.dorrotor.lib.video.ali.AliVideoToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Plays an early-learning course with the play auth the backend gives for its subject and course,
 * tracked under the early-learning business (subject as column, course as knowledge point).
 */
public class LearnPlayerCreator extends AliVideoPlayerCreator {

    /**
     * These fields are protected so subclasses can build their own token requests. subjectId and
     * courseId are kept as strings, and subclasses that take longs store their decimal form.
     */
    protected final String subjectId;
    protected final String subjectName;
    protected final String courseId;
    protected final String courseName;
    protected final boolean isBuy;

    public LearnPlayerCreator(String subjectId, String subjectName, String courseId, String courseName, boolean isBuy) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.courseId = courseId;
        this.courseName = courseName;
        this.isBuy = isBuy;
    }

    @Override
    public Observable<? extends AliVideoToken> createAliPlayToken() {
        // The vid in the token is courseId itself, while the play auth and URL come from the
        // response.
        return LearnModel.newInstance().getSourcePlayAuth(subjectId, courseId)
                .map(playAuth -> new AliVideoToken.VidAuthenticationToken(playAuth.getPlayAuth(), courseId,
                        playAuth.getPlayUrl()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public EducationTrackerBean.Builder getEducationVideoTrackerBean() {
        // A new builder is made on each call. isBuy true labels the knowledge point 正式, and false
        // labels it 试看.
        return new EducationTrackerBean.Builder()
                .setCourse_form(VideoAudioTrackBean.COURSE_FORM_VIDEO)
                .setBusiness("早教")
                .setColumn_id(subjectId)
                .setColumn_title(subjectName)
                .setKnowledge_point_id(courseId)
                .setKnowledge_point_title(courseName)
                .setKnowledge_point_property(isBuy ? "正式" : "试看");
    }
}
