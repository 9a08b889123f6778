package com.dorrotor.base_lib.net.feedstream.bean.parentingwiki;

/**
 * A parenting wiki card of the home feed.
 */
public class MicroFeedParentingWikiBean {
}
