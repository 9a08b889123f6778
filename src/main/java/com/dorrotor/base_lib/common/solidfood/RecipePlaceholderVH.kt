/*
 * Shows a placeholder card's picture and opens its link when tapped. init stores the bound item
 * and position, and the click handler set up in the constructor reads them later, so a click
 * before the first init does nothing. The listener is told of every bind and of every handled
 * click.
 */
package com.dorrotor.base_lib.common.solidfood

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodPlaceHolderVO
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.glide.GlideHelper
import com.ralvavan.nicobox.R

class RecipePlaceholderVH(inflater: LayoutInflater, parentView: ViewGroup, private val eventListener: OnEventListener?) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.fushi_adapter_fushi_list_item_placeholder, parentView, false)) {

    private val ivPlaceHolderCover: ImageView = itemView.findViewById(R.id.iv_placeholder_cover)
    /**
     * Updated on each bind so the click reports the position the card was last bound at.
     */
    private var _position = 0
    private var solidFoodPlaceHolderVO: SolidFoodPlaceHolderVO? = null

    fun init(solidFoodPlaceHolderVO: SolidFoodPlaceHolderVO, position: Int) {
        _position = position
        this.solidFoodPlaceHolderVO = solidFoodPlaceHolderVO
        Glide.with(itemView.context).load(solidFoodPlaceHolderVO.picture).apply(GlideHelper.getNormalOptions(itemView.context)).into(ivPlaceHolderCover)
        eventListener?.onBindPlaceHolderView(position, itemView, solidFoodPlaceHolderVO)
    }

    interface OnEventListener {
        fun onBindPlaceHolderView(position: Int, view: View?, placeholderVO: SolidFoodPlaceHolderVO?)
        fun onClickItem(clickView: View?, position: Int, solidFoodPlaceHolderVO: SolidFoodPlaceHolderVO?)
    }

    init {
        // Throttled click: open the placeholder's link and notify the listener
        RxHelper.clickViews(
                {
                    solidFoodPlaceHolderVO?.let {
                        H5LinkSkipper.newInstance().skip(it.url, ActivityUtils.getTopActivity())
                        eventListener?.onClickItem(itemView, _position, it)
                    }

                }, 1000, itemView)
    }
}
