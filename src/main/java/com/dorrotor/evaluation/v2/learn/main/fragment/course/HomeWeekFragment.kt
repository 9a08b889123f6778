/*
 * Shows one week of a course series. It reads a PassParametersBean from the arguments, asks
 * EducationWeekPresenter for the week's courses, and on showTopContent fills the header, picks a
 * lock or unlock list adapter, and for bought or trial users adds a paged records section.
 * Lifecycle order matters: arguments are read in onCreate and onViewCreated, and the adapter and
 * scroll listeners are wired in onViewCreated. The presenter, EventBus registration and first load
 * happen only in onActivityCreated. The nested container is tuned by measured heights (trial tip
 * top, records title bottom, tab height), each captured by a one-shot layout listener. Scroll
 * direction goes to an activity-scoped DirectionViewModel, and tracked offsets are reported
 * through finalHeihgt and finalMaxHeight.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.course

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.link.WxAppSkipper
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationWeekCourseBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.indicator.SearchIndicator
import com.dorrotor.evaluation.v2.learn.coursedetail.event.ChildEducationCourseRefreshEvent
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.CourseBaseFragment
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record.CourseRecordListFragment
import com.dorrotor.evaluation.v2.learn.main.BaseChildEducationFragment
import com.dorrotor.evaluation.v2.learn.main.SlideListen
import com.dorrotor.evaluation.v2.learn.main.contract.PassParametersBean
import com.dorrotor.evaluation.v2.learn.main.contract.getPayLessionsStatus
import com.dorrotor.evaluation.v2.learn.main.contract.isRnewMonth
import com.dorrotor.evaluation.v2.learn.main.event.AppbarHeightEvent
import com.dorrotor.evaluation.v2.learn.main.event.DirectionViewModel
import com.dorrotor.evaluation.v2.learn.main.fragment.course.adapter.CourseLockAdapter
import com.dorrotor.evaluation.v2.learn.main.fragment.course.adapter.CourseUnlockAdapter
import com.dorrotor.evaluation.v2.learn.view.video.dialog.pageView
import com.dorrotor.evaluation.v2.learn.view.video.dialog.recordChildEducation
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationFragmentWeekBinding
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemWeekTitleBinding
import com.ralvavan.nicobox.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view side of EducationWeekContract; the presenter calls back into showTopContent,
 * and the base class supplies the empty and retry handling.
 */
class HomeWeekFragment : BaseChildEducationFragment(), EducationWeekContract.IView {

    /**
     * Previous scroll offset, compared on each scroll event to detect direction.
     */
    private var lastScrollY = 0
    /**
     * Scroll offset at which the nested container is capped. It stays 0 until recordHeightListen
     * measures the records title, and while it is 0 the cap in the scroll listener is skipped.
     */
    var nestTopHeight = 0
    /**
     * Captured once after layout in bindFreeView and subtracted from the cap in trial mode.
     */
    var tipHeight = 0
    /**
     * Laid-out top of the in-content trial tip; the scroll listener uses it as the threshold for
     * swapping to the pinned copy.
     */
    var tipTop = 0
    /**
     * Indicator height, plus the trial tip height in trial mode. It is passed to each record
     * fragment, so it must be measured before showRecordFragment runs.
     */
    var tabLayoutHeight = 0

    /**
     * Created in onActivityCreated, so it is still null during onViewCreated; the adapter
     * callbacks reach it with safe calls at click time.
     */
    var mPresenter: EducationWeekPresenter? = null
    private var unLockAdapter: CourseUnlockAdapter? = null
    lateinit var binding: EvaluationChildEducationFragmentWeekBinding
    var courseBean: EducationWeekCourseBean? = null
    /**
     * Current record-tab sign: this fragment's toString followed by "101" or "102". It is pushed
     * to the nested container whenever the page changes.
     */
    var sign = ""
    var parametersBean: PassParametersBean? = null

    private var mDirectionViewModel: DirectionViewModel? = null

    private var directSale = false
    private var expand = false

