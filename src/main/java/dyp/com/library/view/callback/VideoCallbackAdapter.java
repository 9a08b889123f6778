/*
 * Implements every abstract method of VideoCallback with an empty body and fixes the token type to
 * IVideoToken. A subclass therefore overrides only the events it handles, and it fits
 * VideoCallbackDispatcher, whose list holds VideoCallback<IVideoToken>. doubleTap is not
 * overridden here because the interface already gives it an empty default.
 */
package dyp.com.library.view.callback;

import android.view.TextureView;

import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;
import dyp.com.library.player.IVideoToken;

/**
 * A VideoCallback that does nothing, for callers that want a few of its events only.
 */
public class VideoCallbackAdapter implements VideoCallback<IVideoToken> {

    /**
     * An event a subclass leaves empty is dropped for that callback alone; other callbacks on the
     * same dispatcher still get it.
     */
    @Override
    public void onVideoPrepare(IVideoToken videoToken) {
    }

    @Override
    public void onCheckVideoTokenFail(Throwable throwable) {
    }

    @Override
    public void onVideoPrepareDone(IVideoToken videoToken) {
    }

    @Override
    public void onVideoStart(IVideoToken videoToken) {
    }

    @Override
    public void onVideoFirstFrameStart() {
    }

    @Override
    public void onVideoPause(IVideoToken videoToken) {
    }

    @Override
    public void onVideoStop(IVideoToken videoToken) {
    }

    @Override
    public void onVideoAutoComplete(IVideoToken videoToken) {
    }

    @Override
    public void onVideoRelease() {
    }

    @Override
    public void onVideoTimeChange(long currentPosition, long totalPosition, long cachePosition) {
    }

    @Override
    public void changeOrientation(boolean isLandscape) {
    }

    @Override
    public void changeProgressStart() {
    }

    @Override
    public void changeProgressEnd(long progress) {
    }

    @Override
    public void setCircleMode(boolean circleMode) {
    }

    @Override
    public void onPlaySpeedChange(VideoPlaySpeedConstant speed, String speedDesc) {
    }

    @Override
    public void changeVideoQuality(int quality, String qualityDesc) {
    }

    @Override
    public void onCoverLoadSuccess() {
    }

    /**
     * The listener handed over is not stored here; a subclass that needs it has to override this
     * method.
     */
    @Override
    public void getRenderListener(TextureView.SurfaceTextureListener listener) {
    }

    @Override
    public void clickDLNAPlay() {
    }

    @Override
    public void onDLNAPlayStart() {
    }

    @Override
    public void onDLNAPlayStatusChange(boolean isDLNAPlaying) {
    }

    @Override
    public void handleNotifyDLNAPlayComplete() {
    }

    @Override
    public void onChildEducationVideoTipClick(int toastId, String tip) {
    }

    @Override
    public void onChildEducationVideoSelectLesson(int index, boolean isFree) {
    }

    @Override
    public void onShowChildEducationVideoLessonLockTip() {
    }

    @Override
    public void onCheckVideoStep(long currentPosition) {
    }

    /**
     * Like every method above, this one is empty, and the adapter holds no fields.
     */
    @Override
    public void onChildEducationCircleMode(int circleMode) {
    }
}
