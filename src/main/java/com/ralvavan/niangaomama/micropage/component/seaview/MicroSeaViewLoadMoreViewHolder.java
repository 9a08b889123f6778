/*
 * Wraps the generated binding for the load-more row. Its root becomes the holder's itemView, and
 * the public binding lets the adapter reach the text and arrow views.
 */
package com.ralvavan.niangaomama.micropage.component.seaview;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemSeaviewMoreBinding;

public class MicroSeaViewLoadMoreViewHolder extends RecyclerView.ViewHolder {
    public LibraryMicroLayoutRecyclerItemSeaviewMoreBinding binding;
    public MicroSeaViewLoadMoreViewHolder(LibraryMicroLayoutRecyclerItemSeaviewMoreBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
