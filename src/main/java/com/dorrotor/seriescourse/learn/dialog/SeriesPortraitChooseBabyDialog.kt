package com.dorrotor.seriescourse.learn.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.SeriesBabyBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.navigation
import com.dorrotor.seriescourse.databinding.SeriesDialogPortraitBabyBinding
import com.dorrotor.seriescourse.post.SeriesPostActivity
import com.ralvavan.nicobox.R

/**
 * Asks (portrait) for the baby of a series course before a post: "choose" opens the birth status
 * page of the course (its answer comes back to the post page's checkBabyLauncher), the close
 * button tells the close listener. It can't be cancelled otherwise.
 */
class SeriesPortraitChooseBabyDialog(private val activity: Activity) : Dialog(activity, R.style.NormalDialogStyle) {
    var seriesCourseId: Long = 0
    var seriesCourseBizSymbol: String? = null
    private var closeListener: (() -> Unit)? = null

    fun setCloseListener(listener: () -> Unit) {
        closeListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bind = SeriesDialogPortraitBabyBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        RxHelper.clickViews({
            dismiss()
            closeListener?.invoke()
        }, bind.ivClose)
        RxHelper.clickViews({
            val postcard = ARouterEx.SeriesCourse.skipSeriesCourseBirthStatus(SeriesBabyBean(seriesCourseId, seriesCourseBizSymbol))
            val postActivity = activity as? SeriesPostActivity
            if (postActivity != null) postcard.navigation(postActivity, postActivity.checkBabyLauncher) else postcard.navigation(activity)
        }, bind.tvChoose)
    }
}
