/*
 * Wraps the inflated food-card layout binding, so the adapter reaches every view through
 * holder.binding instead of looking each one up.
 */
package com.ralvavan.niangaomama.micropage.component.fushi;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutFushiBinding;

class MicroFuShiViewHolder extends RecyclerView.ViewHolder {

    public LibraryMicroLayoutFushiBinding binding;
    public MicroFuShiViewHolder(LibraryMicroLayoutFushiBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
