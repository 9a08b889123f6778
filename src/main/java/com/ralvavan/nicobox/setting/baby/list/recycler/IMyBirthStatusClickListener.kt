/*
 * Callback contract that the baby list's view holders call when a row is selected, edited or
 * deleted, or when the add row is tapped. The adapter receives one implementation and passes it to
 * each holder.
 */
package com.ralvavan.nicobox.setting.baby.list.recycler

import com.dorrotor.base_lib.net.myBean.BabyInfo

interface IMyBirthStatusClickListener {
    /**
     * 状态改变
     */
    fun onSelectClick(birthStatus: Int, babyId: Long, babyInfo: BabyInfo, isSelected: Boolean)

    /**
     * 编辑
     */
    fun onEditClick(data: NicoBoxBabyItemBean)

    /**
     * 删除
     */
    fun onDeleteClick(babyId: Long, isSelected: Boolean)

    /**
     * 置顶
     */
    fun onBabyTopClick(itemBean: NicoBoxBabyItemBean)

    /**
     * 添加
     */
    fun onAddClick()
}
