package com.dorrotor.base_lib.jsbridge.callback;

import org.json.JSONObject;

/**
 * Calls from the app into the page of a bridged web view, as javascript: URLs for loadUrl. Each
 * calls a function on the page's window only when the page defines it.
 */
public class JsOrderConfig {

    private static String call(String function, String args) {
        return "javascript:window." + function + "&&window." + function + "(" + args + ")";
    }

    private static String quote(String value) {
        return JSONObject.quote(value == null ? "" : value);
    }

    /** Tells the page a lifecycle state of its screen, e.g. "resume". */
    public static String getLifeCircleStr(String state) {
        return call("lifeCircle", quote(state));
    }

    /** Tells a game page that a native value changed (music, phase month, notifications ...). */
    public static String getGameUpdateAction(String action, String value) {
        return call("gameUpdate", quote(action) + "," + quote(value));
    }

    /** Answers the page's push-permission question through the callback it named. */
    public static String OPEN_INTEGRAL_PUSH(String callBack) {
        return call(callBack, "");
    }

    /** Switches the shopping cart's manage mode on the page. */
    public static String NT_toggleCartManager(int action) {
        return call("NT_toggleCartManager", String.valueOf(action));
    }

    /** Hands a result to the callback function the page named. */
    public static String callback(String callBack, String result) {
        return call(callBack, result == null ? "" : result);
    }
}
