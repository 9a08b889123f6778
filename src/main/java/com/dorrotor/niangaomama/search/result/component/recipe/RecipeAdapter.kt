/*
 * Shows recipe search results as a two-column card grid inside a vlayout DelegateAdapter section.
 * The owner sets recipeList and, optionally, adapterListener. Binding copies one item's fields
 * into the holder's SearchRecipeView. A tap on the card root requests the recipe detail page and
 * then notifies the listener.
 */
package com.dorrotor.niangaomama.search.result.component.recipe

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorrotor.base_lib.net.res.search.SearchAllRecipeVO
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.nicobox.R

/**
 * 搜索全部菜谱适配器
 *
 */
class RecipeAdapter(val context: Context) : DelegateAdapter.Adapter<RecipeVH>() {


    /**
     * 菜谱数据集合
     */
    var recipeList: List<SearchAllRecipeVO>? = null

    /**
     * 菜谱适配器的点击事件监听器
     */
    var adapterListener: RecipeAdapterListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeVH {
        val layoutInflater = LayoutInflater.from(context)
        return RecipeVH(
            layoutInflater,
            R.layout.search_all_adapter_solidfood,
            parent
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so the grid has no cells until recipeList is set.
        return recipeList?.size ?: 0
    }


    override fun onCreateLayoutHelper(): LayoutHelper {
        // Two columns: positions 0 and 1 form the first row, and positions 2 and 3 the second.
        return GridLayoutHelper(2).apply {
            // 背景色
            bgColor = Color.parseColor("#F7F7F7")
            // 横向间距
            setHGap(ScreenUtils.dp2px(8))
            setPaddingBottom(ScreenUtils.dp2px(8))
            // Auto-expand is off, so the last card of an odd count keeps its column width instead
            // of stretching across the row.
            setAutoExpand(false)
        }
    }

    override fun onBindViewHolder(holder: RecipeVH, position: Int) {

        try {

            // If this throws, for example because the index is past the list end, the catch below
            // only prints it, and the holder keeps its previous content.
            val item: SearchAllRecipeVO? = recipeList?.get(position)
            if (null == item) {
                return
            }

            //单个菜谱卡片
            holder.searchRecipeView.setRecipeCover(item.headImages)

            //菜谱标题
            holder.searchRecipeView.setRecipeTitle(item.recipeTitle)

            //菜谱标签
            holder.searchRecipeView.setRecipeTags(item.tags)

            //收藏数量
            holder.searchRecipeView.setRecipeLikeNum(
                item.collection?.toLong(),
                false
            )

            //浏览次数
            holder.searchRecipeView.setRecipeBrowseNum(
                item.pageview?.toLong()
            )

            //视频标签
            holder.searchRecipeView.setRecipeVideoTag(item.contentId)

            //年龄段标签
            holder.searchRecipeView.setRecipeAgeTags(item.ageTags)

            // The listener is reset on each bind, which replaces the one from the holder's earlier
            // position. A null id becomes 0, and a null title becomes an empty string.
            holder.viewRecipeRoot.setOnClickListener {

                //跳转到菜谱详情页
                ARouterEx.FuShi
                    .skipToDetailPage(item.recipeId ?: 0L, (item.recipeTitle ?: "").toString())
                    .withString("referPageName", "搜索结果页_全部")
                    .navigation(holder.itemView.context)

                // This runs after navigation is requested, with the same holder, position and
                // item.
                adapterListener?.onOpenRecipeDetaiPage(holder, position, item)

            }

            adapterListener?.onBindViewHolder(holder, position, item)

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
