/*
 * Sends the given search parameters to the content search service's course list request and passes
 * the reply through RxHelper.handleResult. It emits one page of course items in a
 * BaseSearchListResponse. Each call fetches the service anew from ServiceFactory.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments;

import com.dorrotor.base_lib.bean.CourseItemBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseSearchListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.SearchListKnowReqParams;

import io.reactivex.Observable;

/**
 * The search result tabs' requests, one page each.
 */
public class BaseModel {

    public Observable<BaseSearchListResponse<CourseItemBean>> getCourseListBean(SearchListKnowReqParams params) {
        return ServiceFactory.getServiceFactory().getContentSearchService()
                .getCourseList(params)
                .compose(RxHelper.handleResult());
    }
}
