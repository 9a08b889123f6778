/*
 * Declares the view and presenter of the community comment tab: the notification tab's set plus
 * replying to a comment and hiding the reply view.
 */
package com.dorrotor.app.messages.community.comment

import com.dorrotor.base_lib.base.BaseView
import com.dorrotor.base_lib.net.myBean.MessagesBean

interface CommentFragmentContract {

    interface IView : BaseView {
        fun showToast(message: String)

        fun finishRefreshLayout(isRefresh: Boolean)

        fun updateView(isSuccess: Boolean, beanList: ArrayList<MessagesBean>)

        fun hideReplyView()
    }

    interface IPresenter {
        fun obtainData()

        fun loadMoreData()

        fun refreshData()

        fun replyComment(comment: String, bean: MessagesBean)
    }
}
