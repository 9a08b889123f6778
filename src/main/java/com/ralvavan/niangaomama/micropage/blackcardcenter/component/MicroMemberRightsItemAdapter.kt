/*
 * Binds each member rights item into a row whose icon, text colour and "member only" label depend
 * on whether the viewer is a member and on the card type. The parent MicroMemberRightsAdapter
 * supplies the layout inflater and the exposure tracking. Each row also gets a click listener that
 * receives this adapter and its view holder.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.bean.MicroMemberRightsItem
import com.ralvavan.niangaomama.library.databinding.LibraryMicroMemberRightsItemBinding
import com.ralvavan.nicobox.R

internal class MicroMemberRightsItemAdapter(
    val parentAdapter: MicroMemberRightsAdapter,
    private val list: List<MicroMemberRightsItem>,
    @JvmField val effectType: Int,
    @JvmField val cardType: Int,
    private val isMember: Int
) : RecyclerView.Adapter<MicroMemberRightsItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroMemberRightsItemViewHolder {
        val view = LibraryMicroMemberRightsItemBinding.inflate(parentAdapter.layoutInflater, parent, false)
        return MicroMemberRightsItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: MicroMemberRightsItemViewHolder, position: Int) {
        val item = list[position]
        // The card type check in showRight reads this field, so the adapter's card type has to be
        // written onto the item first.
        item.cardType = cardType

        // Only the value 1 counts as membership; any other value takes the non-member layout.
        val isMember = this.isMember == 1
        // For members on a card type other than 1, rights not marked as shown appear greyed out
        val showRight = if (item.cardType != 1 && isMember) item.rightsShowStatus == 1 else true
        Glide.with(holder.binding.ivRight).load(if (showRight) item.indexIcon else item.ashIndexIcon)
            .into(holder.binding.ivRight)
        holder.binding.tvRightDesc.text = if (isMember) item.title else item.shortDesc
        // Members see the title in the description view and the name view is hidden; non-members
        // see the short description, with the title in the name view.
        holder.binding.tvRightName.visibility = if (isMember) View.GONE else View.VISIBLE
        if (!isMember) {
            holder.binding.tvRightName.text = item.title
            // Exposure is attached to whichever text view shows the title.
            parentAdapter.initExposure(item.value, item, holder.binding.tvRightName)
        } else {
            parentAdapter.initExposure(item.value, item, holder.binding.tvRightDesc)
        }
        // The member-only label shows exactly when the right is greyed out, for example a member
        // on card type 2 with rightsShowStatus 0.
        holder.binding.tvRightMemberOnly.visibility = if (showRight) View.GONE else View.VISIBLE
        holder.binding.tvRightDesc.setTextColor(
            if (showRight) ContextCompat.getColor(holder.itemView.context, R.color.nico_222222)
            else Color.parseColor("#66222222")
        )
        holder.itemView.setOnClickListener(
            MicroMemberRightsItemClickListener(
                isMember,
                item,
                this,
                holder
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
