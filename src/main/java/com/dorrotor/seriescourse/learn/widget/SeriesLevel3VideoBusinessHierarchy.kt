/*
 * Builds the overlay shown over a paused video: a translucent full-screen background that swallows
 * taps, with a replay button, a resume button and a guide animation view on top. showHierarchy
 * fades the overlay in or out over 500 ms. A fade-in that ends without being cancelled plays a tip
 * audio and switches the guide Lottie view to its talking loop. The audio's completion callback
 * resets musicPlayState and switches the guide back to its silent loop. onCreateView must run
 * before init and showHierarchy, because both use the lateinit views, and onRelease stops the
 * animators and drops both listeners.
 */
package com.dorrotor.seriescourse.learn.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.SeriesCourseMusicUtils
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.ralvavan.nicobox.R
import dyp.com.library.nico.view.hierachy.IVideoBusinessHierarchy
import kotlin.random.Random

/**
 * The business listener is held only until onRelease, so clicks after release reach no listener.
 */
open class SeriesLevel3VideoBusinessHierarchy(private var businessListener: SeriesLevel3VideoBusinessListener?) :
    IVideoBusinessHierarchy {
    /**
     * Overwritten on every showHierarchy call, including with null; a null or blank value makes
     * getPlayResourceUri fall back to a random bundled tip.
     */
    private var musicUrl : String? = null

    protected lateinit var rootLayout: FrameLayout
    private lateinit var ivControlBg: ImageView
    /**
     * Protected so subclasses can reach the inflated replay, resume and guide views.
     */
    protected lateinit var businessView: SeriesLevel3VideoBusinessView

    //显示、隐藏动画
    private var showAnim: ObjectAnimator? = null
    /**
     * Both animators are created on first use and reused afterwards, so each listener is attached
     * only once.
     */
    private var hideAnim: ObjectAnimator? = null

    /**
     * Set in init and handed to the music utility on every playMusic call.
     */
    private var musicCompleteListener: (() -> Unit)? = null

    //暂停音频是否播放 -1：没有播放过，2：暂停,1：播放
    var musicPlayState = SERIES_LEVEL3_DOT_MUSIC_STATE_ORIGINAL
    /**
     * Starts false, so a first show in portrait leaves the guide at its inflated size.
     */
    private var preIsLandscape = false

    override fun updateVideoStatus(videoStatus: Int) {

    }

    override fun onRelease() {
        // A fade-in that is still running is cancelled, so its end listener does not start the
        // tip music before the animators are dropped.
        showAnim?.cancel()
        showAnim = null
        // Ending rather than cancelling the fade-out lets its end listener hide the root layout
        // before the animator is dropped.
        hideAnim?.end()
        hideAnim = null
        musicCompleteListener = null
        businessListener = null
    }

    override fun init() {
        // Replay and resume both silence the tip audio and reset the play state, so a later pause
        // starts from a clean state.
        RxHelper.clickViews({
            businessListener?.onReplayClick()
            SeriesCourseMusicUtils.pauseLevel3Audio()
            musicPlayState = SERIES_LEVEL3_DOT_MUSIC_STATE_ORIGINAL
        }, businessView.replay)

        RxHelper.clickViews({
            businessListener?.onResumeClick()
            SeriesCourseMusicUtils.pauseLevel3Audio()
            musicPlayState = SERIES_LEVEL3_DOT_MUSIC_STATE_ORIGINAL
        }, businessView.resumeLay)

        RxHelper.clickViews({ playMusic() }, businessView.ivGuide)
        // Consumes taps on the dimmed background so they do not reach the video underneath.
        RxHelper.clickViews({// do nothing
            // 空点击，拦截背景上的点击
        }, ivControlBg)

        // Starts hidden; the fade-in's start listener makes it visible again.
        rootLayout.isVisible = false
        musicCompleteListener = {
            musicPlayState = SERIES_LEVEL3_DOT_MUSIC_STATE_ORIGINAL
            playPauseAnimation(false)
        }
    }

    override fun onCreateView(context: Context?): View {
        // Throws if the framework passes a null context.
        rootLayout = FrameLayout(context!!)
        rootLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        ivControlBg = ImageView(context)
        ivControlBg.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // ARGB value for a semi-transparent black that dims the video.
        ivControlBg.setBackgroundColor(Color.parseColor("#66000000"))
        rootLayout.addView(ivControlBg)
        // Added after the background so it draws on top and receives touches first.
        businessView = SeriesLevel3VideoBusinessView(
            rootLayout.context,
            layoutId = getBusinessViewLayoutId()
        )
        rootLayout.addView(businessView)

        return rootLayout
    }

    /**
     * Tablets get their own layout; subclasses may override to supply another layout with the same
     * view ids.
     */
    open fun getBusinessViewLayoutId(): Int {
        return if (isPadDevice()) {
            R.layout.series_level3_video_business_view_pad
        } else {
            R.layout.series_level3_video_business_view
        }
    }

    /**
     * 控制栏是否显示
     */
    val isVisible: Boolean
        get() = rootLayout.visibility == View.VISIBLE

    /**
     * 显示、收起视频播放控制图标
     * @param show true: 显示
     * @param isLandscape 是否横屏
     */
    fun showHierarchy(show: Boolean, isLandscape: Boolean, musicPlayUrl : String? = null) {
        musicUrl = musicPlayUrl
        if (show) {
            // Resizes only when the orientation changes; for example, a portrait show followed by
            // a landscape show resizes once, and a second landscape show does not.
            if (preIsLandscape != isLandscape) {
                updateLottieViewScale(isLandscape)
                preIsLandscape = isLandscape
            }
            if (null == showAnim) {
                showAnim = ObjectAnimator.ofFloat(
                    rootLayout, View.ALPHA, 0f, 1f
                )
                showAnim?.setDuration(500)
                showAnim?.addListener(object : AnimatorListenerAdapter() {
                    // Reset on every start, so a run cancelled earlier does not block the music on
                    // a later, complete run.
                    private var canceled = false

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        canceled = false
                        rootLayout.isVisible = true
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        canceled = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Android calls onAnimationEnd after onAnimationCancel as well, so this
                        // flag is what keeps a cancelled fade-in from starting audio.
                        if (!canceled) {
                            playMusic()
                        }
                    }
                })
            }
            // Cancelling the fade-out fires its end listener, which hides the root; the fade-in's
            // start listener then shows it again, so this order must be kept.
            hideAnim?.cancel()
            showAnim?.start()
        } else {
            if (null == hideAnim) {
                hideAnim = ObjectAnimator.ofFloat(
                    rootLayout, View.ALPHA, 1f, 0f
                )
                hideAnim?.setDuration(500)
                hideAnim?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        rootLayout.isVisible = false
                    }
                })
            }
            // Cancelling here sets the fade-in's canceled flag, so hiding mid-fade never starts
            // the tip audio.
            showAnim?.cancel()
            hideAnim?.start()
            // 如果正在说话动画，停止掉
            val guideLottieAnimView = businessView.ivGuide
            // Only the animation is paused; the tip audio is not stopped here.
            if (guideLottieAnimView is LottieAnimationView) {
                if (guideLottieAnimView.isAnimating) {
                    guideLottieAnimView.pauseAnimation()
                }
            }
        }
    }

    open fun updateLottieViewScale(landscape: Boolean) {
        // The layout's iv_guide must be a LottieAnimationView, or this cast throws.
        val guideLottieAnimView = businessView.ivGuide as LottieAnimationView

        // On pads the guide keeps the size from its layout; phones use 145x155 dp in landscape and
        // 120x125 dp in portrait.
        if (!isPadDevice()) {
            if (landscape) {
                guideLottieAnimView.layoutParams.width =
                    ScreenUtils.dp2px(145)
                guideLottieAnimView.layoutParams.height =
                    ScreenUtils.dp2px(155)
            } else {
                guideLottieAnimView.layoutParams.width =
                    ScreenUtils.dp2px(120)
                guideLottieAnimView.layoutParams.height =
                    ScreenUtils.dp2px(125)
            }
        }
    }

    fun playMusic() {
        var context = rootLayout.context
        if (context != null) {
            // Marked as playing before the audio starts; the completion listener sets it back to
            // the original state.
            this.musicPlayState = SERIES_LEVEL3_DOT_MUSIC_STATE_PLAYING
            SeriesCourseMusicUtils.playMusicOnLevel3VideoPause(
                context,
                getPlayResourceUri(),
                musicCompleteListener
            )
            playPauseAnimation(true)
        }
    }

    /**
     * Swaps the guide between the talking and silent assets and loops the chosen one indefinitely
     * from the start.
     */
    open fun playPauseAnimation(playTalkAnim: Boolean) {
        val guideLottieAnimView = businessView.ivGuide as LottieAnimationView
        //暂停上一次
        if (guideLottieAnimView.isAnimating) {
            guideLottieAnimView.pauseAnimation()
        }
        guideLottieAnimView.repeatCount = LottieDrawable.INFINITE
        guideLottieAnimView.repeatMode = LottieDrawable.RESTART

        val assetsName: String = if (playTalkAnim) {
            "nico/nico_talk.json"
        } else {
            "nico/nico_silent.json"
        }
        guideLottieAnimView.setAnimation(assetsName)
        guideLottieAnimView.playAnimation()
    }

    private fun getPlayResourceUri(): Uri {
        // A blank URL is treated like null and falls back to a bundled raw resource.
        if(!musicUrl.isNullOrBlank()){
            return Uri.parse(musicUrl)
        }else{
            return SeriesCourseMusicUtils.resourceIdToUri(rootLayout.context, getMusicTipRawResId())
        }
    }

    open fun getMusicTipRawResId(): Int {
        // Picked at random on each call, so consecutive pauses can repeat the same tip.
        return PINDA_AUDIO_ID_LIST.random<Int>(Random.Default)
    }
}
