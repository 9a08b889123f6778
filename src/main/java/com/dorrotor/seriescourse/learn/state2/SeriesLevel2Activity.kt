/*
 * Runs the second-level series course page: a stage indicator on top, a fragment for the selected
 * stage in the content container, and buttons for works and for buying the course or claiming
 * teaching aids. On creation it registers with the event bus, creates the fragment helper and
 * presenter, looks up views, and passes level1Bean and bizSymbol to the presenter. The presenter
 * answers through the contract's view methods, and these fill the indicator, pick the stage to
 * show, and store the parent data. The hasBuy field and the presenter's revertToParentData and
 * replyDataBean are shared state that drive the button labels, the click branches, the teacher
 * reply and the medal count. Event bus events refresh the current stage fragment and adjust the
 * medal count, and onDestroy unregisters and clears the fragments.
 */
package com.dorrotor.seriescourse.learn.state2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrotor.base_lib.codetrace.CodeTrace
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.post.PostChangeEvent
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.SeriesChannelCodeConfig
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1Bean
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1CourseBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseTeacherReplyDataBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ARouterF
import com.dorrotor.base_lib.utils.SeriesCourseMusicUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.seriescourse.learn.SeriesLevelBaseActivity
import com.dorrotor.seriescourse.learn.event.SeriesCourseRefreshEvent
import com.dorrotor.seriescourse.learn.state2.fragment.SeriesLevel2StageFragment
import com.dorrotor.seriescourse.learn.state2.fragment.SeriesLevel2StageFragmentHelper
import com.dorrotor.seriescourse.learn.state2.fragment.contract.SeriesLevel2RevertToParentData
import com.dorrotor.seriescourse.learn.widget.SeriesCourseLevelView
import com.ralvavan.nicobox.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 系列课二级页面
 */
open class SeriesLevel2Activity : SeriesLevelBaseActivity(), SeriesLevel2Contract.ISeriesLevel2View {
    /**
     * Input handed to the presenter at creation and the source of seriesCourseId for every
     * navigation; while it is null, the works, post list and pay clicks do nothing.
     */
    @JvmField
    var level1Bean: SeriesCourseLevel1Bean? = null

    private var ivBack: ImageView? = null
    private var courseLevelView: SeriesCourseLevelView? = null
    var babyMedalCount: TextView? = null

    private var babyProductShowLay: View? = null
    private var content: View? = null
    private var tvTeacherReplay: TextView? = null

    /**
     * Set by showSelectFragment; read by getPhaseCourseId and getPageTitle, so both report "no
     * stage" until the first selection.
     */
    protected var stageItem: SeriesCourseLevel1CourseBean? = null

    @JvmField
    var bizSymbol: String? = "assembling_blocks"

    protected var mPresenter: SeriesLevel2Presenter? = null

    /**
     * Course id of the currently shown stage, or -1 before any stage is selected; it is passed to
     * the my-works route.
     */
    open fun getPhaseCourseId(): Long {
        return stageItem?.courseId ?: -1L
    }

    open fun getSubItemId(): Long {
        return -1L
    }

    /**
     * 页面主体
     */
    protected var mFragmentHelper: SeriesLevel2StageFragmentHelper? = null
    /**
     * Stays 0 until onGetParentViewNeedData copies hasBuy from the parent data; 1 means bought and
     * selects the bought branch in both click handlers.
     */
    protected var hasBuy = 0

    /**
     * 购课提示相关
     */
    var topButtonLay: View? = null
    var buyCourseLay: View? = null
    var tvBuyCourse: TextView? = null
    var tvMyWorkText: TextView? = null
    var tvBuyCourseTip: TextView? = null

    /**
     * 获奖总数Tip
     */
    var babyInfoMedalLay: View? = null

    override fun getLayoutId(): Int {
        return R.layout.series_activity_level2
    }

    /**
     * Order matters: the helper must exist before stale fragments are cleared, and views are
     * looked up before the presenter gets its input.
     */
    override fun initAfterOnCreate(savedInstanceState: Bundle?) {
        EventBusX.register(this)

        generateFragmentHelper()
        if (null != savedInstanceState) {
            //Activity异常被系统回收或切换刷新导致的recreate操作。
            //系统机制恢复已复现的Fragment，Presenter和Fragment开始状态不一致，
            //为避免后续问题，主动remove上一次关联的Fragment，恢复Presenter和Fragment同步。
            mFragmentHelper?.clearSavedInstanceFragments(supportFragmentManager)
        }

        initView()

        generatePresenter()?.initInputSeries1Data(level1Bean, bizSymbol)
        initClick()
    }

