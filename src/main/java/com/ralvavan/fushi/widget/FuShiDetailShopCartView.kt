package com.ralvavan.fushi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralvavan.fushi.databinding.FushiDetailShopCartViewBinding
import com.ralvavan.nicobox.R

/** The cart button of the recipe detail page, with the number of goods in the cart. */
class FuShiDetailShopCartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val bind = FushiDetailShopCartViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        bind.ivShopcar.setImageResource(R.drawable.fushi_solidfood_supermarket_dialog_shopcar)
        setNumber(0)
    }

    /** Shows the number when the cart holds goods; an empty cart shows no badge. */
    fun setNumber(number: Int) {
        bind.btnShopcarNumber.text = number.toString()
        bind.btnShopcarNumber.visibility = if (number > 0) View.VISIBLE else View.GONE
    }
}
