package com.dorrotor.app.messages.wealth.recycler

/**
 * A tap on an asset message row: whether it was read, its id and type, and its row.
 */
interface IWealthItemClickListener {
    fun onItemClick(isRead: Boolean, messageId: Long?, messageType: Int?, bindingAdapterPosition: Int)
}
