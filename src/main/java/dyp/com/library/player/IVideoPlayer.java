package dyp.com.library.player;

import java.util.List;

import dyp.com.library.view.IVideoViewListener;

/**
 * One playback engine. It reports its events to the listener given in initPlayerListener, and
 * hands the listener the surface callbacks that the render view must use.
 * Positions and durations are in milliseconds; qualities are the BaseVideoView.QUALITY_* values.
 */
public interface IVideoPlayer {

    void initPlayerListener(IVideoViewListener listener);

    void prepare(IVideoToken videoToken);

    void start();

    void pause();

    void stop();

    boolean isPlaying();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    long getBufferedPosition();

    int getQuality();

    List<Integer> getQualityList();

    void changeQuality(int quality);

    void setMute(boolean isMute);

    void setCirclePlay(boolean circlePlay);

    void setPlaySpeed(float speed);

    /**
     * Moves the picture to the small-window surface (true) or back to the view's own one.
     */
    void switchSurface(boolean isSmallSurface);

    /**
     * Url of the seek preview pictures of the current video, or null.
     */
    String getThumbnailUrl();

    //----------------- for the flow videos (DypVideoView) -----------------

    /**
     * Hands the player's events to this view from now on; null hands them to none (before a stop
     * whose end the view reports itself).
     */
    void initA(IVideoViewListener listener);

    /**
     * The surface the picture is drawn on; null leaves the view's surface free.
     */
    void initB(android.view.Surface surface);

    /**
     * Forgets the position and buffer of the video played before, ahead of preparing the next.
     */
    void setToken();

    /**
     * The list position of the view this player plays in, named in its log.
     */
    void setDebugPosition(int position);

    /**
     * The player's state as the views count it: 0 idle, 1 preparing, 2 playing, 5 paused,
     * 6 completed, 7 error.
     */
    int getCurrentState();
}
