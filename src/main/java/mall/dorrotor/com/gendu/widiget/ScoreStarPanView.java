/*
 * Shows a score panel in which stars fly along randomized curves from the head view into the
 * crystal ball, fading out as they cross the ball's left edge and making it shine. A layout-change
 * listener derives the start points, the end point, the ball border and the fade distance from
 * child positions, and awardedMarks reads them, so it does nothing until the first layout. A
 * liaison round scales a score label in, waits one second on an RxJava timer, then scales it out
 * and launches a large star as it leaves. The two animator sets and the timer disposable are
 * shared fields; showLiaisonAnim cancels them before restarting, and destroy disposes the timer.
 */
package mall.dorrotor.com.gendu.widiget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import mall.dorrotor.com.gendu.play.BezierEvaluator;

/**
 * 跟读，啦啦队分数展示面板
 */
public class ScoreStarPanView extends RelativeLayout {
    public static final String TAG = "ScoreStarPanView";

    private NicoHeadView nicoHeadView;

    private CrystalBallView crystalBallView;

    /**
     * Both start points sit on the head view's right edge, at half and one fifth of its height;
     * the end point is the ball centre moved 8dp up and left. All three stay null until the first
     * layout.
     */
    private Point normalStarPoint;
    private Point liaisonStarPoint;
    private Point endPoint;

    /**
     * The ball's left edge in this layout's coordinates, where a star starts fading; alphaDistance
     * is the x span from there to the end point, over which alpha drops from 1 to 0.
     */
    private int cystalBallBorderX;
    private int alphaDistance;

    private Random starRandomSelect;
    /**
     * Index 0 is drawn at 14dp and the other two at 16dp; see getStarView.
     */
    private final int[] starStyle = {
            R.drawable.content_gendu_star_style2,
            R.drawable.content_gendu_star_style3,
            R.drawable.content_gendu_star_style4
    };

    /**
     * 随机星星飞舞的最大随机值，可以调整上下路径的、弯曲程度
     */
    public static int STAR_RANDOM_PERIOD = 100;
    /**
     * Amplitudes are pixel offsets of the control points from mid-height; fly times are in
     * milliseconds.
     */
    public static int STAR_MAX_AMPLITUDE = 250;
    public static int STAR_FLY_TIME = 2500;

    public static int LIAISON_STAR_MAX_AMPLITUDE = 100;
    public static int LIAISON_STAR_FLY_TIME = 2000;

    /**
     * The pending one-second wait between the label's entry and exit; it is disposed when a new
     * liaison round starts and in destroy.
     */
    public Disposable hideLiaisonDispoable;

    /**
     * enterAnimSet is cleared when the post-entry timer fires and exitAnimatorSet when its
     * animation ends, so a non-null field means that stage of a round is still running.
     */
    public AnimatorSet enterAnimSet;
    public AnimatorSet exitAnimatorSet;

    public TextView tvScoreView;//啦啦队分数

    public ScoreStarPanView(Context context) {
        this(context, null);
    }