    /**
     * Root view kept from onViewCreated so recordHeightListen can find the records title later.
     */
    private var mView: View? = null
    private var lockTip = ""
    /**
     * Record pages built in showRecordFragment. Index 0 is always type 101; index 1, type 102,
     * exists only for bought courses.
     */
    val recordFragments = mutableListOf<Fragment>()
    /**
     * Tab titles matched by index to recordFragments. They are only shown for bought courses,
     * which is also the only case with two pages.
     */
    val recordTitles = mutableListOf<String>("全部记录", "我的记录")
    /**
     * Set in onAttach when the host context implements SlideListen; otherwise it stays null and
     * ceiling and free-view notifications are dropped.
     */
    var slideListen: SlideListen? = null

    /**
     * Registering here, after the view exists, matters because EventBus delivers the last sticky
     * AppbarHeightEvent at once, and that handler touches binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so direction changes reach other components of the same
        // activity.
        mDirectionViewModel = ViewModelProvider(requireActivity()).get(DirectionViewModel::class.java)
        mPresenter = EducationWeekPresenter(this)
        // Elvis binds tighter than the comparison, so a null count is treated as 0 and gives
        // false.
        directSale = parametersBean?.count ?: 0 > 0
        EventBusX.register(this)
        // First load. It needs both the just-created presenter and parametersBean; otherwise
        // showEmpty runs.
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EvaluationChildEducationFragmentWeekBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mView = view
        // Same read as in onCreate; the adapter below receives this value.
        parametersBean = arguments?.getParcelable(key)
        // Built before any data arrives. showTopContent later fills it through update, or replaces
        // it with a lock adapter.
        unLockAdapter =
            CourseUnlockAdapter(
                requireContext(),
                childFragmentManager,
                parametersBean,
                requireActivity(),
                getpageTitle(),
                parametersBean?.channelCode ?: ""
            )

        // Each lesson click records dwell time under a fixed label, then sends an element click
        // carrying the lesson id and title.
        unLockAdapter?.setItemClickCallback { courseSource, _ ->
            mPresenter?.trackPageDetentionTime("课程知识点")
            tracElementClick(
                elementName = courseSource.title,
                lessonId = courseSource.relaId.toString(),
                lessonTitle = courseSource.title,
                addId = true
            )
        }
        // Progress changes refresh both trial-count views with the new used count. The total
        // defaults to 4 before courseBean loads, and the flag is true for any count other than 0,
        // including null.
        unLockAdapter?.setProgressCallback {
            binding.stick.bindData(
                it,
                courseBean?.totalTryNum ?: 4,
                parametersBean?.count != 0
            )
            binding.second.bindData(
                it,
                courseBean?.totalTryNum ?: 4,
                parametersBean?.count != 0
            )
        }
        unLockAdapter?.setJoinExperienceCallback {
            joinExperience()
        }

        binding.rvContent.adapter = unLockAdapter
        // One listener handles three concerns in order: swapping the trial tip views, capping the
        // scroll at nestTopHeight, and reporting direction and offsets.
        binding.nestedContainer.setOnScrollChangeListener { _, _, scrollY, _, _ ->

            if (hasTryTag()) {
                // Once the scroll passes the tip's laid-out top, the pinned copy (stick) is shown.
                // The in-content copy turns INVISIBLE rather than GONE, so it keeps its space in
                // the layout.
                if (scrollY >= tipTop) {
                    binding.stick.visibility = View.VISIBLE
                    setViewElevation(true)
                    binding.second.visibility = View.INVISIBLE
                } else {
                    binding.stick.visibility = View.GONE
                    setViewElevation(false)
                    binding.second.visibility = View.VISIBLE
                }
            }
            if (nestTopHeight > 0) {
                // Past the cap, nested scrolling is turned off and the offset is pinned back; for
                // example, with nestTopHeight 810, a scrollY of 830 resets to 810. Nested
                // scrolling is re-enabled once the offset is at or under the cap.
                if (scrollY > nestTopHeight) {
                    binding.nestedContainer.isNestedScrollingEnabled = false
                    binding.nestedContainer.scrollY = nestTopHeight
                } else {
                    if (!binding.nestedContainer.isNestedScrollingEnabled) {
                        binding.nestedContainer.isNestedScrollingEnabled = true
                    }
                }
            }
            // Direction changes need more than 10 px per event. A move from 100 to 115 reports
            // true, while 100 to 105 reports nothing, yet lastScrollY still moves to 105, so slow
            // scrolling never triggers either branch.
            if (scrollY - lastScrollY > 10) {
                mDirectionViewModel?.changeDirection(true)
            }
            if (scrollY - lastScrollY < -10) {
                mDirectionViewModel?.changeDirection(false)
            }
            lastScrollY = scrollY
            // finalHeight and maxHeight come from the base class; maxHeight keeps the largest
            // offset seen and feeds finalHeihgt and finalMaxHeight.
            finalHeight = scrollY
            if (scrollY > maxHeight) {
                maxHeight = scrollY
            }

        }
        // Only bought courses react to the ceiling state. The indicator gets elevation 11 while at
        // the ceiling, and slideListen receives the inverse pair.
        binding.nestedContainer.setCeilingListen {
            if (parametersBean?.hasBuy == true) {
                slideListen?.show(!it, it)
                binding.indicatorContainer.elevation = if (it) 11f else 0f
            }

        }
    }

    /**
     * Elevation 11 raises the pinned tip above the content; the host is told the opposite
     * visibility for its own free view.
     */
    private fun setViewElevation(freeViewShow: Boolean) {
        binding.stick.elevation = if (freeViewShow) 11f else 0f
        slideListen?.freeViewShow(!freeViewShow)
    }


