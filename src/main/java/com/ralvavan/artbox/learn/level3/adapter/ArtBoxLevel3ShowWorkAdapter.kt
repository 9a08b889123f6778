/*
 * Supplies the cells for a three-column grid of posted works. A lazily built grid helper sets the
 * columns and gaps. Each cell is inflated from a phone or pad layout as an
 * ArtBoxLevel3ShowWorkViewHolder. The overridden bind hooks fill in the medal/age row and the like
 * icon, and the medal hook acts only on holders of that subclass, which onCreateViewHolder always
 * returns.
 */
package com.ralvavan.artbox.learn.level3.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorrotor.base_lib.bean.PostItemBean
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.dorrotor.seriescourse.learn.state3.adapter.SeriesLevel3ShowWorkAdapter
import com.dorrotor.seriescourse.learn.state3.adapter.SeriesLevel3ShowWorkViewHolder
import com.ralvavan.nicobox.R

class ArtBoxLevel3ShowWorkAdapter constructor(private val mContext: Context) :
    SeriesLevel3ShowWorkAdapter(mContext) {
    /**
     * Builds the helper on the first call and returns the cached one afterwards, so the gaps are
     * read from resources once. Turning autoExpand off keeps a short last row from stretching its
     * cells.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        if (mLayoutHelper == null) {
            mLayoutHelper = GridLayoutHelper(3).apply {
                hGap = getArtBoxLevel3ShowWorkItemHGap()
                vGap = getArtBoxLevel3ShowWorkItemVGap()
                setAutoExpand(false)
            }
        }
        return mLayoutHelper!!
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SeriesLevel3ShowWorkViewHolder {
        // Inflating against parent without attaching gives the cell its layout params and leaves
        // attachment to the RecyclerView.
        val view = LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false)
        return ArtBoxLevel3ShowWorkViewHolder(view)
    }

    override fun getItemLayoutId(): Int {
        return if (isPadDevice()) {
            R.layout.artbox_level3_course_show_product_pad_item
        } else {
            R.layout.artbox_level3_course_show_product_item
        }
    }

    /**
     * Shows the medal count and the baby age description; the whole lay is hidden when neither is present.
     */
    override fun showMedalLayInfo(holder: SeriesLevel3ShowWorkViewHolder, item: PostItemBean) {
        (holder as? ArtBoxLevel3ShowWorkViewHolder)?.run {
            // Each flag sets visibility both ways because holders are recycled. For example,
            // medalNums 0 with a non-blank age text shows the row and the text but hides the icon
            // and the count.
            val hasMedal = item.medalNums > 0
            val hasAgdDesc = !item.babyAgeDesc.isNullOrBlank()

            val isShowMedalLay = hasMedal || hasAgdDesc
            medalLay.visibility = if (isShowMedalLay) View.VISIBLE else View.GONE
            if (isShowMedalLay) {
                ivMedal.visibility = if (hasMedal) View.VISIBLE else View.GONE
                tvMedalCount.visibility = if (hasMedal) View.VISIBLE else View.GONE
                if (hasMedal) {
                    tvMedalCount.text = item.medalNums.toString()
                }
                tvBabyAgeDesc.visibility = if (hasAgdDesc) View.VISIBLE else View.GONE
                if (hasAgdDesc) {
                    tvBabyAgeDesc.text = item.babyAgeDesc
                }
            }
        }
    }

    override fun showLikeLay(holder: SeriesLevel3ShowWorkViewHolder, item: PostItemBean) {
        // Liked posts get the red series icon, and all others get this module's gray one.
        val likeImgId =
            if (item.isLike) R.drawable.series_level3_show_work_like_icon_red else R.drawable.artbox_level3_show_work_like_icon_gray
        holder.ivLike.setImageResource(likeImgId)
    }
}
