package com.ralvavan.niangaomama.micropage.listener;

import android.view.View;

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;

/**
 * A goods component's add-to-cart button was tapped (animStartView is where the fly-to-cart
 * animation starts).
 */
public interface MicroGoodsAddCartListener {
    void onClickAddCart(BaseMicroComponentBean microBean, MicroGoodsBean microGoods, View animStartView);
}
