/*
 * Loads one recipe's detail on an IO coroutine, regroups its ingredients by type, and passes the
 * result to the view on the main thread. After a successful load, it fetches the detailed title,
 * then recommended goods, then recommended recipes, in that order. Collecting or uncollecting a
 * recipe uses the same lifecycle coroutine, which onViewDestroy clears so later launches are
 * skipped. The remaining helpers are synchronous: they pick display tags, compute the media aspect
 * ratio, animate the top title and choose the toolbar title text.
 */
package com.ralvavan.fushi.detail

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.dorrotor.base_lib.base.coroutine.LifecycleCoroutine
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO.TagVO
import com.dorrotor.base_lib.model.SolidFoodModel
import com.dorrotor.base_lib.net.req.solidfood.DetailedTitleReq
import com.dorrotor.base_lib.net.req.solidfood.QueryRecommendGoodsListReq
import com.dorrotor.base_lib.net.req.solidfood.RecipeDetailReq
import com.dorrotor.base_lib.net.req.solidfood.RecipeItemReq
import com.dorrotor.base_lib.net.req.solidfood.RecipeRecommendListReq
import com.dorrotor.base_lib.net.res.solidfood.IngredientVO
import com.dorrotor.base_lib.net.res.solidfood.RecipeDetailRes
import com.dorrotor.base_lib.net.res.solidfood.Tag
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.animator.ViewAnimator
import com.ralvavan.fushi.detail.widiget.FuShiToolBar
import com.ralvavan.fushi.tag.list.SolidFoodTagProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.random.Random

