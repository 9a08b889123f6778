/*
 * Shows a list of ingredients as a vertical stack of ManifestItemView rows and reuses existing
 * children instead of rebuilding them on each call. init first matches the number of children to
 * the data size, or clears them all when the list is null. It then fills each row with name and
 * amount, sets its divider and arrow, lets eventListener adjust it, and attaches a click handler
 * that reports the row index. eventListener must be set before init for onBindView to run.
 */
package com.ralvavan.fushi.detail.widiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.solidfood.IngredientVO

/**
 * 列表展示
 */
class IngredientListView : LinearLayout {
    /**
     * Hook for callers to customise a row after its standard fields are filled; it gets the row
     * index, the row view and the matching item.
     */
    interface EventListener {
        fun onBindView(viewPosition:Int, view: View, ingredientVO: IngredientVO?)
    }

    var eventListener: EventListener? = null

    constructor(context: Context): this(context, null)

    constructor(context: Context, attr: AttributeSet?): this(context, attr,0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int): super(context, attr, defStyleAttr){
        orientation = VERTICAL
    }

    fun init(
        foodManifestVO: List<IngredientVO>?,
        hasBottomLine: Boolean,
        clickListener: (Int,View) -> Unit
    ){
       // Example: 5 items and 3 children adds 2 rows; 2 items and 3 children removes 1 row from
       // the top; equal sizes keep every row.
       foodManifestVO?.let {
            if (it.size > childCount){
                addItem((foodManifestVO.size - childCount))
            }else if (it.size < childCount){
                removeItem((childCount - foodManifestVO.size))
            }
        } ?: kotlin.run {
           removeAllViews()
       }

        //最后一个是否展示底部线条
        if ((childCount-1) >= 0 && !(hasBottomLine)) {
            (getChildAt(childCount-1) as? ManifestItemView)?.run {
                viewBottomLine.visibility = View.GONE
            }
        }

        //逐个处理
        (0 until childCount).forEach { childIndex ->
            (getChildAt(childIndex) as? ManifestItemView)?.let { itemView ->
                itemView.tvFoodName.text = foodManifestVO?.get(childIndex)?.name
                itemView.tvFoodWeight.text = foodManifestVO?.get(childIndex)?.amount
                // Only the last row hides its divider when hasBottomLine is false; each other row
                // is reset to visible, because a reused row may have been hidden by an earlier
                // call.
                itemView.viewBottomLine.visibility = if (childIndex == childCount - 1 && !hasBottomLine) View.GONE else View.VISIBLE
                // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without
                // goods line up the same.
                itemView.flArrow.visibility = if (foodManifestVO?.get(childIndex)?.goodsVos.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                //自定义处理
                eventListener?.onBindView(childIndex, itemView, foodManifestVO?.get(childIndex))
                //item点击事件
                RxHelper.clickViews({
                    clickListener.invoke(childIndex, itemView)
                }, itemView)
            }
        }
    }

    /**删除children**/
    private fun removeItem(count:Int){
        (1..count).forEach { index->
            removeViewAt(0)
        }
    }

    /**添加children**/
    private fun addItem(count:Int){
        (1..count).forEach { index->
            addView(ManifestItemView(context), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

}
