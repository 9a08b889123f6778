/*
 * Loads the goods for a category recommendation component. It builds a request from the adapter's
 * bean, adds the personal-recommendation switch as 1 or 0, and then subscribes through the shared
 * result handler. On success it hands the response to the adapter and redraws all items. A failure
 * only prints the stack trace, so the adapter keeps whatever goods it had before, or none.
 */
package com.ralvavan.niangaomama.micropage.component.categoryalgo

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.goodscategoryalgo.CategoryAlgoGoodsBean
import com.dorrotor.base_lib.net.goodscategoryalgo.CategoryAlgoGoodsReq
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor

class MicroCategoryAlgoExecutor(microCategoryAlgoAdapter: MicroCategoryAlgoAdapter) : IMicroAsyncDataExecutor<MicroCategoryAlgoAdapter>(microCategoryAlgoAdapter) {

    override fun exec() {
        if (adapter == null) return

        // categoryList, listLength and the left and right labels come straight from
        // MicroCategoryAlgoBean, unchanged.
        ServiceFactory.getServiceFactory().goodsService.categoryAlgoGoods(CategoryAlgoGoodsReq(
                adapter.data.categoryList,
                adapter.data.listLength,
                adapter.data.leftLabel,
                adapter.data.rightLabel,
                if (SharePreferenceUtils.getPersonRecommendSwitchStatus()) 1 else 0
        )).compose(RxHelper.handleResult<CategoryAlgoGoodsBean>())
                .subscribe(object : HttpRxObserver<CategoryAlgoGoodsBean>(adapter.context, "${this}exec") {

                    override fun success(bean: CategoryAlgoGoodsBean) {
                        // The adapter is checked again here because the callback runs later than
                        // exec.
                        if (adapter != null) {
                            adapter.setCategoryAlgoGoodsBean(bean)
                            // A full refresh is used because the item count can change from zero
                            // to the full list.
                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun fail(throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                })
    }
}
