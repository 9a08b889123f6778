/*
 * Wraps the knowledge-service calls for video play authorization, the question-and-answer list and
 * detail, the 60-second course content lists and detail, likes, and the play list as RxJava
 * Observables. Each method fills a request object or map, takes the knowledge service from
 * ServiceFactory.getServiceFactory(), and passes the call through RxHelper.handleResult() before
 * returning it. Instance methods are reached through the one shared instance from newInstance(),
 * while getPlayList and getNico60NgmmLoreList are static. No fields are kept between calls; the
 * only outside state read is the logged-in user ID in getPlayList.
 */
package com.dorrotor.base_lib.model;

import android.text.TextUtils;

import com.dorrotor.base_lib.bean.PlayAuthBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.net.req.GetPlayListReq;
import com.dorrotor.base_lib.net.req.GetSourcePlayAuthReq;
import com.dorrotor.base_lib.net.req.QueryAskDetailReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.req.common.CommonGetPlayAuthReq;
import com.dorrotor.base_lib.net.req.nico60.GetNgmmLoreListReq;
import com.dorrotor.base_lib.net.req.nico60.NgmmLoreListReq;
import com.dorrotor.base_lib.net.req.nico60.PraiseAskDetailReq;
import com.dorrotor.base_lib.net.req.nico60.PraiseReq;
import com.dorrotor.base_lib.net.res.PlayListBean;
import com.dorrotor.base_lib.net.res.QueryAskDetailBean;
import com.dorrotor.base_lib.net.res.QueryNgmmLoreRes;
import com.dorrotor.base_lib.net.res.common.CommonGetPlayAuthRes;
import com.dorrotor.base_lib.net.res.nico60.GetNgmmLoreListRes;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//知识库内容的model
public class KnowledgeContentModel {
    /**
     * Private so that the holder below creates the only instance.
     */
    private KnowledgeContentModel() {
    }

    /**
     * The JVM initializes this holder on first access, so the model is built lazily on the first
     * newInstance() call and only once, under the class-initialization lock.
     */
    private static final class KnowledgeContentModelHolder {
        static final KnowledgeContentModel mModel = new KnowledgeContentModel();
    }

    /**
     * Despite the name, returns the same shared instance on every call rather than a new one.
     */
    public static KnowledgeContentModel newInstance() {
        return KnowledgeContentModelHolder.mModel;
    }

