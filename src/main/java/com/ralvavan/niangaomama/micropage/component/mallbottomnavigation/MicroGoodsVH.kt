/*
 * Wraps the navigation-goods binding and uses its root view as the item view.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutMallNavigationGoodsBinding

class MicroGoodsVH(var bind: LibraryMicroLayoutMallNavigationGoodsBinding) :
    RecyclerView.ViewHolder(
        bind.getRoot()
    )
