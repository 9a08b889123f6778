/*
 * Holds the inflated drag-item binding so DraggerAdapter can set the tab name when it binds.
 */
package com.ralvavan.niangaomama.columntab.view.drag

import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemDragBinding

class DraggerHolder constructor(var bind: LibraryMicroLayoutRecyclerItemDragBinding) :
    RecyclerView.ViewHolder(bind.root)
