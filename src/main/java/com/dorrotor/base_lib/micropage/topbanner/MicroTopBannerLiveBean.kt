/*
 * Live entry of the top banner that adds link fields; buildUrl prefers a live detail page over the
 * data link, and toMicroImageBean copies the link fields into an image bean.
 */
package com.dorrotor.base_lib.micropage.topbanner

import android.text.TextUtils
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.micropage.MicroImageBean
import com.dorrotor.base_lib.micropage.MicroLiveBean

class MicroTopBannerLiveBean : MicroLiveBean() {



    var linkTitle: String? = null

    /**
     * 跳转类型
     */
    var type: String? = null

    /**
     * 配置数据
     */
    var data: String? = null

    /**
     * 小程序id
     */
    var wxappId: String? = null

    /**
     * 小程序
     */
    var wxappLink: String? = null


    /**
     * 转换成 MicroImageBean
     */
    fun toMicroImageBean(): MicroImageBean? {
        val microImageBean = MicroImageBean()
        microImageBean.title = linkTitle
        microImageBean.type = type
        microImageBean.data = data
        microImageBean.wxappId = wxappId
        microImageBean.wxappLink = wxappLink
        return microImageBean
    }



    // 是否设置链接。注意：有直播不叫链接
    fun hasLink(): Boolean {
        // True when either data or wxappLink is non-empty; a null value counts as empty.
        return !TextUtils.isEmpty(data) || !TextUtils.isEmpty(wxappLink)
    }

    override fun buildUrl(): String? {
        if (hasLive()) {
            return "${AppUrlAddress.getAppHostUrl()}live/detail?liveId=${getLiveId()}"
        }
        // When there is no live, a link set only through wxappLink still yields an empty string,
        // because only data is returned.
        return if (hasLink()) data ?: "" else ""
    }
}
