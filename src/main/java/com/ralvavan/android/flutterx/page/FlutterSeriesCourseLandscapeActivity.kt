/*
 * Flutter host activity for series-course pages that can play background music. It reads the music
 * resource id from the "bg_music_res_id" extra; -1 means no music. When music is set, the Flutter
 * layer is made opaque and a music toggle button is overlaid on the content view. Music is started
 * in onResume and paused in onPause, and the toggle's state is synced with the player each time
 * the activity resumes. Both the status bar and the navigation bar are hidden.
 */
package com.ralvavan.android.flutterx.page

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.SeriesCourseMusicUtils
import com.dorrotor.base_lib.widget.seriescourse.OnMusicSwitchState
import com.dorrotor.base_lib.widget.seriescourse.SeriesBackgroundAudioSwitch
import com.ralvavan.nicobox.R
import io.flutter.embedding.android.TransparencyMode

open class FlutterSeriesCourseLandscapeActivity : FlutterHostActivity() {
    /**
     * -1 means no background music; it drives transparency, button visibility and the playback
     * calls.
     */
    @JvmField
    var bgResId: Int = -1
    /**
     * Initialized only when isShowBackgroundAudioButton() is true.
     */
    private lateinit var audioSwitch: SeriesBackgroundAudioSwitch

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate because the parent's onCreate calls getTransparencyMode(),
        // which depends on this value.
        bgResId = intent?.getIntExtra("bg_music_res_id", -1) ?: -1
        super.onCreate(savedInstanceState)
        showShowBackgroundAudioButton()
    }

    override fun getTransparencyMode(): TransparencyMode {
        // Example: bgResId -1 keeps the parent's transparent mode, and any other value gives
        // opaque.
        return if (bgResId == -1) super.getTransparencyMode() else TransparencyMode.opaque
    }

    private fun showShowBackgroundAudioButton() {
        if (isShowBackgroundAudioButton()) {
            // The button is added to android.R.id.content, so it sits over the whole layout,
            // including the Flutter container.
            val contentFrameLayout = window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
            audioSwitch = SeriesBackgroundAudioSwitch(this)
            audioSwitch.setSwitchDrawableIds(getAudioSwitchDrawableIds())
            // Sized 47x41 dp, placed at the right (END) edge and 70 dp from the top.
            val layoutParams = FrameLayout.LayoutParams(ScreenUtils.dp2px(47), ScreenUtils.dp2px(41))
            layoutParams.gravity = Gravity.END
            layoutParams.topMargin = ScreenUtils.dp2px(70)
            audioSwitch.layoutParams = layoutParams
            contentFrameLayout.addView(audioSwitch)
            audioSwitch.setOnMusicSwitchStateListener(object : OnMusicSwitchState {
                override fun onMusicOn() {
                    // Ignores switch-on while finishing, so music is not restarted on a closing
                    // screen.
                    if (isFinishing) return
                    SeriesCourseMusicUtils.toggleBgMusicSwitch(this@FlutterSeriesCourseLandscapeActivity, bgResId, true)
                }

                override fun onMusicOff() {
                    SeriesCourseMusicUtils.toggleBgMusicSwitch(this@FlutterSeriesCourseLandscapeActivity, bgResId, false)
                }
            })
        }
    }
    open fun isShowBackgroundAudioButton() = bgResId != -1

    open fun getAudioSwitchDrawableIds(): Array<Int> =
            if (initialRoute?.contains("bizSymbol=art_boxes") == true) {
                arrayOf(R.drawable.artbox_bg_music_on, R.drawable.artbox_bg_music_off)
            } else {
                arrayOf(R.drawable.series_bg_music_on, R.drawable.series_bg_music_off)
            }


    override fun onResume() {
        super.onResume()
        // Music restarts on every resume, and the switch then shows whatever the player actually
        // reports.
        if (isShowBackgroundAudioButton()) {
            SeriesCourseMusicUtils.playSeriesCourseBgMusic(this, bgResId)
            audioSwitch.updateMusicSwitchState(SeriesCourseMusicUtils.isSeriesCourseBgMusicPlaying())
        }
    }

    override fun onPause() {
        super.onPause()
        // Paused on every pause, even when no music was configured.
        SeriesCourseMusicUtils.pauseSeriesCourseBgMusic()
    }

    fun toggleMusicSwitch(musicOn: Boolean) {
        audioSwitch.updateMusicSwitchState(musicOn)
    }

    override fun needHideNavigationBar(): Boolean = true
    override fun needHideStatusBar(): Boolean = true
}
