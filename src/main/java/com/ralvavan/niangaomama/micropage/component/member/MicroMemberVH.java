/*
 * Wraps the member-section view binding, so the adapter reaches the header, entry views and
 * savings text through holder.binding.
 */
package com.ralvavan.niangaomama.micropage.component.member;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutMemberBinding;

public class MicroMemberVH extends RecyclerView.ViewHolder {

    public LibraryMicroLayoutMemberBinding binding;


    public MicroMemberVH(@NonNull LibraryMicroLayoutMemberBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
