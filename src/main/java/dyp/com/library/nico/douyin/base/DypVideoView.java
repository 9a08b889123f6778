/*
 * Abstract video view that drives a player from an IVideoPlayerFactory through a numeric state
 * kept in currentState. init registers the caller's callback and stores the factory. prepare()
 * sets state 1 and asks the factory for a token; a non-null token creates the progress task, keeps
 * the screen on, builds the player and prepares it. The player then reports back through the
 * IVideoViewListener methods here, such as onPrepared, onFirstFrameStart and onAutoCompletion.
 * Every state change goes through syncPlayerStatus, which starts or cancels the progress task and
 * hands the new state to the subclass through updateHierarchyView.
 */
package dyp.com.library.nico.douyin.base;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import dyp.com.library.manager.NicoVideoManager;
import dyp.com.library.player.IVideoPlayerFactory;
import dyp.com.library.player.IVideoToken;
import dyp.com.library.task.VideoTaskManager;
import dyp.com.library.task.concrete.ProgressTask;
import com.dorrotor.base_lib.utils.ActivityUtils;
import dyp.com.library.utils.NetworkUtils;
import dyp.com.library.view.IVideoViewListener;
import dyp.com.library.view.builder.VideoBuilder;
import dyp.com.library.view.callback.VideoCallback;
import dyp.com.library.view.callback.VideoCallbackDispatcher;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

/**
 * Subclasses supply the UI side: the view update per state, time display, quality list, surface
 * refresh, the metered-network hook and initVideoData.
 */
public abstract class DypVideoView extends FrameLayout implements IVideoViewListener {
    public static String tag = "DouyinVideoView";
    // 是否是请求播放状态 ， 此状态不等同于playing
    private boolean isRequestPlaying = false;
    private VideoCallback realVideoCallback; // 实际的回调
    /**
     * The dispatcher holds whichever callback init registered; videoCallback is its proxy, so
     * callers always talk to the proxy, never to the registered callback directly.
     */
    private final VideoCallbackDispatcher videoCallbackDispatcher = new VideoCallbackDispatcher();
    public VideoCallback<IVideoToken> videoCallback = videoCallbackDispatcher.getVideoCallback(); // 代理
    private IVideoToken videoToken;
    /**
     * Set when pauseVideo is called in state 1 or 9, and consumed at the first frame, where the
     * deferred pause is applied.
     */
    public boolean pauseBeforePrepare;
    private int currentState;
    /**
     * Read once in onPrepared; if true it triggers play() and is then cleared, so it must be set
     * again before each prepare.
     */
    public boolean playAfterPrepare;
    protected boolean hadPrepared;
    /**
     * Created lazily by getVideoTaskManager and nulled by releaseTask, so the next access after a
     * release yields an empty manager.
     */
    private VideoTaskManager videoTaskManager;
    private IVideoPlayerFactory playerFactory;
    /**
     * Handed to the player only in initVideoPlayer, so it must be set before the token check
     * succeeds to have an effect.
     */
    public int debugPosition;
    /**
     * While false, every first frame on an available non-Wi-Fi network calls onPlayByFlowRate;
     * only the setter changes it.
     */
    private boolean playByFlowRate;
    protected int currentQuality;
    protected long currentDebugPosition;
    /**
     * Null means no switch at prepare time, because no list entry equals null.
     */
    private Integer recommendVideoRate;

    public DypVideoView(Context context) {
        this(context, null);
    }

    public DypVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DypVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NicoVideoManager getVideoManager() {
        return NicoVideoManager.newInstance();
    }

    /**
     * Must run before prepare, play or stop, which use playerFactory without a null check; calling
     * it again unregisters the previous callback so events are not delivered twice.
     */
    public void init(VideoBuilder videoBuilder) {
        if (realVideoCallback != null) {
            videoCallbackDispatcher.unregisterCallback(realVideoCallback);
        }
        realVideoCallback = videoBuilder.videoCallback;
        videoCallbackDispatcher.registerCallback(realVideoCallback);
        playerFactory = videoBuilder.playerAgent;
        initVideoData(videoBuilder);
    }

    public VideoTaskManager getVideoTaskManager() {
        if (videoTaskManager == null) {
            videoTaskManager = new VideoTaskManager();
        }
        return videoTaskManager;
    }

    @Override
    public void setSmallSurfaceTextureListener(TextureView.SurfaceTextureListener surfaceTextureListener) {

    }

