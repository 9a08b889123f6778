/*
 * Hosts a two-tab course detail screen that switches between a video fragment and a description
 * fragment inside one container, with like and back buttons in the header. Subclasses supply the
 * presenter, the course data and the click handlers for like and back. onCreate inflates the
 * layout, binds the views and click listeners, and then builds the presenter. Each tab switch
 * hides whichever fragment is shown and adds or re-shows the chosen one, and showFragment records
 * which one is visible. A finished video marks the course learned through the presenter and then
 * calls onVideoPlayComplete.
 */
package com.dorrotor.niangaomama.learn.v2.month05.common

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.jsbridge.NormalWebViewFragment
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnGainStarView
import com.dorrotor.niangaomama.learn.v2.month05.common.fragment.LearnCourseType2DescFragment
import com.dorrotor.niangaomama.learn.v2.month05.common.fragment.LearnCourseType2VideoFragment
import com.dorrotor.niangaomama.learn.v2.month05.widget.HorizontalExpandAudioView
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R

/**
 * Abstract base screen; concrete course pages implement the abstract factories and click callbacks
 * and may override initView or onVideoPlayComplete.
 */
abstract class LearnCourseType2Activity : BaseActivity(), LearnCourseType2Contract.IView {

    private lateinit var llContent: LinearLayout

    /**
     * Assigned at the end of onCreate, so the click paths that use it run only after the screen is
     * built.
     */
    lateinit var presenter: LearnCourseType2Contract.IPresenter

    private lateinit var backImg: ImageView
    private lateinit var likeContainer: LinearLayout
    private lateinit var likeImg: ImageView

    private lateinit var viewTabs: View
    protected lateinit var gainStarView: LearnGainStarView

    private lateinit var tabOneText: TextView
    private lateinit var tabTwoText: TextView

    /**
     * Bound from the layout in initView; nullable because findViewById may return null.
     */
    var audioView: HorizontalExpandAudioView? = null

    var videoFragment: LearnCourseType2VideoFragment? = null
    var descFragment: LearnCourseType2DescFragment? = null
    /**
     * The fragment currently visible in the content container, hidden before another one is shown;
     * null until the first tab is shown.
     */
    private var showFragment: Fragment? = null


    abstract fun generatePresenter(): LearnCourseType2Contract.IPresenter
    abstract fun createLearnCourseBean(): LearnCourseBean
    abstract fun createPlayCourseBeanBuilder(): CommonPlayCourseBean.Builder

    abstract fun likeClick()
    abstract fun backClick()
    /**
     * Receives true when completion came through the DLNA path and false for local playback.
     */
    open fun onVideoPlayComplete(isDLNAPlayComplete: Boolean) {}

