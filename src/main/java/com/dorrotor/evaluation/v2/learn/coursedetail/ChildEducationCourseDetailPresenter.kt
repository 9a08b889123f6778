/*
 * Drives the early-education course detail screen: it loads purchase status, trial info and the
 * weekly course together, flattens head audio, lessons and end audio into one play list, and keeps
 * three selection indexes in step as the page or the player switches items. The selected
 * CourseSource is the state most methods read, feeding the play-auth request, tracking builders,
 * video builder and bottom fragments, and updateVideoData pushes a new selection into the cached
 * player factory. Pause dots are parsed from each lesson's JSON, cached in tempDotList and
 * searched by playback position. The trail flag and soldType decide dialogs, trial-count use,
 * leave tracking and rating.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.base.coroutine.LifecycleCoroutine
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.link.WxAppSkipper
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.common.CommonGetPlayAuthReq
import com.dorrotor.base_lib.net.req.vote.RateReq
import com.dorrotor.base_lib.net.res.common.CommonGetPlayAuthRes
import com.dorrotor.base_lib.net.seriescourse.neweducation.AudioItem
import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationWeekCourseBean
import com.dorrotor.base_lib.net.seriescourse.neweducation.UserStatusBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3LearningDataBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3SeekBarDot
import com.dorrotor.base_lib.service.post.PostReleaseParams
import com.dorrotor.base_lib.service.post.PostSeriesCourseParams
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPageDetentionBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPageSlidePositionBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean
import com.dorrotor.base_lib.tracker.bean.video.EducationTrackerBean
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courseessence.ChildEducationCourseEssenceFragment
import com.dorrotor.evaluation.v2.learn.main.contract.getExperienceInfo
import com.dorrotor.evaluation.v2.learn.main.contract.getUserStatus
import com.dorrotor.evaluation.v2.learn.main.dialog.ExperienceDialog
import com.dorrotor.evaluation.v2.learn.main.dialog.SaleDialog
import com.dorrotor.evaluation.v2.learn.view.ChildEducationVideoSeekBarView
import com.dorrotor.evaluation.v2.learn.view.video.ChildEducationVideoView
import com.dorrotor.evaluation.v2.learn.view.video.hierarchy.builder.ChildEducationVideoBuilder
import com.dorrotor.lib.video.ali.AliVideoPlayerFactory
import com.dorrotor.lib.video.ali.AliVideoToken
import com.dorrotor.lib.video.expand.IVideoPlayerCreator
import com.ralvavan.nicobox.R

import dyp.com.library.player.IVideoPlayerFactory
import dyp.com.library.view.NicoDotSeekBar

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * channelCode defaults to empty and is only passed on to the buy URL built in
 * showTrailGuideDialog.
 */
