package mall.ngmm365.com.gendu.player;

/**
 * Events of the follow-read game's audio players.
 */
public interface NicoAudioCallback {
    void onPrepared();

    void onStop();

    void onError(int what, int extra, String errorMessage);

    void onSeekComplete();

    void onCompletion();

    void onFirstFrameStart();
}
