/*
 * Builds a fixed stack of five child views in its constructor and wires their callbacks to
 * DypVideoView's player methods. The base class reports state changes to updateHierarchyView and
 * position updates to onVideoTimeChange. This class routes those to the cover, status and control
 * layers and on to videoCallback. User actions flow the other way: taps pause or resume, releasing
 * the seek bar seeks, and the status layer's buttons retry or allow mobile data. Each direct
 * player call first checks that both the factory and its player exist.
 */
package dyp.com.library.nico.douyin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.ViewGroup;

import java.util.List;

import dyp.com.library.nico.douyin.base.DypVideoView;
import dyp.com.library.nico.douyin.impl.DouYinControlView;
import dyp.com.library.nico.douyin.impl.DouYinCoverView;
import dyp.com.library.nico.douyin.impl.DouYinGestureView;
import dyp.com.library.nico.douyin.impl.DouYinStatusView;
import dyp.com.library.nico.douyin.impl.DouYinTextureView;
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;
import dyp.com.library.view.builder.VideoBuilder;

/**
 * A full-screen video of a vertical flow: the picture, its cover until the first frame, a tap
 * layer that pauses and resumes, the loading / error / mobile data layer and a seek bar. States are
 * DypVideoView's: 0 idle, 1 preparing, 9 prepared, 2 playing, 5 paused, 6 completed, 7 error.
 */
public class DouYinVideoView extends DypVideoView {

    private final DouYinTextureView textureView;
    private final DouYinCoverView coverView;
    private final DouYinStatusView statusView;
    private final DouYinControlView controlView;
    /**
     * Kept apart from the player, so a speed chosen before any player exists can still be read
     * back; it starts at normal speed.
     */
    private VideoPlaySpeedConstant playSpeed = VideoPlaySpeedConstant.SPEED100;

    public DouYinVideoView(Context context) {
        this(context, null);
    }

    public DouYinVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DouYinVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new DouYinTextureView(context);
        coverView = new DouYinCoverView(context);
        DouYinGestureView gestureView = new DouYinGestureView(context);
        statusView = new DouYinStatusView(context);
        controlView = new DouYinControlView(context);
        // The addView order is the draw order, so each later view is drawn over the earlier ones
        // and the control ends up on top of the status, tap, cover and picture layers.
        addView(textureView, matchParent());
        addView(coverView, matchParent());
        addView(gestureView, matchParent());
        addView(statusView, matchParent());
        addView(controlView, matchParent());
        gestureView.setGestureListener(new IDouYinGestureView.OnGestureListener() {
            @Override
            public void onSingleTap() {
                // A tap toggles only between playing (2) and paused (5). In any other state, such
                // as preparing or error, a single tap does nothing.
                if (getVideoState() == 2) {
                    pauseVideo();
                } else if (getVideoState() == 5) {
                    resumeVideo();
                }
            }

            @Override
            public void onDoubleTap() {
                if (videoCallback != null) {
                    videoCallback.doubleTap();
                }
            }
        });
        controlView.setDouYinControlListener(new IDouYinControlView.DouYinControlListener() {
            @Override
            public void onProgressChanged(int progress) {
                // While dragging, only the shown time changes; the player is not moved until the
                // drag ends.
                controlView.setVideoSeekTime(progress, getDuration());
            }

            @Override
            public void onProgressChangedStart() {
                if (videoCallback != null) {
                    videoCallback.changeProgressStart();
                }
            }

            @Override
            public void onProgressChangedEnd(int progress) {
                // The int progress is passed to seekTo as a position and widens to long.
                seekTo(progress);
                if (videoCallback != null) {
                    videoCallback.changeProgressEnd(progress);
                }
            }

            @Override
            public void clickStart() {
                resumeVideo();
            }
        });
        statusView.setVideoFunction(new IDouYinStatusView.VideoFunction() {
            @Override
            public void retryPlay() {
                // The error layer is cleared before prepare() starts again.
                statusView.reset();
                prepare();
            }

            @Override
            public void playByFlowRate() {
                // The consent is recorded before resuming, so the resume runs with the mobile data
                // choice already set.
                setPlayByFlowRate(true);
                statusView.reset();
                resumeVideo();
            }
        });
    }

    private static LayoutParams matchParent() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initVideoData(VideoBuilder videoBuilder) {
        // Only a DouYinVideoBuilder carries a cover, so any other builder leaves the cover as it
        // was. A null playSpeed keeps the current speed. The final state 0 resets the layers to
        // idle: cover shown, status cleared and control hidden.
        if (videoBuilder instanceof DouYinVideoBuilder) {
            coverView.setCoverUrl(((DouYinVideoBuilder) videoBuilder).videoCover);
        }
        if (videoBuilder.playSpeed != null) {
            playSpeed = videoBuilder.playSpeed;
        }
        updateHierarchyView(0);
    }

    @Override
    public void updateHierarchyView(int videoStatus) {
        // Example: going from 1 to 2 hides the cover and the loading state and shows the playing
        // control. Going from 2 to 5 only shows the pause button and leaves the picture visible.
        // States not listed, such as 9 prepared, change nothing, so the cover stays up until
        // playing.
        switch (videoStatus) {
            case 0:
                coverView.show(true);
                statusView.reset();
                controlView.hide();
                break;
            case 1:
                coverView.show(true);
                statusView.showLoading();
                break;
            case 2:
                coverView.show(false);
                statusView.reset();
                controlView.showPauseView(false);
                break;
            case 5:
                controlView.showPauseView(true);
                break;
            case 6:
                coverView.show(true);
                break;
            case 7:
                statusView.showError();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPlayByFlowRate() {
        // The video is paused before the tip appears, so playback stops while the user decides.
        pauseVideo();
        statusView.showFlowRateTips();
    }

    @Override
    protected void initVideoQualityList(int currentQuality, List<Integer> qualityList) {
    }

    @Override
    protected void refreshSurface() {
        textureView.refreshRender();
    }

    @Override
    protected void onVideoTimeChange(long currentPosition, long duration, long bufferedPosition) {
        controlView.updateVideoTime(currentPosition, duration, bufferedPosition);
        if (videoCallback != null) {
            videoCallback.onVideoTimeChange(currentPosition, duration, bufferedPosition);
        }
    }

    @Override
    public void seekTo(long position) {
        if (getPlayerFactory() != null && getPlayerFactory().getVideoPlayer() != null) {
            getPlayerFactory().getVideoPlayer().seekTo(position);
        }
    }

    @Override
    public void setSurfaceTextureListener(TextureView.SurfaceTextureListener surfaceTextureListener) {
        textureView.initRenderSurface(surfaceTextureListener);
    }

    @Override
    public void setSurfaceViewListener(SurfaceHolder.Callback surfaceHolderCallback) {
    }

    @Override
    public void setVideoViewPlaySpeed(VideoPlaySpeedConstant playSpeed) {
        // The speed is stored before the player check, so getVideoViewPlaySpeed reports it even
        // when no player was there to apply it.
        this.playSpeed = playSpeed;
        if (getPlayerFactory() != null && getPlayerFactory().getVideoPlayer() != null) {
            getPlayerFactory().getVideoPlayer().setPlaySpeed(playSpeed.getSpeedValue());
        }
    }

    @Override
    public VideoPlaySpeedConstant getVideoViewPlaySpeed() {
        return playSpeed;
    }

    @Override
    public boolean supportSmallWindow() {
        return false;
    }
}
