/*
 * Binds one recommended goods entry to a card: the first picture, the name and a sell price, then
 * either a member price tag or a struck-out original price, and a show-case status taken from the
 * count. The constructor inflates the layout and registers a click that records an exposure click
 * and passes the last bound goods to listener. init() must run before the card is clicked, because
 * the click reads the lateinit goodsList.
 */
package com.ralvavan.fushi.detail.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.solidfood.PriceMap
import com.dorrotor.base_lib.net.req.solidfood.QueryRecommendGoodsVo
import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.glide.GlideHelper
import com.ralvavan.fushi.widget.SolidFoodShowCase
import com.ralvavan.fushi.widget.VipPriceTag
import com.ralvavan.nicobox.R

class GoodsItemVH(
    inflate: LayoutInflater,
    viewParent: ViewGroup,
    val listener: RecommendGoodsListener
) :
        RecyclerView.ViewHolder(
                inflate.inflate(
                        R.layout.fushi_adapter_fushi_detail_good_item,
                        viewParent,
                        false
                )
        ) {

    private val ivGoodIcon: SolidFoodShowCase = itemView.findViewById(R.id.iv_recommend_good_icon)
    private val tvGoodName: TextView = itemView.findViewById(R.id.tv_recommend_good_name)
    private val tvGoodSellPrice: TextView = itemView.findViewById(R.id.tv_recommend_goods_sell_price)
    private val tvGoodOriginalPrice: TextView = itemView.findViewById(R.id.tv_recommend_goods_origin_price)
    private val tvGoodVipPrice: VipPriceTag = itemView.findViewById(R.id.tv_recommend_good_vip_price)

    private lateinit var goodsList: QueryRecommendGoodsVo

    init {
        RxHelper.clickViews({
            ExposureTracker.newInstance().exViewClick(itemView)
            listener.queryRecommendGood(goodsList)
        }, itemView)
    }

    fun init(goodsList: QueryRecommendGoodsVo) {
        // Destructuring is by position: priceMap, sellPrice and count are the third, fifth and
        // seventh components of QueryRecommendGoodsVo, so reordering its properties changes what
        // lands here.
        val (_, _, priceMap, _, sellPrice, _, count) = goodsList
        this.goodsList = goodsList
        val pictures = goodsList.pictures
        // Only the first picture is loaded, with a 1000 ms cross-fade; a null or empty list leaves
        // the image view as it was.
        if (pictures != null && pictures.isNotEmpty()) {
            Glide.with(itemView.context).load(pictures[0])
                    .apply(GlideHelper.getNormalOptions(itemView.context))
                    .transition(DrawableTransitionOptions.withCrossFade(1000)).into(ivGoodIcon)
        }
        tvGoodName.text = goodsList.name ?: ""

        bindSellPriceView(sellPrice)
        // The member price takes precedence: when its tag is shown the original price is hidden,
        // otherwise bindOriginalPriceView decides.
        if (!bindMemberPriceView(priceMap)) {
            bindOriginalPriceView(priceMap, sellPrice)
        } else {
            tvGoodOriginalPrice.visibility = View.INVISIBLE
        }

        // Only a count of exactly 0 gives status 1; null and any other count give status 0.
        if (count == null) {
            ivGoodIcon.setShowCaseStatus(0)
        } else {
            if (count == 0L) {
                ivGoodIcon.setShowCaseStatus(1)
            } else {
                ivGoodIcon.setShowCaseStatus(0)
            }
        }

    }

    /**
     * 绑定售卖价
     */
    private fun bindSellPriceView(sellPrice: Long?) {
        if (sellPrice == null) {
            tvGoodSellPrice.visibility = View.INVISIBLE
        } else {
            tvGoodSellPrice.visibility = View.VISIBLE
            tvGoodSellPrice.text = setSellPrice(AmountUtils.changeF2Y(sellPrice))
        }
    }

    private fun bindOriginalPriceView(priceMap: PriceMap?, sellPrice: Long?) {
        // Hidden when the original price is null or 0, or not above the sell price. For example, a
        // sell price of 1990 with an original of 2990 shows it, while 2990 with 2990 hides it; a
        // null sellPrice does not hide it.
        if (priceMap == null || priceMap.originSellPrice == null || 0L == priceMap.originSellPrice ||
                sellPrice != null && sellPrice >= (priceMap.originSellPrice ?: 0)
        ) {
            tvGoodOriginalPrice.visibility = View.INVISIBLE
            return
        }

        tvGoodOriginalPrice.visibility = View.VISIBLE
        try {
            tvGoodOriginalPrice.text = setOriginalPrice(AmountUtils.changeF2Y(priceMap.originSellPrice))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 绑定会员价
     */
    private fun bindMemberPriceView(priceMap: PriceMap?): Boolean {
        // The tag also needs SharePreferenceUtils.getUserMemberConfig() to return true; the return
        // value tells init() whether the tag is showing.
        if (priceMap == null || priceMap.memberPrice == null || 0L == priceMap.memberPrice || !SharePreferenceUtils.getUserMemberConfig()) {
            //没有会员价 隐藏会员价标识
            tvGoodVipPrice.visibility = View.INVISIBLE
            return false
        }

        //有会员价信息
        tvGoodVipPrice.visibility = View.VISIBLE
        try {
            tvGoodVipPrice.tvPrice.text = setMemberPrice(AmountUtils.changeF2Y(priceMap.memberPrice))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns true even if formatting threw, because the tag was already made visible.
        return true
    }

    private fun setMemberPrice(price: String): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder("￥")
        spannableStringBuilder.setSpan(AbsoluteSizeSpan(9, true), 0, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(price)
        // This span covers the whole text, so the symbol and the price both end up at 9sp.
        spannableStringBuilder.setSpan(AbsoluteSizeSpan(9, true), 0, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    private fun setOriginalPrice(price: String): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder("￥")
        spannableStringBuilder.append(price)
        // Starts at index 1 so the currency symbol is not struck: "12.50" becomes "￥12.50" with
        // only "12.50" crossed out.
        spannableStringBuilder.setSpan(StrikethroughSpan(), 1, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    private fun setSellPrice(price: String): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder("￥")
        // The end is exclusive, so the price appended next does not take this 12sp size.
        spannableStringBuilder.setSpan(AbsoluteSizeSpan(12, true), 0, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(price)
        // Size and color start at index 1, giving the digits 16sp in the fixed color while the
        // symbol keeps 12sp and the default color.
        spannableStringBuilder.setSpan(AbsoluteSizeSpan(16, true), 1, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#FF4F58")), 1, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

}
