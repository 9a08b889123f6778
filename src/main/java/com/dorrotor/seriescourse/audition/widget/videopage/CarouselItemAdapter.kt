/*
 * Shows a nullable list of related audition entries in a RecyclerView, one row per entry. All rows
 * share the same audition object, use one layout, and are filled by the holder's bindRela.
 */
package com.dorrotor.seriescourse.audition.widget.videopage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.seriescourse.SeriesAuditionBean
import com.ralvavan.nicobox.R

class CarouselItemAdapter(
    var audition: SeriesAuditionBean?, private val relas: List<SeriesAuditionBean.RelaBean?>?
) : RecyclerView.Adapter<CarouselItemVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemVH {
        return CarouselItemVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.series_widget_audition_video_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // A null list gives an empty carousel instead of failing.
        return relas?.size ?: 0
    }

    override fun onBindViewHolder(holder: CarouselItemVH, position: Int) {
        val rela = relas?.get(position)
        // A null entry keeps its row slot but is hidden. Visibility is set back to visible for
        // other entries because recycled holders may still be invisible from an earlier null
        // entry.
        if (rela == null) {
            holder.itemView.visibility = View.INVISIBLE
            return
        } else {
            holder.itemView.visibility = View.VISIBLE
        }
        holder.bindRela(audition, rela)
        holder.itemView.tag = position
    }
}
