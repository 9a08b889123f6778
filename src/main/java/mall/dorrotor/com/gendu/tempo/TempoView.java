/*
 * Runs the rhythm lane: keys slide right to left, and the player scores by hitting them as they
 * pass a fixed baseline view. The host converts a TempoVO with convert2TempoData and
 * convert2ReadyData, passes both lists to init, then feeds playback positions to shoot. The
 * pipeline built in start checks ready beats on the main thread, finds due keys on an io thread,
 * and launches a TempoKeyView animation for each back on the main thread. Each animation's update
 * listener decides hits and combos and reports them through TempoViewListener. pause, resume and
 * stop act on the set of running animators.
 */
package mall.dorrotor.com.gendu.tempo;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;
import com.tencent.mm.opensdk.utils.Log;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mall.dorrotor.com.gendu.GenduDebug;
import mall.dorrotor.com.gendu.widiget.TempoBaselineHitView;

import org.reactivestreams.Subscription;

public class TempoView extends RelativeLayout {

    public String TAG = "TempoView";
    public String TAG2 = "HIT_VALUE";
    public String LIAISON_TAG = "LIAISON_TAG";

    public final static String READY_TEMPO_KEY = "readyTempoKey";

    //动画飞行时间
    public final static long FLY_TIME = GenduDebug.flyTime;

    private int time = 1;

    /**
     * Set when the pipeline in start is subscribed. shoot pushes positions through it, and stop
     * ends it with an error.
     */
    private FlowableEmitter<Long> flowableEmitter;

    //节奏按键动画集合
    private List<Animator> animatorList;

    //节奏容器
    private RelativeLayout tempoKeyContainer;

    //lottie动画
    private LottieAnimationView lottieAnimationView;

    //基线view
    public View viewLine;

    //基线在窗口中的x坐标
    public float baselineTransX;

    //准备好
    private List<TempoKeyVO> readyTimeList = new ArrayList<>();

    //需要发射的按键
    private List<TempoKeyVO> tempoTimeList = new ArrayList<>();

    private ImageView ivTempoBaselineKey;

    //按键从发射到到达基线的时间
    public long hitTime;

    //基线View的坐标
    public int[] linePixel;

    /**
     * Last position given to shoot, used only in logs.
     */
    private long playProcess;

    //节奏监听器
    private TempoViewListener tempoViewListener;

    //击中时最后一个联击的序列
    //联击次数
    private long currentLiaisonSequence;
    private long liaisonNum;

    public TempoView(Context context) {
        this(context, null);
    }

