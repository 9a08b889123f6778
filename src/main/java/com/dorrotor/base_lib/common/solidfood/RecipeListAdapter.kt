/*
 * Feeds a two-column staggered grid section of a vlayout DelegateAdapter from a list of solid food
 * items. Each item's view type depends on whether it carries tagContentVO: items with it become
 * recipe post cards and the rest become placeholder cards. Binding hands the matching sub-object
 * to the holder's init. The event listeners are read when holders are created and pageName when
 * they are bound, so set them before the list is shown.
 */
package com.dorrotor.base_lib.common.solidfood

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodItemVO
import com.dorrotor.base_lib.utils.ScreenUtils

open class RecipeListAdapter(
    val context: Context,
    private val recipeInteractionListener: RecipePostVH.RecipePostInteractionListener
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    var data: MutableList<SolidFoodItemVO>? = null  //数据列表
    var pageName: String? = null
    var recipeEventListener: RecipePostVH.OnEventListener? = null
    var placeHolderEventListener: RecipePlaceholderVH.OnEventListener? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        val staggeredGridLayoutHelper = StaggeredGridLayoutHelper(2)
        staggeredGridLayoutHelper.vGap = ScreenUtils.dp2px(8)
        staggeredGridLayoutHelper.hGap = ScreenUtils.dp2px(8)
        staggeredGridLayoutHelper.bgColor = Color.parseColor("#F5F5F5")
        return wrapperLayoutHelper(staggeredGridLayoutHelper)
    }

    /**
     * Subclass hook to adjust the grid helper after its gaps and background are set; the default
     * returns it unchanged.
     */
    open fun wrapperLayoutHelper(layoutHelper: StaggeredGridLayoutHelper): StaggeredGridLayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val vh: RecyclerView.ViewHolder
        if (viewType == ADAPTER_TYPE_FUSHI) {
            vh = RecipePostVH(inflater, viewGroup, recipeInteractionListener, recipeEventListener)
        } else {
            vh = RecipePlaceholderVH(inflater, viewGroup, placeHolderEventListener)
        }
        return vh
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        i: Int
    ) {
        // An exception, such as an index past the end of data, is printed and the holder keeps the
        // content it showed before.
        try {
            if (viewHolder is RecipePostVH) {
                val item = data?.get(i)
                val itemData = item?.tagContentVO
                if (itemData != null) {
                    viewHolder.init(itemData, i, pageName)
                }
            } else if (viewHolder is RecipePlaceholderVH) {
                val item = data?.get(i)
                val itemData = item?.placeHolderVO
                if (itemData != null) {
                    viewHolder.init(itemData, i)
                }
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    override fun getItemCount(): Int = data?.size?:0

    override fun getItemViewType(position: Int): Int {
        val item = data?.get(position)
        // A null list or an item with neither sub-object is typed as a placeholder; it is then
        // bound with nothing, so its card keeps whatever it last showed.
        return if (item?.tagContentVO != null) {
            ADAPTER_TYPE_FUSHI
        } else {
            ADAPTER_TYPE_FUSHI_PLACEHOLDER
        }
    }

    companion object {
        const val ADAPTER_TYPE_FUSHI = 1
        const val ADAPTER_TYPE_FUSHI_PLACEHOLDER = 2
        /**
         * Half the screen width minus 32dp, scaled to two thirds; for example, a 1080px screen at
         * 3x density gives (540 - 96) * 2 / 3 = 296.
         */
        val HEIGHT: Int = ((ScreenUtils.getScreenWidth() / 2 - ScreenUtils.dp2px(32)) * 2.0f / 3.0f).toInt()
        const val TAG = "RecipeListAdapter"
    }
}
