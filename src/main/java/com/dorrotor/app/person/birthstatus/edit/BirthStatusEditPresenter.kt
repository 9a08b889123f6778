/*
 * Holds the editable copy of a baby's birth-status data for the edit screen. initData copies the
 * passed-in BabyInfo into mEditBabyInfo, derives mEditBirthStatus, and then fetches the user's
 * baby list in the background into mGetUserBabyInfoRes. The view reads and changes the edit copy
 * through the getters and clearDataWhenStateChange. checkStatusNoConflict tests a target status
 * against the fetched list. Both network calls share generateReqObservable, which may build no
 * request at all.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.app.person.birthstatus.BirthStatusUtil
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.req.BabyInfoReq
import com.dorrotor.base_lib.net.req.birthstatus.GetUserBabyInfoRes
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import io.reactivex.Observable

class BirthStatusEditPresenter(): BirthStatusEditContract.IPresenter {

    private val logTag = "BirthStatus_BirthStatusEditPresenter"

    // 当前编辑页的孕产期状态
    private var mEditBirthStatus = -1
    // 当前的宝宝信息
    private val mEditBabyInfo = BabyInfo()
    // 原始传入的宝宝信息
    private var mFollowBabyInfo: BabyInfo? = null
    // 所有宝宝信息
    var mGetUserBabyInfoRes: GetUserBabyInfoRes? = null

    /**
     * 初始化数据
     */
    override fun initData(babyInfo: BabyInfo?) {
        mFollowBabyInfo = babyInfo

        // 数据转换
        convertFollowData()
        // This returns before the list arrives, so mGetUserBabyInfoRes stays null, and
        // checkStatusNoConflict answers false, until a successful response is stored.
        obtainAllBaby()
    }

    /**
     * 获取当前编辑页宝宝的孕产期状态
     */
    override fun getEditBirthStatus(): Int {
        return mEditBirthStatus
    }

    override fun setEditBirthStatus(birthStatus: Int) {
        this.mEditBirthStatus = birthStatus
    }

    override fun getFollowBabyInfo(): BabyInfo? {
        return mFollowBabyInfo
    }

    /**
     * 获取编辑页的宝宝信息
     */
    override fun getEditBabyInfo(): BabyInfo {
        return mEditBabyInfo
    }

    /**
     * 切换状态时的数据清除
     */
    override fun clearDataWhenStateChange() {
        // babyId, userId, phase and menstrualDate are kept, so the record still names the same
        // baby; sexId goes back to the default 1 also used when no baby was passed in.
        mEditBabyInfo.apply {
            babyBirthday = ""
            dueDate = ""
            babyDp = ""
            babyName = ""
            sexId = 1
        }
    }

    /**
     * 判断当前的修改是否冲突
     */
    override fun checkStatusNoConflict(currentBabyId: Long, targetStatus: Int): Boolean {
        var hasGuestBaby = false // 是否有游客宝宝
        var hasBornBaby = false
        // Only target statuses 0 and 1 are checked, and only once a non-empty list has loaded; for
        // example, target 2 or an unloaded list returns false without looping.
        if ((targetStatus == 0
                        || targetStatus == 1)
                && mGetUserBabyInfoRes != null && !CollectionUtils.isEmpty(mGetUserBabyInfoRes!!.babyList)) {
            for (babyInfo in mGetUserBabyInfoRes!!.babyList) {
                // Any other baby with id -999 or with phase 0 makes the result true. Example: list
                // [{id -999}, {id 5, phase 0}], currentBabyId 5, target 1 sets hasGuestBaby, so
                // the result is true.
                if (babyInfo.babyId == -999L) {
                    // 是游客宝宝
                    if (babyInfo.babyId != currentBabyId) {
                        // 编辑不是游客宝宝，返回有冲突
                        hasGuestBaby = true
                    }
                } else {
                    // 不是游客宝宝
                    if (babyInfo.phase != null && babyInfo.phase == 0) {
                        if (babyInfo.babyId != currentBabyId) {
                            hasBornBaby = true
                        }
                    }
                }
            }
        }
        return hasGuestBaby || hasBornBaby
    }

    /**
     * 数据转换，将跟随过来的数据转成编辑过的数据
     */
    private fun convertFollowData() {
        // 传入的宝宝信息
        if (mFollowBabyInfo != null) {
            NLog.info(logTag, "进入时有宝宝信息！！")
            mEditBabyInfo.babyId = mFollowBabyInfo!!.babyId
            // Mapping: babyId -999 gives status 0 and copies only the id; phase 0 gives 1; any
            // other phase, null included, gives 2 and copies the rest field by field.
            if (mFollowBabyInfo!!.babyId == -999L) {
                mEditBirthStatus = 0
            } else {
                // 当前宝宝状态
                mEditBirthStatus = if (mFollowBabyInfo!!.phase != null && mFollowBabyInfo!!.phase
                        == 0) {
                    1
                } else {
                    2
                }
                mEditBabyInfo.userId = mFollowBabyInfo!!.userId
                mEditBabyInfo.babyName = mFollowBabyInfo!!.babyName
                mEditBabyInfo.menstrualDate = mFollowBabyInfo!!.menstrualDate
                mEditBabyInfo.babyBirthday = mFollowBabyInfo!!.babyBirthday
                mEditBabyInfo.age = mFollowBabyInfo!!.age
                mEditBabyInfo.phase = mFollowBabyInfo!!.phase
                mEditBabyInfo.sexId = mFollowBabyInfo!!.sexId
                mEditBabyInfo.sexName = mFollowBabyInfo!!.sexName
                mEditBabyInfo.babyDp = mFollowBabyInfo!!.babyDp
                mEditBabyInfo.ageDesc = mFollowBabyInfo!!.ageDesc
                mEditBabyInfo.isUnderSix = mFollowBabyInfo!!.isUnderSix
                mEditBabyInfo.dueDate = mFollowBabyInfo!!.dueDate
                mEditBabyInfo.isGuest = mFollowBabyInfo!!.isGuest
            }
        } else {
            // 传入的宝宝信息为空，设置默认性别
            mEditBabyInfo.sexId = 1
        }
    }

    /**
     * 获取所有宝宝的列表
     */
    private fun obtainAllBaby() {
        // A failed request only prints the stack trace and leaves mGetUserBabyInfoRes as it was.
        generateReqObservable()?.subscribe({
            // 更新宝宝列表
            mGetUserBabyInfoRes = it
        }, {
            it.printStackTrace()
        })
    }

    private fun generateReqObservable(): Observable<GetUserBabyInfoRes>? {
        // A request is built only when BirthStatusUtil.loginInGuest() returns true; otherwise null
        // is returned and both callers skip the network step.
        return if (BirthStatusUtil.loginInGuest()) {
            ServiceFactory.getServiceFactory()
                .knowledgeService
                .getUserBabyInfo(BabyInfoReq())
                .compose(RxHelper.handleResult())
        } else {
            null
        }
    }

    /**
     * 更新当前宝宝信息
     */
    override fun updateCurrentBabyInfo(nextRunnable: Runnable) {
        // nextRunnable runs exactly once on every path: after success, after error, or through the
        // elvis branch when no request was built, since subscribe returns a non-null Disposable.
        generateReqObservable()?.subscribe({
            // 正常继续流程
            if (it.babyList != null && it.babyList.isNotEmpty()) {
                var currentBabyInfo: BabyInfo? = null
                // The loop has no break, so if several entries share currentBabyId the last one
                // wins; if none match, nothing is updated but the flow still continues.
                for (babyInfo in it.babyList) {
                    if (babyInfo.babyId == it.currentBabyId) {
                        currentBabyInfo = babyInfo
                    }
                }

                if (currentBabyInfo != null) {
                    BirthStatusUtil.updateCurrentBabyInfo(currentBabyInfo)
                }
            }
            nextRunnable.run()
        }, {
            // 接口异常继续流程
            nextRunnable.run()
        }) ?: nextRunnable.run()
    }

    override fun confirmClick() {
    }


}
