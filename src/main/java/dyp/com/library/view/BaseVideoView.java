/*
 * An abstract FrameLayout drives one video through its whole life: it fetches a playback token,
 * prepares a player supplied by an IVideoPlayerFactory, then plays, pauses, seeks and releases it,
 * while subclasses supply the render view, the control layers and the UI updates. Control runs
 * from prepare to checkVideoToken to prepareAfterCheckToken to the player's prepare, and the
 * player then reports back through onPrepared, onFirstFrameStart, onLoadingStart/End, onError and
 * onAutoCompletion. Most state changes go through syncPlayerStatus, which stores the integer
 * currentState, starts or cancels the named tasks of the VideoTaskManager, and asks the subclass
 * to redraw. Fullscreen moves the inner rootContainer into the activity's content view and back.
 * Saved playback positions, the network, audio-focus and orientation monitors, and a timed
 * education tracker all share this state.
 */
package dyp.com.library.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.didiglobal.booster.instrument.ShadowSharedPreferences;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;

import dyp.com.library.data.HistoryDatabaseUtils;
import dyp.com.library.manager.NicoVideoManager;
import dyp.com.library.manager.lifecycle.VideoLifeCycleManager;
import dyp.com.library.monitor.AudioFocusMonitor;
import dyp.com.library.monitor.DeviceOrientationMonitor;
import dyp.com.library.monitor.NetworkMonitor;
import dyp.com.library.nico.view.hierachy.IVideoControlHierarchy;
import dyp.com.library.nico.view.hierachy.impl.control.INicoVideoControl;
import dyp.com.library.nico.view.hierachy.impl.control.landscape.NicoVideoLandscapeControlView;
import dyp.com.library.nico.view.hierachy.impl.control.landscape.QualityFriendlyDescUtils;
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;
import dyp.com.library.player.IVideoPlayerFactory;
import dyp.com.library.player.IVideoToken;
import dyp.com.library.task.VideoTaskManager;
import dyp.com.library.task.concrete.HideControlHierarchyTask;
import dyp.com.library.task.concrete.ProgressTask;
import com.dorrotor.base_lib.utils.ActivityUtils;
import dyp.com.library.utils.DateUtils;
import dyp.com.library.utils.NavigatorUtils;
import dyp.com.library.utils.NetworkUtils;
import dyp.com.library.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import dyp.com.library.utils.log.LogTracker;
import dyp.com.library.utils.log.LogTrackerDispatcher;
import dyp.com.library.view.builder.VideoBuilder;
import dyp.com.library.view.callback.VideoCallback;
import dyp.com.library.view.hierarchy.IVideoHierarchy;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Implements IVideoViewListener, and initVideoPlayer registers this view through
 * initPlayerListener(this), so the player's events arrive directly at the override methods below.
 */
public abstract class BaseVideoView extends FrameLayout implements IVideoViewListener {

    /**
     * Integer quality levels compared in onPrepared and passed to the player's changeQuality; the
     * concrete levels run from 0 to 6, and the two negative values sit outside that range.
     */
    public static final int QUALITY_INVALID = -100;
    public static final int QUALITY_FLUENT = 0;
    public static final int QUALITY_LOW = 1;
    public static final int QUALITY_STAND = 2;
    public static final int QUALITY_HIGH = 3;
    public static final int QUALITY_2K = 4;
    public static final int QUALITY_4K = 5;
    public static final int QUALITY_ORIGINAL = 6;
    public static final int QUALITY_SMART = -1;

    /**
     * String codes, one for each concrete level from QUALITY_FLUENT to QUALITY_ORIGINAL, paired
     * with those levels by constant name.
     */
    public static final String Ali_QUALITY_FLUENT = "FD";
    public static final String Ali_QUALITY_LOW = "LD";
    public static final String Ali_QUALITY_STAND = "SD";
    public static final String Ali_QUALITY_HIGH = "HD";
    public static final String Ali_QUALITY_2K = "2K";
    public static final String Ali_QUALITY_4K = "4K";
    public static final String Ali_QUALITY_ORIGINAL = "OD";


    /**
     * Values of currentOrientation: init and startFullscreen set LANDSCAPE, stopFullscreen sets
     * PORTRAIT, and while fullscreen the orientation monitor switches between LANDSCAPE and
     * REVERSE_LANDSCAPE.
     */
    public static final int PORTRAIT = 0;
    //夹角0~90度
    public static final int LANDSCAPE = 1;
    //夹角90~180度
    public static final int REVERSE_LANDSCAPE = 2;

    /**
     * Values stored by setPlayFlag; in this class only LOCK_FLAG is tested, by isLockPlayFlag.
     */
    public static final int LOCK_FLAG = 1;
    public static final int DLNA_FLAG = 2;
    public static final int CLEAR_FLAG = 3;

