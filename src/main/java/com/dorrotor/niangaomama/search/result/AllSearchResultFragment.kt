/*
 * Builds the "all results" search tab, which stacks one section per content type returned by a
 * combined search into a single RecyclerView. Observers on the shared view model drive the flow: a
 * status LiveData switches between loading, empty, content and error, and a data LiveData rebuilds
 * the whole adapter stack. Each section is a title adapter, a content adapter and, for goods and
 * courses, an in-place load-more adapter that appends pages the view model hands back through
 * listener callbacks. Content adapters report exposure and click events using the section's index
 * in adapterPairList, which is filled while the stack is assembled.
 */
package com.dorrotor.niangaomama.search.result

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.DelegateAdapter.Adapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorrotor.base_lib.bean.PostItemBean
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.exposure.bean.NativeConvertExSearchBean
import com.dorrotor.base_lib.link.OperationUrlAdapter
import com.dorrotor.base_lib.net.res.search.SearchAllBaikeNodeVO
import com.dorrotor.base_lib.net.res.search.SearchAllCourseVO
import com.dorrotor.base_lib.net.res.search.SearchAllGoodsVO
import com.dorrotor.base_lib.net.res.search.SearchAllPostVO
import com.dorrotor.base_lib.net.res.search.SearchAllRecipeVO
import com.dorrotor.base_lib.net.res.search.SearchAllResponse
import com.dorrotor.base_lib.net.res.search.SearchAllWeekBookVO
import com.dorrotor.base_lib.net.res.search.isEmpty
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.RegexUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.base_lib.yieldtrace.node_build.YNSearchResult
import com.dorrotor.niangaomama.search.result.component.baike.BaiKeAdapter
import com.dorrotor.niangaomama.search.result.component.baike.BaikeAdapterListener
import com.dorrotor.niangaomama.search.result.component.baike.BaikeVH
import com.dorrotor.niangaomama.search.result.component.course.CourseAdapter
import com.dorrotor.niangaomama.search.result.component.course.CourseAdapterListener
import com.dorrotor.niangaomama.search.result.component.course.CourseVH
import com.dorrotor.niangaomama.search.result.component.course.SpecialCourseVH
import com.dorrotor.niangaomama.search.result.component.foot.FootAdapter
import com.dorrotor.niangaomama.search.result.component.good.GoodLoadMoreAdapter
import com.dorrotor.niangaomama.search.result.component.good.GoodsAdapter
import com.dorrotor.niangaomama.search.result.component.good.GoodsAdapterListener
import com.dorrotor.niangaomama.search.result.component.good.GoodsVH
import com.dorrotor.niangaomama.search.result.component.good.LoadMoreAdapterListener
import com.dorrotor.niangaomama.search.result.component.good.LoadMoreStyle2VH
import com.dorrotor.niangaomama.search.result.component.loadmore.FootHandler
import com.dorrotor.niangaomama.search.result.component.loadmore.LoadMoreHandler
import com.dorrotor.niangaomama.search.result.component.post.PostAdapter
import com.dorrotor.niangaomama.search.result.component.post.PostAdapterListener
import com.dorrotor.niangaomama.search.result.component.post.PostVH
import com.dorrotor.niangaomama.search.result.component.recipe.RecipeAdapter
import com.dorrotor.niangaomama.search.result.component.recipe.RecipeAdapterListener
import com.dorrotor.niangaomama.search.result.component.recipe.RecipeVH
import com.dorrotor.niangaomama.search.result.component.title.SearchTitleAdapter
import com.dorrotor.niangaomama.search.result.component.weekbook.WeekBookAdapter
import com.dorrotor.niangaomama.search.result.component.weekbook.WeekBookAdapterListener
import com.dorrotor.niangaomama.search.result.component.weekbook.WeekBookVH
import com.dorrotor.niangaomama.search.result.viewmodel.AllSearchResultViewModel
import com.dorrotor.niangaomama.search.result.viewmodel.CourseLoadMoreListener
import com.dorrotor.niangaomama.search.result.viewmodel.GoodLoadMoreListener
import com.dorrotor.niangaomama.search.searchresult.SearchResultActivity
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseSearchFragment
import com.dorrotor.niangaomama.search.searchresult.fragments.coursefragment.CourseMigrateHelper
import com.dorrotor.niangaomama.search.searchresult.fragments.foodfragment.RecipeMigrateHelper
import com.dorrotor.niangaomama.search.searchresult.fragments.goodsfragment.GoodMigrateHelper
import com.ralvavan.nicobox.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.LinkedList

class AllSearchResultFragment : BaseSearchFragment() {
    companion object {
        const val TAG = "AllSearchResultFragment"
        private const val KEY_SEARCH_KEY = "search_key"

        /**
         * Puts searchKey in the arguments bundle, where handleArguments reads it back. The view
         * model is assigned straight to the field rather than passed through the bundle.
         */
        @JvmStatic
        fun newInstance(
            searchKey: String, viewModel: AllSearchResultViewModel,
        ): AllSearchResultFragment {
            val fragment = AllSearchResultFragment()
            val bundle = Bundle()
            bundle.putString(KEY_SEARCH_KEY, searchKey)
            fragment.arguments = bundle
            fragment.viewModel = viewModel
            return fragment
        }


        /**
         * Returns the label for a goods item's final price type, or null. Type 2 picks the
         * discounted-price label and type 3 picks the coupon-price label. Each has a member
         * variant, used only when memberPrice is non-empty by the imported isEmpty and the stored
         * member flag is set. A null bean or any other type yields null, for example
         * finalPriceType 1 gives null.
         */
        fun getPriceType(bean: SearchAllGoodsVO?): String? {
            var priceType: String? = null
            val isMember = SharePreferenceUtils.Member.isMember()

            if (bean != null) {
                if (bean.finalPriceType == 2) {
                    priceType = if (!isEmpty(bean.memberPrice) && isMember) "黑卡折后价" else "折后价"
                } else if (bean.finalPriceType == 3) {
                    priceType = if (!isEmpty(bean.memberPrice) && isMember) "黑卡券后价" else "券后价"
                }
            }
            return priceType
        }
    }

