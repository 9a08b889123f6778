/*
 * Runs a shared course detail screen: a list of courses on one side and one content area that
 * switches between a video fragment and a document fragment by the selected tab. Subclasses supply
 * the presenter and the canShow* rules. On create, the presenter loads data and reports back
 * through the IView callbacks. Selecting a course goes through onCourseSelected, which updates
 * both fragments, the tab state and the list, then asks the presenter for related music. When a
 * video ends, the video fragment's listener marks progress, picks a star, next-course or
 * next-subject step, and main-handler runnables move on to the next course; onDestroy removes
 * those runnables and unregisters from the event bus.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.view

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.buy.PaySuccessEvent
import com.dorrotor.base_lib.model.LearnModel
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ThreadUtils
import com.dorrotor.niangaomama.learn.v2.common.LearnBuyPromptDialog
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.dialog.LearnFreeShareDialog
import com.dorrotor.niangaomama.learn.v2.course.common.document.LearnCourseDocumentFragment
import com.dorrotor.niangaomama.learn.v2.course.common.fragment.LearnCourseVideoFragment
import com.dorrotor.niangaomama.learn.v2.course.common.view.recycler.LearnCourseItemAdapter
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses decide through the abstract hooks whether star, next-course, next-subject, share and
 * top-menu UI appear, and may override nextSubject, backClick and the menu click handlers.
 */
abstract class LearnCourseCommonActivity : BaseActivity(), LearnCourseCommonContract.IView, View.OnClickListener {
    val tag = LearnCourseCommonActivity::class.java.simpleName

    /**
     * The tab ids 1 and 2 are only compared with tabSelected, which starts at tabVideo, so the
     * first selected course opens in the video fragment.
     */
    private val tabVideo = 1

    val tabWeb = 2

    //当前课程
    var showCourseBean: LearnCourseBean? = null

    lateinit var mLearnCourseItemAdapter : LearnCourseItemAdapter

    var mCourseVideoFragment: LearnCourseVideoFragment? = null

    var documentFragment: LearnCourseDocumentFragment? = null

    /**
     * The fragment now visible in the content area; each show method hides it in its transaction
     * before showing the other one.
     */
    private var showFragment: Fragment? = null

    var tracked = false

    var immersionBar: ImmersionBar? = null

    var tabSelected = tabVideo

    /**
     * Posted with a 2000 ms delay by playNextCourseAnim when canShowNextCourse is false, and
     * removed in onDestroy.
     */
    private val skipNextCourseRunnable = Runnable {
        skipToNextCourse()
    }

    /**
     * Posted with a 2000 ms delay after a course whose phaseType is not 2 finishes; it hides the
     * next-course panel if that is still visible, then advances.
     */
    private val hideAndSkipNextCourseRunnable = Runnable {
        if(nextCourseView.visibility == View.VISIBLE) nextCourseView.visibility = View.GONE
        skipToNextCourse()
    }

    lateinit var mPresenter: LearnCourseCommonContract.IPresenter

    private lateinit var backImg: ImageView

    lateinit var tabOneText: TextView

    lateinit var tabTwoText: TextView

    private lateinit var likeImg: ImageView

    lateinit var likeGuideViewStub: ViewStub

    var likeGuideView: View? = null

    private lateinit var gainStarView: LearnGainStarView

    private lateinit var nextCourseView: LearnNextCourseView

    lateinit var signGuideViewStub: ViewStub

    var signGuideView: View? = null

    var signGuideDividerView: View? = null

    lateinit var signImage: ImageView

    lateinit var ivBuy: ImageView

    lateinit var viewLookLyric: LearnLookLyricView2

    //用于状态判断，是否需要展示头部操作菜单
    private lateinit var courseMenuTop: LinearLayout

    //扩展状态，有喜欢菜单的，展示喜欢按钮
    private lateinit var courseMenuTopLike: LinearLayout

    private lateinit var courseItemRecycler: RecyclerView

    override fun needHideNavigationBar(): Boolean {
        return true;
    }

    /**
     * initView must run before the presenter is created and obtainData is called, because the
     * presenter's callbacks use the adapter and views that initView sets up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.learn_activity_course_detail)

        EventBusX.register(this)
        initView()

        initImmersionBar()

        mPresenter = generatePresenter()

        mPresenter.obtainData()
    }

    /**
     * onRestart runs when the screen comes back from the stopped state, so the sign counts are
     * fetched again after the user returns from another screen.
     */
    override fun onRestart() {
        super.onRestart()
        mPresenter.obtainSignedStatus()
    }

