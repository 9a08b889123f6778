// Stand-in for Tencent MMKV (com.tencent:mmkv): the served build needs a native library a JVM host
// lacks. The built app only initialises it and sets its log level (its one reader of stores,
// moduleapp/PreferencesProvider, is left out), so it names the stores' folder and logs nothing.
package com.tencent.mmkv;

import android.content.Context;

public class MMKV {

    /** The folder the stores would be kept in. */
    public static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static void setLogLevel(MMKVLogLevel level) {
    }
}
