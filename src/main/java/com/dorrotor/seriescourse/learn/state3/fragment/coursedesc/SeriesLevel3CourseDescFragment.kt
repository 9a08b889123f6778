/*
 * Passes a course description URL to a `CWebViewAdapter` shown inside a `RecyclerView`.
 * `newInstance` stores the URL in the fragment arguments, and `onCreate` reads it back.
 * `onViewCreated` builds the web view holder and then the adapter, which is wrapped in a vlayout
 * `DelegateAdapter`. `onActivityCreated` then hands the URL to that adapter and refreshes it.
 */
package com.dorrotor.seriescourse.learn.state3.fragment.coursedesc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorrotor.base_lib.base.BaseFragment
import com.dorrotor.base_lib.common.webView.CWebViewAdapter
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder
import com.dorrotor.seriescourse.databinding.SeriesLevel3CourseDescFragmentBinding

class SeriesLevel3CourseDescFragment : BaseFragment() {

    /**
     * Set in `onCreateView`; reading it before then throws because it is `lateinit`.
     */
    private lateinit var bind: SeriesLevel3CourseDescFragmentBinding

    /**
     * Stays null when the fragment was created without a "url" argument.
     */
    private var url: String? = null

    /**
     * Both are assigned in `onViewCreated`, and `loadWebUrl` reads the adapter, so nothing may use
     * them earlier.
     */
    private lateinit var cWebViewAdapter: CWebViewAdapter
    private lateinit var webViewHolder: BaseWebViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString("url")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = SeriesLevel3CourseDescFragmentBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The holder must exist first because `initData` passes it to the adapter constructor.
        initWebViewHolder()
        initData()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after `onViewCreated` in the fragment lifecycle, so the adapter is already built
        // here.
        loadWebUrl()
    }

    private fun initWebViewHolder() {
        webViewHolder = object : BaseWebViewHolder(activity) {
            override fun onShowCustomView(view: View) {
                super.onShowCustomView(view)
            }
        }
    }

    private fun initData() {
        val layoutManager = VirtualLayoutManager(requireContext(), 1)
        bind.rv.layoutManager = layoutManager
        val delegateAdapter = DelegateAdapter(layoutManager)

        cWebViewAdapter = CWebViewAdapter(requireContext(), webViewHolder)
        delegateAdapter.addAdapter(cWebViewAdapter)

        bind.rv.adapter = delegateAdapter
    }

    private fun loadWebUrl() {
        cWebViewAdapter.setUrl(url)
        // Forces the list to rebind so the adapter's view picks up the new URL.
        cWebViewAdapter.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(url: String?) =
            SeriesLevel3CourseDescFragment().apply {
                // A freshly constructed fragment has no arguments, so a new `Bundle` is created; a
                // null url is stored as null.
                arguments = arguments ?: Bundle()
                arguments?.putString("url", url)
            }
    }
}
