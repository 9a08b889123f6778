/*
 * Binds one goods card per entry of a recipe's goods list inside the horizontal food-choose list.
 * Each bind registers an exposure view, loads the first picture, and chooses between a member
 * price, a struck original price or neither. Two click handlers are attached: the whole card
 * records the event and opens the goods page, and the cart icon adds the item through the shared
 * presenter and then plays a fly-to-cart animation toward `shopCartView`. Any exception during a
 * bind is printed and the card stays as far as it got.
 */
package com.ralvavan.fushi.detail.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.base.tourist.GuestEngine
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.yieldtrace.node_build.YNSolidFoodResult
import com.ralvavan.fushi.databinding.FushiAdapterFushiDetailFoodChooseItemBinding
import com.ralvavan.fushi.detail.FuShiDetailTracker
import com.ralvavan.fushi.widget.setMemberPrice
import com.ralvavan.fushi.widget.setOriginalPrice
import com.ralvavan.fushi.widget.RecipeGoodsListVO
import com.ralvavan.fushi.widget.ShoppingCartAnim
import com.ralvavan.fushi.widget.ShoppingCarBusinessPresenter
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil
import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView

class FoodChooseItemAdapter(var activity: Activity, var data: RecipeGoodsListVO?, var presenter: ShoppingCarBusinessPresenter?, @JvmField var shopCartView: View) : RecyclerView.Adapter<FoodChooseItemVH>() {

    var context: Context = activity

    /**
     * Snapshot of the goods taken at construction; later changes to `data` are not reflected, so
     * callers build a new adapter instead.
     */
    private var goodsList = data?.allGoodsVos ?: listOf()

    /**
     * Target image width in pixels, passed to the photo helper so it fetches a width-limited
     * image.
     */
    private var imageWidth = ScreenUtils.dp2px(115)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodChooseItemVH {
        val bind = FushiAdapterFushiDetailFoodChooseItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return FoodChooseItemVH(bind);
    }

    /**
     * An empty or missing list gives zero cards.
     */
    override fun getItemCount() = CollectionUtils.size(goodsList)

    override fun onBindViewHolder(holder: FoodChooseItemVH, position: Int) {
        try {
            val itemData = goodsList[position]
            FuShiDetailTracker.initFoodChooseExposureNativeView(holder.bind.exCard, itemData, position, data)
            // Only the first picture is shown; with no pictures the image view keeps whatever it
            // last displayed.
            if (itemData.pictures.isNullOrEmpty().not()) {
                MicroImageLoadUtil.load(context, holder.bind.ivGoodsImage, AliOssPhotoUtils.limitWidthSize(itemData.pictures?.get(0), imageWidth))
            }
            holder.bind.tvTitle1.text = itemData.goodsName ?: ""
            val p1 = MicroPriceTextView.Params.Builder()
                    .highlightColor(0xffff747c.toInt())
                    .price1(AmountUtils.changeF2Y(itemData.sellPrice))
                    .showPrice2(false).build()
            holder.bind.tvSellPrice.setParams(p1)

            val sellPrice = itemData.sellPrice
            val memberPrice = itemData.memberPrice
            val originPrice = itemData.originPriceActual
            // Member price shows only when present, member config is on, and it beats the sell
            // price (a null sell price counts as 0). Example: sell 1000, member 800 shows the
            // member row and hides the line price.
            if (memberPrice != null && SharePreferenceUtils.getUserMemberConfig() && memberPrice < (sellPrice ?: 0L)) {
                holder.bind.rlMember.visibility = View.VISIBLE
                holder.bind.tvMemberPrice.text = "¥${AmountUtils.changeF2Y(memberPrice)}".setMemberPrice(9)
                holder.bind.tvLinePrice.visibility = View.GONE
            } else {
                holder.bind.rlMember.visibility = View.GONE
                // Without a member price, a struck original price shows only when it exceeds the
                // sell price. Example: sell 1000, original 1200 shows it; original 1000 hides it.
                if (originPrice != null && (sellPrice ?: 0L) < originPrice) {
                    holder.bind.tvLinePrice.text = "¥${AmountUtils.changeF2Y(originPrice)}".setOriginalPrice(9)
                    holder.bind.tvLinePrice.visibility = View.VISIBLE
                } else {
                    holder.bind.tvLinePrice.visibility = View.GONE
                }
            }


            // Whole-card click; the extra 1500L argument is passed to RxHelper with the handler.
            // Missing goods or activity ids fall back to -1, a missing recipe id to 0.
            RxHelper.clickViews({
                //选购商品点击
                YNSolidFoodResult.SolidFoodDetail.recordRecipeDetailFoodChoose(data?.recipeVO, itemData)
                ARouterEx.Mall.skipToMallPageById(
                        itemData.goodsId ?: -1,
                        itemData.activityId ?: -1,
                        "辅食大全详情页",
                        "食材选购",
                        data?.recipeVO?.id ?: 0)
                        .navigation()
                ExposureTracker.newInstance().exViewClick(holder.bind.exCard)
            }, 1500L, holder.itemView)

            // Cart-icon click; the add goes through GuestEngine first, and the animation runs only
            // from the presenter's callback.
            RxHelper.clickViews({
                //加入购物车
                GuestEngine.pretreatmentMethod(3, {
                    presenter?.handleAddShopCart(itemData, {
                        // The animation is drawn on the activity's decor view, so it can travel
                        // from the card's cart icon to the page's cart view.
                        val decorView = (activity.window.decorView) as FrameLayout
                        ShoppingCartAnim.showAddGoodsToCartAnim(context, decorView, holder.bind.ivCart, shopCartView)
                    })
                })
            }, holder.bind.ivCart)
        } catch (e: Exception) {
            // Errors are swallowed so one bad item can't break the whole list.
            e.printStackTrace()
        }


    }
}
