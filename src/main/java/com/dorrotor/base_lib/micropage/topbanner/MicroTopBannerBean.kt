/*
 * Top-banner component bean holding an optional live block, a row of icons, recommended images and
 * one big image, all null at first.
 */
package com.dorrotor.base_lib.micropage.topbanner

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean
import com.dorrotor.base_lib.micropage.MicroImageBean

class MicroTopBannerBean : BaseMicroComponentBean() {
    /**
     * 直播组件
     */
    var live: MicroTopBannerLiveBean? = null

    /**
     * 顶部图标 --> 会员、今日更新等等
     */
    var iconList: List<MicroTopBannerIconBean>? = null

    /**
     * 推荐位
     */
    var bannerList: List<MicroImageBean>? = null
    var bigBanner: MicroImageBean? = null

    companion object {
        /**
         * JvmStatic lets Java call emptyBean() without going through Companion, and each call
         * builds a new bean with null fields.
         */
        @JvmStatic
        fun emptyBean() = MicroTopBannerBean()

    }
}
