package com.ralvavan.niangaomama.micropage.component.tabme

import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.niangaomama.library.databinding.LibraryTabMeBottomRecommendTitleBinding

/** The title row above the bottom recommendation list. */
class MicroTabMeBottomRecommendTitleHolder(val binding: LibraryTabMeBottomRecommendTitleBinding) :
    RecyclerView.ViewHolder(binding.root)
