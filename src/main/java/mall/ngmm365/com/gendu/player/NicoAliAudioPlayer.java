package mall.ngmm365.com.gendu.player;

import android.content.Context;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.UrlSource;

/**
 * Plays one local or remote audio through the Aliyun player, with mute for the game's two
 * tracks (accompaniment and original) that run side by side.
 */
public class NicoAliAudioPlayer {
    private final AliPlayer player;
    private boolean mute;

    public NicoAliAudioPlayer(Context context) {
        player = AliPlayerFactory.createAliPlayer(context);
    }

    public void initAudioListener(NicoAudioCallback callback) {
        player.setOnPreparedListener(callback::onPrepared);
        player.setOnCompletionListener(callback::onCompletion);
        player.setOnSeekCompleteListener(callback::onSeekComplete);
        player.setOnRenderingStartListener(callback::onFirstFrameStart);
        player.setOnErrorListener(errorInfo -> callback.onError(errorInfo.getCode(), 0, errorInfo.getMsg()));
        player.setOnStateChangedListener(state -> {
            if (state == 5) { // stopped
                callback.onStop();
            }
        });
    }

    /** Title and cover name the audio to the player; the path or URL is what plays. */
    public void prepare(String title, String path, String coverUrl) {
        UrlSource source = new UrlSource();
        source.setUri(path);
        player.setDataSource(source);
        player.prepare();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.start();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public void setMuteMode(boolean mute) {
        this.mute = mute;
        player.setMute(mute);
    }

    public boolean isMute() {
        return mute;
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }
}
