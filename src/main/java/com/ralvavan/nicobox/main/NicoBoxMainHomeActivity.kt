/*
 * Hosts the home screen: it builds the bottom tabs, switches their fragments and navigator items,
 * and runs link jumps that arrive in launch intents. The tab list comes from cached JSON config,
 * or three default tabs if that yields nothing. Both the fragment helper and the navigator helper
 * are fed from that list. The parent tab is gated by NicoboxParentCheckDialog, whose checkSuccess
 * callback completes the switch. Intent extras are handled in onStart and onNewIntent and then
 * replaced with an empty Intent so they are not handled twice. Registrations made in onCreate are
 * undone in onDestroy.
 */
package com.ralvavan.nicobox.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.bean.AppConfigBean
import com.dorrotor.base_lib.constant.NicoboxMainHomeTabKey
import com.dorrotor.base_lib.database.DBManager
import com.dorrotor.base_lib.database.DeviceInfoDBManager
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.status.OnPrivacyAgreeEvent
import com.dorrotor.base_lib.link.DeepLinkManager
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.link.PushOldLinkSkipper
import com.dorrotor.base_lib.net.res.banner.BannerBean
import com.dorrotor.base_lib.service.IAppService
import com.dorrotor.base_lib.service.IPushService
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.FloatPermissionDescUtils
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.StringUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.WeakHandler
import com.dorrotor.base_lib.widget.dialog.AppUpdateVersionDialog
import com.dorrotor.base_lib.widget.dialog.SpecialPrivacyInformUtil
import com.dorrotor.base_lib.yieldtrace.node_build.YNResourceResult
import com.dorrotor.lib.audioplayer.server.AudioNotificationReceiver
import com.dorrotor.privacychecker.devicecache.DeviceInfoUpload
import com.ralvavan.nicobox.bean.NicoboxBannerTabItemBean
import com.ralvavan.nicobox.bean.NicoboxMainHomeConvertTabBean
import com.ralvavan.nicobox.bean.NicoboxNewBannerTabBean
import com.ralvavan.nicobox.databinding.ActivityNicoboxMainHomeBinding
import com.ralvavan.nicobox.utils.NicoBoxMainHomeFragmentHelper
import com.ralvavan.nicobox.utils.NicoBoxMainHomeNavigatorHelper
import com.ralvavan.nicobox.utils.NicoBoxMainHomePopHelper
import com.ralvavan.nicobox.widget.parentcheck.NicoboxParentCheckDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Desc : NicoBox首页承载页
 */
class NicoBoxMainHomeActivity : BaseActivity(), NicoBoxMainHomeContract.View, NicoboxParentCheckDialog.FinishCheckListener {

    private lateinit var binding: ActivityNicoboxMainHomeBinding
    /**
     * Set to true when exit sends the user to the launcher.
     */
    private var isExitBySelf = false

    /**
     * Lazily created; initData calls initPopChain before the first selectTab, so the chain is
     * ready before checkPop runs.
     */
    private val popHelper by lazy {
        NicoBoxMainHomePopHelper()
    }

    /**
     * 沉浸式状态栏
     */
    private var mImmersionBar: ImmersionBar? = null

    /**
     * Created in onCreate with this activity as its View; the null-safe calls tolerate any use
     * before that.
     */
    private var mPresenter: NicoBoxMainHomePresenter? = null

    private var fragmentHelper: NicoBoxMainHomeFragmentHelper? = null

    /**
     * Key of the tab currently shown; selectTab compares against it, so re-selecting the parent
     * tab while it is already shown skips the check dialog.
     */
    private var beforeTabKey: String? = null

    /**
     * 底部导航器
     */
    private var navigatorHelper: NicoBoxMainHomeNavigatorHelper? = null

    /**
     * Runs every delayed link jump and the delayed service init; onDestroy empties its queue and
     * nulls it, so pending callbacks do not run after destroy.
     */
    private var handler: WeakHandler? = null

    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 until the first
     * press.
     */
    private var exitTime: Long = 0L

    /**
     * Tabs actually shown, in display order; onNewIntent tests a requested key with contains,
     * which compares a bean built from the key alone using equals.
     */
    private var showTabNicoBoxes: ArrayList<NicoboxMainHomeConvertTabBean>? = null

