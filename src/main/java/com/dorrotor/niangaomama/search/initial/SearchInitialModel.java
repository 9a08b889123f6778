/*
 * Builds each search request as a fresh parameter map and sends it through the content search
 * service from ServiceFactory. The hot-word and related-word requests pass through
 * RxHelper.handleResult and emit bare lists. The hot-word count instead returns the service's
 * BaseResponse as is, so its caller reads the result itself.
 */
package com.dorrotor.niangaomama.search.initial;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.bean.HotSearchBean;
import com.dorrotor.base_lib.net.bean.RelatedBean;
import com.dorrotor.base_lib.net.helper.RxHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The search start page's requests: the hot words, the words related to a key on a result tab,
 * and counting a tapped hot word.
 */
public class SearchInitialModel {

    public Observable<ArrayList<HotSearchBean>> getHotSearch() {
        // Hot words take no parameters, so an empty map is sent.
        return ServiceFactory.getServiceFactory().getContentSearchService()
                .getHotSearch(new HashMap<>())
                .compose(RxHelper.handleResult());
    }

    public Observable<ArrayList<RelatedBean>> getRelatedSearch(String keyword, String fromTab) {
        Map<String, Object> req = new HashMap<>();
        req.put("keyword", keyword);
        // Both keys are put even when their values are null, since HashMap accepts null values.
        req.put("fromTab", fromTab);
        return ServiceFactory.getServiceFactory().getContentSearchService()
                .getRelatedSearch(req)
                .compose(RxHelper.handleResult());
    }

    public Observable<BaseResponse<Boolean>> countHotWord(String keyword) {
        Map<String, Object> req = new HashMap<>();
        req.put("keyword", keyword);
        return ServiceFactory.getServiceFactory().getContentSearchService()
                .countHotWord(req);
    }
}
