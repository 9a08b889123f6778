/*
 * Holds a LibraryMicroLayoutRecommandBinding so a RecyclerView row reaches its views through bind,
 * rooted at bind.root.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecommandBinding

class MicroRecommendVH constructor(var bind: LibraryMicroLayoutRecommandBinding) : RecyclerView.ViewHolder(bind.root) {
}