open class ChildEducationCourseDetailPresenter(
    var mView: IChildEducationCourseDetailContract.IChildEducationCourseDetailView,
    private val channelCode: String = ""
) : IChildEducationCourseDetailContract.IChildEducationCourseDetailPresenter,
    IVideoPlayerCreator {

    /**
     * Captured once at construction; the load observer, the rating observer and the lazily built
     * LifecycleCoroutine all use this same context.
     */
    private var context = mView.viewContext

    /**
     * Tag handed to HttpRxObserver for the detail load; it is built from the runtime class name,
     * so each subclass gets its own tag.
     */
    private val weekCourseDetail = this.javaClass.simpleName + "_loadWeekCourseDetail"

    /**
     * Set by loadWeekCourseDetail and then read by the play-auth request, the tracking builders
     * and the page id; zero until the first load.
     */
    protected var courseId = 0L
    protected var seriesCourseId = 0L
    /**
     * Lesson to open first; null disables the match in checkFirstPlayItem, so the default
     * selection rule in handleDetailData applies.
     */
    var relaId: Long? = 0L

    /**
     * Null until the first successful load; its lists are reached only through safe calls, so
     * before a load the selection methods change indexes but no items.
     */
    var combineBean: ChildEducationCourseDetailCombineBean? = null
    /**
     * Survives reloads, so handleDetailData picks a default only while this is still null.
     */
    var selectCourse: CourseSource? = null
    var playTracker: ChildEducationCourseVideoPlayTracker? = null
    var needUpdateContent = false
    /**
     * Becomes 101 when the experience info reports a positive count, otherwise 102;
     * showTrailGuideDialog switches on these two values.
     */
    var soldType = 101
    /**
     * The entry time is stamped when the presenter is built; trackPageDetentionTime writes title,
     * id and leave fields onto this same builder every time it runs.
     */
    var commonPageDetentionBuilder: CommonPageDetentionBean.Builder? =
        CommonPageDetentionBean.Builder().pageEntryTime(System.currentTimeMillis())
            .pageName(mView.getPageName())

    /**
     * Copied into the play tracker, the play-auth request and the tracking builders, so it must be
     * set before they are built.
     */
    var trail = false
    var userStatusBean: UserStatusBean? = null
    var needScrollContent = false
    var tabIndex = 0
    var appBarOffset = 0
    var commentCount = 0
    var onResumed: Boolean = false
    var onBackPressed: Boolean = false
    var hasRate = false
    var componentName: String? = null

    var isLandscape: Boolean = false // 是否是横屏播放

    /**
     * Index into courseSourceList, or -1 while a welcome audio is selected;
     * welcomeAudioSelectIndex mirrors it for welcomeAudioList, and every selection method sets one
     * of the two to -1. totalListSelectPos indexes totalPlayList.
     */
    var courseSelectIndex = -1
    var welcomeAudioSelectIndex = -1
    var totalListSelectPos = -1

    /**
     * Built on demand by getLifecycleCoroutine and dropped in onViewDestroy.
     */
    private var lifecycleCoroutine: LifecycleCoroutine? = null

    // 缓存打点数据，用于计算播放进度所属的打点区域(性能优化)
    @JvmField
    val tempDotList = CopyOnWriteArrayList<SeriesCourseLevel3SeekBarDot>()

    // 缓存当前选择的打点索引
    @JvmField
    var currentStepIndex: Int = -1

    companion object {
        // 打点前后的判定区间
        private const val PAUSE_CHECK_GAP = 3000L
    }

    override fun loadWeekCourseDetail(
        seriesCourseId: Long,
        categoryId: Long,
        courseId: Long,
        relaId: Long?
    ) {
        // Stores the ids first, because the play token, tracking builders and page id read these
        // fields later.
        this.courseId = courseId
        this.seriesCourseId = seriesCourseId
        this.relaId = relaId

        // The same bizType and courseSymbol values are used again in the play-auth request and the
        // record post.
        val bizType = 14
        val courseSymbol = "early_formal_course"
        val zip = Observable.zip(
            getUserStatus(seriesCourseId, courseSymbol),
            getExperienceInfo(bizType)
        )
        { userStatus, experienceInfo ->
            userStatus.count = experienceInfo.count
            // The zip waits for both requests, copies the experience fields onto the status bean
            // and sets userStatusBean, soldType and trail as side effects before the course
            // request starts.
            userStatus.linkUrl = experienceInfo.linkUrl
            userStatus.miniProgramUrl = experienceInfo.miniProgramUrl
            userStatus.appId = experienceInfo.appId
            this.userStatusBean = userStatus

            // Example: an experience count of 2 gives 101, a count of 0 gives 102.
            this.soldType = if (experienceInfo.count > 0) {
                101// 直卖
            } else {
                102// 体验营
            }
            // Set here, ahead of handleDetailData in the chain, because the default selection step
            // reads trail to decide whether to use a trial count.
            trail = !userStatus.isBuy

            userStatus
        }.observeOn(Schedulers.newThread())

        // The course request runs only after the status zip has emitted, then handleDetailData
        // builds the combined model before the result passes through io2MainThread to the
        // observer.
        zip.flatMap { userStatus ->
            LoadWeekCourseDetailMapper(seriesCourseId, categoryId, courseId)(userStatus)
        }.compose(RxHelper.handleResultOnSourceThread())
            .map { weekBean ->
                this.handleDetailData(weekBean)
            }.compose(RxHelper.io2MainThread())
            .subscribe(object : HttpRxObserver<ChildEducationCourseDetailCombineBean>(
                context, weekCourseDetail
            ) {
                // combineBean is stored before the view is notified, so presenter methods called
                // from the view callbacks already read the new data; rateInfo comes last because
                // it needs the selection made by handleDetailData.
                override fun success(t: ChildEducationCourseDetailCombineBean) {
                    this@ChildEducationCourseDetailPresenter.combineBean = t
                    mView.showContent()
                    mView.onGetWeekCourseData(t)
                    rateInfo()
                }

                override fun fail(throwable: Throwable) {
                    mView.showError()
                    NLog.info("mzr", throwable.message)
                }
            })
    }

    /**
     * Builds the combined model and fixes the selection as a side effect: head audio first, then
     * each lesson with a one-based itemIndex and parsed pause dots, then end audio. Head and end
     * audio appear in both totalPlayList and welcomeAudioList, lessons only in totalPlayList. It
     * mutates the bean's select, hasLearned and hasTryNum values and several presenter fields.
     */
    fun handleDetailData(bean: EducationWeekCourseBean): ChildEducationCourseDetailCombineBean {
        // 播放列表
        val totalPlayList = mutableListOf<CourseSource>()
        // top 或者 end 音频
        val welcomeAudioList = mutableListOf<CourseSource>()

        // 欢迎语
        addAudioItem(bean.head, totalPlayList, welcomeAudioList, true)

        // 真正有效的正式课程
        bean.courseSourceList?.forEachIndexed { index, courseItem ->
            courseItem.itemIndex = index + 1
            // Runs in list order, and checkFirstPlayItem requires selectCourse to be null, so the
            // first lesson matching relaId wins.
            checkFirstPlayItem(index, courseItem, bean)

            // 处理打点数据
            if (courseItem.learningModeJson.isNotBlank()){
                // A null result from parseObject, or an empty list on either side, leaves
                // seekBarDotList unchanged.
                val learningModeBean = JSONUtils.parseObject(
                    courseItem.learningModeJson,
                    SeriesCourseLevel3LearningDataBean::class.java
                )

                // 点和文案其中一项为空则都不显示
                if (learningModeBean != null && !learningModeBean.pausePoints.isNullOrEmpty() && !learningModeBean.textList.isNullOrEmpty()){
                    val pausePointList = learningModeBean.pausePoints ?: listOf()
                    val textList = learningModeBean.textList ?: listOf()

                    val temp = arrayListOf<SeriesCourseLevel3SeekBarDot>()
                    // Dots are paired by position and the extra entries of the longer list are
                    // dropped. Example: pausePoints [5000, 12000, 20000] with two texts give two
                    // dots with pausePoint 5 and 12, keeping the raw values in pausePointMs.
                    val minSize = if (pausePointList.size <= textList.size) {
                        pausePointList.size
                    } else {
                        textList.size
                    }
                    for (index in 0 until minSize) {
                        temp.add(
                            SeriesCourseLevel3SeekBarDot(
                                pausePoint = pausePointList[index] / 1000,
                                pausePointMs = pausePointList[index],
                                audioPlayUrl = textList[index]
                            )
                        )
                    }
                    courseItem.seekBarDotList = temp
                }

            }
            // Lessons follow the head audio, so when a head audio exists a lesson's totalPlayList
            // position is its courseSourceList index plus one.
            totalPlayList.add(courseItem)
        }

        // 结尾
        addAudioItem(bean.end, totalPlayList, welcomeAudioList, false)

        // 如果没有选中的课程，就默认选中第一段欢迎语，如果欢迎语都是空的，就选中第一个正式课程。
        if (selectCourse == null) {
            // Only reached when no lesson matched relaId and no earlier load left a selection.
            if (welcomeAudioList.isNotEmpty()) {
                selectCourse = welcomeAudioList[0]
                selectCourse?.select = true
                courseSelectIndex = -1
                welcomeAudioSelectIndex = 0
            } else if (!bean.courseSourceList.isNullOrEmpty()) {
                val courseItem = bean.courseSourceList?.get(0)
                courseItem?.select = true

                // 体验次数未耗尽时，默认选中的第一节课程如果还没体验过，默认帮助用户勾选并将体验次数反馈到页面上
                if (trail && courseItem != null && courseItem.hasLearned == 0 && bean.hasTryNum < bean.totalTryNum) {
                    // Example: an unlearned lesson at hasTryNum 1 of totalTryNum 3 is marked
                    // learned and the count becomes 2; at 3 of 3 nothing changes.
                    courseItem.hasLearned = 1
                    bean.hasTryNum += 1
                }

                selectCourse = courseItem

                courseSelectIndex = 0
                welcomeAudioSelectIndex = -1
            }
        }

        // 更新播放列表选中item
        totalPlayList.forEachIndexed { index, courseSource ->
            if (courseSource.select) {
                // Scans the whole list, so if several items carry select the last one wins; when
                // none does, the previous value stays.
                totalListSelectPos = index
            }
        }
        // 构建合并数据
        val combineBean = ChildEducationCourseDetailCombineBean(
            bean,
            totalPlayList,
            welcomeAudioList,
        )

        return combineBean
    }

    /**
     * 通过 relaId 确定首个需要播放的item
     */
    protected open fun checkFirstPlayItem(
        index: Int,
        courseSource: CourseSource,
        bean: EducationWeekCourseBean
    ) {
        val currentRelaId = courseSource.relaId
        // Open, so subclasses can choose the start item differently; the selectCourse check stops
        // any later lesson with the same relaId from taking over.
        if (relaId != null && currentRelaId == relaId && selectCourse == null) {
            courseSelectIndex = index
            welcomeAudioSelectIndex = -1
            courseSource.select = true

            // 体验次数未耗尽时，默认选中的课程如果还没体验过，默认帮助用户勾选并将体验次数反馈到页面上
            if (trail && courseSource.hasLearned == 0 && bean.hasTryNum < bean.totalTryNum) {
                courseSource.hasLearned = 1
                bean.hasTryNum += 1
            }

            selectCourse = courseSource
        }
    }

    /**
     * Wraps a head or end audio as a CourseSource flagged isWelcomeAudio and adds the same
     * instance to both lists, so a select flag set through either list shows in the other. A null
     * item adds nothing.
     */
    private fun addAudioItem(
        audioItem: AudioItem?,
        totalPlayList: MutableList<CourseSource>,
        welcomeAudioList: MutableList<CourseSource>,
        isHeadType: Boolean
    ) {
        if (audioItem != null) {
            val audioSource = CourseSource(
                relaId = audioItem.relaId,
                sourceId = audioItem.sourceId,
                sourceType = audioItem.sourceType,
                title = audioItem.title,
                subTitle = audioItem.subtTitle,
                frontCoverUrl = audioItem.frontCoverUrl,
                detailId = audioItem.detailId,
                tagName = audioItem.tagName,
                contentId = audioItem.contentId,
                isWelcomeAudio = true,
                isHeadType = isHeadType,
                isPublishingWorks = audioItem.isPublishingWorks
            )
            totalPlayList.add(audioSource)
            welcomeAudioList.add(audioSource)
        }
    }

    /**
     * Drops the tracker and the coroutine holder and clears the cached dots; the player factory
     * and the dialogs are not reset here.
     */
    override fun onViewDestroy() {
        playTracker = null

        lifecycleCoroutine = null

        tempDotList.clear()
    }

    /**
     * Returns the cached factory after the first call, so later selections reach the player only
     * through updateRequestData in updateVideoData.
     */
    override fun createPlayer(): IVideoPlayerFactory {
        return aliVideoPlayerFactory ?: AliVideoPlayerFactory(
            //播放凭证
            createAliPlayToken(),
            //视频跟踪单元
            getEducationVideoTrackerBean()
        ).also {
            aliVideoPlayerFactory = it
        }
    }

    private var aliVideoPlayerFactory: AliVideoPlayerFactory? = null

    /**
     * 生成播放凭证
     */
    private fun createAliPlayToken(): Observable<out AliVideoToken> {
        // The request fields are filled when this method runs, not when the observable is
        // subscribed, so the token reflects the selection at call time; that is why
        // updateVideoData builds a fresh one after each change. The map passes the play URL to the
        // view before wrapping the auth data.
        return ServiceFactory.getServiceFactory().knowledgeService.getEducationSourcePlayAuth(
            CommonGetPlayAuthReq().apply {
                contentId = selectCourse?.contentId
                courseId = this@ChildEducationCourseDetailPresenter.courseId
                relaId = selectCourse?.relaId
                userId = LoginUtils.getUserId()
                bizType = 14
                courseSymbol = "early_formal_course"
                onTrail = if (trail) 1 else 0
            }).compose(RxHelper.handleResult())
            .map { playAuthBean: CommonGetPlayAuthRes ->
                mView.onDLNAPlayUrl(playAuthBean.playUrl)
                AliVideoToken.VidAuthenticationToken(
                    playAuthBean.playAuth,
                    playAuthBean.contentId,
                    playAuthBean.playUrl,
                    playAuthBean.videoSnapshot
                )
            }
    }

    /**
     * 生成视频跟踪单元
     */
    private fun getEducationVideoTrackerBean(): EducationTrackerBean.Builder? {
        // Read at call time like the token; sourceType 0 is tagged video and any other value
        // audio, and trail picks the trial or formal label.
        return EducationTrackerBean.Builder()
            .setCourse_form(
                if (selectCourse?.sourceType == 0) VideoAudioTrackBean.COURSE_FORM_VIDEO
                else VideoAudioTrackBean.COURSE_FORM_AUDIO
            )
            .setBusiness("新早教")
            .setColumn_title(combineBean?.courseBean?.categoryName)
            .setColumn_id("$courseId")
            .setKnowledge_point_id("${selectCourse?.relaId}")
            .setKnowledge_point_title(selectCourse?.title)
            .setKnowledge_point_property(if (trail) "试看" else "正式")
    }

    /**
     * Creates the tracker on first use; afterwards it only refreshes trail, ids, course and
     * builder, and the passed videoView is ignored.
     */
    fun getChildEducationCourseVideoPlayTracker(videoView: ChildEducationVideoView?): ChildEducationCourseVideoPlayTracker? {
        if (null == playTracker) {
            initPlayTracker(videoView)
        } else {
            playTracker?.trail = trail
            playTracker?.courseId = courseId
            playTracker?.categoryId = combineBean?.courseBean?.categoryId ?: 0L
            playTracker?.course = selectCourse
            playTracker?.builder = createCommonPlayCourseBeanBuilder()
        }
        return playTracker
    }

    protected open fun initPlayTracker(videoView: ChildEducationVideoView?) {
        // Open so subclasses can supply their own tracker; the category id falls back to 0 while
        // combineBean is not loaded.
        playTracker = ChildEducationCourseVideoPlayTracker(
            videoView,
            trail,
            courseId,
            combineBean?.courseBean?.categoryId ?: 0L,
            selectCourse,
            mView,
            createCommonPlayCourseBeanBuilder()
        )
    }

    protected fun createCommonPlayCourseBeanBuilder(): CommonPlayCourseBean.Builder {
        // lessonId calls toString on a nullable relaId, so with no selection it becomes the text
        // null.
        return CommonPlayCourseBean.Builder()
            .nativePageName(mView.getPageName())
            .columnName("新早教")
            .courseTitle(combineBean?.courseBean?.categoryName)
            .courseId(courseId.toString())
            .lessonTitle(selectCourse?.title)
            .lessonId(selectCourse?.relaId.toString())
            .videoTitle(selectCourse?.title)
            .userId(LoginUtils.getUserId().toString())
            .courseProperty(if (trail) "试看" else "正式")
    }

    private fun getLifecycleCoroutine(): LifecycleCoroutine? {
        // Lazily recreated, so a call after onViewDestroy builds a new holder on the same captured
        // context.
        if (lifecycleCoroutine == null) {
            lifecycleCoroutine = LifecycleCoroutine(context)
        }
        return lifecycleCoroutine
    }


    fun initSeekBarDotData(
        seekBarDotList: List<SeriesCourseLevel3SeekBarDot>?,
        seekBarView: ChildEducationVideoSeekBarView?,
        videoBuilder: ChildEducationVideoBuilder?
    ) {
        // Without a positive duration or without any dots, the seek bar is set up with dots hidden
        // and no coroutine runs; otherwise proportions are computed on Dispatchers.Default and
        // applied on the main thread.
        val duration = seekBarView?.videoView?.duration ?: 0
        if (duration <= 0 || seekBarDotList.isNullOrEmpty()) {
            // 没有时长或没有打点数据时关闭打点效果
            val build = NicoDotSeekBar.Builder().isShowDot(false)
            seekBarView?.init(build)
            videoBuilder?.initSeekBarProperty(build)
            return
        }

        getLifecycleCoroutine()?.launch(Dispatchers.Default) {
            val dotList = mutableListOf<NicoDotSeekBar.DotItem>()
            // Cleared and refilled in the same order as seekBarDotList, so indexes coming from the
            // seek bar line up with tempDotList in handleVideoStepClick and in the binary search.
            tempDotList.clear()
            seekBarDotList.indices.forEach { index ->
                val dotItem = seekBarDotList[index]
                // Example: pausePoint 30 with a duration of 120 places the dot at 0.25 of the bar.
                val dotProportion = dotItem.pausePoint.toFloat() / duration
                dotList.add(
                    NicoDotSeekBar.DotItem(
                        dotProportion,
                        dotItem.audioPlayUrl,
                    )
                )
                tempDotList.add(dotItem)
            }

            withContext(Dispatchers.Main) {
                InitSeekBarDotDataAction(dotList, seekBarView, videoBuilder)()
            }
        }
    }

    /**
     * 检测当前播放进度落入的打点区间
     */
    fun checkCurrentSelectStep(
        currentPosition: Long,
        videoBuilder: ChildEducationVideoBuilder?
    ) {
        // The search below assumes tempDotList is in ascending pausePoint order; that order comes
        // straight from the lesson's pausePoints.
        if (tempDotList.isEmpty()) {
            // 无打点数据
            return
        }
        // 找到当前落入的区间，采用二分查找方式
        getLifecycleCoroutine()?.launch(Dispatchers.Default) {
            // A snapshot, so a concurrent refill in initSeekBarDotData cannot shift indexes during
            // the search.
            val dots = tempDotList.toList()
            var left = 0
            var right = dots.size - 1

            while (left <= right) {
                // ushr keeps the midpoint non-negative even if left plus right overflows.
                val mid = (left + right) ushr 1
                val midItem = dots[mid]

                // Each dot's zone is pausePoint plus or minus PAUSE_CHECK_GAP, and the three
                // checks cover every position. Example: with dots at 5000, 20000 and 60000,
                // position 21000 hits mid 1 at once; position 30000 moves right to mid 2, then
                // left, and ends at -1.
                when {
                    isInStepSelectZone(currentPosition, midItem) -> {
                        currentStepIndex = mid
                        break
                    }
                    isInStepSelectZoneLeft(currentPosition, midItem) -> {
                        right = mid - 1
                    }
                    isInStepSelectZoneRight(currentPosition, midItem) -> {
                        left = mid + 1
                    }
                }
                // Only reached when the loop goes on, so a search that ends without a hit leaves
                // currentStepIndex at -1.
                currentStepIndex = -1
            }

            withContext(Dispatchers.Main) {
                // The action receives the presenter, whose currentStepIndex now holds the search
                // result.
                CheckCurrentSelectStepAction(videoBuilder, this@ChildEducationCourseDetailPresenter)()
            }
        }
    }

    fun handleVideoStepClick(
        index: Int,
        videoBuilder: ChildEducationVideoBuilder?,
        tip: String?,
        dotSeekBar: NicoDotSeekBar?
    ) {
        // 只在暂停状态下，允许点击打点。播放状态下，点击打点无效
        if (videoBuilder?.currentVideoView?.currentState != 5) {
            return
        }

        if (tempDotList.isEmpty()) {
            return
        }

        // Passing the state check means videoBuilder is non-null, so it is used without safe
        // calls. An index outside tempDotList throws before any change and is caught, leaving
        // progress and selection untouched.
        try {
            val currentItem = tempDotList[index]
            // The seek bar gets the dot's pausePoint, the same value the dot proportions in
            // initSeekBarDotData were computed from.
            dotSeekBar?.setProgress(currentItem.pausePoint.toInt())
            videoBuilder.setCurrentSelectStepPosition(currentItem.pausePoint)
            videoBuilder.setCurrentSelectStep(index)
            mView.trackElementClick(
                tip
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否在打点区间内
     */
    fun isInStepSelectZone(
        currentPosition: Long,
        item: SeriesCourseLevel3SeekBarDot
    ): Boolean {
        // Both bounds are inclusive: with pausePoint 20000, positions 17000 through 23000 count as
        // inside.
        val leftPosition = item.pausePoint - PAUSE_CHECK_GAP
        val rightPosition = item.pausePoint + PAUSE_CHECK_GAP

        // currentPosition 在 [leftPosition, rightPosition] 之间
        return leftPosition <= currentPosition && rightPosition >= currentPosition
    }

    /**
     * 是否在左侧区间
     */
    fun isInStepSelectZoneLeft(
        currentPosition: Long,
        item: SeriesCourseLevel3SeekBarDot
    ): Boolean {
        // Strictly left of the zone, so a position equal to the left bound is reported inside, not
        // left.
        val leftPosition = item.pausePoint - PAUSE_CHECK_GAP

        // currentPosition 在 leftPosition 之前
        return leftPosition > currentPosition
    }

    /**
     * 是否在右侧区间
     */
    fun isInStepSelectZoneRight(
        currentPosition: Long,
        item: SeriesCourseLevel3SeekBarDot
    ): Boolean {
        // Mirror of the left check; together with it and isInStepSelectZone, every position
        // matches exactly one of the three.
        val rightPosition = item.pausePoint + PAUSE_CHECK_GAP

        // currentPosition 在 rightPosition 之后
        return rightPosition < currentPosition
    }

    fun hasTrailCount(): Boolean {
        // Both counts fall back to 0, so the result is false while nothing is loaded. Example: 2
        // used of 3 gives true, 3 of 3 gives false.
        val hasTryNum = combineBean?.courseBean?.hasTryNum ?: 0
        val totalTryNum = combineBean?.courseBean?.totalTryNum ?: 0
        return hasTryNum < totalTryNum
    }

    fun smoothScrollCourseListToCenter(rvPlayList: RecyclerView?) {
        // Posted so the scroll runs after pending layout; only a formal lesson is scrolled to, by
        // its courseSourceList index, and landscape mode skips it.
        if (isLandscape || rvPlayList == null) return
        rvPlayList.post {
            if (selectCourse?.isWelcomeAudio == false && courseSelectIndex != -1) {
                rvPlayList.smoothScrollToPosition(courseSelectIndex)
            }
        }
    }

    /**
     * 更新当前 adapter + 更新当前 combine 选中的 CourseSource
     */
    fun updateCurrentSelectItemFromVideo(index: Int, isUserClick: Boolean) {
        // index is a totalPlayList position; -1 or the current position returns without notifying
        // the view.
        if (index == -1 || index == totalListSelectPos) return
        if (totalListSelectPos != -1) {
            // The previous item is unselected first, then the matching sub-list is reselected by
            // relaId below.
            combineBean?.totalPlayList?.get(totalListSelectPos)?.select = false
        }
        totalListSelectPos = index

        val selectCourseSource = combineBean?.totalPlayList?.get(totalListSelectPos)
        selectCourseSource?.select = true
        if (isUserClick) {
            mView.trackElementClick(
                "全屏播放时切换课程_${selectCourseSource?.title}"
            )
        }
        selectCourse = selectCourseSource
        selectCourseSource?.let { courseSource ->
            if (courseSource.isWelcomeAudio) {
                // 欢迎语
                courseSelectIndex = -1
                // Items are matched by relaId, so entries sharing a relaId would all be flagged
                // and the index would be the last match.
                combineBean?.welcomeAudioList?.forEachIndexed { index, it ->
                    val select = courseSource.relaId == it.relaId
                    it.select = select
                    if (select) {
                        welcomeAudioSelectIndex = index
                    }
                }
            } else {
                // 正式课
                welcomeAudioSelectIndex = -1
                combineBean?.courseBean?.courseSourceList?.forEachIndexed { index, it ->
                    val select = courseSource.relaId == it.relaId
                    it.select = select
                    if (select) {
                        courseSelectIndex = index
                    }
                }

                // 主动切换课程后，如果切换的课程没有被领取过体验，则默认为已领取将体验次数进行刷新。
                if (trail && courseSource.hasLearned == 0 && hasTrailCount()){
                    // Uses courseSelectIndex from the loop above to update the adapter's copy as
                    // well; hasTryNum rises by one, for example from 1 to 2 of 3.
                    courseSource.hasLearned = 1
                    mView.adapterCourseListData?.get(courseSelectIndex)?.hasLearned = 1
                    combineBean?.courseBean?.hasTryNum = (combineBean?.courseBean?.hasTryNum?:0) + 1
                }
            }
        }
        mView.updateAdapterAfterSelectCourse()
    }

    fun updateCurrentSelectItemFromPage(index: Int, isWelcomeAudio: Boolean) {
        // index refers to welcomeAudioList or courseSourceList depending on isWelcomeAudio, not to
        // totalPlayList, and an index outside the loaded list throws from get. Unlike the video
        // path, reselecting the current item is not skipped.
        val courseSource = if (isWelcomeAudio) {
            welcomeAudioSelectIndex = index
            courseSelectIndex = -1
            combineBean?.welcomeAudioList?.get(welcomeAudioSelectIndex)
        } else {
            welcomeAudioSelectIndex = -1
            courseSelectIndex = index
            combineBean?.courseBean?.courseSourceList?.get(courseSelectIndex)
        }
        mView.trackElementClick(courseSource?.title)
        selectCourse = courseSource
        courseSource?.let { courseSource ->
            combineBean?.totalPlayList?.forEachIndexed { index, it ->
                val select = courseSource.relaId == it.relaId
                // Every totalPlayList item gets its select flag rewritten, which also clears the
                // previous selection.
                it.select = select
                if (select) {
                    totalListSelectPos = index

                    // 主动切换课程后，如果切换的课程没有被领取过体验，则默认为已领取将体验次数进行刷新。
                    if (trail && courseSource.hasLearned == 0 && hasTrailCount() && !courseSource.isWelcomeAudio){
                        // Trial use is taken only for lessons, never for welcome audio, and the
                        // adapter copy at courseSelectIndex is updated too.
                        it.hasLearned = 1
                        mView.adapterCourseListData?.get(courseSelectIndex)?.hasLearned = 1
                        combineBean?.courseBean?.hasTryNum = (combineBean?.courseBean?.hasTryNum?:0) + 1
                    }
                }
            }
        }
        mView.updateAdapterAfterSelectCourse()
    }

    fun showSelectCourseName(tvCourseTitle: TextView?) {
        selectCourse?.let { courseSource ->
            tvCourseTitle?.text = courseSource.title
        }
    }

    fun updateVideoData(
        videoBuilder: ChildEducationVideoBuilder?,
        autoPlay: Boolean = true,
        transitionImageUrl: String? = null,
    ) {
        // Does nothing while no item is selected. The builder gets media type, cover and start
        // percentage, then the cached factory receives a fresh token and tracker for this
        // selection and the play tracker is refreshed; prepare runs only when autoPlay is true.
        // Example: playPercent 0.5 resumes at half, 0.95 starts from 0.
        selectCourse?.let { courseSource ->
            videoBuilder?.apply {
                mediaPlayType(getMediaPlayType())
                outerCoverUrl(getCoverUrl(transitionImageUrl))
                // 重置进度条
                resetControlSeekBarProgress()
                // 预设开始位置：播放进度小于 0.9 时从上次位置继续，否则从头播放
                seekOuterStartPercent(if (courseSource.playPercent < 0.9f) courseSource.playPercent else 0f)
            }

            // 更新播放凭证和视频跟踪单元
            aliVideoPlayerFactory?.updateRequestData(
                createAliPlayToken(), getEducationVideoTrackerBean()
            )

            getChildEducationCourseVideoPlayTracker(videoBuilder?.currentVideoView)
            if (autoPlay) {
                videoBuilder?.currentVideoView?.prepare()
            }
        }
    }

    /**
     * 默认是视频 101，否则音频 102
     */
    fun getMediaPlayType(): Int {
        // Example: sourceType 0 gives 101, 1 gives 102, and no selection gives 101.
        return selectCourse?.let { courseItem ->
            if (courseItem.sourceType == 0) {
                101
            } else {
                102
            }
        } ?: 101
    }

    /**
     * 有转场图片时不设置封面，否则使用课程封面
     */
    protected open fun getCoverUrl(
        transitionImageUrl: String?
    ): String? {
        return if (transitionImageUrl.isNullOrBlank()) {
            selectCourse?.frontCoverUrl
        } else {
            null
        }
    }

    open fun getItemShowTitle(
        context: Context,
        it: CourseSource,
        position: Int
    ): String {
        // position is zero-based, so the first row is shown with number 1.
        val format = String.format(
            context.getString(R.string.evaluation_course_detail_item_title_format),
            position + 1,
            it.title
        )
        return format
    }

    private var experienceDialog: ExperienceDialog? = null
    private var saleDialog: SaleDialog? = null
    fun showTrailGuideDialog(context: ChildEducationCourseDetailActivity) {
        // Each dialog is built once and reused, so its constructor values, such as the experience
        // dialog's try count and link, come from the first call; show is skipped while it is
        // visible. soldType values other than 101 and 102 show nothing, and exceptions are caught
        // and printed.
        try {
            when (soldType) {
                102 -> {
                    if (experienceDialog == null) {
                        experienceDialog = ExperienceDialog(
                            combineBean?.courseBean?.hasTryNum ?: 0,
                            "新早教试听详情页",
                            "进营弹窗_课程视频",
                            getPageTitle(),
                            userStatusBean?.linkUrl
                        ).apply {
                            // Leaves for the camp only when the callback receives false.
                            clickCallback = {
                                if (!it) {
                                    jumpExperienceCamp("进营弹窗")
                                }
                            }
                        }
                    }
                    if (experienceDialog != null && experienceDialog?.isVisible == false) {
                        experienceDialog?.show(
                            context.supportFragmentManager, "SOLD_TYPE_EXPERIENCE_CAMP"
                        )
                    }
                }
                101 -> {
                    // Rebuilt on every call, but the sale dialog and its callback keep the URL
                    // from their first creation.
                    val jumpUrl = AppUrlAddress.getChildEducationBuyUrl(seriesCourseId, channelCode)
                    if (saleDialog == null) {
                        saleDialog = SaleDialog(
                            "新早教试听详情页",
                            "直卖弹窗_课程视频",
                            getPageTitle(),
                            jumpUrl
                        ).apply {
                            clickCallback = {
                                if (!it) {
                                    jumpBuyCoursePage(jumpUrl, context, "直卖弹窗")
                                }
                            }
                        }
                    }
                    if (saleDialog != null && saleDialog?.isVisible == false) {
                        saleDialog?.show(
                            context.supportFragmentManager, "SOLD_TYPE_DIRECTLY"
                        )
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun jumpBuyCoursePage(jumpUrl: String, context: ChildEducationCourseDetailActivity, leavePageType: String) {
        // Leave tracking is recorded after the navigation call.
        ARouterEx.Base.skipToNormalWebPage(jumpUrl).navigation(context)
        trackPageDetentionTime(leavePageType)
    }

    fun jumpExperienceCamp(leavePageType: String) {
        if (userStatusBean == null) {
            ToastUtils.toast("体验营参数获取失败，请退出重试~")
            return
        }

        // The mini-program route needs both miniProgramUrl and appId non-blank; otherwise linkUrl
        // is tried. Detention is tracked only when a jump is actually made.
        if (userStatusBean?.miniProgramUrl.isNullOrBlank() or userStatusBean?.appId.isNullOrBlank()) {
            if (userStatusBean?.linkUrl.isNullOrBlank()) {
                ToastUtils.toast("跳转链接为空，请返回重试~")
            } else {
                H5LinkSkipper.newInstance().skip(
                    userStatusBean?.linkUrl
                )
                trackPageDetentionTime(leavePageType)
            }
        } else {
            WxAppSkipper.getInstance().skip(
                userStatusBean?.appId,
                userStatusBean?.miniProgramUrl
            )
            trackPageDetentionTime(leavePageType)
        }
    }

    fun getTabCommentCountText(totalNumber: Int): String {
        // Example: 0 or less gives the bare label, 42 gives 记录(42), and 1000 or more gives
        // 记录(999+).
        return if (totalNumber <= 0) {
            "记录"
        } else if (totalNumber < 1000) {
            "记录($totalNumber)"
        } else {
            "记录(999+)"
        }
    }

    fun updateBottomFragmentData(
        essenceFragment: ChildEducationCourseEssenceFragment?,
        recordType: Int = -1
    ) {
        // The default -1 also pauses and refreshes the essence part; any other recordType
        // refreshes only the record list.
        if (recordType == -1) {
            essenceFragment?.pauseEssenceAudio()
            essenceFragment?.updateEssenceData(selectCourse?.detailId?.toString())
        }
        essenceFragment?.updateRecordData(selectCourse?.relaId ?: 0, recordType)
    }

    fun skipToRecordPublish(seriesCourseId: Long) {
        // The passed seriesCourseId becomes the post's courseId, while the presenter's courseId
        // goes in as phaseCourseId.
        val courseTrackerData =
            PostSeriesCourseParams.Builder().bizType(14)
                .bizSymbol("early_formal_course")
                .courseId(seriesCourseId)
                .phaseCourseId(courseId)
                .lessonTitle(selectCourse?.title)
                .relaId(selectCourse?.relaId ?: 0)
                .build()

        PostReleaseParams.Builder().bizType(5)
            .seriesCourse(courseTrackerData).build().seriesPost()
    }

    fun getPageTitle(): String {
        // Example: title A in trial gives A_试听; with no selection the title part is the text null.
        return "${selectCourse?.title}_${if (trail) "试听" else "正式"}"
    }

    fun trackPageDetentionTime(leavePageType: String) {
        // Only trial sessions are tracked. The shared builder is reused, so each call overwrites
        // title, id and leave fields while keeping the original entry time.
        if (!trail) return
        val pageTitle = getPageTitle()
        val pageId = getPageId()
        val detentionBuilder = commonPageDetentionBuilder
            ?.pageTitle(pageTitle)
            ?.pageId(pageId)
            ?.leavePageTime(System.currentTimeMillis())
            ?.leavePageType(leavePageType)
        Tracker.SeriesCourse.pageDetentionTime(detentionBuilder)


        val innerScrollOffset = mView.getInnerScrollOffset(tabIndex)
        // Index 0 feeds finalHeight and index 1 maxHeight; any other size skips the slide event.
        // Example: offsets [300, 800] with appBarOffset -200 give maxHeight 1000 and finalHeight
        // 500.
        if (innerScrollOffset.size == 2) {
            val maxHeight = innerScrollOffset[1] + abs(appBarOffset)
            val finalHeight = innerScrollOffset[0] + abs(appBarOffset)
            Tracker.SeriesCourse.pageSlidePosition(
                CommonPageSlidePositionBean.Builder()
                    .pageName(mView.getPageName())
                    .pageTitle(pageTitle)
                    .pageId(pageId)
                    .componentName(componentName)
                    .maxHeight(maxHeight.toString())
                    .finalHeight(finalHeight.toString())
            )
        }
    }

    /**
     * Example: series 7 and relaId 3 give 7_3.
     */
    private fun getPageId() = "$seriesCourseId" + "_" + selectCourse?.relaId

    fun getPayLessionsStatus(): String? {
        // Null until the status has loaded; count is the experience count copied onto the status
        // in the zip.
        return if (userStatusBean != null) {
            if (userStatusBean?.isBuy == true) {
                "新早教_已购"
            } else {
                "新早教_未购_" + (if (userStatusBean!!.count > 0) "已" else "未") + "领体验课"
            }
        } else {
            null
        }
    }

    fun rateInfo() {
        // Skipped for course type 2 and for trial users. A true result sets hasRate, and showRate
        // always receives its inverse, so false or null passes true.
        if (mView.courseType() == 2 || trail) {
            return
        }

        rateInfObservable().subscribe(
            object : HttpRxObserver<Boolean>(context, this.toString() + "rateInfo") {
                override fun success(t: Boolean?) {
                    hasRate = t == true
                    mView.showRate(!hasRate)
                }

                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        )
    }

    fun rateInfObservable(): Observable<Boolean> {
        // serverType 1 and bizType 14 are fixed, and the relaId falls back to 0 when nothing is
        // selected.
        return ServiceFactory.getServiceFactory().knowledgeService.isRate(
            RateReq().apply {
                serverId = selectCourse?.relaId ?: 0
                serverType = 1
                bizType = 14
            }
        ).compose(RxHelper.handleResult())
    }
}
