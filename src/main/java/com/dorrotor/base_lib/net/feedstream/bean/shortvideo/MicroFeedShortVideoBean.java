package com.dorrotor.base_lib.net.feedstream.bean.shortvideo;

/**
 * A short portrait video of the home feed.
 */
public class MicroFeedShortVideoBean {
}
