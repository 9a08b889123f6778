/*
 * Shows the "all bought" pager tab as a stack of three section adapters (box, knowledge, empty)
 * added to the base class's delegateAdapter. The box and knowledge sections both take the
 * subscriptionsRes from newPurBasicData, whether it arrives through newInstance, onViewCreated or
 * updateBasicData. The empty section is shown only when updateBusinessAdapter finds no try-learn,
 * knowledge or box data. Banner and audio-list pull events run the base behaviour first and are
 * then forwarded to newPurPagerListener.
 */
package mall.dorrotor.com.purchased.bought.pager.all

import android.os.Bundle
import android.view.View

import mall.dorrotor.com.purchased.INewPurPagerListener
import mall.dorrotor.com.purchased.bought.pager.BaseNewPurPagerFragment
import mall.dorrotor.com.purchased.bought.pager.all.box.BoughtBoxAdapter
import mall.dorrotor.com.purchased.bought.pager.all.empty.NewPurAllEmptyAdapter
import mall.dorrotor.com.purchased.bought.pager.all.knowledge.BoughtKnowledgeAdapter
import mall.dorrotor.com.purchased.data.NewPurBasicData

class NewPurAllBoughtPagerFragment : BaseNewPurPagerFragment() {

    /**
     * These stay null until initBusinessAdapter runs. Until then the safe calls make the data
     * pushes do nothing.
     */
    private var boughtBoxAdapter: BoughtBoxAdapter? = null
    private var boughtKnowledgeAdapter: BoughtKnowledgeAdapter? = null
    private var emptyAdapter: NewPurAllEmptyAdapter? = null


    companion object {
        /**
         * Both arguments may be null. A null listener means pull events are not forwarded.
         */
        fun newInstance(dataNewPur: NewPurBasicData?, listenerNewPur: INewPurPagerListener?): NewPurAllBoughtPagerFragment {
            return NewPurAllBoughtPagerFragment().apply {
                this.newPurBasicData = dataNewPur
                this.newPurPagerListener = listenerNewPur
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The data set by newInstance reaches the adapters here, but only if initBusinessAdapter
        // has already created them.
        if (newPurBasicData != null) {
            boughtBoxAdapter?.updateData(newPurBasicData?.subscriptionsRes)
            boughtBoxAdapter?.notifyDataSetChanged()

            boughtKnowledgeAdapter?.updateData(newPurBasicData?.subscriptionsRes)
            boughtKnowledgeAdapter?.notifyDataSetChanged()
        }
    }

    override fun initBusinessAdapter() {
        super.initBusinessAdapter()
        // The order of addAdapter calls sets the order of the sections on screen: box, then
        // knowledge, with the empty section last.
        boughtBoxAdapter = BoughtBoxAdapter(requireContext())
        delegateAdapter?.addAdapter(boughtBoxAdapter)

        boughtKnowledgeAdapter = BoughtKnowledgeAdapter(requireContext())
        delegateAdapter?.addAdapter(boughtKnowledgeAdapter)

        emptyAdapter = NewPurAllEmptyAdapter(requireContext())
        delegateAdapter?.addAdapter(emptyAdapter)
    }

    /**
     * The data is stored even when the adapters do not exist yet, so onViewCreated can apply it
     * later. Empty-state visibility is recomputed only in updateBusinessAdapter.
     */
    fun updateBasicData(dataNewPur: NewPurBasicData?) {
        this.newPurBasicData = dataNewPur
        boughtBoxAdapter?.updateData(newPurBasicData?.subscriptionsRes)
        boughtBoxAdapter?.notifyDataSetChanged()

        boughtKnowledgeAdapter?.updateData(newPurBasicData?.subscriptionsRes)
        boughtKnowledgeAdapter?.notifyDataSetChanged()
    }

    override fun updateBusinessAdapter() {
        super.updateBusinessAdapter()
        // An unknown total number counts as having try-learn data
        val haveTryLearnData = (this.mNewPurBoughtData?.tryLearnRecentlyRes?.getTotalNumber() ?: 1) > 0
        // A null showKnowledge flag counts as true, but the course list must still be non-empty.
        // For example, false with 3 courses gives false, and null with an empty list also gives
        // false.
        val haveKnowledgeData = (this.mNewPurBoughtData?.queryKnowledgeRecommendRes?.getShowKnowledge()
                ?: true) && !(this.mNewPurBoughtData?.queryKnowledgeRecommendRes?.getKnowledgeCourseList().isNullOrEmpty())
        val haveBoxData = !(this.newPurBasicData?.subscriptionsRes?.getData().isNullOrEmpty())
        // The empty section is visible only when all three checks are false. With no
        // tryLearnRecentlyRes at all, the fallback of 1 makes haveTryLearnData true, so the empty
        // section stays hidden.
        emptyAdapter?.updateVisibility(!(haveTryLearnData || haveKnowledgeData || haveBoxData))
    }

    /**
     * Each pull callback runs the base handling first and then notifies the listener.
     */
    override fun bannerPullUp() {
        super.bannerPullUp()
        this.newPurPagerListener?.bannerPullUp()
    }

    override fun bannerPullDown() {
        super.bannerPullDown()
        this.newPurPagerListener?.bannerPullDown()
    }

    override fun audioListPullUp() {
        super.audioListPullUp()
        this.newPurPagerListener?.audioListPullUp()
    }

    override fun audioListPullDown() {
        super.audioListPullDown()
        this.newPurPagerListener?.audioListPullDown()
    }
}
