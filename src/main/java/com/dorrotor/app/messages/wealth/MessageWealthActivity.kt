/*
 * Shows the signed-in user's asset messages in a pull-to-refresh, load-more list and hands all
 * loading and read-marking to MessageWealthPresenter. Results come back through the
 * WealthContract.IView callbacks below. The presenter owns the accumulated list and the unread
 * count, and this activity reads and adjusts that count directly. In onCreate the binding and
 * views are built first, then the presenter, and only then is the first load started. Leaving the
 * screen posts a WealthLeaveEvent.
 */
package com.dorrotor.app.messages.wealth

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrotor.app.messages.common.MessageTitleBar
import com.dorrotor.app.messages.databinding.MessagesActivityWealthBinding
import com.dorrotor.app.messages.event.WealthLeaveEvent
import com.dorrotor.app.messages.wealth.recycler.IWealthItemClickListener
import com.dorrotor.app.messages.wealth.recycler.WealthAdapter
import com.dorrotor.base_lib.base.BaseStatusActivity
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.net.res.message.AssetMessageListRes
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPageViewBean
import com.dorrotor.base_lib.utils.ToastUtils
import com.ralvavan.nicobox.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList

class MessageWealthActivity : BaseStatusActivity(), WealthContract.IView {

    /**
     * Nullable because it is only assigned in initView, so every use goes through a safe call.
     */
    private var wealthAdapter: WealthAdapter? = null
    lateinit var presenter: MessageWealthPresenter
    private lateinit var binding: MessagesActivityWealthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessagesActivityWealthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Created after initView, which is safe because the listeners set there only reach the
        // presenter when they fire, and that cannot happen before onCreate returns.
        presenter = MessageWealthPresenter(this)
        initPageManager(true)
        presenter.obtainData()
        trackView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, whether the page was closed by the back button or by the
        // system.
        EventBusX.post(WealthLeaveEvent())
    }


    private fun initView() {
        val retryOptions = binding.messagesActivityAssertTitle.root

        retryOptions.setBackClickListener(object : MessageTitleBar.OnTitleClickListener {
            override fun onBackClick() {
                if (!isFinishing) {
                    finish()
                }
            }

            override fun onSettingClick() {
                // The count is 0 until the presenter's first unread-count response succeeds, so an
                // early tap only shows the toast.
                if (presenter.unReadMessageCount > 0) {
                    // A null id with setReadAll true asks for every message to be read, and
                    // position -1 tells readMessageSuccess to skip the single-row update.
                    presenter.readMessage(null, true, -1)
                } else {
                    ToastUtils.toast("暂无未读消息")
                }
            }
        })
        retryOptions.setTitle("我的资产")
        retryOptions.settingText("清除未读")
        retryOptions.binding.messagesCommonTitleSetting.setTextColor(ContextCompat.getColor(this, R.color.base_999999))
        retryOptions.binding.messagesCommonTitleSetting.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
            R.drawable.messages_clear_all), null, null, null)

        binding.messagesActivityAssertRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                presenter.refreshData()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                presenter.loadMoreData()
            }
        })
        val manager = LinearLayoutManager(this@MessageWealthActivity)
        binding.messagesActivityAssertRecycler.layoutManager = manager
        wealthAdapter = WealthAdapter(this, object : IWealthItemClickListener{
            override fun onItemClick(
                isRead: Boolean,
                messageId: Long?,
                messageType: Int?,
                bindingAdapterPosition: Int
            ) {
                // Only unread rows with an id send a read request; the adapter position makes the
                // round trip so the success callback can update that row.
                if (!isRead) {
                    if (null != messageId) {
                        presenter.readMessage(messageId, null, bindingAdapterPosition)
                    }
                }

                // Tracking does not depend on read state, so a type-1 item is tracked even when it
                // is already read.
                if (null != messageType) {
                    when (messageType) {
                        1 -> trackClick()
                        else -> {}
                    }
                }
            }
        })
        binding.messagesActivityAssertRecycler.adapter = wealthAdapter

    }

    /**
     * Retry calls refreshData, which reloads page 1 and replaces the accumulated list, and also
     * fetches the unread count again.
     */
    override fun getRetryAction(): Runnable {
        return Runnable {
            showLoading()
            presenter.refreshData()
            presenter.getUnReadCount()
        }
    }

    /**
     * Returns the refresh layout as the view the base class uses for its status page.
     */
    override fun generateMultiStatusPage(): View {
        return binding.messagesActivityAssertRefresh
    }

    override fun updateView(isSuccess: Boolean, beanList: ArrayList<AssetMessageListRes.DataBean>) {
        if (isSuccess) {
            showContent()
            // beanList is the presenter's whole accumulated list rather than just the latest page,
            // so the adapter always receives the full contents; an empty successful result shows
            // the empty state.
            if (beanList.isNotEmpty()) {
                wealthAdapter?.updateData(beanList)
            } else {
                showEmpty()
            }
        } else {
            showError()
        }
    }

    override fun readMessageSuccess(
        messageId: Long?,
        setReadAll: Boolean?,
        bindingAdapterPosition: Int
    ) {
        // Position -1 marks the read-all path. Otherwise the row is marked read and the count
        // drops by one, so a count of 3 becomes 2 after tapping one unread row.
        if (bindingAdapterPosition != -1) {//adapter传回来的
            wealthAdapter?.readMessageSuccess(bindingAdapterPosition)
            presenter.unReadMessageCount--
            ToastUtils.toast("已读成功")
        }
        //全部全部不用考虑已读，消息重属于全部视为已读，
        //重新获取全量数据
        setReadAll?.let {
            // autoRefresh fires the onRefresh listener, which calls presenter.refreshData, so page
            // 1 is fetched again and replaces the list with server-side read states.
            binding.messagesActivityAssertRefresh.autoRefresh()
            presenter.unReadMessageCount = 0
            ToastUtils.toast("清除成功")
        }
    }

    /**
     * true ends the pull-to-refresh animation and false ends the load-more footer; the presenter
     * picks the matching value for each request.
     */
    override fun finishRefreshLayout(isRefresh: Boolean) {
        if (isRefresh) {
            binding.messagesActivityAssertRefresh.finishRefresh()
        } else {
            binding.messagesActivityAssertRefresh.finishLoadMore()
        }
    }

    override fun showToast(message: String) {
        ToastUtils.toast(message)
    }

    private fun trackView() {
        // Tracking errors are caught and only printed so they cannot break page setup.
        try {
            CommonAppPageViewBean.Builder()
                .pageTitle("我的资产页")
                .pageName("我的资产页")
                .let {
                    Tracker.App.appPageView(it)
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Public because the adapter click listener in initView calls it for type-1 items.
     */
    fun trackClick() {
        try {
            CommonAppElementClickBean.Builder()
                .pageName("我的资产页")
                .pageTitle("我的资产页")
                .elementName("优惠券过期提醒")
                .let {
                    Tracker.App.appElementClick(it)
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