    /**
     * States 1 and 9 are the preparing and prepared states, per the comment below.
     */
    @Override
    public void prepare() {
        // 正在准备或已准备完成时不重复准备
        if (currentState == 1 || currentState == 9) {
            return;
        }
        // State 1 also cancels any running progress task; the prepare callback receives the token
        // from the previous run, which is null on the first prepare.
        syncPlayerStatus(1);
        if (videoCallback != null) {
            videoCallback.onVideoPrepare(videoToken);
        }
        checkVideoToken();
    }

    @Override
    public void stop() {
        // Passes null to initB and initA before stopping the player, then onVideoStop moves the
        // view to state 0 and notifies.
        if (currentState == 0) {
            return;
        }
        playerFactory.getVideoPlayer().initB(null);
        playerFactory.getVideoPlayer().initA(null);
        playerFactory.getVideoPlayer().stop();
        refreshSurface();
        onVideoStop();
    }

    @Override
    public void releaseGlobalMonitor() {

    }

    @Override
    public synchronized void play() {
        // videoToken is only set after a successful token check, so play() before that is a no-op.
        if (videoToken == null) {
            return;
        }
        // Unless the player reports state 5, the view marks a pending play request until the first
        // frame or prepare completes.
        if (playerFactory.getVideoPlayer().getCurrentState() != 5) {
            isRequestPlaying = true;
        }
        playerFactory.getVideoPlayer().start();
        // State 2 starts the progress task with zero delay.
        syncPlayerStatus(2);
    }