    /**
     * Lazily creates the helper once; later calls return the same instance.
     */
    override fun generateFragmentHelper(): SeriesLevel2StageFragmentHelper? {
        if (null == mFragmentHelper) {
            mFragmentHelper = SeriesLevel2StageFragmentHelper()
        }
        return mFragmentHelper
    }

    /**
     * Lazily creates one presenter bound to this view; initView calls this before
     * initAfterOnCreate does, so the instance is created there and reused afterwards.
     */
    override fun generatePresenter(): SeriesLevel2Presenter? {
        if (null == mPresenter) {
            mPresenter = SeriesLevel2Presenter(this)
        }
        return mPresenter
    }

    /**
     * 初始化页面中View
     */
    protected open fun initView() {
        topButtonLay = findViewById<View>(R.id.top_button_lay)
        buyCourseLay = findViewById<View>(R.id.buy_course_lay)
        tvBuyCourse = findViewById<TextView>(R.id.tv_buy_course)
        tvMyWorkText = findViewById<TextView>(R.id.tv_my_work_text)
        tvBuyCourseTip = findViewById<TextView>(R.id.tv_buy_course_tip)
        babyInfoMedalLay = findViewById<View>(R.id.baby_info_medal_lay)

        babyMedalCount = findViewById<TextView>(R.id.baby_medal_count)

        courseLevelView = findViewById<SeriesCourseLevelView>(R.id.course_level_view)

        ivBack = findViewById<ImageView>(R.id.iv_back)

        babyProductShowLay = findViewById<View>(R.id.baby_product_show_lay)
        content = findViewById<View>(R.id.content)
        tvTeacherReplay = findViewById<TextView>(R.id.tv_teacher_replay)


        courseLevelView?.setItemSelectListener { it: SeriesCourseLevel1CourseBean ->
            //显示选中的页面
            showSelectFragment(it)
            // The tracked element name is stageDesc followed directly by title, e.g. "S1" and
            // "Build" give "S1Build".
            trackElementClick(it.stageDesc + it.title)
        }
        // Uses generatePresenter rather than mPresenter because at this point mPresenter is still
        // null on first creation.
        courseLevelView?.setItemProgressResourceData(generatePresenter()?.generateCourseLevelViewResourceData())
    }

    /**
     * 初始化点击Listener
     */
    private fun initClick() {
        //返回关闭页面
        RxHelper.clickViews({
            SeriesCourseMusicUtils.playMusicOnButtonClick(this, R.raw.series_course_button_click)
            finish()
        }, ivBack)
        //宝宝作品秀
        RxHelper.clickViews({
            //播放点击音效
            SeriesCourseMusicUtils.playMusicOnButtonClick(this, R.raw.series_course_button_click)
            // 已购课跳转我的作品，否则跳转宝宝作品广场
            if (hasBuy == 1) {
                // Bought: opens my works for this course and the current stage, then re-reads the
                // teacher reply even when level1Bean is null.
                level1Bean?.let {
                    ARouterF.skipToSeriesMyworks(
                        2,
                        13,
                        bizSymbol ?: "",
                        it.seriesCourseId,
                        getSubItemId(),
                        0,
                        getPhaseCourseId(),
                        0,
                        null,
                        getBackgroundMusicResId()
                    ).navigation(this)
                }
                //请求数据
                mPresenter?.readTeacherReplyData()
                trackElementClick(getMyWorkTrackElementName())
            } else {
                // Not bought: opens the public post list; unlike the bought branch, tracking
                // happens only when level1Bean is present.
                level1Bean?.let {
                    ARouterF.skipToSeriesPostList(
                        13,
                        bizSymbol ?: "",
                        it.seriesCourseId,
                        getBackgroundMusicResId()
                    ).navigation(this)
                    trackElementClick(getAllWorkTrackElementName())
                }
            }
        }, babyProductShowLay)
        //购买课程/领取教具
        RxHelper.clickViews({
            // Returns before the click sound when the button text is not VISIBLE.
            if (tvBuyCourse?.visibility != View.VISIBLE) {
                return@clickViews
            }
            //播放点击音效
            SeriesCourseMusicUtils.playMusicOnButtonClick(this, R.raw.series_course_button_click)
            if (hasBuy == 1) {
                level1Bean?.let {
                    // Same hasGet values (0 or 1) that make onGetParentViewNeedData show "领取教具",
                    // but this check reads level1Bean rather than the parent data; for other
                    // values the click does nothing.
                    if (it.hasGet == 0 || it.hasGet == 1) {
                        ARouterEx.Base.skipToNormalWebPage(
                            AppUrlAddress.getSeriesCourseParentCenterUrl(
                                it.seriesCourseId,
                                13,
                                bizSymbol
                            )
                        ).navigation(this)
                        trackElementClick("领取教具")
                    }
                }
            } else {
                level1Bean?.let {
                    val seriesCourseId = it.seriesCourseId

                    // let runs even when the channel code is null; learnCategory prefers the
                    // config's purchaseType value and falls back to the series channel code.
                    CodeTrace.getChannelCode(bizSymbol).let { channelCode ->
                        val config: SeriesChannelCodeConfig? =
                            CodeTrace.obtainConfigData(bizSymbol)

                        //还原旧埋点
                        val learnCategory: String? =
                            config?.purchaseType?.learnCategory
                                ?: CodeTrace.getScChannelCode(bizSymbol)

                        ARouterEx.Base.skipToNormalWebPage(
                            AppUrlAddress.Series.getPay(
                                seriesCourseId,
                                13,
                                bizSymbol,
                                channelCode,
                                learnCategory
                            )
                        ).navigation(this)
                        trackElementClick("购买课程")
                    }
                }
            }
        }, buyCourseLay)
    }

