/*
 * Pairs the birth status list screen with its presenter. The presenter holds the rows and offers
 * the load, select-upload, delete and guest login calls, and the view has one method for each
 * result it can show.
 */
package com.dorrotor.app.person.birthstatus.home

import com.dorrotor.app.person.birthstatus.home.recycler.MyBirthStatusItemBean

class MyBirthStatusContract {
    interface IView {
        /**获取数据刷新*/
        fun showAllInfo(isRefresh: Boolean)

        /**出现失败状态*/
        fun showErrorView()

        /**删除成功*/
        fun showDeleteView(success: Boolean, toastInfo: String?)

        /**切换成功*/
        fun showSelectView()

        /**游客登录成功后进入编辑*/
        fun guestLogInToEdit()
    }

    interface IPresenter {
        /*数据列表*/
        fun getAllDataList(): MutableList<MyBirthStatusItemBean>

        /*初始化数据*/
        fun initData(isRefresh: Boolean)

        /*同步上传当前选择宝宝*/
        fun uploadSelectBabyToNet(babyId: Long?, birthStatus: Int)

        /*删除宝宝*/
        fun deleteBaby(babyId: Long?)

        /*删除孕期状态阶段数据*/
        fun deleteStatus()

        /*游客登录*/
        fun guestLogIn()
    }
}
