/*
 * Plays one audio item through one AliPlayer held in a static field, and turns the player's
 * callbacks into numbered AudioChangeEvents for a single listener. A caller gets a worker from
 * newInstance, attaches a listener and calls execute. execute fetches a play credential on a
 * background thread, then on the main thread installs the player callbacks and prepares the
 * source. While audio plays, a main-looper Handler ticks each second to report progress and save a
 * local record, a Timer reports learning periods to the tracker, and a HandlerThread rebuilds the
 * notification. cancel and releaseVodPlayer end a worker, and the static currentWorker lets
 * releaseLastPlayerSource reach the newest one.
 */
package com.dorrotor.lib.audioplayer.server;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;
import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PlayAuthBean;
import com.dorrotor.base_lib.model.FreeCourseModel;
import com.dorrotor.base_lib.net.req.GetSourcePlayAuthReq;
import com.dorrotor.base_lib.net.req.common.CommonGetPlayAuthReq;
import com.dorrotor.base_lib.net.res.common.CommonGetPlayAuthRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.video.EducationTrackerBean;
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.lib.audioplayer.base.PlayRecordUtils;
import com.dorrotor.lib.audioplayer.client.notification.AudioNotificationRunnable;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.server.model.AliMediaModel;
import com.dorrotor.lib.video.tracker.LogTrackerServer;

