/*
 * Groups the follow-read calls of the education service behind one shared instance created on
 * first use. Each method builds a request from its arguments, sends it through ServiceFactory and
 * composes an RxHelper transformer. All except deleteMyFollowRead use handleResult and emit the
 * typed result; the delete keeps the full BaseResponse through notHandleResult. commonBuy is the
 * only call that adds optional fields: one channel code from its argument and another from
 * EducationMicroPageTracker.
 */
package com.dorrotor.base_lib.model;

import android.text.TextUtils;

import com.dorrotor.base_lib.education_micro_page_track.EducationMicroPageTracker;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.CommonBuyReq;
import com.dorrotor.base_lib.net.req.DeleteMyFollowReadReq;
import com.dorrotor.base_lib.net.req.FollowReadCategoryListReq;
import com.dorrotor.base_lib.net.req.FollowReadCourseDetailReq;
import com.dorrotor.base_lib.net.req.FollowReadPoetryDetailReq;
import com.dorrotor.base_lib.net.req.FollowReadcategoryDetailReq;
import com.dorrotor.base_lib.net.req.MyFollowReadListReq;
import com.dorrotor.base_lib.net.res.CommonBuyRes;
import com.dorrotor.base_lib.net.res.FollowReadCategoryDetailRes;
import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;
import com.dorrotor.base_lib.net.res.FollowReadCourseDetailBean;
import com.dorrotor.base_lib.net.res.FollowReadPoetryDetailRes;
import com.dorrotor.base_lib.net.res.MyFollowReadListBean;

import io.reactivex.Observable;

public class FollowReadModel {

    /**
     * The constructor is private, so newInstance, despite its name, always returns the one holder
     * instance.
     */
    private FollowReadModel() {}

    public static FollowReadModel newInstance() {
        return FollowReadModelHolder.followReadModel;
    }

    public Observable<FollowReadCourseDetailBean> getFollowReadCourseDetail(long courseId, String bizSymbol) {
        FollowReadCourseDetailReq followReadCourseDetailReq = new FollowReadCourseDetailReq(courseId, bizSymbol);
        return ServiceFactory.getServiceFactory()
                .getEducationService()
                .getFollowReadCourseDetail(followReadCourseDetailReq)
                .compose(RxHelper.handleResult());
    }

    /**
     * parentCategoryId is a boxed Long, so it can be null here, unlike the primitive ids of the
     * other calls.
     */
    public Observable<FollowReadCategoryListRes> getFollowReadCategoryList(
            long courseId,
            Long parentCategoryId,
            String bizSymbol,
            int size,
            int currentPage,
            int sortType) {
        FollowReadCategoryListReq categoryListReq =
                new FollowReadCategoryListReq(courseId, parentCategoryId, bizSymbol, size, currentPage, sortType);
        return ServiceFactory.getServiceFactory()
                .getEducationService()
                .getFollowReadcategoryList(categoryListReq)
                .compose(RxHelper.handleResult());
    }

    /**
     * Emits the BaseListResponse wrapper itself rather than a plain list.
     */
    public Observable<BaseListResponse<MyFollowReadListBean>> myFollowReadList(String bizSymbol, long courseId, int pageSize, int currentPage) {
        MyFollowReadListReq followReadListReq = new MyFollowReadListReq(bizSymbol, courseId, pageSize, currentPage);
        return ServiceFactory.getServiceFactory()
                .getEducationService()
                .myFollowReadList(followReadListReq)
                .compose(RxHelper.handleResult());
    }

    public Observable<FollowReadCategoryDetailRes> getFollowReadcategoryDetail(long courseId, long categoryId, String bizSymbol) {
        FollowReadcategoryDetailReq followReadcategoryDetailReq = new FollowReadcategoryDetailReq(courseId, categoryId, bizSymbol);
        return ServiceFactory.getServiceFactory()
                .getEducationService()
                .getFollowReadcategoryDetail(followReadcategoryDetailReq)
                .compose(RxHelper.handleResult());
    }

    /**
     * Same endpoint as getFollowReadPoetryDetail below, but the caller supplies the request
     * object, so the caller decides every field set on it.
     */
    public Observable<FollowReadPoetryDetailRes> getFollowReadPoetryDetail2(FollowReadPoetryDetailReq followReadPoetryDetailReq) {
        return ServiceFactory.getServiceFactory()
                .getEducationService()
                .getFollowReadPoetryDetail(followReadPoetryDetailReq)
                .compose(RxHelper.handleResult());
    }

    public Observable<FollowReadPoetryDetailRes> getFollowReadPoetryDetail(long followReadId, long parentCategoryId, long categoryId, String bizSymbol) {
        FollowReadPoetryDetailReq followReadPoetryDetailReq = new FollowReadPoetryDetailReq(followReadId, parentCategoryId, categoryId, bizSymbol);
        return ServiceFactory.getServiceFactory()
                .getEducationService()
                .getFollowReadPoetryDetail(followReadPoetryDetailReq)
                .compose(RxHelper.handleResult());
    }

    public Observable<BaseResponse<Void>> deleteMyFollowRead(long id, long relaId, String bizSymbol) {
        DeleteMyFollowReadReq req = new DeleteMyFollowReadReq(id, relaId, bizSymbol);
        // notHandleResult leaves the BaseResponse whole, so the caller checks the outcome itself;
        // the body type is Void.
        return ServiceFactory.getServiceFactory()
                .getEducationService()
                .deleteMyFollowRead(req)
                .compose(RxHelper.notHandleResult());
    }

    public Observable<CommonBuyRes> commonBuy(long bizType, long courseId, String channelCode) {
        CommonBuyReq req = new CommonBuyReq(bizType, courseId);
        // Null or empty channel codes are skipped, so the request keeps its default. For example,
        // passing "" sets nothing.
        if (!TextUtils.isEmpty(channelCode)) {
            req.setChannelCode(channelCode);
        }
        // The mall channel code comes from the tracker's newest value and does not depend on the
        // channelCode argument; both can end up on one request.
        String channelCodeMall = EducationMicroPageTracker.INSTANCE.getNewestChannelCode();
        if (!TextUtils.isEmpty(channelCodeMall)) {
            req.setChannelCodeMall(channelCodeMall);
        }
        return ServiceFactory.getServiceFactory()
                .getEducationService()
                .commonBuy(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * Holder idiom: the single instance is created by class initialisation on the first
     * newInstance call.
     */
    private static final class FollowReadModelHolder {
        static final FollowReadModel followReadModel = new FollowReadModel();
    }
}
