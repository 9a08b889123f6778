/*
 * Reuses the knowledge model's request building and changes only where requests go. Each protected
 * hook sends to the education service, and req() adds the course's biz type and symbol to every
 * body. replyComment is replaced in full, because the parent's reply uses a typed request on the
 * knowledge service and bypasses both req() and the hooks.
 */
package com.dorrotor.lib.base.component.courseinteraction.model;

import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.service.EducationService;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Comments of an education course: the same requests as a knowledge course's, to the education
 * service, each naming the course's biz type and symbol.
 */
public class EducationInteractionModel extends KnowledgeInteractionModel {

    private final int bizType;
    private final String symbol;

    public EducationInteractionModel(int bizType, String symbol) {
        this.bizType = bizType;
        this.symbol = symbol;
    }

    private EducationService service() {
        return ServiceFactory.getServiceFactory().getEducationService();
    }

    @Override
    protected Map<String, Object> req() {
        // super.req() returns a new map on every call, so these two entries never carry over
        // between requests. The public methods put their own keys after these, and none of them
        // reuses bizType or symbol.
        Map<String, Object> req = super.req();
        req.put("bizType", bizType);
        req.put("symbol", symbol);
        return req;
    }

    @Override
    protected Observable<BaseResponse<BaseListResponse<KnowledgeCommentBean>>> commentList(Map<String, Object> req) {
        return service().commentList(req);
    }

    @Override
    protected Observable<BaseResponse<Long>> addComment(Map<String, Object> req) {
        return service().addComment(req);
    }

    @Override
    protected Observable<BaseResponse<Boolean>> likeComment(Map<String, Object> req) {
        return service().likeComment(req);
    }

    @Override
    protected Observable<BaseResponse<Boolean>> deleteComment(Map<String, Object> req) {
        return service().deleteComment(req);
    }

    @Override
    public Observable<Long> replyComment(long replyUserId, String comment, long replyCommentId, long goodsId, long subItemId) {
        // Starting from req() makes the reply carry bizType and symbol too. It then sets the same
        // five fields the parent's typed reply request holds.
        Map<String, Object> req = req();
        req.put("replyUserId", replyUserId);
        req.put("comment", comment);
        req.put("replyCommentId", replyCommentId);
        req.put("goodsId", goodsId);
        req.put("subItemId", subItemId);
        return service().replyComment(req).compose(RxHelper.handleResult());
    }
}
