/*
 * Keeps the generated view binding of an image item, so an adapter can reach its child views
 * through bind; the binding's root becomes itemView.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemImageCornerBinding

class CardVH(bind: LibraryMicroLayoutRecyclerItemImageCornerBinding) :
    RecyclerView.ViewHolder(bind.root) {
    var bind: LibraryMicroLayoutRecyclerItemImageCornerBinding

    init {
        this.bind = bind
    }
}