import dyp.com.library.utils.DateUtils;
import dyp.com.library.utils.log.LogTracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayWorker {

    /**
     * Length of one tracking period in milliseconds. It is the divisor for total_period and
     * play_period, and with playSpeed it sets the timer interval.
     */
    private static final float section = 5000f;
    /**
     * Worker most recently built by newInstance. It is the only instance that
     * releaseLastPlayerSource acts on, including when the error callback calls it.
     */
    private static AudioPlayWorker currentWorker;

    /**
     * Static, so every worker shares one player. The constructor creates it only while it is still
     * null, so later workers reuse the existing player and replace its callbacks in initListener.
     */
    public static AliPlayer aliyunVodPlayer;
    /**
     * Main-looper ticker that uses message what 1. Every start, resume, replay or rendering start
     * removes pending 1s before it sends a new one, which keeps a single one-second loop running.
     * cancel sets it to null, and that ends the loop.
     */
    public Handler handler;
    private Timer timer;
    private AudioPlayWorkerListener audioPlayWorkerListener;
    private Handler mNotificationHandler; // 处理通知栏的 Handler
    private HandlerThread mNotificationThread;
    private boolean isPlaying;
    /**
     * Last raw state passed to the state-changed listener. It stays 0 until the first callback.
     */
    private int playState = 0;
    private Boolean isAutoPlay = true;
    public long currentPosition;
    /**
     * Set by the seek-complete callback. The next CurrentPosition info clears it, and that one
     * update also emits event 6.
     */
    private boolean isSeekComplete;
    public AudioBean audioBean;
    boolean isNeedSeek;
    /**
     * Result of ceil(duration / section), refreshed by each timer run. The completion callback
     * reuses it to report full playback.
     */
    public int totalPeriod;
    /**
     * Tracking builder created only after a successful credential fetch. startTimer and its task
     * do nothing while it is null, and access is synchronized on this worker.
     */
    public EducationTrackerBean.Builder timeBuilder;
    /**
     * Stored only when the player exists. It divides the timer interval and is written into the
     * tracking builder as speed_num.
     */
    private float playSpeed = 1f;
    public final LogTracker logTracker;

    /**
     * 点播是否已播放完成
     */
    private boolean isComplete;
    /**
     * 播放器是否被销毁
     */
    private boolean isCanceled;

    /**
     * Keeps the bean, starts the notification thread and builds the tick handler, but schedules no
     * ticks. Ticks begin once start, resume, replay or the rendering-start callback sends message
     * 1.
     */
    private AudioPlayWorker(Context context, AudioBean audioBean) {
        this.audioBean = audioBean;
        isNeedSeek = false;
        initWorkerThread();
        logTracker = new LogTrackerServer();

        if (handler == null) {
            // Each tick first reports event 14 to the listener, then saves the progress record,
            // then schedules the next tick one second later. The null check stops the loop after
            // cancel.
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    //每秒去获取播放进度
                    onAudioStatusChange(new AudioChangeEvent(14));
                    savePlayRecord();
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                }
            };
        } else {
            handler.sendEmptyMessageDelayed(1, 1000);
        }

        // The Context is used only when the shared player does not exist yet.
        if (aliyunVodPlayer == null) {
            aliyunVodPlayer = AliPlayerFactory.createAliPlayer(context);
        }
    }

    public int getMyPlayState() {
        return playState;
    }

    private void resetCurrentPosition() {
        currentPosition = 0;
    }

    public long getMyCurrentPosition() {
        return currentPosition;
    }

    /**
     * Replaces the static current worker, then applies the last saved speed. At this point
     * timeBuilder is still null, so the startTimer call inside setSpeed returns early and only the
     * speed is kept.
     */
    public static AudioPlayWorker newInstance(Context context, AudioBean audioBean) {
        currentWorker = new AudioPlayWorker(context, audioBean);
        currentWorker.setSpeed(PlayRecordUtils.getLastPlayRecordSpeed());
        return currentWorker;
    }

    /**
     * Does nothing if no worker was ever created. Otherwise it cancels the worker's timers and
     * threads, then stops the shared player if it is playing and emits event 15.
     */
    public static void releaseLastPlayerSource() {
        if (currentWorker == null) {
            return;
        }
        currentWorker.cancel();
        currentWorker.releaseVodPlayer();
    }

    /**
     * Starts a named HandlerThread once per worker. The notification Handler is bound to that
     * thread's looper, so notification runnables stay off the main thread.
     */
    public void initWorkerThread() {
        if (mNotificationThread == null) {
            mNotificationThread = new ShadowHandlerThread("AudioPlayClient_NotificationThread",
                    "\u200bcom.dorrotor.lib.audioplayer.server.AudioPlayWorker");
            ShadowThread.setThreadName(mNotificationThread,
                    "\u200bcom.dorrotor.lib.audioplayer.server.AudioPlayWorker").start();
            mNotificationHandler = new Handler(mNotificationThread.getLooper());
        }
    }

    /**
     * 播放
     */
    public void start() {
        // Restarts the per-second tick right away, without waiting a second for the first progress
        // report.
        aliyunVodPlayer.start();
        if (handler != null) {
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        // Pausing drops any pending tick, so progress events and record saving stop until playback
        // restarts.
        aliyunVodPlayer.pause();
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    /**
     * Does nothing unless a listener is set, so no notification refresh or percent upload happens
     * before setAudioPlayWorkerListener. The listener is called first, and the side effects
     * follow.
     */
    public void onAudioStatusChange(AudioChangeEvent audioChangeEvent) {
        if (audioPlayWorkerListener != null) {
            audioPlayWorkerListener.onAudioStatusChange(audioChangeEvent);

            if (audioChangeEvent.getAction() == 10) {
                // Tracking failures are caught here so a logging error cannot break event
                // dispatch.
                try {
                    logTracker.track(audioBean.getContentId(),
                            "OnStopped",
                            new LogTracker.TrackAssistBuilder()
                                    .time(DateUtils.getCurrentTime())
                                    .build(),
                            audioBean.getCourseTitle(),
                            getAudioBusinessType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (audioChangeEvent.getAction() == 2
                    || audioChangeEvent.getAction() == 10
                    || audioChangeEvent.getAction() == 5
                    || audioChangeEvent.getAction() == 3
                    || audioChangeEvent.getAction() == 8
                    || audioChangeEvent.getAction() == 11
                    || audioChangeEvent.getAction() == 6
                    || audioChangeEvent.getAction() == 12
                    || audioChangeEvent.getAction() == 4) {
                // Any of these nine actions queues a fresh notification with the current playing
                // flag and neighbour availability.
                changeNotification();
            }
            /**
             * 听课时间超过5秒，并且在以下行为时才上传播放百分比：
             5 停止
             3 OnCompletion
             4 OnError
             */
            if ((audioChangeEvent.getAction() == 5
                    || audioChangeEvent.getAction() == 3
                    || audioChangeEvent.getAction() == 4)
                    && getPlayingPosition() > 5000L &&
                    getAudioDuration() > 0) {
                // Position and duration share a unit. For example, 30000 played of 120000 uploads
                // 0.25. The 5000 threshold skips very short listens, and the duration check avoids
                // dividing by zero.
                uploadAudioPercent(getPlayingPosition().longValue() * 1.0f / getAudioDuration().longValue());
                //本地保存一份播放记录
                saveReadAfterPlayRecord();
            }
        }
    }

    /**
     * 本地保存跟读播放记录
     */
    private void saveReadAfterPlayRecord() {
        if (audioBean != null) {
            PlayRecordUtils.saveReadAfterRecord(audioBean);
        }
    }

    /**
     * Ignores non-positive percents and a missing bean. A logged-out user gets only event 13 and
     * nothing is sent. For logged-in users, only knowledge, free knowledge, learn-extends or
     * follow-read items are uploaded, and event 13 follows only a successful response. Failures
     * are silently dropped.
     */
    public void uploadAudioPercent(float percent) {
        if (percent <= 0) {
            return;
        }
        if (audioBean == null) {
            return;
        }
        if (!LoginUtils.isLogin()) {
            //保存掉进度就行，不上传
            onAudioStatusChange(new AudioChangeEvent(13));
            return;
        }
        if (audioBean.isKnowledge() || audioBean.isFreeKnowledge() || audioBean.isLearnExtends() || audioBean.isFolowRead()) {
            FreeCourseModel.updatePlayPercent(audioBean.getRelationId(), audioBean.getSourceId(),
                    audioBean.getCourseId(), audioBean.getBizType(), percent)
                    .subscribe(new HttpRxObserver<String>("updatePlayPercent") {

                        @Override
                        public void success(String res) {
                            onAudioStatusChange(new AudioChangeEvent(13));
                        }

                        @Override
                        public void start(Disposable disposable) {
                        }

                        @Override
                        public void fail(Throwable throwable) {
                        }
                    });
        }
    }

    /**
     * 继续播放
     */
    public void resume() {
        // Behaves the same as start: the player starts and the tick loop restarts at once.
        aliyunVodPlayer.start();
        if (handler != null) {
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }
    }


    /**
     * 当前是否播放中
     *
     * @return
     */
    public boolean isPlaying() {
        // Reflects the last state callback. It is true only while the reported state is 3.
        return isPlaying;
    }

    /**
     * 当前是否有下一个音频
     *
     * @return
     */
    private boolean hasNext() {
        // Asks the server singleton, so the value depends on the playlist there and not on this
        // worker.
        return AudioPlayerServer.getInstance().hasNextAudio();
    }

    /**
     * 当前是否有上一个音频
     *
     * @return
     */
    private boolean hasPrev() {
        return AudioPlayerServer.getInstance().hasPreAudio();
    }

    /**
     * 停止播放器
     */
    public void stop() {
        // Acts only while isPlaying is true, so a paused or prepared player is left untouched.
        // Event 5 also triggers the percent upload and the notification refresh in
        // onAudioStatusChange.
        if (aliyunVodPlayer != null && isPlaying) {
            aliyunVodPlayer.stop();
            onAudioStatusChange(new AudioChangeEvent(5));
            try {
                logTracker.track(audioBean.getContentId(),
                        "OnStopped",
                        new LogTracker.TrackAssistBuilder()
                                .time(DateUtils.getCurrentTime())
                                .build(),
                        audioBean.getCourseTitle(),
                        getAudioBusinessType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取当前播放状态
     *
     * @return
     */
    public int getPlayerState() {
        return playState;
    }

    /**
     * 重新播放
     */
    public void replay() {
        if (aliyunVodPlayer != null) {
            // Seeks before starting, so playback begins at zero rather than at the completed end.
            aliyunVodPlayer.seekTo(0, IPlayer.SeekMode.Accurate);
            aliyunVodPlayer.start();
        }
        // Event 8 is sent even when the player is null, and it refreshes the notification.
        onAudioStatusChange(new AudioChangeEvent(8));
        if (handler != null) {
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }
    }

    public void seekTo(int position) {
        if (aliyunVodPlayer != null) {
            // Accurate mode lands on the exact millisecond. The later seek-complete callback arms
            // isSeekComplete, so the next position update emits event 6.
            aliyunVodPlayer.seekTo(position, IPlayer.SeekMode.Accurate);
        }
    }


    /**
     * 设置倍速
     */
    public void setSpeed(float speed) {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.setSpeed(speed);
            playSpeed = speed;
            // Restarts the tracking timer so its interval follows the new speed. For example,
            // speed 2 gives 5000 / 2 = 2500 ms between reports.
            startTimer();
        }
    }

    /**
     * 在音频播放的时候，才存储进度条
     */
    public void savePlayRecord() {
        // Learn-music items are never saved here. Others are saved only after more than 5000 ms.
        // For example, position 60000 on a 240000 duration stores 0.25.
        if (!audioBean.isLearnMusic()) {
            long lastPosition = currentPosition;
            if (lastPosition > 5000L) {
                float percent = lastPosition * 1f / aliyunVodPlayer.getDuration();
                PlayRecordUtils.saveLastPlayRecord(audioBean, percent);
            }
        }

    }

    public void execute() {
        if (audioBean == null) {
            return;
        }
        GetSourcePlayAuthReq req = new GetSourcePlayAuthReq(audioBean.getContentId());
        if (audioBean.getBizType() == 5) {
            req.setBizType(5);
            req.setRelaId(audioBean.getRelationId());
            int bizTypeExpand1 = audioBean.getBizTypeExpand1();
            if (bizTypeExpand1 == 1) {
                req.setCourseSymbol("childcare");
            } else if (bizTypeExpand1 == 4) {
                req.setCourseSymbol("weekBook");
            }
        }

        // The credential request runs on a new thread, and both callbacks run on the main thread,
        // where the player is configured.
        createPlayAuthObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<PlayAuthBean>("createPlayAuthObservable") {
                    @Override
                    public void start(Disposable disposable) {
                    }

                    @Override
                    public void success(PlayAuthBean res) {
                        // A null body only shows a toast. The player is not prepared and
                        // timeBuilder stays null, so no period tracking happens.
                        if (res == null) {
                            ToastUtils.toast("数据异常，请稍后再试");
                            return;
                        }
                        // Prepares the player before timeBuilder is created. startTimer needs that
                        // builder, so period tracking works only when rendering starts after this
                        // success callback has finished.
                        doInSuccess(res);
                        try {
                            logTracker.track(audioBean.getContentId(),
                                    "GetToken",
                                    new LogTracker.TrackAssistBuilder()
                                            .time(DateUtils.getCurrentTime())
                                            .trackDesc("获取播放凭证成功")
                                            .build(),
                                    audioBean.getCourseTitle(),
                                    getAudioBusinessType());

                            timeBuilder = new EducationTrackerBean.Builder().setPlaykey_time().setCourse_form("音频");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // On failure the user sees a toast and the error message is logged. No
                        // retry is made, and the player is not touched.
                        ToastUtils.toast("网络开小差,请稍后重试");

                        try {
                            logTracker.track(audioBean.getContentId(),
                                    "GetToken",
                                    new LogTracker.TrackAssistBuilder()
                                            .bandwidth()
                                            .time(DateUtils.getCurrentTime())
                                            .trackDesc("获取播放凭证失败：" + throwable.getMessage())
                                            .build(),
                                    audioBean.getCourseTitle(),
                                    getAudioBusinessType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Logs Start first, then picks an endpoint. Free-knowledge items get a course symbol chosen
     * from bizTypeExpand1, early-baby-care items get a fixed symbol, and every other item uses the
     * plain content-id request. Both common-endpoint branches keep only the playAuth string from
     * the response.
     */
    private Observable<PlayAuthBean> createPlayAuthObservable() {
        try {
            logTracker.track(audioBean.getContentId(),
                    "Start",
                    new LogTracker.TrackAssistBuilder()
                            .time(DateUtils.getCurrentTime())
                            .build(),
                    audioBean.getCourseTitle(),
                    getAudioBusinessType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (audioBean.isFreeKnowledge()) {
            CommonGetPlayAuthReq req = new CommonGetPlayAuthReq();
            req.setContentId(audioBean.getContentId());
            req.setBizType(audioBean.getBizType());
            req.setRelaId(audioBean.getRelationId());
            // Only values 1, 4, 10002, 10 and 6 set a symbol. Any other value sends the request
            // with no course symbol.
            int bizTypeExpand1 = audioBean.getBizTypeExpand1();
            if (bizTypeExpand1 == 1) {//育儿
                req.setCourseSymbol("childcare");
            } else if (bizTypeExpand1 == 4) {//周末听
                req.setCourseSymbol("weekBook");
            } else if (bizTypeExpand1 == 10002) {//睡前故事
                req.setCourseSymbol("sleep_story");
            } else if (bizTypeExpand1 == 10) {//育儿电台
                req.setCourseSymbol("mom_radio_station");
            } else if (bizTypeExpand1 == 6) {
                req.setCourseSymbol("music_venue");//音乐场
            }
            return AliMediaModel.getFreeCoursePlayAuth(req).map(new Function<CommonGetPlayAuthRes, PlayAuthBean>() {
                @Override
                public PlayAuthBean apply(CommonGetPlayAuthRes commonGetPlayAuthRes) throws Exception {
                    PlayAuthBean playAuthBean = new PlayAuthBean();
                    playAuthBean.setPlayAuth(commonGetPlayAuthRes.getPlayAuth());
                    return playAuthBean;
                }
            });
        } else if (audioBean.isLearnEarlyBabyCare()) {
            // This branch is reached only for items that are not free knowledge, because that
            // check comes first.
            CommonGetPlayAuthReq req = new CommonGetPlayAuthReq();
            req.setContentId(audioBean.getContentId());
            req.setBizType(audioBean.getBizType());
            req.setRelaId(audioBean.getRelationId());
            req.setCourseSymbol("early_baby_care");

            return AliMediaModel.getFreeCoursePlayAuth(req).map(new Function<CommonGetPlayAuthRes, PlayAuthBean>() {
                @Override
                public PlayAuthBean apply(CommonGetPlayAuthRes commonGetPlayAuthRes) throws Exception {
                    PlayAuthBean playAuthBean = new PlayAuthBean();
                    playAuthBean.setPlayAuth(commonGetPlayAuthRes.getPlayAuth());
                    return playAuthBean;
                }
            });
        } else {
            return AliMediaModel.getPlayAuth(new GetSourcePlayAuthReq(audioBean.getContentId()));
        }
    }

    /**
     * Returns at once after cancel, so a credential that arrives late cannot restart a released
     * worker. The callbacks and the auto-play flag are set before prepare, so every callback of
     * this preparation reaches this worker.
     */
    public void doInSuccess(PlayAuthBean res) {
        if (isCanceled) {
            //播放器已经被销毁的情况下，不再做其他事情
            return;
        }

        initListener();
        aliyunVodPlayer.setAutoPlay(isAutoPlay);
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(audioBean.getContentId());
        vidAuth.setPlayAuth(res.getPlayAuth());
        aliyunVodPlayer.setDataSource(vidAuth);
        aliyunVodPlayer.prepare();
    }

    /**
     * Takes effect only on the next doInSuccess, because the flag is applied just before prepare.
     */
    public void setAutoPlay(Boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    private void initListener() {
        // Logs OnPrepared, then emits event 1. With auto play the rendering-start callback follows
        // and starts the ticks.
        aliyunVodPlayer.setOnPreparedListener(() -> {
            try {
                logTracker.track(audioBean.getContentId(),
                        "OnPrepared",
                        new LogTracker.TrackAssistBuilder()
                                .time(DateUtils.getCurrentTime())
                                .build(),
                        audioBean.getCourseTitle(),
                        getAudioBusinessType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            onAudioStatusChange(new AudioChangeEvent(1));
        });
        // Stops the tick loop, then emits event 3, which uploads the percent and saves a
        // follow-read record. The listener's onCompletion waits one second on the main handler.
        // isComplete is set so the next rendering start skips the resume seek.
        aliyunVodPlayer.setOnCompletionListener(() -> {
            if (handler != null) {
                handler.removeMessages(1);
            }
            onAudioStatusChange(new AudioChangeEvent(3));
//            延迟1秒通知播放完成
            if (audioPlayWorkerListener != null) {
                ThreadUtils.getMainHandler().postDelayed(() -> {
                    audioPlayWorkerListener.onCompletion();
                }, 1000);
            }
            isComplete = true;
            try {
                logTracker.track(audioBean.getContentId(),
                        "OnCompletion",
                        new LogTracker.TrackAssistBuilder()
                                .time(DateUtils.getCurrentTime())
                                .build(),
                        audioBean.getCourseTitle(),
                        getAudioBusinessType());

                // Reports play_period equal to total_period, so a finished item counts as fully
                // played even if the last timer run saw a smaller position.
                synchronized (AudioPlayWorker.this) {
                    if (timeBuilder != null && totalPeriod > 0) {
                        timeBuilder.setTotal_period(totalPeriod).setPlay_period(totalPeriod);
                        Tracker.Video.trackEducation(timeBuilder);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Stops the ticks and emits event 4, which uploads the percent when over 5 s. It then
        // releases the static current worker, which cancels its threads and emits event 15. The
        // error details are logged last.
        aliyunVodPlayer.setOnErrorListener(errorInfo -> {
            if (handler != null) {
                handler.removeMessages(1);
            }
            onAudioStatusChange(new AudioChangeEvent(4));
            releaseLastPlayerSource();//出现错误，则释放掉当前播放器资源
            try {
                logTracker.track(audioBean.getContentId(),
                        "OnError",
                        new LogTracker.TrackAssistBuilder()
                                .trackDesc("errorCode = " + errorInfo.getCode() + ",msg=" + errorInfo.getMsg())
                                .bandwidth()
                                .time(DateUtils.getCurrentTime())
                                .build(),
                        audioBean.getCourseTitle(),
                        getAudioBusinessType());
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Loading start and end are only logged. Progress values are ignored.
        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                try {
                    logTracker.track(audioBean.getContentId(),
                            "OnLoadStart",
                            new LogTracker.TrackAssistBuilder()
                                    .time(DateUtils.getCurrentTime())
                                    .build(),
                            audioBean.getCourseTitle(),
                            getAudioBusinessType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadingProgress(int i, float v) {

            }

            @Override
            public void onLoadingEnd() {
                try {
                    logTracker.track(audioBean.getContentId(),
                            "OnLoadEnd",
                            new LogTracker.TrackAssistBuilder()
                                    .time(DateUtils.getCurrentTime())
                                    .build(),
                            audioBean.getCourseTitle(),
                            getAudioBusinessType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Rendering start is where period tracking begins. startTimer needs a non-null
        // timeBuilder, so it runs only after a successful credential fetch.
        aliyunVodPlayer.setOnRenderingStartListener(() -> {
            try {
                logTracker.track(audioBean.getContentId(),
                        "OnFirstFrameStart",
                        new LogTracker.TrackAssistBuilder()
                                .time(DateUtils.getCurrentTime())
                                .build(),
                        audioBean.getCourseTitle(),
                        getAudioBusinessType());
                startTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (audioBean.isLearnMusic()) {
                PlayRecordUtils.saveLastLearnMusicRecord(audioBean);
            }

            //开始渲染时，若有上次的播放进度，则跳转到该进度
            if (audioBean.getPlayPercent() > 0 &&
                    audioBean.getPlayPercent() < 1f &&
                    aliyunVodPlayer != null) {
                try {
                    // The bean's duration string is parsed as seconds and turned into
                    // milliseconds. A string that cannot be parsed throws, is caught, and skips
                    // the seek.
                    int duration = (int) (Float.parseFloat(audioBean.getDuration()) * 1000);
                    int seekPoint = (int) (audioBean.getPlayPercent() * duration);
                    // Resumes only when more than 10 s would remain. For example, "300" with
                    // percent 0.4 gives 300000 and 120000, so 180000 remains and the player seeks.
                    // Percent 0.98 gives 294000 with 6000 left, so playback starts from zero.
                    if (!isComplete && seekPoint > 0 && duration - seekPoint > 10 * 1000) {
                        isNeedSeek = true;
                        seekTo(seekPoint);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Cleared after the check, so only the first rendering start after a completion skips
            // the resume seek.
            isComplete = false;

            // Event 2 refreshes the notification, then the tick loop restarts immediately.
            onAudioStatusChange(new AudioChangeEvent(2));
            if (handler != null) {
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
            }
        });
        aliyunVodPlayer.setOnSeekCompleteListener(() -> {
            isSeekComplete = true;
        });
        aliyunVodPlayer.setOnInfoListener(infoBean -> {
            // Buffer info is forwarded as event 7, with the extra value cast to int. Position info
            // updates currentPosition, which the ticks, records and percent upload all read.
            if (infoBean.getCode() == InfoCode.BufferedPosition) {
                AudioChangeEvent audioChangeEvent = new AudioChangeEvent(7);
                audioChangeEvent.setBufferPercent((int) infoBean.getExtraValue());
                onAudioStatusChange(audioChangeEvent);
            } else if (infoBean.getCode() == InfoCode.CurrentPosition) {//当前播放进度。
                currentPosition = infoBean.getExtraValue();
                if (isSeekComplete) {
                    onAudioStatusChange(new AudioChangeEvent(6));
                    isSeekComplete = false;
                }
            }

        });
        aliyunVodPlayer.setOnStateChangedListener(newState -> {
            // isPlaying is cleared on every state change and set again only for state 3. States 1
            // and 2 zero the stored position. States 4 and 5 stop the ticks and are reported as
            // events 10 and 5.
            isPlaying = false;
            playState = newState;
            if (newState == 1) {
                resetCurrentPosition();
            } else if (newState == 2) {
                resetCurrentPosition();
            } else if (newState == 3) {//播放中
                isPlaying = true;
                onAudioStatusChange(new AudioChangeEvent(12));
            } else if (newState == 4 || newState == 5) {
                if (handler != null) {
                    handler.removeMessages(1);
                }
                onAudioStatusChange(new AudioChangeEvent(newState == 4 ? 10 : 5));
            }
        });
    }

    /**
     * Sets isCanceled before anything else that could prepare the player, so a pending doInSuccess
     * returns. quitSafely lets notification updates already queued finish. Setting the handler to
     * null ends the tick loop, because each tick checks it before it reschedules.
     */
    public void cancel() {
        stopTimer();
        isCanceled = true;
        if (mNotificationThread != null) {
            mNotificationThread.quitSafely();
        }
        if (handler != null) {
            handler.removeMessages(1);
            handler = null;
        }
    }

    /**
     * Leaves the shared player object in place, so the next worker reuses it. It stops the player
     * only while it is playing, and it always emits event 15 once the player exists.
     */
    public void releaseVodPlayer() {
        if (aliyunVodPlayer == null) {
            return;
        }
        if (isPlaying) {
            aliyunVodPlayer.stop();
        }
        onAudioStatusChange(new AudioChangeEvent(15));
    }

    /****************************Getter And Setter********************************/
    public AliPlayer getAliyunVodPlayer() {
        return aliyunVodPlayer;
    }

    public AudioBean getAudioBean() {
        return audioBean;
    }

    public void setAudioBean(AudioBean audioBean) {
        this.audioBean = audioBean;
    }

    /**
     * 获取播放位置
     *
     * @return
     */
    public Long getPlayingPosition() {
        // Returns 0 before any player exists. Otherwise it returns the value last pushed by
        // position info, not a fresh query.
        if (aliyunVodPlayer == null) {
            return 0l;
        }
        return currentPosition;
    }

    /**
     * 获取音频时长
     *
     * @return
     */
    public Long getAudioDuration() {
//        当前点播也未加载成功的情况下，可能会导致对象为null
        if (aliyunVodPlayer == null) {
            return 0l;
        }
        // Comes straight from the player, in milliseconds, because the callers compare it with the
        // 5000 ms threshold. It can be 0 before preparation, and onAudioStatusChange guards
        // against that.
        return aliyunVodPlayer.getDuration();
    }

    public void setAudioPlayWorkerListener(
            AudioPlayWorkerListener audioPlayWorkerListener) {
        this.audioPlayWorkerListener = audioPlayWorkerListener;
    }

    public void notificationStatusChange() {
        // Drops queued updates so only the newest snapshot is built. The snapshot reads isPlaying
        // and the neighbour checks at post time.
        mNotificationHandler.removeCallbacksAndMessages(null);
        mNotificationHandler.post(new AudioNotificationRunnable(audioBean, this.isPlaying(), hasNext(), hasPrev()));
    }

    /****************************Getter And Setter End ********************************/
    public interface AudioPlayWorkerListener {

        /**
         * Receives every event this worker emits, before the worker's own notification and upload
         * handling.
         */
        public void onAudioStatusChange(
                AudioChangeEvent audioChangeEvent);

        /**
         * Called one second after the completion event, on the main handler.
         */
        public void onCompletion();

    }

    private void changeNotification() {
        // Same work as notificationStatusChange, used internally by onAudioStatusChange.
        mNotificationHandler.removeCallbacksAndMessages(null);
        mNotificationHandler.post(new AudioNotificationRunnable(audioBean, this.isPlaying(), hasNext(), hasPrev()));
    }


    /**
     * Checks run in a fixed order and the first match wins. For example, an item that is both
     * week-book and knowledge is reported as AUDIO_WEEK. A null bean or no match gives an empty
     * string.
     */
    public String getAudioBusinessType() {
        if(audioBean == null){
            return "";
        }
        if(audioBean.isWeekbook()){
            return VideoAudioTrackBean.AUDIO_WEEK;
        } else if(audioBean.isKnowledge()){
            return VideoAudioTrackBean.BUSINESS_KNOWLEDGE;
        }
        if(audioBean.isParentingChannel()) {
            return VideoAudioTrackBean.AUDIO_PARENTING;
        } else if(audioBean.isParentchildTask()){
            return VideoAudioTrackBean.AUDIO_CHILD;
        } else if(audioBean.isLearnExtends()){
            return VideoAudioTrackBean.BUSINESS_LEARN;
        } else if(audioBean.isSleepStory()){
            return "睡前故事";
        } else if(audioBean.isChildCare()){
            return "育儿小知识";
        }

        return "";
    }

    private void startTimer() {
        if(audioBean == null || timeBuilder == null){
            return;
        }
        // Cancels any earlier timer so only one periodic report runs per worker, for example after
        // a speed change.
        if(timer != null){
            timer.cancel();
        }
        timer = new ShadowTimer("\u200bcom.dorrotor.lib.audioplayer.server.AudioPlayWorker");
        // Fills the descriptive fields under the same lock the timer task and the completion
        // callback use, so a report never sees a half-built builder.
        synchronized (this) {
            if(audioBean !=null  && timeBuilder != null) {
                timeBuilder.setBusiness(getAudioBusinessType())
                        .setColumn_title(audioBean.getParentName())
                        .setColumn_id("" + audioBean.getCourseId())
                        .setKnowledge_point_id("" + audioBean.getRelationId())
                        .setKnowledge_point_title(audioBean.getName())
                        .setKnowledge_point_property(audioBean.getTagType())
                        .setSpeed_num("" + playSpeed);
            }
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //计算总进度，当前进度
                if (aliyunVodPlayer == null || audioBean == null || timeBuilder == null) {
                    return;
                }

                // Duration in milliseconds divided by the 5000 period, rounded up. For example,
                // 123000 gives ceil(24.6) = 25.
                totalPeriod = (int) Math.ceil(aliyunVodPlayer.getDuration() / section);
                synchronized (AudioPlayWorker.this) {
                    if (totalPeriod > 0) {
                        timeBuilder.setTotal_period(totalPeriod)
                                .setPlay_period((int) Math.ceil(currentPosition / section));
                        Tracker.Video.trackEducation(timeBuilder);
                    }
                }

            }
        }, 0, (int) (section / playSpeed));
    }

    /**
     * Cancels only the timer. The timer reference is kept, and startTimer cancels it again
     * harmlessly before replacing it.
     */
    private void stopTimer() {
        if(timer!=null){
            timer.cancel();
        }
    }
}
