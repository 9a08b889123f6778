/*
 * Makes sure a series-course post that needs a baby has one. checkBaby fetches the course's baby
 * info and either stores the returned id on the pending course bean or shows a choose-baby dialog.
 * The dialog is kept in a field, so later calls reuse it and a successful call dismisses it.
 */
package com.dorrotor.seriescourse.post

import android.app.Activity

import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.seriescourse.learn.dialog.SeriesPortraitChooseBabyDialog
import com.dorrotor.seriescourse.learn.event.SeriesCourseRefreshEvent
import com.dorrotor.seriescourse.utils.SeriesCourseBabyInfoUtils

class SeriesPostBaby(var activity: Activity) {

    /**
     * Null until the first lookup that returns no baby, then kept so repeated checks reuse one
     * dialog instead of creating new ones.
     */
    private var babyInfoAlertDialog: SeriesPortraitChooseBabyDialog? = null

    fun checkBaby(fromActivityResult: Boolean) {
        val releaseParams = PostReleaseContentMgr.params() ?: return
        val seriesCourseBean =
            releaseParams.seriesCourseBean?.takeIf {
                // Returns early unless the course requires a baby and none is set yet, for example
                // when babyId is 0 or negative.
                it.isbaby == 1 && it.babyId <= 0
            } ?: return

        SeriesCourseBabyInfoUtils.getAndSetSeriesCourseBabyInfo(
            SeriesCourseBabyInfoUtils.getSeriesBabyInfoReq(
                seriesCourseId = seriesCourseBean.courseId,
                seriesCourseBizSymbol = seriesCourseBean.bizSymbol
            ),
            null
        ).subscribe {
            if (it.babyId > 0) {
                seriesCourseBean.babyId = it.babyId
                SeriesCourseBabyInfoUtils.saveSeriesCourseBabyInfo(it)
                babyInfoAlertDialog?.apply { if (isShowing) dismiss() }
                // The refresh event is posted only when the check was made with fromActivityResult
                // set.
                if (fromActivityResult) {
                    EventBusX.post(SeriesCourseRefreshEvent(103))
                }
            } else {
                // Skips showing a dialog on a destroyed activity.
                if(ActivityUtils.isDestroy(this.activity)){
                    return@subscribe
                }

                babyInfoAlertDialog?.apply {
                    show()
                    return@subscribe
                }
                babyInfoAlertDialog = SeriesPortraitChooseBabyDialog(activity).apply {
                    val septBean = releaseParams.seriesCourseBean
                    seriesCourseId = septBean?.courseId ?: 0
                    seriesCourseBizSymbol = septBean?.bizSymbol
                    // Closing the dialog finishes the host activity.
                    setCloseListener(fun() {
                        activity.finish()
                    })
                }.also {
                    it.show()
                }
            }
        }
    }
}
