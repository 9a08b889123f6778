/*
 * Shows a micro-page course screen below a header whose content follows the login and baby state,
 * and which fades with scrolling and pull-to-refresh. onResume, onHiddenChanged and login changes
 * all call initData, which fetches the baby list and then redraws the header through
 * showNicoboxCourseTitle. Scroll callbacks from the base page set the header's background alpha
 * and text colours, and refresh-header callbacks run fade animators guarded by isRefreshFinish.
 * refreshData starts a version check at most until one succeeds, which may open a forced or
 * optional update dialog. The lateinit views are bound in initView, so every rendering method
 * needs onViewCreated to have run first.
 */
package com.ralvavan.box.course

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.barlibrary.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.bean.NewAppVersionBean
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.model.CouponModel
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.req.BabyInfoReq
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.StatusBarUtil
import com.dorrotor.base_lib.utils.ThreadUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.DialogOnClickListener
import com.dorrotor.base_lib.widget.NgmmRefreshHead
import com.dorrotor.base_lib.widget.NicoboxRefreshHead
import com.dorrotor.base_lib.widget.NormalAlertDialog
import com.ralvavan.box.R
import com.ralvavan.niangaomama.micropage.MicroPageFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader

import java.util.concurrent.TimeUnit

class NicoboxCourseFragment : MicroPageFragment(), NicoboxRefreshHead.RefreshStateListener {
    /**
     * Cached from LoginUtils each time showNicoboxCourseTitle runs. The header click handler reads
     * this cached value instead of asking LoginUtils again.
     */
    var isLogin = false

    lateinit var rlContainer: RelativeLayout
    lateinit var llHead: LinearLayout
    lateinit var ivHead: ImageView
    lateinit var tvLogin: TextView
    lateinit var tvAddbaby: TextView
    lateinit var llBabyInfo: LinearLayout
    lateinit var tvBabyName: TextView
    lateinit var tvBabyAge: TextView
    lateinit var llSetmain: LinearLayout
    lateinit var ivIsmain: ImageView
    lateinit var tvSetmain: TextView
    lateinit var mSmartRefreshLayout: SmartRefreshLayout

    /**
     * Filled only by a successful upDataTitleView response. The list is cleared and refilled on
     * each success, but a failed request leaves the previous contents in place.
     */
    val mBabyList = ArrayList<BabyInfo>()

    /**
     * Created lazily in initStatusBar and reused after that. changeTitleWhite switches its font
     * darkness, and onDestroy releases it.
     */
    var mImmersionBar: ImmersionBar? = null

