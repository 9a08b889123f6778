/*
 * Holds the view binding for one horizontal goods cell, giving GoodsHorizontalAdapter typed access
 * to the views under its root.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutMemberLimittimebuyHorizontalGoodsItemBinding

class GoodsHorizontalViewHolder(var bind: LibraryMicroLayoutMemberLimittimebuyHorizontalGoodsItemBinding) :
        RecyclerView.ViewHolder(bind.root) {
}
