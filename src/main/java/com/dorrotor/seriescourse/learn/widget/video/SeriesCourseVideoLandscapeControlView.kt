/*
 * Landscape controls for series-course video that add a play-mode button to the library's
 * landscape control bar, with a separate layout when isPad is true. initView binds the button and
 * routes clicks through FilterClickListener to modeChangeListener. init reads a
 * SeriesCourseVideoLandscapeControlViewBuilder to show or hide the button and keep its listener.
 * initSeekBar styles the seek bar and picks the button icon from the builder's showDot text.
 */
package com.dorrotor.seriescourse.learn.widget.video

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.FilterClickListener
import dyp.com.library.nico.view.hierachy.impl.control.landscape.NicoVideoLandscapeControlView
import dyp.com.library.view.NicoDotSeekBar

class SeriesCourseVideoLandscapeControlView : NicoVideoLandscapeControlView {

    private lateinit var playModeLay: View
    private lateinit var ivPlayMode: ImageView

    var modeChangeListener: OnPlayModeChangeListener? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun getLayoutId(): Int {
        return if (isPad) R.layout.series_course_video_hierarchy_control_landscape_pad
        else R.layout.series_course_video_hierarchy_control_landscape
    }

    override fun initView() {
        super.initView()
        playModeLay = findViewById(R.id.play_mode_lay)
        ivPlayMode = findViewById(R.id.play_mode_iv)

        // The listener is read at click time, so one assigned later by init still takes effect;
        // while it is null, a click does nothing.
        playModeLay.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View) {
                modeChangeListener?.onPlayModeChange()
            }
        })
    }

    /**
     * Does nothing when the builder or sbLandscape is null; a seek bar that is not a
     * NicoDotSeekBar stays unstyled, but the icon is still updated.
     */
    override fun initSeekBar(builder: NicoDotSeekBar.Builder?) {
        if (builder != null) {
            if (sbLandscape != null) {
                //清空builder中的进度条样式
                builder.progressDrawable(null)
                //自定义的SeekBar
                if (sbLandscape is NicoDotSeekBar) {
                    (sbLandscape as NicoDotSeekBar).init(builder)
                }

                // An empty showDot leaves the icon unchanged; only the exact text "true" picks the
                // learn icon, and any other text such as "false" or "TRUE" picks the watch icon.
                if (!TextUtils.isEmpty(builder.showDot)){
                    val isLearnMode = "true" == builder.showDot
                    ivPlayMode.setBackgroundResource(if(isLearnMode) R.drawable.series_course_level3_video_mode_learn else R.drawable.series_course_level3_video_mode_watch)
                }
            }
        }
    }

    /**
     * Button settings are applied before super.init. When the button is hidden, a listener kept
     * from an earlier init is not cleared. Other builder types leave the button as the layout
     * defines it.
     */
    override fun init(builder: NicoVideoLandscapeControlView.Builder?): NicoVideoLandscapeControlView {
        if (builder is SeriesCourseVideoLandscapeControlViewBuilder){
            playModeLay.visibility = if(builder.showPlayModeBtn) View.VISIBLE else View.GONE
            if (builder.showPlayModeBtn){
                modeChangeListener = builder.modeChangeListener
            }
        }
        return super.init(builder)
    }

}
