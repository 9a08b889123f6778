package com.ralvavan.fushi.widget

import com.dorrotor.base_lib.net.req.solidfood.RecipeGoodsVO

/** Adding a recipe's goods to the mall cart from the detail page and its goods dialog. */
interface ShoppingCarBusinessView {
    interface Presenter {
        /** Adds one goods to the cart (or opens its SKU choice); [animInAddCart] runs after a direct add. */
        fun handleAddShopCart(goodVO: RecipeGoodsVO?, animInAddCart: (() -> Unit)?)
    }
}
