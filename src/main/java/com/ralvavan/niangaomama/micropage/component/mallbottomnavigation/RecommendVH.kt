/*
 * Holds a LibraryMicroLayoutRecyclerItemRecommendBinding for RecommendAdapter, which reaches
 * tvDesc, flContainer, emptySpace and ivIndicator through bind.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemRecommendBinding

class RecommendVH constructor(var bind: LibraryMicroLayoutRecyclerItemRecommendBinding) : RecyclerView.ViewHolder(bind.root) {
}
