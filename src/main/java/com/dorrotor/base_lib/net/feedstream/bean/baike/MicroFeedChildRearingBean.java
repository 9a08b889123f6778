package com.dorrotor.base_lib.net.feedstream.bean.baike;

/**
 * A child rearing wiki card of the home feed.
 */
public class MicroFeedChildRearingBean {
}
