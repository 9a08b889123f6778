/*
 * Shows a goods list from a category recommendation request as a single column or as a two-column
 * grid, depending on the bean's column value. MicroCategoryAlgoExecutor fills
 * categoryAlgoGoodsBean and then refreshes the whole adapter; until that happens the item count is
 * zero. Each bind first fills the image, the text, the price and the cart views. After that it
 * wires the exposure and click tracking. In two-column mode it then forces a fixed card size. The
 * cart button stores its meaning as a drawable level in bindCart, and initClickListen reads that
 * level back when the button is clicked.
 */
package com.ralvavan.niangaomama.micropage.component.categoryalgo

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.micropage.IMicroNodeBean
import com.dorrotor.base_lib.micropage.MicroGoodsBean
import com.dorrotor.base_lib.net.goodscategoryalgo.CategoryAlgoGoodsBean
import com.dorrotor.base_lib.net.goodscategoryalgo.Goods
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.NumberFormatterUtils
import com.dorrotor.base_lib.utils.RegularFilterUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil
import com.ralvavan.nicobox.R

class MicroCategoryAlgoAdapter(
    private val context1: Context,
    data1: MicroCategoryAlgoBean
) : BaseMicroAdapter<MicroCategoryAlgoBean, ColumnParentViewHolder>(context1, data1) {

    /**
     * View type constants; getItemViewType gives every position the same type, chosen only by
     * data.column.
     */
    private val typeOneColumn = 1
    private val typeTwoColumn = 2

    /**
     * Pixel height of the card outside the image, added to the image width in adjustItemHeight.
     */
    private val otherHeight = context1.resources.getDimension(R.dimen.dimen_102dp)
    /**
     * Half of the screen width left after subtracting 32dp, which equals the grid's 12dp left and
     * right padding plus its 8dp gap; the +0.5 rounds it. Example: at 1080px wide with
     * dp2px(32)=96, (1080-96)/2+0.5=492.5, which becomes 492.
     */
    private val twoColumnImageWidth = ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(8 * 2 + 8 * 2)) / 2f + 0.5f).toInt()

    /**
     * Stays null until the executor's request succeeds.
     */
    private var categoryAlgoGoodsBean: CategoryAlgoGoodsBean? = null

    init {
        // The executor writes its result back through setCategoryAlgoGoodsBean.
        setAsyncDataExecutor(MicroCategoryAlgoExecutor(this))
    }

    override fun onCreateLayoutHelper(): LayoutHelper {

        // Blanks are removed before validation, and Color.parseColor runs only on a value that
        // passes colorValidate, because it throws on bad input; anything else falls back to the
        // fixed light color.
        val borderColor = RegularFilterUtils.replaceAllBlank(data.borderColor)
        val color = if (RegularFilterUtils.colorValidate(borderColor))
            Color.parseColor(borderColor)
        else Color.parseColor("#FFF3F6FA")

        // Only column 1 gives a linear list; every other value, including 0 or 3, gives the
        // two-span grid.
        if (data.column == typeOneColumn) {
            val linearLayoutHelper = LinearLayoutHelper()
            linearLayoutHelper.setPadding(ScreenUtils.dp2px(12), ScreenUtils.dp2px(8), ScreenUtils.dp2px(12), ScreenUtils.dp2px(4))
            linearLayoutHelper.setBgColor(color)
            layoutHelper = linearLayoutHelper;
            return layoutHelper
        } else {
            val staggeredGridLayoutHelper = GridLayoutHelper(2)
            // With auto-expand off, a lone item in the last row keeps its single-span width
            // instead of stretching across the row.
            staggeredGridLayoutHelper.setAutoExpand(false)
            staggeredGridLayoutHelper.setPadding(ScreenUtils.dp2px(12), ScreenUtils.dp2px(8), ScreenUtils.dp2px(12), ScreenUtils.dp2px(4))
            staggeredGridLayoutHelper.setHGap(ScreenUtils.dp2px(8))
            staggeredGridLayoutHelper.setBgColor(color)
            layoutHelper = staggeredGridLayoutHelper
            return layoutHelper
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnParentViewHolder {
        // The view type comes from getItemViewType, so one adapter never mixes the two layouts.
        if (viewType == typeOneColumn) {
            val view = layoutInflater.inflate(R.layout.library_micro_layout_category_algo_one_column, parent, false)
            return ColumnParentViewHolder(view)
        } else {
            val view = layoutInflater.inflate(R.layout.library_micro_layout_category_algo_two_column, parent, false)
            return ColumnParentViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ColumnParentViewHolder, position: Int) {

        // The cast in initClickListen needs every Goods here to be a MicroGoodsBean at runtime, or
        // it throws ClassCastException.
        val goodsBean = goodsList!![position]

        //图片
        bindGoodsImage(holder, position)

        //其他信息
        bindOthers(holder, position)

        //价格
        bindPrice(holder, position)

        //购物车
        bindCart(holder, position)

        //点击监听
        initClickListen(holder, position, goodsBean as MicroGoodsBean)

        // In two-column mode the card size is set by hand after binding, so every card in the grid
        // matches the image width.
        if (getItemViewType(position) == typeTwoColumn) {
            adjustItemHeight(holder.itemView)
        }
    }

    /**
     * algoId is copied onto the goods on every bind, so both exposure and click handling carry the
     * algorithm id of the current response.
     */
    private fun initClickListen(holder: ColumnParentViewHolder, position: Int, goodsBean: MicroGoodsBean) {
        goodsBean.algoId = categoryAlgoGoodsBean?.algorithmId
        initExposure(position, goodsBean as IMicroNodeBean, holder.itemView)

        RxHelper.clickViews({
            handlerClick(goodsBean)
            recordExViewClick(position, holder.itemView)
        }, holder.itemView)

        val goodsCartView = holder.goodsCart

        RxHelper.clickViews({
            recordExViewClick(position, holder.itemView)

            // The level was set in bindCart: 1 for group buy and 2 for go-buy both open the goods
            // like a card click, and 3 adds to the cart through the listener. Any other level only
            // records the click.
            val level = goodsCartView.drawable.level

            if (level == 1 || level == 2) {
                handlerClick(goodsBean)
            } else if (level == 3) {
                microGoodsAddCartListener?.onClickAddCart(data, goodsBean, goodsCartView)
            }

        }, goodsCartView)
    }

    private fun handlerClick(goodsBean: MicroGoodsBean) {

        // Card clicks and cart levels 1 and 2 share this path, so they lead to the same action.
        MicroNodeUtil.onMicroActionClick(this, goodsBean)
    }

    private fun bindCart(holder: ColumnParentViewHolder, position: Int) {
        val goodsBean = goodsList!![position]
        // Visibility is reset first, because a recycled holder may still be GONE from an earlier
        // item.
        holder.goodsCart.visibility = View.VISIBLE

        //goGroupBuy团购拼团
        if (goodsBean.groupBuyEntity != null) {
            //去拼团
            holder.goodsCart.setImageLevel(1)

        } else {
            // A group-buy entity outranks both flags; otherwise the cart flag wins over go-buy,
            // and with neither flag set the button is hidden.
            if (data.isShowCart == 1) {

                // 添加购物车
                holder.goodsCart.setImageLevel(3)

            } else if (data.isShowGoBuyBtn == 1) {
                // 去购买
                holder.goodsCart.setImageLevel(2)

            } else {

                holder.goodsCart.visibility = View.GONE
            }
        }
    }

    private fun bindPrice(holder: ColumnParentViewHolder, position: Int) {
        val goods = goodsList[position]

        // sellPrice is turned into display text by AmountUtils.changeF2Y; the bold paint flag is
        // set again on each bind.
        val price = AmountUtils.changeF2Y(goods.sellPrice)
        holder.goodsPrice.text = price
        holder.goodsPrice.paint.isFakeBoldText = true

        //会员价
        holder.goodsMemberPrice.wrapperPriceForNavbarGoods(goods as MicroGoodsBean, false)
    }

    private fun bindOthers(holder: ColumnParentViewHolder, position: Int) {
        val goods = goodsList[position]

        holder.goodsVideoTag.visibility = if (goods.showVideoTag()) View.VISIBLE else View.GONE

        holder.goodsTitle.text = goods.name


        val goodsLabelList = goods?.goodsLabel
        // INVISIBLE rather than GONE keeps the space of the label row, so cards without labels
        // line up with the others. Only the first two labels are ever shown.
        if (goodsLabelList != null) {
            if (goodsLabelList.size == 1) {
                holder.goodsLabel1.visibility = View.VISIBLE
                holder.goodsLabel2.visibility = View.INVISIBLE

                holder.goodsLabel1.text = goodsLabelList[0]
            } else if (goodsLabelList.size >= 2) {
                holder.goodsLabel1.visibility = View.VISIBLE
                holder.goodsLabel2.visibility = View.VISIBLE

                holder.goodsLabel1.text = goodsLabelList[0]
                holder.goodsLabel2.text = goodsLabelList[1]
            } else {
                holder.goodsLabel1.visibility = View.INVISIBLE
                holder.goodsLabel2.visibility = View.INVISIBLE
            }
        } else {
            holder.goodsLabel1.visibility = View.INVISIBLE
            holder.goodsLabel2.visibility = View.INVISIBLE
        }

        //销量
        if (goods.sales > 9999) {
            holder.goodsPayNumber.visibility = View.VISIBLE
            holder.goodsPayNumber.text = "已售" + NumberFormatterUtils.formatNumToW2(goods.sales)
        } else if (goods.sales > 0) {
            holder.goodsPayNumber.visibility = View.VISIBLE
            holder.goodsPayNumber.text = String.format(context1.getString(R.string.library_pay_number), goods.sales)
        } else {
            holder.goodsPayNumber.visibility = View.INVISIBLE
        }
    }

    private fun bindGoodsImage(holder: ColumnParentViewHolder, position: Int) {

        //图片
        var imageWidth: Int
        // One column asks for a 126dp image, and two columns ask for the computed half width.
        if (getItemViewType(position) == typeOneColumn) {
            imageWidth = ScreenUtils.dp2px(126)
        } else {
            imageWidth = twoColumnImageWidth
        }

        // The first picture is used; if pictures is null or empty, a null URL is passed on.
        MicroImageLoadUtil.load(context, holder.goodsImage, AliOssPhotoUtils.limitWidthSize(goodsList[position].pictures?.getOrNull(0), imageWidth))
    }

    private fun adjustItemHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.width = twoColumnImageWidth
        // Example: a width of 492 plus a 102dp otherHeight of 306px at density 3 gives a 798px
        // card height.
        layoutParams.height = twoColumnImageWidth + otherHeight.toInt()
        view.layoutParams = layoutParams
    }

    override fun getItemCount(): Int {
        // Reads the same source as goodsList, so the item count and the indexed list always agree.
        return categoryAlgoGoodsBean?.goodsList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (data.column == 1) typeOneColumn else typeTwoColumn
    }

    fun setCategoryAlgoGoodsBean(bean: CategoryAlgoGoodsBean) {
        // Only stores the bean; the caller must call notifyDataSetChanged itself, as the executor
        // does.
        categoryAlgoGoodsBean = bean
    }

    val goodsList: List<Goods>
        get() = if (categoryAlgoGoodsBean != null) {
            categoryAlgoGoodsBean!!.goodsList ?: ArrayList()
        } else ArrayList()
}
