/*
 * Hosts the community notification list, a pull-to-refresh layout around a RecyclerView, and turns
 * presenter replies into adapter updates and base-class status views. Gestures go to the
 * presenter. It answers through updateView, showToast and finishRefreshLayout, and the retry
 * action runs obtainData again. The adapter is built in onViewCreated and the presenter in
 * onActivityCreated, so the list exists before any reply arrives.
 */
package com.dorrotor.app.messages.community.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrotor.app.messages.community.notification.recycler.NotificationAdapter
import com.dorrotor.app.messages.databinding.MessagesFragmentCommunityNotificationBinding
import com.dorrotor.base_lib.base.BaseStatusFragment
import com.dorrotor.base_lib.net.myBean.MessagesBean
import com.dorrotor.base_lib.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommunityNotificationFragment : BaseStatusFragment(), NotificationFragmentContract.IView {

    private lateinit var binding: MessagesFragmentCommunityNotificationBinding

    private lateinit var notificationAdapter: NotificationAdapter

    private lateinit var presenter: CommunityNotificationPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept in a field because initView, getContainerView and
        // finishRefreshLayout all reach their views through it.
        binding = MessagesFragmentCommunityNotificationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Built after initView has created the adapter, so the first obtainData reply can reach
        // notificationAdapter. The refresh listener and the retry action also read this lateinit
        // field.
        presenter = CommunityNotificationPresenter(this)

        presenter.obtainData()
    }

    /**
     * Retry shows the loading state again and calls obtainData, which asks for the first page, or
     * the next one when rows are already loaded.
     */
    override fun getRetryAction(): Runnable? {
        return Runnable {
            showLoading()

            presenter.obtainData()
        }
    }

    override fun getContainerView(): View? {
        // The refresh layout, which wraps the list, is what the base class receives as its
        // container view.
        return binding.messagesFragmentCommunityNotificationRefresh
    }

    private fun initView(){
        // Pull-down maps to refreshData and pull-up to loadMoreData. Each reply ends the matching
        // animation through finishRefreshLayout.
        binding.messagesFragmentCommunityNotificationRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                presenter.refreshData()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                presenter.loadMoreData()
            }
        })

        binding.messagesFragmentCommunityNotificationRecycler.layoutManager = LinearLayoutManager(activity)

        notificationAdapter = NotificationAdapter(requireContext())

        binding.messagesFragmentCommunityNotificationRecycler.adapter = notificationAdapter
    }

    override fun updateView(isSuccess: Boolean, beanList: ArrayList<MessagesBean>) {
        if(isSuccess){
            // The adapter is updated even for an empty list, so old rows are cleared before the
            // empty state shows. On failure the adapter keeps what it last showed, and only the
            // error state changes.
            notificationAdapter.updateData(beanList)
            if(beanList.isEmpty()){
                showEmpty()
            }else{
                showContent()
            }
        }else{
            showError()
        }
    }

    override fun showToast(message: String) {
        ToastUtils.toast(message)
    }

    override fun finishRefreshLayout(isRefresh: Boolean) {
        // true ends the pull-down refresh animation and false ends the load-more footer, matching
        // the isRefresh and isLoadMore flags of the request.
        if(isRefresh){
            binding.messagesFragmentCommunityNotificationRefresh.finishRefresh()
        }else{
            binding.messagesFragmentCommunityNotificationRefresh.finishLoadMore()
        }
    }

}
