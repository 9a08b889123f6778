/*
 * Landscape video controls that add a lesson-choosing dialog, a step tip strip and playlist
 * navigation on top of the base landscape control. The playlist, the trail flags and selectPos are
 * shared state. The setters store them and also forward them to the dialog, but only if the dialog
 * already exists. showChooseLessonDialog pushes the stored state again each time it opens.
 * getPlayListNextIndex steps on from selectPos; when trail is on and isHasTrailCount is false, it
 * only picks welcome-audio or learned items. Button, tip, loop and dialog clicks are passed on to
 * videoFunction.
 */
package com.dorrotor.evaluation.v2.learn.view.video.hierarchy.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource
import com.dorrotor.evaluation.v2.learn.view.video.dialog.ChildEducationVideoChooseLessonDialog
import com.dorrotor.evaluation.v2.learn.view.video.dialog.ChildEducationVideoLessonSelectListener
import com.dorrotor.evaluation.v2.learn.view.video.view.ChildEducationStepTipView
import com.dorrotor.evaluation.v2.learn.view.video.view.OnTipItemClickListener
import com.ralvavan.nicobox.R
import com.dorrotor.base_lib.utils.FilterClickListener
import dyp.com.library.nico.view.hierachy.impl.control.landscape.NicoVideoLandscapeControlView
import dyp.com.library.view.NicoDotSeekBar

class ChildEducationLandscapeControlView : NicoVideoLandscapeControlView, IChildEducationVideoControl {

    /**
     * Bound in initView and given the same seek bar builder as sbLandscape in initSeekBar, so it
     * is null until initView has run.
     */
    private var stepView: ChildEducationStepTipView? = null
    private var totalPlayList: List<CourseSource>? = null
    private var trail: Boolean = false
    private var hasTrailCount = 0
    private var totalTrailCount = 0
    /**
     * -1 means nothing is selected yet, so the first next index is (-1 + 1) % size = 0.
     */
    private var selectPos = -1

    private var isPlayAudio = false

    var chooseLessonDialog: ChildEducationVideoChooseLessonDialog? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int {
        return if (isPad)  R.layout.evaluation_child_education_video_control_hierarchy_landscape_pad else  R.layout.evaluation_child_education_video_control_hierarchy_landscape
    }

