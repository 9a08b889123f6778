/*
 * Runs a course detail page that combines a video player, a horizontal lesson list, an optional
 * welcome-audio list, a two-tab indicator over an essence fragment, and trial, rating and
 * publish-record overlays. onCreate does the setup that needs no data: binding, event bus, router
 * injection, status bar, presenter and video builder. operationAfterTransition then builds the
 * views that depend on data and starts the load, either at once or after the shared-element
 * transition plus initDelayTime. The presenter calls back into the view methods, and both sides
 * share state through presenter fields such as trail, isLandscape, selectCourse and the need*
 * flags. While the player is landscape, content refreshes are deferred and replayed when it
 * returns to portrait.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.BaseFragment
import com.dorrotor.base_lib.base.BaseStatusActivity
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.earlyeducationnew.NewEducationUpdate
import com.dorrotor.base_lib.event.post.PostChangeEvent
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationWeekCourseBean
import com.dorrotor.base_lib.review.ratestar.RateDialog
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPageViewBean
import com.dorrotor.base_lib.utils.ThreadUtils
import com.dorrotor.base_lib.utils.Utils
import com.dorrotor.evaluation.v2.learn.coursedetail.adapter.CourseListAdapter
import com.dorrotor.evaluation.v2.learn.coursedetail.adapter.CourseListItemClickListener
import com.dorrotor.evaluation.v2.learn.coursedetail.adapter.CourseListViewItemDecoration
import com.dorrotor.evaluation.v2.learn.coursedetail.dialog.AudioTipDialog
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courseessence.ChildEducationCourseEssenceFragment
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.ChildEducationCourseRecordFragmentHelper
import com.dorrotor.evaluation.v2.learn.main.widget.EducationChildBottomView
import com.dorrotor.evaluation.v2.learn.view.CourseDetailNavigatorAdapter
import com.dorrotor.seriescourse.learn.widget.CenterLayoutManager
import com.dorrotor.evaluation.v2.learn.view.video.dialog.popupClick
import com.dorrotor.evaluation.v2.learn.view.video.dialog.popupView
import com.dorrotor.evaluation.v2.learn.view.video.hierarchy.builder.ChildEducationVideoBuilder
import com.dorrotor.evaluation.v2.learn.view.video.view.OnTipItemClickListener
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.lib.dlna.DLNAHelper
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationCourseDetailBinding
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationCourseDetailPublishRecordLayBinding
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationTrailInfoBinding
import com.ralvavan.nicobox.R
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant
import dyp.com.library.player.IVideoToken
import dyp.com.library.view.callback.VideoCallbackAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Open class with several protected open hooks (initPresenter, initData, handleTabClick,
 * isShowPlayList, getIndicatorIndexElementName, initDelayTime and others), so a subclass can
 * change the tabs, the data source or the timing while reusing this flow.
 */
