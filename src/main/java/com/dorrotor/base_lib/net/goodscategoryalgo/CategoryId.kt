/*
 * Category entry sent in a CategoryAlgoGoodsReq list; both fields are defaulted, so it can be
 * built without arguments.
 */
package com.dorrotor.base_lib.net.goodscategoryalgo

data class CategoryId(var id: Int = 0, var thirdId: String = "")
