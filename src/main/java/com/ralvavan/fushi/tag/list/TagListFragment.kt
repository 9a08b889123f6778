/*
 * Shows the recipes for one tag as a single vertical list built from stacked sub-adapters: a title
 * and recipe list for the tag's own recipes (indices 0 and 1), a title and recipe list for
 * recommended recipes (2 and 3), and a footer (4). The presenter is created in onActivityCreated
 * and asks for the first page. Its callbacks fill those sub-adapters by index, so the order in
 * initRecyclerView must match the indices used later. Refresh and load-more start disabled and are
 * switched on by the show* state methods. Load-more goes to the tag list or the recommended list
 * depending on the presenter's needRecommendListData flag, and tagId and tagName feed both the
 * requests and the exposure labels.
 */
package com.ralvavan.fushi.tag.list

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorrotor.base_lib.base.BaseStatusFragment
import com.dorrotor.base_lib.common.solidfood.RecipeListAdapter
import com.dorrotor.base_lib.common.solidfood.RecipePostVH
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodItemVO
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.exposure.bean.NativeConvertExBean
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.DecorListFrameLayout
import com.dorrotor.base_lib.yieldtrace.node_build.YNSolidFoodResult
import com.ralvavan.fushi.detail.adapter.FootAdapter
import com.ralvavan.fushi.tag.list.adapter.PhaseSolidFoodTitleAdapter
import com.ralvavan.nicobox.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class TagListFragment : BaseStatusFragment(), TagListContract.View {

    private lateinit var rvList: RecyclerView

    private lateinit var refreshLayout: SmartRefreshLayout

    private lateinit var flDecorList:DecorListFrameLayout

    /**
     * Null until onActivityCreated runs, so refresh or load-more listeners that fire earlier do
     * nothing through the safe calls.
     */
    private var presenter: TagListPresenter? = null

    /**
     * Stays null if initRecyclerView returned early for lack of a context, in which case every
     * findAdapterByIndex lookup below yields null and the callbacks change nothing.
     */
    private var delegateAdapter: DelegateAdapter? = null

    /**
     * Set only through newInstance. It is exposed as a plain field for Java callers. newInstance
     * also keeps both in the arguments, from which a re-created fragment takes them.
     */
    @JvmField
    var tagId: Long? = null
    @JvmField
    var tagName: String? = null

    companion object {
        /**
         * Either value may be null; a null tagId is stored as a null Serializable and read back as
         * null.
         */
        fun newInstance(tagId: Long?, tagName: String?): TagListFragment {
            val fragment = TagListFragment()
            fragment.tagId = tagId
            fragment.tagName = tagName
            fragment.arguments = Bundle().apply {
                putSerializable("tagId", tagId)
                putString("tagName", tagName)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fields already set by newInstance win; on a re-created instance they are null, so the
        // values come from the arguments, and a missing or non-Long tagId gives null through the
        // safe cast.
        tagId = tagId ?: arguments?.getSerializable("tagId") as? Long
        tagName = tagName ?: arguments?.getString("tagName")
        return inflater.inflate(R.layout.fushi_fragment_tag_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initRecyclerView()
        initSmartRefreshLayout()
    }

    fun initView(view: View) {
        rvList = view.findViewById(R.id.recyclerView)
        refreshLayout = view.findViewById(R.id.view_smartRefreshLayout)
        flDecorList = view.findViewById(R.id.decorList)
    }

    /**
     * Both gestures start disabled; enableSmartRefreshLayout turns them on once a state method
     * runs.
     */
    private fun initSmartRefreshLayout() {
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            presenter?.initTagList(tagId)
        }
        refreshLayout.setOnLoadMoreListener {
            // Only an explicit false loads more of the tag's own list; true, or a null presenter,
            // takes the recommended branch, where a null presenter again does nothing.
            if (presenter?.needRecommendListData == false) {
                presenter?.loadMoreTagList(tagId)
            } else {
                presenter?.loadMoreOtherTagList(tagId)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created here, after onViewCreated has built the adapters, so the first request starts
        // only once the list and its sub-adapters exist.
        presenter = TagListPresenter(this)
        initEvent()
    }

    fun initEvent() {
        presenter?.initTagList(tagId)
    }

    private fun initRecyclerView() {
        // Without a context no adapters are attached at all.
        val mainContext = context ?: return
        val layoutManager = VirtualLayoutManager(mainContext, VirtualLayoutManager.VERTICAL)
        delegateAdapter = DelegateAdapter(layoutManager)
        //最新食谱
        val newTitleAdapter = PhaseSolidFoodTitleAdapter(mainContext)
        val newRecipeAdapter =
            RecipeListAdapter(mainContext, object : RecipePostVH.RecipePostInteractionListener {
            })
        // Same exposure reporting as exposeListener, but without the try/catch, with 0 instead of
        // -1 as the missing-id fallback, and without recording the clicked item.
        newRecipeAdapter.recipeEventListener = (object : RecipePostVH.OnEventListener {
            override fun onBindRecipeItemView(targetView: View, recipeVO: SolidFoodRecipeItemVO, position: Int) {
                ExposureTracker.newInstance().initExposureNativeView(targetView,0, NativeConvertExBean(
                    "辅食大全列表页_${tagName}",
                    recipeVO.title,
                    "" + recipeVO.id,
                    "辅食菜谱",
                    position+1,
                    AppUrlAddress.getMicroFuShiDetailUrl(recipeVO.id?:0)))
            }

            override fun onBindTagView(targetView: View, tagVO: SolidFoodRecipeItemVO.TagVO, itemPosition: Int) {
                ExposureTracker.newInstance().initExposureNativeView(targetView,0, NativeConvertExBean(
                    "辅食大全列表页_${tagName}",
                    "${tagName}_标签_${tagVO.tagName}",
                    "" + tagVO.tagId,
                    "辅食菜谱",
                    itemPosition+1,
                    AppUrlAddress.getMicroFuShiTagListUrl(tagVO.tagId?:0)))
            }

            override fun onClickRecipeTag(clickView: View) {
                ExposureTracker.newInstance().exViewClick(clickView)
            }

            override fun onClickItem(clickView: View, viewData1: SolidFoodRecipeItemVO, position: Int) {
                ExposureTracker.newInstance().exViewClick(clickView)
            }
        })
        delegateAdapter?.addAdapter(newTitleAdapter)
        delegateAdapter?.addAdapter(newRecipeAdapter)
        //推荐食谱
        val recommendTitleAdapter = PhaseSolidFoodTitleAdapter(mainContext)
        val recommendRecipeAdapter =
            RecipeListAdapter(mainContext, object : RecipePostVH.RecipePostInteractionListener {
            })
        // exposeListener is a property initialised at construction, so it already exists here even
        // though it is declared lower in the class.
        recommendRecipeAdapter.recipeEventListener = exposeListener
        delegateAdapter?.addAdapter(recommendTitleAdapter)
        delegateAdapter?.addAdapter(recommendRecipeAdapter)


        val footAdapter = FootAdapter(mainContext)
        // Alpha 00 makes the footer fully transparent.
        footAdapter.footColor = Color.parseColor("#00FFFFFF")
        delegateAdapter?.addAdapter(footAdapter)

        rvList.layoutManager = layoutManager
        rvList.adapter = delegateAdapter
        // With no item animator, the inserts and full refreshes below appear without animation.
        rvList.itemAnimator = null
    }

    override fun getContainerView(): View {
        return rvList
    }

    override fun getRetryAction(): Runnable {
        // Retry repeats the first-page request with the same tagId.
        return Runnable { initEvent() }
    }

    /**
     * Ends any running refresh and shows the message in every case. A null code leaves the page
     * state as it was, 0 shows the empty page, and any other code shows the error page.
     */
    override fun initFailTagList(code: Int?, message: String?) {
        refreshLayout.finishRefresh()
        ToastUtils.toast(message)
        if (code == null) {
            return
        }
        if (code == 0) {
            showEmpty()
        } else {
            showError()
        }
    }

    override fun initSuccess(isEmpty: Boolean) {
        refreshLayout.finishRefresh()
        if (isEmpty) {
            showEmpty()
        } else {
            showContent()
        }
    }

    /**
     * Replaces the tag's own list with the first page and clears the recommended section, so a
     * second call starts from a clean state. Empty or null data leaves everything untouched. This
     * method does not end the refresh itself.
     */
    override fun initSuccessTagList(
        data: MutableList<SolidFoodItemVO>?,
        isCurrentAge: Boolean,
        currentListIsFinish: Boolean
    ) {
        if (data.isNullOrEmpty()) {
            return
        }
        val newTitleAdapter = delegateAdapter?.findAdapterByIndex(0)
        val newRecipeAdapter = delegateAdapter?.findAdapterByIndex(1)
        // The first title is shown only when the list is not for the current age.
        if (!isCurrentAge && newTitleAdapter is PhaseSolidFoodTitleAdapter) {
            newTitleAdapter.isShow = true
            newTitleAdapter.phaseTitle = "这些菜谱适合你的宝宝"
            newTitleAdapter.notifyDataSetChanged()
        }
        if (newRecipeAdapter is RecipeListAdapter) {
            newRecipeAdapter.data = data
            //添加假数据 补齐偶数位置
            if (currentListIsFinish) {
                val dataSize = newRecipeAdapter.data?.size ?: 0
                if (dataSize % 2 != 0) {
                    newRecipeAdapter.data?.add(
                            SolidFoodItemVO(null, SolidFoodRecipeItemVO(-1L, null, null, null, null, null, null, null, null, null))
                    )
                }
            }
            // The whole new list, placeholder included, is announced as inserted from position 0.
            newRecipeAdapter.notifyItemRangeInserted(0, newRecipeAdapter.data?.size ?: 0)
        }
        val recommendTitleAdapter = delegateAdapter?.findAdapterByIndex(2)
        val recommendRecipeAdapter = delegateAdapter?.findAdapterByIndex(3)
        if (recommendTitleAdapter is PhaseSolidFoodTitleAdapter) {
            recommendTitleAdapter.isShow = false
            recommendTitleAdapter.notifyDataSetChanged()
        }
        if (recommendRecipeAdapter is RecipeListAdapter) {
            recommendRecipeAdapter.data = null
            recommendRecipeAdapter.notifyDataSetChanged()
        }
        //设置Div样式
        if (isCurrentAge && currentListIsFinish) {
            flDecorList.setEndStyle(true)
        } else {
            flDecorList.setEndStyle(false)
        }
    }

    /**
     * Ends the refresh and applies the end style before the empty check, so a finished but empty
     * result still marks the list end. A false isFinish never clears a style set earlier.
     */
    override fun initSuccessOtherTagList(data: MutableList<SolidFoodItemVO>?, isFinish: Boolean) {
        refreshLayout.finishRefresh()
        //设置Div样式
        if (isFinish) {
            flDecorList.setEndStyle(true)
        }

        if (data.isNullOrEmpty()) {
            return
        }
        val newRecipeAdapter = delegateAdapter?.findAdapterByIndex(1)
        val recommendTitleAdapter = delegateAdapter?.findAdapterByIndex(2)
        val recommendRecipeAdapter = delegateAdapter?.findAdapterByIndex(3)
        val newRecipeListSize =
            if (newRecipeAdapter is RecipeListAdapter) newRecipeAdapter.data?.size ?: 0 else 0
        if (recommendTitleAdapter is PhaseSolidFoodTitleAdapter) {
            // With recipes above, the recommended title is shown with a top gap and announced as a
            // single insert. With nothing above, it stays hidden and its adapter is fully
            // refreshed.
            if (newRecipeListSize > 0) {
                recommendTitleAdapter.hasTopEmpty = true
                recommendTitleAdapter.isShow = true
            } else {
                recommendTitleAdapter.hasTopEmpty = false
                recommendTitleAdapter.isShow = false
            }
            recommendTitleAdapter.phaseTitle = "更多菜谱精选"
            if (newRecipeListSize == 0) {
                recommendTitleAdapter.notifyDataSetChanged()
            } else {
                recommendTitleAdapter.notifyItemInserted(0)
            }
        }

        if (recommendRecipeAdapter is RecipeListAdapter) {
            recommendRecipeAdapter.data = data
            // The list's contents are replaced rather than appended, and the refresh mode follows
            // the same rule as the title.
            if (newRecipeListSize == 0) {
                recommendRecipeAdapter.notifyDataSetChanged()
            } else {
                recommendRecipeAdapter.notifyItemRangeInserted(0, data.size)
            }
        }
    }

    override fun initFailOtherTagList(errorCode: Int?, errorMessage: String?) {
        ToastUtils.toast(errorMessage)
    }

    /**
     * Loading disables both gestures, empty and error allow only refresh, and content allows both.
     */
    private fun enableSmartRefreshLayout(refresh: Boolean, loadMore: Boolean) {
        refreshLayout.setEnableRefresh(refresh)
        refreshLayout.setEnableLoadMore(loadMore)
    }

    /**
     * Appends a further page to the tag's own list at index 1. finishLoadMore(0) ends the
     * load-more state with no delay.
     */
    override fun loadMoreSuccessTagList(
        data: MutableList<SolidFoodItemVO>?,
        isFinish: Boolean,
        currentListIsFinish: Boolean
    ) {
        refreshLayout.finishLoadMore(0)
        if (isFinish) {
            flDecorList.setEndStyle(true)
        }
        if (data.isNullOrEmpty()) {
            return
        }
        val adapter: DelegateAdapter.Adapter<*>? = delegateAdapter?.findAdapterByIndex(1)
        if (adapter is RecipeListAdapter) {
            // Items are counted before the append so the insert range starts right after the old
            // ones.
            val startIndex: Int = adapter.data?.size ?: 0
            adapter.data?.addAll(data)
            //添加假数据 补齐偶数位
            if (currentListIsFinish) {
                val dataSize = adapter.data?.size ?: 0
                if (dataSize % 2 != 0) {
                    adapter.data?.add(
                            SolidFoodItemVO(null, SolidFoodRecipeItemVO(-1L, null, null, null, null, null, null, null, null, null))
                    )
                }
            }
            // The range is measured with itemCount, so it also covers a padding item. If itemCount
            // matches the data size, 10 old items plus 5 new ones padded to 16 give the range (10,
            // 6).
            adapter.notifyItemRangeInserted(startIndex, adapter.itemCount - startIndex)
        }
    }

    override fun loadMoreFailTagList(errorCode: Int?, errorMessage: String?) {
        refreshLayout.finishLoadMore(0)
        // Unlike the other failure callbacks, no toast is shown when the message is null.
        errorMessage?.let {
            ToastUtils.toast(errorMessage)
        }
    }

    override fun showLoading() {
        super.showLoading()
        enableSmartRefreshLayout(false, false)
    }

    override fun showEmpty() {
        super.showEmpty()
        enableSmartRefreshLayout(true, false)
    }

    override fun showContent() {
        super.showContent()
        enableSmartRefreshLayout(true, true)
    }

    override fun showError() {
        super.showError()
        enableSmartRefreshLayout(true, false)
    }

    /**
     * An empty or null page ends the recommended list: a toast plus the end style, with no change
     * to the adapters. This list gets no odd-count padding.
     */
    override fun loadMoreSuccessOtherTagList(processData: MutableList<SolidFoodItemVO>?) {
        refreshLayout.finishLoadMore(0)
        if (processData.isNullOrEmpty()) {
            ToastUtils.toast("没有更多食谱啦~")
            //设置Div样式
            flDecorList.setEndStyle(true)
            return
        }
        // Pages are appended to the recommended list at index 3, which initSuccessOtherTagList
        // first filled.
        val adapter: DelegateAdapter.Adapter<*>? = delegateAdapter?.findAdapterByIndex(3)
        if (adapter is RecipeListAdapter) {
            val startIndex: Int = adapter.data?.size ?: 0
            adapter.data?.addAll(processData)
            adapter.notifyItemRangeInserted(startIndex, adapter.itemCount - startIndex)
        }
    }

    override fun loadMoreFailOtherTagList(errorCode: Int?, errorMessage: String?) {
        refreshLayout.finishLoadMore(0)
        ToastUtils.toast(errorMessage)
    }

    override fun generateEmptyLayoutId(): Int {
        return R.layout.base_multi_page_style1_empty
    }

    override fun isContentAlwaysHolder(): Boolean {
        return true
    }

    /**
     * Shared by the recommended list. Exposure calls are wrapped so a failure is only printed, and
     * -1 stands in for a missing id.
     */
    private val exposeListener = object : RecipePostVH.OnEventListener {
        override fun onBindRecipeItemView(
            targetView: View,
            recipeVO: SolidFoodRecipeItemVO,
            position: Int
        ) {
            try {
                ExposureTracker.newInstance()
                    .initExposureNativeView(
                        targetView, 0, NativeConvertExBean(
                            "辅食大全列表页_${tagName}",
                            recipeVO.title,
                            "" + recipeVO.id,
                            "辅食菜谱",
                            position + 1,
                            AppUrlAddress.getMicroFuShiDetailUrl(recipeVO.id ?: -1)
                        )
                    )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        override fun onBindTagView(
            targetView: View,
            tagVO: SolidFoodRecipeItemVO.TagVO,
            itemPosition: Int
        ) {
            try {
                ExposureTracker.newInstance()
                    .initExposureNativeView(
                        targetView, 0, NativeConvertExBean(
                            "辅食大全列表页_${tagName}",
                            "${tagName}_标签_${tagVO.tagName}",
                            "" + tagVO.tagId,
                            "辅食菜谱",
                            itemPosition + 1,
                            AppUrlAddress.getMicroFuShiTagListUrl(tagVO.tagId ?: -1)
                        )
                    )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        override fun onClickRecipeTag(clickView: View) {
            ExposureTracker.newInstance().exViewClick(clickView)
        }

        override fun onClickItem(clickView: View, viewData: SolidFoodRecipeItemVO, position: Int) {
            ExposureTracker.newInstance().exViewClick(clickView)
            // Clicks are also recorded with their position and item, using an empty label when
            // tagName is null.
            YNSolidFoodResult.SolidFoodCategoryList.recordRecipeList(position, viewData,tagName?:"")
        }
    }

}
