/*
 * View holder for the add row. A tap on its content area is forwarded to the shared listener's
 * onAddClick.
 */
package com.ralvavan.nicobox.setting.baby.list.recycler.items

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.net.helper.RxHelper
import com.ralvavan.nicobox.R
import com.ralvavan.nicobox.setting.baby.list.recycler.IMyBirthStatusClickListener

class NicoBoxBabyAddViewHolder(var view: View, private val clickListener: IMyBirthStatusClickListener) :
    RecyclerView.ViewHolder(view) {
    private val addContent = view.findViewById<LinearLayout>(R.id.ll_addContent)

    init {
        // The listener is attached once when the holder is created. This works because the row has
        // no per-position data to rebind.
        RxHelper.clickViews({ clickListener.onAddClick() }, addContent)
    }
}