    /**
     * 刷新一下作品学习情况
     */
    override fun onResume() {
        // Reloads the reply only after onGetParentViewNeedData has loaded it once and set
        // firstInitReplyData, so the first resume does not request it twice.
        super.onResume()
        //数据已初始化过后，回到页面时重新加载老师评语
        if (mPresenter?.firstInitReplyData == true) {
            mPresenter?.loadTeacherReplyData(level1Bean, bizSymbol)
        }
    }

    override fun getPageName(): String {
        return "拼搭盒子课程列表页"
    }

    /**
     * Example: stageDesc "S1", title "Build", hasBuy 0 gives "S1Build_未购"; with no stage selected
     * the title is empty.
     */
    override fun getPageTitle(): String {
        var pageTitle = ""

        stageItem?.let {
            pageTitle += it.stageDesc + it.title

            pageTitle += "_${if (it.hasBuy == 1) "已购" else "未购"}"
        }

        return pageTitle
    }

    override fun trackElementClickEvent(
        elementName: String?,
        lessonId: String?,
        lessonName: String?
    ) {
        trackElementClick(elementName ?: "", lessonId, lessonName)
    }

    override fun getPayLessionsStatus(): String? {
        return mPresenter?.initStageBuyStatusStr(level1Bean)
    }

    /**
     * The content container doubles as the area for the multi-status page.
     */
    override fun generateMultiStatusPage(): View? {
        return content
    }

    /**
     * A failed read leaves the current reply and medal display unchanged.
     */
    override fun onReadSeriesCourseTeacherReply(success: Boolean) {
        if (success) {
            showTipOnProductShowLay()
        }
    }

    /**
     * Reads presenter state directly; if replyDataBean or revertToParentData is null, the reply or
     * the medal layout is hidden.
     */
    private fun showTipOnProductShowLay() {
        val desc = mPresenter?.replyDataBean?.replyDesc

        //老师评语
        if (!desc.isNullOrBlank()) {
            tvTeacherReplay?.visibility = View.VISIBLE
            tvTeacherReplay?.setText(mPresenter?.replyDataBean?.replyDesc)
        } else {
            tvTeacherReplay?.visibility = View.GONE
        }

        //获奖总数
        val medalCount = mPresenter?.revertToParentData?.medal ?: 0
        // A count of 0 or less hides the layout; 999 shows "999", and 1000 or more shows "999+".
        if (medalCount > 0) {
            babyInfoMedalLay?.visibility = View.VISIBLE
            babyMedalCount?.setText(if (medalCount < 1000) medalCount.toString() else "999+")
        } else {
            babyInfoMedalLay?.visibility = View.GONE
        }
    }

    override fun onGetTopIndicatorData(courseList: List<SeriesCourseLevel1CourseBean>) {
        courseLevelView?.setSeriesCourseLevelData(courseList)
    }

    override fun onShowSelectPage(selectItem: SeriesCourseLevel1CourseBean?) {
        if (null != selectItem) {
            showSelectFragment(selectItem)
        }
    }

