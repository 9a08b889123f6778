package com.dorrotor.base_lib.net.res.solidfood;

/**
 * A collected solid food recipe.
 */
public class MyCollectBean {
}
