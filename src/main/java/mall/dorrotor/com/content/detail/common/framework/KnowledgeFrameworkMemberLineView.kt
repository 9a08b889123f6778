/*
 * A banner on a course detail page that shows how much a membership card would save on this order.
 * It offers links to open or renew the card, and a dialog that breaks the saving down. setBaseBean
 * does all the work. It derives a status from the member info and computes the prices and savings
 * into fields. It then sets texts and visibility for that status, wires two click handlers and
 * reports a popup view. The click handlers read those fields later. The binding exists only after
 * onFinishInflate, so setBaseBean must come after inflation.
 */
package mall.dorrotor.com.content.detail.common.framework

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrotor.base_lib.bean.MemberInfoBean
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.tracker.StartPointTracker
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean
import com.dorrotor.base_lib.tracker.bean.freecourse.PopupClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AmountUtils
import mall.dorrotor.com.content.databinding.ContentCourseDetailMemberLineViewBinding
import mall.dorrotor.com.content.detail.common.dialog.MemberSaveDetailBottomDialog

/**
 * Built from XML with the two-argument constructor; onFinishInflate binds the child views.
 */
class KnowledgeFrameworkMemberLineView constructor(context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in initView; touching it before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContentCourseDetailMemberLineViewBinding
    /**
     * Replaced by a new dialog on every save-detail click, so dismiss only reaches the most recent
     * one.
     */
    private var detailDialog: MemberSaveDetailBottomDialog? = null

    private var salePrice: Long = 0
    private var memberPrice: Long = 0
    /**
     * Total saving shown on the banner and passed to the dialog.
     */
    private var saveAll: Long = 0
    /**
     * Part of saveAll that comes from the first discount; the dialog receives it as firstSave.
     */
    private var firstSaveReally: Long = 0
    /**
     * Recomputed by setBaseBean; the click handlers and the dialog labels branch on it.
     */
    @JvmField
    var status: Int = MEMBER_EMPTY
    /**
     * Upper limit applied to the first discount in the saving calculations.
     */
    private val firstSave = FIRST_SAVE
    var buyCallback: (() -> Unit)? = null

    // 点击开卡、续费浮层时，神策埋点上报
    private var elementName = ""
    private var adId = ""
    private var popupType = "会员续费悬浮banner"
    /**
     * Defaults to the renewal page; only the MEMBER_EMPTY branch of setBaseBean replaces it, and
     * popupType with it.
     */
    private var urlLink = AppUrlAddress.getMemberReNew()
    private val popupPosition = "课程详情页"

    /**
     * Passed to StartPointTracker when the enter button is tapped, so set it before that tap.
     */
    private var activity = ""

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun initView() {
        binding = ContentCourseDetailMemberLineViewBinding.bind(this)
    }

    fun setActivityString(activityString: String) {
        activity = activityString
    }

    fun setBaseBean(
        baseBean: KnowledgeFrameworkBean,
        salePrice: Long,
        hasNewUser: Boolean,
    ) {
        val memberInfoBean = baseBean.memberInfoBean
        this.salePrice = salePrice

        // Status has to be set before calculateSaveAll, because that method branches on it.
        status = getStatus(memberInfoBean)
        calculateSaveAll(hasNewUser, baseBean)
        when (status) {
            MEMBER_NEAR_EXPIRE -> {
                elementName = "续卡福利"
                adId = "黑卡用户_临期_${memberInfoBean.nearExpireDiff}天到期"
                binding.saveTip.text = "续卡本单多省"
                binding.memberLast.text = "剩余${memberInfoBean.nearExpireDiff}天"
                showView(binding.nearExpireContainer, true)
                showView(binding.contentCourseDetailMemberIcon, false)
            }
            MEMBER_EXPIRE -> {
                elementName = "续卡福利"
                adId = "非黑卡用户_过期"
                binding.saveTip.text = "续卡本单预计可省"
                showView(binding.nearExpireContainer, false)
                showView(binding.contentCourseDetailMemberIcon, true)
            }
            else -> {
                elementName = "开卡福利"
                adId = "非黑卡用户_未开卡"
                popupType = "会员新开卡悬浮banner"
                binding.saveTip.text = "开卡本单预计可省"
                showView(binding.nearExpireContainer, false)
                showView(binding.contentCourseDetailMemberIcon, true)
                urlLink = AppUrlAddress.getMicroPageH5Url(memberInfoBean.newCardPageId.toString())
            }
        }
        binding.memberTip.text = elementName
        // A card-less user goes to the micro page for newCardPageId; expired and near-expiry users
        // go to urlLink.
        RxHelper.clickViews({
            if (status == MEMBER_EMPTY) {
                StartPointTracker.setStartPoint("课程详情页_会员新卡开悬浮banner", activity)
                ARouterEx.Base.skipToNormalMicroPage(memberInfoBean.newCardPageId.toString(), "", "", "").navigation()
            } else {
                StartPointTracker.setStartPoint("课程详情页_会员续费悬浮banner", activity)
                ARouterEx.Base.skipToNormalWebPage(urlLink).navigation()
            }
            //神策: 跳转到开卡、续费链接 上报
            clickTracker(elementName)
        }, binding.contentCourseDetailMemberEnter)

        RxHelper.clickViews({
            // The cast requires the view's context to be an AppCompatActivity; any other context
            // throws ClassCastException.
            detailDialog = MemberSaveDetailBottomDialog()
            (context as AppCompatActivity).run {
                detailDialog?.apply {
                    saveAll1 = this@KnowledgeFrameworkMemberLineView.saveAll
                    memberPrice1 = this@KnowledgeFrameworkMemberLineView.memberPrice
                    salePrice1 = this@KnowledgeFrameworkMemberLineView.salePrice
                    firstSave = this@KnowledgeFrameworkMemberLineView.firstSaveReally
                    buyCallback1 = this@KnowledgeFrameworkMemberLineView.buyCallback
                    isNearMember = memberInfoBean.nearExpire && memberInfoBean.isMember
                    // Fires when the user buys from the dialog, labelled as opening or renewing by
                    // status.
                    buyCallbackToBuriedPoint = { clickTracker(if (status == MEMBER_EMPTY) "开卡购买" else "续卡购买") }
                    show(
                        this@run.supportFragmentManager,
                        "MemberSaveDetailBottomDialog"
                    )
                }
            }
            //神策埋点上报: 点击开卡说明 or 续卡说明
            clickTracker(if (status == MEMBER_EMPTY) "开卡说明" else "续卡说明")
        }, binding.contentCourseDetailMemberSaveDetail)

        //神策埋点: 开卡/续费悬浮banner 弹出
        if (visibility == View.VISIBLE) {
            // Only reached if calculateSaveAll did not hide the banner through dismiss.
            Tracker.App.popupView(
                CommonPopupViewBean.Builder()
                    .popupPosition(popupPosition)
                    .popupType(popupType)
                    .adId(adId)
                    .adLink(urlLink)
            )
        }
    }

    /**
     * Uses the adId, popupType and urlLink that the last setBaseBean call left in place.
     */
    fun clickTracker(clickElementName: String) {
        Tracker.App.popupClick(
            PopupClickBean.Builder()
                .ad_id(adId)
                .element_name(clickElementName)
                .popup_position(popupPosition)
                .popup_type(popupType)
                .ad_link(urlLink)
                .build()
        )
    }

    private fun showView(view: View?, show: Boolean) {
        view?.run {
            visibility = if (show) VISIBLE else GONE
        }
    }

    /**
     * Example with hasNewUser false, first discount on, salePrice 9900 and memberPrice 7900:
     * saveAll is 9900-7900+3000 = 5000 and firstSaveReally is 3000. With memberPrice 2000 it
     * becomes 9899 and 1999 instead. A member price of 0 or less, or one not below salePrice,
     * falls back to calculateNoMemberSaveAll.
     */
    private fun calculateSaveAll(
        hasNewUser: Boolean,
        baseBean: KnowledgeFrameworkBean,
    ) {
        if (hasNewUser) {
            calculateNoMemberSaveAll(baseBean)
        } else {
            memberPrice = baseBean.memberPrice.memberPrice

            if (memberPrice in 1 until salePrice) {
                if (status == MEMBER_NEAR_EXPIRE) {
                    if (baseBean.memberInfoBean.firstDiscountSwitch == 0) {
                        dismiss()
                    } else {
                        // Near-expiry users get only the first discount: memberPrice 2000 gives
                        // 1999, and 5000 gives 3000.
                        val result = if (memberPrice < firstSave) {
                            memberPrice - 1
                        } else {
                            firstSave
                        }
                        saveAll = result
                        firstSaveReally = result
                    }
                } else {
                    //非黑卡或过期用户
                    if (baseBean.memberInfoBean.firstDiscountSwitch == 0) {
                        //关闭新卡用户首月优惠
                        if (memberPrice == salePrice) {
                            dismiss()
                        } else {
                            saveAll = salePrice - memberPrice
                            firstSaveReally = 0
                        }
                    } else {
                        if (memberPrice > firstSave) {
                            saveAll = salePrice - memberPrice + firstSave
                            firstSaveReally = firstSave
                        } else {
                            saveAll = salePrice - 1
                            firstSaveReally = memberPrice - 1
                        }
                    }
                }
            } else {
                calculateNoMemberSaveAll(baseBean)
            }
        }

        // Values under 100 are formatted as they are; larger ones are truncated to a whole number.
        // A conversion exception is swallowed and leaves the previous text in place.
        try {
            binding.contentCourseDetailMemberSave.text = if (saveAll < 100) {
                "¥${AmountUtils.changeF2Y(saveAll as Long?)}"
            } else {
                "¥${AmountUtils.changeF2Y(saveAll).toFloat().toInt()}"
            }
        } catch (e: Exception) {
            //数字转换失败，则不展示
        }
    }

    /**
     * A current member who is not near expiry is treated like MEMBER_EMPTY. A non-member who
     * bought before counts as expired.
     */
    private fun getStatus(memberInfoBean: MemberInfoBean): Int {
        return if (memberInfoBean.isMember) {
            if (memberInfoBean.nearExpire) {
                MEMBER_NEAR_EXPIRE
            } else {
                MEMBER_EMPTY
            }
        } else if (memberInfoBean.hasBuyMember) {
            MEMBER_EXPIRE
        } else {
            MEMBER_EMPTY
        }
    }

    /**
     * Here the saving is the first discount capped just below the price. salePrice 5000 gives
     * 3000, 2000 gives 1999, and 0 gives -1, which is clamped to 0.
     */
    private fun calculateNoMemberSaveAll(baseBean: KnowledgeFrameworkBean) {
        if (baseBean.memberInfoBean.firstDiscountSwitch == 0) {
            //如果没开权益，不展示layout
            dismiss()
        } else {
            saveAll = if (salePrice > firstSave) {
                firstSave
            } else {
                salePrice - 1
            }

            if (saveAll < 0L) {
                saveAll = 0
            }

            firstSaveReally = saveAll
        }
    }

    /**
     * Inside apply, dismiss resolves to the dialog's own dismiss, not this method. Nothing in this
     * class makes the banner visible again.
     */
    fun dismiss() {
        visibility = View.GONE
        detailDialog?.apply {
            if (!isHidden)
                dismiss()
        }
    }

    companion object {
        const val MEMBER_EMPTY = 0
        const val MEMBER_EXPIRE = 1               //会员过期
        const val MEMBER_NEAR_EXPIRE = 2          //临期
        /**
         * Cap used wherever firstSave is read; all amounts in this class are Long values compared
         * against it directly.
         */
        private const val FIRST_SAVE = 3000L
    }

}
