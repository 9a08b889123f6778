/*
 * Shows one entry of a rotating list. After inflation it binds an icon and a text view, then
 * updateData stores a SignLogBean, loads its authorAvatar into the icon through Glide with the
 * same head drawable as placeholder and error image, and shows its introduction. onFinishInflate
 * must run before updateData, because the lateinit views are bound only there.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.flipper

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorrotor.base_lib.net.res.learn.SignLogBean
import com.dorrotor.niangaomama.learn.R

class LearnFlipperItemView : RelativeLayout {

    private lateinit var icon: ImageView
    private lateinit var text: TextView
    /**
     * Kept so a click handler can read back which entry this view shows.
     */
    var bean: SignLogBean? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        icon = findViewById(R.id.learn_sign_log_flipper_item_icon)
        text = findViewById(R.id.learn_sign_log_flipper_item_text)
    }

    fun updateData(data: SignLogBean) {
        bean = data
        // bean was just set to the non-null argument, so both !! reads succeed on this call.
        Glide.with(this)
            .load(bean!!.authorAvatar)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.base_icon_head)
                    .error(R.drawable.base_icon_head)
            )
            .into(icon)
        text.text = bean!!.introduction
    }
}
