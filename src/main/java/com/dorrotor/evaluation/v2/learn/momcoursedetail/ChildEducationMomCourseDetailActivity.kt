/*
 * Shows a course detail page in one of two modes, chosen by whether the launching intent carries
 * an audioItem. With an audioItem, the page has a single essence fragment and one tab. Without
 * one, it has an interaction fragment with description and comment tabs, plus a bottom comment
 * box. The intent is read before base setup, the presenter loads the course, and
 * updateBottomFragmentsData refreshes the fragment. While the presenter reports landscape,
 * refreshes are deferred by storing descUrl, commentCount and needScrollContent on the presenter.
 * The comment box fades in through openInputComment and fades out on an outside tap.
 */
package com.dorrotor.evaluation.v2.learn.momcoursedetail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseFragment
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.seriescourse.neweducation.AudioItem
import com.dorrotor.base_lib.widget.inputcomment.InputCommentView
import com.dorrotor.evaluation.v2.learn.coursedetail.ChildEducationCourseDetailActivity
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courseessence.ChildEducationCourseEssenceFragment
import com.dorrotor.evaluation.v2.learn.momcoursedetail.fragment.ChildEducationMomCourseInteractionFragment
import com.dorrotor.lib.base.component.bean.CourseDetailBean
import com.dorrotor.lib.base.component.coursedesc.CourseDescListener
import com.dorrotor.lib.base.component.coursedesc.CourseDescListenerAdapter
import com.dorrotor.lib.base.component.courseinteraction.CourseInteractionListener
import com.ralvavan.nicobox.R

