/*
 * Drives two paged recipe lists for the view: a list filtered by tag and a fallback recommended
 * list, each page fetched through SolidFoodModel on the main dispatcher inside a
 * LifecycleCoroutine built from the view's context. initTagList loads page 1 of the tagged list.
 * If that page is empty with ageTag false, or is the last page with ageTag false, it sets
 * needRecommendListData and starts initOtherTagList to load page 1 of the fallback list. Each list
 * keeps a counter of the last page the server returned, and its load-more call asks for the next
 * page, so each list's init call should run before its load-more.
 */
package com.ralvavan.fushi.tag.list

import com.dorrotor.base_lib.base.coroutine.LifecycleCoroutine
import com.dorrotor.base_lib.model.SolidFoodModel
import com.dorrotor.base_lib.net.req.solidfood.OtherTagListReq
import com.dorrotor.base_lib.net.req.solidfood.TagListReq
import com.dorrotor.base_lib.net.res.solidfood.TagListRes
import com.dorrotor.base_lib.utils.ToastUtils
import kotlinx.coroutines.Dispatchers

class TagListPresenter(val view: TagListContract.View) : TagListContract.Presenter {

    /**
     * Shared by both request types: every call asks for up to 40 items per page.
     */
    companion object {
        //已有标签的分页数量
        const val pageSize: Long = 40
    }

    //实时列表（有标签筛选）
    @JvmField
    var currentRecipePageNumber: Long = 0
    /**
     * Reset to false by each initTagList and set to true whenever the fallback list is requested;
     * isFitTagListOver returns it.
     */
    var needRecommendListData:Boolean = false

    //推荐列表（无标签筛选）
    @JvmField
    var otherTagPageNumber:Long = 0


    /**
     * All four loaders launch on this one coroutine holder, made from the view's context.
     */
    private var lifecycleCoroutine: LifecycleCoroutine = LifecycleCoroutine(view.getViewContext())

    /**
     * A null tagId reports code 0 to the view and sends no request.
     */
    override fun initTagList(tagId:Long?) {
        if (null == tagId) {
            view.initFailTagList(0,"无效的tagId")
            return
        }
        val tagId = tagId

        // Reset before launching, so the request built inside the coroutine asks for page 1.
        currentRecipePageNumber = 1
        needRecommendListData = false

        lifecycleCoroutine.launch(Dispatchers.Main){
            val request = TagListReq(tagId,currentRecipePageNumber,pageSize)
            val res = SolidFoodModel.queryTagList(request)
            val data = res.data
            if (null == data) {
                view.initFailTagList(res.errorCode,res.errorMessage)
            } else {
                val list = data.data
                // 没有月龄标记时按 true 处理
                val hasData = data.ageTag ?: true

                var containsData = false
                var totalPage = data.totalPage.toLong()
                // Overwritten by the page the server returned, so loadMoreTagList continues from
                // that page.
                currentRecipePageNumber = data.currentPage.toLong()

                list?.let {
                    containsData = it.size > 0
                }
                // With an empty page, ageTag true ends the list with initSuccess(true). With
                // ageTag false the fallback list is loaded, and the callback picks the initSuccess
                // flag from whether that list is empty.
                if (!containsData) {
                    if (hasData) { // 当前是空数据（过滤月龄后为空）同时有标签，说明真没数据
                        view.initSuccess(true)
                    } else { // 标签才有数据
                        needRecommendListData = true
                        initOtherTagList(tagId){
                            //TODO  如果推荐列表也没有数据，也算完成就行
                            if (it.isNullOrEmpty()) {
                                view.initSuccess(true)
                            } else {                                        //TODO 这里需要确认，这种情况showNoMore参数是false
                                view.initSuccess(false)
                            }
                        }
                    }
                } else { //符合标签月龄
                    view.initSuccess(false)
                    // The third argument is true on the last page, e.g. currentPage 3 of totalPage
                    // 3.
                    view.initSuccessTagList(SolidFoodTagProcessor.processData(list),hasData,currentRecipePageNumber == totalPage)
                    if (currentRecipePageNumber == totalPage && !hasData) { //符合标签但分不符合月龄(最后一页)且不是【所有】标签
                        needRecommendListData = true
                        initOtherTagList(tagId){
                        }
                    }
                }
            }
        }
    }

