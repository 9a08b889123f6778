/*
 * Shows the score screen after a read-along recording. It requests the score through
 * GenDuScorePresenter using fields of the injected genduBO, then plays a chain of animations and
 * sounds driven by CircleProgressView callbacks. The chain fills the ring with the base score
 * first. When there is a link score, the star and combo label then fade in and the star flies
 * along a quadratic Bezier path into the crystal ball. The ring then fills with the link score,
 * and the badge pops in with its level audio. Separately, recordAudioPlayer plays the user's
 * recording, a one-second Rx timer keeps the play view's seek bar in step, and isPreparedAndStart
 * and isPause track its state; save, share, re-record and back actions stop audio or navigate with
 * genduBO.
 */
package mall.ngmm365.com.gendu.score;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.req.gendu.GetFollowReadScoreReq;
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadScoreRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.anim.TwoBezierEvaluator;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.dialog.DialogStyle2;
import com.dorrotor.base_lib.widget.title.SimpleToolBar;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.dorrotor.base_lib.utils.FilterClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import mall.dorrotor.com.gendu.GenduBO;
import mall.dorrotor.com.gendu.GenduTrackHub;
import mall.ngmm365.com.gendu.player.NicoAliAudioPlayer;
import mall.ngmm365.com.gendu.player.NicoAudioCallback;
import mall.ngmm365.com.gendu.player.NicoMediaAudioPlayer;
import mall.dorrotor.com.gendu.widiget.AudioSimplePlayView;
import mall.dorrotor.com.gendu.widiget.CircleProgressView;
import mall.dorrotor.com.gendu.widiget.ScoreStarView;
import mall.dorrotor.com.gendu.score.GenDuScoreContract;
import mall.dorrotor.com.gendu.score.GenDuScorePresenter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 游戏评分界面
 */
public class GenDuScoreActivity extends AppCompatActivity implements GenDuScoreContract.View {

    public static final String TAG = "GenduScoreActivity";
    /**
     * Page name passed with the page-view and element-click tracking calls, so events from this
     * screen are grouped under one page.
     */
    public static final String SENSOR_PAGE_NAME = "古诗跟读游戏结尾页";

    /**
     * Format pattern for the combo label; String.format substitutes the combo count, so a combo of
     * 3 renders the pattern with 3 after the multiplication sign.
     */
    public static final String LIAISON_DESC = "连续奖励 ×%s";

    /**
     * Filled by ARouter.inject in onCreate from the launching route's extras. It must be injected
     * before initEvent, the toolbar and the play view read it, and it is later updated with the
     * scores and the share flag before being passed to the save or recording page.
     */
    @Autowired
    GenduBO genduBO;

    private FrameLayout flCrystalBallContrainer;//水晶球容器
    /**
     * Shine overlay made visible while the flying star crosses into the crystal ball container and
     * hidden again when that flight ends.
     */
    public ImageView ivCrystalBallShineEffect;//水晶球穿梭闪光效果

    private SimpleToolBar simpleToolBar;
    private CheckBox cbShare;

    private ImageView ivAvator;//头像

    private ImageView ivBadge;//你的评价
    private CircleProgressView circleProgressView;
    /**
     * Counts up during the ring animations: first base score times the animation value, then base
     * plus link score times the value.
     */
    public TextView tvScoreNum;//分数
    private TextView tvLiaisonDesc;//连续奖励 ×N
    /**
     * Star that fades in beside the combo label and is then moved along the Bezier path by
     * startLiaisonScoreAnimA; its alpha is set to 0 when the flight ends.
     */
    public ScoreStarView liaisonStartView;//星星

    public AudioSimplePlayView audioSimplePlayView;
    private LinearLayout llRecord;
    private LinearLayout llSaveAudio;
    private FrameLayout flShareContainer;

    /**
     * Score response from the presenter; null until calculateScoreNumSuccess runs, after which the
     * ring callbacks and showLiaisonScoreAnimB read its base, link and total scores.
     */
    public GetFollowReadScoreRes viewData;

    /**
     * Cache-directory files for the score sound and the per-level badge sounds; only the paths are
     * built in onCreate, and the players open them when prepared.
     */
    private File scoreAudioFile;
    private File jiangHuXiaoXiaAudioFile;//江湖小虾
    private File jueShiQiCaiAudioFile;//绝世奇才
    private File mingRiZhiXingAudioFile;//明日之星
    private File audioZeroScore;//0分音频

    /**
     * Holds the throttled click subscriptions so onDestroy can clear them together.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Polling subscription that waits for both layout positions before starting the ring
     * animation; disposed on the first tick that passes the filter, or in onDestroy.
     */
    private Disposable initAnimBeforeMeasureDisposable;
    /**
     * One-second interval that pushes the record player's position into the play view; null or
     * disposed means no timer is running.
     */
    private Disposable audioTickTokTimer;//控制音频seekBar进度的timer

