/*
 * Puts the web view obtained from BaseWebViewHolder into this row's container, then loads a url.
 * The container is cleared first, the web view is attached only if one is returned, and the url is
 * loaded either way.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder
import com.ralvavan.nicobox.R

class DocumentWebViewVH(itemView: View, private val webViewHolder: BaseWebViewHolder) : RecyclerView.ViewHolder(itemView) {
    var llWebViewContainer: LinearLayout? = itemView.findViewById(R.id.ll_webView_container)
    fun loadUrl(url: String) {
        val uniqueWebView = webViewHolder.initUniqueWebViewInner(true)
        llWebViewContainer?.removeAllViews()
        if (uniqueWebView != null) {
            uniqueWebView.viewOfWebView().setFocusable(false)
            llWebViewContainer?.let { uniqueWebView.bindParent(it) }
        }
        webViewHolder.loadUrl(url)
    }
}
