/*
 * Shows one member-rights block that appears only after member info with a non-empty rights list
 * has arrived. The constructor installs a data executor that loads that info off the main thread
 * and hands it back through setMemberInfoData, which triggers a rebind. The bean's layout type is
 * fixed at construction and picks either a five-column grid of every right or a slider with five
 * rights per page. Both layouts share the background and title helpers and read the current info
 * field, so binding before the info arrives draws nothing.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorrotor.base_lib.bean.MicroMemberRightsItem
import com.dorrotor.base_lib.net.member.PersonalMemberBean
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.niangaomama.library.databinding.LibraryMicroMemberRightsAllBinding
import com.ralvavan.niangaomama.library.databinding.LibraryMicroMemberRightsSliderBinding
import com.ralvavan.niangaomama.micropage.blackcardcenter.view.MicroMemberRightsSliderIndicator
import com.ralvavan.niangaomama.micropage.blackcardcenter.viewmodel.MicroMemberRightsViewModel
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.nicobox.R

class MicroMemberRightsAdapter(
    context: Context,
    data: MicroMemberRightsBean?,
    val memberRightsStickyAdapter: MicroMemberRightsStickyAdapter?,
    personMemberBean: PersonalMemberBean?,
    private val model: MicroMemberRightsViewModel
) : BaseMicroAdapter<MicroMemberRightsBean, MicroMemberRightsViewHolder>(context, data) {
    private var info: MicroMemberInfoBean? = null
    /**
     * A layoutType of 1 picks the full grid. Any other value, including a null bean, picks the
     * slider, and the choice never changes for this adapter.
     */
    private val showType = if (data?.layoutType == 1) TYPE_ALL_SHOW else TYPE_SLIDER_SHOW
    /**
     * There is one shared decoration instance so bindRightsList can remove it before adding it
     * again, which stops spacing from piling up on each rebind.
     */
    private val itemDecoration = MicroMemberRightsItemDecoration(ScreenUtils.dp2px(10))

    init {
        asyncDataExecutor = MicroMemberRightsDataExecutor(this,memberRightsStickyAdapter,personMemberBean)
    }

    /**
     * The data executor calls this on success. Setting info lets getItemCount go from 0 to 1 when
     * the rights list is non-empty, and notifying forces the bind.
     */
    fun setMemberInfoData(info: MicroMemberInfoBean) {
        this.info = info
        notifyDataSetChanged()
    }

    fun getRecyclerView(): RecyclerView {
        return recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroMemberRightsViewHolder {
        return MicroMemberRightsViewHolder(
            if (showType == TYPE_ALL_SHOW) {
                LibraryMicroMemberRightsAllBinding.inflate(layoutInflater, parent, false)
            } else {
                LibraryMicroMemberRightsSliderBinding.inflate(layoutInflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: MicroMemberRightsViewHolder, position: Int) {
        // While info is null nothing is bound, which matches getItemCount reporting no rows.
        info?.let {
            when (showType) {
                TYPE_ALL_SHOW -> {
                    (holder.binding as LibraryMicroMemberRightsAllBinding).let {
                        showImageBg(it.ivBg, data.backgroundImage)
                        showTitle(it.title)
                        bindRightsList(it.recyclerView, info!!.rightList)
                    }
                }

                TYPE_SLIDER_SHOW -> {
                    (holder.binding as LibraryMicroMemberRightsSliderBinding).let {
                        showImageBg(it.ivBg, data.backgroundImage)
                        showTitle(it.title)

                        it.viewSliderVp.apply {
                            layoutParams.let {lp->
                                lp.height=ScreenUtils.dp2px(if (info!!.isMemberBoolean()) 85 else 100)
                                layoutParams=lp
                            }
                        }
                        it.apply {
                            viewSliderVp.model = model

                            //大于5条要做轮播
                            val list = info!!.rightList.windowed(5, 5, true)
                            val pagerAdapter = MicroMemberRightsSliderPagerAdapter(this@MicroMemberRightsAdapter,list)
                            it.viewSliderVp.setIndicator(
                                MicroMemberRightsSliderIndicator(
                                    context,
                                    indicatorContainer
                                )
                            )
                            pagerAdapter.setup(it.viewSliderVp)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The component is either absent or a single row, never more.
        return if (info?.rightList.isNullOrEmpty()) 0 else 1
    }

    private fun showImageBg(iv: ImageView, bgUrl: String?) {
        // With a blank URL the view keeps its layout background, and the bundled drawable is used
        // only when Glide fails to load the URL.
        if (!bgUrl.isNullOrBlank()) {
            Glide.with(iv).load(bgUrl).error(R.drawable.library_micro_member_rights_bg).into(iv)
        }
    }

    /**
     * The grid has five columns with nested scrolling turned off. The item adapter is rebuilt on
     * every bind and gets the bean's effectType plus card type and membership, which fall back to
     * 0 when info is null.
     */
    fun bindRightsList(recyclerView: RecyclerView,list: List<MicroMemberRightsItem>) {
        recyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@MicroMemberRightsAdapter.context, 5)
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
            MicroMemberRightsItemAdapter(
                this@MicroMemberRightsAdapter,
                list,
                data.effectType,
                info?.cardType ?: 0,
                info?.isMember ?: 0)
                .let { adapter ->
                    adapter.notifyDataSetChanged()
                    this.adapter = adapter
                }
        }
    }

    private fun showTitle(title: TextView) {
        info?.let { info->
            val sb = SpannableStringBuilder()
            // Card type 3 counts only rights whose rightsShowStatus is 1, while other card types
            // count every right. The count string is also the value of this if-expression and is
            // used below to find the span.
            val rightCount = if (info.cardType == 3) {
                sb.append("亲友卡·")
                info.rightList.count { it.rightsShowStatus == 1 }.toString()
                    .apply {sb.append(this).append("大权益") }
            } else {
                sb.append("会员专享·")
                info.rightList.size.toString().apply {sb.append(this).append("大权益") }
            }
            // Both branches append text, so this check always passes. The span sets the number to
            // 20dp; for example, in "会员专享·12大权益" indexOf("12") is 5, so the span covers 5 to 7,
            // and the prefix has no digits that could match first.
            if (sb.isNotEmpty()){
                sb.setSpan(
                    AbsoluteSizeSpan(20, true),
                    sb.indexOf(rightCount),
                    rightCount.length+sb.indexOf(rightCount),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                title.text=sb
            }
        }
    }

    companion object {
        private const val TYPE_ALL_SHOW = 101
        private const val TYPE_SLIDER_SHOW = 102
    }
}
