/*
 * Turns a recipe goods item into a cart addition, a SKU picker dialog or a mall page jump.
 * handleAddShopCart fetches the goods detail and the user's new-user status together, then runs a
 * chain of checks; the first that fails shows a toast and stops. An item with a single SKU is
 * added at once, while several SKUs open GoodsSelectionDialog, which calls back into
 * addGoodsToCart or buyGoods. On dismiss the dialog stores its last selection, so reopening it for
 * the same goods restores that choice. goodsNewUserFlag and the three cache fields are state
 * shared across calls on one presenter instance.
 */
package com.ralvavan.fushi.widget

import android.app.Activity
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.ServerException
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.model.ShopCartModel
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.cart.AddCartReq
import com.dorrotor.base_lib.net.goods.GoodsDetailBean
import com.dorrotor.base_lib.net.goods.GoodsDetailReq
import com.dorrotor.base_lib.net.goods.GoodsNewUserReq
import com.dorrotor.base_lib.net.goods.GoodsSkuBean
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.solidfood.RecipeGoodsVO
import com.dorrotor.base_lib.service.IMallService
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.ralvavan.fushi.detail.FuShiDetailTracker
import com.ralvavan.niangaomama.mall.sku.GoodsSelectionDialog
import com.ralvavan.niangaomama.mall.sku.OnGoodsSelectedListener
import com.ralvavan.niangaomama.mall.sku.bean.PropComboBean
import com.ralvavan.nicobox.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class ShoppingCarBusinessPresenter(val activity:Activity) :
    ShoppingCarBusinessView.Presenter {
    /**
     * recipeId, sourceUnit and referPageName are set from outside and only read when reporting a
     * successful cart addition to FuShiDetailTracker.
     */
    var recipeId:Long = 0L
    var sourceUnit :String? = null
    var referPageName :String? = null
    /**
     * Holds -1 when unknown or after a failed query, 1 for a new user and 2 for a non-new user;
     * only 2 is reused without a request, so 1 and -1 are queried again on every add.
     */
    private var goodsNewUserFlag:Int = -1
    //缓存上次选择
    private var cacheGoodsSelection: GoodsDetailBean? = null
    /**
     * Last dialog selection, written when the dialog is dismissed and read only through
     * isCacheSelectionValid.
     */
    private var cachePropComboSelection: PropComboBean? = null
    private var cacheCountSelection = 0

    /**
     * Returns silently for a null item; a missing goodsId or activityId is sent as 0.
     */
    override fun handleAddShopCart(goodVO: RecipeGoodsVO?, animInAddCart: (() -> Unit)?) {
        goodVO ?: return

        val uid: Long = LoginUtils.getUserId()

        // zip emits only after both streams emit, so success reads an already updated flag; the
        // new-user stream never errors, so only a detail failure reaches fail.
        Observable.zip(
            goodsDetailBeanObservable(goodVO.goodsId ?: 0L, goodVO.activityId ?: 0L),
            goodsNewUserObservable(uid),
            BiFunction { t1: GoodsDetailBean, _: Int -> t1 }
        )
            .subscribe(object : HttpRxObserver<GoodsDetailBean>(activity, "$this" + "handleAddShopCart") {
                override fun start(d: Disposable) {

                }

                override fun success(detailBean: GoodsDetailBean) {
                    // Checks run in this order and the first match returns, so an item that is
                    // both off shelf and sold out reports off shelf.
                    if (detailBean.isStatusOffShelves) {
                        //商品下架
                        ToastUtils.toast("商品已下架")
                        return
                    }

                    if (detailBean.isStatusRemoved) {
                        //商品失效
                        ToastUtils.toast("商品已失效")
                        return
                    }

                    if (detailBean.stock <= 0) {
                        //商品已售罄
                        ToastUtils.toast("商品已售罄，正在努力备货中")
                        return
                    }

                    // activityJoinUser == 1 marks goods limited to new users: a non-new or unknown
                    // user is refused, and a new user is refused only when addCart is 0.
                    if (!isGoodsNewUser && detailBean.activityJoinUser == 1) {
                        //新人专享
                        ToastUtils.toast("仅限新用户购买")
                        return
                    }

                    if (isGoodsNewUser && detailBean.activityJoinUser == 1 && detailBean.addCart == 0) {
                        ToastUtils.toast("该商品不支持加入购物车")
                        return
                    }

                    if (CollectionUtils.size(detailBean.skus) == 0) {
                        ToastUtils.toast("没有可选的SKU")
                        return
                    }

                    // Virtual goods skip the cart and open the mall goods page built from the same
                    // goodsId and activityId.
                    if(detailBean.isVirtual){
                        //虚拟商品
                        ARouterEx.Mall.skipToMallPageByUrl(AppUrlAddress.getMallGoodsUrl(
                            goodVO.goodsId ?: 0L,
                            goodVO.activityId ?: 0L
                        )).navigation(activity)
                        return
                    }

                    var skus = detailBean.skus
                    // With one SKU there is nothing to choose, so one unit is added directly and
                    // the animation runs at once, before the add-cart request returns; the dialog
                    // path never calls animInAddCart.
                    if (skus.size == 1) {
                        val sku = skus[0]
                        addGoodsToCart(detailBean, sku, 1)
                        animInAddCart?.invoke()
                    } else {
                        showGoodsSelectionDialog(detailBean)
                    }
                }

                // ServerException messages are shown as they are; any other error gets a generic
                // network toast.
                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                    ToastUtils.toast(
                        if (throwable is ServerException) throwable.message else "网络开小差,请稍后重试"
                    )
                }

            })
    }

    private fun goodsDetailBeanObservable(goodsId: Long, activityId: Long): Observable<GoodsDetailBean> {
        val goodsDetailReq = GoodsDetailReq().also {
            it.goodsId = goodsId
            it.activityId = activityId
        }

        return ServiceFactory.getServiceFactory().goodsService.goodsDetail(goodsDetailReq)
            .compose(RxHelper.handleResult<GoodsDetailBean>())
    }

    private fun goodsNewUserObservable(uid: Long): Observable<Int> {
        // A known non-new user is answered locally; otherwise the server is asked and the answer
        // stored, 1 for true and 2 for false.
        return if (goodsNewUserFlag == 2) {
            Observable.just(goodsNewUserFlag).observeOn(AndroidSchedulers.mainThread())
        } else ServiceFactory.getServiceFactory().goodsService.isNewUser(
            GoodsNewUserReq(
                uid
            )
        ).compose(RxHelper.handleResult<Boolean>())
            .map({ newUser: Boolean ->
                goodsNewUserFlag = if (newUser) 1 else 2
                goodsNewUserFlag
            })
            .onErrorReturn({
                // A failed check resets the flag to unknown but still emits, so the zip proceeds
                // and isGoodsNewUser reads false.
                goodsNewUserFlag = -1
                goodsNewUserFlag
            })
    }

    val isGoodsNewUser: Boolean
        get() = goodsNewUserFlag == 1

    /**
     * Does nothing on a destroyed activity; any exception while building or showing the dialog is
     * only logged.
     */
    fun showGoodsSelectionDialog(detailBean: GoodsDetailBean) {
        try {
            if (ActivityUtils.isDestroy(activity)) {
                return
            }

            val dialog = GoodsSelectionDialog(activity,false)
            // Example: if the dialog for goods id 5 was dismissed with a combo and count 2,
            // reopening it for id 5 preselects them, while id 7 opens with no selection and count
            // 0.
            if (isCacheSelectionValid(detailBean)) {
                dialog.setGoods(detailBean, cachePropComboSelection, cacheCountSelection)
            } else {
                dialog.setGoods(detailBean, null, 0)
            }

            dialog.setUIStyle(
                Color.parseColor("#FF2266"),
                ContextCompat.getDrawable(
                    activity, R.drawable.fushi_detail_shop_dialog_ok_bg
                ),
                "加入购物车"
            )

            dialog.setCancelable(true)
            dialog.setOnGoodsSelectedListener(object : OnGoodsSelectedListener {
                override fun onGoodsSelected(
                    isAddCart: Boolean,
                    goods: GoodsDetailBean,
                    sku: GoodsSkuBean,
                    count: Int
                ) {
                    if (isAddCart) {
                        addGoodsToCart(goods, sku, count)
                    } else {
                        buyGoods(goods, sku, count)
                    }
                }

                // Stores whatever the dialog held at dismissal, nulls included, replacing the
                // earlier cache.
                override fun onHasSelectionDismiss(
                    goods: GoodsDetailBean?,
                    comboBean: PropComboBean?,
                    count: Int
                ) {
                    cacheGoodsSelection = goods
                    cachePropComboSelection = comboBean
                    cacheCountSelection = count
                }
            })

            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * All conditions must hold: cached goods with the same id, a non-null combo and a positive
     * count.
     */
    private fun isCacheSelectionValid(detailBean: GoodsDetailBean): Boolean {
        return cacheGoodsSelection != null
                && cacheGoodsSelection!!.id == detailBean.id
                && cachePropComboSelection != null
                && cacheCountSelection > 0
    }
    /**
     * 加入购物车
     */
    fun addGoodsToCart(goods: GoodsDetailBean, sku: GoodsSkuBean, itemNum: Int) {
        val picture0 = goods.getPicture0()

        // Both price snapshots take sku.appPrice; activityType is 2 when activityId is positive
        // and 1 otherwise.
        val builder = AddCartReq.Builder()
            .goodsId(goods.id)
            .skuId(sku.id)
            .goodsNameSnapshot(goods.name)
            .optionsSnapshot(sku.optionSnapshot)
            .itemPriceSnapshot(sku.appPrice)
            .appPriceSnapshot(sku.appPrice)
            .pictureUrlSnapshot(picture0)
            .itemNum(itemNum)
            .activityType(if (goods.activityId > 0) 2 else 1)
            .source(goods.getGoodsMallVO().id)
            .jumpUrl(goods.jumpUrl)

        // activityId is sent only for non-V2 goods, and then even when it is 0.
        if (!goods.isV2) {
            builder.activityId(goods.activityId)
        }

        val addCart = builder.build()

        // On success, after the toast and tracking, the mall service refreshes the cart count; if
        // the service is null, that refresh is skipped.
        ShopCartModel.addCart(addCart)
            .subscribe(object : HttpRxObserver<Int>(activity, "$this" + "addGoodsToCart") {
                override fun success(t: Int) {
                    ToastUtils.toast("加入购物车成功")
                    FuShiDetailTracker.onFuShiDetailAddCarSuccess(sourceUnit, referPageName, recipeId, goods, sku, itemNum)
                    val service = ARouter.getInstance().navigation(IMallService::class.java)
                    service?.updateShopCartNumber()
                }

                override fun start(d: Disposable) {
                }

                // Only a ServerException shows a toast; other failures are just logged.
                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                    if (throwable is ServerException) {
                        ToastUtils.toast(throwable.message)
                    }
                }
            })
    }
    /**
     * 弹窗直接购买商品check
     */
    fun buyGoods(goods: GoodsDetailBean, sku: GoodsSkuBean, count: Int) {
        // Example: goods id 5, SKU 9 and count 2 give the host plus
        // trade/check?id=5&skuId=9&num=2, followed by the fixed flags.
        val builder = StringBuilder()
        builder.append(AppUrlAddress.getAppHostUrl()).append("trade/check?")
        builder.append("id=").append(goods.id)
        builder.append("&skuId=").append(sku.id)
        builder.append("&num=").append(count)
        builder.append("&fromCart=false&couponId=max&virtualFlag=false&actionType=buy")

        // Unlike the cart request, activityId is appended only when it is positive as well as
        // non-V2.
        if (goods.activityId > 0 && !goods.isV2) {
            builder.append("&activityId=").append(goods.activityId)
        }
        ARouterEx.Mall.skipToMallPageByUrl(builder.toString())
            .navigation(activity)
    }

}