open class ChildEducationCourseDetailActivity : BaseStatusActivity(),
    IChildEducationCourseDetailContract.IChildEducationCourseDetailView,
    TabChangeListener {

    /**
     * Assigned in onCreate before any other member touches the views, so every other method runs
     * only after onCreate has inflated it.
     */
    lateinit var binding: EvaluationChildEducationCourseDetailBinding

    @JvmField
    var seriesCourseId: Long = -1L

    @JvmField
    var categoryId: Long = -1L

    @JvmField
    var courseId: Long = -1L

    @JvmField
    var channelCode: String? = null

    @JvmField
    var relaId: Long = -1L

    //是否共享元素转场
    @JvmField
    var hasTransition: Boolean = false

    //共享元素链接
    @JvmField
    var transitionImageUrl: String? = null


    /**
     * Built once by initVideo and nulled in onDestroy, which is why every use goes through a safe
     * call.
     */
    var videoBuilder: ChildEducationVideoBuilder? = null
        protected set

    /**
     * Assigned by generateFragment when the center content is first added; it stays null until the
     * first data load builds the indicator.
     */
    protected open var essenceFragment: ChildEducationCourseEssenceFragment? = null

    protected var presenter: ChildEducationCourseDetailPresenter? = null

    protected var immersionBar: ImmersionBar? = null

    /**
     * Kept in a field so onDestroy can remove the same listener instance from the app bar.
     */
    private var appBarListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Guards initIndicator, because onGetWeekCourseData runs again on retry and on payUpdate and
     * must not add a second fragment or navigator.
     */
    private var isIndicatorInit = false

    /**
     * tab适配器
     */
    protected var tabAdapter: CourseDetailNavigatorAdapter? = null

    /**
     * Created during initVideo and handed to the player as its DLNA listener; onDestroy releases
     * it and sets this field to null.
     */
    private var dlnaHelper: DLNAHelper? = null

    /**
     * Held so onDestroy can dismiss the dialog if it is still added.
     */
    private var mRateDialog: RateDialog? = null

    /**
     * Both adapters are created lazily. courseListAdapter is built after the transition, and
     * welcomeListAdapter only when the loaded data has welcome audio.
     */
    private var courseListAdapter: CourseListAdapter? = null
    private var welcomeListAdapter: CourseListAdapter? = null

    /**
     * Bound from a ViewStub on first trial display. A ViewStub inflates only once, so later calls
     * reuse this binding.
     */
    private var trailInfoBinding: EvaluationChildEducationTrailInfoBinding? = null
    /**
     * Inflated into the root at most once; after that, showPublishRecordLay only toggles its
     * visibility.
     */
    private var publishRecordLayBinding: EvaluationChildEducationCourseDetailPublishRecordLayBinding? = null

    private var trailBottomView: EducationChildBottomView? = null

    private var audioTipDialog: AudioTipDialog? = null

    /**
     * The order matters here. inject must run before initPresenter, which reads channelCode, and
     * before initVideo, which reads transitionImageUrl. initPresenter must precede initVideo,
     * because the builder takes the presenter as its player creator and tracker source.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            //手动清除恢复的fragment
            ChildEducationCourseRecordFragmentHelper().clearSavedInstanceFragments(supportFragmentManager)
        }

        binding = EvaluationChildEducationCourseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBusX.register(this)
        ARouter.getInstance().inject(this)
        initPageManager(false)
        initImmersion()
        initPresenter()
        initVideo()
        // With a transition, the data-dependent setup waits until the shared element has finished
        // moving, plus initDelayTime (150 ms by default). Without one, it runs immediately.
        if (hasTransition) {
            //共享元素转场结束后，延迟初始化页面
            this.setEnterSharedElementCallback(object : SharedElementCallback() {
                override fun onSharedElementEnd(
                    sharedElementNames: MutableList<String>?,
                    sharedElements: MutableList<View>?,
                    sharedElementSnapshots: MutableList<View>?
                ) {
                    delayOperation(initDelayTime, this@ChildEducationCourseDetailActivity) { operationAfterTransition() }
                }
            })
        } else {
            operationAfterTransition()
        }

        // Back press raises the presenter flag first, so a back press during the enter transition
        // stops operationAfterTransition from loading. supportFinishAfterTransition then runs the
        // return transition.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    presenter?.onBackPressed = true
                    supportFinishAfterTransition()
                }
            }
        )
    }

    /**
     * initView, initClick and initCourseListAdapter must come before initData, because the data
     * callback writes into courseListAdapter and the views these set up.
     */
    fun operationAfterTransition() {
        if (presenter?.onBackPressed == true) {
            //转场期间backPressed，避免加载页面后数据
            return
        }
        initView()
        initClick()
        initCourseListAdapter()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // onResumed is read by the video callbacks to pause playback that starts or continues
        // while the page is not in front. The entry time restarts page-stay timing on every
        // resume.
        presenter?.onResumed = true
        presenter?.commonPageDetentionBuilder?.pageEntryTime(System.currentTimeMillis())
    }

    override fun onPause() {
        super.onPause()
        presenter?.onResumed = false
    }

    private fun initView() {
        // Stores each app bar vertical offset on the presenter for its own use.
        appBarListener =
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
                presenter?.appBarOffset = verticalOffset
            }
        binding.appBarLayout.addOnOffsetChangedListener(appBarListener)
        // One handler serves both rating entries; showRate decides which of the two is visible
        // according to courseType.
        RxHelper.clickViews(
            Runnable {
                popupClick(
                    getPageName(),
                    "课程评价浮窗",
                    "跳转链接",
                    presenter?.selectCourse?.title
                )
                showRateDialog("课程评价弹窗_评价浮窗")
            },
            binding.rate, binding.rateGuide
        )
    }

    protected open fun initPresenter() {
        // A missing channelCode is passed as an empty string.
        presenter = ChildEducationCourseDetailPresenter(this, channelCode ?: "")
    }

    protected open fun initImmersion() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this)
        }
        // Transparent status bar with light icons, drawn under the status bar rather than fitted
        // below it.
        immersionBar?.transparentStatusBar()?.fitsSystemWindows(false)?.statusBarDarkFont(false)
            ?.statusBarColor(com.ralvavan.nicobox.R.color.base_transparent)?.init()
    }

    private fun initClick() {
        RxHelper.clickViews(
            Runnable { //页面统计返回
                onBackPressedDispatcher.onBackPressed()
                presenter?.trackPageDetentionTime("返回")
            },
            binding.ivBack
        )
        RxHelper.clickViews(Runnable {
            // The dialog is created once and reused. It is shown only when it is not already on
            // screen, so repeated taps do not stack dialogs.
            if (audioTipDialog == null) {
                audioTipDialog = AudioTipDialog(this)
            }
            if (audioTipDialog != null && !audioTipDialog!!.isShowing) {
                audioTipDialog?.show()
            }
        }, binding.audioQuestionMark)
    }

    /**
     * The null guard attaches the layout manager, adapter and item decoration once; a second pass
     * would add another decoration to the same RecyclerView.
     */
    private fun initCourseListAdapter() {
        if (courseListAdapter == null) {
            courseListAdapter = CourseListAdapter(this).apply {
                itemListener = (object : CourseListItemClickListener {
                    override fun getItemShowTitle(
                        it: CourseSource,
                        position: Int
                    ): String? {
                        return presenter?.getItemShowTitle(
                            this@ChildEducationCourseDetailActivity,
                            it,
                            position
                        )
                    }

                    override fun onItemSelect(index: Int) {
                        // false tells the presenter the selection came from the lesson list; the
                        // welcome list passes true.
                        presenter?.updateCurrentSelectItemFromPage(index, false)
                    }

                    override fun showTrailGuideDialog() {
                        presenter?.showTrailGuideDialog(this@ChildEducationCourseDetailActivity)
                    }
                })
            }
            binding.rvPlayList.layoutManager =
                CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvPlayList.adapter = courseListAdapter
            binding.rvPlayList.addItemDecoration(CourseListViewItemDecoration())
        }
    }

    private fun initWelcomeListAdapter() {
        if (welcomeListAdapter == null) {
            // The welcome list shows no custom titles (it returns null) and ignores trial-guide
            // requests.
            welcomeListAdapter = CourseListAdapter(this).apply {
                itemListener = (object : CourseListItemClickListener {
                    override fun onItemSelect(index: Int) {
                        presenter?.updateCurrentSelectItemFromPage(index, true)
                    }

                    override fun getItemShowTitle(
                        it: CourseSource,
                        position: Int
                    ): String? {
                        return null
                    }

                    override fun showTrailGuideDialog() {
                    }
                })
            }
            binding.rvAudioList.layoutManager =
                CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvAudioList.adapter = welcomeListAdapter
            binding.rvAudioList.addItemDecoration(CourseListViewItemDecoration())
        }
    }


    /**
     * Reached from operationAfterTransition, the retry action and payUpdate, so a fresh load
     * always reruns onGetWeekCourseData.
     */
    protected open fun initData() {
        presenter?.loadWeekCourseDetail(seriesCourseId, categoryId, courseId, relaId)
    }

    /**
     * Presenter callback with the loaded data. It reports the page view, applies trial state to
     * adapters and player, fills the lists and finally builds the tabs once.
     */
    override fun onGetWeekCourseData(bean: ChildEducationCourseDetailCombineBean) {
        val pageView = CommonAppPageViewBean.Builder()
            .pageTitle(getPageTitle())
            .pageName(getPageName())
        Tracker.App.appPageView(pageView.payLessionsStatus(presenter?.getPayLessionsStatus()))

        courseListAdapter?.trail = presenter?.trail == true
        welcomeListAdapter?.trail = presenter?.trail == true

        // In trial mode the player is set to mode 106, which the circle-mode callback tracks as
        // single-loop. Outside trial mode the publish-record overlay is shown instead.
        if (presenter?.trail == true) {
            //106：单曲循环模式
            videoBuilder?.mediaCircleMode(106)
        } else {
            showPublishRecordLay()
        }
        // Both show the trial parts for a trial user and hide them otherwise.
        showTrailInfoLay(bean.courseBean)
        initBottomContainer()
        // true and the transition cover URL are passed only on this first data path;
        // updateAdapterAfterSelectCourse calls it without them.
        presenter?.updateVideoData(videoBuilder, true, transitionImageUrl)

        val hasTrailCount = presenter?.hasTrailCount() == true

        // Trial counts fall back to 0 when the course data is missing.
        videoBuilder?.setTrailStatusInfo(
            presenter?.trail == true,
            presenter?.combineBean?.courseBean?.hasTryNum ?: 0,
            presenter?.combineBean?.courseBean?.totalTryNum ?: 0
        )
        videoBuilder?.setCurrentSelectPos(presenter?.totalListSelectPos ?: 0)
        videoBuilder?.setPlayListData(bean.totalPlayList)
        // Always true here; a subclass that returns false hides the course title and skips both
        // list fills.
        if (isShowPlayList()) {
            presenter?.showSelectCourseName(binding.tvCourseTitle)
            courseListAdapter?.hasTrailCount = hasTrailCount
            courseListAdapter?.setData(bean.courseBean.courseSourceList)
            presenter?.smoothScrollCourseListToCenter(binding.rvPlayList)

            // The welcome row is shown only when the list has items, and its adapter is created
            // only then.
            val isWelcomeCourseExist = bean.welcomeAudioList.isNotEmpty()
            binding.welcomeAudioLay.visibility = if (isWelcomeCourseExist) View.VISIBLE else View.GONE
            if (isWelcomeCourseExist) {
                initWelcomeListAdapter()
                welcomeListAdapter?.setData(bean.welcomeAudioList)
            }
        } else { //不展示播放列表
            binding.tvCourseTitle.visibility = View.GONE
        }
        // Runs after the data arrives, because generateFragment reads presenter.selectCourse for
        // its detailId and relaId.
        initIndicator()
    }

    private fun initVideo() {
        if (videoBuilder == null) {
            // Taps on seek-bar tips and the player's own tip callback both go to
            // handleVideoStepClick with the same arguments.
            binding.videoSeekBar.setTipClickListener(object : OnTipItemClickListener {
                override fun onTipClick(index: Int, tip: String?) {
                    presenter?.handleVideoStepClick(
                        index,
                        videoBuilder,
                        tip,
                        binding.videoSeekBar.seekBar
                    )
                }
            })
            ChildEducationVideoBuilder(this).also { videoBuilder = it }
                .videoView(binding.videoSeekBar.videoView)
                .mediaPlayType(presenter?.getMediaPlayType() ?: 101)
                .videoPlayerCreator(presenter)
                .videoCallback(object : VideoCallbackAdapter() {
                    override fun onVideoStart(videoToken: IVideoToken?) {
                        // Essence-fragment audio is paused 1000 ms after the video starts. Any
                        // audio already playing in the shared AudioPlayClient is paused at once,
                        // so only the video plays.
                        delayOperation(1000, this@ChildEducationCourseDetailActivity) {
                            essenceFragment?.pauseEssenceAudio()
                        }

                        if (AudioPlayClient.getInstance().isPlaying){
                            AudioPlayClient.getInstance().playPause()
                        }
                    }

                    override fun onVideoFirstFrameStart() {
                        trackElementClick("播放")
                        //页面不可见时暂停
                        if (presenter?.onResumed == false) {
                            videoBuilder?.currentVideoView?.pauseVideo()
                        }
                    }

                    override fun onVideoTimeChange(
                        currentPosition: Long,
                        totalPosition: Long,
                        cachePosition: Long
                    ) {
                        //页面不可见时暂停
                        if (presenter?.onResumed == false) {
                            videoBuilder?.currentVideoView?.pauseVideo()
                        }
                    }

                    override fun onChildEducationCircleMode(currentMediaCircleMode: Int) {
                        // Codes 105, 106 and 107 map to the tracked names for loop off, single
                        // loop and list play; any other code is not tracked.
                        when (currentMediaCircleMode) {
                            105 -> trackElementClick(
                                "关闭循环"
                            )
                            106 -> trackElementClick(
                                "单曲循环模式"
                            )
                            107 -> trackElementClick(
                                "列表播放模式"
                            )
                        }
                    }

                    override fun onVideoPrepareDone(videoToken: IVideoToken?) {
                        // Seek-bar dots are rebuilt from the selected course each time a video
                        // finishes preparing.
                        presenter?.initSeekBarDotData(
                            presenter?.selectCourse?.seekBarDotList,
                            binding.videoSeekBar,
                            videoBuilder
                        )
                    }

                    override fun onCheckVideoStep(currentPosition: Long) {
                        // The step check runs only when the player is fullscreen and its
                        // currentState equals 5; in every other case, position changes are ignored
                        // here.
                        if (videoBuilder?.currentVideoView?.isFullscreen == true && videoBuilder?.currentVideoView?.currentState == 5) {
                            presenter?.checkCurrentSelectStep(
                                currentPosition,
                                videoBuilder
                            )
                        }
                    }

                    override fun onChildEducationVideoTipClick(index: Int, tip: String?) {
                        presenter?.handleVideoStepClick(
                            index,
                            videoBuilder,
                            tip,
                            binding.videoSeekBar.seekBar
                        )
                    }

                    override fun changeVideoQuality(quality: Int, qualityStr: String?) {
                        trackElementClick(qualityStr)
                    }

                    override fun onPlaySpeedChange(
                        currentPlaySpeed: VideoPlaySpeedConstant?,
                        speedStr: String?
                    ) {
                        trackElementClick(speedStr)
                    }

                    override fun onChildEducationVideoSelectLesson(index: Int, isUserClick: Boolean) {
                        //-100：点击选课
                        if (-100 == index) {
                            trackElementClick("选课")
                        } else {
                            // Any index other than -100 is forwarded as a lesson change, along
                            // with whether the user made the change.
                            presenter?.updateCurrentSelectItemFromVideo(index, isUserClick)
                        }
                    }

                    override fun onShowChildEducationVideoLessonLockTip() {
                        //全屏时先退出全屏，再弹出试听引导对话框
                        if (presenter?.isLandscape == true && videoBuilder?.currentVideoView?.isFullscreen == true) {
                            videoBuilder?.dismissLessonChooseDialog()
                            videoBuilder?.currentVideoView?.fullscreen(false)
                        }
                        presenter?.showTrailGuideDialog(this@ChildEducationCourseDetailActivity)
                    }

                    override fun clickDLNAPlay() {
                        trackElementClick("投屏")
                    }

                    override fun changeOrientation(isLandscape: Boolean) {
                        // The presenter's isLandscape is updated here, and the deferral logic
                        // elsewhere in this class reads it.
                        trackElementClick(if (isLandscape) "全屏" else "竖屏")
                        presenter?.isLandscape = isLandscape
                        //竖屏切全屏，刷新手势tipPoint点。
                        if (isLandscape) {
                            presenter?.checkCurrentSelectStep(
                                binding.videoSeekBar.seekBar?.progress?.toLong() ?: 0L,
                                videoBuilder
                            )
                        } else { //切回竖屏，按需刷新页面内容
                            // Replays work deferred while landscape. Example: the user switches
                            // lesson in fullscreen, so needScrollContent and needUpdateContent are
                            // both set. On returning to portrait, the tab resets to 0, the
                            // fragment data is pushed and the stored comment count is shown, 500
                            // ms later. The flag is cleared at once, so the replay runs only once.
                            if (presenter?.needScrollContent == true) {
                                binding.rvPlayList.postDelayed({
                                    scrollContentAfterChangeCourse()
                                    showTotalRecordCount(presenter?.commentCount ?: 0)
                                    presenter?.smoothScrollCourseListToCenter(binding.rvPlayList)
                                }, 500)
                                presenter?.needScrollContent = false
                            }
                        }
                    }

                    override fun handleNotifyDLNAPlayComplete() {
                        // On DLNA completion the play tracker receives fixed values (8, 10, 0) in
                        // place of real player positions.
                        presenter?.playTracker?.onVideoTimeChange(8, 10, 0)
                    }

                    override fun onDLNAPlayStart() {
                        presenter?.playTracker?.onVideoFirstFrameStart()
                    }

                })
                .videoTracker(presenter?.getChildEducationCourseVideoPlayTracker(binding.videoSeekBar.videoView))
                .seekStartPercent(presenter?.selectCourse?.playPercent ?: 0f)
                .coverUrl(transitionImageUrl)
                .showLoop(true)
                .portraitShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable)
                .canGestureControlOnSmallType(true)
                .landscapeShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable)
                .also {
                    // The helper is stored before it is attached, so onDestroy can release the
                    // same instance.
                    dlnaHelper = DLNAHelper.create(this).apply { setBusinessAttribute("新早教") }
                    it.nicoDLNAListener(dlnaHelper)
                        .outsideSeekBar(binding.videoSeekBar.seekBar)
                }
                .needCheckLocalHistory(false) //课程学习不需要查询本地播放记录
                .build()
        }
    }

    /**
     * Adjust mode makes the tabs share the indicator width. A tab click first scrolls the content
     * and then tracks the tab name.
     */
    private fun initIndicator() {
        if (!isIndicatorInit) {
            val indicator = binding.indicator
            val commonNavigator = CommonNavigator(this)
            commonNavigator.setAdjustMode(true)

            tabAdapter = CourseDetailNavigatorAdapter(generateTabs()).apply {
                setTabClickListener {
                    handleTabClick(it)
                    trackElementClick(getIndicatorIndexElementName(it))
                }
            }
            commonNavigator.adapter = tabAdapter
            indicator.navigator = commonNavigator
            initCenterFrameContent()
            isIndicatorInit = true
        }
    }

    /**
     * Tab 1 collapses the app bar with animation and scrolls the essence list to the user's
     * record; any other index scrolls that list to its top. The ignore flag is set on the list
     * before either programmatic scroll.
     */
    protected open fun handleTabClick(index: Int) {
        essenceFragment?.getRv()?.ignoreScrollCheckWhenTabClick = true
        if (index == 1) {
            binding.appBarLayout.setExpanded(false, true)
            essenceFragment?.scrollToMyRecord()
        } else {
            essenceFragment?.getRv()?.scrollToPosition(0)
        }
        onTabChange(index)
    }

    private fun initCenterFrameContent() {
        try {
            // commitAllowingStateLoss lets the add succeed even after the state has been saved;
            // any exception is only printed.
            supportFragmentManager.beginTransaction()
                .add(R.id.center_fl, generateFragment(), this.javaClass.simpleName)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first tab's name also becomes the presenter's componentName, so tracking starts on tab
     * 0.
     */
    override fun generateTabs(): MutableList<String> {
        val componentName = getIndicatorIndexElementName(0)
        presenter?.componentName = componentName
        return arrayListOf(componentName, getIndicatorIndexElementName(1))
    }

    /**
     * Runs after the presenter changes the selected item. A valid lesson index takes priority:
     * that list is selected and the welcome list cleared. Otherwise a valid welcome index selects
     * the welcome list. Both then pick up the new selection.
     */
    override fun updateAdapterAfterSelectCourse() {
        val selectCourse = presenter?.selectCourse
        if (selectCourse != null) {
            if (presenter?.courseSelectIndex != -1) {
                welcomeListAdapter?.unSelect()
                courseListAdapter?.updateSelectPos(
                    presenter?.courseSelectIndex ?: -1,
                    presenter?.hasTrailCount() == true,
                    selectCourse.isWelcomeAudio
                )
                presenter?.smoothScrollCourseListToCenter(binding.rvPlayList)
            } else if (presenter?.welcomeAudioSelectIndex != -1) {
                courseListAdapter?.unSelect()
                welcomeListAdapter?.updateSelectPos(
                    presenter?.welcomeAudioSelectIndex ?: -1,
                    presenter?.hasTrailCount() == true,
                    selectCourse.isWelcomeAudio
                )
            }
            presenter?.rateInfo()
        }
        // Refreshes every part that depends on the selected item: trial counts, player list
        // position, fragment data, title, trial overlay and video source.
        videoBuilder?.setTrailStatusInfo(
            presenter?.trail == true,
            presenter?.combineBean?.courseBean?.hasTryNum ?: 0,
            presenter?.combineBean?.courseBean?.totalTryNum ?: 0
        )
        videoBuilder?.setCurrentSelectPos(presenter?.totalListSelectPos ?: 0)
        videoBuilder?.setPlayListData(presenter?.combineBean?.totalPlayList)
        updateBottomFragmentsData()
        presenter?.showSelectCourseName(binding.tvCourseTitle)
        showTrailInfoLay(presenter?.combineBean?.courseBean)
        presenter?.updateVideoData(videoBuilder)

        //竖屏切换课程，滚动到课程精华tab，加载数据；全屏把fragment更新的标记设置为true.
        scrollContentAfterChangeCourse()
        showPublishRecordLay()
    }

    /**
     * In portrait this jumps to tab 0 and pushes any pending fragment data. In landscape it only
     * marks the scroll as pending, for the replay in changeOrientation.
     */
    protected open fun scrollContentAfterChangeCourse() {
        if (presenter?.isLandscape == false) {
            handleTabClick(0)
            if (presenter?.needUpdateContent == true) {
                presenter?.updateBottomFragmentData(essenceFragment)
                presenter?.needUpdateContent = false
            }
        } else {
            presenter?.needScrollContent = true
        }
    }

    /**
     * Fragment data is pushed at once in portrait; in landscape only needUpdateContent is set, and
     * scrollContentAfterChangeCourse consumes it after rotation back.
     */
    protected open fun updateBottomFragmentsData() {
        if (presenter?.isLandscape == false) {
            presenter?.updateBottomFragmentData(essenceFragment)
        } else {
            presenter?.needUpdateContent = true
        }
    }


    /**
     * While landscape the count is parked on the presenter and shown on tab 1 when the player
     * returns to portrait.
     */
    override fun showTotalRecordCount(totalNumber: Int) {
        if (presenter?.isLandscape == false) {
            tabAdapter?.updateTabText(
                presenter?.getTabCommentCountText(totalNumber),
                1
            )
        } else {
            presenter?.commentCount = totalNumber
        }

    }

    override fun onTabChange(tabIndex: Int) {
        // onPageScrolled with offset 0 snaps the indicator to the tab without any ViewPager.
        // componentName changes only on non-topic pages, while tabIndex is stored in both cases.
        if (presenter?.tabIndex != tabIndex) {
            binding.indicator.onPageScrolled(tabIndex, 0f, 0)
            if (!isTopicCoursePage()) {
                presenter?.tabIndex = tabIndex
                presenter?.componentName = getIndicatorIndexElementName(tabIndex)
            }
            presenter?.tabIndex = tabIndex
        }
    }

    override val adapterCourseListData: MutableList<CourseSource>?
        get() = courseListAdapter?.courseSourceList?.toMutableList()

    override fun onDLNAPlayUrl(playUrl: String?) {
        dlnaHelper?.updateVideoPlayUrl(playUrl, true)
    }

    override fun onItemPlayComplete(relaId: Long?, isComplete: Boolean) {
        // Every row whose relaId matches is redrawn. Only a completed play marks it learned
        // (hasLearned = 1) and updates the player's list.
        courseListAdapter?.courseSourceList?.forEachIndexed { index, courseSource ->
            if (relaId == courseSource.relaId) {
                if (isComplete) {
                    courseSource.hasLearned = 1
                }
                courseListAdapter?.notifyItemChanged(index)
            }
        }

        if (isComplete) {
            videoBuilder?.updateItemPlayComplete(relaId)
        }
    }

    /**
     * Shown only for trial users. With trial count left, tip two is used when nothing has been
     * tried yet, and otherwise tip one with total then used; for example, total 3 and used 1
     * formats tip one with 3 and 1. With none left, soldType 101 shows a buy button and soldType
     * 102 makes the whole layout open the experience camp.
     */
    private fun showTrailInfoLay(courseBean: EducationWeekCourseBean?) {
        if (presenter?.trail == true) {
            if (trailInfoBinding == null) {
                val view = binding.videoSeekBar.binding.trailInfoStub.inflate()
                view?.let { root ->
                    trailInfoBinding = EvaluationChildEducationTrailInfoBinding.bind(root)
                }
            }
            // The binding may exist before data arrives; texts are filled only once courseBean is
            // non-null.
            if (courseBean != null) {
                //等待数据返回后再展示
                //展示数据
                trailInfoBinding?.apply {
                    tvTrailCount.text = courseBean.hasTryNum.toString()
                    tvTotalCount.text = courseBean.totalTryNum.toString()

                    if (presenter?.hasTrailCount() == true) {
                        if (courseBean.hasTryNum == 0) {
                            tvTrailTip.text = java.lang.String.format(
                                getString(R.string.evaluation_free_tip_two), courseBean.totalTryNum
                            )
                        } else {
                            tvTrailTip.text = java.lang.String.format(
                                getString(R.string.evaluation_free_tip_one),
                                courseBean.totalTryNum,
                                courseBean.hasTryNum
                            )
                        }
                    } else if (presenter?.soldType == 101) { //带购买按钮
                        tvBuyButton.visibility = View.VISIBLE
                        arrowRight.visibility = View.GONE
                        tvTrailTip.text = java.lang.String.format(
                            getString(R.string.evaluation_free_tip_one),
                            courseBean.totalTryNum,
                            courseBean.hasTryNum
                        )
                        RxHelper.clickViews(
                            Runnable {
                                presenter?.jumpBuyCoursePage(
                                    AppUrlAddress.getChildEducationBuyUrl(
                                        seriesCourseId,
                                        channelCode
                                    ), this@ChildEducationCourseDetailActivity, "试听满引导购买"
                                )
                            }, tvBuyButton
                        )
                    } else if (presenter?.soldType == 102) { //隐藏购买按钮，点击跳转体验营
                        tvBuyButton.visibility = View.GONE
                        arrowRight.visibility = View.VISIBLE
                        tvTrailTip.text = java.lang.String.format(
                            getString(R.string.evaluation_free_tip_no),
                            courseBean.hasTryNum
                        )
                        RxHelper.clickViews(Runnable {
                            presenter?.jumpExperienceCamp("试听满引导进营")
                        }, root)
                    }
                }
            }
        } else {
            trailInfoBinding?.root?.visibility = View.GONE
        }
    }

    /**
     * Only for non-trial, non-topic pages. The layout is inflated the first time the selected
     * lesson is not already publishing. Later calls hide it while publishing and otherwise show it
     * and log a popup view.
     */
    private fun showPublishRecordLay() {
        if (presenter?.trail != true && !isTopicCoursePage()) {
            val publishingWorks = presenter?.selectCourse?.isPublishingWorks ?: false
            if (publishRecordLayBinding == null && !publishingWorks) {
                publishRecordLayBinding =
                    EvaluationChildEducationCourseDetailPublishRecordLayBinding.inflate(
                        layoutInflater, binding.root, true
                    )
                RxHelper.clickViews(
                    Runnable {
                        presenter?.skipToRecordPublish(seriesCourseId)
                        trackElementClick("发布记录")
                        presenter?.trackPageDetentionTime("记录帖子")
                        popupClick(
                            getPageName(),
                            "发布记录浮窗",
                            "跳转链接",
                            presenter?.selectCourse?.title
                        )
                    }, publishRecordLayBinding?.root
                )
            } else {
                publishRecordLayBinding?.root?.visibility = if (publishingWorks) View.GONE else View.VISIBLE
                if (!publishingWorks){
                    popupView(getPageName(), "发布记录浮窗", null, presenter?.selectCourse?.title)
                }
            }
        }
    }


    /**
     * Builds the essence fragment from the current selection. The last argument is true only when
     * a presenter exists and trail is false, and a missing relaId becomes 0.
     */
    override fun generateFragment(): BaseFragment {
        val detailId = presenter?.selectCourse?.detailId
        essenceFragment = ChildEducationCourseEssenceFragment.newInstance(
            detailId?.toString(),
            seriesCourseId,
            courseId,
            presenter?.selectCourse?.relaId?: 0L,
            presenter?.trail == false)

        // Lets the fragment report tab changes back through onTabChange.
        essenceFragment?.tabChangeListener = this
        return essenceFragment!!
    }


    /**
     * fragment与父fragment的相对位置 [x, y]，默认[0, 0]
     *
     * @param tabIndex 当前的tab
     */
    override fun getInnerScrollOffset(tabIndex: Int): IntArray {
        // Falls back to [0, 0] while no essence fragment exists.
        return essenceFragment?.getScrollOffsetIntArray() ?: intArrayOf(0, 0)

    }

    /**
     * courseType 0 controls binding.rate and 1 controls binding.rateGuide; this class returns 0.
     * The popup view is logged only when showing.
     */
    override fun showRate(show: Boolean) {
        if (show){
            popupView(getPageName(), "课程评价浮窗", null, presenter?.selectCourse?.title)
        }
        when (courseType()) {
            0 -> {
                binding.rate.visibility = if (show) View.VISIBLE else View.GONE
            }
            1 -> {
                binding.rateGuide.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Trial users get the bottom purchase view once, and the center content is padded by its
     * height. Other users get it hidden and the padding removed.
     */
    protected open fun initBottomContainer() {
        if (presenter?.trail == true) {
            if (trailBottomView == null) {
                trailBottomView = EducationChildBottomView(this)
                trailBottomView?.initBottomViewNotBuy(
                    presenter?.combineBean?.courseBean?.subscribers ?: 0L,
                    presenter?.userStatusBean?.count ?: 0, {
                        trackElementClick("加入体验营")
                        presenter?.jumpExperienceCamp("加入体验营")
                    }, {
                        presenter?.jumpBuyCoursePage(
                            AppUrlAddress.getChildEducationBuyUrl(
                                seriesCourseId,
                                channelCode
                            ), this, "购买课程"
                        )
                    }
                )
                binding.flBottomContainer.addView(trailBottomView)
                fitContent(true)
            }
        } else {
            trailBottomView?.visibility = View.GONE
            fitContent(false)
        }
    }


    protected open fun isShowPlayList(): Boolean {
        return true
    }

    override fun isMotherCourseType(): Boolean {
        return false
    }

    /**
     * Adds bottom padding the height of the trial bottom layout when it is shown, and clears the
     * padding otherwise.
     */
    private fun fitContent(isShow: Boolean) {
        if (isShow) {
            binding.centerFl.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelOffset(R.dimen.evaluation_child_education_trail_bottom_lay_height)
            )
        } else {
            binding.centerFl.setPadding(0, 0, 0, 0)
        }
    }

    override fun getRetryAction(): Runnable {
        // Shows the loading state and reruns the same load as the first entry.
        return Runnable {
            showLoading()
            initData()
        }
    }

    override fun courseType(): Int {
        return 0
    }

    override fun generateEmptyLayoutId(): Int {
        return R.layout.evaluation_child_education_data_empty_layout
    }

    override fun generateRetryLayoutId(): Int {
        return R.layout.evaluation_child_education_retry_layout
    }

    override fun generateMultiStatusPage(): View {
        return binding.rootContent
    }

    /**
     * Reacts only to posts for the selected lesson; an add or an update counts as publishing.
     * After 2000 ms a publishing change opens the record tab and offers the rating dialog. In both
     * cases the fragment is refreshed with 102.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostChangeEvent(event: PostChangeEvent) {
        if (presenter?.selectCourse?.relaId == event.relaId) {
            val isPublishingWorks: Boolean = event.isAdd || event.isUpdate
            presenter?.selectCourse?.isPublishingWorks = isPublishingWorks
            showPublishRecordLay()
            delayOperation(2000, this) {
                if (isPublishingWorks) {
                    handleTabClick(1)
                    showRateDialog("课程评价弹窗_发布记录浮窗")
                }
                presenter?.updateBottomFragmentData(essenceFragment, 102)
            }
        }
    }

    /**
     * Continues only when hasRate and trail are both exactly false, so a null presenter also
     * returns early. The video is paused before the dialog opens.
     */
    private fun showRateDialog(popupType: String) {
        if (presenter?.hasRate != false) {
            return
        }
        //试听课程跳过打分
        if (presenter?.trail != false) {
            return
        }
        videoBuilder?.currentVideoView?.pauseVideo()

        mRateDialog = RateDialog().apply {
            realId = presenter?.selectCourse?.relaId ?: 0L
            pageTitle = presenter?.selectCourse?.title
            popupPosition = this@ChildEducationCourseDetailActivity.getPageName()
            this.popupType = popupType
            show(supportFragmentManager, "ScoreDialog")
            // After a successful rating, both rating entries are hidden and hasRate stops further
            // prompts.
            rateCallback = {
                presenter?.hasRate = true
                this@ChildEducationCourseDetailActivity.binding.rate.visibility = View.GONE
                this@ChildEducationCourseDetailActivity.binding.rateGuide.visibility = View.GONE
            }
        }
    }

    /**
     * Default delay after the enter transition; a subclass can override it.
     */
    protected open val initDelayTime: Long
        get() = 150

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payUpdate(update: NewEducationUpdate) {
        // Reloads the course data, which reapplies trial or paid state across the page.
        initData()
    }

    /**
     * Every tracked click carries the page, course and lesson context. A missing lesson relaId is
     * sent as the text "null", because toString is called on a nullable value.
     */
    override fun trackElementClick(elementName: String?) {
        Tracker.App.appElementClick(
            CommonAppElementClickBean.Builder()
                .elementName(elementName)
                .pageTitle(getPageTitle())
                .pageName(getPageName())
                .courseId(courseId.toString())
                .courseTitle(presenter?.combineBean?.courseBean?.categoryName)
                .lessonId(presenter?.selectCourse?.relaId.toString())
                .lessonTitle(presenter?.selectCourse?.title)
                .payLessionsStatus(presenter?.getPayLessionsStatus())
        )
    }

    override fun getPageName(): String = "新早教课程详情页"

    protected open fun getPageTitle(): String = presenter?.getPageTitle() ?: ""

    override fun isTopicCoursePage(): Boolean = false

    /**
     * Index 0 is the essence tab and 1 the record tab; any other index yields an empty name.
     */
    protected open fun getIndicatorIndexElementName(index: Int): String {
        return when (index) {
            0 -> "课程精华"
            1 -> "记录"
            else -> ""
        }
    }

    /**
     * Cleanup runs inside one try block, so a throw skips the remaining steps and is only printed.
     * The presenter is told to release its view and is then nulled, so later callbacks through
     * presenter?. do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            EventBusX.unregister(this)

            // This removes the pending callbacks this page posted on the shared main handler with
            // itself as token.
            ThreadUtils.getMainHandler().removeCallbacksAndMessages(this)

            immersionBar = null
            if (audioTipDialog != null && audioTipDialog!!.isShowing) {
                audioTipDialog?.dismiss()
            }
            audioTipDialog = null

            if (mRateDialog != null && mRateDialog!!.isAdded) {
                mRateDialog?.dismissAllowingStateLoss()
            }
            mRateDialog = null

            dlnaHelper?.apply { this.onActivityDestroy() }
            dlnaHelper = null

            videoBuilder = null
            presenter?.onViewDestroy()
            presenter = null

            if (appBarListener != null) {
                binding.appBarLayout.removeOnOffsetChangedListener(appBarListener)
                appBarListener = null
            }
            ChildEducationCourseRecordFragmentHelper().clearSavedInstanceFragments(supportFragmentManager)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Page-stay time is tracked as going to background only when the app left the foreground from
     * this page.
     */
    override fun onStop() {
        super.onStop()
        //切换后台,进入后台
        if (Utils.isAppBackgroundOnCurrentPage(this::class.java.simpleName)) {
            presenter?.trackPageDetentionTime("切到后台")
        }
    }
}
