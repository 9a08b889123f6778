package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.cart.AddCartReq;
import com.dorrotor.base_lib.net.helper.RxHelper;

import io.reactivex.Observable;

/**
 * The mall's shop cart.
 */
public class ShopCartModel {

    /** Adds an item; the result (the server's count) arrives on the main thread. */
    public static Observable<Integer> addCart(AddCartReq req) {
        return ServiceFactory.getServiceFactory().getGoodsService().addCart(req)
                .compose(RxHelper.<Integer>handleResult())
                .compose(RxHelper.<Integer>io2MainThread());
    }

    /** How many items the user's cart holds, on the main thread. */
    public static Observable<Integer> queryShopCartNum() {
        return ServiceFactory.getServiceFactory().getGoodsService()
                .queryShopCartNum(new com.dorrotor.base_lib.net.req.base.VoidReq())
                .compose(RxHelper.<Integer>handleResult())
                .compose(RxHelper.<Integer>io2MainThread());
    }
}
