/*
 * Wraps one MediaPlayer and forwards its events to a NicoAudioCallback. initAudioListener should
 * come first, since the callback field it sets is how failures in prepare, start and stop are
 * reported; onPrepared then signals that start may run.
 */
package mall.ngmm365.com.gendu.player;

import android.media.MediaPlayer;

/**
 * Plays the recorded take on the platform's MediaPlayer; prepares asynchronously.
 */
public class NicoMediaAudioPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private NicoAudioCallback callback;

    public void initAudioListener(NicoAudioCallback callback) {
        this.callback = callback;
        player.setOnPreparedListener(mp -> callback.onPrepared());
        player.setOnCompletionListener(mp -> callback.onCompletion());
        player.setOnSeekCompleteListener(mp -> callback.onSeekComplete());
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        player.setOnErrorListener((mp, what, extra) -> {
            callback.onError(what, extra, "播放失败");
            return true;
        });
    }

    /**
     * setDataSource works only on an idle player; a second prepare without reset throws
     * IllegalStateException, which the catch turns into onError with code -1.
     */
    public void prepare(String path) {
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(-1, 0, String.valueOf(e.getMessage()));
            }
        }
    }

    /**
     * onFirstFrameStart is sent as soon as start returns, not when sound is first heard.
     */
    public void start() {
        player.start();
        if (callback != null) {
            callback.onFirstFrameStart();
        }
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.start();
    }

    public void seekTo(int position) {
        player.seekTo(position);
    }

    public void stop() {
        player.stop();
        if (callback != null) {
            callback.onStop();
        }
    }

    public void reset() {
        player.reset();
    }

    public void release() {
        player.release();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }
}
