package com.ralvavan.niangaomama.micropage.component.common.laodmore

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The "load more" row of [LoadMoreAdapter]: its layout is the one the adapter is given.
 */
class LoadMoreVH(itemView: View) : RecyclerView.ViewHolder(itemView)
