package com.dorrotor.base_lib.net.feedstream.bean.weekbook;

/**
 * A weekly reading plan card of the home feed.
 */
public class MicroFeedWeekbookBean {
}
