/*
 * Holds the bound layout of one reason row so the adapter can reach its text, select icon and
 * container.
 */
package com.dorrotor.app.person.other.activity.accountcancel

import androidx.recyclerview.widget.RecyclerView
import mall.dorrotor.com.person.databinding.PersonLayoutItemAccountCancelReasonBinding

class CancelReasonVH(var binding: PersonLayoutItemAccountCancelReasonBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
