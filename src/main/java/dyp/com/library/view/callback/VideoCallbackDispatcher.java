/*
 * Fans one VideoCallback out to many. Callers register callbacks, and whatever holds
 * getVideoCallback's result calls it once per event; the Forwarder passes each call, with the same
 * arguments, to every registered callback in registration order. The Forwarder is built on the
 * very list the dispatcher edits, so callbacks registered after getVideoCallback was handed out
 * still receive later events. Each forwarding method copies the list first, so a callback that
 * registers or unregisters during a call changes delivery from the next call on. A callback that
 * throws ends the loop, and callbacks after it miss that event.
 */
package dyp.com.library.view.callback;

import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;
import dyp.com.library.player.IVideoToken;

/**
 * One VideoCallback that hands every call on to the callbacks registered, in their order.
 */
public class VideoCallbackDispatcher {

    /**
     * Copy-on-write, so registering or unregistering while another thread iterates the list does
     * not throw ConcurrentModificationException.
     */
    private final List<VideoCallback<IVideoToken>> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Passes the list itself, not a copy, which keeps the Forwarder and the dispatcher on one
     * shared list.
     */
    private final VideoCallback<IVideoToken> videoCallback = new Forwarder(callbacks);

    /**
     * Always the same Forwarder for this dispatcher, so it can be handed out before any callback
     * is registered.
     */
    public VideoCallback<IVideoToken> getVideoCallback() {
        return videoCallback;
    }

    /**
     * Registers a callback once; null is ignored.
     */
    @SuppressWarnings("unchecked")
    public void registerCallback(VideoCallback callback) {
        // contains uses equals, so a callback equal to one already listed is skipped; e.g.
        // registering A, B, A leaves [A, B], and A gets each event once.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * Removing a callback that is not in the list, or null, leaves the list unchanged.
     */
    public void unregisterCallback(VideoCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Forwards each call to every callback of the list.
     */
    public static class Forwarder implements VideoCallback<IVideoToken> {

        /**
         * The list passed in, read at every call; the Forwarder itself never changes it.
         */
        private final List<VideoCallback<IVideoToken>> callbacks;

        /**
         * Any list can be given, so a Forwarder can also be built outside this dispatcher.
         */
        public Forwarder(List<VideoCallback<IVideoToken>> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void onVideoPrepare(IVideoToken videoToken) {
            // Iterates a fresh ArrayList copy: with callbacks [A, B], if A unregisters B during
            // this call, B still gets this onVideoPrepare and misses only later events.
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onVideoPrepare(videoToken);
            }
        }

        @Override
        public void onCheckVideoTokenFail(Throwable throwable) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onCheckVideoTokenFail(throwable);
            }
        }

        @Override
        public void onVideoPrepareDone(IVideoToken videoToken) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onVideoPrepareDone(videoToken);
            }
        }

        @Override
        public void onVideoStart(IVideoToken videoToken) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onVideoStart(videoToken);
            }
        }

        @Override
        public void onVideoFirstFrameStart() {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onVideoFirstFrameStart();
            }
        }

        @Override
        public void onVideoPause(IVideoToken videoToken) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onVideoPause(videoToken);
            }
        }

        @Override
        public void onVideoStop(IVideoToken videoToken) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onVideoStop(videoToken);
            }
        }

        @Override
        public void onVideoAutoComplete(IVideoToken videoToken) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onVideoAutoComplete(videoToken);
            }
        }

        @Override
        public void onVideoRelease() {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onVideoRelease();
            }
        }

        @Override
        public void onVideoTimeChange(long currentPosition, long totalPosition, long cachePosition) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                // The three positions go on unchanged; the Forwarder neither checks nor converts
                // them.
                callback.onVideoTimeChange(currentPosition, totalPosition, cachePosition);
            }
        }

        @Override
        public void changeOrientation(boolean isLandscape) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.changeOrientation(isLandscape);
            }
        }

        @Override
        public void changeProgressStart() {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.changeProgressStart();
            }
        }

        @Override
        public void changeProgressEnd(long progress) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.changeProgressEnd(progress);
            }
        }

        @Override
        public void setCircleMode(boolean circleMode) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.setCircleMode(circleMode);
            }
        }

        @Override
        public void onPlaySpeedChange(VideoPlaySpeedConstant speed, String speedDesc) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onPlaySpeedChange(speed, speedDesc);
            }
        }

        @Override
        public void changeVideoQuality(int quality, String qualityDesc) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.changeVideoQuality(quality, qualityDesc);
            }
        }

        @Override
        public void onCoverLoadSuccess() {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onCoverLoadSuccess();
            }
        }

        @Override
        public void getRenderListener(TextureView.SurfaceTextureListener listener) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                // Every callback gets the same listener object.
                callback.getRenderListener(listener);
            }
        }

        /**
         * The casting events below are forwarded the same way as the playback ones, with one
         * snapshot per call.
         */
        @Override
        public void clickDLNAPlay() {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.clickDLNAPlay();
            }
        }

        @Override
        public void onDLNAPlayStart() {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onDLNAPlayStart();
            }
        }

        @Override
        public void onDLNAPlayStatusChange(boolean isDLNAPlaying) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onDLNAPlayStatusChange(isDLNAPlaying);
            }
        }

        @Override
        public void handleNotifyDLNAPlayComplete() {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.handleNotifyDLNAPlayComplete();
            }
        }

        /**
         * The child education events pass their arguments through; e.g.
         * onChildEducationVideoSelectLesson(2, true) reaches every callback as (2, true).
         */
        @Override
        public void onChildEducationVideoTipClick(int toastId, String tip) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onChildEducationVideoTipClick(toastId, tip);
            }
        }

        @Override
        public void onChildEducationVideoSelectLesson(int index, boolean isFree) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onChildEducationVideoSelectLesson(index, isFree);
            }
        }

        @Override
        public void onShowChildEducationVideoLessonLockTip() {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onShowChildEducationVideoLessonLockTip();
            }
        }

        @Override
        public void onCheckVideoStep(long currentPosition) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onCheckVideoStep(currentPosition);
            }
        }

        @Override
        public void onChildEducationCircleMode(int circleMode) {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.onChildEducationCircleMode(circleMode);
            }
        }

        /**
         * Overridden so the call reaches callbacks that implement doubleTap; with the interface
         * default, this Forwarder would drop it.
         */
        @Override
        public void doubleTap() {
            for (VideoCallback<IVideoToken> callback : new ArrayList<>(callbacks)) {
                callback.doubleTap();
            }
        }
    }
}
