/*
 * Inflates a course price layout and exposes the price text, pintuan views and promotion tag
 * views. reset hides every tag and re-initialises the VIP view. setGoodTag and setGoodTags only
 * make tags visible and never hide any, so a reused view should call reset first or tags from the
 * previous item stay shown. The pintuan views are hidden only by reset; showing and filling them
 * is left to callers through the public fields.
 */
package com.dorrotor.niangaomama.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ralvavan.nicobox.R

class SearchCoursePriceView : FrameLayout {

    lateinit var tvPrice1: TextView
    lateinit var tvVipTag: SearchVipPriceView
    private lateinit var tvLimitedTag: TextView
    private lateinit var tvSeckillTag: TextView
    lateinit var tvPintuanTag: TextView
    lateinit var tvPintuanPrice: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * inflate attaches the layout to this view, so the findViewById lookups below resolve right
     * after it returns.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.search_widiget_search_all_course_price, this)

        tvPrice1 = findViewById(R.id.tv_course_price1)
        tvVipTag = findViewById(R.id.tv_vip_tag)
        tvLimitedTag = findViewById(R.id.tv_limited_tag)
        tvSeckillTag = findViewById(R.id.tv_seckill_tag)
        tvPintuanTag = findViewById(R.id.tv_pintuan_tag);
        tvPintuanPrice = findViewById(R.id.tv_pintuan_price);
    }

    /**
     * Returns the view to its no-tag state. tvVipTag.init runs before hiding it, so stale VIP
     * content is cleared first.
     */
    fun reset() {
        tvVipTag.init()
        tvVipTag.setVisibility(View.GONE)
        tvLimitedTag.setVisibility(View.GONE)
        tvSeckillTag.setVisibility(View.GONE)
        tvPintuanTag.setVisibility(View.GONE);
        tvPintuanPrice.setVisibility(View.GONE);
    }

    /**
     * The when covers every GoodTag value, so a new enum entry will not compile until it is
     * handled here.
     */
    fun setGoodTag(tag: GoodTag) {
        when (tag) {
            GoodTag.VIP -> tvVipTag.setVisibility(VISIBLE)
            GoodTag.LIMITED -> tvLimitedTag.setVisibility(VISIBLE)
            GoodTag.SPECKILL -> tvSeckillTag.setVisibility(VISIBLE)
        }
    }

    /**
     * The list is applied on top of the current state. Duplicates are harmless, and an empty list
     * changes nothing.
     */
    fun setGoodTags(tags: List<GoodTag>) {
        for (tag in tags) {
            when (tag) {
                GoodTag.VIP -> tvVipTag.setVisibility(VISIBLE)
                GoodTag.LIMITED -> tvLimitedTag.setVisibility(VISIBLE)
                GoodTag.SPECKILL -> tvSeckillTag.setVisibility(VISIBLE)
            }
        }
    }

    enum class GoodTag {
        VIP, LIMITED, SPECKILL
    }

}
