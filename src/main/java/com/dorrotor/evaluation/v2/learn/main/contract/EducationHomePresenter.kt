/*
 * Presenter for the early-education course home page: it loads the user's status together with
 * trial-card data, then fetches either the purchased or the free month course and pushes the
 * result to the view. The async results are kept in fields (currentBean, userStatusNew, timeTable,
 * teacherInfo, renewMonths), and the synchronous getters, tracking, sharing and renewal-dialog
 * logic read those fields later. For buyers, a successful load also fetches the timetable and the
 * mother-course flag. For non-buyers with no trial cards left, it fetches teacher info instead.
 * loadMonthCourse must therefore complete before the derived values mean anything.
 */
package com.dorrotor.evaluation.v2.learn.main.contract

import android.app.Activity
import android.graphics.Bitmap

import androidx.fragment.app.FragmentManager

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.TrailCampSubscribeInfo
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.educationnew.MonthCourseReq
import com.dorrotor.base_lib.net.req.educationnew.MotherCourseReq
import com.dorrotor.base_lib.net.req.educationnew.TeacherReq
import com.dorrotor.base_lib.net.req.educationnew.UserStatusReq
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMonthCourseBean
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationTeacherBean
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationTimetable
import com.dorrotor.base_lib.net.seriescourse.neweducation.UserStatusBean
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPageDetentionBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPageSlidePositionBean
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean
import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.DistributionUtil
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.widget.share.ShareDialog
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams
import com.dorrotor.evaluation.v2.learn.main.dialog.TeacherDialog

import io.reactivex.Observable

import java.util.Calendar

import kotlin.math.abs

class EducationHomePresenter(private val mView: EducationHomeContract.IView,private var channelCode1: String = "") : EducationHomeContract.IPresenter {

    /**
     * Built from this.toString(), so each presenter instance gets its own name; it is passed to
     * HttpRxObserver together with the view context.
     */
    val loadMonthCourseName = this.toString() + "loadMonthCourse"

    var currentBean: EducationMonthCourseBean? = null
    private var seriesCourseId: Long = 0

    /**
     * Starts as not bought, so isBuy and the tracking gates act as for a trial user until the
     * first load completes.
     */
    var userStatusNew = UserStatusBean(false, false)
    var timeTable: List<EducationTimetable> = ArrayList()
    private var teacherInfo = EducationTeacherBean()

    // 分享弹窗
    private var mShareDialog: ShareDialog? = null
    private var teacherDialog: TeacherDialog? = null

    var entryTime : Long = 0

    /**
     * The builders are created once and reused, so each tracking call overwrites only the fields
     * it sets, and any other values stay from earlier calls.
     */
    private val pageDetentionBuilder = CommonPageDetentionBean.Builder()
            .pageName("大课试听页")

    private val pageSlidePositionBuilder = CommonPageSlidePositionBean.Builder()
            .pageName("大课试听页")

    override fun loadMonthCourse(month: Int?, courseId: Long?, bizSymbol: String, bizType: Int, seriesCourseId: Long) {
        // Stored for later use by sharing and by the renewal-dialog key, which both read this
        // field rather than take a parameter.
        this.seriesCourseId = seriesCourseId

        val userStatusObservable = getUserStatus(seriesCourseId, bizSymbol)
        val experienceCardCount = getExperienceInfo(bizType)

        // zip emits only after both requests have emitted, so the card count and links are always
        // merged into the same status object that decides the branch below.
        val zipObservable = Observable.zip(userStatusObservable, experienceCardCount) { userStatus: UserStatusBean, experienceCardBean: TrailCampSubscribeInfo ->
            userStatusNew = userStatus.copy()
            // A missing birthday falls back to now, so the free-course request below always gets a
            // date string.
            if (userStatusNew.ontrailBirthday == null) {
                userStatusNew.ontrailBirthday = System.currentTimeMillis()
            }

            userStatusNew.count = experienceCardBean.count
            userStatusNew.linkUrl = experienceCardBean.linkUrl
            userStatusNew.miniProgramUrl = experienceCardBean.miniProgramUrl
            userStatusNew.appId = experienceCardBean.appId

            userStatusNew
        }

        val observable = zipObservable.flatMap {
            if (it.isBuy) {
                // renewMonths is filled by getTimetable, which this method only triggers after a
                // successful purchased load, so on the first load the renew-month flag is false.
                loadAfterSaleMonthCourse(month, courseId, bizSymbol, bizType, seriesCourseId, renewMonths.contains(month))
            } else {
                loadFreeMonthCourse(TimeFormatterUtils.formatToYYMMDD(userStatusNew.ontrailBirthday ?: 0), bizSymbol, bizType, seriesCourseId)
            }
        }

        observable.subscribe(object : HttpRxObserver<EducationMonthCourseBean>(mView.viewContext, loadMonthCourseName) {
            override fun success(bean: EducationMonthCourseBean) {
                currentBean = bean
                mView.showContent()
                mView.showTopContent(bean)

                // Buyers get the timetable (which also refills renewMonths) and the mother-course
                // flag. Trial users with zero or negative card count get teacher info, which
                // showTeacherDialog needs.
                if (userStatusNew.isBuy) {
                    getTimetable(seriesCourseId, bizType, bizSymbol)
                    subscribeMotherCruse()
                }

                if(!userStatusNew.isBuy && userStatusNew.count<=0) {
                    getTeacherInfo(seriesCourseId)
                }
            }

            override fun fail(throwable: Throwable) {
                mView.showError()
            }
        })
    }

