/*
 * Connects the message center view to its two data sources. The customer row gets the passed-in
 * last message unchanged. The asset row is filled from an Rx request keyed by the logged-in user
 * id. Both results return through the view interface, and a failed asset request is reported as
 * updateWealthItem(false, null).
 */
package com.dorrotor.app.messages.index

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.model.MessageModel
import com.dorrotor.base_lib.net.res.message.AssetMessageInfoRes
import com.dorrotor.base_lib.service.LastMessageBean
import com.dorrotor.base_lib.utils.LoginUtils

class MessageCenterPresenter(val view: MessageCenterContract.IView) : MessageCenterContract.IPresenter {

    /**
     * Holds the latest successful reply; a failed request leaves the previous value in place.
     */
    var assetMessageInfoRes: AssetMessageInfoRes? = null

    override fun obtainCustomerInfo(message: LastMessageBean?) {
        view.updateCustomerItem(message)
    }

    override fun obtainWealthInfo() {
        MessageModel.newInstance()
                .wealthMessageInfo(LoginUtils.getUserId())
                .subscribe(object : HttpRxObserver<AssetMessageInfoRes>(view.getViewContext(), "$this wealthMessageInfo") {
                    override fun success(t: AssetMessageInfoRes) {
                        assetMessageInfoRes = t
                        view.updateWealthItem(true, t)
                    }

                    override fun fail(throwable: Throwable) {
                        view.updateWealthItem(false, null)
                    }
                })
    }
}