    /**
     * Source-retained annotation that lists the three flag values for lint checks on annotated
     * ints.
     */
    @IntDef({LOCK_FLAG, DLNA_FLAG, CLEAR_FLAG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayFlag {

    }


    public static String tag = BaseVideoView.class.getSimpleName();
    /**
     * Optional listener; every call to it here is null-checked because release sets it to null.
     */
    public VideoCallback<IVideoToken> videoCallback;
    /**
     * Layer list copied from the builder in init; setup builds it into rootContainer on the first
     * call and updates it on later calls, and showVideoQualityTip scans it.
     */
    protected ArrayList<IVideoHierarchy> hierarchyChains;
    protected IVideoPlayerFactory playerFactory;
    protected VideoBuilder videoBuilder;
    public IVideoToken videoToken;

    /**
     * Black inner container that holds the player layers; fullscreen reparents this container
     * rather than the view itself, so the view stays attached and onDetachedFromWindow does not
     * fire a release.
     */
    protected FrameLayout rootContainer;
    /**
     * Playback state written by syncPlayerStatus and directly by pauseVideoWithoutShowControl; the
     * code sets 0 on reset and release, 1 in prepare, 2 once playback starts, 5 on pause, 6 on
     * completion and 7 on an error or a failed token check.
     */
    public int currentState;
    public int currentOrientation;
    /**
     * Changed only by startFullscreen and stopFullscreen; read by the focus handler, the
     * orientation callbacks and the loading tip.
     */
    protected boolean isFullscreen;
    //是否强制横屏
    protected boolean isDeviceLandscape;
    public boolean supportSmallWindow;
    
    /**
     * Render listeners handed in through setSurfaceViewListener and setSurfaceTextureListener and
     * passed to initRenderView until it first succeeds.
     */
    private SurfaceHolder.Callback surfaceHolderCallback;
    private TextureView.SurfaceTextureListener surfaceTextureListener;

    //原始状态下状态栏和底部虚拟键的可见性
    protected boolean[] systemBarVisible;

    private VideoLifeCycleManager lifecycleManager;
    //------------------监听类-------------------------
    private NetworkMonitor                  networkMonitor;      //网络变化监听
    private AudioFocusMonitor               audioFocusMonitor;   //音频焦点
    protected DeviceOrientationMonitor      deviceOrientationMonitor;

    /**
     * Handles for the two 3-second timers started in onLoadingStart; onLoadingEnd disposes and
     * clears both, so a stall shorter than 3 seconds fires neither.
     */
    public Disposable timeoutTimer;
    public Disposable loadingTipsDisposable;

    /**
     * Chooses between initHierarchies and updateHierarchies in setup.
     */
    public boolean isSetup;
    /**
     * Last known position, saved on pause and returned by getCurrentPositionWhenPlaying when the
     * player reports 0; seekTo, completion and resolveDefault reset it to 0.
     */
    public long currentPosition;
    /**
     * Set in onPrepared and cleared by syncPlayerStatus for states 0, 6 and 7; prepare uses it to
     * pause a player that is still running from the previous attempt.
     */
    public boolean hadPrepared;
    /**
     * Records a pause requested while the state is 1; onFirstFrameStart honours it by pausing as
     * soon as the first frame appears.
     */
    public boolean pauseBeforePrepare;
    /**
     * Last network type seen; the monitor callback and onFirstFrameStart compare it with 1 to
     * decide whether to pause.
     */
    private int networkType;

    private boolean isMute;
    protected boolean isFull;
    //autoLoop是否开启循环播放
    private boolean autoLoop;

    private int playFLag;

    /**
     * Start position for the next onPrepared. It is -1 until init copies the builder value.
     * onPrepared may replace it with the percent-based or saved position. onError sets it to the
     * failure position so a retry resumes there.
     */
    protected long seekStartMillisecond = -1;
    /**
     * A fraction strictly between 0 and 1 overrides seekStartMillisecond once; onPrepared zeroes
     * it after use.
     */
    protected float seekStartPercent;

    //能否进行手势控制(仅在小屏)
    public boolean canGestureControlOnSmallType;

    //隐藏view的时长
    public int hideControlViewTime;

    /**
     * Gates creation of the DeviceOrientationMonitor; without it, fullscreen gets no sensor-driven
     * rotation.
     */
    private boolean isUserPrivacyAgree;
    //是否首次播放显示控制栏
    protected boolean isFirstPlayShowControl = true;
    //checkToken失败时显示初始状态(true)还是错误状态(false) default:false
    public boolean showNormalWhenCheckTokenFail = false;
    /**
     * True when both system bars were hidden when the first insets arrived; stopFullscreen then
     * leaves FLAG_FULLSCREEN set.
     */
    private boolean isOriginFullScreen = false;//记录原始全屏状态(即默认状态)
    /**
     * Enables both reading saved positions in onPrepared and writing them in release.
     */
    private boolean needCheckLocalHistory = true;

    /**
     * Caches a successful initRenderView so later prepares reuse the render view; after a failure
     * it stays false and the next prepare tries again.
     */
    private boolean isInitSuccess = false;

    /**
     * Timer for periodic education tracking, created by startTimer and cancelled by stopTimer.
     */
    private Timer timer;

    //视频倍速
    public VideoPlaySpeedConstant currentPlaySpeed = VideoPlaySpeedConstant.SPEED100;
    /**
     * Decor view flags saved by startFullscreen and restored by stopFullscreen.
     */
    private int systemUiVisibility;
    /**
     * Length of one tracking period in milliseconds: startTimer divides duration and position by
     * it and repeats every section divided by the speed.
     */
    private final float section = 5000f;
    /**
     * Period counts computed by the timer task; for example, a 62,000 ms duration gives ceil(12.4)
     * = 13 total periods and a 7,000 ms position gives 2 played periods.
     */
    public int playPeriod;
    public int totalPeriod;
    /**
     * logTracker is taken from this dispatcher in the constructor, and init adds the builder's
     * tracker to the dispatcher.
     */
    private final LogTrackerDispatcher logTrackerDispatcher;
    public LogTracker logTracker;

    /**
     * Object returned by the factory's getEducationVideoTrackerBean in checkVideoToken; startTimer
     * does nothing while it is null, and release clears it.
     */
    public Object eduBuilder;//教育

    /**
     * When false, onPrepared keeps the player's default quality and loading stalls never open the
     * quality dialog.
     */
    protected boolean canSwitchQuality;
    /**
     * One-shot flag for the toast in onChangeQualitySuccess; onPrepared clears it before its own
     * changeQuality calls, so those switches show no toast.
     */
    public boolean showQualitySuccessTips;
    /**
     * The quality onPrepared asks the player to switch to; currentQuality is updated again when
     * onChangeQualitySuccess reports the switch.
     */
    public int expectQuality;// 期望清晰度
    protected int currentQuality;//当前清晰度
    protected int smartQuality;//智能清晰度
    /**
     * Set to 1 in checkVideoToken when a token arrives while bandwidth sampling is still running.
     */
    protected int recommendVideoQuality;

    public void setPlayFlag(int flag) {
        this.playFLag = flag;
    }

    public int getPlayFLag() {
        return playFLag;
    }

    public boolean isLockPlayFlag() {
        return playFLag == LOCK_FLAG;
    }

    /**
     * Hides the system bars again each time the window regains focus while fullscreen, as long as
     * the host activity is not destroyed.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if(hasWindowFocus && isFullscreen()) {
            Activity activity = ActivityUtils.getActivity(getContext());
            if(!ActivityUtils.isDestroy(activity)) {
                NavigatorUtils.hideBar(activity.getWindow(),this, WindowInsetsCompat.Type.systemBars());
            }
        }
    }

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Builds the black rootContainer that fills this view, creates the tracker dispatcher, resets
     * the stored quality-tip flag, and installs a one-shot insets listener.
     */
    public BaseVideoView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootContainer = new FrameLayout(getContext());
        rootContainer.setBackgroundColor(Color.parseColor("#000000"));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rootContainer.setLayoutParams(layoutParams);
        addView(rootContainer);

        logTrackerDispatcher = new LogTrackerDispatcher();
        logTracker = logTrackerDispatcher.getLogTracker();

        // Reset to false on every construction; onLoadingStart shows the tip only while this
        // stored flag is false and then sets it, so the tip appears at most once until another
        // view is constructed.
        SharePreferenceUtils.saveQualityShowFlag(context, false);
        // Runs for the first insets only: it records bar visibility and then removes itself, so
        // later fullscreen changes cannot overwrite the original state.
        setOnApplyWindowInsetsListener((view, insets) -> {
            if(systemBarVisible == null) {
                WindowInsetsCompat windowInsets = WindowInsetsCompat.toWindowInsetsCompat(insets);
                boolean statusBarVisible = windowInsets.isVisible(WindowInsetsCompat.Type.statusBars());
                boolean navigatorBarVisible;
                // Above Android Q the navigation-bar inset visibility is read directly; on older
                // versions NavigatorUtils inspects the activity instead.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    navigatorBarVisible = windowInsets.isVisible(WindowInsetsCompat.Type.navigationBars());
                } else {
                    navigatorBarVisible = NavigatorUtils.isNavigationBarShow(ActivityUtils.getActivity(context));
                }
                systemBarVisible = new boolean[]{statusBarVisible, navigatorBarVisible};
                // For example, a page that starts with both bars hidden records {false, false},
                // which makes isOriginFullScreen true.
                isOriginFullScreen = !statusBarVisible && !navigatorBarVisible;
                setOnApplyWindowInsetsListener(null);
            }
            return insets;
        });
    }

    //------------------------初始化方法------------------------------

    public void init(VideoBuilder voBuilder) {
        // Copies the builder's settings into fields without touching the player or views; setup
        // and prepare read these fields, so init has to run before them.
        this.isUserPrivacyAgree = voBuilder.isUserPrivacyAgree;
        this.hideControlViewTime = voBuilder.dismissControlTime;
        this.videoCallback = voBuilder.videoCallback;
        this.playerFactory = voBuilder.playerAgent;
        this.isDeviceLandscape = voBuilder.isLandscape;
        this.seekStartMillisecond = voBuilder.seekStart;
        this.isMute = voBuilder.isMute;
        this.seekStartPercent = voBuilder.seekStartPercent;
        this.hierarchyChains = voBuilder.hierarchies;
        this.canGestureControlOnSmallType = voBuilder.canGestureControlOnSmallType;
        this.autoLoop = voBuilder.autoLoop;
        this.canSwitchQuality = voBuilder.canSwitchQuality;
        this.needCheckLocalHistory = voBuilder.needCheckLocalHistory;
        // Adds the builder's tracker to the dispatcher behind logTracker.
        logTrackerDispatcher.addTracker(voBuilder.logTracker);
        // Sets the starting orientation value only; the activity's requested orientation is not
        // changed here.
        if (isDeviceLandscape) {
            currentOrientation = LANDSCAPE;
        } else {
            currentOrientation = PORTRAIT;
        }
        this.isFirstPlayShowControl = voBuilder.isFirstPlayShowControl;
        this.showNormalWhenCheckTokenFail = voBuilder.showNormalWhenCheckTokenFail;
        this.supportSmallWindow = voBuilder.supportSmallWindow;
    }

