package com.dorrotor.base_lib.common.solidfood.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

/** One tag of a TagLayout. */
class TagView(context: Context) : AppCompatTextView(context)
