/*
 * Caches the picture, cover badge and delete icon of one image tile so SignImgAdapter can bind
 * them without repeated lookups.
 */
package com.dorrotor.app.post.learn.recycler

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R

class ImgHolder : RecyclerView.ViewHolder {
    var img: ImageView
    var coverTag: LinearLayout
    var delete: ImageView

    /**
     * Each id must exist in the item layout, or the assignment to the non-null property throws.
     */
    constructor(view: View) : super(view) {
        img = view.findViewById(R.id.post_learn_sign_img_item_img)
        coverTag = view.findViewById(R.id.post_learn_sign_img_item_cover_tag)
        delete = view.findViewById(R.id.post_learn_sign_img_item_delete)
    }
}
