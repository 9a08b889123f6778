/*
 * Shows one post in search results. The constructor inflates the layout into this view, and
 * initView caches the cover, title and description views, which the setters then fill; the cover
 * loads through Glide with the shared default options.
 */
package com.dorrotor.niangaomama.search.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.utils.glide.GlideHelper
import com.ralvavan.nicobox.R

class SearchPostView : FrameLayout {

    private lateinit var ivPostView: ImageView
    private lateinit var tvPostTitle: TextView
    private lateinit var tvPostDesc: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?)
            : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, styleDef: Int)
            : super(context, attributeSet, styleDef) {
        FrameLayout.inflate(context, R.layout.search_widget_search_all_post, this)

        initView()
    }

    /**
     * Must run after the layout is inflated, as the constructor does, because the lookups search
     * this view's children.
     */
    fun initView() {
        ivPostView = findViewById(R.id.iv_post_cover)
        tvPostTitle = findViewById(R.id.tv_search_post_title)
        tvPostDesc = findViewById(R.id.tv_post_desc)
    }

    fun setPostCoverUrl(url: String?) {
        Glide.with(context)
            .applyDefaultRequestOptions(GlideHelper.getNormalOptions(context))
            .load(url)
            .into(ivPostView)
    }

    fun setPostTitle(title: String?) {
        tvPostTitle.text = title ?: ""
    }

    fun setPostDesc(pageviewNum: Long?, zanNum: Long?) {
        // Chooses the text by which counts are present: none gives empty text, one gives that
        // count's own label, and both are joined with a bar.
        tvPostDesc.text = when {
            pageviewNum == null && zanNum == null -> ""
            pageviewNum == null -> "$zanNum 位宝妈觉得有用"
            zanNum == null -> "$pageviewNum 次浏览"
            else -> "$pageviewNum 次浏览 | $zanNum 位宝妈点赞"
        }
    }
}
