/*
 * Acts as a pager indicator that draws an unselected nine-patch background under each of the first
 * two tabs and a selected nine-patch that slides and resizes between them as the pager scrolls.
 * `onPositionDataProvide` stores the tab positions. Each `onPageScrolled` call builds the
 * unselected rectangles once, recomputes the selected rectangle, and then invalidates. `onDraw`
 * paints the rectangles and the titles, coloring each title white where the selection covers it.
 * Text widths come from the shared tab map, so `updateTabSize` must be called after those tabs
 * have measured their titles.
 */
package com.dorrotor.evaluation.v2.learn.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.nicobox.R
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData
import kotlin.math.abs

class CourseDetailIndicatorView(
    context: Context,
    private val tabViewMap: HashMap<Int, CourseDetailNavigatorTabView>,
    private val titles: MutableList<String>?
) : View(context), IPagerIndicator {
    /**
     * Added on both sides of a title's text width to get its background width.
     */
    private val sidePadding = ScreenUtils.dp2px(15) //边距

    /**
     * Until this holds at least one entry, `onPageScrolled` returns before computing anything.
     */
    private var mPositionDataList: List<PositionData>? = null
    /**
     * Holds the unselected backgrounds in tab order. It is built on the first usable scroll and
     * cleared by `updateTabSize` so it is rebuilt; `onDraw` draws nothing while it is empty.
     */
    private var normalRectFList: MutableList<RectF>? = null
    private var rectBg: RectF? = null
    private val mStartInterpolator: Interpolator = LinearInterpolator()

    private val indicatorBg = BitmapFactory.decodeResource(context.resources, R.drawable.evaluation_course_detail_indicator_select_bg)
    private val selectPatch = NinePatch(indicatorBg, indicatorBg.ninePatchChunk, null)
    private val normalBg = BitmapFactory.decodeResource(
        context.resources,
        R.drawable.evaluation_course_detail_indicator_bg
    )
    private val normalPatch = NinePatch(normalBg, normalBg.ninePatchChunk, null)
    /**
     * Background widths for the narrower and the wider of the first two titles. `valueIncrease` is
     * true when tab 1 is at least as wide as tab 0, so the selection grows while moving from tab 0
     * toward tab 1.
     */
    private var minBgWidth: Float = 0f
    private var bigBgWidth: Float = 0f
    private var bgWidthDiff: Float = 0f
    private var valueIncrease: Boolean = false
    private var textPaint: TextPaint
    /**
     * The last position given to `onPageScrolled`, replayed by `updateTabSize`.
     */
    private var tabIndex: Int = 0
    private val textNormalColor = Color.parseColor("#161721")

    init {
        setBgWidthBounds()
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics)
    }


    /**
     * Example: titles of 40 and 60 with a padding of 15 give a minimum width of 70, a maximum of
     * 90, a difference of 20, and `valueIncrease` true.
     */
    private fun setBgWidthBounds(){
        val tab1Width = getTabTextWidth(0)
        val tab2Width = getTabTextWidth(1)
        bgWidthDiff = abs(tab1Width - tab2Width)
        val bgMaxWidth = kotlin.math.max(tab1Width, tab2Width)
        bigBgWidth = bgMaxWidth + 2 * sidePadding
        minBgWidth = kotlin.math.min(tab1Width, tab2Width) + 2 * sidePadding
        valueIncrease = bgMaxWidth == tab2Width
    }


    /**
     * Turns off the offset-jump filter so that the replayed call at offset 0 always reaches the
     * rebuild of the rectangles and of the selection.
     */
    fun updateTabSize() {
        setBgWidthBounds()
        normalRectFList?.clear()
        needOffsetCheck = false
        onPageScrolled(tabIndex, 0F, 0)
    }

    /**
     * Returns 0 when the tab is absent from the map or its view is null.
     */
    private fun getTabTextWidth(pos: Int): Float {
        return if (tabViewMap.containsKey(pos)) {
            tabViewMap[pos]?.textWidth ?: 0f
        }else {
            0f
        }
    }

    /**
     * Starts slightly above 0, so a first call with offset 0 differs by 0.0001 and is not filtered
     * out.
     */
    private var prePositionOffset: Float = 0.0001f
    private var needOffsetCheck: Boolean = true
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        tabIndex = position
        val moveOffsetAbs = abs(prePositionOffset - positionOffset)
        // While the filter is on, a call whose offset equals the stored one, or jumps by more than
        // 0.99 (for example from 0.995 to 0), only stores the offset and skips layout and redraw.
        if ((moveOffsetAbs > 0.99f || moveOffsetAbs == 0f) && needOffsetCheck) {
            needOffsetCheck = true
            prePositionOffset = positionOffset
            return
        }

        val dataList = if (mPositionDataList.isNullOrEmpty()) {
            null
        } else mPositionDataList

        if (dataList == null){
            return
        }

        // 获取当前的 和 下一个位置的数据
        val current: PositionData = FragmentContainerHelper.getImitativePositionData(dataList, position)
        // The last tab pairs with tab 0 as its "next" tab.
        val next: PositionData =
            FragmentContainerHelper.getImitativePositionData(
                dataList,
                if (position + 1 >= dataList.size) 0 else position + 1
            )

        // `left` and `right` are the horizontal centres of the current tab and the next tab.
        val left: Float = current.mLeft + (current.mRight - current.mLeft) / 2f
        val right: Float = next.mLeft + (next.mRight - next.mLeft) / 2f
        // With two tabs at position 0, rectangle j is centred on tab j's centre. At position 1,
        // `left` is tab 1's centre and `right` is tab 0's centre, so the second rectangle is
        // inserted first to keep the order tab 0, tab 1. Example: a title width of 40 centred at
        // 100 with a padding of 15 gives 65..135.
        if (normalRectFList.isNullOrEmpty() && tabViewMap.isNotEmpty()) {
            try {
                val positionIndexList: MutableList<Float> = mutableListOf(left, right)
                if (normalRectFList == null) {
                    normalRectFList = ArrayList()
                }
                for (j in positionIndexList.indices) {
                    val bgWidth = when(position){
                        0 -> getTabTextWidth(j) / 2
                        1 -> {
                            val curTextIndexWidth = if(tabViewMap.containsKey(j + 1)){
                                getTabTextWidth(j + 1)
                            }else{
                                getTabTextWidth(0)
                            }
                            curTextIndexWidth / 2
                        }
                        else -> 0f
                    }
                    val rect = RectF()
                    rect.left = positionIndexList[j] - bgWidth - sidePadding
                    rect.top = 0f
                    rect.right = positionIndexList[j] + bgWidth + sidePadding
                    rect.bottom = height.toFloat()
                    if (position == 0) {
                        normalRectFList?.add(rect)
                    } else {
                        if (j + 1 < positionIndexList.size) {
                            normalRectFList?.add(rect)
                        } else {
                            normalRectFList?.add(0, rect)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val offsetDistance: Float = right - left
        val interpolation: Float = mStartInterpolator.getInterpolation(positionOffset)
        val translationOffset: Float = interpolation * offsetDistance
        // Equal title widths keep the larger width. While moving, the width is interpolated, for
        // example 70 + 20 × 0.5 = 80. At offset 0 it takes the width of the cached rectangle for
        // the current tab.
        val bgWidth: Float = if(bgWidthDiff == 0f){
            bigBgWidth
        }else if (interpolation != 0f) {
            if (valueIncrease) {
                minBgWidth + bgWidthDiff * interpolation
            } else {
                bigBgWidth - bgWidthDiff * interpolation
            }
        } else {
            normalRectFList?.get(position)?.run {
                this.right - this.left
            } ?: 0f
        }

        if (rectBg == null) {
            rectBg = RectF()
        }

        rectBg?.let {
            // Centred on the current tab, then shifted by the scrolled fraction of the distance
            // between the two centres. Example: centres at 100 and 300, an offset of 0.5 and a
            // width of 80 give 160..240.
            it.left = left - bgWidth / 2 + translationOffset
            it.top = 0f
            it.right = it.left + bgWidth
            it.bottom = height.toFloat()
        }

        invalidate()
    }


    /**
     * Keeps the reference to the caller's list rather than a copy.
     */
    override fun onPositionDataProvide(dataList: MutableList<PositionData>) {
        mPositionDataList = dataList
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    /**
     * Draws the unselected backgrounds, the selection over them, and then each title centred in
     * its own rectangle.
     */
    override fun onDraw(canvas: Canvas?) {
        normalRectFList?.takeIf { it.isNotEmpty() }?.run {
            normalRectFList?.forEach {
                normalPatch.draw(canvas, it)
            }
        } ?: return
        rectBg?.run {
            selectPatch.draw(canvas, rectBg)
            titles?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, title ->
                normalRectFList?.get(index)?.run {
                    // Places the baseline so the text's ascent-to-descent box is vertically
                    // centred in the rectangle.
                    val baseLine =
                        (this.bottom - this.top) / 2 + (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent()
                    val startPoint = this.left + (this.right - this.left) / 2
                    val width = getTabTextWidth(index)
                    val startX = startPoint - width / 2
                    val endPoint = startX + width
                    // There are four cases. With no overlap the title uses the normal color. When
                    // the selection's right edge falls inside the text, the left part is white.
                    // When the selection covers the whole text, it is all white. When the
                    // selection's left edge falls inside the text, the right part is white.
                    // Example: text at 80..120 and a selection ending at 100 give white for
                    // 80..100 and the normal color for 100..120.
                    if (rectBg!!.right <= startX || rectBg!!.left >= endPoint) {
                        textPaint.color = textNormalColor
                        canvas?.drawText(title, startX, baseLine, textPaint)
                    }else if (startX < rectBg!!.right && rectBg!!.right < endPoint){
                        drawCustomText(canvas, title, startX, startX, rectBg!!.right, baseLine, true)
                        drawCustomText(canvas, title, startX, rectBg!!.right, endPoint, baseLine, false)
                    }else if (rectBg!!.right >= endPoint && rectBg!!.left <= startX) {
                        textPaint.color = Color.WHITE
                        canvas?.drawText(title, startX, baseLine, textPaint)
                    }else if (startX < rectBg!!.left && rectBg!!.left < endPoint){
                        drawCustomText(canvas, title, startX, startX, rectBg!!.left, baseLine, false)
                        drawCustomText(canvas, title, startX, rectBg!!.left, endPoint, baseLine, true)
                    }
                }
            }
        }
    }

    /**
     * Draws the whole title at `startPoint` but clips it to `startX`..`endX`, so only that slice
     * shows. Save and restore keep the clip from affecting later draws, but the paint's color
     * stays changed afterwards.
     */
    private fun drawCustomText(canvas: Canvas?, title: String, startPoint: Float, startX: Float, endX: Float, baseLine: Float, isSelect: Boolean){
        canvas?.save()
        canvas?.clipRect(startX, 0f, endX, height.toFloat())
        if(isSelect){
            textPaint.color = Color.WHITE
        }else {
            textPaint.color = textNormalColor
        }
        canvas?.run {
            drawText(title, startPoint, baseLine, textPaint)
        }
        canvas?.restore()
    }
}
