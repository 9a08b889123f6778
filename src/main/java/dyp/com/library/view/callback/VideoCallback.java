package dyp.com.library.view.callback;

import android.view.TextureView;

import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;

/**
 * What a video view tells the page about its video, T being the token type.
 */
public interface VideoCallback<T> {

    //----------------- playback -----------------
    void onVideoPrepare(T videoToken);

    void onCheckVideoTokenFail(Throwable throwable);

    void onVideoPrepareDone(T videoToken);

    void onVideoStart(T videoToken);

    void onVideoFirstFrameStart();

    void onVideoPause(T videoToken);

    void onVideoStop(T videoToken);

    void onVideoAutoComplete(T videoToken);

    void onVideoRelease();

    void onVideoTimeChange(long currentPosition, long totalPosition, long cachePosition);

    //----------------- user actions -----------------
    void changeOrientation(boolean isLandscape);

    void changeProgressStart();

    void changeProgressEnd(long progress);

    void setCircleMode(boolean circleMode);

    void onPlaySpeedChange(VideoPlaySpeedConstant speed, String speedDesc);

    void changeVideoQuality(int quality, String qualityDesc);

    void onCoverLoadSuccess();

    /**
     * Hands on the surface listener of the small window, for pages that show the video there.
     */
    void getRenderListener(TextureView.SurfaceTextureListener listener);

    //----------------- casting -----------------
    void clickDLNAPlay();

    void onDLNAPlayStart();

    void onDLNAPlayStatusChange(boolean isDLNAPlaying);

    void handleNotifyDLNAPlayComplete();

    //----------------- child education course -----------------
    void onChildEducationVideoTipClick(int toastId, String tip);

    void onChildEducationVideoSelectLesson(int index, boolean isFree);

    void onShowChildEducationVideoLessonLockTip();

    void onCheckVideoStep(long currentPosition);

    void onChildEducationCircleMode(int circleMode);

    /** A double tap on a vertical-flow video (praises it). */
    default void doubleTap() {
    }
}
