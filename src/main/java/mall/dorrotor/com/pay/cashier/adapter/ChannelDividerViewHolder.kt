package mall.dorrotor.com.pay.cashier.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The separator row between two cashier channels.
 */
class ChannelDividerViewHolder(view: View) : RecyclerView.ViewHolder(view)
