/*
 * Pages through comment messages from MessageCenterModel and sends replies to them. Initial load,
 * refresh and load-more all go through obtainDataFromNet, which on success stores totalCount,
 * moves pageNum and fills the shared messageBeanList, then hands the whole list to the view.
 * pageNum only advances after a successful load-more, so a failed page is asked for again next
 * time. Replies pick one of two request types by message type and close the reply view without
 * waiting for the result.
 */
package com.dorrotor.app.messages.community.comment

import com.dorrotor.app.messages.MessageCenterModel
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.ServerException
import com.dorrotor.base_lib.net.myBean.MessageListBean
import com.dorrotor.base_lib.net.myBean.MessagesBean
import com.dorrotor.base_lib.net.req.CommentAddReq
import com.dorrotor.base_lib.net.req.KnowledgeReplyCommentReq
import com.dorrotor.base_lib.net.req.MessageReqParams
import com.dorrotor.base_lib.utils.LoginUtils
import io.reactivex.disposables.Disposable

class CommentFragmentPresenter(view: CommentFragmentContract.IView) : CommentFragmentContract.IPresenter {

    var view: CommentFragmentContract.IView = view
    var pageNum = 1
    private var pageSize = 20
    /**
     * -1 means no response has arrived yet, so loadMoreData never stops before the first load.
     */
    var totalCount = -1
    /**
     * Rows from every loaded page in order; the same list instance goes to the view on each
     * update.
     */
    var messageBeanList: ArrayList<MessagesBean> = ArrayList()

    override fun obtainData() {
        // With rows already loaded (a retry after a failed load), the next page is asked for and
        // appended; otherwise the page held in pageNum, which starts at 1.
        val loadMore = messageBeanList.isNotEmpty()
        obtainDataFromNet(refresh = false, loadMore, if (loadMore) pageNum + 1 else pageNum, pageSize)
    }

    override fun loadMoreData() {
        // Example: with totalCount 40 and 40 rows held, nothing is requested and the footer
        // closes; with 40 of 45, page pageNum + 1 is fetched.
        if (totalCount != -1 && totalCount <= messageBeanList.size) {
            view.showToast("已经加载完毕")
            view.finishRefreshLayout(false)
            view.updateView(true, messageBeanList)
        } else {
            obtainDataFromNet(refresh = false, loadMore = true, pageNum + 1, pageSize)
        }
    }

    override fun refreshData() {
        // The list is only cleared on success, so a failed refresh leaves the old rows shown.
        obtainDataFromNet(refresh = true, loadMore = false, 1, pageSize)
    }

    private fun obtainDataFromNet(
        refresh: Boolean,
        loadMore: Boolean,
        pageNum: Int,
        pageSize: Int
    ) {
        // Uses the pageNum parameter, which shadows the field of the same name.
        val params = MessageReqParams(pageNum, pageSize)
        MessageCenterModel.commentMessages(params)
            .subscribe(object : HttpRxObserver<MessageListBean>(
                view.viewContext, toString() + "obtainDataFromNet"
            ) {
                override fun start(d: Disposable) {
                }

                // Closes only the indicator matching the mode; an initial load (neither flag set)
                // closes none.
                override fun fail(throwable: Throwable) {
                    if (refresh) {
                        view.finishRefreshLayout(true)
                    }

                    if (loadMore) {
                        view.finishRefreshLayout(false)
                    }

                    view.updateView(false, messageBeanList)
                }

                override fun success(messageListBean: MessageListBean) {
                    totalCount = messageListBean.totalNumber.toInt()
                    if (refresh) {
                        // The qualified name reaches the field past the shadowing parameter;
                        // resetting and clearing before the append makes a refresh replace rows
                        // rather than add to them.
                        this@CommentFragmentPresenter.pageNum = 1
                        messageBeanList.clear()
                        view.finishRefreshLayout(true)
                    }

                    if (loadMore) {
                        // Example: with pageNum 2, load-more requests page 3 and only this success
                        // sets pageNum to 3.
                        this@CommentFragmentPresenter.pageNum++
                        view.finishRefreshLayout(false)
                    }


                    // A null data still stores totalCount and updates the view, adding no rows.
                    messageListBean.data?.let {
                        messageBeanList.addAll(messageListBean.data)
                    }
                    view.updateView(true, messageBeanList)

                }

            })
    }


    override fun replyComment(comment: String, bean: MessagesBean) {
        // A null messageType returns before hideReplyView, so the reply view stays open.
        val messageType = bean.messageType ?: return
        // Message types 1, 2 and 3 are answered through the knowledge reply API
        if (messageType.toInt() == 1 || messageType.toInt() == 2
            || messageType.toInt() == 3
        ) {
            // senderId and sourceId are converted to Long for this request, and subItemId is set
            // explicitly to null.
            val req = KnowledgeReplyCommentReq().apply {
                setUserId(LoginUtils.getUserId())
                replyUserId = bean.senderId.toLong()
                this.comment = comment
                replyCommentId = bean.commentId
                goodsId = bean.sourceId.toLong()
                subItemId = null
            }
            MessageCenterModel.replyComment(req)
                .subscribe(object : HttpRxObserver<Long>(view.viewContext, "$this" + "replyComment") {
                    override fun start(d: Disposable) {
                    }

                    override fun success(aLong: Long) {
                        view.showToast("回复成功")
                    }

                    override fun fail(throwable: Throwable) {
                        if (throwable is ServerException) {
                            throwable.message?.let { view.showToast(it) }
                        } else {
                            view.showToast("网络开小差,请稍后重试")
                        }


                    }
                })

        } else {
            // Every other message type is sent as an added comment, with sourceType converted to
            // Int.
            val req = CommentAddReq(
                LoginUtils.getUserId(),
                bean.commentId,
                bean.senderId,
                comment,
                bean.sourceId,
                bean.sourceType.toInt()
            )

            MessageCenterModel.addComment(req).subscribe(object : HttpRxObserver<Long>(view.viewContext, "$this" + "addComment") {

                override fun start(d: Disposable) {
                }

                override fun success(aLong: Long) {
                    view.showToast("回复成功")
                }

                override fun fail(throwable: Throwable) {
                    if (throwable is ServerException) {
                        throwable.message?.let { view.showToast(it) }
                    } else {
                        view.showToast("网络开小差,请稍后重试")
                    }
                }
            })
        }

        // Runs right after the request is subscribed, whether or not the reply later succeeds.
        view.hideReplyView()
    }
}
