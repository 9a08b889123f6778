/*
 * Static wrappers over three services: post, goods and topic. The three search calls send the same
 * map built by page, with keyword, pageNumber and pageSize. Every call composes
 * RxHelper.handleResult onto the service's Observable. modifyContentTag passes its params through
 * unchanged.
 */
package com.dorrotor.app.post.picktag;

import com.dorrotor.base_lib.bean.MallItemBean;
import com.dorrotor.base_lib.bean.TopicBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.AddTagInfoBean;
import com.dorrotor.base_lib.net.req.ContentTagModifyParams;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The pick pages' requests: tags, bought goods and topics found by a keyword, page by page, and
 * creating a tag.
 */
public class PickTagModel {

    public static Observable<Integer> modifyContentTag(ContentTagModifyParams params) {
        return ServiceFactory.getServiceFactory().getPostService().modifyContentTag(params)
                .compose(RxHelper.handleResult());
    }

    public static Observable<BaseListResponse<AddTagInfoBean>> searchTag(String keyword, int pageNumber, int pageSize) {
        // Tags are searched through the post service.
        return ServiceFactory.getServiceFactory().getPostService().searchTag(page(keyword, pageNumber, pageSize))
                .compose(RxHelper.handleResult());
    }

    public static Observable<BaseListResponse<MallItemBean>> searchBoughtGoods(String keyword, int pageNumber, int pageSize) {
        // Bought goods go through the goods service, not the post service, with the same paging
        // keys.
        return ServiceFactory.getServiceFactory().getGoodsService().searchBoughtGoods(page(keyword, pageNumber, pageSize))
                .compose(RxHelper.handleResult());
    }

    public static Observable<BaseListResponse<TopicBean>> searchTopic(String keyword, int pageNumber, int pageSize) {
        // Topics go through the topic service with the same paging keys.
        return ServiceFactory.getServiceFactory().getTopicService().searchTopic(page(keyword, pageNumber, pageSize))
                .compose(RxHelper.handleResult());
    }

    /**
     * A new HashMap is built on each call, so no two requests share a map. A null keyword is
     * stored as a null value rather than left out.
     */
    private static Map<String, Object> page(String keyword, int pageNumber, int pageSize) {
        Map<String, Object> req = new HashMap<>();
        req.put("keyword", keyword);
        req.put("pageNumber", pageNumber);
        req.put("pageSize", pageSize);
        return req;
    }
}
