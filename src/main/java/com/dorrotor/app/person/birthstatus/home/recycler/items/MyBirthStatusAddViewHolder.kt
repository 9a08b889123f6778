/*
 * Row holder for the add entry: on creation it sends clicks on the whole row through
 * RxHelper.clickViews to the listener's onAddClick, and it never binds data.
 */
package com.dorrotor.app.person.birthstatus.home.recycler.items

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.app.person.birthstatus.home.recycler.IMyBirthStatusClickListener
import com.dorrotor.base_lib.net.helper.RxHelper

class MyBirthStatusAddViewHolder(var view: View, clickListener: IMyBirthStatusClickListener) : RecyclerView.ViewHolder(view) {

    private var clickListener: IMyBirthStatusClickListener

    init {
        this.clickListener = clickListener
        RxHelper.clickViews({
            this.clickListener.onAddClick()
        }, itemView)
    }
}