    /**
     * Errors are swallowed. teacherInfo keeps its previous value, which by default is an empty
     * bean that showTeacherDialog will refuse to show.
     */
    fun getTeacherInfo(seriesCourseId: Long){
        val observable = ServiceFactory.getServiceFactory().childEducationCardService
            .addTeacherInfo(TeacherReq(seriesCourseId))
            .compose<EducationTeacherBean>(RxHelper.handleResult<EducationTeacherBean>())

        observable.subscribe({ it->
            teacherInfo = it ?: EducationTeacherBean()
        },{})
    }

    /**
     * The dialog is built at most once, and only when a popup image URL is present. Later calls
     * reuse the same instance and skip show() while it is visible.
     */
    fun showTeacherDialog(supportFragmentManager: FragmentManager){
        if (teacherDialog == null&&teacherInfo.windowsImageUrl.isNotEmpty()) {
            teacherDialog = TeacherDialog(teacherInfo.addTeacherType,teacherInfo.weChatNumber,teacherInfo.windowsImageUrl,teacherInfo.weChatQrCode)
            teacherDialog!!.clickCallback = {
                trackPageDetentionTime("添加早教专属老师_弹窗")
            }
        }
        if (teacherDialog!=null && !teacherDialog!!.isVisible) {
            teacherDialog!!.show(supportFragmentManager, "TeacherDialog")
        }
    }

    /**
     * 获取课程表，并记录需续费的月份
     */
    override fun getTimetable(seriesCourseId: Long, bizType: Int, bizSymbol: String){
        val observable = ServiceFactory.getServiceFactory().knowledgeService
                .getTimetable(UserStatusReq(seriesCourseId, bizType, bizSymbol))
                .compose<List<EducationTimetable>>(RxHelper.handleResult<List<EducationTimetable>>())

        observable.subscribe({ it->

            timeTable = it

            // Cleared before refilling, so the set reflects only the latest timetable. For
            // example, entries with phaseMonth 3 and 6 tagged renewalTag 1 give [3, 6].
            renewMonths.clear()
            for(timetable in timeTable) {
                if (timetable.renewalTag == 1) {
                    renewMonths.add(timetable.phaseMonth)
                }
            }
        },{})
    }

    /**
     * 是否订阅妈妈系列大课
     */
    override fun subscribeMotherCruse(){
        val observable = ServiceFactory.getServiceFactory().knowledgeService
            .getHasMotherCouse(MotherCourseReq())
            .compose<Boolean>(RxHelper.handleResult<Boolean>())

        // A failed request is shown as not subscribed rather than leaving the view unchanged.
        observable.subscribe({it->
            mView.showMotherCourse(it)
        },{
            mView.showMotherCourse(false)
        })
    }

    val isBuy: Boolean get() {
        return userStatusNew.isBuy
    }

    /**
     * The purchased course is looked up by month and courseId, while the free course below is
     * looked up by the baby's birthday.
     */
    fun loadAfterSaleMonthCourse(month: Int?, courseId: Long?, bizSymbol: String, bizType: Int, seriesCourseId: Long, isRenewMonth: Boolean): Observable<EducationMonthCourseBean> {
        val observable = ServiceFactory.getServiceFactory().knowledgeService
                .getMonthCourse(MonthCourseReq(seriesCourseId, bizType, bizSymbol, month, courseId, null, isRenewMonth))
                .compose<EducationMonthCourseBean>(RxHelper.handleResult<EducationMonthCourseBean>())
        return observable
    }

