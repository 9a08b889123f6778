/*
 * Declares the view and presenter of the notifications tab: the presenter loads, pages and
 * refreshes messages; the view shows them, toasts and ends the refresh.
 */
package com.dorrotor.app.messages.community.notification

import com.dorrotor.base_lib.base.BaseView
import com.dorrotor.base_lib.net.myBean.MessagesBean

interface NotificationFragmentContract {

    interface IView : BaseView {
        fun showToast(message: String)

        fun finishRefreshLayout(isRefresh: Boolean)

        fun updateView(isSuccess: Boolean, beanList: ArrayList<MessagesBean>)
    }

    interface IPresenter {
        fun obtainData()

        fun loadMoreData()

        fun refreshData()
    }
}
