package com.dorrotor.base_lib.jsbridge.bean;

/**
 * A page's openLearnLogShare call: the learning log that the learn screens share.
 */
public class LearnLogShareBean {
}