    fun loadFreeMonthCourse(babyBirthDay: String, bizSymbol: String, bizType: Int, seriesCourseId: Long): Observable<EducationMonthCourseBean> {
        val observable = ServiceFactory.getServiceFactory().knowledgeService
                .getFreeMonthCourse(MonthCourseReq(seriesCourseId, bizType, bizSymbol, null, null, babyBirthDay, null))
                .compose<EducationMonthCourseBean>(RxHelper.handleResult<EducationMonthCourseBean>())
        return observable
    }

    /**
     * With no loaded course this returns a fresh default bean. Otherwise course fields fall back
     * to 14 / "early_formal_course" / 0. The week fields are filled only when index is within
     * weekList, so an out-of-range index leaves them at their defaults.
     */
    fun transformData(index: Int, seriesCourseId: Long): PassParametersBean {
        if (currentBean != null) {
            val bean = PassParametersBean()

            bean.seriesCourseId = seriesCourseId
            bean.bizType = currentBean?.bizType ?: 14
            bean.bizSymbol = currentBean?.bizSymbol ?: "early_formal_course"
            bean.courseId = currentBean?.courseId ?: 0
            bean.paperId = currentBean?.paperId ?: 0
            bean.hasBuy = userStatusNew.isBuy
            bean.currentMonth = currentBean?.phaseMonth ?: 0
            bean.linkUrl = userStatusNew.linkUrl ?: ""
            bean.miniProgramUrl = userStatusNew.miniProgramUrl ?: ""
            bean.appId = userStatusNew.appId ?: ""
            bean.count = userStatusNew.count
            bean.channelCode = channelCode1
            // Computed from the current month and renewal status at call time, not cached.
            bean.renewFlags = renewFlags

            val weekList = currentBean?.weekList ?: emptyList()
            if (weekList.size > index) {
                val week = weekList[index]
                bean.categoryId = week.categoryId
                bean.isUnlock = week.isUnlock
                bean.sortValue = week.sortValue
                bean.unlockDate = week.unlockDate
                bean.tryTag = week.tryTag
            }

            return bean
        }
        return PassParametersBean()
    }

    /**
     * Defaults to month 1 before any course has loaded.
     */
    val currentMonth: Int
        get() = if (currentBean != null) currentBean!!.phaseMonth else 1

    /**
     * @return 试听课程是第几篇
     */
    fun findTryTags(): List<Int> {
        val tryIndex = mutableListOf<Int>()
        currentBean?.weekList?.sortedWith(compareBy { it.sortValue })
        val week = currentBean?.weekList
        if (week != null) {
            for (i in week.indices) {
                if (week[i].tryTag == 1) {
                    tryIndex.add(i + 1)
                }
            }
        }

        return tryIndex
    }


    fun share(globalService: IGlobalService?, activity: Activity) {
        var imageUrl = currentBean?.frontCoverImages?.getOrNull(0)?.url
        // Only the first cover image is used. Download and recolor failures are ignored, so no
        // dialog appears in that case.
        val observable = RxHelper.downloadBitmap(imageUrl, 150)
        observable.subscribe({ bitmap ->
            val bitmap = BitmapUtils.changeColor(bitmap)
            showShareDialog(bitmap, globalService, activity)
        }, { })
    }

    fun showShareDialog(bitmap: Bitmap, globalService: IGlobalService?, activity: Activity) {
        val oriLink = AppUrlAddress.getChildEducationStudyUrl(seriesCourseId)
        // Without a global service, distribution is treated as off and the user id as -1.
        val shareLink = DistributionUtil.getFinalLink(globalService?.isJoinDistribution() ?: false, oriLink, globalService?.getUserId()
                ?: -1)
        val linkParam = ShareLinkParams(shareTitle, shareSubtitle, shareLink, bitmap, globalService?.isJoinDistribution() ?: false)
        mShareDialog = ShareDialog.Builder(activity)
                .setShareItems("wxSession", "wxTimeline", "copyLink")
                .setShareLinkParams(linkParam)
                .setShareListener(object : ShareDialog.SimpleShareListener() {
                    override fun startShare(shareMethod: String, shareLink: String) {
                        trackPageDetentionTime("分享")
                        Tracker.Share.shareCommodity(
                                CommonShareBean.Builder()
                                        .businessLine("课程")
                                        .columnName("新早教")
                                        .shareMethod(shareMethod)
                                        .position(if (isBuy) "新早教课程列表页" else "新早教试听页")
                                        .shareUrl(shareLink)
                                        .build()
                        )
                    }
                })
                .build()

        // A new dialog is built on every call, so the check only guards against a null builder
        // result.
        if (mShareDialog == null || !mShareDialog!!.isShowing) {
            mShareDialog?.show()
        }
    }

