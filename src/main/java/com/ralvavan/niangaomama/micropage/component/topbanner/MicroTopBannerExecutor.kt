/*
 * Fetches the top banner's header configuration, but only while the adapter has no data yet. It
 * requests the banner keyed APP_INDEX_HEADER_CONFIG and parses its value into HeaderConfigBean.
 * The inner settings are passed to adapter.update only when the current time falls within their
 * start–end window. Every other outcome, including a failed request, calls update(null).
 */
package com.ralvavan.niangaomama.micropage.component.topbanner

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.model.CouponModel
import com.dorrotor.base_lib.net.res.banner.BannerBean
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor

class MicroTopBannerExecutor(private val microTopBannerAdapter: MicroTopBannerAdapter) :
    IMicroAsyncDataExecutor<MicroTopBannerAdapter>(microTopBannerAdapter) {
    override fun exec() {
        // Skips the request when the adapter already holds data, so repeated exec calls do not
        // refetch.
        if (microTopBannerAdapter.isEmptyData()) {
            CouponModel.newInstance()
                .getBanner("APP_INDEX_HEADER_CONFIG")
                .subscribe(object : HttpRxObserver<BannerBean>(adapter.context, this.toString() + "exec") {
                    override fun success(bean: BannerBean) {
                        // A status of 0 counts as no configuration and clears the banner.
                        if (bean.status == 0) {
                            adapter?.update(null)
                            return
                        }
                        val fromJson: HeaderConfigBean? =
                            JSONUtils.parseObject(bean.value, HeaderConfigBean::class.java)
                        if (fromJson != null) {
                            val data = fromJson.data
                            val nowTimeMills = System.currentTimeMillis()
                            // only show the header config within its configured time window
                            if (nowTimeMills >= TimeFormatterUtils.getMillSecondByTimeStr(data.startTime) &&
                                nowTimeMills < TimeFormatterUtils.getMillSecondByTimeStr(data.endTime)
                            ) {
                                adapter?.update(data)
                            } else {
                                adapter?.update(null)
                            }
                        } else {
                            adapter?.update(null)
                        }
                    }

                    override fun fail(throwable: Throwable) {
                        adapter?.update(null)
                        throwable.printStackTrace()
                    }

                })
        }
    }
}
