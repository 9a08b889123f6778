/*
 * Holds the data binding of the membership card, so the adapter can reach its child views
 * directly.
 */
package com.ralvavan.niangaomama.micropage.component.guideopenmem;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutGuideopenmemBinding;

/**
 * 会员引导开通
 *
 */
public class MicroGuideOpenMemVH extends RecyclerView.ViewHolder {

    public LibraryMicroLayoutGuideopenmemBinding binding;

    public MicroGuideOpenMemVH(LibraryMicroLayoutGuideopenmemBinding binding) {
        // The binding root becomes this holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }
}
