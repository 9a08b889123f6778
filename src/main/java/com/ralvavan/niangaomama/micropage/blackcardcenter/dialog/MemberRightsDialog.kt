/*
 * Shows a centered dialog that lists the member's free-shipping rights for a black card, a friend
 * card (card type 3), or both. Call showDialog first: it stores the bean, picks the display type,
 * collects per-card counts and date ranges into fields, then shows the fragment. onCreateView
 * later inflates the layout and calls updateView, which turns that stored state into visible rows
 * and text. The jump button opens a rights-detail web page and closes the dialog, and the close
 * icon only closes it.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dorrotor.base_lib.base.BaseBottomDialogFragment
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.member.MemberFreeInfo
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.showView
import com.dorrotor.base_lib.utils.showViews
import com.ralvavan.niangaomama.library.databinding.LibraryLayoutMemberRightsBinding

class MemberRightsDialog: BaseBottomDialogFragment() {
    private lateinit var bind: LibraryLayoutMemberRightsBinding

    /**
     * These are per-card total free-shipping counts filled in by showDialog, and they appear only
     * in the combined layout.
     */
    private var mBlackCount = 0
    private var mFriendCount = 0

    /**
     * Type codes: 1 means black card only, 3 means friend card only, and all (2) means both cards.
     * The type drives which views and texts updateView uses.
     */
    private val all = 2
    private var type = 1
    private var bean: MemberFreeInfo = MemberFreeInfo()

    // [black card begin, black card end, friend card begin, friend card end]
    private val allTime = LongArray(4)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        bind = LibraryLayoutMemberRightsBinding.inflate(inflater, container, false)
        updateView()

        RxHelper.clickViews({
            // The second URL argument is 3 for a friend-only dialog and 1 otherwise. The other two
            // arguments are fixed.
            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getBlackCardRightDetailUrl(0,if(type == 3) 3 else 1,15)).navigation(requireContext())
            dismiss()
        }, bind.tvJump)

        RxHelper.clickViews({
            dismiss()
        }, bind.ivClose)
        return bind.root
    }

    private fun updateView(){
        // The black-card container is hidden only for friend-only, and the second tip and time
        // rows show only when both cards are present.
        showView(bind.llBlackContainer,type!=3,false)
        showView(bind.tvOnlyFriendTitle,type==3,false)
        showViews(type==all, bind.tvTip2, bind.tvTime2)

        if(type==3){
            // The total is remaining plus used. For example, surplusesNum 3 and usedNum 2 gives
            // "享5次免邮，已使用2次".
            bind.tvCount.text = "享" + (bean.surplusesNum+bean.usedNum) + "次免邮，已使用" + bean.usedNum + "次"
            bind.tvTip1.text = "亲友卡免邮权益有效期为:"
            bind.tvTime1.text = getStrTime(3)
        }else{
            bind.tvBlackTitle.text = "每月" + bean.sendDate + "日零点"
            bind.tvCount.text = "本月" + (bean.surplusesNum+bean.usedNum) + "次，已使用" + bean.usedNum + "次"
            bind.tvTime1.text = getStrTime(1)
            if(type==1){
                bind.tvTip1.text = "本月免邮权益有效期为:"
            }else{
                bind.tvTip1.text = "黑卡本月" + mBlackCount + "次免邮，有效期为:"
                bind.tvTip2.text = "亲友卡" + mFriendCount + "次免邮，有效期为:"
                bind.tvTime2.text = getStrTime(3)
            }
        }

    }

    /**
     * Type 3 reads the friend-card slots 2 and 3 of allTime, and any other value reads the
     * black-card slots 0 and 1.
     */
    private fun getStrTime(type: Int) : String{
        val beginIndex = if(type==3) 2 else 0
        val endIndex = if(type==3) 3 else 1
        return TimeFormatterUtils.formatChineseMMdd2(allTime[beginIndex]) + " - " + TimeFormatterUtils.formatChineseMMdd2(allTime[endIndex])
    }

    fun showDialog(bean: MemberFreeInfo,supportFragmentManager:FragmentManager) {
        this.bean = bean
        // A single entry gives 3 if it is a friend card and 1 otherwise. Any other list size gives
        // all.
        type = if(bean.memberCardRightsVOList.size==1) {
            if(bean.memberCardRightsVOList[0].memberCardType==3) 3 else 1
        }else all

        for(right in bean.memberCardRightsVOList){
            // Every non-3 card type counts as black card, and if several entries share a kind, the
            // last one wins.
            if(right.memberCardType!=3) mBlackCount = right.totalFreeRightsNum
            if(right.memberCardType==3) mFriendCount = right.totalFreeRightsNum
            allTime[if(right.memberCardType==3) 2 else 0] = right.beginDate
            allTime[if(right.memberCardType==3) 3 else 1] = right.endDate
        }
        show(supportFragmentManager, "MemberRightsDialog")
    }

    /**
     * The dialog is centered, not anchored to the bottom, and an outside touch does not cancel it.
     */
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun supportCanceledOnTouchOutside(): Boolean {
        return false
    }

}