    /**
     * Because the event is sticky, the most recent appbar height arrives right after registration;
     * a height of 0 marks the appbar as expanded.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getAppbarHeight(heightEvent: AppbarHeightEvent) {
        expand = heightEvent.height == 0
        binding.nestedContainer.getAppbarHeight(expand)
    }

    /**
     * Priority order: a mini program when both appId and miniProgramUrl are non-blank, otherwise
     * the H5 linkUrl, otherwise a toast.
     */
    fun joinExperience() {
        if (!parametersBean?.miniProgramUrl.isNullOrBlank() && !parametersBean?.appId.isNullOrBlank()) {
            WxAppSkipper.getInstance()
                .skip(parametersBean?.appId, parametersBean?.miniProgramUrl)
        } else if (!parametersBean?.linkUrl.isNullOrBlank()) {
            H5LinkSkipper.newInstance().skip(parametersBean?.linkUrl)
        } else {
            ToastUtils.toast("跳转链接为空，请返回重试~")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ARouter injection runs before the arguments are read; the bean is read again in
        // onViewCreated.
        ARouter.getInstance().inject(this)
        parametersBean = arguments?.getParcelable(key)

    }


    /**
     * Retry repeats the same load that onActivityCreated starts.
     */
    override fun getRetryAction(): Runnable? {
        return Runnable { initData() }
    }

    private fun initData() {
        // Stays false when either the bean or the presenter is missing, which routes to the empty
        // state.
        var loadCourse = false
        parametersBean?.let {
            // The presenter's hasBuy copy drives hasTryTag and the lock decisions in
            // showTopContent.
            mPresenter?.hasBuy = it.hasBuy
            mPresenter?.let { presenter ->
                presenter.loadWeekCourse(it.seriesCourseId, it.categoryId, it.courseId, null)
                loadCourse = true
            }
        }
        if (!loadCourse) showEmpty()
    }

    override fun getContainerView(): LinearLayout {
        return binding.containerAll
    }

    /**
     * Called by the presenter with the loaded week; builds the whole visible page from bean and
     * parametersBean.
     */
    override fun showTopContent(bean: EducationWeekCourseBean) {
        pageView(
            getpageTitle(), getPageName(), getPayLessionsStatus(
                parametersBean?.hasBuy ?: false,
                parametersBean?.count,
                parametersBean?.renewFlags ?: 0
            )
        )
        courseBean = bean
        // The top margin is reset to 0 on each successful load.
        val params = binding.containerAll.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = 0
        binding.containerAll.layoutParams = params

        var pb = parametersBean
        // The lock tip shows only for a bought, still locked week with a nonzero unlock date
        // outside a renew month. For example, hasBuy true, isUnlock false, a set unlockDate and a
        // false renew check show the dated text.
        if (mPresenter?.hasBuy == true && pb != null && !pb.isUnlock && pb.unlockDate != 0L && !isRnewMonth(
                pb.renewFlags
            )
        ) {
            binding.lockTipContainer.visibility = View.VISIBLE
            lockTip = ""
            binding.tvUnlockTip.text =
                "将于${TimeFormatterUtils.formatMMDD(pb.unlockDate)}更新，${requireContext().getString(R.string.evaluation_lock_click_tip)}"
        } else {
            binding.lockTipContainer.visibility = View.GONE
        }
        // The week title is an included layout bound here; sortValue defaults to week 1 when
        // absent.
        EvaluationChildEducationItemWeekTitleBinding.bind(binding.weekTitle.root)
            .apply {
                tvWeekIndex.text =
                    String.format(
                        requireContext().getString(R.string.evaluation_week_index),
                        parametersBean?.sortValue ?: 1
                    )

                tvWeekTitle.text = bean.categoryName
            }

        bindFreeView(bean)

        // The layout manager is set on every load, for whichever adapter ends up attached.
        binding.rvContent.layoutManager = LinearLayoutManager(context)


        // Bought-and-unlocked users and trial users update the existing unlock adapter. Everyone
        // else gets a new lock adapter, which requires courseSourceList to be non-null.
        val condition = mPresenter?.hasBuy == true && parametersBean?.isUnlock == true
        if (condition || hasTryTag()) {
            unLockAdapter?.update(bean)
        } else {
            binding.rvContent.adapter =
                CourseLockAdapter(
                    requireContext(),
                    bean.courseSourceList!!,
                    parametersBean ?: PassParametersBean(),
                    childFragmentManager,
                    getpageTitle()
                )
        }

        // Nested scrolling is off, so the outer container alone handles scrolling.
        binding.rvContent.isNestedScrollingEnabled = false
        // The records section exists only for the users who get the unlock adapter; the tab
        // indicator is further limited to bought courses.
        if ((condition || hasTryTag())) {
            binding.recordTitle.visibility = View.VISIBLE
            binding.recordTitleTv.text =
                String.format(
                    requireContext().getString(R.string.evaluation_month_record_title),
                    parametersBean?.currentMonth
                )
            if (parametersBean?.hasBuy == true) {
                binding.indicator.visibility = View.VISIBLE
            } else {
                binding.indicator.visibility = View.GONE
            }
            // Measuring the title leads to showRecordFragment once its position is known.
            recordHeightListen()
        } else {
            binding.recordTitle.visibility = View.GONE

        }
    }

    /**
     * Delivered on the main thread while registered, between onActivityCreated and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun progressUpdate(refreshEvent: ChildEducationCourseRefreshEvent) {
        unLockAdapter?.progressUpdate(refreshEvent)
    }

    /**
     * Trial mode needs an explicit hasBuy false and tryTag 1; with no presenter yet, it returns
     * false.
     */
    fun hasTryTag(): Boolean {
        return (mPresenter?.hasBuy == false && parametersBean?.tryTag == 1)
    }


    /**
     * In trial mode, the in-content tip is shown and both tip copies get the same click action.
     * Otherwise the tip is hidden and tipTop keeps its previous value.
     */
    private fun bindFreeView(bean: EducationWeekCourseBean) {
        if (hasTryTag()) {
            binding.second.visibility = View.VISIBLE
            binding.second.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    // Top and height are only valid after layout, so they are read in a listener
                    // that removes itself on its first call.
                    tipTop = binding.second.top
                    tipHeight = binding.second.height
                    binding.second.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            var hasTryNum = bean.hasTryNum
            var totalTryNum = bean.totalTryNum
            // Both copies show the same used and total counts from the loaded bean.
            binding.stick.bindData(hasTryNum, totalTryNum, parametersBean?.count != 0)
            binding.second.bindData(hasTryNum, totalTryNum, parametersBean?.count != 0)
            RxHelper.clickViews(Runnable {
                clickFreeView()
            }, binding.stick)
            RxHelper.clickViews(Runnable {
                clickFreeView()
            }, binding.second)
        } else {
            binding.second.visibility = View.GONE
        }
    }

    /**
     * Acts only when trials are used up: hasTryNum 4 of totalTryNum 4 acts, while 3 of 4 does
     * nothing. When courseBean is null, the total defaults to 4 and the used count to 0.
     */
    private fun clickFreeView() {
        val hasTry = courseBean?.hasTryNum ?: 0
        if (hasTry >= (courseBean?.totalTryNum ?: 4)) {
            // A count of 0 leads into the experience camp; any other value, including null, opens
            // the buy page for this series and channel.
            if (parametersBean?.count == 0) {
                joinExperience()
                mPresenter?.trackPageDetentionTime("试听满引导进营")
            } else {
                //跳转
                ARouterEx.Base.skipToNormalWebPage(
                    AppUrlAddress.getChildEducationBuyUrl(
                        parametersBean?.seriesCourseId ?: 0L,
                        parametersBean?.channelCode
                    )
                )
                    .navigation(context)
                mPresenter?.trackPageDetentionTime("试听满引导购买")
                recordChildEducation(
                    "新早教试听页主页",
                    "试听满引导购买"
                )
            }
        }
    }

    /**
     * Waits for the records title to be laid out with a nonzero top before measuring; the listener
     * stays attached until then.
     */
    private fun recordHeightListen() {
        mView?.findViewById<LinearLayout>(R.id.record_title)?.run {
            visibility = View.VISIBLE
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        if (top != 0) {
                            // The cap is the title's bottom, less the trial tip height in trial
                            // mode: top 800, height 60 and tipHeight 50 give 810.
                            nestTopHeight = top + height
                            if (hasTryTag()) {
                                nestTopHeight -= tipHeight
                            }
                            binding.nestedContainer.setTopViewHeight(nestTopHeight)
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // The tab height must be set before showRecordFragment, which passes
                            // it to each new record fragment.
                            tabLayoutHeight = binding.indicator.height
                            if (hasTryTag()) {
                                tabLayoutHeight += binding.second.height
                            }
                            showRecordFragment()
                        }
                    } catch (e: Exception) {
                        // On any exception, the listener is removed, so no records are shown for
                        // this load.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                    }
                }

            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The presenter's entry time is reset on every resume.
        mPresenter?.entryTime = System.currentTimeMillis()
    }

    /**
     * Requires parametersBean to be non-null. It passes the measured tab and top heights, this
     * fragment's toString as the sign prefix, and true when the course is not bought.
     */
    private fun getRecordFragment(type: Int): Fragment {
        return CourseRecordListFragment.newInstance(
            type,
            parametersBean!!.seriesCourseId,
            parametersBean!!.courseId,
            0L,
            tabLayoutHeight, toString(), nestTopHeight, parametersBean?.hasBuy != true
        )
    }

    /**
     * Rebuilds the pages on each call: type 101 always, and 102 only for bought courses. The pager
     * adapter reads straight from recordFragments.
     */
    fun showRecordFragment() {
        recordFragments.clear()
        recordFragments.add(getRecordFragment(101))
        if (parametersBean?.hasBuy == true) {
            recordFragments.add(getRecordFragment(102))
        }
        binding.viewPage.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return recordFragments.get(position)
            }

            override fun getCount(): Int {
                return recordFragments.size
            }
        }
        // Tabs exist only when there are two pages. Each title gets fixed colors, 13sp text and
        // padding, and a click switches the pager page and tracks the title.
        if (parametersBean?.hasBuy == true) {
            val navigator = CommonNavigator(context)
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    var titleText = SimplePagerTitleView(context)
                    context?.let {
                        titleText.setNormalColor(ContextCompat.getColor(it, R.color.base_656981))
                        titleText.setSelectedColor(ContextCompat.getColor(it, R.color.base_ED6850))
                    }

                    titleText.run {
                        textSize = 13f
                        text = recordTitles[index]
                        setPadding(ScreenUtils.dp2px(15), 0, ScreenUtils.dp2px(15), ScreenUtils.dp2px(7))
                    }
                    RxHelper.clickViews(Runnable {
                        binding.viewPage.currentItem = index
                        tracElementClick(recordTitles[index])
                    }, titleText)
                    return titleText
                }

