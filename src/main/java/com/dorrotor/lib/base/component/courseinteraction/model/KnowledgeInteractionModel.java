/*
 * Turns each comment action into a request body and an Observable of its unwrapped answer. Every
 * public method except replyComment starts from req(), adds its own fields, sends through one
 * protected hook and unwraps the BaseResponse with RxHelper.handleResult. A subclass redirects
 * requests by overriding the hooks and adds shared fields by overriding req(), without touching
 * the public methods. replyComment sends a typed request straight to the knowledge service, so a
 * subclass has to override it to change it.
 */
package com.dorrotor.lib.base.component.courseinteraction.model;

import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.KnowledgeReplyCommentReq;
import com.dorrotor.base_lib.net.service.KnowledgeService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Comments of a knowledge course (biz type 1). The request bodies start from {@link #req()}, and
 * the requests go through the knowledge service's comment methods.
 */
public class KnowledgeInteractionModel implements ICourseInteractionModel {

    /** Comments asked for per page. */
    public static final int PAGE_SIZE = 10;

    private KnowledgeService service() {
        return ServiceFactory.getServiceFactory().getKnowledgeService();
    }

    /** A new request body with what every request of this kind of course carries. */
    protected Map<String, Object> req() {
        // Must return a new mutable map on each call, because every public method puts its own
        // keys into the returned map.
        return new HashMap<>();
    }

    /**
     * The four hooks take a finished body and return the still-wrapped response. The protected
     * addComment(Map) is a separate overload from the public addComment(long, String, long).
     */
    protected Observable<BaseResponse<BaseListResponse<KnowledgeCommentBean>>> commentList(Map<String, Object> req) {
        return service().commentList(req);
    }

    protected Observable<BaseResponse<Long>> addComment(Map<String, Object> req) {
        return service().addComment(req);
    }

    protected Observable<BaseResponse<Boolean>> likeComment(Map<String, Object> req) {
        return service().likeComment(req);
    }

    protected Observable<BaseResponse<Boolean>> deleteComment(Map<String, Object> req) {
        return service().deleteComment(req);
    }

    @Override
    public Observable<BaseListResponse<KnowledgeCommentBean>> queryCommentList(long goodsId, int pageNumber, long subItemId) {
        // For goodsId 12, page 2 and subItemId 0, the body is goodsId=12, pageNumber=2,
        // pageSize=10 and subItemId=0.
        Map<String, Object> req = req();
        req.put("goodsId", goodsId);
        req.put("pageNumber", pageNumber);
        req.put("pageSize", PAGE_SIZE);
        req.put("subItemId", subItemId);
        return commentList(req).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Long> addComment(long goodsId, String comment, long subItemId) {
        Map<String, Object> req = req();
        req.put("goodsId", goodsId);
        req.put("comment", comment);
        req.put("subItemId", subItemId);
        return addComment(req).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> like(long commentId, long userId, boolean like) {
        Map<String, Object> req = req();
        req.put("commentId", commentId);
        req.put("userId", userId);
        // The flag is sent as given, so this one call both likes and unlikes.
        req.put("like", like);
        return likeComment(req).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Long> replyComment(long replyUserId, String comment, long replyCommentId, long goodsId, long subItemId) {
        // Unlike the other requests, this one skips req() and the hooks, so fields or targets a
        // subclass adds through them do not reach replies.
        KnowledgeReplyCommentReq req = new KnowledgeReplyCommentReq();
        req.setReplyUserId(replyUserId);
        req.setComment(comment);
        req.setReplyCommentId(replyCommentId);
        req.setGoodsId(goodsId);
        req.setSubItemId(subItemId);
        return service().replyComment(req).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> removeComment(long commentId) {
        Map<String, Object> req = req();
        req.put("commentId", commentId);
        return deleteComment(req).compose(RxHelper.handleResult());
    }
}
