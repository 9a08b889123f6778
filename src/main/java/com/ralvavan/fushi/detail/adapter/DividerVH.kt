/*
 * Holds a divider row, which needs no binding.
 */
package com.ralvavan.fushi.detail.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerVH(itemView: View) : RecyclerView.ViewHolder(itemView)
