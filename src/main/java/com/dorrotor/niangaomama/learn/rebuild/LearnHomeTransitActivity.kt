/*
 * Routes the user to a learning home page and then closes itself without showing its own layout.
 * After ARouter injects the route arguments, it sends logged-out users to the sale page, along
 * with logged-in users whom the presale check flags. Other users go to the old home, which
 * receives the injected arguments, or to the game home. The activity finishes on every path,
 * including a failed presale check.
 */
package com.dorrotor.niangaomama.learn.rebuild

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.learn.LearnUtil
import com.dorrotor.base_lib.model.LearnModel
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.LoginUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class LearnHomeTransitActivity : Activity() {
    @JvmField
    @Autowired(name = "tabIndex")
    var tabIndex = 0

    @JvmField
    @Autowired(name = "fromType")
    var fromType = ""

    @JvmField
    @Autowired(name = "experienceType")
    var experienceType = ""

    @JvmField
    @Autowired(name = "evaluationBabyId")
    var evaluationBabyId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before obtainUserState, because the routing reads the injected fields and
        // would otherwise send their defaults.
        ARouter.getInstance().inject(this)
        obtainUserState()
    }

    private fun obtainUserState() {

        //如果没有登录，跳到售前页
        if (!LoginUtils.isLogin()) {
            ARouterEx.Learn.skipToLearnIndexSale(experienceType).navigation()
            finish()
            return
        }

        //如果登录了，需要判断用户是否购买了，没有购买的，跳到售前页
        LearnModel.newInstance().isPresale(LoginUtils.getUserId()).subscribe({ isPresale ->
            if (isPresale) {
                //用户没有购买
                ARouterEx.Learn.skipToLearnIndexSale(experienceType).navigation()
            } else {
                //根据是否升级展示旧首页还是新首页（游戏式）
                if (LearnUtil.version1()) {
                    ARouterEx.Learn.skipToLearnHomeVersionOld(
                        fromType, tabIndex, evaluationBabyId
                    ).navigation()
                } else {
                    // Only the old home receives fromType, tabIndex and evaluationBabyId, while
                    // the game home always gets 0.
                    ARouterEx.Learn.skipToLearnHomeGame(0).navigation()
                }
            }
            finish()
        }) { t: Throwable? ->
            //检测失败，直接finish，将自己在task中清除
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
