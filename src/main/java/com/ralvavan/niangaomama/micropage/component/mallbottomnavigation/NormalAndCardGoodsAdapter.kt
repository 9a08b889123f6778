/*
 * Lays out one micro-page section as a two-column staggered grid of regular goods, image cards and
 * recommended goods, all held in one list that starts from InfoData.dataList and grows through
 * update. Each row's type field picks a view type, the view type picks one of three holders, and
 * onBindViewHolder sends the holder to bindCard, bindGoods or bindRecommendGoods. Those bind
 * methods share helpers for titles, corner marks, exposure payloads and click records. Page
 * metadata and the load-more state come from per-fragment instances of HomePageNavBarDataCallback
 * and HomePageNavBarDataManager, looked up with fragment.toString() as the key. A scroll listener
 * registered in init asks for more data once the last row of this adapter becomes visible, and
 * passes the result to the callback's handleGoodsData.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color.parseColor
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean
import com.dorrotor.base_lib.exposure.view.contract.ExViewContract
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.net.goods.AllTypeGoodsBean
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.AmountUtils.changeF2Y
import com.dorrotor.base_lib.utils.AmountUtils.setPriceStyle
import com.dorrotor.base_lib.utils.LoginUtils.isLogin
import com.dorrotor.base_lib.utils.NumberFormatterUtils.formatNumToW2
import com.dorrotor.base_lib.utils.PictureUtils
import com.dorrotor.base_lib.utils.dimenToPx
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.showView
import com.dorrotor.base_lib.utils.showViews
import com.dorrotor.base_lib.widget.AlignCenterImageSpan
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutMallNavigationGoodsBinding
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutMallNavigationRecommandGoodsBinding
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemImageCornerBinding
import com.ralvavan.niangaomama.micropage.MicroPageFragment
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil.onMicroActionClick
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.bean.MicroNavBarBean
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.net.HomePageNavBarDataManager
import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView
import com.ralvavan.nicobox.R

/**
 * @Desc: 运营组件：普通商品、卡片和推荐商品共用的适配器
 *
 **/
