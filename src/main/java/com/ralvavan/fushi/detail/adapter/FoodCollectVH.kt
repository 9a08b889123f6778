/*
 * Inflates the collect row and toggles its icon and caption between the collected and
 * not-collected states. The click handler is wired once, when the holder is created, and calls
 * `listener` with no arguments. The caller must therefore change the collect state itself and
 * rebind to show the new state.
 */
package com.ralvavan.fushi.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.helper.RxHelper
import com.ralvavan.nicobox.R

class FoodCollectVH(inflater: LayoutInflater,
                    viewParent: ViewGroup,
                    val listener: () -> Unit) : RecyclerView.ViewHolder(
        inflater.inflate(
                R.layout.fushi_adapter_fushi_detail_collect, viewParent, false)) {

    /**
     * The icon starts unselected until `init` is called with real data.
     */
    private val ivCollectIcon: ImageView = itemView.findViewById<ImageView>(R.id.iv_collect_fushi_detail).apply {
        isSelected = false
    }
    private val tvCollectIconDesc: TextView = itemView.findViewById(R.id.tv_collect_desc_fushi_detail)

    init {
        RxHelper.clickViews({
            listener()
        }, ivCollectIcon)
    }

    /**
     * Selection state drives the icon's look; the caption switches between the two fixed texts.
     */
    fun init(isCollect: Boolean) {
        ivCollectIcon.isSelected = isCollect
        tvCollectIconDesc.text = if (isCollect) "收藏成功" else "喜欢就收藏一下吧"
    }

}
