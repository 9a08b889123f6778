package com.dorrotor.base_lib.net.feedstream.bean.fushi.recipe;

/**
 * A solid food recipe card of the home feed.
 */
public class MicroFeedFuShiRecipeBean {
}
