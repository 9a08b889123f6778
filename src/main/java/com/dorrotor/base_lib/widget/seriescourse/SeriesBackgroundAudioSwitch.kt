/*
 * Image view used as a background-music on/off toggle. Each click, wired through
 * RxHelper.clickViews, flips isSwitchOn, tells the listener which state it entered and swaps the
 * background image. updateMusicSwitchState changes the state from outside without notifying the
 * listener. Both paths draw the new state from a two-entry array of drawable ids.
 */
package com.dorrotor.base_lib.widget.seriescourse

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.dorrotor.base_lib.net.helper.RxHelper

/**
 * 背景音乐开关 - 组件
 *
 */
class SeriesBackgroundAudioSwitch : AppCompatImageView {

    private var onMusicSwitchStateListener : OnMusicSwitchState? = null

    private var isSwitchShow = true
    /**
     * Starts on, but no background is applied until setSwitchDrawableIds supplies the drawables.
     */
    private var isSwitchOn = true
    constructor (context: Context) : this(context, null)
    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initListener()
    }

    fun setOnMusicSwitchStateListener(onMusicSwitchStateListener: OnMusicSwitchState?) {
        this.onMusicSwitchStateListener = onMusicSwitchStateListener
    }

    private fun initListener() {
        RxHelper.clickViews({
            toggleMusicSwitchState(!isSwitchOn)
        }, this)
    }

    /**
     * The early return stops a repeated request for the same state from firing the listener twice.
     */
    private fun toggleMusicSwitchState(musicOn: Boolean) {
        if (isSwitchOn == musicOn) {
            return
        }

        isSwitchOn = musicOn

        if (musicOn) {
            onMusicSwitchStateListener?.onMusicOn()
        } else {
            onMusicSwitchStateListener?.onMusicOff()
        }
        setAudioSwitchDrawable()
    }

    /**
     * Unlike a click, this never calls the listener, so syncing the state from outside does not
     * echo back as a user action.
     */
    fun updateMusicSwitchState(musicOn: Boolean) {
        if (!isSwitchShow) {
            return
        }

        if (isSwitchOn == musicOn) {
            return
        }
        isSwitchOn = musicOn
        setAudioSwitchDrawable()
    }

    //<editor-fold desc="SwitchView的扩展代码">


    private var audioSwitchDrawableIds: Array<Int>? = null
    /**
     * 设置背景图formats: resId1, resId2
     * resId1: 打开音乐状态下按钮样式
     * resId2: 关闭音乐状态下按钮样式
     */

    private fun setAudioSwitchDrawable() {
        // For example, with ids [a, b] and the switch off, index 1 selects b. An array of any
        // other size is ignored, and a zero entry leaves the current background unchanged.
        audioSwitchDrawableIds?.takeIf { it.size == 2 }?.apply {
            val resId = this[if (isSwitchOn) 0 else 1]
            if (resId != 0) {
                setBackgroundResource(resId)
            }
        }
    }

    fun setSwitchDrawableIds(audioSwitchDrawableIds: Array<Int>?) {
        this.audioSwitchDrawableIds = audioSwitchDrawableIds
        // Applies the drawable for the current state right away, so the caller does not have to
        // wait for the next toggle.
        setAudioSwitchDrawable()
    }
    //</editor-fold>
}
