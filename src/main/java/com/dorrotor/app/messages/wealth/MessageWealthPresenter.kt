/*
 * Keeps the paging state and the accumulated list for the asset message screen, fetches pages
 * through MessageCenterModel, and pushes each result to the view. obtainData loads the current
 * page without refresh or load-more handling and also fetches the unread count. refreshData
 * reloads page 1 and replaces the list, while loadMoreData asks for the next page. Every answer
 * arrives asynchronously in HttpRxObserver callbacks, which update totalPage, pageNum and beanList
 * before calling the view.
 */
package com.dorrotor.app.messages.wealth

import com.dorrotor.app.messages.MessageCenterModel
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.model.MessageModel
import com.dorrotor.base_lib.net.req.message.AssetMessageListReq
import com.dorrotor.base_lib.net.req.message.AssetMessageUpdateReadReq
import com.dorrotor.base_lib.net.res.message.AssetMessageListRes
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ToastUtils

class MessageWealthPresenter(val view: WealthContract.IView) : WealthContract.IPresenter {

    var unReadMessageCount = 0
    private var pageSize = 20
    var pageNum = 1
    /**
     * -1 means no page has been received yet, and loadMoreData treats it as permission to request
     * more.
     */
    var totalPage = -1
    /**
     * This same instance is passed to view.updateView every time, so the view always sees the full
     * accumulated list.
     */
    val beanList = arrayListOf<AssetMessageListRes.DataBean>()

    override fun obtainData() {
        obtainDataFromNet(false, false, pageNum, pageSize)
        getUnReadCount()
    }

    override fun getUnReadCount() {
        // Only the unReadCount field is kept; a failed request leaves the previous value in place.
        MessageModel.newInstance().wealthMessageInfo(LoginUtils.getUserId())
            .map { it.unReadCount }
            .subscribe(object : HttpRxObserver<Int>(view.getViewContext(), this.toString() + "getUnReadCount"){
                override fun success(t: Int) {
                    unReadMessageCount = t
                }
            })
    }

    override fun loadMoreData() {
        // With totalPage 3 and pageNum 2, page 3 is requested and pageNum becomes 3 on success;
        // the next call finds 3 > 3 false and only re-sends the current list.
        if (totalPage == -1 || totalPage > pageNum) {
            obtainDataFromNet(false, true, pageNum + 1, pageSize)
        } else {
            view.finishRefreshLayout(false)
            view.showToast("已经加载完毕")
            view.updateView(true, beanList)
        }
    }

    override fun refreshData() {
        obtainDataFromNet(true, false, 1, pageSize)
    }

    override fun readMessage(
        messageId: Long?,
        setReadAll: Boolean?,
        bindingAdapterPosition: Int
    ) {
        // Only non-null arguments are set, so a single-item read carries just the id and a
        // read-all carries just the flag.
        val req = AssetMessageUpdateReadReq().apply {
            messageId?.run {
                id = this
            }
            setReadAll?.run {
                setSetReadAll(this)
            }
        }

        MessageCenterModel.readAssetMessage(req).subscribe(object :
            HttpRxObserver<Boolean>(view.getViewContext(),
                this@MessageWealthPresenter.toString() + "readAssetMessage") {
            override fun success(t: Boolean) {
                // The view is told only when the server returns true; a false result changes
                // nothing.
                if (t) {
                    view.readMessageSuccess(messageId, setReadAll, bindingAdapterPosition)
                }
            }

            override fun fail(throwable: Throwable) {
                ToastUtils.toast("已读失败${throwable.message}")
            }
        })
    }

    private fun obtainDataFromNet(
        isRefresh: Boolean,
        isLoadMore: Boolean,
        pageNum: Int,
        pageSize: Int
    ) {
        val req = AssetMessageListReq(LoginUtils.getUserId(), pageNum, pageSize)
        MessageCenterModel.assetMessageList(req).subscribe(object :
            HttpRxObserver<AssetMessageListRes>(view.getViewContext(),
                this@MessageWealthPresenter.toString() + "obtainDataFromNet") {
            override fun success(res: AssetMessageListRes) {
                totalPage = res.totalPage
                if (isRefresh) {
                    // Refresh resets pageNum and clears the list before appending, so afterwards
                    // the list holds page 1 only.
                    this@MessageWealthPresenter.pageNum = 1
                    beanList.clear()
                    view.finishRefreshLayout(true)
                }
                if (isLoadMore) {
                    // pageNum advances only on success, so a failed load-more asks for the same
                    // page again next time.
                    this@MessageWealthPresenter.pageNum++
                    view.finishRefreshLayout(false)
                }
                // The initial load sets neither flag, so it only appends and leaves the refresh
                // layout untouched.
                beanList.addAll(res.data)
                view.updateView(true, beanList)
            }

            override fun fail(throwable: Throwable) {
                if (isRefresh) {
                    view.finishRefreshLayout(true)
                }
                if (isLoadMore) {
                    view.finishRefreshLayout(false)
                }
                // On failure the list already gathered is kept and sent unchanged, with isSuccess
                // false.
                view.updateView(false, beanList)
            }
        })

    }

}
