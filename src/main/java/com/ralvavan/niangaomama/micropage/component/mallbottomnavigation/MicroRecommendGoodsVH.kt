/*
 * Holds the inflated binding for a mall-navigation goods row, so an adapter can reach the row's
 * views through the holder.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutMallNavigationRecommandGoodsBinding

class MicroRecommendGoodsVH(
    bind: LibraryMicroLayoutMallNavigationRecommandGoodsBinding
) : RecyclerView.ViewHolder(bind.root) {

    var bind: LibraryMicroLayoutMallNavigationRecommandGoodsBinding = bind

}