    /**
     * Stores the data on the presenter before reading it back; when it is null, the buttons keep
     * their previous state, but the tip display still refreshes.
     */
    override fun onGetParentViewNeedData(data: SeriesLevel2RevertToParentData?) {
        mPresenter?.revertToParentData = data
        val revertData = mPresenter?.revertToParentData
        if (null != revertData) {
            topButtonLay?.setVisibility(View.VISIBLE)

            // First teacher reply load; setting the flag enables reloads in onResume.
            mPresenter?.loadTeacherReplyData(level1Bean, bizSymbol)
            mPresenter?.firstInitReplyData = true

            hasBuy = revertData.hasBuy
            // Bought with hasGet 0 or 1 shows "领取教具"; bought otherwise uses INVISIBLE, which keeps
            // the layout space; not bought shows "购买课程" and "宝宝作品秀".
            if (hasBuy == 1) {
                if (revertData.hasGet == 0 || revertData.hasGet == 1) {
                    buyCourseLay?.setVisibility(View.VISIBLE)
                    tvBuyCourse?.setText("领取教具")
                } else {
                    buyCourseLay?.setVisibility(View.INVISIBLE)
                }
                tvMyWorkText?.setText("我的作品")
            } else {
                buyCourseLay?.setVisibility(View.VISIBLE)
                tvBuyCourse?.setText("购买课程")
                tvMyWorkText?.setText("宝宝作品秀")
            }
            val marketingTag = revertData.marketingTag
            // The marketing tip appears only for unbought courses that have a non-blank tag;
            // otherwise it is GONE.
            val showBuyCourseTip = !marketingTag.isNullOrBlank() && hasBuy == 0
            tvBuyCourseTip?.visibility = if (showBuyCourseTip) View.VISIBLE else View.GONE
            if (showBuyCourseTip) {
                tvBuyCourseTip?.text = revertData.marketingTag
            }
        }
        showTipOnProductShowLay()
    }

    /**
     * The argument is ignored; the display reads the reply from the presenter.
     */
    override fun onGetTeacherReplyData(replyDataBean: SeriesCourseTeacherReplyDataBean?) {
        showTipOnProductShowLay()
    }

    override fun onStageNavigation(nextStage: Boolean) {
        courseLevelView?.onStageNavigation(nextStage)
    }

    /**
     * 显示特定的Fragment页面
     */
    protected open fun showSelectFragment(selectItem: SeriesCourseLevel1CourseBean) {
        // stageItem is updated before the fragment is shown, so the page title and phase course id
        // follow the new stage; background music starts again on every selection.
        stageItem = selectItem
        mFragmentHelper?.showSelectFragment(this, R.id.content, selectItem, supportFragmentManager)
        //开始播放背景音乐
        SeriesCourseMusicUtils.playSeriesCourseBgMusic(this, getBackgroundMusicResId())
    }

    override fun onInputDataError(msg: String?) {
        ToastUtils.toast(msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCourseListEvent(event: SeriesCourseRefreshEvent?) {
        try {
            // Forwarded only when the current fragment is a stage fragment; exceptions are printed
            // and swallowed so that the event bus delivery continues.
            if (mFragmentHelper?.currentFragment is SeriesLevel2StageFragment) {
                (mFragmentHelper?.currentFragment as SeriesLevel2StageFragment).refreshCourseListData(
                    event
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostChangeEvent(event: PostChangeEvent) {
        try {
            // Only events with isBaby() equal to 1 are handled.
            if (event.isBaby() != 1) {
                return
            }

            //刷帖子
            if (mFragmentHelper?.currentFragment is SeriesLevel2StageFragment) {
                (mFragmentHelper?.currentFragment as SeriesLevel2StageFragment).refreshCourseListAfterPublishPost(
                    event
                )
            }
            //刷获奖数
            val revertData = mPresenter?.revertToParentData
            // Adjusts the medal count in place on the shared parent data by +1 on add and -1 on
            // delete, then redraws, so a count of 0 hides the layout.
            if (null != revertData) {
                if (event.isAdd()) {
                    revertData.medal++
                } else if (event.isDel()) {
                    revertData.medal--
                }
            }
            showTipOnProductShowLay()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // Unregisters to match the registration in initAfterOnCreate, then drops the fragments and
        // releases the click sound.
        EventBusX.unregister(this)

        mFragmentHelper?.clearFragments()

        SeriesCourseMusicUtils.releaseButtonClickMusicResource()
    }

    override fun finish() {
        super.finish()
        // Applied after every finish, including the back button path.
        overridePendingTransition(R.anim.base_slide_right_in_400, R.anim.base_slide_right_out_400)
    }

    override fun getBackgroundMusicResId(): Int {
        return R.raw.series_course_stage_bg_music
    }

    override fun isShowBackgroundAudioButton(): Boolean {
        return true
    }

    override fun getAllWorkTrackElementName(): String {
        return "宝宝作品秀"
    }

    override fun getMyWorkTrackElementName(): String {
        return "我的作品"
    }

    /**
     * 重试不做任何操作
     */
    override fun getRetryAction(): Runnable {
        return Runnable { }
    }
}
