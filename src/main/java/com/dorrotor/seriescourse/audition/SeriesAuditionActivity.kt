/*
 * Shows a series-course trial page whose content comes from a presenter load keyed by the routed
 * course id and biz symbol. onLoadData stores the returned bean and fills the title, indicator,
 * video carousel, document pager, floating resource and bottom bar from it. It also wires the
 * indicator, pager and carousel to each other. The stored bean is read later by share, by the buy
 * button and by getPageTitle, so those paths do nothing useful before loading. EventBusX
 * registration in onCreate and removal in onDestroy bracket onPaySuccess, which closes the page
 * shortly after a series-course payment.
 */
package com.dorrotor.seriescourse.audition

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.base.tourist.GuestEngine
import com.dorrotor.base_lib.codetrace.CodeTrace
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.buy.PaySuccessEvent
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.link.WxAppSkipper
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.SeriesAuditionBean
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.utils.ThreadUtils
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderListenerImpl
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView
import com.dorrotor.base_lib.widget.share.ShareDialog
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams
import com.dorrotor.seriescourse.audition.widget.DocumentFragmentPageAdapter
import com.dorrotor.seriescourse.databinding.SeriesActivityAuditionBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SeriesAuditionActivity : BaseActivity(), SeriesAuditionContract.IView {

    @JvmField
    @Autowired
    var courseId: Long = -1L
    @JvmField
    @Autowired
    var bizSymbol: String = "assembling_blocks"
    /**
     * Injected by ARouter as well; when it is null, the distribution tag below stays hidden.
     */
    @JvmField
    @Autowired
    var globalService: IGlobalService? = null

    /**
     * Null until onLoadData runs; while null, share returns at once and getPageTitle yields "".
     */
    private var audition: SeriesAuditionBean? = null
    private lateinit var bind: SeriesActivityAuditionBinding
    private var presenter: SeriesAuditionPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadData further down, or the default courseId and bizSymbol would be
        // requested.
        ARouter.getInstance().inject(this)
        bind = SeriesActivityAuditionBinding.inflate(layoutInflater)
        setContentView(bind.root)

        bind.ivClose.setOnClickListener {
            finish()
        }
        bind.shareContainer.visibility = View.VISIBLE

        // The distribution tag is looked up by id in the inflated layout and shown only when the
        // service reports isJoinDistribution as true.
        val showDistribution = globalService?.isJoinDistribution ?: false
        bind.root.findViewById<View>(com.ralvavan.nicobox.R.id.base_distribution_tag_text).visibility = if (showDistribution) {
            View.VISIBLE
        } else {
            View.GONE
        }

        bind.shareContainer.setOnClickListener {
            share()
        }

        presenter = SeriesAuditionPresenter(this)
        presenter?.loadData(courseId, bizSymbol)

        // Needed for onPaySuccess to receive events; paired with unregister in onDestroy.
        EventBusX.register(this)
    }

    override fun onLoadData(audition: SeriesAuditionBean) {
        // Stored before the init calls because initIndicator and the click handlers read the title
        // through getPageTitle.
        this.audition = audition
        bind.tvTitle.text = audition.pageTitle ?: ""

        initIndicator(audition)
        initVideosCarousel(audition)
        initDocumentFragment(audition)

        // 事件分发
        bind.indicator.bind(bind.vp, bind.viewVideosCarousel)
        bind.vp.bind(bind.indicator)
        bind.viewVideosCarousel.bind(bind.indicator)

        bind.vp.setCurrentItem(0)
        // Pages up to three positions away from the current one are kept alive.
        bind.vp.offscreenPageLimit = 3

        initFloatResource(audition)
        initBottomView(audition)

        Tracker.App.appPageView(getPageTitle(), getPageName())
    }

    private fun initIndicator(audition: SeriesAuditionBean) {
        bind.indicator.updateCourses(audition.dataList)
        bind.indicator.pageName = getPageName()
        bind.indicator.pageTitle = getPageTitle()
        bind.indicatorShadow.visibility = View.VISIBLE
    }

    private fun getPageTitle() = audition?.title ?: ""

    private fun initVideosCarousel(audition: SeriesAuditionBean) {
        bind.viewVideosCarousel.initVideos(audition)
    }

    /**
     * 文档
     */
    private fun initDocumentFragment(audition: SeriesAuditionBean) {
        // One fragment per dataList entry in list order, so pager position i matches dataList[i],
        // which openShareDialog relies on. A null list yields an empty adapter.
        val fragments = audition.dataList?.map {
            SeriesAuditionDocumentFragment.newInstance(it)
        } ?: ArrayList()
        bind.vp.adapter = DocumentFragmentPageAdapter(supportFragmentManager, fragments)
    }

    /**
     * 资源位
     */
    private fun initBottomView(audition: SeriesAuditionBean) {
        bind.flBottomContainer.visibility = View.VISIBLE
        val button = audition.button
        // The left button appears only with non-empty text and at least one target. When both
        // exist, the mini-program link wins over H5.
        if (button != null && !button.content.isNullOrEmpty() && (button.hasWxApp() || button.hasH5())) {
            bind.tvBottomLeft.visibility = View.VISIBLE
            bind.tvBottomLeft.text = button.content ?: ""
            RxHelper.clickViews(Runnable {
                if (button.hasWxApp()) {
                    WxAppSkipper.getInstance().skip(button.wxAppId, button.wxAppLink)
                } else {
                    H5LinkSkipper.newInstance().skip(button.resourceH5Link)
                }
                Tracker.App.appElementClick("底部资源位", getPageTitle(), getPageName())
            }, 1000, bind.tvBottomLeft)
        } else {
            bind.tvBottomLeft.visibility = View.GONE
        }

        // Formats with %d, so 25 subscribers shows "25个宝贝已加入".
        bind.tvSubscribers.text = String.format("%d个宝贝已加入", audition.subscribers)

        RxHelper.clickViews(Runnable {
            // The buy click does not call buyCourse directly; buyCourse is handed to
            // GuestEngine.pretreatmentMethod as its callback.
            GuestEngine.pretreatmentMethod(3, {
                buyCourse(audition)
            }, true)
        }, 1000, bind.llBuy)
    }

    /**
     * 购买正课
     */
    private fun buyCourse(audition: SeriesAuditionBean) {
        // Uses the loaded bean's symbol and id, not the routed fields, so the pay link follows the
        // course actually shown.
        val bizSymbol = audition.bizSymbol
        val courseId = audition.id
        val bizType = audition.bizType
        val entranceClass = CodeTrace.getChannelCode(bizSymbol)
        var entrancePoster = CodeTrace.obtainConfigData(bizSymbol)?.purchaseType?.audition
        // TextUtils.isEmpty treats both null and "" as missing, so either falls back to
        // getScChannelCode.
        if (TextUtils.isEmpty(entrancePoster)) {
            entrancePoster = CodeTrace.getScChannelCode(bizSymbol)
        }
        val buyCourseUrl = AppUrlAddress.Series.getPay(courseId, bizType, bizSymbol, entranceClass, entrancePoster)
        H5LinkSkipper.newInstance().skip(buyCourseUrl)
        Tracker.App.appElementClick("购买正课", getPageTitle(), getPageName())
    }

    /**
     * 浮窗资源位
     */
    private fun initFloatResource(audition: SeriesAuditionBean) {
        val resource = audition.resource
        // Without a mini-program or H5 target, the floating view is hidden even if an image URL
        // exists.
        if (resource != null && (resource.hasWxApp() || resource.hasH5())) {
            bind.placeHolderView.visibility = View.VISIBLE
            bind.placeHolderView.setPlaceHolderData(PlaceHolderView.ImageDataBean(
                    "", resource.imageUrl, resource.resourceH5Link,
                    resource.wxAppLink, resource.wxAppId))
            bind.placeHolderView.setListener(PlaceHolderListenerImpl(getPageTitle(), "购前浮窗", "拼搭盒子试听页"))
        } else {
            bind.placeHolderView.visibility = View.GONE
        }
    }

    /**
     * 监听支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent) {
        // Payments for other course kinds leave the page open; series-course ones close it after
        // 800 ms on the main handler.
        if (event.isSeriesCourse) {
            ThreadUtils.getMainHandler().postDelayed({
                finish()
            }, 800)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusX.unregister(this)
    }

    private fun share() {
        // This also returns when audition is still null, because the safe call yields null.
        if (audition?.squareFrontCover.isNullOrEmpty()) {
            return
        }

        // The error consumer is empty, so a failed download just leaves the dialog unopened.
        RxHelper.downloadBitmap(audition?.squareFrontCover, 150)
                .subscribe({ bitmap -> openShareDialog(bitmap) }, { })
    }

    fun openShareDialog(bitmap: Bitmap) {
        // The current pager index picks the dataList entry to share; a missing bean or list aborts
        // the share.
        val position: Int = bind.vp.currentItem

        val audition = this.audition ?: return
        val bizSymbol = audition.bizSymbol
        val data = audition.dataList?.get(position) ?: return

        val courseId = audition.id
        val bizType = audition.bizType
        val channelCode = CodeTrace.getChannelCode(bizSymbol)
        // Only a null configured value falls back here, so an empty configured code is used as is,
        // unlike in buyCourse.
        val scChannelCode = CodeTrace.obtainConfigData(bizSymbol)?.shareType?.audition
                ?: CodeTrace.getScChannelCode(bizSymbol)
        val link = AppUrlAddress.Series.getAudition(courseId, bizType, bizSymbol, channelCode, scChannelCode)
        // For data.title "X" and "art_boxes" this builds "《X》真是太好玩了，108种艺术魔法玩出创造力，快来加入我们吧~". An
        // unknown symbol drops the middle phrase.
        val title = StringBuilder("《" + data.title + "》")
                .append("真是太好玩了，")
                .append(getShareTitle(bizSymbol))
                .append("快来加入我们吧~")
                .toString()
        val des: String = data.subtitle ?: ""
        val params = ShareLinkParams(title, des, link, bitmap)
        ShareDialog.Builder(this)
                .setShareItems("wxSession", "wxTimeline")
                .setShareLinkParams(params)
                .setShareListener(object : ShareDialog.SimpleShareListener() {
                    override fun startShare(shareMethod: String, shareLink: String) {

                    }
                })
                .build()
                .show()
    }

    /**
     * Maps a biz symbol to the selling phrase inserted in the share title, ending with its own
     * comma; any other symbol or null gives "".
     */
    private fun getShareTitle(bizSymbol: String?): String {
        return when (bizSymbol) {
            "assembling_blocks" -> "112种积木造型任你搭，"
            "art_boxes" -> "108种艺术魔法玩出创造力，"
            else -> ""
        }
    }

    /**
     * Fixed name shared by tracking calls and the indicator.
     */
    private fun getPageName() = "大课试听页"

    override fun useDefaultToolBarStyle() = true
}
