/*
 * Contract of the asset message list. readMessage and readMessageSuccess carry the same message
 * id, read-all flag and adapter position, so the view can update the row the tap came from; the id
 * and flag may be null.
 */
package com.dorrotor.app.messages.wealth

import com.dorrotor.base_lib.base.BaseView
import com.dorrotor.base_lib.net.res.message.AssetMessageListRes

interface WealthContract {

    interface IView : BaseView {
        fun updateView(isSuccess: Boolean, beanList: ArrayList<AssetMessageListRes.DataBean>)

        fun readMessageSuccess(messageId: Long?, setReadAll: Boolean?, bindingAdapterPosition: Int)

        fun finishRefreshLayout(isRefresh: Boolean)

        fun showToast(message: String)
    }

    interface IPresenter {
        fun obtainData()

        fun getUnReadCount()

        fun loadMoreData()

        fun refreshData()

        fun readMessage(messageId: Long?, setReadAll: Boolean?, bindingAdapterPosition: Int)
    }
}
