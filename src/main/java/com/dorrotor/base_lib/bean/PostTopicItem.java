package com.dorrotor.base_lib.bean;

/**
 * A topic a post belongs to.
 */
public class PostTopicItem {

}
