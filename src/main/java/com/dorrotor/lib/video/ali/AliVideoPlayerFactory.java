package com.dorrotor.lib.video.ali;

import android.content.Context;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.tracker.bean.video.EducationTrackerBean;

import dyp.com.library.player.IVideoPlayer;
import dyp.com.library.player.IVideoPlayerFactory;
import dyp.com.library.player.IVideoToken;
import io.reactivex.Observable;

/**
 * The player factory of a video view on the Aliyun player: one player per view, and the token
 * source (the page's play-auth request) with its education tracking data, which a page may replace
 * when it moves to another video.
 */
public class AliVideoPlayerFactory implements IVideoPlayerFactory {

    private Observable<? extends AliVideoToken> tokenObservable;
    private EducationTrackerBean.Builder educationTrackerBean;
    private AliVideoPlayerWrapper videoPlayer;

    public AliVideoPlayerFactory(Observable<? extends AliVideoToken> tokenObservable,
                                 EducationTrackerBean.Builder educationTrackerBean) {
        this.tokenObservable = tokenObservable;
        this.educationTrackerBean = educationTrackerBean;
    }

    public void updateRequestData(Observable<? extends AliVideoToken> tokenObservable,
                                  EducationTrackerBean.Builder educationTrackerBean) {
        this.tokenObservable = tokenObservable;
        this.educationTrackerBean = educationTrackerBean;
    }

    @Override
    public void initVideoPlayer(Context context) {
        if (videoPlayer == null) {
            videoPlayer = new AliVideoPlayerWrapper(context);
        }
    }

    /** The view's player, made on first use: the view asks it for its position before preparing (a cast's end). */
    @Override
    public IVideoPlayer getVideoPlayer() {
        if (videoPlayer == null) {
            initVideoPlayer(BaseApplication.get());
        }
        return videoPlayer;
    }

    @Override
    public Observable<IVideoToken> getToken() {
        return tokenObservable == null ? null : tokenObservable.map(token -> (IVideoToken) token);
    }

    @Override
    public Object getEducationVideoTrackerBean() {
        return educationTrackerBean;
    }

    @Override
    public void release() {
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
    }
}
