/*
 * Holds the three per-state configs (member, unMember, expiredMember) that the adapter picks from,
 * together with begin and end times. The member config is reached only through isMember() and
 * setMember().
 */
package com.ralvavan.niangaomama.micropage.component.member.savemoney

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean

class MicroMemberSaveMoneyBean : BaseMicroComponentBean() {

    private var isMember: MicroMemberSaveMoneyItemConfig? = null
    var unMember: MicroMemberSaveMoneyItemConfig? = null
    var expiredMember: MicroMemberSaveMoneyItemConfig? = null
    var beginTime = 0L
    var endTime = 0L

    fun isMember(): MicroMemberSaveMoneyItemConfig? {
        return isMember
    }

    fun setMember(member: MicroMemberSaveMoneyItemConfig?) {
        isMember = member
    }

}
