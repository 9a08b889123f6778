package mall.dorrotor.com.content.nico60._2;

import dyp.com.library.nico.douyin.DouYinVideoView;

/**
 * Keeps the one video of the 60-second flow that plays now: a row binds its video when it
 * becomes current, which pauses the one before; the page pauses it when it leaves and lets it go
 * when it closes.
 */
public class DouYinVideoManager {

    private DouYinVideoView currentVideoView;

    private DouYinVideoManager() {
    }

    private static final class Holder {
        static final DouYinVideoManager INSTANCE = new DouYinVideoManager();
    }

    public static DouYinVideoManager newInstance() {
        return Holder.INSTANCE;
    }

    public void bind(DouYinVideoView videoView) {
        if (currentVideoView != null && currentVideoView != videoView) {
            currentVideoView.pauseVideo();
        }
        currentVideoView = videoView;
    }

    public void pauseVideo() {
        if (currentVideoView != null) {
            currentVideoView.pauseVideo();
        }
    }

    /** Releases the current video's player and forgets it. */
    public void unBind() {
        if (currentVideoView != null) {
            currentVideoView.release();
            currentVideoView = null;
        }
    }
}