                override fun getCount(): Int {
                    return recordTitles.size
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    var indicator = SearchIndicator(context, R.drawable.child_education_record_indicator_icon)
                    indicator.setTriangleWidth(ScreenUtils.dp2px(10))
                    indicator.setBitmapHeightBaseline(0.85f)
                    return indicator
                }

            }
            binding.indicator.navigator = navigator
            ViewPagerHelper.bind(binding.indicator, binding.viewPage)
        }

        // The initial sign is the 101 page, matching pager position 0.
        binding.viewPage.initIndexList(recordFragments.size)
        sign = signName("101")
        binding.nestedContainer.changeSignName(sign)
        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Position 0 maps to 101 and any other position to 102; the pager height is then
                // updated for the new page.
                sign = signName(if (position == 0) "101" else "102")
                binding.nestedContainer.changeSignName(sign)
                binding.viewPage.updateHeight(position)
            }

        })
    }

    /**
     * Sends an element-click event with this page's title and name. With addId, it also attaches
     * the week's category id and name as the course, plus the given lesson id and title.
     */
    fun tracElementClick(
        elementName: String?,
        lessonId: String? = null,
        lessonTitle: String? = null,
        addId: Boolean = false
    ) {
        var builder = CommonAppElementClickBean.Builder().elementName(elementName).pageTitle(getpageTitle())
            .pageName(
                getPageName()
            )
        if (addId) {
            builder.courseId(courseBean?.categoryId.toString()).courseTitle(courseBean?.categoryName)
                .lessonId(lessonId).lessonTitle(lessonTitle)
        }
        Tracker.App.appElementClick(builder)
    }


    /**
     * The title combines the month age and week number from parametersBean.
     */
    override fun getpageTitle(): String {
        return "新早教_${parametersBean?.currentMonth}月龄_第${parametersBean?.sortValue}周"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber registered in onActivityCreated.
        EventBusX.unregister(this)
    }

    /**
     * Prefixes the type with this instance's toString, the same string handed to the record
     * fragments.
     */
    fun signName(type: String): String {
        return toString() + type
    }

    companion object {
        const val key = "parametersBean"
        /**
         * New fragments have null arguments, so a Bundle is created and the bean is stored under
         * key for onCreate and onViewCreated to read.
         */
        fun getInstance(parametersBean: PassParametersBean): HomeWeekFragment {

            val favoritesFragment = HomeWeekFragment()
            if (favoritesFragment.arguments == null) {
                favoritesFragment.arguments = Bundle()
            }
            favoritesFragment.arguments?.putParcelable(key, parametersBean)

            return favoritesFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement SlideListen for ceiling and free-view callbacks to be delivered.
        if (context is SlideListen) {
            slideListen = context
        }
    }

    override fun getPageName(): String {
        return "新早教课程列表页"
    }

    /**
     * When the first record page is a CourseBaseFragment with a nonzero first offset, returns
     * maxHeight plus that offset (for example, 900 + 300 = 1200); otherwise returns the current
     * finalHeight.
     */
    override fun finalHeihgt(): Int {
        if (recordFragments.isNotEmpty() && recordFragments.get(0) is CourseBaseFragment) {
            var fragment = recordFragments.get(0) as CourseBaseFragment
            if (fragment.getScrollOffsetIntArray()[0] == 0) {
                return finalHeight
            } else {
                return maxHeight + fragment.getScrollOffsetIntArray()[0]
            }
        } else {
            return finalHeight

        }
    }

    /**
     * Same pattern using the second offset entry, added to maxHeight; otherwise returns maxHeight
     * alone.
     */
    override fun finalMaxHeight(): Int {
        if (recordFragments.isNotEmpty() && recordFragments.get(0) is CourseBaseFragment) {
            var fragment = recordFragments.get(0) as CourseBaseFragment
            if (fragment.getScrollOffsetIntArray()[1] == 0) {
                return maxHeight
            } else {
                return maxHeight + fragment.getScrollOffsetIntArray()[1]
            }
        } else {
            return maxHeight
        }

    }

}
