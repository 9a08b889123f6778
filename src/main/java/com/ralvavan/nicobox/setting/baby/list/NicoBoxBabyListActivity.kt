/*
 * Shows the user's babies in a list and lets them add, select, edit or delete one, while
 * NicoBoxBabyListPresenter does the loading and network work and reports back through the IView
 * methods. Fields are injected from the Intent before the presenter is built, because the
 * presenter takes isSeriesBaby and seriesBabyBean as constructor values. The list reloads in
 * onResume, on pull-down, on retry, after a delete or select, and after the editor returns the
 * expected result. Series mode changes the back behaviour, keeps selection from updating the
 * shared baby info, and is passed on to the editor.
 */
package com.ralvavan.nicobox.setting.baby.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.BaseStatusActivity
import com.dorrotor.base_lib.base.tourist.GuestEngine
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.seriescourse.SeriesBabyBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.title.TitleBar
import com.ralvavan.nicobox.R
import com.ralvavan.nicobox.databinding.NicoboxBabyListBinding
import com.ralvavan.nicobox.setting.baby.NicoBoxBabyUtils
import com.ralvavan.nicobox.setting.baby.list.recycler.IMyBirthStatusClickListener
import com.ralvavan.nicobox.setting.baby.list.recycler.NicoBoxBabyItemBean
import com.ralvavan.nicobox.setting.baby.list.recycler.NicoBoxBabyListAdapter
import com.ralvavan.nicobox.setting.baby.widget.BabyDelDialog

/**
 * 宝宝管理页面
 *
 */
class NicoBoxBabyListActivity : BaseStatusActivity(), NicoBoxBabyListContract.IView {

    /**
     * Set in onCreate. onResume, the refresh listener and the adapter callbacks all read it, so
     * none of them may run before it is set.
     */
    lateinit var presenter: NicoBoxBabyListPresenter

    /**
     * Keeps the last delete dialog so that one still showing can be cancelled before a new one
     * opens.
     */
    var deleteSelectDialog: BabyDelDialog? = null

    /**
     * A plain field so the injector can assign it directly. It is filled from the "isSeriesBaby"
     * extra.
     */
    @JvmField
    var isSeriesBaby: Boolean = false

    /**
     * Filled from the "seriesBabyBean" extra. It goes to the presenter and on to the editor page.
     */
    @JvmField
    var seriesBabyBean: SeriesBabyBean? = null

    /**
     * Used as both page name and title for the page-view event and for every click event in
     * clickTracker.
     */
    private val trackerName: String = "我的孕育页"
    private val trackerTitle: String = "我的孕育页"

