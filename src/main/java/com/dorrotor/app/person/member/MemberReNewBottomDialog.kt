/*
 * Fills a renewal bottom sheet from a ReNewMember: the new expiry date, a title with an enlarged
 * rights count, the savings line, the current and struck-through prices, and a rights list built
 * from stacked adapters. It also records tracking events and fetches a trade in the background.
 * onViewCreated runs initView, initClick and getMemberTradeId in that order, and the renew click
 * later reads the state they leave behind: the agreement's selected flag, mMemberTrade and
 * mErrorDesc. Amounts are divided by 100 before display. Click subscriptions are collected in one
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.dorrotor.app.person.member

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.dorrotor.app.person.member.adapter.DialogTopAdapter
import com.dorrotor.app.person.member.adapter.MemberRightsAdapter
import com.dorrotor.base_lib.base.BaseBottomDialogFragment
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.constant.NgmmConstant
import com.dorrotor.base_lib.model.MemberModel
import com.dorrotor.base_lib.net.member.MemberTrade
import com.dorrotor.base_lib.net.member.ReNewMember
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.yieldtrace.node_build.YNResourceResult
import com.ralvavan.nicobox.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import mall.dorrotor.com.person.databinding.PersonFragmentMemberRenewBinding

/**
 * Bottom sheet for renewing membership. It requests a trade when the view is created and opens the
 * cashier with that order number. The default gives the no-argument constructor the framework
 * re-creates the sheet with; that one shows no member info.
 */
class MemberReNewBottomDialog(private val reNewMember: ReNewMember? = null) : BaseBottomDialogFragment() {

    /**
     * Created on the first addDisposable call and cleared in onDestroy.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    private lateinit var mDelegateAdapter: DelegateAdapter
    private lateinit var mRightsAdapter: MemberRightsAdapter
    /**
     * Stays false through the first onStart, so only later starts switch the window animation
     * style.
     */
    private var mFirst = false
    private lateinit var bind: PersonFragmentMemberRenewBinding
    @JvmField
    var mMemberTrade = MemberTrade(0L, 0L)
    @JvmField
    var mErrorDesc: String? = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = PersonFragmentMemberRenewBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //---CommonBury alarm---为进入页面
        Tracker.App.popupView(
            CommonPopupViewBean.Builder()
                .popupPosition("我的页面")
                .popupType("会员续费支付弹窗")
        )

