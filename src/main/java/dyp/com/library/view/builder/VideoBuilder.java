/*
 * Gathers a video view's options through chained setters, each of which stores one public field
 * and returns the same builder. build() then passes the builder to the view's init, so the view
 * reads the fields it needs. The builder and its view refer to each other until onRelease drops
 * the references, so build must come before onRelease; afterwards videoView is null and build
 * throws NullPointerException. Unset options keep the defaults below: false, 0 or null, except
 * seekStart at -1 and needCheckLocalHistory and isFirstPlayShowControl at true.
 */
package dyp.com.library.view.builder;

import java.util.ArrayList;

import dyp.com.library.nico.builder.NicoVideoHierarchyBuilder;
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;
import dyp.com.library.player.IVideoPlayerFactory;
import dyp.com.library.player.IVideoToken;
import dyp.com.library.utils.log.LogTracker;
import dyp.com.library.view.BaseVideoView;
import dyp.com.library.view.callback.VideoCallback;
import dyp.com.library.view.hierarchy.IVideoHierarchy;

/**
 * Options of one video view, got from BaseVideoView.with(...). Each setter stores its value;
 * build() hands them all to the view (BaseVideoView.init) and returns the view for setup.
 */
public class VideoBuilder {

    /**
     * Protected, so subclasses and the package can reach it; set by the constructor and nulled by
     * onRelease.
     */
    protected BaseVideoView videoView;

    /**
     * Reference options stay null when their setter is never called, and hierarchyBuilder can also
     * set hierarchies back to null.
     */
    public IVideoPlayerFactory playerAgent;
    public VideoCallback<IVideoToken> videoCallback;
    public LogTracker logTracker;
    public ArrayList<IVideoHierarchy> hierarchies;
    public VideoPlaySpeedConstant playSpeed;
    public boolean isUserPrivacyAgree;
    public int dismissControlTime;
    public boolean isLandscape;
    /**
     * -1 when never set, while seekStartPercent starts at 0 with no such marker.
     */
    public long seekStart = -1;
    public float seekStartPercent;
    public boolean isMute;
    public boolean autoLoop;
    public boolean pauseBeforePrepare;
    public boolean canGestureControlOnSmallType;
    public boolean canSwitchQuality;
    public boolean needCheckLocalHistory = true;
    public boolean recordHistory;
    public boolean isFirstPlayShowControl = true;
    public boolean showNormalWhenCheckTokenFail;
    public boolean supportSmallWindow;

    public VideoBuilder(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    public VideoBuilder playerAgent(IVideoPlayerFactory playerAgent) {
        this.playerAgent = playerAgent;
        return this;
    }

    /**
     * The raw parameter admits a callback of any token type; storing it in the IVideoToken-typed
     * field is an unchecked conversion, which the annotation silences.
     */
    @SuppressWarnings("unchecked")
    public VideoBuilder videoCallback(VideoCallback videoCallback) {
        this.videoCallback = videoCallback;
        return this;
    }

    public VideoBuilder logTracker(LogTracker logTracker) {
        this.logTracker = logTracker;
        return this;
    }

    /**
     * Takes the layers, in their order, from the hierarchy builder.
     */
    public VideoBuilder hierarchyBuilder(NicoVideoHierarchyBuilder hierarchyBuilder) {
        // A null builder clears any layers set before rather than throwing.
        this.hierarchies = hierarchyBuilder == null ? null : hierarchyBuilder.build();
        return this;
    }

    public VideoBuilder playSpeed(VideoPlaySpeedConstant playSpeed) {
        this.playSpeed = playSpeed;
        return this;
    }

    public VideoBuilder userPrivacyAgree(boolean isUserPrivacyAgree) {
        this.isUserPrivacyAgree = isUserPrivacyAgree;
        return this;
    }

    public VideoBuilder dismissControlTime(int dismissControlTime) {
        this.dismissControlTime = dismissControlTime;
        return this;
    }

    public VideoBuilder isLandscape(boolean isLandscape) {
        this.isLandscape = isLandscape;
        return this;
    }

    public VideoBuilder seekStart(long seekStart) {
        this.seekStart = seekStart;
        return this;
    }

    public VideoBuilder seekStartPercent(float seekStartPercent) {
        this.seekStartPercent = seekStartPercent;
        return this;
    }

    public VideoBuilder isMute(boolean isMute) {
        this.isMute = isMute;
        return this;
    }

    public VideoBuilder autoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        return this;
    }

    public VideoBuilder pauseBeforePrepare(boolean pauseBeforePrepare) {
        this.pauseBeforePrepare = pauseBeforePrepare;
        return this;
    }

    public VideoBuilder canGestureControlOnSmallType(boolean canGestureControlOnSmallType) {
        this.canGestureControlOnSmallType = canGestureControlOnSmallType;
        return this;
    }

    public VideoBuilder canSwitchQuality(boolean canSwitchQuality) {
        this.canSwitchQuality = canSwitchQuality;
        return this;
    }

    public VideoBuilder needCheckLocalHistory(boolean needCheckLocalHistory) {
        this.needCheckLocalHistory = needCheckLocalHistory;
        return this;
    }

    public VideoBuilder recordHistory(boolean recordHistory) {
        this.recordHistory = recordHistory;
        return this;
    }

    public VideoBuilder isFirstPlayShowControl(boolean isFirstPlayShowControl) {
        this.isFirstPlayShowControl = isFirstPlayShowControl;
        return this;
    }

    public VideoBuilder showNormalWhenCheckTokenFail(boolean showNormalWhenCheckTokenFail) {
        this.showNormalWhenCheckTokenFail = showNormalWhenCheckTokenFail;
        return this;
    }

    public VideoBuilder supportSmallWindow(boolean supportSmallWindow) {
        this.supportSmallWindow = supportSmallWindow;
        return this;
    }

    /**
     * Hands the options to the view. A pause asked for before the first frame is kept on the view,
     * which pauses when the first frame comes; a given speed becomes the view's speed, which the
     * player gets at the first frame.
     */
    public BaseVideoView build() {
        // init runs first, so the two values below are written over whatever init left on the
        // view.
        videoView.init(this);
        // Only true is copied: with false the view keeps the value it already had.
        if (pauseBeforePrepare) {
            videoView.pauseBeforePrepare = true;
        }
        // A null speed likewise leaves the view's own speed in place.
        if (playSpeed != null) {
            videoView.currentPlaySpeed = playSpeed;
        }
        return videoView;
    }

    /**
     * Drops what the builder holds once its view is released.
     */
    public void onRelease() {
        // Only references are cleared; the flags and numbers keep their values.
        videoView = null;
        playerAgent = null;
        videoCallback = null;
        logTracker = null;
        hierarchies = null;
    }
}
