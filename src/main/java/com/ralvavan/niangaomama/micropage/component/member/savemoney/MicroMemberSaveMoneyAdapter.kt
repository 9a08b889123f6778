/*
 * Shows a single card with the member's savings amount, and it stays empty until member data
 * arrives. The data executor created in the constructor fetches a PersonalMemberBean and stores it
 * in personMemberBean, which turns the item count from 0 into 1. Binding picks one of three
 * states: active member, expired buyer, or everyone else. Each state sets the card image, title,
 * amount, background colour, action text and link from the matching config on the bean. The fields
 * jumpUrl and actionText are written during binding and read later by the exposure nodes and the
 * click listener.
 */
package com.ralvavan.niangaomama.micropage.component.member.savemoney

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide
import com.dorrotor.base_lib.exposure.view.ExConstraintLayout
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.micropage.MicroRootNodeBean
import com.dorrotor.base_lib.net.member.PersonalMemberBean
import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.ralvavan.niangaomama.library.databinding.LibraryLayoutMicroMemberSaveMoneyBinding
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.FilterClickListener

class MicroMemberSaveMoneyAdapter(context: Context, data: MicroMemberSaveMoneyBean) :
    BaseMicroAdapter<MicroMemberSaveMoneyBean, MicroMemberSaveMoneyViewHolder>(context, data) {

    /**
     * Set only by the data executor; while it is null, getItemCount returns 0 and nothing is
     * bound.
     */
    var personMemberBean: PersonalMemberBean? = null
    /**
     * Overwritten on every bind. The exposure nodes and the click listener read this field when
     * they run, not when they are created, so they follow the most recent bind.
     */
    var jumpUrl: String? = null

    /**
     * mutate() gives this adapter its own drawable state, so the tint set during binding does not
     * change other users of the same resource.
     */
    private var arrow: Drawable? = null
    /**
     * The last text chosen by setClickText, including its fallback, which is reported as exposure
     * content for the click area.
     */
    private var actionText: String? = null

    init {
        asyncDataExecutor = MicroMemberSaveMoneyDataExecutor(this)

        ContextCompat.getDrawable(
            context,
            R.drawable.library_micro_layout_recycler_item_seaview_more_arrow
        )
            ?.let {
                arrow = DrawableCompat.wrap(it.mutate())
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MicroMemberSaveMoneyViewHolder {
        val binding = LibraryLayoutMicroMemberSaveMoneyBinding.inflate(layoutInflater, parent, false)
        return MicroMemberSaveMoneyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (personMemberBean != null) 1 else 0
    }

    override fun onBindViewHolder(holder: MicroMemberSaveMoneyViewHolder, position: Int) {
        personMemberBean?.let {
            // Example: a friend-card holder with isMemberBoolean true fails this test and also the
            // next one, which needs a non-member, so it lands in the default branch.
            if (it.isMemberBoolean && it.isFriendCard.not()) {
                holder.binding.memberBg.setBackgroundResource(R.drawable.library_micro_member_save_money_card_on)
                holder.binding.saveMoneyTitle.text = "黑卡会员本周期已省"
                showSaveMoneyAmount(holder.binding, it.saveAmountPeriod)

                setBgColor(
                    holder.binding.root,
                    data?.isMember()?.backgroundColor
                )
                setClickText(
                    holder.binding.tvClickText,
                    data?.isMember()?.actionText
                )
                jumpUrl = data?.isMember()?.link
            } else if (it.hasBuy == 1 && it.isMemberBoolean.not()) {
                holder.binding.memberBg.setBackgroundResource(R.drawable.library_micro_member_save_money_card_expire)
                holder.binding.saveMoneyTitle.text = "黑卡会员累计已省"
                showSaveMoneyAmount(holder.binding, it.saveAmountTotal)

                setBgColor(
                    holder.binding.root,
                    data?.expiredMember?.backgroundColor
                )
                setClickText(
                    holder.binding.tvClickText,
                    data?.expiredMember?.actionText
                )
                jumpUrl = data?.expiredMember?.link
            } else {
                holder.binding.memberBg.setBackgroundResource(R.drawable.library_micro_member_save_money_card_off)
                holder.binding.saveMoneyTitle.text = "开通黑卡年均可省"
                showSaveMoneyAmount(holder.binding, it.saveAmountExpect)

                setBgColor(
                    holder.binding.root,
                    data?.unMember?.backgroundColor
                )
                setClickText(
                    holder.binding.tvClickText,
                    data?.unMember?.actionText
                )
                jumpUrl = data?.unMember?.link
            }

            Glide.with(holder.binding.ivAvatar)
                .load(LoginUtils.getUserAvatar())
                .error(R.drawable.base_icon_head)
                .into(holder.binding.ivAvatar)

            holder.binding.tvNickName.text = LoginUtils.getUserNickname()

            arrow?.let { drawable ->
                drawable.setTint(ContextCompat.getColor(context, R.color.base_222222))
                holder.binding.arrow.setImageDrawable(arrow)
            }

            // buildUrl returns jumpUrl at the moment it is called, so the state that was last
            // bound decides the URL.
            val rootNode = object : MicroRootNodeBean() {
                override fun buildUrl(): String? {
                    return jumpUrl
                }
            }
            rootNode.exposureForm = "组件整体曝光"
            // Index 0 tracks the whole card. Index 1 below tracks the click area and must match
            // the index passed to recordExViewClick.
            this.initExposure(0, rootNode, holder.binding.root)

            val clickNode = object : MicroRootNodeBean() {
                override fun buildUrl(): String? {
                    return jumpUrl
                }
            }
            clickNode.exposureForm = "组件内容曝光"
            clickNode.exposureContent = actionText
            this.initExposure(1, clickNode, holder.binding.llClickDetail)
            holder.binding.llClickDetail.setOnClickListener(object : FilterClickListener() {
                override fun onFilterClick(v: View) {
                    recordExViewClick(1, holder.binding.llClickDetail)
                    H5LinkSkipper.newInstance().skip(jumpUrl)
                }

            })
        }
    }

    private fun setBgColor(root: ExConstraintLayout, backgroundColor: String?) {
        // A null, blank or malformed colour string makes parseColor throw, and in that case the
        // fixed dark default is used.
        val color = try {
            Color.parseColor(backgroundColor)
        } catch (e: Throwable) {
            Color.parseColor("#13141a")
        }
        root.setBackgroundColor(color)
    }

    private fun setClickText(tvClickText: TextView, actionText: String?) {
        // Null or blank config text falls back to the default label, so the click area is never
        // empty.
        this.actionText =
            if (actionText.isNullOrBlank()) "查看省钱明细"
            else actionText
        tvClickText.text = this.actionText
    }

    /**
     * 展示省线金额
     * 其中 . 后的文字用Din字体显示
     */
    private fun showSaveMoneyAmount(
        binding: LibraryLayoutMicroMemberSaveMoneyBinding,
        amount: Long
    ) {
        // If the formatted text is null or blank, neither price view is touched and they keep
        // their earlier content.
        val priceText = AmountUtils.changeF2YNoException(amount)
        if (!priceText.isNullOrBlank()) {
            if (priceText.contains(".")) {
                // Example: "12.50" splits into tvPrice "12" and tvPriceWithDot ".50". Only the
                // first two parts are shown.
                val priceInfo: Array<String> = priceText.split(".").toTypedArray()
                with(binding.tvPrice) {
                    text = priceInfo[0]
                }
                with(binding.tvPriceWithDot) {
                    visibility = View.VISIBLE
                    text = ".${priceInfo[1]}"
                }
            } else {
                with(binding.tvPrice) {
                    text = priceText
                }
                with(binding.tvPriceWithDot) {
                    // Hidden so that a fraction from an earlier bind does not stay next to a
                    // whole-number amount.
                    visibility = View.GONE
                }
            }
        }
    }
}
