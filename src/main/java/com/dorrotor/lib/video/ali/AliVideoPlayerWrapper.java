/*
 * Adapts an AliPlayer to the video views' IVideoPlayer interface. prepare turns an AliVideoToken
 * into a VidAuth or UrlSource data source. initPlayerListener forwards the player's callbacks to
 * the view's listener and gives the view surface callbacks that attach its texture or holder to
 * the player. Play state, position and buffered position are cached from the player's state and
 * info callbacks, and the completion callback restarts from zero when loop play is on. release
 * frees the player, the surface and the listener; the player field is final, so a released wrapper
 * never gets a new player.
 */
package com.dorrotor.lib.video.ali;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.util.ArrayList;
import java.util.List;

import dyp.com.library.player.IVideoPlayer;
import dyp.com.library.player.IVideoToken;
import dyp.com.library.view.BaseVideoView;
import dyp.com.library.view.IVideoViewListener;

/**
 * The video views' player on the Aliyun player: it opens AliVideoToken videos (VOD by play auth,
 * or a URL), draws on the surface the view's render layer hands over, reports the player's events
 * to the view, and loops by itself when asked.
 */
public class AliVideoPlayerWrapper implements IVideoPlayer {

    /**
     * Made once per wrapper, and freed in release.
     */
    private final AliPlayer player;
    private IVideoViewListener listener;
    private IVideoToken videoToken;
    /**
     * True only while the last reported Aliyun state was 3 (started).
     */
    private boolean playing;
    private boolean circlePlay;
    /**
     * The last position from an info event or a seek; getCurrentPosition falls back to it when the
     * player reports zero or less.
     */
    private long currentPosition;
    private long bufferedPosition;
    /**
     * Made from the view's texture and owned here, so it is released when the texture is destroyed
     * and again in release.
     */
    private Surface surface;
    /**
     * The raw Aliyun state, which getCurrentState maps to the views' codes.
     */
    private int state;
    /**
     * Only read by toString.
     */
    private int debugPosition;

    public AliVideoPlayerWrapper(Context context) {
        player = AliPlayerFactory.createAliPlayer(context);
        // With auto play off, prepare only loads the video, and playback begins when the view
        // calls start.
        player.setAutoPlay(false);
    }

    /**
     * The quality of the backend's video rate names ("FD" fluent, "LD" low, "SD" standard, "HD" high,
     * "2K", "4K", "OD" original); anything else is smart.
     */
    public static int formatAliQuality2NicoQuality(String videoRate) {
        // Null maps to smart like any unknown name; without this check, toUpperCase would throw.
        if (videoRate == null) {
            return BaseVideoView.QUALITY_SMART;
        }
        // Upper-casing makes the match case-insensitive, so "hd" gives QUALITY_HIGH.
        switch (videoRate.toUpperCase()) {
            case "FD":
                return BaseVideoView.QUALITY_FLUENT;
            case "LD":
                return BaseVideoView.QUALITY_LOW;
            case "SD":
                return BaseVideoView.QUALITY_STAND;
            case "HD":
                return BaseVideoView.QUALITY_HIGH;
            case "2K":
                return BaseVideoView.QUALITY_2K;
            case "4K":
                return BaseVideoView.QUALITY_4K;
            case "OD":
                return BaseVideoView.QUALITY_ORIGINAL;
            default:
                return BaseVideoView.QUALITY_SMART;
        }
    }

    @Override
    public void initPlayerListener(IVideoViewListener listener) {
        // Every callback below reads this.listener when it fires, not the argument. Once release
        // sets the field to null, later player events are dropped instead of reaching a released
        // view.
        this.listener = listener;
        player.setOnPreparedListener(() -> {
            if (this.listener != null) {
                // The prepared event carries the token from the latest prepare, so the view knows
                // which video is ready.
                this.listener.onPrepared(videoToken);
            }
        });
        player.setOnRenderingStartListener(() -> {
            if (this.listener != null) {
                this.listener.onFirstFrameStart();
            }
        });
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                if (AliVideoPlayerWrapper.this.listener != null) {
                    AliVideoPlayerWrapper.this.listener.onLoadingStart();
                }
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                if (AliVideoPlayerWrapper.this.listener != null) {
                    AliVideoPlayerWrapper.this.listener.onLoadProgress(percent);
                }
            }

