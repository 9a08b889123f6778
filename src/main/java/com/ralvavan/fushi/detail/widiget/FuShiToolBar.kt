/*
 * Builds a detail-page toolbar from an inflated layout and switches its back, share and collect
 * icons and its title colour between an expanded and a collapsed look. All constructors funnel
 * into the three-argument one, which inflates the layout into this view and caches the child views
 * that every other method uses. setStyle is meant to be called again whenever the expanded state
 * changes. setCollectStyle and setDistTagStyle each adjust one view on its own, and setListener
 * wires the click handlers once.
 */
package com.ralvavan.fushi.detail.widiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorrotor.base_lib.net.helper.RxHelper
import com.ralvavan.nicobox.R

class FuShiToolBar : RelativeLayout {

    private var ivBack: ImageView
    private var ivShare: ImageView
    private val distTag: ImageView
    val tvTitle: TextView
    private val ivCollect: ImageView

    constructor(context: Context): this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    /**
     * The layout must be inflated into this view before the findViewById calls, because the child
     * views only exist once the layout is attached here.
     */
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        inflate(getContext(), R.layout.fushi_widget_detail_toolbar, this)
        ivBack = findViewById(R.id.iv_back_widget_detail_toolbar)
        ivShare = findViewById(R.id.iv_share_widget_detail_toolbar)
        tvTitle = findViewById(R.id.tv_title_widget_fushi_detail_toolbar)
        ivCollect = findViewById(R.id.iv_collect_widget_detail_toolbar)
        distTag = findViewById(R.id.base_distribution_tag_text)

    }

    /***
     * 根据不同的状态设置不同的风格
     * isExpand 是否是展开的状态（需要全透）
     */
    fun setStyle(isExpand: Boolean, title: String) {
        // isExpand true picks the icon variants drawn over expanded, fully transparent content;
        // false picks the no_bg and border variants for the collapsed bar.
        ivBack.background = if (isExpand) {
            ContextCompat.getDrawable(context, R.drawable.fushi_home_back)
        } else {
            ContextCompat.getDrawable(context, R.drawable.fushi_back_no_bg)
        }

        ivShare.background = if (isExpand) {
            ContextCompat.getDrawable(context, R.drawable.fushi_share_white)
        } else {
            ContextCompat.getDrawable(context, R.drawable.fushi_share_no_bg)
        }

        ivCollect.background = if (isExpand) {
            ContextCompat.getDrawable(
                context,
                R.drawable.fushi_selector_detail_title_collect
            )
        }else{
            ContextCompat.getDrawable(
                context,
                R.drawable.fushi_selector_detail_title_collect_border
            )
        }

        // A blank title leaves the current visibility and alpha untouched, so a title hidden
        // elsewhere stays hidden, while its text is still replaced below.
        if (title.isNotBlank()) {
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.alpha = 1f
        }
        tvTitle.text = title
        // Like the icons, the text colour follows isExpand: white when expanded, black when
        // collapsed.
        tvTitle.setTextColor(
            if (isExpand) {ContextCompat.getColor(context, R.color.base_whiteFFF)}
            else {ContextCompat.getColor(context,R.color.base_black000)}
        )
    }

    fun setListener(
        backListener: OnClickListener,
        shareListener: OnClickListener,
        collectListener: () -> Unit
    ) {
        ivBack.setOnClickListener(backListener)
        ivShare.setOnClickListener(shareListener)
        RxHelper.clickViews(collectListener, 1000, ivCollect)
    }

    /**
     * isSelected changes the icon only if the collect background that setStyle set reacts to the
     * selected state, so the two calls work together.
     */
    fun setCollectStyle(isCollect: Boolean) {
        ivCollect.isSelected = isCollect

    }

    /**
     * GONE rather than INVISIBLE, so a hidden tag takes no space in the bar.
     */
    fun setDistTagStyle(showDist: Boolean) {
        distTag.visibility = if (showDist) View.VISIBLE else View.GONE
    }
}
