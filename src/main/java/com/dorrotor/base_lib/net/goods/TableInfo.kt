/*
 * Mutable holder for a MicroImageBean list plus two floats, rooti and rootj, all defaulted.
 */
package com.dorrotor.base_lib.net.goods

import com.dorrotor.base_lib.micropage.MicroImageBean

data class TableInfo(
    var data: List<MicroImageBean>? = null,
    var rooti: Float = 0f,
    var rootj: Float = 0f
)
