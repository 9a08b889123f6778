package com.dorrotor.base_lib.utils

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Routes to the pages written in Flutter: the Flutter host page opened at a Flutter route
 * ("initialRoute").
 */
object ARouterF {

    private fun flutterPage(route: String): Postcard =
        ARouter.getInstance().build("/flutterX/common").withString("initialRoute", route)

    fun skipToYuerbaikeCategory(categoryId: Long): Postcard =
        flutterPage("yuerbaike/category?id=$categoryId")

    fun skipToYuerbaikeDetail(id: Long): Postcard =
        flutterPage("yuerbaike/detail?id=$id")
}
