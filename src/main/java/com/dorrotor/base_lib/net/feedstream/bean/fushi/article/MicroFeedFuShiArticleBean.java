package com.dorrotor.base_lib.net.feedstream.bean.fushi.article;

/**
 * A pregnancy article card of the home feed.
 */
public class MicroFeedFuShiArticleBean {
}