    /**
     * Filled from the arguments bundle in handleArguments, so it stays empty if no bundle was set.
     */
    var searchKey: String = ""

    /**
     * Set by newInstance; initEvent and the load-more adapters read it, so it must be assigned
     * before the view is created.
     */
    lateinit var viewModel: AllSearchResultViewModel

    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView

    /**
     * Replaced with a new list on every assembleSearchAdapter call, so old adapters are dropped
     * along with the previous DelegateAdapter.
     */
    private var adapterList: ArrayList<Adapter<out ViewHolder>>? = null

    /**
     * Holds section names in display order, one entry per non-empty section. Bind callbacks call
     * indexOf on it to get the section's index for exposure tracking. The lookup happens at bind
     * time, so it reflects the most recent assembly. If two responses share a type, indexOf
     * returns the first one.
     */
    val adapterPairList = LinkedList<String>()

    /**
     * Only set when the host context implements AllSearchResultInteraction. The see-all handlers
     * for baike, goods, courses, recipes and posts use it to switch tabs.
     */
    lateinit var interactionActivity: AllSearchResultInteraction

    /**
     * Accumulates every goods item shown in the goods section: the first page from the response,
     * then each page appended by the load-more listener. It is cleared whenever the goods section
     * is rebuilt.
     */
    @JvmField
    val goodsListAll: MutableList<SearchAllGoodsVO> = ArrayList()

    /**
     * Course counterpart of goodsListAll, cleared and reseeded by getCourseAdapter and extended by
     * the course load-more listener.
     */
    @JvmField
    val courseListAll: MutableList<SearchAllCourseVO> = ArrayList()


    /**
     * Maps each section to the name stored in adapterPairList. getAdapterEnumByType chooses the
     * value from the response type code, and UNKNOWN marks responses that are skipped.
     */
    enum class AdapterPosition(val adapterName: String) {
        BAIKE("百科"),
        GOOD("商品"),
        COURSE("课程"),
        LISTEN_BOOK("听书"),
        RECIPE("辅食"),
        POST("帖子"),
        UNKNOWN("未知"),
    }

    /**
     * A missing key falls back to an empty string, so searchKey is never null.
     */
    override fun handleArguments() {
        val bundle = arguments
        if (bundle != null) {
            searchKey = bundle.getString(KEY_SEARCH_KEY, "")
        }
    }

    /**
     * Inflates the layout and binds the views before onViewCreated runs initEvent, which needs
     * recyclerView to exist.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.search_fragment_all_search_result, container, false)
        initView(view)
        return view
    }

    private fun initView(parentView: View) {
        refreshLayout = parentView.findViewById(R.id.refresh_layout)
        recyclerView = parentView.findViewById(R.id.recyclerView)
    }

    /**
     * Returns the refresh layout as the container that the page-state views work on. It depends on
     * onCreateView having initialised refreshLayout.
     */
    override fun getContainerView(): View {
        return refreshLayout
    }

    /**
     * If the host does not implement the interaction interface, the field stays uninitialised and
     * the see-all clicks that switch tabs cannot run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AllSearchResultInteraction) {
            interactionActivity = context
        }
    }

    /**
     * Retry reruns initEvent, which attaches fresh observers to the same LiveData under the view
     * lifecycle owner.
     */
    override fun getRetryAction(): Runnable {
        return Runnable { this.initEvent() }
    }

