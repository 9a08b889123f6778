package com.ralvavan.niangaomama.micropage.shopcart;

import android.app.Activity;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;

/**
 * Adding a micro page's goods to the shop cart: the presenter loads the goods, asks for its options
 * and adds it; the view gives the screen and the cart icon that the add animation flies to.
 */
public interface MicroShopCartContract {

    interface View {
        android.view.View getAnimEndView();

        Activity getAttachActivity();
    }

    interface Presenter {
        void onClickAddCart(BaseMicroComponentBean componentBean, MicroGoodsBean microGoodsBean, android.view.View viewCart);
    }
}
