/*
 * Fetches the tag category list for the category page and reports the outcome to its view.
 * obtainData sends one request with argument 101 and passes the result through
 * RxHelper.handleResult. It then calls updateViewData with true and the response on success, or
 * with false and null on failure.
 */
package com.ralvavan.fushi.kind

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.solidfood.GetTagCategoryListReq
import com.dorrotor.base_lib.net.res.solidfood.GetTagCategoryListRes

class FoodKindPresenter : FoodKindContract.IPresenter {

    var view: FoodKindContract.IView

    constructor(view: FoodKindContract.IView) {
        this.view = view
    }

    override fun obtainData() {
        ServiceFactory.getServiceFactory().knowledgeService
            .getTagCategoryList(GetTagCategoryListReq(101))
            .compose(RxHelper.handleResult<GetTagCategoryListRes>())
            .subscribe(object: HttpRxObserver<GetTagCategoryListRes>(view.getViewContext(), "$this" + "obtainData") {
                override fun success(t: GetTagCategoryListRes) {
                    view.updateViewData(true, t)
                }

                override fun fail(throwable: Throwable) {
                    view.updateViewData(false, null)
                }
            })
    }

}
