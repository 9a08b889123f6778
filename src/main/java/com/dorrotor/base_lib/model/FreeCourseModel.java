package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Requests of the free and paid course players shared by the screens.
 */
public class FreeCourseModel {

    /**
     * Reports how far a content of a course was played, as a fraction (0.25 for a quarter).
     */
    public static Observable<String> updatePlayPercent(long relationId, long sourceId, long courseId,
                                                       int bizType, float percent) {
        Map<String, Object> req = new HashMap<>();
        req.put("relationId", relationId);
        req.put("sourceId", sourceId);
        req.put("courseId", courseId);
        req.put("bizType", bizType);
        req.put("playPercent", percent);
        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .updatePlayPercent(req)
                .compose(RxHelper.handleResult());
    }
}
