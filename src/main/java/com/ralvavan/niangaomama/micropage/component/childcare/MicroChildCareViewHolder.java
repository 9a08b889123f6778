/*
 * Holds the single inflated layout binding for the childcare block so the adapter can reach its
 * tabs, rows and switcher.
 */
package com.ralvavan.niangaomama.micropage.component.childcare;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.library.databinding.LibraryMicroChildcareFlow2Binding;

public class MicroChildCareViewHolder extends RecyclerView.ViewHolder {

    public LibraryMicroChildcareFlow2Binding binding;
    public MicroChildCareViewHolder(LibraryMicroChildcareFlow2Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
