/*
 * Collects video player options through chained setters that each store one value and return this.
 * build() then hands them to the VideoBuilder obtained from the video view, assembles the layer
 * stack through getCommonNicoVideoHierarchyBuilder and calls setup(true). Layers and control views
 * are created lazily and cached in fields, so later calls reuse the same instances while cover
 * options are rebuilt each time. videoView must be set before build(), and release() frees the
 * view and every cached layer; onDestroy also calls it. The main callback and the tracker are
 * merged into one NicoVideoCallbackImpl.
 */
package com.dorrotor.lib.video.expand;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.LifecycleOwner;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.lifecycle.NicoLifecycleObserver;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.lib.video.hierarchy.NicoDLNAHierarchy;
import com.dorrotor.lib.video.tracker.LogTrackerServer;

import dyp.com.library.nico.builder.NicoVideoHierarchyBuilder;
import dyp.com.library.nico.view.hierachy.IVideoBusinessHierarchy;
import dyp.com.library.nico.view.hierachy.impl.control.NicoVideoControlHierarchy;
import dyp.com.library.nico.view.hierachy.impl.control.landscape.NicoVideoLandscapeControlView;
import dyp.com.library.nico.view.hierachy.impl.control.portrait.NicoVideoPortraitControlView;
import dyp.com.library.nico.view.hierachy.impl.cover.NicoVideoCoverHierarchy;
import dyp.com.library.nico.view.hierachy.impl.gesture.VideoGestureHierarchy;
import dyp.com.library.nico.view.hierachy.impl.render.VideoSurfaceRenderHierarchy;
import dyp.com.library.nico.view.hierachy.impl.status.VideoStatusHierarchyImpl;
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;
import dyp.com.library.nico.view.widget.VideoSpeedLandscapeDialog;
import dyp.com.library.view.BaseVideoView;
import dyp.com.library.view.NicoDotSeekBar;
import dyp.com.library.view.builder.VideoBuilder;
import dyp.com.library.view.callback.VideoCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Options not set in the constructor start at Java defaults (false, 0 or null), so looping,
 * muting, history recording and small-window support are off until enabled.
 */
public class NicoVideoBuilder implements NicoLifecycleObserver {
    /**
     * Passed only to the cover layer's option bean, not to the control views.
     */
    protected int playBtnRes;

    /**
     * Sent both to the cover layer and to the portrait control view builder.
     */
    protected int playBtnSize;

    /**
     * 播放速度
     */
    protected VideoPlaySpeedConstant playSpeed;

    /**
     * 倍速选择器，用于在播放器的外部显示
     */
    public interface OuterSpeedSelectListener {
        void onSelect(VideoPlaySpeedConstant speed);
    }

    //倍速控件被外放
    protected OuterSpeedSelectListener outerSpeedListener;

    protected boolean isLandscape;
    protected long seekStart;
    protected boolean isMute;
    protected float seekStartPercent;
    protected boolean autoLoop;
    protected boolean pauseBeforePrepare;
    //小屏时是否可以手势操作
    protected boolean canGestureControlOnSmallType;
    protected boolean recordHistory;
    protected String coverUrl;
    protected NicoDLNAHierarchy.NicoDLNAListener nicoDLNAListener;
    protected int portraitStatusPx;
    protected int landscapeStatusPx;
    protected boolean hidePlayButton;
    protected boolean showLoop;
    protected boolean canFull;
    protected NicoVideoLandscapeControlView.OnLandscapeClickListener landscapeClickListener;
    /**
     * Handed only to the portrait control view, before its seek bar is initialised.
     */
    protected SeekBar outsideSeekBar;
    protected boolean portraitShowDLNA;
    protected boolean landscapeShowDLNA;
    protected boolean showShareButton;
    protected Activity activity;

    protected View.OnClickListener coverClickListener;
    /**
     * Passed straight to VideoBuilder in build(); nothing else reads it.
     */
    protected boolean showNormalWhenCheckTokenFail;
    /**
     * 是否需要检查本地播放历史
     */
    private boolean needCheckLocalHistory;

    /**
     * Defaults to 0 in the constructor and is applied to both portrait and landscape control
     * views, as are pauseIconRes and errorIconRes.
     */
    private int playIconRes;
    private int pauseIconRes;
    private int errorIconRes;

    private boolean supportSmallWindow;

