/*
 * Holds the state of the baby edit screen. initData stores the passed baby, copies it into a
 * private editable BabyInfo and derives the edit status from it: 0 for the -999 guest id, 1 for
 * phase 0, 2 otherwise. It then requests the account's babies and caches the response for
 * checkStatusNoConflict, which reads only that cache. clearDataWhenStateChange resets the form
 * fields of the editable copy between status switches.
 */
package com.ralvavan.nicobox.setting.baby.edit

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.req.BabyInfoReq
import com.dorrotor.base_lib.net.req.birthstatus.GetUserBabyInfoRes
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.ralvavan.nicobox.setting.baby.NicoBoxBabyUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class NicoBoxBabyEditPresenter : NicoBoxBabyEditContract.IPresenter{

    private val logTag = "BirthStatus_BirthStatusEditPresenter"

    /**
     * Stays -1 when no baby is passed to initData; otherwise convertFollowData or the setter
     * assigns 0, 1 or 2.
     */
    private var mEditBirthStatus = -1
    private var mFollowBabyInfo: BabyInfo? = null
    /**
     * Never null and reused for the presenter's whole life, so whatever editBabyInfo returned also
     * sees later copies and resets.
     */
    private val mEditBabyInfo: BabyInfo = BabyInfo()
    /**
     * Stays null until the request in obtainAllBaby succeeds, and checkStatusNoConflict treats
     * null as no conflict.
     */
    private var mGetUserBabyInfoRes: GetUserBabyInfoRes? = null


    override fun confirmClick() {
    }

    /**
     * mFollowBabyInfo must be set before convertFollowData runs, because that method reads the
     * field.
     */
    override fun initData(babyInfo: BabyInfo?) {
        mFollowBabyInfo = babyInfo
        convertFollowData()
        //请求所有宝宝信息
        obtainAllBaby()
    }

    override var editBirthStatus: Int
        get() = mEditBirthStatus
        set(birthStatus) {
            this.mEditBirthStatus = birthStatus
        }

    override val followBabyInfo: BabyInfo? get() = mFollowBabyInfo
    override val editBabyInfo: BabyInfo get() = mEditBabyInfo


    /**
     * Only targets 0 and 1 are checked; any other status, a null cache or an empty list returns
     * false. It returns true when the list holds a guest (-999) or a phase-0 baby whose id differs
     * from currentBabyId. Example: a phase-0 baby with id 7 and target 1 gives true for
     * currentBabyId 5 and false for currentBabyId 7.
     */
    override fun checkStatusNoConflict(currentBabyId: Long, targetStatus: Int): Boolean {
        val allBaby = mGetUserBabyInfoRes
        var guestConflict = false
        var newBabyConflict = false
        if ((targetStatus == 0 || targetStatus == 1) && allBaby != null && !CollectionUtils.isEmpty(allBaby.babyList)) {
            var babyList: List<BabyInfo>? = allBaby.babyList
            for (babyInfo in babyList!!) {
                // A guest entry is skipped after its check, so its phase is never read.
                if (babyInfo.babyId == (-999).toLong()) {
                    //"找到了游客";
                    if (babyInfo.babyId != currentBabyId.toLong()) {
                        //"糟糕，游客冲突";
                        guestConflict = true
                    }
                    continue
                }
                val phase: Int? = babyInfo!!.phase
                if (phase != null && phase == 0) {
                    if (babyInfo.babyId != currentBabyId) {
                        //"糟糕，新生儿冲突";
                        newBabyConflict = true
                    }
                    continue
                }
            }
        }
        return if (guestConflict || newBabyConflict) true else false
    }

    /**
     * Only the form fields are reset, with sex back to 1; babyId, userId, phase and the other
     * copied fields are kept.
     */
    override fun clearDataWhenStateChange() {
        //切换状态，需要清除当前填写的 用户填写的信息，已经老数据，纯净状态
        mEditBabyInfo!!.babyBirthday = ""
        mEditBabyInfo!!.dueDate = ""
        mEditBabyInfo!!.babyDp = ""
        mEditBabyInfo!!.babyName = ""
        mEditBabyInfo!!.sexId = 1 //默认为1，男
    }


    /**
     * Without a passed baby, only sexId is set and the status stays -1. A guest copies only its
     * id, while any other baby copies every field so the values can be shown again after a status
     * switch.
     */
    private fun convertFollowData() {
        var babyInfo = mFollowBabyInfo
        if (babyInfo != null) { //上一页有当前宝宝信息
            NLog.info(logTag, "进入时有宝宝信息！！")
            mEditBabyInfo.setBabyId(babyInfo.babyId)
            if (babyInfo.babyId == (-999).toLong()) { //游客
                this.mEditBirthStatus = 0
            } else {
                val phase: Int? = babyInfo.phase
                // A null phase counts as a born baby (status 2), not as a newborn.
                if (phase != null && phase == 0) { //宝宝信息，并且有标签，就是新生儿，否则就是出生了的宝宝信息了
                    mEditBirthStatus = 1
                } else { //出生宝宝信息
                    mEditBirthStatus = 2
                }
                //这里复制宝宝所有信息，为切换状态时，兼容数据，便于回显
                mEditBabyInfo!!.userId = babyInfo.userId
                mEditBabyInfo!!.babyName = babyInfo.babyName
                mEditBabyInfo!!.menstrualDate = babyInfo.menstrualDate
                mEditBabyInfo!!.babyBirthday = babyInfo.babyBirthday
                mEditBabyInfo!!.age = babyInfo.age
                mEditBabyInfo!!.phase = babyInfo.phase
                mEditBabyInfo!!.sexId = babyInfo.sexId
                mEditBabyInfo!!.sexName = babyInfo.sexName
                mEditBabyInfo!!.babyDp = babyInfo.babyDp
                mEditBabyInfo!!.ageDesc = babyInfo.ageDesc
                mEditBabyInfo!!.isUnderSix = babyInfo.isUnderSix
                mEditBabyInfo!!.dueDate = babyInfo.dueDate
                mEditBabyInfo!!.isGuest = babyInfo.isGuest
            }
        } else { //默认性别为 男 1
            mEditBabyInfo!!.sexId = 1 //默认为1，男
        }
    }

    /**
     * 获取当前登录账户下所有的宝宝信息
     */
    private fun obtainAllBaby() {
        val observable = generateReqObservable() ?: return
        // The response arrives asynchronously, so a conflict check made before success sees no
        // list. A failure is only printed and leaves the cache null.
        observable.subscribe(object : HttpRxObserver<GetUserBabyInfoRes>(toString() + "obtainAllBaby") {
            override fun success(t: GetUserBabyInfoRes) {
                mGetUserBabyInfoRes = t
            }

            override fun fail(throwable: Throwable) {
                throwable.printStackTrace()
            }

            override fun start(d: Disposable) {}
        })
    }

    /**
     * 生成请求所有真实宝宝的请求体
     */
    private fun generateReqObservable(): Observable<GetUserBabyInfoRes>? {
        // Returns null when loginInGuest() is false, and obtainAllBaby then sends no request, so
        // the cache stays null.
        return if (NicoBoxBabyUtils.loginInGuest()) {
            ServiceFactory.getServiceFactory().knowledgeService.getUserBabyInfo(BabyInfoReq.generateFilterBornBabyReq(true)).compose(RxHelper.handleResult())
        } else null
    }


}
