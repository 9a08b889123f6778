/*
 * Builds a video player view from pluggable layers (cover, control, gesture, status, render, DLNA
 * cast, business) and routes events between them and the player base class. initHierarchies adds
 * each layer's view to the container, sorts the layers into typed fields by interface, attaches a
 * listener to each layer that calls back into this view, and then calls init on all of them.
 * Player state changes arrive through updateHierarchyView and are passed on to the layers. User
 * input from the control and gesture layers becomes player calls such as seekTo, pauseVideo and
 * changeQuality, plus notifications to videoCallback. The isDLANPlaying flag, expectQuality and
 * the measured view size are shared across these paths.
 */
package dyp.com.library.nico.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;
import com.ralvavan.nicobox.R;

import dyp.com.library.monitor.AudioFocusMonitor;
import dyp.com.library.nico.view.hierachy.IVideoBusinessHierarchy;
import dyp.com.library.nico.view.hierachy.IVideoControlHierarchy;
import dyp.com.library.nico.view.hierachy.IVideoCoverHierarchy;
import dyp.com.library.nico.view.hierachy.IVideoDLNAHierarchy;
import dyp.com.library.nico.view.hierachy.IVideoGestureHierarchy;
import dyp.com.library.nico.view.hierachy.IVideoRenderHierarchy;
import dyp.com.library.nico.view.hierachy.IVideoStatusHierarchy;
import dyp.com.library.nico.view.hierachy.impl.control.landscape.QualityFriendlyDescUtils;
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;
import com.dorrotor.base_lib.utils.ActivityUtils;
import dyp.com.library.utils.NetworkUtils;
import dyp.com.library.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import dyp.com.library.utils.log.LogTracker;
import dyp.com.library.view.BaseVideoView;
import dyp.com.library.view.hierarchy.IVideoHierarchy;

import java.util.ArrayList;
import java.util.List;

/**
 * 由封面、控制、手势、状态、渲染、投屏、业务等层级组合而成的视频播放视图
 */
public class NicoVideoView extends BaseVideoView {
    public static final String tag = "NicoVideoView";
    /**
     * 各层级接口
     */
    protected IVideoRenderHierarchy renderHierarchy;
    /**
     * Each layer field stays null until fetchNicoHierarchy finds a matching layer in the chain, so
     * every use below checks for null; a chain without, for example, a status layer simply skips
     * its tips and loading views.
     */
    protected IVideoBusinessHierarchy businessHierarchy;
    protected IVideoControlHierarchy controlHierarchy;
    protected IVideoGestureHierarchy gestureHierarchy;
    protected IVideoStatusHierarchy statusHierarchy;
    protected IVideoCoverHierarchy coverHierarchy;
    protected IVideoDLNAHierarchy dlanHierarchy;

    /**
     * Raised when a progress drag or touch gesture begins and lowered at its end together with
     * hideThumbnailView, so it is true while a seek interaction is under way.
     */
    protected boolean canShowThumbnail = false;
    /**
     * Width divided by height; onMeasure divides the measured width by it to get the height.
     */
    protected float aspectRatio;
    private boolean aspectRatioEnable;
    /**
     * Set by the DLNA layer's status callback and by forceShowDlna. While true, the seek,
     * brightness, volume and double-tap gestures return early, and showControlView shows the DLNA
     * control UI instead of syncing the play state.
     */
    protected boolean isDLANPlaying;

    /**
     * Receives switchPlaySpeed requests from the control layer, and those taps are ignored while
     * it is null. It can be assigned directly or through setPortraitPlaySpeedListener.
     */
    public PortraitPlaySpeedClickListener portraitPlaySpeedClickListener;

    public NicoVideoView(Context context) {
        this(context, null);
    }

