package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds the rights block's binding: the grid of all rights or the slider, as the adapter's show
 * type chose.
 */
class MicroMemberRightsViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
