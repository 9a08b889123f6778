/*
 * Caches the banner item's image view so binding code reuses it instead of searching the view
 * again.
 */
package com.dorrotor.base_lib.common.banner

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R

class CourseBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var img: ImageView = view.findViewById(R.id.base_course_banner_item_img)
}
