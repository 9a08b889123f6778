/*
 * Holds the generated view binding for the column bar row, so the adapter reaches its child views
 * through fields.
 */
package com.ralvavan.niangaomama.micropage.component.pageColumn;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutPageColumnViewBinding;

public class MicroPageColumnViewHolder extends RecyclerView.ViewHolder {

    public LibraryMicroLayoutPageColumnViewBinding binding;

    public MicroPageColumnViewHolder(LibraryMicroLayoutPageColumnViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
