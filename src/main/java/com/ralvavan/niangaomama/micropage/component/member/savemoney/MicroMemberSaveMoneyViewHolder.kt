/*
 * Wraps the inflated save-money layout binding, so the adapter can set the card's views directly.
 */
package com.ralvavan.niangaomama.micropage.component.member.savemoney

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.niangaomama.library.databinding.LibraryLayoutMicroMemberSaveMoneyBinding

class MicroMemberSaveMoneyViewHolder(var binding: LibraryLayoutMicroMemberSaveMoneyBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