class ChildEducationMomCourseDetailActivity :
        ChildEducationCourseDetailActivity(),
        IMomCourseDetailContract.IMomCourseDetailView,
        CourseInteractionListener {

    private var mPresenter: MomCourseDetailPresenter? = null

    private var isFromGuide: Boolean = false
    private var audioItem: AudioItem? = null


    @JvmField
    var inputCommentView: InputCommentView? = null

    private var onInputAreaListener: CourseInteractionListener.OnInputAreaListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {


        //---------------------------在页面创建之前初始化数据
        handleIntent()

        // handleIntent runs first so that any override the base class calls during its onCreate
        // already sees isFromGuide, courseId, hasTransition and transitionImageUrl from the
        // intent.
        super.onCreate(savedInstanceState)
    }


    /**
     * fragment 加载延迟时间
     */
    override val initDelayTime: Long
        get() = if (isMotherCourseType()) {
            300
        } else {
            300
        }


    override fun onResume() {
        super.onResume()

        initBottomContainer()
    }

    /**
     * 从 intent 中读取页面参数
     */
    private fun handleIntent() {
        val intent: Intent? = this.intent
        hasTransition = intent?.getBooleanExtra("hasTransition", false) ?: false
        audioItem = intent?.getParcelableExtra("audioItem")
        // isFromGuide depends only on whether audioItem is present. It drives isMotherCourseType,
        // isShowPlayList, courseType, the page name, the tabs and which fragment is built.
        isFromGuide = null != audioItem // 从新早教跳转时会传入 audioItem
        // A missing courseId extra becomes 0.
        courseId = intent?.getLongExtra("courseId", 0) ?: 0

        transitionImageUrl = intent?.getStringExtra("transitionImageUrl")
    }


    override fun initPresenter() {
        val presenter = MomCourseDetailPresenter(this)

        // One instance fills both the base presenter field and the typed mPresenter, so this class
        // can call its mom-course methods without casting.
        this.presenter = presenter
        mPresenter = presenter
    }

    override fun initData() {
        // A missing seriesCourseId defaults to 0L and is passed with courseId and audioItem to the
        // presenter's load.
        seriesCourseId = this.intent.getLongExtra("seriesCourseId", 0L)
        //加载数据
        mPresenter?.loadMomCourseDetail(courseId, audioItem, seriesCourseId)
    }

    override fun initImmersion() {
        if (null == immersionBar) {
            immersionBar = ImmersionBar.with(this)
        }
        immersionBar
                ?.transparentStatusBar()  //透明状态栏
                ?.fitsSystemWindows(false)
                ?.statusBarDarkFont(false)
                ?.statusBarColor(R.color.base_transparent)
                ?.keyboardEnable(true)
                ?.init()
    }


    override fun isMotherCourseType(): Boolean {
        return isFromGuide
    }

    override fun isShowPlayList(): Boolean {
        return !isFromGuide
    }

    override fun courseType(): Int {
        // Guide mode gives 1; every other case gives 2.
        return if (isFromGuide) 1 else 2
    }

    override fun isTopicCoursePage(): Boolean {
        return true
    }

    override fun getPageTitle(): String {
        return "新早教"
    }

    override fun getPageName(): String {
        return if (this.isFromGuide) "新早教课程详情页" else "妈妈课详情页"
    }


    private var courseDescListener: CourseDescListener? = null

    private var commentFragment: ChildEducationMomCourseInteractionFragment? = null

    override fun generateFragment(): BaseFragment {
        return if (isMotherCourseType()) {
            // The detail id is passed as a String, which is null when the presenter or its
            // selectCourse is not yet set.
            ChildEducationCourseEssenceFragment.newInstance(
                    mPresenter?.selectCourse?.detailId?.toString()
            ).also {
                essenceFragment = it
            }
        } else {
            val courseDetailBean: CourseDetailBean? =
                    mPresenter?.generateCourseDetailConvertBean(courseId)

            // A missing detailId falls back to 0L when building the description URL.
            val descUrlAddress = AppUrlAddress.getKnowledgeDetailUrl(
                    mPresenter?.selectCourse?.detailId ?: 0L, mPresenter?.selectCourse?.frontCoverUrl
            )

            ChildEducationMomCourseInteractionFragment.newInstance(
                            courseDetailBean,
                            descUrlAddress
                    )
                    .also { fragment ->
                        //互动（留言）回调监听
                        fragment.setCourseInteractionListener(this)

                        // Only pauseNativePlayer is overridden. It pauses the current video view
                        // when the description asks the native player to stop.
                        courseDescListener = object : CourseDescListenerAdapter() {
                            override fun pauseNativePlayer() {
                                videoBuilder?.currentVideoView?.pauseVideo()
                            }
                        }
                        fragment.courseDescListener = courseDescListener
                        fragment.tabChangeListener = this
                        commentFragment = fragment
                    }
        }
    }

    override fun scrollContentAfterChangeCourse() {
        // If mPresenter is null, this comparison is false and the else branch runs, but then it
        // sets nothing. In portrait, a pending descUrl is applied once and then cleared, so a
        // later call does not reload it.
        if (mPresenter?.isLandscape == false) {
            handleTabClick(0)
            if (!mPresenter?.descUrl.isNullOrBlank()) {
                commentFragment?.refreshDesc(mPresenter?.descUrl)
                mPresenter?.descUrl = null
            }
        } else {
            //先记录，回竖屏时在处理
            mPresenter?.needScrollContent = true
        }
    }

    // 外部点击检测
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 获得当前得到焦点的View，一般情况下就是EditText
        try {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                // On ACTION_DOWN, if the base check reports a tap outside the focused view while
                // the soft keyboard shows, the box is hidden and the event is consumed, so the tap
                // does not reach the view below. Any exception is printed and normal dispatch
                // continues.
                if (isShouldHideInput(currentFocus, ev) && inputCommentView?.isShowSoft() == true) {
                    showInputArea(false)
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun handleTabClick(index: Int) {
        // Tab 1 also collapses the app bar with animation before the fragment scrolls.
        if (index == 1) {
            binding.appBarLayout.setExpanded(false, true)
        }
        commentFragment?.scrollToCourseDesc(index)
        onTabChange(index)
    }


    override fun updateBottomFragmentsData() {
        if (!isMotherCourseType()) {
            val descUrlAddress = AppUrlAddress.getKnowledgeDetailUrl(mPresenter?.selectCourse?.detailId ?: 0L, mPresenter?.selectCourse?.frontCoverUrl)

            // In portrait, description and comments refresh together. In landscape, only the page
            // data refreshes, and the URL waits in descUrl until scrollContentAfterChangeCourse
            // runs in portrait.
            if (mPresenter?.isLandscape == false) {
                commentFragment?.refreshDescAndComment(
                    mPresenter?.generateCourseDetailConvertBean(courseId),
                    descUrlAddress
                )
            } else {
                commentFragment?.refreshPage(mPresenter?.generateCourseDetailConvertBean(courseId))
                mPresenter?.descUrl = descUrlAddress
            }

           // The count is the selected course's comments, or 0 when no course is selected.
           val count = mPresenter?.selectCourse?.comments ?: 0
            showTotalRecordCount(count)
        }
    }

    override fun showTotalRecordCount(totalNumber: Int) {
        // In portrait, the tab 1 text comes from the presenter rather than from totalNumber. In
        // landscape, the number is only stored for later.
        if (mPresenter?.isLandscape == false) {
            tabAdapter?.updateTabText(mPresenter?.getTabCommentCountText(), 1)
        } else {
            mPresenter?.commentCount = totalNumber
        }
    }


    override fun getIndicatorIndexElementName(index: Int): String {
        return when (index) {
            0 -> "课程介绍"
            1 -> "评论"
            else -> ""
        }
    }

    override fun generateTabs(): MutableList<String> {
        return if (isMotherCourseType()) {
            // Guide mode has only the introduction tab. The other mode falls back to the plain
            // "评论" label when the presenter is null.
            mutableListOf(getIndicatorIndexElementName(0))
        } else {
            mutableListOf(
                getIndicatorIndexElementName(0),
                mPresenter?.getTabCommentCountText() ?: getIndicatorIndexElementName(1)
            )
        }
    }


    /**
     * 新增留言输入框
     */
    override fun initBottomContainer() {
        //母课不展示留言输入框
        if (inputCommentView == null && !isMotherCourseType()) {
            // onResume calls this on every resume, and the null check keeps a second box from
            // being added. The box starts GONE, so the first show fades it in.
            InputCommentView(this).apply {
                visibility = View.GONE

                //-- Click
                setOnInputCommentListener {
                    // Text goes to the listener last passed to openInputComment. With none set, it
                    // is dropped.
                    onInputAreaListener?.sendComment(it)
                }

                //-- Add
                inputCommentView = this
                //---------------------------添加view到container中
                this@ChildEducationMomCourseDetailActivity.binding.flBottomContainer.addView(this)
            }
        }
    }


    override fun openInputComment(listener: CourseInteractionListener.OnInputAreaListener?) {
        onInputAreaListener = listener
        showInputArea(true)
    }

    override fun showSoftKeyboard(isShow: Boolean) {
        if (!isShow) {
            // Hiding clears the typed text, so a later open starts empty.
            inputCommentView?.clearComment()
        }
        showInputArea(isShow)
    }

    private fun showInputArea(show: Boolean) {
        if (show) {
            inputCommentView?.showSoftKeyboard(this, true)

            // 之前没有显示（或正在渐隐），需要走一个出现动画
            if (inputCommentView?.visibility != View.VISIBLE || inputCommentView?.alpha != 1f) {
                showInputAnim(true)
            }

        } else {
            inputCommentView?.showSoftKeyboard( this,false)
            //之前已经显示了，需要走一个隐藏动画
            if (inputCommentView?.visibility != View.GONE) {
                showInputAnim(false)
            }
        }
    }

    /**
     * Holds the latest animator so that the next showInputAnim call can cancel it.
     */
    private var inputAnim: Animator? = null

    private fun showInputAnim(show: Boolean) {
        // A fade still running is cancelled first, so its end cannot hide a box shown again.
        inputAnim?.cancel()
        val animator =
            ObjectAnimator.ofPropertyValuesHolder(
                inputCommentView,
                PropertyValuesHolder.ofFloat(View.ALPHA, if (show) 1f else 0f),
            )
        // Both fade-in and fade-out last 500 ms.
        animator.duration = 500L
        animator.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)

                    // The view is made VISIBLE when the 500 ms alpha animation starts, so it is
                    // already VISIBLE while it fades in. It is made GONE only after fading out.
                    if (show) {
                        inputCommentView?.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!show) {
                        inputCommentView?.visibility = View.GONE
                    }
                }
            }
        )
        inputAnim = animator
        animator.start()
    }


    /**
     * Drops the description listener and unregisters this activity as the fragment's tab listener,
     * so the fragment keeps no reference to the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        courseDescListener = null
        commentFragment?.tabChangeListener = null
    }

}
