package com.ralvavan.niangaomama.micropage.component.feedstream.datatrace;

import com.dorrotor.base_lib.tracker.Tracker;

/**
 * Tracks what the user does around the home feed (the entrances of the home's head bar).
 */
public class FeedStreamDataTraceHelper {

    private static final FeedStreamDataTraceHelper INSTANCE = new FeedStreamDataTraceHelper();

    public static FeedStreamDataTraceHelper getInstance() {
        return INSTANCE;
    }

    /** The search entrance of the home's head bar tapped. */
    public void trackSearchEntrance() {
        Tracker.App.appElementClick("搜索入口", "APP首页", "APP首页");
    }
}
