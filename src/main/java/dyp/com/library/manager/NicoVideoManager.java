package dyp.com.library.manager;

import android.app.Activity;
import android.view.KeyEvent;

import dyp.com.library.player.IVideoPlayerFactory;
import dyp.com.library.player.IVideoToken;
import com.dorrotor.base_lib.utils.ActivityUtils;
import dyp.com.library.view.BaseVideoView;

/**
 * Keeps the one video view that is playing now. A view binds itself when it prepares and unbinds
 * when it is released; pages pause, stop or release the current video through here, and hand it
 * the back key so a fullscreen video leaves fullscreen first.
 */
public class NicoVideoManager {

    private BaseVideoView currentVideoView;

    private NicoVideoManager() {
    }

    private static final class Holder {
        static final NicoVideoManager INSTANCE = new NicoVideoManager();
    }

    public static NicoVideoManager newInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Makes the view the current one. A different view that was playing is paused, so only one
     * video plays at a time.
     */
    public void bind(BaseVideoView videoView) {
        if (currentVideoView != null && currentVideoView != videoView) {
            currentVideoView.pauseVideo();
        }
        currentVideoView = videoView;
    }

    /** Forgets the view if it is the current one. */
    public void unBind(BaseVideoView videoView) {
        if (currentVideoView == videoView) {
            currentVideoView = null;
        }
    }

    /**
     * Whether the given view is the one this manager plays now.
     */
    public boolean isCurrentVideoView(Object videoView) {
        return videoView != null && videoView == currentVideoView;
    }

    public BaseVideoView getCurrentVideoView() {
        return currentVideoView;
    }

    public void pauseVideo() {
        if (currentVideoView != null) {
            currentVideoView.pauseVideo();
        }
    }

    /** Stops the current view's player; the view stays bound. */
    public void stopVideo() {
        if (currentVideoView == null) {
            return;
        }
        IVideoPlayerFactory playerFactory = currentVideoView.getPlayerFactory();
        if (playerFactory != null && playerFactory.getVideoPlayer() != null) {
            playerFactory.getVideoPlayer().stop();
        }
    }

    /**
     * Releases the current view when it plays the given video; release unbinds it.
     */
    public void releaseVideo(IVideoToken videoToken) {
        if (currentVideoView == null || videoToken == null) {
            return;
        }
        IVideoToken currentToken = currentVideoView.getVideoToken();
        if (currentToken == videoToken || videoToken.equals(currentToken)) {
            currentVideoView.release();
        }
    }

    /**
     * Back while the current video of the named activity (simple class name) is fullscreen leaves
     * fullscreen and consumes the key. Anything else is not consumed.
     */
    public boolean onKeyDown(int keyCode, String activityName) {
        if (keyCode != KeyEvent.KEYCODE_BACK || currentVideoView == null || !currentVideoView.isFullscreen()) {
            return false;
        }
        Activity activity = ActivityUtils.getActivity(currentVideoView.getContext());
        if (activity == null || !activity.getClass().getSimpleName().equals(activityName)) {
            return false;
        }
        currentVideoView.fullscreen(false, activity);
        return true;
    }
}
