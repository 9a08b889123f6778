/*
 * This is one link in a chain of pop-ups. checkPop either passes control on with executeNext or
 * shows the member coupon dialog. It goes on only when the user is logged in and a stored flag
 * allows the coupon pop-up. It clears that flag before asking the server for coupons, so each
 * setting of the flag leads to at most one request. When coupon groups come back, the dialog is
 * shown and executeNext is not called here. On empty results or on any failure, the chain
 * continues.
 */
package com.dorrotor.app.person.pop

import android.content.Context
import com.dorrotor.app.person.pop.membercoupon.MemberCouponDialog
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.member.MemberMonthCoupon
import com.dorrotor.base_lib.net.req.base.VoidReq
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.ralvavan.niangaomama.pop.AbstractPopChain

/**
 * 会员额度弹窗的调用链处理
 */
class MemberCouponPopChain(val context: Context, @JvmField val microPageId:Int): AbstractPopChain() {

    companion object {
        /**
         * 更新会员额外限免弹窗的状态
         */
        fun updateShowSaveAmountPopup(canSaveAmountPopup: Int) {
            try {
                val oldSave = SharePreferenceUtils.Member.getShowMemberCoupon()
                // The flag is OR-ed with the new value, so once it is true it stays true until
                // checkPop clears it. For example, old false with 1 gives true, and old true with
                // 0 stays true.
                SharePreferenceUtils.Member.setShowMemberCoupon(oldSave or (canSaveAmountPopup == 1))
            } catch (e: Throwable) {
                e.printStackTrace()
                // If reading or writing the preference throws, the flag is forced to false.
                SharePreferenceUtils.Member.setShowMemberCoupon(false)
            }
        }
    }

    override fun checkPop() {
        // 1、已登录
        // 2、是否满足额外限免的弹框
        try {
            if (!LoginUtils.isLogin()) {
                executeNext()
                return
            }

            if (!SharePreferenceUtils.Member.getShowMemberCoupon()) {
                executeNext()
                return
            }
        } catch (e: Throwable) {
            // An exception from the login or preference check is treated like a failed check: the
            // chain moves on.
            e.printStackTrace()
            executeNext()
            return
        }

        // The flag is cleared before the request starts, so a failed request does not turn it back
        // on and is not retried by a later checkPop.
        SharePreferenceUtils.Member.setShowMemberCoupon(false)

        // 请求接口
        ServiceFactory.getServiceFactory()
            .cardService
            .acquireMemberMonthCoupon(VoidReq())
            .compose(RxHelper.handleResult())
            .subscribe(object : HttpRxObserver<MemberMonthCoupon>(context, this.toString() + "checkPop") {
                override fun success(t: MemberMonthCoupon) {
                    // A null or empty group list counts as nothing to show.
                    if (t.couponGroupList.isNullOrEmpty()) {
                        executeNext()
                    }else {
                        // 展示弹窗
                        MemberCouponDialog(context,t, microPageId).show()
                    }
                }

                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                    // A network or result error skips the dialog and hands control to the next
                    // link.
                    executeNext()
                }
            })
    }
}
