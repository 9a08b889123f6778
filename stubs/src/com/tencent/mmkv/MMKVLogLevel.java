// Stand-in for Tencent MMKV (com.tencent:mmkv): its log levels. MMKV's served build needs a native
// library a JVM host lacks.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
