package com.dorrotor.evaluation.v2.learn.main.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrotor.base_lib.base.BaseBottomDialogFragment
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.evaluation.v2.learn.view.video.dialog.popupClick
import com.dorrotor.evaluation.v2.learn.view.video.dialog.popupView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationDialogLeaveBinding
import com.ralvavan.nicobox.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The default gives the no-argument constructor the framework re-creates the dialog with; that one
 * counts from a startTime of 0 and has no clickCallback.
 */
class LeaveDialog(
    private var startTime:Long = 0
) : BaseBottomDialogFragment() {

    private lateinit var binding: EvaluationChildEducationDialogLeaveBinding
    var disposable: Disposable? = null
    var clickCallback: ((isClose: Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EvaluationChildEducationDialogLeaveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getGravity(): Int  = Gravity.CENTER

    private fun initView() {
        // The first interval tick comes only after one second, so the view is filled right away.
        updateView()

        // This restarts on every onResume and is disposed in onStop; a resume without a stop first
        // disposes the running one, so only one timer runs while the dialog is visible.
        disposable?.dispose()
        Observable.interval(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }
                override fun onNext(t: Any) {
                    updateView()
                }
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
                override fun onComplete() {

                }
            })
    }

    override fun onResume() {
        super.onResume()
        initView()
    }

     // Counts down the first day of each four-day cycle since startTime; closes the dialog once it runs out.
     fun updateView(){
         // For example, 2 hours after startTime this leaves 86,400,000 − 7,200,000 = 79,200,000
         // ms. At 30 hours the remainder is 108,000,000, the result is negative and the dialog
         // closes. A startTime later than now makes the remainder negative, so the value exceeds
         // one day.
         var endTime =  86400000 - (System.currentTimeMillis() - startTime) % 345600000
         if (0>=endTime){
             // The tick source is stopped before dismissing so it cannot call updateView again.
             disposable?.dispose()
             dismiss()
         }else{
             binding.viewCountDown.refreshTime(endTime)
         }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        popupView("大课试听页","挽留弹窗", null, "新早教")

        RxHelper.clickViews({
            dismiss()
            popupClick("大课试听页","挽留弹窗","残忍离开","新早教")
            // Leaving reports true, free join reports false, and the close button reports nothing.
            clickCallback?.invoke(true)
        },binding.linLeave)

        RxHelper.clickViews({
            popupClick("大课试听页","挽留弹窗","关闭","新早教")
            dismiss()
        },binding.dialogClose)

        RxHelper.clickViews({
            popupClick("大课试听页","挽留弹窗","免费加入","新早教")
            dismiss()
            clickCallback?.invoke(false)
        },binding.linBuy)
    }

    private var mFirst: Boolean = false

    override fun onStop() {
        super.onStop()
        disposable?.dispose()
    }

    override fun onStart() {
        // The first start shows the dialog with its default animation. From the second start on,
        // the window style is replaced before super.onStart shows the dialog again.
        if (mFirst) {
            val dialog = dialog
            if (dialog != null) {
                val windows = dialog.window
                windows?.setWindowAnimations(R.style.OnlyBottomExitAnim)
            }
        }
        super.onStart()
        mFirst = true
    }
}