class NormalAndCardGoodsAdapter(
    var context1: Context,
    var bean: InfoData,
    var navBarBean: MicroNavBarBean,
    var fragment: MicroPageFragment?
) :
    BaseMicroAdapter<MicroNavBarBean, RecyclerView.ViewHolder>(context1, navBarBean) {

    //加载更多数据的状态，避免重复执行
    var startSuccess = false
    /**
     * Pixel sizes resolved once in init; imageWidth is the column width that every image, card,
     * mark and title measurement below is derived from.
     */
    private val dimen8: Int
    private val dimen4: Int
    private val dimen12: Float
    private val horizontalSpace: Int
    private var rvPaddingHorizontal: Int
    private val imageWidth: Float

    //普通商品商品名称一行宽度
    private val productNameTvWidth: Float

    //列表数据，最终显示的数据
    private val dataList: MutableList<AllTypeGoodsBean>

    //小数点的相对大小
    private val smallDotTextSize: Int

    /**
     * Shared per fragment with the scroll listener; init copies its page name, index, id and type
     * into the base-class tracking fields.
     */
    private val homePageNavBarDataCallback: HomePageNavBarDataCallback
    /**
     * Decoded once in init; its width reserves title space in bindNewProductIcon and the same
     * bitmap is drawn as the leading image span there.
     */
    private val newProductIcon: Bitmap?
    private var isMember = false
    /**
     * Overwritten on every getComponentName call, so it holds the last tracking name computed.
     */
    private var componentName = ""
    /**
     * Two columns with an 8dp gap, 12dp side padding and 4dp top padding; the helper is also
     * stored in layoutHelper, whose range the scroll listener checks. parseColor throws
     * IllegalArgumentException if borderColor is non-empty but malformed.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = StaggeredGridLayoutHelper(2)
        layoutHelper.setHGap(horizontalSpace)
        layoutHelper.setPadding(rvPaddingHorizontal, dimen4, rvPaddingHorizontal, 0)
        layoutHelper.setBgColor(if (navBarBean.borderColor.isNotEmpty()) parseColor(navBarBean.borderColor) else parseColor("#FFF3F6FA"))
        this.layoutHelper = layoutHelper
        return layoutHelper
    }
    

    /**
     * Maps view types back to holders: only the card and recommend IDs are matched, so any other
     * view type, the goods ID included, gets a MicroGoodsVH. RecyclerView calls getItemViewType
     * before creating a holder, so the ID for any type in use is already fetched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeCard) {
            val binding =
                LibraryMicroLayoutRecyclerItemImageCornerBinding.inflate(
                    getLayoutInflater(), parent, false
                )
            CardVH(binding)
        } else if (viewType == typeRecommend) {
            val binding =
                LibraryMicroLayoutMallNavigationRecommandGoodsBinding.inflate(
                    getLayoutInflater(), parent, false
                )
            MicroRecommendGoodsVH(binding)
        } else {
            val binding =
                LibraryMicroLayoutMallNavigationGoodsBinding.inflate(
                    getLayoutInflater(), parent, false
                )
            MicroGoodsVH(binding)
        }
    }

    /**
     * Sizes are computed first because imageWidth and productNameTvWidth depend on them, and
     * addListener runs last because it reads bean and the adapter state.
     */
    init {
        dimen8 = dimenToPx(R.dimen.dimen_8dp).toInt()
        dimen4 = dimenToPx(R.dimen.dimen_4dp).toInt()
        dimen12 = dimenToPx(R.dimen.dimen_12dp)
        horizontalSpace = dimen8
        rvPaddingHorizontal = dimen12.toInt()
        // Column width is half of what the screen has left after both side paddings and the gap.
        // At 1080 px and density 3: padding 36, gap 24, so (1080 − 72 − 24) / 2 + 0.5 = 492.5, and
        // the title width below becomes 492.5 − 72 − 12 = 408.5.
        imageWidth =
            (ScreenUtils.getScreenWidth() - rvPaddingHorizontal * 2 - horizontalSpace) / 2F + 0.5f
        //图片宽度减去左右各12dp及4dp的间距
        productNameTvWidth =
            imageWidth - context1.resources.getDimensionPixelSize(R.dimen.dimen_12dp) * 2 - context1.resources.getDimensionPixelSize(
                R.dimen.dimen_4dp
            )
        dataList = ArrayList()
        // A 14dp dimension converted back to dp units with px2dip; this number is what every
        // setPriceStyle call receives for the decimal part.
        smallDotTextSize =
            ScreenUtils.px2dip(context.resources.getDimension(R.dimen.dimen_14dp))
        // Keyed by fragment.toString(), so all adapters built for the same fragment get the same
        // callback instance; the same key is used for HomePageNavBarDataManager throughout this
        // class.
        homePageNavBarDataCallback = HomePageNavBarDataCallback.getInstance(fragment.toString())
        newProductIcon = BitmapFactory.decodeResource(
            context1.resources, R.drawable.library_new_product_icon
        )
        pageName = homePageNavBarDataCallback.microPageName
        cIndex = homePageNavBarDataCallback.mCIndex
        pageId = homePageNavBarDataCallback.microPageId
        pageType = homePageNavBarDataCallback.appType
        // Clearing before seeding leaves dataList equal to the bean's list; orEmpty turns a null
        // list into zero rows.
        dataList.clear()
        dataList.addAll(bean.dataList.orEmpty())
        isMember = SharePreferenceUtils.Member.isMember()
        addListener()
        componentName = ""
    }

    /**
     * Nothing is registered unless needListen is true and bean.rv is non-null at construction; the
     * base recyclerView field is set either way.
     */
    private fun addListener() {
        recyclerView = bean.rv
        try {
            if (bean.needListen && bean.rv != null) {
                recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Checked on every scroll: once a load finishes needListen is false, so
                        // the listener stays attached but does nothing more.
                        if (bean.needListen) {
                            try {
                                //判断是否滚动到底部
                                val rvAdapter = recyclerView.adapter as DelegateAdapter
                                val lm =
                                    recyclerView.layoutManager as VirtualLayoutManager
                                val firstCompletelyVisibleItemPosition =
                                    lm.findFirstVisibleItemPosition()
                                val instance =
                                    HomePageNavBarDataCallback.getInstance(
                                        fragment.toString()
                                    )
                                // jump turns true once the first visible position passes
                                // recommendAdapterPos; with recommendAdapterPos 5, first visible 6
                                // gives true and 5 gives false.
                                instance.jump =
                                    firstCompletelyVisibleItemPosition > instance.recommendAdapterPos
                                val position = lm.findLastVisibleItemPosition()
                                // Finds the sub-adapter owning the last visible row; only a match
                                // with this adapter, compared by toString, may start a load.
                                val pair = rvAdapter.findAdapterByPosition(position)
                                val adapter = pair?.second as BaseMicroAdapter<*, *>?
                                if (adapter != null && this@NormalAndCardGoodsAdapter.toString() == adapter.toString()) {
                                    // range.upper is the last global position covered by this
                                    // adapter's layout helper, so the check below holds once its
                                    // last row is on screen.
                                    val lastPosition = adapter.layoutHelper.range.upper
                                    // startSuccess blocks a second request while one is running;
                                    // it is cleared only inside the load callback.
                                    if (position >= lastPosition && !startSuccess) {
                                        startSuccess = true
                                        val instance2 =
                                            HomePageNavBarDataManager.getInstance(
                                                fragment.toString()
                                            )
                                        showLoading(true)
                                        // Requests data for the manager's last month and tab. The
                                        // callback stops further listening, hides the loader, lets
                                        // handleGoodsData merge the data through rvAdapter, and
                                        // only then clears startSuccess.
                                        instance2.loadNavBarData(
                                            instance2.lastMonth,
                                            instance2.lastTabId
                                        ) { data ->
                                            bean.needListen = false
                                            showLoading(false)
                                            instance.handleGoodsData(
                                                context1,
                                                rvAdapter,
                                                recyclerView,
                                                navBarBean,
                                                data,
                                                this@NormalAndCardGoodsAdapter,
                                                fragment
                                            )
                                            startSuccess = false
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                // A failed cast or lookup, such as an adapter or layout manager of
                                // another type, is printed and that scroll event is ignored.
                                e.printStackTrace()
                            }
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces bean so later reads such as needListen see the new InfoData; with 20 rows and 10
     * new ones the notification covers positions 20 to 29.
     */
    fun update(infoData: InfoData) {
        bean = infoData
        val size = dataList.size
        dataList.addAll(infoData.dataList.orEmpty())
        // Appended items are inserted at the old size. Earlier rows are not rebound.
        notifyItemRangeInserted(size, dataList.size - size)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * View type IDs fetched lazily from HomePageNavBarDataCallback.getViewType; 0 marks an ID not
     * fetched yet.
     */
    private var typeGoods = 0
    private var typeCard = 0
    private var typeRecommend = 0

    /**
     * type 1 maps to goods, 2 to card and every other value, including type 0, to recommend. Each
     * ID is fetched at most once per adapter and then reused for all rows of that type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]
            .type) {
            1 -> {
                if (typeGoods == 0) {
                    typeGoods = HomePageNavBarDataCallback.getViewType()
                }
                typeGoods
            }

            2 -> {
                if (typeCard == 0) {
                    typeCard = HomePageNavBarDataCallback.getViewType()
                }
                typeCard
            }

            else -> {
                if (typeRecommend == 0) {
                    typeRecommend = HomePageNavBarDataCallback.getViewType()
                }
                typeRecommend
            }
        }
    }

    /**
     * Dispatch is by holder class; a holder that is neither CardVH nor MicroGoodsVH is cast to
     * MicroRecommendGoodsVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardVH) {
            bindCard(holder, position)
        } else if (holder is MicroGoodsVH) {
            val goodsBean = dataList[position]
            bindGoods(holder, position, goodsBean)
        } else {
            val goodsBean = dataList[position]
            bindRecommendGoods(holder as MicroRecommendGoodsVH, goodsBean)
        }
    }

    /**
     * Sizes the card to the column width, loads the image limited to that width, opens useUrlApp
     * on click and registers exposure for the card container.
     */
    private fun bindCard(holder: CardVH, position: Int) {
        val image = dataList[position].image
        val imageInfo = PictureUtils.handlerImageInfo(image)
        val layoutParams = holder.bind.containerCard.layoutParams
        layoutParams.width = imageWidth.toInt()
        // Height follows the image info: entries 400 and 600 with width 492 give 600 / 400 × 492 =
        // 738. A null result or a non-positive entry falls back to width / 0.6125, so 492 gives
        // 803.
        layoutParams.height =
            if (imageInfo != null
                && imageInfo[0] > 0
                && imageInfo[1] > 0
            ) {
                (imageInfo[1] / imageInfo[0].toFloat() * layoutParams.width).toInt()
            } else {
                (layoutParams.width / 0.6125).toInt()
            }
        holder.bind.containerCard.layoutParams = layoutParams
        MicroImageLoadUtil.load(
            context1, holder.bind.ivCell,
            AliOssPhotoUtils.limitWidthSize(
                image, imageWidth.toInt()
            )
        )
        // The click is recorded with position + 1 on the card container before the link is
        // followed.
        RxHelper.clickViews({
            recordExViewClick(
                position + 1,
                holder.bind.containerCard
            )
            H5LinkSkipper.newInstance().skip(dataList[position].useUrlApp)
        }, 1000, holder.itemView)
        initExposure(holder.bind.containerCard, dataList[position], position)
    }

    private fun bindGoods(holder: MicroGoodsVH, position: Int, goodsBean: AllTypeGoodsBean) {
        val instance = HomePageNavBarDataManager.getInstance(fragment.toString())
        MicroImageLoadUtil.load(
            context1, holder.bind.ivGoodsImage,
            AliOssPhotoUtils.limitWidthSize(
                goodsBean.pictures?.getOrNull(0), imageWidth.toInt()
            )
        )
        // The hot icon needs the hot tag and isNewTab true for the current tab, while
        // bindNewProductIcon needs isNewTab false, so the two icons depend on opposite tab
        // results.
        showView(
            holder.bind.ivHotIcon, goodsBean.showHotTag()
                    && instance.isNewTab(instance.mixDataBean.currentTabId)
        )
        // The overlay needs both the page's isShowMainImageSign flag and copy-writing data; the
        // same flag also hides the sale corner label and the limit-time row below.
        val showMark = data.isShowMainImageSign && goodsBean.copyWritingInfo != null
        if (navBarBean.saleCornerLabel.isBlank() || data.isShowMainImageSign) {
            holder.bind.ivGoodsSaleMark.visibility = View.GONE
        } else {
            holder.bind.ivGoodsSaleMark.visibility = View.VISIBLE
            MicroImageLoadUtil.load(
                context1, holder.bind.ivGoodsSaleMark,
                AliOssPhotoUtils.limitWidthSize(
                    navBarBean.saleCornerLabel, ScreenUtils.dp2px(40)
                )
            )
        }
        // True when the member price is to be shown; it then supplies realSellPrice and swaps
        // tvPayNumber for the member icon with tvPayNumber1.
        val wrapperPriceForNavbarGoods =
            holder.bind.viewMemberLinePrice.wrapperPriceForNavbarGoods(goodsBean, isMember)
        val realSellPrice =
            if (wrapperPriceForNavbarGoods) goodsBean.priceMap.memberPrice else goodsBean.sellPrice
        showViews(wrapperPriceForNavbarGoods, holder.bind.ivMemberIcon, holder.bind.tvPayNumber1)
        showViews(!wrapperPriceForNavbarGoods, holder.bind.tvPayNumber)
        val payNumber: String
        // Sales above 9999 become 已售 plus formatNumToW2; 1 to 9999 use the library_pay_number
        // format; zero or less hides all three sales views and blanks their text.
        if (goodsBean.sales > 9999) {
            payNumber = "已售" + formatNumToW2(goodsBean.sales)
        } else if (goodsBean.sales > 0) {
            payNumber =
                String.format(context1.getString(R.string.library_pay_number), goodsBean.sales)
        } else {
            showViews(
                false,
                holder.bind.tvPayNumber,
                holder.bind.tvPayNumber1,
                holder.bind.tvSoldCount
            )
            payNumber = ""
        }
        holder.bind.tvPayNumber.text = payNumber
        holder.bind.tvPayNumber1.text = payNumber
        holder.bind.tvSoldCount.text = payNumber
        //拼团价格 优先级最高
        if (goodsBean.groupBuyEntity != null && goodsBean.groupBuyEntity.groupPrice > 0) {
            // A group-buy entity whose groupPrice is 0 or less falls through to the login and
            // discount checks.
            setGroupBuyPrice(holder, goodsBean, realSellPrice)
        } else if (isLogin()) {
            //折后/券后价格
            if ((goodsBean.finalPriceType == 2
                        || goodsBean.finalPriceType == 3)
            ) {
                //红色标 黑卡
                showDiscountPriceView(holder, goodsBean, isMember)
            } else {
                //普通类型
                holder.bind.layoutNormalPrice.visibility = View.VISIBLE
                holder.bind.layoutDiscountPrice.visibility = View.GONE
            }
        } else {
            //普通类型
            holder.bind.layoutNormalPrice.visibility = View.VISIBLE
            holder.bind.layoutDiscountPrice.visibility = View.GONE
        }
        // mtvPrice always gets realSellPrice, whichever price layout ends up visible.
        setPriceStyle(
            holder.bind.mtvPrice, changeF2Y(
                realSellPrice
            ), smallDotTextSize
        )

        // The limit-time row needs timeLimitV2, a non-null priceMap and no main-image overlay.
        if (goodsBean.timeLimitV2
            && goodsBean.priceMap != null && !data.isShowMainImageSign
        ) {
            holder.bind.linLimitV2.visibility = View.VISIBLE
            var isShowOriginalPrice = true
            // The original price is hidden when the shown price would not be below it: for a
            // member with memberPrice above zero, when memberPrice exceeds
            // priceMap.originSellPrice; otherwise when sellPrice is at least that value. sellPrice
            // 5000 against 6000 keeps it; 6000 against 6000 hides it.
            if (goodsBean.priceMap == null ||
                if (isMember && goodsBean.priceMap.memberPrice > 0) goodsBean.priceMap.memberPrice > goodsBean.priceMap.originSellPrice
                else goodsBean.sellPrice >= goodsBean.priceMap.originSellPrice
            ) {
                isShowOriginalPrice = false
            }
            setPriceStyle(
                holder.bind.tvLimitv2Price, changeF2Y(
                    realSellPrice
                ), smallDotTextSize
            )

            if (isShowOriginalPrice) {
                holder.bind.tvLimitv2OriginalPrice.visibility = View.VISIBLE
                // The struck-through text is built from the bean's own originSellPrice.
                setUnderLineStyle(
                    holder.bind.tvLimitv2OriginalPrice,
                    changeF2Y(goodsBean.originSellPrice)
                )
            } else {
                holder.bind.tvLimitv2OriginalPrice.visibility = View.GONE
            }
        } else {
            holder.bind.linLimitV2.visibility = View.GONE
        }
        // Title formatting is cached on the bean by bindNewProductIcon, so the measuring work
        // happens once per bean.
        bindNewProductIcon(holder.bind.tvTitle, goodsBean, goodsBean.name)
        //标签 最多显示两个
        wrapLabel(goodsBean, holder)
        wrapCart(holder, goodsBean)
        // showMark from above decides whether the copy-writing overlay is filled or hidden.
        showMainImageMark(holder, goodsBean, showMark)
        showView(holder.bind.ivGoodsSold, goodsBean.needShowSoldOut())
        // Listeners are bound on every bind so they capture the current goodsBean and position of
        // a recycled holder.
        initClickListen(holder, goodsBean, position)
        initExposure(holder.bind.container, goodsBean, position)
    }

    /**
     * Shows a group buy in the discount layout: the large price is groupPrice, the small red text
     * is ¥ plus realSellPrice in the bold DIN font loaded from assets, the badge is the group-buy
     * card and the discount word is hidden.
     */
    private fun setGroupBuyPrice(
        holder: MicroGoodsVH,
        goodsBean: AllTypeGoodsBean,
        realSellPrice: Long
    ) {
        //普通类型
        holder.bind.layoutNormalPrice.visibility = View.GONE
        holder.bind.ivBlackCard.setImageDrawable(
            ContextCompat.getDrawable(
                context1, R.drawable.library_icon_group_buy_card
            )
        )
        holder.bind.ivBlackCard.visibility = View.VISIBLE
        holder.bind.tvDiscountText.visibility = View.GONE
        var priceTip =
            "¥" + changeF2Y(realSellPrice)
        holder.bind.tvDiscountNormalPrice.text = priceTip
        holder.bind.tvDiscountNormalPrice.setTextColor(parseColor("#ffff3c62"))
        holder.bind.tvDiscountNormalPrice.typeface =
            Typeface.createFromAsset(context.assets, "fonts/din_bold.otf")
        holder.bind.tvDiscountNormalPrice.visibility = View.VISIBLE
        setPriceStyle(
            holder.bind.tvDiscountPriceBig, changeF2Y(
                goodsBean.groupBuyEntity.groupPrice.toLong()
            ), smallDotTextSize
        )
        holder.bind.layoutDiscountPrice.visibility = View.VISIBLE
    }

    /**
     * Called only for finalPriceType 2 or 3 when logged in, replacing the normal price layout with
     * the discount one.
     */
    private fun showDiscountPriceView(
        holder: MicroGoodsVH,
        goodsBean: AllTypeGoodsBean,
        isMember: Boolean
    ) {
        holder.bind.layoutNormalPrice.visibility = View.GONE
        // A finalPrice of 0 or less is displayed as changeF2Y(1) instead.
        setPriceStyle(
            holder.bind.tvDiscountPriceBig, changeF2Y(
                if (goodsBean.finalPrice > 0) goodsBean.finalPrice else 1L
            ), smallDotTextSize
        )
        holder.bind.tvDiscountNormalPrice.visibility = View.GONE
        // 2 labels the price 折后 and 3 labels it 券后, matching the tracking names in getPriceType.
        if (goodsBean.finalPriceType == 2) {
            holder.bind.tvDiscountText.text = "折后"
        } else if (goodsBean.finalPriceType == 3) {
            holder.bind.tvDiscountText.text = "券后"
        }
        holder.bind.tvDiscountText.visibility = View.VISIBLE
        // Without the member badge the view is INVISIBLE rather than GONE, so its space stays in
        // the layout.
        if (isMember && goodsBean.priceMap.memberPrice > 0) {
            holder.bind.ivBlackCard.setImageDrawable(
                ContextCompat.getDrawable(
                    context1, R.drawable.library_icon_member_card
                )
            )
            holder.bind.ivBlackCard.visibility = View.VISIBLE
        } else {
            holder.bind.ivBlackCard.visibility = View.INVISIBLE
        }
        holder.bind.layoutDiscountPrice.visibility = View.VISIBLE
    }

    /**
     * Builds the title with one manual line break and an optional leading icon; bindGoods and
     * bindRecommendGoods both use it.
     */
    private fun bindNewProductIcon(tv: TextView, goodsBean: AllTypeGoodsBean, productName: String?) {
        val instance = HomePageNavBarDataManager.getInstance(fragment.toString())
        val showNewProductIcon =
            goodsBean.showNewProductIcon() && !instance.isNewTab(instance.mixDataBean.currentTabId)
        if (!productName.isNullOrBlank() && goodsBean.formatProductName.isNullOrBlank()) {
            val productNameBuilder = StringBuilder()
            if (showNewProductIcon) {
                // Placeholder for the icon span: one space before a name starting with 【, two
                // otherwise; the span covers only the first character.
                productNameBuilder.append(if (productName.startsWith("【")) " " else "  ")
            }
            // The running width starts at the icon width when the icon is shown; the placeholder
            // spaces are not measured.
            var strWidth = if (showNewProductIcon) newProductIcon!!.width.toFloat() else 0f
            var isNextLineStr = false
            for (i in productName.indices) {
                val c = productName[i]
                if (!isNextLineStr) {
                    strWidth += tv.paint.measureText(c.toString())
                    // When the running width reaches productNameTvWidth a newline goes in before
                    // the character that crossed it, and measuring stops. Icon 60, limit 408.5, 40
                    // px per character: eight characters give 380, the ninth gives 420, so
                    // characters one to eight stay on line one.
                    if (strWidth >= productNameTvWidth) {
                        productNameBuilder.append("\n")
                        isNextLineStr = true
                    }
                }
                productNameBuilder.append(c)
            }
            // Stored on the bean, so the loop above runs only while formatProductName is blank or
            // null.
            goodsBean.formatProductName = productNameBuilder.toString()
        }
        val formatProductName = goodsBean.formatProductName ?: ""
        if (showNewProductIcon) {
            if (!formatProductName.isNullOrBlank()) {
                val spannableString = SpannableStringBuilder(formatProductName)
                // The span over index 0 to 1 draws the icon bitmap in place of the first
                // placeholder space.
                spannableString.setSpan(
                    AlignCenterImageSpan(
                        context1, newProductIcon!!, 101
                    ), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                tv.text = spannableString
            }
        } else {
            tv.text = formatProductName
        }
    }

    /**
     * Fills the copy-writing overlay for either holder type, taking MicroGoodsVH views for goods
     * rows and the Recommend counterparts otherwise. When showMark is false only the top-left mark
     * and the overlay container are hidden.
     */
    private fun showMainImageMark(
        holder: RecyclerView.ViewHolder,
        goodsBean: AllTypeGoodsBean,
        showMark: Boolean
    ) {
        val isNormalGood = holder is MicroGoodsVH
        val ivMarkTopLeft =
            if (isNormalGood) (holder as MicroGoodsVH).bind.ivMarkTopLeft else (holder as MicroRecommendGoodsVH).bind.ivMarkTopLeftRecommend
        val markLay =
            if (isNormalGood) (holder as MicroGoodsVH).bind.markLay else (holder as MicroRecommendGoodsVH).bind.markLayRecommend
        if (showMark) {
            val copyWritingInfo = goodsBean.copyWritingInfo
            if (copyWritingInfo != null) {
                //左上角hot角标
                val hotMarkHolder = copyWritingInfo.imageForTopLeft
                // The top-left image is skipped when its URL is blank or the hot tag already
                // shows.
                if (hotMarkHolder.isNullOrBlank() || goodsBean.showHotTag()) {
                    ivMarkTopLeft.visibility = View.GONE
                } else {
                    ivMarkTopLeft.visibility = View.VISIBLE
                    val lp = ivMarkTopLeft.layoutParams
                    // A square sized to 29.33% of the column width; 492.5 gives 144 px, which is
                    // also the load width limit.
                    val imgSize = (imageWidth * 0.2933f).toInt()
                    lp.width = imgSize
                    lp.height = imgSize
                    ivMarkTopLeft.layoutParams = lp
                    MicroImageLoadUtil.load(
                        context, ivMarkTopLeft, AliOssPhotoUtils.limitWidthSize(
                            copyWritingInfo.imageForTopLeft, imgSize
                        )
                    )
                }
                //主图角标
                val ivMark = if (isNormalGood) (holder as MicroGoodsVH).bind.ivMark
                else (holder as MicroRecommendGoodsVH).bind.ivMarkRecommend
                markLay.visibility = View.VISIBLE
                // With no component background image the local mark drawable is set as background;
                // otherwise the remote image is loaded into ivMark.
                if (copyWritingInfo.bgImageForComponent.isNullOrBlank()) {
                    ivMark.setBackgroundResource(R.drawable.library_main_image_mark_bg)
                } else {
                    MicroImageLoadUtil.load(
                        context, ivMark, AliOssPhotoUtils.limitWidthSize(
                            copyWritingInfo.bgImageForComponent,
                            imageWidth.toInt()
                        )
                    )
                }
                val tvPredictDesc = if (isNormalGood) (holder as MicroGoodsVH).bind.tvPredictDesc
                else (holder as MicroRecommendGoodsVH).bind.tvPredictDescRecommend
                tvPredictDesc.setTextColor(copyWritingInfo.fontColorInt)
                if (copyWritingInfo.copyWriting.isNullOrBlank()) {
                    tvPredictDesc.text = "预估到手价"
                } else {
                    tvPredictDesc.text = copyWritingInfo.copyWriting
                }
                val tvPredictPriceUnit =
                    if (isNormalGood) (holder as MicroGoodsVH).bind.tvPredictPriceUnit else (holder as MicroRecommendGoodsVH).bind.tvPredictPriceUnitRecommend
                tvPredictPriceUnit.setTextColor(copyWritingInfo.fontColorInt)
                val tvPredictPrice =
                    if (isNormalGood) (holder as MicroGoodsVH).bind.tvPredictPrice else (holder as MicroRecommendGoodsVH).bind.tvPredictPriceRecommend
                tvPredictPrice.setTextColor(copyWritingInfo.fontColorInt)
                // A blank copy price is shown as 0, styled with the same decimal size as other
                // prices.
                setPriceStyle(
                    tvPredictPrice, if (copyWritingInfo.price.isNullOrBlank()) "0" else copyWritingInfo.price, smallDotTextSize
                )
                val tvPredictCountUnit =
                    if (isNormalGood) (holder as MicroGoodsVH).bind.tvPredictCountUnit else (holder as MicroRecommendGoodsVH).bind.tvPredictCountUnitRecommend
                // The unit label appears only when priceUnit has text, and then takes the shared
                // font color.
                if (copyWritingInfo.priceUnit.isNullOrBlank()) {
                    tvPredictCountUnit.visibility = View.GONE
                } else {
                    tvPredictCountUnit.visibility = View.VISIBLE
                    tvPredictCountUnit.text = copyWritingInfo.priceUnit
                    tvPredictCountUnit.setTextColor(copyWritingInfo.fontColorInt)
                }
                val tvSlogal1 =
                    if (isNormalGood) (holder as MicroGoodsVH).bind.tvSlogan1 else (holder as MicroRecommendGoodsVH).bind.tvSlogan1Recommend
                tvSlogal1.setTextColor(copyWritingInfo.fontColorInt)
                val tvSlogal2 =
                    if (isNormalGood) (holder as MicroGoodsVH).bind.tvSlogan2 else (holder as MicroRecommendGoodsVH).bind.tvSlogan2Recommend
                tvSlogal2.setTextColor(copyWritingInfo.fontColorInt)
                val tvSloganCenter =
                    if (isNormalGood) (holder as MicroGoodsVH).bind.tvSloganCenter else (holder as MicroRecommendGoodsVH).bind.tvSloganCenterRecommend
                tvSloganCenter.setTextColor(copyWritingInfo.fontColorInt)
                if (!copyWritingInfo.copyWritingForMarket1.isNullOrBlank() && !copyWritingInfo.copyWritingForMarket2.isNullOrBlank()) {
                    //双标语情况下，两条标语数据对调显示
                    tvSlogal1.visibility = View.VISIBLE
                    tvSlogal2.visibility = View.VISIBLE
                    tvSloganCenter.visibility = View.GONE
                    tvSlogal1.text = copyWritingInfo.copyWritingForMarket2
                    tvSlogal2.text = copyWritingInfo.copyWritingForMarket1
                } else if (!copyWritingInfo.copyWritingForMarket1.isNullOrBlank() || !copyWritingInfo.copyWritingForMarket2.isNullOrBlank()) {
                    //单标语为居中标语
                    tvSlogal1.visibility = View.GONE
                    tvSlogal2.visibility = View.GONE
                    tvSloganCenter.visibility = View.VISIBLE
                    // With a single slogan, whichever of the two texts is non-blank goes to the
                    // center view.
                    tvSloganCenter.text =
                        if (copyWritingInfo.copyWritingForMarket1.isNullOrBlank()) copyWritingInfo.copyWritingForMarket2 else copyWritingInfo.copyWritingForMarket1
                } else {
                    //没有标语时全部隐藏
                    tvSlogal1.visibility = View.GONE
                    tvSlogal2.visibility = View.GONE
                    tvSloganCenter.visibility = View.GONE
                }
            }
        } else {
            ivMarkTopLeft.visibility = View.GONE
            markLay.visibility = View.GONE
        }
    }

    /**
     * Builds the tracking payload from the page fields set in init plus this row's component name,
     * price type and slot number position + 1; recommend rows pass exposeIndex as position. The
     * payload is attached to exView through ExposureTracker.
     */
    private fun initExposure(exView: View, goodsBean: AllTypeGoodsBean, position: Int) {
        val builder = MicroPageExposureBean.Builder()
        builder.setMicro_page_name(pageName)
            .setMicro_page_id(pageId.toString())
            .setMicro_cindex(cIndex)
            .setComponent_name(getComponentName(goodsBean))
            .setMicro_component_type(navBarBean.type)
            .setPrice_type(getPriceType(goodsBean))
            .setMicro_cindex_background(navBarBean.trackFloorIndex)
            .setMicro_component_sindex(position + 1)
        // Goods rows of type 1 or 0 are filled by convertExposureBean; cards report their image
        // and link instead.
        if (goodsBean.type == 1
            || goodsBean.type == 0
        ) {
            builder.convertExposureBean(goodsBean)
        } else {
            builder.setExposure_content(goodsBean.image)
                .setExposure_content_link(goodsBean.useUrlApp)
        }
        ExposureTracker.newInstance().initExposureMicroView(exView, builder)
    }

    /**
     * Tracking label for discounted prices: type 2 gives 折后价 and type 3 券后价, each prefixed with 黑卡
     * for a member with memberPrice above zero; other types return null.
     */
    private fun getPriceType(goodsBean: AllTypeGoodsBean): String? {
        if (goodsBean.finalPriceType == 2) {
            return if (goodsBean.priceMap.memberPrice > 0 && isMember) "黑卡折后价" else "折后价"
        } else if (goodsBean.finalPriceType == 3) {
            return if (goodsBean.priceMap.memberPrice > 0 && isMember) "黑卡券后价" else "券后价"
        }
        return null
    }

    /**
     * Joins the callback's component name, the age label for lastMonth and the tab name for
     * lastTabId with underscores, so A, B and C give A_B_C, and type 0 rows get _拼接推荐模块 appended.
     * A missing map entry is concatenated as the text null.
     */
    private fun getComponentName(goodsBean: AllTypeGoodsBean): String {
        val instance = HomePageNavBarDataManager.getInstance(fragment.toString())
        componentName = homePageNavBarDataCallback.mComponentName + "_" + HomePageNavBarDataCallback.mapAges[instance.lastMonth] +
                "_" + instance.mapTabs[instance.lastTabId]?.tabName
        if (goodsBean.type == 0) {
            componentName += "_拼接推荐模块"
        }
        return componentName
    }

    /**
     * Shows at most two labels; with one, the second view is INVISIBLE, and with an empty or null
     * list the whole tag row is GONE.
     */
    private fun wrapLabel(goodsBean: AllTypeGoodsBean, holder: MicroGoodsVH) {
        val goodsLabel = goodsBean.goodsLabel
        if (goodsLabel != null) {
            if (goodsLabel.size == 1) {
                holder.bind.tagLay.visibility = View.VISIBLE
                holder.bind.tvLabel1.text = goodsLabel[0]
                holder.bind.tvLabel2.visibility = View.INVISIBLE
            } else if (goodsLabel.size >= 2) {
                holder.bind.tagLay.visibility = View.VISIBLE
                holder.bind.tvLabel2.visibility = View.VISIBLE
                holder.bind.tvLabel1.text = goodsLabel[0]
                holder.bind.tvLabel2.text = goodsLabel[1]
            } else {
                holder.bind.tagLay.visibility = View.GONE
            }
        } else {
            holder.bind.tagLay.visibility = View.GONE
        }
    }

    /**
     * Stores the button mode as the drawable level that initClickListen reads back: 1 for group
     * buy, 3 for add-to-cart, 2 for go-buy. Type 0 rows and rows with neither flag set hide the
     * button.
     */
    private fun wrapCart(holder: MicroGoodsVH, goodsBean: AllTypeGoodsBean) {
        if (goodsBean.type != 0) {
            if (goodsBean.groupBuyEntity != null) {
                holder.bind.imgCart.setImageLevel(1)
            } else {
                // When isShowCart() and isShowGoBuyBtn() both return 1, the cart mode is chosen.
                if (navBarBean.isShowCart() == 1) {
                    holder.bind.imgCart.setImageLevel(3)
                } else if (navBarBean.isShowGoBuyBtn() == 1) {
                    holder.bind.imgCart.setImageLevel(2)
                } else {
                    holder.bind.imgCart.visibility = View.GONE
                }
            }
        } else {
            holder.bind.imgCart.visibility = View.GONE
        }
    }

    /**
     * The item view records a click and opens the goods; the cart button records a cart click and
     * then acts on its drawable level.
     */
    private fun initClickListen(holder: MicroGoodsVH, goodsBean: AllTypeGoodsBean, position: Int) {
        RxHelper.clickViews({
            handlerClick(goodsBean)
            viewRecordExViewClick(position, holder.itemView, false, goodsBean)
        }, 1000, holder.itemView)
        val imgCart = holder.bind.imgCart
        RxHelper.clickViews({
            viewRecordExViewClick(position, holder.itemView, true, goodsBean)
            // Levels 1 and 2 open the goods like an item click, 3 hands the page data, goods and
            // button to microGoodsAddCartListener when it is set, and any other level does
            // nothing.
            val level = imgCart.drawable.level
            if (level == 1 || level == 2) {
                handlerClick(goodsBean)
            } else if (level == 3) {
                if (microGoodsAddCartListener != null) {
                    microGoodsAddCartListener.onClickAddCart(
                        data,
                        goodsBean,
                        imgCart
                    )
                }
            }
        }, 1000, imgCart)
    }

    /**
     * trackerAlias is set first so the click recorded by recordExViewClick carries the composite
     * component name.
     */
    private fun viewRecordExViewClick(
        pos: Int,
        clickView: View,
        clickCart: Boolean,
        goodsBean: AllTypeGoodsBean
    ) {
        navBarBean.trackerAlias = getComponentName(goodsBean)
        // For cart clicks on a view implementing ExViewContract, the exposure content becomes the
        // goods name plus _购物车按钮 before the click is recorded.
        if (clickCart && clickView is ExViewContract) {
            val viewData = (clickView as ExViewContract).viewData
            viewData.setExposure_content(goodsBean.name + "_购物车按钮")
        }
        recordExViewClick(pos, clickView)
    }

    //商品点击处理
    private fun handlerClick(goodsBean: AllTypeGoodsBean) {
        onMicroActionClick(this, goodsBean)
    }

    /**
     * Binds a recommend row: image, sold-out mark, title with the same cached formatting as goods
     * rows, optional subtitle, overlay, a MicroPriceTextView price pair and the click. Click
     * records and exposure use goodsBean.exposeIndex, not the adapter position.
     */
    private fun bindRecommendGoods(
        holder: MicroRecommendGoodsVH,
        goodsBean: AllTypeGoodsBean
    ) {
        MicroImageLoadUtil.load(
            context1, holder.bind.ivGoodsImageRecommend,
            AliOssPhotoUtils.limitWidthSize(
                goodsBean.pictures?.getOrNull(0), imageWidth.toInt()
            )
        )
        // Here ivGoodsSaleMarkRecommand follows needShowSoldOut, whereas in goods rows the sale
        // mark shows the corner label image.
        showView(holder.bind.ivGoodsSaleMarkRecommand, goodsBean.needShowSoldOut())
        val showMark = data.isShowMainImageSign && goodsBean.copyWritingInfo != null
        val productName = goodsBean.name
        val productSubName = goodsBean.subName
        val productNameString = productName
        holder.bind.tvTitle1Recommand.visibility =
            if (productNameString.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!productNameString.isNullOrBlank()) {
            bindNewProductIcon(holder.bind.tvTitle1Recommand, goodsBean, productNameString)
        }
        holder.bind.tvTitle2Recommand.visibility =
            if (productSubName.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!productSubName.isNullOrBlank()) {
            holder.bind.tvTitle2Recommand.text = goodsBean.subName
        }
        showMainImageMark(holder, goodsBean, showMark)
        try {
            // price2 shows originalPrice, but whether it appears depends on originSellPrice
            // exceeding sellPrice.
            holder.bind.mtvPriceRecommand.setParams(
                MicroPriceTextView.Params.Builder()
                    .highlightColor(-45224)
                    .price1(changeF2Y(goodsBean.sellPrice))
                    .price2(changeF2Y(goodsBean.originalPrice))
                    .showPrice2(goodsBean.originSellPrice > goodsBean.sellPrice)
                    .decimalNormal(true)
                    .build()
            )
            RxHelper.clickViews({
                val exposeIndex = goodsBean.exposeIndex
                viewRecordExViewClick(
                    exposeIndex,
                    holder.bind.containerRecommend,
                    false,
                    goodsBean
                )
                handlerClick(goodsBean)
            }, 1000, holder.itemView)
        } catch (e: Exception) {
            // An exception while setting the price or the click is printed, and the exposure below
            // is still registered.
            e.printStackTrace()
        }
        initExposure(holder.bind.containerRecommend, goodsBean, goodsBean.exposeIndex)
    }

    /**
     * Applies a StrikethroughSpan over the whole string; the limit-time row uses it for the
     * original price.
     */
    private fun setUnderLineStyle(tv: TextView, price: String) {
        val sp = SpannableString(price)
        sp.setSpan(StrikethroughSpan(), 0, price.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tv.text = sp
    }
}
