/*
 * Loads the tab list for a key and pushes the result to the view. The primary config request is
 * tried first. If it fails or yields no tabs, the default-config request is used instead. The
 * result is mapped to ColumnTabBean, switched to the main thread, and passed to updateData after
 * showContent. An empty final list, or an error on the default path, calls showError.
 */
package com.ralvavan.niangaomama.columntab

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.columntab.QueryTabConfigReq
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.CollectionUtils

import io.reactivex.Observable

class ColumnTabPresenter(
    val view: ColumnTabContract.IView
) : ColumnTabContract.IPresenter {
    override fun loadData(columnTabKey: String?) {
        val ob = ServiceFactory.getServiceFactory().cardService.pageTabQueryTabConfig(
            QueryTabConfigReq(columnTabKey)
        ).compose(RxHelper.handleResultOnSourceThread())
            .map {
                return@map (it.tabList ?: emptyList())
            }.onErrorReturnItem(emptyList())
        val defaultOb = ServiceFactory.getServiceFactory().cardService.pageTabQueryTabConfigDefault(
            QueryTabConfigReq(columnTabKey)
        ).compose(RxHelper.handleResultOnSourceThread())
            .map { it.tabList }
        ob.flatMap { newTabList ->
                if(newTabList.isEmpty()) {
                    // The default request is only subscribed when the primary list is empty. Its
                    // errors go to the error callback.
                    return@flatMap defaultOb
                } else {
                    return@flatMap Observable.just(newTabList)
                }
            }.map { newTabList ->
                newTabList.map { ColumnTabBean(it.tabName, it.tabUrl, it.tabColor) }
            }.compose(RxHelper.io2MainThread<List<ColumnTabBean>>())
            .subscribe({ newTabList ->
                if(CollectionUtils.isEmpty(newTabList)) {
                    // This is reached when the default request also produced no tabs.
                    view.showError()
                } else {
                    view.showContent()
                    view.updateData(newTabList)
                }
            }, {
                it.printStackTrace()
                view.showError()
            })
    }
}
