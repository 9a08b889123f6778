/*
 * Renders the tabs of a MicroBottomTabBean as a single grid row inside a vlayout DelegateAdapter.
 * The grid has one column per item. Each bound holder shows either the normal or the highlighted
 * icon. Its background is tinted by whether the tab's dataPageId equals the adapter's pageId. A
 * click is recorded first and then passed to tabItemListener with the tab's bean, and each bind
 * also registers the item for exposure.
 */
package com.ralvavan.niangaomama.micropage.component.bottomtab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.ColorsUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil
import com.ralvavan.nicobox.R

class MicroBottomTabAdapter(context: Context, microBannerBean: MicroBottomTabBean) :
    BaseMicroAdapter<MicroBottomTabBean, MicroBottomTabVH>(context, microBannerBean) {

    /**
     * Pixel width of 48dp, used to cap the requested icon image width.
     */
    var imageWidth = ScreenUtils.dp2px(48)
    var screenWidth = ScreenUtils.getScreenWidth()

    /**
     * The helper is created once and cached, so the column count stays at the item count seen on
     * the first call; with 4 tabs this gives a 4-column row.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        if (layoutHelper == null) {
            val gridLayoutHelper = GridLayoutHelper(itemCount)
            gridLayoutHelper.setAutoExpand(false)
            layoutHelper = gridLayoutHelper
        }
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroBottomTabVH {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.library_micro_layout_recycler_item_bottom_tab, parent, false)
        return MicroBottomTabVH(inflate)
    }

    var tabItemListener: ((adapter: MicroBottomTabAdapter, bottomTabItemBean: MicroBottomTabItemBean) -> Unit)? = null
    override fun onBindViewHolder(holder: MicroBottomTabVH, comPosition: Int) {
        // When there is no list, getItemCount still reports 1, so that single position binds to a
        // hidden item here.
        val bottomTabItemBean = data?.list?.get(comPosition)
        if (bottomTabItemBean == null) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.ivHighlight.visibility = if (bottomTabItemBean.isHighLightBoolean) View.VISIBLE else View.GONE
        holder.ivNormal.visibility = if (bottomTabItemBean.isHighLightBoolean) View.GONE else View.VISIBLE
        val limitImageUrl = AliOssPhotoUtils.limitWidthSize(bottomTabItemBean.image, imageWidth)
        // The image is loaded only into whichever of the two icon views was just made visible.
        val iv = if (bottomTabItemBean.isHighLightBoolean) holder.ivHighlight else holder.ivNormal
        MicroImageLoadUtil.load(context, iv, limitImageUrl)

        // 判断是否选中
        val isChecked = bottomTabItemBean.dataPageId == pageId
        // Checked tabs use selectBgColor and others use tabBgColor, each paired with its own
        // constant; 0xFFFFFFFFL.toInt() is -1, which is opaque white in ARGB.
        holder.ivBg.setBackgroundColor(
            ColorsUtils.parseColor(
                data?.let {
                    if (isChecked) it.selectBgColor else it.tabBgColor
                },
                (if (isChecked) 0xFFFFF0F2L else 0xFFFFFFFFL).toInt()
            )
        )

        // The click is recorded for this position before the listener, which may be null, receives
        // this adapter and the bean.
        RxHelper.clickViews({
            recordExViewClick(comPosition, holder.itemView)
            tabItemListener?.invoke(this, bottomTabItemBean)
        }, holder.itemView)
        initExposure(comPosition, bottomTabItemBean, holder.itemView)
    }

    override fun getItemCount(): Int {
        return data?.list?.size ?: 1
    }
}
