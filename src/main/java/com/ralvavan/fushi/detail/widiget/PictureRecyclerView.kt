/*
 * Shows one step's picture urls in a vertical list with nested scrolling off. The layout manager
 * and adapter are fixed at construction, and init replaces the whole list and redraws it.
 */
package com.ralvavan.fushi.detail.widiget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The pictures of one cooking step, one under another. */
class PictureRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val pictureAdapter = PictureListAdapter(context)

    init {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
        adapter = pictureAdapter
    }

    fun init(pictures: List<String>) {
        pictureAdapter.pictureList = pictures
        pictureAdapter.notifyDataSetChanged()
    }
}
