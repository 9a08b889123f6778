/*
 * Shows a course page from MicroPageFragment, loaded from getWebUrl, under a title bar that shows
 * login state, the selected baby and a set-as-main entry. Each time the page becomes visible,
 * initData requests the born-baby list. That happens in onResume, in onHiddenChanged when shown,
 * and two seconds after a login change. The result fills mBabyList and mBabyInfo, and then
 * showNicoBoxCourseTitle picks which title views to show. The llHead click handler reads the same
 * isLogin and mBabyList to choose where to navigate. Scrolling the first view fades the title
 * background in. The refresh header's callbacks fade the whole title out and back in.
 */
package mall.dorrotor.com.content.hometab

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.req.BabyInfoReq
import com.dorrotor.base_lib.net.req.birthstatus.GetUserBabyInfoRes
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.ThreadUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.NgmmRefreshHead
import com.dorrotor.base_lib.widget.NicoBoxRefreshHead
import com.ralvavan.nicobox.R
import com.ralvavan.niangaomama.micropage.MicroPageFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.reactivex.disposables.Disposable

/**
 * 课程主页
 * */
open class HomeCourseFragment : MicroPageFragment(), NicoBoxRefreshHead.RefreshStateListener {
    /**
     * These title bar and refresh views are lateinit and bound in initView, so touching any of
     * them before onViewCreated throws.
     */
    private lateinit var mSmartRefreshLayout: SmartRefreshLayout
    private lateinit var rlContainer: RelativeLayout
    private lateinit var llHead: LinearLayout
    private lateinit var ivHead: ImageView
    private lateinit var tvLogin: TextView
    private lateinit var tvAddbaby: TextView
    private lateinit var llBabyInfo: LinearLayout
    private lateinit var tvBabyName: TextView
    private lateinit var tvBabyAge: TextView
    private lateinit var llSetmain: LinearLayout
    private lateinit var ivIsmain: ImageView
    private lateinit var tvSetmain: TextView

    /**
     * Holds the last successful baby list; it is cleared and refilled on each success and left as
     * it was when the request fails.
     */
    val mBabyList: ArrayList<BabyInfo> = ArrayList()
    /**
     * The entry flagged isSelected. If several are flagged, the last one in list order wins,
     * because the loop keeps overwriting it. It stays null when none is flagged.
     */
    var mBabyInfo: BabyInfo? = null
    /**
     * Set only in showNicoBoxCourseTitle, so the llHead click acts on the login state as of the
     * last title refresh.
     */
    private var isLogin = false
    /**
     * Records whether the title is in its opaque white state, so crossing the scroll threshold
     * switches colours once instead of on every scroll event.
     */
    private var titleWhite: Boolean? = false
    /**
     * Starts false, so refreshStart does nothing until refreshFinish has set it true; after that
     * the two callbacks alternate it.
     */
    private var isRefreshFinish: Boolean? = false
    /**
     * Created once in initStatusBar; changeTitleWhite changes status bar font colour on this same
     * instance, and onDestroy clears it.
     */
    private var mImmersionBar: ImmersionBar? = null

    override fun getLayoutId(): Int = R.layout.content_home_course_fragment

    override fun supportAudioPlayerView(): Boolean {
        return true
    }

