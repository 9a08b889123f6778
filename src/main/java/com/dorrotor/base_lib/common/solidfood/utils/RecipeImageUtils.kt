package com.dorrotor.base_lib.common.solidfood.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows a recipe's head image (the first of a comma separated list) in the cover view.
 */
fun handlerImageInfo(headImages: String?, imageView: ImageView, context: Context) {
    val url = headImages?.split(",")?.firstOrNull()?.trim()
    if (url.isNullOrEmpty()) {
        imageView.setImageDrawable(null)
        return
    }
    Glide.with(context).load(url).into(imageView)
}
