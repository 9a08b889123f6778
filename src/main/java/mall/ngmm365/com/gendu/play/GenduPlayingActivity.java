/*
 * Runs one read-along session. It checks the session data, prepares the lyric and tempo views,
 * then opens an accompaniment player and an original-voice player whose first-frame events are
 * zipped, so singing, recording and the tempo game start only when both players are ready. While
 * the accompaniment plays, a recorder writes the microphone to a file and stores the latest
 * amplitude. TempoView polls that amplitude to decide hits, and each hit updates the star panel
 * and the counters in genduBO. When the accompaniment completes, recording stops and the take goes
 * to a compose fragment or straight to the score page; headset changes, re-recording and leaving
 * each go through a dialog.
 */
package mall.ngmm365.com.gendu.play;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadSourceRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.dialog.DialogStyle2;
import com.dorrotor.base_lib.widget.title.SimpleToolBar;
import com.nico.av.LyricsReader;
import com.nico.av.model.nico.NicoLyricsInfo;
import com.nico.av.model.nico.NicoLyricsLineInfo;
import com.nico.av.widget.ManyLyricsView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mall.dorrotor.com.gendu.GenDuFileManager;
import mall.dorrotor.com.gendu.GenduBO;
import mall.dorrotor.com.gendu.GenduDebug;
import mall.ngmm365.com.gendu.GenduGameUtils;
import mall.dorrotor.com.gendu.GenduTrackHub;
import mall.dorrotor.com.gendu.compose.ComposeFinishEvent;
import mall.ngmm365.com.gendu.compose.GenDuComposeFragment;
import mall.ngmm365.com.gendu.player.NicoAliAudioPlayer;
import mall.ngmm365.com.gendu.player.NicoAudioCallback;
import mall.ngmm365.com.gendu.record.NicoMediaRecorder;
import mall.ngmm365.com.gendu.record.NicoOmRecorder;
import mall.dorrotor.com.gendu.tempo.TempoKeyVO;
import mall.dorrotor.com.gendu.tempo.TempoReadyView;
import mall.dorrotor.com.gendu.tempo.TempoVO;
import mall.dorrotor.com.gendu.tempo.TempoView;
import mall.dorrotor.com.gendu.widiget.GenDuGuideTips;
import mall.dorrotor.com.gendu.widiget.MicVolumeView;
import mall.dorrotor.com.gendu.widiget.ScoreStarPanView;

import org.greenrobot.eventbus.Subscribe;

/**
 * composeFinish is the callback this listener interface requires. openGenDuComposePage also calls
 * it directly when no compose step is needed, so both routes end on the score page.
 */
public class GenduPlayingActivity extends AppCompatActivity implements GenDuComposeFragment.OnFragmentInteractionListener {

    /**
     * 如果振幅超过该阀值，则认为击中音符
     */
    public static final int HIT_TEMPO_KEY_AMPLITUDE = GenduDebug.micBaseLine;

    public static final String TAG = "GenduPlayingActivity";

    /**
     * record file name
     */
    public static final String recordFileName = "gendu_record";

    /**
     * 录音文件
     */
    private File recordFile;

    /**
     * 音律播放时间进度监听
     */
    private TicktokMonitor ticktokMonitor;

    /**
     * 歌词播放组件
     */
    private ManyLyricsView manyLyricsView;

    /**
     * 节奏播放组件
     */
    private TempoView tempoView;

    /**
     * 当前播放时间
     */
    private TextView tvTime;

    /**
     * 耳机转态
     * 1，默认模式 2，耳机模式
     */
    private int currentHeadsetWay;

    /**
     * 是否是原声模式
     */
    private boolean isOriginalSound;

    /**
     * 是否在录音录音
     */
    private boolean isRecording;

    /**
     * 内录的录音机
     */
    private NicoOmRecorder mediaRecorderHelp;

    /**
     * 录音的最大振幅
     */
    private double maxAmplitude;

    /**
     * 麦克风振幅监听线程
     */
    private Disposable updateRecordAmplitudeDisposable;

    /**
     * 启动相关的Disposable
     */
    private CompositeDisposable compositeDisposable;

    /**
     * 伴奏
     */
    public NicoAliAudioPlayer accompanyPlayer;


    /**
     * 原声
     */
    public NicoAliAudioPlayer originalPlayer;


    /**
     * 节奏组件
     */
    public TempoReadyView tempoReadyView;

    /**
     * Play/pause button whose selected state means paused. pauseRecord selects it, while
     * startRecord and the resume branch of the click handler clear it. isUserOpenMute reads it.
     */
    private ImageView ivMic;

    /**
     * Its max is set to the accompaniment duration in milliseconds in initUIByPlayerPrepared, and
     * its progress to the current position, so both use the same unit.
     */
    private ProgressBar progressBar;

    /**
     * Shows maxAmplitude, refreshed every 100 ms by updateRecordAmplitudeUI; pauseRecord resets it
     * to level 0.
     */
    private MicVolumeView micVolumeView;

    /**
     * Gets a star for each hit tempo key and a combo animation at every fifth consecutive hit. Its
     * animation is stopped before the compose fragment opens.
     */
    public ScoreStarPanView scoreStarPanView;

    /**
     * Selected while the original voice is audible. Its click handler only changes state while
     * recording is running.
     */
    private TextView tvOriginalSound;

    /**
     * Opens the re-record confirmation dialog.
     */
    private TextView tvRecordAgain;

    /**
     * Takes its title from genduBO. Its back arrow goes through the exit confirmation, the same as
     * the system back key.
     */
    private SimpleToolBar simpleToolBar;

    /**
     * Lead-in keys converted from the rhythm JSON; their count sets tempoReadyView's countdown.
     * Stays null when the rhythm parses to null.
     */
    private List<TempoKeyVO> readyData;

    /**
     * Scored keys. preProcessorTempoData flags those inside type-0 lyric spans as system keys and
     * records the count of all keys as the total.
     */
    private List<TempoKeyVO> tempoData;

    /**
     * Current position, formatted by convertToHHMMSS in updateUIIntervalOneSecond.
     */
    private TextView tvCurrentAudioTime;

