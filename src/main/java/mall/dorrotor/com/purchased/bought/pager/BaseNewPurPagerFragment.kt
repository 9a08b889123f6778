/*
 * Hosts a purchased-content pager page: a pull-to-refresh layout wraps a RecyclerView whose
 * vlayout DelegateAdapter stacks sub-adapters top to bottom. Subclasses add their own sections
 * through initBusinessAdapter and updateBusinessAdapter, and react to vertical scrolling through
 * the pull-up and pull-down hooks. updateAddData decides which guess and others sections are
 * visible. Data set before the view exists is kept and applied at the end of onViewCreated. A
 * pull-down refresh goes to newPurPagerListener, and the owner must call finishRefresh to stop the
 * spinner.
 */
package mall.dorrotor.com.purchased.bought.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorrotor.base_lib.base.BabyDataManager
import com.dorrotor.lib.base.BaseMediaControlFragment
import com.ralvavan.nicobox.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import mall.dorrotor.com.purchased.INewPurPagerListener
import mall.dorrotor.com.purchased.bought.pager.all.banner.BannerAdapter
import mall.dorrotor.com.purchased.bought.pager.all.guess.GuessAdapter
import mall.dorrotor.com.purchased.bought.pager.all.others.OthersAdapter
import mall.dorrotor.com.purchased.bought.pager.all.title.TopTitleAdapter
import mall.dorrotor.com.purchased.bought.pager.common.NewPurPagerBottomAdapter
import mall.dorrotor.com.purchased.data.NewPurAddData
import mall.dorrotor.com.purchased.data.NewPurBasicData
import kotlin.math.abs

open class BaseNewPurPagerFragment : BaseMediaControlFragment() {

    private lateinit var refresh: SmartRefreshLayout
    var delegateAdapter: DelegateAdapter? = null
    private lateinit var mContentRecycler : RecyclerView
    var newPurPagerListener: INewPurPagerListener? = null

    /**
     * Last data passed to updateAddData; onViewCreated applies it again, so data delivered before
     * the view exists still reaches the adapters.
     */
    var mNewPurBoughtData: NewPurAddData? = null

