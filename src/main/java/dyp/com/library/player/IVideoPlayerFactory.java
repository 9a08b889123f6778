package dyp.com.library.player;

import android.content.Context;

import io.reactivex.Observable;

/**
 * Makes and keeps the player of one video view and fetches the token of the video to play.
 */
public interface IVideoPlayerFactory {

    void initVideoPlayer(Context context);

    IVideoPlayer getVideoPlayer();

    /**
     * Emits the token to prepare the player with; null means no video can be played.
     */
    Observable<IVideoToken> getToken();

    /**
     * Data for the education play tracking, or null when the video is not tracked.
     */
    Object getEducationVideoTrackerBean();

    void release();
}