    //内容ID 换取视频资源时使用
    @Deprecated
    public Observable<PlayAuthBean> getPlayAuth(String contentId) {
        // Only the content ID is passed, through the request's constructor; relation ID, business
        // type and course symbol are not set here.
        GetSourcePlayAuthReq req = new GetSourcePlayAuthReq(contentId);
        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .getSourcePlayAuth(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * Each argument is copied into the request only when present: a null relaId or bizType, or a
     * null or empty contentId or courseSymbol, leaves that field as the new request object holds
     * it. For example, getPlayAuth("abc", null, 3, "") sets only the content ID and the business
     * type.
     */
    public Observable<PlayAuthBean> getPlayAuth(String contentId, Long relaId, Integer bizType, String courseSymbol) {
        GetSourcePlayAuthReq req = new GetSourcePlayAuthReq();
        if (!TextUtils.isEmpty(contentId)) {
            req.setContentId(contentId);
        }
        if (relaId != null) {
            req.setRelaId(relaId);
        }
        if (bizType != null) {
            req.setBizType(bizType);
        }
        if (!TextUtils.isEmpty(courseSymbol)) {
            req.setCourseSymbol(courseSymbol);
        }

        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .getSourcePlayAuth(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 60s 课程视频
     */
    public Observable<CommonGetPlayAuthRes> getNico60PlayAuth(String contentId, Long relaId) {
        // Uses the same endpoint and fixed business type as getAskDetailPlayAuth; the two differ
        // only in the course symbol sent, which is "sixty" here.
        CommonGetPlayAuthReq req = new CommonGetPlayAuthReq();
        req.setRelaId(relaId);
        req.setContentId(contentId);
        req.setBizType(5);
        req.setCourseSymbol("sixty");

        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .getEducationSourcePlayAuth(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 问答详情
     */
    public Observable<CommonGetPlayAuthRes> getAskDetailPlayAuth(String contentId, Long relaId) {
        // Sends "early_question" as the course symbol where getNico60PlayAuth sends "sixty"; the
        // rest of the request is built the same way.
        CommonGetPlayAuthReq req = new CommonGetPlayAuthReq();
        req.setRelaId(relaId);
        req.setContentId(contentId);
        req.setBizType(5);
        req.setCourseSymbol("early_question");

        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .getEducationSourcePlayAuth(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 幼时问答列表
     *
     * @return AskListBean
     */
    public Observable<List<AskListBean>> getAskHomeList() {
        // Takes no parameters, so an empty VoidReq is sent as the body.
        return ServiceFactory.getServiceFactory().getKnowledgeService().queryAskHomeList(new VoidReq())
                .compose(RxHelper.handleResult());
    }

    /**
     * 幼时问答详情
     *
     * @param loreId       问答的Id
     * @param courseSymbol 问答的课程标志
     * @return QueryAskDetailBean
     */
    public Observable<QueryAskDetailBean> getAskDetail(long loreId, String courseSymbol) {
        QueryAskDetailReq req = new QueryAskDetailReq();
        // The course symbol is skipped when null or empty, whereas loreId is always set.
        if (!TextUtils.isEmpty(courseSymbol)) {
            req.setCourseSymbol(courseSymbol);
        }
        req.setLoreId(loreId);

        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .queryAskDetail(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * Nico60课程内容列表
     *
     * @param currentPage  当前是第几页
     * @param pageSize     每页个数
     * @param courseSymbol 问答的课程标志
     * @return GetNgmmLoreListRes
     */
    public Observable<BaseListResponse<GetNgmmLoreListRes>> getNicoLoreList(long currentPage, long pageSize, String courseSymbol) {
        GetNgmmLoreListReq req = new GetNgmmLoreListReq();
        req.setCurrentPage(currentPage);
        req.setPageSize(pageSize);
        req.setCourseSymbol(courseSymbol);

        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .getNgmmLoreList(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 60s 视频详情
     */
    public Observable<QueryNgmmLoreRes> queryNgmmLore(long relaId, long sourceId) {
        // Sends a map instead of a request class; the long arguments are boxed to Long under the
        // keys "relaId" and "sourceId".
        Map<String, Object> req = new HashMap<>();
        req.put("relaId", relaId);
        req.put("sourceId", sourceId);
        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .queryNgmmLore(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 60s课程点赞
     *
     * @param serverId 内容ID
     * @param like     点赞:true -> 取消点赞：false
     */
    public Observable<Boolean> praise60s(long serverId, boolean like) {
        PraiseReq req = new PraiseReq();
        req.setLike(like);
        req.setServerId(serverId);
        // The course symbol matches the "sixty" used by getNico60PlayAuth, and the server type is
        // fixed at 1; like=true sends a like and false removes it.
        req.setCourseSymbol("sixty");
        req.setServerType(1L);

        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .praise(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 问答详情页点赞接口
     *
     * @param loreId   内容ID
     * @param hasPraise 0: 取消点赞  1：点赞
     */
    public Observable<Object> praiseAskDetail(long loreId, int hasPraise) {
        // hasPraise is passed through without checking that it is 0 or 1.
        PraiseAskDetailReq req = new PraiseAskDetailReq();
        req.setLoreId(loreId);
        req.setHasPraise(hasPraise);

        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .praiseAskDetail(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取 60s 的音视频资源播放列表
     */
    public static Observable<PlayListBean> getPlayList(long goodsId) {
        // The user ID is read from LoginUtils when getPlayList is called, not when the Observable
        // is subscribed, so a later login change does not affect an Observable that was already
        // returned.
        long userId = LoginUtils.getUserId();
        GetPlayListReq req = new GetPlayListReq();
        req.setUserId(userId);
        req.setGoodsId(goodsId);
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .getPlayList(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取 60s 的课程内容列表
     */
    public static Observable<NgmmLoreListRes> getNico60NgmmLoreList(NgmmLoreListReq ngmmLoreListReq) {
        // A null request never reaches the service; the error goes to the subscriber through
        // onError instead of being thrown from this method.
        if (ngmmLoreListReq == null) {
            return Observable.error(new Throwable("请求参数为空"));
        }
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .queryNgmmLoreList(ngmmLoreListReq)
                .compose(RxHelper.handleResult());
    }
}
