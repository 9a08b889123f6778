package com.dorrotor.base_lib.net.feedstream.bean.banner;

/**
 * An image banner card of the home feed.
 */
public class MicroFeedBannerBean {
}
