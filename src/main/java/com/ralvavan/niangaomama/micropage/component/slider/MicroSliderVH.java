/*
 * Holds the generated binding for the carousel block and uses its root as itemView, so the adapter
 * reaches the pager and the indicator container through it.
 */
package com.ralvavan.niangaomama.micropage.component.slider;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutSliderBinding;

public class MicroSliderVH extends RecyclerView.ViewHolder {
    public LibraryMicroLayoutSliderBinding binding;
    public MicroSliderVH(LibraryMicroLayoutSliderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
