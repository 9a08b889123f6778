/*
 * A pager-indicator tab title that inflates a week layout with optional start and end markers and
 * a free badge, then restyles itself on selection and on scrolling. getColor picks one of four
 * preloaded colors from the expand flag and the normal or select role. onSelected and onDeselected
 * force the title clip to full or empty unless open and allOpen are both true. onEnter and onLeave
 * pass scroll progress to the title only when expand and allOpen are set and open is not.
 */
package com.dorrotor.evaluation.v2.learn.main.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.ralvavan.nicobox.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class EducationTabItem(context: Context,
                       var tip: String,
                       var showFree: Boolean,
                       var start: Boolean,
                       var end: Boolean
) : CommonPagerTitleView(context) {

    /**
     * Together, these two flags decide whether selection snaps the title clip and whether scroll
     * progress reaches the title.
     */
    var allOpen = false
    var open = false
    fun setText(text: String) {
        title.text = text
    }

    fun setNormalColor(color: Int) {
        title.setTextColor(color)
    }

    /**
     * The select color goes to the title's clip color and the normal color to its text color,
     * matching the pairs used in onSelected.
     */
    fun setSelectColor(color: Int) {
        title.setClipColor(color)
    }

    /**
     * This only shows the badge and never hides it; the starting visibility comes from the
     * showFree constructor argument.
     */
    fun showFree() {
        freeImg.visibility = View.VISIBLE
    }

    val title: ClipPagerTitleView
    val startView: View
    val endView: View
    val freeImg: ImageView

    val titleContainer: LinearLayout

    /**
     * Because this defaults to true, the expand color pair is used until updateTitleColor changes
     * it.
     */
    var expand = true
    val normalColorExpand = ContextCompat.getColor(context, R.color.base_161721)
    val selectColorExpand = ContextCompat.getColor(context, R.color.base_ED654D)
    val normalColorShirnk = ContextCompat.getColor(context, R.color.base_595C6D)
    val selectColorShirnk = ContextCompat.getColor(context, R.color.base_whiteFFF)

    init {
        // The layout is inflated with attachToRoot false and then handed to setContentView, which
        // adds it to this view.
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.evaluation_child_education_home_item_week, this, false)
        setContentView(contentView)
        title = contentView.findViewById(R.id.tv_week)
        startView = contentView.findViewById(R.id.start_view)
        endView = contentView.findViewById(R.id.end_view)
        title.text = tip
        freeImg = contentView.findViewById(R.id.img_free)
        titleContainer = contentView.findViewById<LinearLayout>(R.id.title_container)
        freeImg.visibility = if (showFree) View.VISIBLE else View.GONE

        startView.visibility = if (start) View.VISIBLE else View.GONE
        endView.visibility = if (end) View.VISIBLE else View.GONE
    }

    /**
     * The colors come from this tab's getColor, which reads the expand flag just stored on this
     * tab, and are applied to item's title. If item is another tab, its own expand flag is left
     * unchanged.
     */
    fun updateTitleColor(
        item: EducationTabItem,
        expand: Boolean,
        index: Int,
        totalCount: Int,
        update: Boolean,
    ) {
        this.expand = expand
        item.title.setTextColor(getColor(true))
        item.title.setClipColor(getColor(false))

        // Rerunning onSelected on item reapplies the selected background and clip, even if item is
        // not the current tab.
        if (update) {
            item.onSelected(index, totalCount)
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)

        // The clip is reset unless both flags are true; for example, open false with allOpen true
        // still snaps the clip to 1.0.
        if (!open || !allOpen) {
            title.mClipPercent = 1.0f
        }
        // In expand mode, even a selected tab keeps the unselected background, and only shrink
        // mode uses the selected background.
        if (expand) {
            titleContainer.setBackgroundResource(R.drawable.evaluation_tab_unselect_bg1)
        } else {
            titleContainer.setBackgroundResource(R.drawable.evaluation_tab_select_bg)
        }
        title.setClipColor(getColor(false))
        title.setTextColor(getColor(true))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        if (!open || !allOpen) {
            title.mClipPercent = 0.0f
        }
        titleContainer.setBackgroundResource(R.drawable.evaluation_tab_unselect_bg1)
        title.setClipColor(getColor(false))
        title.setTextColor(getColor(true))
    }

    private fun getColor(normal: Boolean): Int {
        return if (normal) {
            if (expand) {
                normalColorExpand
            } else {
                normalColorShirnk
            }
        } else {
            if (expand) {
                selectColorExpand
            } else {
                selectColorShirnk
            }
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // For example, expand true, open false and allOpen true lets the title follow the swipe;
        // any other combination leaves it with the fixed clip set on selection.
        if (expand && !open && allOpen) {
            title.onEnter(index, totalCount, enterPercent, leftToRight)
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        if (expand && !open && allOpen) {
            title.onLeave(index, totalCount, leavePercent, leftToRight)
        }
    }
}
