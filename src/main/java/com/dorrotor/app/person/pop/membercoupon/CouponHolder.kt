/*
 * Holds one coupon row's view binding so the adapter can set its views directly.
 */
package com.dorrotor.app.person.pop.membercoupon

import androidx.recyclerview.widget.RecyclerView
import mall.dorrotor.com.person.databinding.PersonRvItemCouponBinding

class CouponHolder(var bind: PersonRvItemCouponBinding) : RecyclerView.ViewHolder(bind.root)
