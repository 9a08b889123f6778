/*
 * Wraps the age-block binding and uses its root as the item view.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutAgeBinding

class MicroAgeVH(var bind: LibraryMicroLayoutAgeBinding) :
    RecyclerView.ViewHolder(
        bind.getRoot()
    )
