/*
 * Plays one backend content by its content id. createAliPlayToken asks the backend for the
 * content's play auth and wraps it, with the returned play URL, in a VOD token delivered on the
 * main thread. getEducationVideoTrackerBean builds the tracking data from the constructor values.
 * AliVideoPlayerCreator.createPlayer reads both when it makes the player factory.
 */
package com.dorrotor.lib.video.expand.player;

import android.text.TextUtils;

import com.dorrotor.base_lib.net.req.GetSourcePlayAuthReq;
import com.dorrotor.base_lib.tracker.bean.video.EducationTrackerBean;
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean;
import com.dorrotor.lib.audioplayer.server.model.AliMediaModel;
import com.dorrotor.lib.video.ali.AliVideoPlayerCreator;
import com.dorrotor.lib.video.ali.AliVideoToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Plays a content of the backend by its content id, with the play auth the backend gives for it.
 * The column (group), the knowledge point, whether it was bought and the business are its
 * education tracking data; with no business the video is not tracked.
 */
public class ContentPlayerCreator extends AliVideoPlayerCreator {

    private final String groupId;
    private final String groupName;
    private final String id;
    private final String title;
    private final boolean isBuy;
    private final String business;
    private final String contentId;

    public ContentPlayerCreator(String contentId) {
        // The short form leaves every tracking field empty and marks the content as bought;
        // because business is empty, no tracking data is built.
        this("", "", "", "", true, "", contentId);
    }

    public ContentPlayerCreator(String groupId, String groupName, String id, String title, boolean isBuy,
                                String business, String contentId) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.id = id;
        this.title = title;
        this.isBuy = isBuy;
        this.business = business;
        this.contentId = contentId;
    }

    @Override
    public Observable<? extends AliVideoToken> createAliPlayToken() {
        if (TextUtils.isEmpty(contentId)) {
            // With no content id, no request is made, and the factory's getToken then returns
            // null.
            return null;
        }
        // The play URL travels on the token for casting, and the result is moved to the main
        // thread for the view.
        return AliMediaModel.getPlayAuth(new GetSourcePlayAuthReq(contentId))
                .map(playAuth -> new AliVideoToken.VidAuthenticationToken(playAuth.getPlayAuth(), contentId,
                        playAuth.getPlayUrl()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public EducationTrackerBean.Builder getEducationVideoTrackerBean() {
        if (TextUtils.isEmpty(business)) {
            return null;
        }
        // A bought content is tagged 正式 (formal) and any other content 试看 (trial).
        return new EducationTrackerBean.Builder()
                .setCourse_form(VideoAudioTrackBean.COURSE_FORM_VIDEO)
                .setBusiness(business)
                .setColumn_id(groupId)
                .setColumn_title(groupName)
                .setKnowledge_point_id(id)
                .setKnowledge_point_title(title)
                .setKnowledge_point_property(isBuy ? "正式" : "试看");
    }
}
