package com.dorrotor.lib.base.component.courseinteraction.model;

import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.net.base.BaseListResponse;

import io.reactivex.Observable;

/**
 * Comment requests of one kind of course; each answers on the main thread with the unwrapped
 * data.
 */
public interface ICourseInteractionModel {

    Observable<BaseListResponse<KnowledgeCommentBean>> queryCommentList(long goodsId, int pageNumber, long subItemId);

    Observable<Long> addComment(long goodsId, String comment, long subItemId);

    Observable<Boolean> like(long commentId, long userId, boolean like);

    Observable<Long> replyComment(long replyUserId, String comment, long replyCommentId, long goodsId, long subItemId);

    Observable<Boolean> removeComment(long commentId);
}
