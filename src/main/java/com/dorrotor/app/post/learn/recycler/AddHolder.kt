package com.dorrotor.app.post.learn.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The add cell after the picked pictures; a tap on it opens the gallery.
 */
class AddHolder(view: View) : RecyclerView.ViewHolder(view)
