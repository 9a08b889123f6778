/*
 * Runs the detail page for one level-3 series course: it builds the view binding, a fragment
 * helper and a presenter, then asks the presenter to load the course data. The presenter answers
 * through onGetLevel3Data or onLevel3DataError. Success fills the title and selects the course
 * video tab, and failure shows the error page. Each tab click marks one tab checked and has the
 * fragment helper show the fragment for that tag. The video tab may also show two one-time guide
 * overlays, each remembered by a shared-preference flag.
 */
package com.dorrotor.seriescourse.learn.state3

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPageViewBean
import com.dorrotor.base_lib.utils.SeriesCourseMusicUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.seriescourse.databinding.SeriesActivityLevel3Binding
import com.dorrotor.seriescourse.learn.SeriesLevelBaseActivity
import com.dorrotor.seriescourse.learn.state1.handleStatusPageBg
import com.dorrotor.seriescourse.learn.state3.fragment.SeriesLevel3FragmentHelper
import com.ralvavan.nicobox.R

open class SeriesLevel3Activity : SeriesLevelBaseActivity(), SeriesLevel3Contract.ISeriesLevel3View {

    /**
     * Created on first need by generateFragmentHelper; stays null until then, so calls on it use
     * the safe-call operator.
     */
    var fragmentHelper: SeriesLevel3FragmentHelper? = null

    /**
     * -1 unless assigned; this value and the next three are passed unchanged to loadLevel3Data.
     */
    @JvmField
    var seriesCourseId: Long = -1

    @JvmField
    var courseId: Long = -1

    @JvmField
    var relaId: Long = -1

    /**
     * Copied onto the data bean on every tab click, overwriting whatever symbol the bean carried.
     */
    @JvmField
    var bizSymbol: String = "assembling_blocks"

    @JvmField
    var bgResId: Int = 0

    /**
     * Set only in getViewBinding; every other use of bind depends on that having run first.
     */
    private lateinit var bind: SeriesActivityLevel3Binding
    /**
     * Assigned in initAfterOnCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: SeriesLevel3Presenter

    override fun getViewBinding(): ViewBinding {
        bind = SeriesActivityLevel3Binding.inflate(layoutInflater)
        return bind
    }

    /**
     * Repeat calls return the same helper instead of creating a new one.
     */
    override fun generateFragmentHelper(): SeriesLevel3FragmentHelper {
        if (fragmentHelper == null) {
            fragmentHelper = SeriesLevel3FragmentHelper()
        }
        return fragmentHelper!!
    }

    override fun initAfterOnCreate(savedInstanceState: Bundle?) {
        SeriesCourseMusicUtils.canToggleMusicStateSwitch = false
        generateFragmentHelper()
        // After a restore, fragments the framework brought back are cleared so the helper starts
        // without stale copies.
        if (savedInstanceState != null) {
            fragmentHelper?.clearSavedInstanceFragments(supportFragmentManager)
        }
        initPageManager(true)
        handleStatusPageBg(pageManager)

        // Must come before initContentBg and initData, which both use the presenter.
        mPresenter = SeriesLevel3Presenter(this)
        initContentBg(bind.root)
        initClick()
        initData()
    }

    override fun getDLNABusinessAttribute(): String {
        return "拼搭盒子"
    }

    override fun getShowProductFragmentTag(): String {
        return "show_product"
    }

    override fun isShowBackgroundAudioButton(): Boolean {
        return false
    }

    override fun needHideStatusBar(): Boolean {
        return true
    }

    protected open fun initContentBg(root: View?) {
        mPresenter.initContentBg(root, bgResId)
    }

    override fun getPageName(): String {
        return "拼搭盒子课程详情页"
    }

    private fun initData() {
        showLoading()
        mPresenter.loadLevel3Data(seriesCourseId, courseId, relaId, bizSymbol)
    }

    private fun initClick() {
        // The back click is throttled to 1000 ms; it plays the click sound, then finish adds the
        // slide-out animation.
        RxHelper.clickViews({
            SeriesCourseMusicUtils.playMusicOnButtonClick(this, R.raw.series_course_button_click)
            finish()
        }, 1000L, bind.ivBack)

        RxHelper.clickViews({
            handleButtonClick(
                "course_description",
                mPresenter.mLevel3DataBean
            )
            trackElementClick(bind.tvPreparation.text.toString())
        }, bind.tvPreparation)
        RxHelper.clickViews({
            handleButtonClick("course_video", mPresenter.mLevel3DataBean)
            trackElementClick(bind.tvCourseVideo.text.toString())
        }, bind.tvCourseVideo)
        RxHelper.clickViews({
            handleButtonClick(getShowProductFragmentTag(), mPresenter.mLevel3DataBean)
            trackElementClick(bind.tvShowProduct.text.toString())
        }, bind.tvShowProduct)
    }

