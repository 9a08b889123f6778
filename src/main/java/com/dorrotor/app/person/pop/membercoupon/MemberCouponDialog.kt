/*
 * Builds its whole view in onCreate. It inflates the binding, prints the bundle total through
 * AmountUtils.changeF2Y behind a ¥ sign, lists the coupon groups in a vertical list, and wires the
 * close and see-coupon buttons.
 */
package com.dorrotor.app.person.pop.membercoupon

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.member.MemberMonthCoupon
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AmountUtils
import mall.dorrotor.com.person.databinding.PersonDialogMemberCouponBinding

/**
 * The member's monthly coupons that just arrived: their total and the coupons, with a way to the
 * member's coupon page. microPageId is the micro page it shows on.
 */
class MemberCouponDialog(context: Context, private val coupon: MemberMonthCoupon, val microPageId: Int) : Dialog(context) {

    /**
     * Set only in onCreate, so touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bind: PersonDialogMemberCouponBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = PersonDialogMemberCouponBinding.inflate(LayoutInflater.from(context))
        setContentView(bind.root)
        bind.tvCoupon.text = "¥${AmountUtils.changeF2Y(coupon.totalAmount)}"
        bind.rvCoupon.layoutManager = LinearLayoutManager(context)
        // A null couponGroupList gives the adapter an empty list rather than null.
        bind.rvCoupon.adapter = MemberMonthCouponAdapter(context, coupon.couponGroupList ?: mutableListOf())
        bind.imageClose.setOnClickListener { dismiss() }
        bind.seeCoupon.setOnClickListener {
            // Opens the member coupon web page from getMemberCouponUrl(false) with the dialog's
            // context, then closes the dialog.
            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getMemberCouponUrl(false)).navigation(context)
            dismiss()
        }
    }
}
