/*
 * Keeps the generated view binding for one recommended-goods cell so the adapter can reach its
 * child views directly; the binding's root becomes the item view.
 */
package com.ralvavan.niangaomama.micropage.component.bottomrecommend;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemBottomRecommendColumn2Binding;

public class MicroBottomRecommendViewHolder extends RecyclerView.ViewHolder {
    public LibraryMicroLayoutRecyclerItemBottomRecommendColumn2Binding binding;

    public MicroBottomRecommendViewHolder(@NonNull LibraryMicroLayoutRecyclerItemBottomRecommendColumn2Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
