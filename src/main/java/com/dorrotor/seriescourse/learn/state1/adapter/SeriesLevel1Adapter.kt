/*
 * Shows the courses of a level-one bean as a list of stage items, and only the selected item is
 * drawn enlarged. setData stores the bean. onBindViewHolder reads each course's hasBuy,
 * marketingCorner and select flags to choose the image, the texts and the size. A tap goes through
 * toggleSelect, which moves the select flag, records the old and new positions and rebinds both
 * rows, so showSizeAnimation grows one row and shrinks the other. When a tap-driven grow finishes,
 * itemClickListener fires. The selected row also runs an endless shake animation, which is tracked
 * through the image view's tag and stopped on rebind and in onDestroy.
 */
package com.dorrotor.seriescourse.learn.state1.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.base.lifecycle.NicoLifecycleObserver
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1Bean
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1CourseBean
import com.dorrotor.base_lib.utils.animator.ViewAnimator
import com.dorrotor.seriescourse.learn.state1.SeriesLevel1Activity
import com.ralvavan.nicobox.R
import java.lang.ref.WeakReference

class SeriesLevel1Adapter constructor(context: SeriesLevel1Activity) :
    RecyclerView.Adapter<SeriesLevel1ViewHolder>(), NicoLifecycleObserver {

    /**
     * Time of the last accepted toggle in milliseconds; toggleSelect ignores taps that arrive
     * within 1000 ms of it.
     */
    private var lastToggleTime :Long = 0
    private var level1Bean: SeriesCourseLevel1Bean? = null
    /**
     * Receives the whole level bean and the tapped course, either when the already selected row is
     * tapped or when the grow animation of a newly selected row ends.
     */
    var itemClickListener: ((bean: SeriesCourseLevel1Bean?, itemBean: SeriesCourseLevel1CourseBean) -> Unit)? = null

    //当前选起状态的item
    private var select_position = -1
    /**
     * Row that lost the selection on the last toggle; showSizeAnimation shrinks it. Stays -1 until
     * the first toggle.
     */
    private var unSelect_position = -1
    /**
     * Last holder that started a shake, kept only so onDestroy can stop that animation.
     */
    private var holder: SeriesLevel1ViewHolder? = null
    /**
     * Set by toggleSelect and cleared in the animation end listener, so a selection that comes
     * from the data rather than from a tap does not fire itemClickListener.
     */
    private var toggleOnClick = false
    /**
     * Applies to the whole adapter, not to each row: only the very first bind sets its size
     * directly without going through showSizeAnimation.
     */
    private var firstInit = true

    init {
        // Hands the activity to bindLifecycle so that the onDestroy override below can run.
        bindLifecycle(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesLevel1ViewHolder {
        // Pads get their own item layout; the sizes used later come from getContentBigSize and
        // getContentSmallSize, which make the same pad check.
        val holderView = if (!isPadDevice()) {
            LayoutInflater.from(parent.context).inflate(R.layout.series_activity_level1_adapter_item, parent, false)
        }else{
            LayoutInflater.from(parent.context).inflate(R.layout.series_activity_level1_adapter_pad_item, parent, false)
        }
        return SeriesLevel1ViewHolder(holderView)
    }

    override fun getItemCount(): Int {
        return level1Bean?.courseList?.size ?: 0
    }

    override fun onBindViewHolder(holder: SeriesLevel1ViewHolder, position: Int) {
        // A bought course shows its normal image; an unbought one shows the marketing image when
        // marketingCorner is not blank, and otherwise the lock image.
        getItem(position)?.let { itemBean ->
            val imageResId = if (itemBean.hasBuy == 1) {
                itemBean.imageResNormalId
            } else if (!itemBean.marketingCorner.isNullOrBlank()) {
                itemBean.imageResMarketId
            } else {
                itemBean.imageResLockId
            }

            holder.ivLevelImage.setBackgroundResource(imageResId)

            // The title is cut to its first three characters; for example, stageDesc "S1" and
            // title "Intro" give "S1 Int", and a null title gives "S1 ".
            val levelNameSmall = itemBean.stageDesc + " " + handleLevelNameLength(itemBean.title)
            holder.tvLevelNameSmall.text = levelNameSmall

            holder.tvLevelNameSmall.visibility = if (itemBean.select) View.GONE else View.VISIBLE
            holder.levelNameBigLay.visibility = if (itemBean.select)  View.VISIBLE else View.GONE

            // The small and big tips share the same conditions except select, so at most one of
            // them is visible.
            val isShowStageTipSmall = itemBean.hasBuy != 1
                    && !itemBean.marketingCorner.isNullOrBlank()
                    && !itemBean.select
            holder.tvStageTipSmall.visibility = if (isShowStageTipSmall)  View.VISIBLE else View.GONE
            if (isShowStageTipSmall) {
                holder.tvStageTipSmall.text = itemBean.marketingCorner
                holder.tvStageTipSmall.requestFocus()
            }

            val isShowStageTipBig = itemBean.hasBuy != 1
                    && !itemBean.marketingCorner.isNullOrBlank()
                    && itemBean.select
            holder.tvStageTipBig.visibility = if (isShowStageTipBig)  View.VISIBLE else View.GONE
            if (isShowStageTipBig) {
                holder.tvStageTipBig.text = itemBean.marketingCorner
                holder.tvStageTipBig.requestFocus()
            }

            //big后的文案
            if (itemBean.select) {
                // Binding a selected row also records it as the current selection, which is how a
                // selection that comes from setData becomes known before any tap.
                select_position = position
                holder.tvLevelNameBig.text = levelNameSmall
                // For example, learnNum 3 and totalNum 10 show "3/10" with the bar filled to 3 of
                // 10.
                holder.seriesLevel1ItemProgressText.text = "${itemBean.learnNum}/${itemBean.totalNum}"
                holder.levelProgress.max = itemBean.totalNum
                holder.levelProgress.progress = itemBean.learnNum

                showShakeAnimation(holder)
            } else {
                // A row that is not selected stops any shake left over from an earlier bind of
                // this recycled holder.
                stopShakeAnimation(holder)
            }

            if (firstInit) {
                firstInit = false
                val size = getItemContentDimenSize(itemBean.select)
                holder.itemView.layoutParams.width = size
                holder.contentLay.layoutParams.width = size
                holder.contentLay.layoutParams.height = size
            } else {
                showSizeAnimation(holder, position, itemBean)
            }

            // The handler is registered again on every bind, each time with the current position.
            RxHelper.clickViews({
                toggleSelect(itemBean, position)
            }, 1000, holder.itemView)
        }
    }

    private fun getItemContentDimenSize(isSelect: Boolean) = if (isSelect) getContentBigSize() else getContentSmallSize()

    private fun showShakeAnimation(holder: SeriesLevel1ViewHolder) {
        stopShakeAnimation(holder)
        // Moves the image between translationY -5 and 25, 600 ms each way, reversing forever until
        // stopShakeAnimation cancels it.
        val animator = ViewAnimator.animate(holder.ivLevelImage)
            .translationY(-5f, 25f)
            .duration(600L)
            .repeatMode(ValueAnimator.REVERSE)
            .repeatCount(ValueAnimator.INFINITE)
            .start()
        // The animator is kept in the view's tag so a later bind of the same recycled view can
        // find and cancel it.
        holder.ivLevelImage.tag = WeakReference(animator)
        this.holder = holder
    }

    private fun stopShakeAnimation(holder: SeriesLevel1ViewHolder) {
        // Cancels and releases the animator found in the tag, then clears the tag and resets
        // translationY to 0 so a reused view does not keep the offset.
        val animatorTag = holder.ivLevelImage.tag
        if (animatorTag is WeakReference<*>) {
            val animatorWr: WeakReference<ViewAnimator> = animatorTag as WeakReference<ViewAnimator>
            val animator = animatorWr.get()
            if (animator is ViewAnimator) {
                animator.cancel()
                animator.release()
            }
            animatorWr.clear()
        }
        holder.ivLevelImage.clearAnimation()
        holder.ivLevelImage.tag = null
        holder.ivLevelImage.translationY = 0f
    }

    private fun showSizeAnimation(holder: SeriesLevel1ViewHolder, currentPosition: Int, itemBean: SeriesCourseLevel1CourseBean) {
        // Only the newly selected row and the previously selected row animate. Other rows are
        // set directly to their size.
        if (currentPosition != select_position && currentPosition != unSelect_position) {
            val size = getItemContentDimenSize(itemBean.select)
            holder.itemView.layoutParams.width = size
            holder.contentLay.layoutParams.width = size
            holder.contentLay.layoutParams.height = size
            return
        }
        // Grows from small to big for the new selection and shrinks from big to small for the old
        // one over 500 ms; each frame sets the row width and the square content size, then
        // requests layout.
        val valueAnimator: ValueAnimator
        if (itemBean.select) {
            valueAnimator = ValueAnimator.ofInt(getContentSmallSize(), getContentBigSize())
        } else {
            valueAnimator = ValueAnimator.ofInt(getContentBigSize(), getContentSmallSize())
        }
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener { animation ->
            val int = animation.animatedValue as Int
            holder.itemView.layoutParams.width = int
            holder.itemView.requestLayout()
            holder.contentLay.layoutParams.width = int
            holder.contentLay.layoutParams.height = int
            holder.contentLay.requestLayout()
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Only a grow that came from a tap notifies the listener, and only once, because
                // the flag is reset here.
                if (itemBean.select && toggleOnClick) {
                    itemClickListener?.invoke(level1Bean, itemBean)
                    toggleOnClick = false
                }
            }
        })
        valueAnimator.start()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<NicoLifecycleObserver>.onDestroy(owner)
        // Only the holder that most recently started shaking is tracked, so only that one is
        // stopped here.
        holder?.let { stopShakeAnimation(it) }
        holder = null
    }

    // 阶段名称最多显示 3 个字
    private fun handleLevelNameLength(levelFullName: String?) =
        levelFullName?.let{ if (levelFullName.length > 3) levelFullName.substring(0 , 3) else levelFullName } ?: ""

    /**
     * For example, with row 2 selected, tapping row 5 clears row 2's flag, sets row 5's, records
     * unSelect_position 2 and select_position 5 and rebinds both rows, which grows row 5 and
     * shrinks row 2; tapping row 5 again goes straight to itemClickListener.
     */
    private fun toggleSelect(itemBean: SeriesCourseLevel1CourseBean, position: Int) {
        if (System.currentTimeMillis() - lastToggleTime < 1000) {
            return
        }
        lastToggleTime = System.currentTimeMillis()

        if (this.select_position != position) {
            if (this.select_position >= 0) {
                getItem(this.select_position)?.select = false
            }
            itemBean.select = true
            toggleOnClick = true
            unSelect_position = select_position
            select_position = position
            notifyItemChanged(select_position)
            notifyItemChanged(unSelect_position)
        } else {
            itemClickListener?.invoke(level1Bean, itemBean)
        }
    }

    /**
     * Replaces the bean and rebinds every row; the selection positions are not reset here.
     */
    fun setData(data: SeriesCourseLevel1Bean) {
        this.level1Bean = data
        notifyDataSetChanged()
    }

    /**
     * Returns null only when there is no bean or no course list; the position itself is used as an
     * index with no range check.
     */
    private fun getItem(position: Int): SeriesCourseLevel1CourseBean? {
        return this.level1Bean?.courseList?.let {
            it[position]
        }
    }
}
