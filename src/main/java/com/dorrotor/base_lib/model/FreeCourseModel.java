package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeListResponse;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookListRes;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookNodeListBean;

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

    /** Page pageNum (from 1) of pageSize audio nodes of the free course searchType. */
    public static Observable<ChildcareNodeListResponse> getChildcareNodeList(int pageNum, int pageSize, int searchType) {
        Map<String, Object> req = new HashMap<>();
        req.put("pageNumber", pageNum);
        req.put("pageSize", pageSize);
        req.put("searchType", searchType);
        return ServiceFactory.getServiceFactory().getFreeCourseService()
                .getChildcareNodeList(req)
                .compose(RxHelper.handleResult());
    }

    /** Subscribes to the free course courseSymbol (subscribe true) or cancels it. */
    public static Observable<Boolean> subscribe(boolean subscribe, String courseSymbol) {
        Map<String, Object> req = new HashMap<>();
        req.put("subscribe", subscribe);
        req.put("courseSymbol", courseSymbol);
        return ServiceFactory.getServiceFactory().getFreeCourseService()
                .subscribe(req)
                .compose(RxHelper.handleResult());
    }

    /** The weekly book course: head and books. */
    public static Observable<WeekBookListRes> getWeekBookList() {
        return ServiceFactory.getServiceFactory().getFreeCourseService()
                .getWeekBookList(new HashMap<>())
                .compose(RxHelper.handleResult());
    }

    /** The audio nodes of the book categoryId of the weekly book course courseId. */
    public static Observable<WeekBookNodeListBean> getWeekBookNodeList(long courseId, long categoryId) {
        Map<String, Object> req = new HashMap<>();
        req.put("courseId", courseId);
        req.put("categoryId", categoryId);
        return ServiceFactory.getServiceFactory().getFreeCourseService()
                .getWeekBookNodeList(req)
                .compose(RxHelper.handleResult());
    }

    /** Page pageNum (from 1) of pageSize Nico radio nodes, searchType 1 latest or 2 past hot. */
    public static Observable<ChildcareNodeListResponse> getNicoRadioNodeList(int pageNum, int pageSize, int searchType) {
        Map<String, Object> req = new HashMap<>();
        req.put("pageNumber", pageNum);
        req.put("pageSize", pageSize);
        req.put("searchType", searchType);
        return ServiceFactory.getServiceFactory().getFreeCourseService()
                .getNicoRadioNodeList(req)
                .compose(RxHelper.handleResult());
    }

    /** The content relaId of the free course courseId. */
    public static Observable<mall.dorrotor.com.freecourse.detail.FreeKnowledgeDetailBean> getFreeKnowledgeDetail(long courseId, long relaId) {
        Map<String, Object> req = new HashMap<>();
        req.put("courseId", courseId);
        req.put("relaId", relaId);
        return ServiceFactory.getServiceFactory().getFreeCourseService()
                .getFreeKnowledgeDetail(req)
                .compose(RxHelper.handleResult());
    }

    /** Counts a share of a free course's content (a 60-second video). */
    public static Observable<Boolean> statisticsShare(com.dorrotor.base_lib.net.req.free_course.ShareReq req) {
        return ServiceFactory.getServiceFactory().getFreeCourseService()
                .statisticsShare(req)
                .compose(RxHelper.handleResult());
    }

    /** The weekly book course's books for the home, answered on the main thread. */
    public static Observable<com.dorrotor.base_lib.net.res.week_book.WeekBookRes> getWeekBookHomeLore() {
        return ServiceFactory.getServiceFactory().getFreeCourseService()
                .getWeekBookHomeLore(new HashMap<>())
                .compose(RxHelper.handleResult())
                .compose(RxHelper.io2MainThread());
    }
}
