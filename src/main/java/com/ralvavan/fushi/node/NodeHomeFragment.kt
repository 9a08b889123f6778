/*
 * Hosts a micro page inside a collapsing app bar with a search entry, a resource banner and an
 * optional back button. onCreate injects routed arguments and folds isMainHomeChild into
 * standAlone, which onViewCreated uses to show or hide the back button. onViewCreated assigns bind
 * before anything touches the layout, then requests the APP_WIKI resource, whose result reaches
 * showResourcePlaceholder on the main thread. Listeners on the app bar and the list adjust the
 * header colour, the top overlay's alpha and the banner's visibility as the user scrolls.
 */
package com.ralvavan.fushi.node

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.IOnFocusListenable
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo
import com.dorrotor.base_lib.net.res.ad.AdPopupHo
import com.dorrotor.base_lib.resource.ResourceManager
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.widget.ScrollDetector
import com.ralvavan.fushi.databinding.FushiFragmentNodeHomeBinding
import com.ralvavan.niangaomama.micropage.MicroPageFragment
import com.ralvavan.nicobox.R

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class NodeHomeFragment : MicroPageFragment(), IOnFocusListenable {

    /**
     * Assigned in onViewCreated. Because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bind: FushiFragmentNodeHomeBinding

    @JvmField
    @Autowired
    var isMainHomeChild: Boolean = false

    @JvmField
    var standAlone: Boolean = false

    companion object {

        /**
         * standAlone 是否是被外层页面调用单独的一个页面
         */
        fun newInstance(standAlone: Boolean): NodeHomeFragment {
            val contract = NodeHomeFragment()
            contract.standAlone = standAlone
            return contract
        }
    }

    /**
     * Retrying reloads the page data through refreshMicroData.
     */
    override fun getRetryAction(): Runnable? {
        return Runnable {
            refreshMicroData()
        }
    }

    override fun getAppType(): Int {
        return 4
    }

    override fun getLayoutId(): Int {
        return R.layout.fushi_fragment_node_home
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Runs after ARouter injection, so the routed isMainHomeChild value is already in place.
        // Either flag alone marks the page as standalone.
        this.standAlone = standAlone || isMainHomeChild
    }

    override fun isShowLoadingView(): Boolean {
        return false
    }

    override fun getWebUrl(): String {
        return AppUrlAddress.getParentingH5Url()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind = FushiFragmentNodeHomeBinding.bind(view)
        ImmersionBar.with(this).titleBar(R.id.ll_search_container).init()
        initResource()

        // Only the two extremes change the look: offset 0 is fully expanded, and an offset whose
        // size reaches totalScrollRange is fully collapsed. With a range of 300, an offset of -150
        // matches neither and keeps the previous look. A null app bar makes the range 0, so any
        // nonzero offset counts as collapsed.
        bind.viewAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                bind.headView.setHeadColor(Color.parseColor("#FFB150"))
                bind.flWikiTop.alpha = 1f
            } else if (Math.abs(verticalOffset) >= (appBarLayout?.totalScrollRange ?: 0)) {
                bind.headView.transparent()
                bind.flWikiTop.alpha = 0f

            }
        })

        RxHelper.clickViews(Runnable { openSearchPage() }, bind.llSearchContainer)
        bind.headView.setHeadColor(Color.parseColor("#FFB150"))

        // Hides the banner when ScrollDetector reports an upward scroll distance and shows it on a
        // downward one. Other dy values leave it as it is.
        view.findViewById<RecyclerView>(R.id.rv_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (ScrollDetector.isDistanceYScrollUp(dy)) {
                    bind.resourceBannerView.hide()
                }
                if (ScrollDetector.isDistanceYScrollDown(dy)) {
                    bind.resourceBannerView.show()
                }
            }
        })
        bind.ivBack.setVisibility(if (standAlone) View.VISIBLE else View.GONE)
        bind.ivBack.setOnClickListener {
            activity?.finish()
        }
        initResourceBanner()
    }

    override fun updateMicroPageTitle(title: String?) {
        super.updateMicroPageTitle(title)
        // A null title is shown as an empty string.
        bind.tvNodePageTitle.text = title?:""
    }

    private fun initResourceBanner() {
        bind.resourceBannerView.setResourceBannerViewListener(NodeHomeFragmentResourceBannerListener())
    }

    private fun initResource() {
        // observeOn moves each emitted pair to the main thread before it touches views. Errors are
        // only printed and leave the banner untouched.
        ResourceManager.newInstance().getResource("APP_WIKI").observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Pair<AdPopupHo, AdPopupDetailHo>> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: Pair<AdPopupHo, AdPopupDetailHo>) {
                showResourcePlaceholder(t)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onComplete() {
            }
        })
    }

    fun showResourcePlaceholder(resourceData: Pair<AdPopupHo, AdPopupDetailHo>?) {
        // A null pair leaves the banner's visibility as it was.
        if (resourceData != null) {
            bind.resourceBannerView.visibility = View.VISIBLE
            bind.resourceBannerView.showResource("APP_WIKI", resourceData)
        }
    }


    private fun openSearchPage() {
        ARouterEx.Search.skipToSearchPage(0, "育儿百科首页").navigation(context)
    }

    override fun getContainerView(): View {
        return refreshLayout
    }

    /**
     * Refreshes the audio player's visibility when window focus changes. The safe call skips this
     * when there is no controller.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (supportAudioPlayerView()) {
            audioPlayerController?.updatePlayerVisible()
        }
    }

    override fun supportAudioPlayerView(): Boolean {
        return true
    }
}
