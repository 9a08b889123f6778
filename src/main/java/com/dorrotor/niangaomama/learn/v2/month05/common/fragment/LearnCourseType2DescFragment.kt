/*
 * Shows a course description page in a web view placed inside the layout's ll_webview_container.
 * The URL comes from newInstance or updateUrl. After the activity is created, the fragment builds
 * a BaseWebViewHolder, attaches its IWebView to the container, and then loads the processed URL.
 * The web view is detached and destroyed when a new one is built or when the fragment is
 * destroyed.
 */
package com.dorrotor.niangaomama.learn.v2.month05.common.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.dorrotor.base_lib.base.BaseStatusFragment
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder
import com.dorrotor.base_lib.jsbridge.url.UrlProcessing
import com.dorrotor.base_lib.jsbridge.webview.IWebView
import com.ralvavan.nicobox.R

class LearnCourseType2DescFragment : BaseStatusFragment() {

    /**
     * Holds the raw URL until initEvent runs, then the result of UrlProcessing.process. A null or
     * empty value is passed to loadUrl without processing.
     */
    @JvmField
    var h5Url: String? = null

    private lateinit var llWebViewContainer: LinearLayout

    private var webView: IWebView? = null
    private var webViewHolder: BaseWebViewHolder? = null

    override fun isShowLoadingView() = false
    override fun getRetryAction(): Runnable? = null

    companion object {
        fun newInstance(h5Url: String): LearnCourseType2DescFragment {
            val descFragment = LearnCourseType2DescFragment()
            descFragment.h5Url = h5Url
            return descFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.learn_fragment_course_type2_desc, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        llWebViewContainer = view.findViewById(R.id.ll_webview_container)
    }

    /**
     * The container from onViewCreated must exist before initWebView binds to it, and the web view
     * must exist before initEvent, or nothing loads.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initWebView()
        initEvent()
    }

    /**
     * Does nothing until initWebView has produced a web view, so a URL set earlier is only stored.
     */
    private fun initEvent() {
        webView?.also {
            if (!TextUtils.isEmpty(h5Url)) {
                h5Url = UrlProcessing.process(h5Url)
            }
            webViewHolder?.loadUrl(h5Url)
        }
    }

    //用于单独设置Url
    fun updateUrl(newUrl: String) {
        // Replaces any processed value with the new raw URL, so initEvent processes it exactly
        // once.
        this.h5Url = newUrl
        initEvent()
    }

    /**
     * 初始化WebView
     */
    private fun initWebView() {
        // Detaches and destroys any earlier web view so two instances never share the container.
        webView?.also {
            it.unbindParent()
            it.destroyWebView()
        }
        webViewHolder = object : BaseWebViewHolder(requireActivity()){

        }
        webView = webViewHolder?.initWebView()
        webViewHolder?.bindParent(llWebViewContainer)
    }

    override fun getContainerView(): View? {
        return llWebViewContainer
    }

    /**
     * Both calls are skipped when initWebView never ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        webView?.also {
            it.unbindParent()
        }
        webView?.also {
            it.destroyWebView()
        }
    }
}
