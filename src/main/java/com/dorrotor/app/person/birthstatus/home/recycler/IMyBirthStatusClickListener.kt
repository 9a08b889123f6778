package com.dorrotor.app.person.birthstatus.home.recycler

import com.dorrotor.base_lib.net.myBean.BabyInfo

/**
 * Row callbacks of the birth status list; isSelected carries the row's selection at click time.
 */
interface IMyBirthStatusClickListener {
    /**
     * 添加
     */
    fun onAddClick()

    /**
     * 状态改变
     */
    fun onSelectClick(birthStatus: Int, babyId: Long, babyInfo: BabyInfo?, isSelected: Boolean)

    /**
     * 编辑
     */
    fun onEditClick(data: MyBirthStatusItemBean)

    /**
     * 删除
     */
    fun onDeleteClick(babyId: Long, isSelected: Boolean)
}
