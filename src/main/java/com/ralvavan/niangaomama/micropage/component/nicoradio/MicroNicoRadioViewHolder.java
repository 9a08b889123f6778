/*
 * Holds the inflated radio layout binding so the adapter can reach its child views directly.
 */
package com.ralvavan.niangaomama.micropage.component.nicoradio;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutNicoRadioBinding;

class MicroNicoRadioViewHolder extends RecyclerView.ViewHolder {

    public LibraryMicroLayoutNicoRadioBinding binding;

    public MicroNicoRadioViewHolder(LibraryMicroLayoutNicoRadioBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
