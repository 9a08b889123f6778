/*
 * Wraps a single type-name text view for a section heading: the constructor inflates the title
 * layout into this frame and keeps the text view in tvTypeName for callers to set.
 */
package com.ralvavan.fushi.detail.widiget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.ralvavan.nicobox.R

class ManifestTitleView : FrameLayout {
    val tvTypeName: TextView

    //构造函数
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(getContext(), R.layout.fushi_widget_manifest_title, this)
        tvTypeName = findViewById(R.id.tv_type_name)

    }
}
