/*
 * A text view that carries one rate item, so callers can read that item back from the view.
 */
package com.dorrotor.base_lib.review.ratestar

import android.annotation.SuppressLint
import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.dorrotor.base_lib.net.res.vote.GetRateInfoRes

@SuppressLint("ViewConstructor")
class RateTextView(
    context: Context, rateItem: GetRateInfoRes.RateItemListBean
) : AppCompatTextView(context, null, -1) {
    var rateItem: GetRateInfoRes.RateItemListBean = rateItem

}