    public NicoVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NicoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by their position in this array, so index 0 is the aspect ratio and
        // index 1 the enable flag. Missing attributes fall back to 1.78 and to enabled, so a view
        // declared without them is sized by ratio.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.NicoAspectRatio, R.attr.NicoAspectRatioEnable});
        if (typedArray != null) {
            aspectRatio = typedArray.getFloat(0, 1.78f);
            aspectRatioEnable = typedArray.getBoolean(1, true);
            // recycle hands the TypedArray back to the framework, so it must not be read after
            // this call.
            typedArray.recycle();
        }
    }

    /**
     * When the ratio is enabled, the incoming height spec is replaced by an EXACTLY spec derived
     * from the width, so the parent's height constraint is ignored. Example: a width of 1080 with
     * ratio 1.78 gives (int)(1080 / 1.78) = 606 pixels of height, with the fraction truncated.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //开启宽高比时，高度由宽度按宽高比计算
        super.onMeasure(widthMeasureSpec, aspectRatioEnable ? MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio), MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    /**
     * Changes only the ratio and requests a new layout so that onMeasure runs again. It does not
     * enable the ratio, so with aspectRatioEnable false the new value has no visible effect.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    /**
     * Calls init on every layer in chain order. initHierarchies calls it last, so init runs after
     * the listeners are already attached.
     */
    @Override
    protected void updateHierarchies(ArrayList<IVideoHierarchy> hierarchyChains) {
        if (hierarchyChains == null) {
            return;
        }
        for (IVideoHierarchy hierarchy : hierarchyChains) {
            hierarchy.init();
        }
    }

    /**
     * If the given network type still counts as connected, the status layer shows the mobile-data
     * tip; otherwise it shows its error view for that type. In both cases the control bar is then
     * shown without auto-hide, even when there is no status layer.
     */
    @Override
    protected void onQuitNetworkWifi(int curNetworkType) {
        if (statusHierarchy != null) {
            if (NetworkUtils.isNetWorkConnected(curNetworkType)) {
                //仍有移动网络，提示4G流量
                statusHierarchy.show4GTips();
            } else {
                //断网情况
                statusHierarchy.showError(curNetworkType);
            }
        }
        showControlView(false);
    }

    /**
     * Order matters here. Views are added in chain order, and a ViewGroup draws later children
     * over earlier ones, so the last layer in the chain is on top. Layers are sorted into fields
     * before the listeners are wired, because initHierarchiesListener only attaches to fields that
     * are already set, and init runs last.
     */
    @Override
    protected void initHierarchies(ViewGroup globalContainer, ArrayList<IVideoHierarchy> hierarchyChains) {
        if (hierarchyChains == null) {
            return;
        }
        for (IVideoHierarchy hierarchy : hierarchyChains) {
            // A layer may return no view. It is still registered by type, so its listener is
            // attached even though nothing is added to the container.
            View hierarchyView = hierarchy.onCreateView(getContext());
            if (hierarchyView != null) {
                globalContainer.addView(hierarchyView);
            }
            fetchNicoHierarchy(hierarchy);
        }
        initHierarchiesListener();
        updateHierarchies(hierarchyChains);
    }


    /**
     * The interfaces are tested in a fixed else-if order, so a layer implementing several of them
     * is stored only under the first match (cover, then control, gesture, status, render, DLNA,
     * business). If the chain holds two layers of the same type, the later one overwrites the
     * field and the earlier one gets no listener.
     */
    protected void fetchNicoHierarchy(IVideoHierarchy hierarchy) {
        if (hierarchy instanceof IVideoCoverHierarchy) {
            //封面层
            this.coverHierarchy = (IVideoCoverHierarchy) hierarchy;
        } else if (hierarchy instanceof IVideoControlHierarchy) {
            //控制栏
            this.controlHierarchy = (IVideoControlHierarchy) hierarchy;
        } else if (hierarchy instanceof IVideoGestureHierarchy) {
            //手势层
            this.gestureHierarchy = (IVideoGestureHierarchy) hierarchy;
        } else if (hierarchy instanceof IVideoStatusHierarchy) {
            //状态层
            this.statusHierarchy = (IVideoStatusHierarchy) hierarchy;
        } else if (hierarchy instanceof IVideoRenderHierarchy) {
            //渲染层
            this.renderHierarchy = (IVideoRenderHierarchy) hierarchy;
        } else if (hierarchy instanceof IVideoDLNAHierarchy) {
            //投屏层
            this.dlanHierarchy = (IVideoDLNAHierarchy) hierarchy;
        } else if (hierarchy instanceof IVideoBusinessHierarchy) {
            //业务层
            this.businessHierarchy = (IVideoBusinessHierarchy) hierarchy;
        }
    }

    /**
     * Attaches one anonymous listener to each present layer, each calling back into this view.
     * Layers that are null get nothing, so their events never arrive. It reads the fields filled
     * by fetchNicoHierarchy, which is why initHierarchies calls it after that loop.
     */
    private void initHierarchiesListener() {
        //封面监听
        if (coverHierarchy != null) {
            coverHierarchy.setCoverListener(new IVideoCoverHierarchy.CoverListener() {
                @Override
                public void startPlay() {
                    // A play request from the cover starts a full prepare rather than a resume.
                    NicoVideoView.this.prepare();
                }

                @Override
                public void onCoverLoadSuccess() {
                    if (NicoVideoView.this.videoCallback != null) {
                        NicoVideoView.this.videoCallback.onCoverLoadSuccess();
                    }
                }
            });
        }
        //控制器监听
        if (controlHierarchy != null) {
            controlHierarchy.setLogTracker(logTracker);
            // All control-bar actions come through this object: play toggles, orientation,
            // progress dragging, looping, quality, speed, screen lock and DLNA taps.
            controlHierarchy.setVideoFunction(new IVideoControlFunction() {
                @Override
                public void startOrPause() {
                    // Passing true lets clickPlay pause the video in state 2; see clickPlay for
                    // how each state is handled.
                    NicoVideoView.this.clickPlay(true);
                }

                @Override
                public void changeOrientation(boolean isLandscape) {
                    fullscreen(isLandscape);
                }

                @Override
                public void changeProgressStart() {
                    // Cancels the pending task on the same task manager that later schedules
                    // HideControlHierarchyTask. It also asks parents not to intercept touches, so
                    // a scrolling container cannot take over the drag; changeProgressEnd undoes
                    // this.
                    NicoVideoView.this.getVideoTaskManager().cancelTask();
                    requestDisallowInterceptTouchEvent(true);
                    if (videoCallback != null) {
                        videoCallback.changeProgressStart();
                    }
                    canShowThumbnail = true;
                }

                @Override
                public void onProgressChange(long progress) {
                    NicoVideoView.this.onProgressChangeOperation(progress);
                }

                @Override
                public void changeProgressEnd(int progress) {
                    requestDisallowInterceptTouchEvent(false);
                    if (videoCallback != null) {
                        videoCallback.changeProgressEnd(progress);
                    }
                    // The seek is sent to the player, and then currentPosition is updated at once,
                    // so code reading it before the player reports progress sees the new position.
                    NicoVideoView.this.getPlayerFactory().getVideoPlayer().seekTo(progress);
                    currentPosition = progress;
                    //播放中
                    if (getCurrentState() == 2) {
                        // The auto-hide task is rescheduled and start is called only in state 2,
                        // so a drag in any other state moves the position without starting
                        // playback.
                        NicoVideoView.this.getVideoTaskManager().startTask("HideControlHierarchyTask", hideControlViewTime);
                        NicoVideoView.this.getPlayerFactory().getVideoPlayer().start();
                    }
                    canShowThumbnail = false;
                    hideThumbnailView();
                }

                @Override
                public void setCircleMode(boolean circleMode) {
                    // A toast appears only when looping is turned on; turning it off is silent.
                    // The player flag, the control layer (through onLoopPlay) and videoCallback
                    // are then updated, in that order.
                    if (circleMode) {
                        ToastUtils.toast(getContext(), "开启循环播放");
                    }
                    NicoVideoView.this.getPlayerFactory().getVideoPlayer().setCirclePlay(circleMode);
                    NicoVideoView.this.onLoopPlay(circleMode);
                    if (videoCallback != null) {
                        videoCallback.setCircleMode(circleMode);
                    }
                }

                @Override
                public void changeCircleMode() {
                    NicoVideoView.this.onChangeCircleModeClick();
                }

                @Override
                public void onChildEducationVideoTipClick(int toastId, String tip) {
                    if (videoCallback != null) {
                        videoCallback.onChildEducationVideoTipClick(toastId, tip);
                    }
                }

                @Override
                public void onChildEducationVideoSelectLesson(int index, boolean isFree) {
                    if (videoCallback != null) {
                        videoCallback.onChildEducationVideoSelectLesson(index, isFree);
                    }
                }

                @Override
                public void onShowChildEducationVideoLessonLockTip() {
                    if (videoCallback != null) {
                        videoCallback.onShowChildEducationVideoLessonLockTip();
                    }
                }

                @Override
                public void onPlaySpeedChange(VideoPlaySpeedConstant speed, String speedStr) {
                    if (videoCallback != null) {
                        videoCallback.onPlaySpeedChange(speed, speedStr);
                    }
                }

                @Override
                public void clickDLNAPlay() {
                    if (dlanHierarchy != null) {
                        dlanHierarchy.onClickDLNAPlay();
                    }
                    if (videoCallback != null) {
                        videoCallback.clickDLNAPlay();
                    }
                }

                @Override
                public void lockScreen(boolean isLock) {
                    // Locking sets play flag 1 and unlocking sets flag 3. The gesture layer is
                    // then resynced, and clickPlay(false) resumes or prepares where the state
                    // calls for it but never pauses a video in state 2.
                    if (isLock) {
                        NicoVideoView.this.setPlayFlag(1);
                    } else {
                        NicoVideoView.this.setPlayFlag(3);
                    }
                    NicoVideoView.this.syncGestureHierarchyLockStatus();
                    NicoVideoView.this.clickPlay(false);
                    if (controlHierarchy != null) {
                        NicoVideoView.this.controlHierarchy.openLockScreen(isLock);
                        // The control UI is resynced with the current state and screen mode only
                        // when unlocking.
                        if (!isLock) {
                            NicoVideoView.this.controlHierarchy.syncStatusToUI(getCurrentState(), isFullscreen());
                        }
                    }
                }

                @Override
                public void changeVideoQuality(int toastId, String tip) {
                    if (videoCallback != null) {
                        videoCallback.changeVideoQuality(toastId, tip);
                    }
                    // 切换到选中的清晰度
                    NicoVideoView.this.expectQuality = toastId;
                    NicoVideoView.this.showQualitySuccessTips = true;
                    // expectQuality, set just above to the requested id, is what
                    // onChangeQualitySuccess and onChangeQualityFail read when the player reports
                    // back.
                    NicoVideoView.this.getPlayerFactory().getVideoPlayer().changeQuality(toastId);
                    // 埋点
                    try {
                        // Logging sits inside a try block, so any exception from building or
                        // sending the click event is only printed and does not affect the quality
                        // change already started.
                        if (logTracker != null) {
                            logTracker.click(NicoVideoView.this.getVideoToken(), new LogTracker.ClickAssistBeanBuilder()
                                    .elementName(QualityFriendlyDescUtils.getSimpleQualityDesc(toastId))
                                    .pageName("分辨率横屏操作面板")
                                    .pageTitle("分辨率横屏操作面板")
                                    .build());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void switchVideoQuality() {
                    // 埋点
                    try {
                        if (logTracker != null) {
                            logTracker.click(NicoVideoView.this.getVideoToken(), new LogTracker.ClickAssistBeanBuilder()
                                    .elementName("选择分辨率")
                                    .pageName("分辨率横屏操作面板")
                                    .pageTitle("分辨率横屏操作面板")
                                    .build());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void switchPlaySpeed(boolean isAdd) {
                    // The speed step request is only forwarded here; this view does not change the
                    // speed itself.
                    if (NicoVideoView.this.portraitPlaySpeedClickListener != null) {
                        NicoVideoView.this.portraitPlaySpeedClickListener.onClick(isAdd);
                    }
                }
            });
        }
        //手势层监听
        if (gestureHierarchy != null) {
            // Each callback computes its result from the coordinates it receives plus the
            // baselines captured in onGestureStart, not from the previous callback's result, so
            // repeated calls during one gesture do not accumulate.
            gestureHierarchy.setGestureListener(new IVideoGestureHierarchy.GestureListener() {
                //是否需要seek
                private boolean needSeek;
                // Holds the latest clamped seek target from onHorizontalDistance. It is applied
                // once, in onGestureEnd, and only when needSeek is set.
                private int newPosition;
                // Baselines captured by onGestureStart. brightness holds -1 when the window has no
                // brightness override, which is the Android value for following the system
                // setting.
                private float streamVolume;
                private float brightness;

                // In a small window, gestures are allowed only when canGestureControlOnSmallType
                // is set. The thumbnail flag is raised before the prepared and DLNA checks, so it
                // is set even when those checks make the method return.
                @Override
                public void onHorizontalDistance(float eventDownX, float eventUpX) {
                    if (!isFullscreen() && !canGestureControlOnSmallType) return;
                    canShowThumbnail = true;
                    if (!hadPrepared) {
                        return;
                    }
                    if (isDLANPlaying) {
                        return;
                    }
                    hideControlImmediately();
                    //手势滑动
                    int measuredWidth = getMeasuredWidth();
                    int duration = (int) getDuration();
                    int currentPosition = (int) getCurrentPositionWhenPlaying();
                    boolean fastForward = false;
                    //按住向右拖动,正数
                    int newPosition = (int) (-(eventDownX - eventUpX) / measuredWidth * duration + currentPosition);
                    // The direction is decided before clamping, so a drag past the end still
                    // counts as forward. The target is then held within 0 to the duration.
                    if (newPosition > currentPosition) {
                        fastForward = true;
                    }
                    if (newPosition > duration) {
                        newPosition = duration;
                    }
                    if (newPosition < 0) {
                        newPosition = 0;
                    }
                    this.newPosition = newPosition;
                    // This only marks the seek; the player is not moved until onGestureEnd.
                    // onHorizontalGestureOperation updates the on-screen position preview in the
                    // meantime.
                    needSeek = true;
                    NicoVideoView.this.onHorizontalGestureOperation(fastForward, duration, newPosition);
                }

                @Override
                public void onLeftVerticalDistance(float eventDownY, float eventUpY) {
                    if (!isFullscreen() && !canGestureControlOnSmallType) return;
                    if (!hadPrepared) {
                        return;
                    }
                    if (isDLANPlaying) {
                        return;
                    }
                    hideControlImmediately();
                    float offset = eventDownY - eventUpY;
                    int measuredHeight = getMeasuredHeight();
                    Activity activity = ActivityUtils.getActivity(getContext());
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    // When the window has no brightness override, the baseline starts from the
                    // middle of the range.
                    if (brightness == -1) {
                        // 未设置过亮度时取中间值
                        brightness = 0.5f;
                    }
                    // Moving up raises brightness by twice the fraction of the view height moved.
                    // Example: baseline 0.5, height 800 and a 200 pixel upward move give 0.5 + 400
                    // / 800 = 1.0. Results are clamped to 0 to 1 and shown as a whole percentage.
                    float percent = brightness + ((offset * 2) / measuredHeight);
                    if (percent < 0) {
                        percent = 0;
                    }
                    if (percent > 1) {
                        percent = 1;
                    }
                    int currentBrightness = (int) (percent * 100);
                    // Brightness is set only on this activity's window, through its layout params.
                    layoutParams.screenBrightness = percent;
                    // 设置亮度
                    window.setAttributes(layoutParams);
                    if (gestureHierarchy != null) {
                        gestureHierarchy.showChangeBrightnessView(currentBrightness, isFullscreen());
                    }
                }

                @Override
                public void onRightVerticalDistance(float eventDownY, float eventUpY) {
                    if (!isFullscreen() && !canGestureControlOnSmallType) return;
                    if (!hadPrepared) {
                        return;
                    }
                    if (isDLANPlaying) {
                        return;
                    }
                    hideControlImmediately();
                    float offset = eventDownY - eventUpY;
                    AudioFocusMonitor audioFocusMonitor = getAudioFocusMonitor();
                    if (audioFocusMonitor == null) {
                        return;
                    }
                    int maxVolume = audioFocusMonitor.getStreamMaxVolume();
                    float percentTool = 2f;
                    // Moving up raises the volume by twice the height fraction times the maximum,
                    // added to the volume captured at gesture start. Example: max 15, baseline 5,
                    // height 800 and a 100 pixel move give 0.25 * 15 + 5 = 8.75, which is set as 8
                    // and shown as 58 percent.
                    float percent = (offset * percentTool) / getMeasuredHeight();
                    float newVolume = (percent * maxVolume) + streamVolume;
                    if (newVolume > maxVolume) {
                        newVolume = maxVolume;
                    }
                    boolean isMute = false;
                    // Mute is reported only when the raw value fell below zero and was clamped; a
                    // result of exactly zero is shown as not muted.
                    if (newVolume < 0) {
                        newVolume = 0;
                        isMute = true;
                    }
                    int volumePercent = (int) (newVolume / maxVolume * 100);
                    audioFocusMonitor.setStreamVolume((int) newVolume);
                    if (gestureHierarchy != null) {
                        gestureHierarchy.showChangeVolumeView(isMute, volumePercent, isFullscreen());
                    }
                }

                // Captures the baselines that the vertical gestures build on. It returns before
                // capturing when the player is not prepared or no audio monitor exists, and in
                // that case the previous baselines remain.
                @Override
                public void onGestureStart() {
                    if (!hadPrepared) {
                        return;
                    }
                    AudioFocusMonitor audioFocusMonitor = getAudioFocusMonitor();
                    if (audioFocusMonitor == null) {
                        return;
                    }
                    canShowThumbnail = true;
                    streamVolume = audioFocusMonitor.getStreamVolume();
                    Activity activity = ActivityUtils.getActivity(getContext());
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    brightness = layoutParams.screenBrightness;
                }

                @Override
                public void onGestureEnd() {
                    if (!hadPrepared) {
                        return;
                    }
                    // videoCallback hears the new position before the player seeks. needSeek is
                    // then cleared, so a later gesture without horizontal movement does not seek
                    // again.
                    if (needSeek) {
                        if (videoCallback != null) {
                            videoCallback.changeProgressEnd(newPosition);
                        }
                        NicoVideoView.this.getPlayerFactory().getVideoPlayer().seekTo(newPosition);
                        needSeek = false;
                    }
                    canShowThumbnail = false;
                    hideThumbnailView();
                }

                @Override
                public void onSingleTap() {
                    // The state is read before the prepared check, and taps before preparation do
                    // nothing. Otherwise the control bar is resynced and switchVisible is called,
                    // and in state 2 the auto-hide task is started.
                    int currentState = getCurrentState();
                    if (!hadPrepared) {
                        return;
                    }
                    if (controlHierarchy != null) {
                        controlHierarchy.syncStatusToUI(currentState, isFullscreen());
                        controlHierarchy.switchVisible(isFullscreen(), true);
                    }
                    //播放中 开启自动隐藏
                    if (currentState == 2) {
                        getVideoTaskManager().startTask("HideControlHierarchyTask", hideControlViewTime);
                    }
                }

                @Override
                public void onDoubleTap() {
                    if (!hadPrepared) {
                        return;
                    }
                    if (isDLANPlaying) {
                        return;
                    }
                    // State 2 pauses, state 5 plays and shows the control bar without auto-hide,
                    // and state 6 prepares again; any other state ignores the double tap.
                    int currentState = getCurrentState();
                    if (currentState == 2) {
                        NicoVideoView.this.pauseVideo();//暂停视频播放
                    } else if (currentState == 5) {
                        NicoVideoView.this.playAndSyncStatus();//播放视频
                        showControlView(false);
                    } else if (currentState == 6) {
                        NicoVideoView.this.prepare();//播放出错
                    }
                }
            });
        }

        //状态层监听
        if (statusHierarchy != null) {
            statusHierarchy.setStatusListener(new IVideoStatusHierarchy.StatusListener() {
                /**
                 * 4G网络观看正式允许播放
                 */
                @Override
                public void playByFlow(boolean isNext) {
                    // Only a true argument has an effect: it permits mobile-data playback,
                    // re-initialises the status layer through showStatusView, and resumes.
                    if (isNext) {
                        NicoVideoView.this.setCanPlayOn4G(true);
                        NicoVideoView.this.showStatusView();
                        NicoVideoView.this.resumeVideo();
                    }
                }

                @Override
                public void retryPlay() {
                    //播放出错 重试
                    NicoVideoView.this.prepare();
                }
            });
        }
        if (dlanHierarchy != null) {
            dlanHierarchy.setVideoDLNAFunction(new IVideoDLNAFunction() {
                // videoCallback is told first, and then the flag and the DLNA layer follow the new
                // cast state. When casting starts, loading and controls are hidden, the local
                // player is paused and the status is synced to 8. When it stops, the status is
                // synced to 5.
                @Override
                public void onDLNAPlayStatusChange(boolean isDLNAPlaying) {
                    if (videoCallback != null) {
                        videoCallback.onDLNAPlayStatusChange(isDLNAPlaying);
                    }
                    isDLANPlaying = isDLNAPlaying;
                    if (dlanHierarchy != null) {
                        dlanHierarchy.show(isDLNAPlaying);
                    }
                    if (isDLNAPlaying) {
                        if (statusHierarchy != null) {
                            NicoVideoView.this.statusHierarchy.showLoading(isFullscreen(), false);
                        }
                        hideControlImmediately();
                        NicoVideoView.this.pauseVideo();
                        syncPlayerStatus(8);
                    } else {
                        syncPlayerStatus(5);
                    }
                }

                @Override
                public void onPlayCompleted(String id) {
                    handleOnDLNAPlayCompleted(id);
                }

                @Override
                public void onNotifyDLNAPlayComplete() {
                    if (videoCallback != null) {
                        videoCallback.handleNotifyDLNAPlayComplete();
                    }
                }

                @Override
                public void onDLNAPlayStart() {
                    if (videoCallback != null) {
                        videoCallback.onDLNAPlayStart();
                    }
                }
            });
        }
    }

    /**
     * Empty here. It is invoked with the id passed to the DLNA layer's onPlayCompleted, and a
     * subclass can override it to react to that event.
     */
    protected void handleOnDLNAPlayCompleted(String id) {

    }

    @Override
    protected boolean isDLNAPlaying() {
        return isDLANPlaying;
    }

    /**
     * 手势层位置改变
     *
     * @param position
     */
    protected void onHorizontalGestureOperation(boolean needForward, long allTime, long position) {
        // Receives the direction, total duration and clamped target from onHorizontalDistance, and
        // only updates the gesture layer's position preview. Overriding it changes the preview,
        // not the seek, which happens in onGestureEnd.
        if (gestureHierarchy != null) {
            gestureHierarchy.showChangePositionView(needForward, allTime, position, isFullscreen());
        }
    }

    /**
     * Empty hook called for every onProgressChange the control bar reports during a drag.
     */
    protected void onProgressChangeOperation(long progress) {
    }

    @Override
    public void stop() {

    }

    /**
     * hide(true) is used wherever the bar must disappear at once, for example during gestures,
     * when casting starts, and in states 0 and 7.
     */
    protected void hideControlImmediately() {
        if (controlHierarchy != null) {
            controlHierarchy.hide(true);
        }
    }

    /**
     * The gesture layer is locked only when the lock play flag is set and the view is fullscreen,
     * so in a small window gestures stay active even with the flag set.
     */
    @Override
    protected void syncGestureHierarchyLockStatus() {
        if (gestureHierarchy != null) {
            gestureHierarchy.setLocked((isLockPlayFlag()) && isFullscreen());
        }
    }

    /**
     * 循环播放
     *
     * @param isLoopPlay
     */
    @Override
    protected void onLoopPlay(boolean isLoopPlay) {
        if (controlHierarchy != null) {
            controlHierarchy.setOnLoopPlay(isLoopPlay);
        }
    }

    /**
     * Empty hook run at the end of a progress drag or gesture, right after canShowThumbnail is
     * cleared.
     */
    protected void hideThumbnailView() {

    }

    /**
     * Empty hook reached through the control layer's changeCircleMode.
     */
    protected void onChangeCircleModeClick() {

    }

    /**
     * Re-initialises the status layer, as updateHierarchyView also does for state 0. playByFlow
     * calls it after mobile-data playback is allowed.
     */
    public void showStatusView() {
        if (statusHierarchy != null) {
            statusHierarchy.init();
        }
    }

    /**
     * Maps the current state to an action: states 0 and 7 prepare, state 2 pauses only when
     * changePlayStatus is true, state 5 plays and syncs status, and state 6 prepares. Other states
     * do nothing, and with false a video in state 2 keeps playing.
     */
    public void clickPlay(boolean changePlayStatus) {
        int currentState = getCurrentState();
        if (currentState == 0 || currentState == 7) {
            prepare();
        } else if (currentState == 2 && changePlayStatus) {
            pauseVideo();
        } else if (currentState == 5) {
            playAndSyncStatus();
        } else if (currentState == 6) {
            prepare();
        }
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
    }

    /**
     * The per-state switch runs first, then the general updates, then the per-state overrides, so
     * later calls win. Gestures are shown for every state except 0 but hidden again for states 1
     * and 7, and for state 0 the control bar is hidden and then synced.
     */
    @Override
    protected void updateHierarchyView(int currentStatus) {
        switch (currentStatus) {
            case 0:
                if (dlanHierarchy != null) {
                    dlanHierarchy.show(false);
                }
                if (coverHierarchy != null) {
                    coverHierarchy.show(true);
                }
                if (statusHierarchy != null) {
                    statusHierarchy.init();
                }
                break;
            case 1:
                if (coverHierarchy != null) {
                    coverHierarchy.show(true, false);
                }
                break;
            case 2:
                if (coverHierarchy != null) {
                    coverHierarchy.show(false);
                }
                break;
        }
        if (gestureHierarchy != null) {
            gestureHierarchy.show(currentStatus != 0);
        }
        if (controlHierarchy != null) {
            if (currentStatus == 0) {
                hideControlImmediately();
            }
            controlHierarchy.syncStatusToUI(currentStatus, isFullscreen());
        }
        //准备中
        if (currentStatus == 1) {
            if (statusHierarchy != null) {
                statusHierarchy.showLoading(isFullscreen(), true);
            }
            if (gestureHierarchy != null) {
                gestureHierarchy.show(false);
            }
        }
        //播放中
        if (currentStatus == 2) {
            if (statusHierarchy != null) {
                statusHierarchy.showLoading(isFullscreen(), false);
            }
        }
        //错误
        if (currentStatus == 7) {
            // State 7 shows the cover and the error view for the current network type, and hides
            // the gestures and the control bar.
            if (coverHierarchy != null) {
                coverHierarchy.show(true, false);
            }
            if (gestureHierarchy != null) {
                gestureHierarchy.show(false);
            }
            hideControlImmediately();
            if (statusHierarchy != null) {
                statusHierarchy.showError(getNetworkType());
            }
        }
        // The business layer receives every state, including states that have no case above.
        if (businessHierarchy != null) {
            businessHierarchy.updateVideoStatus(currentStatus);
        }
    }

    /**
     * Render type 1 receives the SurfaceHolder callback and type 2 receives the TextureView
     * listener. Any other type, or no render layer at all, returns false without initialising a
     * surface.
     */
    @Override
    protected boolean initRenderView(TextureView.SurfaceTextureListener surfaceListener, SurfaceHolder.Callback renderSurfaceListener) {
        boolean isSuccess = false;
        if (renderHierarchy != null) {
            int renderType = renderHierarchy.getRenderType();
            if (renderType == 1) {
                //SurfaceView 渲染
                isSuccess = renderHierarchy.initRenderSurface(renderSurfaceListener);
            } else if (renderType == 2) {
                //TextureView 渲染
                isSuccess = renderHierarchy.initRenderSurface(surfaceListener);
            }
        }
        return isSuccess;
    }

    /**
     * autoHide is passed on to the control layer. While casting, the DLNA UI is shown in place of
     * the play-state sync.
     */
    @Override
    public void showControlView(boolean autoHide) {
        if (controlHierarchy != null) {
            controlHierarchy.show(autoHide, isFullscreen(), true);
            if (isDLANPlaying) {
                controlHierarchy.showUIToDLAN();
            } else {
                controlHierarchy.syncStatusToUI(getCurrentState(), isFullscreen());
            }
        }
    }

    @Override
    protected void onVideoTimeChange(long currentPosition, long allTime, long percent) {
        if (controlHierarchy != null) {
            controlHierarchy.updateVideoTime(currentPosition, allTime, percent);
        }
        if (videoCallback != null) {
            videoCallback.onVideoTimeChange(currentPosition, allTime, percent);
        }
    }

    /**
     * A null list is replaced by an empty one, so the control layer always receives a list;
     * nothing happens when there is no control layer.
     */
    @Override
    protected void initVideoQualityList(int smartQuality, int currentQuality, List<Integer> videoQualityList) {
        if (controlHierarchy != null) {
            if (videoQualityList == null) {
                videoQualityList = new ArrayList<>();
            }
            controlHierarchy.initVideoQualityList(smartQuality, currentQuality, videoQualityList);
        }
    }

    /**
     * Each layer in the inherited chain is asked to release, in chain order.
     */
    @Override
    protected void releaseHierarchy() {
        for (IVideoHierarchy hierarchy : hierarchyChains) {
            hierarchy.onRelease();
        }
    }

    /**
     * Reports not loading when there is no status layer.
     */
    @Override
    protected boolean isLoadingNow() {
        return statusHierarchy != null && statusHierarchy.isLoadingNow();
    }

    @Override
    protected void showLoading() {
        super.showLoading();
        if (statusHierarchy != null) {
            statusHierarchy.showLoading(isFullscreen(), true);
        }
    }

    @Override
    public void onLoadingStart() {
        super.onLoadingStart();
    }

    @Override
    public void onLoadingEnd() {
        super.onLoadingEnd();
        if (statusHierarchy != null) {
            statusHierarchy.showLoading(isFullscreen(), false);
        }
    }

    /**
     * The toast names the quality held in expectQuality, so that field must still hold the
     * requested value when this runs; it is reset to 0 afterwards.
     */
    @Override
    public void onChangeQualityFail(String error) {
        ShadowToast.show(Toast.makeText(getContext(), "切换" + QualityFriendlyDescUtils.getSimpleQualityDesc(expectQuality) + "失败", Toast.LENGTH_SHORT));
        expectQuality = 0;
    }

    /**
     * An expectQuality of -1 means automatic: currentQuality becomes -1 and the quality actually
     * played is stored as smartQuality. Any other value of at least -1, including the reset value
     * 0, stores the played quality as current, and both branches persist the choice. Values below
     * -1 skip both branches, and expectQuality is reset to 0 in every case.
     */
    @Override
    public void onChangeQualitySuccess(int qualityWhenStartPlay) {
        super.onChangeQualitySuccess(qualityWhenStartPlay);
        if (expectQuality >= -1) {
            // -1 表示自动清晰度
            if (expectQuality != -1) {
                currentQuality = qualityWhenStartPlay;
                SharePreferenceUtils.saveQuality(getContext(), currentQuality);
            } else {
                currentQuality = -1;
                smartQuality = qualityWhenStartPlay;
                SharePreferenceUtils.saveQuality(getContext(), -1);
            }
        }
        expectQuality = 0;
        if (controlHierarchy != null) {
            controlHierarchy.onChangeQualitySuccess(currentQuality, smartQuality);
        }
        // If the state is 5 when the switch completes, playback resumes and the status is synced.
        if (getCurrentState() == 5) {
            playAndSyncStatus();
        }
    }

    /**
     * 强制显示投屏模式
     */
    public void forceShowDlna() {
        // Runs the same steps as a DLNA status change to true, but without waiting for the DLNA
        // layer to report that change.
        if (videoCallback != null) {
            videoCallback.onDLNAPlayStatusChange(true);
        }
        isDLANPlaying = true;
        if (dlanHierarchy != null) {
            dlanHierarchy.show(true);
        }
        if (statusHierarchy != null) {
            statusHierarchy.showLoading(isFullscreen(), false);
        }
        hideControlImmediately();
        NicoVideoView.this.pauseVideo();
        syncPlayerStatus(8);
    }

    public void setPortraitPlaySpeedListener(PortraitPlaySpeedClickListener portraitPlaySpeedListener) {
        this.portraitPlaySpeedClickListener = portraitPlaySpeedListener;
    }

    /**
     * The control layer is updated after the base class applies the speed.
     */
    @Override
    public void setVideoViewPlaySpeed(VideoPlaySpeedConstant speed) {
        super.setVideoViewPlaySpeed(speed);
        if (controlHierarchy != null) {
            controlHierarchy.updatePlaySpeed(speed);
        }
    }

    /**
     * After the base first-frame setup, the current speed is applied again through the override
     * above, so the control layer shows it as well.
     */
    @Override
    protected void speedInitWhenFirstFrame() {
        super.speedInitWhenFirstFrame();
        this.setVideoViewPlaySpeed(this.getVideoViewPlaySpeed());
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Callback for the portrait speed buttons; isAdd is passed straight through from the control
     * layer's switchPlaySpeed.
     */
    public interface PortraitPlaySpeedClickListener {
        void onClick(boolean isAdd);
    }
}
