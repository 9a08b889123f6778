// Stand-in for the Aliyun player SDK (not served). It plays through the platform's MediaPlayer: a
// URL source plays as given; a VOD source (video id + play auth) would be resolved by Aliyun's
// cloud, which can't be had, so its id is looked up under the base that the setting
// "aliyun.vod.base" names (empty: the id itself is taken as the media URI). While started it
// reports the position every 500 ms as InfoCode.CurrentPosition, as the SDK does.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class AliPlayer implements IPlayer {

    private static final int POSITION_PERIOD = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private String uri;
    private boolean autoPlay;
    private boolean prepared;
    private boolean renderingStarted;
    private float speed = 1f;
    private boolean mute;
    private android.view.Surface surface;
    private android.view.SurfaceHolder display;
    private int state;

    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnLoadingStatusListener onLoading;
    private OnRenderingStartListener onRenderingStart;
    private OnSeekCompleteListener onSeekComplete;
    private OnInfoListener onInfo;
    private OnStateChangedListener onStateChanged;

    private final Runnable positionTicker = new Runnable() {
        @Override
        public void run() {
            if (state != 3 || mediaPlayer == null) {
                return;
            }
            if (onInfo != null) {
                // Only CurrentPosition is ever reported by this stub; the SDK also sends
                // BufferedPosition, which never arrives here.
                onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, mediaPlayer.getCurrentPosition()));
            }
            handler.postDelayed(this, POSITION_PERIOD);
        }
    };

    AliPlayer(Context context) {
    }

    @Override
    public void setDataSource(VidAuth vidAuth) {
        // The play auth is never read here, while the SDK sends it with the video id to Aliyun's
        // cloud to get the address to play.
        String base = System.getProperty("aliyun.vod.base", "");
        setUri(base + vidAuth.getVid());
    }

    @Override
    public void setDataSource(UrlSource urlSource) {
        setUri(urlSource.getUri());
    }

    private void setUri(String newUri) {
        resetPlayer();
        uri = newUri;
        changeState(1);
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void prepare() {
        if (uri == null) {
            return;
        }
        resetPlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            changeState(2);
            if (onLoading != null) {
                onLoading.onLoadingEnd();
            }
            if (onPrepared != null) {
                onPrepared.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(positionTicker);
            changeState(6);
            if (onCompletion != null) {
                onCompletion.onCompletion();
            }
        });
        // The error code passed on is MediaPlayer's what value (or -1 when setup throws), not one
        // of the SDK's own error codes.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail(what, "MediaPlayer error " + what + "/" + extra);
            return true;
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            if (onSeekComplete != null) {
                onSeekComplete.onSeekComplete();
            }
            if (onInfo != null) {
                onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, mp.getCurrentPosition()));
            }
        });
        try {
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            } else if (display != null) {
                mediaPlayer.setDisplay(display);
            }
            applyVolume();
            mediaPlayer.setDataSource(uri);
            // Loading begin and end come only around the first prepare here; the SDK also reports
            // them, with progress, whenever playback stalls to buffer.
            if (onLoading != null) {
                onLoading.onLoadingBegin();
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            fail(-1, String.valueOf(e.getMessage()));
        }
    }

    private void fail(int code, String msg) {
        handler.removeCallbacks(positionTicker);
        changeState(7);
        if (onError != null) {
            onError.onError(new ErrorInfo(code, msg));
        }
    }

    @Override
    public void start() {
        if (mediaPlayer == null || !prepared) {
            autoPlay = true;
            return;
        }
        applySpeed();
        mediaPlayer.start();
        changeState(3);
        if (!renderingStarted) {
            renderingStarted = true;
            if (onRenderingStart != null) {
                onRenderingStart.onRenderingStart();
            }
        }
        handler.removeCallbacks(positionTicker);
        handler.post(positionTicker);
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && state == 3) {
            mediaPlayer.pause();
            handler.removeCallbacks(positionTicker);
            changeState(4);
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
            handler.removeCallbacks(positionTicker);
            prepared = false;
            changeState(5);
        }
    }

    @Override
    public void seekTo(long position, SeekMode mode) {
        if (mediaPlayer != null && prepared) {
            // The seek mode is ignored and the position is cut to an int for MediaPlayer.seekTo,
            // whereas the SDK seeks to the exact frame for Accurate and to a key frame for
            // Inaccurate.
            mediaPlayer.seekTo((int) position);
        }
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        if (state == 3) {
            applySpeed();
        }
    }

    private void applySpeed() {
        try {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        } catch (Exception ignored) {
            // a source that can't change speed plays at its own
        }
    }

    /** The surface the picture is drawn on (a TextureView's), or null. */
    public void setSurface(android.view.Surface surface) {
        this.surface = surface;
        this.display = null;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    /** The SurfaceView holder the picture is drawn on, or null. */
    public void setDisplay(android.view.SurfaceHolder holder) {
        this.display = holder;
        this.surface = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        applyVolume();
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /** The position last played to, in ms. */
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void release() {
        resetPlayer();
        changeState(0);
    }

    private void resetPlayer() {
        handler.removeCallbacks(positionTicker);
        prepared = false;
        renderingStarted = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void changeState(int newState) {
        state = newState;
        if (onStateChanged != null) {
            onStateChanged.onStateChanged(newState);
        }
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    @Override
    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoading = l;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStart = l;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    @Override
    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChanged = l;
    }
}
