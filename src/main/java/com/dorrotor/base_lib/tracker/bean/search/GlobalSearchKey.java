package com.dorrotor.base_lib.tracker.bean.search;

/**
 * The search in progress, which exposure reports of search results carry: its keyword and when it
 * was made (0 for none).
 */
public final class GlobalSearchKey {
    public static String searchKey;
    public static long searchTime;

    private GlobalSearchKey() {
    }
}
