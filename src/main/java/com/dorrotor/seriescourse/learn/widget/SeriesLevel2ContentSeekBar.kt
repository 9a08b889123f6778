/*
 * Extends a seek bar so that it draws its current progress as bold text centred on the thumb, and
 * can mark a learned position with a white pill-shaped spot beneath the track. Callers move the
 * spot through updateWhiteSpotPosition, which stores the index and redraws. Visibility follows a
 * fade cycle: showSeekBar fades the bar in or pushes back its hiding, checkHideSeekBar replaces
 * any pending Rx timer with a new three-second one, and when that fires, hideSeekBar fades the bar
 * out. timerDisposable is the state these share, since it both cancels the previous countdown and
 * tells a fade-out whether a newer countdown began meanwhile.
 */
package com.dorrotor.seriescourse.learn.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatSeekBar

import com.dorrotor.base_lib.base.rx.SimpleRxObserverAdapter
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.nicobox.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 用于系列课content层级的SeekBar, 支持高亮进度值
 */
class SeriesLevel2ContentSeekBar : AppCompatSeekBar {

    private lateinit var mTextPaint: TextPaint
    private lateinit var textBounds: Rect
    private lateinit var mSpotPaint: Paint
    private lateinit var spotRectF: RectF
    /**
     * Half the spot's height in pixels, also used as its corner radius so the ends are rounded;
     * defaults to half of 5dp.
     */
    private var rX: Float = ScreenUtils.dp2px(5) / 2f
    /**
     * Half the spot's width in pixels; the default gives a spot 8dp wide.
     */
    private var halfX: Float = ScreenUtils.dp2px(8) / 2f
    /**
     * Progress index the spot marks; any negative value, the initial -1 included, hides the spot.
     */
    private var learnIndex: Int = -1

    /**
     * Time of the last accepted countdown restart, used to allow at most one restart per 500 ms.
     */
    private var lastSeekFinishTime: Long = 0L
    /**
     * Pending hide countdown; it is replaced on every restart, so its identity also marks which
     * countdown a fade-out belongs to.
     */
    var timerDisposable: Disposable? = null

    companion object {
        private const val HIDE_DELAY_TIME = 3L
        private const val HIDE_ANIMATION_DURATION = 700L
    }

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        // Indices follow this array's order: 0 is series_halfx and 1 is series_rx; a missing or
        // non-positive value keeps the default.
        val typeValue: TypedArray = context!!.obtainStyledAttributes(attrs, intArrayOf(R.attr.series_halfx, R.attr.series_rx))
        var x = typeValue.getDimensionPixelOffset(1, 0) //获取xml文件中的设置该属性的值
        if (x > 0) {
            rX = x.toFloat()
        }
        x = typeValue.getDimensionPixelOffset(0, 0)
        if (x > 0) {
            halfX = x.toFloat()
        }
        typeValue.recycle()

