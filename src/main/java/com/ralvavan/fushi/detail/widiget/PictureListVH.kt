/*
 * Binds one picture row: init passes the image string through AliOssPhotoUtils.limitWidthSize with
 * the screen width, and Glide loads the result into the cover view.
 */
package com.ralvavan.fushi.detail.widiget

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.nicobox.R

class PictureListVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var ivCover: ImageView = itemView.findViewById(R.id.iv_cover)

    fun init(pictureList: String) {
        AliOssPhotoUtils.limitWidthSize(pictureList, ScreenUtils.getScreenWidth()).let {
            Glide.with(itemView.context).load(it).into(ivCover)
        }
    }
}
