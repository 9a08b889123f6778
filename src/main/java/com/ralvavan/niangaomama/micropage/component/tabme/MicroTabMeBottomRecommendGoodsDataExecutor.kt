/*
 * Fetches the bottom recommendation goods for the adapter it was built with and hands the
 * converted list back to it. exec builds a request with a fixed scenario and size plus the openRec
 * flag. It unwraps and converts the response on the source thread, then switches to the main
 * thread, where success stores the list and reports the insertion. Failures are only printed.
 */
package com.ralvavan.niangaomama.micropage.component.tabme

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.micropage.MicroGoodsBean
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.goods.AlgoGoodsRecommendReq
import com.dorrotor.base_lib.net.helper.RxHelper
import com.ralvavan.niangaomama.micropage.MicroBeanConvertUtil
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor

class MicroTabMeBottomRecommendGoodsDataExecutor(
    adapter: MicroTabMeBottomRecommendGoodsAdapter?,
    private val openRec: Boolean
) :
    IMicroAsyncDataExecutor<MicroTabMeBottomRecommendGoodsAdapter>(adapter) {

    override fun exec() {
        // Without an adapter no request is made.
        val adapter = this.adapter ?: return
        val goodsService = ServiceFactory.getServiceFactory().goodsService
        val req = AlgoGoodsRecommendReq()
        req.scenarioId = 22
        // Fixed scenario 22 and a requested size of 20.
        req.size = 20
        // openRec is sent as 1 for true and 0 for false.
        req.openRecFlag = if (openRec) 1 else 0
        goodsService.algoGoodsTabMeBottomRecommend(req)
            .compose(RxHelper.handleResultOnSourceThread())
            .map { source -> MicroBeanConvertUtil.convertGoodsRecommend2MicroGoods(source) }
            .compose(RxHelper.io2MainThread())
            .subscribe(object : HttpRxObserver<List<MicroGoodsBean>>(adapter.context, toString() + "exec") {

                override fun success(t: List<MicroGoodsBean>) {
                    // Reads the executor's adapter again instead of the captured local, so if that
                    // reference is null by the time the result arrives, nothing is updated.
                    this@MicroTabMeBottomRecommendGoodsDataExecutor.adapter?.let {
                        it.goodsList = t
                        // Reports t.size items inserted from position 0; for example, 20 goods
                        // make the grid bind positions 0 to 19 from goodsList.
                        it.notifyItemRangeInserted(0, t.size)
                    }
                }

                override fun fail(throwable: Throwable) {
                    // Errors are only printed, so goodsList stays as it was and the grid shows no
                    // goods if nothing loaded before.
                    throwable.printStackTrace()
                }
            })
    }
}
