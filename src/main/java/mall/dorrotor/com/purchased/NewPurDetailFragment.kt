/*
 * Shows a purchased-content page with a collapsing header that displays a day count, a tab strip
 * bound to a view pager of child pages, an optional bottom banner and a bottom audio player. The
 * host builds it with newInstance and then pushes data in through the public update methods, which
 * forward to whichever child page fields exist. Child pages report refreshes and pull gestures
 * back through pagerListener, which forwards refresh codes to the outer listener or slides the
 * banner or audio list. The banner takes precedence: whenever isBottomBannerExist holds, the
 * player is hidden and audio pulls are ignored. Main-thread EventBus audio events re-check the
 * player.
 */
package mall.dorrotor.com.purchased

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.appbar.AppBarLayout
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.notify.BabyInfoChangedEvent
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo
import com.dorrotor.base_lib.net.res.purchased.StudyRecentlyRes
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent
import com.dorrotor.lib.audioplayer.widget.AudioListPlayerView
import com.dorrotor.lib.audioplayer.widget.AudioPlayerViewBehavior
import com.dorrotor.lib.base.BaseMediaControlFragment

import mall.dorrotor.com.content.databinding.ContentFragmentBaseNewPurchasedDetailBinding
import mall.dorrotor.com.purchased.bought.navigator.NewPurNavigatorAdapter
import mall.dorrotor.com.purchased.bought.pager.all.NewPurAllBoughtPagerFragment
import mall.dorrotor.com.purchased.bought.pager.recent.NewPurRecentStudyPagerFragment
import mall.dorrotor.com.purchased.data.NewPurAddData
import mall.dorrotor.com.purchased.data.NewPurBasicData
import mall.dorrotor.com.purchased.newuser.NewPurNewUserFragment

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewPurDetailFragment : BaseMediaControlFragment(), AppBarLayout.OnOffsetChangedListener {
    lateinit var binding: ContentFragmentBaseNewPurchasedDetailBinding

    companion object {
        /**
         * Sets the fields directly on the new instance, so they must be set before the fragment is
         * attached and its view is created. They drive the layout built in onViewCreated.
         */
        fun newInstance(fromType: Int, fragmentType: Int, outRefreshListener: OutRefreshListener?): NewPurDetailFragment {
            val fragment = NewPurDetailFragment()
            fragment.fromType = fromType
            fragment.fragmentType = fragmentType
            fragment.mOutRefreshListener = outRefreshListener
            return fragment
        }
    }

    /**
     * Study day count kept across view creation: updateStudyDay may store it before the view
     * exists, and updateBasicInfoByType writes it to the header when the view is built.
     */
    private var mDays: Int? = null
    /**
     * A value of 1 shows the back buttons, makes them finish the host activity, and keeps the back
     * icon visible in the collapsed toolbar. Any other value leaves them hidden.
     */
    var fromType = 2
    /**
     * A value of 1 builds the two course tabs with the indicator visible. Any other value builds
     * only the new-user tab, hides the indicator and shows the top mask.
     */
    var fragmentType = 1
    private var mAppBarLayoutState: CollapsingToolbarLayoutState? = null

    private var mNavigatorAdapter: NewPurNavigatorAdapter? = null
    private var mFragmentAdapter: FragmentPagerAdapter? = null
    private var mAllBoughtFragment: NewPurAllBoughtPagerFragment? = null
    private var mRecentStudyFragment: NewPurRecentStudyPagerFragment? = null
    private var mNewUserFragment: NewPurNewUserFragment? = null
    /**
     * Kept so that a new-user page created later receives the URL through newInstance, even if
     * updateNewUserPageUrl ran before that page existed.
     */
    private var mNewUserPageUrl: String? = null

    private var audioPlayerBehavior: AudioPlayerViewBehavior<AudioListPlayerView>? = null

    /**
     * Tab titles and pages are parallel lists. Each tab is added together with its page, so
     * position i of the pager and of the indicator refer to the same entry.
     */
    val mTabList = ArrayList<String>()
    val mFragmentList = ArrayList<Fragment>()

    private var mBottomBannerView: NewPurBottomBannerView? = null
    private var mBottomBean: AdPopupDetailHo? = null

    /**
     * True while the banner enter animation runs. The pull handlers refuse to start another
     * animation while this or exiting is set, so enter and exit never overlap.
     */
    var entering = false
    var exiting = false

    interface OutRefreshListener {
        fun onRefresh(fragmentType: Int)
    }

    private var mOutRefreshListener: OutRefreshListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with the unregister call in onDestroy, so the subscriber
        // methods below can run from this point until destruction.
        EventBusX.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ContentFragmentBaseNewPurchasedDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself receives app bar offsets, and onOffsetChanged fades the toolbar and
        // title as the header collapses.
        binding.contentFragmentBaseNewPurchasedDetailAppBar.addOnOffsetChangedListener(this)
        // initTabIndicator fills mTabList and mFragmentList through initTabAndFragment. It must
        // run before the adapter below is attached, so getCount already sees the tabs.
        initTabIndicator()
        updateBasicInfoByType()
        initClickListener()
        mFragmentAdapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Returns a blank Fragment when the page list is empty, so a tab title without a
                // page does not cause an index error at position 0.
                return if (mFragmentList.isEmpty()) Fragment() else mFragmentList[position]
            }

            override fun getCount(): Int {
                return mTabList.size
            }
        }
        binding.contentFragmentBaseNewPurchasedDetailViewPager.adapter = mFragmentAdapter
        ViewPagerHelper.bind(
            binding.contentFragmentBaseNewPurchasedDetailIndicator,
            binding.contentFragmentBaseNewPurchasedDetailViewPager
        )
        mNavigatorAdapter?.notifyDataSetChanged()
        mFragmentAdapter?.notifyDataSetChanged()
        //底部播放器点击回调
        binding.contentFragmentBaseNewPurchasedDetailBottomAudioPlayer.setOnAudioListPlayerListener {
            // The behavior is read when the click happens, so it uses the instance that is created
            // at the end of this method.
            audioPlayerBehavior?.showAudioListPlayer(false, true, false)
        }
        // The player starts hidden and only becomes visible through initPlayerStatus, after an
        // audio event arrives.
        binding.contentFragmentBaseNewPurchasedDetailBottomAudioPlayer.visibility = View.GONE

        //创建底部音频播放器behavior
        audioPlayerBehavior = AudioPlayerViewBehavior.create(binding.contentFragmentBaseNewPurchasedDetailBottomAudioPlayer)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusX.unregister(this)
    }

    private fun updateBasicInfoByType() {
        if (fragmentType == 1) {
            binding.contentFragmentBaseNewPurchasedDetailInfo11.text = "已在年糕妈妈学习 "
            binding.contentFragmentBaseNewPurchasedDetailInfo13.text = " 天了"
            binding.contentFragmentBaseNewPurchasedDetailInfo2.text = "今天继续加油哦～"
            binding.contentFragmentBaseNewPurchasedDetailIndicator.visibility = View.VISIBLE
            binding.contentFragmentBaseNewPurchasedDetailTopMask.visibility = View.GONE
        } else {
            binding.contentFragmentBaseNewPurchasedDetailInfo11.text = "来到年糕妈妈已经 "
            binding.contentFragmentBaseNewPurchasedDetailInfo13.text = " 天了"
            binding.contentFragmentBaseNewPurchasedDetailInfo2.text = "还没有开始学习课程哦～"
            binding.contentFragmentBaseNewPurchasedDetailIndicator.visibility = View.GONE
            binding.contentFragmentBaseNewPurchasedDetailTopMask.visibility = View.VISIBLE
        }
        // Only overwrites the day text when a count was stored earlier. Otherwise the layout's own
        // text stays.
        mDays?.let {
            binding.contentFragmentBaseNewPurchasedDetailInfoDays.text = it.toString()
        }
    }

    private fun initTabIndicator() {
        var commonNavigator = CommonNavigator(requireContext())
        mNavigatorAdapter = NewPurNavigatorAdapter()
        mNavigatorAdapter?.setTitleClickListener(object : NewPurNavigatorAdapter.OnTitleClickListener {
            override fun onTitleClick(position: Int) {
                binding.contentFragmentBaseNewPurchasedDetailViewPager.setCurrentItem(position)
                try {
                    // The page switch above has already happened. A failure while tracking,
                    // including an index past mTabList, is only printed and does not undo it.
                    NewPurchasedUtil.appElementClickTracker(null, null, null, null, mTabList[position])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        commonNavigator.adapter = mNavigatorAdapter
        binding.contentFragmentBaseNewPurchasedDetailIndicator.navigator = commonNavigator

        // The tabs are built with isReset false, so the title and page lists are added to rather
        // than cleared.
        initTabAndFragment(false)
    }

    private fun initTabAndFragment(isReset: Boolean) {
        if (isReset) {
            // Only the title and page lists are cleared. The page fields stay set, and pages are
            // added to mFragmentList only when their field is still null.
            mTabList.clear()
            mFragmentList.clear()
        }
        if (fragmentType == 1) {
            // The contains checks keep each title from being added twice when this method runs
            // again without a reset.
            if (!mTabList.contains("全部课程")) {
                mTabList.add("全部课程")
                if (mAllBoughtFragment == null) {
                    mAllBoughtFragment = NewPurAllBoughtPagerFragment.newInstance(null, pagerListener(1))
                    mFragmentList.add(mAllBoughtFragment!!)
                }
            }
            if (!mTabList.contains("最近学习")) {
                mTabList.add("最近学习")
                if (mRecentStudyFragment == null) {
                    mRecentStudyFragment = NewPurRecentStudyPagerFragment.newInstance(null, pagerListener(2))
                    mFragmentList.add(mRecentStudyFragment!!)
                }
            }
        } else {
            if (!mTabList.contains("新用户")) {
                mTabList.add("新用户")
                if (mNewUserFragment == null) {
                    mNewUserFragment = NewPurNewUserFragment.newInstance(mNewUserPageUrl, pagerListener(3))
                    mFragmentList.add(mNewUserFragment!!)
                }
            }
        }
        // Pushes the current titles to the indicator adapter so the tab strip matches mTabList.
        mNavigatorAdapter?.updateTabs(mTabList)
    }

    /** The listener of one page: its own refresh code to the outer listener (1 all bought, 2 recent
     * study, 3 new user), the pulls of the banner and audio list to this fragment. */
    private fun pagerListener(fragmentType: Int) = object : INewPurPagerListener {
        // Passes the code captured by pagerListener, not this fragment's fragmentType property, so
        // the outer listener learns which page asked to refresh.
        override fun onRefresh() {
            mOutRefreshListener?.onRefresh(fragmentType)
        }

        override fun bannerPullUp() {
            bannerPullUpPrivate()
        }

        override fun bannerPullDown() {
            bannerPullDownPrivate()
        }

        override fun audioListPullUp() {
            audioListPullUpPrivate()
        }

        override fun audioListPullDown() {
            audioListPullDownPrivate()
        }
    }

    private fun initClickListener() {
        if (fromType == 1) {
            binding.contentFragmentBaseNewPurchasedDetailTitleBack.visibility = View.VISIBLE
            RxHelper.clickViews(
                Runnable {
                    activity?.let {
                        if (!it.isFinishing) {
                            it.finish()
                        }
                    }
                },
                binding.contentFragmentBaseNewPurchasedDetailTitleBack,
                binding.tvTitle,
                binding.contentFragmentBaseNewPurchasedDetailTopTimeBack
            )
        }
        RxHelper.clickViews(
            Runnable {
                // Opens the study report list web page from the activity that hosts the fragment.
                // This runs whatever fromType is.
                ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getStudyReportListUrl())
                    .navigation(requireActivity())
            },
            binding.llStudyReport
        )
    }

    /***************************** 标题延展的逻辑 ******************************/
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout?,
        verticalOffset: Int,
    ) {
        // An offset of 0 means the header is fully expanded: the toolbar becomes transparent white
        // and the title and back icon are hidden.
        if (verticalOffset == 0) {
            if (mAppBarLayoutState !== CollapsingToolbarLayoutState.EXPANDED) {
                binding.contentFragmentBaseNewPurchasedDetailToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255))
                binding.contentFragmentBaseNewPurchasedDetailTitle.visibility = View.GONE
                binding.contentFragmentBaseNewPurchasedDetailTitleBack.visibility = View.GONE
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout!!.totalScrollRange) {
            if (mAppBarLayoutState !== CollapsingToolbarLayoutState.COLLAPSED) {
                binding.contentFragmentBaseNewPurchasedDetailToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255))
                binding.contentFragmentBaseNewPurchasedDetailTitle.visibility = View.VISIBLE
                if (fromType == 1) {
                    binding.contentFragmentBaseNewPurchasedDetailTitleBack.setVisibility(View.VISIBLE)
                }
            }
        } else {
            // Fading starts only past half the range. For example, with a range of 200 and an
            // offset of -150, half is 100, scale is (150 - 100) / 100 = 0.5, and alpha is 255 *
            // 0.5 = 127.5, truncated to 127 for both the toolbar and the black title. An offset of
            // -100 is not past half, so the title is hidden.
            if (Math.abs(verticalOffset) > appBarLayout.totalScrollRange / 2) {
                val half = appBarLayout.totalScrollRange / 2.0
                val scale = (Math.abs(verticalOffset) - half) / half
                val argb = 255 * scale
                val red = 255
                val green = 255
                val blue = 255
                binding.contentFragmentBaseNewPurchasedDetailToolbar.setBackgroundColor(Color.argb(argb.toInt(), red, green, blue))
                binding.contentFragmentBaseNewPurchasedDetailTitle.setTextColor(Color.argb(argb.toInt(), 0, 0, 0))
                binding.contentFragmentBaseNewPurchasedDetailTitle.visibility = View.VISIBLE
                if (fromType == 1) {
                    // The back icon fades with the same 0 to 1 scale, but only where fromType
                    // shows it at all.
                    binding.contentFragmentBaseNewPurchasedDetailTitleBack.setAlpha(scale.toFloat())
                    binding.contentFragmentBaseNewPurchasedDetailTitleBack.setVisibility(View.VISIBLE)
                }
            } else {
                binding.contentFragmentBaseNewPurchasedDetailTitle.visibility = View.GONE
                binding.contentFragmentBaseNewPurchasedDetailTitleBack.visibility = View.GONE
            }
        }
    }
    /***************************** 标题延展的逻辑 ******************************/

    ///////////////////外部调用///////////////////
    fun updateStudyDay(days: Int?) {
        this.mDays = days
        // The text is written only while the fragment is added. Otherwise the value waits in mDays
        // for updateBasicInfoByType.
        if (isAdded) {
            binding.contentFragmentBaseNewPurchasedDetailInfoDays.text = mDays.toString()
        }
    }

    fun updateAllBoughtData(boughtData: NewPurAddData?) {
        // Skipped when the all-bought page was never created or the data is null. The page
        // receives both a basic-data wrapper holding only the subscriptions result and the full
        // added data.
        if (mAllBoughtFragment != null && boughtData != null) {
            var basicData = NewPurBasicData()
            basicData.subscriptionsRes = boughtData.pageQueryAllSubscriptionsRes
            mAllBoughtFragment?.updateBasicData(basicData)
            mAllBoughtFragment?.updateAddData(boughtData)
        }
    }

    fun updateRecentStudyData(recentStudyData: StudyRecentlyRes?) {
        if (mRecentStudyFragment != null) {
            // Forwards the data even when it is null, wrapped as the recent-study part of a new
            // NewPurAddData.
            var addData = NewPurAddData()
            addData.studyRecentRes = recentStudyData
            mRecentStudyFragment?.updateAddData(addData)
        }
    }

    fun updateBottomBannerView(data: AdPopupDetailHo) {
        if (null == mBottomBannerView) {
            // The banner view is inflated only on the first call. Later calls reuse it and only
            // replace the data.
            mBottomBannerView = binding.contentFragmentBaseNewPurchasedDetailBottomBanner.inflate() as NewPurBottomBannerView
        }
        // Storing the data is one of the conditions of isBottomBannerExist, so once this runs the
        // audio player yields to the banner.
        mBottomBean = data
        mBottomBannerView?.updateData(data)
    }

    fun finishRefresh() {
        // Every page that has been created is told to end its refresh. Pages that were never built
        // are skipped through the safe calls.
        mAllBoughtFragment?.finishRefresh()
        mRecentStudyFragment?.finishRefresh()
        mNewUserFragment?.finishRefresh()
    }

    fun updateNewUserPageUrl(url: String?) {
        mNewUserPageUrl = url
        // Also pushes the URL into an existing new-user page, besides storing it for a page built
        // later.
        mNewUserFragment?.mNewUserPageUrl = url
    }

    fun updateFragmentType(newFragmentType: Int) {
        if (this.fragmentType == newFragmentType) {
            this.fragmentType = newFragmentType
            initTabAndFragment(true)
        }
    }
    ///////////////////外部调用///////////////////

    ///////////////////eventBus///////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioStatusChanged(event: AudioChangeEvent) {
        when (event.action) {
            1 -> {
                // Action 1 always re-initializes the player view and then decides its visibility.
                // Action 14 does so only when the player is hidden, and action 15 only re-checks a
                // visible player.
                binding.contentFragmentBaseNewPurchasedDetailBottomAudioPlayer.initPlayer()
                initPlayerStatus()
            }

            14 -> {
                if (binding.contentFragmentBaseNewPurchasedDetailBottomAudioPlayer.visibility == View.GONE) {
                    binding.contentFragmentBaseNewPurchasedDetailBottomAudioPlayer.initPlayer()
                    initPlayerStatus()
                }
            }

            15 -> {
                if (binding.contentFragmentBaseNewPurchasedDetailBottomAudioPlayer.visibility == View.VISIBLE) {
                    initPlayerStatus()
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectBabyChange(event: BabyInfoChangedEvent) {
        // Always reports refresh code 1 to the outer listener when the selected baby changes,
        // whichever page type is shown.
        this.mOutRefreshListener?.onRefresh(1)
    }
    ///////////////////eventBus///////////////////

    private fun initPlayerStatus() {
        var bottomBannerExist = isBottomBannerExist()
        // While a banner is present, the player stays hidden whatever audio is playing.
        if (bottomBannerExist) {
            binding.contentFragmentBaseNewPurchasedDetailBottomAudioPlayer.visibility = View.GONE
            return
        }
        val audioPlayClient = AudioPlayClient.getInstance()
        val currentAudioInfo = audioPlayClient.currentAudioInfo
        // The player is also hidden when nothing plays in the background, or when the current
        // audio reports isLearnCourseModuleAudio.
        if (!audioPlayClient.hasAudioPlayInBackStage()
            || (currentAudioInfo != null && currentAudioInfo.isLearnCourseModuleAudio)
        ) {
            binding.contentFragmentBaseNewPurchasedDetailBottomAudioPlayer.visibility = View.GONE
            return
        }
        binding.contentFragmentBaseNewPurchasedDetailBottomAudioPlayer.visibility = View.VISIBLE
        // Shown only after passing both checks above, with the arguments that differ from the
        // bottom player's click handler.
        audioPlayerBehavior?.showAudioListPlayer(true, false, true)
    }

    /**
     * 下拉事件
     */
    fun bannerPullDownPrivate() {
        if (null != mBottomBannerView) {
            // Slides the banner in only when it is hidden, no animation is running and the banner
            // still exists. Repeated pull-down events while it enters do nothing.
            if (mBottomBannerView?.visibility == View.GONE && !entering && !exiting && isBottomBannerExist()
            ) {
                mBottomBannerView?.startAnimation(generateEnterAnim())
            }
        }
    }

    fun audioListPullDownPrivate() {
        // Audio list pulls are ignored while a banner exists, because the player is kept hidden
        // then.
        if (!isBottomBannerExist()) {
            audioPlayerBehavior?.showAudioListPlayer(true, false, false)
        }
    }

    /**
     * 上拉事件
     */
    fun bannerPullUpPrivate() {
        if (null != mBottomBannerView) {
            // Mirrors bannerPullDownPrivate: slides out only a visible banner with no animation
            // running.
            if (mBottomBannerView?.visibility == View.VISIBLE && !entering && !exiting && isBottomBannerExist()
            ) {
                mBottomBannerView?.startAnimation(generateExitAnim())
            }
        }
    }

    fun audioListPullUpPrivate() {
        if (!isBottomBannerExist()) {
            audioPlayerBehavior?.showAudioListPlayer(false, false, false)
        }
    }

    private fun generateExitAnim(): AnimationSet {
        val exitAnimSet = AnimationSet(true)
        exitAnimSet.interpolator = AccelerateInterpolator()
        exitAnimSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Set at start and cleared at end, which blocks new pull animations for the 600 ms
                // slide.
                exiting = true
            }

            override fun onAnimationEnd(animation: Animation) {
                exiting = false
                //退出动画执行完成，隐藏Banner
                if (mBottomBannerView != null) {
                    // The view is hidden only after the slide ends, so it stays visible while it
                    // moves out.
                    mBottomBannerView?.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // Moves the view from its place down by its own full height (Y from 0 to 1 times self),
        // with acceleration.
        val translateAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f
        )
        translateAnim.duration = 600
        exitAnimSet.addAnimation(translateAnim)
        return exitAnimSet
    }

    private fun generateEnterAnim(): AnimationSet {
        val enterAnimSet = AnimationSet(true)
        enterAnimSet.interpolator = DecelerateInterpolator()
        enterAnimSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                entering = true
                if (mBottomBannerView != null) {
                    // Made visible at the start so that the slide up from below is seen.
                    mBottomBannerView?.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                entering = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // Starts one own height below its place (Y factor 1) and decelerates up to its resting
        // position (factor 0) over 600 ms.
        val translateAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        translateAnim.duration = 600
        enterAnimSet.addAnimation(translateAnim)
        return enterAnimSet
    }

    private fun isBottomBannerExist(): Boolean {
        // All three must hold: the view has been inflated, data has been set, and the shared flag
        // in NewPurchasedUtil does not mark the banner as closed by the user.
        return mBottomBannerView != null &&
                mBottomBean != null &&
                !NewPurchasedUtil.bottomBannerCloseByUser
    }
}