    /**
     * Total length, set once when the accompaniment is prepared.
     */
    private TextView tvTotalAudioTime;

    /**
     * 跟读提示页
     */
    private GenDuGuideTips genduGuideTips;

    /**
     * 是否注册了耳机监听事件
     */
    private boolean isRegisterHeadset;

    /**
     * 耳机事件监听广播
     */
    private HeadsetPlugReceiver headsetPlugReceiver;

    /**
     * 真正的录音类
     */
    private NicoMediaRecorder nicoMediaRecord;

    /**
     * 重录提示
     */
    public DialogStyle2 recordAgainDialog;

    /**
     * 退出当前页弹窗
     */
    public DialogStyle2 confirmExitDialog;

    /**
     * 耳机弹窗
     */
    public DialogStyle2 erjiDialog;

    /**
     * 朗读的数据封装
     */
    GenduBO genduBO;

    /**
     * 所有的播放器都开始播放标志
     */
    private final int ALL_PLAYER_ONFIRSTFRAMESTART = 1;

    /**
     * Both players emit this from onStop. A pair of 1s from the zip starts the session and a pair
     * of 2s re-prepares both players; any mixed pair comes out of the zip as 0 and is ignored.
     */
    private final int ALL_PLAYER_STOP = 2;

    /**
     * Setup order matters. Parameters are checked before anything reads genduBO's content, and
     * compositeDisposable exists before initListener and bindAccompanyOriginalPlayer add to it.
     * Lyric and tempo data are ready before the players are created, and the recorder is
     * initialised before a first frame can lead to startRecorder.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_activity_gendu_playing);
        //关闭FFmpeg 日志
        RxFFmpegInvoke.getInstance().setDebug(false);
        ARouter.getInstance().inject(this);

        //检查必要参数的有效性
        if (!checkGenDuParams()) {
            // Returning here skips all setup. onDestroy still runs release(), which wraps its work
            // in a try/catch.
            closePage();
            return;
        }
        //注册事件总线
        EventBusX.register(this);

        //初始化状态栏
        initStatusBar();

        //初始化集合
        compositeDisposable = new CompositeDisposable();
        //init view 为调用UI如何显示做各种准备
        initView();
        // Any exception from parsing, view setup or listener wiring lands in the catch below and
        // closes the page, so a bad lyric or rhythm payload does not leave a half-built session on
        // screen.
        try {
            //处理歌词数据
            NicoLyricsInfo nicoLyricsInfo = preProcessorLyricData(
                    JSONUtils.parseObject(genduBO.getLyricInfo().getLyric(), NicoLyricsInfo.class));
            //init 歌词
            initLyricView(nicoLyricsInfo);
            //init节奏
            TempoVO tempoVO = JSONUtils.parseObject(genduBO.getTempoInfo().getRhythm(), TempoVO.class);
            // When the rhythm JSON parses to null, both key lists keep their null values for the
            // steps that follow.
            if (tempoVO != null) {
                //重归组件数据
                readyData = tempoView.convert2ReadyData(tempoVO);
                tempoData = tempoView.convert2TempoData(tempoVO);
            }

            //1,处理节奏在间奏中的显示
            preProcessorTempoData(nicoLyricsInfo, tempoData);

            //2,toolbar
            initToolBar();

            //3,初始化一些监听
            initListener();

            //4，检测并收到耳机状态并初始化当前状态
            initHeadsetState();

            //5，注册耳机业务广播
            registerHeadsetReceiver();

            //6，初始化录音
            initRecord();

            //7，绑定伴奏和原音播放器
            bindAccompanyOriginalPlayer();

            //8,初始化时间监听
            ticktokMonitor = new TicktokMonitor(this::updateUIIntervalOneSecond);

            //9 页面pv
            Tracker.App.APPPageView(genduBO.getTitle(), "古诗跟读游戏选择页");

            GenduGameUtils.keepScreenO(this);

            //布局完成后按节奏基线位置初始化提示页
            tempoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                // Runs only once because the listener removes itself first. The guide tips need
                // the tempo baseline points, which exist only after layout.
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    tempoView.removeOnLayoutChangeListener(this);
                    genduGuideTips.init(tempoView.getTempoBaseLinePoints());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            closePage();
        }
    }

    /**
     * 验证页面打开必须的参数。如果发现有问题，则关闭当前页
     */
    private boolean checkGenDuParams() {
        // Returns true only when the lyric info, the rhythm info and both audio paths are non-null
        // and both files exist on disk. The players later prepare from these same two paths.
        GetFollowReadSourceRes.LyricInfo lyricInfo = genduBO.getLyricInfo();
        GetFollowReadSourceRes.RhythmInfo tempoInfo = genduBO.getTempoInfo();
        String accPath = genduBO.getAccompanyAudioPath();
        String originalAudioPath = genduBO.getOriginalAudioPath();

        if (lyricInfo == null || tempoInfo == null || accPath == null || originalAudioPath == null) {
            return false;
        }
        File accompanyFile = new File(accPath);
        if (!accompanyFile.exists()) {
            return false;
        }
        File originalFile = new File(originalAudioPath);
        if (!originalFile.exists()) {
            return false;
        }
        return true;
    }

    /**
     * 为了方便按照现有的播放组件
     * 1，歌词第一行增加一个空的歌词，方便初始化节泰组件
     * 2，在线奏模板的颜色处理
     *
     * @param nicoLyricsInfo
     */
    private NicoLyricsInfo preProcessorLyricData(NicoLyricsInfo nicoLyricsInfo) {
        // A null input is returned unchanged.
        if (nicoLyricsInfo == null) {
            return null;
        }
        List<NicoLyricsLineInfo> lrc = nicoLyricsInfo.getLrc();
        if (lrc != null && lrc.size() > 0) {
            NicoLyricsLineInfo firstLine = lrc.get(0);
            // When the first line already has text, an empty type-0 line at time 0 goes in front.
            // Example: lines starting at 1200 and 3400 become 0, 1200 and 3400. Because type-0
            // lines mark spans in preProcessorTempoData, keys from 0 to 1200 are then flagged as
            // system keys.
            if (!TextUtils.isEmpty(firstLine.getLineLyric())) {
                NicoLyricsLineInfo nicoLyricsLineInfo = new NicoLyricsLineInfo();
                nicoLyricsLineInfo.setStartTime(0L);
                nicoLyricsLineInfo.setLineType(0);
                nicoLyricsLineInfo.setLineLyric("");
                lrc.add(0, nicoLyricsLineInfo);
            }
        }
        //如果是在线奏,把服务器下发的字体颜色写入到播放的字体颜色
        if (genduBO.getReadType() == 1) {
            String userColor = nicoLyricsInfo.getUserColor();
            if (!TextUtils.isEmpty(userColor)) {
                nicoLyricsInfo.setSystemColor(userColor);
            }
        }
        return nicoLyricsInfo;
    }