    /**
     * Buyers share the course introduction, while trial users share "<month> month-age" plus the
     * course title.
     */
    private val shareSubtitle: String
        get() {
            if (isBuy) {
                return currentBean?.introduction ?: ""
            } else {
                return currentMonth.toString() + "月龄 " + currentBean?.title
            }
        }

    private val shareTitle: String
        get() {
            if (isBuy) {
                return "年糕盒子在家早教 | " + currentMonth + "月龄 " + currentBean?.title
            } else {
                return "年糕盒子在家早教 | 邀你一起试听课程～"
            }
        }

    fun trackPageDetentionTime(leavePageType : String) {
        // Only trial users are tracked; calls made after a purchase are no-ops.
        if(!isBuy) {
            Tracker.SeriesCourse.pageDetentionTime(pageDetentionBuilder
                    .pageTitle(mView.getpageTitle())
                    .pageEntryTime(entryTime)
                    .leavePageTime(System.currentTimeMillis())
                    .leavePageType(leavePageType)
            )
        }
    }

    fun trackPageSlidePosition(finalHeight : Int, maxHeight : Int, pageTitle : String) {
        if(!isBuy) {
            Tracker.SeriesCourse.pageSlidePosition(pageSlidePositionBuilder
                .pageTitle(pageTitle)
                .finalHeight("$finalHeight")
                .maxHeight("$maxHeight")
        )
        }
    }

    /**
     * The renewal dialog qualifies only for buyers whose renewalDays is within ±60 and whose
     * renewalStatus is 2 or 3. A stored time of 0 means it was never shown, so it shows right away
     * and saves today's midnight.
     */
    fun showRenewDialog() : Boolean {
        var renewalStatus = userStatusNew.renewalStatus
        if(userStatusNew.buyUser && userStatusNew.renewalDays != null && abs(userStatusNew.renewalDays ?: 0)<=60
                && (renewalStatus == 2 || renewalStatus == 3)){
            val lastTime = SharePreferenceUtils.EductionChild.getLastRenewDialogTime(seriesCourseId.toString())
            val nowTime = System.currentTimeMillis()
            if (lastTime != null && lastTime == 0L) {
                SharePreferenceUtils.EductionChild.saveRenewDialogTime(TimeFormatterUtils.getZeroTime(nowTime),seriesCourseId.toString())
                return true
            } else {
                // It shows again once a new Monday-based week has begun, or once 7 days
                // (604,800,000 ms) have passed. For example, last saved on Saturday (6) and now
                // Monday (1) gives 1 < 6, so it shows.
                val nowWeek = getDayOfWeek(nowTime)
                val lastWeek = getDayOfWeek(lastTime)
                if ((nowWeek < lastWeek && nowTime > lastTime) || (nowTime - lastTime >= 7 * 24 * 60 * 60 * 1000)) {
                    //保存当前
                    SharePreferenceUtils.EductionChild.saveRenewDialogTime(TimeFormatterUtils.getZeroTime(nowTime),seriesCourseId.toString())
                    return true
                } else {
                    return false
                }
            }
        }
        return false
    }

    /**
     * Converts Calendar's Sunday-first numbering to Monday = 1 through Sunday = 7. For example,
     * Sunday (1) becomes 7 and Wednesday (4) becomes 3.
     */
    private fun getDayOfWeek(time : Long) : Int {
        var cal: Calendar = Calendar.getInstance()
        cal.setTimeInMillis(time)
        var dow: Int = cal.get(Calendar.DAY_OF_WEEK)
        return if (dow == 1) {
            7
        } else {
            dow - 1
        }
    }

    val renewFlags: Int
        get() = setRenewFlags(isRenewMonth(),userStatusNew.renewalStatus)

    /**
     * Passes whether renewalStatus is 4 and whether it is 5.
     */
    val renewType: String
        get() = setRenewType(userStatusNew.renewalStatus == 4, userStatusNew.renewalStatus == 5)


    //续费月份
    private val renewMonths: MutableList<Int> = mutableListOf()

    /**
     * True only for a buyer whose currently shown month appears in the latest timetable's renewal
     * months.
     */
    fun isRenewMonth(): Boolean {
        return renewMonths.contains(currentMonth) && userStatusNew.buyUser
    }

}
