/*
 * Binds member-goods rows for the micro-page lists. Subclasses call the protected bind helpers for
 * each row, and those helpers read the settings this class pulls from data when it is built. The
 * layoutType value decides whether a price is rounded and which font size its integer part gets.
 * The click helpers send item and cart taps to the shared action handler and the add-cart
 * listener, and both record the click.
 */
package com.ralvavan.niangaomama.micropage.component.membergoods

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.dimenToPx
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.showView
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil
import com.ralvavan.nicobox.R

abstract class BaseMemberGoodsAdapter(
    context: Context, microMemberGoodsBean: MicroMemberGoodsBean
) : BaseMicroAdapter<MicroMemberGoodsBean, RecyclerView.ViewHolder>(
    context, microMemberGoodsBean
) {

    /**
     * These are read once from data at construction, and every bind helper reads them from here.
     */
    protected val goodListBean: List<GoodsBean> = data.list
    protected val goodsBaseInfo: GoodsBaseInfo = data.goodsBaseInfoObj
    private val priceData: PriceData = data.priceDataObj
    protected val checkedParams = priceData.checkedParams
    protected val preferentialMsg: PreferentialMsg = priceData.preferentialMsg
    /**
     * Pixel sizes are turned back into dip because setStyleNumber builds its AbsoluteSizeSpan with
     * dip set to true.
     */
    private val dp16 = ScreenUtils.px2dip(dimenToPx(R.dimen.dimen_16dp))
    private val dp17 = ScreenUtils.px2dip(dimenToPx(R.dimen.dimen_17dp))
    private val dp18 = ScreenUtils.px2dip(dimenToPx(R.dimen.dimen_18dp))
    private val dp19 = ScreenUtils.px2dip(dimenToPx(R.dimen.dimen_19dp))

    protected fun slide(): Boolean {
        return data.layoutType == 4
    }

    protected fun bindLeftMarkLabel(mMarkLabel: TextView, goodsBean: GoodsBean) {
        val originLabel = goodsBaseInfo.batchMarkLabel
        // The label is shown if either the batch label or the row's own label is non-empty. The
        // row's label wins over the batch label.
        showView(mMarkLabel, originLabel.isNotEmpty() || goodsBean.leftMarkLabel.isNotEmpty())
        mMarkLabel.text = if (goodsBean.leftMarkLabel.isEmpty()) originLabel else goodsBean.leftMarkLabel
    }

    protected fun bindPrice(tvPrice: TextView, goodsBean: GoodsBean) {
        var price = goodsBean.predictPrice
        //除了L1尺寸，其他全部四舍五入取整数
        if(data.layoutType!= 1 && price >=100){
            // Rounds to the nearest hundred. For example, 1234 becomes 1284/100 = 12, which gives
            // 1200, and 1250 gives 1300. Values below 100 are left as they are.
            price = ((price+50)/100).toInt()*100L
        }

        val dp = when (data.layoutType) {
            1 -> dp18
            2 -> dp19
            3 -> dp17
            else -> dp16
        }
        val strAll = AmountUtils.changeF2Y(price)
        // The bold part is the integer quotient, for example 1200 / 100 gives "12".
        val strBoldSize = (price / 100).toInt().toString()
        setStyleNumber(tvPrice, strAll, strBoldSize, dp)
    }

    fun setStyleNumber(tv: TextView, all: String, boldStr: String, boldSize: Int) {
        val style = SpannableString(all)
        // Spans are placed on the first match only. If boldStr is not found, the text is shown
        // without any styling.
        val start = all.indexOf(boldStr)
        if (start >= 0) {
            style.setSpan(AbsoluteSizeSpan(boldSize, true), start, start + boldStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            style.setSpan(StyleSpan(Typeface.BOLD), start, start + boldStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        tv.text = style
    }

    protected fun bindCover(cover: ImageView, goodsBean: GoodsBean) {
        // With no image, the old drawable is cleared, but the load is still called.
        if (goodsBean.image.isNullOrEmpty()) cover.setImageDrawable(null)
        MicroImageLoadUtil.load(context, cover, goodsBean.image)
    }

    protected fun initClickListener(
        itemView: View,
        shopCartView: ImageView?,
        position: Int,
        goodsBean: GoodsBean
    ) {
        RxHelper.clickViews({
            MicroNodeUtil.onMicroActionClick(this@BaseMemberGoodsAdapter, goodsBean)
            recordExViewClick(position, itemView)
        }, itemView)

        // cartResource is set before the listener runs, so the listener sees it. shopCartView may
        // be null.
        RxHelper.clickViews({
            goodsBean.cartResource = R.drawable.base_member_cart
            microGoodsAddCartListener?.onClickAddCart(data, goodsBean, shopCartView)
            recordExViewClick(position, itemView)
        }, shopCartView)

    }

    protected fun bindSoldOut(mSoldOut: ImageView, goodsBean: GoodsBean) {
        showView(mSoldOut, goodsBean.needShowSoldOut())
    }
}
