/*
 * Displays an amount stored in hundredths as a decimal string.
 */
package com.dorrotor.app.person.member.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R
import java.text.DecimalFormat

class TopHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mAmount: TextView

    fun bind(reducteAmuount: Long) {
        val df = DecimalFormat("###.####")
        // Divides by 100.0 and keeps up to four fraction digits without trailing zeros, so 1250
        // becomes "12.5" and 300 becomes "3".
        val dataFormat = df.format(reducteAmuount / 100.0)
        mAmount.text = dataFormat
    }

    init {
        mAmount = itemView.findViewById(R.id.tv_amount)
    }
}