    override fun initView() {
        super.initView()
        // Opens or refreshes the dialog first, then reports the click to videoFunction with -100
        // and true.
        findViewById<View>(R.id.tv_landscape_choose_lesson).setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View?) {
                showChooseLessonDialog()
                videoFunction?.onChildEducationVideoSelectLesson(-100, true)
            }
        })

        stepView = findViewById(R.id.step_view)
        stepView?.tipClickListener = (object : OnTipItemClickListener{
            override fun onTipClick(index: Int, tip: String?) {
                videoFunction?.onChildEducationVideoTipClick(index, tip)
            }
        })
    }

    override fun onControlLoopClick() {
        videoFunction?.changeCircleMode()
    }

    /**
     * The dialog and its listener are created only once; later calls reuse the same instance and
     * just show and refresh it.
     */
    fun showChooseLessonDialog(){
        if (chooseLessonDialog == null) {
            chooseLessonDialog = ChildEducationVideoChooseLessonDialog(context)
            chooseLessonDialog?.setListener(object :ChildEducationVideoLessonSelectListener{
                override fun selectLesson(index: Int) {
                    // The selected index is reported, stored as selectPos and scrolled to, so a
                    // later getPlayListNextIndex continues from this lesson.
                    videoFunction?.onChildEducationVideoSelectLesson(index, true)
                    setCurrentSelectPos(index)
                    chooseLessonDialog?.smoothScrollToPosition(index)
                }

                override fun showLockCourseTip() {
                    videoFunction?.onShowChildEducationVideoLessonLockTip()
                }
            })
        }

        if (chooseLessonDialog?.isShowing == false) {
            chooseLessonDialog?.show()
        }

        // This runs after show because the setters only reach a dialog that already exists, so any
        // state set before the first open is delivered here.
        chooseLessonDialog?.setPlayListData(totalPlayList, trail, isHasTrailCount)
        chooseLessonDialog?.smoothScrollToPosition(selectPos)
    }

    override fun initSeekBar(builder: NicoDotSeekBar.Builder?) {
        val seekBar: SeekBar? = sbLandscape
        seekBar ?: return
        builder ?: return
        // The progress drawable is cleared on the shared builder before it configures both the
        // seek bar and the step view.
        builder.progressDrawable(null)
        if (seekBar is NicoDotSeekBar) {
            seekBar.init(builder)
        }
        // Runs even when the seek bar is not a NicoDotSeekBar, so the step view is still set up
        // from the builder.
        stepView?.init(builder)
    }

    override fun updateVideoTime(currentTime: Long, totalTime: Long, cacheTime: Long) {
        super.updateVideoTime(currentTime, totalTime, cacheTime)

        // Cache time is truncated to Int and used as secondary progress, so it must be in the same
        // units as the seek bar progress.
        sbLandscape?.secondaryProgress = cacheTime.toInt()
    }

    public override fun setCircleModeStatus(iconRes: Int) {
        controlLoop?.setImageDrawable(
            ContextCompat.getDrawable(context, iconRes)
        )
    }

    fun setPlayListData(totalPlayList: List<CourseSource>?) {
        this.totalPlayList = totalPlayList
        chooseLessonDialog?.setPlayListData(totalPlayList, trail, isHasTrailCount)
    }

    fun setTrailStatusInfo(trail: Boolean, hasTrailCount: Int, totalTrailCount: Int) {
        this.trail = trail
        this.hasTrailCount = hasTrailCount
        this.totalTrailCount = totalTrailCount
        chooseLessonDialog?.setTrailStatusInfo(trail, isHasTrailCount)
    }

    /**
     * True while fewer trail items are used than allowed. For example, 2 of 3 gives true and 3 of
     * 3 gives false.
     */
    private val isHasTrailCount: Boolean
        get() = (hasTrailCount < totalTrailCount)

    fun setCurrentSelectPos(position: Int) {
        if (selectPos == position) return
        selectPos = position
    }

    override fun getPlayListNextIndex(): Int {
        //列表已遍历完毕，直接返回位置
        val position = findPlayListNextAvailableItem()
        if (position == -1) return position

        // The dialog is scrolled only while it is visible; the index is returned either way.
        if (chooseLessonDialog != null && chooseLessonDialog!!.isShowing) {
            chooseLessonDialog?.smoothScrollToPosition(position)
        }

        return position
    }

    private fun findPlayListNextAvailableItem(): Int {
        // A null playlist is treated as empty, which ends with -1.
        val playList = totalPlayList ?: emptyList()
        val size = playList.size
        if (size > 0) {
            if (!trail || isHasTrailCount) { //非试看 或者 还有课程可获取
                // For example, with size 5, selectPos 4 gives 0 and selectPos -1 gives 0.
                return (selectPos + 1) % size//未到最后一个，返回下一个索引,如果到最后一个，直接取模数(0)
            }

            //试看且已试看完
            for (index in 0 until playList.size) {
                // Items are checked in order after selectPos, wrapping around, with selectPos
                // itself checked last. For example, with size 4 and selectPos 2, the order is 3,
                // 0, 1, 2.
                val playListIndex: Int = (selectPos + index + 1) % size
                val childEducationPlayItem: CourseSource = playList.get(playListIndex)
                if (childEducationPlayItem.isWelcomeAudio || childEducationPlayItem.hasLearned == 1) {
                    return playListIndex
                }
            }
        }

        // -1 is returned when the list is empty or no item qualifies under the trail rule.
        return -1
    }

    /**
     * Every item whose relaId matches is set to hasLearned = 1, which makes it selectable in
     * trail-exhausted mode. A null relaId matches nothing.
     */
    fun updateItemPlayComplete(relaId: Long?) {
        if (totalPlayList == null) return

        totalPlayList?.forEachIndexed { index, element ->
            val txtLesionItemRelaId = element.relaId
            if (relaId != null && relaId == txtLesionItemRelaId) {
                element.hasLearned = 1
                if (chooseLessonDialog != null && chooseLessonDialog!!.isShowing) {
                    chooseLessonDialog!!.updateItemPlayComplete(index)
                }
            }
        }
    }


    fun setCurrentSelectStep(currentStepIndex: Int) {
        stepView?.apply {
            setCurrentSelectStep(currentStepIndex)
        }
    }

    fun setCurrentSelectStepPosition(pausePoint: Long){
        // pausePoint is truncated to Int and written directly as seek bar progress.
        sbLandscape?.progress = pausePoint.toInt()
    }

    override fun resetControlSeekBarProgress() {
        sbLandscape?.progress = 0
    }

    fun dismissLessonChooseDialog() {
        if (chooseLessonDialog != null && chooseLessonDialog!!.isShowing) {
            chooseLessonDialog!!.dismiss()
        }
    }

    override fun showUIToAudioPlaying(isPlayAudio: Boolean) {
        this.isPlayAudio = isPlayAudio
        // INVISIBLE rather than GONE keeps the layout from shifting while audio plays.
        landscapeStart?.visibility = if (isPlayAudio) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The play icon and time are shown only while not in audio mode; the flag is set by
     * showUIToAudioPlaying.
     */
    override fun showPlayIconAndTime(): Boolean {
        return !isPlayAudio
    }

    override fun getItemBgRes(): Int {
        return R.drawable.video_quality_item_bg_child_education
    }

    override fun getItemTextColor(): Int {
        return R.color.child_education_video_progress_drawable_color
    }

}