    public ScoreStarPanView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ScoreStarPanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.content_widget_score_pan, this);

        nicoHeadView = findViewById(R.id.nicoHeadView);

        crystalBallView = findViewById(R.id.boxView);

        tvScoreView = findViewById(R.id.tv_score_view);
        // Kept hidden until the entry animation starts.
        tvScoreView.setVisibility(INVISIBLE);

        starRandomSelect = new Random();

        // Child positions are only known after layout, so all path geometry is computed here, in
        // this layout's coordinates.
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int viewTop = nicoHeadView.getTop();

            int basePointX = nicoHeadView.getLeft() + nicoHeadView.getWidth();
            normalStarPoint = new Point(basePointX, viewTop + nicoHeadView.getHeight() / 2);
            liaisonStarPoint = new Point(basePointX, viewTop + nicoHeadView.getHeight() / 5);
            int cystalBallTop = crystalBallView.getTop();
            int cystalBallLeft = crystalBallView.getLeft();
            // Shifting the ball centre by 8dp, half of a 16dp star, centres a 16dp star whose
            // top-left is translated to this point.
            endPoint = new Point(cystalBallLeft + crystalBallView.getWidth() / 2 - ScreenUtils.dp2px(8),
                    cystalBallTop + crystalBallView.getHeight() / 2 - ScreenUtils.dp2px(8));

            cystalBallBorderX = crystalBallView.getLeft();
            alphaDistance = endPoint.x - cystalBallBorderX;

            //按星星越过水晶球边界后剩余距离的占比，计算水晶球动画时长
            float moveDistance = endPoint.x - basePointX;
            float distanceBallBorder = endPoint.x - cystalBallBorderX;
            // Example: head edge at x 100, ball left at 400 and end x at 500 give 100/400 = 0.25,
            // so 625ms of a 2500ms flight. Liaison stars fly for 2000ms but get the same value.
            float ratio = distanceBallBorder * 1.0f / moveDistance;
            float duration = ratio * STAR_FLY_TIME;

            crystalBallView.setDuration(duration);

            removeOnLayoutChangeListener(null);
        });
    }

    /**
     * 获取一颗随机的普星
     */
    private ScoreStarView getStarView() {
        // nextInt over the three styles picks 0 to 2; index 0 gets the smaller 14dp size.
        int selectIndex = starRandomSelect.nextInt(starStyle.length);
        ScoreStarView starView = new ScoreStarView(getContext());
        starView.setImageResource(starStyle[selectIndex]);
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(ScreenUtils.dp2px(16), ScreenUtils.dp2px(16));
        if(selectIndex == 0){
            layoutParams = new LayoutParams(ScreenUtils.dp2px(14), ScreenUtils.dp2px(14));
        }
        starView.setLayoutParams(layoutParams);
        return starView;
    }

    /**
     * 获取啦啦队星星
     */
    private ScoreStarView getLiaisonStarView() {
        // No image resource is set, so a liaison star shows only the background drawable from
        // ScoreStarView, at 41dp.
        ScoreStarView starView = new ScoreStarView(getContext());
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(ScreenUtils.dp2px(41), ScreenUtils.dp2px(41));
        starView.setLayoutParams(layoutParams);
        return starView;
    }

    /**
     * 发放跟读分数，打星星，注意啦啦队和普通打卡的星星的不同样子
     */
    public void awardedMarks(boolean isshowLiaison) {
        // Both points come from the first layout. liaisonStarPoint is assigned together with
        // normalStarPoint, so checking one covers both.
        if (normalStarPoint == null || endPoint == null) {
            Log.i(TAG, "起始点和终止点还没初始化");
            return;
        }

        ScoreStarView starView;
        if (isshowLiaison) {
            starView = getLiaisonStarView();
        } else {
            starView = getStarView();
        }
        // The star is added without layout rules, so it sits at the top-left and its translation
        // acts as its position in this layout.
        addView(starView);

        // The control x values are one third and two thirds of the span from the head edge to the
        // ball border. Example: start 100 and border 400 give 100 and 200.
        int controllerPointLeftX = (cystalBallBorderX - normalStarPoint.x) / 3;
        int controllerPointRightX = (cystalBallBorderX - normalStarPoint.x) / 3 * 2;

        // The left x is shifted right by 0 up to twice STAR_RANDOM_PERIOD, and the right x by up
        // to plus or minus that period. With a period of 100, the right one lands between 100 and
        // 300 in the example above.
        int controllerLeftX = (int) (controllerPointLeftX + Math.random() * STAR_RANDOM_PERIOD * 2.0);
        int controllerRightX = (int) (controllerPointRightX - STAR_RANDOM_PERIOD + Math.random() * STAR_RANDOM_PERIOD * 2.0);

        // The left control point is raised above mid-height and the right one lowered below it by
        // a random amount up to the amplitude, so the path bows up and then down. Liaison stars
        // use the smaller amplitude.
        Point controllerLeftPoint = isshowLiaison ? new Point(controllerLeftX, (int) (getHeight() / 2 - Math.random() * LIAISON_STAR_MAX_AMPLITUDE)) :
                new Point(controllerLeftX, (int) (getHeight() / 2 - Math.random() * STAR_MAX_AMPLITUDE));
        Point controllerRightPoint = isshowLiaison ? new Point(controllerRightX, (int) (getHeight() / 2 + Math.random() * LIAISON_STAR_MAX_AMPLITUDE)) :
                new Point(controllerRightX, (int) (getHeight() / 2 + Math.random() * STAR_MAX_AMPLITUDE));

        //通过方程控制器，控制星星运动轨迹
        Point startPoint = isshowLiaison ? liaisonStarPoint : normalStarPoint;
        // BezierEvaluator receives both control points and produces the Point values from
        // startPoint to endPoint.
        ValueAnimator bezierAnimator = ValueAnimator.ofObject(new BezierEvaluator(controllerLeftPoint, controllerRightPoint), startPoint, endPoint);
        bezierAnimator.setDuration(isshowLiaison ? LIAISON_STAR_FLY_TIME : STAR_FLY_TIME);
        bezierAnimator.addUpdateListener(animation -> {
            Point point = (Point) animation.getAnimatedValue();
            starView.setTranslationX(point.x);
            starView.setTranslationY(point.y);
            // This runs on every frame past the border, so both the fade and the one-time shine
            // are driven from here.
            if (point.x >= cystalBallBorderX) {
                transparentStarView(starView, point);
            }
        });

        bezierAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each call adds a fresh child, so removing the star here keeps finished stars
                // from piling up in the layout.
                starView.setAlpha(0f);
                ScoreStarPanView.this.removeView(starView);
            }
        });

        bezierAnimator.start();
    }

    /**
     * 水晶球发光，星星消失
     */
    private void transparentStarView(ScoreStarView starView, Point point) {
        // This is reached on every frame past the border; the per-star flag limits the shine to
        // one call per star.
        if (!starView.isShineCrystalBall()) {
            crystalBallView.shine();
            starView.setShineCrystalBall(true);
        }

        // Example: border 400, end x 500 and star at 450 give a ratio of 0.5 and an alpha of 0.5;
        // at 500 the alpha reaches 0.
        float ratio = (point.x - cystalBallBorderX) * 1.0f / alphaDistance;
        starView.setAlpha(1f - ratio);
    }

    //获取随机的星星大小
    public int getRandomStarSize() {
        // Returns a pixel size from 16dp up to just under 32dp.
        return (int) (ScreenUtils.dp2px(16) + Math.random() * ScreenUtils.dp2px(16));
    }

    /**
     * Starts a liaison round: the ×score label scales in over 1000ms, stays for 1000ms, and then
     * hideLiaisionAnim scales it out and sends a star.
     */
    public void showLiaisonAnim(int score) {
        //水晶球开始飞星星
        if (enterAnimSet != null) {
            // Cancelling runs the old set's end listener, which schedules a new hide timer. The
            // dispose block below must come after this so that timer is dropped too. A star is
            // still sent for the interrupted round.
            enterAnimSet.cancel();
            awardedMarks(true);
        }
        if (exitAnimatorSet != null) {
            // Cancelling runs the exit set's end listener, which hides the label and clears the
            // field; the new entry set shows the label again when it starts.
            exitAnimatorSet.cancel();
            awardedMarks(true);
        }

        if (hideLiaisonDispoable != null) {
            if (!hideLiaisonDispoable.isDisposed()) {
                hideLiaisonDispoable.dispose();
            }
            hideLiaisonDispoable = null;
        }

        tvScoreView.setText("×" + score);
        ObjectAnimator tvShowAlphaObj = ObjectAnimator.ofFloat(tvScoreView, "alpha", 0f, 1f);
        ObjectAnimator scaleXObj = ObjectAnimator.ofFloat(tvScoreView, "scaleX", 0f, 1f);
        ObjectAnimator scaleYObj = ObjectAnimator.ofFloat(tvScoreView, "scaleY", 0f, 1f);

        enterAnimSet = new AnimatorSet();
        enterAnimSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                tvScoreView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Observable.timer emits off the main thread, so observeOn moves the callback back
                // to the main thread before it touches views.
                hideLiaisonDispoable = Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            // Clearing the field here rather than at the end of the entry
                            // animation means a round arriving during the one-second wait still
                            // cancels it and sends a star.
                            enterAnimSet = null;
                            if (hideLiaisonDispoable != null) {
                                hideLiaisonDispoable.dispose();
                                hideLiaisonDispoable = null;
                            }
                            hideLiaisionAnim();
                        }, throwable -> {
                            throwable.printStackTrace();
                        });
            }
        });
        enterAnimSet.setDuration(1000);
        enterAnimSet.play(tvShowAlphaObj)
                .with(scaleXObj)
                .with(scaleYObj);

        enterAnimSet.start();
    }

    public void hideLiaisionAnim() {
        // Reverses the entry animation, fading and shrinking the label from full to zero over
        // 500ms.
        ObjectAnimator tvShowAlphaObj = ObjectAnimator.ofFloat(tvScoreView, "alpha", 1f, 0f);
        ObjectAnimator scaleXObj = ObjectAnimator.ofFloat(tvScoreView, "scaleX", 1f, 0f);
        ObjectAnimator scaleYObj = ObjectAnimator.ofFloat(tvScoreView, "scaleY", 1f, 0f);

        exitAnimatorSet = new AnimatorSet();
        exitAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The star leaves as the label starts shrinking.
                awardedMarks(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tvScoreView.setVisibility(INVISIBLE);
                // Cleared so a later showLiaisonAnim does not cancel a finished set or send an
                // extra star.
                exitAnimatorSet = null;
            }
        });
        exitAnimatorSet.setDuration(500);
        exitAnimatorSet.play(tvShowAlphaObj)
                .with(scaleXObj)
                .with(scaleYObj);

        exitAnimatorSet.start();
    }

    /**
     * Stops only the head view's animations; flying stars, the score label and the hide timer keep
     * running.
     */
    public void stopAnimation() {
        if (nicoHeadView != null) {
            nicoHeadView.stopAnimations();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // No caller runs destroy, so the pending hide timer is dropped when the panel leaves.
        destroy();
    }

    /**
     * Disposing the timer keeps its callback from ever calling hideLiaisionAnim; once the field is
     * null, repeated calls do nothing.
     */
    public void destroy() {
        if (hideLiaisonDispoable != null) {
            if (!hideLiaisonDispoable.isDisposed()) {
                hideLiaisonDispoable.dispose();
            }
            hideLiaisonDispoable = null;
        }
    }
}
