/*
 * Configures the recent study page on top of BaseNewPurPagerFragment. initBusinessAdapter appends
 * the recent list adapter and then the empty-state adapter to delegateAdapter, so the empty view
 * sits below the list. updateBusinessAdapter pushes the recent study response from
 * mNewPurBoughtData into the list and sets the empty view from its totalNumber. Each pull gesture
 * callback runs the base behaviour first and then forwards to newPurPagerListener.
 */
package mall.dorrotor.com.purchased.bought.pager.recent

import mall.dorrotor.com.purchased.INewPurPagerListener
import mall.dorrotor.com.purchased.bought.pager.BaseNewPurPagerFragment
import mall.dorrotor.com.purchased.bought.pager.recent.empty.NewPurRecentEmptyAdapter
import mall.dorrotor.com.purchased.data.NewPurAddData

class NewPurRecentStudyPagerFragment : BaseNewPurPagerFragment() {
    private var recentAdapter: NewPurRecentAdapter? = null
    private var recentEmptyAdapter: NewPurRecentEmptyAdapter? = null
    companion object {
        /**
         * Assigns the data and listener straight to fields of the new instance.
         */
        fun newInstance(
            dataNewPur: NewPurAddData?,
            listenerNewPur: INewPurPagerListener?
        ): NewPurRecentStudyPagerFragment {
            val recentlyFragment = NewPurRecentStudyPagerFragment()
            recentlyFragment.mNewPurBoughtData = dataNewPur
            recentlyFragment.newPurPagerListener = listenerNewPur
            return recentlyFragment
        }

    }

    override fun initBusinessAdapter()  {
        recentAdapter = NewPurRecentAdapter(requireContext())
        delegateAdapter?.addAdapter(recentAdapter)

        recentEmptyAdapter = NewPurRecentEmptyAdapter(requireContext())
        delegateAdapter?.addAdapter(recentEmptyAdapter)
    }

    override fun isAllBoughtPage(): Boolean {
        return false
    }

    override fun updateBusinessAdapter()  {
        super.updateBusinessAdapter()
        recentAdapter?.updateData(mNewPurBoughtData?.studyRecentRes)
        // The empty view shows only when a response exists and its totalNumber is non-null and at
        // most 0. A missing response or a null total keeps it hidden.
        var empty = false
        if (null != mNewPurBoughtData && null != mNewPurBoughtData?.studyRecentRes) {
            val size = mNewPurBoughtData?.studyRecentRes?.totalNumber
            empty = size != null && size <= 0;
        }
        recentEmptyAdapter?.updateVisibility(empty)

    }

    override fun bannerPullUp() {
        super.bannerPullUp()
        newPurPagerListener?.bannerPullUp()
    }

    override fun bannerPullDown() {
        super.bannerPullDown()
        newPurPagerListener?.bannerPullDown()
    }

    override fun audioListPullUp() {
        super.audioListPullUp()
        newPurPagerListener?.audioListPullUp()
    }

    override fun audioListPullDown() {
        super.audioListPullDown()
        newPurPagerListener?.audioListPullDown()
    }
}