    public TempoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TempoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.content_widget_tempo, this);
        setWillNotDraw(false);
        Log.i(TAG, "TempoView()");
        animatorList = new ArrayList<>();
        lottieAnimationView = findViewById(R.id.lottieAnimationView);
        ivTempoBaselineKey = findViewById(R.id.tempoKeyView);
        viewLine = findViewById(R.id.view_line);
        ivTempoBaselineBorder = findViewById(R.id.iv_tempo_border);
        tempoKeyContainer = findViewById(R.id.tempokey_contrainer);
        // Derives hitTime from where the baseline lands. A key moves at constant speed from screen
        // width to -300 over FLY_TIME, a path of screen width + 300 pixels, and transValue is the
        // share of that path lying before the baseline. Example: with a 1080 screen and the
        // baseline at x 300, transValue = 1 - 600/1380 ≈ 0.565, so a FLY_TIME of 4000 gives
        // hitTime ≈ 2260.
        viewLine.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int[] location = new int[2];
                viewLine.getLocationInWindow(location);
                baselineTransX = location[0];
                NLog.info(TAG2, "屏幕上的位置" + location[0]);
                int widthAll = ScreenUtils.getScreenWidth() + 300;
                float transValue = (1.0f - (baselineTransX + 300) / widthAll);
                hitTime = (long) (FLY_TIME * transValue);
                Log.i(TAG2, "hitTime = " + hitTime);
                viewLine.removeOnLayoutChangeListener(null);
            }
        });
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.i(TAG, "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.i(TAG, "onAnimationEnd");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Subscribing here sets flowableEmitter at once, so shoot takes effect as soon as the view
        // exists.
        start();

        // Records the baseline's screen position for getTempoBaseLinePoints. It stays null until
        // the first layout.
        viewLine.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                viewLine.removeOnLayoutChangeListener(null);
                linePixel = new int[2];
                viewLine.getLocationOnScreen(linePixel);
            }
        });

    }


    /**
     * 获取基线基线view坐标
     *
     * @return
     */
    public int[] getTempoBaseLinePoints() {
        return linePixel;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the lane's Lottie animation each time the view is attached.
        lottieAnimationView.playAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i(TAG, "onDraw()");
    }

    /**
     * Each key goes in at index 0 of the container, so newer keys are drawn beneath older ones. It
     * starts dimmed and is brightened only on a hit.
     */
    public TempoKeyView generateView() {
        Log.i(TAG, "generateView");
        TempoKeyView tempoKeyView = new TempoKeyView(getContext());
        tempoKeyView.unselectStyle();
        LayoutParams layoutParams = new LayoutParams(ScreenUtils.dp2px(15), ScreenUtils.dp2px(24));
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        tempoKeyView.setLayoutParams(layoutParams);
        tempoKeyContainer.addView(tempoKeyView, 0, layoutParams);
        return tempoKeyView;
    }


    /**
     * Pushes the position advanced by hitTime, so keys are matched by when they should reach the
     * baseline. A key timed at T launches near position T - hitTime and arrives at the baseline at
     * about T.
     */
    public synchronized void shoot(Long playTime) {
        Log.i(TAG, "shoot playProcess = " + playTime);
        playProcess = playTime;
        if (flowableEmitter != null) {
            flowableEmitter.onNext(playTime + hitTime);
        }
    }


    /**
     * 是否到达了发射节点
     *
     * @param playTime
     * @return
     */
    private synchronized boolean isShootTime(float playTime) {
        // Only checks whether some unshot key lies strictly within 100 of playTime on either side;
        // getShootTime does the marking.
        for (TempoKeyVO timeVO : tempoTimeList) {
            long shootTime = timeVO.getTime();
            if (playTime > shootTime - 100 && playTime < shootTime + 100) {
                if (!timeVO.isShoot()) {
                    Log.i(TAG2, "shootTime = " + playTime + ",playTime = " + playProcess);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否到达了预备阶段
     *
     * @param playTime
     */
    private void isReadyTime(float playTime) {
        // Subtracts the hitTime that shoot added, so ready beats are matched against the playback
        // position itself.
        playTime = playTime - hitTime;
        Iterator<TempoKeyVO> iterator = readyTimeList.iterator();
        while (iterator.hasNext()) {
            TempoKeyVO timeVO = iterator.next();
            long shootTime = timeVO.getTime();
            // At most one ready beat is reported and removed per call, even if two fall in the
            // window.
            if (playTime > shootTime - 100 && playTime < shootTime + 100) {
                Log.i(READY_TEMPO_KEY, "跟读在判断区域");
                if (!timeVO.isShoot()) {
                    tempoViewListener.onAcrossKey(timeVO);
                    iterator.remove();
                    Log.i(READY_TEMPO_KEY, "isReadyTime realPlayProcess = " + playTime);
                    break;
                }
            }
        }
    }

    /**
     * 返回需要射出的view
     *
     * @param playTime
     * @return
     */
    private synchronized TempoKeyVO getShootTime(float playTime) {
        // Marks the first unshot key in the window as shot and returns it. Only one key launches
        // per position, so two keys whose windows overlap need two positions.
        for (TempoKeyVO timeVO : tempoTimeList) {
            long shootTime = timeVO.getTime();
            if (playTime > shootTime - 100 && playTime < shootTime + 100) {
                if (!timeVO.isShoot()) {
                    Log.i(TAG2, "shootTime = " + playTime + ",playTime = " + playProcess);
                    timeVO.setShoot(true);
                    return timeVO;
                }
            }
        }
        return null;
    }

    public void shootView(TempoKeyVO timeVO) {
        TempoKeyView tempoKeyView = generateView();
        // Moves the key at constant speed from a translation of screen width to -300, the path
        // that hitTime is computed from.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(tempoKeyView,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, ScreenUtils.getScreenWidth(), -300)
        );
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Tracking running animators lets pause, resume and stop reach every key in
                // flight.
                addAnimatorQueue(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                removeAnimatorQueue(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                removeAnimatorQueue(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            Log.i(TAG,"animatedValue = "+animatedValue);
            // The hit zone runs from 50 below baselineTransX to 150 above it, 200 pixels in all. A
            // leftward key enters it from the high end.
            if (animatedValue < baselineTransX + 150
                    && animatedValue >= baselineTransX - 50) {
                Log.i(TAG2, "到了对应的区域；" + "animatedValue = " + animatedValue
                        + ",playTime = " + playProcess + ",shootTime = " + timeVO.toString());
                if (tempoViewListener == null) return;
                // System keys count as hit without any player input.
                if (timeVO.isSystemKey()) {
                    timeVO.setHit(true);
                }
                // Once a key has crossed, its later frames do nothing.
                if (timeVO.isAcrossBaseline()) return;
                if (!timeVO.isHit()) {
                    // The listener is asked on each frame until it reports a hit, so a tap
                    // anywhere in the zone counts.
                    if (tempoViewListener.isHitKey()) {
                        timeVO.setHit(true);
                    }
                }
                // The crossing is settled in the last 50 pixels of the zone, at or just left of
                // the baseline.
                if (animatedValue >= baselineTransX - 50
                        && animatedValue <= baselineTransX) {
                    if (timeVO.isHit()) {
                        tempoKeyView.selectStyle();
                        long sequenceIndex;
                        if (!timeVO.isAcrossBaseline()) {
                            timeVO.setAcrossBaseline(true);
                            sequenceIndex = timeVO.getSequenceIndex();
                            Log.i(LIAISON_TAG,"当前集中的sequenceIndex = "+sequenceIndex);
                            Log.i(LIAISON_TAG,"击中时的currentLiaisonSequence = "+currentLiaisonSequence);
                            //代表是联系
                            if (currentLiaisonSequence + 1 ==sequenceIndex) {
                                currentLiaisonSequence = sequenceIndex;
                                ++liaisonNum;
                                Log.i(LIAISON_TAG,"liaisonNum = " + liaisonNum);
                                tempoViewListener.onLiasionNum(timeVO,liaisonNum);
                            } else if(currentLiaisonSequence + 1 <sequenceIndex){
                                currentLiaisonSequence = sequenceIndex;
                                liaisonNum = 1;
                            }
                        }
                        showHitTempoBaselineKeyAnim();
                    }
                    // A hit key reports here once, since its next frame stops at the crossed
                    // check. A missed key never gets acrossBaseline, so it reports on every frame
                    // in this band.
                    tempoViewListener.onAcrossKey(timeVO);
                }

            }
        });
        // The whole flight lasts FLY_TIME, so the key reaches the baseline hitTime after launch.
        objectAnimator.setDuration(FLY_TIME);
        objectAnimator.start();
    }

    private TempoBaselineHitView ivTempoBaselineBorder;

    /**
     * 击中按键边框动画
     */
    private void showHitTempoBaselineKeyAnim() {
        ivTempoBaselineBorder.showHitAnim();
    }

    public synchronized void removeAnimatorQueue(Animator animator) {
        if (animatorList == null) return;
        animatorList.remove(animator);
    }

    public synchronized void addAnimatorQueue(Animator animator) {
        if (animatorList == null) {
            animatorList = new ArrayList<>();
        }
        animatorList.add(animator);
    }

    public void pause() {
        for (Animator animator : animatorList) {
            // Animator pause and resume exist only from API 19, so on older devices keys keep
            // moving.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animator.pause();
            }
        }
    }

    public void resume() {
        for (Animator animator : animatorList) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animator.resume();
            }
        }
    }

    public List<TempoKeyVO> convert2TempoData(TempoVO tempoVO) {
        List<TempoKeyVO> timeList = new ArrayList<>();
        List<Long> tempoTime = tempoVO.getTempoTime();
        if (tempoTime == null) return timeList;
        // Keys are numbered from 1 in list order, which the combo count in shootView relies on. A
        // null list gives an empty result.
        int sequenceIndex = 1;
        //转换
        for (long time : tempoTime) {
            TempoKeyVO timeVO = new TempoKeyVO();
            timeVO.setSequenceIndex(sequenceIndex);
            timeVO.setTime(time);
            timeList.add(timeVO);
            ++sequenceIndex;
        }
        return timeList;
    }

    public List<TempoKeyVO> convert2ReadyData(TempoVO tempoVO) {
        List<TempoKeyVO> timeList = new ArrayList<>();
        List<Long> readyTime = tempoVO.getReadyTime();
        // Ready keys get no sequence index and are flagged as ready.
        if (readyTime == null) return timeList;
        //转换
        for (long time : readyTime) {
            TempoKeyVO timeVO = new TempoKeyVO();
            timeVO.setTime(time);
            timeVO.setReadyKey(true);
            timeList.add(timeVO);
        }
        return timeList;
    }

    public synchronized void init(List<TempoKeyVO> readyTimeList, List<TempoKeyVO> tempoTimeList) {
        // Resets combo state and per-key flags, so lists from an earlier run can be passed again.
        // The view keeps its own lists, but the key objects are shared with the caller.
        currentLiaisonSequence = 0;
        liaisonNum = 0;
        for (TempoKeyVO tempoKeyVO : readyTimeList) {
            tempoKeyVO.reset();
        }
        this.readyTimeList.clear();
        this.readyTimeList.addAll(readyTimeList);
        this.tempoTimeList.clear();
        for (TempoKeyVO tempoKeyVO : tempoTimeList) {
            tempoKeyVO.reset();
        }
        this.tempoTimeList.addAll(tempoTimeList);
    }

    public void start() {
        // BUFFER keeps every pushed position until it is consumed. Each position goes to the main
        // thread for the ready check, to an io thread for the key search, then back to the main
        // thread, because launching a view must run there.
        Flowable.create(new FlowableOnSubscribe<Long>() {
            @Override
            public void subscribe(FlowableEmitter<Long> emitter) throws Exception {
                flowableEmitter = emitter;
            }
        }, BackpressureStrategy.BUFFER)
                .doOnNext((time) -> {
                    Log.i(READY_TEMPO_KEY, "" + time);
                    Log.i(TAG, "************");
                    Log.i(TAG, "doOnNext time = " + time);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(playTime -> isReadyTime(playTime))
                .observeOn(Schedulers.io())
                .filter((playTime) -> {
                    Log.i(TAG, "filter playTime = " + playTime);
                    return isShootTime(playTime);
                })
                .map((playTime) -> {
                    Log.i(TAG, "map playTime = " + playTime);
                    return getShootTime(playTime);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlowableSubscriber<TempoKeyVO>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        Log.i(TAG, "onSubscribe");
                        // An unbounded request, so no position waits on demand.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(TempoKeyVO timeVO) {
                        Log.i(TAG, "onNext time = " + timeVO.toString());
                        Log.i(TAG, "************");
                        shootView(timeVO);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.i(TAG, "onError t = " + t.getMessage());
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG, "onComplete");
                    }
                });
    }

    public void stop() {
        if (flowableEmitter != null) {
            // Ends the stream with an error that reaches onError. Later shoot calls then have no
            // effect until start runs again.
            if (!flowableEmitter.isCancelled()) {
                flowableEmitter.tryOnError(new Exception("节奏View停止发射"));
            }
        }
        // Cancelling fires onAnimationCancel, which removes the animator from animatorList, so the
        // loop runs over a copy.
        for (Animator animator : new ArrayList<>(animatorList)) {
            animator.cancel();
        }
        tempoKeyContainer.removeAllViews();
    }

    public void release() {
        stop();
    }

    public void setTempoViewListener(TempoViewListener tempoViewListener) {
        this.tempoViewListener = tempoViewListener;
    }

    public interface TempoViewListener {

        /**
         * Called for a ready beat that comes due and for frames where a key is in the band at the
         * baseline.
         */
        void onAcrossKey(TempoKeyVO timeVO);

        /**
         * Polled on each frame while an unhit key is in the hit zone; true marks the key as hit.
         */
        boolean isHitKey();

        /**
         * 联系几次击中
         */
        void onLiasionNum(TempoKeyVO timeVO,long liaisonNum);
    }
}
