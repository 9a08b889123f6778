/*
 * Gates an action on the guest's state. Callers give a requirement type directly, or through an
 * ARouter path or Postcard whose route supplies the type. Each branch checks the login and
 * baby-info states read from LoginUtils. When the requirement is met, passRunnable runs at once.
 * Otherwise the engine opens the login or add-baby page and, if isContinue is set, hands
 * passRunnable and interruptRunnable to the matching GuestFollowup queue as success and fail
 * tasks. The user-and-baby case chains both flows, baby entry first and then login.
 */
package com.dorrotor.base_lib.base.tourist

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.bean.AppConfigBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.LoginUtils

object GuestEngine {
    /**
     * Starts with all three flags true; isAddUser and isAddBaby also answer true when this is set
     * to null.
     */
    var guestSwitch: AppConfigBean.GuestSwitchBean? = AppConfigBean.GuestSwitchBean().apply {
        isStatus = true
        isAddBaby = true
        isAddUser = true
    }


    /**
     * Constant getter; with it true, pretreatmentByGuestType goes straight on to the requirement
     * checks.
     */
    val isOpenGuest: Boolean
        get() = true

    fun isAddUser(): Boolean {
        return guestSwitch?.isAddUser ?: true
    }

    fun isAddBaby(): Boolean {
        return guestSwitch?.isAddBaby ?: true
    }

    fun pretreatmentMethod(
        @GuestRequireType require: Int, passRunnable: Runnable? = null,
        isContinue: Boolean = false, interruptRunnable: Runnable? = null
    ) {
        pretreatmentByGuestType(require, passRunnable, isContinue, interruptRunnable)
    }

    fun pretreatmentRoutePath(
        path: String, passRunnable: Runnable,
        isContinue: Boolean = false, interruptRunnable: Runnable?
    ) {
        // Builds a Postcard for the path and defers to the Postcard overload, so both entry points
        // resolve the requirement the same way.
        val postcard = ARouter.getInstance().build(path)
        pretreatmentRoutePath(postcard, passRunnable, isContinue, interruptRunnable)
    }

    fun pretreatmentRoutePath(
        postcard: Postcard, passRunnable: Runnable?,
        isContinue: Boolean = false, interruptRunnable: Runnable?
    ) {
        // completion fills the Postcard from the ARouter route table, which supplies the extra int
        // read next as the requirement type; it has to run first or extra is never filled from the
        // route.
        LogisticsCenter.completion(postcard)
        pretreatmentByGuestType(postcard.extra, passRunnable, isContinue, interruptRunnable)
    }

    /**
     * @param isContinue 表示是否需要添加执行用户登录或宝宝信息录入后执行任务
     */
    private fun pretreatmentByGuestType(
      @GuestRequireType type: Int, passRunnable: Runnable?,
      isContinue: Boolean = false, interruptRunnable: Runnable?
    ) {
        if (!isOpenGuest) {
            if (passRunnable != null) {
                passRunnable!!.run()
            }
            return
        }

        // Both states are read once, before the switch, and passed down to the branch helpers as
        // plain values.
        val isLogin = LoginUtils.isLogin()
        val isAddBaby = LoginUtils.Baby.hasBabyInfo()

        // Type 3 needs login, 2 needs baby info and 4 needs both; any other value runs
        // passRunnable with no checks.
        when (type) {
            3 -> {
                processGuestRequireUser(isLogin, passRunnable, isContinue, interruptRunnable)
            }
            2 -> {
                processGuestRequireBaby(isAddBaby, passRunnable, isContinue, interruptRunnable)
            }
            4 -> {
                processGuestRequireUserBaby(
                    isLogin,
                    isAddBaby,
                    passRunnable,
                    isContinue,
                    interruptRunnable
                )
            }
            else -> if (passRunnable != null) {
                passRunnable!!.run()
            }
        }
    }

