/*
 * Shows the purchased page by hosting one child NewPurDetailFragment in a FrameLayout and letting
 * NewPurchasedPresenter decide what it shows. onViewCreated asks the presenter for bought state
 * and days. The presenter then calls showNewUserView or showDayView, which create the child on the
 * first call and update it on later calls. showAllBoughtView and showRecentStudyView push list
 * data into the existing child. Pull-to-refresh in the child comes back through refreshData, and a
 * login change removes the child fragments and reloads from scratch.
 */
package mall.dorrotor.com.purchased

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseFragment
import com.dorrotor.base_lib.constant.AdConstant
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.lib.base.BaseMediaControlFragment
import com.ralvavan.nicobox.R

/**
 * 新版 已购页面
 */
class NewPurchasedFragment : BaseMediaControlFragment(), NewPurchasedContract.IView {

    /**
     * Passed unchanged as the first argument of NewPurDetailFragment.newInstance; newInstance sets
     * it before the fragment is attached.
     */
    var fromType = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        // The presenter is lateinit, so it must be created here, before onViewCreated or the retry
        // action use it.
        mPresenter = NewPurchasedPresenter(this)
        // Tracking failures are caught so they cannot stop the fragment from being created.
        try {
            NewPurchasedUtil.appPageViewTracker()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.content_fragment_new_purchased, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs a second time after onCreate; the cached ImmersionBar is reused and only init is
        // applied again.
        initStatusBar()
        mTopPadding = view.findViewById(R.id.content_fragment_new_purchased_top_padding)
        mTopPadding.visibility = View.VISIBLE
        mFragmentContainer = view.findViewById(R.id.content_fragment_new_purchased_container)
        // false marks the initial load rather than a pull-to-refresh.
        mPresenter.obtainBoughtStateAndDays(false)
    }

    private var immersionBar: ImmersionBar? = null

