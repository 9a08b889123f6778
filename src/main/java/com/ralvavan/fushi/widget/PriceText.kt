package com.ralvavan.fushi.widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan

/** The sign before the digits of a price text, e.g. "¥" of "¥19.90" or "黑卡¥" of "黑卡¥17.90". */
private fun signLength(text: String) = text.indexOfFirst { it.isDigit() }.let { if (it < 0) 0 else it }

/** A member price: its sign at [signSize] dp. */
fun String.setMemberPrice(signSize: Int): CharSequence =
    SpannableStringBuilder(this).apply {
        setSpan(AbsoluteSizeSpan(signSize, true), 0, signLength(this@setMemberPrice), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

@JvmName("memberPrice")
fun setMemberPrice(text: String, signSize: Int) = text.setMemberPrice(signSize)

/** An original (line) price: struck through, at [size] dp. */
fun String.setOriginalPrice(size: Int): CharSequence =
    SpannableStringBuilder(this).apply {
        setSpan(AbsoluteSizeSpan(size, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

@JvmName("originalPrice")
fun setOriginalPrice(text: String, size: Int) = text.setOriginalPrice(size)

/** A selling price: its sign at [signSize] dp, the digits at [priceSize] dp. */
fun setSellPrice(text: String, signSize: Int, priceSize: Int): CharSequence =
    SpannableStringBuilder(text).apply {
        val sign = signLength(text)
        setSpan(AbsoluteSizeSpan(signSize, true), 0, sign, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(AbsoluteSizeSpan(priceSize, true), sign, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
