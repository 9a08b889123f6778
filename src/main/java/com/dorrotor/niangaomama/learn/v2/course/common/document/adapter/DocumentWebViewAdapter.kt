/*
 * Shows a single web-view row while url is non-empty and loads that url through the shared
 * BaseWebViewHolder. urlShowing remembers the last value handed to the row, so rebinding with the
 * same url does not reload the page. Setting a new url reloads on the next bind.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder
import com.ralvavan.nicobox.R

class DocumentWebViewAdapter(private val mContext: Context,
                             private val webViewHolder: BaseWebViewHolder) : DelegateAdapter.Adapter<DocumentWebViewVH>() {

    var url: String? = null
    var urlShowing: String? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentWebViewVH {
        return DocumentWebViewVH(
                LayoutInflater.from(mContext).inflate(R.layout.learn_adapter_course_document_webview, parent, false),
                webViewHolder)
    }

    override fun onBindViewHolder(holder: DocumentWebViewVH, position: Int) {
        if (url != null) {
            // Loads when nothing has been recorded, when the record is blank, or when it differs
            // from url. For example, a rebind with url equal to urlShowing skips loading.
            if (urlShowing == null || urlShowing!!.isBlank() || urlShowing != url) holder.loadUrl(url!!)
            urlShowing = url
        }
    }

    override fun getItemCount(): Int {
        // Zero items when url is null or empty, so onBindViewHolder is reached only with some url
        // set.
        return if (!TextUtils.isEmpty(url)) 1 else 0
    }
}
