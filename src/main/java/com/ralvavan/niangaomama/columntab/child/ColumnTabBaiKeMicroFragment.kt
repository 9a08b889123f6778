/*
 * Adds a resource banner to the column-tab micro page: once the view exists it requests the
 * "APP_WIKI" resource and, on success, hands the result to showResourcePlaceholder. That method
 * inflates a ViewStub into a ResourceBannerView on the first result, attaches a listener that
 * reports view, click and dismiss events to Tracker with a fixed page title and position, then
 * shows the resource. A scroll listener on the list hides the banner while scrolling one way and
 * shows it again the other way. resourceBannerView is the state these paths share, and it stays
 * null until the first successful result.
 */
package com.ralvavan.niangaomama.columntab.child

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo
import com.dorrotor.base_lib.net.res.ad.AdPopupHo
import com.dorrotor.base_lib.resource.ResourceBannerView
import com.dorrotor.base_lib.resource.ResourceManager
import com.dorrotor.base_lib.resource.ResourceTracker
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.widget.ScrollDetector
import com.dorrotor.base_lib.yieldtrace.node_build.YNBannerResult
import com.ralvavan.nicobox.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ColumnTabBaiKeMicroFragment : ColumnTabMicroFragment() {

    /**
     * Null until the stub is inflated; the scroll listener uses safe calls, so scrolling before a
     * banner exists has no effect.
     */
    var resourceBannerView: ResourceBannerView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is observed on the main thread because success inflates and changes views; on
        // failure the error is only printed and no banner is created.
        ResourceManager.newInstance()
            .getResource("APP_WIKI")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                HttpRxObserver<Pair<AdPopupHo, AdPopupDetailHo>>(
                    view.context,
                    this@ColumnTabBaiKeMicroFragment.toString() + "getResource(AdConstant.AD_WIKI_TERMINAL)"
                ) {
                override fun start(d: Disposable) {
                }

                override fun success(t: Pair<AdPopupHo, AdPopupDetailHo>) {
                    showResourcePlaceholder(t)
                }

                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                }
            })
        // The list must be in the inflated layout under rv_list, because the lookup result is used
        // without a null check.
        view.findViewById<RecyclerView>(R.id.rv_list)
            .addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // ScrollDetector decides direction from dy alone, and both checks run on every
                    // callback, so a dy that matched both would hide and then show the banner.
                    if (ScrollDetector.isDistanceYScrollUp(dy)) {
                        resourceBannerView?.hide()
                    }
                    if (ScrollDetector.isDistanceYScrollDown(dy)) {
                        resourceBannerView?.show()
                    }
                }
            })
    }

    /**
     * 展示资源位横幅
     */
    fun showResourcePlaceholder(resourceData: Pair<AdPopupHo, AdPopupDetailHo>?) {
        // A null result does nothing, so no stub is inflated and the banner stays absent.
        resourceData?.let {
            // The null check limits inflation to one time: an inflated ViewStub leaves the view
            // hierarchy, so a second lookup would return null and the cast would fail.
            if (resourceBannerView == null) {
                val resourceBannerViewStub =
                    mFragmentView.findViewById<View>(R.id.vs_resourcebannerbaike)

                //stub占位符 view
                (resourceBannerViewStub as ViewStub).inflate()
                // After inflation the banner is found by its own id under the fragment's root
                // view, not through the stub.
                resourceBannerView =
                    mFragmentView.findViewById(R.id.resourceBannerView_baike)
            }
            // The listener is replaced on every call, so only the latest one reports events.
            resourceBannerView?.setResourceBannerViewListener(object : ResourceBannerView.ResourceBannerViewListener {
                override fun onDismissPopup(
                    terminal: String,
                    resourceData: Pair<AdPopupHo, AdPopupDetailHo>
                ) {
                    // Dismiss is tracked without checking the two halves of the pair, unlike the
                    // click and view callbacks.
                    Tracker.App.popupClick(
                        ResourceTracker.popupClick(
                            terminal,
                            resourceData.first,
                            resourceData.second
                        )
                            .pageTitle("百科大全首页")
                            .elementName("关闭")
                            .popupPosition("百科大全首页")
                    )
                }

                override fun onClickPopup(terminal: String, resourceData: Pair<AdPopupHo, AdPopupDetailHo>) {
                    // Tracking and the banner node record happen only when both parts of the pair
                    // are non-null.
                    resourceData.first?.let {
                        resourceData.second?.let {
                            Tracker.App.popupClick(
                                ResourceTracker.popupClick(
                                    terminal,
                                    resourceData.first,
                                    resourceData.second
                                )
                                    .pageTitle("百科大全首页")
                                    .elementName("跳转链接")
                                    .popupPosition("百科大全首页")
                            )

                            YNBannerResult.recordCommonBannerNode("百科大全首页")
                        }
                    }
                }

                override fun onViewPopup(terminal: String, resourceData: Pair<AdPopupHo, AdPopupDetailHo>) {
                    resourceData.first?.let {
                        resourceData.second?.let {
                            Tracker.App.popupView(
                                ResourceTracker.popupView(
                                    terminal,
                                    resourceData.first,
                                    resourceData.second
                                )
                                    .pageTitle("百科大全首页")
                                    .popupPosition("百科大全首页")
                            )
                        }
                    }
                }

            })

            // The view is made visible before showResource gets the same "APP_WIKI" key that was
            // requested.
            resourceBannerView?.visibility = View.VISIBLE
            resourceBannerView?.showResource("APP_WIKI", it)
        }
    }


}
