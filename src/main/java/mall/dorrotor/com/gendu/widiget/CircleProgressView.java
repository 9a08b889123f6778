/*
 * Circular progress ring drawn in two animated stages: a "before" stage that sweeps from zero to a
 * starting value, and an "after" stage whose sweep is added on top. Values are in units of maxNum
 * (100 by default) mapped onto 360 degrees. startBeforeProgressAnim and startAfterProgressAnim
 * store a target, then the inner Animation subclasses write the sweep fields on each frame and
 * request a redraw, and onDraw paints a white full ring under the gradient arc.
 * OnAnimationListener gets start and end events plus per-frame values for updating a text label.
 */
package mall.dorrotor.com.gendu.widiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;

public class CircleProgressView extends View {

    public final static String TAG = "CircleProgressView";

    // 背景画笔
    private Paint bgPaint;
    //边框进度条画笔
    private Paint borderPaint;

    // 渐变弧线
    private SweepGradient sweepGradient;

    // 进度条的宽度 单位:px
    private float barWidth;
    // 默认View宽高
    private int defaultSize;
    // 画笔开始角度
    private float startAngle;
    // 扇形总角度
    public float totalSweepAngle;
    //修正偏移角度
    private float angle;
    /**
     * Sweep angles in degrees written by the animations; onDraw draws their sum, so the after arc
     * continues where the before arc ended.
     */
    public float afterProgressSweepAngle;
    public float beforeProgressSweepAngle;
    private RectF mRectF;

    /**
     * Progress amounts in maxNum units; the animations divide by maxNum, so it must stay non-zero.
     */
    public int addProgressNum;
    public float beforeProgressNum;
    public int maxNum;
    private BeforeCircleBarAnimation beforeCircleAnim;
    private AfterCircleBarAnimation afterCircleAnim;
    public OnAnimationListener onAnimationListener;

    /**
     * True only between the start and end callbacks of the after animation.
     */
    public boolean isDrawAfterProgress=false;

    private Drawable borderDrawable;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();