    /**
     * Filled by ARouter.inject in onCreate; if it stays null, registerPushService does nothing.
     */
    @JvmField
    var pushService: IPushService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册eventBus事件订阅
        EventBusX.register(this)
        //属性注入
        ARouter.getInstance().inject(this)
        BaseApplication.get().isMainHomeActivityCreated = true
        binding = ActivityNicoboxMainHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must exist before initEvent, which starts the presenter's checks.
        mPresenter = NicoBoxMainHomePresenter(this)
        handler = WeakHandler()
        initStatusBar()
        initData()
        initEvent()
        initService()
        FloatPermissionDescUtils.addMainHomeBottomFloatButton(this)
        // Back presses go to exit's double-press logic instead of finishing the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exit()
            }
        })
        AudioNotificationReceiver.registerNotificationReceiver(this@NicoBoxMainHomeActivity)
    }

    private fun initEvent() {
        // The device DB registration here is paired with unregister in onDestroy.
        DeviceInfoUpload.uploadLocalDeviceInfo()
        DeviceInfoDBManager.instance.register()
        mPresenter?.checkAppVersion() //检测App更新
        mPresenter?.checkSplashAd()
    }

    private fun initService() {
        // Runs 1500 ms later; onNotifyInitSdk calls initService again after privacy agreement,
        // which posts another run.
        handler?.postDelayed({
            val application = getApplication()
            if (application is BaseApplication) {
                application.initServiceAfterUserPrivacyCheck(this)
            }
        }, 1500)
        // During onCreate this runs before addMainHomeBottomFloatButton; on a later privacy-agree
        // event it removes the button added then.
        FloatPermissionDescUtils.removeMainHomeBottomFloatButton(this)
    }

    override fun onStart() {
        super.onStart()
        mPresenter?.refreshHbConfig()
        // Handles the extras of the current intent, then replaces it with an empty one, so a later
        // onStart finds no extras and repeats no jumps.
        handleLinkSkip(getIntent())
        setIntent(Intent())
        //推送注册
        registerPushService()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The tab switches only if the key is among the shown tabs; a parent-tab key still goes
        // through selectTab and may raise the check dialog.
        intent?.getStringExtra("selectionTabKey")?.let {
            if (!it.isNullOrBlank() && showTabNicoBoxes?.contains(NicoboxMainHomeConvertTabBean(it)) == true) {
                delegateShowTab(it)
            }
        }
        handleLinkSkip(intent)
        setIntent(Intent())
    }

    /**
     * Each extras handler ignores an empty value, so an empty Intent only triggers the suspended
     * deep link check.
     */
    private fun handleLinkSkip(intent: Intent?) {
        handleAdUrl(intent) //跳转到广告地址
        handleNotificationPage(intent) //跳转到消息详情
        handleNotificationMini(intent) //跳转到通知小程序
        handleSuspendDeepLink() //处理挂起的Deeplink
    }

    /**
     * 广告链接处理
     */
    private fun handleAdUrl(intent: Intent?) {
        val adUrl = intent?.getStringExtra("extra_ad_url")
        if (!TextUtils.isEmpty(adUrl)) {
            // The jump runs 500 ms later, on the shared handler.
            handler?.postDelayed({ H5LinkSkipper.newInstance().skip(adUrl) }, 500)
        }
    }

    /**
     * 跳转消息详情
     */
    private fun handleNotificationPage(intent: Intent?) {
        val extraMap = intent?.getStringExtra("extra_notification_extra_map")
        val extraTitle = intent?.getStringExtra("extra_notification_extra_title")
        if (!TextUtils.isEmpty(extraMap)) {
            handler?.postDelayed({
                // The old push link format is tried first, then the H5 skipper; the push node is
                // recorded only if one of them accepted the link.
                var isJump: Boolean = PushOldLinkSkipper.getInstance().skip(extraMap)
                if (!isJump) {
                    isJump = H5LinkSkipper.newInstance().skip(extraMap)
                }
                if (isJump) {
                    YNResourceResult.recordPushNode(extraTitle)
                }
            }, 500)
        }
    }

    /**
     * 跳转小程序
     */
    private fun handleNotificationMini(intent: Intent?) {
        val miniUrl = intent?.getStringExtra("extra_notification_extra_mini_url")
        if (!TextUtils.isEmpty(miniUrl)) {
            handler?.postDelayed({ H5LinkSkipper.newInstance().skip(miniUrl) }, 500)
        }
    }

    private fun handleSuspendDeepLink() {
        val deepLink = DeepLinkManager.getInstance().getSuspendDeepLink()
        if (!TextUtils.isEmpty(deepLink)) {
            // Cleared before handling, so each suspended link is handled at most once.
            DeepLinkManager.getInstance().setSuspendDeepLink("")
            DeepLinkManager.getInstance().handleDeepLink(deepLink)
        }
    }

    private fun initStatusBar() {
        // Failures in status bar setup are printed and ignored.
        try {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .navigationBarEnable(false)
                mImmersionBar?.init()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initData() {
        // Order matters: the tab list must exist before the fragment and navigator helpers read
        // it, and the pop chain before selectTab calls checkPop; the course tab is shown first.
        showTabNicoBoxes = addTabs()
        initFragment()
        initBottomTab()
        onMainHomeDisplayTab()
        popHelper.initPopChain(this)
        selectTab("tab_nicobox_course")
    }

    private fun onMainHomeDisplayTab() {
        try {
            // Reports the shown tab keys to the app service; any exception is printed and
            // swallowed.
            ARouter.getInstance().navigation(IAppService::class.java)?.onMainHomeDisplayTab(showTabNicoBoxes?.map { it.tabKey })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The cache holds a BannerBean whose value holds NicoboxNewBannerTabBean JSON, and each tab
     * name is mapped through nameKeyMap. For example, three names of which two map to keys give
     * two tabs.
     */
    private fun addTabs(): ArrayList<NicoboxMainHomeConvertTabBean> {
        val list = ArrayList<NicoboxMainHomeConvertTabBean>()
        val tabInfo = SharePreferenceUtils.getAppTabNewStyle()
        val onlineTabs: List<NicoboxBannerTabItemBean>
        if (!TextUtils.isEmpty(tabInfo)) {
            try {
                val tabStyle = JSONUtils.parseObject(tabInfo, BannerBean::class.java)
                // A status of 0 skips the online tabs and leads to the defaults.
                if (tabStyle != null && tabStyle.status != 0) {
                    val nicoboxNewBannerTabBean: NicoboxNewBannerTabBean = JSONUtils.parseObject(tabStyle.value, NicoboxNewBannerTabBean::class.java)
                    onlineTabs = nicoboxNewBannerTabBean.tabData
                    if (!CollectionUtils.isEmpty(onlineTabs)) {
                        for (tabBean in onlineTabs) {
                            val name = StringUtils.notNullToString(tabBean?.tabName)
                            val tabKey = NicoboxMainHomeTabKey.nameKeyMap[name]
                            if (!TextUtils.isEmpty(tabKey)) {
                                list.add(NicoboxMainHomeConvertTabBean(tabKey, tabBean?.text))
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                // A parse error drops any tabs already added.
                list.clear()
            }
        }
        // No cache, a zero status, only unmapped names or an error all end here with the defaults.
        if (list.size == 0) {
            addDefaultTabs(list)
        }
        return list
    }

    /**
     * Fixed order course, study, parent; these keys match the ones selectTab and checkSuccess use.
     */
    private fun addDefaultTabs(showTabs: ArrayList<NicoboxMainHomeConvertTabBean>) {
        showTabs.add(NicoboxMainHomeConvertTabBean("tab_nicobox_course", "课程"))
        showTabs.add(NicoboxMainHomeConvertTabBean("tab_nicobox_study", "学习"))
        showTabs.add(NicoboxMainHomeConvertTabBean("tab_nicobox_parent", "家长中心"))
    }

    /**
     * Moving to the parent tab from another tab only opens the check dialog and keeps the current
     * tab until checkSuccess. Any other key, or the parent tab when it is already shown, switches
     * at once and becomes beforeTabKey.
     */
    private fun selectTab(tabKey: String) {
        if (tabKey != beforeTabKey && tabKey == "tab_nicobox_parent") {
            val nicoboxParentCheckDialog = NicoboxParentCheckDialog(this, this)
            nicoboxParentCheckDialog.show()
        } else {
            fragmentHelper?.showTabFragment(tabKey)
            navigatorHelper?.showTabNavigator(tabKey)
            popHelper.checkPop(tabKey)
            beforeTabKey = tabKey
        }
    }

    private fun initFragment() {
        fragmentHelper = NicoBoxMainHomeFragmentHelper(this)
        fragmentHelper?.clearSavedInstanceFragments()
    }

    private fun initBottomTab() {
        navigatorHelper = NicoBoxMainHomeNavigatorHelper()
        navigatorHelper?.initNavigatorItem(binding.llBottomNavigationContainer, showTabNicoBoxes)
        // Taps go through delegateShowTab, so they get the same parent-tab check as intent
        // requests.
        navigatorHelper?.setOnNavigatorItemSelectedListener { tabInfo ->
            delegateShowTab(tabInfo.tabKey)
        }
        initBottomNavRootContainerGrayTheme()
    }

    private fun initBottomNavRootContainerGrayTheme() {
        // Gray theme applies only if the config is stored, its nicoBox part is non-null and that
        // part is enabled.
        val grayPageAndroidConfig = DBManager.getInstance().get(AppConfigBean.GrayPageAndroidConfig::class.java)
        if (grayPageAndroidConfig != null) {
            if (grayPageAndroidConfig.nicoBox != null && grayPageAndroidConfig.nicoBox.isEnable) {
                binding.baseMainHomeTabBottomId.enableGrayTheme()
            }
        }
    }

    private fun delegateShowTab(tabKey: String) {
        selectTab(tabKey)
    }

    override fun onDestroy() {
        super.onDestroy()
        mImmersionBar = null
        // Drops any pending link jumps and the delayed service init.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        BaseApplication.get().isMainHomeActivityCreated = false
        EventBusX.unregister(this)
        DeviceInfoDBManager.instance.unregister()
        AudioNotificationReceiver.unRegisterNotificationReceiver(this)
    }

    override fun getViewContext(): Context {
        return this
    }

    override fun showUpdateVersionDialog(desc: String?, url: String?, forceUpdate: Boolean, updateVersion: String?) {
        val dialog = AppUpdateVersionDialog(this, forceUpdate, url, desc, updateVersion)
        // The dialog is built in any case but shown only while the activity is not destroyed.
        if (!ActivityUtils.isDestroy(this)) {
            dialog.show()
        }
    }

    /**
     * Called by the parent check dialog when it passes; it finishes the switch that selectTab
     * deferred, without calling popHelper.checkPop.
     */
    override fun checkSuccess() {
        fragmentHelper?.showTabFragment("tab_nicobox_parent")
        navigatorHelper?.showTabNavigator("tab_nicobox_parent")
        beforeTabKey = "tab_nicobox_parent"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyInitSdk(event: OnPrivacyAgreeEvent) {
        initService()
    }

    fun exit() {
        // The first press, with exitTime 0, always shows the hint. Presses at 10000 and 11500 are
        // 1500 apart, within 2000, so the second sends a home intent; the activity moves behind
        // the launcher without being finished.
        val currentTime = System.currentTimeMillis()
        if ((currentTime - exitTime) > 2000) {
            ToastUtils.toast("再按一次退出程序")
            exitTime = currentTime
        } else {
            isExitBySelf = true
            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(Intent.CATEGORY_HOME)
            this@NicoBoxMainHomeActivity.startActivity(intent)
        }
    }

    private fun registerPushService() {
        pushService?.apply {
            if (BaseApplication.get().isUserPrivacyInfoEnable()) {
                // This return exits registerPushService itself, not only the apply block.
                if (hasRegister()) {
                    return
                }
                if (SpecialPrivacyInformUtil.isNewMessageOpen()) {
                    registerPushService(this@NicoBoxMainHomeActivity, BaseApplication.get(), true)
                }
            }
        }

    }
}
