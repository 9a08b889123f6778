/*
 * Handles add-to-cart taps from micro-page goods components. onClickAddCart fetches the goods
 * detail and the user's new-user status together. It rejects goods that are off shelf, removed,
 * sold out or barred for this user. A single-SKU item is then added straight to the cart with a
 * flying cart-icon animation, and other items open a SKU selection dialog. addGoodsToCart sends
 * the cart request, refreshes the cart count and sends a tracking event. The presenter keeps the
 * last dialog selection between taps, the last new-user result, and the page title and channel
 * code set by its owner for requests and tracking.
 */
package com.ralvavan.niangaomama.micropage.shopcart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.model.ShopCartModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.cart.AddCartReq;
import com.dorrotor.base_lib.net.goods.GoodsDetailBean;
import com.dorrotor.base_lib.net.goods.GoodsDetailReq;
import com.dorrotor.base_lib.net.goods.GoodsNewUserReq;
import com.dorrotor.base_lib.net.goods.GoodsSkuBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.service.IMallService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.niangaomama.mall.sku.GoodsSelectionDialog;
import com.ralvavan.niangaomama.mall.sku.OnGoodsSelectedListener;
import com.ralvavan.niangaomama.mall.sku.bean.PropComboBean;
import com.ralvavan.niangaomama.micropage.core.MicroAdapterFactory;
import com.ralvavan.niangaomama.micropage.widget.MicroShopCartView;
import com.ralvavan.nicobox.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class MicroShopCartPresenter implements MicroShopCartContract.Presenter {

    public final MicroShopCartContract.View contractView;
    public final IMallService mallService;
    /**
     * Pixel size of the flying icon, converted once from 24dp. It is used for the icon's width and
     * height and for centring it.
     */
    private final int shopCartSize;
    private String channelCodeMall; // 商城带货来源
    private String pageTitle; // 微页面标题
    /**
     * Filled when the selection dialog closes with a selection, and reused only when
     * isCacheSelectionValid passes.
     */
    public GoodsDetailBean cacheGoodsSelection; // 缓存的选中的商品
    public PropComboBean cachePropComboSelection; // 缓存的选中的规格组合
    public int cacheCountSelection; // 缓存的选中的数量
    // -1 未知, 1 新用户, 2 非新用户
    private int goodsNewUserFlag = -1;

    public MicroShopCartPresenter(MicroShopCartContract.View contractView) {
        this.contractView = contractView;
        // Resolved through ARouter; addGoodsToCart checks it for null before refreshing the cart
        // count.
        mallService = ARouter.getInstance().navigation(IMallService.class);
        shopCartSize = ScreenUtils.dp2px(24);
    }

    public void setPageTitle(String pageName) {
        pageTitle = pageName;
    }

    @Override
    public void onClickAddCart(BaseMicroComponentBean componentBean, MicroGoodsBean microGoodsBean, View viewCart) {
        long userId = LoginUtils.getUserId();
        // zip waits for both requests, and the combiner keeps only the detail. The new-user result
        // reaches success through goodsNewUserFlag, which the map in goodsNewUserObservable sets
        // before zip emits. A failed detail request goes to fail, while a failed status request is
        // turned into -1 and does not.
        Observable.zip(goodsDetailBeanObservable(microGoodsBean.getGoodsId(), microGoodsBean.getActivityId()),
                goodsNewUserObservable(userId),
                (goodsDetailBean, flag) -> goodsDetailBean)
                .subscribe(new HttpRxObserver<GoodsDetailBean>(this + "onClickAddCart") {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(GoodsDetailBean goodsDetailBean) {
                        if (goodsDetailBean == null) {
                            return;
                        }

                        if (goodsDetailBean.isStatusOffShelves()) {
                            //商品下架
                            ToastUtils.toast("商品已下架");
                            return;
                        }

                        if (goodsDetailBean.isStatusRemoved()) {
                            //商品删除
                            ToastUtils.toast("商品已失效");
                            return;
                        }

                        if (goodsDetailBean.getStock() <= 0) {
                            //无库存
                            ToastUtils.toast("商品已售罄，正在努力备货中");
                            return;
                        }

                        //非新用户且是新用户专享商品
                        if (!isGoodsNewUser() && goodsDetailBean.getActivityJoinUser() == 1) {
                            ToastUtils.toast("仅限新用户购买");
                            return;
                        }


                        // A new user can still be stopped when the new-user goods has addCart 0.
                        if (isGoodsNewUser() && goodsDetailBean.getActivityJoinUser() == 1 && goodsDetailBean.getAddCart() == 0) {
                            ToastUtils.toast("该商品不支持加入购物车");
                            return;
                        }

                        // Routing by SKU count: 0 shows a toast, exactly 1 is added with count 1
                        // and no dialog, and more than 1 opens the selection dialog. Both add
                        // paths copy mixedPageId onto the detail because addGoodsToCart and the
                        // tracking read it from there.
                        int size = CollectionUtils.size(goodsDetailBean.getSkus());
                        if (size == 0) {
                            ToastUtils.toast("没有可选的SKU");
                        } else if (size == 1) {
                            GoodsSkuBean skuBean = goodsDetailBean.getSkus().get(0);
                            goodsDetailBean.mixedPageId = microGoodsBean.getMixedPageId();
                            addGoodsToCart(componentBean, goodsDetailBean, skuBean, 1);
                            // The animation starts right after the request is issued, not when it
                            // succeeds.
                            showAddGoodsCartAnim(viewCart, contractView.getAnimEndView(), microGoodsBean.getCartResource());
                        } else {
                            goodsDetailBean.mixedPageId = microGoodsBean.getMixedPageId();
                            showGoodsSelectionDialog(componentBean, goodsDetailBean);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Server errors show their own message; any other error shows a generic
                        // network toast.
                        if (e == null) {
                            return;
                        }

                        e.printStackTrace();
                        if (e instanceof ServerException) {
                            ToastUtils.toast(e.getMessage());
                        } else {
                            ToastUtils.toast("网络开小差,请稍后重试");
                        }
                    }
                });
    }

    public boolean isGoodsNewUser() {
        // Unknown (-1) and not-new (2) both return false.
        return goodsNewUserFlag == 1;
    }

    private Observable<Integer> goodsNewUserObservable(long userid) {
        // true becomes 1 and false becomes 2, stored in goodsNewUserFlag. onErrorReturn resets the
        // flag to -1 and emits -1, so an error here does not fail the zip.
        return ServiceFactory.getServiceFactory().getGoodsService().isNewUser(new GoodsNewUserReq(userid))
                .compose(RxHelper.handleResult())
                .map(isNewUser -> {
                    int value = isNewUser ? 1 : 2;
                    goodsNewUserFlag = value;
                    return value;
                })
                .onErrorReturn(throwable -> {
                    goodsNewUserFlag = -1;
                    return -1;
                });
    }

    private Observable<GoodsDetailBean> goodsDetailBeanObservable(long goodsId, long activityId) {
        GoodsDetailReq goodsDetailReq = new GoodsDetailReq();
        goodsDetailReq.setGoodsId(goodsId);
        goodsDetailReq.setActivityId(activityId);
        return ServiceFactory.getServiceFactory().getGoodsService().goodsDetail(goodsDetailReq)
                .compose(RxHelper.handleResult());
    }

    public void showGoodsSelectionDialog(BaseMicroComponentBean componentBean, GoodsDetailBean goodsDetailBean) {
        // Any exception while building or showing the dialog is printed and swallowed.
        try {
            Activity activity = contractView.getAttachActivity();
            // No dialog is opened for a destroyed activity.
            if (ActivityUtils.isDestroy(activity)) {
                return;
            }

            // The flag passed to the dialog is true only for components of type homePageNavBar. A
            // null type throws here and is caught below.
            final boolean isNavBar = componentBean.getType().equals("homePageNavBar");
            GoodsSelectionDialog dialog = new GoodsSelectionDialog(activity, isNavBar);
            // 显示已选择记忆:判断商品id以及sku规格是否一致
            if (isCacheSelectionValid(goodsDetailBean)) {
                // Otherwise the dialog opens with no preset combo and a count of 0.
                dialog.setGoods(goodsDetailBean, cachePropComboSelection, cacheCountSelection);
            } else {
                dialog.setGoods(goodsDetailBean, null, 0);
            }
            dialog.setCancelable(true);
            dialog.setOnGoodsSelectedListener(new OnGoodsSelectedListener() {
                @Override
                public void onHasSelectionDismiss(GoodsDetailBean goodsDetailBean, PropComboBean propComboBean,
                                                  int count) {
                    // Remembers the pick when the dialog closes with a selection, for the next
                    // dialog on goods with the same default SKU.
                    cacheGoodsSelection = goodsDetailBean;
                    cachePropComboSelection = propComboBean;
                    cacheCountSelection = count;
                }

                @Override
                public void onGoodsSelected(boolean isBuy, GoodsDetailBean selectGoodsBean,
                                            GoodsSkuBean selectSkuBean, int selectCount) {
                    // mixedPageId is copied from the bean the dialog was opened with onto the one
                    // it returns, because addGoodsToCart and the tracking read it from there.
                    selectGoodsBean.mixedPageId = goodsDetailBean.mixedPageId;
                    addGoodsToCart(componentBean, selectGoodsBean, selectSkuBean, selectCount);
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean isCacheSelectionValid(GoodsDetailBean goodsDetailBean) {
        // All four must hold: a cached goods with the same default SKU as this one, a cached
        // combo, and a count above zero. Example: a cache from goods A, opened again for goods B
        // with a different default SKU, is ignored and the dialog starts empty.
        return cacheGoodsSelection != null
                && cacheGoodsSelection.isSameDefaultSku(goodsDetailBean)
                && cachePropComboSelection != null
                && cacheCountSelection > 0;
    }

    public void clearCacheSelectionData() {
        // Dropping either reference is enough to fail isCacheSelectionValid, so the count is left
        // as it is.
        cacheGoodsSelection = null;
        cachePropComboSelection = null;
    }

    /**
     * @param componentBean 组件信息
     * @param goodsDetail   商品详情
     * @param skuBean       选中的sku
     * @param itemNum       购买数量
     */
    public void addGoodsToCart(BaseMicroComponentBean componentBean, GoodsDetailBean goodsDetail,
                               GoodsSkuBean skuBean, int itemNum) {
        String goodsPicture0 = goodsDetail.getPicture0();
        AddCartReq.Builder builder = new AddCartReq.Builder();
        // Both price snapshots use the SKU's app price. activityType is 2 when the goods has an
        // activity id above 0 and 1 otherwise; for example, activity id 0 gives 1.
        builder.goodsId(goodsDetail.getId())
                .skuId(skuBean.getId())
                .goodsNameSnapshot(goodsDetail.getName())
                .optionsSnapshot(skuBean.getOptionSnapshot())
                //商品价格
                .itemPriceSnapshot(skuBean.getAppPrice())
                .appPriceSnapshot(skuBean.getAppPrice())
                //商品图片
                .pictureUrlSnapshot(goodsPicture0)
                //商品活动类型
                .activityType(goodsDetail.getActivityId() > 0 ? 2 : 1)
                .itemNum(itemNum)
                .source(goodsDetail.getGoodsMallVO().getId())
                .jumpUrl(goodsDetail.getJumpUrl())
                .mixedPageId(goodsDetail.mixedPageId)
                .channelCode(channelCodeMall);
        // Only non-v2 goods send the activity id.
        if (!goodsDetail.isV2()) {
            builder.activityId(goodsDetail.getActivityId());
        }

        AddCartReq addCartReq = builder.build();
        ShopCartModel.addCart(addCartReq).subscribe(new HttpRxObserver<Integer>(this + "addGoodsToCart") {
            @Override
            public void start(Disposable d) {
            }

            @Override
            public void success(Integer addResult) {
                ToastUtils.toast("加入购物车成功");
                // After a successful add, the cart count is refreshed only when ARouter resolved
                // the mall service.
                if (mallService != null) {
                    mallService.updateShopCartNumber();
                }
                trackerAddToShoppingCart(componentBean, goodsDetail, skuBean, itemNum);
            }

            @Override
            public void fail(Throwable e) {
                // Only ServerException messages are shown; other errors are only printed.
                if (e == null) {
                    return;
                }

                e.printStackTrace();
                if (e instanceof ServerException) {
                    ToastUtils.toast(((ServerException) e).getMessage());
                }
            }
        });
    }

    public void showAddGoodsCartAnim(View startView, View shopCartView, int cartResource) {
        // Nothing is animated without both views, a view contract and a live activity.
        if (startView == null || shopCartView == null || contractView == null) {
            return;
        }

        Activity attachActivity = contractView.getAttachActivity();
        if (attachActivity == null || ActivityUtils.isDestroy(attachActivity)) {
            return;
        }

        Point startPoint = getViewLocationPoint(startView);
        Point endPoint = getViewLocationPoint(shopCartView);

        // The icon is added straight to the decor view, with margins taken from screen coordinates
        // so that it starts centred over startView. Example: a startView at (100, 500) sized
        // 80x80, with shopCartSize 72 px, gives leftMargin 100 + 40 - 36 = 104 and topMargin 500 +
        // 40 - 36 = 504.
        FrameLayout anchorView = (FrameLayout) attachActivity.getWindow().getDecorView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(shopCartSize, shopCartSize);
        layoutParams.leftMargin = startPoint.x + startView.getWidth() / 2 - shopCartSize / 2;
        layoutParams.topMargin = startPoint.y + startView.getHeight() / 2 - shopCartSize / 2;

        MicroShopCartView shopCartAnimView = new MicroShopCartView(attachActivity);
        // A cartResource of 0 falls back to the default cart icon.
        shopCartAnimView.setCartIcon(cartResource == 0 ? R.drawable.library_micro_icon_shopcart : cartResource);
        anchorView.addView(shopCartAnimView, layoutParams);
        //位移动画
        ObjectAnimator animator1X = ObjectAnimator.ofFloat(shopCartAnimView, "translationX", 0, endPoint.x - startPoint.x);
        animator1X.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator animator1Y = ObjectAnimator.ofFloat(shopCartAnimView, "translationY", 0, endPoint.y - startPoint.y);
        animator1Y.setInterpolator(new LinearInterpolator());
        //缩放动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(shopCartAnimView, "scaleX", 1f, 0.7f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(shopCartAnimView, "scaleY", 1f, 0.7f);

        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        animatorSet.playTogether(animator1X, animator1Y, scaleX, scaleY);//设置动画
        animatorSet.setDuration(700);
        animatorSet.start();
        // The listener is added after start but is still called when the animation ends, and it
        // takes the icon back out of the decor view.
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                anchorView.removeView(shopCartAnimView);
            }
        });
    }

    /**
     * 获取屏幕绝对坐标
     */
    private static Point getViewLocationPoint(View view) {
        int[] location = new int[2];
        // Fills location with the view's top-left corner in screen coordinates, x first.
        view.getLocationOnScreen(location);
        Point point = new Point();
        point.set(location[0], location[1]);
        return point;
    }

    // 添加到购物车埋点
    public void trackerAddToShoppingCart(BaseMicroComponentBean componentBean, GoodsDetailBean goodsDetail,
                                         GoodsSkuBean skuBean, int num) {
        // Any exception, such as a null category name, is printed and the event is dropped.
        try {
            MicroShopCartTrackBean mcsTrackBean = new MicroShopCartTrackBean();
            mcsTrackBean.setSource_page_name(pageTitle);
            mcsTrackBean.setMicropage_id(componentBean.getMicroPageId());
            mcsTrackBean.setSource_unit(MicroAdapterFactory.getInstance().getSourceUnit(componentBean));
            mcsTrackBean.setCommodity_id(String.valueOf(goodsDetail.getId()));
            // Prices are divided by 100f; for example, 1990 becomes 19.9.
            mcsTrackBean.setSell_price(goodsDetail.getSellPrice() / 100f);
            mcsTrackBean.setCommodity_name(goodsDetail.getName());
            mcsTrackBean.setSku_id(skuBean.getId());
            mcsTrackBean.setSku_name(skuBean.getOptionCode());
            mcsTrackBean.setHaitaomall(goodsDetail.isHaitaoMall());

            String categoryName = goodsDetail.getCategoryName();
            // Only a name with exactly three parts fills the category levels. "A-B-C" gives A, B
            // and C, while "A-B" leaves all three unset.
            String[] split = categoryName.split("-");
            if (split.length == 3) {
                mcsTrackBean.setCategory_1(split[0]);
                mcsTrackBean.setCategory_2(split[1]);
                mcsTrackBean.setCategory_3(split[2]);
            }
            mcsTrackBean.setCommodity_price(skuBean.getPrice() / 100f);
            mcsTrackBean.setSku_num(num);
            //获取混合页id
            if (!TextUtils.isEmpty(goodsDetail.mixedPageId)) {
                mcsTrackBean.setMixedPageId(goodsDetail.mixedPageId);
            }
            Tracker.MicroPage.addToShoppingCart(JSONUtils.toJSONObject(mcsTrackBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The channel code goes into every add-cart request, and it is null until this is called.
     */
    public void setChannelCodeMall(String channelCodeMall) {
        this.channelCodeMall = channelCodeMall;
    }

    public String getChannelCodeMall() {
        return channelCodeMall;
    }
}