    /**
     * Set by the layout-change listeners in onCreate; the score poll starts the animation only
     * once both of these are non-null.
     */
    private PointF crystalBallPointF;//水晶球坐标集合
    private PointF scoreStarPointF;//分数星星坐标集合

    /**
     * The three players are created in onCreate and are released and nulled together by
     * releaseAudioPlayer, which is why most later uses check for null first.
     */
    public NicoMediaAudioPlayer recordAudioPlayer;//全部录制音频播放器
    public NicoAliAudioPlayer scoreAudioPlayer;//分数播放器
    public NicoAliAudioPlayer badgeAudioPlayer;//勋章播放器

    /**
     * True from the record player's onPrepared until it stops, errors or completes. The play
     * button prepares the file when this is false and toggles pause when it is true.
     */
    public boolean isPreparedAndStart;//音频是否已经成功prepare和start
    /**
     * Toggled only by pauseOrResume.
     */
    private boolean isPause;//音频是否暂停

    /**
     * Both dialogs are built on first open and reused afterwards.
     */
    public DialogStyle2 recordAgainDialog;//重录dialog
    public DialogStyle2 exitConfirmDialog;//退出确认dialog

    /**
     * Last base-score value shown during the first ring animation; the second animation adds the
     * scaled link score on top of it.
     */
    public int basicScoreNum;//基础分
    //----------------------------  上面是数据相关  ----------------------------------


    //----------------------------  下面是方法   ----------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The setup order matters. ARouter injection must come before any read of genduBO, and the
        // views must be found before listeners and layout callbacks attach. The players must exist
        // before the score request, whose success starts the animations that play the score sound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_activity_gendu_score);

        // Registers for the save-success event handled by onFinishEvent; onDestroy unregisters it.
        EventBusX.register(this);
        ARouter.getInstance().inject(this);

        compositeDisposable = new CompositeDisposable();

        initStatusBar();

        //音频缓存文件
        scoreAudioFile = new File(getExternalCacheDir(), "score.mp3");

        // Badge sound files that playBadgeAudio chooses from the score level, with a separate file
        // for a zero score.
        jiangHuXiaoXiaAudioFile = new File(getExternalCacheDir(), "jiang_hu_xiao_xia.mp3");
        jueShiQiCaiAudioFile = new File(getExternalCacheDir(), "jue_shi_qi_cai.mp3");
        mingRiZhiXingAudioFile = new File(getExternalCacheDir(), "ming_ri_zhi_xing.mp3");
        audioZeroScore = new File(getExternalCacheDir(), "zero_score.mp3");


        //初始化控件
        initView();