    /**
     * 每一秒更新一次UI显示当前播放进度
     */
    private void updateUIIntervalOneSecond() {
        // The position comes from the accompaniment player in milliseconds, the same unit as the
        // progress max. The raw number goes to the debug label and the formatted one to the time
        // label. Nothing happens once release() has set the player to null.
        if (accompanyPlayer != null) {
            long currentPosition = accompanyPlayer.getCurrentPosition();
            tvTime.setText(String.valueOf(currentPosition));
            progressBar.setProgress((int) currentPosition);
            tvCurrentAudioTime.setText(TimeFormatterUtils.convertToHHMMSS(((int) currentPosition)));
        }
    }

    /**
     * 处理节奏在间奏中的显示
     *
     * @param nicoLyricsInfo
     * @param tempoKeyEntities
     */
    private void preProcessorTempoData(NicoLyricsInfo nicoLyricsInfo, List<TempoKeyVO> tempoKeyEntities) {
        // The total counts every key, system keys included. It is set before the type-1 early
        // return, so both read types get it.
        genduBO.setTotalTempo(tempoKeyEntities.size());
        //如果是在线奏模板则跳出该操作
        if (genduBO.getReadType() == 1) {
            return;
        }
        List<NicoLyricsLineInfo> lrc = nicoLyricsInfo.getLrc();
        // Each type-0 line marks keys from its own start time through the next line's start time,
        // and a type-0 last line extends to Long.MAX_VALUE. Example: a type-0 line at 5000
        // followed by a line at 8000 flags keys at 5000, 6500 and 8000, but not a key at 8001.
        for (int i = 0; i < lrc.size(); i++) {
            NicoLyricsLineInfo m = lrc.get(i);
            if (m.getLineType() == 0) {
                int index = i + 1;
                if (index < lrc.size()) {
                    NicoLyricsLineInfo n = lrc.get(index);
                    changeTempo(tempoKeyEntities, m.getStartTime(), n.getStartTime());
                } else if (index == lrc.size()) {
                    changeTempo(tempoKeyEntities, m.getStartTime(), Long.MAX_VALUE);
                }
            }
        }
    }

    /**
     * Both bounds are inclusive, so a key exactly on the next line's start is flagged as well.
     * This method only sets the flag and never clears it, so overlapping spans give the same
     * result.
     */
    private void changeTempo(List<TempoKeyVO> tempoKeyEntities, long start, long end) {
        for (TempoKeyVO tempoKeyEntity : tempoKeyEntities) {
            long time = tempoKeyEntity.getTime();
            if (time >= start && time <= end) {
                tempoKeyEntity.setSystemKey(true);
            }
        }
    }

