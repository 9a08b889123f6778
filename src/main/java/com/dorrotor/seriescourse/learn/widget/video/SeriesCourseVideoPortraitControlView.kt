/*
 * Portrait controls for series-course video that add a play-mode button to the library's portrait
 * control bar, with a pad layout when isPad is true. The flow mirrors the landscape view: initView
 * binds the button, init takes the flag and listener from a
 * SeriesCourseVideoPortraitControlViewBuilder, and initSeekBar styles the seek bar and sets the
 * icon from showDot. This view also keeps the flag so showUiToPause can show the button again.
 * updatePlayModeBtnPosition moves the button between the left and right edges of the root
 * ConstraintLayout.
 */
package com.dorrotor.seriescourse.learn.widget.video

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.FilterClickListener
import dyp.com.library.nico.view.hierachy.impl.control.portrait.NicoVideoAbsPortraitControlView
import dyp.com.library.nico.view.hierachy.impl.control.portrait.NicoVideoPortraitControlView
import dyp.com.library.view.NicoDotSeekBar

class SeriesCourseVideoPortraitControlView : NicoVideoPortraitControlView {

    private lateinit var playModeLay: View
    private lateinit var ivPlayMode: ImageView

    var modeChangeListener: OnPlayModeChangeListener? = null

    /**
     * Copied from the builder in init; until then it is false, so showUiToPause does not reveal
     * the button.
     */
    private var showPlayModeBtn: Boolean = false

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun getLayoutId(): Int {
        return if (isPad) R.layout.series_course_video_hierarchy_control_portraint_style_pad
        else R.layout.series_course_video_hierarchy_control_portraint_style
    }

    override fun initView() {
        super.initView()
        ivPlayMode = findViewById(R.id.play_mode_iv)
        playModeLay = findViewById(R.id.play_mode_lay)

        // The listener is read when the click happens, so a null listener makes the click do
        // nothing.
        playModeLay.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View) {
                modeChangeListener?.onPlayModeChange()
            }
        })
    }

    /**
     * The is check also fails for a null controlSeekBar, so styling is skipped in that case while
     * the icon is still updated.
     */
    override fun initSeekBar(builder: NicoDotSeekBar.Builder?) {
        if (builder != null) {
            //清空builder中的进度条样式
            builder.progressDrawable(null)
            //自定义的SeekBar
            if (controlSeekBar is NicoDotSeekBar) {
                (controlSeekBar as NicoDotSeekBar).init(builder)
            }

            // Only the exact text "true" selects the learn icon; any other non-empty text selects
            // the watch icon, and empty text leaves the icon unchanged.
            if (!TextUtils.isEmpty(builder.showDot)){
                val isLearnMode = "true" == builder.showDot
                ivPlayMode.setBackgroundResource(if(isLearnMode) R.drawable.series_course_level3_video_mode_learn else R.drawable.series_course_level3_video_mode_watch)
            }

        }
    }

    /**
     * Unlike the landscape view, super.init runs first here, so the button flag and visibility are
     * set after the base setup.
     */
    override fun init(builder: NicoVideoAbsPortraitControlView.Builder?) {
        super.init(builder)
        if (builder is SeriesCourseVideoPortraitControlViewBuilder){
            this.showPlayModeBtn = builder.showPlayModeBtn
            playModeLay.visibility = if(showPlayModeBtn) View.VISIBLE else View.GONE
            if (showPlayModeBtn){
                modeChangeListener = builder.modeChangeListener
            }
        }
    }

    /**
     * After the base pause handling, the button and its icon are forced visible when the builder
     * enabled them; otherwise they are left as they are.
     */
    override fun showUiToPause() {
        super.showUiToPause()
        if (showPlayModeBtn){
            playModeLay.visibility = View.VISIBLE
            ivPlayMode.visibility = View.VISIBLE
        }
    }


    /**
     * Works on a copy of the root's constraints. It clears the button's anchor on the opposite
     * side, pins the chosen side to the parent (id 0) with the side margin dimension, and applies
     * the result. For example, true clears LEFT and connects RIGHT to the parent's RIGHT.
     */
    fun updatePlayModeBtnPosition(showOnRightSide: Boolean) {
        val set = ConstraintSet()
        val layout = findViewById<ConstraintLayout>(R.id.nico_control_portrait_root)

        set.clone(layout)
        set.clear(playModeLay.id, if (showOnRightSide) ConstraintSet.LEFT else ConstraintSet.RIGHT)

        set.connect(
            playModeLay.id,
            if (showOnRightSide) ConstraintSet.RIGHT else ConstraintSet.LEFT, 0,
            if (showOnRightSide) ConstraintSet.RIGHT else ConstraintSet.LEFT,
            context.resources.getDimensionPixelOffset(R.dimen.series_course_level3_play_mode_btn_side_margin)
        )

        // Until applyTo runs, the changes exist only in the copied set and the layout is
        // untouched.
        set.applyTo(layout)
    }
}