    var newPurBasicData: NewPurBasicData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.content_fragment_new_purchased_ready_info_course_base, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refresh =
            view.findViewById(R.id.content_fragment_new_purchased_ready_info_course_base_refresh)
        // Only pull-down refresh is used, so load-more is turned off.
        refresh.setEnableLoadMore(false)
        refresh.setOnRefreshListener {
            startRefresh()
        }
        mContentRecycler =
            view.findViewById(R.id.content_fragment_new_purchased_ready_info_course_base_recycler)
        mContentRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Exceptions thrown by the subclass hooks are printed and swallowed, so a failing
                // hook does not break scrolling.
                try {
                    // The audio hooks fire on any nonzero delta, but the banner hooks fire only
                    // when one callback moves more than 30 pixels. For example, dy = 12 calls only
                    // audioListPullUp, while dy = -45 calls audioListPullDown and then
                    // bannerPullDown.
                    if (dy > 0) {
                        audioListPullUp()

                        if (abs(dy) > 30) {
                            bannerPullUp()
                        }
                    } else if (dy < 0) {
                        audioListPullDown()

                        if (abs(dy) > 30) {
                            bannerPullDown()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
        val virtualLayoutManager = VirtualLayoutManager(requireContext())
        mContentRecycler.layoutManager = virtualLayoutManager

        // The DelegateAdapter must wrap the same VirtualLayoutManager the RecyclerView uses, and
        // initAdapter needs it to exist before it can add sub-adapters.
        delegateAdapter = DelegateAdapter(virtualLayoutManager)
        mContentRecycler.adapter = delegateAdapter
        initAdapter()

        mNewPurBoughtData?.let {
            updateAddData(it)
        }
    }

    /**
     * 更新添加适配器
     */
    fun updateAddData(dataNewPur: NewPurAddData?) {
        this.mNewPurBoughtData = dataNewPur

        // Subclass sections refresh first; on pages where isAllBoughtPage is false, the guess and
        // others adapters are null and the remaining calls do nothing.
        updateBusinessAdapter()

        // Both banners receive the same adPopHoList; only the visibility flags set below tell them
        // apart.
        guessBannerAdapter?.updateData("猜你想学", this.mNewPurBoughtData?.adPopHoList)

        othersBannerAdapter?.updateData("其他妈妈都在学", this.mNewPurBoughtData?.adPopHoList)

        // 先默认都不显示
        guessTopTitleAdapter?.mShow = false
        guessBannerAdapter?.mShowAdapter = false
        // 有最近试学内容时才显示标题和banner
        mNewPurBoughtData?.let { data ->
            data.tryLearnRecentlyRes?.apply {
                // The guess title and banner appear only when totalNumber is above zero; a null or
                // zero count leaves them hidden.
                if (totalNumber != null && totalNumber > 0) {
                    guessTopTitleAdapter?.mShow = true
                    guessBannerAdapter?.mShowAdapter = true
                }
            }

            // The content adapter gets true only when the guess banner is visible and holds at
            // least one item.
            guessContentAdapter?.updateData(guessBannerAdapter?.mShowAdapter == true && (guessBannerAdapter?.dataList?.size ?:0) > 0, data.tryLearnRecentlyRes)
        }

        guessTopTitleAdapter?.notifyDataSetChanged()
        guessBannerAdapter?.notifyDataSetChanged()
        guessContentAdapter?.notifyDataSetChanged()

        othersTitleAdapter?.mShow = false
        othersBannerAdapter?.mShowAdapter = false
        mNewPurBoughtData?.let { data ->
            data.queryKnowledgeRecommendRes?.apply {
                if (showKnowledge == true && knowledgeCourseList != null && knowledgeCourseList.isNotEmpty()) {
                    othersTitleAdapter?.mShow = true
                    // The others banner can show only while the guess banner is hidden, so at most
                    // one banner is visible. The others title is not limited this way. With
                    // totalNumber 3 and a non-empty knowledge list where showKnowledge is true,
                    // the guess title and banner show, the others title shows, and the others
                    // banner stays hidden.
                    if (guessBannerAdapter?.mShowAdapter == false) {
                        othersBannerAdapter?.mShowAdapter = true
                    }
                }
            }
            othersContentAdapter?.updateData(othersBannerAdapter?.mShowAdapter == true && (othersBannerAdapter?.dataList?.size ?:0) > 0, data.queryKnowledgeRecommendRes)
        }

        othersTitleAdapter?.notifyDataSetChanged()
        othersBannerAdapter?.notifyDataSetChanged()
        othersContentAdapter?.notifyDataSetChanged()
    }

    /**
     * These stay null unless isAllBoughtPage returns true, which is why every use is a safe call.
     */
    private var guessTopTitleAdapter: TopTitleAdapter? = null
    private var guessBannerAdapter: BannerAdapter? = null
    private var guessContentAdapter: GuessAdapter? = null
    private var othersTitleAdapter: TopTitleAdapter? = null
    private var othersBannerAdapter: BannerAdapter? = null
    private var othersContentAdapter: OthersAdapter? = null

    /**
     * The order of addAdapter calls sets the on-screen order: subclass sections, then guess title,
     * banner and content, then others title, banner and content, and the bottom adapter last.
     */
    private fun initAdapter() {
        initBusinessAdapter()

        if (isAllBoughtPage()) {
            guessTopTitleAdapter = TopTitleAdapter(requireContext())
            delegateAdapter?.addAdapter(guessTopTitleAdapter!!)

            guessBannerAdapter = BannerAdapter(requireContext())
            delegateAdapter?.addAdapter(guessBannerAdapter!!)

            guessContentAdapter = GuessAdapter(requireContext())
            delegateAdapter?.addAdapter(guessContentAdapter!!)


            othersTitleAdapter = TopTitleAdapter(requireContext())
            othersTitleAdapter!!.updateTitleString("其他妈妈在学")
            delegateAdapter?.addAdapter(othersTitleAdapter!!)

            othersBannerAdapter = BannerAdapter(requireContext())
            delegateAdapter?.addAdapter(othersBannerAdapter!!)

            othersContentAdapter = OthersAdapter(requireContext())
            delegateAdapter?.addAdapter(othersContentAdapter!!)
        }

        delegateAdapter?.addAdapter(NewPurPagerBottomAdapter(requireContext()))

    }

    /**
     * Refreshes the current baby info, then notifies the listener; the spinner keeps running until
     * finishRefresh is called.
     */
    private fun startRefresh() {
        BabyDataManager.updateCurrentBabyInfo()

        newPurPagerListener?.onRefresh()
    }


    /**
     * refresh is lateinit, so calling this before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    fun finishRefresh() {
        refresh.finishRefresh()
    }

    /**
     * Returning false skips every guess and others adapter, leaving only the subclass sections and
     * the bottom adapter.
     */
    open fun isAllBoughtPage(): Boolean {
        return true
    }

    open fun initBusinessAdapter() {

    }

    open fun updateBusinessAdapter() {
    }

    open fun bannerPullUp() {

    }

    open fun bannerPullDown() {
    }

    open fun audioListPullUp() {

    }

    open fun audioListPullDown() {

    }

}
