package com.dorrotor.base_lib.bean;

/**
 * The video of a post.
 */
public class PostVideo {

}
