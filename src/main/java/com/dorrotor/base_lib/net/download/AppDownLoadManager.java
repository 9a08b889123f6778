/*
 * Keeps a thread-safe map from tag to running helper. Helpers without a tag are never stored, and
 * a new helper with a tag already in use replaces the old entry.
 */
package com.dorrotor.base_lib.net.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Running downloads by tag, so that a page can cancel the ones it started.
 */
public class AppDownLoadManager {
    private static final AppDownLoadManager INSTANCE = new AppDownLoadManager();
    private final Map<String, AppDownLoadHelper> helpers = new ConcurrentHashMap<>();

    public static AppDownLoadManager getInstance() {
        return INSTANCE;
    }

    void add(AppDownLoadHelper helper) {
        if (helper.getTag() != null) {
            helpers.put(helper.getTag(), helper);
        }
    }

    void remove(AppDownLoadHelper helper) {
        if (helper.getTag() != null) {
            // The two-argument remove deletes the entry only while it still maps to this helper,
            // so a finished download can't drop a newer helper registered under the same tag.
            helpers.remove(helper.getTag(), helper);
        }
    }

    public void cancelHelperByTag(String tag) {
        if (tag == null) {
            return;
        }
        // The entry is taken out before cancel, so the fail that follows on that helper finds
        // nothing left to remove.
        AppDownLoadHelper helper = helpers.remove(tag);
        if (helper != null) {
            helper.cancel();
        }
    }
}
