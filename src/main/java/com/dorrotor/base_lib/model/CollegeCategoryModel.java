/*
 * Wraps two knowledge-service calls for the category page. Each method builds its request, sends
 * it through the shared service factory and passes the result through RxHelper.handleResult, with
 * no state kept between calls.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.CollegeCategoryCourseListReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.CollegeCategoryCourseListRes;
import com.dorrotor.base_lib.net.res.CollegeCategoryListRes;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * The course categories and each category's courses (课程分类页).
 */
public class CollegeCategoryModel {
    private CollegeCategoryModel() {
    }

    /**
     * Holder idiom: the instance is created on first use of newInstance(), and class
     * initialisation makes that happen once even across threads, so newInstance() always returns
     * the same object despite its name.
     */
    private static final class Holder {
        static final CollegeCategoryModel model = new CollegeCategoryModel();
    }

    public static CollegeCategoryModel newInstance() {
        return Holder.model;
    }

    public Observable<ArrayList<CollegeCategoryListRes>> getCollegeCategoryList() {
        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .getCollegeCategoryList(new VoidReq())
                .compose(RxHelper.handleResult());
    }

    /**
     * The three arguments go into the request unchanged; no range check is made on page or size.
     */
    public Observable<BaseListResponse<CollegeCategoryCourseListRes>> getCollegeCategoryCourseList(int currentPage, int pageSize, long categoryId) {
        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .getCollegeCategoryCourseList(new CollegeCategoryCourseListReq(currentPage, pageSize, categoryId))
                .compose(RxHelper.handleResult());
    }
}
