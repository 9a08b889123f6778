/*
 * Shows a book shelf micro page on top of MicroPageFragment and acts as the view for
 * BookShelfPresent. onViewCreated binds the layout, wires the header, app bar and bottom banner,
 * and then creates the presenter. The presenter loads the banner resource and the top info, and
 * answers through the BookShelfContract.View callbacks further down. In column tab mode the top
 * bar and app bar are hidden and a separate subscribe view is shown instead. Scroll callbacks from
 * the micro page list move the header and hide or show the bottom banner. Subscribe changes arrive
 * as EventBus events and are pushed to both subscribe widgets.
 */
package mall.dorrotor.com.freecourse.books.shelf.fragment

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.dorrotor.base_lib.base.tourist.GuestEngine
import com.dorrotor.base_lib.bean.MicroPageDataVo
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.constant.SearchResultTabType
import com.dorrotor.base_lib.event.freecourse.FreeCourseSubscribeEvent
import com.dorrotor.base_lib.event.notify.OpenNotifyEvent
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo
import com.dorrotor.base_lib.net.res.ad.AdPopupHo
import com.dorrotor.base_lib.net.res.freecourse.WeekBookListRes
import com.dorrotor.base_lib.resource.ResourceBannerView
import com.dorrotor.base_lib.resource.ResourceTracker
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean
import com.dorrotor.base_lib.utils.ARouterUtils
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.DistributionUtil
import com.dorrotor.base_lib.utils.PermissionPageUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.widget.ScrollDetector
import com.dorrotor.base_lib.widget.share.ShareDialog
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams
import com.dorrotor.base_lib.yieldtrace.node_build.YNBannerResult
import com.ralvavan.nicobox.R
import com.ralvavan.niangaomama.columntab.ColumnTabRoute
import com.ralvavan.niangaomama.micropage.MicroPageFragment
import com.ralvavan.niangaomama.micropage.core.MicroAdapterFactory

import mall.dorrotor.com.content.databinding.ContentFragmentBookShelfBinding
import mall.dorrotor.com.freecourse.books.shelf.BookShelfContract
import mall.dorrotor.com.freecourse.books.shelf.BookShelfPresent
import mall.dorrotor.com.freecourse.books.shelf.widget.BookShelfHeadView
import mall.dorrotor.com.freecourse.books.shelf.widget.CourseSubscribeView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 微页面-每周听本书
 */
