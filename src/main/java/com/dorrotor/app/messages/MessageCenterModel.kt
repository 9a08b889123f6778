package com.dorrotor.app.messages

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.MessageListBean
import com.dorrotor.base_lib.net.req.CommentAddReq
import com.dorrotor.base_lib.net.req.KnowledgeReplyCommentReq
import com.dorrotor.base_lib.net.req.MessageReqParams
import com.dorrotor.base_lib.net.req.message.AssetMessageListReq
import com.dorrotor.base_lib.net.req.message.AssetMessageUpdateReadReq
import com.dorrotor.base_lib.net.res.message.AssetMessageListRes
import io.reactivex.Observable

/**
 * The message centre's requests: comment and notification lists, replies, asset messages.
 * Each answers on the main thread with the response's data, or fails with its desc.
 */
object MessageCenterModel {

    private val service get() = ServiceFactory.getServiceFactory().messageServiceV2

    fun commentMessages(params: MessageReqParams): Observable<MessageListBean> =
        service.commentMessage(params).compose(RxHelper.handleResult())

    fun notifyMessages(params: MessageReqParams): Observable<MessageListBean> =
        service.notifyMessage(params).compose(RxHelper.handleResult())

    /** A reply to a comment on a course (message types 1 to 3). */
    fun replyComment(req: KnowledgeReplyCommentReq): Observable<Long> =
        ServiceFactory.getServiceFactory().knowledgeService.replyComment(req).compose(RxHelper.handleResult())

    /** A reply to a comment on a post. */
    fun addComment(req: CommentAddReq): Observable<Long> =
        ServiceFactory.getServiceFactory().commentService.addComment(req).compose(RxHelper.handleResult())

    fun assetMessageList(req: AssetMessageListReq): Observable<AssetMessageListRes> =
        service.assetMessageList(req).compose(RxHelper.handleResult())

    fun readAssetMessage(req: AssetMessageUpdateReadReq): Observable<Boolean> =
        service.assetMessageUpdateRead(req).compose(RxHelper.handleResult())
}
