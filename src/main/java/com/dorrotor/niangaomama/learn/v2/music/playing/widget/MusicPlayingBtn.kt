/*
 * Displays one of three states (play, pause, or a spinning loading image) by toggling the
 * visibility of three child ImageViews. An integer state drives it, and its setter redraws only
 * when the value changes. The children are looked up in onFinishInflate, so the layout must supply
 * all three ids. State must not be changed before inflation finishes, because updateViewByState
 * reads the lateinit views.
 */
package com.dorrotor.niangaomama.learn.v2.music.playing.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralvavan.nicobox.R

class MusicPlayingBtn : FrameLayout {
    private lateinit var loading: ImageView
    private lateinit var play: ImageView
    private lateinit var pause: ImageView

    /**
     * Assigning the current value again does nothing, so a running loading animation is not
     * restarted. Values other than 1 to 3 are stored but change no view.
     */
    var state: Int = 1 //state: 1--播放/暂停   2--暂停/开始  3--等待
        set(value) {
            if (field != value) {
                field = value
                updateViewByState()
            }
        }
    private var mRotateAnimation: RotateAnimation? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Binds the children, then applies the initial state 1. Until this runs, any state change
     * would throw on the uninitialized lateinit views.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        loading = findViewById(R.id.learn_music_playing_btn_loading)
        play = findViewById(R.id.learn_music_playing_btn_play)
        pause = findViewById(R.id.learn_music_playing_btn_pause)
        updateViewByState()
    }

    private fun updateViewByState() {
        when (state) {
            1 -> {
                cancelLoadingAnim()
                loading.visibility = View.INVISIBLE
                play.visibility = View.VISIBLE
                pause.visibility = View.INVISIBLE
                pause.setImageResource(R.drawable.learn_music_playing_control_play)
            }
            2 -> {
                cancelLoadingAnim()
                loading.visibility = View.INVISIBLE
                play.visibility = View.INVISIBLE
                pause.visibility = View.VISIBLE
                pause.setImageResource(R.drawable.learn_music_playing_control_pause)
            }
            // Unlike the other branches, this one does not cancel first, because startLoadingAnim
            // reuses and resets any existing animation.
            3 -> {
                loading.visibility = View.VISIBLE
                play.visibility = View.INVISIBLE
                pause.visibility = View.INVISIBLE
                pause.setImageResource(R.drawable.learn_music_playing_control_loading)
                startLoadingAnim()
            }
        }
    }

    private fun startLoadingAnim() {
        if (mRotateAnimation == null) {
            // Rotates about the view's own center (0.5 of its width and height), one full turn
            // every 500 ms, repeating until cancelled.
            mRotateAnimation = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                interpolator = LinearInterpolator()
                duration = 500
                repeatCount = Animation.INFINITE
                fillAfter = false
            }
        }
        // Restarts from 0 degrees when an existing animation is reused.
        mRotateAnimation?.reset()
        loading.startAnimation(mRotateAnimation)
    }

    private fun cancelLoadingAnim() {
        // Cancelling and dropping the instance means the next loading state builds a fresh
        // animation.
        if (mRotateAnimation != null) {
            mRotateAnimation!!.cancel()
            mRotateAnimation = null
        }
    }

}