    /**
     * objectAnimator1 fades the title out and objectAnimator2 fades it back in; each start cancels
     * the other so they never animate alpha at the same time.
     */
    private var objectAnimator1: ObjectAnimator? = null
    private var objectAnimator2: ObjectAnimator? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because initListener binds click handlers to llHead and
        // llSetmain.
        initView(view)
        initListener()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Acts only when the fragment becomes visible again, reapplying the status bar style and
        // reloading baby info.
        if (!hidden) {
            initStatusBar()
            initData()
        }
    }

    override fun onStart() {
        super.onStart()
        initStatusBar()
    }

    private fun initStatusBar() {
        try {
            // The builder starts with a light status bar font. Because changeTitleWhite later
            // calls statusBarDarkFont on this same object, a later init applies its latest setting
            // rather than the initial one.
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

    private fun initView(view: View) {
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
        // title 高度 = 状态栏高度 + 49dp
        val params = rlContainer.layoutParams as FrameLayout.LayoutParams
        // For example, a 72px status bar plus 49dp at 3x density (147px) gives a 219px title.
        params.height = ScreenUtils.getStatusBarHeight() + resources.getDimension(R.dimen.dimen_49dp).toInt()
        rlContainer.layoutParams = params
        // 当前title的透明度
        val argb = Color.argb(0, 255, 255, 255)
        rlContainer.setBackgroundColor(argb)
        // 刷新头设置当前的下拉刷新
        mSmartRefreshLayout.setRefreshHeader(
            if (AppUtils.isNicoboxApp(context)) {
                NicoBoxRefreshHead(context, this)
            } else {
                NgmmRefreshHead(context, this)
            }
        )
    }

    private fun initListener() {
        RxHelper.clickViews({
            // A logged-out user goes to login. A logged-in user with no babies goes to the birth
            // info editor. Anyone else goes to the birth status page.
            if (!isLogin) {
                ARouterEx.Login.skipToLoginNew().navigation(requireContext())
            } else if (mBabyList.isEmpty()) {
                ARouterEx.Base.skipToBirthInfoEdit(null, false)
                    .navigation(requireContext())
            } else {
                ARouterEx.Base.skipToMyBirthStatus().navigation(requireContext())
            }
        }, llHead)

        RxHelper.clickViews({
            val dialog = HomeCourseRemainSwitchDialog(requireActivity())
            // Clearing the saved flag makes the next showNicoBoxCourseTitle set this entry to
            // GONE; until then INVISIBLE keeps its layout space.
            dialog.setOnCloseAgreeListener {
                SharePreferenceUtils.NicoBox.saveHasSetNicoBoxMain(false)
                trackElementClick()
                llSetmain.visibility = View.INVISIBLE
                ToastUtils.toast("取消成功，下次打开APP将进入默认首页")
            }
            dialog.show()
        }, llSetmain)
    }

    private fun trackElementClick() {
        // A failed tracking call is caught so it cannot stop the cancel flow.
        try {
            Tracker.App.appElementClick(
                CommonAppElementClickBean.Builder()
                    .pageName("年糕盒子主页")
                    .pageTitle("年糕盒子主页")
                    .elementName("取消设置为首页")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initData() {
        upDataTitleView()
    }

    private fun upDataTitleView() {
        // Success and fail both end in showNicoBoxCourseTitle, so the title always reflects the
        // current login state; on failure the previous list and selection are shown again.
        ServiceFactory.getServiceFactory().knowledgeService
            .getUserBabyInfo(BabyInfoReq.generateFilterBornBabyReq(true))
            .compose(RxHelper.handleResult())
            .subscribe(object : HttpRxObserver<GetUserBabyInfoRes>(requireContext(), this.toString() + "upDataTitleView") {
                override fun success(getUserBabyInfoRes: GetUserBabyInfoRes) {
                    // Clearing first means results never mix with older data. A null or empty
                    // babyList leaves the list empty and mBabyInfo null, which leads to the
                    // add-baby prompt.
                    mBabyList.clear()
                    mBabyInfo = null
                    val bList = getUserBabyInfoRes.babyList
                    if (!bList.isNullOrEmpty()) {
                        mBabyList.addAll(bList)
                        for (babyInfo in bList) {
                            if (babyInfo.isSelected) {
                                mBabyInfo = babyInfo
                            }
                        }
                    }
                    showNicoBoxCourseTitle()
                }

                override fun fail(throwable: Throwable) {
                    showNicoBoxCourseTitle()
                    throwable.printStackTrace()
                }

                override fun start(d: Disposable) {}
            })
    }

    /**
     * 根据登录、切换宝宝，显示刷新数据
     */
    fun showNicoBoxCourseTitle() {
        // requireContext throws when the fragment is detached; the whole body is wrapped so such
        // errors are logged instead of crashing.
        try {
            isLogin = LoginUtils.isLogin()
            if (!isLogin) {
                tvLogin.visibility = View.VISIBLE
                tvAddbaby.visibility = View.GONE
                llBabyInfo.visibility = View.GONE
                Glide.with(requireContext())
                    .load(R.drawable.content_home_course_default_head)
                    .into(ivHead)
            } else {
                // Logged in but with an empty list, or with no entry flagged selected, shows the
                // add-baby prompt instead of baby details.
                if (mBabyList.isEmpty() || mBabyInfo == null) {
                    tvLogin.visibility = View.GONE
                    tvAddbaby.visibility = View.VISIBLE
                    llBabyInfo.visibility = View.GONE
                    Glide.with(requireContext())
                        .load(R.drawable.content_home_course_default_head)
                        .into(ivHead)
                } else {
                    tvLogin.visibility = View.GONE
                    tvAddbaby.visibility = View.GONE
                    llBabyInfo.visibility = View.VISIBLE
                    tvBabyName.text = mBabyInfo?.babyName
                    tvBabyAge.text = mBabyInfo?.ageDesc
                    // An empty babyDp falls back to the default head drawable, and a failed image
                    // load falls back to it through error().
                    Glide.with(requireContext())
                        .load(
                            if (mBabyInfo == null || TextUtils.isEmpty(mBabyInfo!!.babyDp)) {
                                R.drawable.content_home_course_default_head
                            } else {
                                mBabyInfo!!.babyDp
                            }
                        )
                        .error(R.drawable.content_home_course_default_head)
                        .into(ivHead)
                }
            }
            // The set-as-main entry is shown only in the Ralvavan app, and only while the saved
            // flag is true.
            if (AppUtils.isRalvavanApp(requireContext())) {
                val openNicoBox = SharePreferenceUtils.NicoBox.getHasSetNicoBoxMain()
                if (openNicoBox) {
                    llSetmain.visibility = View.VISIBLE
                    ivIsmain.setImageResource(R.drawable.content_home_course_setmain_button)
                } else {
                    llSetmain.visibility = View.GONE
                }
            } else {
                llSetmain.visibility = View.GONE
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Running fades are stopped so they no longer animate rlContainer after the fragment is
        // destroyed.
        mImmersionBar = null
        cancelAnim(objectAnimator1)
        cancelAnim(objectAnimator2)
    }

    private fun cancelAnim(objectAnimator: ObjectAnimator?) {
        // Null or finished animators are left alone; only a running one is cancelled.
        if (objectAnimator != null && objectAnimator.isRunning) {
            objectAnimator.cancel()
        }
    }

    override fun getWebUrl(): String {
        // The page address is the app host followed by the fixed path page/1010.
        return AppUrlAddress.getAppHostUrl() + "page/1010"
    }

    override fun onLoginStateUpdate(userId: Long) {
        super.onLoginStateUpdate(userId)
        // Reloads two seconds after a login change, and only while the fragment is still added,
        // since upDataTitleView calls requireContext.
        ThreadUtils.getMainHandler().postDelayed(
            {
                if (isAdded) initData()
            }, 2000L
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the login or baby screens shows fresh title
        // data.
        initData()
    }

    override fun firstViewScroll(verticalOffset: Int, totalHeight: Int) {
        super.firstViewScroll(verticalOffset, totalHeight)
        showTitleTransparent(verticalOffset)
    }

    private fun showTitleTransparent(offset: Int) {
        // The threshold is 56dp, while the title itself is the status bar height plus 49dp.
        val MAX_HEIGHT = ScreenUtils.dp2px(56.0).toFloat() // title 栏 56 dp

        // Example at 3x density: MAX_HEIGHT is 168px, and an offset of 84 gives percent 0.5 and
        // alpha 127. An offset of exactly 168 stays in the else branch with alpha 255, and
        // anything larger switches to the white state.
        val percent = offset / MAX_HEIGHT
        if (offset > MAX_HEIGHT) {
            // The switch to white happens only on the first event past the threshold, while
            // titleWhite is still false.
            if (titleWhite != null && !titleWhite!!) {
                titleWhite = true
                changeTitleWhite(true)
                if (context != null) {
                    rlContainer.setBackgroundColor(ContextCompat.getColor(context!!, R.color.base_whiteFFF))
                }
            }
        } else {
            //渐变色只需要改变透明度
            titleWhite = false
            changeTitleWhite(false)
            val alpha = (255 * percent).toInt()
            val argb = Color.argb(alpha, 255, 255, 255)
            rlContainer.setBackgroundColor(argb)
        }
    }

    private fun changeTitleWhite(isWhite: Boolean) {
        val context: Context? = context
        if (context != null) {
            // On a white background the baby name and age turn dark; on a transparent one they are
            // white.
            if (isWhite) {
                tvBabyName.setTextColor(ContextCompat.getColor(context, R.color.base_595C6D))
                tvBabyAge.setTextColor(ContextCompat.getColor(context, R.color.base_9fa2b7))
            } else {
                tvBabyName.setTextColor(ContextCompat.getColor(context, R.color.base_whiteFFF))
                tvBabyAge.setTextColor(ContextCompat.getColor(context, R.color.base_whiteFFF))
            }
            if (isWhite) {
                tvSetmain.setTextColor(ContextCompat.getColor(context, R.color.base_6ab8ff))
            } else {
                tvSetmain.setTextColor(ContextCompat.getColor(context, R.color.base_whiteFFF))
            }
        }
        // The status bar font follows the background, dark on white. This does nothing until
        // initStatusBar has created the instance.
        if (mImmersionBar != null) {
            mImmersionBar?.statusBarDarkFont(isWhite)?.init()
        }
    }

    // 下拉开始时隐藏 title
    override fun refreshStart() {
        // Cancels any running fade-in, then fades the title from full to zero alpha over 200 ms.
        if (isRefreshFinish == true) {
            isRefreshFinish = false
            cancelAnim(objectAnimator2)
            objectAnimator1 = ObjectAnimator.ofFloat(rlContainer, "alpha", 1.0f, 0.0f)
            objectAnimator1?.duration = 200L
            objectAnimator1?.start()
        }
    }

    // 刷新结束后重新显示 title
    override fun refreshFinish() {
        // Cancels any running fade-out, then restores the title to full alpha over 10 ms.
        if (isRefreshFinish == false) {
            isRefreshFinish = true
            cancelAnim(objectAnimator1)
            objectAnimator2 = ObjectAnimator.ofFloat(rlContainer, "alpha", 0.0f, 1.0f)
            objectAnimator2?.duration = 10L
            objectAnimator2?.start()
        }
    }

    override fun getAppType(): Int {
        return 7
    }
}
