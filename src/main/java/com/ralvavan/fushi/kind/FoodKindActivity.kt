/*
 * Shows the full recipe category page as one stacked list of five sections and switches it between
 * loading, empty, error and content states. onCreate builds the title bar and a DelegateAdapter on
 * a VirtualLayoutManager that holds the five section adapters, then creates the presenter and asks
 * it for data. The presenter reports back through updateViewData, which picks the page state. When
 * there is content, each section adapter gets its own slice of the response, converted by
 * DataConvertUtil. The retry action repeats the same request.
 */
package com.ralvavan.fushi.kind

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseStatusActivity
import com.dorrotor.base_lib.net.res.solidfood.GetTagCategoryListRes
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.widget.title.TitleBar
import com.ralvavan.fushi.home.food.bottom.data.DataConvertUtil
import com.ralvavan.fushi.kind.adapter.FoodAgeAdapter
import com.ralvavan.fushi.kind.adapter.FoodCommonAdapter
import com.ralvavan.fushi.kind.adapter.FoodKindAdapter
import com.ralvavan.fushi.kind.adapter.FoodPabulumAdapter
import com.ralvavan.fushi.kind.adapter.FoodSickAdapter
import com.ralvavan.nicobox.R

class FoodKindActivity : BaseStatusActivity(), FoodKindContract.IView {

    private var immersionBar: ImmersionBar? = null

    private lateinit var presenter: FoodKindPresenter

    private lateinit var title: TitleBar
    private lateinit var content: FrameLayout
    private lateinit var recycler: RecyclerView

    private lateinit var vAdapter: DelegateAdapter
    private lateinit var foodAgeAdapter: FoodAgeAdapter
    private lateinit var foodPabulumAdapter: FoodPabulumAdapter
    private lateinit var foodCommonAdapter: FoodCommonAdapter
    private lateinit var foodSickAdapter: FoodSickAdapter
    private lateinit var foodKindAdapter: FoodKindAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fushi_activity_food_kind)

        immersionBar = ImmersionBar.with(this)
        immersionBar?.transparentStatusBar()?.fitsSystemWindows(false)?.statusBarDarkFont(true)?.init()

        // initView must run before obtainData, because updateViewData uses the lateinit adapters
        // and would throw if they were still unset when the response arrives.
        initView()
        // The presenter is assigned before initPageManager and before any retry can run, since the
        // runnable from getRetryAction reads it.
        presenter = FoodKindPresenter(this)
        initPageManager()
        presenter.obtainData()
        Tracker.App.APPPageView("食谱分类页", "食谱分类页")
    }

    override fun onDestroy() {
        super.onDestroy()
        immersionBar = null
    }

    /**
     * Returns the content frame, not the root layout, as the view handed to the base class for its
     * multi-status pages.
     */
    override fun generateMultiStatusPage(): View {
        return content
    }

    /**
     * Each retry shows the loading state first, then sends a fresh request whose result comes back
     * through updateViewData.
     */
    override fun getRetryAction(): Runnable {
        return Runnable {
            showLoading()
            presenter.obtainData()
        }
    }

    private fun initView() {
        title = findViewById(R.id.fushi_activity_food_kind_title)
        content = findViewById(R.id.fushi_activity_food_kind_content)
        recycler = findViewById(R.id.fushi_activity_food_kind_recycler)

        title.setLeftImg(R.drawable.fushi_activity_food_kind_back)
        title.setCenterStr("全部食谱")
        title.setItemClickListener(object: TitleBar.SimpleItemClickListener(){
            override fun onLeftClick() {
                super.onLeftClick()
                finish()
            }
        })

        // DelegateAdapter shows its sub-adapters in the order they are added, so the five
        // addAdapter calls below fix the section order from top to bottom: age, pabulum, common,
        // sick, kind.
        val layoutManager = VirtualLayoutManager(this)
        recycler.layoutManager =layoutManager
        vAdapter = DelegateAdapter(layoutManager)

        //年龄
        foodAgeAdapter = FoodAgeAdapter(this)
        vAdapter.addAdapter(foodAgeAdapter)

        foodPabulumAdapter = FoodPabulumAdapter(this)
        vAdapter.addAdapter(foodPabulumAdapter)

        //常见辅食
        foodCommonAdapter = FoodCommonAdapter(this)
        vAdapter.addAdapter(foodCommonAdapter)

        foodSickAdapter = FoodSickAdapter(this)
        vAdapter.addAdapter(foodSickAdapter)

        //食材分类
        foodKindAdapter = FoodKindAdapter(this)
        vAdapter.addAdapter(foodKindAdapter)

        recycler.adapter = vAdapter
    }

    /**
     * The page shows content only when the call succeeded, res is non-null and its tagCategoryList
     * has at least one entry. A failed call or a null res shows the error page, and a null or
     * empty list shows the empty page. For example, success with an empty list gives showEmpty,
     * not showError.
     */
    override fun updateViewData(isSuccess: Boolean, res: GetTagCategoryListRes?) {
        if (isSuccess) {
            if (null != res) {
                if (null == res.tagCategoryList || res.tagCategoryList.isEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                    decorateView(res)
                }
            } else {
                showError()
            }
        } else {
            showError()
        }
    }

    /**
     * Every section adapter gets its own list built from the same response: the first three
     * through updateData and the last two through updateDataList. One notifyDataSetChanged on the
     * delegate then redraws all sections together.
     */
    private fun decorateView(categoryListBean: GetTagCategoryListRes){
        foodAgeAdapter.updateData(DataConvertUtil.obtainAgeData(categoryListBean))
        foodPabulumAdapter.updateData(DataConvertUtil.obtainPabulumData(categoryListBean))
        foodCommonAdapter.updateData(DataConvertUtil.obtainCommonData(categoryListBean))
        foodSickAdapter.updateDataList(DataConvertUtil.obtainSickData(categoryListBean))
        foodKindAdapter.updateDataList(DataConvertUtil.obtainKindData(categoryListBean))

        vAdapter.notifyDataSetChanged()
    }

}
