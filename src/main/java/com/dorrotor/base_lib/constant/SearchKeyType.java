/*
 * Integer codes for history search (0) and hot search (1) entries.
 */
package com.dorrotor.base_lib.constant;

public class SearchKeyType {

    /**
     * 0 历史搜索
     */
    public static final int HISTORY = 0;

    /**
     * 1 热门搜索
     */
    public static final int HOT = 1;
}
