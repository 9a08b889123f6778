/*
 * A video view that keeps a reference to its portrait control layer and changes fullscreen for
 * narrow videos. When the aspect ratio is at least 1, the parent's fullscreen runs. Otherwise the
 * activity stays portrait, the root container moves into the activity content view, the action bar
 * and system bars hide, and control hiding is scheduled. imageModeWith lazily binds one
 * VideoBuilder to this view for reuse.
 */
package com.ralvavan.fushi.detail.widiget.video

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import dyp.com.library.nico.view.NicoVideoView
import dyp.com.library.nico.view.hierachy.IVideoControlHierarchy
import com.dorrotor.base_lib.utils.ActivityUtils
import dyp.com.library.utils.NavigatorUtils
import dyp.com.library.view.builder.VideoBuilder
import dyp.com.library.view.hierarchy.IVideoHierarchy

class FuShiVideoView : NicoVideoView {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Suppose a 16:9 video has a ratio of about 1.78: it takes the parent's rotating path. A 9:16
     * video has about 0.56 and stays portrait.
     */
    private val isFullNeedChangeOrientation: Boolean
        get() = if (aspectRatio >= 1f) true else false  //宽高比大于等于1:1时全屏需要旋转为横屏

    private var fuShiVideoPortraitControlView: FuShiVideoPortraitControlView? = null;


    /**
     * A null or foreign videoBuilder is replaced by a new VideoBuilder for this view and stored,
     * so repeated calls return the same instance.
     */
    fun imageModeWith(): VideoBuilder {
        var videoBuild = if (this.videoBuilder is VideoBuilder) {
            this.videoBuilder
        } else {
            val build = VideoBuilder(this)
            this.videoBuilder = build
            build
        }
        return videoBuild
    }

    /**
     * The field is set only for a control hierarchy whose portrait control is the FuShi subtype,
     * and this happens before the parent processes the hierarchy. Any other hierarchy leaves the
     * previous value in place.
     */
    override fun fetchNicoHierarchy(hierarchy: IVideoHierarchy?) {
        if (hierarchy is IVideoControlHierarchy) {
            if (hierarchy.portraitControl is FuShiVideoPortraitControlView) {
                this.fuShiVideoPortraitControlView = hierarchy.portraitControl as FuShiVideoPortraitControlView;
            }
        }

        super.fetchNicoHierarchy(hierarchy)
    }


    override fun startFullscreen(activity: Activity?) {
        if (isFullNeedChangeOrientation) {
            super.startFullscreen(activity)
        } else {
            // Repeated calls while already fullscreen, or a null activity, do nothing.
            if (!isFullscreen && activity != null) {

                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                isFullscreen = true
                showControlView(true)

                //未播放完成（状态 5）时定时隐藏控制层
                if(currentState != 5){
                    videoTaskManager.startTask("HideControlHierarchyTask", hideControlViewTime)
                }

                // Animation is disabled so the action bar vanishes at once rather than during the
                // layout move.
                ActivityUtils.getAppCompActivity(context)?.supportActionBar?.let {
                    if (it.isShowing) {
                        it.setShowHideAnimationEnabled(false)
                        it.hide()
                    }
                }

                // The container must be removed first because a view can have only one parent.
                // Reattaching it with MATCH_PARENT under android.R.id.content makes it cover the
                // whole activity.
                removeView(rootContainer as View)
                val viewgroup = ActivityUtils.getActivity(context)
                    .findViewById(android.R.id.content) as ViewGroup
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                viewgroup.addView(rootContainer as View, layoutParams)

                NavigatorUtils.hideBar(activity.window, this, WindowInsetsCompat.Type.systemBars())
                currentOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                syncGestureHierarchyLockStatus()
            }
        }

    }

}
