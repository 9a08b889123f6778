/*
 * Inflates a fixed layout into this frame and keeps its end-tips view, which starts hidden.
 * setEndStyle(true) shows it, and false makes it GONE so it takes no space.
 */
package com.dorrotor.base_lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ralvavan.nicobox.R

class DecorListFrameLayout : FrameLayout{
    constructor(context: Context): this(context, null)
    constructor(context: Context, attribute: AttributeSet?): this(context, attribute,0)
    constructor(context: Context, attribute: AttributeSet?, defStyle:Int):super(context, attribute, defStyle){
        inflate(context, R.layout.base_widget_decor_list_framelayout, this)

        viewEndTips = findViewById(R.id.ll_end_tips)
        setEndStyle(false)
    }

    fun setEndStyle(isEnd:Boolean){
        viewEndTips.visibility = if (isEnd) View.VISIBLE else View.GONE
    }

    /**
     * Assigned in the constructor right after inflating, so it is set before setEndStyle can run.
     */
    lateinit var viewEndTips:View
}