        initAnim();

    }

    private void initAnim() {

        beforeCircleAnim = new BeforeCircleBarAnimation();
        beforeCircleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (onAnimationListener != null) {
                    onAnimationListener.onBeforeAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onAnimationListener != null) {
                    onAnimationListener.beforeAniationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        afterCircleAnim = new AfterCircleBarAnimation();
        afterCircleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isDrawAfterProgress=true;

                if (onAnimationListener != null) {
                    onAnimationListener.onAfterAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isDrawAfterProgress=false;

                if (onAnimationListener != null) {
                    onAnimationListener.afterAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {

        // 默认宽高为100DP
        defaultSize = ScreenUtils.dp2px(100);
        // 进度条宽度 12 dp
        barWidth = ScreenUtils.dp2px(12);

        // Filled in onMeasure; keeps its earlier value, empty at first, when the view is smaller
        // than twice the bar width.
        mRectF = new RectF();

        // 渐变色进度条
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);//设置空心
        borderPaint.setColor(Color.parseColor("#FFEEB0"));
        borderPaint.setAntiAlias(true);
        // Round caps stick out half a bar width past each arc end, which is what the start-angle
        // shift in onDraw offsets.
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setStrokeWidth(barWidth);


        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);//设置空心
        bgPaint.setColor(Color.WHITE);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeCap(Paint.Cap.BUTT);
        bgPaint.setStrokeWidth(barWidth);

        beforeProgressNum = 0;
        maxNum = 100;

        startAngle = 0;
        totalSweepAngle = 360;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = measureSize(defaultSize, widthMeasureSpec);
        int height = measureSize(defaultSize, heightMeasureSpec);

        // Forced square on the smaller side so the ring is a circle.
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);

        // 内切大圆的外接正方形
        if (min >= 2 * barWidth) {
            // Inset by half the stroke because strokes are centered on the path; e.g. min 300 px
            // with a 36 px bar gives 18,18 to 282,282, keeping the stroke inside the view.
            mRectF.set(
                    (int) (barWidth / 2.0f),
                    (int) (barWidth / 2.0f),
                    (int) (min - barWidth / 2.0f),
                    (int) (min - barWidth / 2.0f)
            );
        }
        // Rebuilt on each measure so the gradient center follows the size; the color sweep starts
        // at angle 0, which the canvas rotation in onDraw moves to the top.
        sweepGradient = new SweepGradient(min / 2, min / 2, Color.parseColor("#FFEEB0"), Color.parseColor("#FFD94E"));
        borderPaint.setShader(sweepGradient);


        //计算barWidth的弧度角
        angle = 6.28f * barWidth / 360 * (barWidth / 2);
    }

    /**
     * 测量尺寸
     */
    private int measureSize(int defaultSize, int measureSpec) {
        // EXACTLY takes the given size, AT_MOST caps the default at the limit, UNSPECIFIED keeps
        // the default of 100 dp.
        int result = defaultSize;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Angle 0, where every arc starts, moves from 3 o'clock to 12 o'clock.
        canvas.rotate(-90, getWidth() / 2, getHeight() / 2);

        //矫正偏移度数
        float rightInit = ((barWidth / 2.1f / (getWidth() / 2)) * (360 / 6.28f));
        //数据打印
        Log.i(TAG, "矫正度数为:" + rightInit);

        // rightInit turns half the bar width (divided by 2.1) into degrees on a radius of width/2,
        // at 360/6.28 per radian; e.g. width 300 and bar 36 give about 6.5°, which pushes the
        // rounded start cap past the top. The background ring is drawn first so the progress arc
        // lies over it.
        canvas.drawArc(mRectF, startAngle, totalSweepAngle, false, bgPaint);
        canvas.drawArc(mRectF, startAngle + rightInit, beforeProgressSweepAngle+afterProgressSweepAngle, false, borderPaint);

    }

    /**
     * The sweep grows from 0 to progressNum/maxNum of 360° over duration ms; e.g. 40 of 100 ends
     * at 144°.
     */
    public void startBeforeProgressAnim(float progressNum,int duration){
        NLog.info(TAG,"startBeforeProgressAnim  progressNum = " +progressNum);
        beforeProgressNum = progressNum;
        beforeCircleAnim.setDuration(duration);
        startAnimation(beforeCircleAnim);
    }

    public void startAfterProgressAnim(int addProgress,int duration) {
        NLog.info(TAG,"startAfterProgressAnim  progressNum = " +addProgress);

        // Reset so the new after arc grows from zero; the before sweep is kept so the two stack.
        afterProgressSweepAngle = 0;
        addProgressNum = addProgress;
        afterCircleAnim.setDuration(duration);
        startAnimation(afterCircleAnim);

    }

    public class BeforeCircleBarAnimation extends Animation{

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // interpolatedTime runs from 0 to 1, so e.g. halfway through with 40 of 100 gives 72°;
            // postInvalidate schedules onDraw.
            beforeProgressSweepAngle = interpolatedTime * totalSweepAngle * beforeProgressNum / maxNum;
            postInvalidate();


            if (onAnimationListener != null){
                onAnimationListener.beforeChangeText(interpolatedTime,beforeProgressNum,maxNum);
            }

        }
    }

    public class AfterCircleBarAnimation extends Animation{

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Same scaling for the added amount; e.g. adding 20 of 100 reaches 72°, drawn after
            // the before sweep.
            afterProgressSweepAngle = interpolatedTime * totalSweepAngle * addProgressNum / maxNum;
            postInvalidate();

            if (onAnimationListener != null){
               onAnimationListener.afterChangeText(interpolatedTime,addProgressNum,maxNum);
            }

        }
    }

    /**
     *設置动画监听事件
     * @param onAnimationListener
     */
    public void setOnAnimationListener(OnAnimationListener onAnimationListener) {
        this.onAnimationListener = onAnimationListener;
    }

    /**
     * The ChangeText methods are called on every frame with the current interpolated time, so a
     * listener can count a number up alongside the arc.
     */
    public interface OnAnimationListener{

        void onBeforeAnimationStart();
        void beforeChangeText(float interpolatedTime,float beforeProgress,float maxProgress);
        void beforeAniationEnd();
        void onAfterAnimationStart();
        void afterChangeText(float interpolatedTime,float addProgress,float maxProgress);
        void afterAnimationEnd();

    }

}
