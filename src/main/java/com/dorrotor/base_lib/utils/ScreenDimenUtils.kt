package com.dorrotor.base_lib.utils

import androidx.annotation.DimenRes
import com.dorrotor.base_lib.base.BaseApplication

/**
 * A dimension resource in pixels, as the application's resources give it.
 */
fun dimenToPx(@DimenRes resId: Int): Float = BaseApplication.get().resources.getDimension(resId)
