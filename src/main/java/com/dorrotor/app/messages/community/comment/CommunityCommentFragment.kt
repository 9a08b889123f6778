/*
 * Shows a pull-to-refresh list of comment messages and lets the user reply to one of them inline.
 * The presenter is created at the end of onViewCreated. It loads the data and reports back through
 * updateView, finishRefreshLayout, showToast and hideReplyView. Tapping an item stores it in
 * helpMessageBean and toggles the reply area. The send button passes the edit text and that stored
 * bean to presenter.replyComment. showReply records whether the reply area is open, so item taps
 * and keyboard events stay in step.
 */
package com.dorrotor.app.messages.community.comment

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrotor.app.messages.community.comment.recycler.CommentAdapter
import com.dorrotor.app.messages.databinding.MessagesFragmentCommunityCommentBinding
import com.dorrotor.base_lib.base.BaseStatusFragment
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.MessagesFragmentClearCommentEvent
import com.dorrotor.base_lib.net.myBean.MessagesBean
import com.dorrotor.base_lib.utils.KeyBordStateUtil
import com.dorrotor.base_lib.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList

class CommunityCommentFragment : BaseStatusFragment(), CommentFragmentContract.IView {

    lateinit var binding: MessagesFragmentCommunityCommentBinding

    lateinit var presenter: CommentFragmentContract.IPresenter

    /**
     * The message the next reply targets. It stays null until an item whose messageType is not 103
     * is tapped, so the reply button does nothing before then.
     */
    var helpMessageBean: MessagesBean? = null

    /**
     * Written only by showInputCommentArea. It decides whether an item tap opens or closes the
     * reply area.
     */
    var showReply = false

    private lateinit var commentAdapter: CommentAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MessagesFragmentCommunityCommentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messagesFragmentCommunityCommentRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Each pull-to-refresh reloads through the presenter and also posts the clear
                // event below, on every refresh.
                presenter.refreshData()

                // 通知清空评论消息数量
                EventBusX.post(MessagesFragmentClearCommentEvent())
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                presenter.loadMoreData()
            }
        })

        val layoutManager = LinearLayoutManager(activity)

        binding.messagesFragmentCommunityCommentRecycler.layoutManager = layoutManager

        // The target is replaced before the open/closed check. Tapping another item while the area
        // is open therefore closes the area but still retargets the next reply to that item.
        commentAdapter = CommentAdapter(requireContext()) {
            // 消息类型 103 不可回复
            if (it.messageType != 103) {
                helpMessageBean = it

                if (showReply) {
                    showInputCommentArea(false)
                } else {
                    showInputCommentArea(true)

                    // Clears any earlier draft, so text typed for one sender is not sent to
                    // another.
                    binding.messagesFragmentCommunityCommentReplyEdit.setText(
                        Editable.Factory.getInstance().newEditable("")
                    )
                    binding.messagesFragmentCommunityCommentReplyEdit.hint =
                        "回复" + it.senderName
                }
            }
        }

        binding.messagesFragmentCommunityCommentRecycler.adapter = commentAdapter

        val layoutParams =
            binding.messagesFragmentCommunityCommentReplyContainer.layoutParams as FrameLayout.LayoutParams
        // Only mutates the current params object without reassigning it; the keyboard callbacks
        // below reassign it.
        layoutParams.setMargins(0, 0, 0, 0)

        /**
         * 软键盘显示隐藏的监听
         */
        KeyBordStateUtil(activity)
            .addOnKeyBordStateListener(object : KeyBordStateUtil.onKeyBordStateListener {
                // Opening the keyboard forces the reply area visible, and closing it forces the
                // area gone. Dismissing the keyboard by any means therefore also closes the reply
                // area.
                override fun onSoftKeyBoardShow(bordHeight: Int) {
                    val layoutParams =
                        binding.messagesFragmentCommunityCommentReplyContainer.layoutParams as FrameLayout.LayoutParams
                    layoutParams.setMargins(0, 0, 0, 0)
                    binding.messagesFragmentCommunityCommentReplyContainer.layoutParams =
                        layoutParams
                    showInputCommentArea(true)

                }

                override fun onSoftKeyBoardHide() {
                    val layoutParams =
                        binding.messagesFragmentCommunityCommentReplyContainer.layoutParams as FrameLayout.LayoutParams
                    layoutParams.setMargins(0, 0, 0, 0)
                    binding.messagesFragmentCommunityCommentReplyContainer.layoutParams =
                        layoutParams

                    showInputCommentArea(false)
                }
            })

        binding.messagesFragmentCommunityCommentReplyBtn.setOnClickListener {
            val content = binding.messagesFragmentCommunityCommentReplyEdit.text

            // A null or zero-length text shows a toast and sends nothing.
            if (null == content || content.isEmpty()) {
                ToastUtils.toast("回复内容不能为空")
            } else {
                // With no tapped message yet, a non-empty reply is silently ignored.
                helpMessageBean?.let { it1 ->

                    presenter.replyComment(
                        binding.messagesFragmentCommunityCommentReplyEdit.text.toString(),
                        it1,
                    )
                }
            }
        }

        // The listeners above read presenter only when they fire, so it must be set before any of
        // them runs. obtainData then starts the first load.
        presenter = CommentFragmentPresenter(this)

        presenter.obtainData()
    }

    override fun getRetryAction(): Runnable {
        return Runnable {
            // Shows the loading state first, then repeats the initial load.
            showLoading()

            presenter.obtainData()
        }
    }

    override fun getContainerView(): View {
        return binding.messagesFragmentCommunityCommentRefresh
    }

    override fun showToast(message: String) {
        ToastUtils.toast(message)
    }

    /**
     * On success the adapter is updated even with an empty list, so old rows are replaced. On
     * failure the adapter keeps its previous data behind the error state.
     */
    override fun updateView(isSuccess: Boolean, beanList: ArrayList<MessagesBean>) {
        if (isSuccess) {
            if (beanList.isEmpty()) {
                showEmpty()
            } else {
                showContent()
            }

            commentAdapter.updateData(beanList)
        } else {
            showError()
        }
    }

    /**
     * Showing the area focuses the edit field and raises the keyboard. Hiding it clears focus and
     * lowers the keyboard. showReply is updated last in both cases.
     */
    fun showInputCommentArea(isShow: Boolean) {
        if (isShow) {
            binding.messagesFragmentCommunityCommentReplyContainer.visibility = View.VISIBLE

            binding.messagesFragmentCommunityCommentReplyEdit.requestFocus()
            KeyBordStateUtil.showSoftInputFormWindow(
                requireContext(),
                binding.messagesFragmentCommunityCommentReplyEdit
            )
        } else {
            binding.messagesFragmentCommunityCommentReplyContainer.visibility = View.GONE

            binding.messagesFragmentCommunityCommentReplyEdit.clearFocus()
            KeyBordStateUtil.hideSoftInputFromWindow(
                requireContext(),
                binding.messagesFragmentCommunityCommentReplyEdit
            )
        }

        showReply = isShow
    }

    override fun finishRefreshLayout(isRefresh: Boolean) {
        // isRefresh chooses which indicator to stop: true ends the pull-to-refresh animation,
        // false ends the load-more footer.
        if (isRefresh) {
            binding.messagesFragmentCommunityCommentRefresh.finishRefresh()
        } else {
            binding.messagesFragmentCommunityCommentRefresh.finishLoadMore()
        }

    }

    override fun hideReplyView() {
        // Closes the area and keyboard and resets showReply. The typed text remains until the next
        // item tap clears it.
        showInputCommentArea(false)
    }

}