    override fun loadMoreTagList(tagId:Long?) {
        if (null == tagId) {
            view.loadMoreFailTagList(0,"无效数据")
            return
        }

        lifecycleCoroutine.launch(Dispatchers.Main) {
            // Asks for the page after the counter. The counter only moves on a non-empty page, so
            // after an empty page the same number is requested again.
            val request = TagListReq(tagId,currentRecipePageNumber + 1,pageSize)
            val res = SolidFoodModel.queryTagList(request)

            val data = res.data
            if (null == data) {
                view.loadMoreFailTagList(res.errorCode,res.errorMessage)
            } else {
                val list = data.data
                val hasData = data.ageTag ?: true
                val currentPage = data.currentPage
                val totalPage = data.totalPage
                val totalNumber = data.totalNumber

                // True only on the last page with ageTag true or absent, e.g. page 2 of 2 with
                // ageTag null.
                val hasMore = currentPage == totalPage && hasData

                // The last argument is true when the server reports zero items in total.
                view.loadMoreSuccessTagList(SolidFoodTagProcessor.processData(list),hasMore,totalNumber == 0)

                if (list.isNullOrEmpty()){
                    if (hasData) {
                        ToastUtils.toast("没有更多食谱啦~")
                    } else {
                        needRecommendListData = true
                        initOtherTagList(tagId){

                        }
                    }

                } else {
                    currentRecipePageNumber = currentPage.toLong()
                }
            }
        }
    }
    /**
     * Always restarts at page 1. The callback gets the raw list before the view receives the
     * processed list and hasMore.
     */
    override fun initOtherTagList(tagId:Long?,something:((ArrayList<TagListRes>?) -> Unit)) {
        if (null == tagId) {
            view.initFailOtherTagList(0,"无效的tagId")
        }
        val tagId = tagId

        lifecycleCoroutine.launch(Dispatchers.Main){
            otherTagPageNumber = 1
            val request = OtherTagListReq(otherTagPageNumber, pageSize, tagId)

            val res = SolidFoodModel.queryOtherTagList(request)

            val data = res.data
            if (null == data) {
                view.initFailOtherTagList(0,"无效的tagId")
            } else {
                val list = data.data
                val tatalPage = data.totalPage
                val currentPage = data.currentPage

                something(list)

                if (null != list && list.isNotEmpty()) {
                    otherTagPageNumber = currentPage.toLong()
                }
                // True when the returned page equals the total page count.
                val hasMore = currentPage == tatalPage

                view.initSuccessOtherTagList(SolidFoodTagProcessor.processData(list),hasMore)
            }
        }
    }
    override fun loadMoreOtherTagList(tagId:Long?) {
        if (null == tagId) {
            view.loadMoreFailTagList(0,"无效数据")
            return
        }

        val tagId = tagId

        lifecycleCoroutine.launch(Dispatchers.Main) {
            // The counter advances only when a page has items, so an empty page leaves the next
            // request unchanged.
            val request = OtherTagListReq(otherTagPageNumber + 1, pageSize, tagId)
            val res = SolidFoodModel.queryOtherTagList(request)

            val data = res.data
            if (null == data) {
                view.loadMoreFailOtherTagList(res.errorCode,res.errorMessage)
            } else {
                val list = data.data

                if (!list.isNullOrEmpty()) {
                    otherTagPageNumber = data.currentPage.toLong()
                }
                view.loadMoreSuccessOtherTagList(SolidFoodTagProcessor.processData(list))
            }
        }
    }

    /**
     * True once the fallback list has been requested since the last initTagList.
     */
    override fun isFitTagListOver():Boolean{
        return needRecommendListData
    }

}
