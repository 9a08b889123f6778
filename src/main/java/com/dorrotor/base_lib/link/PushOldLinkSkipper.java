package com.dorrotor.base_lib.link;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Opens the page of a push message in the old format: a JSON object of extras that names the
 * page's link under "url" (or "link").
 */
public class PushOldLinkSkipper {

    private PushOldLinkSkipper() {
    }

    private static class Holder {
        private static final PushOldLinkSkipper INSTANCE = new PushOldLinkSkipper();
    }

    public static PushOldLinkSkipper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * @return true when the extras were in the old format and their link was opened.
     */
    public boolean skip(String extraMap) {
        if (TextUtils.isEmpty(extraMap)) {
            return false;
        }
        try {
            JSONObject extras = new JSONObject(extraMap);
            String url = extras.optString("url", "");
            if (TextUtils.isEmpty(url)) {
                url = extras.optString("link", "");
            }
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            return H5LinkSkipper.newInstance().skip(url);
        } catch (Exception e) {
            // Not a JSON object: not the old format.
            return false;
        }
    }
}
