/*
 * Renders at most one member-savings card on the payment result page as a vlayout DelegateAdapter
 * section. setData stores the coupon data and payment info and requests a rebind, and getItemCount
 * decides from both whether the card appears at all. Binding chooses between two mutually
 * exclusive layouts: a coupon section with an inner horizontal list, or a period-saving price.
 * Both layouts then get click handlers and an exposure tracking event. The tracking ids are built
 * from the stored coupon fields, so setData must run before any bind.
 */
package mall.dorrotor.com.pay.result2.list

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.utils.TextUtils
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.bean.PayPageTransferVO
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.member.MemberCoupon
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean
import com.dorrotor.base_lib.tracker.bean.freecourse.PopupClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AmountUtils
import com.ralvavan.nicobox.R

import mall.dorrotor.com.pay.databinding.PayRecyclerItemPayMemberBinding

class PayMemberCouponAdapter(var context: Context) :
    DelegateAdapter.Adapter<MemberCouponHolder>() {

    /**
     * Stays null until setData; while null, the item count is zero and binding does nothing.
     */
    private var memberCoupon: MemberCoupon? = null
    private var paymentBean: PayPageTransferVO? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberCouponHolder {
        val itemBinding = PayRecyclerItemPayMemberBinding.inflate(LayoutInflater.from(context), parent, false)
        return MemberCouponHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MemberCouponHolder, position: Int) {
        memberCoupon?.let {
            // The result drives both the visibility switch and the branch below, so exactly one of
            // the two sections is shown.
            val hasCouponList = memberCoupon?.hasCouponList()
            //没有优惠券模板时才展示现有节点
            showView(holder.binding.llBlackcardVipPeriodDiscount, !hasCouponList!!)
            //展示新增节点优惠券模板
            showView(holder.binding.linCoupon, hasCouponList)
            // Passed on to getMemberSaveBill: 1 when the coupon section is shown, 0 for the
            // period-saving section.
            var couponValue = 0
            if (hasCouponList) {
                //新增节点
                bindCoupon(holder, memberCoupon!!)
                couponValue = 1
            } else {
                //展示现有节点
                //分期立减
                bindOnlySave(holder, memberCoupon!!)
            }
            initListen(holder, memberCoupon!!, couponValue)
            //曝光
            Tracker.App.popupView(
                CommonPopupViewBean.Builder()
                    .adId(getTrackerAdId())
                    .popupPosition("支付结果页")
                    .popupType("黑卡省钱账单banner")
                    .groupId(getCouponGroupIds())
            )
        }
    }

    /**
     * 展示新增节点优惠券
     */
    private fun bindCoupon(holder: MemberCouponHolder, memberCoupon: MemberCoupon) {
        // The accumulated-saving line is visible only when hasSaveTotal is true; otherwise its
        // text is left unset.
        showView(holder.binding.tvSave1, memberCoupon.hasSaveTotal())
        if (memberCoupon.hasSaveTotal()) {
            val amountStr = AmountUtils.changeF2Y(memberCoupon.saveAmountTotal)
            val tipMsg = "黑卡会员累计为您省了${amountStr}元！"
            setStyle(amountStr, tipMsg, holder.binding.tvSave1)
        }
        // Uses the same showBill test as the bill button handler in initListen, so the label
        // matches where a tap leads.
        holder.binding.billTip.text = if (memberCoupon.showBill()) "省钱账单" else "继续省钱"
        //节点优惠券金额
        val couponAmount = AmountUtils.changeF2Y(memberCoupon.saveAmountNodeCouponAmount)
        val couponTips = "恭喜你，获得 ${couponAmount} 元黑卡专属券！买的多、省更多！"
        setStyle(couponAmount, couponTips, holder.binding.tvCouponTip)
        //初始化优惠券item
        holder.binding.rvCoupon.let {
            // A new layout manager and inner adapter replace the previous ones on every bind; a
            // null coupon list gives an inner list holding only the end item.
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.isNestedScrollingEnabled = false
            val couponAdapter = PayMemberCouponInnerAdapter(
                it.context,
                memberCoupon.saveAmountNodeCouponList ?: emptyList()
            )
            // Tapping the inner list's end item opens the coupon H5 page through enterCouponH5.
            couponAdapter.clickCallback = { enterCouponH5() }
            it.adapter = couponAdapter
        }
    }

    /**
     * 跳转优惠券H5
     */
    fun enterCouponH5() {
        // The click is tracked before navigating, with the same URL that is opened.
        val url: String = AppUrlAddress.getMemberCouponUrl(true)
        trackerClick("查看优惠券", url)
        ARouterEx.Base
            .skipToNormalWebPage(url)
            .navigation(context)
    }

    /**
     * 展示现有节点（节省x元）
     */
    private fun bindOnlySave(holder: MemberCouponHolder, memberCoupon: MemberCoupon) {
        //展示现有节点
        if (!memberCoupon.hasSavePeriod()) {
            // Without a coupon list, getItemCount shows the card only when hasSavePeriod is true,
            // so this hide branch matters only for a stale bind.
            showView(holder.binding.llBlackcardVipPeriodDiscount, false)
        } else {
            showView(holder.binding.llBlackcardVipPeriodDiscount, true)
            val parties = AmountUtils.changeF2YNoException(memberCoupon.saveAmountPeriod)
            if (!TextUtils.isEmpty(parties)) {
                // Splits the amount at the dot, so a value such as "12.50" shows "12" large and
                // ".50" beside it; an amount with no dot hides the fraction view.
                if (parties.contains(".")) {
                    val split = parties.split(".")
                    holder.binding.tvPrice.text = split[0]
                    holder.binding.tvPriceWithDot.visibility = View.VISIBLE
                    holder.binding.tvPriceWithDot.text = String.format(".%s", split[1])
                } else {
                    holder.binding.tvPrice.text = parties
                    holder.binding.tvPriceWithDot.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A null view is ignored.
     */
    private fun showView(view: View?, show: Boolean) {
        view?.let {
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * 监听点击事件
     */
    private fun initListen(holder: MemberCouponHolder, memberCoupon: MemberCoupon, value: Int) {
        // This lambda is shared by the period-discount block and by the bill button when showBill
        // is true; it navigates first, then tracks.
        val toSaveBill = {
            val url: String = AppUrlAddress.getMemberSaveBill(value)
            ARouterEx.Base
                .skipToNormalWebPage(url)
                .navigation(context)
            trackerClick("省钱账单", url)
        }
        RxHelper.clickViews({ toSaveBill.invoke() }, holder.binding.llBlackcardVipPeriodDiscount)
        // When showBill is false, the bill button goes to the home screen instead and is tracked
        // with "app_index" as its link.
        RxHelper.clickViews({
            if (memberCoupon.showBill()) {
                toSaveBill.invoke()
            } else {
                ARouterEx.App
                    .skipToMainHomeActivity()
                    .navigation(context)
                trackerClick("继续省钱", "app_index")
            }
        }, holder.binding.linMemberBill)
    }

    /**
     * Both fields are replaced together and the whole adapter is refreshed, so getItemCount is
     * recomputed from the new values.
     */
    fun setData(memberCouponData: MemberCoupon, paymentBean: PayPageTransferVO) {
        memberCoupon = memberCouponData
        this.paymentBean = paymentBean
        notifyDataSetChanged()
    }

    /**
     * 手动加载样式
     */
    private fun setStyle(change: String, allTip: String, tv: TextView?) {
        // Only the first occurrence of change inside allTip is coloured and bolded; if change is
        // not found, the plain text is set.
        val index = allTip.indexOf(change)
        val span = SpannableString(allTip)
        if (index >= 0) {
            span.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.base_FF6565)),
                index,
                index + change.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                index + change.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        tv?.let {
            tv.text = span
        }
    }


    /**
     * Returns 1 only when paymentBean is set, the payment succeeded, coupon data exists, and there
     * is either a coupon list or a period saving; otherwise it returns 0.
     */
    override fun getItemCount(): Int {
        paymentBean?.let {
            if (it.isPaySuccess && memberCoupon != null) {
                return if (!memberCoupon!!.hasCouponList() && memberCoupon?.hasSavePeriod() == false) {
                    0
                } else 1
            }
            return 0
        }
        return 0
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * 点击
     */
    fun trackerClick(element_name: String?, ad_link: String?) {
        // Uses the same ad id, popup position and popup type as the exposure event sent in
        // onBindViewHolder, so clicks and views can be matched.
        Tracker.App.popupClick(
            PopupClickBean.Builder()
                .ad_id(getTrackerAdId())
                .element_name(element_name)
                .popup_position("支付结果页")
                .popup_type("黑卡省钱账单banner")
                .ad_link(ad_link)
                .build()
        )
    }

    private fun getTrackerAdId(): String {
        // Joins total saving, threshold and button label with commas; a null coupon yields
        // "null,null,继续省钱", because string concatenation prints null.
        return ("" + memberCoupon?.saveAmountTotal + "," + memberCoupon?.thresholdMoney + "," + if (memberCoupon?.showBill() == true) "省钱账单" else "继续省钱")
    }

    private fun getCouponGroupIds(): String {
        var couponGroupIds = ""
        memberCoupon?.saveAmountNodeCouponList?.let {
            if (it.isEmpty() == false) {
                // A comma follows every id, so ids 7 and 9 give "7,9,"; a null or empty list gives
                // an empty string.
                for (coupon in it) {
                    couponGroupIds += (coupon.couponId.toString() + ",")
                }
            }
        }
        return couponGroupIds
    }

}
