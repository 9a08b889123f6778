package com.dorrotor.base_lib.bean;

/**
 * A user mentioned in a post.
 */
public class PostUserItem implements java.io.Serializable {

}