    /**
     * The constructor fills in defaults, converts the status sizes from dp to pixels (40 dp
     * portrait, 56 dp landscape), keeps the activity for later view creation and passes it to
     * bindLifecycle.
     */
    public NicoVideoBuilder(Activity activity) {
        this.dismissControlTime = 2000;
        this.usePlaceHolder = false;
        this.portraitShowSpeed = false;
        this.portraitStatusPx = ScreenUtils.dp2px(40);
        this.landscapeStatusPx = ScreenUtils.dp2px(56);
        this.showLoop = false;
        this.canFull = true;
        this.showControl = true;
        this.portraitShowDLNA = false;
        this.landscapeShowDLNA = false;
        this.showShareButton = false;
        this.showNormalWhenCheckTokenFail = false;
        this.needCheckLocalHistory = true;
        this.playIconRes = 0;
        this.pauseIconRes = 0;
        this.errorIconRes = 0;
        this.activity = activity;
        bindLifecycle(activity);
    }

    /**
     * 播放图标
     */
    public NicoVideoBuilder controlPlayIconRes(int playIconRes) {
        this.playIconRes = playIconRes;
        return this;
    }

    /**
     * 暂停图标
     */
    public NicoVideoBuilder controlPauseIconRes(int pauseIconRes) {
        this.pauseIconRes = pauseIconRes;
        return this;
    }

    /**
     * 错误图标
     */
    public NicoVideoBuilder controlErrorIconRes(int errorIconRes) {
        this.errorIconRes = errorIconRes;
        return this;
    }

    /**
     * Only the portrait control view reads this; landscape speed selection goes through the
     * listener set in getCommonNicoVideoHierarchyBuilder.
     */
    protected boolean portraitShowSpeed;

    public NicoVideoBuilder portraitShowSpeed(boolean speed) {
        this.portraitShowSpeed = speed;
        return this;
    }

    //是否支持小窗
    public NicoVideoBuilder supportSmallWindow(boolean supportSmallWindow) {
        this.supportSmallWindow = supportSmallWindow;
        return this;
    }

    /**
     * Must be set before build(), which calls with() on it, and before a speed is picked in
     * landscape, because the selection handler calls it. release() sets it to null.
     */
    public BaseVideoView videoView;

    public NicoVideoBuilder videoView(BaseVideoView videoView) {
        this.videoView = videoView;
        return this;
    }

    public NicoVideoBuilder dismissControlTime(int time) {
        dismissControlTime = time;
        return this;
    }

    public NicoVideoBuilder outerSpeedListener(OuterSpeedSelectListener listener) {
        this.outerSpeedListener = listener;
        return this;
    }

    /**
     * 视频是否需要检查本地播放历史
     */
    public NicoVideoBuilder needCheckLocalHistory(boolean needCheckLocalHistory) {
        this.needCheckLocalHistory = needCheckLocalHistory;
        return this;
    }

    /**
     * 暂停的时候是否显示中间的大圆按钮
     */
    public boolean showPauseCover;

    public NicoVideoBuilder showPauseCover(boolean show) {
        showPauseCover = show;
        return this;
    }

    /**
     * 点击封面是否播放视频
     */
    public boolean clickCoverPlay;

    public NicoVideoBuilder clickCoverPlay(boolean click) {
        clickCoverPlay = click;
        return this;
    }

    /**
     * Set to 2000 by the constructor and passed unchanged to VideoBuilder.dismissControlTime.
     */
    protected int dismissControlTime;

    /**
     * 是否需要显示控制条
     */
    protected boolean showControl;

    public NicoVideoBuilder showControl(boolean show) {
        showControl = show;
        return this;
    }

    /**
     * 播放按钮资源
     */
    public NicoVideoBuilder playBtnRes(int res) {
        playBtnRes = res;
        return this;
    }

    /**
     * 播放按钮尺寸
     */
    public NicoVideoBuilder playBtnSize(int size) {
        playBtnSize = size;
        return this;
    }

    /**
     * 视频丢失音频焦点时是否需要release播放，true:需要(退后台或被打断)
     */
    public boolean releaseWhenLossAudio;

    public NicoVideoBuilder releaseWhenLossAudio(boolean release) {
        releaseWhenLossAudio = release;
        return this;
    }

    /**
     * 播放器监听器
     */
    protected VideoCallback videoCallback;

    public NicoVideoBuilder videoCallback(VideoCallback videoCallback) {
        this.videoCallback = videoCallback;
        return this;
    }

    /**
     * 日志监听器
     */
    protected VideoCallback videoTracker;

