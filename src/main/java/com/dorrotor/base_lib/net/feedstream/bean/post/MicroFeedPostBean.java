package com.dorrotor.base_lib.net.feedstream.bean.post;

/**
 * A community post of the home feed.
 */
public class MicroFeedPostBean {
}