    @Override
    public void onPrepared(IVideoToken token) {
        // Only acts while preparing or prepared, so a prepared callback arriving after a stop or
        // error is ignored.
        if (currentState == 1 || currentState == 9) {
            isRequestPlaying = false;
            hadPrepared = true;
            token.getUniqueTag();
            try {
                int playingQuality = playerFactory.getVideoPlayer().getQuality();
                List<Integer> qualityList = playerFactory.getVideoPlayer().getQualityList();
                currentQuality = playingQuality;
                if (qualityList != null) {
                    // 按码率从高到低排序
                    Collections.sort(qualityList);
                    Collections.reverse(qualityList);
                    for (Integer rate : qualityList) {
                        if (rate.equals(recommendVideoRate)) {
                            // Reached only when recommendVideoRate is non-null, since equals just
                            // matched, so the unboxing here does not meet null.
                            if (playingQuality != recommendVideoRate) {
                                getPlayerFactory().getVideoPlayer().changeQuality(rate);
                                currentQuality = recommendVideoRate;
                            }
                        }
                    }
                }
                // currentQuality may already be the requested rate before the switch is confirmed;
                // onChangeQualitySuccess overwrites it with the reported rate.
                initVideoQualityList(currentQuality, qualityList);
                syncPlayerStatus(9);
                if (videoCallback != null) {
                    videoCallback.onVideoPrepareDone(token);
                }
                if (playAfterPrepare) {
                    play();
                    playAfterPrepare = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onChangeQualitySuccess(int quality) {
        currentQuality = quality;
    }

    @Override
    public void onChangeQualityFail(String errString) {
    }

    @Override
    public void onLoadingStart() {
    }

    @Override
    public void onLoadingEnd() {
    }

    @Override
    public void onLoadProgress(int percent) {

    }

    @Override
    public void onFirstFrameStart() {
        // Clearing the request makes isPlaying() true once the state is 2; a view still in 9 moves
        // to 2 here, which starts the progress task.
        isRequestPlaying = false;
        if (currentState == 9) {
            syncPlayerStatus(2);
        }
        if (videoCallback != null) {
            videoCallback.onVideoFirstFrameStart();
        }
        // The hook fires only when a network is available and its type is not Wi-Fi.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            if (NetworkUtils.getNetworkType(getContext()) != ConnectivityManager.TYPE_WIFI) {
                if (!playByFlowRate) {
                    onPlayByFlowRate();
                }
            }
        }
        // A pause requested during preparation is applied now; in state 2, pauseVideo actually
        // pauses the player.
        if (pauseBeforePrepare) {
            pauseBeforePrepare = false;
            pauseVideo();
        }
    }

    protected abstract void onPlayByFlowRate();

    @Override
    public void onLoopStart() {
    }

    @Override
    public void resumeVideo() {
        // Only state 5 resumes; in every other state other than 2 the call does nothing.
        if (currentState == 2) {
            return;
        }
        if (currentState == 5) {
            syncPlayerStatus(2);
            play();
        }
    }

    @Override
    public IVideoToken getVideoToken() {
        return videoToken;
    }

    @Override
    public void pauseVideo() {
        // States 1 and 9 only record the pause; state 2 pauses, saves the position, notifies and
        // moves to 5; states 0, 6 and 7 fall through with no effect.
        if (currentState == 5) {
            return;
        }
        switch (currentState) {
            case 1:
            case 9:
                pauseBeforePrepare = true;
                return;
            case 2:
                playerFactory.getVideoPlayer().pause();
                currentDebugPosition = playerFactory.getVideoPlayer().getCurrentPosition();
                if (videoCallback != null) {
                    videoCallback.onVideoPause(videoToken);
                }
                syncPlayerStatus(5);
                break;
        }
    }

    @Override
    public void onAutoCompletion() {
        if (videoCallback != null) {
            videoCallback.onVideoAutoComplete(videoToken);
        }
        // State 6 cancels the progress task and clears hadPrepared.
        syncPlayerStatus(6);
        ActivityUtils.getActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onSeekComplete() {
        // After a seek while playing, the progress task restarts with a delay of 1000; in other
        // states one immediate time update shows the new position.
        if (currentState == 2) {
            // 快进、后退完成
            getVideoTaskManager().startTask("ProgressTask", 1000);
            return;
        }
        onVideoTimeChange(getCurrentPositionWhenPlaying(), getDuration(), getBufferedPosition());
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // State 7 cancels the progress task and clears hadPrepared; the code and message are not
        // used here.
        syncPlayerStatus(7);
    }

    @Override
    public void fullscreen(boolean fullscreen) {

    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public void fullscreen(boolean fullscreen, Activity activity) {

    }

    @Override
    public long getCurrentPositionWhenPlaying() {
        // Returns 0 before init has supplied a factory.
        return playerFactory != null ? playerFactory.getVideoPlayer().getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return playerFactory != null ? playerFactory.getVideoPlayer().getDuration() : 0;
    }

    @Override
    public float getPlayPercent() {
        try {
            long duration = getDuration();
            // For example, position 30000 and duration 120000 give 0.25; a zero or negative
            // duration returns 0 rather than dividing.
            return duration > 0 ? getCurrentPositionWhenPlaying() / (duration * 1.0f) : 0.0f;
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    @Override
    public void onVideoStop() {
        // The guard keeps a second stop from notifying the callback again.
        if (currentState == 0) {
            return;
        }
        syncPlayerStatus(0);
        if (videoCallback != null) {
            videoCallback.onVideoStop(videoToken);
        }
    }

    @Override
    public void release() {
        // Setting state 0 first pauses the shared manager if this view is its current one, before
        // the callback, screen flag, player and tasks are released.
        if (currentState == 0) {
            return;
        }
        syncPlayerStatus(0);
        if (videoCallback != null) {
            videoCallback.onVideoRelease();
        }
        resolveDefault();
        releaseVideo();
        releaseTask();
    }

    /**
     * Clears the tasks and drops the manager, so a later initTask registers a fresh progress task.
     */
    private void releaseTask() {
        if (videoTaskManager != null) {
            videoTaskManager.clearTask();
            videoTaskManager = null;
        }
    }

    /**
     * Resets the saved pause position and lets the screen turn off again.
     */
    private void resolveDefault() {
        currentDebugPosition = 0;
        Activity activity = ActivityUtils.getActivity(getContext());
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The single place the state changes: states 0, 6 and 7 clear hadPrepared, 1, 5, 6 and 7
     * cancel the progress task, 2 starts it, 9 only updates the view, and the subclass always sees
     * the new state.
     */
    protected void syncPlayerStatus(int videoStatus) {
        currentState = videoStatus;
        if (videoStatus == 0 || videoStatus == 6 || videoStatus == 7) {
            hadPrepared = false;
        }
        switch (videoStatus) {
            case 0:
                isRequestPlaying = false;
                if (isCurrentMediaListener()) {
                    getVideoManager().pauseVideo();
                }
                break;
            case 1:
                getVideoTaskManager().cancelTask("ProgressTask");
                break;
            case 2:
                getVideoTaskManager().startTask("ProgressTask", 0);
                break;
            case 5:
            case 6:
            case 7:
                getVideoTaskManager().cancelTask("ProgressTask");
                break;
        }
        updateHierarchyView(videoStatus);
    }

    public abstract void updateHierarchyView(int videoStatus);

    protected void releaseVideo() {
        // Stops the player, then releases the factory; does nothing before init.
        if (playerFactory != null) {
            stop();
            playerFactory.release();
        }
    }

    /**
     * A null observable, a null token or an error all take the failure path; an exception thrown
     * while subscribing is only printed, leaving the state at 1.
     */
    private void checkVideoToken() {
        try {
            Observable<IVideoToken> observable = playerFactory.getToken();
            if (observable != null) {
                observable.subscribe(new Observer<IVideoToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(IVideoToken videoToken) {
                        if (videoToken == null) {
                            onCheckTokenFail();
                            return;
                        }
                        onCheckTokenSuccess(videoToken);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCheckTokenFail();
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

    protected abstract void initVideoQualityList(int currentQuality, List<Integer> qualityList);

    /**
     * 判断当前视频界面是否是可播放界面
     *
     * @return true表示当前视频界面是可播放界面
     */
    protected boolean isCurrentMediaListener() {
        return getVideoManager().isCurrentVideoView(this);
    }

    protected abstract void refreshSurface();

    /**
     * The callback always receives a new NullPointerException as the cause, whichever failure
     * occurred, and the view then moves to state 7.
     */
    protected void onCheckTokenFail() {
        videoCallback.onCheckVideoTokenFail(new NullPointerException());
        syncPlayerStatus(7);
    }

    protected void onCheckTokenSuccess(IVideoToken videoToken) {
        prepareAfterCheckToken(videoToken);
    }

    private void prepareAfterCheckToken(IVideoToken videoToken) {
        // The progress task is registered before the player can reach state 2; the player and its
        // listener are set up before the token is stored and prepare is issued.
        initTask();
        Activity activity = ActivityUtils.getActivity(getContext());
        if (activity != null) {
            // 不灭屏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        initVideoPlayer();
        this.videoToken = videoToken;
        playerFactory.getVideoPlayer().setToken();
        playerFactory.getVideoPlayer().prepare(videoToken);
    }

    protected void initTask() {
        // Adds the progress task only when the manager has no tasks, so repeated prepares do not
        // stack tasks; each tick reports time only in state 2 or 5.
        if (getVideoTaskManager().isTaskEmpty()) {
            ProgressTask progressTask = new ProgressTask(() -> {
                if (currentState == 2 || currentState == 5) {
                    onVideoTimeChange(getCurrentPositionWhenPlaying(), getDuration(), getBufferedPosition());
                }
            });
            getVideoTaskManager().addTask("ProgressTask", progressTask);
        }
    }

    protected abstract void onVideoTimeChange(long currentPosition, long duration, long bufferedPosition);

    private long getBufferedPosition() {
        // No factory check, so this is only called once a player exists.
        return playerFactory.getVideoPlayer().getBufferedPosition();
    }

    private void initVideoPlayer() {
        playerFactory.initVideoPlayer(getContext());
        // Registering this view as the listener routes the player's prepared, first-frame, error
        // and completion events to the methods above.
        playerFactory.getVideoPlayer().initPlayerListener(this);
        playerFactory.getVideoPlayer().setDebugPosition(debugPosition);
    }

    public boolean isPlaying() {
        // True only in state 2 with no pending play request.
        return !isRequestPlaying && currentState == 2;
    }

    public int getVideoState() {
        return currentState;
    }

    public void reset() {
        // Changes only the state and its side effects in syncPlayerStatus; the player itself is
        // not stopped.
        syncPlayerStatus(0);
    }

    public void setDebugPosition(int debugPosition) {
        this.debugPosition = debugPosition;
    }

    public abstract void initVideoData(VideoBuilder videoBuilder);

    @Override
    public IVideoPlayerFactory getPlayerFactory() {
        // Returns null until init has run.
        return playerFactory != null ? playerFactory : null;
    }

    public void setPlayByFlowRate(boolean playByFlowRate) {
        this.playByFlowRate = playByFlowRate;
    }

    public Integer getRecommendVideoRate() {
        return recommendVideoRate;
    }

    /**
     * Takes effect at the next onPrepared, where the quality list is checked.
     */
    public void setRecommendVideoRate(Integer recommendVideoRate) {
        this.recommendVideoRate = recommendVideoRate;
    }
}
