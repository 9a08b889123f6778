package com.dorrotor.base_lib.common.adapter;

/**
 * Base of the row beans that {@link BaseViewBinder}s show.
 */
public class BaseBean {
}
