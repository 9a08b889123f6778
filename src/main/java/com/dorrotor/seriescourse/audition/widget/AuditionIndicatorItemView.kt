/*
 * One tab cell for an audition item, showing its name, its title and an optional marketing tag.
 * The left arrow is hidden on the first cell and the right arrow on the last one. Selection
 * callbacks from the navigator are mirrored onto the view's selected flag, and the view group
 * passes that flag on to its children.
 */
package com.dorrotor.seriescourse.audition.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrotor.base_lib.net.seriescourse.SeriesAuditionBean
import com.ralvavan.nicobox.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class AuditionIndicatorItemView(context: Context) : CommonPagerTitleView(context) {
    var tvName: TextView? = null
    var tvTitle: TextView? = null
    var tvTip: TextView? = null
    var ivArrowLeft: ImageView? = null
    var ivArrowRight: ImageView? = null
    var rela: SeriesAuditionBean.RelaBean? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this as the root attaches the inflated layout directly to this view.
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.series_widget_audition_indicator_item, this)
        ivArrowLeft = contentView.findViewById(R.id.iv_arrow_left)
        ivArrowRight = contentView.findViewById(R.id.iv_arrow_right)

        tvName = contentView.findViewById(R.id.tv_icon_name)
        tvTitle = contentView.findViewById(R.id.tv_icon_title)
        tvTip = contentView.findViewById(R.id.tv_tip)
    }

    /**
     * A single-item list passes both flags as true, which hides both arrows.
     */
    fun updateCourse(rela: SeriesAuditionBean.RelaBean?, isFirst: Boolean, isLast: Boolean) {
        this.rela = rela
        // The arrows use INVISIBLE so they keep their space at the ends, while the tip uses GONE
        // and takes no space when it is empty.
        ivArrowLeft?.visibility = if (isFirst) INVISIBLE else VISIBLE
        ivArrowRight?.visibility = if (isLast) INVISIBLE else VISIBLE
        tvTip?.visibility = if (TextUtils.isEmpty(rela?.marketingCorner)) GONE else VISIBLE

        tvName?.text = rela?.iconName ?: ""
        tvTitle?.text = rela?.iconTitle ?: ""
        tvTip?.text = rela?.marketingCorner ?: ""
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setSelected(true)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setSelected(false)
    }
}
