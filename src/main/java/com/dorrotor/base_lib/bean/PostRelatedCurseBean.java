package com.dorrotor.base_lib.bean;

/**
 * The course a post relates to.
 */
public class PostRelatedCurseBean {

}
