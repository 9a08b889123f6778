package com.ralvavan.niangaomama.micropage.component.tabme

import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.niangaomama.library.databinding.LibraryTabMeBottomRecommendGoodsEndBinding

/** The end row below the bottom recommendation list. */
class MicroTabMeBottomRecommendEndHolder(val binding: LibraryTabMeBottomRecommendGoodsEndBinding) :
    RecyclerView.ViewHolder(binding.root)
