/*
 * Lays out avatar images from a URL list as a row of overlapping circles inside an inner
 * container, each one avatarNotOverlapWidth to the right of the previous. When there are more URLs
 * than avatarShowNumber, a main-thread 2-second interval adds the next avatar at the right and
 * slides the whole container one step left. The leftmost avatar fades out, and a second interval
 * removes it. The last/now counters and the onDetachedFromWindow flag are shared by these
 * callbacks. setAvatarList must run first, and pause/resume or window detach and attach gate the
 * ticks.
 */
package com.dorrotor.base_lib.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import com.bumptech.glide.Glide

import com.ralvavan.nicobox.R

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class AvatarGroupViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val overlapWidth: Int
    private val avatarSize: Int
    private val borderWidth: Int
    private val borderColor: Int
    private val avatarShowNumber: Int
    private val showRightStable: Boolean
    /**
     * Horizontal step between avatars. For example, size 40 and overlap 10 give 30.
     */
    val avatarNotOverlapWidth: Int//非重叠宽

    /**
     * One view per URL, in shuffled order. Views are re-added by index modulo size as the row
     * cycles.
     */
    private val avatarViewList = mutableListOf<View>()
    private var avatarUrlList = mutableListOf<String>()
    private var avatarContainer: FrameLayout? = null

    private var mSlideAnimation: Animation? = null

    private val extraMarginLeft: Int
    /**
     * A tick acts only while now differs from last, and last counts the slides done so far. The
     * start values 0 and 1 let the first tick run.
     */
    private var now: Long = 1L
    private var last: Long = 0
    /**
     * Serves as a pause flag as well: interval callbacks return without acting while it is true.
     */
    var onDetachedFromWindow: Boolean = false
    var disposable: Disposable? = null
    var disposableInner: Disposable? = null
    private var allSlide: Int = 0
    var lastSlide: Int = 0
    var nowSlide: Int = 0
    init {
        //根据属性值初始化参数
        val typedArray = context.obtainStyledAttributes(
            attrs, intArrayOf(
                R.attr.avatar_borderColor,
                R.attr.avatar_borderWidth,
                R.attr.avatar_number,
                R.attr.avatar_overlapWidth,
                R.attr.avatar_rightStable,
                R.attr.avatar_size
            )
        )
        // 重叠宽度 默认：0
        overlapWidth = typedArray.getDimensionPixelOffset(3, 0)

        // 图片大小 默认：0
        avatarSize = typedArray.getDimensionPixelOffset(5, 0)

        // 描边宽度 默认：0
        borderWidth = typedArray.getDimensionPixelOffset(1, 0)

        // 描边颜色 默认：0xFFFFFF
        borderColor = typedArray.getColor(0, 0xFFFFFF)

        // 图片数量 默认：0
        avatarShowNumber = typedArray.getInt(2, 0)

        // 属性：avatar_rightStable 默认：false
        showRightStable = typedArray.getBoolean(4, false)

        typedArray.recycle()

        avatarNotOverlapWidth = avatarSize - overlapWidth
        clipChildren = false
        extraMarginLeft = avatarNotOverlapWidth
        now = 1L
    }

    /**
     * 传入头像列表
     * 计算展示比例
     * 小于最大展示数量时静态展示
     * 大于最大展示数量时动画轮部
     * @param avatarList 头像列表
     */
    fun setAvatarList(avatarList: List<String>) {
        // An empty list keeps the current views and any running animation.
        if (avatarList.isEmpty()) {
            return
        }

        val shuffledList = avatarList.shuffled()
        avatarViewList.clear()
        avatarUrlList.clear()
        avatarUrlList.addAll(shuffledList)
        cancelTimer()
        last = 0L
        now = 1L
        removeAllViews()

        //可拓展固定头像，显示在右侧
        if (showRightStable) {
            val fixedCount: Int =
                if (avatarList.size < avatarShowNumber) avatarList.size else avatarShowNumber
            // Example: 3 visible at step 30 with extraMarginLeft 30 gives 120, which places the
            // fixed avatar just right of the last visible slot.
            val fixedAvatarWidth: Int = fixedCount * avatarNotOverlapWidth + extraMarginLeft
            val lp = ViewGroup.MarginLayoutParams(avatarSize, avatarSize)
            lp.setMargins(fixedAvatarWidth, 0, 0, 0)
            val avatarView = CircleImageView(context)
            avatarView.setImageResource(R.drawable.base_avatar_default)
            addView(avatarView, lp)
        }

        avatarContainer = FrameLayout(context).apply {
            clipChildren = false
        }
        // Wide enough for avatarShowNumber steps plus one full avatar, for example 3 * 30 + 40 =
        // 130.
        val lp = ViewGroup.MarginLayoutParams(
            avatarShowNumber * avatarNotOverlapWidth + avatarSize,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(avatarContainer, lp)

        for (i in 0 until avatarList.size) {
            val avatarView = CircleImageView(context)
            avatarView.borderColor = borderColor
            avatarView.borderWidth = borderWidth
            Glide.with(context).load(shuffledList[i]).into(avatarView)
            avatarViewList.add(avatarView)
        }

        // Adds in reverse order, so the leftmost avatar becomes the last child. It is drawn on
        // top, and removeLeftView removes it.
        for (i in (if (avatarList.size <= avatarShowNumber) avatarList.size else avatarShowNumber) - 1 downTo 0) {
            val marginLeft = i * avatarNotOverlapWidth + extraMarginLeft
            val lp = ViewGroup.MarginLayoutParams(avatarSize, avatarSize)
            lp.setMargins(marginLeft, 0, 0, 0)
            avatarContainer?.addView(avatarViewList[i], lp)
        }

        resumeAnim()
    }

    private fun resumeAnim() {
        // Cycling runs only when there are more URLs than visible slots.
        if (avatarUrlList.size > avatarShowNumber) {
            startAnim()
        }
    }

    /**
     * 开始动画
     * 并行任务处理
     * 轮询位移动画以及新view内存准备
     * 延时移除被位移离开的最左头像
     * 移除后自动增加下一个等待展示头像
     */
    private fun startAnim() {
        cancelTimer()
        val observable =
            Observable.interval(0, 2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        observable.subscribe({
            if (onDetachedFromWindow) {
                return@subscribe
            }

            if (last != now) {
                last = now
                now++
                //未能添加新头像时回退计数
                if (!addRightNewView()) {
                    last--
                    now--
                }

                // Example: step 30 and last 1 give a translation from 0 to -30. Each slide starts
                // where the previous one ended.
                allSlide = (avatarNotOverlapWidth * last).toInt()
                lastSlide = -allSlide + avatarNotOverlapWidth
                nowSlide = -allSlide

                mSlideAnimation=TranslateAnimation(
                    lastSlide.toFloat(), nowSlide.toFloat(),
                    0f, 0f
                ).apply {
                    duration = 500L
                    // Keeps the container at its translated position after the 500 ms slide.
                    fillAfter = true
                }

                avatarContainer?.startAnimation(mSlideAnimation)

                // The removal interval is created only once while its disposable is alive. Later
                // ticks rely on the running one.
                if (disposableInner == null || disposableInner!!.isDisposed) {
                    object : CountDownTimer(500L, 500L) {
                        override fun onTick(millisUntilFinished: Long) {
                            Observable.interval(
                                500L, 2000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()
                            ).subscribe({
                                if (onDetachedFromWindow) {
                                    return@subscribe
                                }

                                removeLeftView()
                            }, {}, {}, { disposableInner = it })
                        }

                        override fun onFinish() {
                            this.cancel()
                        }
                    }.start()
                }
            }
        }, {}, {}, { disposable = it })
    }

    /**
     * Stops both intervals and drops the container's translation. cancelTimer alone would leave
     * the animation applied.
     */
    fun cancel() {
        cancelTimer()
        avatarContainer?.clearAnimation()
    }

    private fun cancelTimer() {
        disposable?.dispose()
        disposableInner?.dispose()
    }

    /**
     * 暂停动画
     * @param cancelTime 是否取消动画
     */
    fun pause(cancelTime: Boolean) {
        // Ticks stop acting at once. Only when cancelTime is true are the subscriptions disposed
        // as well.
        onDetachedFromWindow = true
        if (cancelTime) {
            cancel()
        }
    }

    /**
     * 恢复动画
     * @param cancelTime 是否重新开始动画
     */
    fun resume(cancelTime: Boolean) {
        onDetachedFromWindow = false
        if (cancelTime) {
            // Restarts the interval only when cycling is needed. Without cancelTime, a surviving
            // subscription simply resumes acting.
            resumeAnim()
        }
    }

    /**
     * 删除最左侧头像
     */
    fun removeLeftView() {
        avatarContainer?.run {
            //最左边的view一块移除
            if (this.childCount > avatarShowNumber) {
                this.removeViewAt(this.childCount - 1)
            }
        }
    }

    /**
     * 添加最右侧新头像
     */
    fun addRightNewView(): Boolean {
        val newCount = avatarContainer?.childCount ?: 0
        if (newCount <= avatarShowNumber) {
            // Example: last 1 with 3 visible gives next 3. The view at 3 % size is placed at
            // margin 3 * 30 + 30 = 120, just right of the current row before the slide.
            val next = (last + (avatarShowNumber - 1)).toInt()
            val index = next % avatarViewList.size

            if (index < avatarViewList.size) {
                val newMargin = next * avatarNotOverlapWidth + extraMarginLeft
                val lp = ViewGroup.MarginLayoutParams(avatarSize, avatarSize)
                lp.setMargins(newMargin, 0, 0, 0)
                //重置
                avatarViewList[index].alpha = 1f
                // Index 0 puts the new rightmost avatar underneath, because later children draw on
                // top.
                avatarContainer?.addView(avatarViewList[index], 0, lp)
            }

            //更新加载后续数据
            if (next + 1 < avatarViewList.size) {
                // Warms the image cache for the following URL. This stops once next + 1 reaches
                // the list end.
                Glide.with(context).load(avatarUrlList[next + 1]).preload()
            }

            val alphaAnimation = AlphaAnimation(1f, 0f).apply {
                fillAfter = true
                duration = 500L
            }
            // The last child is the leftmost avatar. It fades over the same 500 ms as the slide,
            // before removeLeftView drops it.
            avatarContainer?.getChildAt(avatarContainer!!.childCount - 1)
                ?.startAnimation(alphaAnimation)

            return true
        }
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposes the intervals and clears the animation. Reattaching only clears the flag, so
        // cycling restarts only through setAvatarList or resume(true).
        onDetachedFromWindow = true
        cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onDetachedFromWindow = false
    }
}
