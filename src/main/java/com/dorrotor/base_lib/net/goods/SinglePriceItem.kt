/*
 * Wraps one integer, conditionNum, which GoodsFinalPriceBean holds as an optional field.
 */
package com.dorrotor.base_lib.net.goods

data class SinglePriceItem(
    val conditionNum: Int
)