    /**
     * Observers are attached here rather than in onCreate because they use the view lifecycle
     * owner, which only exists once the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
    }

    /**
     * Observes the page status and the search data of the view model.
     */
    fun initEvent() {
        // Any exception while reading the view model or attaching observers, including an
        // uninitialised viewModel, is caught and printed, so the page is left in whatever state it
        // was in.
        try {
            val searchData =
                viewModel.data
            NLog.info(
                TAG,
                "initEvent ,dataStatus = " + viewModel.dataStatus + " , pageData = " + searchData
            )
            viewModel.dataStatus
                .observe(getViewLifecycleOwner(), Observer { dataStatus: Int? ->
                    initPageStatus(
                        dataStatus!!
                    )
                })

            // Every new emission rebuilds the entire adapter stack from the full response list,
            // not just the sections that changed.
            viewModel.data
                .observe(getViewLifecycleOwner(), Observer { searchResponses: List<SearchAllResponse>? ->
                    val responseList = searchResponses ?: emptyList()
                    // Sums totalNumber across all responses, with null counted as 0. For example,
                    // totals 3, null and 0 sum to 3, so the content state is shown. Only a grand
                    // total of 0 shows the empty state.
                    val totalNumber = responseList.fold(0) { acc, response ->
                        acc + (response.totalNumber ?: 0)
                    }
                    if (totalNumber == 0) {
                        showEmpty()
                    } else {
                        showContent()
                    }
                    try {
                        // The adapters are still assembled when the total is 0, so the footer is
                        // set up even behind the empty state. Failures are caught here so a bad
                        // response does not crash the observer.
                        assembleSearchAdapter( requireContext(), responseList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Status codes: 0 shows loading, 1 shows empty, 2 shows content, and any other value shows the
     * error state.
     */
    fun initPageStatus(dataStatus: Int) {
        when(dataStatus){
            0 ->{
                showLoading()
            }
            1 ->{
                showEmpty()
            }
            2 -> {
                showContent()
            }
            else -> {
                showError()
            }
        }
    }


    /**
     * A null type or any code outside 1 to 6 maps to UNKNOWN, which makes assembleSearchAdapter
     * skip that response.
     */
    private fun getAdapterEnumByType(type: Int?): AdapterPosition {
        return when (type) {
            1 -> AdapterPosition.BAIKE
            2 -> AdapterPosition.GOOD
            3 -> AdapterPosition.COURSE
            4 -> AdapterPosition.LISTEN_BOOK
            5 -> AdapterPosition.RECIPE
            6 -> AdapterPosition.POST
            else -> AdapterPosition.UNKNOWN
        }
    }

    /**
     * Builds the sections in the order the responses arrive. For each response it adds that type's
     * adapters and records the section name only when the matching list is non-empty. It then
     * appends a footer, creates a new layout manager and DelegateAdapter, and installs both on the
     * RecyclerView.
     */
    fun assembleSearchAdapter(context: Context, searchResponseList: List<SearchAllResponse>) {
        // Starting both lists fresh keeps section indexes and adapters in step with the current
        // response list only.
        adapterList = ArrayList<Adapter<out ViewHolder>>()
        adapterPairList.clear()

        searchResponseList.forEach { searchResponse ->
            val adapterEnum = getAdapterEnumByType(searchResponse.type)
            // Returning from the lambda with return@forEach skips only this response, so the rest
            // still become sections.
            if (adapterEnum == AdapterPosition.UNKNOWN) {
                return@forEach
            }

            // Each builder returns an empty list when its data list is empty. Such a section adds
            // no adapters, and because the same emptiness check guards addAdapterTrack, it takes
            // no index either.
            when (searchResponse.type) {
                1 -> {
                    val baikes = getBaikeAdapter(context, searchResponse)
                    adapterList?.addAll(baikes)
                    if (!searchResponse.baikeNodeList.isNullOrEmpty()) {
                        addAdapterTrack(adapterEnum.adapterName)
                    }
                }
                2 -> {
                    val goods = getGoodAdapter(context, searchResponse)
                    adapterList?.addAll(goods)
                    if (!searchResponse.goodsList.isNullOrEmpty()) {
                        addAdapterTrack(adapterEnum.adapterName)
                    }
                }
                3 -> {
                    val courses = getCourseAdapter(context, searchResponse)
                    adapterList?.addAll(courses)
                    if (!searchResponse.courseList.isNullOrEmpty()) {
                        addAdapterTrack(adapterEnum.adapterName)
                    }
                }
                4 -> {
                    val weekbooks = getWeekbookAdapter(context, searchResponse)
                    adapterList?.addAll(weekbooks)
                    if (!searchResponse.weekBookList.isNullOrEmpty()) {
                        addAdapterTrack(adapterEnum.adapterName)
                    }
                }
                5 -> {
                    val recipes = getRecipeAdapter(context, searchResponse)
                    adapterList?.addAll(recipes)
                    if (!searchResponse.recipeList.isNullOrEmpty()) {
                        addAdapterTrack(adapterEnum.adapterName)
                    }
                }
                6 -> {
                    val posts = getPostAdapter(context, searchResponse)
                    adapterList?.addAll(posts)
                    if (!searchResponse.postList.isNullOrEmpty()) {
                        addAdapterTrack(adapterEnum.adapterName)
                    }
                }
            }
        }

        //add footer
        adapterList?.add(FootAdapter(context).apply { hasLogo = true })

        // The second argument is the vertical orientation constant, so sections stack top to
        // bottom. Creating a new manager on each rebuild also drops the previous layout state.
        val layoutManager: VirtualLayoutManager = VirtualLayoutManager(context, 1)
        val adapter = DelegateAdapter(layoutManager, true)
        adapter.addAdapters(adapterList)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Item animations are turned off, so inserts, removals and changes made by load-more
        // callbacks apply without animated transitions.
        recyclerView.itemAnimator = null
        adapter.notifyDataSetChanged()
    }

    /**
     * The order of calls here sets each section's exposure index, so it must follow the order the
     * sections are added to adapterList.
     */
    private fun addAdapterTrack(adapterName: String) {
        adapterPairList.add(adapterName)
    }

    /**
     * Logs a result-page click event with the "all" tab label each time this tab becomes visible
     * to the user.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            Tracker.Search.appSearchResultClick("搜索结果页", "全部", null)
        }
    }

    /**
     * 百科资源
     * @param context
     * @param searchResponse
     * @return
     */
    private fun getBaikeAdapter(context: Context, searchResponse: SearchAllResponse): List<Adapter<out ViewHolder>> {
        // An empty or null baike list yields no adapters, which leaves the section out entirely.
        if (CollectionUtils.isEmpty(searchResponse.baikeNodeList)) {
            return emptyList()
        }

        val adapterBaikeAdd: SearchTitleAdapter = SearchTitleAdapter(context)
        val baikeData = searchResponse.baikeNodeList

        // The "see all" link appears only when fewer nodes are shown than the reported total, with
        // a null total counted as 0. For example, 3 nodes against a total of 12 shows the link,
        // while 3 against 3 does not.
        if ((baikeData?.size ?: 0) < (searchResponse.totalNumber ?: 0)) {
            val keywordStringBuilder =
                SpannableStringBuilder("查看全部 " + searchResponse.totalNumber)
            // The prefix "查看全部 " is five characters, so the span from 5 to the end colours only
            // the count. For a total of 12, the text "查看全部 12" gets its colour over indices 5 to
            // 7.
            keywordStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#12B4C7")),
                5,
                keywordStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            adapterBaikeAdd.loadMoreData = keywordStringBuilder
            // Clicking see-all switches the host's pager to the baike tab instead of loading more
            // rows here.
            adapterBaikeAdd.loadMoreHandler = object : FootHandler {
                override fun clickLoadMore(view: View) {
                    interactionActivity.setCurrentItem(SearchResultActivity.SearchResultEnum.BAIKE)
                }
            }
        }
        //添加 adapter 的 title
        adapterBaikeAdd.titleData = searchResponse.tabName

        // This adapter gets the same node list that the title adapter's check used, and has
        // dividers turned on.
        val adapterBaike = BaiKeAdapter(context)
        adapterBaike.setHasDivider(true)
        adapterBaike.submitList(searchResponse.baikeNodeList)
        adapterBaike.adapterListener = object : BaikeAdapterListener {
            override fun onBindViewHolder(
                holder: BaikeVH,
                position: Int,
                baikeNode: SearchAllBaikeNodeVO,
            ) {
                val url = baikeNode.redirectUrl
                // Resolves to this section's position among the sections shown in the current
                // assembly, which the tracker receives along with the item's rank.
                val index = adapterPairList.indexOf(AdapterPosition.BAIKE.adapterName)
                // The item rank is position + 1, so the first node is reported as 1. The title is
                // stripped of its span tags before it is reported.
                ExposureTracker.newInstance()
                    .initExposureNativeView(
                        holder.viewBaikeRoot,
                        index,
                        NativeConvertExSearchBean(
                            "搜索结果页_全部",
                            RegexUtils.clearHtmlLabel(baikeNode.nodeTitle, "span"),
                            "" + baikeNode.nodeId,
                            "知识",
                            position + 1, url,
                            baikeNode.requestId,
                            baikeNode.opsRequestMisc
                        )
                    )
            }

            // A click logs the node id and the cleaned title joined by a comma, then marks the
            // exposed view as clicked.
            override fun onOpenBaikePage(
                holder: BaikeVH,
                position: Int,
                baikeNode: SearchAllBaikeNodeVO,
            ) {
                Tracker.Search.appSearchResultClick(
                    "搜索结果页",
                    "全部-育儿知识-详情",
                    baikeNode.nodeId.toString() + "," + RegexUtils.clearHtmlLabel(baikeNode.nodeTitle, "span")
                )
                ExposureTracker.newInstance().exViewClick(holder.viewBaikeRoot)
            }
        }

        // The title adapter comes first so the header renders above the nodes.
        return listOf(adapterBaikeAdd, adapterBaike)
    }

    /**
     * 商品资源
     * @param context
     * @param searchResponse
     * @return
     */
    private fun getGoodAdapter(context: Context, searchResponse: SearchAllResponse): List<Adapter<out ViewHolder>> {
        // The goods branch uses goodsList!! after this guard, which is safe only because an empty
        // or null list returns early here.
        if (CollectionUtils.isEmpty(searchResponse.goodsList)) {
            return emptyList()
        }

        // Resetting the accumulator means load-more pages always build on the first page of the
        // current response.
        goodsListAll.clear()
        goodsListAll.addAll(searchResponse.goodsList!!)
        // Compares the shown count with the total, with a null total counted as 0. This flag
        // controls both the header link and the in-place load-more row.
        val hasMoreGoodsForGoodList =
            searchResponse.goodsList!!.size < (searchResponse.totalNumber ?: 0)
        val tagAdapter = SearchTitleAdapter(context)
        tagAdapter.titleData = searchResponse.tabName
        if (hasMoreGoodsForGoodList) {
            val keywordStringBuilder: CharSequence =
                "查看全部 " + searchResponse.totalNumber
            val spannableStringBuilder = SpannableStringBuilder(keywordStringBuilder)
            val color = Color.parseColor("#12B4C7")
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(color),
                5,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tagAdapter.loadMoreData = spannableStringBuilder
            tagAdapter.loadMoreHandler = object : FootHandler {
                override fun clickLoadMore(view: View) {
                    interactionActivity.setCurrentItem(SearchResultActivity.SearchResultEnum.GOOD)
                }
            }
        }

        // An anonymous subclass overrides the grid helper styling, setting a background colour and
        // 8 dp vertical gaps, horizontal gaps and bottom padding.
        val goodContentAdapter: GoodsAdapter =
            object : GoodsAdapter(context, false) {
                override fun wrapperLayoutHelper(helper: GridLayoutHelper) {
                    helper.setBgColor(Color.parseColor("#F7F7F7"))
                    helper.setVGap(ScreenUtils.dp2px(8))
                    helper.setHGap(ScreenUtils.dp2px(8))
                    helper.setPaddingBottom(ScreenUtils.dp2px(8))
                }
            }
        // The exposure bean also carries mixedPageId, the optional A/B test fields and the price
        // label from getPriceType.
        goodContentAdapter.adapterEventListener = object: GoodsAdapterListener {
            override fun onBindView(holder: GoodsVH, position: Int, goodDataItem: SearchAllGoodsVO?) {
                val endBean = NativeConvertExSearchBean(
                    "搜索结果页_全部",
                    goodDataItem?.name,
                    goodDataItem?.id.toString(),
                    "商品",
                    position + 1,
                    goodDataItem?.url,
                    goodDataItem?.requestId,
                    goodDataItem?.opsRequestMisc
                )
                endBean.mixedPageId = goodDataItem?.mixedPageId

                //ab 实验
                if (goodDataItem?.testStatus != null) {
                    // The test fields are set only when present, so items without experiment data
                    // send no test status or id.
                    endBean.setTest_status(goodDataItem.testStatus.toString())
                }
                if (goodDataItem?.testId != null) {
                    endBean.setTest_id(goodDataItem.testId.toString())
                }

                //价格类型
                endBean.price_type = getPriceType(goodDataItem)

                // Looks up the goods section index at bind time, so it matches the current
                // adapterPairList order.
                val index = adapterPairList.indexOf(AdapterPosition.GOOD.adapterName)
                ExposureTracker.newInstance()
                    .initExposureNativeView(holder.searchGoodRoot, index, endBean)
            }

            // A click logs id, name and url, marks the exposure view as clicked, then records the
            // item at its position after converting it with GoodMigrateHelper.
            override fun openGoodDetailPage(holder: GoodsVH, position: Int, goodDataItem: SearchAllGoodsVO?) {
                Tracker.Search.appSearchResultClick(
                    "搜索结果页",
                    "全部-商品-详情",
                    "${goodDataItem?.id},${goodDataItem?.name},${goodDataItem?.url}"
                )
                ExposureTracker.newInstance().exViewClick(holder.searchGoodRoot)

                YNSearchResult.recordAllPageGoods(position, GoodMigrateHelper.migrate2MallItem(goodDataItem))
            }
        }
        // Shows the first page here; later pages come back through viewModel.goodListener.
        goodContentAdapter.submit(searchResponse.goodsList)

        //看更多
        if (hasMoreGoodsForGoodList) {
            // The handler looks through the view model's current data for the first response of
            // type 2 and asks the view model to load more for it. If data is null, nothing is
            // requested.
            val goodLoadMoreAdapter =
                GoodLoadMoreAdapter(context, viewModel, object : LoadMoreHandler {
                    override fun loadMoreData(allSearchResultViewModel: AllSearchResultViewModel?) {
                        allSearchResultViewModel?.data?.value?.let {
                            for (response in it) {
                                if (response.type == 2) {
                                    allSearchResultViewModel.loadMoreGoodList(response)
                                    break
                                }
                            }
                        }
                    }
                })

            val keywordStringBuilder: CharSequence =
                "查看全部 " + searchResponse.totalNumber
            val spannableStringBuilder = SpannableStringBuilder(keywordStringBuilder)
            val color = Color.parseColor("#12B4C7")
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(color),
                5,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // needMore true makes the adapter show its single load-more row. The refresh callback
            // later clears it when no pages remain.
            goodLoadMoreAdapter.setNeedMore(true)
            // The load-more adapter keeps the goods response it is paging through.
            goodLoadMoreAdapter.goodsData = searchResponse
            // The load-more row reports its own exposure under the goods section index, with rank
            // 0 and an empty id and url, and marks the view as clicked when opened.
            goodLoadMoreAdapter.adapterListener = object : LoadMoreAdapterListener {
                override fun onBindViewHolder(holder: LoadMoreStyle2VH, position: Int) {
                    val endBeanMore = NativeConvertExSearchBean(
                        "搜索结果页_全部",
                        "查看更多",
                        "", "商品", 0, ""
                    )

                    val index = adapterPairList.indexOf(AdapterPosition.GOOD.adapterName)
                    ExposureTracker.newInstance()
                        .initExposureNativeView(holder.llStyle2, index, endBeanMore)
                }

                override fun onOpenLoadMorePage(holder: LoadMoreStyle2VH, position: Int) {
                    ExposureTracker.newInstance().exViewClick(holder.llStyle2)
                }
            }

            // Only one goods listener lives on the view model. Each rebuild replaces it, so pages
            // are delivered only to the adapters from the latest assembly.
            viewModel.goodListener = object : GoodLoadMoreListener {
                override fun refresh(loadMoreGoodsList: List<SearchAllGoodsVO>, hasMoreData: Boolean) {
                    // Appends the new page, then hands the adapter a new list holding every
                    // accumulated item, not goodsListAll itself.
                    goodsListAll.addAll(loadMoreGoodsList)
                    val goodsList: MutableList<SearchAllGoodsVO> = ArrayList()
                    goodsList.addAll(goodsListAll)
                    goodContentAdapter.submit(goodsList)

                    // If more pages remain, row 0 is redrawn with centring turned off. Otherwise
                    // needMore is cleared and row 0 is removed, so the load-more row disappears.
                    if (hasMoreData) {
                        goodLoadMoreAdapter.setCenter(false)
                        goodLoadMoreAdapter.notifyItemChanged(0)
                    } else {
                        //pop
                        goodLoadMoreAdapter.setNeedMore(false)
                        // The adapter holds at most the one load-more row, so index 0 is always
                        // that row.
                        goodLoadMoreAdapter.notifyItemRemoved(0)
                    }
                }
            }

            // The load-more adapter comes after the content grid, so its row appears directly
            // below the goods.
            return listOf(tagAdapter, goodContentAdapter, goodLoadMoreAdapter)
        }

        // With no further goods there is no load-more row, just the title and the grid.
        return listOf(tagAdapter, goodContentAdapter)
    }

    /**
     * 课程资源
     * @param context
     * @param searchResponse
     * @return
     */
    private fun getCourseAdapter(context: Context, searchResponse: SearchAllResponse): List<Adapter<out ViewHolder>> {
        // Courses follow the same guard-then-!! pattern as goods.
        if (CollectionUtils.isEmpty(searchResponse.courseList)) {
            return emptyList()
        }

        // Seeds the accumulator with the first page so course load-more pages append to it.
        courseListAll.clear()
        courseListAll.addAll(searchResponse.courseList!!)
        val totalNumber = searchResponse.totalNumber ?: 0
        // Courses need both fewer shown than the total and a total above 20. For example, 10 of 15
        // gets no link and no load-more row, while 10 of 30 gets both.
        val hasMore = (searchResponse.courseList!!.size < totalNumber && totalNumber > 20)

        // The header link uses the same hasMore flag, so a total of 20 or less never shows see-all
        // for courses.
        val tagAdapter = SearchTitleAdapter(context)
        tagAdapter.titleData = searchResponse.tabName

        //有跟多资源
        if (hasMore) {
            val keywordStringBuilder: CharSequence =
                "查看全部 " + searchResponse.totalNumber
            val spannableStringBuilder = SpannableStringBuilder(keywordStringBuilder)
            val color = Color.parseColor("#12B4C7")
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(color),
                5,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tagAdapter.loadMoreData = spannableStringBuilder
            tagAdapter.loadMoreHandler = object : FootHandler {
                override fun clickLoadMore(view: View) {
                    interactionActivity.setCurrentItem(SearchResultActivity.SearchResultEnum.COURSE)
                }
            }
        }


        // setUseInAll(true) switches the course adapter into the mode it uses on the all tab.
        val courseContentAdapter = CourseAdapter(context)
        courseContentAdapter.setUseInAll(true)
        courseContentAdapter.adapterListener = object : CourseAdapterListener {
            override fun onBindViewHolder(holder: ViewHolder, position: Int, courseDataItem: SearchAllCourseVO) {
                // Builds the exposure URL from bizType. Type 1 uses the course home path built
                // from id, type and source type. Types 3, 4, 8 and 10 fill a format template with
                // the course id, and 8 also gets the literal "8". Types 13 and 14 use the item's
                // own detail URL, and every other type reports an empty URL.
                val resultUrl: String = when (courseDataItem.bizType) {
                    1 ->
                        "${OperationUrlAdapter.HOST}" +
                                OperationUrlAdapter.Course.getCourseHome(
                                    courseDataItem.courseId ?: 0L,
                                    courseDataItem.type ?: 0,
                                    0,
                                    courseDataItem.sourceType.toString()
                                )
                    3 /* 早教 */ ->
                        "${OperationUrlAdapter.HOST}" +
                                OperationUrlAdapter.EarlyLearn.EARLY_LEARN_HOME.first
                    4 /* math detail */ ->
                        "${OperationUrlAdapter.HOST}" +
                                String.format(
                                    OperationUrlAdapter.Math.MATH_DETAIL.first as String,
                                    courseDataItem.courseId
                                )
                    8 /* math game */ ->
                        "${OperationUrlAdapter.HOST}" +
                                String.format(
                                    OperationUrlAdapter.Math.MATH_GAME_HOME.first as String,
                                    courseDataItem.courseId,
                                    "8"
                                )
                    10 /* gendu */ ->
                        "${OperationUrlAdapter.HOST}" +
                                String.format(
                                    OperationUrlAdapter.Gendu.GENDU_HOME.first as String,
                                    courseDataItem.courseId
                                )
                    // toString turns a null detail URL into the text "null" rather than an empty
                    // string.
                    13, 14 ->
                        courseDataItem.courseDetailUrl.toString()
                    else -> ""
                }

                // Only the two course holder types expose a root view. Any other holder is not
                // tracked.
                var view: View? = null
                when (holder) {
                    is CourseVH -> view = holder.viewCourseRoot
                    is SpecialCourseVH -> view = holder.viewCourseRoot
                }

                // Looks up the course section index at bind time, in the same way as the other
                // sections.
                val index = adapterPairList.indexOf(AdapterPosition.COURSE.adapterName)
                if (view != null) {
                    ExposureTracker.newInstance()
                        .initExposureNativeView(
                            view, index,
                            NativeConvertExSearchBean(
                                "搜索结果页_全部",
                                RegexUtils.clearHtmlLabel(courseDataItem.courseTitle, "span"),
                                "" + courseDataItem.courseId,
                                "课程", position + 1,
                                resultUrl, courseDataItem.requestId,
                                courseDataItem.opsRequestMisc
                            )
                        )
                }
            }

            // Both course holder types log the same click label with id and cleaned title, then
            // record the item converted by CourseMigrateHelper.
            override fun openCourseDetailPage(holder: CourseVH, position: Int, courseDataItem: SearchAllCourseVO?) {
                Tracker.Search.appSearchResultClick(
                    "搜索结果页",
                    "全部-课程-详情",
                    "${courseDataItem?.courseId},${
                        RegexUtils.clearHtmlLabel(
                            courseDataItem?.courseTitle.toString(),
                            "span"
                        )
                    }"
                )
                ExposureTracker.newInstance().exViewClick(holder.viewCourseRoot)

                YNSearchResult.recordAllPageCourse(position, CourseMigrateHelper.migrate2CourseItemBean(courseDataItem))

            }

            // Handles special-course holders with the same logging and record as regular course
            // holders.
            override fun openSpecialCourseDetailPage(holder: SpecialCourseVH, position: Int, courseDataItem: SearchAllCourseVO?) {
                Tracker.Search.appSearchResultClick(
                    "搜索结果页",
                    "全部-课程-详情",
                    "${courseDataItem?.courseId},${RegexUtils.clearHtmlLabel(courseDataItem?.courseTitle.toString(), "span")}"
                )

                ExposureTracker.newInstance().exViewClick(holder.viewCourseRoot)
                YNSearchResult.recordAllPageCourse(position, CourseMigrateHelper.migrate2CourseItemBean(courseDataItem))
            }
        }
        // Shows the first page here; later pages come through viewModel.courseListener.
        courseContentAdapter.submit(searchResponse.courseList)

        //看更多
        if (hasMore) {
            // Reuses the goods load-more adapter class, but its handler looks for the first
            // response of type 3 and requests more courses for it.
            val courseLoadMoreAdapter =
                GoodLoadMoreAdapter(context, viewModel, object : LoadMoreHandler {
                    override fun loadMoreData(allSearchResultViewModel: AllSearchResultViewModel?) {
                        allSearchResultViewModel?.data?.value?.let {
                            for (response in it) {
                                if (response.type == 3) {
                                    allSearchResultViewModel.loadMoreCourseData(response)
                                    break
                                }
                            }
                        }
                    }
                })
            // Unlike goods, the course load-more adapter is given no response, only the needMore
            // flag and listeners.
            courseLoadMoreAdapter.setNeedMore(true)
            // Exposure for the course load-more row uses rank 0 and empty id and url values under
            // the course section index.
            courseLoadMoreAdapter.adapterListener = object : LoadMoreAdapterListener {
                override fun onBindViewHolder(holder: LoadMoreStyle2VH, position: Int) {

                    val endBeanMoreCourse = NativeConvertExSearchBean(
                        "搜索结果页_全部",
                        "查看更多",
                        "", "课程",
                        0, ""
                    )

                    val index = adapterPairList.indexOf(AdapterPosition.COURSE.adapterName)
                    ExposureTracker.newInstance()
                        .initExposureNativeView(
                            holder.llStyle2, index,
                            endBeanMoreCourse
                        )
                }

                override fun onOpenLoadMorePage(holder: LoadMoreStyle2VH, position: Int) {
                    ExposureTracker.newInstance().exViewClick(holder.llStyle2)
                }
            }

            // Replaced on each rebuild, so only the latest course adapters receive appended pages.
            viewModel.courseListener = object : CourseLoadMoreListener {
                override fun refresh(loadMoreGoodsList: List<SearchAllCourseVO>, hasMoreData: Boolean) {
                    // Appends the page, then submits courseListAll itself. The goodsList copy
                    // built just before is not what the adapter receives.
                    courseListAll.addAll(loadMoreGoodsList)
                    val goodsList: MutableList<SearchAllCourseVO> = ArrayList<SearchAllCourseVO>()
                    goodsList.addAll(courseListAll)
                    courseContentAdapter.submit(courseListAll)

                    // Same rule as goods: redraw row 0 while more pages remain, otherwise clear
                    // needMore and remove row 0.
                    if (hasMoreData) {
                        courseLoadMoreAdapter.setCenter(false)
                        courseLoadMoreAdapter.notifyItemChanged(0)
                    } else {
                        //pop
                        courseLoadMoreAdapter.setNeedMore(false)
                        courseLoadMoreAdapter.notifyItemRemoved(0)
                    }
                }
            }

            // Title, course list and load-more row, in display order.
            return listOf(tagAdapter, courseContentAdapter, courseLoadMoreAdapter)
        }

        return listOf(tagAdapter, courseContentAdapter)
    }

    /**
     * 每周听书
     * @param context
     * @param searchResponse
     * @return
     */
    private fun getWeekbookAdapter(context: Context, searchResponse: SearchAllResponse): List<Adapter<out ViewHolder>> {
        // No week-book items means no section and no tracked index.
        if (CollectionUtils.isEmpty(searchResponse.weekBookList)) {
            return emptyList()
        }

        // Here totalNumber is the count shown and allSearchNumber is the reported total, with null
        // totals counted as 0.
        val totalNumber = searchResponse.weekBookList?.size ?: 0
        val allSearchNumber = searchResponse.totalNumber ?: 0
        val tagAdapter = SearchTitleAdapter(context)
        tagAdapter.titleData = searchResponse.tabName
        //有更多资源
        if (totalNumber < allSearchNumber) {
            // The same five-character prefix rule colours only the count.
            val keywordStringBuilder = SpannableStringBuilder("查看全部 " + searchResponse.totalNumber)
            keywordStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#12B4C7")),
                5,
                keywordStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tagAdapter.loadMoreData = keywordStringBuilder
            // Instead of switching tabs, see-all routes to the bookshelf screen through ARouterEx,
            // so this link does not need interactionActivity.
            tagAdapter.loadMoreHandler = object : FootHandler {
                override fun clickLoadMore(view: View) {
                    ARouterEx.Content.skipToBookshelf().navigation()
                }
            }
        }

        // The whole week-book list is set at once; this section has no load-more paging.
        val weekBookBookAdapterAll = WeekBookAdapter(context)
        weekBookBookAdapterAll.weekBookList = searchResponse.weekBookList
        weekBookBookAdapterAll.adapterListener = object : WeekBookAdapterListener {
            override fun onBindView(holder: WeekBookVH, position: Int, weekBookDataItem: SearchAllWeekBookVO) {
                val index = adapterPairList.indexOf(AdapterPosition.LISTEN_BOOK.adapterName)
                // The exposure URL joins the host with a detail path built from the category id
                // and course id, using 0 for either when null.
                val url = OperationUrlAdapter.HOST +
                        OperationUrlAdapter.WeekBook.getWeekBookDetailUrl(
                            weekBookDataItem.categoryId ?: 0L,
                            weekBookDataItem.courseId ?: 0L
                        )
                ExposureTracker.newInstance()
                    .initExposureNativeView(
                        holder.viewWeekBookRoot, index,
                        NativeConvertExSearchBean(
                            "搜索结果页_全部",
                            RegexUtils.clearHtmlLabel(weekBookDataItem.categoryTitle, "span"),
                            "" + weekBookDataItem.categoryId,
                            "听书", position + 1,
                            url, weekBookDataItem.requestId,
                            weekBookDataItem.opsRequestMisc
                        )
                    )
            }

            // A click logs the category id and cleaned title and marks the view as clicked. No
            // YNSearchResult record is made for this type.
            override fun onOpenWeekBookDetailPage(holder: WeekBookVH, position: Int, weekBookData: SearchAllWeekBookVO) {
                Tracker.Search.appSearchResultClick(
                    "搜索结果页",
                    "全部-每周听书-详情",
                    "${weekBookData.categoryId},${
                        RegexUtils.clearHtmlLabel(
                            weekBookData.categoryTitle,
                            "span"
                        )
                    }"
                )
                ExposureTracker.newInstance().exViewClick(holder.viewWeekBookRoot)
            }
        }

        // Title and week-book content, in display order.
        return listOf(tagAdapter, weekBookBookAdapterAll)
    }

    /**
     * 辅食资源
     * @param context
     * @param searchResponse
     * @return
     */
    private fun getRecipeAdapter(context: Context, searchResponse: SearchAllResponse): List<Adapter<out ViewHolder>> {
        // No recipes means no section and no tracked index.
        if (CollectionUtils.isEmpty(searchResponse.recipeList)) {
            return emptyList()
        }

        // Recipes show the see-all link whenever the shown count is below the total, with no
        // minimum total.
        val totalNumber = searchResponse.recipeList?.size ?: 0
        val allSearchNumber = searchResponse.totalNumber ?: 0
        val tagAdapter = SearchTitleAdapter(context)
        tagAdapter.titleData = searchResponse.tabName
        //有更多资源
        if (totalNumber < allSearchNumber) {
            val keywordStringBuilder = SpannableStringBuilder("查看全部 " + searchResponse.totalNumber)
            keywordStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#12B4C7")),
                5,
                keywordStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tagAdapter.loadMoreData = keywordStringBuilder
            tagAdapter.loadMoreHandler = object : FootHandler {
                override fun clickLoadMore(view: View) {
                    interactionActivity.setCurrentItem(SearchResultActivity.SearchResultEnum.RECIPE)
                }
            }
        }

        // Recipes are set once and have no load-more row.
        val recipeAdapterAll = RecipeAdapter(context)
        recipeAdapterAll.recipeList = searchResponse.recipeList
        recipeAdapterAll.adapterListener = object : RecipeAdapterListener {
            override fun onBindViewHolder(holder: RecipeVH, position: Int, searchAllRecipeVO: SearchAllRecipeVO) {
                val index = adapterPairList.indexOf(AdapterPosition.RECIPE.adapterName)
                // The exposure URL is the app host, a fixed detail path and the recipe id. The
                // title is reported as is, without stripping tags.
                ExposureTracker.newInstance()
                    .initExposureNativeView(
                        holder.viewRecipeRoot, index,
                        NativeConvertExSearchBean(
                            "搜索结果页_全部",
                            searchAllRecipeVO.recipeTitle,
                            "" + searchAllRecipeVO.recipeId,
                            "辅食", position + 1,
                            AppUrlAddress.getAppHostUrl() + "parentingChannel/fushi/detail/" + searchAllRecipeVO.recipeId,
                            searchAllRecipeVO.requestId, searchAllRecipeVO.opsRequestMisc
                        )
                    )
            }

            // A click logs id and title, marks the view as clicked, and records the recipe
            // converted by RecipeMigrateHelper.
            override fun onOpenRecipeDetaiPage(holder: RecipeVH, position: Int, recipeVO: SearchAllRecipeVO) {
                Tracker.Search.appSearchResultClick(
                    "搜索结果页",
                    "全部-辅食大全-详情",
                    "${recipeVO.recipeId},${recipeVO.recipeTitle}"
                )
                ExposureTracker.newInstance().exViewClick(holder.viewRecipeRoot)
                YNSearchResult.recordAllPageFushi(position, RecipeMigrateHelper.migrate2SolidFoodSearchBean(recipeVO))
            }
        }

        return listOf(tagAdapter, recipeAdapterAll)
    }

    /**
     * 帖子资源
     * @param context
     * @param searchResponse
     * @return
     */
    private fun getPostAdapter(context: Context, searchResponse: SearchAllResponse): List<Adapter<out ViewHolder>> {
        // No posts means no section and no tracked index.
        if (CollectionUtils.isEmpty(searchResponse.postList)) {
            return emptyList()
        }

        // Same shown-versus-total comparison as recipes, with null totals counted as 0.
        val totalNumber = searchResponse.postList?.size ?: 0
        val allSearchNumber = searchResponse.totalNumber ?: 0
        val tagAdapter = SearchTitleAdapter(context)
        tagAdapter.titleData = searchResponse.tabName
        //有更多资源
        if (totalNumber < allSearchNumber) {
            val keywordStringBuilder = SpannableStringBuilder("查看全部 " + searchResponse.totalNumber)
            keywordStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#12B4C7")),
                5,
                keywordStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tagAdapter.loadMoreData = keywordStringBuilder
            tagAdapter.loadMoreHandler = object : FootHandler {
                override fun clickLoadMore(view: View) {
                    interactionActivity.setCurrentItem(SearchResultActivity.SearchResultEnum.POST)
                }
            }
        }

        // Posts are set once and have no load-more row.
        val postAdapterAll = PostAdapter(context)
        postAdapterAll.postList = searchResponse.postList
        postAdapterAll.listener = object : PostAdapterListener {
            override fun onBindViewHolder(holder: PostVH, position: Int, searchAllPostVO: SearchAllPostVO) {
                val index = adapterPairList.indexOf(AdapterPosition.POST.adapterName)
                // Builds the post detail URL from the host and post id, using 0 for a null id.
                val url =
                    OperationUrlAdapter.HOST + OperationUrlAdapter.Post.getPostDetailUrl(
                        searchAllPostVO.postId ?: 0L
                    )
                ExposureTracker.newInstance().initExposureNativeView(
                    holder.viewPostRoot, index,
                    NativeConvertExSearchBean(
                        "搜索结果页_全部",
                        searchAllPostVO.title,
                        "" + searchAllPostVO.postId,
                        "帖子", position + 1,
                        url, searchAllPostVO.requestId, searchAllPostVO.opsRequestMisc
                    )
                )
            }

            // The click event label names the section as notes. The record uses a PostItemBean
            // built just from id and title.
            override fun openPostDetailPage(holder: PostVH, position: Int, searchAllPostVO: SearchAllPostVO) {
                Tracker.Search.appSearchResultClick(
                    "搜索结果页",
                    "全部-笔记-详情",
                    "${searchAllPostVO.postId},${searchAllPostVO.title}"
                )
                ExposureTracker.newInstance().exViewClick(holder.viewPostRoot)
                // A null post id becomes 0 so the bean always has a numeric id.
                val bean = PostItemBean().apply {
                    this.postId = searchAllPostVO.postId ?: 0L
                    this.title = searchAllPostVO.title
                }
                YNSearchResult.recordAllPagePost(position, bean)
            }
        }

        return listOf(tagAdapter, postAdapterAll)
    }

    /**
     * Overrides the base hook with a fixed notice for the empty state.
     */
    override fun getEmptyNotice(): String {
        return "暂时还没找到相关内容哦"
    }
}