    /**
     * Binds lifecycle handling to this view on every call, reusing one VideoLifeCycleManager, and
     * returns a lazily created VideoBuilder; release cancels the binding and drops the builder, so
     * a later call starts fresh.
     */
    public VideoBuilder with(Context applicationContext) {
        if (lifecycleManager == null) {
            lifecycleManager = new VideoLifeCycleManager();
        }
        lifecycleManager.bindLifecycle(applicationContext,this);
        if (videoBuilder == null) {
            videoBuilder = new VideoBuilder(this);
        }
        return videoBuilder;
    }

    /**
     * Builds the layers into rootContainer the first time and only updates them afterwards.
     */
    public boolean setup(boolean showAnim) {
        if (isSetup) {
            updateHierarchies(hierarchyChains);
        } else {
            isSetup = true;
            initHierarchies(rootContainer, hierarchyChains);
        }
        // With showAnim, it resets to state 0, which also clears tasks, releases audio focus,
        // destroys the network monitor and stops the NicoVideoManager video if this view is
        // current.
        if (showAnim) {
            syncPlayerStatus(0);
        }
        return true;
    }

    /**
     * Starts a playback attempt. It logs a Start event, pauses a player still running from
     * earlier, binds this view to NicoVideoManager, enters state 1, tells the callback with the
     * existing token, then requests a new token.
     */
    @Override
    public void prepare() {
        try {
            logTracker.track(videoToken, "Start", new LogTracker.TrackAssistBuilder()
                    .time(DateUtils.getCurrentTime()).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a player that already reached onPrepared is checked; on a first prepare hadPrepared
        // is false and the player is not touched.
        if (hadPrepared && playerFactory.getVideoPlayer().isPlaying()) {
            playerFactory.getVideoPlayer().pause();
        }

        NicoVideoManager.newInstance().bind(this);
        // State 1 cancels the control-hiding task while loading, and onPrepared proceeds only in
        // this state.
        syncPlayerStatus(1);

        if (videoCallback != null) {
            videoCallback.onVideoPrepare(videoToken);
        }
        checkVideoToken();
    }


    /**
     * Subscribes to the factory's token observable. A null token, an error or a missing observable
     * each lead to onCheckTokenFail. A valid token continues to prepareAfterCheckToken.
     */
    private void checkVideoToken() {
        try {
            // Fetched before the request so the success branch can pass it to
            // trackEducationSetKey.
            eduBuilder = playerFactory.getEducationVideoTrackerBean();
            Observable observable = playerFactory.getToken();
            // A factory that returns no observable is treated as a failed token check.
            if (observable != null) {
                observable.subscribe(new Observer<IVideoToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Bandwidth sampling spans the token request; onNext or onError stops it
                        // and logs the result.
                        if (!DeviceBandwidthSampler.getInstance().isSampling()) {
                            DeviceBandwidthSampler.getInstance().startSampling();
                        }
                    }

                    @Override
                    public void onNext(IVideoToken iVideoToken) {
                        // A null token counts as a failure, and the callback receives a
                        // NullPointerException as the cause.
                        if (iVideoToken == null) {  //请求token异常
                            onCheckTokenFail();
                            if (videoCallback != null) {
                                videoCallback.onCheckVideoTokenFail(new NullPointerException());
                            }
                        } else {
                            // The bandwidth log and recommendVideoQuality are updated only if
                            // sampling is still running when the token arrives.
                            if (DeviceBandwidthSampler.getInstance().isSampling()) {
                                DeviceBandwidthSampler.getInstance().stopSampling();
                                logTracker.track(iVideoToken, "GetToken", new LogTracker.TrackAssistBuilder()
                                        .bandwidth().time(DateUtils.getCurrentTime()).trackDesc("true").build());
                                logTracker.trackEducationSetKey(eduBuilder);
                                recommendVideoQuality = 1;
                            }
                            if (videoCallback != null) {
                                // The callback hears onVideoPrepare a second time, now with the
                                // fresh token, before the player prepares.
                                videoCallback.onVideoPrepare(iVideoToken);
                            }
                            prepareAfterCheckToken(iVideoToken);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (DeviceBandwidthSampler.getInstance().isSampling()) {
                            DeviceBandwidthSampler.getInstance().stopSampling();
                            // Logged against the previous videoToken, since no new token exists on
                            // this path.
                            logTracker.track(videoToken, "GetToken", new LogTracker.TrackAssistBuilder()
                                    .bandwidth().time(DateUtils.getCurrentTime()).trackDesc("false").build());
                        }
                        e.printStackTrace();
                        onCheckTokenFail();
                        if (videoCallback != null) {
                            videoCallback.onCheckVideoTokenFail(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            } else {
                onCheckTokenFail();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hook for subclasses; returning true makes onLoadingStart skip its logging and both timers.
     */
    protected boolean isLoadingNow(){
        return false;
    }

    /**
     * Chooses state 0 or 7 from showNormalWhenCheckTokenFail; state 7 also releases the player
     * when this view is NicoVideoManager's current view. The controls are shown in both cases.
     */
    public void onCheckTokenFail(){
        syncPlayerStatus(showNormalWhenCheckTokenFail ? 0 : 7);
        showControlView(true);
    }

    /**
     * Runs in order: monitors, tasks, audio focus, keep-screen-on, player setup, render view, then
     * prepare with the token. The player answers later through onPrepared.
     */
    public void prepareAfterCheckToken(IVideoToken iVideoToken) {
        // Monitors and tasks are created only when absent, so repeated prepares reuse them.
        initMonitors();
        initTask();
        //音频焦点请求
        if (audioFocusMonitor != null) {
            audioFocusMonitor.requestAudioFocus();
        }

        //screen on
        Activity activity = ActivityUtils.getActivity(getContext());
        // The keep-screen-on flag stays until onAutoCompletion or release clears it.
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // The player is created and configured on every prepare, while the render view is built
        // only until the first success.
        initVideoPlayer();
        if (!isInitSuccess) {
            isInitSuccess = initRenderView(surfaceTextureListener, surfaceHolderCallback);
        }
        // On render failure it returns to state 0 with the controls visible; videoToken is not
        // updated and the player is not prepared.
        if (!isInitSuccess) {
            ToastUtils.toast(getContext(), "播放器渲染异常");
            syncPlayerStatus(0);
            updateHierarchyView(currentState);
            showControlView(true);
            try {
                logTracker.trackLog("onPrepare initRenderView = false");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // The token becomes current only here, just before the player prepares with it.
        videoToken = iVideoToken;
        playerFactory.getVideoPlayer().prepare(iVideoToken);
    }
    /**
     * Creates the player through the factory, routes its events to this view and applies mute.
     * Looping is set only when autoLoop is true, and the subclass then hears it through
     * onLoopPlay.
     */
    private void initVideoPlayer() {
        playerFactory.initVideoPlayer(getContext());

        playerFactory.getVideoPlayer().initPlayerListener(this);
        playerFactory.getVideoPlayer().setMute(isMute);
        if(autoLoop) {
            playerFactory.getVideoPlayer().setCirclePlay(autoLoop);
            onLoopPlay(autoLoop);
        }
    }

    protected void initMonitors() {
        initNetworkMonitor();
        initAudioFocusMonitor();
    }

    /**
     * Registers the two named tasks only when the manager is empty, so repeated prepares add no
     * duplicates; syncPlayerStatus later starts and cancels them by these names.
     */
    protected void initTask() {
        if(getVideoTaskManager().isTaskEmpty()) {
            HideControlHierarchyTask hideTask = new HideControlHierarchyTask(() -> {
                // Controls stay up in states 0, 5, 6 and 7; in any other state the timed task
                // hides them.
                if (currentState != 0 && currentState != 7
                        && currentState != 6 && currentState != 5) {
                    showControlView(false);
                }
            });

            ProgressTask progressTask = new ProgressTask(() -> {
                // Progress is pushed only in states 2 and 5.
                if (currentState == 2 || currentState == 5) {
                    onVideoTimeChange(getCurrentPositionWhenPlaying(), getDuration(), getBufferedPosition());
                }
            });
            getVideoTaskManager().addTask("HideControlHierarchyTask", hideTask);
            getVideoTaskManager().addTask("ProgressTask", progressTask);
        }
    }

    /**
     * Losing focus pauses only a view in state 2, redraws it and shows the controls; regaining
     * focus does nothing, so playback does not resume on its own.
     */
    private void initAudioFocusMonitor() {
        if(audioFocusMonitor == null) {
            audioFocusMonitor = new AudioFocusMonitor(getContext());
            audioFocusMonitor.setOnAudioFocusListener(new AudioFocusMonitor.OnAudioFocusListener() {
                @Override
                public void loseAudioFocus() {
                    if (currentState == 2) {
                        pauseVideo();
                        updateHierarchyView(currentState);
                        showControlView(true);
                    }
                }

                @Override
                public void getAudioFocus() {
                }
            });
        }
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    private void initNetworkMonitor() {
        if (networkMonitor == null) {
            // Pauses only on a change from type 1 to another type, then lets the subclass react
            // through onQuitNetworkWifi. The new type is stored either way: 1 to 0 pauses, while 0
            // to 1 only stores.
            networkMonitor = new NetworkMonitor(getContext(), networkType -> {
                if (getNetworkType() == 1 && networkType != 1) {
                    pauseVideo();
                    onQuitNetworkWifi(networkType);

                }
                setNetworkType(networkType);
            });
            networkMonitor.initNetworkMonitor();
        }
    }

    /**
     * Resets pauseBeforePrepare, then acts by state. State 5 does nothing. State 1 records the
     * request for onFirstFrameStart. Any state other than 2 is ignored. State 2 pauses the player,
     * saves its position, notifies the callback and enters state 5, which refreshes progress,
     * cancels both tasks and shows the controls.
     */
    @Override
    public void pauseVideo() {
        pauseBeforePrepare = false;
        if (currentState == 5) {
            return;
        }

        if (currentState == 1) {
            pauseBeforePrepare = true;
            return;
        }

        if (currentState != 2) {
            return;
        }

        playerFactory.getVideoPlayer().pause();
        currentPosition = playerFactory.getVideoPlayer().getCurrentPosition();
        if (videoCallback != null) {
            videoCallback.onVideoPause(videoToken);
        }
        syncPlayerStatus(5);
    }

    /**
     * Uses the same state checks as pauseVideo but sets state 5 directly instead of through
     * syncPlayerStatus, so the controls are not shown and updateHierarchyView is not called; it
     * does the progress refresh and task cancels itself.
     */
    public void pauseVideoWithoutShowControl() {
        pauseBeforePrepare = false;
        if (currentState == 5) {
            return;
        }

        if (currentState == 1) {
            pauseBeforePrepare = true;
            return;
        }

        if (currentState != 2) {
            return;
        }
        playerFactory.getVideoPlayer().pause();
        currentPosition = playerFactory.getVideoPlayer().getCurrentPosition();
        if (videoCallback != null) {
            videoCallback.onVideoPause(videoToken);
        }
        currentState = 5;

        onVideoTimeChange(getCurrentPositionWhenPlaying(), getDuration(), getBufferedPosition());

        VideoTaskManager task = getVideoTaskManager();
        task.cancelTask("ProgressTask");
        task.cancelTask("HideControlHierarchyTask");
    }


    /**
     * Only a paused view (state 5) resumes: it plays, enters state 2 and requests audio focus
     * again; states such as 1, 6 and 7 are ignored.
     */
    @Override
    public void resumeVideo() {
        if (currentState == 2) {
            return;
        }

        if (currentState == 5) {
            playAndSyncStatus();
            if (audioFocusMonitor != null) {
                audioFocusMonitor.requestAudioFocus();
            }
        }
    }

    /**
     * A negative position returns before seeking. A seek while paused also resumes playback.
     * currentPosition is zeroed afterwards so the fallback in getCurrentPositionWhenPlaying stops
     * reporting the old position.
     */
    @Override
    public void seekTo(long position) {
        currentPosition = position;

        if (currentPosition < 0) return;

        getPlayerFactory().getVideoPlayer().seekTo(currentPosition);
        if (currentState == 5) {
            playAndSyncStatus();
            if (audioFocusMonitor != null) {
                audioFocusMonitor.requestAudioFocus();
            }
        }
        currentPosition = 0;//拖动后清空进度记录
    }

    /**
     * Handles the player's ready event. It picks the start position from percent, history or the
     * stored value, chooses and applies a quality, informs the subclass, and starts playback
     * unless isDLNAPlaying says otherwise.
     */
    @Override
    public void onPrepared(IVideoToken iVideoToken) {
        try {
            logTracker.trackLog("onPrepare currentState = " + currentState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ignored unless still in state 1, for example when an error moved the view to 7 or a
        // release moved it to 0 before the player finished preparing.
        if (currentState != 1) {
            return;
        }

        if (videoCallback != null) {
            videoCallback.onVideoPrepareDone(iVideoToken);
        }
        hadPrepared = true;
        //seekStartPercent比例优先级大于seekStartMillisecond时间
        long duration = playerFactory.getVideoPlayer().getDuration();
        // For example, a 600,000 ms duration with 0.25 gives a start of 150,000 ms; 0, or any
        // value of 1 or more, leaves seekStartMillisecond unchanged.
        if (0 < seekStartPercent && seekStartPercent < 1) {
            seekStartMillisecond = (long) (duration * seekStartPercent);
            seekStartPercent = 0; //清除标识,因为回放history也能改seekStartMillisecond
        }
        //获取历史记录时间进行更新
        if(needCheckLocalHistory) {
            // A saved position replaces the start if it is positive and at least 5 seconds before
            // the end: with a 600,000 ms duration, 120,000 resumes there, while 597,000 is
            // ignored.
            String tag = iVideoToken.getUniqueTag();
            long lastHistoryMills = HistoryDatabaseUtils.getVideoHistory(getContext(), tag);
            if (0 < lastHistoryMills && lastHistoryMills < duration - 5 * 1000) { //与结束差值5s
                seekStartMillisecond = lastHistoryMills;
            }
        }

        try {
            // Inputs to the quality choice: the stored preference, the player's default and the
            // qualities the stream offers; currentQuality stays at the default whenever no switch
            // is made.
            int currentQualityMode = SharePreferenceUtils.getQuality(getContext());
            int defaultQuality = playerFactory.getVideoPlayer().getQuality();
            List<Integer> qualityList = playerFactory.getVideoPlayer().getQualityList();
            //设置当前清晰度
            currentQuality = defaultQuality;
            if (canSwitchQuality) {
                // A legal stored preference is applied only if the list contains it and it differs
                // from the default.
                if (NicoVideoLandscapeControlView.isQualityLegal(currentQualityMode)) {
                    if ((qualityList != null) && qualityList.contains(currentQualityMode) && currentQualityMode != defaultQuality) {
                        //设置了合法 && cdn支持
                        currentQuality = currentQualityMode;
                        expectQuality = currentQuality;
                        showQualitySuccessTips = false;
                        playerFactory.getVideoPlayer().changeQuality(expectQuality);
                    }
                } else {//智能
                    // Any other stored value means smart mode: prefer QUALITY_STAND, then
                    // QUALITY_LOW, else the last list entry if legal. For example, [3, 1] picks 1,
                    // and [3, 4] picks 4 when 4 is legal; a null or empty list keeps the default
                    // and switches nothing.
                    if (qualityList != null && qualityList.size() > 0) {
                        if (qualityList.contains(QUALITY_STAND)) {
                            currentQuality = QUALITY_STAND;
                        } else if (qualityList.contains(QUALITY_LOW)) {
                            currentQuality = QUALITY_LOW;
                        } else {
                            Integer lastQuality = qualityList.get(qualityList.size() - 1);
                            if (NicoVideoLandscapeControlView.isQualityLegal(lastQuality)) {
                                currentQuality = lastQuality;
                            }
                        }
                        expectQuality = currentQuality;
                        showQualitySuccessTips = false;
                        if (expectQuality != defaultQuality) {
                            playerFactory.getVideoPlayer().changeQuality(expectQuality);
                        }
                    }
                }
            }
            // Reached whether or not switching is allowed; an exception above skips it and is only
            // logged.
            initVideoQualityList(currentQuality, smartQuality, qualityList);
        } catch (Exception e) {
            try {
                logTracker.trackLog("onPrepare 切换清晰度 exp = " + e.getMessage());
                e.printStackTrace();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        try {
            logTracker.track(iVideoToken, "OnPrepared", new LogTracker.TrackAssistBuilder()
                    .time(DateUtils.getCurrentTime())
                    .resolutionRatio(QualityFriendlyDescUtils.getSimpleQualityDesc(currentQuality)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When isDLNAPlaying returns true, the local player is prepared but neither started nor
        // seeked.
        if (!isDLNAPlaying()) {
            // The pending start is applied once and reset to 0, so a later prepare does not seek
            // there again unless onError or init sets it anew.
            if (seekStartMillisecond > 0) {
                playerFactory.getVideoPlayer().seekTo(seekStartMillisecond);
                play();
                seekStartMillisecond = 0;
            } else {
                play();
            }
            showControlView(isFirstPlayShowControl);
        }
    }

    /**
     * Receives the quality chosen in onPrepared, smartQuality, and the player's list, which may be
     * null.
     */
    protected abstract void initVideoQualityList(int currentQuality, int smartQuality, List<Integer> qualityList);

    /**
     * Called from initVideoPlayer only when autoLoop is true, so its argument is true there.
     */
    protected abstract void onLoopPlay(boolean autoLoop);

    /**
     * 初始化播放器渲染view
     */
    protected abstract boolean initRenderView(TextureView.SurfaceTextureListener surfaceTextureListener, SurfaceHolder.Callback
            surfaceHolderCallback);

    /**
     * Hook for subclasses; true stops onPrepared from starting local playback.
     */
    protected boolean isDLNAPlaying() {
        return false;
    }

    /**
     * 初始化监听
     */
    protected abstract void initHierarchies(ViewGroup rootContainer, ArrayList<IVideoHierarchy> hierarchies);

    /**
     * Called by setup on each call after the first.
     */
    protected abstract void updateHierarchies(ArrayList<IVideoHierarchy> hierarchies);

    /**
     * Notifies the callback, starts the player and binds this view to NicoVideoManager; it leaves
     * currentState alone, so state 2 comes from playAndSyncStatus or onFirstFrameStart.
     */
    @Override
    public void play() {
        if (videoCallback != null) {
            videoCallback.onVideoStart(videoToken);
        }
        playerFactory.getVideoPlayer().start();
        //Nico视频公用管理设置
        NicoVideoManager.newInstance().bind(this);
    }

    public void playAndSyncStatus() {
        play();
        syncPlayerStatus(2);
    }

    /**
     * Restarts progress updates after 1000 ms while playing; in any other state it pushes one
     * update so a paused bar shows the new position.
     */
    @Override
    public void onSeekComplete() {
        //拖动结束恢复进度条更新
        if (currentState == 2) {
            getVideoTaskManager().startTask("ProgressTask", 1000L);
        } else {
            onVideoTimeChange(getCurrentPositionWhenPlaying(), getDuration(), getBufferedPosition());
        }
    }

    /**
     * Logs the error, stops education tracking, keeps the failure position for a retry, and enters
     * state 7, which releases the player if this view is current with NicoVideoManager.
     */
    @Override
    public void onError(int errorCode, String message) {
        try {
            logTracker.track(videoToken, "OnError", new LogTracker.TrackAssistBuilder()
                    .trackDesc("errorCode = " + errorCode + ",msg=" + message)
                    .bandwidth().time(DateUtils.getCurrentTime())
                    .resolutionRatio(QualityFriendlyDescUtils.getSimpleQualityDesc(currentQuality)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopTimer();
        seekStartMillisecond = getCurrentPositionWhenPlaying(); //播放失败时,记录失败时的播放时间,用于重试播放
        syncPlayerStatus(7);
    }

    /**
     * Reads the player only in states 2 and 5; otherwise, or when the player reports 0, it returns
     * currentPosition if positive. For example, paused at 42,000 ms with the player reporting 0
     * still yields 42,000.
     */
    @Override
    public long getCurrentPositionWhenPlaying() {
        long position = 0;
        if (currentState == 2 || currentState == 5) {
            position = playerFactory.getVideoPlayer().getCurrentPosition();
        }
        //某些视频内核进度没那么快,所以进度条频繁跳到0了,此处用最后记录的进度代替
        if (position == 0 && currentPosition > 0) {
            position = currentPosition;
        }
        return position;
    }

    @Override
    public long getDuration() {
        return playerFactory.getVideoPlayer().getDuration();
    }

    /**
     * For example, 30,000 ms into a 120,000 ms video gives 0.25; a duration of 0 or less, or any
     * exception, gives 0.
     */
    @Override
    public float getPlayPercent() {
        try {
            long duration = getDuration();
            return duration > 0 ? getCurrentPositionWhenPlaying() / (duration * 1.0f) : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Logs the stop, tells the callback and stops education tracking; it does not change
     * currentState.
     */
    @Override
    public void onVideoStop() {
        try {
            logTracker.track(videoToken, "OnStopped", new LogTracker.TrackAssistBuilder()
                    .time(DateUtils.getCurrentTime())
                    .resolutionRatio(QualityFriendlyDescUtils.getSimpleQualityDesc(currentQuality)).build());
            if (videoCallback != null) {
                videoCallback.onVideoStop(videoToken);
            }
            stopTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entering state 2 starts the progress and hide tasks. Two checks can then pause right away: a
     * network type other than 1 while other networks are disallowed, or a pause requested during
     * preparing. Either return skips the OnFirstFrameStart log and the education timer.
     */
    @Override
    public void onFirstFrameStart() {
        if (videoCallback != null) {
            videoCallback.onVideoFirstFrameStart();
            // The speed hook runs only when a callback is set.
            speedInitWhenFirstFrame();
        }
        if (currentState == 1 || currentState == 2) {
            syncPlayerStatus(2);
        }
        //不允许4G播放并且网络连接时,非wifi下暂停
        if (!isEnablePlayIn4G() && NetworkUtils.isNetworkAvailable(getContext())) {
            int networkType = NetworkUtils.getNetworkType(getContext());
            this.networkType = networkType;
            if (networkType != 1) { //非wifi下
                pauseVideo();
                onQuitNetworkWifi(this.networkType);
                return;
            }
        }
        if (pauseBeforePrepare) { //准备前点了暂停
            pauseVideo();
            return;
        }
        try {
            logTracker.track(videoToken, "OnFirstFrameStart", new LogTracker.TrackAssistBuilder()
                    .time(DateUtils.getCurrentTime())
                    .resolutionRatio(QualityFriendlyDescUtils.getSimpleQualityDesc(currentQuality)).build());
            startTimer();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            stopTimer();
            System.gc();
        }

    }

    /**
     * Records the quality the player reports and shows the success toast at most once per armed
     * flag.
     */
    @Override
    public void onChangeQualitySuccess(int currentQuality) {
        this.currentQuality = currentQuality;
        if (showQualitySuccessTips) {
            ToastUtils.toast(getContext(), "已为您开启" + QualityFriendlyDescUtils.getSimpleQualityDesc(this.currentQuality));
            showQualitySuccessTips = false;
        }
    }

    /**
     * Opens the quality dialog on each control layer whose landscape control is a
     * NicoVideoLandscapeControlView; other layers are skipped and exceptions are only printed.
     */
    protected void showVideoQualityTip() {
        try {
            if (hierarchyChains != null && hierarchyChains.size() > 0) {
                for (IVideoHierarchy item : hierarchyChains) {
                    if (item instanceof IVideoControlHierarchy) {
                        INicoVideoControl landScapeControl = ((IVideoControlHierarchy) item).getLandScapeControl();
                        if (landScapeControl instanceof NicoVideoLandscapeControlView) {
                            ((NicoVideoLandscapeControlView) landScapeControl).openVideoQualityTipDialog();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadProgress(int percent) {

    }

    /**
     * Called after the pause when playback leaves network type 1, with the new type.
     */
    protected abstract void onQuitNetworkWifi(int networkType);

    @Override
    public void onLoopStart() {

    }

    /**
     * Logs the start of loading and starts two independent 3-second timers delivered on the main
     * thread; onLoadingEnd cancels both.
     */
    @Override
    public void onLoadingStart() {
        try {
            if (isLoadingNow()){
                return;
            }
            logTracker.track(videoToken, "OnLoadStart", new LogTracker.TrackAssistBuilder()
                    .time(DateUtils.getCurrentTime())
                    .resolutionRatio(QualityFriendlyDescUtils.getSimpleQualityDesc(currentQuality)).build());

            // After 3 seconds of loading, it shows the loading UI. If the stored flag is not yet
            // set, it sets it and either opens the quality dialog (fullscreen with switching
            // allowed) or shows a long toast (small view). A fullscreen stall with switching
            // disabled still uses up the flag.
            Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    loadingTipsDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                    showLoading();

                    if (!SharePreferenceUtils.getQualityShowFlag(getContext())) {
                        SharePreferenceUtils.saveQualityShowFlag(getContext(), true);
                        if (isFullscreen()) {
                            if (canSwitchQuality) {
                                showVideoQualityTip();
                            }
                        } else {
                            ToastUtils.toastLong(getContext(), "好像卡住了，全屏降低清晰度更流畅哦~");
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
            // Starts bandwidth sampling at once and, after 3 seconds, logs an OnLoading event with
            // the sampled bandwidth; onLoadingEnd disposes this timer, so a shorter stall logs no
            // OnLoading event.
            Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    timeoutTimer = d;
                    if (!DeviceBandwidthSampler.getInstance().isSampling()) {
                        DeviceBandwidthSampler.getInstance().startSampling();
                    }
                }

                @Override
                public void onNext(Long aLong) {
                    if (DeviceBandwidthSampler.getInstance().isSampling()) {
                        DeviceBandwidthSampler.getInstance().stopSampling();
                        logTracker.track(videoToken, "OnLoading", new LogTracker.TrackAssistBuilder()
                                .time(DateUtils.getCurrentTime())
                                .bandwidth()
                                .resolutionRatio(QualityFriendlyDescUtils.getSimpleQualityDesc(currentQuality)).build());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hook for subclasses, run from the first loading timer.
     */
    protected void showLoading() {

    }

    /**
     * Hook for subclasses, run on the first frame when a callback is set.
     */
    protected void speedInitWhenFirstFrame() {

    }

    /**
     * Disposes and clears both loading timers so their delayed actions never run, then logs the
     * end of loading.
     */
    @Override
    public void onLoadingEnd() {
        try {
            if (timeoutTimer != null) {
                if (!timeoutTimer.isDisposed()) {
                    timeoutTimer.dispose();
                }
                timeoutTimer = null;
            }

            if (loadingTipsDisposable != null) {
                if (!loadingTipsDisposable.isDisposed()) {
                    loadingTipsDisposable.dispose();
                }
                loadingTipsDisposable = null;
            }
            logTracker.track(videoToken, "OnLoadEnd", new LogTracker.TrackAssistBuilder()
                    .time(DateUtils.getCurrentTime())
                    .resolutionRatio(QualityFriendlyDescUtils.getSimpleQualityDesc(currentQuality)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //---------------------------IPlayerStateSetter-------------------------------------
    @Override
    public void setSurfaceViewListener(SurfaceHolder.Callback surfaceHolderCallback) {
        this.surfaceHolderCallback = surfaceHolderCallback;
    }

    @Override
    public void setSurfaceTextureListener(TextureView.SurfaceTextureListener surfaceTextureListener) {
        this.surfaceTextureListener = surfaceTextureListener;
    }

    /**
     * Central state switch: it stores the state, updates tasks, monitors and sharing for the cases
     * below, then asks the subclass to redraw.
     */
    public void syncPlayerStatus(int currentState) {
        this.currentState = currentState;
        // hadPrepared is cleared for reset, completion and error, so the next prepare does not
        // pause the old player.
        if (currentState == 0 || currentState == 6 || currentState == 7) {
            hadPrepared = false;
        }

        switch (currentState) {
            // Stops NicoVideoManager's video if this view owns it, releases audio focus, destroys
            // the network monitor (a later prepare recreates it) and clears all tasks, which
            // initTask registers again.
            case 0:
                if (isCurrentMediaListener()) {
                    NicoVideoManager.newInstance().stopVideo();
                }
                if (audioFocusMonitor != null) {
                    audioFocusMonitor.abandonAudioFocus();
                }
                //清除网络监听
                if (networkMonitor != null) {
                    networkMonitor.destroyNetworkMonitor();
                    networkMonitor = null;
                }

                VideoTaskManager task = getVideoTaskManager();
                task.clearTask();
                break;
            // While preparing, only the hide task is cancelled, so the controls stay as they are.
            case 1:
                VideoTaskManager task1 = getVideoTaskManager();
                task1.cancelTask("HideControlHierarchyTask");
                break;
            // Progress starts at once and hiding after hideControlViewTime; both task names come
            // from initTask.
            case 2:
                VideoTaskManager task2 = getVideoTaskManager();
                task2.startTask("ProgressTask", 0L);
                task2.startTask("HideControlHierarchyTask", hideControlViewTime);
                break;
            // Pushes a final progress update, stops both tasks and keeps the controls visible.
            case 5:
                onVideoTimeChange(getCurrentPositionWhenPlaying(), getDuration(), getBufferedPosition());

                VideoTaskManager task3 = getVideoTaskManager();
                task3.cancelTask("ProgressTask");
                task3.cancelTask("HideControlHierarchyTask");
                showControlView(true);
                break;
            case 6:
                VideoTaskManager task4 = getVideoTaskManager();
                task4.cancelTask("ProgressTask");
                task4.cancelTask("HideControlHierarchyTask");
                break;
            // Releases the player only when this view is NicoVideoManager's current view.
            case 7:
                if(isCurrentMediaListener()){
                    releaseVideo();
                }
                break;
        }
        // The subclass redraws for every value, including states without a case.
        updateHierarchyView(currentState);
    }

    /**
     * Runs in order: notify, stop tracking, log, enter state 6 (cancels tasks), show the controls,
     * delete saved history, reset the position, then release audio focus, the keep-screen-on flag
     * and the network monitor.
     */
    @Override
    public void onAutoCompletion() {
        if (videoCallback != null) {
            videoCallback.onVideoAutoComplete(videoToken);
        }
        stopTimer();
        try {
            logTracker.track(videoToken, "OnCompletion", new LogTracker.TrackAssistBuilder()
                    .time(DateUtils.getCurrentTime())
                    .resolutionRatio(QualityFriendlyDescUtils.getSimpleQualityDesc(currentQuality)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        syncPlayerStatus(6);
        showControlView(true);
        // Deleting the history makes the next onPrepared for this tag start from the beginning or
        // the builder's start.
        HistoryDatabaseUtils.deleteVideoHistory(getContext(), videoToken.getUniqueTag());
        currentPosition = 0;

        //清除音频焦点
        if (audioFocusMonitor != null) {
            audioFocusMonitor.abandonAudioFocus();
        }

        //取消屏幕常亮
        Activity activity = ActivityUtils.getActivity(getContext());
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (networkMonitor != null) {
            networkMonitor.destroyNetworkMonitor();
            networkMonitor = null;
        }
    }

    //---------------------release---------------------------------
    @Override
    public void release() {
        // Returns at once when already in state 0, so only the first of repeated calls, such as
        // the one from onDetachedFromWindow, does the work.
        if (currentState == 0) return;
        // Entering state 0 first stops shared playback, audio focus and tasks before the player
        // itself is released below.
        syncPlayerStatus(0);

        // The callback hears onVideoRelease and is then dropped, so nothing later reaches it.
        if (videoCallback != null) {
            videoCallback.onVideoRelease();
            videoCallback = null;
        }

        //未播放结束前释放时,记录观看位置
        if (playerFactory.getVideoPlayer().getCurrentPosition() != playerFactory.getVideoPlayer().getDuration()) {
            if (needCheckLocalHistory) {
                HistoryDatabaseUtils.setVideoHistory(getContext(), videoToken.getUniqueTag(), playerFactory.getVideoPlayer().getCurrentPosition());
            }
        }

        // Teardown runs in this order: subclass layers, position and keep-screen-on flag, player,
        // tasks, monitors, the NicoVideoManager binding, lifecycle binding, tracker bean and
        // builder.
        releaseHierarchy();
        resolveDefault();
        releaseVideo();
        releaseTask();
        releaseMonitor();
        NicoVideoManager.newInstance().unBind(this);
        if(lifecycleManager != null) {
            lifecycleManager.cancelLifecycle();
            lifecycleManager = null;
        }
        eduBuilder = null;
        if (videoBuilder != null) {
            videoBuilder.onRelease();
            videoBuilder = null;
        }
    }

    protected abstract void releaseHierarchy();

    /**
     * Used by release and by state 7; it stops and releases the player but keeps the factory
     * reference, so a later prepare can create a new player through it.
     */
    protected void releaseVideo() {
        stopTimer();
        if (playerFactory != null) {
            playerFactory.getVideoPlayer().stop();
            playerFactory.release();
        }
    }

    /**
     * Drops the manager; getVideoTaskManager creates a fresh empty one on next use, and initTask
     * then registers the tasks again.
     */
    private void releaseTask() {
        if (videoTaskManager != null) {
            videoTaskManager.clearTask();
            videoTaskManager = null;
        }
    }

    /**
     * Also reached through releaseGlobalMonitor; listeners are detached before each monitor is
     * dropped, and the monitors are recreated lazily by later prepares or fullscreen.
     */
    private void releaseMonitor() {
        if(networkMonitor != null) {
            networkMonitor.destroyNetworkMonitor();
            networkMonitor = null;
        }

        if(audioFocusMonitor != null) {
            audioFocusMonitor.abandonAudioFocus();
            audioFocusMonitor.setOnAudioFocusListener(null);
            audioFocusMonitor = null;
        }

        if(deviceOrientationMonitor != null) {
            deviceOrientationMonitor.disable();
            deviceOrientationMonitor.setOnOrientationListener(null);
            deviceOrientationMonitor = null;
        }
    }

    /**
     * Clears the saved position and the keep-screen-on flag set in prepareAfterCheckToken.
     */
    private void resolveDefault() {
        currentPosition = 0;
        ActivityUtils.getActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    //---------------------其他属性---------------------------------
    public abstract void showControlView(boolean show);

    //更新播放各状态UI和相关变量数据
    protected abstract void updateHierarchyView(int currentState);

    /**
     * Receives position, duration and buffered position from the progress task, pauses, seek
     * completions and state 5.
     */
    protected abstract void onVideoTimeChange(long position, long duration, long buffer);

    //---------------------getter方法---------------------------------
    protected boolean isCurrentMediaListener() {
        // True only if NicoVideoManager's current view is this instance; prepare and play bind it.
        NicoVideoManager nicoVideoManager = NicoVideoManager.newInstance();
        return nicoVideoManager.getCurrentVideoView() != null && nicoVideoManager.getCurrentVideoView() == this;
    }

    /**
     * Leaving the window releases everything; fullscreen avoids this by moving only rootContainer.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    @Override
    public boolean isFullscreen() {
        return isFullscreen;
    }

    public int getCurrentState() {
        return currentState;
    }

    @Override
    public IVideoPlayerFactory getPlayerFactory() {
        return playerFactory;
    }

    /**
     * Created lazily; releaseTask drops it and the next call to the getter makes a new one.
     */
    private VideoTaskManager videoTaskManager;
    public VideoTaskManager getVideoTaskManager() {
        if(videoTaskManager == null) {
            videoTaskManager = new VideoTaskManager();
        }
        return videoTaskManager;
    }

    /**
     * Buffered position straight from the player, passed to onVideoTimeChange.
     */
    public long getBufferedPosition() {
        return playerFactory.getVideoPlayer().getBufferedPosition();
    }

    /**
     * Both overloads toggle fullscreen and report the requested value to the callback, even when
     * the start or stop method returned early because the view was already in that mode or had no
     * activity.
     */
    @Override
    public void fullscreen(boolean isFullscreen, Activity activity) {
        if (isFullscreen) {
            startFullscreen(activity);
        } else {
            stopFullscreen(activity);
        }
        if (videoCallback != null) {
            videoCallback.changeOrientation(isFullscreen);
        }
    }

    /**
     * Same as the overload above, with the activity taken from this view's context.
     */
    @Override
    public void fullscreen(boolean isFullscreen) {
        if (isFullscreen) {
            startFullscreen(ActivityUtils.getActivity(getContext()));
        } else {
            stopFullscreen(ActivityUtils.getActivity(getContext()));
        }
        if (videoCallback != null) {
            videoCallback.changeOrientation(isFullscreen);
        }
    }

    /**
     * Does nothing when already fullscreen or without an activity. Otherwise it locks landscape,
     * shows the controls, schedules hiding unless paused, sets FLAG_FULLSCREEN after saving the
     * decor flags, hides the action bar, moves rootContainer to the content view, hides the system
     * bars and enables the orientation monitor.
     */
    public void startFullscreen(Activity activity) {
        if(isFullscreen() || activity == null) {
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        isFullscreen = true;
        showControlView(true); //展开显示控制栏

        //非暂停状态才进行隐藏(重置)任务
        if (currentState != 5) {
            getVideoTaskManager().startTask("HideControlHierarchyTask", hideControlViewTime);
        }

        if (getContext() instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = ((FragmentActivity) getContext());
            systemUiVisibility = fragmentActivity.getWindow().getDecorView().getSystemUiVisibility();
            fragmentActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // isFull becomes true only if the window still lacks FLAG_FULLSCREEN here, such as when
        // the context is not a FragmentActivity; stopFullscreen then skips restoring window flags.
        if((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0){
            isFull = true;
        }

        AppCompatActivity appCompatActivity = ActivityUtils.getAppCompActivity(getContext());
        ActionBar actionBar;
        if (appCompatActivity != null) {
            actionBar = appCompatActivity.getSupportActionBar();

            if (actionBar != null && actionBar.isShowing()) {
                actionBar.setShowHideAnimationEnabled(false);
                actionBar.hide();
            }
        }

        //删除rootContainer,添加到window顶部
        removeView(rootContainer);
        // rootContainer is added at full size to android.R.id.content, so it covers the whole
        // window while this view keeps its place in the layout.
        ViewGroup vp = ActivityUtils.getActivity(getContext()).findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        vp.addView(rootContainer, params);

        NavigatorUtils.hideBar(activity.getWindow(),this, WindowInsetsCompat.Type.systemBars());

        // The monitor exists only with privacy consent; without it, the orientation stays plain
        // landscape.
        initDeviceOrientationMonitor();
        if(deviceOrientationMonitor != null) {
            deviceOrientationMonitor.enable();
        }
        currentOrientation = LANDSCAPE;
        syncGestureHierarchyLockStatus();
    }

    /**
     * Hook run after every orientation switch in startFullscreen and stopFullscreen.
     */
    protected void syncGestureHierarchyLockStatus(){

    }

    /**
     * Reverses startFullscreen: portrait unless forced landscape, controls shown, window flags and
     * action bar restored, rootContainer moved back, monitor disabled and system bars restored.
     */
    protected void stopFullscreen(Activity activity) {
        if (!isFullscreen) return;
        //当前activity不是强制横屏时
        if (!isDeviceLandscape) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        isFullscreen = false;
        showControlView(true);//返回效果,展开显示控制栏
        if (currentState != 5) {
            getVideoTaskManager().startTask("HideControlHierarchyTask", hideControlViewTime);
        }
        // Window flags are restored only when isFull is false, and FLAG_FULLSCREEN is kept if the
        // page started with both bars hidden.
        if (!isFull && getContext() instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) getContext();
            if(!isOriginFullScreen) {
                fragmentActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            fragmentActivity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
        AppCompatActivity appCompatActivity = ActivityUtils.getAppCompActivity(getContext());
        ActionBar actionBar;
        if (appCompatActivity != null) {
            actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null && !actionBar.isShowing()) {
                actionBar.setShowHideAnimationEnabled(false);
                actionBar.show();
            }
        }
        //删除rootContainer,添加到原处
       ViewGroup vp = ActivityUtils.getActivity(getContext()).findViewById(android.R.id.content);
        // Moves rootContainer back under this view with full-size params.
        vp.removeView(rootContainer);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(rootContainer, params);

        // The monitor is disabled but kept, so the next startFullscreen reuses it.
        if(deviceOrientationMonitor != null) {
            deviceOrientationMonitor.disable();
        }
        currentOrientation = PORTRAIT;
        syncGestureHierarchyLockStatus();

        // Restores the bar visibility captured by the constructor's insets listener.
        NavigatorUtils.handleSystemBarVisible(activity.getWindow(), this, systemBarVisible);

    }

    /**
     * Creates the monitor once, and only with privacy consent, but sets a fresh listener on each
     * call. Portrait readings are ignored, and landscape readings choose normal or reverse
     * landscape.
     */
    protected void initDeviceOrientationMonitor() {
        if(deviceOrientationMonitor == null && isUserPrivacyAgree) {
            deviceOrientationMonitor = new DeviceOrientationMonitor(getContext());
        }
        if (deviceOrientationMonitor != null) {
            deviceOrientationMonitor.setOnOrientationListener(new DeviceOrientationMonitor.OnOrientationListener() {

                @Override
                public void portrait() {}

                @Override
                public void landscape(boolean isLandscape) {
                    Activity activity = ActivityUtils.getActivity(getContext());
                    if (activity == null) return;
                    if (isLandscape) {
                        onOrientationLandscape(activity);
                    } else {
                        onOrientationReverseLandscape(activity);
                    }
                }
            });
        }
    }

    /**
     * Stores the choice in the private preferences file video_4g under the key 4g, shared by every
     * instance of this view.
     */
    public void setCanPlayOn4G(boolean can) {
        SharedPreferences.Editor e =
                ShadowSharedPreferences.getSharedPreferences(getContext(), "video_4g", Context.MODE_PRIVATE).edit();
        e.putBoolean("4g", can);
        e.apply();
    }

    /**
     * Defaults to false when nothing was stored, which makes onFirstFrameStart pause on network
     * types other than 1.
     */
    public boolean isEnablePlayIn4G() {
        SharedPreferences sp = ShadowSharedPreferences.getSharedPreferences(getContext(), "video_4g", Context.MODE_PRIVATE);
        return sp.getBoolean("4g", false);
    }

    /**
     * Acts only while fullscreen and only on a change, so repeated sensor readings for the same
     * side do not request the orientation again.
     */
    protected void onOrientationReverseLandscape(Activity activity) {
        if (!isFullscreen()) return;
        if (currentOrientation == REVERSE_LANDSCAPE) return;

        currentOrientation = REVERSE_LANDSCAPE;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    /**
     * Same guards as the reverse case, for the normal landscape side.
     */
    protected void onOrientationLandscape(Activity activity) {
        if (!isFullscreen()) return;//正常全屏 或 强制全屏都会被监听
        if (currentOrientation == LANDSCAPE) return;

        currentOrientation = LANDSCAPE;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * While fullscreen, it forces landscape with FLAG_FULLSCREEN and hidden bars unless the
     * activity already requests landscape or reverse landscape; outside fullscreen it does
     * nothing.
     */
    public void checkVideoOrientation() {
        Activity activity = ActivityUtils.getActivity(getContext());
        if (activity == null) return;
        int originRequestOrientation = activity.getRequestedOrientation();

        //全屏
        if (isFullscreen()) {
            if (originRequestOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    || originRequestOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) return;//横屏则跳过修改

            //非横屏 => 强制横屏
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            currentOrientation = LANDSCAPE;
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            NavigatorUtils.hideBar(activity.getWindow(),this, WindowInsetsCompat.Type.systemBars());
        }
    }

    public AudioFocusMonitor getAudioFocusMonitor() {
        return audioFocusMonitor;
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying(){
        // True only in state 2, so a view that is still preparing (state 1) does not count as
        // playing.
        return getCurrentState() == 2;
    }

    @Override
    public IVideoToken getVideoToken() {
        return videoToken;
    }

    /**
     * Overrides the value the constructor's insets listener derives.
     */
    public void setOriginFullScreen(boolean originFullScreen) {
        isOriginFullScreen = originFullScreen;
    }

    /**
     * 前置参数currentPlaySpeed
     * 这里进行播放倍速的设置
     */
    @Override
    public void setVideoViewPlaySpeed(VideoPlaySpeedConstant videoPlaySpeedConstant) {
        this.currentPlaySpeed = videoPlaySpeedConstant;
        // The speed is stored even without a player; restarting the timer makes its period follow
        // the new speed, such as 2,500 ms at speed 2.
        if (playerFactory != null && playerFactory.getVideoPlayer() != null) {
            playerFactory.getVideoPlayer().setPlaySpeed(videoPlaySpeedConstant.getSpeedValue());
            startTimer();//通知开始统计
        }
    }

    @Override
    public VideoPlaySpeedConstant getVideoViewPlaySpeed() {
        return currentPlaySpeed;
    }


    /**
     * Runs only when the tracker bean, tracker and factory all exist. It replaces any running
     * timer with one whose task fires at once and then every section divided by speed ms, such as
     * 5,000 ms at speed 1, reporting played and total periods and the speed as text.
     */
    private void startTimer() {
        if (eduBuilder == null || logTracker == null || playerFactory == null) return;
        stopTimer();
        timer = new ShadowTimer("\u200bdyp.com.library.view.BaseVideoView");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (logTracker == null || playerFactory == null || playerFactory.getVideoPlayer() == null) return;
                // Counts are rounded up, so a 2,000 ms position already counts as one played
                // period.
                totalPeriod = (int) Math.ceil(playerFactory.getVideoPlayer().getDuration() / section);
                playPeriod = (int) Math.ceil(playerFactory.getVideoPlayer().getCurrentPosition() / section);
                // Skipped while the duration is 0, so no report goes out before the player knows
                // the length.
                if (totalPeriod > 0) {
                    logTracker.trackEducationInfo(playPeriod, totalPeriod, currentPlaySpeed.getSpeedValue() + "");
                }
            }
        }, 0, (int) (section / currentPlaySpeed.getSpeedValue()));
    }

    /**
     * Cancels and drops the timer; calling it without a timer only sets the field to null.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }


    /**
     * Exposes releaseMonitor to callers outside the class.
     */
    @Override
    public void releaseGlobalMonitor() {
       releaseMonitor();

    }

    @Override
    public boolean supportSmallWindow(){
        return supportSmallWindow;
    }

    @Override
    public void setSmallSurfaceTextureListener(TextureView.SurfaceTextureListener listener){
        // Forwards the listener to the callback's getRenderListener; without a callback it has no
        // effect.
        if (videoCallback!=null){
            videoCallback.getRenderListener(listener);
        }
    }

    /**
     * 切换渲染视图
     * 在可支持多视图切换的情况下
     * 是否为小视窗渲染视图
     * @param isSmallSurface
     */
    public void switchSurface(boolean isSmallSurface){
        // Delegates straight to the factory's player.
        playerFactory.getVideoPlayer().switchSurface(isSmallSurface);
    }

}
