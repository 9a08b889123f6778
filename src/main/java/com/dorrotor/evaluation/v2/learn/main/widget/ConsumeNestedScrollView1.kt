package com.dorrotor.evaluation.v2.learn.main.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.evaluation.v2.learn.main.event.TestFling

/**
 * A NestedScrollView that hands an upward fling on to the record list named by tagName(), with
 * the distance it had already scrolled (TestFling).
 */
open class ConsumeNestedScrollView1 : NestedScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    open fun tagName(): String = ""

    override fun fling(velocityY: Int) {
        super.fling(velocityY)
        if (velocityY > 0) {
            EventBusX.post(TestFling(tagName(), velocityY, scrollY))
        }
    }
}
