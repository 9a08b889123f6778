/*
 * Holds the row view and its ll_look_more LinearLayout, which is looked up once when the holder is
 * created.
 */
package com.ralvavan.niangaomama.micropage.component.group

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R

class MiCroShowMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var linearLayout: LinearLayout = view.findViewById(R.id.ll_look_more)
}
