/*
 * Runs the combined search for a keyword and publishes the filtered results through LiveData. It
 * can also fetch a second page of goods or courses and hand that page to a listener. Each request
 * is an Rx chain that maps the result on the io scheduler and then switches to the main thread
 * before touching LiveData or a listener. The load-more methods use the searchKey given to the
 * constructor, while the full search uses its own argument. The listeners must be set before a
 * page arrives, or that page is dropped.
 */
package com.dorrotor.niangaomama.search.result.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO.TagVO
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.SearchListKnowReqParams
import com.dorrotor.base_lib.net.req.search.SearchAllReq
import com.dorrotor.base_lib.net.res.search.SearchAllCourseVO
import com.dorrotor.base_lib.net.res.search.SearchAllGoodsVO
import com.dorrotor.base_lib.net.res.search.SearchAllResponse
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseModel
import com.dorrotor.niangaomama.search.searchresult.fragments.coursefragment.CourseMigrateHelper
import com.dorrotor.niangaomama.search.searchresult.fragments.goodsfragment.GoodMigrateHelper

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.random.Random

/**
 * The searchKey passed here is read only by the two load-more methods.
 */
class AllSearchResultViewModel(var searchKey: String) {
    var data = MutableLiveData<List<SearchAllResponse>>()
    var goodListener: GoodLoadMoreListener? = null
    var courseListener: CourseLoadMoreListener? = null
    /**
     * Written as 2 after a successful response and 3 after an error; no other value is written in
     * this class.
     */
    var dataStatus = MutableLiveData<Int>()
    private val goodModel = BaseModel()

    fun loadSearchAllData(searchKey: String) {
        val req = SearchAllReq()
        req.keyWord = searchKey
        // The search request also carries a wiki setting read from shared preferences.
        req.searchNewBaike = SharePreferenceUtils.WIKI.wikiConfig
        ServiceFactory.getServiceFactory().searchService.searchAll(req)
            .compose(RxHelper.handleResult())
            .observeOn(Schedulers.io())
            .map { oldData ->
                val list = oldData.filterNotNull()
                for (item in list) {
                    // Only items of type 5 have their recipe tags trimmed, and the trimmed list
                    // replaces the tags on the response objects in place.
                    if (item.type == 5) {
                        item.recipeList?.let {
                            for (recipe in it) {
                                recipe.tags = processData(recipe.tags)
                            }
                        } ?: break
                    }
                }
                list
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<SearchAllResponse>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: List<SearchAllResponse>) {
                    NLog.info("AllSearchResultView", "onNext")
                    // The status is set before the data is published.
                    dataStatus.value = 2
                    parseSearchAllResponse(t)
                }
                override fun onError(e: Throwable) {
                    NLog.info("AllSearchResultView", "onError e = ${e.message}")
                    dataStatus.value = 3
                    e.printStackTrace()
                }
                override fun onComplete() {}
            })
    }

    // Keeps one random tag of category 6 and one random tag of category 7
    fun processData(tagList: List<TagVO>?): List<TagVO>? {
        // A null list stays null, and an empty list gives an empty result.
        if (tagList == null) return null
        val ageList = mutableListOf<TagVO>()
        val seasonList = mutableListOf<TagVO>()
        tagList.forEach {
            if (it.categoryId == 6L) {
                ageList.add(it)
            } else if (it.categoryId == 7L) {
                seasonList.add(it)
            }
        }
        // Example: tags in categories 6, 6, 7 and 3 give one of the two category-6 tags, then the
        // category-7 tag. The category-3 tag is dropped, so the result holds at most two tags.
        return mutableListOf<TagVO>().apply {
            if (ageList.isNotEmpty()) {
                add(ageList[Random.nextInt(ageList.size)])
            }
            if (seasonList.isNotEmpty()) {
                add(seasonList[Random.nextInt(seasonList.size)])
            }
        }
    }

    fun parseSearchAllResponse(responseList: List<SearchAllResponse>) {
        data.value = responseList
    }

    fun loadMoreGoodList(goodsResponse: SearchAllResponse?) {
        if (goodsResponse == null) return
        val totalNum = goodsResponse.totalNumber ?: 0
        val goodsList = goodsResponse.goodsList
        val params = SearchListKnowReqParams().apply {
            keyWord = searchKey
            // Page 2 is requested with a page size equal to the number of goods already shown, so
            // it starts right after them. If the list is null, the size is 10.
            pageNumber = 2
            orderType = 1
            pageSize = goodsList?.size ?: 10
        }
        goodModel.getSearchMallListBean(params)
            .observeOn(Schedulers.io())
            .map {
                // The pair is the has-more flag (total above the items shown plus this page) and the
                // migrated items. A null totalNumber counts as 0, which makes the flag false.
                Pair(totalNum > (goodsList?.size ?: 0) + it.data.size, GoodMigrateHelper.migrate(it.data))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Pair<Boolean, List<SearchAllGoodsVO>>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Pair<Boolean, List<SearchAllGoodsVO>>) {
                    // The listener gets the migrated items first and the has-more flag second.
                    goodListener?.refresh(t.second, t.first)
                }
                override fun onError(e: Throwable) {
                    // A toast is shown only when the error has a non-empty message.
                    if (!e.message.isNullOrEmpty()) {
                        ToastUtils.toast(e.message)
                    }
                    e.printStackTrace()
                }
                override fun onComplete() {}
            })
    }

    fun loadMoreCourseData(courseResponse: SearchAllResponse?) {
        if (courseResponse == null) return
        val totalNum = courseResponse.totalNumber ?: 0
        val params = SearchListKnowReqParams().apply {
            keyWord = searchKey
            pageNumber = 2
            orderType = 1
            pageSize = courseResponse.courseList?.size ?: 10
        }
        goodModel.getCourseListBean(params)
            .observeOn(Schedulers.io())
            .map {
                // Example: a total of 6 with 3 courses shown and 3 returned gives 6 > 6, so the
                // has-more flag is false.
                return@map Pair(totalNum > (courseResponse.courseList?.size ?: 0) + it.data.size, CourseMigrateHelper.migrate(it.data))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Pair<Boolean, List<SearchAllCourseVO>>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Pair<Boolean, List<SearchAllCourseVO>>) {
                    courseListener?.refresh(t.second, t.first)
                }
                // A course error is only printed: no toast is shown and the listener is not
                // called.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
                override fun onComplete() {}
            })
    }

}
