package com.dorrotor.base_lib.constant;

/**
 * 列表排序类型 枚举
 */
public class ListSortType {
    /**
     * 综合
     */
    public static final int ORDER_TYPE_SYNTHESIZE = 1;
    /**
     * 最热
     */
    public static final int ORDER_TYPE_HOT = 2;
    /**
     * 最新
     */
    public static final int ORDER_TYPE_NEWEST = 3;
}