    private fun initStatusBar() {
        try {
            // Built once and kept until onDestroy clears it, so repeated calls only re-run init.
            if (immersionBar == null) {
                immersionBar = ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarEnable(false)
            }
            immersionBar?.init()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        immersionBar = null
    }

    private val logTag = "NewPurchased_NewPurchasedFragment"
    private var mNewPurDetailFragment: NewPurDetailFragment? = null
    private lateinit var mTopPadding: View
    private lateinit var mPresenter: NewPurchasedPresenter
    private lateinit var mFragmentContainer: FrameLayout
    override fun getContainerView(): View = mFragmentContainer

    /**
     * Retry repeats the same initial load as onViewCreated.
     */
    override fun getRetryAction(): Runnable {
        return Runnable {
            mPresenter.obtainBoughtStateAndDays(false)
        }
    }

    override fun showErrorView() {
        showError()
    }

    override fun showNewUserView(isRefresh:Boolean) {
        NLog.info(logTag, "showNewUserView( $isRefresh )")
        showContent()
        // On the very first call the child is still null, so nothing is finished here.
        if (isRefresh){
            mNewPurDetailFragment?.finishRefresh()
        }
        // The child is added only once, under the tag "newUserFragment". Later calls switch its
        // type to 2 and push the new-user URL and the day count again. commitAllowingStateLoss
        // lets the add go through even after the state is saved.
        if (mNewPurDetailFragment == null) {
            mNewPurDetailFragment = NewPurDetailFragment.newInstance(fromType, 2, object :
                NewPurDetailFragment.OutRefreshListener{
                override fun onRefresh(fragmentType: Int) {
                    refreshData(fragmentType)
                }
            })
            mNewPurDetailFragment?.updateNewUserPageUrl(mPresenter.newUserPageUrl)
            mNewPurDetailFragment?.updateStudyDay(mPresenter.dayCount)
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(
                R.id.content_fragment_new_purchased_container,
                mNewPurDetailFragment!!,
                "newUserFragment"
            )
            transaction.commitAllowingStateLoss()
        } else {
            mNewPurDetailFragment?.updateFragmentType(2)
            mNewPurDetailFragment?.updateNewUserPageUrl(mPresenter.newUserPageUrl)
            mNewPurDetailFragment?.updateStudyDay(mPresenter.dayCount)
        }
    }

    /**
     * Same flow as showNewUserView but with type 1 and no new-user URL. isRefresh is only logged
     * here, so finishRefresh is not called. Any Throwable is caught.
     */
    override fun showDayView(isRefresh:Boolean) {
        NLog.info(logTag, "showDayView( $isRefresh )")
        showContent()
        try {
            if (mNewPurDetailFragment == null) {
                mNewPurDetailFragment = NewPurDetailFragment.newInstance(fromType, 1, object :
                    NewPurDetailFragment.OutRefreshListener{
                    override fun onRefresh(fragmentType: Int) {
                        refreshData(fragmentType)
                    }
                })
                mNewPurDetailFragment?.updateStudyDay(mPresenter.dayCount)
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(
                    R.id.content_fragment_new_purchased_container,
                    mNewPurDetailFragment!!,
                    "newUserFragment"
                )
                transaction.commitAllowingStateLoss()
            } else {
                mNewPurDetailFragment?.updateFragmentType(1)
                mNewPurDetailFragment?.updateStudyDay(mPresenter.dayCount)
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    override fun showAllBoughtView(isRefresh:Boolean) {
        NLog.info(logTag, "showAllBoughtView( $isRefresh )")
        if (isRefresh){
            mNewPurDetailFragment?.finishRefresh()
        }
        // If no child exists yet, this data and the banner are dropped.
        mNewPurDetailFragment?.updateAllBoughtData(mPresenter.newPurBoughtData)
        handlerBottomBanner()
    }

    override fun showRecentStudyView(isRefresh:Boolean) {
        NLog.info(logTag, "showRecentStudyView( $isRefresh )")
        if (isRefresh){
            mNewPurDetailFragment?.finishRefresh()
        }
        mNewPurDetailFragment?.updateRecentStudyData(mPresenter.recentStudyData)
    }

    private fun handlerBottomBanner() {
        val bottomBannerData = mPresenter.bottomBannerData
        // A null or empty list leaves the current banner untouched.
        if(bottomBannerData.isNullOrEmpty()){
            return
        }
        val currentPopUpList: ArrayList<AdPopupDetailHo> = arrayListOf()
        bottomBannerData.forEach {
            val publicPopUpDetailHoList = it.publicPopUpDetailVO
            // Entries flagged as H5 or without details are skipped. The time window is inclusive
            // at both ends: for example, with startTime 1000, endTime 2000 and the current time
            // 2000, the entry is kept.
            if (!publicPopUpDetailHoList.isNullOrEmpty() && it.flag != AdConstant.PLATFORM_TYPE_H5) {
                val currentTime = System.currentTimeMillis()
                if (it.startTime <= currentTime && currentTime <= it.endTime) {
                    currentPopUpList.addAll(publicPopUpDetailHoList)
                }
            }
        }
        if (currentPopUpList.isNotEmpty()) {
            mNewPurDetailFragment?.let {
                // One detail is picked at random from all active entries together, and the same
                // item is shown and reported to the tracker with its id and URL.
                val adPopupDetailHo = currentPopUpList.random()
                it.updateBottomBannerView(adPopupDetailHo)
                try {
                    NewPurchasedUtil.popupViewTracker(
                        adPopupDetailHo.id.toString(),
                        adPopupDetailHo.url
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Called by the child's refresh listener. Code 1 reloads all bought data, 2 reloads recent
     * study data and 3 reloads the full state; any other code does nothing. All of these pass true
     * as a refresh.
     */
    fun refreshData(refreshFrom: Int){
        when(refreshFrom){
            1 -> {
                mPresenter.obtainAllBoughtData(true)
            }
            2 -> {
                mPresenter.obtainRecentStudyData(true)
            }
            3 -> {
                mPresenter.obtainBoughtStateAndDays(true)
            }
        }
    }

    companion object {
        /**
         * fromType must be set here, before the fragment is attached, since onCreate and the show
         * methods read it.
         */
        fun newInstance(fromType: Int): NewPurchasedFragment {
            val fragment = NewPurchasedFragment()
            fragment.fromType = fromType
            return fragment
        }
    }

    override fun onLoginStateUpdate(userId: Long) {
        super.onLoginStateUpdate(userId)
        // Removing the children and nulling the reference makes the next show call create and add
        // a fresh child.
        clearSavedInstanceFragments()
        mNewPurDetailFragment = null
        mPresenter.obtainBoughtStateAndDays(false)
    }
    private fun clearSavedInstanceFragments() {
        childFragmentManager
        val fragments = childFragmentManager.fragments
        if (CollectionUtils.isEmpty(fragments)) {
            return
        }
        for (fragment in fragments) {
            // Only BaseFragment children are removed, each in its own transaction committed with
            // state loss allowed.
            if (fragment is BaseFragment) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.remove(fragment!!)
                transaction.commitAllowingStateLoss()
            }

        }
    }
}
