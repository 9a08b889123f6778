/*
 * Binds one icon-and-caption grid cell. The constructor finds both views and sends clicks on the
 * whole cell to onCellClick, which does nothing unless a subclass overrides it. updateView loads
 * the icon from a URL.
 */
package com.ralvavan.fushi.home.food.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorrotor.base_lib.net.helper.RxHelper
import com.ralvavan.nicobox.R

open class FoodItemCellCommonHolder(itemView: View): RecyclerView.ViewHolder(itemView)
{
    private val icon: ImageView
    private val text: TextView

    init {
        icon = itemView.findViewById(R.id.fushi_home_bottom_item_cell_common_img)
        text = itemView.findViewById(R.id.fushi_home_bottom_item_cell_common_text)
        RxHelper.clickViews({onCellClick() }, itemView)
    }

    open fun onCellClick()
    {

    }

    /**
     * If loading iconUrl fails, Glide shows the iconResId drawable instead, so the cell still has
     * an icon.
     */
    fun updateView(iconResId:Int, textStr:String, iconUrl:String)
    {
        val options: RequestOptions = RequestOptions()
            .error(iconResId)
        //加载图片
        Glide.with(icon.context).load(iconUrl).apply(options).into(icon)
        text.text = textStr
    }
}
