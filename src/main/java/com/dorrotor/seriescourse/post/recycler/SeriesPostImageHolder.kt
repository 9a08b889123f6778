/*
 * Holds the views of one image tile in the series-post image list, looked up once when the holder
 * is created.
 */
package com.dorrotor.seriescourse.post.recycler

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class SeriesPostImageHolder(view: View) : RecyclerView.ViewHolder(view) {

    var img: ImageView = view.findViewById(R.id.post_learn_sign_img_item_img)
    /**
     * The adapter shows this tag only on the first image.
     */
    var coverTag: LinearLayout = view.findViewById(R.id.post_learn_sign_img_item_cover_tag)
    var delete: FrameLayout = view.findViewById(R.id.view_item__delete)

}