class FuShiDetailPresenter(val view: FuShiDetailContract.View,
                           val context: Activity) : FuShiDetailContract.Presenter {

    /**
     * Nullable because onViewDestroy sets it to null; every launch goes through ?. and does
     * nothing after that.
     */
    private var lifecycleCoroutine: LifecycleCoroutine? = LifecycleCoroutine(context)

    companion object {
        const val TAG = "FuShiDetailPresenter"
    }

    override fun init(recipeId: Long?) {
        lifecycleCoroutine?.launch(Dispatchers.IO) {
            val recipeDetailReq = RecipeDetailReq(recipeId)
            val (recipeDetailRes, errCode, errMsg) = SolidFoodModel.queryRecipeById(recipeDetailReq)
            // Any code other than 10000 returns from the launch, so the title and recommendation
            // requests never run on failure, including the 1666660002 case that still opens the
            // page.
            if (errCode != 10000) {
                withContext(Dispatchers.Main) {
                    // this error code still opens the page, without detail data
                    if (errCode == 1666660002) {
                        view.initSuccess(null)
                    } else {
                        view.initFail(errCode, errMsg)
                    }
                }
                return@launch
            } else {
                // Grouping runs before initSuccess, so the view receives the object with
                // foodIngredients, toolIngredients and ingredientTypes already filled.
                processDetailData(recipeDetailRes)
                withContext(Dispatchers.Main) {
                    view.initSuccess(recipeDetailRes)
                }
            }
            // These suspend calls run one after another in the same coroutine, so a slow title
            // request delays both lists. Each call returns quietly on its own error without
            // stopping the next.
            initRecipeTitle()
            // 商品推荐列表
            initRecipeRecommendGoodsList(recipeId)
            // 食谱推荐列表
            initRecipeRecommendList(recipeId)
        }
    }

    /**
     * 处理一些辅食详情的数据
     */
    fun processDetailData(data: RecipeDetailRes?) {
        // A null detail is left untouched, so its grouped fields are never assigned here.
        if (data == null) {
            return
        }
        val foodIngredientList: MutableList<IngredientVO> = mutableListOf()
        val toolIngredientList: MutableList<IngredientVO> = mutableListOf()
        // The linked set drops duplicates and keeps first-seen order, e.g. types [2, 1, 2] give
        // {2, 1}.
        val IngredientTypesSet: MutableSet<Int> = linkedSetOf()
        data.ingredients?.forEach {
            it.type?.let { type->
                IngredientTypesSet.add(type)
            }
            // Null types and types other than 1 or 2 go into neither list, but any non-null type
            // still lands in the type set.
            when (it.type) {
                1 ->{
                    foodIngredientList.add(it)
                }
                2 -> {
                    toolIngredientList.add(it)
                }
            }
        }
        // Overwrites the fields on the passed object; a null ingredients list yields empty lists
        // and an empty set rather than null.
        data.toolIngredients = toolIngredientList
        data.foodIngredients = foodIngredientList
        data.ingredientTypes = IngredientTypesSet
    }

    suspend fun initRecipeRecommendList(recipeId: Long?) {
        val req = RecipeRecommendListReq(101, recipeId, 50, 1)
        val (result, errCode) = SolidFoodModel.queryRecipeRecommendList(req)
        if (errCode != 10000) {
            return
        }
        // A null result is passed on as null data; the processor decides what that becomes.
        val recommendList = SolidFoodTagProcessor.processDetailData(result?.data)
        withContext(Dispatchers.Main) {
            view.initRecommendRecipeList(recommendList)
        }
    }

    suspend fun initRecipeRecommendGoodsList(recipeId: Long?) {
        val req = QueryRecommendGoodsListReq(recipeId)
        val (result, errCode) = SolidFoodModel.queryRecommendGoodsList(req)
        if (errCode != 10000) {
            return
        }
        withContext(Dispatchers.Main) {
            view.initRecommendGoodsList(result)
        }
    }

    suspend fun initRecipeTitle(){
        val req = DetailedTitleReq()
        val (recipeTitle, errCode) = SolidFoodModel.queryDetailedTitle(req)
        if (errCode != 10000) {
            return
        }
        withContext(Dispatchers.Main){
            view.initSuccessDetailedTitle(recipeTitle)
        }
    }

    override fun collectOrDisRecipeItem(serverId: Long?, toCollect: Boolean) {
        lifecycleCoroutine?.launch(Dispatchers.IO) {
            val request = RecipeItemReq(serverId)
            // The response body is discarded; only the error code and message decide the outcome.
            val (_, errCode, errMsg) = if (!toCollect) {
                SolidFoodModel.deleteRecipeItem(request)
            } else {
                SolidFoodModel.addRecipeItem(request)
            }
            if (errCode != 10000) {
                // On failure the message is toasted and the view is not told, so its collect state
                // stays as it was.
                ToastUtils.toast(errMsg)
                return@launch
            } else {
                withContext(Dispatchers.Main) {
                    view.successCollectOrDissRecipe(toCollect)
                }
            }
        }
    }

    /**
     * Builds at most three tags in a fixed order: the first age tag, one random tag of category 6,
     * then one random tag of category 7. Other categories are ignored, and repeated calls may pick
     * different tags.
     */
    fun assembleTagList(data: RecipeDetailRes): List<TagVO> {
        val tagList = arrayListOf<TagVO>()
        data.ageTags?.let {
            val ageTagVOList = converse(it)
            if (ageTagVOList.isNotEmpty()) {
                tagList.add(ageTagVOList[0])
            }
        }
        data.tags?.let {
            val charityList = arrayListOf<Tag>()
            val officialList = arrayListOf<Tag>()
            it.forEach { tag->
                when (tag.tagCategoryId) {
                    6L -> {
                        charityList.add(tag)
                    }
                    7L -> {
                        officialList.add(tag)
                    }
                    else -> {}
                }
            }
            val charityTagList = converse(charityList)
            val officialTagList = converse(officialList)
            if (charityTagList.isNotEmpty()) {
                tagList.add(getRandom(charityTagList))
            }
            if (officialTagList.isNotEmpty()) {
                tagList.add(getRandom(officialTagList))
            }
        }
        return tagList
    }

    private fun converse(tagList: List<Tag>): List<TagVO> {
        val list = arrayListOf<TagVO>()
        tagList.forEach {
            // A null id stays null after the conversion.
            list.add(TagVO(it.id?.toLong(), it.tagName, it.tagCategoryId))
        }
        return list
    }

    private fun getRandom(list: List<TagVO>): TagVO {
        val count = list.size
        // The upper bound is exclusive, so the index is in 0..count-1. The list must be non-empty,
        // which both callers check first.
        val index = Random.nextInt(0, count)
        return list[index]
    }

    /**
     * 处理工具栏标题显示隐藏动画
     */
    fun handleTopTitleLayShowStatus(view: View?, isShow: Boolean) {
        // A null view does nothing. A fade-in shows the view when the 700 ms animation starts,
        // while a fade-out hides it only at the end, so both fades stay visible.
        view?.let { v->
            ViewAnimator.animate(v).apply {
                if (isShow) {
                    alpha(0f, 1f)
                        .onStart { v.visibility = View.VISIBLE }
                } else {
                    alpha(1f, 0f)
                        .onEnd { v.visibility = View.GONE }
                }
            }.duration(700).start()
        }
    }

    /**
     *  计算横竖能比
     */
    fun getVideoAspectRatio(imageMode: Boolean, data: RecipeDetailRes): Float {
        // Image mode always returns 1f, whatever the content size.
        if (imageMode) {
            return 1f
        }
        var contentWidth = 0f
        var contentHeight = 0f
        data.contentWidth?.let {
            contentWidth = it.toFloat()
        }
        data.contentHeight?.let {
            contentHeight = it.toFloat()
        }
        // Missing, non-positive, square or landscape content returns 1f; only portrait content,
        // where height exceeds width, reaches the screen calculation.
        if (contentHeight <= 0 || contentWidth <= 0 || contentWidth >= contentHeight) {
            return 1f
        }
        val screenSize = ScreenUtils.getRealScreen(context)
        // The usable height is the real screen height minus the navigation bar.
        val screenHeight = screenSize[1] - ScreenUtils.getHeightOfNavigationBar(context)
        val widthByHeightOfDefaultAsepect =
            screenSize[0] / 0.5625f
        return when {
            // For example, a width of 1080 gives 1080 / 0.5625 = 1920. With a usable height of
            // 1800 this returns 1080 / 1800 = 0.6; with 2200 it returns 0.5625.
            widthByHeightOfDefaultAsepect > screenHeight -> {
                screenSize[0] / screenHeight.toFloat()
            }
            else -> {
                0.5625f
            }
        }
    }

    override fun onViewDestroy() {
        // Work already launched is not touched here; only new launches are skipped.
        lifecycleCoroutine = null
    }

    fun setToolBarStyle(fuShiToolBar: FuShiToolBar?, isTransparent: Boolean, title: String) {
        fuShiToolBar?.setStyle(isTransparent, title)
    }

    fun getTitleText(title: String?, topTitleLay: LinearLayout?, isPlaying: Boolean?): String {
        // The text is empty when the top title bar is shown, when media is playing, or when there
        // is no title. A null layout does not count as visible.
        if ((topTitleLay?.visibility == View.VISIBLE) || (isPlaying == true) || title == null ) {
            return ""
        }
        return title
    }
}