    /**
     * 游客需完成用户登录
     */
    private fun processGuestRequireUser(
        isLogin: Boolean, passRunnable: Runnable?,
        isContinue: Boolean = false, interruptRunnable: Runnable?
    ) {
        if (isLogin) {
            if (passRunnable != null) {
                passRunnable!!.run()
            }
        } else {
            // The login page is opened first, then the tasks go to the user queue; without
            // isContinue both are passed as null, so this call gives that queue nothing to run
            // afterwards.
            ARouterEx.Login.skipToLoginNew().navigation()
            if (isContinue) {
                GuestFollowup.forUser().addSuccessTask(passRunnable)
                GuestFollowup.forUser().addFailTask(interruptRunnable)
            } else {
                GuestFollowup.forUser().addSuccessTask(null)
                GuestFollowup.forUser().addFailTask(null)
            }
        }
    }

    /**
     * 游客需完成宝宝录入
     */
    private fun processGuestRequireBaby(
        isAddBaby: Boolean, passRunnable: Runnable?,
        isContinue: Boolean = false, interruptRunnable: Runnable?
    ) {
        if (isAddBaby) {
            if (passRunnable != null) {
                passRunnable!!.run()
            }
        } else {
            // Same pattern as the login branch, using the add-baby page and the forBaby() queue.
            ARouterEx.Login.skipToGuestAddBaby().navigation()
            if (isContinue) {
                GuestFollowup.forBaby().addSuccessTask(passRunnable)
                GuestFollowup.forBaby().addFailTask(interruptRunnable)
            } else {
                GuestFollowup.forBaby().addSuccessTask(null)
                GuestFollowup.forBaby().addFailTask(null)
            }
        }
    }

    /**
     * 游客需完成用户登录和宝宝信息录入
     */
    private fun processGuestRequireUserBaby(
        isLogin: Boolean,
        isAddBaby: Boolean,
        passRunnable: Runnable?,
        isContinue: Boolean = false,
        interruptRunnable: Runnable?
    ) {
        // Example: logged in without baby info skips the first branch and matches isLogin, opening
        // only the add-baby page; neither logged in nor with baby info falls through to else.
        when {
            isLogin and isAddBaby -> if (passRunnable != null) {
                passRunnable!!.run()
            }
            // A success task and a fail task are registered here and in the next branch.
            isLogin -> {
                // !isAddBaby -----> HasUser And NoBaby
                ARouterEx.Login.skipToGuestAddBaby().navigation()
                if (isContinue) {
                    GuestFollowup.forBaby().addSuccessTask(passRunnable)
                    GuestFollowup.forBaby().addFailTask(interruptRunnable)
                } else {
                    GuestFollowup.forBaby().addSuccessTask(null)
                    GuestFollowup.forBaby().addFailTask(null)
                }
            }
            isAddBaby -> {
                // !isLogin -----> NoUser And HasBaby
                ARouterEx.Login.skipToLoginNew().navigation()
                if (isContinue) {
                    GuestFollowup.forUser().addSuccessTask(passRunnable)
                    GuestFollowup.forUser().addFailTask(interruptRunnable)
                } else {
                    GuestFollowup.forUser().addSuccessTask(null)
                    GuestFollowup.forUser().addFailTask(null)
                }
            }
            else -> {
                // Baby entry comes first; its success task then opens login and puts passRunnable
                // and interruptRunnable on the user queue, so passRunnable runs only after both
                // flows succeed.
                ARouterEx.Login.skipToGuestAddBaby().navigation()
                if (isContinue) {
                    //1.保底取宝宝信息成功拉新用户登录,
                    // 再取用户信息成功执行传入的passRunnable,
                    // 如果取用户信息失败执行传入的interruptRunnable
                    GuestFollowup.forBaby().addSuccessTask(Runnable {
                        ARouterEx.Login.skipToLoginNew().navigation()
                        if (isContinue) {
                            GuestFollowup.forUser().addSuccessTask(passRunnable)
                            GuestFollowup.forUser().addFailTask(interruptRunnable)
                        } else {
                            GuestFollowup.forUser().addSuccessTask(null)
                            GuestFollowup.forUser().addFailTask(null)
                        }
                    })

                    //2.如果取宝宝信息失败执行传入的interruptRunnable
                    GuestFollowup.forBaby().addFailTask(interruptRunnable)
                } else {
                    // Without isContinue only the add-baby page opens, and login is not chained
                    // after it.
                    GuestFollowup.forBaby().addSuccessTask(null)
                    GuestFollowup.forBaby().addFailTask(null)
                }
            }
        }
    }
}
