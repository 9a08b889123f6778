package com.dorrotor.lib.video.expand;

import android.text.TextUtils;

import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean;
import com.dorrotor.lib.video.ali.AliVideoToken;

import dyp.com.library.player.IVideoToken;
import dyp.com.library.view.BaseVideoView;
import dyp.com.library.view.callback.VideoCallbackAdapter;

/**
 * Reports a course video's plays: when it starts, pauses, stops, ends or is released, the play
 * report carries the course properties with the seconds played and how far (0 to 1) it got.
 */
public class VideoPlayTraker extends VideoCallbackAdapter {

    private BaseVideoView videoView;
    private final CommonPlayCourseBean.Builder builder;

    public VideoPlayTraker(BaseVideoView videoView, CommonPlayCourseBean.Builder builder) {
        this.videoView = videoView;
        this.builder = builder;
    }

    @Override
    public void onVideoPrepare(IVideoToken videoToken) {
        // A VID token names the content that plays; other tokens keep the given video id.
        if (videoToken instanceof AliVideoToken.VidAuthenticationToken) {
            String contentId = ((AliVideoToken.VidAuthenticationToken) videoToken).getContentId();
            if (!TextUtils.isEmpty(contentId)) {
                builder.videoId(contentId);
            }
        }
    }

    @Override
    public void onVideoFirstFrameStart() {
        track(false);
    }

    @Override
    public void onVideoPause(IVideoToken videoToken) {
        track(false);
    }

    @Override
    public void onVideoStop(IVideoToken videoToken) {
        track(false);
    }

    @Override
    public void onVideoAutoComplete(IVideoToken videoToken) {
        track(true);
    }

    @Override
    public void onVideoRelease() {
        track(false);
        videoView = null;
    }

    private void track(boolean finished) {
        if (videoView == null) {
            return;
        }
        long duration = videoView.getDuration();
        // An unknown length gives no share of the video.
        if (duration <= 0) {
            return;
        }
        long position = finished ? duration : videoView.getCurrentPositionWhenPlaying();
        builder.isFinished(finished)
                .process((float) position / duration)
                .playtime(position / 1000f);
        Tracker.Learn.playCourse(builder);
    }
}
