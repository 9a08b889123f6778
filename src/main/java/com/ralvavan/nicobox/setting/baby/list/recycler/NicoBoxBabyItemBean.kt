/*
 * Row model for the baby list. viewType picks the adapter's layout, isSelected drives the row's
 * highlight, and babyInfo can be replaced only through updateBabyInfo.
 */
package com.ralvavan.nicobox.setting.baby.list.recycler

import com.dorrotor.base_lib.net.myBean.BabyInfo

class NicoBoxBabyItemBean(var viewType: Int) {
    var isSelected: Boolean = false

    var babyInfo: BabyInfo? = null
        /**
         * The private setter means code outside the class changes the info only by calling
         * updateBabyInfo.
         */
        private set

    val isLocal: Boolean
        get() {
            return if (babyInfo == null) {
                false
            } else {
                false
            }
        }

    val nameString: String
        get() {
            return "测试名称"
        }

    fun updateBabyInfo(info: BabyInfo) {
        babyInfo = info
    }
}
