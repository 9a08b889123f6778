package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemMemberCardBinding

/**
 * Holds the member card's binding, so the adapter reaches its views directly.
 */
class MicroMemberCardVH(val binding: LibraryMicroLayoutRecyclerItemMemberCardBinding) :
    RecyclerView.ViewHolder(binding.root)
