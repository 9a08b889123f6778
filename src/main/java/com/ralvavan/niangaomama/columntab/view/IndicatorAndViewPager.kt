/*
 * Sets up the column-tab header and pages. setupIndicator builds a MagicIndicator tab strip from
 * the tab names, and setupViewPager installs a ColumnTabPagesAdapter with a page-selected
 * callback. canSetAdjustMode checks whether the tabs would fit at equal widths.
 * setCurrentItemResume calls onRealResume on the selected child and onRealPause on the others. It
 * depends on setupViewPager having run first, since it does nothing unless the pager's adapter is
 * a ColumnTabPagesAdapter.
 */
package com.ralvavan.niangaomama.columntab.view

import android.text.TextPaint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorSearchAdapter
import com.ralvavan.niangaomama.columntab.ColumnTabBean
import com.ralvavan.niangaomama.columntab.IColumnTabChild
import com.ralvavan.nicobox.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * ### 使用 MagicIndicator 展示 Tab 标题
 */
fun MagicIndicator.setupIndicator(
    showingTabs: List<ColumnTabBean>?,
    onItemClickListener: ((index: Int) -> Unit)?
) {
    // When the list is null or empty, the indicator keeps whatever navigator it had before.
    if (CollectionUtils.isEmpty(showingTabs)) {
        return
    }

    val showingNames = showingTabs!!.map { it.tabName }

    val adapter = ScaleNavigatorSearchAdapter(showingNames)
    adapter.setIndicatorImg(R.drawable.library_columntab__indicator)
    adapter.setIndicatorImgWidth(ScreenUtils.dp2px(20))
    adapter.setIndicatorImgHeightBaseline(0.85f)
    adapter.setScalable(true)
    adapter.setTitlePaddingBottom(ScreenUtils.dp2px(3))
    adapter.setTitlePaddingLeft(ScreenUtils.dp2px(7))
    adapter.setTitlePaddingRight(ScreenUtils.dp2px(7))
    adapter.setTextSize(13, 17)
    adapter.setTitleColor(R.color.base_000000)
    adapter.setNormalColor(R.color.base_black_alpha_50)
    adapter.setFontFamilyMedium(true)
    adapter.setItemClickListener {
        onItemClickListener?.invoke(it)
    }

    val navigator = CommonNavigator(context)
    navigator.adapter = adapter
    // With adjust mode off, the tabs take their natural widths and the strip scrolls.
    navigator.isAdjustMode = false
    setNavigator(navigator)
}

/**
 * 按最宽标题计算，所有标题等宽排列时总宽度是否小于可用宽度
 */
fun canSetAdjustMode(showingTabs: List<ColumnTabBean>?): Boolean {
    return try {
        // The available width is the screen width minus 36dp.
        val maxIndicatorWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(36)

        val paint = TextPaint().apply {
            isFakeBoldText = true
            textSize = ScreenUtils.dp2px(17).toFloat()
        }
        var maxTextWidth: Float? = null
        // The widest name is measured with bold text at 17dp, the larger of the two text sizes set
        // on the indicator.
        showingTabs?.forEach {
            maxTextWidth =
                (maxTextWidth ?: 0f).coerceAtLeast(paint.measureText(it.tabName))
        }

        // A null or empty list leaves the width null, and names that all measure zero give 0, so
        // both cases answer false.
        if (maxTextWidth == null || maxTextWidth!! <= 0) {
            return false
        }

        // For example, a widest title of 60px across 5 tabs gives 300px. On a 1080px screen at
        // density 3, the limit is 1080 − 108 = 972, so the result is true.
        val indicatorWidth = maxTextWidth!! * CollectionUtils.size(showingTabs)

        indicatorWidth < maxIndicatorWidth
    } catch (ex: Exception) {
        ex.printStackTrace()
        false
    }
}

/**
 * ### 使用 Fragment ViewPager 展示子页面
 */
fun ViewPager.setupViewPager(
    childFragmentManager: FragmentManager,
    showingChildren: List<IColumnTabChild>?,
    onPageSelectedListener: ((position: Int) -> Unit)?
) {
    if (CollectionUtils.isEmpty(showingChildren)) {
        return
    }

    // With no children the method returns early and leaves the pager without an adapter.
    adapter = ColumnTabPagesAdapter(context, childFragmentManager, showingChildren!!)

    // Each call adds another listener, and earlier listeners are not removed.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            onPageSelectedListener?.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    })
}

fun setCurrentItemResume(viewPager: ViewPager, position: Int) {
    // 当前位置的子页面 onRealResume，其余子页面 onRealPause
    if (viewPager.adapter !is ColumnTabPagesAdapter) {
        return
    }

    // Children whose fragment is not an IColumnTabChild are skipped. If the position is out of
    // range, every child gets onRealPause.
    for (index in 0 until (viewPager.adapter as ColumnTabPagesAdapter).count) {
        val columnChild: Fragment? =
            (viewPager.adapter as ColumnTabPagesAdapter).getItem(index)
        if (columnChild is IColumnTabChild) {
            if (position == index) {
                columnChild.onRealResume()
            } else {
                columnChild.onRealPause()
            }
        }
    }
}
