/*
 * Declares, as signatures only, the calls among a video view, the pages that use it and its
 * player. First come commands and queries such as prepare, seekTo, fullscreen and the play-speed
 * pair. Then come the event callbacks the player fires, and last three setters that give the view
 * listeners for its render surfaces. Fullscreen has two forms, one of which also takes an
 * Activity.
 */
package dyp.com.library.view;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.TextureView;

import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;
import dyp.com.library.player.IVideoPlayerFactory;
import dyp.com.library.player.IVideoToken;

/**
 * A video view as its player sees it: the player reports its events here (on...), and pages drive
 * the view through the rest.
 */
public interface IVideoViewListener {

    //----------------- from the page -----------------
    void prepare();

    void play();

    void pauseVideo();

    void resumeVideo();

    void stop();

    void seekTo(long position);

    void release();

    void releaseGlobalMonitor();

    boolean isFullscreen();

    void fullscreen(boolean isFullscreen);

    void fullscreen(boolean isFullscreen, Activity activity);

    long getCurrentPositionWhenPlaying();

    long getDuration();

    float getPlayPercent();

    IVideoToken getVideoToken();

    IVideoPlayerFactory getPlayerFactory();

    void setVideoViewPlaySpeed(VideoPlaySpeedConstant playSpeed);

    VideoPlaySpeedConstant getVideoViewPlaySpeed();

    boolean supportSmallWindow();

    //----------------- from the player -----------------
    void onPrepared(IVideoToken videoToken);

    void onFirstFrameStart();

    void onLoadingStart();

    void onLoadingEnd();

    void onLoadProgress(int percent);

    void onSeekComplete();

    void onLoopStart();

    void onAutoCompletion();

    void onVideoStop();

    void onError(int errorCode, String message);

    void onChangeQualitySuccess(int quality);

    void onChangeQualityFail(String error);

    /**
     * The three setters each take an Android surface listener type: a SurfaceHolder.Callback, a
     * TextureView listener, and another TextureView listener for the small surface.
     */
    void setSurfaceViewListener(SurfaceHolder.Callback surfaceHolderCallback);

    void setSurfaceTextureListener(TextureView.SurfaceTextureListener surfaceTextureListener);

    void setSmallSurfaceTextureListener(TextureView.SurfaceTextureListener surfaceTextureListener);
}
