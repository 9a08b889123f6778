package com.dorrotor.base_lib.bean;

/**
 * An image of a post as sent with PostCreateReq; no built caller reads a field of it yet.
 */
public class YouhaohuoImage {
}
