/*
 * Shows the play list as a panel at the right edge of the full-screen player. The host passes the
 * list and the trial state through setPlayListData or setTrailStatusInfo, and each of these
 * rebinds every row. Taps go back through the listener, which gets an index into the list the host
 * passed. Each row's state (select, hasLearned) is read from its CourseSource item at bind time,
 * so the host changes those items, then calls updateItemPlayComplete or lets the refresh after a
 * pick redraw them.
 */
package com.dorrotor.evaluation.v2.learn.view.video.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationVideoChooseLessonDialogBinding
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationVideoChooseLessonItemBinding
import com.dorrotor.seriescourse.learn.widget.CenterLayoutManager
import com.ralvavan.nicobox.R

/**
 * The full-screen player's lesson list, at the right edge. In trial mode with no trial left, only
 * welcome audio and learned lessons can be picked; the others show a lock and ask for the lock tip.
 */
class ChildEducationVideoChooseLessonDialog(context: Context) : Dialog(context, R.style.NormalDialogStyle) {

    /**
     * Inflated without a parent; onCreate makes its root the dialog's content view.
     */
    private val binding = EvaluationChildEducationVideoChooseLessonDialogBinding.inflate(LayoutInflater.from(context))
    private val adapter = LessonAdapter()
    private var listener: ChildEducationVideoLessonSelectListener? = null
    /**
     * Never null, because setPlayListData turns a null list into an empty one; then getItemCount
     * is 0 and no rows are drawn.
     */
    private var playList: List<CourseSource> = emptyList()
    /**
     * Both trial flags feed isLocked and change only together, through setTrailStatusInfo.
     */
    private var trail = false
    private var hasTrailCount = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.run {
            // Gravity END with a wrap-content width and full height puts the panel against the
            // right edge, as tall as the window.
            setGravity(Gravity.END)
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        binding.rv.layoutManager = CenterLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rv.adapter = adapter
    }

    fun setListener(listener: ChildEducationVideoLessonSelectListener) {
        this.listener = listener
    }

    /**
     * Replaces the rows; the refresh in setTrailStatusInfo redraws them, so no separate notify is
     * needed here.
     */
    fun setPlayListData(list: List<CourseSource>?, trail: Boolean, hasTrailCount: Boolean) {
        playList = list ?: emptyList()
        setTrailStatusInfo(trail, hasTrailCount)
    }

    fun setTrailStatusInfo(trail: Boolean, hasTrailCount: Boolean) {
        this.trail = trail
        this.hasTrailCount = hasTrailCount
        // Every row is rebound because the lock icon of each lesson that is neither welcome audio
        // nor learned depends on these flags.
        adapter.notifyDataSetChanged()
    }

    fun smoothScrollToPosition(position: Int) {
        // Positions outside the list are ignored: with 5 lessons, 5 or -1 does nothing.
        if (position in playList.indices) binding.rv.smoothScrollToPosition(position)
    }

    fun updateItemPlayComplete(index: Int) {
        // Rebinds this one row so it shows that lesson's current hasLearned as its learned mark
        // and lock.
        adapter.notifyItemChanged(index)
    }

    /**
     * Locked only in trial mode with no trial left, and never for welcome audio or a lesson with
     * hasLearned 1. Example: trail true, hasTrailCount false, hasLearned 0 gives locked; the same
     * lesson with hasLearned 1 is open.
     */
    private fun isLocked(item: CourseSource) =
        trail && !hasTrailCount && !item.isWelcomeAudio && item.hasLearned != 1

    private inner class LessonHolder(val item: EvaluationChildEducationVideoChooseLessonItemBinding) :
        RecyclerView.ViewHolder(item.root)

    private inner class LessonAdapter : RecyclerView.Adapter<LessonHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LessonHolder(
            EvaluationChildEducationVideoChooseLessonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount() = playList.size

        override fun onBindViewHolder(holder: LessonHolder, position: Int) {
            val course = playList[position]
            val b = holder.item
            b.tvCourseName.text = course.title
            b.tvSubTitle.text = course.subTitle
            // A blank tag name hides the tag, so it takes no space in the row.
            b.tvTag.visibility = if (course.tagName.isNotBlank()) View.VISIBLE else View.GONE
            b.tvTag.text = course.tagName
            getChildEducationCourseTagBgItem()?.let {
                b.tvTag.setTextColor(it.color)
                b.tvTag.setBackgroundResource(it.bgResId)
            }
            // INVISIBLE, not GONE, keeps the stroke's space in the layout while the selection
            // moves between rows.
            b.ivStroke.visibility = if (course.select) View.VISIBLE else View.INVISIBLE
            // Welcome audio never shows the learned mark, even with hasLearned 1.
            b.ivLearned.visibility = if (course.hasLearned == 1 && !course.isWelcomeAudio) View.VISIBLE else View.GONE
            b.ivLock.visibility = if (isLocked(course)) View.VISIBLE else View.GONE
            Glide.with(b.ivCourse).load(course.frontCoverUrl).into(b.ivCourse)
            // The click checks isLocked again when tapped, so flag changes made since binding
            // count; the index sent is the position the row was bound at.
            b.root.setOnClickListener {
                if (isLocked(course)) {
                    listener?.showLockCourseTip()
                } else {
                    listener?.selectLesson(position)
                    // Rebinds all rows so the selection stroke follows whatever select flags the
                    // listener has set.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