    /**
     * The back arrow routes to the exit confirmation instead of finishing directly, the same as
     * onBackPressed.
     */
    private void initToolBar() {
        simpleToolBar.setTitle(genduBO.getTitle());
        simpleToolBar.setBackListener(v -> {
            closeGenDuPlayingPage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * init通知栏
     */
    private void initStatusBar() {
        // Draws into the R.id.statusBar placeholder with dark icons and leaves the navigation bar
        // unchanged.
        ImmersionBar.with(this)
                .statusBarView(R.id.statusBar)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init();
    }

    /**
     * 1,view绑定
     * 2, 各compent的初始化
     */
    private void initView() {
        // Only binds the fields. Each view is configured later by the init methods that onCreate
        // calls after this one.
        tvTime = findViewById(R.id.tv_debug_time);
        manyLyricsView = findViewById(R.id.manyLyricsView);
        tempoView = findViewById(R.id.tempoView);
        ivMic = findViewById(R.id.iv_mic);
        progressBar = findViewById(R.id.progressBar);
        tempoReadyView = findViewById(R.id.tempoReadyView);
        tvOriginalSound = findViewById(R.id.tv_original_sound);
        micVolumeView = findViewById(R.id.micVolumeView);
        scoreStarPanView = findViewById(R.id.scorePanView);
        tvRecordAgain = findViewById(R.id.tv_record_again);
        simpleToolBar = findViewById(R.id.simpleToolBar);
        tvCurrentAudioTime = findViewById(R.id.tv_current_audio_time);
        tvTotalAudioTime = findViewById(R.id.tv_total_audio_time);
        genduGuideTips = findViewById(R.id.gendu_tips);

    }

    /**
     * 暂停录音播放
     */
    private void pauseRecord() {
        //ui
        ivMic.setSelected(true);
        //logical
        pausePlayAndRecord();
        //ui and resource
        stopUpdateRecordAmplitudeUI();

        //reset容错
        micVolumeView.setVolumeAmplitudeLevel(0);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        //暂停和开始按钮
        compositeDisposable.add(
                RxView.clicks(ivMic)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {
                            GenduTrackHub.appElementClick("播放键", genduBO.getTitle(), "古诗跟读游戏选择页");
                            // throttleFirst drops taps that come within 500 ms of the last
                            // accepted one, so a quick double tap cannot pause and resume at once.
                            // isRecording, not the button state, decides which way the tap goes.
                            if (isRecording) {
                                pauseRecord();
                            } else {
                                // Resuming restarts the 100 ms amplitude poll that pauseRecord
                                // disposed of.
                                resumePlayAndRecord();
                                updateRecordAmplitudeUI();
                                ivMic.setSelected(false);
                            }
                        }, Throwable::printStackTrace));

        //原声
        compositeDisposable.add(
                RxView.clicks(tvOriginalSound)
                        .throttleFirst(100, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {
                            // Each tap flips isOriginalSound. Both branches refuse with a toast
                            // unless recording is running, and resumePlayAndRecord reads the flag
                            // later to set the original player's mute state.
                            if (isOriginalSound) {
                                endOriginalSound();
                            } else {
                                GenduTrackHub.appElementClick("原声", genduBO.getTitle(), "古诗跟读游戏选择页");
                                startOriginalSound();
                            }
                        }, Throwable::printStackTrace));

        //重录
        compositeDisposable.add(
                RxView.clicks(tvRecordAgain)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {
                            GenduTrackHub.appElementClick("重录", genduBO.getTitle(), "古诗跟读游戏选择页");
                            openRecordAgainDialog();
                        }, Throwable::printStackTrace)
        );

        // Dismissing the guide marks it as seen, so on the next session the zip callback goes
        // straight to startAccompanyPlayer.
        genduGuideTips.setListener(() -> {
            SharePreferenceUtils.setFirstEnterGenduPage(false);
            hideGenDuTipsPage();
            startAccompanyPlayer();
        });
    }

    /**
     * The dialog is built once and reused. Confirming runs rerecording and cancelling only
     * dismisses. The isShowing check keeps a repeated tap from logging a second view event.
     */
    private void openRecordAgainDialog() {
        if (recordAgainDialog == null) {
            recordAgainDialog = new DialogStyle2.Builder(this)
                    .setTitle("确定要重录吗")
                    .setDesc("选择重录后当前录音会消失哦～")
                    .setPositiveDesc("确定")
                    .setNegativeDesc("我再想想")
                    .setOnDialogListener(new DialogStyle2.OnDialogListener() {
                        @Override
                        public void positive() {
                            GenduTrackHub.popupClick("确定", GenduTrackHub.POPUP_POSITION_GENDU_PLAY_PAGE, "重录弹窗");
                            recordAgainDialog.dismiss();
                            rerecording();
                        }

                        @Override
                        public void negative() {
                            GenduTrackHub.popupClick("我在想想", GenduTrackHub.POPUP_POSITION_GENDU_PLAY_PAGE, "重录弹窗");
                            recordAgainDialog.dismiss();
                        }
                    })
                    .build();
        }
        if (!recordAgainDialog.isShowing()) {
            recordAgainDialog.show();
            GenduTrackHub.popupView(GenduTrackHub.POPUP_POSITION_GENDU_PLAY_PAGE, "重录弹窗");
        }
    }

    /**
     * 重新录制
     * 1,节奏复位
     * 2,录音停止，重新初始化录音
     * 3,播放停止，重新开始播放唱歌
     */
    public void rerecording() {
        // The recorder stops first so nothing more is written, then the tempo views reset and both
        // players stop, and initRecord points the recorder at the record file again. The restart
        // then comes from the players: when both report onStop, the zip re-prepares them, and
        // their first frames lead back to startAccompanyPlayer or the guide.
        stopRecord();
        stopTempoView();
        stopAccompanyPlayer();
        stopOriginalPlayer();
        initRecord();
    }

    private void stopTempoView() {
        tempoView.stop();
        tempoReadyView.stop();
    }

    /**
     * Keeps finish from being called a second time when setup fails on a page that is already
     * closing.
     */
    private void closePage() {
        if (!isFinishing()) {
            finish();
        }
    }

    private void closeGenDuPlayingPage() {
        openConfirmExitDialog();
    }

    /**
     * Built once and reused. The positive button finishes the page and leaves cleanup to
     * onDestroy; the negative button only dismisses.
     */
    private void openConfirmExitDialog() {
        if (confirmExitDialog == null) {
            confirmExitDialog = new DialogStyle2.Builder(GenduPlayingActivity.this)
                    .setTitle("真的不录了吗？")
                    .setPositiveDesc("先不录了")
                    .setNegativeDesc("我再想想")
                    .setOnDialogListener(new DialogStyle2.OnDialogListener() {
                        @Override
                        public void positive() {
                            GenduTrackHub.popupClick("先不录了", GenduTrackHub.POPUP_POSITION_GENDU_PLAY_PAGE, "返回取消录制弹窗");
                            confirmExitDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void negative() {
                            GenduTrackHub.popupClick("我在想想", GenduTrackHub.POPUP_POSITION_GENDU_PLAY_PAGE, "返回取消录制弹窗");
                            confirmExitDialog.dismiss();
                        }
                    })
                    .build();
        }
        if (!confirmExitDialog.isShowing()) {
            GenduTrackHub.popupView(GenduTrackHub.POPUP_POSITION_GENDU_PLAY_PAGE, "返回取消录制弹窗");
            confirmExitDialog.show();
        }
    }


    /**
     * The recorder is stopped before it is released, and then the players, subscriptions, timer,
     * amplitude poll and views are released. A compose fragment still attached under the same
     * "COMPOSE" tag that openGenDuComposePage uses has its FFmpeg work stopped. It is then removed
     * with commitAllowingStateLoss, because by onDestroy the state has been saved and a plain
     * commit would throw.
     */
    private void release() {
        try {
            stopRecord();
            releaseRecord();
            releasePlayer();
            if (compositeDisposable != null) {
                compositeDisposable.clear();
            }
            if (ticktokMonitor != null) {
                ticktokMonitor.stop();
            }
            stopUpdateRecordAmplitudeUI();
            manyLyricsView.release();
            tempoView.release();
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final Fragment fragmentByTag = fragmentManager.findFragmentByTag("COMPOSE");
            if (fragmentByTag instanceof GenDuComposeFragment) {
                final GenDuComposeFragment composeFragment = (GenDuComposeFragment) fragmentByTag;
                composeFragment.stopFFmpeg();
                final FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                beginTransaction.remove(composeFragment);
                beginTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releaseRecord() {
        //录音 release
        //记得需要释放录音资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !GenduDebug.oldRecorder) {
            if (nicoMediaRecord != null) {
                nicoMediaRecord.release();
            }
        } else {
            if (mediaRecorderHelp != null) {
                mediaRecorderHelp.release();
            }
        }
    }

    private void releasePlayer() {
        //播放器 release
        //记得需要释放播放器资源
        if (accompanyPlayer != null) {
            // The callback is cleared before stop(), so a stop notification cannot feed
            // ALL_PLAYER_STOP into the zip and re-prepare a player that is about to be released.
            accompanyPlayer.initAudioListener(null);
            accompanyPlayer.stop();
            accompanyPlayer.release();
            // Setting the fields to null makes the later null-guarded calls, such as
            // updateUIIntervalOneSecond and pausePlayAndRecord, skip the players.
            accompanyPlayer = null;
        }

        if (originalPlayer != null) {
            originalPlayer.initAudioListener(null);
            originalPlayer.stop();
            originalPlayer.release();
            originalPlayer = null;
        }
    }

    /**
     * Observable.create runs each init method on subscribe, so both players are built and start
     * preparing as soon as this line subscribes. zip pairs the nth event of each player: two
     * first-frame events give 1, two stops give 2, and a mixed pair such as 1 with 2 gives 0. Each
     * emitter stays in its player's callback, so every later stop and first frame passes through
     * this same pairing.
     */
    private void bindAccompanyOriginalPlayer() {
        Observable<Integer> accompanyObservable = Observable.create(this::initAccompanyPlayer);
        Observable<Integer> originalObservable = Observable.create(this::initOriginalPlayer);
        Disposable disposable = Observable.zip(accompanyObservable, originalObservable,
                (accompanyState, originalState) -> {
                    if (accompanyState.equals(originalState)) {
                        return accompanyState;
                    }
                    return 0;
                }).subscribe(state -> {
            if (state == ALL_PLAYER_ONFIRSTFRAMESTART)
            //其实这里监听的两个事件都是第一帧数据来的时候
            {
                // First-time users see the guide and start from its button; everyone else starts
                // at once.
                if (SharePreferenceUtils.isFirstEnterGenDuPage()) {
                    openGenDuTipsPage();
                } else {
                    hideGenDuTipsPage();
                    startAccompanyPlayer();
                }
            } else if (state == ALL_PLAYER_STOP) {
                onBothPlayerStop();
            }
        }, Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }


    private void openGenDuTipsPage() {
        genduGuideTips.setVisibility(View.VISIBLE);
    }

    private void hideGenDuTipsPage() {
        genduGuideTips.setVisibility(View.GONE);
    }

    /**
     * Re-preparing both players makes them reach a first frame again, and the zip pairs those
     * events to restart the session.
     */
    private void onBothPlayerStop() {
        accompanyPlayerPrepare();
        originalPlayerPrepare();
    }

    /**
     * 用户是否主动打开静音
     */
    private boolean isUserOpenMute() {
        // The mic button is selected while paused, so this returns true while it is not selected.
        return !ivMic.isSelected();
    }


    /**
     * On API 24 and above without the debug flag, one NicoMediaRecorder is created and then
     * re-initialised on each call to write gendu_record.mp3. Otherwise a new NicoOmRecorder is
     * built on each call to write gendu_record.wav. Either way the amplitude callback stores into
     * maxAmplitude, and recordFile's path is what composeAudio passes on.
     */
    @SuppressLint("CheckResult")
    private void initRecord() {
        File genDuCatalogueFile = GenDuFileManager.getGenDuCatalogueFile(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !GenduDebug.oldRecorder) {
            recordFile = new File(genDuCatalogueFile, recordFileName + ".mp3");
            if (nicoMediaRecord == null) {
                nicoMediaRecord = new NicoMediaRecorder(aDouble -> this.maxAmplitude = aDouble);
            }
            nicoMediaRecord.init(recordFile.getAbsolutePath());
        } else {
            recordFile = new File(genDuCatalogueFile, recordFileName + ".wav");
            mediaRecorderHelp = new NicoOmRecorder(
                    recordFile.getAbsolutePath(),
                    audioChunk -> updateRecordAmplitude(
                            audioChunk.maxAmplitude()
                    )
            );
        }
    }

    /**
     * 检测耳机状态
     * 是默认模式还是耳机模式
     */
    private void initHeadsetState() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        boolean isHeadsetPlugged = false;
        // Only wired headphones or headsets count, and the loop stops at the first one. Any other output
        // leaves speaker mode (1).
        AudioDeviceInfo[] deviceInfoList = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        if (deviceInfoList != null && deviceInfoList.length > 0) {
            for (AudioDeviceInfo deviceInfo : deviceInfoList) {
                isHeadsetPlugged = (deviceInfo != null && (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET));
                if (isHeadsetPlugged) {
                    break;
                }
            }
        }
        // Mode 2 stays silent and only speaker mode shows a toast. composeType copies the mode
        // into genduBO, which goes on to the compose step.
        if (isHeadsetPlugged) {

            currentHeadsetWay = 2;
            genduBO.setComposeType(2);
        } else {
            currentHeadsetWay = 1;
            genduBO.setComposeType(1);

            toastHeadsetDevice(currentHeadsetWay);
        }
    }

    /**
     * toast耳机设备
     *
     * @param currentHeadsetWay
     */
    private void toastHeadsetDevice(int currentHeadsetWay) {
        // A mode other than 1 or 2 falls through to the unknown-mode text.
        if (currentHeadsetWay == 1) {
            ToastUtils.toast("外放模式");
        } else if (currentHeadsetWay == 2) {
            ToastUtils.toast("有线耳机模式");
        } else {
            ToastUtils.toast("未知模式模式");
        }
    }

    private void registerHeadsetReceiver() {
        // Plugging in switches to mode 2 and opens the headset dialog only if the mode was not
        // already 2. Unplugging acts only when leaving mode 2, and it scans the outputs again to
        // pick the new mode. Because the headset-plug broadcast is sticky, registering can report
        // the current state at once, and these mode checks keep an unchanged state from reopening
        // the dialog. composeType is synced after every event.
        headsetPlugReceiver = new HeadsetPlugReceiver(isHeadsetPlugged -> {
            if (isHeadsetPlugged) {
                ToastUtils.toast("正在使用有线耳机");
                if (currentHeadsetWay != 2) {
                    currentHeadsetWay = 2;
                    openHeadSetDialog();
                }
            } else {
                if (currentHeadsetWay == 2) {
                    //如果是拔出状态
                    initHeadsetState();
                    openHeadSetDialog();
                }
            }
            updateGenDuComposeType();
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(headsetPlugReceiver, intentFilter);
        // This registration is paired with unregisterHeadsetReceiver in onPause, and onResume
        // registers again while this flag is false.
        isRegisterHeadset = true;
    }

    private void updateGenDuComposeType() {
        genduBO.setComposeType(currentHeadsetWay);
    }


    private void openHeadSetDialog() {
        // callOnClick pushes a click into the mic button's stream. That toggles pause or resume by
        // isRecording and is subject to the 500 ms throttle.
        ivMic.callOnClick();
        // The dialog cannot be cancelled, so its only button, wired as the negative one, is the
        // only way out, and it always re-records.
        if (erjiDialog == null) {
            erjiDialog = new DialogStyle2.Builder(GenduPlayingActivity.this)
                    .setTitle("链接耳机后需要重新录音哦")
                    .setNegativeDesc("确定")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setOnDialogListener(new DialogStyle2.OnDialogListener() {
                        @Override
                        public void positive() {

                        }

                        @Override
                        public void negative() {
                            GenduTrackHub.popupClick("确定", GenduTrackHub.POPUP_POSITION_GENDU_PLAY_PAGE, "插入耳机提示弹窗");
                            rerecording();
                            erjiDialog.dismiss();
                        }
                    })
                    .build();
        }
        if (!erjiDialog.isShowing()) {
            GenduTrackHub.popupView(GenduTrackHub.POPUP_POSITION_GENDU_PLAY_PAGE, "插入耳机提示弹窗");
            erjiDialog.show();
        }
    }


    /**
     * 初始化伴奏播放器
     */
    private void initAccompanyPlayer(ObservableEmitter<Integer> accompanyObservableEmitter) {
        // onPrepared sets the progress max and total time and starts playback muted.
        // onFirstFrameStart pauses at once and reports 1, so no audio plays until the zip allows
        // it. onCompletion ends recording and moves to the compose step, onError shows a toast and
        // finishes the page, and onStop reports 2.
        if (accompanyPlayer == null) {
            accompanyPlayer = new NicoAliAudioPlayer(this);
        }
        accompanyPlayer.initAudioListener(new NicoAudioCallback() {
            @Override
            public void onPrepared() {
                long duration = accompanyPlayer.getDuration();
                initUIByPlayerPrepared(duration);
                accompanyPlayer.start();
                //默认打开静音模式
                if (!accompanyPlayer.isMute()) {
                    accompanyPlayer.setMuteMode(true);
                }
            }

            @Override
            public void onCompletion() {
                stopRecord();
                composeAudio();
            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onError(int code, int arg, String errMsg) {
                ToastUtils.toast(errMsg);
                finish();
            }

            @Override
            public void onStop() {
                accompanyObservableEmitter.onNext(ALL_PLAYER_STOP);
            }

            @Override
            public void onFirstFrameStart() {
                accompanyPlayer.pause();
                accompanyObservableEmitter.onNext(ALL_PLAYER_ONFIRSTFRAMESTART);
            }
        });
        accompanyPlayerPrepare();
    }

    /**
     * onBothPlayerStop also calls this to load the same file again after a stop.
     */
    public void accompanyPlayerPrepare() {
        String accompanyAudioPath = genduBO.getAccompanyAudioPath();
        accompanyPlayer.prepare("title2", accompanyAudioPath,
                "http://video.example/ebb1403d00ba4c1db8089c2cdc017286/snapshots/b077987936094925966cc5b3c7b000da-00001.jpg");
    }

    /**
     * 初始化原声播放器
     */
    private void initOriginalPlayer(ObservableEmitter<Integer> originalEmitter) {
        // Set up like the accompaniment player, with these differences: onError only shows a toast
        // and does not finish, onCompletion does nothing, and onSeekComplete resumes playback.
        if (originalPlayer == null) {
            originalPlayer = new NicoAliAudioPlayer(this);
        }
        originalPlayer.initAudioListener(new NicoAudioCallback() {
            @Override
            public void onPrepared() {
                // Stays muted after it starts. startOriginalSound or resumePlayAndRecord unmutes
                // it when the user has chosen the original voice.
                originalPlayer.start();
                if (!originalPlayer.isMute()) {
                    originalPlayer.setMuteMode(true);
                }
            }

            @Override
            public void onSeekComplete() {
                originalPlayer.resume();
            }

            @Override
            public void onCompletion() {
            }

            @Override
            public void onError(int code, int arg, String errMsg) {
                ToastUtils.toast(errMsg);
            }

            @Override
            public void onStop() {
                originalEmitter.onNext(ALL_PLAYER_STOP);
            }

            @Override
            public void onFirstFrameStart() {
                originalPlayer.pause();
                originalEmitter.onNext(ALL_PLAYER_ONFIRSTFRAMESTART);
            }
        });
        originalPlayerPrepare();
    }

    private void originalPlayerPrepare() {
        String originalAudioPath = genduBO.getOriginalAudioPath();
        originalPlayer.prepare("title1", originalAudioPath,
                "http://video.example/ebb1403d00ba4c1db8089c2cdc017286/snapshots/b077987936094925966cc5b3c7b000da-00001.jpg");
    }

    /**
     * Both players keep running and only the mute state changes, so switching the original voice
     * on or off does not seek either track.
     */
    private void startOriginalSound() {
        if (!isRecording) {
            ToastUtils.toast("只可以播放时开启原声哦");
            return;
        }
        isOriginalSound = true;
        if (originalPlayer.isMute()) {
            originalPlayer.setMuteMode(false);
        }
        tvOriginalSound.setSelected(true);
    }

    private void endOriginalSound() {
        if (!isRecording) {
            ToastUtils.toast("只可以播放时关闭原声哦");
            return;
        }
        isOriginalSound = false;
        if (!originalPlayer.isMute()) {
            originalPlayer.setMuteMode(true);
        }
        tvOriginalSound.setSelected(false);
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        // isRecording goes false first, so the original-sound toggles refuse from here on. The
        // newer recorder is stopped and then reset, and the older one is only stopped. rerecording
        // follows this with initRecord.
        isRecording = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !GenduDebug.oldRecorder) {
            if (nicoMediaRecord != null) {
                nicoMediaRecord.stopRecord();
                nicoMediaRecord.resetRecord();
            }
        } else {
            if (mediaRecorderHelp != null) {
                mediaRecorderHelp.stopRecord();
            }
        }
    }

    /**
     * 合成录音
     */
    public void composeAudio() {
        // The path is stored in genduBO before the compose step, which receives genduBO.
        genduBO.setRecordAudioPath(recordFile.getAbsolutePath());

        //打开合成页面
        openGenDuComposePage();

    }

    private void openGenDuComposePage() {
        // When isNeedCompose returns false, composeFinish runs directly and the score page opens
        // without the fragment. The "COMPOSE" tag is the one release() looks up to stop FFmpeg.
        if (GenDuComposeFragment.isNeedCompose(genduBO)) {
            //检测当前是否依赖合成、合成的
            stopAllAnimation();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_compose_container, GenDuComposeFragment.newInstance(genduBO), "COMPOSE");
            fragmentTransaction.commit();
        } else {
            //直接合成完成
            composeFinish(genduBO);
        }
    }

    /**
     * 停止所有动画效果
     * 包含星星动画
     */
    private void stopAllAnimation() {
        if (scoreStarPanView != null) {
            scoreStarPanView.stopAnimation();
        }
    }

    /**
     * 初始化歌词组件
     *
     * @param nicoLyricsInfo
     */
    private void initLyricView(NicoLyricsInfo nicoLyricsInfo) {
        manyLyricsView.setFontSize(ScreenUtils.dp2px(20));
        LyricsReader lyricsReader;
        try {
            // Failures in this block are only logged, so the page stays open if the lyrics view
            // cannot be configured.
            lyricsReader = new LyricsReader();
            lyricsReader.readLrcText(nicoLyricsInfo);
            manyLyricsView.setLyricsReader(lyricsReader);
            manyLyricsView.setShowWeight(0.2f);
            manyLyricsView.setCurrentElseLyricAlpha(0.4f);
            manyLyricsView.setSpaceLineHeight(ScreenUtils.dp2px(20) * 1f);
            manyLyricsView.setmFoldLineHeight(ScreenUtils.dp2px(9) * 1f);
            manyLyricsView.setHlMultipleFontSize(1.4f);
            manyLyricsView.setFontSize(ScreenUtils.dp2px(20) * 1f, true);
            manyLyricsView.setExtraLrcStatus(2, true);
            // The lyrics view's time callback drives tempoView.shoot, so the tempo keys follow the
            // lyric clock that manyLyricsView.play(0) starts.
            manyLyricsView.setOnTimeListener(time -> tempoView.shoot(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化节奏组件
     *
     * @param readyData
     * @param tempoData
     */
    private void initTempoView(List<TempoKeyVO> readyData, List<TempoKeyVO> tempoData) {
        // Called at every start of a take, so the listener and the key data are set again each
        // time.
        tempoView.setTempoViewListener(new TempoView.TempoViewListener() {
            @Override
            public void onAcrossKey(TempoKeyVO tempoKeyEntity) {
                boolean readyKey = tempoKeyEntity.isReadyKey();
                boolean hit = tempoKeyEntity.isHit();
                boolean shootStar = tempoKeyEntity.isShootStar();
                // Ready keys only tick the countdown. A scored key counts once: shootStar is set
                // the first time it is crossed while hit, so crossing it again adds no second star
                // and no second correct count.
                if (readyKey) {
                    tempoKeyEntity.setShootStar(true);
                    tempoReadyView.tick();
                } else if (hit && !shootStar) {
                    tempoKeyEntity.setShootStar(true);
                    scoreStarPanView.awardedMarks(false);
                    genduBO.setCorrectTempo(genduBO.getCorrectTempo() + 1);
                }
            }

            @Override
            public boolean isHitKey() {
                return isHitTempoKeyByMicVolume();
            }

            @Override
            public void onLiasionNum(TempoKeyVO tempoKeyEntity, long liaisonNum) {
                // Fires at streak values of 5, 10, 15 and so on, and combo counts these
                // milestones. If the view reports every streak step, a streak of 12 adds 2 to
                // combo.
                if (liaisonNum % 5 == 0) {
                    scoreStarPanView.showLiaisonAnim((int) liaisonNum);
                    genduBO.setCombo(genduBO.getCombo() + 1);
                }
            }
        });
        tempoReadyView.setReadyTempoNum(readyData.size());
        tempoView.init(readyData, tempoData);
    }

    /**
     * 当前振幅是否到达击中的临界点
     *
     * @return
     */
    public boolean isHitTempoKeyByMicVolume() {
        // The comparison uses >=, so an amplitude exactly at the threshold counts as a hit.
        // maxAmplitude holds whatever the recorder callback wrote last, so each key is judged by
        // the latest chunk only.
        return maxAmplitude >= HIT_TEMPO_KEY_AMPLITUDE;
    }

    /**
     * 初始化UI、播放器加载好才可以显示的信息
     */
    public void initUIByPlayerPrepared(long duration) {
        //默认播放设置进度条最大值
        progressBar.setMax((int) duration);
        //总时间
        tvTotalAudioTime.setText(TimeFormatterUtils.convertToHHMMSS(((int) duration)));
        // Duration is cast to int for the bar and the label, and the long value is kept in
        // genduBO.
        genduBO.setFinalAudioTotalDuration(duration);
    }

    /**
     * Each take starts from zero: counters cleared, tempo view set up again and lyrics played from
     * 0. Both players resume from the first frame where they paused, with the accompaniment
     * unmuted; the original stays muted while isUserOpenMute holds.
     */
    private void startAccompanyPlayer() {
        tvOriginalSound.setSelected(false);
        clearBOScoreNum();
        initTempoView(readyData, tempoData);
        accompanyPlayer.resume();
        if (accompanyPlayer.isMute()) {
            accompanyPlayer.setMuteMode(false);
        }

        originalPlayer.resume();
        if (isUserOpenMute()) {
            if (!originalPlayer.isMute()) {
                originalPlayer.setMuteMode(true);
            }
        }

        // startRecord sets isRecording, which the original-sound toggles and the mic handler rely
        // on.
        startRecord();
        tempoView.start();
        manyLyricsView.play(0);
        ticktokMonitor.start();
    }

    /**
     * 开始录制
     */
    private void startRecord() {
        startRecorder();
        updateRecordAmplitudeUI();
        // The flag is set after the recorder starts and the amplitude poll begins, and the mic
        // button is shown unselected, which means playing.
        isRecording = true;
        ivMic.setSelected(false);
    }

    /**
     * 启动录音
     */
    private void startRecorder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !GenduDebug.oldRecorder) {
            nicoMediaRecord.startRecord();
        } else {
            mediaRecorderHelp.startRecord();
        }
    }

    /**
     * 更新录音的最大振幅
     *
     * @param amplitude
     */
    private void updateRecordAmplitude(double amplitude) {
        // Called from the older recorder's chunk callback. It is a plain field write that the UI
        // poll and the hit test read.
        this.maxAmplitude = amplitude;
    }

    /**
     * start 监听录音
     */
    @SuppressLint("CheckResult")
    private void updateRecordAmplitudeUI() {
        // Samples the latest amplitude ten times a second on the main thread. Any earlier
        // subscription is disposed before the field is replaced.
        stopUpdateRecordAmplitudeUI();
        updateRecordAmplitudeDisposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong ->
                                micVolumeView.setVolumeAmplitude(maxAmplitude)
                        , Throwable::printStackTrace);
    }

    /**
     * stop 监听录音振幅
     */
    private void stopUpdateRecordAmplitudeUI() {
        // Does nothing when no poll is active, so the pause and release paths can call it freely.
        if (updateRecordAmplitudeDisposable != null && !updateRecordAmplitudeDisposable.isDisposed()) {
            updateRecordAmplitudeDisposable.dispose();
            updateRecordAmplitudeDisposable = null;
        }
    }

    /**
     * 停止播放、录音
     */
    private void pausePlayAndRecord() {
        // Does nothing while accompanyPlayer is null, before the players exist or after release().
        // Otherwise the recorder, both players, lyrics, tempo view and timer pause together.
        if (accompanyPlayer != null) {
            isRecording = false;
            //pause录音
            pauseRecorder();

            accompanyPlayer.pause();
            originalPlayer.pause();
            manyLyricsView.pause();
            tempoView.pause();
            ticktokMonitor.stop();

        }
    }

    /**
     * 播放、录音继续
     */
    private void resumePlayAndRecord() {
        // Mirrors pausePlayAndRecord. The accompaniment is always unmuted, and the original voice
        // follows isOriginalSound.
        if (accompanyPlayer != null) {
            isRecording = true;
            //resume 录音
            resumeRecorder();

            accompanyPlayer.resume();
            if (accompanyPlayer.isMute()) {
                accompanyPlayer.setMuteMode(false);
            }

            originalPlayer.resume();
            // The original track follows the user's original-sound choice.
            if (!isOriginalSound) {
                if (!originalPlayer.isMute()) {
                    originalPlayer.setMuteMode(true);
                }
            } else {
                if (originalPlayer.isMute()) {
                    originalPlayer.setMuteMode(false);
                }
            }
            manyLyricsView.resume();
            tempoView.resume();
            ticktokMonitor.start();

        }
    }

    /**
     * 暂停录音机
     */
    private void pauseRecorder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !GenduDebug.oldRecorder) {
            nicoMediaRecord.pauseRecord();
        } else {
            mediaRecorderHelp.pauseRecord();
        }
    }

    /**
     * resume 录音机
     */
    private void resumeRecorder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !GenduDebug.oldRecorder) {
            nicoMediaRecord.resumeRecord();

        } else {
            mediaRecorderHelp.resumeRecord();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page pauses playback, recording and the tempo game through the same path as
        // the mic button. onResume does not resume them, so the user taps the mic to continue.
        pauseRecord();
        unregisterHeadsetReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (!isRegisterHeadset) {
                registerHeadsetReceiver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 卸载耳机接收器
     */
    private void unregisterHeadsetReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That exception is logged, and the flag is cleared either way.
        try {
            if (headsetPlugReceiver != null) {
                unregisterReceiver(headsetPlugReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        isRegisterHeadset = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release() runs here so the recorder, players and compose fragment are let go of on every
        // exit path, including the early return in onCreate.
        release();
        EventBusX.unregister(this);
    }

    @Subscribe
    public void onComposeFinish(ComposeFinishEvent event) {
        // Posted through the event bus, registered in onCreate, when composing finishes; it closes
        // this page.
        finish();
    }

    private void stopAccompanyPlayer() {
        if (accompanyPlayer != null) {
            accompanyPlayer.stop();
        }

    }

    private void stopOriginalPlayer() {
        if (originalPlayer != null) {
            originalPlayer.stop();
        }
    }


    @Override
    public void onBackPressed() {
        // Does not call super, so back never closes the page directly; only the exit dialog's
        // positive button does.
        closeGenDuPlayingPage();
    }

    /**
     * Lets a re-recorded take start from a zero score instead of adding to the last one.
     */
    private void clearBOScoreNum() {
        if (genduBO != null) {
            genduBO.setCorrectTempo(0L);
            genduBO.setCombo(0);
        }
    }


    @Override
    public void composeFinish(GenduBO genduBO) {
        // Sends genduBO, with its score counts and audio paths, to the score page as a
        // Serializable extra and then closes this page.
        ARouterEx.Content.skipToGenduScorePage()
                .withSerializable("genduBO", genduBO)
                .navigation(this);
        finish();
    }
}
