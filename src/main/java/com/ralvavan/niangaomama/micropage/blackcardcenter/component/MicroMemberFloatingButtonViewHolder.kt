package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.niangaomama.library.databinding.LibraryMicroWidgetRenewMemberBinding

/**
 * Keeps the inflated renew-member binding so the adapter can reach its root view and call
 * bindData.
 */
class MicroMemberFloatingButtonViewHolder constructor(val binding: LibraryMicroWidgetRenewMemberBinding) :
    RecyclerView.ViewHolder(binding.root)
