package com.ralvavan.niangaomama.mall.sku;

import com.dorrotor.base_lib.net.goods.GoodsDetailBean;
import com.dorrotor.base_lib.net.goods.GoodsSkuBean;
import com.ralvavan.niangaomama.mall.sku.bean.PropComboBean;

/**
 * Hears the goods selection dialog: the selection kept when it closes, and the SKU and count
 * chosen to add or buy.
 */
public interface OnGoodsSelectedListener {

    void onHasSelectionDismiss(GoodsDetailBean goodsDetailBean, PropComboBean propComboBean, int count);

    void onGoodsSelected(boolean isBuy, GoodsDetailBean selectGoodsBean, GoodsSkuBean selectSkuBean, int selectCount);
}
