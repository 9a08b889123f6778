package com.dorrotor.base_lib.net.feedstream.bean.nicosixty;

/**
 * A 60-second video card of the home feed.
 */
public class MicroFeedNicoSixtyBean {
}
