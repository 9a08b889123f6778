/*
 * Shows the guide popup centered on screen, loads its picture with Glide and reports analytics. A
 * view event is sent once the view is built, and a click event is sent on a tap of either control.
 * trackerPopup builds both kinds of event from the same bean, so the popup type and micro page
 * link agree between the view and the clicks.
 */
package mall.dorrotor.com.pay.result2.pop.buyOrReMemberGuide

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.base.BaseBottomDialogFragment
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.databinding.BaseDialogImageBinding
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.member.BuyOrReMemberGuideBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean
import com.dorrotor.base_lib.utils.ARouterEx

/**
 * Centered image popup. Tapping the image opens the micro page for successRedirectPageId, and the
 * close button only dismisses. The default gives the no-argument constructor the framework
 * re-creates the popup with; that one shows no picture.
 */
class BuyOrReMemberGuideDialog(private val buyOrReMemberGuideBean: BuyOrReMemberGuideBean = BuyOrReMemberGuideBean()) :
    BaseBottomDialogFragment() {

    private lateinit var binding: BaseDialogImageBinding
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Taps outside the popup do not dismiss it, so the two controls are the way the user leaves
     * it.
     */
    override fun supportCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BaseDialogImageBinding.inflate(inflater, container, false)
        Glide.with(requireContext()).load(buyOrReMemberGuideBean.successPackPicture).into(binding.ivPic)
        // The click event is recorded before navigating, and the popup then dismisses itself.
        RxHelper.clickViews(Runnable {
            trackerPopup(false, "关闭")
            ARouterEx.Base.skipToNormalMicroPage(buyOrReMemberGuideBean.successRedirectPageId.toString(),"","","","").navigation(requireContext())
            dismiss()
        }, binding.ivPic)
        RxHelper.clickViews(Runnable {
            trackerPopup(false, "跳转链接")
            dismiss()
        }, binding.ivClose)
        // This runs on each onCreateView, so every time the view is created another view event is
        // reported.
        trackerPopup(true, "")
        return binding.root
    }

    private fun trackerPopup(isPopupView: Boolean, element_name: String) {
        // A subscriptionType of 1 selects the new-card popup type. Any other value, including 0,
        // is reported as a renewal.
        val string = if (buyOrReMemberGuideBean.subscriptionType == 1) "会员新开卡成功弹窗" else "会员续费成功弹窗"
        // The H5 address is built from the same page id and sent as the ad link in both event
        // kinds.
        val microPageH5Url = AppUrlAddress.getMicroPageH5Url(buyOrReMemberGuideBean.successRedirectPageId.toString())
        if (isPopupView ) {
            Tracker.App.popupView(CommonPopupViewBean.Builder()
                .popupPosition("支付结果页")
                .popupType(string)
                .adLink(microPageH5Url)
                .microPageId(buyOrReMemberGuideBean.successRedirectPageId.toString()))
        } else {
            Tracker.App.popupClick(CommonPopupClickBean.Builder()
                .popupPosition("支付结果页")
                .popupType(string)
                .elementName(element_name)
                .adLink(microPageH5Url)
                .microPageId(buyOrReMemberGuideBean.successRedirectPageId.toString()))
        }

    }
}
