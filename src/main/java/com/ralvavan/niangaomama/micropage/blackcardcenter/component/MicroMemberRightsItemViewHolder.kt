package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.niangaomama.library.databinding.LibraryMicroMemberRightsItemBinding

/**
 * One right of the rights block: its icon, name and description.
 */
class MicroMemberRightsItemViewHolder(val binding: LibraryMicroMemberRightsItemBinding) :
    RecyclerView.ViewHolder(binding.root)
