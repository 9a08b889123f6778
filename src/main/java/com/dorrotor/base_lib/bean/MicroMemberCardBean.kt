/*
 * Micro-page member card node whose buildUrl returns the AppUrlAddress.getMemberSaveBill(0)
 * address only for one exact exposure text.
 */
package com.dorrotor.base_lib.bean

import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean
import com.dorrotor.base_lib.micropage.IMicroNodeBean

class MicroMemberCardBean :BaseMicroComponentBean(), IMicroNodeBean {
    var backgroundImage: String = ""
    var exposureContent: String = ""
    override fun buildUrl(): String {
        return when {
            // Exact string match; any other text, including the default empty one, yields an empty
            // URL.
            exposureContent == "累计已省" -> {
                AppUrlAddress.getMemberSaveBill(0)
            }
            else -> {
                ""
            }
        }
    }
}
