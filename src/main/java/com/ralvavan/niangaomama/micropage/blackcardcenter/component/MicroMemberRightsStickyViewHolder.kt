package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.niangaomama.library.databinding.LibraryLayoutMemberRightsStickyBinding

/**
 * The rights' tab bar that sticks at the top of the black card center.
 */
class MicroMemberRightsStickyViewHolder(val binding: LibraryLayoutMemberRightsStickyBinding) :
    RecyclerView.ViewHolder(binding.root)