    private fun initImmersionBar() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this)
        }
        immersionBar?.transparentStatusBar()
            ?.fitsSystemWindows(false)
            ?.statusBarDarkFont(false)
            ?.statusBarColor(R.color.base_transparent)
            ?.init()
    }

    /**
     * Removing both runnables keeps a pending 2-second advance from calling skipToNextCourse after
     * the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy();
        immersionBar = null
        ThreadUtils.getMainHandler()?.removeCallbacks(skipNextCourseRunnable)
        ThreadUtils.getMainHandler()?.removeCallbacks(hideAndSkipNextCourseRunnable)

        EventBusX.unregister(this);

    }

    /**
     * Runs on the main thread; only early-learn purchases turn off trial mode and reload the data,
     * so courses locked before the purchase can be refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent ) {
        if (event.isEarlyLearnTrade) {
            mPresenter.setTrial(false)
            mPresenter.obtainData()
        }
    }

    override fun onLoadDataError() {
    }

    override fun onLoadNextSujectError() {
    }

    /**
     * Plain selection without casting to a DLNA device.
     */
    open fun onCourseSelected(bean: LearnCourseBean, autoPlay: Boolean) {
        onCourseSelected(bean, autoPlay, false)
    }

    /**
     * Both fragments get the new bean even when hidden, so switching tabs later shows the same
     * course. Autoplay only happens on the video tab and never in DLNA mode, where forceDlnaState
     * is used instead.
     */
    open fun onCourseSelected(bean: LearnCourseBean, autoPlay: Boolean, dlnaPlay: Boolean) {
        showCourseBean = bean

        mCourseVideoFragment?.updateData(true, bean, dlnaPlay)
        documentFragment?.updateCourseBean(bean)

        if (tabSelected == tabVideo) {
            showVideoFragment(bean)
        } else {
            showDocumentFragment(bean)
        }
        tabOneText.isSelected = tabSelected == tabVideo
        tabTwoText.isSelected = !(tabSelected == tabVideo)

        if (dlnaPlay) {
            mCourseVideoFragment?.forceDlnaState()
        }

        //通知UI更新
        mLearnCourseItemAdapter.notifyDataSetChanged()

        //播放指定视频
        if (tabSelected == tabVideo && autoPlay && !dlnaPlay) mCourseVideoFragment?.prepare()

        //获取歌曲
        mPresenter.obtainMusicRelated(showCourseBean)
    }

    /**
     * Builds the video fragment once and wires its out-listener. The fragment tagged "video" is
     * added on the first show and only shown after that. commitAllowingStateLoss is asynchronous
     * and does not throw if the state is already saved.
     */
    open fun showVideoFragment(bean: LearnCourseBean) {
        if (mCourseVideoFragment == null) {
            mCourseVideoFragment = LearnCourseVideoFragment.newInstance()
            mCourseVideoFragment?.updateData(false, bean, false)
            mCourseVideoFragment?.videoFragmentOutListener = videoFragmentOutListener
        }

        val fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()

        if (showFragment != null) {transaction.hide(showFragment!!)}
        var videoFragment: Fragment? = fragmentManager.findFragmentByTag("video")
        if (videoFragment == null) {
            transaction.add(R.id.learn_activity_course_detail_course_content, mCourseVideoFragment?:Fragment(), "video")
        } else {
            transaction.show(videoFragment)
        }
        showFragment = mCourseVideoFragment
        transaction.commitAllowingStateLoss()
    }

    /**
     * Builds the document fragment once with the first bean; later beans reach it through
     * updateCourseBean in onCourseSelected. It is added under the tag "courseDocument" only when
     * no such tag exists yet. commitNowAllowingStateLoss applies the transaction at once.
     */
    open fun showDocumentFragment(bean: LearnCourseBean) {
        if (null == documentFragment) {
            documentFragment = LearnCourseDocumentFragment.newInstance(bean)
        }
        val fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()


        if (showFragment != null) {transaction.hide(showFragment!!)}
        var docFragment = fragmentManager.findFragmentByTag("courseDocument")
        if (docFragment == null && showFragment !is LearnCourseDocumentFragment && documentFragment != null) {
            if (documentFragment != null) transaction.add(R.id.learn_activity_course_detail_course_content, documentFragment!!, "courseDocument")
        } else if (docFragment != null) {
            transaction.show(docFragment)
        }
        showFragment = documentFragment
        transaction.commitNowAllowingStateLoss()
    }

    override fun updateLikeState(like: Boolean) {
        likeImg.setImageResource(if (like) {R.drawable.learn_activity_course_detail_like}
        else {R.drawable.learn_activity_course_detail_unlike})
    }

    /**
     * signCountMap is passed straight to the adapter, which maps ids to sign counts for its rows.
     */
    override fun updateSignedStatus(signCountMap: MutableMap<Long, Int>) {
        mLearnCourseItemAdapter.updateSignedStatus(signCountMap)
    }

    /**
     * An empty itemText drops the course name from both title and description; otherwise the name
     * is wrapped in 《》. The share link is built from the current user id plus the course's
     * courseId and subjectId.
     */
    fun startShareFree(showBean:LearnCourseBean) {
        val courseName: String = if (showBean.itemText.isEmpty()) { "" } else {"《" + showBean.itemText  + "》"}
        val title = "跟我一起玩亲子游戏" + courseName + ",我家宝宝很爱玩"
        var describe: String = courseName + "这个游戏很精彩，请你来免费听～"
        val url: String = AppUrlAddress.getEarlyLearnShareFreeH5Url(LoginUtils.getUserId(this), showBean.courseId, showBean.subjectId)

        LearnFreeShareDialog(this, title,  describe + "", url).show()
    }

    /**
     * In portrait the star plays in this activity's gainStarView; in full screen it plays inside
     * the video fragment. Both paths then go to the next subject when isLast is true, or else to
     * the next-course panel with isGain true.
     */
    fun playGainStarAnim(isLast: Boolean) {
        if (null != mCourseVideoFragment && !mCourseVideoFragment!!.isFullScreen()) {
            gainStarView.callBackListener = object : LearnGainStarView.FunCallBackListener {
                override fun animationFinish() {
                    if (isLast) {
                        playNextSubjectAnim()
                    } else {
                        playNextCourseAnim(true)
                    }
                }
            }
            gainStarView.startAnim()
        } else {
            mCourseVideoFragment?.startGainStarAnim { if (isLast) {playNextSubjectAnim()} else {playNextCourseAnim(true)} }
        }
    }

    /**
     * Counts only phaseType 2 courses, and treats those with courseProgress 2 as done. Example:
     * five courses, three of phaseType 2, two of them at progress 2, give courseCount 2 and total
     * 3. In full screen the video fragment shows the panel; otherwise nextCourseView gets both the
     * text and the star counts.
     */
    fun playNextCourseAnim(isGain: Boolean) {
        if (canShowNextCourse()) {
            val courseItems = mLearnCourseItemAdapter.courseList
            var courseCount = 0
            var total = 0
            if (courseItems.size > 0) {
                for (bean in courseItems) {
                    if (bean.phaseType == 2) {
                        total ++
                        if (bean.courseProgress == 2) {
                            courseCount ++
                        }
                    }
                }
            }
            val landscape = mCourseVideoFragment?.isFullScreen() ?: false
            val sequence = generateCourseContent(showCourseBean)
            if (null != sequence) {
                if (landscape) {
                    mCourseVideoFragment?.showNextCourse(sequence, courseCount, isGain, total)
                } else {
                    nextCourseView.updateContent(sequence)
                }
            }
            // In landscape the star counts were already passed to showNextCourse, so the portrait
            // view is updated only when not in full screen.
            if (!landscape) nextCourseView.updateStar(courseCount, isGain, total)
        } else {
            ThreadUtils.getMainHandler()?.postDelayed(skipNextCourseRunnable, 2000)
        }
    }

    /**
     * Colours the first match of ability inside abilityTemplate with #ffc800. Example: template
     * "培养专注力" and ability "专注力" give start 2 and end 5. A template without the ability is returned
     * plain, and a null bean returns null.
     */
    private fun generateCourseContent(showBean: LearnCourseBean?): CharSequence? {
        var sequence:CharSequence? = null
        if (null != showBean) {
            if (showBean.abilityTemplate.contains(showBean.ability)) {
                val start = showBean.abilityTemplate.indexOf(showBean.ability)
                val end = start + showBean.ability.length
                val spannableString = SpannableString(showBean.abilityTemplate)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ffc800")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE )
                sequence = spannableString
            } else {
                sequence = showBean.abilityTemplate
            }
        }
        return sequence
    }

    /**
     * Finds the current course by subjectId plus courseId. If it is not found, skipPosition stays
     * -1 and the search starts at index 0. The current bean is deselected, then the first unlocked
     * item after it is selected and autoplayed. If none follows, nothing is selected.
     */
    fun skipToNextCourse() {
        val courseItems = mLearnCourseItemAdapter.courseList
        if (courseItems.size > 0) {
            var skipPosition = -1
            for ((index, item) in courseItems.withIndex()) {
                if (item.subjectId == showCourseBean?.subjectId && item.courseId == showCourseBean?.courseId) {
                    skipPosition = index
                    break
                }
            }
            showCourseBean?.isSelected = false
            var skipBean: LearnCourseBean? = null
            for(index in skipPosition+1 until courseItems.size){
                val item = courseItems.get(index)
                if (!item.isLock) {
                    skipBean = item
                    break
                }
            }
            if (null != skipBean) {
                skipBean.isSelected = true
                onCourseSelected(skipBean, true)
            }
        }
    }

    /**
     * Only the subclass rule decides whether the video fragment shows its next-subject prompt.
     */
    fun playNextSubjectAnim() {
        if (canShowNextSubject()) {
            mCourseVideoFragment?.showNextSubject()
        }
    }

    /**
     * Receives the video fragment's events: share, completion (normal and DLNA), skip, replay and
     * first frame.
     */
    private val videoFragmentOutListener = object : LearnCourseVideoFragment.VideoFragmentOutListener {
        override fun onShareClick() {
            menuShareClick()
        }

        override fun onStart() {
        }

        // Reports completion, then marks the current course done. isGain is true only when its
        // progress was not already 2. If the course is not found, skipIndex ends at the list size,
        // so it does not count as the last course.
        override fun playComplete() {
            //播放完成，可以开始调用视频播放完成接口了

            var isGain = false

            mPresenter.courseLearnComplete(showCourseBean)
            val courseBeans = mLearnCourseItemAdapter.courseList
            var skipIndex = 0
            for (bean in courseBeans) {
                if (bean.subjectId == showCourseBean?.subjectId && bean.courseId == showCourseBean?.courseId) {
                    if (bean.courseProgress != 2) {
                        isGain = true
                        bean.courseProgress = 2
                    }
                    break
                }
                skipIndex++
            }
            // Example: with 4 courses and the current one at index 3, 3 + 1 == 4, so it is the
            // last course.
            val lastCousrse = (skipIndex + 1) == courseBeans.size
            // Only phaseType 2 courses can earn a star; other types go straight to the next
            // subject, or advance after 2 seconds.
            if (null != showCourseBean && showCourseBean!!.phaseType == 2) {
                if (isGain && canShowGainStar()) {
                    playGainStarAnim(lastCousrse)
                } else {
                    if (lastCousrse) {
                        playNextSubjectAnim()
                    } else {
                        playNextCourseAnim(false)
                    }
                }
            } else {
                if (lastCousrse) {
                    playNextSubjectAnim()
                } else {
                    val handler = ThreadUtils.getMainHandler()
                    handler?.postDelayed(hideAndSkipNextCourseRunnable, 2000)
                }
            }
        }

        // On DLNA completion the course is always marked progress 2 and no star or panel animation
        // plays. The item right after it is selected by index without checking isLock and played
        // in DLNA mode. If there is none, nextSubject(true) is called instead.
        override fun dlnaPlayComplete() {
            mPresenter.courseLearnComplete(showCourseBean)
            val courseBeans = mLearnCourseItemAdapter.courseList
            for (bean in courseBeans) {
                if (bean.subjectId == showCourseBean?.subjectId &&
                    bean.courseId == showCourseBean?.courseId) {
                    bean.courseProgress = 2
                    break
                }
            }
            var nextCourse: LearnCourseBean? = null;
            if (courseBeans.size > 0) {
                var skipIndex = 0
                for (bean in courseBeans) {
                    if (bean.subjectId == showCourseBean?.subjectId && bean.courseId == showCourseBean?.courseId) {
                        break
                    }
                    skipIndex++
                }
                // A missing current course leaves skipIndex equal to the size, so this test fails
                // and it also falls through to nextSubject.
                if (skipIndex + 1 < courseBeans.size) {
                    nextCourse = courseBeans.get(skipIndex + 1)
                } else {
                    //下一节课
                    nextSubject(true)
                    return
                }
                showCourseBean?.isSelected = false
            }
            nextCourse?.let {
                it.isSelected = true;
                onCourseSelected(it, true, true)
            }
        }

        override fun skipToNextCourseReal() {
            skipToNextCourse()
        }

        // Clears every selection flag and re-selects the first course without autoplay.
        override fun replaySubject() {
            val courseBeans = mLearnCourseItemAdapter.courseList
            for (bean in courseBeans) {
                bean.isSelected = false
            }
            courseBeans.get(0).isSelected = true;
            onCourseSelected(courseBeans.get(0), false)
        }

        override fun nextSubject() {
            nextSubject(false)
        }

        override fun needShowShare(): Boolean {
            return canShowShare()
        }

        override fun onVideoFirstFrameStart() {
            mCourseVideoFragment?.fullScreenDelay5s()
        }
    }

    /**
     * The divider under the sign guide shows only while that guide is visible and the lyric view
     * is still visible after receiving the music list.
     */
    override fun updateMusicRelated(musics: List<LearnMusicBean>?) {
        viewLookLyric.updateLearnMusics(musics)
        if (signGuideView != null && signGuideView!!.visibility == View.VISIBLE) {
            val bo = viewLookLyric.visibility == View.VISIBLE
            signGuideDividerView?.visibility = if (bo) {View.VISIBLE} else {View.GONE}
        }
    }

    /**
     * Tapping next and the panel's countdown timeout both advance through skipToNextCourse; the
     * reply button does nothing here.
     */
    private val nextCourseListener = object : LearnNextCourseView.OnFunListener {
        override fun onReplyClick() {
        }

        override fun onNextCourseClick() {
            skipToNextCourse()
        }

        override fun onTimeOut() {
            skipToNextCourse()
        }
    }

    /**
     * Binds the views, routes their clicks to onClick, loads the sign image with Glide, and builds
     * the course list adapter before anything uses it.
     */
    fun initView() {
        backImg = this.findViewById(R.id.learn_activity_course_detail_back)
        tabOneText = this.findViewById(R.id.learn_activity_course_detail_tab_1_text)
        tabTwoText = this.findViewById(R.id.learn_activity_course_detail_tab_2_text)
        likeImg = this.findViewById(R.id.learn_activity_course_detail_menu_top_like_img)
        likeGuideViewStub = this.findViewById(R.id.learn_activity_course_detail_like_guide)
        signGuideViewStub = this.findViewById(R.id.learn_activity_course_detail_sign_guide)
        signImage = this.findViewById(R.id.iv_learn_activity_course_detail_course_sign)
        ivBuy = this.findViewById(R.id.iv_buy)
        viewLookLyric = this.findViewById(R.id.view_look_lyric2)
        courseMenuTop = this.findViewById(R.id.learn_activity_course_detail_menu_top)
        courseMenuTopLike = this.findViewById(R.id.learn_activity_course_detail_menu_top_like)
        courseItemRecycler = this.findViewById(R.id.learn_activity_course_detail_menu_items)
        gainStarView = this.findViewById(R.id.learn_activity_course_detail_gain_star)
        nextCourseView = this.findViewById(R.id.learn_activity_course_detail_next_course)
        nextCourseView.funListener = nextCourseListener

        backImg.setOnClickListener(this)
        tabOneText.setOnClickListener(this)
        tabTwoText.setOnClickListener(this)
        signImage.setOnClickListener(this)
        ivBuy.setOnClickListener(this)
        courseMenuTopLike.setOnClickListener(this)

        Glide.with(this).load(R.drawable.learn_activity_course_detail_sign_bg3).into(signImage)

        // A locked item opens the buy prompt, and an already selected item is ignored. Otherwise
        // the selection is made exclusive, the list is redrawn, the course is shown without
        // autoplay, and the click is tracked.
        mLearnCourseItemAdapter = LearnCourseItemAdapter(object : LearnCourseItemAdapter.OnCourseItemClickListener {
            override fun onItemClick(learnCourseBean: LearnCourseBean) {
                if (learnCourseBean.isLock) {
                    //课程未购买引导购买
                    popBuyDialog()
                } else  if (!learnCourseBean.isSelected) {

                    val courseList = mLearnCourseItemAdapter.courseList;
                    for (bean in courseList) {
                        bean.isSelected = false
                    }

                    learnCourseBean.isSelected = true

                    mLearnCourseItemAdapter.notifyDataSetChanged()

                    onCourseSelected(learnCourseBean, false)

                    LearnTrackerHelper.courseAppClick(pageTitle, learnCourseBean.itemText)
                }
            }
        })

        val layoutManager = LinearLayoutManager(this)
        courseItemRecycler.setLayoutManager(layoutManager)
        courseItemRecycler.setAdapter(mLearnCourseItemAdapter)

        menuTopShow(isNeedShowMenuTopView());

        viewLookLyric.pageName = "早教学习课程详情页"
        // A null pageTitle is replaced with an empty string for the lyric view.
        viewLookLyric.pageTitle = pageTitle?:""

    }

    /**
     * INVISIBLE rather than GONE, so the hidden top menu still keeps its layout space.
     */
    fun menuTopShow(show: Boolean) {
        courseMenuTop.visibility = if(show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Dispatches by view id. The click tracking call runs after every click, including a null
     * view.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            val id: Int = v.getId()
            if (id == R.id.learn_activity_course_detail_back) {
                backClick()
            } else if (id == R.id.learn_activity_course_detail_tab_1_text) {
                tabClick(tabVideo)
            } else if (id == R.id.learn_activity_course_detail_tab_2_text) {
                tabClick(tabWeb)
            } else if (id == R.id.learn_activity_course_detail_menu_top_like) {
                menuLikeClick()
            } else if (id == R.id.iv_learn_activity_course_detail_course_sign) {
                signTextClick()
            } else if (id == R.id.iv_buy) {
                buyClick()
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Asks the model whether the current user is in presale. It navigates to the year-card H5 page
     * with a fixed id only when the answer is true; errors are only printed.
     */
    private fun buyClick() {
        LearnTrackerHelper.courseAppClick(pageTitle, "购买课程")
        var courseId: String? = "H5_cc_90f79205920040328aa55b9537befc63"
        LearnModel.newInstance().isPresale(LoginUtils.getUserId())
            .subscribe({ bo ->
                if (bo) {
                    ARouterEx.Learn.skipToYearCardH5Activity(courseId).navigation()
                }
            }) { t ->
                t.printStackTrace()
            }
    }

    /**
     * Opens the purchase prompt with the same fixed id, and tags it with this page's name and the
     * current subject name.
     */
    fun popBuyDialog() {
        val dialog = LearnBuyPromptDialog(this, "H5_cc_90f79205920040328aa55b9537befc63")
        dialog.popupPosition = "早教学习课程详情页"
        dialog.pageTitle = getSubjectName()
        dialog.show()
    }

    /**
     * No-op by default; the DLNA completion path and the video fragment's nextSubject event both
     * call it.
     */
    open fun nextSubject(dlnaPlay: Boolean) {
    }

    abstract fun canShowGainStar(): Boolean

    abstract fun canShowNextSubject(): Boolean

    abstract fun canShowNextCourse(): Boolean

    abstract fun canShowShare(): Boolean

    /**
     * Null when the presenter has no subject bean or its index data is missing.
     */
    fun getSubjectName() = mPresenter.learnSubjectBean?.indexRes?.subjectName

    abstract fun generatePresenter(): LearnCourseCommonContract.IPresenter;

    open fun backClick() {
        if (!isFinishing) {
            finish()
        }
    }

    /**
     * Clicking the active tab does nothing. Otherwise the highlight always moves, but fragments
     * switch only once a course has been selected.
     */
    open fun tabClick(tab: Int) {
        if (tabSelected == tab) return;
        tabSelected = tab
        tabOneText.isSelected = (tab == tabVideo)
        tabTwoText.isSelected = !(tab == tabVideo)
        showCourseBean?.let {
            if (tabSelected == tabVideo) {
                showVideoFragment(it);
            } else {
                showDocumentFragment(it);
            }
        }

        // The same "图文显示" label is tracked for both tabs.
        LearnTrackerHelper.courseAppClick(getSubjectName(), "图文显示")
    }

    abstract fun isNeedShowMenuTopView(): Boolean

    open fun menuLikeClick() {

    }

    open fun menuShareClick() {

    }

    open fun signTextClick() {

    }



}
