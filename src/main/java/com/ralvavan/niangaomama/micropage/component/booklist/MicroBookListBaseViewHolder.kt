package com.ralvavan.niangaomama.micropage.component.booklist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The holder of a book row, of either style (see MicroBookListAdapter.getItemViewType).
 */
open class MicroBookListBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
