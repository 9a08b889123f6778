/*
 * Holds the view binding for one image cell so adapters can reach the cell's image view directly.
 */
package com.ralvavan.niangaomama.micropage.component.imagelist;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemImageBinding;

public class MicroImageListVH extends RecyclerView.ViewHolder {

    public LibraryMicroLayoutRecyclerItemImageBinding binding;

    public MicroImageListVH(LibraryMicroLayoutRecyclerItemImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
