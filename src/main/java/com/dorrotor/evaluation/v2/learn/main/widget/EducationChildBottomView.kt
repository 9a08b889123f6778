/*
 * Bottom purchase bar that inflates one layout and exposes two click actions: one for the
 * add-teacher-or-renew area and one for the buy area. Each constructor repeats the same inflation
 * and lookups. Clicks are wired through RxHelper.clickViews to lambdas that read the callback
 * properties at click time, so assigning new callbacks later changes what a click does.
 * initBottomViewNotBuy fills the not-yet-bought state with a bold subscriber count and colours
 * chosen by the free-trial count. initBottomReNew switches to a renew state and hides the buy
 * area.
 */
package com.dorrotor.evaluation.v2.learn.main.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorrotor.base_lib.net.helper.RxHelper
import com.ralvavan.nicobox.R

class EducationChildBottomView :LinearLayout {
private val mTvBuyNumber: TextView
private val mLinAddTeacherOrRenew: LinearLayout
private val mLinBuy: LinearLayout
private var mBuyTip: TextView
private val mRenewNumber: TextView
private val mLeftTip: TextView
/**
 * Defaults are empty lambdas, so clicks before either init method do nothing.
 */
var addTeacherOrRenewCallback:() -> Unit = {}
var buyCallback:() -> Unit = {}

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.evaluation_child_education_bottom_purchase_column, this)
        mTvBuyNumber = view.findViewById(R.id.tv_buy_number)
        mLinAddTeacherOrRenew = view.findViewById(R.id.lin_add_teacher)
        mLinBuy = view.findViewById(R.id.lin_buy)
        mBuyTip = view.findViewById(R.id.buytip)
        mRenewNumber = view.findViewById(R.id.renew_number)
        mLeftTip = view.findViewById(R.id.left_tip)
        // Wrapped in a lambda so the property's current value is invoked on each click, not the
        // value it had at construction.
        RxHelper.clickViews( { addTeacherOrRenewCallback.invoke() }, mLinAddTeacherOrRenew)
        RxHelper.clickViews({ buyCallback.invoke() }, mLinBuy)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.evaluation_child_education_bottom_purchase_column, this)
        mTvBuyNumber = view.findViewById(R.id.tv_buy_number)
        mLinAddTeacherOrRenew = view.findViewById(R.id.lin_add_teacher)
        mLinBuy = view.findViewById(R.id.lin_buy)
        mBuyTip = view.findViewById(R.id.buytip)
        mRenewNumber = view.findViewById(R.id.renew_number)
        mLeftTip = view.findViewById(R.id.left_tip)
        RxHelper.clickViews({ addTeacherOrRenewCallback.invoke() }, mLinAddTeacherOrRenew)
        RxHelper.clickViews({ buyCallback.invoke() }, mLinBuy)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.evaluation_child_education_bottom_purchase_column, this)
        mTvBuyNumber = view.findViewById(R.id.tv_buy_number)
        mLinAddTeacherOrRenew = view.findViewById(R.id.lin_add_teacher)
        mLinBuy = view.findViewById(R.id.lin_buy)
        mBuyTip = view.findViewById(R.id.buytip)
        mRenewNumber = view.findViewById(R.id.renew_number)
        mLeftTip = view.findViewById(R.id.left_tip)
        RxHelper.clickViews({ addTeacherOrRenewCallback.invoke() }, mLinAddTeacherOrRenew)
        RxHelper.clickViews({ buyCallback.invoke() }, mLinBuy)
    }


    fun initBottomViewNotBuy(subscribers: Long, freeTrialNumbers: Int, addTeacherOrRenewCallback1:() -> Unit, buyCallback1:() -> Unit ) {
        // Example: 1234 subscribers gives the number followed by the suffix, with the first four
        // characters bold; the span end comes from the length of the number's own string.
        val string = SpannableString(subscribers.toString() + "个宝贝已加入")
        string.setSpan(StyleSpan(Typeface.BOLD), 0, subscribers.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mTvBuyNumber.setText(string)
        addTeacherOrRenewCallback = addTeacherOrRenewCallback1
        buyCallback = buyCallback1
        // The add-teacher-or-renew area is shown only when the free-trial count is 0 or negative.
        mLinAddTeacherOrRenew.setVisibility(if (freeTrialNumbers > 0) View.GONE else View.VISIBLE)
        // Background and both text colours are set on every call, so a later call fully replaces
        // the styling from an earlier one.
        if (freeTrialNumbers <= 0) {
            mLinBuy.setBackgroundResource(R.drawable.evaluation_buy_bg)
            mTvBuyNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.base_ED6850))
            mBuyTip.setTextColor(ContextCompat.getColor(getContext(), R.color.base_ED6850))
        } else {
            mLinBuy.setBackgroundResource(R.drawable.evaluation_add_teacher_bg1)
            mTvBuyNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.base_whiteFFF))
            mBuyTip.setTextColor(ContextCompat.getColor(getContext(), R.color.base_whiteFFF))
        }
    }


    /**
     * Replaces only the renew callback. buyCallback keeps its old value, but the buy area is set
     * to GONE, so it no longer receives clicks.
     */
    fun initBottomReNew(renewNumber: Int, addTeacherOrRenewCallback1:() -> Unit ) {
        addTeacherOrRenewCallback = addTeacherOrRenewCallback1
        // With 0 or fewer renewals, the renew count view keeps whatever visibility and text it
        // already had from the layout or an earlier call.
        if (renewNumber > 0) {
            mRenewNumber.setVisibility(VISIBLE)
            mRenewNumber.setText("已有" + renewNumber + "个宝贝续费了哦～")
        }
        mLinBuy.setVisibility(GONE)
        mLeftTip.setText("立即续费")
    }
}
