/*
 * Lists reason strings in a RecyclerView and allows one choice at a time. The selection is kept as
 * lastIndex, where -1 means none, together with the holder that was last picked. A tap on an
 * unselected row clears the old row's icon, marks the new row, asks for both rows to be rebound,
 * and reports the new position through showEditCallback.
 */
package com.dorrotor.app.person.other.activity.accountcancel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.helper.RxHelper
import mall.dorrotor.com.person.databinding.PersonLayoutItemAccountCancelReasonBinding

class CancelReasonAdapter(
    val context: Context,
    val data: List<String>,
    private val showEditCallback: (pos: Int) -> Unit) : RecyclerView.Adapter<CancelReasonVH>() {
    private val layoutInflater: LayoutInflater

    init {
        layoutInflater = LayoutInflater.from(context)
    }

    private var lastIndex = -1
    /**
     * Lets the old row's icon be cleared at once, before its rebind arrives.
     */
    private var lastItem: CancelReasonVH? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonVH {
        val binding = PersonLayoutItemAccountCancelReasonBinding.inflate(layoutInflater, parent, false)
        return CancelReasonVH(binding)
    }

    override fun onBindViewHolder(holder: CancelReasonVH, position: Int) {
        holder.binding.tvInfo.text = data[position]
        // Rebinding sets the icon from lastIndex, so recycled holders never show a stale
        // selection.
        holder.binding.ivSelect.isSelected = position == lastIndex
        RxHelper.clickViews({
            // A tap on the row that is already chosen does nothing, so a choice can be changed but
            // not cleared. For example, picking row 2 and then row 5 moves lastIndex from 2 to 5
            // and rebinds both rows.
            if (position != lastIndex) {
                lastItem?.binding?.ivSelect?.isSelected = false
                lastItem = holder
                // The empty payload asks for the row to be rebound in place.
                notifyItemChanged(lastIndex, "")
                lastIndex = position

                holder.binding.ivSelect.isSelected = true
                notifyItemChanged(position, "")

                showEditCallback.invoke(position)
            }
        }, holder.binding.container)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
