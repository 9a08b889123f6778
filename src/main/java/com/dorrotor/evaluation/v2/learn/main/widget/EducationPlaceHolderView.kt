/*
 * Placeholder view that differs from PlaceHolderView only in the layout resource it returns from
 * getLayoutId. Its three constructors pass straight to the base class, so it can be created from
 * code or from XML.
 */
package com.dorrotor.evaluation.v2.learn.main.widget

import android.content.Context
import android.util.AttributeSet

import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView
import com.ralvavan.nicobox.R

class EducationPlaceHolderView : PlaceHolderView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun getLayoutId(): Int {
        return R.layout.evaluation_child_education_place_holdview
    }
}
