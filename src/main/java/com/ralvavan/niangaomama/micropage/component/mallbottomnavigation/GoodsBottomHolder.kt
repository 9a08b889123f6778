/*
 * Keeps the generated binding of the goods bottom row, so GoodsBottomAdapter can switch its
 * sections and recolour its tips through bind.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemGoodsbottomBinding

class GoodsBottomHolder(bind: LibraryMicroLayoutRecyclerItemGoodsbottomBinding) :
    RecyclerView.ViewHolder(bind.root) {
    var bind: LibraryMicroLayoutRecyclerItemGoodsbottomBinding

    init {
        this.bind = bind
    }
}
