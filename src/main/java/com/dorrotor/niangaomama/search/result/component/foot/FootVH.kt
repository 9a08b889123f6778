/*
 * Inflates the given footer layout into the parent without attaching it, leaving RecyclerView to
 * add it. It keeps the logo container for FootAdapter to show or hide.
 */
package com.dorrotor.niangaomama.search.result.component.foot

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class FootVH(layoutInflater: LayoutInflater, layoutId: Int, parent: ViewGroup) :
        RecyclerView.ViewHolder(layoutInflater.inflate(layoutId, parent, false)) {
    val viewLogoRoot: LinearLayout = itemView.findViewById(R.id.ll_logo_root)

}