    public NicoVideoBuilder videoTracker(VideoCallback videoTracker) {
        this.videoTracker = videoTracker;
        return this;
    }

    public NicoVideoBuilder playSpeed(VideoPlaySpeedConstant playSpeed) {
        this.playSpeed = playSpeed;
        return this;
    }

    /**
     * Optional; when null, build() skips playerAgent and VideoBuilder keeps its own player choice.
     */
    protected IVideoPlayerCreator videoPlayerCreator;

    public NicoVideoBuilder videoPlayerCreator(IVideoPlayerCreator videoPlayerCreator) {
        this.videoPlayerCreator = videoPlayerCreator;
        return this;
    }

    public NicoVideoBuilder isLandscape(boolean landscape) {
        isLandscape = landscape;
        return this;
    }

    public NicoVideoBuilder seekStart(long seek) {
        seekStart = seek;
        return this;
    }

    public NicoVideoBuilder isMute(boolean isMute) {
        this.isMute = isMute;
        return this;
    }

    public NicoVideoBuilder seekStartPercent(float percent) {
        seekStartPercent = percent;
        return this;
    }

    public NicoVideoBuilder autoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        return this;
    }

    public NicoVideoBuilder pauseBeforePrepare(boolean pauseBeforePrepare) {
        this.pauseBeforePrepare = pauseBeforePrepare;
        return this;
    }

    public NicoVideoBuilder canGestureControlOnSmallType(boolean canGestureControlOnSmallType) {
        this.canGestureControlOnSmallType = canGestureControlOnSmallType;
        return this;
    }

    public NicoVideoBuilder recordHistory(boolean recordHistory) {
        this.recordHistory = recordHistory;
        return this;
    }

    /**
     * The only option given a non-default value by its declaration rather than by the constructor.
     */
    protected boolean isFirstPlayShowControl = true;

    public NicoVideoBuilder isFirstPlayShowControl(boolean isFirst) {
        this.isFirstPlayShowControl = isFirst;
        return this;
    }

    public NicoVideoBuilder coverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    public NicoVideoBuilder nicoDLNAListener(NicoDLNAHierarchy.NicoDLNAListener listener) {
        this.nicoDLNAListener = listener;
        return this;
    }

    public NicoVideoBuilder portraitStatusPx(int portraitStatusPx) {
        this.portraitStatusPx = portraitStatusPx;
        return this;
    }

    public NicoVideoBuilder landscapeStatusPx(int landscapeStatusPx) {
        this.landscapeStatusPx = landscapeStatusPx;
        return this;
    }

    public NicoVideoBuilder showLoop(boolean showLoop) {
        this.showLoop = showLoop;
        return this;
    }

    public NicoVideoBuilder canFull(boolean canFull) {
        this.canFull = canFull;
        return this;
    }

    public NicoVideoBuilder landscapeClickListener(NicoVideoLandscapeControlView.OnLandscapeClickListener listener) {
        landscapeClickListener = listener;
        return this;
    }

    public NicoVideoBuilder outsideSeekBar(SeekBar outsideSeekBar) {
        this.outsideSeekBar = outsideSeekBar;
        return this;
    }

    public NicoVideoBuilder portraitShowDLNA(boolean show) {
        portraitShowDLNA = show;
        return this;
    }

    public NicoVideoBuilder landscapeShowDLNA(boolean show) {
        landscapeShowDLNA = show;
        return this;
    }

    public NicoVideoBuilder hidePlayButton(boolean hide) {
        hidePlayButton = hide;
        return this;
    }

    public NicoVideoBuilder showShareButton(boolean show) {
        this.showShareButton = show;
        return this;
    }

    /**
     * Registered as-is with the hierarchy builder and released in release(); this class never
     * creates one.
     */
    protected IVideoBusinessHierarchy businessHierarchy;

    public NicoVideoBuilder businessHierarchy(IVideoBusinessHierarchy businessHierarchy) {
        this.businessHierarchy = businessHierarchy;
        return this;
    }

    protected boolean usePlaceHolder;

    public NicoVideoBuilder usePlaceHolder(boolean use) {
        usePlaceHolder = use;
        return this;
    }

    protected String videoTitle;

    public NicoVideoBuilder videoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public NicoVideoBuilder coverClickListener(View.OnClickListener coverClickListener) {
        this.coverClickListener = coverClickListener;
        return this;
    }

    public NicoVideoBuilder showNormalWhenCheckTokenFail(boolean showErrorNormalToken) {
        this.showNormalWhenCheckTokenFail = showErrorNormalToken;
        return this;
    }

    public NicoVideoBuilder landscapeControlView(NicoVideoLandscapeControlView controlView) {
        this.landscapeControlView = controlView;
        return this;
    }

    /**
     * The cached layers below are shared by both hierarchy getters and released together in
     * release().
     */
    protected VideoGestureHierarchy gestureHierarchy;
    protected NicoDLNAHierarchy dlnaHierarchy;
    protected VideoStatusHierarchyImpl statusHierarchy;
    protected NicoVideoControlHierarchy controlHierarchy;
    protected NicoVideoLandscapeControlView landscapeControlView;
    protected NicoVideoPortraitControlView portraitControlView;
    protected NicoVideoHierarchyBuilder nicoViewBuilder;
    public NicoVideoCoverHierarchy coverHierarchy;
    protected VideoSurfaceRenderHierarchy renderHierarchy;

    /**
     * Builds a cover-only stack: only the cover URL and hide-play flag are copied from builder,
     * while placeholder, click listener and play button options are ignored. The result is the
     * same cached NicoVideoHierarchyBuilder that the full assembly uses.
     */
    public NicoVideoHierarchyBuilder getPurePictureVideoBuilder(NicoVideoBuilder builder) {
        if (this.coverHierarchy == null) {
            this.coverHierarchy = new NicoVideoCoverHierarchy();
        }
        // A fresh option bean replaces the previous one on every call, so the cover always
        // reflects builder's current values.
        NicoVideoCoverHierarchy.CoverOptionBean bean = new NicoVideoCoverHierarchy.CoverOptionBean();
        bean.setCoverUrl(builder.coverUrl);
        bean.setHidePlay(builder.hidePlayButton);
        this.coverHierarchy.setCoverOptionBean(bean);

        if (nicoViewBuilder == null) {
            nicoViewBuilder = new NicoVideoHierarchyBuilder();
        }
        nicoViewBuilder.coverHierarchy(coverHierarchy);
        return nicoViewBuilder;
    }

    /**
     * Reads options from builder but stores the created layers in this instance's fields. Gesture,
     * status, control and render layers are built once and reused, so, for example, changing
     * portraitStatusPx after the first call has no effect on the cached status layer.
     */
    public NicoVideoHierarchyBuilder getCommonNicoVideoHierarchyBuilder(NicoVideoBuilder builder) {
        //cover
        if (coverHierarchy == null) {
            coverHierarchy = new NicoVideoCoverHierarchy();
        }
        NicoVideoCoverHierarchy.CoverOptionBean bean = new NicoVideoCoverHierarchy.CoverOptionBean();
        bean.setCoverUrl(builder.coverUrl);
        bean.setHidePlay(builder.hidePlayButton);
        bean.setUsePlaceHolder(builder.usePlaceHolder);
        bean.setClickListener(builder.coverClickListener);
        bean.setPlayBtnRes(builder.playBtnRes);
        bean.setPlayBtnSize(builder.playBtnSize);
        this.coverHierarchy.setCoverOptionBean(bean);

        //gesture
        if (gestureHierarchy == null) {
            gestureHierarchy = new VideoGestureHierarchy();
        }

        //dlna
        getDlnaHierarchy().setDLNAHierarchyListener(builder.nicoDLNAListener);

        //loading
        if (statusHierarchy == null) {
            // Sizes are fixed when the status layer is created; the null check means this runs
            // only on the first call after construction or release.
            statusHierarchy = new VideoStatusHierarchyImpl.Builder().portraitLoadingPx(builder.portraitStatusPx)
                    .landscapeLoadingPx(builder.landscapeStatusPx).build();
        }

        if (showControl) {
            //control
            getNicoVideoPortraitControlView().init(getNicoVideoPortraitControlViewBuilder().canDLAN(builder.portraitShowDLNA)
                    .canFull(builder.canFull).canLoop(builder.showLoop).canSpeed(builder.portraitShowSpeed)
                    .playBtnSize(builder.playBtnSize).playIconRes(builder.playIconRes)
                    .pauseIconRes(builder.pauseIconRes).errorIconRes(builder.errorIconRes));
            // The outside seek bar is attached before initSeekBar runs, and the seek bar builder
            // comes from getNicoDotSeekBarBuilder, which a subclass can override.
            portraitControlView.setOutsideSeekBar(builder.outsideSeekBar);
            portraitControlView.initSeekBar(getNicoDotSeekBarBuilder());
            // The speed handler calls the dialog's default behaviour, applies the speed to
            // whatever videoView holds at selection time, then forwards it to outerSpeedListener
            // when builder has one.
            getLandscapeControlView().setSelectListener(new VideoSpeedLandscapeDialog.SimpleSpeedSelectListener() {
                @Override
                public void onSelect(VideoPlaySpeedConstant speed) {
                    super.onSelect(speed);
                    videoView.setVideoViewPlaySpeed(speed);
                    if (builder.outerSpeedListener != null) {
                        outerSpeedListener.onSelect(speed);
                    }
                }
            }).init(getNicoVideoLandscapeControlViewBuilder().canDLNA(builder.landscapeShowDLNA).canLoop(builder.showLoop)
                    .canResolutionRatio(SharePreferenceUtils.getVideoResolutionRatio()).videoTitle(builder.videoTitle)
                    .canShare(builder.showShareButton).playIconRes(builder.playIconRes).pauseIconRes(builder.pauseIconRes)
                    .errorIconRes(builder.errorIconRes))
                    .setLandscapeControlListener(builder.landscapeClickListener)
                    .initSeekBar(getNicoDotSeekBarBuilder());
            // Called after both control views are initialised so the control layer wraps the
            // configured views; its return value is unused because the call only fills
            // controlHierarchy.
            getNicoVideoControlHierarchy();
        }

        //render
        if (renderHierarchy == null) {
            // Created once and kept until release().
            renderHierarchy = new VideoSurfaceRenderHierarchy(2);
        }
        // If showControl was false and no control layer existed before, controlHierarchy is still
        // null when it is passed here.
        return getNicoViewHierarchyBuilder().renderHierarchy(renderHierarchy)
                .coverHierarchy(coverHierarchy).gestureHierarchy(gestureHierarchy)
                .dlnaHierarchy(dlnaHierarchy).statusHierarchy(statusHierarchy)
                .controlHierarchy(controlHierarchy)
                .businessHierarchy(businessHierarchy);
    }

    /**
     * A new builder is returned each time; being protected, a subclass can return a preconfigured
     * one.
     */
    protected NicoVideoPortraitControlView.Builder getNicoVideoPortraitControlViewBuilder() {
        return new NicoVideoPortraitControlView.Builder();
    }

    protected NicoVideoLandscapeControlView.Builder getNicoVideoLandscapeControlViewBuilder() {
        return new NicoVideoLandscapeControlView.Builder();
    }

    /**
     * Lazily creates the DLNA layer so the listener can be set before anything else touches it.
     */
    protected NicoDLNAHierarchy getDlnaHierarchy() {
        if (dlnaHierarchy == null) {
            dlnaHierarchy = new NicoDLNAHierarchy();
        }
        return dlnaHierarchy;
    }

    /**
     * Both views come from the lazy getters, so calling this first would create unconfigured
     * control views that later setup calls then initialise.
     */
    protected NicoVideoControlHierarchy getNicoVideoControlHierarchy() {
        if (controlHierarchy == null) {
            controlHierarchy = new NicoVideoControlHierarchy(getNicoVideoPortraitControlView(),
                    getLandscapeControlView());
        }
        return controlHierarchy;
    }

    /**
     * Uses the stored activity as the view's context; once release() has cleared activity and the
     * view, a new one would get that null context.
     */
    protected NicoVideoLandscapeControlView getLandscapeControlView() {
        if (landscapeControlView == null) {
            landscapeControlView = new NicoVideoLandscapeControlView(activity);
        }
        return landscapeControlView;
    }

    protected NicoVideoPortraitControlView getNicoVideoPortraitControlView() {
        if (portraitControlView == null) {
            portraitControlView = new NicoVideoPortraitControlView(activity);
        }
        return portraitControlView;
    }

    protected NicoVideoHierarchyBuilder getNicoViewHierarchyBuilder() {
        if (nicoViewBuilder == null) {
            nicoViewBuilder = new NicoVideoHierarchyBuilder();
        }
        return nicoViewBuilder;
    }

    /**
     * Returns no builder here; subclasses can override it to provide seek bar settings to both
     * control views during assembly.
     */
    protected NicoDotSeekBar.Builder getNicoDotSeekBarBuilder() {
        return null;
    }

    /**
     * Applies seek bar settings only to control views that already exist; before the first
     * assembly, or after release(), this does nothing.
     */
    public void initSeekBarProperty(NicoDotSeekBar.Builder builder) {
        if (portraitControlView != null) {
            portraitControlView.initSeekBar(builder);
        }
        if (landscapeControlView != null) {
            landscapeControlView.initSeekBar(builder);
        }
    }

    /**
     * Options are read at call time: user privacy consent from the application, the resolution
     * flag from shared preferences, and a new LogTrackerServer per call. The layer stack is
     * assembled during this chain, and setup(true) runs on the freshly built player configuration.
     */
    public void build() {
        VideoBuilder builder = videoView.with(videoView.getContext())
                .seekStart(seekStart).isMute(isMute).seekStartPercent(seekStartPercent).supportSmallWindow(supportSmallWindow);
        if (videoPlayerCreator != null) {
            // createPlayer() is called once per build(), so each build gets its own player agent
            // from the creator.
            builder.playerAgent(videoPlayerCreator.createPlayer());
        }
        builder.isFirstPlayShowControl(isFirstPlayShowControl).dismissControlTime(dismissControlTime)
                .userPrivacyAgree(BaseApplication.get().isUserPrivacyAgree)
                .autoLoop(autoLoop).pauseBeforePrepare(pauseBeforePrepare)
                .logTracker(new LogTrackerServer())
                .isLandscape(isLandscape).videoCallback(buildRealVideoCallback(this))
                .canSwitchQuality(SharePreferenceUtils.getVideoResolutionRatio()).canGestureControlOnSmallType(canGestureControlOnSmallType)
                .showNormalWhenCheckTokenFail(showNormalWhenCheckTokenFail)
                .needCheckLocalHistory(needCheckLocalHistory).recordHistory(recordHistory)
                .hierarchyBuilder(getCommonNicoVideoHierarchyBuilder(this))
                .playSpeed(playSpeed)
                .build().setup(true);
    }

    /**
     * Merges videoCallback then videoTracker, in that order, skipping any that is null. An empty
     * list is still wrapped, so VideoBuilder always receives a non-null callback, even when
     * builder is null.
     */
    private VideoCallback buildRealVideoCallback(NicoVideoBuilder builder) {
        List<VideoCallback> videoCallbacks = new ArrayList<>();
        if (builder != null) {
            if (builder.videoCallback != null) {
                videoCallbacks.add(builder.videoCallback);
            }
            if (builder.videoTracker != null) {
                videoCallbacks.add(builder.videoTracker);
            }
        }
        return new NicoVideoCallbackImpl(videoCallbacks);
    }

    /**
     * Runs the interface's default onDestroy first, then frees everything through release().
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        NicoLifecycleObserver.super.onDestroy(owner);
        release();
    }

    /**
     * Each layer is released and then set to null, so a second call finds nothing left to release
     * and only clears already-null fields. The video view is released first, before the layers it
     * was built from.
     */
    public void release() {
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        videoCallback = null;
        videoTracker = null;
        videoPlayerCreator = null;
        nicoDLNAListener = null;
        landscapeClickListener = null;
        coverClickListener = null;
        outsideSeekBar = null;
        outerSpeedListener = null;
        // Dropping the activity here means control views created after release() would get a null
        // context.
        activity = null;
        if (renderHierarchy != null) {
            renderHierarchy.onRelease();
            renderHierarchy = null;
        }
        if (coverHierarchy != null) {
            coverHierarchy.onRelease();
            coverHierarchy = null;
        }
        if (gestureHierarchy != null) {
            gestureHierarchy.onRelease();
            gestureHierarchy = null;
        }
        if (dlnaHierarchy != null) {
            dlnaHierarchy.onRelease();
            dlnaHierarchy = null;
        }
        if (statusHierarchy != null) {
            statusHierarchy.onRelease();
            statusHierarchy = null;
        }
        if (controlHierarchy != null) {
            controlHierarchy.onRelease();
            controlHierarchy = null;
        }
        if (landscapeControlView != null) {
            landscapeControlView.onRelease();
            landscapeControlView = null;
        }
        if (portraitControlView != null) {
            portraitControlView.onRelease();
            portraitControlView = null;
        }
        // The business layer was supplied from outside but is still released here, so the caller
        // must not reuse it after this builder is destroyed.
        if (businessHierarchy != null) {
            businessHierarchy.onRelease();
            businessHierarchy = null;
        }
    }

}
