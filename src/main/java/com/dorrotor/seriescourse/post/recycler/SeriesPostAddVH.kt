package com.dorrotor.seriescourse.post.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The trailing "add picture" tile of the series post image grid.
 */
class SeriesPostAddVH(view: View) : RecyclerView.ViewHolder(view)
