/*
 * Pairs a view that redraws the customer service and asset message items with a presenter that
 * fetches them; the last customer message may be null.
 */
package com.dorrotor.app.messages.index

import com.dorrotor.base_lib.base.BaseContextView
import com.dorrotor.base_lib.net.res.message.AssetMessageInfoRes
import com.dorrotor.base_lib.service.LastMessageBean

interface MessageCenterContract {

    interface IView : BaseContextView {
        fun updateCustomerItem(messageBean: LastMessageBean?)

        fun updateWealthItem(success: Boolean, assetInfo: AssetMessageInfoRes?)
    }

    interface IPresenter {
        fun obtainCustomerInfo(message: LastMessageBean?)

        fun obtainWealthInfo()
    }
}
