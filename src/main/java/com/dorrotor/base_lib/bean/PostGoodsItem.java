package com.dorrotor.base_lib.bean;

/**
 * A goods item linked in a post.
 */
public class PostGoodsItem {

}
