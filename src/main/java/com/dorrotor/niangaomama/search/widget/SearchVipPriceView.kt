/*
 * Shows a VIP price badge whose single text view is looked up once after the layout is inflated
 * into this view; init writes a fixed label, and setVipContent replaces it with any given text.
 */
package com.dorrotor.niangaomama.search.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.ralvavan.nicobox.R

class SearchVipPriceView : FrameLayout {

    private var viewVipContent: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?)
            : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, styleDef: Int): super(context, attributeSet, styleDef) {
        FrameLayout.inflate(context, R.layout.search_widget_search_all_vip_bg, this)
        viewVipContent = findViewById(R.id.tv_vip_price)
    }

    fun init(){
        viewVipContent.text = "黑卡"
    }

    fun setVipContent(content: String) {
        viewVipContent.text = content
    }
}
