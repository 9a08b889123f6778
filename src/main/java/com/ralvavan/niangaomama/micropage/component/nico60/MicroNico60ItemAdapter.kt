/*
 * Feeds a list of HomeLoreRes.LoreVOListItem entries to a RecyclerView: setData swaps the list and
 * rebinds all rows, onCreateViewHolder inflates one item binding per holder and hands it the outer
 * MicroNico60Adapter, and onBindViewHolder passes each item, its position and the cover view to
 * the holder's wrapperItem.
 */
package com.ralvavan.niangaomama.micropage.component.nico60

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes
import com.dorrotor.base_lib.utils.CollectionUtils
import com.ralvavan.niangaomama.library.databinding.LibraryNico60ItemBinding

class MicroNico60ItemAdapter(private val outerAdapter: MicroNico60Adapter) :
    RecyclerView.Adapter<MicroNico60ItemHolder>() {

    private var items: List<HomeLoreRes.LoreVOListItem?>? = null

    fun setData(loreData: List<HomeLoreRes.LoreVOListItem?>?) {
        this.items = loreData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroNico60ItemHolder {
        val bind = LibraryNico60ItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MicroNico60ItemHolder(outerAdapter = outerAdapter, bind = bind)
    }

    /**
     * A null list or a null entry skips wrapperItem, so a recycled holder keeps whatever it showed
     * before.
     */
    override fun onBindViewHolder(holder: MicroNico60ItemHolder, position: Int) = items?.let { items ->
        items[position]?.let { item -> holder.wrapperItem(holder.bind.nico60sCover, item, position) }
    } ?: Unit

    override fun getItemCount(): Int = CollectionUtils.size(items)
}
