package com.dorrotor.base_lib.net.bean;

/**
 * A goods item linked to a post, as sent with PostCreateReq; no built caller reads a field of it yet.
 */
public class PostNetGoodsItem {
}
