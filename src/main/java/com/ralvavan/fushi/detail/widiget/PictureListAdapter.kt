/*
 * Feeds a RecyclerView from pictureList, creating one PictureListVH row per string. pictureList is
 * a plain property, so replacing it does not notify the RecyclerView, and the caller has to
 * request a refresh.
 */
package com.ralvavan.fushi.detail.widiget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R

class PictureListAdapter(val context: Context) :
    RecyclerView.Adapter<PictureListVH>() {

    companion object {
        const val TAG = "PictureListAdapter"
    }

    var pictureList: List<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureListVH {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.fushi_adapter_fushi_detail_picture_list, parent, false)
        return PictureListVH(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return pictureList?.size ?: 0
    }

    override fun onBindViewHolder(holder: PictureListVH, position: Int) {
        // Any exception while binding, such as an index past the end of a list that was replaced
        // after the count was read, is printed and the row keeps its previous content.
        try { pictureList?.let { holder.init(it[position]) } } catch (e: Exception) { e.printStackTrace() }
    }


}
