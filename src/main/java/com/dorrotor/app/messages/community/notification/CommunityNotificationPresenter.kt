/*
 * Keeps the paged notification list and fetches pages through MessageCenterModel, merging each
 * reply into one growing list that is handed whole to the view. obtainData serves the first load
 * and retry, refreshData restarts at page 1, and loadMoreData asks for the page after pageNum
 * until totalCount rows are held. Every reply ends with view.updateView and, for a refresh or
 * load-more request, with finishRefreshLayout.
 */
package com.dorrotor.app.messages.community.notification

import com.dorrotor.app.messages.MessageCenterModel
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.myBean.MessageListBean
import com.dorrotor.base_lib.net.myBean.MessagesBean
import com.dorrotor.base_lib.net.req.MessageReqParams

import io.reactivex.disposables.Disposable

class CommunityNotificationPresenter(var view: NotificationFragmentContract.IView) :
    NotificationFragmentContract.IPresenter {

    /**
     * pageNum is the last page loaded and moves only after a success, so a failed load-more asks
     * for the same page again.
     */
    private var pageNum = 1
    private var pageSize = 20

    /**
     * -1 means no reply has arrived yet, which turns off the end-of-list check in loadMoreData.
     */
    private var totalCount = -1

    private var messageBeanList = ArrayList<MessagesBean>()


    override fun obtainData() {
        // With items already loaded (a retry after a failed load), the next page is asked for and
        // appended; otherwise the current page.
        val isLoadMore = messageBeanList.isNotEmpty()
        obtainDataFromNet(false, isLoadMore, if (isLoadMore) pageNum + 1 else pageNum, pageSize)
    }

    override fun loadMoreData() {
        // Example with pageSize 20 and totalCount 45: pages 1, 2 and 3 bring 20, 40 and 45 rows.
        // The next call sees 45 <= 45, stops the footer and shows a toast without sending a
        // request.
        if(totalCount!=-1&&totalCount<= messageBeanList.size){
            view.finishRefreshLayout(false)

            view.showToast("已经加载完毕")

            view.updateView(true,messageBeanList)
            return
        }

        obtainDataFromNet(false,true, pageNum+1, pageSize)

    }

    override fun refreshData() {
        obtainDataFromNet(true,false, 1, pageSize)
    }

    private fun obtainDataFromNet(isRefresh: Boolean, isLoadMore: Boolean, pageNum: Int, pageSize: Int){

        val params = MessageReqParams(pageNum, pageSize)

        MessageCenterModel.notifyMessages(params).subscribe(object : HttpRxObserver<MessageListBean>(view.getViewContext(), "$this"+"obtainDataFromNet") {
            override fun start(d: Disposable) {

            }

            override fun success(messageListBean: MessageListBean) {

                totalCount = messageListBean.totalNumber.toInt()

                if(isRefresh){
                    // Refresh resets the page and drops old rows only on success, so a failed
                    // refresh leaves the list as it was.
                    this@CommunityNotificationPresenter.pageNum = 1
                    messageBeanList.clear()

                    view.finishRefreshLayout(true)
                }

                if(isLoadMore){
                    this@CommunityNotificationPresenter.pageNum++
                    view.finishRefreshLayout(false)
                }

                messageBeanList.addAll(messageListBean.data)

                view.updateView(true, messageBeanList)
            }

            override fun fail(throwable: Throwable) {
                if(isRefresh){
                    view.finishRefreshLayout(true)
                }
                if(isLoadMore){
                    view.finishRefreshLayout(false)
                }

                view.updateView(false,messageBeanList)
            }

        })
    }

}