class MicroBookShelfFragment : MicroPageFragment(), BookShelfHeadView.HeadViewListen,
    BookShelfContract.View {

    /**
     * Assigned in onViewCreated, so every view access must come after that point in the lifecycle.
     */
    private lateinit var binding: ContentFragmentBookShelfBinding
    /**
     * Holds the last offset passed to firstViewScroll.
     */
    private var rvLastOffset = 0
    /**
     * Created in initEvent. onResume calls into it, which relies on onViewCreated having run
     * first.
     */
    private lateinit var mBookShelfPresent: BookShelfPresent
    /**
     * Built lazily on the first share click and reused for every later click.
     */
    private var mShareDialog: ShareDialog? = null
    /**
     * Created at the start of initView and handed to the subscribe view and to the presenter's
     * notify dialog.
     */
    private var mPermissionPageUtils: PermissionPageUtils? = null
    /**
     * In the shown code this is set only by newInstance. The share link reads userId and
     * isJoinDistribution from it.
     */
    lateinit var globalService: IGlobalService

    /**
     * A positive pageId gives -1 and anything else gives 5. For example, pageId 12 gives -1 and
     * the default 0 gives 5.
     */
    override fun getAppType(): Int {
        return if (pageId > 0) {
            -1
        } else 5
    }

    @JvmField
    var pageId = 0
    @JvmField
    val pageTitle: String = "每周听本书主页"

    @JvmField
    @Autowired
    var channelCodeMall1: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the copy below, so channelCodeMall1 already holds the routed value
        // when it is read.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        channelCodeMall1.let {
            // Only a non-blank value replaces channelCodeMall. A null or whitespace-only value
            // leaves the inherited value as it is.
            if (!it.isNullOrBlank()) {
                channelCodeMall = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be bound before initView, which reads binding throughout.
        binding = ContentFragmentBookShelfBinding.bind(view)
        initView()
        initEvent()
    }

    private fun initEvent() {
        // The presenter receives this fragment as its view, so its results come back through
        // updateTopInfo, updateSubscribe and showResourcePlaceholder.
        mBookShelfPresent = BookShelfPresent(context, this)
        // Uses the same resource key that showResourcePlaceholder later passes to the banner.
        mBookShelfPresent.initResource("APP_LISTEN_BOOK")
    }

    private fun initView() {
        // Created before viewShowByisColumnTab because that method passes it to the subscribe
        // view.
        mPermissionPageUtils = PermissionPageUtils(activity)
        viewShowByisColumnTab()
        binding.topBar.setListen(this)
        binding.refreshLayout.apply {
            setHeaderHeight(70F)
        }
        // A vertical offset of 0 means the app bar is fully expanded. Only then is pull-to-refresh
        // enabled and the subtitle and subscriber count shown; any collapse, even by 1 px, hides
        // them.
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset >= 0) {
                binding.refreshLayout.setEnableRefresh(true)
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.tvSubscribeNumber.visibility = View.VISIBLE
            } else {
                binding.refreshLayout.setEnableRefresh(false)
                binding.tvSubtitle.visibility = View.GONE
                binding.tvSubscribeNumber.visibility = View.GONE
            }
        })
        binding.viewContentBookBannerBottomFreecourse.setResourceBannerViewListener(object :
            ResourceBannerView.ResourceBannerViewListener {
            override fun onClickPopup(
                terminal: String,
                resourceData: Pair<AdPopupHo?, AdPopupDetailHo?>
            ) {
                val adPopupHo = resourceData.first
                val adPopupDetailHo = resourceData.second
                // Both halves of the pair are needed. If either is null, neither tracking nor
                // player hiding happens.
                if (adPopupHo == null || adPopupDetailHo == null) {
                    return
                }
                Tracker.App.popupClick(
                    ResourceTracker.popupClick(terminal, adPopupHo, adPopupDetailHo)
                        .pageTitle(pageTitle)
                        .elementName("跳转链接")
                        .popupPosition(pageTitle)
                )
                YNBannerResult.recordCommonBannerNode("每周听本书")
            }

            override fun onViewPopup(
                terminal: String,
                resourceData: Pair<AdPopupHo?, AdPopupDetailHo?>
            ) {
                val adPopupHo = resourceData.first
                val adPopupDetailHo = resourceData.second
                if (adPopupHo == null || adPopupDetailHo == null) {
                    return
                }
                Tracker.App.popupView(
                    ResourceTracker.popupView(terminal, adPopupHo, adPopupDetailHo)
                        .pageTitle(pageTitle)
                        .popupPosition(pageTitle)
                )
                // While a popup is on screen the audio player is forced hidden. onDismissPopup
                // releases this with forceHidePlayer(false).
                if (supportAudioPlayerView()) {
                    audioPlayerController?.apply {
                        forceHidePlayer(true)
                        updatePlayerVisible()
                    }
                }
            }

            override fun onDismissPopup(
                terminal: String,
                resourceData: Pair<AdPopupHo?, AdPopupDetailHo?>
            ) {
                // Records the close with whatever values the pair holds, without the null check
                // the other two callbacks make.
                Tracker.App.popupClick(
                    ResourceTracker.popupClick(terminal, resourceData.first, resourceData.second)
                        .pageTitle(pageTitle)
                        .elementName("关闭")
                        .popupPosition(pageTitle)
                )
                if (supportAudioPlayerView()) {
                    audioPlayerController?.apply {
                        forceHidePlayer(false)
                        updatePlayerVisible()
                    }
                }
            }
        })
    }

    private fun viewShowByisColumnTab() {
        // In tab mode the floating subscribe view replaces the header. Its three callbacks forward
        // to this fragment's dialog and subscribe methods.
        if (isColumnTabMode()) {
            binding.linTop.visibility = View.GONE
            binding.appbarLayout.visibility = View.GONE
            binding.bookShelfSubscribe.visibility = View.VISIBLE
            binding.bookShelfSubscribe.setClickListener(
                mPermissionPageUtils,
                object : CourseSubscribeView.SubscribeClickListener {
                    override fun showCancelSubDialog(lastState: Boolean) {
                        this@MicroBookShelfFragment.showSubDialog(lastState)
                    }

                    override fun showSubNotifyDialogCallback() {
                        this@MicroBookShelfFragment.showSubNotifyDialog()
                    }

                    override fun loginSub(lastState: Boolean) {
                        this@MicroBookShelfFragment.toolSubscribeClick(lastState)
                    }
                }
            )
        } else {
            // Outside tab mode the coordinator layout is pushed down by the status bar height so
            // the content starts below it.
            val layoutParams = binding.coordLayout.layoutParams as FrameLayout.LayoutParams
            layoutParams.apply {
                topMargin = ScreenUtils.getStatusBarHeight()
            }
            binding.coordLayout.layoutParams = layoutParams
        }
    }

    override fun firstViewScroll(offsetToStart: Int, firstPosition: Int) {
        // The top bar adjusts to the offset, and linTop moves up by exactly the scrolled distance.
        binding.topBar.onOffsetChanged(offsetToStart, binding.toolbarContainer)
        binding.linTop.translationY = -offsetToStart.toFloat()
        rvLastOffset = offsetToStart

        val mParams = binding.bookShelfSubscribe.layoutParams as ViewGroup.MarginLayoutParams
        // The top margin is dp2px(30) minus the offset, and it is applied only while above
        // -dp2px(150). For example, an offset of dp2px(100) gives a margin of -dp2px(70), which is
        // applied. An offset of dp2px(200) gives -dp2px(170), which is skipped, so the view keeps
        // its last applied margin.
        mParams.topMargin = ScreenUtils.dp2px(30) - offsetToStart
        if (mParams.topMargin > -ScreenUtils.dp2px(150)) {
            binding.bookShelfSubscribe.layoutParams = mParams
        }
    }

    override fun handleRecyclerViewScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.handleRecyclerViewScrolled(recyclerView, dx, dy)
        // A zero dy carries no direction, so the banner keeps its current state.
        if (dy == 0) {
            return
        }
        onScroll(dy)
    }

    private fun onScroll(distanceY: Int) {
        // 判断是不是在向上划
        if (ScrollDetector.isDistanceYScrollUp(distanceY)) {
            // Scrolling up hides the bottom banner and scrolling down shows it again. A dy that
            // matches neither check leaves it unchanged.
            binding.viewContentBookBannerBottomFreecourse.hide()
        }
        if (ScrollDetector.isDistanceYScrollDown(distanceY)) {
            binding.viewContentBookBannerBottomFreecourse.show()
        }
    }


    override fun toolBackClick() {
        activity?.finish()
    }

    override fun toolShareClick() {
        // The share list, description, distribution link and icon bitmap are built only on the
        // first click.
        if (mShareDialog == null) {
            val shareTypes = mutableListOf<String>().apply {
                add("wxSession")
                add("wxTimeline")
                add("copyLink")
            }
            val description = resources.getString(R.string.content_week_book_shelf_share_content)
            // The link is the host URL plus the weekly book path, passed through DistributionUtil
            // with the current user id.
            val shareLinkParams = ShareLinkParams(
                "【每周听本书】", description, DistributionUtil.getDistUrl(
                    AppUrlAddress.getAppHostUrl() + "weekBook/index", globalService.userId
                ), BitmapFactory.decodeResource(resources, R.drawable.base_week_book_share_icon), globalService.isJoinDistribution
            )
            mShareDialog = ShareDialog.Builder(requireActivity())
                .setShareItems(*shareTypes.toTypedArray())
                .setShareLinkParams(shareLinkParams)
                .setShareListener(object : ShareDialog.SimpleShareListener() {
                    // Tracks each share with the chosen method and the undecorated page URL, not
                    // the distribution link.
                    override fun startShare(shareMethod: String, shareLink: String) {
                        Tracker.Content.freeCourseShare(
                            CommonShareBean.Builder()
                                .columnName("每周听本书")
                                .shareMethod(shareMethod)
                                .position("每周听本书书籍列表页")
                                .shareUrl(AppUrlAddress.getAppHostUrl() + "weekBook/index")
                                .build()
                        )
                    }
                })
                .build()
        }
        mShareDialog?.apply {
            // Avoids calling show on a dialog that is already visible.
            if (!this.isShowing) {
                show()
            }
        }
    }

    override fun toolSubscribeClick(isSubscribe: Boolean) {
        // handleSubscribe is passed to GuestEngine.pretreatmentMethod as a callback, so it runs
        // only if and when that call invokes it.
        GuestEngine.pretreatmentMethod(3, {
            handleSubscribe(isSubscribe)
        },true,null)

    }

    override fun showSubNotifyDialog() {
        mBookShelfPresent.showSubNotifyDialog(mPermissionPageUtils)
    }

    override fun showSubDialog(isSubscribe: Boolean) {
        // The confirm callback re-enters toolSubscribeClick with the same flag, so a confirmation
        // goes through the same GuestEngine path.
        mBookShelfPresent.showSubDialog(isSubscribe) { toolSubscribeClick(isSubscribe) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bookShelfSubscribeChange(event: FreeCourseSubscribeEvent) {
        // Events for other course symbols are ignored.
        if (event.courseSymbol == "weekBook") {
            updateSubscribe(event.isSubscribe)

            //埋点
            if(isColumnTabMode()){
                Tracker.App.appElementClick (CommonAppElementClickBean.Builder()
                    .elementName(if(event.isSubscribe) "订阅听书" else "取消订阅听书")
                    .pageName(getTabName())
                    .pageTitle(getTabName()))
            }else{
                Tracker.App.appElementClick (CommonAppElementClickBean.Builder()
                    .elementName("免费订阅")
                    .pageName("每周听本书")
                    .pageTitle(pageTitle))
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openNotify(event: OpenNotifyEvent) {
        // An OpenNotifyEvent of this type starts the subscribe flow with false.
        if (event.type == "weekBook") {
            toolSubscribeClick(false)
        }
    }

    private fun handleSubscribe(isSubscribe: Boolean) {
        // The request goes through when notifications are enabled or isSubscribe is true. For
        // example, with notifications off and isSubscribe false, nothing is sent.
        if (AppUtils.isEnableNotification() || isSubscribe) {
            mBookShelfPresent.changeSubscribe(isSubscribe)
        }
    }

    override fun showResourcePlaceholder(adPopupDetailHo: Pair<AdPopupHo?, AdPopupDetailHo?>?) {
        // The banner is made visible before its content is set, using the key requested in
        // initEvent.
        binding.viewContentBookBannerBottomFreecourse.visibility = View.VISIBLE
        binding.viewContentBookBannerBottomFreecourse.showResource(
            "APP_LISTEN_BOOK",
            adPopupDetailHo
        )
    }

    override fun updateSubscribe(subscribeNew: Boolean) {
        // Both widgets are updated so that whichever header the current mode shows stays in sync.
        binding.topBar.updateSubscribe(subscribeNew)
        binding.bookShelfSubscribe.updateSubscribe(subscribeNew)
    }

    override fun onResume() {
        super.onResume()
        // The top info is reloaded on every resume, not only on the first one.
        mBookShelfPresent.getTopInfo()
    }

    override fun updateTopInfo(weekBookListRes: WeekBookListRes) {
        binding.tvSubtitle.text = weekBookListRes.subTitle
        binding.tvSubscribeNumber.text = weekBookListRes.subscribers
        binding.topBar.updateHead(weekBookListRes)
        binding.bookShelfSubscribe.updateSubscribeAndNumber(
            weekBookListRes.subscribers,
            weekBookListRes.isSubscribe
        )
    }

    override fun getViewContext(): Context? {
        return context
    }

    override fun getWebUrl(): String {
        // A positive pageId selects the micro page H5 URL for that id, otherwise the book H5 URL.
        // Tab mode then passes the URL through ColumnTabRoute.urlAddTab.
        var url = if (pageId > 0)
            AppUrlAddress.getMicroPageH5Url(pageId.toString())
        else
            AppUrlAddress.getBookH5Url()

        if(isColumnTabMode()){
            url = ColumnTabRoute.urlAddTab(url)
        }
        return url
    }

    companion object {
        fun newInstance(globalService: IGlobalService): MicroBookShelfFragment {
            val fragment = MicroBookShelfFragment()
            // Makes sure arguments is non-null before the fragment is returned.
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.globalService = globalService
            return fragment
        }
    }

    /**
     * Returning true enables the audio player handling in the popup callbacks above.
     */
    override fun supportAudioPlayerView(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.content_fragment_book_shelf
    }

    /**
     * Created by a property initializer when the fragment is constructed. Each result sends event
     * 1346 through a new PermissionPageUtils.
     */
    private val launcher: ActivityResultLauncher<Intent>? = ARouterUtils.createLauncher(this) {
        PermissionPageUtils(context).sendEvent(1346)
    }

    override fun getLauncher(): ActivityResultLauncher<Intent>? {
        return launcher
    }



    override fun showMicroPageData(pageDataVo: MicroPageDataVo) {
        super.showMicroPageData(pageDataVo)

        // The parent tab is told whether a search bar is present and, through SearchResultTabType,
        // where it sits. A null searchBean reports false with a null position.
        var searchBean = MicroAdapterFactory.getInstance().filterSearchBar(pageDataVo)
        columnTabParent?.onChildSearchConfigLoaded(
            this,
            searchBean!=null,
            SearchResultTabType.convert2FromType(searchBean?.searchPosition),
            "每周听本书主页"
        )

    }

    /**
     * Returns null when there is no column tab parent.
     */
    private fun getTabName() = columnTabParent?.tabName(this)
}
