/*
 * Shows one member-card row on a vlayout page, built from a MicroMemberCardBean and a
 * PersonalMemberBean. The row has three looks: a member with memberSubVersion 2, any other member,
 * and a non-member. If no PersonalMemberBean is passed in, a MicroMemberCardExecutor is set as the
 * async data executor. After the first onStart, each later onStart runs the executor again.
 * setPersonalMemberData swaps in a new bean and refreshes the row, and getItemCount shows the row
 * only when a bean exists and it has hasBuy == 1 or is a friend card. Binding sizes the row, fills
 * the texts, then wires click handlers and exposure tracking for the views left visible.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.base.lifecycle.NicoLifecycleObserver
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.MicroMemberCardBean
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.model.MemberModel
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.member.MemberFreeInfo
import com.dorrotor.base_lib.net.member.PersonalMemberBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.MicroViewUtil
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.dimenToPx
import com.dorrotor.base_lib.utils.showView
import com.dorrotor.base_lib.utils.showViews
import com.dorrotor.base_lib.utils.glide.GlideHelper
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemMemberCardBinding
import com.ralvavan.niangaomama.micropage.blackcardcenter.dialog.MemberRightsDialog
import com.ralvavan.niangaomama.micropage.blackcardcenter.dialog.MicroMemberRegisterNotifyDialog
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil
import com.ralvavan.nicobox.R
import io.reactivex.disposables.Disposable

class MicroMemberCardAdapter(
    context: Context,
    microMemberCardBean: MicroMemberCardBean,
    var personalMemberBean: PersonalMemberBean?
) : BaseMicroAdapter<MicroMemberCardBean, MicroMemberCardVH>(
    context,
    microMemberCardBean
), NicoLifecycleObserver {
    /**
     * Resource dimension in pixels, used only to compute dp31 below.
     */
    private val dimen31 = dimenToPx(R.dimen.dimen_31dp)
    /**
     * Converted back to dp because setStyleNumber builds AbsoluteSizeSpan with dip = true, which
     * reads its size as dp.
     */
    private val dp31 = ScreenUtils.px2dip(dimen31)

    /**
     * Makes onStart skip its first call, so the executor only runs again on later starts, for
     * example when the page comes back to the front.
     */
    private var isFirstTime = true

    private var microMemberCardExecutor: MicroMemberCardExecutor? = null

    var microMemberRegisterNotifyDialog: MicroMemberRegisterNotifyDialog? = null

    var rightsDialog: MemberRightsDialog? = null

    /**
     * The executor is always created, so onStart can run it later. It becomes the async data
     * executor only when no bean was given to the constructor.
     */
    init {
        bindLifecycle(context)
        microMemberCardExecutor =
            MicroMemberCardExecutor(this)
        if (personalMemberBean == null) {
            setAsyncDataExecutor(microMemberCardExecutor)
        }
    }

    /**
     * Re-runs the executor on every start except the first, so the card can pick up member changes
     * made on other screens.
     */
    override fun onStart(owner: LifecycleOwner) {
        super<NicoLifecycleObserver>.onStart(owner)
        if (isFirstTime) {
            isFirstTime = false
        } else {
            microMemberCardExecutor?.exec()
        }

    }

    /**
     * Keeps the new helper in the inherited layoutHelper field before returning it, so the base
     * class and this method hand out the same instance.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        layoutHelper = LinearLayoutHelper()
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroMemberCardVH {
        val viewBinding = LibraryMicroLayoutRecyclerItemMemberCardBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return MicroMemberCardVH(viewBinding)
    }

    /**
     * With no bean there is nothing to draw; getItemCount also returns 0 in that case.
     */
    override fun onBindViewHolder(holder: MicroMemberCardVH, position: Int) {
        if (personalMemberBean == null) {
            return;
        }
        // Height keeps a 1125:576 ratio to the screen width, rounded half up. For example, a width
        // of 1080 gives 576 × 1080 / 1125 = 552.96, plus 0.5, truncated to 553. A failure is only
        // logged, and binding goes on with the current height.
        try {
            //高宽比 1125 * 576
            val height = ((576f * ScreenUtils.getScreenWidth()).toFloat() / 1125f + 0.5f).toInt()
            MicroViewUtil.setViewHeight(
                holder.itemView,
                ScreenUtils.getScreenWidth(),
                data!!.backgroundImage,
                height,
                intArrayOf(1125, 576)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        MicroImageLoadUtil.load(context, holder.binding.ivContainerBg, data!!.backgroundImage)
        Glide.with(holder.binding.ivAvatar)
        .load(LoginUtils.getUserAvatar())
        .apply(GlideHelper.getAvatatOptions(holder.binding.ivAvatar.context))
        .into(holder.binding.ivAvatar)
        // Only isMember == 1 counts as a member. Every colour, background and visibility choice
        // below depends on this flag.
        val isMember = personalMemberBean?.isMember == 1

        // Version-2 members get the new card background, other members the normal one, and
        // non-members the expired one.
        if (isMember && personalMemberBean?.memberSubVersion ==2){
            holder.binding.ivCardBg.setImageResource(R.drawable.base_member_card_bg_new)
        }else if (isMember) {
            holder.binding.ivCardBg.setImageResource(R.drawable.base_member_card_bg)
        } else {
            holder.binding.ivCardBg.setImageResource(R.drawable.base_member_card_expire_bg)
        }
        holder.binding.ivAvatar.setStrokeColor(ContextCompat.getColor(context, if (isMember) R.color.base_FFDAAA else R.color.base_f3f6fa))



        holder.binding.tvName.text = LoginUtils.getUserNickname()
        holder.binding.tvName.setTextColor(
            ContextCompat.getColor(
                context,
                if (isMember) R.color.base_ffdeb3 else R.color.base_whiteFFF
            )
        )
        // A null end date falls back to 0L before formatting.
        holder.binding.tvDate.text =
            TimeFormatterUtils.formatToYYMMDD(personalMemberBean?.lastSubscriptionEndDate ?: 0L) + " 到期"
        holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, if (!isMember) R.color.base_whiteFFF else R.color.base_ffdeb3))
        // The renew button is visible only when canBuy() returns true. initExposure1 and the click
        // handlers later depend on this visibility.
        holder.binding.tvRenew.showView(personalMemberBean?.canBuy() == true, false)
        // These calls decide which of the three layouts shows. Exposure tracking reads these
        // visibilities, so they must be set before initExposure1 runs.
        showViews(isMember, holder.binding.ivMemberIcon, holder.binding.tvMemberDes)
        showViews(isMember && personalMemberBean?.memberSubVersion != 2, holder.binding.cvMember)
        showViews(isMember && personalMemberBean?.memberSubVersion ==2, holder.binding.cvMemberNew)
        showViews(!isMember, holder.binding.tvMemberExpiredDes, holder.binding.cvMemberExpired)

        holder.binding.tvRenew.text = buyTip()
        // Total saving in yuan, from saveAmountTotal in cents. For example, 12345 becomes 123.45.
        val save = saveAll()
        val period = personalMemberBean?.saveAmountPeriod ?: 0L
        if (isMember) {
            holder.binding.tvMemberDes.text =if(personalMemberBean?.isFriendCard() == true)"亲友卡"else"黑卡"
        }
        // The version-2 layout fills its three containers and returns early, skipping both the
        // older member texts and the expired texts.
        if (isMember && personalMemberBean?.memberSubVersion == 2) {
            // The bold part is the whole-yuan amount of period. For example, 2350 gives "23",
            // which is then enlarged wherever it first appears in the formatted amount.
            holder.binding.tvSaveAccount.setStyleNumber("${AmountUtils.changeF2Y(period)}元",
                "${(period / 100f).toInt()}",
                dp31
            )
            holder.binding.tvCouponAccount.setStyleNumber("${personalMemberBean?.couponMonthlyUnclaimedAmount?.div(100)}/${personalMemberBean?.couponMonthlyTotalAmount?.div(100)}元",
                "${personalMemberBean?.couponMonthlyUnclaimedAmount?.div(100)}",
                dp31
            )
            holder.binding.tvFreightCoupon.setStyleNumber("${personalMemberBean?.freePostSurplusesNum}张",
                "${personalMemberBean?.freePostSurplusesNum}",
                dp31)

            initClickListener(holder)
            initExposure1(position, holder)
            return
        }
        if (isMember) {
            holder.binding.tvSave.setStyleNumber("${AmountUtils.changeF2Y(period)}元>",
                "${(period / 100f).toInt()}",
                dp31
            )
            holder.binding.tvFreeShippingCount.setStyleNumber("${personalMemberBean?.freePostSurplusesNum}次>",
                "${personalMemberBean?.freePostSurplusesNum}",
                dp31
            )
        } else {
            // The cumulative-saving message is used only when savings reach 80 yuan. Below that,
            // the number of member days is bolded instead.
            if (showSave()) {
                // save.toInt() truncates. For example, 123.45 bolds "123" inside "…123.45元>".
                holder.binding.tvExpiredTip1.setStyleNumber(
                    "黑卡累计为你节省${save}元>",
                    "${save.toInt()}",
                    dp31
                )
                holder.binding.tvExpiredTip2.text =
                    "在结伴而行的${personalMemberBean?.totalMemberDays}天里，感谢你的认可和选择，期待与你再次相遇～"
            } else {
                holder.binding.tvExpiredTip1.setStyleNumber("在结伴而行的${personalMemberBean?.totalMemberDays}天里",
                    "${personalMemberBean?.totalMemberDays}",
                    dp31
                )
                holder.binding.tvExpiredTip2.text = "感谢你的认可和选择，期待与你再会～"
            }
        }

        // Only the non-version-2 paths reach this point. The version-2 path makes the same two
        // calls before its early return.
        initClickListener(holder)
        initExposure1(position, holder)
    }


    /**
     * A missing saveAmountTotal counts as 0, so the result is 0.0 yuan.
     */
    private fun saveAll(): Float {
        return (personalMemberBean?.saveAmountTotal ?: 0L).toFloat() / 100
    }

    /**
     * True when saveAmountTotal is at least 8000 cents.
     */
    private fun showSave(): Boolean {
        return saveAll() >= 80f
    }

    /**
     * Friend-card holders see the "open black card" label, and everyone else sees "renew now". The
     * same text is used as the exposure label for tvRenew.
     */
    private fun buyTip(): String {
        return if (personalMemberBean?.isFriendCard()==true) "开通黑卡" else "立即续费"
    }

    /**
     * All calls share the single data object, and exposureContent is set just before each
     * initExposure call. The first block depends only on showSave(), not on whether tvExpiredTip1
     * is visible. The other blocks depend on the visibilities set during binding.
     */
    private fun initExposure1(position: Int, holder: MicroMemberCardVH) {
        if (showSave()) {
            data.exposureContent = "累计已省"
            initExposure(position, data, holder.binding.tvExpiredTip1);
        }
        if (holder.binding.tvSave.visibility == View.VISIBLE) {
            data.exposureContent = "本周期已省"
            initExposure(position, data, holder.binding.tvSave);
        }
        if (holder.binding.clSaveAccount.visibility == View.VISIBLE) {
            data.exposureContent = "累计已省"
            initExposure(position, data, holder.binding.clSaveAccount);
        }
        if (holder.binding.clCouponAccount.visibility == View.VISIBLE) {
            data.exposureContent = "本月剩余额度"
            initExposure(position, data, holder.binding.clCouponAccount);
        }
        if (holder.binding.clFreightCoupon.visibility == View.VISIBLE) {
            data.exposureContent = "本月运费券剩余"
            initExposure(position, data, holder.binding.clFreightCoupon);
        }
        if (holder.binding.tvFreeShippingCount.visibility == View.VISIBLE) {
            data.exposureContent = "本月免邮剩余"
            initExposure(position, data, holder.binding.tvFreeShippingCount);
        }
        if (holder.binding.tvRenew.visibility == View.VISIBLE) {
            data.exposureContent = buyTip()
            initExposure(position, data, holder.binding.tvRenew);
        }
    }

    /**
     * Runs on every bind, so the handlers always see the current personalMemberBean.
     */
    private fun initClickListener(holder: MicroMemberCardVH) {
        RxHelper.clickViews({
            // Asks for member free-shipping info. A non-empty rights list opens the rights dialog,
            // and an empty list or a failure shows the same toast.
            MemberModel.getMemberFreeInfo()
                .subscribe(object : HttpRxObserver<MemberFreeInfo>(
                    this.context,
                    this.toString() + "MemberFreeInfo"
                ) {
                    override fun start(d: Disposable) {}
                    override fun success(bean: MemberFreeInfo) {
                        if (!bean.memberCardRightsVOList.isEmpty()) {
                            // One dialog instance is created on first use and reused for later
                            // clicks.
                            if (rightsDialog == null) {
                                rightsDialog = MemberRightsDialog()
                            }
                            // The cast requires the adapter's context to be a FragmentActivity.
                            rightsDialog?.showDialog(
                                bean,
                                (context as FragmentActivity).supportFragmentManager
                            )
                        } else {
                            ToastUtils.toast("数据请求失败，请稍后重试~")
                        }
                    }

                    override fun fail(throwable: Throwable) {
                        ToastUtils.toast("数据请求失败，请稍后重试~")
                    }
                })
            // The click is recorded as soon as the request starts, without waiting for the
            // response.
            recordExViewClick(0, holder.binding.tvFreeShippingCount)
        }, holder.binding.tvFreeShippingCount)
        RxHelper.clickViews({
            // The saving-bill page opens only for members or when showSave() holds. Any of the
            // three bound views records the click against tvSave.
            if (personalMemberBean?.isMember == 1 || showSave()) {
                ARouterEx.Base.skipToNormalWebPage(
                    AppUrlAddress.getMemberSaveBill(0)
                ).navigation(
                    context
                )
                recordExViewClick(0, holder.binding.tvSave)
            }
        }, holder.binding.tvSave, holder.binding.tvExpiredTip1, holder.binding.clSaveAccount)
        // Opens the coupon page and records the click on the coupon container.
        RxHelper.clickViews({
            ARouterEx.Base.skipToNormalWebPage(
                AppUrlAddress.getMemberCouponUrl1()
            ).navigation(
                context
            )
            recordExViewClick(0, holder.binding.clCouponAccount)
        }, holder.binding.clCouponAccount)
        // Opens the coupons list page under the app host URL and records the click on the
        // freight-coupon container.
        RxHelper.clickViews({
            ARouterEx.Base.skipToNormalWebPage(
                AppUrlAddress.getAppHostUrl() + "coupons-list"
            ).navigation(
                context
            )
            recordExViewClick(0, holder.binding.clFreightCoupon);
        }, holder.binding.clFreightCoupon)

        RxHelper.clickViews({
            // Version-1 members go to the rights-upgrade intro page and send an element-click
            // event. Everyone else goes through getPersonalMemberInfo and then the register-notify
            // dialog.
            if (personalMemberBean?.memberSubVersion ==1) {
                ARouterEx.Base.skipToNormalWebPage(
                    AppUrlAddress.getAppHostUrl() + "pay/memberRightsUpdateIntro"
                ).navigation(
                    context
                )
                Tracker.App.appElementClick(
                    CommonAppElementClickBean.Builder()
                        .elementName("立即续费").pageName("权益升级页")
                )

            } else {
                MicroMemberRegisterNotifyDialog.getPersonalMemberInfo(personalMemberBean){
                    // The dialog is built only on the first callback, using that callback's result
                    // and pageName, or "" if pageName is null. Later callbacks show the same
                    // instance.
                    if (microMemberRegisterNotifyDialog == null) {
                        microMemberRegisterNotifyDialog = MicroMemberRegisterNotifyDialog(
                            context, it, pageName ?: ""
                        )
                    }
                    microMemberRegisterNotifyDialog?.show()
                    recordExViewClick(0, holder.binding.tvRenew);
                }

            }
        }, holder.binding.tvRenew)
    }

    /**
     * Refreshes only when the new bean differs by equals from the stored one, so passing an equal
     * bean causes no rebind.
     */
    fun setPersonalMemberData(bean: PersonalMemberBean) {
        if (this.personalMemberBean == null || this.personalMemberBean != bean) {
            this.personalMemberBean = bean
            notifyDataSetChanged()
        }
    }

    /**
     * Only the first match of bold is resized to boldSize dp and made bold. For example, "23.50元"
     * with "23" styles indexes 0 to 2. If bold is not found, the text is set unstyled.
     */
    private fun TextView.setStyleNumber(all: String, bold: String, boldSize: Int) {
        val sb = SpannableString(all)
        val index = all.indexOf(bold)
        if (index >= 0) {
            sb.setSpan(AbsoluteSizeSpan(boldSize, true),
                index,
                index + bold.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            sb.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                index + bold.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        text = sb
    }

    /**
     * The row appears only when both data and the bean exist, and the user has bought (hasBuy ==
     * 1) or holds a friend card. In every other case there are zero items.
     */
    override fun getItemCount(): Int {
        if (data != null && personalMemberBean != null) {
            if (personalMemberBean!!.hasBuy == 1) {
                return 1
            }
            if (personalMemberBean!!.isFriendCard) {
                return 1
            }
        }
        return 0
    }
}
