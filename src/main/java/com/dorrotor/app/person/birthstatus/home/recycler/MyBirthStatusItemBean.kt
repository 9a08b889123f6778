/*
 * Holds one row's view type, its optional BabyInfo and a selection flag; nameString and isLocal
 * always return fixed values.
 */
package com.dorrotor.app.person.birthstatus.home.recycler

import com.dorrotor.base_lib.net.myBean.BabyInfo

class MyBirthStatusItemBean(var viewType: Int) {

    val nameString: String
        get() = "测试名称"

    val isLocal: Boolean
        get() = false

    var babyInfo: BabyInfo? = null
        private set

    var isSelected: Boolean = false

    fun updateBabyInfo(info: BabyInfo) {
        babyInfo = info
    }
}
