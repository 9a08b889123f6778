/*
 * Base activity for series-course pages. onCreate injects route arguments, lets the subclass read
 * the intent, sets the content from a view binding or else a layout id, hides the system bars,
 * optionally adds a background music toggle, and only then calls initAfterOnCreate. Background
 * music starts on every resume and pauses on every pause through the shared music utility, and the
 * toggle shows that utility's playing state. Subclasses supply the page title, page name and
 * lesson data that each element-click tracking event carries.
 */
package com.dorrotor.seriescourse.learn

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.base.BaseStatusActivity
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.SeriesCourseMusicUtils
import com.dorrotor.base_lib.widget.seriescourse.OnMusicSwitchState
import com.dorrotor.base_lib.widget.seriescourse.SeriesBackgroundAudioSwitch
import com.ralvavan.nicobox.R
import dyp.com.library.utils.NavigatorUtils

/**
 * @describe 系列课base抽象activity
 */
abstract class SeriesLevelBaseActivity : BaseStatusActivity() {
    private lateinit var audioSwitch: SeriesBackgroundAudioSwitch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before handleIntent, so any injected fields are already set when the
        // intent is handled.
        ARouter.getInstance().inject(this)
        handleIntent(intent)
        // A non-null binding takes priority, and getLayoutId is used only when getViewBinding
        // returns null. getViewBinding is called twice here, so an override should return the same
        // instance each time.
        if (getViewBinding() != null) {
            setContentView(getViewBinding()!!.root)
        } else {
            setContentView(getLayoutId())
        }
        NavigatorUtils.hideBar(
            window, window?.decorView, WindowInsetsCompat.Type.systemBars()
        )

        // The toggle is added after setContentView, so it is the last child of the content frame
        // and is drawn above the page content.
        showShowBackgroundAudioButton()

        initAfterOnCreate(savedInstanceState)
    }

    override fun needHideNavigationBar(): Boolean {
        return true
    }


    open fun getAudioSwitchDrawableIds(): Array<Int> {
        return arrayOf(R.drawable.series_bg_music_on, R.drawable.series_bg_music_off)
    }

    private fun showShowBackgroundAudioButton() {
        if (isShowBackgroundAudioButton()) {
            val layout = window.decorView.findViewById<FrameLayout>(android.R.id.content)
            audioSwitch = SeriesBackgroundAudioSwitch(this)
            audioSwitch.setSwitchDrawableIds(getAudioSwitchDrawableIds())
            // The toggle is 47 by 41 dp. With only END gravity, the FrameLayout puts it at the top
            // end corner, offset down by the dimension resource margin.
            val params = FrameLayout.LayoutParams(
                ScreenUtils.dp2px(47), ScreenUtils.dp2px(41)
            )
            params.gravity = Gravity.END
            params.topMargin = resources.getDimensionPixelOffset(R.dimen.series_course_audio_switch_top_margin)
            audioSwitch.layoutParams = params
            layout.addView(audioSwitch)

            audioSwitch.setOnMusicSwitchStateListener(object : OnMusicSwitchState{
                override fun onMusicOn() {
                    // Turning music on is ignored once the activity is finishing. Turning it off
                    // has no such check.
                    if (isFinishing) {
                        return
                    }
                    SeriesCourseMusicUtils.toggleBgMusicSwitch(
                        this@SeriesLevelBaseActivity,
                        getBackgroundMusicResId(),
                        true
                    )
                    trackElementClick("打开声音")
                }

                override fun onMusicOff() {
                    SeriesCourseMusicUtils.toggleBgMusicSwitch(
                        this@SeriesLevelBaseActivity,
                        getBackgroundMusicResId(),
                        false
                    )

                    trackElementClick("关闭声音")
                }
            })
        }

    }

    abstract fun isShowBackgroundAudioButton(): Boolean

    override fun onResume() {
        super.onResume()
        // audioSwitch is only set up when this returns true in onCreate. A subclass must give the
        // same answer here, or the lateinit field is read before it is assigned.
        if (isShowBackgroundAudioButton()) {
            // Toggling is enabled again and the page's music is started. The switch then takes the
            // utility's actual playing state rather than assuming playback began.
            SeriesCourseMusicUtils.canToggleMusicStateSwitch = true
            SeriesCourseMusicUtils.playSeriesCourseBgMusic(
                this, getBackgroundMusicResId()
            )
            audioSwitch.updateMusicSwitchState(
                SeriesCourseMusicUtils.isSeriesCourseBgMusicPlaying()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Music is paused whether or not the toggle is shown.
        SeriesCourseMusicUtils.pauseSeriesCourseBgMusic()
    }

    /**
     * 视图绑定
     */
    protected open fun getViewBinding(): ViewBinding? = null

    /**
     * layout资源
     */
    protected open fun getLayoutId(): Int = 0

    abstract fun initAfterOnCreate(savedInstanceState: Bundle?)

    /**
     * Default when a subclass has no background music. The value is passed unchanged to the music
     * utility.
     */
    open fun getBackgroundMusicResId(): Int = -1

    abstract fun getPageTitle(): String

    abstract fun getPageName(): String

    protected open fun getMyWorkTrackElementName(): String? = null

    protected open fun getAllWorkTrackElementName(): String? = null

    protected open fun getLessonId(): String? = null

    protected open fun getPayLessionsStatus(): String? = null

    protected open fun getLessonName(): String? = null

    /**
     * Lesson id, title and payment status come from the overridable getters, which return null
     * unless overridden.
     */
    fun trackElementClick(elementName: String?) {
        Tracker.App.appElementClick(
            CommonAppElementClickBean.Builder()
                .elementName(elementName)
                .pageTitle(getPageTitle())
                .pageName(getPageName())
                .lessonId(getLessonId())
                .lessonTitle(getLessonName())
                .payLessionsStatus(getPayLessionsStatus())
        )
    }

    /**
     * This sends the same event, but the lesson id and name come from the caller instead of the
     * getters. The payment status still comes from getPayLessionsStatus.
     */
    protected fun trackElementClick(
        elementName: String, lessonId: String?, lessonName: String?
    ) {
        Tracker.App.appElementClick(
            CommonAppElementClickBean.Builder()
                .elementName(elementName)
                .pageTitle(getPageTitle())
                .pageName(getPageName())
                .lessonId(lessonId)
                .lessonTitle(lessonName)
                .payLessionsStatus(getPayLessionsStatus())
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // This runs only at the first down event of each gesture, and the event is always passed
        // on to the normal dispatch.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            //有修改底部操作栏显隐状态，重新隐藏底部操作栏
            NavigatorUtils.hideBar(
                window, window.decorView, WindowInsetsCompat.Type.systemBars()
            )
        }
        return super.dispatchTouchEvent(ev)
    }
}
