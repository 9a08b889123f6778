/*
 * Holds one rights entry for the membership page's rights component; as an IMicroNodeBean it
 * supplies the jump link through buildUrl.
 */
package com.dorrotor.base_lib.bean

import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.micropage.IMicroNodeBean

/**
 * DESCRIPTION:会员页权益组件权益模块
 */
data class MicroMemberRightsItem(
    var isGiftCardRight: Boolean = false,
    var title: String?,
    var shortTitle: String? = null,
    var desc: String? = null,
    var shortDesc: String?,
    var rightsShowStatus: Int = 0,
            var indexIcon: String? = null,
    var ashIndexIcon: String? = null,
    var componentData: MicroMemberRightsItemFloorIndex? = null,
    var value: Int = 0,
    var cardType: Int = 0,
    var rightsType: Int = 0
): IMicroNodeBean {
    /**
     * 动态化组件需要构建跳转的内容向量
     */
    override fun buildUrl(): String {

        // Only value, cardType and rightsType feed the link, so items that differ only in titles,
        // icons or floor index get the same URL.
        return AppUrlAddress.getBlackCardRightDetailUrl(value, cardType, rightsType)
    }

}
