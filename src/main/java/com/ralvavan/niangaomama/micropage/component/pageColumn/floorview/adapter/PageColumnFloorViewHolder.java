/*
 * A ViewHolder that keeps the inflated LibraryMicroItemPageColumnBinding, so the adapter reaches
 * flContainer, the text and image views and the indicator directly; its root view is the binding's
 * root.
 */
package com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.library.databinding.LibraryMicroItemPageColumnBinding;

public class PageColumnFloorViewHolder extends RecyclerView.ViewHolder {
    public LibraryMicroItemPageColumnBinding binding;

    public PageColumnFloorViewHolder(LibraryMicroItemPageColumnBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
