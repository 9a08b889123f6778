/*
 * Wraps a fixed URL in a token and, when a business is given, builds an education tracker builder.
 * Nothing is fetched. Each constructor ends in the six-argument one, with empty strings for
 * omitted values; knowledgeId defaults to empty unless passed.
 */
package com.dorrotor.lib.video.expand.player;

import android.text.TextUtils;

import com.dorrotor.base_lib.tracker.bean.video.EducationTrackerBean;
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean;
import com.dorrotor.lib.video.ali.AliVideoPlayerCreator;
import com.dorrotor.lib.video.ali.AliVideoToken;

import io.reactivex.Observable;

/**
 * Plays a video by its URL. The column, business and title given are its education tracking data;
 * with no business the video is not tracked.
 */
public class UrlPlayerCreator extends AliVideoPlayerCreator {

    private final String url;
    private final String columnId;
    private final String columnTitle;
    private final String business;
    private final String title;
    private final String knowledgeId;

    /**
     * Every tracking value is empty here, so getEducationVideoTrackerBean returns null: a creator
     * built this way plays but is never tracked.
     */
    public UrlPlayerCreator(String url) {
        this(url, "", "", "", "", "");
    }

    public UrlPlayerCreator(String url, String columnId, String columnTitle, String business, String title) {
        this(url, columnId, columnTitle, business, title, "");
    }

    public UrlPlayerCreator(String url, String columnId, String columnTitle, String business, String title,
                            String knowledgeId) {
        this.url = url;
        this.columnId = columnId;
        this.columnTitle = columnTitle;
        this.business = business;
        this.title = title;
        this.knowledgeId = knowledgeId;
    }

    /**
     * No URL, no video: the view then shows it can't play.
     */
    @Override
    public Observable<? extends AliVideoToken> createAliPlayToken() {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Observable.just emits the token to each subscriber at subscription time, on the
        // subscriber's thread, with no switch to the main thread.
        return Observable.just(new AliVideoToken.UrlToken(url));
    }

    @Override
    public EducationTrackerBean.Builder getEducationVideoTrackerBean() {
        // Business alone decides tracking. For example, url "a.mp4" with columnId "7" but business
        // "" gives null, while any non-empty business gives a builder even if the other fields are
        // empty.
        if (TextUtils.isEmpty(business)) {
            return null;
        }
        return new EducationTrackerBean.Builder()
                .setCourse_form(VideoAudioTrackBean.COURSE_FORM_VIDEO)
                .setBusiness(business)
                .setColumn_id(columnId)
                .setColumn_title(columnTitle)
                .setKnowledge_point_id(knowledgeId)
                .setKnowledge_point_title(title);
    }
}
