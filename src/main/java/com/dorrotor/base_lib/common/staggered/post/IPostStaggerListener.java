package com.dorrotor.base_lib.common.staggered.post;

import com.dorrotor.base_lib.common.adapter.IBaseListener;

/**
 * Taps on a post card of the staggered feed.
 */
public interface IPostStaggerListener extends IBaseListener {

    void openArticlePage(MultiStaggerPostBean articleBean);

    void likeArticle(MultiStaggerPostBean articleBean);

    void openPersonPage(MultiStaggerPostBean articleBean);
}
