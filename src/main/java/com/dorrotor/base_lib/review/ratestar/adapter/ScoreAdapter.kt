/*
 * Shows a row of star images, one per entry in starsLight. Before any tap, each item shows its own
 * dark image. After a tap, items up to the tapped one show the light image at the tapped index and
 * later items show the dark image at that index. Each tap rebinds every item and passes the
 * position to clickCallback.
 */
package com.dorrotor.base_lib.review.ratestar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.helper.RxHelper
import com.ralvavan.nicobox.R

class ScoreAdapter(
    var context: Context?,
    private val starsLight: List<Int>,
    private val starsDark: List<Int>
) : RecyclerView.Adapter<StarHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Starts at -1, meaning no star has been tapped yet; a tap sets it to that item's adapter
     * position.
     */
    private var clickPos = -1

    var clickCallback: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarHolder {
        val view = layoutInflater.inflate(R.layout.base_item_image, parent, false);
        return StarHolder(view)
    }

    override fun getItemCount(): Int {
        return starsLight.size
    }

    override fun onBindViewHolder(holder: StarHolder, position: Int) {
        if (clickPos == -1) {
            // starsDark is indexed by position here, so it must hold at least as many entries as
            // starsLight.
            holder.starImg.setImageResource(starsDark[position])
        } else {
            // For example, tapping index 2 gives positions 0 to 2 starsLight[2] and positions 3
            // and up starsDark[2].
            if (position <= clickPos) {
                holder.starImg.setImageResource(starsLight[clickPos])
            } else {
                holder.starImg.setImageResource(starsDark[clickPos])
            }
        }
        RxHelper.clickViews({
            clickPos = holder.bindingAdapterPosition
            notifyDataSetChanged()
            // Reports the position captured at bind time, while clickPos takes the holder's
            // current binding position.
            clickCallback?.invoke(position)
        }, holder.itemView)
    }

}