    var normalAlertDialog: NormalAlertDialog? = null
    var guidePop: NicoboxFirstGuidePopWindow? = null
    private val showGuideRunnable = Runnable { showGuideDialog() }
    var objectAnimator1: ObjectAnimator? = null
    var objectAnimator2: ObjectAnimator? = null
    /**
     * Is true while the header is fully white. It lets the white switch in showTitleTransparent
     * run only once per crossing of the threshold.
     */
    var titleWhite: Boolean? = false
    /**
     * Starts false, so a refreshStart before any refreshFinish does nothing. The two refresh
     * callbacks flip it, so each fade runs once per state change.
     */
    var isRefreshFinish: Boolean? = false
    /**
     * Holds the last baby in the list that reports isSelected, or null when no baby is selected.
     */
    var mBabyInfo: BabyInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.nicobox_fragment_course
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The status bar styling is applied again whenever the fragment is shown, not only in
            // onStart.
            initStatusBar()
            initData()
        }
    }

    override fun onStart() {
        super.onStart()
        initStatusBar()
    }

    /**
     * Builds the ImmersionBar setup once, with light status-bar text and no navigation-bar or
     * fitsSystemWindows handling. It calls init on every invocation, so showing or starting the
     * fragment resets any dark font set during scrolling. Exceptions are printed and ignored.
     */
    open fun initStatusBar() {
        try {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .navigationBarEnable(false)
                        .fitsSystemWindows(false)
            }
            mImmersionBar?.init()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initView(view: View) {
        rlContainer = view.findViewById(R.id.rl_title_container)
        llHead = view.findViewById(R.id.ll_head)
        ivHead = view.findViewById(R.id.iv_head)
        tvLogin = view.findViewById(R.id.tv_login)
        tvAddbaby = view.findViewById(R.id.tv_addbaby)
        llBabyInfo = view.findViewById(R.id.ll_baby_info)
        tvBabyName = view.findViewById(R.id.tv_baby_name)
        tvBabyAge = view.findViewById(R.id.tv_baby_age)
        llSetmain = view.findViewById(R.id.ll_setmain)
        ivIsmain = view.findViewById(R.id.iv_ismain)
        tvSetmain = view.findViewById(R.id.tv_setmain)
        mSmartRefreshLayout = view.findViewById(R.id.refresh_layout)

        //设置头部布局高度
        val layoutParams = rlContainer.layoutParams as FrameLayout.LayoutParams
        // The header grows by the status bar height because fitsSystemWindows is off and the
        // content draws under the status bar. For example, a 24 px status bar plus 49dp at density
        // 3 gives 24 + 147 = 171 px.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(viewContext) + resources.getDimension(R.dimen.dimen_49dp).toInt()
        rlContainer.layoutParams = layoutParams

        // The header starts fully transparent white. Its alpha later rises with scrolling in
        // showTitleTransparent.
        val argb = Color.argb(0, 255, 255, 255)
        rlContainer.setBackgroundColor(argb)

        // The refresh header passes this fragment in as its RefreshStateListener, so refreshStart
        // and refreshFinish below get called during pull-to-refresh.
        val headView: RefreshHeader = if (AppUtils.isNicoboxApp(context)) NicoboxRefreshHead(context, this) else NgmmRefreshHead(context, this)
        mSmartRefreshLayout.setRefreshHeader(headView)

        // Posted to the main handler one second after the views exist; llSetmain must already be
        // laid out to anchor the popup. It is taken off again when the views are destroyed.
        ThreadUtils.getMainHandler().postDelayed(showGuideRunnable, 1000)
    }

    /**
     * Both click streams use throttleFirst, so taps repeated within the window are dropped (1000
     * ms for the avatar, 500 ms for set-main).
     */
    fun initListener() {
        //头像点击
        RxView.clicks(llHead).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            // Routes by the cached login flag first, then by whether the list is empty. A list
            // that has babies but none selected still goes to the birth-status screen, even though
            // the header shows the add-baby state.
            if (!isLogin) {
                ARouterEx.Login.skipToLoginNew().navigation()
            } else if (mBabyList.isEmpty()) {
                ARouterEx.Base.skipToBirthInfoEdit(null, false).navigation()
            } else {
                ARouterEx.Base.skipToMyBirthStatus().navigation()
            }
        }
        //设置首页
        RxView.clicks(llSetmain).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // The preference is inverted before changeNicoboxMainStyle runs, because that method
            // reads the new value to choose the icon and toast.
            SharePreferenceUtils.NICOBOX.saveHasSetNicoboxMain(!SharePreferenceUtils.NICOBOX.hasSetNicoboxMain);
            changeNicoboxMainStyle()
        }
    }

    fun initData() {
        upDataTitleView()
    }

    /**
     * 引导弹窗，刚进入首页弹
     */
    private fun showGuideDialog() {
        // Returns at once in the Nicobox app, so the guide popup appears only in other app
        // variants.
        if (AppUtils.isNicoboxApp(viewContext)) {
            return
        }
        // The preference is written before the popup is shown. The guide therefore appears at most
        // once per install, even if showing it fails. The guidePop null check also blocks a second
        // popup within this instance.
        if (guidePop == null && !SharePreferenceUtils.NICOBOX.hasSetMainGuide()) {
            SharePreferenceUtils.NICOBOX.isSetMainGuide(true)
            guidePop = NicoboxFirstGuidePopWindow(viewContext!!)
            guidePop!!.showAsDropDown(llSetmain, ScreenUtils.dp2px(-95), ScreenUtils.dp2px(-12))
        }

    }

    /**
     * 更新标题数据
     */
    fun upDataTitleView() {
        // The success path clears both the list and mBabyInfo before filling them again, so a
        // reply with no babies resets the header to the add-baby state.
        val req = BabyInfoReq.generateFilterBornBabyReq(true)
        ServiceFactory.getServiceFactory().getKnowledgeService().getUserBabyInfo(req)
                .compose(RxHelper.handleResult())
                .subscribe({
                    mBabyList.clear()
                    mBabyInfo = null
                    if (it.babyList != null && !it.babyList.isEmpty()) {
                        mBabyList.addAll(it.babyList)
                        for (babyInfo in it.babyList) {
                            // The loop does not stop at the first match, so if several babies are
                            // selected, the last one wins.
                            if (babyInfo.isSelected()) {
                                mBabyInfo = babyInfo
                            }
                        }
                    }
                    showNicoboxCourseTitle()
                }, {
                    // The header is still redrawn on failure, using whatever list and selection
                    // were cached before.
                    showNicoboxCourseTitle()
                    it.printStackTrace()
                })
    }

    /**
     * Picks one of three header states. Logged out shows the login prompt, logged in without a
     * selected baby shows add-baby, and otherwise it shows the baby's name, age and avatar. Each
     * branch sets all three views, so exactly one is visible.
     */
    fun showNicoboxCourseTitle() {
        //没有登录
        isLogin = LoginUtils.isLogin()
        if (!isLogin) {
            tvLogin.visibility = View.VISIBLE
            tvAddbaby.visibility = View.GONE
            llBabyInfo.visibility = View.GONE

            Glide.with(BaseApplication.appContext).load(com.ralvavan.box.R.drawable.nicobox_home_default_head).into(ivHead)
        } else {
            //没有宝宝
            if (mBabyList.isEmpty() || mBabyInfo == null) {
                tvLogin.visibility = View.GONE
                tvAddbaby.visibility = View.VISIBLE
                llBabyInfo.visibility = View.GONE
                Glide.with(BaseApplication.appContext).load(com.ralvavan.box.R.drawable.nicobox_home_default_head).into(ivHead)
            } else {
                tvLogin.visibility = View.GONE
                tvAddbaby.visibility = View.GONE
                llBabyInfo.visibility = View.VISIBLE
                tvBabyName.text = mBabyInfo?.babyName
                tvBabyAge.text = mBabyInfo?.ageDesc
                // Glide loads the baby's avatar URL when it is non-empty, and falls back to the
                // default head drawable otherwise or when the load fails.
                Glide.with(BaseApplication.appContext).load(if (mBabyInfo != null && !TextUtils.isEmpty(mBabyInfo?.babyDp)) mBabyInfo?.babyDp else com.ralvavan.box.R.drawable.nicobox_home_default_head)
                        .error(com.ralvavan.box.R.drawable.nicobox_home_default_head)
                        .into(ivHead)
            }
        }

        // The set-main toggle is offered only in the Ralvavan app.
        if (AppUtils.isRalvavanApp(BaseApplication.appContext)) {
            llSetmain.visibility = View.VISIBLE
            showNicoboxMainStyle()
        } else {
            llSetmain.visibility = View.GONE
        }
    }

    /**
     * 显示设置年糕盒子首页样式
     */
    fun showNicoboxMainStyle() {
        // Only sets the icon. changeNicoboxMainStyle uses the same branches but also shows a
        // toast, so it is meant for user toggles.
        if (SharePreferenceUtils.NICOBOX.hasSetNicoboxMain) {
            ivIsmain.setImageResource(R.drawable.nicobox_home_setmain_button)
        } else {
            ivIsmain.setImageResource(R.drawable.nicobox_home_notsetmain_button)
        }
    }

    fun changeNicoboxMainStyle() {
        if (SharePreferenceUtils.NICOBOX.hasSetNicoboxMain) {
            ivIsmain.setImageResource(R.drawable.nicobox_home_setmain_button)
            ToastUtils.toast("设置成功！下次打开APP将进入年糕盒子")
        } else {
            ivIsmain.setImageResource(R.drawable.nicobox_home_notsetmain_button)
            ToastUtils.toast("取消成功，下次打开APP将进入默认首页")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pending guide runnable so it cannot try to anchor a popup on views that are
        // gone.
        ThreadUtils.getMainHandler().removeCallbacks(showGuideRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only animators that are still running get cancelled. Finished or null ones are skipped.
        mImmersionBar?.destroy()
        cancelAnim(objectAnimator1)
        cancelAnim(objectAnimator2)
    }

    private fun cancelAnim(objectAnimator1: ObjectAnimator?) {
        if (objectAnimator1 != null && objectAnimator1.isRunning) {
            objectAnimator1.cancel()
        }
    }

    override fun getWebUrl(): String {
        return AppUrlAddress.getAppHostUrl() + "page/1010"
    }

    override fun getAppType(): Int {
        // The returned type depends only on whether the running app is the Nicobox variant.
        return if (AppUtils.isNicoboxApp(BaseApplication.appContext)) 6 else 7
    }

    override fun onLoginStateUpdate(userId: Long) {
        super.onLoginStateUpdate(userId)
        // The header refresh runs 2000 ms after the login state changes, instead of right away.
        ThreadUtils.getMainHandler().postDelayed({
            initData()
        }, 2000)
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun firstViewScroll(verticalOffset: Int, totalHeight: Int) {
        super.firstViewScroll(verticalOffset, totalHeight)
        showTitleTransparent(verticalOffset)
    }

    /**
     * 更新标题栏透明度
     */
    private fun showTitleTransparent(offset: Int) {
        // The fade spans 56dp of scroll. At density 3, maxOffset is 168 px. An offset of 84 gives
        // slideOffset 0.5 and alpha (255 * 0.5).toInt() = 127. Any offset above 168 switches to
        // opaque white.
        val maxOffset = ScreenUtils.dip2px(56.0).toFloat()
        val slideOffset = offset.toFloat() / maxOffset
        //计算显示范围
        if (offset.toFloat() > maxOffset) {
            //达到白色背景
            if (!titleWhite!!) {
                titleWhite = true
                changeTitleWhite(true)

                //标题显色
                rlContainer.setBackgroundColor(context?.resources?.getColor(R.color.base_whiteFFF)!!)
            }
        } else {
            // This branch runs on every scroll event at or below the threshold. It resets the text
            // to white and recomputes the alpha each time.
            titleWhite = false
            changeTitleWhite(false)

            //标题显色
            val alpha = (255 * slideOffset).toInt()
            val argb = Color.argb(alpha, 255, 255, 255)
            rlContainer.setBackgroundColor(argb)
        }
    }

    private fun changeTitleWhite(isWhite: Boolean) {
        // On a white header the texts switch to coloured values and the status bar font turns
        // dark. Over the transparent header they all stay white.
        tvBabyName.setTextColor(context?.resources?.getColor(if (isWhite) R.color.base_595C6D else R.color.base_whiteFFF)!!)
        tvBabyAge.setTextColor(context?.resources?.getColor(if (isWhite) R.color.base_9fa2b7 else R.color.base_whiteFFF)!!)
        tvSetmain.setTextColor(context?.resources?.getColor(if (isWhite) R.color.base_6ab8ff else R.color.base_whiteFFF)!!)

        mImmersionBar?.statusBarDarkFont(isWhite)?.init()
    }

    override fun refreshData() {
        super.refreshData()
        // The check runs only while the stored flag is false. A success sets the flag, so later
        // refreshes skip it, while a failure clears it so the next refresh tries again.
        if (!SharePreferenceUtils.NICOBOX.getCheckAppVersion()) {
            checkAppVersion()
        }
    }

    private fun checkAppVersion() {
        CouponModel.getBanner("CommonConfiguration_App").subscribe({ bannerBean ->

            //成功后，不在重复检查
            SharePreferenceUtils.NICOBOX.setCheckAppVersion(true)
            val versionDataBean = JSONUtils.parseObject(bannerBean.value, NewAppVersionBean::class.java)
            // Reads the nested config down to the Android upgrade settings. updateVersion uses
            // only the nicoBox entry.
            val andriodVersionBean = versionDataBean.data.data.andriod.versionUpgradeConfig
            updateVersion(andriodVersionBean.nicoBox)
        }, { throwable ->
            SharePreferenceUtils.NICOBOX.setCheckAppVersion(false)
            throwable.printStackTrace()
        })
    }

    private fun updateVersion(infoBean: NewAppVersionBean.VersionInfoBean) {
        val desc: String? = infoBean.updateText
        val url = infoBean.updateUrl
        val version = infoBean.version
        val isForce = infoBean.isForce

        val compareVersion = AppUtils.compareVersion(AppUtils.getAppVersionName(viewContext), version)
        // compareVersion compares the installed version name with the remote one. A negative
        // result means the installed build is older, so equal or newer builds get no dialog.
        if (compareVersion < 0) {//本地版本号小于最新版本号，小于0：提示更新
            if (isForce) {//强制更新
                showUpdateVersionForceDialog(desc, version, url)
            } else {//非强制更新
                showUpdateVersionDialog(desc, url)
            }
        }
    }

    fun showUpdateVersionForceDialog(desc: String?, version: String?, url: String?) {
        // The forced dialog cannot be cancelled by back or an outside touch. Its single button
        // opens the URL without dismissing, so the dialog stays after returning.
        normalAlertDialog = NormalAlertDialog.Builder(context)
                .setTitleText("最新版本")
                .setTitleVisible(true)
                .setTitleTextColor(R.color.base_blueGreen)
                .setTitleTextSize(17)
                .setContentText(desc)
                .setSingleButtonText("去看看")
                .setSingleButtonTextColor(R.color.base_blueGreen)
                .setSingleMode(true)
                .setCanceledOnTouchOutside(false)
                .setCanceled(false)
                .setSingleListener {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    val content_url = Uri.parse(url)
                    intent.data = content_url
                    startActivity(intent)
                }
                .build()
        // The dialog is shown only while the hosting activity is not destroyed.
        if (!ActivityUtils.isDestroy(context)) {
            normalAlertDialog?.show()
        }
    }

    fun showUpdateVersionDialog(desc: String?, url: String?) {
        // Unlike the forced variant, this dialog can be cancelled, and both buttons dismiss it
        // after acting.
        normalAlertDialog = NormalAlertDialog.Builder(context)
                .setTitleText("最新版本")
                .setTitleVisible(true)
                .setTitleTextColor(R.color.base_blueGreen)
                .setTitleTextSize(17)
                .setContentText(desc)
                .setLeftButtonText("取消")
                .setRightButtonText("去看看")
                .setRightButtonTextColor(R.color.base_blueGreen)
                .setCanceledOnTouchOutside(false)
                .setCanceled(true)
                .setOnclickListener(object : DialogOnClickListener {
                    override fun clickLeftButton(v: View) {
                        normalAlertDialog?.dismiss()
                    }

                    override fun clickRightButton(v: View) {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val content_url = Uri.parse(url)
                        intent.data = content_url
                        startActivity(intent)
                        normalAlertDialog?.dismiss()
                    }
                })
                .build()
        if (!ActivityUtils.isDestroy(context)) {
            normalAlertDialog?.show()
        }
    }

    /**
     * When a pull starts, any running restore animation is cancelled and the header fades out over
     * 200 ms, so it does not overlap the refresh header.
     */
    override fun refreshStart() {
        if (isRefreshFinish!!) {
            isRefreshFinish = false
            cancelAnim(objectAnimator2)
            objectAnimator1 = ObjectAnimator.ofFloat(rlContainer, "alpha", 1f, 0f)
            objectAnimator1?.duration = 200
            objectAnimator1?.start()
        }
    }

    /**
     * When a refresh ends, any running fade-out is cancelled and the header's alpha returns to 1
     * in 10 ms.
     */
    override fun refreshFinish() {
        if (!isRefreshFinish!!) {
            isRefreshFinish = true
            cancelAnim(objectAnimator1)
            objectAnimator2 = ObjectAnimator.ofFloat(rlContainer, "alpha", 0f, 1f)
            objectAnimator2?.duration = 10
            objectAnimator2?.start()
        }
    }
}