        //获取水晶球坐标
        flCrystalBallContrainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            // Runs after the container is laid out, when getX and getY reflect its real position;
            // the captured point is one of the two the animation poll in calculateScoreNumSuccess
            // waits for.
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                flCrystalBallContrainer.removeOnLayoutChangeListener(null);
                crystalBallPointF = initCrystalBallXY();
            }
        });

        //获取分数星星坐标
        liaisonStartView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            // Same as the crystal ball listener, this time for the star's position; both captured
            // points are required before the ring animation starts.
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                liaisonStartView.removeOnLayoutChangeListener(null);
                scoreStarPointF = initStarView();
            }
        });

        //绑定各种所有监听
        initListener();

        //初始化标题
        initToolBar();

        //初始化播放器
        initAudioPlayer();
        // The badge and score players each start themselves in onPrepared, so calling prepare on
        // them is enough to play a sound.
        initBadgeAudioPlayer();
        initScorePlayer();

        //请求分数
        initEvent();

        //是否允许给大家展示作品
        initShareCheckBox();

        //音频时长
        long finalAudioTotalDuration = genduBO.getFinalAudioTotalDuration();
        // Shows the recorded length before playback; the record player's onPrepared later
        // re-initialises the view with the duration the player reports.
        audioSimplePlayView.init(finalAudioTotalDuration);

        //头像图片
        initAvatar();

        //埋点
        trackPageData();
    }

    private void trackPageData() {
        // Reports a page view keyed by the poem title and this page's name.
        Tracker.App.APPPageView(genduBO.getTitle(), SENSOR_PAGE_NAME);
    }

    /**
     * 初始化分享Checkbox
     */
    private void initShareCheckBox() {
        // initListener has already attached the checkbox listener, so a state change here goes
        // through it: the listener records the click and writes 1 into genduBO's share flag.
        cbShare.setChecked(true);
    }

    /**
     * 初始化头像
     */
    private void initAvatar() {
        // Loads the logged-in user's avatar with the shared avatar options and a cross-fade.
        String avatarUrl = LoginUtils.getUserAvatar();
        Glide.with(this).load(avatarUrl)
                .apply(GlideHelper.getAvatatOptions(this))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivAvator);
    }

    /**
     * 初始化分数播放器
     */
    private void initScorePlayer() {
        // Plays the score sound: it starts as soon as prepare completes, stops at completion, and
        // shows the player's error text as a toast.
        scoreAudioPlayer = new NicoAliAudioPlayer(this);
        scoreAudioPlayer.initAudioListener(new NicoAudioCallback() {

            @Override
            public void onPrepared() {
                scoreAudioPlayer.start();
            }

            @Override
            public void onStop() {

            }

            @Override
            public void onError(int what, int extra, String errorMessage) {
                ToastUtils.toast(errorMessage);
            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onCompletion() {
                scoreAudioPlayer.stop();
            }

            @Override
            public void onFirstFrameStart() {

            }
        });
    }

    /**
     * 开始调用API请求分数
     */
    private void initEvent() {
        // Copies the reading result from genduBO into the request; the presenter reports back
        // through calculateScoreNumSuccess or calculateScoreNumFail on this view.
        GenDuScorePresenter genDuScorePresenter = new GenDuScorePresenter(this);
        GetFollowReadScoreReq getFollowReadScoreReq = new GetFollowReadScoreReq();
        getFollowReadScoreReq.setCategoryId(genduBO.getCategoryId());
        getFollowReadScoreReq.setCombo(genduBO.getCombo());
        getFollowReadScoreReq.setCorrectTempo(genduBO.getCorrectTempo());
        getFollowReadScoreReq.setReadType(genduBO.getReadType());
        getFollowReadScoreReq.setRelaId(genduBO.getRelaId());
        getFollowReadScoreReq.setCourseId(genduBO.getCourseId());
        getFollowReadScoreReq.setTotalTempo(genduBO.getTotalTempo());

        genDuScorePresenter.calculateScoreNum(getFollowReadScoreReq);
    }

    /**
     * 沉浸式状态栏
     */
    private void initStatusBar() {
        // Binds the immersive status bar to the statusBar view with dark status text and leaves
        // navigation bar handling disabled.
        ImmersionBar.with(this)
                .statusBarView(R.id.statusBar)
                .statusBarDarkFont(true)//黑色字体
                .navigationBarEnable(false)
                .init();
    }

    /**
     * 初始化分数星星坐标
     */
    private PointF initStarView() {
        // Returns the star's position relative to its parent at the moment of the layout callback.
        float scoreStarX = liaisonStartView.getX();
        float scoreStarY = liaisonStartView.getY();

        return new PointF(scoreStarX, scoreStarY);
    }

    /**
     * 初始化水晶球坐标集合
     */
    private PointF initCrystalBallXY() {
        float x = ivCrystalBallShineEffect.getX();
        float y = ivCrystalBallShineEffect.getY();

        return new PointF(x, y);
    }

    /**
     * 初始化标题
     */
    private void initToolBar() {
        simpleToolBar.setTitle(genduBO.getTitle());
        // The toolbar back arrow and the system back key both go through the exit confirmation
        // dialog rather than closing the page directly.
        simpleToolBar.setBackListener(v ->{
            openExitConfirmDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 关闭当前页面
     */
    public void closePage() {
        // Releases every player before finishing the activity.
        releaseAudioPlayer();
        finish();
    }


    /**
     * 停止并且释放所有音频播放器
     */
    private void releaseAudioPlayer() {
        // Each player is released and then nulled, so the null checks elsewhere skip it and a
        // second call does nothing.
        if(badgeAudioPlayer != null) {
            badgeAudioPlayer.release();
            badgeAudioPlayer = null;
        }

        if(recordAudioPlayer != null) {
            recordAudioPlayer.release();
            recordAudioPlayer = null;
        }

        if(scoreAudioPlayer != null) {
            scoreAudioPlayer.release();
            scoreAudioPlayer = null;
        }
    }


    /**
     * 停止音频播放器
     */
    private void stopAudioPlayer() {
        // Stops the badge and score sounds but only pauses the recording, and only when it is
        // actually playing. The pause goes through pauseOrResume so the play view shows the paused
        // state too.
        try {
            if(badgeAudioPlayer != null) {
                badgeAudioPlayer.stop();
            }
            if(recordAudioPlayer != null && isPreparedAndStart && !isPause) {
                pauseOrResume();
            }
            if(scoreAudioPlayer != null) {
                scoreAudioPlayer.stop();
            }
        } catch (Exception e) {
            // An exception from any player is printed and swallowed, so the save or share
            // navigation that called this still goes ahead.
            e.printStackTrace();
        }
    }

    private void openExitConfirmDialog() {

        // Built once and reused; the isShowing check keeps repeated back presses from showing the
        // dialog again or logging the popup view twice.
        if(exitConfirmDialog == null) {
            exitConfirmDialog = new DialogStyle2.Builder(this)
                    .setTitle("录完啦真的不保存吗")
                    .setPositiveDesc("不保存了")
                    .setNegativeDesc("我再想想")
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setOnDialogListener(new DialogStyle2.OnDialogListener() {
                        @Override
                        public void positive() {
                            // The positive choice leaves without saving: it logs the choice,
                            // dismisses the dialog, then releases the players and finishes.
                            GenduTrackHub.popupClick("不保存了", GenduTrackHub.POPUP_POSITION_GENDU_SCORE_PAGE, "返回取消录制弹窗");
                            exitConfirmDialog.dismiss();
                            closePage();
                        }

                        @Override
                        public void negative() {
                            GenduTrackHub.popupClick("我想想", GenduTrackHub.POPUP_POSITION_GENDU_SCORE_PAGE, "返回取消录制弹窗");
                            exitConfirmDialog.dismiss();
                        }
                    }).build();
        }

        if(!exitConfirmDialog.isShowing()) {
            GenduTrackHub.popupView(GenduTrackHub.POPUP_POSITION_GENDU_SCORE_PAGE, "返回取消录制弹窗");
            exitConfirmDialog.show();
        }
    }

    /**
     * 播放分数
     */
    public void playScoreAudio() {
        // Prepares the cached score sound, which scoreAudioPlayer's onPrepared then starts; once
        // the players are released this does nothing.
        String scorePath = scoreAudioFile.getAbsolutePath();
        if(scoreAudioPlayer != null) {
            scoreAudioPlayer.prepare("title2", scorePath, "http://video.media.example/ebb1403d00ba4c1db8089c2cdc017286/snapshots/b077987936094925966cc5b3c7b000da-00001.jpg");
        }
    }

    /**
     * 初始化音频播放器
     */
    private void initAudioPlayer() {

        // Plays the user's recording and drives the play view. onPrepared starts playback and the
        // progress timer. onCompletion and onError stop the timer, reset the view and clear
        // isPreparedAndStart, so the next tap prepares the file again.
        recordAudioPlayer = new NicoMediaAudioPlayer();

        recordAudioPlayer.initAudioListener(new NicoAudioCallback() {

            @Override
            public void onStop() {
                isPreparedAndStart = false;
            }

            @Override
            public void onError(int what, int extra, String errorMessage) {
                isPreparedAndStart = false;
                ToastUtils.toast(errorMessage);
                stopAudioTickTockTimer();
                recordAudioPlayer.stop();
                resetAudioView();
            }

            @Override
            public void onSeekComplete() {
                // Restarts the progress timer that onStartTrackingTouch stopped while the user
                // dragged the seek bar.
                startAudioTickTockTimer();
            }

            @Override
            public void onCompletion() {
                isPreparedAndStart = false;
                stopAudioTickTockTimer();
                // After completion the player is reset; with isPreparedAndStart now false, the
                // next play tap calls prepare again.
                recordAudioPlayer.reset();
                resetAudioView();
            }

            @Override
            public void onPrepared() {
                // Uses the duration reported by the player, replacing the value taken from genduBO
                // in onCreate.
                initAudioAboutUI(recordAudioPlayer.getDuration());
                recordAudioPlayer.start();
                audioSimplePlayView.startPlay();
                startAudioTickTockTimer();
                isPreparedAndStart = true;
            }

            @Override
            public void onFirstFrameStart() {

            }
        });
    }

    private void initBadgeAudioPlayer() {
        // Badge sound player: it starts when prepared, and its error and completion callbacks do
        // nothing.
        badgeAudioPlayer = new NicoAliAudioPlayer(this);
        badgeAudioPlayer.initAudioListener(new NicoAudioCallback() {

            @Override
            public void onPrepared() {
                badgeAudioPlayer.start();
            }

            @Override
            public void onError(int what, int extra, String errorMessage) {

            }

            @Override
            public void onCompletion() {

            }

            @Override
            public void onStop() {
            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onFirstFrameStart() {

            }
        });
    }

    /**
     * 准备音频
     *
     * @param pathname
     */
    public void prepare(String pathname) {
        // Prepares the recording file; the record player's onPrepared then starts playback.
        if(recordAudioPlayer != null) {
            recordAudioPlayer.prepare(pathname);
        }
    }

    /**
     * 播放徽章音频
     *
     * @param score
     * @param scoreLevel
     */
    public void playBadgeAudio(long score, int scoreLevel) {
        // A zero score takes priority over the level and picks the zero-score file whatever the
        // level is. Levels 1, 2 and 3 map to their own files; any other level leaves the initial
        // value in place.
        String badgeAudioPath = "";
        if(score == 0) {//0分特殊处理
            badgeAudioPath = audioZeroScore.getAbsolutePath();
        } else {
            if(scoreLevel == 1) {//根据scoreLevel表示分类
                badgeAudioPath = jiangHuXiaoXiaAudioFile.getAbsolutePath();
            } else if(scoreLevel == 2) {//明日之星
                badgeAudioPath = mingRiZhiXingAudioFile.getAbsolutePath();
            } else if(scoreLevel == 3) {//绝世奇才
                badgeAudioPath = jueShiQiCaiAudioFile.getAbsolutePath();
            }
        }

        if(badgeAudioPlayer != null) {
            badgeAudioPlayer.prepare("title2", badgeAudioPath, "http://video.media.example/ebb1403d00ba4c1db8089c2cdc017286/snapshots/b077987936094925966cc5b3c7b000da-00001.jpg");
        }
    }

    /**
     * 暂停恢复播放
     */
    public void pauseOrResume() {
        // Flips isPause and applies the matching pause or resume to both the player and the play
        // view, so the two stay in step.
        if(!isPause) {//暂停
            isPause = true;
            recordAudioPlayer.pause();
            audioSimplePlayView.pause();
        } else {//播放
            isPause = false;
            recordAudioPlayer.resume();
            audioSimplePlayView.resume();
        }
    }


    /**
     * 初始化音频信息
     */
    public void initAudioAboutUI(long finalAudioTotalDuration) {
        audioSimplePlayView.init(finalAudioTotalDuration);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        ivCrystalBallShineEffect = findViewById(R.id.iv_shine_effect);
        simpleToolBar = findViewById(R.id.simpleToolBar);
        flCrystalBallContrainer = findViewById(R.id.fl_crystalBall_container);

        ivBadge = findViewById(R.id.iv_badge);
        circleProgressView = findViewById(R.id.progress_circular);
        tvScoreNum = findViewById(R.id.tv_score_num);
        tvLiaisonDesc = findViewById(R.id.tv_liaison_desc);
        liaisonStartView = findViewById(R.id.view_score_start);

        audioSimplePlayView = findViewById(R.id.audioSimplePlayView);
        llSaveAudio = findViewById(R.id.ll_save_audio);
        llRecord = findViewById(R.id.ll_record);
        ivAvator = findViewById(R.id.iv_avator);
        cbShare = findViewById(R.id.cb_share);
        flShareContainer = findViewById(R.id.fl_share_container);
    }


    /**
     * 初始化监听
     */
    private void initListener() {
        // Play button: when the recording is not yet running it prepares genduBO's final audio
        // path; otherwise it toggles pause.
        audioSimplePlayView.setListener(new AudioSimplePlayView.AudioSimplePlayListener() {
            @Override
            public void startPlay() {
                GenduTrackHub.appElementClick("播放录音", genduBO.getTitle(), SENSOR_PAGE_NAME);
                if(!isPreparedAndStart) {
                    prepare(genduBO.getFinalAudioPath());
                } else {
                    pauseOrResume();
                }
            }

            @Override
            public void onStopTrackingTouch(int seekBarProgress) {
                // Seek bar progress is used directly as the player position, matching the timer,
                // which writes the current position into the progress.
                recordAudioPlayer.seekTo(seekBarProgress);
            }

            @Override
            public void onStartTrackingTouch() {
                stopAudioTickTockTimer();
            }
        });

        //圆形进度条监听
        circleProgressView.setOnAnimationListener(new CircleProgressView.OnAnimationListener() {
            // First ring animation: the number shown is value times the base score, truncated to
            // int, so value 0.5 with base 80 shows 40. The result is kept in basicScoreNum for the
            // second phase.
            @Override
            public void beforeChangeText(float value, float progress, float angle) {
                //基础分动画
                basicScoreNum = (int) (value * viewData.getBaseScore());
                tvScoreNum.setText(String.valueOf(basicScoreNum));
            }

            // The second ring animation adds the scaled link score to the last base value; base 80
            // and link 20 at value 0.5 show 90.
            @Override
            public void afterChangeText(float value, float progress, float angle) {
                //orignalScore + 连击奖励动画
                int finalLinkScore = (int) (value * viewData.getLinkScore() + basicScoreNum);
                tvScoreNum.setText(String.valueOf(finalLinkScore));
            }

            // When the first ring animation ends, a positive link score runs the star sequence,
            // which ends in showLiaisonScoreAnimB; otherwise the second ring animation starts at
            // once.
            @Override
            public void beforeAniationEnd() {
                long linkScore = viewData.getLinkScore();
                if(linkScore > 0) {//有连击奖励才需要显示该动画
                    startLiaisonScoreDescAnim();
                } else {//没有连击奖励的，就直接表现效果B
                    showLiaisonScoreAnimB();
                }
            }

            // End of the whole chain: the badge pops in and its level sound plays.
            @Override
            public void afterAnimationEnd() {
                //吧唧动画
                showBadgeAnim();

                //播放徽章音频
                playBadgeAudio(viewData.getScore(), viewData.getScoreLevel());
            }

            // The score sound accompanies each ring phase only when that phase adds points;
            // viewData is checked for null before its scores are read.
            @Override
            public void onBeforeAnimationStart() {//考虑到基础分为0，就不播放音频
                if(viewData != null && viewData.getBaseScore() != 0) {
                    playScoreAudio();
                }
            }

            @Override
            public void onAfterAnimationStart() {//考虑到连击奖励分数为0，就不播放音频
                if(viewData != null && viewData.getLinkScore() != 0) {
                    playScoreAudio();
                }
            }
        });

        tvScoreNum.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
            }
        });

        // Save, share and re-record taps are throttled to the first click per second, so a double
        // tap does not open two pages or dialogs.
        compositeDisposable.add(RxView.clicks(llSaveAudio)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                            GenduTrackHub.appElementClick("保存", genduBO.getTitle(), SENSOR_PAGE_NAME);
                            // Save and share both open the save page with genduBO and then stop or
                            // pause all audio on this page.
                            openGenDuSavePage();
                            stopAudioPlayer();
                        },
                        throwable -> throwable.printStackTrace()));

        //分享
        compositeDisposable.add(RxView.clicks(flShareContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    GenduTrackHub.appElementClick("分享成果", genduBO.getTitle(), SENSOR_PAGE_NAME);
                            openGenDuSavePage();
                            stopAudioPlayer();
                        },
                        throwable -> throwable.printStackTrace()));
        compositeDisposable.add(RxView.clicks(llRecord)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                            GenduTrackHub.appElementClick("重录", genduBO.getTitle(), SENSOR_PAGE_NAME);
                            openRerecordingDialog();
                        },
                        throwable -> throwable.printStackTrace()));

        cbShare.setOnCheckedChangeListener((buttonView, isChecked) ->{
            if(isChecked){
                GenduTrackHub.appElementClick("允许给大家展示我的作品", genduBO.getTitle(), SENSOR_PAGE_NAME);
            }

            // Writes 1 for checked and 0 for unchecked into genduBO, which is carried to the save
            // page.
            genduBO.setIsAllowShare(isChecked? 1 : 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    private void openGenDuSavePage() {
        // Passes genduBO, now holding the scores and the share flag, to the save page.
        ARouterEx.Content.skipToGenduSavePage()
                .withSerializable("genduBO", genduBO)
                .navigation(this);
    }

    public void startLiaisonScoreDescAnim() {
        // The star and combo label fade in from transparent and shrink from 1.3 times to normal
        // size together over one second; the end listener then starts the star's flight.
        ObjectAnimator anim1_1 = ObjectAnimator.ofFloat(liaisonStartView, "alpha", new float[]{0.0f, 1.0f});
        ObjectAnimator anim1_2 = ObjectAnimator.ofFloat(liaisonStartView, "scaleX", new float[]{1.3f, 1.0f});
        ObjectAnimator anim1_3 = ObjectAnimator.ofFloat(liaisonStartView, "scaleY", new float[]{1.3f, 1.0f});

        ObjectAnimator anim2_1 = ObjectAnimator.ofFloat(tvLiaisonDesc, "alpha", new float[]{0.0f, 1.0f});
        ObjectAnimator anim2_2 = ObjectAnimator.ofFloat(tvLiaisonDesc, "scaleX", new float[]{1.3f, 1.0f});
        ObjectAnimator anim2_3 = ObjectAnimator.ofFloat(tvLiaisonDesc, "scaleY", new float[]{1.3f, 1.0f});

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startLiaisonScoreAnimA();//连续领奖场景动画
            }
        });

        animatorSet.play(anim1_1).with(anim1_2).with(anim1_3)
                .with(anim2_1).with(anim2_2).with(anim2_3);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    private void openRerecordingDialog() {
        // Built on first use like the exit dialog. Confirming opens the recording page first and
        // then closes this one, releasing its players.
        if(recordAgainDialog == null) {
            recordAgainDialog = new DialogStyle2.Builder(this)
                    .setTitle("确定要重录吗")
                    .setDesc("选择重录后当前录音会消失哦")
                    .setPositiveDesc("确定")
                    .setNegativeDesc("我再想想")
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setOnDialogListener(new DialogStyle2.OnDialogListener() {
                        @Override
                        public void positive() {
                            recordAgainDialog.dismiss();
                            openGenDuPlayingPage();
                            closePage();
                        }

                        @Override
                        public void negative() {
                            recordAgainDialog.dismiss();
                        }
                    }).build();
        }
        if(!recordAgainDialog.isShowing()) {
            recordAgainDialog.show();
        }
    }

    /**
     * 开始录制
     */
    public void openGenDuPlayingPage() {
        // Returns to recording with the same genduBO.
        ARouterEx.Content.skipToGenduPlayActivity()
                .withSerializable("genduBO", genduBO)
                .navigation(this);
    }


    /**
     * 星星沿二次贝塞尔曲线飞入水晶球
     */
    public void startLiaisonScoreAnimA() {
        // The start point is the star's current position; the end point centres the star over the
        // crystal ball container.
        float scoreStarX = liaisonStartView.getX();
        float scoreStarY = liaisonStartView.getY();

        // 坐标
        Point startPoint = new Point();
        startPoint.x = (int) scoreStarX;
        startPoint.y = (int) scoreStarY;
        Point endPoint = new Point();
        // Uses integer arithmetic: a container at x 300 with width 200 and a star 40 wide gives
        // 300 + 100 - 20 = 380.
        endPoint.x = (int) flCrystalBallContrainer.getX() + flCrystalBallContrainer.getWidth() / 2 - liaisonStartView.getWidth() / 2;
        endPoint.y = (int) flCrystalBallContrainer.getY() + flCrystalBallContrainer.getHeight() / 2 - liaisonStartView.getHeight() / 2;

        //二次贝塞尔曲线控制点
        Point controlPoint = new Point(startPoint.x - 50, endPoint.y - 100);

        // The control point sits 50 px left of the start and 100 px above the end, bending the
        // path up and to the left. TwoBezierEvaluator interpolates from start to end through that
        // point over 2000 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new TwoBezierEvaluator(controlPoint), startPoint, endPoint);
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(animation -> {
            Point point = (Point) animation.getAnimatedValue();
            liaisonStartView.setX(point.x);
            liaisonStartView.setY(point.y);

            // The shine overlay appears once the star's x passes the container's left edge and
            // stays visible until the flight ends.
            int ivCrystalBallStart = flCrystalBallContrainer.getLeft();
            if(point.x > ivCrystalBallStart) {//显示透明的水晶球特效
                ivCrystalBallShineEffect.setVisibility(View.VISIBLE);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the star and the shine, then starts the link-score ring phase.
                liaisonStartView.setAlpha(0f);
                ivCrystalBallShineEffect.setVisibility(View.GONE);
                showLiaisonScoreAnimB();//连续奖励效果B
            }
        });
        valueAnimator.start();
    }

    /**
     * 显示连续奖励效果B：不同的分数显示不同的角度
     */
    public void showLiaisonScoreAnimB() {
        // Converts the link score to a truncated whole percentage of the total: link 20 of total
        // 100 gives 20, and link 1 of 3 gives 33. A link score of zero or less gets a 1 ms
        // duration, so that phase passes almost at once.
        long linkScore = viewData.getLinkScore();
        int linkDuration = linkScore <= 0 ? 1 : 1000;
        int linkProgressValue = (int) (linkScore * 1.0f / viewData.getTotalScore() * 100);
        //第二动画：比例切换 (指定的时长)
        circleProgressView.startAfterProgressAnim(linkProgressValue, linkDuration);
    }


    /**
     * 显示吧唧勋章
     */
    public void showBadgeAnim() {
        // The badge pops in with the same fade-and-shrink as the combo label, over one second.
        ObjectAnimator anim1_1 = ObjectAnimator.ofFloat(ivBadge, "alpha", new float[]{0.0f, 1.0f});
        ObjectAnimator anim1_2 = ObjectAnimator.ofFloat(ivBadge, "scaleX", new float[]{1.3f, 1.0f});
        ObjectAnimator anim1_3 = ObjectAnimator.ofFloat(ivBadge, "scaleY", new float[]{1.3f, 1.0f});

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(anim1_1).with(anim1_2).with(anim1_3);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }


    /**
     * 开始计时音频播放
     */
    public void startAudioTickTockTimer() {
        // Returns early while a timer is already running, so repeated seek completions or prepares
        // never stack two timers.
        if (audioTickTokTimer != null && !audioTickTokTimer.isDisposed()) {
            return;
        }

        // The first tick comes one second after subscribing; each tick runs on the main thread and
        // copies the current position into both the time label and the seek bar.
        audioTickTokTimer = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {//每隔一秒调用
                            if(recordAudioPlayer != null) {
                                long currentPosition = recordAudioPlayer.getCurrentPosition();

                                audioSimplePlayView.setCurrentTime(currentPosition);
                                audioSimplePlayView.setSeekBarProgress((int) currentPosition);
                            }
                        },

                        throwable -> throwable.printStackTrace()

                );
    }

    /**
     * 停止计时音频播放
     */
    public void stopAudioTickTockTimer() {
        // Disposes and nulls the timer so that startAudioTickTockTimer can create a new one.
        if (null != audioTickTokTimer) {
            if (!audioTickTokTimer.isDisposed()) {
                audioTickTokTimer.dispose();
            }
            audioTickTokTimer = null;
        }
    }

    /**
     * 音频播放完成，重置所有数据
     */
    public void resetAudioView() {
        audioSimplePlayView.reset();
    }

    @Override
    public void calculateScoreNumSuccess(GetFollowReadScoreRes res) {
        // Stored first because the ring callbacks and showLiaisonScoreAnimB read it.
        this.viewData = res;

        long totalScore = res.getTotalScore();
        long orignalScore = res.getBaseScore();
        int scoreLevel = res.getScoreLevel();

        // Level 1 shows its badge only with a positive base score. Levels outside 1 to 3, or level
        // 1 with no base score, leave the layout's image unchanged.
        if(scoreLevel == 1 && orignalScore > 0) {
            ivBadge.setImageResource(R.drawable.content_gendu_badge_jianghuxiaoxia);
        } else if(scoreLevel == 2) {
            ivBadge.setImageResource(R.drawable.content_gendu_badge_mingrizhixing);
        } else if(scoreLevel == 3) {
            ivBadge.setImageResource(R.drawable.content_gendu_badge_jueshiqicai);
        }

        //描述：连击奖励或者不显示
        int combo = genduBO.getCombo();
        // A combo of zero or less hides both the label and the star; otherwise the label shows the
        // combo count.
        if(combo <= 0) {//隐藏连续奖励和星星
            tvLiaisonDesc.setVisibility(View.GONE);
            liaisonStartView.setVisibility(View.GONE);
        } else {//显示连续奖励和星星
            tvLiaisonDesc.setVisibility(View.VISIBLE);
            liaisonStartView.setVisibility(View.VISIBLE);
            tvLiaisonDesc.setText(String.format(LIAISON_DESC, combo));
        }

        //保存分数相关字段到GenduBO
        saveGenduScore2GenduBO(res);

        //圆环开始转动等功能
        initAnimBeforeMeasureDisposable = Observable.interval(0, 16, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(aLong -> {
                    // Observable.interval emits ticks on the main thread until the filter lets
                    // one through, once both layout positions have been captured by the
                    // layout listeners; the ring animation starts from that tick.
                    return scoreStarPointF != null && crystalBallPointF != null;//测量完成
                })
                .subscribe(aLong -> {
                            // The measured tick has arrived, so the subscription is disposed before
                            // the animation starts.
                            initAnimBeforeMeasureDisposable.dispose();
                            //基础分：等比关系
                            int originalDuration = orignalScore <= 0 ? 1 : 1000;
                            float originalProgressValue = orignalScore * 1.0f / totalScore * 100;
                            //第一动画：比例切换 (指定的时长)
                            circleProgressView.startBeforeProgressAnim(originalProgressValue, originalDuration);
                        },

                        throwable -> throwable.printStackTrace()

                );
    }

    private void saveGenduScore2GenduBO(GetFollowReadScoreRes res) {
        // Copies the four score fields into genduBO so the save and recording pages receive them.
        long score = res.getScore();
        long totalScore = res.getTotalScore();
        long baseScore = res.getBaseScore();
        long linkScore = res.getLinkScore();

        genduBO.setScore(score);
        genduBO.setTotalScore(totalScore);
        genduBO.setBaseScore(baseScore);
        genduBO.setLinkScore(linkScore);
    }


    @Override
    public void calculateScoreNumFail(String errorMsg) {
        // Shows only a toast; the ring animation is started only from the success path.
        ToastUtils.toast(errorMsg);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // The system back key also asks for confirmation instead of finishing.
        openExitConfirmDialog();
    }

    @Override
    protected void onDestroy() {
        // Tears down everything the page started: the event registration, the progress timer, the
        // players, the measurement poll and the click subscriptions.
        super.onDestroy();
        EventBusX.unregister(this);
        stopAudioTickTockTimer();
        releaseAudioPlayer();
        if(initAnimBeforeMeasureDisposable != null) {
            initAnimBeforeMeasureDisposable.dispose();
        }
        if(compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    /**
     * 关闭当前页面
     */
    @Subscribe
    public void onFinishEvent(GenduSaveSuccessEvent finishEvent) {
        // Closes this page when the save page reports success, unless it is already finishing.
        if(!isFinishing()) {
            finish();
        }
    }

}
