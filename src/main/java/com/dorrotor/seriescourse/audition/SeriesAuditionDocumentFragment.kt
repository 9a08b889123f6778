/*
 * Shows one audition item as a title line, a subtitle and an embedded web page with that item's
 * course detail. The item reaches the fragment through setRelaBean or through the "relaBean"
 * argument, and newInstance sets both. onCreateView first settles which item to use, then inflates
 * and looks up the views, and last calls initData to fill them. initData builds a new web view
 * each time it runs and loads a URL made from the item's outlineId.
 */
package com.dorrotor.seriescourse.audition

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrotor.base_lib.base.BaseFragment
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder
import com.dorrotor.base_lib.jsbridge.webview.IWebView
import com.dorrotor.base_lib.net.seriescourse.SeriesAuditionBean
import com.ralvavan.nicobox.R

class SeriesAuditionDocumentFragment : BaseFragment() {
    var tvTitle: TextView? = null
    var tvSubTitle: TextView? = null
    var webViewHolder: BaseWebViewHolder? = null
    private var relaBean: SeriesAuditionBean.RelaBean? = null
    private var llWebViewContainer: LinearLayout? = null

    fun getRelaBean(): SeriesAuditionBean.RelaBean? {
        return relaBean
    }

    /**
     * Must be set before onCreateView, because initData reads it there and fills nothing when it
     * is null. newInstance also keeps it in the arguments, from which a re-created page takes it.
     */
    fun setRelaBean(relaBean: SeriesAuditionBean.RelaBean?) {
        this.relaBean = relaBean
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The field set directly wins; after the system re-creates the page the field is null, so
        // the item comes from the arguments, and a value of another type casts to null.
        relaBean = relaBean ?: arguments?.getSerializable("relaBean") as? SeriesAuditionBean.RelaBean
        val contentView = inflater.inflate(R.layout.series_fragment_audition_document, container, false)
        llWebViewContainer = contentView.findViewById(R.id.ll_webView_container)
        tvTitle = contentView.findViewById(R.id.tv_title)
        tvSubTitle = contentView.findViewById(R.id.tv_subtitle)
        initData()
        return contentView
    }

    private fun initData() {
        relaBean?.let {
            tvTitle?.let{
                // An empty or null tag shows only the title; otherwise tag "A" and title "B"
                // become "A：B", joined by a full-width colon.
                if (TextUtils.isEmpty(relaBean?.tag)) {
                    tvTitle?.text = relaBean?.title ?: ""
                } else {
                    tvTitle?.text = "${relaBean?.tag ?: ""}：${relaBean?.title ?: ""}"
                }
            }
            tvSubTitle?.text = relaBean?.subtitle?.toString() ?: ""
            // A new holder replaces any earlier one on each call, so webViewHolder always refers
            // to the most recent web view.
            webViewHolder = BaseWebViewHolder(requireActivity())
            val webView: IWebView? = webViewHolder?.initWebView()
            // Clears the container before binding, so a second onCreateView does not stack a
            // second web view under the first.
            llWebViewContainer?.removeAllViews()
            webView?.let {
                webView.viewOfWebView().isFocusable = false
                llWebViewContainer?.let { container-> webView.bindParent(container) }
            }
            // Here `it` is the non-null item from the outer let, not the TextView from the inner
            // one.
            webViewHolder?.loadUrl(AppUrlAddress.Series.getCourseDetail(it.outlineId))
        }
    }

    companion object {
        fun newInstance(relaBean: SeriesAuditionBean.RelaBean?): SeriesAuditionDocumentFragment {
            val fragment = SeriesAuditionDocumentFragment()
            fragment.setRelaBean(relaBean)
            // Stored as Serializable so a re-created fragment can read the same item back in
            // onCreateView.
            fragment.arguments = Bundle().apply { putSerializable("relaBean", relaBean) }
            return fragment
        }
    }
}
