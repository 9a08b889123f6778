package com.dorrotor.base_lib.common.component.comment.floor.listener;

import com.dorrotor.base_lib.common.component.comment.floor.bean.CCommentFloorBean;

/**
 * What a comment floor row asks of its page: reply, like, open the author's page, and the layout
 * of the empty row.
 */
public interface CCommentFloorListener {

    void replyComment(CCommentFloorBean commentFloorBean);

    void likeComment(CCommentFloorBean commentFloorBean);

    void openPersonPage(long userId);

    int getEmptyLayoutId();
}