    private lateinit var binding: NicoboxBabyListBinding
    private var mContentAdapter: NicoBoxBabyListAdapter? = null
    private lateinit var mImmersionBar: ImmersionBar
    private lateinit var mTitleBar: TitleBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the presenter is built, because the presenter receives the injected
        // values as they are at that moment.
        ARouter.getInstance().inject(this)
        binding = NicoboxBabyListBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.base_transparent)
            .keyboardEnable(true)
            .init()

        presenter = NicoBoxBabyListPresenter(this, isSeriesBaby, seriesBabyBean)

        initView()
        initPageManager()
        Tracker.App.APPPageView(trackerTitle, trackerName)
    }

    override fun onResume() {
        super.onResume()
        //刷新信息
        presenter.initData(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code used in skipToBirthInfoEdit together with result 10088 triggers a
        // reload here. Other results are ignored by this method.
        if (requestCode == 10086
            && resultCode == 10088
        ) {
            // 再次请求数据
            presenter.initData(false)
        }
    }

    override fun onBackPressed() {
        // In series mode, back reports RESULT_OK to the caller and finishes instead of the default
        // back handling.
        if (isSeriesBaby) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        super.onBackPressed()
    }

    override fun getRetryAction(): Runnable {
        // On retry the loading state is shown first, then the list is reloaded as a non-refresh
        // load.
        return Runnable {
            showLoading()
            presenter.initData(false)
        }
    }

    override fun generateMultiStatusPage(): View {
        return binding.mSmartRefreshLayout
    }

    private fun initView() {
        mTitleBar = findViewById(R.id.person_activity_my_conceive_title_bar)
        mTitleBar.setLeftImg(R.drawable.base_back)
        mTitleBar.setCenterStr("选择宝宝")
        // The title's back arrow goes through onBackPressed so series mode still returns
        // RESULT_OK. It does nothing once the page is finishing.
        mTitleBar.setItemClickListener(object : TitleBar.SimpleItemClickListener() {
            override fun onLeftClick() {
                if (!this@NicoBoxBabyListActivity.isFinishing) {
                    this@NicoBoxBabyListActivity.onBackPressed()
                }
            }
        })
        binding.mSmartRefreshLayout.setEnableRefresh(true)
        // Only pull-down refresh is used. The list is reloaded whole and not paged.
        binding.mSmartRefreshLayout.setEnableLoadMore(false)
        binding.mSmartRefreshLayout.setOnRefreshListener {
            presenter.initData(/* isRefresh = */ true)
        }
        findViewById<View>(R.id.widget_view_title_divider).visibility = View.GONE

        //初始化recycleView
        //设置RecyclerView
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)

        // The adapter is built once. Its callbacks hold all the user actions on list rows.
        if (mContentAdapter == null) {
            mContentAdapter = NicoBoxBabyListAdapter(this, object : IMyBirthStatusClickListener {
                override fun onAddClick() {
                    // When loginInGuest() is true, the cap is 3 items of viewType 1: with 3 a
                    // toast is shown, with 2 the editor opens for a new baby. Otherwise, any count
                    // of 1 or more goes through localLogInToAdd first.
                    if (NicoBoxBabyUtils.loginInGuest()) {
                        if (statisticsValidBabyCount() >= 3) {
                            ToastUtils.toast("最多有3个宝宝信息")
                        } else {
                            skipToBirthInfoEdit(null, false)
                        }
                    } else {
                        //游客登录后+1判断
                        if (statisticsValidBabyCount() >= 1) {
                            // The editor is not opened here. It opens later through
                            // guestLogInToEdit.
                            localLogInToAdd()
                        } else {
                            skipToBirthInfoEdit(null, false)
                        }
                    }
                    clickTracker("添加宝宝")
                }

                override fun onSelectClick(
                    birthStatus: Int,
                    babyId: Long,
                    babyInfo: BabyInfo,
                    isSelected: Boolean
                ) {
                    /*有数据才能操作*/
                    if (presenter.allDataList.isNotEmpty()) {
                        // Tapping the row that is already selected only shows a toast when it is
                        // the sole valid baby. With more babies, that tap does nothing. Only an
                        // unselected row switches the selection.
                        if (statisticsValidBabyCount() <= 1 && isSelected) {
                            ToastUtils.toast("只有一个宝宝切换不了~")
                        } else if (!isSelected) {
                            //选择宝宝
                            babyInfo?.let {
                                // In series mode this yields null, so the shared baby info is left
                                // unchanged and only the server is told.
                                var babyInfoTag = if (isSeriesBaby) null else it
                                babyInfoTag
                            }?.let { BaseApplication.get().shareInfo.setBabyInfo(it) }
                            //选择了宝宝，上传服务器选择
                            presenter.uploadSelectBabyToNet(babyId, 2)
                        }
                    }
                }

                override fun onEditClick(data: NicoBoxBabyItemBean) {
                    clickTracker("修改")
                    skipToBirthInfoEdit(data.babyInfo, data.isSelected)
                }

                override fun onDeleteClick(babyId: Long, isSelected: Boolean) {
                    // This check comes before the tracker call, so tapping delete on the
                    // presenter's current baby logs no click event.
                    if (babyId == presenter.currentBabyId) {
                        ToastUtils.toast("默认宝宝不可删除~")
                        return
                    }
                    clickTracker("删除")
                    if (isSelected) {
                        //当前选中的宝宝不可删除
                        ToastUtils.toast("当前选择的宝宝不可删除")
                    } else {
                        if (deleteSelectDialog?.isShowing == true) {
                            //没有关闭的先关闭
                            deleteSelectDialog?.cancel()
                        }
                        // A new dialog is made for each tap, so its delete action captures this
                        // row's babyId.
                        deleteSelectDialog = BabyDelDialog(this@NicoBoxBabyListActivity)
                        deleteSelectDialog?.delClick = {
                            if (babyId == -999L) {
                                //删除孕期状态
                                presenter.deleteStatus()
                            } else {
                                //删除当前的宝宝
                                presenter.deleteBaby(babyId)
                            }
                            deleteSelectDialog?.dismiss()
                        }
                        deleteSelectDialog?.show()
                    }
                }

                override fun onBabyTopClick(itemBean: NicoBoxBabyItemBean) {
                }

            })
        }

        binding.mRecyclerView.adapter = mContentAdapter
        mContentAdapter?.let {
            // Rebinds every existing row with the adapter's current item count.
            it.notifyItemRangeChanged(0, it.itemCount)
        }
    }


    /***************************************MVP回调***************************************/
    override fun showAllInfo(isRefresh: Boolean) {
        // isRefresh is not used here. Both kinds of load end the refresh and hand the presenter's
        // current list to the adapter.
        this.showContent()
        binding.mSmartRefreshLayout.finishRefresh()
        mContentAdapter?.updateBabyList(presenter.allDataList)
    }

    override fun showErrorView() {
        this.showError()
    }

    override fun showDeleteView(success: Boolean, toastInfo: String?) {
        // Toast priority is success first, then the server's message if not empty, then a fixed
        // failure text. The list reloads in every case.
        if (success) {
            ToastUtils.toast("删除宝宝成功")
        } else if (!toastInfo.isNullOrEmpty()) {
            ToastUtils.toast(toastInfo)
        } else {
            ToastUtils.toast("删除宝宝失败")
        }
        //删除后，重新获取
        presenter.initData(/* isRefresh = */false)
    }

    override fun showSelectView() {
        //改变选择的宝宝，刷新UI
        presenter.initData(/* isRefresh = */false)
    }

    override fun guestLogInToEdit() {
        // Opens the editor for a new baby after the guest flow that localLogInToAdd started.
        skipToBirthInfoEdit(null, false)
    }

    /***************************************内部逻辑方法***************************************/
    fun skipToBirthInfoEdit(babyInfo: BabyInfo?, isSelected: Boolean) {
        // Opens the editor with request code 10086, which onActivityResult checks, and passes on
        // the series flag and bean so the editor runs in the same mode.
        ARouterEx.Base.skipToBirthInfoEdit(babyInfo, isSelected)
            .withBoolean("isSeriesBaby", isSeriesBaby)
            .withSerializable("seriesBabyBean", seriesBabyBean)
            .navigation(this, 10086)
    }

    /**统计有效宝宝数量*/
    fun statisticsValidBabyCount(): Int {
        // Counts only items whose viewType is 1. For example, a list with view types [1, 1, 2]
        // gives 2. The add and delete limits depend on this count.
        var count = 0
        if (presenter.allDataList.isNotEmpty()) {
            presenter.allDataList.forEach {
                if (it.viewType == 1) {
                    count++
                }
            }
        }
        return count
    }

    /**未登录游客登录，然后添加*/
    fun localLogInToAdd() {
        // Passes GuestEngine a callback that calls presenter.guestLogIn. Whether and when the
        // callback runs is decided by GuestEngine.
        GuestEngine.pretreatmentMethod(
            3, /* 触发游客模式的标记 */
            fun() { /* 游客模式下的执行方法 */
                presenter.guestLogIn()
            },
            true,
            null
        )
    }

    /***********************************埋点**********************************/
    fun clickTracker(elementName: String) {
        // Sends a click event tagged with this page's name and title, with elementName naming the
        // action.
        Tracker.App.appElementClick(
            CommonAppElementClickBean.Builder()
                .elementName(elementName)
                .pageName(trackerName)
                .pageTitle(trackerTitle)
        )
    }

}
