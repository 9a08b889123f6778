/*
 * Wraps the inflated split-item binding as a RecyclerView row holder and passes its root view to
 * ViewHolder, so adapters reach the row's children through bind.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutMemberLimittimebuyHorizontalSplitItemBinding

class SplitViewHolder(var bind: LibraryMicroLayoutMemberLimittimebuyHorizontalSplitItemBinding)
    : RecyclerView.ViewHolder(bind.root)
