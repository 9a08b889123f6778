/*
 * Shows the result of an account-cancellation request and decides where the user goes next.
 * onCreate injects the routed `reason`, sends it through AccountBindModel.accountCancel, and the
 * reply is passed to updateUI. updateUI sets `state` and swaps the image and texts two seconds
 * later. `state` is 0 while waiting, 1 on success and 2 on failure. The close button and the
 * system back key both call backCallback, which branches on that state: it logs out on success,
 * and on failure it goes to settings or closes screens back to the reason screen.
 */
package com.dorrotor.app.person.other.activity.accountcancel

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.base.tourist.GuestFollowup
import com.dorrotor.base_lib.model.AccountBindModel
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.LogoutUtils
import com.dorrotor.base_lib.utils.Utils
import com.ralvavan.nicobox.R
import com.dorrotor.base_lib.utils.ToastUtils
import mall.dorrotor.com.person.databinding.PersonActivityAccountCancelCheckBinding

class PersonAccountCancelCheckActivity : BaseActivity() {
    private val binding: PersonActivityAccountCancelCheckBinding by lazy {
        PersonActivityAccountCancelCheckBinding.inflate(layoutInflater)
    }

    @JvmField
    @Autowired
    var reason: String = ""
    /**
     * Stays 0 until updateUI's delayed block runs, so leaving is blocked for at least two seconds
     * after the reply arrives.
     */
    private var state = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must come before requestAccountCancel below, because the request reads `reason`, which
        // only this call fills from the route extras.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        Glide.with(this).load(R.drawable.person_account_check).into(binding.ivCheck)
        //点击事件
        RxHelper.clickViews(this::backCallback, binding.ivClose)
        requestAccountCancel()

        // The callback is created enabled, so every back press goes to backCallback instead of
        // simply finishing the screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backCallback()
                }
            })
    }

    fun backCallback() {
        if (state == 0) {
            ToastUtils.toast(this, "正在审核注销，请稍等")
        } else if (state == 1) {
            // After logout it opens the new login screen. The same onFinish is queued as both the
            // success and the fail task, so either outcome ends on the main home screen.
            LogoutUtils.logout(false) { success ->
                val onFinish = Runnable {
                    ARouterEx.App.skipToMainHomeActivity().navigation()
                }
                ARouterEx.Login.skipToLoginNew().navigation(this@PersonAccountCancelCheckActivity)
                GuestFollowup.forUser().addSuccessTask(onFinish)
                GuestFollowup.forUser().addFailTask(onFinish)
            }
        } else if (AppUtils.isRalvavanApp(this)) {
            ARouterEx.Person.skipToPersonSettingPage().navigation(this)
        } else {
            // Walks a copy of the activity list from its last element toward the first, collecting
            // each one. At the first PersonAccountCancelReasonActivity it finishes everything
            // collected. For example, [Home, Reason, Agreement, Check] collects Check, Agreement,
            // Reason and finishes Reason, Agreement, Check. If no reason screen is found, nothing
            // is finished and main home is opened.
            var hasCancelActivity = false
            // Iterating a copy keeps the loop independent of changes to the source list while
            // activities finish.
            val activities = ArrayList(Utils.getActivityList())
            val it: ListIterator<Activity> = activities.listIterator(
                activities.size
            )
            val finishActivityList = ArrayList<Activity>()
            while (it.hasPrevious()) {
                val activity = it.previous()
                finishActivityList.add(activity)
                if (activity is PersonAccountCancelReasonActivity) {
                    for (finishActivity in finishActivityList.asReversed()) {
                        finishActivity.finish()
                    }
                    hasCancelActivity = true
                    break
                }
            }
            if (!hasCancelActivity) ARouterEx.NicoBox.skipMainHome().navigation()
        }
    }

    /**
     * 0 loading界面 1成功 2失败
     */
    @SuppressLint("SetTextI18n")
    fun updateUI(state: Int, desc: String) {
        // The state is assigned inside the delayed block, so the back key keeps showing the
        // waiting toast until the new UI is visible.
        window.decorView.postDelayed({
            this.state = state
            if (state == 1) {
                binding.ivCheck.setImageResource(R.drawable.person_account_check_success)
                binding.tvTip.text = "您的账号注销完成"
                binding.tvTip1.text = "感谢您一直以来的陪伴，期待再次相遇。"
                binding.title.text = "账号注销"
            } else {
                ToastUtils.toast(this, desc)
                binding.ivCheck.setImageResource(
                    R.drawable.person_account_check_error)
                binding.tvTip.text = "您不符合注销条件"
                binding.tvTip1.text = "请仔细阅读注销须知"
            }
        }, 2000)
    }

    private fun requestAccountCancel() {
        AccountBindModel.accountCancel(reason).subscribe({ r ->
            var state = 1
            // Only code 10000 counts as success; any other code gives state 2 with the server's
            // desc.
            if (r!!.code != 10000) {
                state = 2 //失败
            }
            updateUI(state, r.desc)
        }, { e ->
            updateUI(2, "网络错误，请稍后再试")
            e.printStackTrace()
        })
    }
}
