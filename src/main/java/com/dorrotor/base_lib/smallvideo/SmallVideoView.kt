package com.dorrotor.base_lib.smallvideo

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame of the small video window that holds its texture view. */
class SmallVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
