package com.dorrotor.base_lib.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build

/**
 * The context to build a WebView with. On Android 5.0 and 5.1 a WebView inflated with an
 * AppCompat context crashes on its resources, so it gets a context with a fresh configuration
 * there; later versions use the context as it is.
 */
fun getFixedContext(context: Context): Context {
    return if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
        context.createConfigurationContext(Configuration())
    } else {
        context
    }
}
