package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.parent_channel.CategoryIndexRes;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * The parenting channel's wiki categories.
 */
public class ParentRearingModel {

    public static ParentRearingModel newInstance() {
        return new ParentRearingModel();
    }

    /**
     * The age categories under parentId (null: the top ones), with the one fitting phase (null: none).
     */
    public Observable<CategoryIndexRes> getCategoryIndexData(Long parentId, Integer phase) {
        Map<String, Object> req = new HashMap<>();
        if (parentId != null) {
            req.put("parentId", parentId);
        }
        if (phase != null) {
            req.put("phase", phase);
        }
        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .getCategoryIndexData(req)
                .compose(RxHelper.handleResult());
    }
}
