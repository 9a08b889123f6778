/*
 * Loads a newborn-care course detail and shows it in the shared course page, adding an audio
 * player when the course is audio. The presenter fetches the detail from the intent's courseId and
 * sourceId and sends it back through obtainCourseDataSuccess, which stores it in course. The page
 * title, tracking builder, description URL and audio matching all read that field. Audio events
 * arrive on the main thread through EventBusX. When the current course's audio raises action 3,
 * the course is marked learned and the next lesson loads into the same page.
 */
package com.dorrotor.niangaomama.learn.v2.month05.newborn

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.net.res.learn.BabyCareCourseDetailRes
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseConverter
import com.dorrotor.niangaomama.learn.v2.home.LearnHomeRefreshHelper
import com.dorrotor.niangaomama.learn.v2.month05.common.LearnCourseType2Activity
import com.dorrotor.niangaomama.learn.v2.month05.common.LearnCourseType2Contract
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LearnCourseNewBornActivity : LearnCourseType2Activity(), LearnCourseNewBornContract.IView{

    /**
     * Assigned only in generatePresenter. initData and the next-lesson reload in onAudioChange
     * call it directly, so generatePresenter must have run before initData.
     */
    private lateinit var learnCourseNewBornPresenter: LearnCourseNewBornPresenter
    /**
     * The sourceType value that obtainCourseDataSuccess treats as an audio course.
     */
    private val radio: Int = 1
    /**
     * The latest loaded course detail, null until the first successful load. Each later load
     * replaces it.
     */
    private var course: BabyCareCourseDetailRes? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        EventBusX.register(this)
        initData()
    }

    override fun generatePresenter(): LearnCourseType2Contract.IPresenter {
        learnCourseNewBornPresenter = LearnCourseNewBornPresenter(this)
        return learnCourseNewBornPresenter
    }

    private fun initData() {
        // A value of -1 means the extra is missing. If either id is missing, a toast is shown and
        // no request is sent.
        val courseId: Long = intent?.getLongExtra("courseId", -1) ?: -1
        val sourceId: Long = intent?.getLongExtra("sourceId", -1) ?: -1
        if (courseId == -1L || sourceId == -1L) {
            ToastUtils.toast("数据错误,请退出重试!")
            return
        }
        learnCourseNewBornPresenter.obtainCourseData(courseId, sourceId)
    }

    override fun obtainCourseDataSuccess(babyCareCourseDetail: BabyCareCourseDetailRes) {
        // This is stored before getPageTitle runs, because the tracked title is built from course.
        this.course = babyCareCourseDetail
        decorateLikeBtn(babyCareCourseDetail.like == 1)
        LearnTrackerHelper.courseAppView(getPageTitle())
        babyCareCourseDetail?.let {
            // For example, sourceType 1 shows the player, forces the description fragment to
            // refresh, and loads and plays the audio. Any other value hides the player and shows
            // the description without forcing a refresh.
            if (it.sourceType == radio) {//音频
                audioView?.visibility = View.VISIBLE
                showDescFragment(forceUpdateData = true)
                initAudioView(babyCareCourseDetail)
            } else {
                audioView?.visibility = View.INVISIBLE
                showDescFragment()
            }
        }
    }




    private fun initAudioView(course: BabyCareCourseDetailRes) {
        audioView?.updateAudioCourse(course)
        audioView?.playAudio()
    }

    override fun likeClick() {
        presenter.likeCourseClick()
    }

    override fun backClick() {
        // Skips a second finish call while the activity is already finishing.
        if (isFinishing) {
            return
        }
        finish()
    }

    override fun getPageTitle(): String =
        "0-5月龄音频_${course?.title}课"


    override fun createLearnCourseBean(): LearnCourseBean =
        LearnCourseConverter.earlyBabyCare2Course(course)

    override fun createPlayCourseBeanBuilder(): CommonPlayCourseBean.Builder =
        CommonPlayCourseBean.Builder()
            .nativePageName("早教学习课程详情页_0-5月龄")
            .courseProperty("正式")
            .columnName("早教学习")
            .lessonTitle(course?.title)
            .lessonId(course?.sourceId.toString())
            .courseId(course?.courseId.toString())
            .courseTitle("新生儿护理")

    override fun getDescUrl(): String = AppUrlAddress.getLearnCourseDetail(course?.detailId ?: "")


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioChange(event: AudioChangeEvent) {
        // Every event reaches the audio view first, so its UI follows the player even when the
        // audio belongs to another course.
        audioView?.onAudioChange(event)
        val mediaInfo: AudioBean? = AudioPlayClient.getInstance().currentAudioInfo
        val mediaInfoContentId: String? = mediaInfo?.contentId
        // Events for audio whose contentId differs from this course's contentId stop here.
        if (mediaInfoContentId != course?.contentId) {
            return
        }
        //当前课程音频播放完毕，更新课程完成状态并获取下一节课程数据
        if (3 == event.action) {
            presenter.markCourseLearned()
            // The next lesson loads only when the star animation runs this Runnable. It reuses
            // courseId with nextSourceId, and -1 stands in for either when course is null. The
            // reload goes back through obtainCourseDataSuccess, which replaces course and may
            // start the next audio.
            gainStarView.startAnimWithRunnable(Runnable {
                learnCourseNewBornPresenter.obtainCourseData(course?.courseId ?: -1, course?.nextSourceId ?: -1)
                LearnHomeRefreshHelper.providerBabyCareNotifyNextSource(course?.nextSourceId ?: -1)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the destroyed activity stops receiving
        // audio events.
        EventBusX.unregister(this)
    }

    override fun isTabsNeedShow(): Boolean = false
}