        initView()
        initClick()
        getMemberTradeId()
    }

    private fun initView() {
        // With no ReNewMember the layout keeps its defaults, but initClick and getMemberTradeId
        // still run afterwards.
        val reNewMember = reNewMember ?: return
        // Any exception here is printed and the rest of the setup is skipped, leaving the
        // remaining views as inflated.
        try {
            // An expiry already in the past counts from now (getNextYear1); otherwise the date is
            // derived from the current endTime (getNextYear).
            if (reNewMember.endTime < System.currentTimeMillis()) {
                bind.tvMemberFutureTime.text =
                    TimeFormatterUtils.getNextYear1(System.currentTimeMillis())
            } else {
                bind.tvMemberFutureTime.text =
                    TimeFormatterUtils.getNextYear(reNewMember.endTime)
            }
            //富文本
            val rightCount = reNewMember.memberCardInfo.rightCount
            val text = resources.getString(R.string.person_member_dialog_title)
            val format = String.format(text, rightCount)
            val spannableString = SpannableString(format)
            // The span starts at the first occurrence of the count's digits and covers two
            // characters, so a count of 12 enlarges "12" to 39dp.
            val beginIndex = format.indexOf("" + rightCount, 0)
            spannableString.setSpan(
                AbsoluteSizeSpan(ScreenUtils.dp2px(39)),
                beginIndex,
                beginIndex + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            bind.tvTitle.text = spannableString

            if (reNewMember.renewActivity != null) {
                val saveTotal = reNewMember.saveAmountTotal
                // Elvis binds tighter than >, so a missing displayMoney compares against 0;
                // tvSaveAmount is only made visible here and otherwise keeps its layout
                // visibility.
                if (reNewMember.saveAmountTotal > reNewMember.renewActivity?.displayMoney ?: 0L) {
                    bind.tvSaveAmount.visibility = View.VISIBLE
                    //今年省
                    val valueY = saveTotal / 100F
                    // Above 9999 the fraction is truncated, so 1234567 becomes 12345.67 and shows
                    // as "12345"; 98765 becomes 987.65 and goes through
                    // AmountUtils.changePriceFormat.
                    val save = if (valueY > 9999) {
                        "${valueY.toInt()}"
                    } else {
                        AmountUtils.changePriceFormat(valueY)
                    }
                    bind.tvSaveAmount.text =
                        String.format(
                            resources.getString(R.string.person_member_dialog_save_amout),
                            save
                        )
                }
            }

            //勾选
            bind.imgBg.isSelected = true
            // The agreement starts checked, so the tick is visible when the sheet opens.
            bind.imgAgree.visibility = if (bind.imgBg.isSelected) View.VISIBLE else View.GONE
            bind.tvDiscountTip.text = reNewMember.renewActivity?.renewTips

            //促销标签的展示
            val discountPrice: Long = reNewMember.renewActivity?.renewActivityPrice ?: reNewMember.blackCardPrice

            // A missing activity price counts as the card price. The struck-through original price
            // and the discount tip only appear when the current price is below the card price.
            if (discountPrice >= reNewMember.blackCardPrice) {
                bind.tvOriginPrice.visibility = View.GONE
                bind.linDiscountTip.visibility = View.GONE
            } else {
                //原价
                bind.tvOriginPrice.visibility = View.VISIBLE
                bind.linDiscountTip.visibility = View.VISIBLE
                // For example, a blackCardPrice of 29900 becomes 299.0 and shows as "¥299", while
                // 19950 shows as "¥199.5".
                val format1 = "¥" + getStringNumber(reNewMember.blackCardPrice / 100F)
                val sp = SpannableString(format1)
                // The strikethrough spans the whole string, currency sign included.
                sp.setSpan(StrikethroughSpan(), 0, format1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                bind.tvOriginPrice.text = sp
            }

            //会员现价
            bind.tvPriceMember.text =
                String.format(Locale.CHINA, "¥%s/年", getStringNumber(discountPrice / 100F))

            //会员权益展示
            val virtualLayoutManager = VirtualLayoutManager(requireActivity(), VirtualLayoutManager.VERTICAL)
            mDelegateAdapter = DelegateAdapter(virtualLayoutManager)
            mRightsAdapter = MemberRightsAdapter(requireContext(), reNewMember.memberRights)

            // Adapters render in list order, so the reduction banner, when present, sits above the
            // rights list.
            val adapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()
            val discountAmount = reNewMember.memberCardInfo.firstReductionAmount
            // A firstReductionAmount of 0 means there is no banner.
            if (discountAmount != 0L) {
                adapters.add(DialogTopAdapter(requireContext(), discountAmount))
            }
            adapters.add(mRightsAdapter)

            mDelegateAdapter.setAdapters(adapters)
            bind.rvRights.layoutManager = virtualLayoutManager
            bind.rvRights.adapter = mDelegateAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initClick() {
        //勾选
        bind.relAgree.setOnClickListener {
            // This selected flag is the only agreement state; the renew click reads it.
            val select = !bind.imgBg.isSelected
            bind.imgBg.isSelected = select
            bind.imgAgree.visibility = if (select) View.VISIBLE else View.GONE
        }

        //协议
        addDisposable(RxView.clicks(bind.linPolicy).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // throttleFirst drops any further taps within one second of the first, so a double
                // tap opens only one page.
                ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getBlackCardAgreementUrl())
                    .navigation()
            })

        //立即续费
        addDisposable(
            RxView.clicks(bind.linRenew)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // The agreement check comes first. The cashier opens only once a trade has
                    // arrived; otherwise the failure's message, or a wait hint, is shown.
                    if (bind.imgBg.isSelected) {
                        if (mErrorDesc.isNullOrBlank() && mMemberTrade.orderNo != 0L) {
                            Tracker.App.popupClick(
                                CommonPopupClickBean.Builder()
                                    .popupPosition("我的页面")
                                    .popupType("会员续费支付弹窗")
                                    .elementName("立即续费")
                            )
                            ARouterEx.Pay.skipToPayCashierActivityMore(
                                mMemberTrade.orderNo,
                                "app_renewMember",
                                "原生续费Dialog"
                            ).navigation(activity)
                        } else {
                            // A blank mErrorDesc with no orderNo means the request is still
                            // pending; otherwise the stored failure text is shown.
                            ToastUtils.toast(if (mErrorDesc.isNullOrBlank()) "订单创建中，请稍后再试" else mErrorDesc)
                        }
                    } else {
                        ToastUtils.toast("请先阅读并勾选用户协议哦~")
                    }
                }
        )
    }

    /**
     * Called once per onViewCreated, so each re-created view requests a fresh trade; the returned
     * Disposable is not kept, hence the suppression.
     */
    @SuppressLint("CheckResult")
    private fun getMemberTradeId() {
        // On success the trade replaces the MemberTrade(0L, 0L) placeholder. On failure only the
        // message is kept, for the renew click; a failure without one keeps the generic message,
        // so the click never waits for a trade that will not come.
        MemberModel.getMemberTradeId()
            .subscribe(
                {
                    mMemberTrade = it
                },
                {
                    mErrorDesc = if (it.message.isNullOrBlank()) NgmmConstant.REQUEST_NET_WORK_ERROR else it.message
                })
    }

    private fun addDisposable(mDisposable: Disposable) {
        // The container is created only once. clear() disposes its contents but leaves it usable
        // for later adds.
        mCompositeDisposable ?: let {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(mDisposable)
    }

    private fun clearDisposable() {
        mCompositeDisposable?.clear()
    }

    override fun onDestroy() {
        super.onDestroy()

        // This drops the click subscriptions; the trade request is not part of the container.
        clearDisposable()
    }


    companion object {

        @JvmField
        var from1 = ""

        /**
         * The context must be an AppCompatActivity, or the cast throws before the sheet is shown;
         * the tracking calls run first in either case.
         */
        fun showDialog(context: Context, reNewMember: ReNewMember, from: String) {
            from1 = from
            Tracker.App.appElementClick(CommonAppElementClickBean.Builder().elementName(from)
                .pageTitle("我的页面")
                .pageName("我的页面"))

            YNResourceResult.recordReNew("我的页面",from)

            val reNewMemberDialog = MemberReNewBottomDialog(reNewMember)
            reNewMemberDialog.show(
                (context as AppCompatActivity).supportFragmentManager,
                "MemberReNewBottomDialog"
            )
        }
    }

    private fun getStringNumber(number: Float): String {
        // The pattern drops trailing zeros and keeps at most two decimals, so 299.0 gives "299"
        // and 12.345 gives "12.34".
        return DecimalFormat("0.##").format(number)
    }

    override fun onStart() {
        if (mFirst) {
            // From the second start onwards, for example on returning from the cashier, the window
            // uses the R.style.OnlyBottomExitAnim animations.
            dialog?.window?.setWindowAnimations(R.style.OnlyBottomExitAnim)
        }
        super.onStart()
        // Set after super.onStart(), so the first start keeps the default animations.
        mFirst = true
    }
}
