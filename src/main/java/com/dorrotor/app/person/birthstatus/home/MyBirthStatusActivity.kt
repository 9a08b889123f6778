/*
 * Shows the user's baby and pregnancy records in a pull-to-refresh list, and handles adding,
 * switching, editing and deleting them through MyBirthStatusPresenter. The presenter owns the
 * data: the activity asks it to load with initData, and it calls back showAllInfo, showErrorView,
 * showDeleteView or guestLogInToEdit, after which the adapter receives presenter.getAllDataList().
 * Clicks from MyBirthStatusAdapter arrive through one IMyBirthStatusClickListener, which checks
 * how many items have viewType 1 before it allows adds, switches or deletes. The edit screen opens
 * through a result launcher, and the list reloads when it returns result code 10088, on every
 * onResume, and after each delete.
 */
package com.dorrotor.app.person.birthstatus.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.app.person.birthstatus.BirthStatusUtil
import com.dorrotor.app.person.birthstatus.home.recycler.IMyBirthStatusClickListener
import com.dorrotor.app.person.birthstatus.home.recycler.MyBirthStatusAdapter
import com.dorrotor.app.person.birthstatus.home.recycler.MyBirthStatusItemBean
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.BaseStatusActivity
import com.dorrotor.base_lib.base.tourist.GuestEngine
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.seriescourse.SeriesBabyBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ARouterUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.navigation
import com.dorrotor.base_lib.widget.dialog.select.BaseSelectDialog
import com.dorrotor.base_lib.widget.dialog.select.RowOneSelectDialog
import com.dorrotor.base_lib.widget.title.TitleBar
import com.ralvavan.nicobox.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyBirthStatusActivity : BaseStatusActivity(), MyBirthStatusContract.IView {

    companion object {
        /**
         * Caps adding when not in series mode: onAddClick refuses once statisticsValidBabyCount()
         * reaches this value, so 4 counted items shows ADD_STRING while 3 opens the editor.
         */
        private const val ADD_COUNT = 4
        private const val ADD_STRING = "最多有4个宝宝信息"
    }
    /**
     * Page name and title sent with the page-view event in onCreate and with every clickTracker
     * event.
     */
    private var trackerName = "我的孕育页"
    private var trackerTitle = "我的孕育页"

    private lateinit var mImmersionBar: ImmersionBar

    //头部的titlebar
    private lateinit var mTitleBar: TitleBar

    //孕育内容的SmartRefreshLayout
    private lateinit var mSmartRefreshLayout: SmartRefreshLayout

    //孕育内容的recyclerview
    private lateinit var mRecyclerView: RecyclerView

    //孕育内容的adapter
    private var mContentAdapter: MyBirthStatusAdapter? = null

    /**
     * lateinit and assigned in onCreate; the launcher callback, every click handler and every
     * reload read it.
     */
    lateinit var presenter: MyBirthStatusPresenter

    /**
     * Filled by ARouter injection in onCreate from the route extras. When true, adding is blocked
     * once any counted baby exists, selecting does not write the shared baby info, and back
     * returns RESULT_OK.
     */
    @JvmField
    @Autowired
    var isSeriesBaby :Boolean = false
    /**
     * Also injected from the route; it is passed to the presenter and forwarded unchanged to the
     * edit screen.
     */
    @JvmField
    @Autowired
    var seriesBabyBean: SeriesBabyBean?= null
    /**
     * Kept in a field so the dialog's own button callbacks can dismiss it; each permitted delete
     * click replaces it with a new dialog.
     */
    var deleteSelectDialog: RowOneSelectDialog? = null

    /**
     * 注册封装的startActivityForResult的Launcher
     */
    private val launcher = ARouterUtils.createLauncher(this) { result ->
        //处理onActivityResult的回调
        if (result.resultCode == 10088) {
            // Only result code 10088 reloads here; other result codes are ignored by this
            // callback.
            presenter.initData(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //路由注入参数
        ARouter.getInstance().inject(this)

        // Route injection has already run above, so isSeriesBaby and seriesBabyBean hold their
        // passed values when the presenter is built below; building the presenter first would pass
        // the defaults false and null.
        setContentView(R.layout.person_activity_my_conceive)

        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.fitsSystemWindows(false).statusBarDarkFont(true)
            .statusBarColor(R.color.base_transparent).keyboardEnable(true).init()

        //presenter
        presenter = MyBirthStatusPresenter(this, isSeriesBaby, seriesBabyBean)

        // initView assigns the lateinit views before initPageManager; generateMultiStatusPage
        // returns mSmartRefreshLayout and would throw if it were called before this assignment.
        initView()
        initPageManager()

        // No data is requested in onCreate; the first load comes from onResume.
        Tracker.App.APPPageView(trackerTitle, trackerName)
    }

    /**
     * Retrying from the error state shows loading and reloads with isRefresh false, whereas
     * pull-to-refresh passes true.
     */
    override fun getRetryAction() = Runnable {
        showLoading()
        presenter.initData(false)
    }

    override fun generateMultiStatusPage(): View {
        return mSmartRefreshLayout
    }

    override fun careAboutClip(): Boolean  = false
    override fun showSelectView() {}

    private fun initView() {
        //头部titlebar初始化
        val titleBarView = findViewById<TitleBar>(R.id.person_activity_my_conceive_title_bar)
        mTitleBar = titleBarView

        mTitleBar.setLeftImg(R.drawable.person_birth_status_back)
        mTitleBar.setCenterStr("我的孕育")
        mTitleBar.setItemClickListener(object : TitleBar.SimpleItemClickListener() {
            override fun onLeftClick() {
                // Taps are ignored once the activity is finishing, so repeated taps do not run
                // back handling again.
                if (isFinishing) {
                    return
                }
                // Goes through this class's onBackPressed, so series mode still returns RESULT_OK.
                this@MyBirthStatusActivity.onBackPressed()
            }
        })

        //孕育内容的SmartRefreshLayout初始化
        val contentView = findViewById<SmartRefreshLayout>(R.id.person_activity_my_conceive_content)
        mSmartRefreshLayout = contentView
        //设置可以下拉刷新
        mSmartRefreshLayout.setEnableRefresh(true)
        //关闭上拉加载
        mSmartRefreshLayout.setEnableLoadMore(false)

        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener { refreshLayout -> presenter.initData(true) }

        //隐藏顶部titlebar下的分割线
        findViewById<View>(R.id.widget_view_title_divider).setVisibility(View.GONE)

        //孕育内容的recycler初始化
        val recyclerView = findViewById<RecyclerView>(R.id.person_activity_my_conceive_content_recycler)
        mRecyclerView = recyclerView

        mRecyclerView.setLayoutManager(LinearLayoutManager(this))

        // The adapter and its listener are built only once; a repeated initView reuses them.
        if (mContentAdapter == null) {
            mContentAdapter = MyBirthStatusAdapter(this,
                object : IMyBirthStatusClickListener{
                    override fun onAddClick() {

                        // When loginInGuest is true, adding is limited by count: in series mode
                        // any counted baby blocks it, otherwise ADD_COUNT does. The return in the
                        // series case also skips the click tracking at the end.
                        if (BirthStatusUtil.loginInGuest()) {
                            val statisticsValidBabyCount = statisticsValidBabyCount()
                            if (isSeriesBaby&&statisticsValidBabyCount>0){
                                ToastUtils.toastLong("如需新增宝宝，请至「我的」页面-「孕育信息」新增哦~")
                                return
                            }else if (statisticsValidBabyCount >= ADD_COUNT) {
                                ToastUtils.toast(ADD_STRING)
                            } else {
                                //主动去添加孕育信息
                                skipToBirthInfoEdit(
                                    null, false
                                )
                            }

                        } else if (statisticsValidBabyCount()>=1){
                            // When loginInGuest is false and at least one counted baby exists,
                            // adding goes through localLogInToAdd; with none, the editor opens
                            // directly.
                            localLogInToAdd()
                        }else {
                            //主动去添加孕育信息
                            skipToBirthInfoEdit(
                                null, false
                            )
                        }
                        // Reached on every add path except the series-mode early return.
                        clickTracker("添加宝宝")
                    }

                    override fun onSelectClick(
                        birthStatus: Int, babyId: Long, babyInfo: BabyInfo?, isSelected: Boolean
                    ) {
                        // There is nothing to switch between while the presenter's list is empty.
                        if (presenter.getAllDataList().isEmpty()) {
                            return
                        }
                        // Three cases: tapping the selected baby when at most one is counted shows
                        // a toast; tapping an unselected one switches to it; tapping the selected
                        // one when two or more exist does nothing.
                        if (statisticsValidBabyCount() <= 1 && isSelected) {
                            ToastUtils.toast("只有一个宝宝切换不了~")
                        } else if (!isSelected) {
                            // In series mode the shared baby info stays untouched and only the
                            // upload runs; otherwise the tapped baby is written to the shared info
                            // before the upload.
                            val babyDataBean = if (babyInfo != null) {
                                if (isSeriesBaby){
                                    null
                                }else{
                                    babyInfo
                                }
                            } else null
                            if (babyDataBean != null) {
                                BaseApplication.get().getShareInfo().setBabyInfo(babyDataBean)
                            }
                            presenter.uploadSelectBabyToNet(babyId, birthStatus)
                        }
                    }

                    override fun onEditClick(data: MyBirthStatusItemBean) {
                        clickTracker("修改")
                        // The editor receives the item's babyInfo together with its current
                        // selection state.
                        skipToBirthInfoEdit(data.babyInfo, data.isSelected)
                    }

                    override fun onDeleteClick(babyId: Long, isSelected: Boolean) {
                        // The presenter's currentBabyId is checked before tracking, so this
                        // refusal is not recorded as a delete click.
                        if (babyId == presenter.currentBabyId) {
                            ToastUtils.toast("APP默认宝宝不可删除~")
                            return
                        }
                        clickTracker("删除")
                        if (isSelected) {
                            ToastUtils.toast("当前选择的宝宝不可删除")
                        } else {
                            deleteSelectDialog = RowOneSelectDialog(this@MyBirthStatusActivity)
                            deleteSelectDialog?.setTitle("确定删除宝宝信息嘛?")
                            deleteSelectDialog?.setNotice("")
                            deleteSelectDialog?.setLeftText("取消")
                            deleteSelectDialog?.setRightText("确定")
                            deleteSelectDialog?.setSelectClickListener(object :
                                BaseSelectDialog.OnBaseClickListener {

                                override fun onLeftClick() {
                                    deleteSelectDialog?.dismiss()
                                }

                                // Either way the dialog closes right after the request starts; the
                                // outcome arrives later through showDeleteView.
                                override fun onRightClick() {
                                    // -999 标识孕期状态而不是具体宝宝
                                    if (babyId == -999L) {
                                        presenter.deleteStatus()
                                    } else {
                                        presenter.deleteBaby(babyId)
                                    }
                                    deleteSelectDialog?.dismiss()
                                }
                            })
                            deleteSelectDialog?.show()
                        }
                    }

                })

        }

        mRecyclerView.setAdapter(mContentAdapter)

        mContentAdapter?.notifyDataSetChanged()
    }

    /**
     * Called by the presenter after a load; it ends any running pull-to-refresh and gives the
     * adapter the presenter's current list.
     */
    override fun showAllInfo(isRefresh: Boolean) {
        showContent()
        mSmartRefreshLayout.finishRefresh()
        mContentAdapter?.updateBabyList(presenter.getAllDataList())
    }

    override fun showErrorView() {
        showError()
    }

    /**
     * On failure the presenter's message is preferred, and a null or empty toastInfo falls back to
     * the generic text. The list reloads after both success and failure.
     */
    override fun showDeleteView(success: Boolean, toastInfo: String?) {
        if (success) {
            ToastUtils.toast("删除宝宝成功")
        } else {
            if (toastInfo.isNullOrEmpty()) {
                ToastUtils.toast("删除宝宝失败")
            } else {
                ToastUtils.toast(toastInfo)
            }

        }
        presenter.initData(false)
    }


    /**
     * Presenter callback that opens the editor with no baby, so a new entry is created.
     */
    override fun guestLogInToEdit() {
        skipToBirthInfoEdit(null, false)
    }

    /**
     * Opens the editor with the given baby, or null for a new one, plus this page's series extras;
     * navigating through launcher is what lets the result reach the 10088 check.
     */
    fun skipToBirthInfoEdit(babyInfo: BabyInfo?, isSelected: Boolean) {
        ARouterEx.Base.skipToBirthInfoEdit(babyInfo, isSelected)
            .withBoolean("isSeriesBaby",isSeriesBaby)
            .withSerializable("seriesBabyBean",seriesBabyBean)
            .navigation(this,launcher)
    }

    /**
     * Counts only list items whose viewType is 1, so viewTypes [1, 1, 2] give 2 and an empty list
     * gives 0. onAddClick, onSelectClick and the add limits all depend on this count.
     */
    fun statisticsValidBabyCount(): Int {
        var userBabyCount: Int = 0
        if (!presenter.getAllDataList().isEmpty()) {
            presenter.getAllDataList().forEach { item ->
                if (item.viewType == 1) {
                    userBabyCount++
                }
            }
        }
        return userBabyCount
    }

    /**
     * 游客态登录并且添加宝宝信息
     */
    fun localLogInToAdd() {
        // Hands GuestEngine a callback that starts presenter.guestLogIn; the callback itself
        // returns null.
        GuestEngine.pretreatmentMethod(
            3, {
                presenter.guestLogIn()
                null
            }, true, null
        )
    }

    fun clickTracker(name: String) {
        Tracker.App.appElementClick(CommonAppElementClickBean.Builder().elementName(name).pageName(trackerName).pageTitle(trackerTitle))
    }

    /**
     * Reloads with isRefresh true each time the page becomes visible, including the first start
     * and the return from the editor.
     */
    override fun onResume() {
        super.onResume()
        presenter.initData(true)
    }

    override fun onBackPressed() {
        // In series mode the caller receives RESULT_OK; otherwise the default back handling
        // applies.
        if (isSeriesBaby){
            setResult(RESULT_OK)
            finish()
        }else{
            super.onBackPressed()
        }

    }
}
