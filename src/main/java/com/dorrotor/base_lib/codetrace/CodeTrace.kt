/*
 * Keeps process-wide, in-memory lookups from a business symbol to a channel code, a second channel
 * code and a fetched series channel code config. Callers fill the two code maps only through the
 * record methods and read them back with the getters; a null symbol is neither stored nor looked
 * up. The config map is filled only by network results for the two fixed symbols.
 * initSeriesChannelCodes requests them, and obtainConfigData also triggers it on demand.
 */
package com.dorrotor.base_lib.codetrace

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.SeriesChannelCodeConfig
import com.dorrotor.base_lib.net.seriescourse.SeriesChannelCodeReq
import com.dorrotor.base_lib.utils.CollectionUtils
import io.reactivex.disposables.Disposable

object CodeTrace {

    /**
     * Null symbols never become keys, but a stored code may be null, so a getter returning null
     * does not tell an absent symbol from one recorded as null.
     */
    private var channelCodes = HashMap<String?, String?>()
    private var scChannelCodes = HashMap<String?, String?>()
    var scConfigs = HashMap<String?, SeriesChannelCodeConfig?>()

    fun recordChannelCode(bizSymbol: String?, channelCode: String?) {
        if (bizSymbol != null) {
            channelCodes[bizSymbol] = channelCode
        }
    }

    fun recodeScChannelCode(bizSymbol: String?, scChannelCode: String?) {
        if (bizSymbol != null) {
            scChannelCodes[bizSymbol] = scChannelCode
        }
    }

    fun getChannelCode(bizSymbol: String?): String? {
        return if (bizSymbol != null) {
            channelCodes[bizSymbol]
        } else null
    }

    fun getScChannelCode(bizSymbol: String?): String? {
        return if (bizSymbol != null) {
            scChannelCodes[bizSymbol]
        } else null
    }

    fun obtainConfigData(bizSymbol: String?): SeriesChannelCodeConfig? {
        if (bizSymbol != null) {
            // The fetch runs asynchronously, so the call that triggers it still returns null.
            // While either symbol is still missing, both are requested again.
            if (!scConfigs.containsKey("assembling_blocks") || !scConfigs.containsKey("art_boxes")) {
                initSeriesChannelCodes()
            }
            return scConfigs[bizSymbol]
        }
        return null
    }

    fun initSeriesChannelCodes() {
        initSeriesChannelCodesInner("assembling_blocks")
        initSeriesChannelCodesInner("art_boxes")
    }

    /**
     * A failed request only prints the stack trace and stores no entry, so the next
     * obtainConfigData call requests the symbol again.
     */
    private fun initSeriesChannelCodesInner(bizSymbol: String) {
        ServiceFactory.getServiceFactory().educationService.seriesChannelCode(SeriesChannelCodeReq(bizSymbol))
                .compose(RxHelper.handleResult())
                .subscribe(object : HttpRxObserver<SeriesChannelCodeConfig>(toString() + bizSymbol) {
                    override fun start(d: Disposable) {}
                    override fun success(t: SeriesChannelCodeConfig) {
                        // Overwrites any earlier config for this symbol; the two requests may
                        // finish in either order.
                        scConfigs[bizSymbol] = t
                    }

                    override fun fail(throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                })
    }


}
