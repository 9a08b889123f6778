/*
 * Card view that inflates a fixed layout into itself and offers setters for a cover image, title,
 * subtitle and listen count. The constructor inflates the layout and then binds the four child
 * views, so the setters can be called once construction returns. Each text setter hides its view
 * when there is nothing to show.
 */
package com.dorrotor.niangaomama.search.widget

import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dorrotor.base_lib.utils.glide.GlideHelper
import com.ralvavan.nicobox.R

class SearchWeekBookView : FrameLayout {

    private lateinit var ivBookCover: ImageView
    private lateinit var tvBookTitle: TextView
    private lateinit var tvBookSubTitle: TextView
    private lateinit var tvBookViewNum: TextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        inflate(context, R.layout.search_widget_search_all_weekbook, this)
        // Must follow inflate, because the lateinit fields are looked up among the children just
        // added; a setter used before this runs would throw.
        initView()
    }

    fun initView() {
        ivBookCover = findViewById(R.id.iv_weekbook_cover)
        tvBookTitle = findViewById(R.id.tv_weekbook_title)
        tvBookSubTitle = findViewById(R.id.tv_weekbook_name)
        tvBookViewNum = findViewById(R.id.tv_weekbook_listen_num)
    }

    fun setWeekBookCover(categoryFrontCover: String?) {
        Glide.with(context)
                .applyDefaultRequestOptions(GlideHelper.getNormalOptions(context))
                .load(categoryFrontCover)
                .into(ivBookCover)
    }

    /**
     * Hides only on null; an empty Spanned stays visible with no text, unlike the subtitle and
     * count setters, which also hide on empty.
     */
    fun setWeekBookTitle(categoryTitle: Spanned?) {
        if (categoryTitle == null) {
            tvBookTitle.visibility = View.GONE
        } else {
            tvBookTitle.visibility = View.VISIBLE
            tvBookTitle.text = categoryTitle
        }
    }

    fun setWeekBookSubTitle(categoryTitle: Spanned?) {
        val isEmpty = TextUtils.isEmpty(categoryTitle)
        if (isEmpty) {
            tvBookSubTitle.visibility = View.GONE
        } else {
            tvBookSubTitle.visibility = View.VISIBLE
            tvBookSubTitle.text = categoryTitle
        }
    }

    fun setWeekBookListenerNum(listenNumDesc: String?) {
        val isEmpty = TextUtils.isEmpty(listenNumDesc)
        if (isEmpty) {
            tvBookViewNum.visibility = View.GONE
        } else {
            tvBookViewNum.visibility = View.VISIBLE
            tvBookViewNum.text = listenNumDesc
        }
    }
}
