/*
 * Shows one month of an early-education course as a collapsing header above a tabbed pager. The
 * tabs are a combined guide tab, one tab per week, and an exam tab when the month has a paper. The
 * activity is the view for EducationHomePresenter: initData asks the presenter to load a month,
 * and the presenter calls back showTopContent, which rebuilds fragments, tab items and the adapter
 * through ChildEducationMainFragmentHelper. AppBarLayout offset changes drive toolbar alpha,
 * rounded corners, tab colors and elevation, while child fragments report their own elevation
 * through SlideListen. The selected page, adapter value and month survive recreation through the
 * saved Bundle, and month switches and renewal payments clear cached fragments before reloading.
 */
package com.dorrotor.evaluation.v2.learn.main

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseStatusActivity
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.buy.PaySuccessEvent
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.link.WxAppSkipper
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMonthCourseBean
import com.dorrotor.base_lib.net.seriescourse.neweducation.Week
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.MicroViewUtil
import com.dorrotor.base_lib.utils.RegularFilterUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.Utils
import com.dorrotor.base_lib.utils.toastCustomLayout
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyFragmentPagerAdapter
import com.dorrotor.evaluation.v2.learn.guide.CombineFragment
import com.dorrotor.evaluation.v2.learn.main.contract.EducationHomeContract
import com.dorrotor.evaluation.v2.learn.main.contract.EducationHomePresenter
import com.dorrotor.evaluation.v2.learn.main.dialog.AfterSaleAgeSwitchDialog
import com.dorrotor.evaluation.v2.learn.main.dialog.BeforeSaleAgeSwitchDialog
import com.dorrotor.evaluation.v2.learn.main.dialog.LeaveDialog
import com.dorrotor.evaluation.v2.learn.main.dialog.RenewDialog
import com.dorrotor.evaluation.v2.learn.main.dialog.RenewSuccessDialog
import com.dorrotor.evaluation.v2.learn.main.event.AppbarHeightEvent
import com.dorrotor.evaluation.v2.learn.main.event.DirectionViewModel
import com.dorrotor.evaluation.v2.learn.main.event.GuideVideoClickEvnet
import com.dorrotor.evaluation.v2.learn.main.event.TopHeightViewModel
import com.dorrotor.evaluation.v2.learn.main.fragment.course.HomeWeekFragment
import com.dorrotor.evaluation.v2.learn.main.fragment.exam.ExamFragment
import com.dorrotor.evaluation.v2.learn.main.fragment.exam.ExamParams
import com.dorrotor.evaluation.v2.learn.main.widget.EducationTabItem
import com.dorrotor.evaluation.v2.learn.main.widget.EducationToolbar
import com.dorrotor.evaluation.v2.learn.view.video.dialog.recordChildEducation
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationHomeBinding
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil
import com.ralvavan.nicobox.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class ChildEducationMainActivity : BaseStatusActivity(), AppBarLayout.OnOffsetChangedListener,
    EducationHomeContract.IView,
    SlideListen {

    /**
     * Header color parsed from the loaded month's backgroundColor; foldChange reapplies it
     * whenever the header returns to the expanded look, and it stays 0 until showTopContent runs.
     */
    private var bgColor = 0

    @JvmField
    var globalService: IGlobalService? = null

    @JvmField
    var courseId = 0L

    //商品标识
    @JvmField
    var bizSymbol = "early_formal_course"

    //商品类型
    @JvmField
    var bizType = 14

    @JvmField
    var channelCode: String? = ""


    @JvmField
    var currentMonth: Int? = null

    lateinit var binding: EvaluationChildEducationHomeBinding

    /**
     * Index of the page being shown; restored from the Bundle, overwritten by saveFirstEnter and
     * onPageSelected, and used to pick the entry of childElevations and the tracking page title.
     */
    var currentSelect = 0
    /**
     * Passed unchanged to LazyFragmentPagerAdapter and round-tripped through the saved Bundle so a
     * recreated pager gets the same value.
     */
    var pageAdapterValue = 0
    lateinit var presenter: EducationHomePresenter
    lateinit var mTopHeightViewModel: TopHeightViewModel
    private val currentKey = "currentKey"
    private val adapterKey = "adapterKey"
    private val currentMonthKey = "currentMonth"
    var fragmentHelper = ChildEducationMainFragmentHelper()
    /**
     * Copy of the helper's key list: index 0 is the combined tab, the following indices are week
     * tabs, and the last key is reserved for the exam tab.
     */
    private val fragmentsKeys = mutableListOf<String>().apply {
        addAll(fragmentHelper.fragmentskeys)
    }
    /**
     * True while the app bar is fully expanded or scrolling back toward expanded; it decides
     * whether elevation changes reported by children are applied.
     */
    var expand = true

    /**
     * Offset from the previous onOffsetChanged call, compared against the new offset to detect the
     * scroll direction.
     */
    private var lastVerticalOffset = 0
    private val trackName = listOf("导学", "小测试")
    val titleList = mutableListOf<String>()
    /**
     * Tab indices that are marked as trial tabs for users who have not bought; the first one
     * becomes the initial page for them.
     */
    private var tryTags: List<Int> = ArrayList()
    /**
     * Set only when the activity is recreated from a Bundle, so saveFirstEnter keeps the restored
     * page; onStop clears it so later reloads choose the page again.
     */
    private var restart = false
    val tabItemList = mutableListOf<EducationTabItem>()
    /**
     * Pixels by which the pre-sale bottom bar overlaps the content above it; the same amount is
     * used as a negative top margin and subtracted from the reported top height.
     */
    var bottomShadow = 18
    private var state: CollapsingToolbarLayoutState? = null
    private lateinit var mLazyFragmentAdapter: LazyFragmentPagerAdapter
    private var immersionBar: ImmersionBar? = null
    private var saleDialog: BeforeSaleAgeSwitchDialog? = null
    /**
     * One flag per possible tab saying whether that page currently has its own elevation, in which
     * case the app bar must not draw a shadow over it.
     */
    var childElevations = Array(fragmentsKeys.size) { false }
    /**
     * The order matters: registration and field injection run first, then any saved state is
     * restored, so that initData loads the restored month rather than null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EvaluationChildEducationHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initRegister()
        if (savedInstanceState != null) {
            restart = true
            currentSelect = savedInstanceState.getInt(currentKey)
            pageAdapterValue = savedInstanceState.getInt(adapterKey)
            val currentMoth = savedInstanceState.getInt(currentMonthKey)
            // A saved value of 0 means no month had been chosen, so it is turned back into null,
            // mirroring onSaveInstanceState.
            currentMonth = if (currentMoth == 0) null else currentMoth
            fragmentHelper.getSaveFragment(savedInstanceState, supportFragmentManager)
        }
        initView()
        initData()
    }

    /**
     * ARouter injection must come before the presenter is built, because the presenter receives
     * channelCode, which falls back to an empty string when it is null.
     */
    private fun initRegister() {
        EventBusX.register(this)
        ARouter.getInstance().inject(this)
        initPageManager(true)
        mTopHeightViewModel =
            ViewModelProvider(this).get(TopHeightViewModel::class.java)
        presenter = EducationHomePresenter(this, channelCode ?: "")
    }

    /**
     * Besides the background-time tracking, each cached fragment that recorded a maximum scroll
     * height reports how far the user scrolled within it.
     */
    override fun onStop() {
        super.onStop()
        restart = false
        //退到后台
        if (Utils.isAppBackgroundOnCurrentPage(javaClass.simpleName)) {
            presenter.trackPageDetentionTime("切到后台")
        }
        val pageTitle = "新早教_${presenter.currentMonth}月龄_"
        fragmentHelper.linkedFragments.entries.forEach {
            val fragment = it.value as BaseChildEducationFragment
            if (fragment.finalMaxHeight() > 0) {
                // When the header is collapsed, its height is added to the fragment's reached
                // height; the end value always adds the header height to the fragment's maximum.
                val start =
                    fragment.finalHeihgt() + if (!expand) binding.appBarLayout.height else 0
                val end = fragment.finalMaxHeight() + binding.appBarLayout.height
                presenter.trackPageSlidePosition(
                    start,
                    end,
                    pageTitle + getPageTitleByCurrentSelect(fragmentHelper.fragmentskeys.indexOf(it.key))
                )
            }
        }
    }

    override fun generateEmptyLayoutId(): Int {
        return R.layout.evaluation_child_education_data_empty_layout
    }

    override fun generateRetryLayoutId(): Int {
        return R.layout.evaluation_child_education_retry_layout
    }

    /**
     * Retrying from the error page simply repeats the initial month load with the current month.
     */
    override fun getRetryAction(): Runnable {
        return Runnable {
            initData()
        }
    }

    override fun generateMultiStatusPage(): View {
        return binding.containerAll
    }

    /**
     * Stores the pager's live item rather than currentSelect; a null month is written as 0, which
     * onCreate maps back to null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(currentKey, binding.viewPage.currentItem)
        outState.putInt(adapterKey, pageAdapterValue)
        currentMonth?.let { currentMonth ->
            outState.putInt(currentMonthKey, currentMonth)
        } ?: let {
            outState.putInt(currentMonthKey, 0)
        }
        fragmentHelper.saveFragment(outState, supportFragmentManager)
    }

    private fun initData() {
        // A null currentMonth lets the presenter choose the month; the result arrives through
        // showTopContent.
        presenter.loadMonthCourse(currentMonth, null, bizSymbol, bizType, courseId);
    }

    private fun initView() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this)
        }
        // Makes the status bar transparent with light icons so the colored header shows behind it;
        // onOffsetChanged later switches the icons to dark when collapsed.
        immersionBar!!.transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.base_transparent)
            .init();
        binding.appBarLayout.addOnOffsetChangedListener(this)
        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // currentSelect still holds the page being left when this runs, so audio is paused
            // only when leaving the combined tab at index 0.
            override fun onPageSelected(position: Int) {
                if (currentSelect == 0 && fragmentHelper.getFragment(currentSelect) is CombineFragment) {
                    (fragmentHelper.getFragment(currentSelect) as CombineFragment).pauseAudio()
                }
                currentSelect = position
                // A page with its own elevation never gets the app bar shadow; otherwise the
                // shadow follows the collapsed state.
                if (childElevations[currentSelect]) {
                    setShowElevation(false)
                } else {
                    setShowElevation(!expand)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        val liveData = ViewModelProvider(this).get(DirectionViewModel::class.java).directionLiveData
        // Any direction change reported by children plays the placeholder's scroll animation, but
        // only while the placeholder is visible.
        liveData.observe(this, Observer {
            if (binding.educatopnPlaceHolderView.visibility == View.VISIBLE) binding.educatopnPlaceHolderView.playScrollAnim(
                false
            )
        })
        // Posted so the toolbar already has layout params; its height becomes 42dp plus the status
        // bar height plus 7dp, and the same amount is used as top padding so the content sits
        // below the status bar.
        binding.toolbar.post {
            val statusHeight = ScreenUtils.getStatusBarHeight() + ScreenUtils.dp2px(7)
            binding.toolbar.setPadding(
                0,
                statusHeight,
                0,
                0
            )
            val params = binding.toolbar.layoutParams
            params.height =
                (resources.getDimension(R.dimen.dimen_42dp) + statusHeight).toInt()
            binding.toolbar.layoutParams = params
        }
    }

    /**
     * Waits until the tab indicator has a non-zero height, sends the height taken by the top
     * chrome to TopHeightViewModel once, and then removes itself.
     */
    private fun sendTopHeight() {
        binding.magicIndicator.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.magicIndicator.height != 0) {
                    if (presenter.isBuy) {
                        mTopHeightViewModel.getTopHeight(binding.magicIndicator.height + binding.toolbar.height)
                    } else {
                        // Buyers get indicator plus toolbar height; non-buyers also include the
                        // bottom bar minus its overlap, for example 60 + 40 + 90 - 18 = 172.
                        val height =
                            binding.bottomBeforeSale.height + binding.magicIndicator.height + binding.toolbar.height - bottomShadow
                        mTopHeightViewModel.getTopHeight(height)
                    }
                    binding.magicIndicator.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Both the guide tip and the age switch open the month picker; clicking also hides the tip and
     * stores that it was seen for this course.
     */
    private fun initClickListen() {
        RxHelper.clickViews(
            {
                if (binding.imgTip.visibility == View.VISIBLE) {
                    binding.imgTip.visibility = View.GONE
                    SharePreferenceUtils.EductionChild.saveRenewSuccessGuide(
                        false,
                        courseId.toString())
                }
                if (presenter.isBuy) {
                    // An empty timetable means the month list is not available, so a toast is
                    // shown instead of the picker.
                    if (!presenter.timeTable.isEmpty()) {
                        // Anchors the dialog horizontally at the switch icon's center minus 8dp
                        // and vertically just below the icon, in absolute screen coordinates.
                        val left =
                            MicroViewUtil.getAbsoluteX(binding.imgSwitchAge) + binding.imgSwitchAge.width / 2 - ScreenUtils.dp2px(
                                8
                            )
                        val top =
                            MicroViewUtil.getAbsoluteY(binding.imgSwitchAge, false) + binding.imgSwitchAge.height

                        val afterSaleAgeSwitchDialog = AfterSaleAgeSwitchDialog()
                        afterSaleAgeSwitchDialog.timeTable = presenter.timeTable.toMutableList()
                        afterSaleAgeSwitchDialog.left = left
                        afterSaleAgeSwitchDialog.top = top
                        afterSaleAgeSwitchDialog.showRenew = presenter.userStatusNew.buyUser
                        afterSaleAgeSwitchDialog.setSelect(presenter.currentMonth)
                        // 切换月龄后重新加载课程
                        afterSaleAgeSwitchDialog.setUpdateCallback { month ->
                            clearCache()
                            presenter.loadMonthCourse(month, null, bizSymbol, bizType, courseId)
                        }
                        afterSaleAgeSwitchDialog.show(
                            this@ChildEducationMainActivity.supportFragmentManager,
                            "AfterSaleAgeSwitchDialog"
                        )
                    } else {
                        toastCustomLayout("网络错误，请稍后再试")
                    }
                } else {
                    // A positive count means the user already has the trial course, so the dialog
                    // offers the direct purchase page; otherwise it leads to joining the trial
                    // camp.
                    val expCourse = presenter.userStatusNew.count > 0
                    val url = AppUrlAddress.getChildEducationBuyUrl(courseId, channelCode)
                    // The pre-sale dialog is built only once; later clicks reuse it with the
                    // expCourse and URL chosen at that first build.
                    if (saleDialog == null) {
                        val saleDialog = BeforeSaleAgeSwitchDialog(
                            expCourse, presenter.currentMonth,
                            "新早教试听页主页",
                            if (expCourse) "直卖弹窗_切换月龄" else "进营弹窗_切换月龄",
                            getpageTitle(),
                            if (expCourse) url else presenter.userStatusNew.linkUrl
                        )
                        this.saleDialog = saleDialog
                        saleDialog.clickCallback = {
                            if (expCourse) {
                                skipToH5(url)
                            } else {
                                joinExperience("进营弹窗_切换月龄")
                            }
                        }
                    }
                    val dialog = saleDialog!!
                    // Skips showing it again while it is already visible, so repeated taps do not
                    // add it twice.
                    if (!dialog.isVisible) {
                        dialog
                            .show(
                                this@ChildEducationMainActivity.supportFragmentManager,
                                "SOLD_TYPE_DIRECTLY_MAIN"
                            )
                    }
                }
            },
            binding.imgTip,
            binding.linSwitchAge
        )
        // Each toolbar action records a click first; back also records how long the page was open
        // before leaving.
        binding.toolbar.setClickListener(object : EducationToolbar.ClickListen {
            override fun back() {
                presenter.trackPageDetentionTime("返回")
                onBackPressed()
            }

            override fun share() {
                presenter.share(globalService, this@ChildEducationMainActivity)
            }

            override fun education() {
                trackerClick("我的早教课")
                skipToH5(AppUrlAddress.getMyChildEducation(courseId))
            }

            override fun mother() {
                trackerClick("妈妈课")
                ARouterEx.ChildEducation.skipToChildEducationMotherCourse().navigation()
            }

            override fun renew() {
                trackerClick("续费", true);
                skipToH5(AppUrlAddress.getChildEducationRenew(courseId, channelCode))
            }

        })
    }

    /**
     * Requires that showTopContent has already created the adapter, since the lateinit adapter is
     * cleared together with the helper's fragments.
     */
    fun clearCache() {
        fragmentHelper.clear()
        mLazyFragmentAdapter.clear()
    }

    /**
     * The pay-lesson status is attached only when asked for, and then it takes the presenter's
     * renew type; page title and page name come from the current tab.
     */
    fun trackerClick(elementName: String, needPayLessionsStatus: Boolean = false) {
        Tracker.App.appElementClick(
            CommonAppElementClickBean.Builder()
                .elementName(elementName).pageTitle(getpageTitle()).pageName(getPageName()).payLessionsStatus(
                    if (needPayLessionsStatus) presenter.renewType else null
                )
        )
    }


    fun skipToH5(url: String) {
        ARouterEx.Base.skipToNormalWebPage(
            url
        ).navigation();
    }

    /**
     * An offset of 0 means fully expanded, and a magnitude of at least totalScrollRange means
     * fully collapsed. The state checks make those two handlers run once per transition, while the
     * in-between handler runs on every offset change.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset == 0) {
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED
                onCollapsingToolbarLayoutExpanded()
                immersionBar?.statusBarDarkFont(false)?.init()
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED
                onCollapsingToolbarLayoutCollapsed()
                immersionBar?.statusBarDarkFont(true)?.init()
            }
        } else {
            if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                state = CollapsingToolbarLayoutState.INTERNEDIATE
            }
            onCollapsingToolbarLayoutInternediate(
                abs(verticalOffset),
                appBarLayout.totalScrollRange
            )
        }
        // Saved after handling so that the next intermediate call can tell whether the bar is
        // moving back toward expanded.
        lastVerticalOffset = verticalOffset
    }

    /**
     * Restores the transparent toolbar, the rounded colored header and the expanded tab colors,
     * and posts a sticky height of 0 for listeners.
     */
    private fun onCollapsingToolbarLayoutExpanded() {
        expand = true
        changeElevation(expand)
        binding.toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255))
        binding.toolbar.expand()
        foldChange(expand)
        EventBusX.postSticky(AppbarHeightEvent(0));
    }

    /**
     * While expanded there is never a shadow; when collapsed the shadow appears only if the
     * current page has not reported its own elevation.
     */
    private fun changeElevation(expand: Boolean) {
        if (expand) {
            setShowElevation(false)
        } else {
            if (!childElevations[currentSelect]) {
                setShowElevation(true)
            }
        }
    }

    /**
     * Posts the full app bar height as a sticky event so that listeners registering later still
     * receive the collapsed height.
     */
    private fun onCollapsingToolbarLayoutCollapsed() {
        expand = false
        changeElevation(expand)
        binding.toolbar.collapse()
        foldChange(expand)
        EventBusX.postSticky(AppbarHeightEvent(binding.appBarLayout.height));
    }

    /**
     * The toolbar stays fully transparent in the first half of the range and then fades to white.
     * For example, with a range of 200 and an offset of 150, alpha is (150 - 100) / 100 = 0.5,
     * giving 127.
     */
    private fun onCollapsingToolbarLayoutInternediate(offset: Int, scrollRange: Int) {
        changeElevation(true)
        if (offset > scrollRange / 2) {
            val alpha = (offset - scrollRange / 2.0) / (scrollRange / 2.0)
            binding.toolbar.setBackgroundColor(
                Color.argb(
                    (255 * alpha).toInt(),
                    255,
                    255,
                    255
                )
            )
        }
        // A smaller offset than last time means the user is scrolling back up, so the header
        // returns to the expanded rounded look before it is fully expanded.
        if (offset < abs(lastVerticalOffset)) {
            foldChange(true)
        }
        binding.toolbar.intermediate(offset, scrollRange)

    }

    /**
     * Expanded uses the month color with 39dp top corners; folded uses plain white with square
     * corners, and the toolbar turns white too.
     */
    private fun foldChange(expand: Boolean) {
        if (expand) {
            binding.rclayout.setBackgroundColor(bgColor)
            binding.rclayout.setTopLeftRadius(ScreenUtils.dp2px(39))
            binding.rclayout.setTopRightRadius(ScreenUtils.dp2px(39))
            binding.magicIndicator.setBackgroundColor(bgColor)
        } else {
            binding.rclayout.setBackgroundColor(Color.WHITE)
            binding.rclayout.setTopLeftRadius(0)
            binding.rclayout.setTopRightRadius(0)
            binding.toolbar.setBackgroundColor(Color.WHITE)
            binding.magicIndicator.setBackgroundColor(Color.WHITE)
        }
        updateTabItemColor(expand)
    }

    /**
     * Each tab recolors itself from its index, the tab count and whether it is the pager's current
     * item.
     */
    private fun updateTabItemColor(expand: Boolean) {
        for (index in 0 until tabItemList.size) {
            tabItemList[index].updateTitleColor(
                tabItemList[index],
                expand,
                index,
                tabItemList.size,
                binding.viewPage.currentItem == index
            )
        }
    }


    /**
     * Called by the presenter after a month loads. It first shows at most one of the renew-success
     * or renew dialogs, then rebuilds the tab list in a fixed order: combined tab, weeks, then
     * exam. Finally it rebinds the adapter and indicator and selects currentSelect.
     */
    override fun showTopContent(bean: EducationMonthCourseBean) {
        // The renew-success dialog is shown once per course: its flag is cleared before the dialog
        // appears, and only when it is absent is the renew dialog considered.
        if (SharePreferenceUtils.EductionChild.getRenewSuccessDialog(courseId.toString())) {
            SharePreferenceUtils.EductionChild.saveRenewSuccessDialog(false, courseId.toString())
            val dialog = RenewSuccessDialog()
            dialog.clickCallback = {
                skipToH5(AppUrlAddress.getMyChildEducation(courseId))
            }
            dialog.show(supportFragmentManager, "RenewSuccessDialog")
        } else if (presenter.showRenewDialog()) {
            RenewDialog.showDialog(
                supportFragmentManager,
                true,
                presenter.userStatusNew.renewalDays ?: 0
            ) {
                skipToH5(
                    AppUrlAddress.getChildEducationRenew(
                        courseId,
                        channelCode
                    )
                )
            }
        }
        binding.imgTip.visibility =
            if (SharePreferenceUtils.EductionChild.getRenewSuccessGuide(courseId.toString()))
                View.VISIBLE else View.GONE
        sendTopHeight()
        // Trial tags must be loaded before saveFirstEnter, which may pick the first tag as the
        // initial page.
        tryTags = presenter.findTryTags()
        saveFirstEnter(bean);
        titleList.clear()
        tabItemList.clear()
        currentMonth = presenter.currentMonth
        initBottomViewAndPlaceHolderView(bean)
        val color =
            RegularFilterUtils.replaceAllBlank(bean.backgroundColor)
        // An invalid or missing color falls back to a fixed green color.
        bgColor = if (RegularFilterUtils.colorValidate(color)) {
            Color.parseColor(color)
        } else Color.parseColor("#FFA0C371")
        binding.container.setBackgroundColor(bgColor)
        binding.appBarLayout.setBackgroundColor(bgColor)
        binding.magicIndicator.setBackgroundColor(bgColor)
        binding.rclayout.setBackgroundColor(bgColor)

        binding.tvAge.text = "${bean.phaseMonth}"
        binding.tvTitle.text = bean.title
        binding.tvDes.text = bean.introduction

        if (!bean.frontCoverImages.isNullOrEmpty()) {
            MicroImageLoadUtil.load(
                this, binding.imgConver,
                AliOssPhotoUtils.limitWidthSize(
                    bean.frontCoverImages?.get(0)?.url,
                    ScreenUtils.dp2px(120)
                )
            )
        }
        // The combined tab always takes key 0; the parenting course, if any, is given the loaded
        // month's courseId before it is passed along.
        fragmentHelper.addFragment(
            fragmentsKeys[0],
            CombineFragment.getInstance(
                bean.learningThisMonthUrl,
                bean.parentingCourse.apply {
                    this?.courseId = bean.courseId
                },
                presenter.currentMonth,
                presenter.isBuy,
                presenter.userStatusNew.count,
                fragmentsKeys[0],
                courseId,
                presenter.renewFlags
            )
        )
        titleList.add(fragmentsKeys[0])

        // Without weeks, the exam is unlocked only for buyers; with weeks, it takes the unlock
        // flag of the last week in the list.
        var viewAuthority = presenter.isBuy//用于计算试卷的可见性
        if (!bean.weekList.isNullOrEmpty()) {
            bean.weekList?.sortedBy { it.isUnlock }
            bean.weekList?.let { list ->
                viewAuthority = list[list.size - 1].isUnlock
                for (index in list.indices) {
                    // Week i uses key i + 1, so the number of weeks must stay below the key count
                    // minus one or the lookup goes past the list.
                    fragmentHelper.addFragment(
                        fragmentsKeys[index + 1],
                        HomeWeekFragment.getInstance(presenter.transformData(index, courseId))
                    )
                    titleList.add(fragmentsKeys[index + 1])
                }
            }
        }

        // A paperId of 0 means the month has no exam, so no tab is added; otherwise the exam
        // always uses the last key.
        if (bean.paperId != 0L) {
            fragmentHelper.addFragment(
                fragmentsKeys[fragmentsKeys.size - 1],
                ExamFragment.getInstance(
                    ExamParams(
                        courseId,
                        bean.courseId,
                        paperId = bean.paperId,
                        isUnlock = viewAuthority,
                        hasBuy = presenter.isBuy,
                        currentMonth = bean.phaseMonth,
                        count = presenter.userStatusNew.count,
                        title = fragmentsKeys[fragmentsKeys.size - 1],
                        renewFlags = presenter.renewFlags,
                        channelCode = channelCode ?: ""
                    )
                )
            )

            titleList.add(fragmentsKeys[fragmentsKeys.size - 1])
        }
        fragmentHelper.fixKeys()

        // Trial badges appear only for users who have not bought; the first and last flags let
        // each tab style its outer edges.
        for (index in 0 until titleList.size) {
            tabItemList.add(
                EducationTabItem(
                    this,
                    titleList[index],
                    !presenter.isBuy && tryTags.contains(index),
                    index == 0,
                    index == titleList.size - 1
                )
            )
        }

        // With no fragments, the previous adapter and navigator are left in place.
        if (fragmentHelper.size > 0) {
            mLazyFragmentAdapter =
                object : LazyFragmentPagerAdapter(supportFragmentManager, pageAdapterValue, 0) {
                    override fun getItem(container: ViewGroup, position: Int): Fragment {
                        return fragmentHelper.getFragment(position)
                    }

                    override fun getCount(): Int {
                        return fragmentHelper.size
                    }
                }
            binding.viewPage.adapter = mLazyFragmentAdapter
            val magicIndicator1 = binding.magicIndicator
            ViewPagerHelper.bind(magicIndicator1, binding.viewPage)
            val commonNavigator = CommonNavigator(this)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                // Binds the click on the prebuilt tab item each time the navigator asks for it;
                // the click switches pages and records the tab's tracking name.
                override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                    RxHelper.clickViews({
                        binding.viewPage.currentItem = index
                        trackerClick(getPageTitleByCurrentSelect(index))
                    }, tabItemList[index])
                    return tabItemList[index]
                }

                override fun getCount(): Int {
                    return titleList.size
                }

                // No indicator is drawn; selection is shown only by the tab items' own colors.
                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            }
            binding.magicIndicator.navigator = commonNavigator
            // The pager is moved first, then the indicator is told, so both show the page chosen
            // by the restore state or by saveFirstEnter.
            binding.viewPage.currentItem = currentSelect
            binding.magicIndicator.onPageSelected(currentSelect)

        }

        // Click handlers are bound again after every load, so the handlers always belong to the
        // views of the current layout.
        initClickListen()

    }

    override fun showMotherCourse(show: Boolean) {
        binding.toolbar.showMotherEntrance(show)
    }

    /**
     * Index 0 maps to the first tracking name, the last index to the second, and any other index
     * to that week number. For example, with 6 tabs, index 3 yields week 3 and index 5 yields the
     * test name.
     */
    override fun getpageTitle(): String {
        val pageTitle = "新早教_${presenter.currentMonth}月龄_"
        return when {
            currentSelect == 0 -> pageTitle + trackName[currentSelect]
            currentSelect == fragmentHelper.size - 1 -> pageTitle + trackName[1]
            else -> pageTitle + "第${currentSelect}周"
        }
    }

    fun getPageTitleByCurrentSelect(currentSelect: Int): String {
        return when {
            currentSelect == 0 -> trackName[currentSelect]
            currentSelect == fragmentHelper.size - 1 -> trackName[1]
            else -> "第${currentSelect}周"
        }
    }

    /**
     * Chooses the initial page unless the activity was restored. Buyers open the last unlocked
     * week of months they have seen before; a month's first visit is recorded in a "+month" string
     * instead. Non-buyers open their first trial tab.
     */
    private fun saveFirstEnter(currentBean: EducationMonthCourseBean) {
        if (restart) return;
        if (presenter.isBuy) {
            try {
                val monthFirst = SharePreferenceUtils.EductionChild.getMonthEnterFirst();
                if (!monthFirst.contains("+${currentBean.phaseMonth}")) {
                    SharePreferenceUtils.EductionChild.saveMonthEnterFirst("${monthFirst}+${currentBean.phaseMonth}")
                } else {
                    // 定位到最后一个已解锁的周
                    currentSelect = (currentBean.weekList?.let { list ->
                        var last: Week? = null
                        // Walks backwards, so the first unlocked week found is the last one. For
                        // weeks [unlocked, unlocked, locked], index 1 is found and the page
                        // becomes 2, because tab 0 is the combined tab. With none unlocked,
                        // indexOf(null) gives -1, so the page becomes 0.
                        val iterator = list.listIterator(list.size)
                        while (iterator.hasPrevious()) {
                            val week = iterator.previous()
                            if (week.isUnlock) {
                                last = week
                                break
                            }
                        }
                        list.indexOf(last)
                    } ?: -1) + 1
                }
            } catch (e: Throwable) {
                // If reading or updating the stored string fails, it is replaced by this month
                // alone.
                SharePreferenceUtils.EductionChild.saveMonthEnterFirst("+${currentBean.phaseMonth}")
            }
        } else {
            if (tryTags.isNotEmpty()) currentSelect = tryTags[0]
        }
    }

    /**
     * Buyers see the bottom bar only in a renew month, as a renew prompt; non-buyers always see
     * the join-or-buy bar, pulled up by bottomShadow to overlap the content.
     */
    private fun initBottomViewAndPlaceHolderView(bean: EducationMonthCourseBean) {
        binding.toolbar.bindStatus(presenter.userStatusNew)
        if (presenter.isBuy) {
            if (presenter.isRenewMonth()) {
                binding.bottomBeforeSale.visibility = View.VISIBLE
                binding.bottomBeforeSale.initBottomReNew(presenter.userStatusNew.renewalSubscribers) {
                    trackerClick("立即续费", true)
                    skipToH5(
                        AppUrlAddress.getChildEducationRenew(
                            courseId,
                            channelCode
                        )
                    )
                }
            } else {
                binding.bottomBeforeSale.visibility = View.GONE
            }
        } else {
            binding.bottomBeforeSale.visibility = View.VISIBLE
            val params = binding.bottomBeforeSale.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = -bottomShadow
            binding.bottomBeforeSale.layoutParams = params
            binding.bottomBeforeSale.initBottomViewNotBuy(bean.subscribers, presenter.userStatusNew.count, {
                trackerClick("加入体验营")
                joinExperience("加入体验营_底部按钮")
            }, {
                skipToH5(AppUrlAddress.getChildEducationBuyUrl(courseId, channelCode))
                recordChildEducation("新早教试听页主页", "底部购买按钮")
                presenter.trackPageDetentionTime("购买课程")
            })
        }

        // The condition holds only when the user has not bought and has no trial course, so only
        // those users see the teacher placeholder.
        if (!presenter.isBuy && (presenter.isBuy || presenter.userStatusNew.count <= 0)) {
            binding.educatopnPlaceHolderView.visibility = View.VISIBLE;
            binding.educatopnPlaceHolderView.setPlaceHolderLocalData(R.drawable.evaluation_add_teacher1)
            binding.educatopnPlaceHolderView.setListener(object :
                PlaceHolderView.PlaceHolderViewListener {
                override fun openUrlPage(bean: PlaceHolderView.ImageDataBean?) {
                    trackerClick("联系辅导老师")
                    presenter.trackPageDetentionTime("添加早教专属老师_客服")
                    if (!presenter.isBuy && presenter.userStatusNew.count <= 0) {
                        presenter.showTeacherDialog(supportFragmentManager);
                    }
                }

                override fun closeView(bean: PlaceHolderView.ImageDataBean?) {

                }

                override fun onViewShow(bean: PlaceHolderView.ImageDataBean?) {

                }

            })
        } else {
            binding.educatopnPlaceHolderView.visibility = View.GONE
        }
    }

    /**
     * A mini program is opened when both its app id and URL are present; otherwise the web link is
     * used. A blank link only shows a toast and records nothing.
     */
    fun joinExperience(leaveType: String) {
        val body = presenter.userStatusNew

        if (!TextUtils.isEmpty(body.miniProgramUrl) && !TextUtils.isEmpty(body.appId)) {
            WxAppSkipper
                .getInstance()
                .skip(body.appId, body.miniProgramUrl)
            presenter.trackPageDetentionTime(leaveType)
        } else {
            if (body.linkUrl.isNullOrBlank()) {
                ToastUtils.toast("跳转链接为空，请返回重试~")
                return
            }
            H5LinkSkipper.newInstance().skip(body.linkUrl)
            presenter.trackPageDetentionTime(leaveType)
        }
    }

    /**
     * 点击后的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun guideVideoClickCallback(evnet: GuideVideoClickEvnet) {
        presenter.trackPageDetentionTime("吉妈育儿课")
    }

    /**
     * Only users with neither a purchase nor a trial may get the retention dialog, and only when
     * openCommunityTime is set, not in the future, and expTime is positive.
     */
    override fun onBackPressed() {
        if (!presenter.isBuy && presenter.userStatusNew.count <= 0) {//试用期间弹留存弹窗
            val webUrl = presenter.currentBean?.openCommunityTime ?: 0L
            // With e milliseconds since openCommunityTime, expTime is 86400000 minus e modulo
            // 345600000. It is positive only when that remainder is below 86400000.
            val expTime = 86400000 - (System.currentTimeMillis() - webUrl) % (86400000 * 4)
            if (webUrl > 0 && webUrl <= System.currentTimeMillis() && expTime > 0) {
                val dialog = LeaveDialog(webUrl)
                // Confirming leaves the page and records the exit; cancelling sends the user to
                // join the trial camp instead.
                dialog.clickCallback = { confirm: Boolean ->
                    if (confirm) {//确定
                        presenter.trackPageDetentionTime("返回")
                        super.onBackPressed()
                    } else {//取消
                        joinExperience("挽留弹窗")
                    }
                }
                dialog.show(supportFragmentManager, "LeaveDialog")
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the start time used by the presenter's page-duration tracking each time the page
        // returns to the foreground.
        presenter.entryTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusX.unregister(this)
        immersionBar = null
    }

    /**
     * Records the current page's elevation flag, but changes the app bar shadow only while the bar
     * is collapsed.
     */
    override fun show(show: Boolean, hasChildElevation: Boolean) {
        childElevations[currentSelect] = hasChildElevation
        if (!expand) {
            setShowElevation(show)
        }
    }

    override fun freeViewShow(show: Boolean) {
        setShowElevation(show)
    }

    fun setShowElevation(show: Boolean) {
        // Any shown state uses 11 pixels of elevation; hidden removes it.
        binding.appBarLayout.elevation = if (show) 11f else 0f
    }

    override fun getPageName(): String {
        return "新早教课程列表页"
    }

    /**
     * Only payments carrying renewal data trigger a reload of the current month, after the cached
     * fragments are cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        if (event.tradeDetailBean != null
            && event.tradeDetailBean.extensions != null
            && event.tradeDetailBean.extensions.new_early_trade_renewal != null
        ) {
            clearCache()
            presenter.loadMonthCourse(currentMonth, null, bizSymbol, bizType, courseId)
        }
    }
}
