/*
 * Shows a bottom-anchored dialog for buying or renewing a black-card membership, with the price,
 * an optional activity image, an agreement checkbox and a route to the pay cashier. The companion
 * helpers decide whether a caller gets to open it: they fetch member info when none is given, then
 * `checkShow` gates current members on `canBuy()`. Each time the dialog starts, it prefetches a
 * trade order silently. The purchase buttons require the checkbox to be ticked, then use the
 * prefetched order or fetch one and navigate. While attached, the dialog listens on EventBusX so
 * that a `BuyMemberEvent` closes it.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.base.tourist.GuestEngine
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.member.BuyMemberEvent
import com.dorrotor.base_lib.model.MemberModel
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.member.MemberPersonalReq
import com.dorrotor.base_lib.net.member.MemberTrade
import com.dorrotor.base_lib.net.member.PersonalMemberBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.MicroViewUtil
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.CommonToastView
import com.dorrotor.base_lib.widget.dialog.checkLastClick
import com.ralvavan.niangaomama.library.databinding.LibraryMicroMemberRegisterNotifyDialogBinding
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.disposables.Disposable
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * `memberBean` drives every price and layout choice in `showData`, and `pageName` is passed
 * through to the cashier route as the source page.
 */
class MicroMemberRegisterNotifyDialog(
    context: Context,
    private var memberBean: PersonalMemberBean,
    var pageName: String
) : Dialog(context, R.style.ShareDialog) {

    /**
     * Assigned in `onCreate`, which runs inside the first `show()`, so touching any view before
     * that throws.
     */
    private lateinit var binding: LibraryMicroMemberRegisterNotifyDialogBinding
    /**
     * Created on the first tap made without agreement and then reused, so that ticking the
     * checkbox can fade out the same guide.
     */
    private var toastView: CommonToastView? = null

    companion object {
        /**
         * When `memberBean` is null, the member-info request runs inside
         * `GuestEngine.pretreatmentMethod`, and its result goes through the same `checkShow` gate
         * as a supplied bean. On failure, a generic retry toast is shown and `callback` is never
         * invoked.
         */
        fun getPersonalMemberInfo(
            memberBean: PersonalMemberBean ?,
            callback: ((PersonalMemberBean) -> Unit)?
        ) {
            if (memberBean == null) {
                GuestEngine.pretreatmentMethod(3, {
                    MemberModel.getPersonalMemberInfo(MemberPersonalReq(null, null))
                        .subscribe(object :
                            HttpRxObserver<PersonalMemberBean>("getPersonalMemberInfo") {
                            override fun success(t: PersonalMemberBean) {
                                checkShow(t, callback)
                            }

                            override fun fail(throwable: Throwable) {
                                throwable.printStackTrace()
                                ToastUtils.toast("数据请求失败，请稍后重试~")
                            }

                            override fun start(d: Disposable) {
                            }

                        })
                }, true, null)
            } else {
                checkShow(memberBean, callback)
            }
        }

        /**
         * Members (`isMember == 1`) reach the callback only when `canBuy()` is true; otherwise a
         * "maximum renewal length reached" toast is shown instead. Non-members always reach the
         * callback. A null callback makes both paths no-ops apart from the toast.
         */
        fun checkShow(
            memberBean: PersonalMemberBean,
            callback: ((PersonalMemberBean) -> Unit)?
        ) {
            if (memberBean.isMember == 1) {
                if (memberBean.canBuy()) {
                    callback?.invoke(memberBean)
                } else {
                    ToastUtils.toast("亲，您已达最大续费时长，感谢您的支持")
                }
            } else {
                callback?.invoke(memberBean)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            LibraryMicroMemberRegisterNotifyDialogBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Taps outside the sheet do not cancel it, so it closes through the close button, a
        // purchase event or an order error.
        setCanceledOnTouchOutside(false)
        initWindow()
        showData()
        initClick()
    }

    /**
     * Registration follows window attach and detach, so the subscription lives only while the
     * dialog is on screen and is not leaked after dismissal.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusX.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusX.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBuyMemberSuccess(event: BuyMemberEvent) {
        dismiss()
    }

    /**
     * An `orderNo` of 0 means no order has been fetched yet; the click handler treats only
     * `orderNo > 0` as usable.
     */
    var mMemberTrade: MemberTrade = MemberTrade(0, 0L)

    override fun onStart() {
        super.onStart()
        // Runs on every show. Passing `skip = false` stores the order without navigating and keeps
        // any failure silent.
        getMemberTradeId(false)
    }

    private fun initClick() {
        RxHelper.clickViews(Runnable {
            dismiss()
        }, binding.ivClose)

        // Both `llRegisterMember` and `btnRenew` share this handler; `showData` makes only one of
        // them visible.
        RxHelper.clickViews(Runnable {
            if (!binding.checkbox.isChecked) {
                showToast()
                return@Runnable
            }
            // Use the prefetched order when present, otherwise fetch one and go to the cashier
            if (mMemberTrade.orderNo > 0) {
                // If the prefetch has not finished or has failed, the else branch fetches again
                // and navigates on success.
                skipToPayCashier()
            } else {
                getMemberTradeId(true)
            }
        }, binding.llRegisterMember, binding.btnRenew)

        binding.checkbox.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                toastView?.alphaDismissGuide()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
        }
    }

    private fun showToast() {
        if (toastView == null) toastView = CommonToastView(context)

        toastView?.show(window, binding.checkbox, "请先阅读并同意协议", false, true)
    }

    fun skipToPayCashier() {
        // The purchase type is "renewMember" when `isRenew()` is true and "buyMember" otherwise,
        // and `isAppBuy` is always set to true.
        ARouterEx.Pay.skipToPayCashierActivityMore(
            mMemberTrade.orderNo,
            if (memberBean.isRenew()) "renewMember" else "buyMember",
            pageName
        ).withBoolean("isAppBuy", true).navigation(context)

    }

    /**
     * On success, the returned trade replaces `mMemberTrade` whether or not navigation follows.
     * Failures surface only for a user-initiated fetch (`skip`), which toasts and dismisses the
     * dialog.
     */
    private fun getMemberTradeId(skip: Boolean) {
        MemberModel.getMemberTradeId()
            .subscribe(object : HttpRxObserver<MemberTrade>(context, "getMemberTradeId") {
                override fun success(t: MemberTrade) {
                    mMemberTrade = t
                    if (skip) {
                        skipToPayCashier()
                    }
                }

                override fun fail(throwable: Throwable) {
                    if (skip) {
                        throwable.printStackTrace()
                        handleDataError(throwable)
                    }
                }

                override fun start(d: Disposable) {
                }

            })
    }

    private fun initWindow() {
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        // Anchors the sheet to the bottom at full screen width, with height following the content.
        lp?.gravity = Gravity.BOTTOM
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
    }

    /**
     * Falls back to the generic retry text when the message is null or blank, then closes the
     * dialog so no stale order is left open.
     */
    fun handleDataError(throwable: Throwable) {
        ToastUtils.toast(
            throwable.message?.takeIf { it.isNotBlank() } ?: "数据请求失败，请稍后重试~"
        )
        dismiss()
    }

    private fun showData() {
        binding.tvPrice.text = AmountUtils.changeF2Y(memberBean.realCardPrice())

        // The activity image is sized to the screen width before Glide loads it, and only when its
        // URL is non-blank; otherwise the view is left untouched.
        if (!memberBean.newActivity?.newMemberPackPicture.isNullOrBlank()) {
            MicroViewUtil.setViewHeight(
                binding.ivActivity,
                ScreenUtils.getScreenWidth(),
                memberBean.newActivity?.newMemberPackPicture
            )

            Glide.with(binding.ivActivity)
                .load(memberBean.newActivity?.newMemberPackPicture)
                .into(binding.ivActivity)
        }

        val text1 = "已阅读并同意 "
        val text2 = "《年糕妈妈黑卡会员用户协议》"
        val agreementText = SpannableStringBuilder(text1)
        agreementText.append(text2)

        // `index` is the length of `text1`, which is 7 characters including the trailing space, so
        // the span covers only the bracketed agreement title.
        val index = agreementText.indexOf(text2)
        agreementText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Navigation happens only when `checkLastClick()` returns true, while the tracking
                // call runs on every tap.
                if (checkLastClick()) {
                    ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getBlackCardAgreementUrl())
                        .navigation(context)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }

        }, index, agreementText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // `LinkMovementMethod` is what delivers taps to the `ClickableSpan`. The transparent
        // highlight color hides the press background.
        binding.tvMemberAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvMemberAgreement.text = agreementText
        binding.tvMemberAgreement.highlightColor = ContextCompat.getColor(context, R.color.base_transparent)

        // The strike-through discount layout is used only for a previous buyer whose
        // `crossedPriceSwitch` is 1 and whose original price exceeds the card price. Any other
        // case gets the standard button layout.
        if (memberBean.hasBuy == 1 && memberBean.renewActivity?.crossedPriceSwitch == 1 && memberBean.realOriginPrice() > memberBean.realCardPrice()) {
            binding.llRegisterMember.visibility = View.INVISIBLE
            binding.clBottomLine.visibility = View.VISIBLE

            val str = "¥ ${AmountUtils.changeF2Y(memberBean.realCardPrice())}"
            val priceSpan = SpannableString(str)
            // Starting at 2 skips the "¥ " prefix, so for "¥ 199" only "199" is drawn at 29sp.
            priceSpan.setSpan(AbsoluteSizeSpan(29, true), 2, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.tvBottomPrice.text = priceSpan

            binding.tvBottomYear.paint.isFakeBoldText = true

            // The saving shown is the original price minus the card price, formatted with the same
            // `changeF2Y` used for the other amounts.
            val discountStr = "限时直降${AmountUtils.changeF2Y(memberBean.realOriginPrice() - memberBean.realCardPrice())}元"
            binding.tvPriceDifference.text = discountStr
            binding.tvPriceDifference.paint.isFakeBoldText = true

            val oldPriceStr = "日常价¥${AmountUtils.changeF2Y(memberBean.realOriginPrice())}"
            binding.tvOriginalPrice.text = oldPriceStr
            // Assigning `flags` replaces all existing paint flags with strike-through plus
            // anti-aliasing.
            binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            binding.btnRenew.paint.isFakeBoldText = true
        } else {
            binding.llRegisterMember.visibility = View.VISIBLE
            binding.clBottomLine.visibility = View.INVISIBLE

            // The label is chosen by `hasBuy == 1`: the renew text for previous buyers, the open
            // text otherwise.
            binding.tvRegisterMember.text = if (memberBean.hasBuy == 1) "立即续费" else "立即开通"
            var paint: TextPaint = binding.tvRegisterMember.paint
            // The gradient runs from x=0 to the measured text width, so it spans exactly the
            // label, and `CLAMP` holds the end color beyond it.
            var width: Float = paint.measureText(binding.tvRegisterMember.text.toString())
            var shader = LinearGradient(
                0f,
                0f,
                width,
                0f,
                0xFFFFF8EB.toInt(),
                0xFFFACC90.toInt(),
                Shader.TileMode.CLAMP
            )
            paint.setShader(shader)

            // `Locale.CHINA` fixes the formatting, and the result always ends in the two
            // characters "/年".
            var promotion = String.format(
                Locale.CHINA,
                "¥%s/年",
                AmountUtils.changeF2Y(memberBean.realCardPrice())
            )

            // Larger amount, smaller "/年" suffix
            val spanPromotion = SpannableString(promotion)
            // For "¥199/年" (length 6), indices 1 to 4 cover "199" at 21sp, and indices 4 to 6
            // cover "/年" at 13sp.
            spanPromotion.setSpan(
                AbsoluteSizeSpan(21, true),
                1,
                promotion.length - 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanPromotion.setSpan(
                AbsoluteSizeSpan(13, true),
                promotion.length - 2,
                promotion.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvRegisterMemberPrice.text = spanPromotion

            paint = binding.tvRegisterMemberPrice.paint
            width = paint.measureText(binding.tvRegisterMemberPrice.text.toString())
            // The gradient is rebuilt from the price text's own width, because the price view is
            // wider than the label above it.
            shader = LinearGradient(
                0f,
                0f,
                width,
                0f,
                0xFFFFF0DB.toInt(),
                0xFFFACC8F.toInt(),
                Shader.TileMode.CLAMP
            )

            binding.tvRegisterMemberPrice.paint.setShader(shader)
        }

    }

    /**
     * Any exception from showing is printed and swallowed. On a successful show, the checkbox is
     * reset to unchecked, so the agreement must be ticked again every time the dialog appears.
     */
    override fun show() {
        try {
            super.show()
            binding.checkbox.isChecked = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
