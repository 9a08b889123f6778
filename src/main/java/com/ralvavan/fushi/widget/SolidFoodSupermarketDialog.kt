/*
 * Shows a bottom dialog that lists a recipe's goods, food items first and then tool items, with a
 * cart icon and a count badge above the list. newInstance sets the data on fields and also stores
 * it as JSON in the arguments, and onCreate reads it back from there when the fields are empty.
 * onViewCreated styles the window and builds one presenter, which the list adapter uses for
 * add-to-cart clicks. The badge is updated by a query in onResume and by ShopCartNumberChangeEvent
 * through EventBus, and both paths end in updateShopCarNum. EventBus registration follows the
 * view: it starts in onCreateView and ends in onDestroyView.
 */
package com.ralvavan.fushi.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.base.tourist.GuestEngine
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.mall.ShopCartNumberChangeEvent
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.model.ShopCartModel
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.solidfood.RecipeGoodsVO
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.glide.GlideHelper
import com.dorrotor.base_lib.yieldtrace.node_build.YNSolidFoodResult
import com.ralvavan.fushi.databinding.FushiFragmentShopMallDialogBinding
import com.ralvavan.fushi.detail.FuShiDetailTracker
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SolidFoodSupermarketDialog : DialogFragment() {
    /**
     * Assigned in onCreateView, so any view access before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bind: FushiFragmentShopMallDialogBinding
    /**
     * Source for both list sections; when null, the adapter counts zero items and the list stays
     * empty.
     */
    var dialogListVO: RecipeGoodsListVO? = null
    var pageName: String? =  ""

    /**
     * Created only when a context exists in onViewCreated, and shared with the adapter for
     * add-to-cart calls.
     */
    var presenter: ShoppingCarBusinessPresenter? = null

    companion object {
        /**
         * Values are set on fields and kept in the arguments bundle too, from which a dialog
         * re-created by the system takes them.
         */
        fun newInstance(dialogListVO: RecipeGoodsListVO?,pageName:String?): SolidFoodSupermarketDialog {
            val dialog = SolidFoodSupermarketDialog()
            dialog.dialogListVO = dialogListVO
            dialog.pageName = pageName
            dialog.arguments = Bundle().apply {
                putString("dialogListVO", JSONUtils.toJSONString(dialogListVO))
                putString("pageName", pageName)
            }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment re-created by the system through its no-arg constructor has null fields, so
        // both values are read back from the arguments JSON. pageName is restored only together
        // with dialogListVO.
        if (dialogListVO == null) {
            dialogListVO = JSONUtils.parseObject(arguments?.getString("dialogListVO"), RecipeGoodsListVO::class.java)
            pageName = arguments?.getString("pageName")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registration happens before bind is assigned; the matching unregister is in
        // onDestroyView, so each view creation registers exactly once.
        EventBusX.register(this)
        bind = FushiFragmentShopMallDialogBinding.inflate(layoutInflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Anchors the window to the bottom at full width and content height with a 50% dim behind
        // it. The changed attributes are written back to the window so that they take effect.
        val window = dialog?.window
        dialog?.setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.BottomAnim)
        window?.setGravity(Gravity.BOTTOM)
        val params = window?.attributes
        params?.dimAmount = 0.5f
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        // Stays hidden until a count above zero arrives, which never happens for logged-out users
        // because refreshShopCarNum returns early.
        bind.tvShopCarNum.visibility = View.INVISIBLE
        bind.ivCarShopDialog.setOnClickListener { v: View? -> run {
            // The page title falls back to an empty string when the recipe or its title is
            // missing.
            val clickBean = CommonAppElementClickBean.Builder().pageTitle(dialogListVO?.recipeVO?.title?:"").pageName(pageName).elementName("食材清单弹窗_购物车")
            Tracker.App.appElementClick(clickBean)
            YNSolidFoodResult.SolidFoodDetail.recordRecipeDetailShopDialog(dialogListVO?.recipeVO)
            GuestEngine.pretreatmentMethod(3,
                { ARouterEx.Mall.skipToCart().navigation(context) }
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        // Without a context, nothing in this block runs: the presenter stays null and the list
        // gets no adapter.
        context?.let {
            presenter = ShoppingCarBusinessPresenter(requireActivity()).apply {
                sourceUnit = "辅食清单弹窗"
                referPageName = dialogListVO?.referPageName
                // A missing recipe id becomes 0L here and in the item click navigation.
                recipeId = dialogListVO?.recipeVO?.id ?: 0L
            }
            val layoutManager2 = VirtualLayoutManager(it)
            val delegateAdapter2 = DelegateAdapter(layoutManager2)
            delegateAdapter2.addAdapter(ShopMallItemAdapter(dialogListVO,
                presenter))
            bind.list.layoutManager = layoutManager2
            bind.list.adapter = delegateAdapter2
            // This decoration overrides nothing, so it adds no offsets or drawing.
            bind.list.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        // Re-queried on each resume, so the count is current again after returning from the cart
        // page.
        refreshShopCarNum()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusX.unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    private fun refreshShopCarNum() {
        // Logged out: no query is made, and the badge keeps whatever it showed before.
        if (!LoginUtils.isLogin()) {
            return
        }
        // The queried count goes through the same update path as the EventBus event.
        ShopCartModel.queryShopCartNum().subscribe(Consumer { shopCarNum: Int ->
            updateShopCarNum(shopCarNum)
        })
    }

    /**
     * MAIN thread mode lets the handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShopCartNumberChange(shopCartNumberChangeEvent: ShopCartNumberChangeEvent?) {
        if (shopCartNumberChangeEvent != null)
            updateShopCarNum(shopCartNumberChangeEvent.shopCartNumber)
    }

    /**
     * Example: 3 sets the text to "3" and shows the badge; 0 or less hides it and leaves the old
     * text in place.
     */
    fun updateShopCarNum(shopCarNum: Int) {
        if (shopCarNum > 0) {
            bind.tvShopCarNum.text = shopCarNum.toString()
        }
        bind.tvShopCarNum.visibility = when(shopCarNum > 0){
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
    }

    private inner class ShopMallItemAdapter internal constructor(
        private val data: RecipeGoodsListVO?,
        var presenter: ShoppingCarBusinessPresenter?
    ) : DelegateAdapter.Adapter<ShopMallItemVH>() {
        /**
         * Computed once in init from both list sizes, so later changes to the lists are not
         * counted.
         */
        private var goodsSize = 0
        override fun onCreateLayoutHelper(): LayoutHelper {
            return LinearLayoutHelper()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopMallItemVH {
            return ShopMallItemVH(
                LayoutInflater.from(
                    parent.context
                ), parent
            )
        }

        override fun onBindViewHolder(holder: ShopMallItemVH, position: Int) {
            // Positions map onto two lists. With 3 foods and 2 tools, positions 0–2 are foods at
            // index 0–2, and positions 3–4 are tools at index 0–1. Headers appear at position 0
            // and position 3.
            val foodSize = data?.foodGoodsVos?.size?:0
            val isFoodItem = position < foodSize
            val goodType: Int = if (isFoodItem) 1 else 2
            val index = if(isFoodItem) position else position - foodSize
            val goodVO = if (isFoodItem) {
                data?.foodGoodsVos?.get(index)
            } else {
                data?.toolsGoods?.get(index)
            }
            // With no foods, foodSize is 0, so position 0 is the first tool and carries the tools
            // header.
            val showCatelog = if(isFoodItem) position == 0 else position == foodSize
            holder.initItem(goodType, goodVO, showCatelog,index,data)
            // Clicking the item area records the ingredient click, opens the goods page (ids
            // default to -1L when the goods are null) and records an exposure click on the
            // container.
            RxHelper.clickViews({
                run {
                    YNSolidFoodResult.SolidFoodDetail.recordRecipeDetailShopDialogIngredient(dialogListVO?.recipeVO,goodVO)
                    ARouterEx.Mall.skipToMallPageById(
                        goodVO?.goodsId ?: -1L,
                        goodVO?.activityId ?: -1L,
                        "辅食大全详情页",
                        "辅食清单弹窗",
                        dialogListVO?.recipeVO?.id?:0L
                        ).navigation()
                    //添加曝光点击
                    val exposureTracker = ExposureTracker.newInstance()
                    exposureTracker.exViewClick(holder.exShopViewContainer)
                }
            }, holder.exShopViewContainer)
            RxHelper.clickViews({
                // Acts only when the button is selected, which initItem sets from canBuy(). After
                // a successful add, the callback re-queries the badge count.
                if (holder.ivAdd2Car.isSelected) {
                    GuestEngine.pretreatmentMethod(3,
                        {
                            presenter?.handleAddShopCart(goodVO) {
                                refreshShopCarNum()
                            }
                        }
                    )
                }
            }, holder.touchIvAdd2Car)
        }

        override fun getItemCount(): Int {
            return goodsSize
        }

        /**
         * Runs after the property initializer, so goodsSize ends up holding the summed size.
         */
        init {
            goodsSize = (data?.foodGoodsVos?.size?:0) + (data?.toolsGoods?.size?:0)
        }
    }

    /**
     * Looks up each view once per holder; initItem then rebinds them for every position.
     */
    private inner class ShopMallItemVH(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(inflater.inflate(R.layout.fushi_adapter_shop_mall_dialog_item, parent, false)) {
        val tvCatelog: TextView = itemView.findViewById(R.id.tv_catalog_shopmall_dialog)
        val ivGoodIcon: SolidFoodShowCase = itemView
                .findViewById(R.id.iv_cover_shopmall_dialog)
        val tvGoodName: TextView = itemView
                .findViewById(R.id.tv_title_shopmall_dialog)
        val tvMemberPrice: TextView = itemView
                .findViewById(R.id.tvMemberPrice)
        val tvSellPrice: TextView = itemView
                .findViewById(R.id.tv_sell_price_shopmall_dialog)
        val tvOriginalPrice: TextView = itemView
                .findViewById(R.id.tv_original_price_shopmall_dialog)
        val ivAdd2Car: ImageView = itemView
                .findViewById(R.id.ivAdd2Car)
        val touchIvAdd2Car: ImageView = itemView
                .findViewById(R.id.touchIvAdd2Car)
        val exShopViewContainer: FrameLayout = itemView.findViewById(R.id.ex_temp_container)
        /**
         * Not reset when initItem gets null goods, so a recycled holder keeps the previous item's
         * goodVO.
         */
        var goodType: Int? = null
        var goodVO: RecipeGoodsVO? = null

        fun initItem(
            goodType: Int?,
            goodsVO: RecipeGoodsVO?,
            showCatelog: Boolean,
            position: Int,
            recipeDataList: RecipeGoodsListVO?
        ) {
            this.goodType = goodType
            tvCatelog.visibility = if (showCatelog) View.VISIBLE else View.GONE
            // goodType 1 gives the "主料" header; any other value, including null, gives "所需工具".
            tvCatelog.text = if (goodType == null || goodType != 1) {
                "所需工具"
            } else {
                "主料"
            }
            // Exposure setup runs before the null check, so it also runs for null goods.
            FuShiDetailTracker.initGoodsDialogExposureNativeView(exShopViewContainer, goodType, goodsVO,position,recipeDataList)
            // Null goods return early and leave name, image, prices and the add button as last
            // bound.
            goodsVO?:let{
                return
            }
            goodVO = goodsVO
            val stockRecipe = goodsVO.stock
            val sellPrice = goodsVO.sellPrice
            val originPriceActual = goodsVO.originPriceActual
            val pictures = goodsVO.pictures
            val memberPrice = goodsVO.memberPrice
            tvGoodName.text = goodsVO.goodsName?:""
            Glide.with(itemView.context)
                    .load(pictures?.firstOrNull())
                    .apply(GlideHelper.getNormalOptions(itemView.context))
                    .into(ivGoodIcon)
            // Stock maps to a showcase status. Null, above 5 or negative gives 0, 0 gives 1, and
            // 1..5 gives 2 with the count; for example, stock 3 calls setShowCaseStatus(2, 3).
            when {
                stockRecipe == null -> {
                    ivGoodIcon.setShowCaseStatus(0)
                }
                stockRecipe == 0L -> { // 已抢光
                    ivGoodIcon.setShowCaseStatus(1)
                }
                stockRecipe in 1..5 -> { // 库存紧张
                    ivGoodIcon.setShowCaseStatus(2, stockRecipe.toInt())
                }
                else -> { // 库存正常
                    ivGoodIcon.setShowCaseStatus(0)
                }
            }
            // The member price needs the user config on and a value below sellPrice, with a null
            // sellPrice treated as 0. Example: member 900 and sell 1000 shows the member price and
            // removes the original price entirely (GONE).
            if (memberPrice != null && SharePreferenceUtils.getUserMemberConfig() && memberPrice < (sellPrice?:0L)) {
                tvMemberPrice.visibility = View.VISIBLE
                tvMemberPrice.text = setMemberPrice("黑卡¥" + AmountUtils.changeF2Y(memberPrice), 9)
                tvOriginalPrice.visibility = View.GONE
            } else {
                tvMemberPrice.visibility = View.GONE
                // Without a member price, the original price shows only when it exceeds the sell
                // price, e.g. sell 1000 and original 1200. Otherwise it becomes INVISIBLE, which
                // keeps its space.
                if (originPriceActual != null && (sellPrice?:0L) < originPriceActual) {
                    tvOriginalPrice.visibility = View.VISIBLE
                    tvOriginalPrice.text = setOriginalPrice("¥" + AmountUtils.changeF2Y(originPriceActual), 12)
                } else {
                    tvOriginalPrice.visibility = View.INVISIBLE
                }
            }
            // A null sell price hides the field but keeps its space.
            if (sellPrice != null) {
                tvSellPrice.visibility = View.VISIBLE
                tvSellPrice.text = setSellPrice("¥" + AmountUtils.changeF2Y(sellPrice), 12, 16)
            } else {
                tvSellPrice.visibility = View.INVISIBLE
            }
            // This selected state is the only gate on the add-to-cart click handler.
            ivAdd2Car.isSelected = goodsVO.canBuy()
        }

    }
}
