package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.common.CommonUserIdReq;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.message.AssetMessageInfoRes;

import io.reactivex.Observable;

/**
 * The user's messages: the asset message summary of the message centre.
 */
public class MessageModel {

    public static MessageModel newInstance() {
        return new MessageModel();
    }

    /**
     * The latest asset message of the user and how many are unread.
     */
    public Observable<AssetMessageInfoRes> wealthMessageInfo(long userId) {
        return ServiceFactory.getServiceFactory()
                .getMessageServiceV2()
                .assetMessageInfo(new CommonUserIdReq(userId))
                .compose(RxHelper.<AssetMessageInfoRes>handleResult());
    }

    /** How many comment and notification messages are new: the count of the message badge. */
    public Observable<Integer> getUnReadMessageCount() {
        return ServiceFactory.getServiceFactory()
                .getMessageService()
                .getNewMessageNum(new com.dorrotor.base_lib.net.req.base.VoidReq())
                .compose(RxHelper.<com.dorrotor.base_lib.net.bean.CountNewMsgNumBean>handleResult())
                .map(bean -> bean.getCommentNum() + bean.getNotifyNum());
    }
}
