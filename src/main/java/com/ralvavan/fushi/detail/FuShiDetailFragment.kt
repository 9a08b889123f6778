/*
 * Shows one recipe's detail page. A video or image header sits in a collapsing app bar, and below
 * it a list built from several adapters shows ingredients, steps, collecting, recommended goods
 * and recommended recipes. The presenter created in onCreate loads the recipe once the activity is
 * created and again after a login change or fresh(). Its callbacks (initSuccess,
 * initRecommendRecipeList, initRecommendGoodsList, initSuccessDetailedTitle) fill the cached
 * recipeVo and push data into each adapter. The app bar's offset listener tracks a three-way
 * collapse state that drives toolbar style, status bar font and a floating small video window.
 * Toolbar buttons, tag clicks and list callbacks route to sharing, collecting, the cart dialog and
 * tracking calls.
 */
package com.ralvavan.fushi.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.BaseFragment
import com.dorrotor.base_lib.base.tourist.GuestEngine
import com.dorrotor.base_lib.common.solidfood.RecipePostVH
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodItemVO
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO
import com.dorrotor.base_lib.common.solidfood.widget.TagLayout
import com.dorrotor.base_lib.common.solidfood.widget.TagView
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.constant.SharePosterParams
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.mall.ShopCartNumberChangeEvent
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.solidfood.DetailedTitleRes
import com.dorrotor.base_lib.net.req.solidfood.QueryRecommendGoodsVo
import com.dorrotor.base_lib.net.res.solidfood.RecipeDetailRes
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.service.IMallService
import com.dorrotor.base_lib.smallvideo.SmallVideoCallback
import com.dorrotor.base_lib.smallvideo.SmallVideoViewContainer
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean
import com.dorrotor.base_lib.tracker.bean.common.CommonShareCommodityBean
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.NetworkUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState
import com.dorrotor.base_lib.widget.share.ShareDialog
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams
import com.dorrotor.base_lib.yieldtrace.node_build.YNSolidFoodResult
import com.dorrotor.lib.dlna.DLNAHelper
import com.dorrotor.lib.video.expand.player.UrlPlayerCreator
import com.ralvavan.fushi.databinding.FushiLayoutFragmentFushiDetailBinding
import com.ralvavan.fushi.detail.adapter.DividerAdapter
import com.ralvavan.fushi.detail.adapter.FoodChooseAdapter
import com.ralvavan.fushi.detail.adapter.FoodCollectAdapter
import com.ralvavan.fushi.detail.adapter.FoodManifestAdapter
import com.ralvavan.fushi.detail.adapter.FoodStepAdapter
import com.ralvavan.fushi.detail.adapter.FootAdapter
import com.ralvavan.fushi.detail.adapter.OnRecommendGoodEventListener
import com.ralvavan.fushi.detail.adapter.RecommendGoodsAdapter
import com.ralvavan.fushi.detail.adapter.RecommendGoodsListener
import com.ralvavan.fushi.detail.adapter.RecommendRecipeAdapter
import com.ralvavan.fushi.detail.widiget.video.FuShiVideoViewBuilder
import com.ralvavan.fushi.widget.RecipeGoodsListVO
import com.ralvavan.fushi.widget.SolidFoodSupermarketDialog
import com.ralvavan.nicobox.R
import dyp.com.library.player.IVideoToken
import dyp.com.library.view.callback.VideoCallbackAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FuShiDetailFragment : BaseFragment(), FuShiDetailContract.View {

    /**
     * Recipe to load; passed to presenter.init on every load and used as a 0L or string fallback
     * in navigation and tracking.
     */
    var recipeId: Long? = null

    /**
     * Title shown before data arrives; initSuccess overwrites it with the loaded title, and the
     * video's pause callback writes it back into the toolbar.
     */
    var recipeName: String? = null

    /**
     * Copied into the goods list value built in initSuccess so the cart dialog can report where
     * the user came from.
     */
    var referPageName: String? = null

    /**
     * Filled by ARouter.inject in onCreate; until then isDistUser reads it as null and returns
     * false.
     */
    @Autowired
    @JvmField
    var globalService: IGlobalService? = null

    /**
     * Assigned in onCreateView; every access before that point, or from callbacks that outlive the
     * view, throws because it is lateinit.
     */
    private lateinit var bind: FushiLayoutFragmentFushiDetailBinding

    /**
     * Holds the section adapters in the order added in initRecyclerView; that order is the
     * top-to-bottom order on screen.
     */
    private lateinit var delegateAdapter: DelegateAdapter

    /**
     * Section adapters are created in initRecyclerView and stay null if it returned early for lack
     * of a context, so every later update goes through ?. and becomes a no-op.
     */
    private var foodChooseAdapter: FoodChooseAdapter? = null
    private var foodManifestAdapter: FoodManifestAdapter? = null
    private var foodStepAdapter: FoodStepAdapter? = null
    private var collectAdapter: FoodCollectAdapter? = null
    private var recommendGoodsAdapter: RecommendGoodsAdapter? = null
    private var recommendRecipeAdapter: RecommendRecipeAdapter? = null

    /**
     * The host activity, but only when it implements FuShiDetailInteraction; otherwise empty,
     * content and error states are not shown at all.
     */
    private var interaction: FuShiDetailInteraction? = null


    var immersionBar: ImmersionBar? = null

    /**
     * Set after the first page-view event so reloads from login changes or fresh() do not send it
     * again.
     */
    private var isTrackPageView: Boolean = false
    var presenter: FuShiDetailPresenter? = null

    /**
     * Last loaded recipe; most click, share and tracking paths read it and do nothing, or send
     * null fields, until initSuccess has set it.
     */
    private var recipeVo: RecipeDetailRes? = null
    /**
     * Built from the recipe in initSuccess; decides whether the cart button opens the goods dialog
     * or the cart page.
     */
    private var recipeGoodsListVo: RecipeGoodsListVO? = null

    /**
     * Non-null once initVideoView has run, which makes later calls to initVideoView skip
     * rebuilding the player.
     */
    private var videoBuilder: FuShiVideoViewBuilder? = null
    /**
     * Floating small video window shown while the app bar is fully collapsed; created in
     * initVideoView and released in destroy.
     */
    private var mSmallView: SmallVideoViewContainer? = null
    var shareDialog: ShareDialog? = null

    /**
     * Updated only by the offset listener; initSuccess and the collapse branches read it to pick
     * the toolbar style.
     */
    private var collapseState: CollapsingToolbarLayoutState =
        CollapsingToolbarLayoutState.EXPANDED
    /**
     * Latest vertical offset of the app bar, 0 when expanded and negative as it collapses.
     */
    private var appbarOffset = 0
    /**
     * Total scroll range. changeOrientation compares it with appbarOffset: offset -600 with a
     * total of 600 counts as fully collapsed.
     */
    private var appbarTotalOffset = 0
    /**
     * Once a full collapse has been seen, appbarTotalOffset is only refreshed on later full
     * collapses, not on every offset change.
     */
    private var hasRealTotal = false
    /**
     * Set on login changes so the next onResume removes the small window instead of resuming the
     * video.
     */
    private var loginChange = false

    private val recommendGoodsListener: RecommendGoodsListener =
        object : RecommendGoodsListener {
            override fun queryRecommendGood(goodVo: QueryRecommendGoodsVo?) {
                // A missing good or id becomes 0L and a missing activityId becomes -1L before
                // navigating to the mall page.
                val goodId = goodVo?.id ?: 0L
                val activityId = goodVo?.activityId ?: -1L
                ARouterEx.Mall.skipToMallPageById(
                    goodId,
                    activityId,
                    PAGE_NAME,
                    "好物推荐",
                    recipeId ?: 0L
                )
                    .navigation()
                YNSolidFoodResult.SolidFoodDetail.recordRecipeDetailRecommendGood(recipeVo, goodVo)
            }

            override fun queryAllRecommendGoods() {
                // Builds the list page address from the app host plus the recipe id, so it relies
                // on recipeVo being loaded.
                ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "fushi/goodsList?id=${recipeVo?.id}")
                    .navigation()
                YNSolidFoodResult.SolidFoodDetail.recordRecipeDetailRecommendGoodAll(recipeVo)
            }
        }

    /**
     * Passes each bound goods view to FuShiDetailTracker together with the current recipe, for
     * exposure tracking.
     */
    private val onRecommendGoodEventListener: OnRecommendGoodEventListener =
        object : OnRecommendGoodEventListener {
            override fun onBindGoodView(
                viewPosition: Int,
                view: View,
                goodVo: QueryRecommendGoodsVo
            ) {
                FuShiDetailTracker.onBindRecommendGoodsView(recipeVo, viewPosition, view, goodVo)
            }

        }

    /**
     * Bridges the recommended recipe rows to tracking: bind callbacks register views with
     * FuShiDetailTracker, and clicks report to ExposureTracker and the result recorder.
     */
    private val onRecommendRecipeEventListener: RecipePostVH.OnEventListener =
        object : RecipePostVH.OnEventListener {
            override fun onClickRecipeTag(clickView: View) {
                ExposureTracker.newInstance().exViewClick(clickView)
            }

            override fun onBindTagView(
                targetView: View,
                tagVO: SolidFoodRecipeItemVO.TagVO,
                itemPosition: Int
            ) {
                FuShiDetailTracker.onBindRecipeItemTagView(
                    recipeVo,
                    targetView,
                    tagVO,
                    itemPosition
                )
            }

            override fun onBindRecipeItemView(
                targetView: View,
                recipeVO: SolidFoodRecipeItemVO,
                position: Int
            ) {
                FuShiDetailTracker.onBindRecipeItemView(recipeVo, targetView, recipeVO, position)
            }

            override fun onClickItem(
                clickView: View,
                viewData1: SolidFoodRecipeItemVO,
                position: Int
            ) {
                ExposureTracker.newInstance().exViewClick(clickView)
                YNSolidFoodResult.SolidFoodDetail.recordRecipeDetailRecommendList(
                    position,
                    viewData1
                )
            }
        }

    /**
     * Header tag clicks open the tag list page with a 0L id and empty name as fallbacks, then log
     * an element click. Its page title falls back to the id as text, for example "42" when the
     * title is null.
     */
    private val tagLayoutClickListener: TagLayout.TagLayoutClickListener =
        object : TagLayout.TagLayoutClickListener {
            override fun onClickTag(tagView: View, tagVO: SolidFoodRecipeItemVO.TagVO) {
                ARouterEx.FuShi.skipToTagListPage(
                    tagVO.tagId ?: 0L,
                    tagVO.tagName ?: ""
                ).navigation()
                Tracker.App.appElementClick(
                    CommonAppElementClickBean.Builder().elementName(tagVO.tagName)
                        .pageTitle(recipeVo?.title ?: ("" + recipeId))
                        .pageName(PAGE_NAME)
                )
            }
        }

    /**
     * Restyles each header tag view with white text and the header tag background; views that are
     * not TagView are left unchanged.
     */
    private val tagLayoutEventListener: TagLayout.TagLayoutEventListener =
        object : TagLayout.TagLayoutEventListener {
            override fun onBindView(view: View, tagVO: SolidFoodRecipeItemVO.TagVO) {
                if (view is TagView) {
                    val tagView: TagView = view
                    tagView.setTextColor(Color.WHITE)
                    tagView.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.fushi_top_tag_item_bg
                    )
                }
            }
        }

    /**
     * Stores the section titles from the detailed-title response, using an empty string when a
     * field or the whole response is null.
     */
    override fun initSuccessDetailedTitle(data: DetailedTitleRes?) {
        val recommendRecipeAdapter = this.recommendRecipeAdapter
        if (recommendRecipeAdapter != null) {
            recommendRecipeAdapter.title = data?.detailRecipeRecommend ?: ""
            // Only row 0 is redrawn, and only when the adapter has more than one item. With zero
            // or one item the title is just stored on the adapter.
            if (recommendRecipeAdapter.itemCount > 1) {
                recommendRecipeAdapter.notifyItemChanged(0)
            }
        }
        val recommendGoodsAdapter = this.recommendGoodsAdapter
        if (recommendGoodsAdapter != null) {
            recommendGoodsAdapter.title = data?.detailHaowu ?: ""
            if (recommendGoodsAdapter.itemCount > 1) {
                recommendGoodsAdapter.notifyItemChanged(0)
            }
        }
    }

    /**
     * A null list keeps whatever the adapter already shows; a non-null list replaces it and
     * triggers a full refresh.
     */
    override fun initRecommendRecipeList(data: List<SolidFoodItemVO>?) {
        if (data == null) {
            return
        }
        val recommendRecipeAdapter = this.recommendRecipeAdapter ?: return
        recommendRecipeAdapter.data = data
        recommendRecipeAdapter.notifyDataSetChanged()
    }

    /**
     * Unlike the recipe list, a null goods list is passed straight to the adapter.
     */
    override fun initRecommendGoodsList(data: List<QueryRecommendGoodsVo>?) {
        val recommendGoodsAdapter = this.recommendGoodsAdapter ?: return
        recommendGoodsAdapter.data = data
        recommendGoodsAdapter.notifyDataSetChanged()
    }

    /**
     * Picks up the host's FuShiDetailInteraction, which initSuccess and initFail use for empty,
     * content and error states.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FuShiDetailInteraction) {
            this.interaction = context
        }
    }

    /**
     * Creates the ImmersionBar once; the offset listener and video callbacks use it through ?., so
     * calls made before this point do nothing.
     */
    private fun initSystemBarAfterOnAttach() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this)
        }
    }

    /**
     * Injection runs before the view exists, so globalService is ready when initToolBar asks
     * isDistUser. The presenter is created here and kept across view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        presenter = FuShiDetailPresenter(this, requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registration is tied to the view lifecycle and undone in onDestroyView, since the
        // subscriber writes into bind views.
        EventBusX.register(this)

        bind = FushiLayoutFragmentFushiDetailBinding.inflate(inflater, container, false)
        return bind.root
    }

    /**
     * After a login change the pending flag is consumed and the small window is removed; otherwise
     * the header video resumes.
     */
    override fun onResume() {
        super.onResume()
        if (loginChange) {
            loginChange = false
            mSmallView?.removeSmallVideo()
        } else {
            bind.videoView.resumeVideo()
        }
    }

    /**
     * Builds the list and toolbar, then hooks app bar dragging, collapse handling and the cart
     * button; data arrives later through the presenter callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        initToolBar()

        // Let the app bar always be draggable
        bind.appBarLayout.post {
            // Posting runs this after layout, by which point the CoordinatorLayout has resolved
            // the app bar's behavior that is cast here.
            val params: CoordinatorLayout.LayoutParams =
                bind.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior: AppBarLayout.Behavior = params.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object :
                AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }

        // Switch toolbar, status bar and small video window by the collapse state
        bind.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            try {
                // Records the raw offset for changeOrientation, which runs outside this listener.
                appbarOffset = verticalOffset
                // Until a full collapse is observed, the total range is re-read on every change
                // because it can differ before layout settles.
                if (!hasRealTotal) {
                    appbarTotalOffset = bind.appBarLayout.totalScrollRange
                }

                // Offset 0 means fully expanded. Toolbar and status bar switch only on entering
                // this state, not on every repeated 0.
                if (verticalOffset == 0) {
                    if (collapseState != CollapsingToolbarLayoutState.EXPANDED) {
                        collapseState = CollapsingToolbarLayoutState.EXPANDED
                        immersionBar?.statusBarDarkFont(false)?.init()

                        bind.toolBarFushiDetail.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.base_transparent)
                        )

                    }
                } else {
                    // With totalScrollRange 600, an offset of -600 lands here as collapsed, while
                    // -300 takes the else branch as intermediate.
                    if (Math.abs(verticalOffset) >= bind.appBarLayout.totalScrollRange) {
                        appbarTotalOffset = bind.appBarLayout.totalScrollRange
                        hasRealTotal = true
                        bind.collapse.setContentScrim(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.color.base_whiteFFF
                            )
                        )

                        // The one-time switch on entering collapse sets the solid toolbar with the
                        // recipe title, dark status bar icons, and a small window that mirrors the
                        // current playing state.
                        if (collapseState != CollapsingToolbarLayoutState.COLLAPSED) {
                            collapseState = CollapsingToolbarLayoutState.COLLAPSED

                            presenter?.setToolBarStyle(
                                bind.fushiToolBar, isTransparent = false, recipeVo?.title ?: ""
                            )

                            immersionBar?.statusBarDarkFont(true)?.init()

                            bind.toolBarFushiDetail.setBackgroundColor(
                                ContextCompat.getColor(requireContext(), R.color.base_whiteFFF)
                            )

                            mSmallView?.showSmallVideo(bind.videoView.isPlaying, false)

                        }
                    } else {
                        // Part-way positions clear the scrim every time, whichever state was
                        // active before.
                        bind.collapse.setContentScrim(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.color.base_transparent
                            )
                        )

                        // This check has to come before collapseState is changed below, so the
                        // toolbar goes back to transparent only on the first frame after leaving
                        // full collapse.
                        if (collapseState == CollapsingToolbarLayoutState.COLLAPSED) {
                            presenter?.setToolBarStyle(
                                bind.fushiToolBar,
                                isTransparent = true,
                                presenter?.getTitleText(
                                    recipeVo?.title,
                                    bind.topTitleLay,
                                    bind.videoView.isPlaying
                                ) ?: ""
                            )
                        }

                        if (collapseState != CollapsingToolbarLayoutState.INTERNEDIATE) {
                            collapseState = CollapsingToolbarLayoutState.INTERNEDIATE
                        }
                        bind.toolBarFushiDetail.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.base_transparent)
                        )

                        // Once the header is partly visible again, the floating window is closed.
                        mSmallView?.removeSmallVideo()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        })


        // Cart icon clicks go through RxHelper with 1500L and end in onClickShopCartView.
        RxHelper.clickViews(
            Runnable {
                onClickShopCartView()
            },
            1500L,
            bind.ivShopcar
        )
    }

    /**
     * Asks the mall service, if one is registered, to update the cart count; the shown number
     * changes through onShopCartNumberChange.
     */
    override fun onStart() {
        super.onStart()

        val mallService: IMallService? =
            ARouter.getInstance().navigation(IMallService::class.java)
        if (mallService != null) {
            mallService.updateShopCartNumber()
        }
    }

    /**
     * The recording and the click tracking run on every tap, whether or not GuestEngine goes on to
     * run the block.
     */
    private fun onClickShopCartView() {
        YNSolidFoodResult.SolidFoodDetail.recordRecipeDetailShopDialog(recipeVo)
        GuestEngine.pretreatmentMethod(
            3,
            {
                // Recipes with goods open the goods dialog; otherwise the user goes straight to
                // the cart page.
                if (recipeGoodsListVo?.hasGoods() == true) {
                    openShopCartDialog()
                } else {
                    ARouterEx.Mall.skipToCart().navigation()
                }
            }, false
        )


        Tracker.App.appElementClick(
            CommonAppElementClickBean.Builder().pageTitle(recipeVo?.title).pageName(
                PAGE_NAME
            ).elementName("辅食详情页_购物车")
        )
    }

    /**
     * Created on first open and then reused for the rest of the fragment's life.
     */
    private var shopCarDialog: SolidFoodSupermarketDialog? = null

    /**
     * Does nothing before data has loaded or once the fragment has no activity.
     */
    private fun openShopCartDialog() {
        val recipeGoodsListVo = this.recipeGoodsListVo ?: return
        val activity = activity ?: return
        if (shopCarDialog == null) {
            shopCarDialog = SolidFoodSupermarketDialog.newInstance(recipeGoodsListVo, PAGE_NAME)
        }
        shopCarDialog?.show(activity.supportFragmentManager, "shopMallDialog")
    }

    /**
     * Wires the toolbar's three callbacks in order: back, share, collect. Collecting goes through
     * GuestEngine first, like the list's collect row.
     */
    private fun initToolBar() {
        bind.fushiToolBar.setDistTagStyle(isDistUser())
        bind.fushiToolBar.setListener(
            { view ->
                closePage()
            },
            { view ->
                share()
            },
            {
                GuestEngine.pretreatmentMethod(3, {
                    collectRecipePost()
                })
            })
    }

    private fun isDistUser(): Boolean {
        return globalService?.isJoinDistribution() ?: false
    }

    /**
     * Sends back through the activity's dispatcher, so any registered back callbacks run before
     * the page closes.
     */
    private fun closePage() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Loads the header image as a bitmap and shares only once it is ready; nothing happens if the
     * recipe has not loaded or the load fails.
     */
    private fun share() {
        if (this.recipeVo == null) {
            return
        }
        var builder: RequestBuilder<Bitmap> = Glide.with(requireContext())
            .asBitmap()
            .load(this.recipeVo?.headImages)
        // A positive stored size forces a square decode, for example 300 gives 300x300; 0 or less
        // keeps Glide's default sizing.
        val shareSize = SharePreferenceUtils.SolidFood.getSolidFoodShareSize()
        if (shareSize > 0) {
            builder = builder.override(shareSize, shareSize)
        }
        builder.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                realShare(resource)
            }

            // No cleanup is needed because the bitmap is handed to realShare right away and not
            // kept here.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })
    }


    /**
     * Fills link and mini-program fields from the cached recipe, using the same bitmap for both
     * thumbnails.
     */
    private fun realShare(resource: Bitmap) {
        val shareLinkParams = ShareLinkParams()
        shareLinkParams.shareTitle = recipeVo?.title
        shareLinkParams.shareDesc = recipeVo?.subTitle
        shareLinkParams.setShareThumbBitmap(resource)
        shareLinkParams.shareLink =
            "${AppUrlAddress.getAppHostUrl()}fushi/detail?id=${recipeVo?.id}"
        shareLinkParams.wxAppOriginalID = "YOUR_WX_APP_ORIGINAL_ID"
        shareLinkParams.wxAppPages = "pages/fushi/pages/detail/index?id=${recipeVo?.id}"
        shareLinkParams.wxAppThumbBitmap = resource
        // The dialog is built on the first share and kept. Later calls only show it, so it keeps
        // the params object and listener captured on that first call.
        if (shareDialog == null) {
            shareDialog = ShareDialog.Builder(requireActivity())
                .setShareItems("wxSession", "createCover")
                .setShareLinkParams(shareLinkParams)
                .setShareListener(object : ShareDialog.SimpleShareListener() {
                    override fun startShare(shareMethod: String?, shareLink: String?) {
                        Tracker.App.shareTrackerCommon(
                            CommonShareCommodityBean.Builder().businessLine(
                                "免费知识"
                            ).columnName("辅食大全")
                                .position(PAGE_NAME)
                                .shareUrl(shareLinkParams.protectedShareLink)
                                .shareMethod(shareMethod ?: "")
                        )
                    }

                    // The poster option opens the poster page with the same params and closes the
                    // dialog.
                    override fun sharePostCover(shareLink: String?) {
                        sharePostCover(shareLinkParams)
                        shareDialog?.dismiss()
                    }

                }).build()
        }
        shareDialog?.show()
    }


    /**
     * Without a network only a toast is shown. Otherwise the poster uses protectedShareLink rather
     * than the raw share link, and the recipe's header image.
     */
    private fun sharePostCover(params: ShareLinkParams) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            val sharePosterParams = SharePosterParams()
            sharePosterParams.title = params.shareTitle
            sharePosterParams.desc = params.shareDesc
            sharePosterParams.link = params.protectedShareLink
            sharePosterParams.imgUrl = recipeVo?.headImages
            sharePosterParams.isHideTimeline = true
            sharePosterParams.sharePosition = "辅食详情页"
            sharePosterParams.isShowKnowledgePrice = false
            sharePosterParams.shareType = 9
            ARouterEx.Base.skipToSharePosterActivity(sharePosterParams, false).navigation()
        } else {
            com.dorrotor.base_lib.utils.ToastUtils.toast("网络异常")
        }
    }

    /**
     * Applies the status bar setup on every call, but builds the header player only once. An empty
     * contentId shows a static cover image; otherwise it sets up a playable video with small
     * window and DLNA support.
     */
    private fun initVideoView(data: RecipeDetailRes) {
        immersionBar?.statusBarDarkFont(false)
            ?.titleBar(R.id.toolBar_fushi_detail)
            ?.navigationBarEnable(false)
            ?.init()

        if (videoBuilder != null) {
            return
        }
        // For example a null or "  " contentId yields true, and only the cover is shown.
        val isFanfu = data.contentId.isNullOrBlank() == true

        // A null ratio from the presenter aborts before videoBuilder is set, so a later
        // initSuccess tries again.
        val videoAspectRatio = presenter?.getVideoAspectRatio(isFanfu, data) ?: return
        bind.videoView.aspectRatio = videoAspectRatio

        videoBuilder = FuShiVideoViewBuilder(requireActivity())
        videoBuilder?.videoView(bind.videoView)
        if (isFanfu) {
            videoBuilder?.imageMode(true)
                ?.coverUrl(data.headImages)
        } else {
            // A ratio below 1, such as 0.56, marks the video as portrait for DLNA mode.
            videoBuilder?.portraitDlnaMode(videoAspectRatio < 1F)
                ?.supportSmallWindow(true)
                ?.videoCallback(object : VideoCallbackAdapter() {
                    override fun onVideoStart(videoToken: IVideoToken?) {
                        presenter?.handleTopTitleLayShowStatus(
                            bind.fushiToolBar.tvTitle, isShow = false
                        )
                    }

                    override fun onVideoStop(videoToken: IVideoToken?) {
                        try {
                            // Reports play progress when playback stops. With 30000 of 120000 ms
                            // played, process is 0.25; isFinished is true only when the position
                            // is positive and equals the duration.
                            val currentPositionWhenPlaying =
                                bind.videoView.currentPositionWhenPlaying
                            val duration = bind.videoView.duration
                            val process: Float =
                                currentPositionWhenPlaying.toFloat() / duration.toFloat()
                            val playCompleted =
                                currentPositionWhenPlaying > 0L && currentPositionWhenPlaying == duration
                            Tracker.Content.nico60PlayCourse(
                                CommonPlayCourseBean.Builder().videoId(
                                    recipeVo?.contentId
                                )
                                    .videoTitle(recipeVo?.title)
                                    .nativePageName(PAGE_NAME)
                                    .columnName("辅食大全")
                                    .process(process)
                                    .playtime(currentPositionWhenPlaying.toFloat())
                                    .isFinished(playCompleted)
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onVideoPause(videoToken: IVideoToken?) {
                        bind.fushiToolBar.tvTitle.setText(recipeName)

                        presenter?.handleTopTitleLayShowStatus(
                            bind.fushiToolBar.tvTitle, isShow = true
                        )
                    }

                    override fun onVideoAutoComplete(videoToken: IVideoToken?) {
                        presenter?.handleTopTitleLayShowStatus(
                            bind.topTitleLay, isShow = true
                        )
                        mSmallView?.removeSmallVideo()
                    }

                    override fun onVideoFirstFrameStart() {
                        presenter?.handleTopTitleLayShowStatus(
                            bind.topTitleLay, isShow = false
                        )
                    }

                    override fun onVideoTimeChange(
                        currentPosition: Long,
                        totalPosition: Long,
                        cachePosition: Long
                    ) {
                        // Percentage for the small window's progress bar, for example 30000 of
                        // 120000 gives 25.0.
                        val percent = currentPosition.toDouble() / totalPosition * 100.0
                        mSmallView?.updateProgress(percent)
                    }

                    // Hands the player's surface listener to the small window container as well.
                    override fun getRenderListener(listener: TextureView.SurfaceTextureListener?) {
                        super.getRenderListener(listener)
                        mSmallView?.saveRenderListener(listener)
                    }

                    // When coming back to portrait, restores the status bar font to match the app
                    // bar: dark when offset equals the negated total (fully collapsed), light
                    // otherwise. Then it re-shows the small window.
                    override fun changeOrientation(isLandscape: Boolean) {

                        if (!isLandscape) {

                            if (appbarOffset == -appbarTotalOffset) {
                                immersionBar?.statusBarDarkFont(true)?.init()
                            } else {
                                immersionBar?.statusBarDarkFont(false)?.init()
                            }
                            mSmallView?.showSmallVideo(bind.videoView.isPlaying, true)
                        }
                    }
                })
                ?.videoPlayerCreator(
                    UrlPlayerCreator(
                        data.contentId,
                        "" + data.id,
                        data.title,
                        VideoAudioTrackBean.BUSINESS_FREE_KNOW,
                        "辅食大全"
                    )
                )?.coverUrl(data.headImages)
                ?.playBtnRes(R.drawable.nico_audio_start_white)
                ?.controlPlayIconRes(R.drawable.nico_audio_start_white)
                ?.controlPauseIconRes(R.drawable.nico_audio_pause_white)
                ?.portraitShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable)
                ?.landscapeShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable)
                ?.videoTitle(recipeName)?.let {
                    // The DLNA helper is kept in dlnaHelper so destroy can call onActivityDestroy
                    // on it.
                    val helper = DLNAHelper.create(activity)
                    helper.setBusinessAttribute("新早教")
                    helper.updateVideoPlayUrl(
                        data.contentId,
                        false
                    )
                    dlnaHelper = helper
                    it.nicoDLNAListener(helper)
                }
        }

        // The small window is attached to the activity's decor view so it floats above the whole
        // page.
        activity?.let {
            mSmallView = SmallVideoViewContainer(
                it, it.window.decorView as ViewGroup, bind.videoView
            )

            mSmallView?.let { smallView ->

                smallView.setSmallVideoCallback(object : SmallVideoCallback() {
                    override fun clickFullScreen() {
                        bind.videoView.fullscreen(true)
                    }

                    override fun close() {
                        bind.videoView.pauseVideo()
                    }
                })

                // Wide videos (ratio above 1) get a 184dp size value, others 90dp, together with
                // the 100dp and 15dp arguments.
                mSmallView?.setLocation(
                    bind.videoView.aspectRatio,
                    ScreenUtils.dp2px(if (bind.videoView.aspectRatio > 1F) 184 else 90),
                    ScreenUtils.dp2px(100),
                    ScreenUtils.dp2px(15)
                )
            }
        }

        // The bottom margin is applied after build and only for playable videos, taken from the
        // header's arc height resource or 0 without a context.
        videoBuilder?.build()
        if (!isFanfu) {
            videoBuilder?.bottomLayMarginBottom(
                getContext()?.resources?.getDimensionPixelOffset(
                    R.dimen.fushi_detail_top_white_arc_bg_height
                ) ?: 0)
        }
    }


    /**
     * Returns early without a context, which leaves every section adapter null. The footer and
     * divider stay local because nothing updates them later.
     */
    private fun initRecyclerView() {
        val context = this.context ?: return
        foodChooseAdapter =
            FoodChooseAdapter(requireActivity(), bind.ivShopcar)
        foodManifestAdapter = FoodManifestAdapter(context)
        foodStepAdapter = FoodStepAdapter(context)
        val footAdapter = FootAdapter(context)
        val dividerAdapter = DividerAdapter(context)
        recommendGoodsAdapter =
            RecommendGoodsAdapter(context, recommendGoodsListener, onRecommendGoodEventListener)
        recommendRecipeAdapter =
            RecommendRecipeAdapter(context, onRecommendRecipeEventListener)

        collectAdapter = FoodCollectAdapter(context) {
            GuestEngine.pretreatmentMethod(3, {
                collectRecipePost()
            })
        }
        val layoutManager = VirtualLayoutManager(context, RecyclerView.VERTICAL)
        delegateAdapter = DelegateAdapter(layoutManager)
        // Sections in add order: choose, manifest, divider, steps, collect, recommended goods,
        // recommended recipes, footer.
        delegateAdapter.addAdapter(foodChooseAdapter)
        delegateAdapter.addAdapter(foodManifestAdapter)
        delegateAdapter.addAdapter(dividerAdapter)
        delegateAdapter.addAdapter(foodStepAdapter)
        delegateAdapter.addAdapter(collectAdapter)
        delegateAdapter.addAdapter(recommendGoodsAdapter)
        delegateAdapter.addAdapter(recommendRecipeAdapter)
        delegateAdapter.addAdapter(footAdapter)
        bind.content.layoutManager = layoutManager
        bind.content.adapter = delegateAdapter
        delegateAdapter.notifyDataSetChanged()
    }

    /**
     * Sends the opposite of the cached collect flag. The cached flag changes only in
     * successCollectOrDissRecipe, so a second tap before the reply sends the same request again.
     */
    fun collectRecipePost() {
        val recipeVoCache = this.recipeVo ?: return
        val isCollect = recipeVoCache.isCollect
        presenter?.collectOrDisRecipeItem(this.recipeVo?.id, !isCollect)
        if (!isCollect) {
            // Only collecting is tracked; uncollecting sends no element click.
            Tracker.App.appElementClick(
                CommonAppElementClickBean.Builder().pageTitle(this.recipeVo?.title)
                    .pageName(PAGE_NAME)
                    .elementName("收藏")
            )
        }
    }

    /**
     * Brings the cached recipe, toolbar icon and collect row in line with the server's answer; the
     * row is redrawn with a payload rather than fully rebound.
     */
    override fun successCollectOrDissRecipe(isCollected: Boolean) {
        recipeVo?.isCollect = isCollected
        bind.fushiToolBar.setCollectStyle(isCollected)
        collectAdapter?.recipeVo = recipeVo
        collectAdapter?.notifyItemChanged(0, "payload")
        if (isCollected) {
            ToastUtils.toast("收藏成功，在我的页面查看您的收藏~")
        }
    }

    /**
     * Runs after onViewCreated, so the first load starts only once the list adapters and toolbar
     * exist.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initSystemBarAfterOnAttach()
        initEvent()
    }

    /**
     * Reloads the recipe for the new user and flags onResume to drop the small window.
     */
    override fun onLoginStateUpdate(userId: Long) {
        super.onLoginStateUpdate(userId)
        initEvent()
        loginChange = true
    }

    private fun initEvent() {
        presenter?.init(recipeId)
    }


    /**
     * Null data shows the empty state. Otherwise the recipe is cached before any view work,
     * because initVideoView and the adapters read recipeVo and recipeName.
     */
    override fun initSuccess(data: RecipeDetailRes?) {
        if (data == null) {
            interaction?.showEmpty()
            return
        }
        if (!isTrackPageView) {
            Tracker.App.APPPageView(data.title ?: "", PAGE_NAME, data.id?.toString() ?: "")

            isTrackPageView = true
        }
        interaction?.showContent()
        this.recipeVo = data
        // Rebuilt from each new recipe; the cart dialog, once created, keeps the instance it was
        // given.
        this.recipeGoodsListVo = RecipeGoodsListVO.buildMallDialogVO(data)
        this.recipeGoodsListVo?.setReferPageName(referPageName)
        try {
            recipeName = data.title

            initVideoView(data)
            bind.fushiToolBar.setCollectStyle(data.isCollect)
            bind.tvRecipeName.text = recipeName
            // The transparent flag is true exactly when the app bar is currently expanded.
            presenter?.setToolBarStyle(bind.fushiToolBar, collapseState == CollapsingToolbarLayoutState.EXPANDED, "")
            bind.viewTagLayout.setTagViewPadding(
                ScreenUtils.dp2px(8),
                ScreenUtils.dp2px(3)
            )
            val tagData = presenter?.assembleTagList(data) ?: listOf()
            bind.viewTagLayout.initTagData(
                tagData.toMutableList(),
                tagLayoutClickListener,
                tagLayoutEventListener
            )
            foodChooseAdapter?.data = this.recipeGoodsListVo
            foodChooseAdapter?.notifyItemChanged(0)
            foodManifestAdapter?.recipeVo = data
            foodManifestAdapter?.notifyDataSetChanged()
            foodStepAdapter?.data = data
            foodStepAdapter?.notifyDataSetChanged()
            collectAdapter?.recipeVo = recipeVo
            // Any exception above is printed, and the sections after the failing step keep their
            // old data.
            collectAdapter?.notifyItemChanged(0, "payload")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the server message when present, then switches the host to its error state.
     */
    override fun initFail(code: Int?, message: String?) {
        if (message != null) {
            ToastUtils.toast(message)
        }
        interaction?.showError()
    }

    /**
     * Public reload entry point; it runs the same load as the first call and keeps the page-view
     * guard.
     */
    fun fresh() {
        initEvent()
    }

    companion object {
        const val TAG = "FushiDetailFragment"
        const val PAGE_NAME = "辅食大全详情页"


        /**
         * Sets the three values as plain fields on the new instance rather than as fragment
         * arguments.
         */
        fun newInstance(recipeId: Long?, recipeName: String?, referPageName: String?) =
            FuShiDetailFragment().apply {
                this.recipeId = recipeId
                this.recipeName = recipeName
                this.referPageName = referPageName
            }
    }


    /**
     * Tears down player resources: the video view, the DLNA helper, and the small window. The
     * small window is released after the builder reference is dropped.
     */
    fun destroy() {
        this.interaction = null
        bind.videoView.release()
        dlnaHelper?.onActivityDestroy()
        dlnaHelper = null

        immersionBar = null


        videoBuilder = null
        mSmallView?.release()
        mSmallView = null
    }

    private var dlnaHelper: DLNAHelper? = null

    /**
     * Undoes the registration made in onCreateView and lets the presenter drop its view-bound
     * work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusX.unregister(this)
        presenter?.onViewDestroy()
    }

    /**
     * Runs on the main thread because it writes the count into the cart icon view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShopCartNumberChange(event: ShopCartNumberChangeEvent?) {
        if (event == null) {
            return
        }
        val shopCartNumber = event.shopCartNumber
        bind.ivShopcar.setNumber(shopCartNumber)
    }
}