    override fun needHideNavigationBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.learn_activity_course_detail_type_2)
        initView()
        initListener()

        // Built after the views and listeners, so click handlers that reach the presenter only run
        // once it exists.
        presenter = generatePresenter()
    }

    override fun updateLikeCourse(isLiked: Boolean) {
        decorateLikeBtn(isLiked)
    }

    open fun initView() {
        llContent = findViewById(R.id.learn_activity_course_detail_type_2_content)

        backImg = findViewById(R.id.learn_activity_course_detail_type_2_back)

        likeContainer = findViewById(R.id.learn_activity_course_detail_type_2_like_container)
        likeImg = findViewById(R.id.learn_activity_course_detail_type_2_like_icon)

        viewTabs = findViewById(R.id.rl_tabs)
        tabOneText = findViewById(R.id.learn_activity_course_detail_tab_1_text)
        tabTwoText = findViewById(R.id.learn_activity_course_detail_tab_2_text)


        audioView = findViewById(R.id.view_audio)

        gainStarView = findViewById(R.id.learn_activity_course_detail_gain_star)

        // 设置顶部tab是否显示
        viewTabs.isVisible = isTabsNeedShow
        // With the tabs shown the content sits directly below them with a 0dp top margin,
        // otherwise it is pushed down 12dp; the margin is set only when the params support
        // margins.
        var layoutParams = llContent.layoutParams
        if(layoutParams is ViewGroup.MarginLayoutParams){
            // 动态修改topMargin
            layoutParams.topMargin = ScreenUtils.dp2px(if (isTabsNeedShow) 0 else 12)
        }
        // Assigning the params back lets the view pick up the changed margin.
        llContent.layoutParams = layoutParams
    }

    private fun initListener() {
        // Each click sends a tracking event with the page title before or after its action.
        RxHelper.clickViews(Runnable {
            LearnTrackerHelper.courseAppClick(pageTitle, "收藏")
            likeClick()
        }, likeContainer)

        RxHelper.clickViews(Runnable { finishActivity() }, backImg)

        RxHelper.clickViews(Runnable {
            decorateTabs(true)
            showVideoFragment()
            LearnTrackerHelper.courseAppClick(pageTitle, "视频播放")
        }, tabOneText)

        RxHelper.clickViews(Runnable {
            decorateTabs(false)
            LearnTrackerHelper.courseAppClick(pageTitle, "图文显示")
            showDescFragment()
        }, tabTwoText)
    }

    /**
     * Creates the video fragment only once, then reuses it on later tab switches.
     */
    fun showVideoFragment() {

        if (videoFragment == null) {
            videoFragment = LearnCourseType2VideoFragment.newInstance(createLearnCourseBean())
            videoFragment?.updateTrackVideoBuilder(createPlayCourseBeanBuilder())

            // Both completion paths mark the course learned, then tell the subclass which path
            // finished.
            videoFragment?.outListener = object : LearnCourseType2VideoFragment.OutListener {
                override fun playComplete() {
                    presenter.markCourseLearned()
                    onVideoPlayComplete(false)
                }

                override fun dlnaPlayComplete() {
                    presenter.markCourseLearned()
                    onVideoPlayComplete(true)
                }

                override fun onVideoFirstFrameStart() {
                }
            }
        }

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        showFragment?.let {
            transaction.hide(it)
        }

        // A fragment tagged "video" that is already in the manager is shown again rather than
        // added twice.
        var fragment = fragmentManager.findFragmentByTag("video")
        if (fragment == null) {
            //添加
            transaction.add(R.id.learn_activity_course_detail_type_2_content_fragment, videoFragment!!, "video")
        } else {
            //显示
            transaction.show(fragment)
        }
        showFragment = videoFragment
        // Allows the commit even after state has been saved, so the switch can still go through at
        // that point.
        transaction.commitAllowingStateLoss()

    }

    fun showDescFragment() {
        showDescFragment(false)
    }

    /**
     * A newly created fragment already receives descUrl, so forceUpdateData only refreshes an
     * existing one.
     */
    fun showDescFragment(forceUpdateData: Boolean) {
        if (descFragment == null) {
            descFragment = LearnCourseType2DescFragment.newInstance(descUrl)
        } else {
            if (forceUpdateData) descFragment?.updateUrl(descUrl)
        }

        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        showFragment?.let {
            transaction.hide(it)
        }

        val textFragment = fragmentManager.findFragmentByTag("courseDesc")
        // Adds the description fragment only when no "courseDesc" tag exists and the visible
        // fragment is not a NormalWebViewFragment; if neither branch runs, the transaction only
        // hides the current fragment.
        if (textFragment == null && showFragment !is NormalWebViewFragment) {
            // 添加
            transaction.add(R.id.learn_activity_course_detail_type_2_content_fragment, descFragment!!, "courseDesc")
        } else if (textFragment != null) {
            // 显示
            transaction.show(textFragment)
        }

        showFragment = descFragment
        // Runs the transaction synchronously, so the fragment change has taken effect when this
        // method returns.
        transaction.commitNow()
    }


    /**
     * Keeps exactly one tab selected: true selects the video tab, false selects the description
     * tab.
     */
    protected fun decorateTabs(isSelectVideo: Boolean) {
        tabOneText.isSelected = isSelectVideo
        tabTwoText.isSelected = !isSelectVideo
    }

    fun decorateLikeBtn(likeState: Boolean) {
        if (likeState) {
            likeImg.setBackgroundResource(R.drawable.learn_activity_course_detail_like)
        } else {
            likeImg.setBackgroundResource(R.drawable.learn_activity_course_detail_unlike)
        }
    }

    /**
     * The isFinishing check stops repeated back clicks from setting the result and finishing
     * twice; callers receive RESULT_OK.
     */
    private fun finishActivity() {
        if(!isFinishing) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