    /**
     * A null bean does nothing, so no tab changes before data arrives. Otherwise exactly one tab
     * is checked; for example, tag "course_video" checks only tvCourseVideo.
     */
    private fun handleButtonClick(tag: String, bean: SeriesCourseLevel3DataBean?) {
        bean?.let {
            it.bizSymbol = bizSymbol
            bind.tvPreparation.isChecked = tag == "course_description"
            bind.tvCourseVideo.isChecked = tag == "course_video"
            bind.tvShowProduct.isChecked = tag == getShowProductFragmentTag()
            showSelectFragment(tag, it)
            if (tag == "course_video") {
                // Bought lessons in learning mode 1 first show the play mode guide, then the pause guide
                if (it.hasBuy == 1 && it.learningMode == 1 && !SharePreferenceUtils.SeriesCourse.getSeriesCoursePlayModeGuideShowFlag()) {
                    // A ViewStub can be inflated only once, so a second inflate throws, and this
                    // catch absorbs the exception.
                    try {
                        val view = bind.playModeGuideStub.inflate()
                        view.visibility = View.VISIBLE
                        // Confirming saves the flag, hides the overlay and chains to the pause
                        // guide, so the two guides never show together.
                        RxHelper.clickViews({
                            SharePreferenceUtils.SeriesCourse.saveSeriesCoursePlayModeGuideShowFlag(
                                true
                            )
                            view.visibility = View.GONE
                            showSingleClickPauseGuide()
                        }, view.findViewById<View>(R.id.tv_confirm))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    showSingleClickPauseGuide()
                }
            }
        }
    }

    override fun showSelectFragment(tag: String, level3DataBean: SeriesCourseLevel3DataBean) {
        fragmentHelper?.showSeriesSelectFragment(
            R.id.fl_container,
            tag,
            level3DataBean,
            supportFragmentManager,
            this
        )
    }

    /**
     * Shown only while its flag is unset; tapping anywhere on the overlay saves the flag and hides
     * it.
     */
    private fun showSingleClickPauseGuide() {
        try {
            if (!SharePreferenceUtils.SeriesCourse.getSeriesCourseVideoSingleClickPauseGuideShowFlag()) {
                val view = bind.clickPauseGuideStub.inflate()
                view.visibility = View.VISIBLE
                RxHelper.clickViews({
                    SharePreferenceUtils.SeriesCourse.saveSeriesCourseVideoSingleClickPauseGuideShowFlag(
                        true
                    )
                    view.visibility = View.GONE
                }, view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Title "A" with hasBuy 1 gives "A_正式", any other hasBuy gives "A_试听", and a null bean gives
     * an empty string.
     */
    override fun getPageTitle(): String {
        return mPresenter.mLevel3DataBean?.run {
            "${this.title}_${if (this.hasBuy == 1) "正式" else "试听"}"
        }.orEmpty()
    }

    /**
     * toString on the nullable result yields the text "null" when no data has loaded.
     */
    override fun getLessonId(): String {
        return mPresenter.mLevel3DataBean?.run {
            relaId
        }.toString()
    }

    override fun getLessonName(): String? {
        return mPresenter.mLevel3DataBean?.run {
            title
        }
    }

    /**
     * Retry repeats the whole load, including the loading state.
     */
    override fun getRetryAction(): Runnable {
        return Runnable {
            initData()
        }
    }

    override fun generateMultiStatusPage(): View {
        return bind.content
    }

    /**
     * Content is shown even for a null bean; in that case handleButtonClick returns without
     * selecting a tab.
     */
    override fun onGetLevel3Data(level3DataBean: SeriesCourseLevel3DataBean?) {
        showContent()
        level3DataBean?.apply {
            bind.tvCourseTitle.text = title
            // Trial lessons relabel the video and product tabs, but the tags those tabs send stay
            // the same.
            if (hasBuy != 1) {
                bind.tvCourseVideo.text = "免费试看"
                bind.tvShowProduct.text = "评论"
            }
        }
        handleButtonClick("course_video", level3DataBean)

        // The page title comes from the bean passed in, while payLessionsStatus reads the
        // presenter's stored bean.
        Tracker.App.appPageView(
            CommonAppPageViewBean.Builder()
                .pageName(pageName)
                .pageTitle(mPresenter.getPageViewStr(level3DataBean))
                .payLessionsStatus(payLessionsStatus)
        )
    }

    override fun getPayLessionsStatus(): String? {
        return mPresenter.mLevel3DataBean?.run {
            buyStatus
        }
    }

    /**
     * Only logs the message; the user sees the error page, whose retry runs getRetryAction.
     */
    override fun onLevel3DataError(message: String?) {
        NLog.info("zxm", message)
        showError()
    }

    override fun trackElementClickEvent(elementName: String?) {
        trackElementClick(elementName)
    }

    /**
     * Clears both the helper's fragments and any restored ones, then releases the shared click
     * sound.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragmentHelper?.clearFragments()
        fragmentHelper?.clearSavedInstanceFragments(supportFragmentManager)
        SeriesCourseMusicUtils.releaseButtonClickMusicResource()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.base_slide_right_in_400, R.anim.base_slide_right_out_400)
    }
}