        initPaint()
    }

    private fun initPaint() {
        mTextPaint = TextPaint().apply {
            isAntiAlias = true
            isFakeBoldText = true
            color = Color.parseColor("#784A19")
            textAlign = Paint.Align.CENTER
            textSize = ScreenUtils.dp2px(context, 16).toFloat()
        }
        textBounds = Rect()

        mSpotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
        spotRectF = RectF()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // Drawn before the superclass so that the track and thumb paint over the spot.
        showWhiteSpot(canvas)

        // 绘制进度
        super.onDraw(canvas)

        // Progress 0 is labelled 1, so the label never reads zero.
        val progressText = if (progress == 0) "1" else progress.toString()
        mTextPaint.getTextBounds(progressText, 0, progressText.length, textBounds)
        val bitmapW = thumb.intrinsicWidth
        val bitmapH = thumb.intrinsicHeight
        // Adding the padding turns the padded-area thumb bounds into view coordinates, and the
        // thumb's centre suits the centre-aligned paint.
        val x = thumb.bounds.left + paddingLeft + bitmapW / 2
        var y = thumb.bounds.top + paddingTop + bitmapH / 2
        // drawText takes a baseline, so the thumb centre moves down by half the text height; thumb
        // top 0, padding 4, thumb 40 high and text 12 high give a baseline at 30.
        y += textBounds.height() / 2
        canvas.drawText(progressText, x.toFloat(), y.toFloat(), mTextPaint)
    }

    /**
     * 画学习到的点
     * 开始始终显示左边
     * 结束显示右边
     * 中间等分绘制位置
     */
    private fun showWhiteSpot(canvas: Canvas) {
        if (learnIndex < 0)
            return
        var cy = (height / 2).toFloat()
        // The end indices are pinned inside the view so that the spot is not half clipped at
        // either edge.
        if (learnIndex == 0) {
            spotRectF.left = 0f;
            spotRectF.right = halfX * 2
        } else if (learnIndex == max) {
            spotRectF.left = width - halfX * 2;
            spotRectF.right = width.toFloat();
        } else if (learnIndex in 1..(max - 1)) {
            // A middle index centres the spot proportionally: width 300, max 10 and index 3 give x
            // = 90, which spans 82 to 98 when halfX is 8.
            var x = width.toFloat() / max * learnIndex
            spotRectF.left = x - halfX;
            spotRectF.right = x + halfX;
        }
        spotRectF.top = cy - rX
        spotRectF.bottom = cy + rX
        canvas.drawRoundRect(spotRectF, rX, rX, mSpotPaint)
    }

    fun updateWhiteSpotPosition(index: Int) {
        this.learnIndex = index
        invalidate()
    }

    fun showSeekBar() {
        // A hidden bar fades in over 700 ms and becomes visible as the fade starts; the hide
        // countdown begins once it is fully shown.
        if (visibility != View.VISIBLE) {
            //渐隐渐显动画
            val animator: ObjectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0.0f, 1.0f)
            animator.duration = HIDE_ANIMATION_DURATION
            animator.repeatCount = 0
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    this@SeriesLevel2ContentSeekBar.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    checkHideSeekBar()
                }
            })
            animator.start()
        } else {
            // An already shown bar only has its hiding pushed back, subject to the 500 ms limit.
            checkHideIntervalTime()
        }
    }

    fun checkHideIntervalTime() {
        val currentTime: Long = System.currentTimeMillis();
        // A call within 500 ms of the last accepted one is dropped, so rapid calls do not recreate
        // the timer each time.
        if (currentTime - lastSeekFinishTime >= TimeUnit.MILLISECONDS.toMillis(500)) {
            SeriesLevel2ContentSeekBar@ this.checkHideSeekBar()
            lastSeekFinishTime = currentTime
        }
    }

    fun checkHideSeekBar() {
        // Only GONE ends the cycle early; an INVISIBLE bar still gets a countdown.
        if (SeriesLevel2ContentSeekBar@ this.visibility == View.GONE)
            return;

        if (null != timerDisposable) {
            timerDisposable!!.dispose()
            timerDisposable = null
        }
        // Cancelling the old countdown above leaves only this one able to hide the bar; the result
        // arrives on the main thread so that hideSeekBar can animate the view.
        Observable.timer(HIDE_DELAY_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : SimpleRxObserverAdapter<Any>(context, this.toString() + "timer") {
                            override fun start(d: Disposable) {
                                timerDisposable = d
                            }

                            override fun success(t: Any) {
                                hideSeekBar()
                            }
                        })
    }

    fun hideSeekBar() {
        // Holds the countdown that triggered this fade; checkHideSeekBar replaces the field if the
        // bar is shown again meanwhile.
        val fadeTimer = timerDisposable
        //渐隐动画
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.0f)
        animator.duration = HIDE_ANIMATION_DURATION
        animator.repeatCount = 0
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A countdown started during the fade keeps the bar shown.
                if (timerDisposable !== fadeTimer) {
                    this@SeriesLevel2ContentSeekBar.alpha = 1.0f
                    return
                }
                // Only a fade that no newer countdown interrupted leaves the bar GONE with no
                // pending timer.
                this@SeriesLevel2ContentSeekBar.visibility = View.GONE
                timerDisposable = null;
            }
        })
        animator.start()
    }
}