            @Override
            public void onLoadingEnd() {
                if (AliVideoPlayerWrapper.this.listener != null) {
                    AliVideoPlayerWrapper.this.listener.onLoadingEnd();
                }
            }
        });
        player.setOnSeekCompleteListener(() -> {
            if (this.listener != null) {
                this.listener.onSeekComplete();
            }
        });
        player.setOnInfoListener(info -> {
            // Position and buffered position arrive only as info events. They are cached because
            // getBufferedPosition has no other source and getCurrentPosition falls back to the
            // cached position.
            if (info.getCode() == InfoCode.CurrentPosition) {
                currentPosition = info.getExtraValue();
            } else if (info.getCode() == InfoCode.BufferedPosition) {
                bufferedPosition = info.getExtraValue();
            }
        });
        player.setOnStateChangedListener(newState -> {
            // Paused, completed and every other state make isPlaying false.
            playing = newState == 3;
            state = newState;
        });
        player.setOnCompletionListener(() -> {
            // In loop play, the player seeks accurately to the start and plays again, and the view
            // hears onLoopStart instead of onAutoCompletion.
            if (circlePlay) {
                player.seekTo(0, IPlayer.SeekMode.Accurate);
                player.start();
                if (this.listener != null) {
                    this.listener.onLoopStart();
                }
            } else if (this.listener != null) {
                this.listener.onAutoCompletion();
            }
        });
        player.setOnErrorListener(error -> {
            if (this.listener != null) {
                this.listener.onError(error.getCode(), error.getMsg());
            }
        });
        // The view reports its render layer through these callbacks: a TextureView needs a Surface
        // made from its texture, while a SurfaceView hands over its holder directly.
        listener.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                // Each new texture gets a fresh Surface, because the previous one was released
                // when its texture was destroyed.
                surface = new Surface(texture);
                player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                // The surface is detached before it is released, so the player never draws into a
                // freed surface. Returning true lets the TextureView release the texture itself.
                player.setSurface(null);
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
            }
        });
        listener.setSurfaceViewListener(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // The holder is detached so that the player stops drawing to a destroyed surface.
                player.setDisplay(null);
            }
        });
    }

    @Override
    public void prepare(IVideoToken videoToken) {
        this.videoToken = videoToken;
        // The cached positions are reset so that getCurrentPosition's fallback and
        // getBufferedPosition don't report the previous video's values.
        currentPosition = 0;
        bufferedPosition = 0;
        // VOD tokens open by content id and play auth, and URL tokens open by their URL.
        if (videoToken instanceof AliVideoToken.VidAuthenticationToken) {
            AliVideoToken.VidAuthenticationToken token = (AliVideoToken.VidAuthenticationToken) videoToken;
            VidAuth vidAuth = new VidAuth();
            vidAuth.setVid(token.getContentId());
            vidAuth.setPlayAuth(token.getPlayAuth());
            player.setDataSource(vidAuth);
        } else if (videoToken instanceof AliVideoToken.UrlToken) {
            UrlSource source = new UrlSource();
            source.setUri(((AliVideoToken.UrlToken) videoToken).getUrl());
            player.setDataSource(source);
        } else {
            // Any other token type is reported with code -1, and the player is not prepared.
            if (listener != null) {
                listener.onError(-1, "unknown video token");
            }
            return;
        }
        player.prepare();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
        if (listener != null) {
            // The view is told of the stop here because no player callback above forwards a stop.
            listener.onVideoStop();
        }
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long position) {
        // The target is cached so that getCurrentPosition can report it if the player gives zero
        // or less during the seek.
        currentPosition = position;
        player.seekTo(position, IPlayer.SeekMode.Accurate);
    }

    @Override
    public long getCurrentPosition() {
        long position = player.getCurrentPosition();
        // For example, a player value of 0 with a cached 12000 gives 12000, while a real 5000 wins
        // over any cached value.
        return position > 0 ? position : currentPosition;
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public long getBufferedPosition() {
        return bufferedPosition;
    }

    /** One stream of the source's own quality: smart. */
    @Override
    public int getQuality() {
        return BaseVideoView.QUALITY_SMART;
    }

    @Override
    public List<Integer> getQualityList() {
        // Each call returns a new empty list, so the view has no qualities to offer.
        return new ArrayList<>();
    }

    @Override
    public void changeQuality(int quality) {
        // Switching always fails through the listener, since the source offers no other stream.
        if (listener != null) {
            listener.onChangeQualityFail("no other quality");
        }
    }

    @Override
    public void setMute(boolean isMute) {
        player.setMute(isMute);
    }

    @Override
    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
    }

    @Override
    public void setPlaySpeed(float speed) {
        player.setSpeed(speed);
    }

    @Override
    public void switchSurface(boolean isSmallSurface) {
    }

    @Override
    public String getThumbnailUrl() {
        // Only VOD tokens carry a preview sprite URL; URL tokens and a missing token give null.
        return videoToken instanceof AliVideoToken.VidAuthenticationToken
                ? ((AliVideoToken.VidAuthenticationToken) videoToken).getThumbnailUrl() : null;
    }

    @Override
    public void initA(IVideoViewListener listener) {
        // This only stores the listener: unlike initPlayerListener, it wires no player callbacks
        // or surface callbacks.
        this.listener = listener;
    }

    @Override
    public void initB(Surface surface) {
        // The surface is given to the player without being kept, so neither release nor the
        // texture callbacks free it.
        player.setSurface(surface);
    }

    @Override
    public void setToken() {
        // This only clears the cached positions; the data source is set in prepare.
        currentPosition = 0;
        bufferedPosition = 0;
    }

    @Override
    public void setDebugPosition(int position) {
        debugPosition = position;
    }

    /**
     * The Aliyun states (1 initialized, 2 prepared, 3 started, 4 paused, 5 stopped, 6 completed,
     * 7 error) in the views' terms.
     */
    @Override
    public int getCurrentState() {
        // The Aliyun states map to the views' codes as follows: initialized and prepared give 1,
        // started gives 2, paused gives 5, and completed and error pass through as 6 and 7.
        // Stopped (5), idle and any other value give 0.
        switch (state) {
            case 1:
                return 1;
            case 2:
            case 3:
                return playing ? 2 : 1;
            case 4:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            default:
                return 0;
        }
    }

    @Override
    public String toString() {
        return "AliVideoPlayerWrapper{position=" + debugPosition + ", state=" + state + "}";
    }

    public void release() {
        // The player is freed before its surface, and clearing the listener afterwards makes the
        // callback guards drop any later event.
        player.release();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        listener = null;
    }
}
