/*
 * A collapsing app bar for the audio list page that shows the title, subtitle, subscriber count,
 * subscribe state and an optional banner. Its layout comes from a view binding inflated into
 * itself when the bar is constructed. The subscribe view's click callbacks are wired in
 * onFinishInflate and lead to one of three paths: a cancel-subscribe dialog, a
 * notification-permission dialog, or a direct subscribe request. Subscribe changes and banner
 * clicks leave this view through OnFreeCourseAppBarListener, so a listener has to be set for those
 * actions to have any effect.
 */
package mall.dorrotor.com.freecourse.nicoradio.widget

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.banner.FreeCourseBannerBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean
import com.dorrotor.base_lib.utils.NumberFormatterUtils
import com.dorrotor.base_lib.utils.PermissionPageUtils
import com.dorrotor.base_lib.utils.RegularFilterUtils
import com.dorrotor.base_lib.widget.dialog.DialogYellowTwoView
import com.ralvavan.nicobox.R

import mall.dorrotor.com.content.databinding.ContentFreecourseAppbarTopNicoRadioFragmentBinding
import mall.dorrotor.com.freecourse.books.shelf.widget.CourseSubscribeView

class NicoRadioFragmentAppbar(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs) {
    /**
     * Passing true attaches the inflated layout to this bar, so the binding's views exist from
     * construction onward.
     */
    private val binding = ContentFreecourseAppbarTopNicoRadioFragmentBinding.inflate(
        LayoutInflater.from(context), this, true)
    /**
     * Until setAppBarListener is called, banner clicks and subscribe requests are silently
     * dropped.
     */
    private var appBarListener: OnFreeCourseAppBarListener? = null

    private val mPermissionPageUtils = PermissionPageUtils(context)

    fun updateSubscribe(isSubscribe: Boolean) {
        binding.subscribeView.updateSubscribe(isSubscribe)
    }

    /**
     * A null or empty count returns early, so the subscribe state is not updated either.
     */
    fun updateSubscribeAndNumber(subscribesNumber: String?, isSubscribe: Boolean) {
        if (subscribesNumber.isNullOrEmpty()) {
            return
        }

        // Only strings accepted by numberValidate are parsed with toLong and reformatted; any
        // other text is shown unchanged.
        val showNumber = if (RegularFilterUtils.numberValidate(subscribesNumber)) {
            NumberFormatterUtils.formatNumToWanType(subscribesNumber.toLong())
        } else {
            subscribesNumber
        }
        binding.subscribeView.updateSubscribeAndNumber(showNumber, isSubscribe)
    }

    fun setAppBarListener(listener: OnFreeCourseAppBarListener) {
        this.appBarListener = listener
    }

    /**
     * A null bean or an empty image URL both hide the banner.
     */
    fun showBanner(bannerBean: FreeCourseBannerBean.ImageBean?) {
        if (bannerBean == null) {
            binding.ivBanner.visibility = View.GONE
            return
        }

        if (TextUtils.isEmpty(bannerBean.image)) {
            binding.ivBanner.visibility = View.GONE
        } else {
            binding.ivBanner.visibility = View.VISIBLE
            Glide.with(binding.ivBanner).load(bannerBean.image).into(binding.ivBanner)

            // The listener is read when the click happens, so a listener set after showBanner
            // still receives the click.
            RxHelper.clickViews({
                appBarListener?.onAppBarBannerClick(bannerBean)
            }, binding.ivBanner)
        }
    }

    /**
     * Null or empty values keep whatever text was shown before instead of clearing it.
     */
    fun updateTitle(courseTitle: String?, courseSubTitle: String?) {
        if (!courseTitle.isNullOrEmpty()) {
            binding.tvTitle.text = courseTitle
        }

        if (!courseSubTitle.isNullOrEmpty()) {
            binding.tvSubtitle.text = courseSubTitle
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The subscribe view decides which of the three callbacks fires; this bar only maps each
        // one to a dialog or to the listener.
        binding.subscribeView.setClickListener(mPermissionPageUtils, object : CourseSubscribeView.SubscribeClickListener {
            override fun showCancelSubDialog(lastState: Boolean) {
                showDialog(lastState)
            }

            override fun showSubNotifyDialogCallback() {
                showSubNotifyDialog()
            }

            override fun loginSub(lastState: Boolean) {
                appBarListener?.onAppBarSubscribe(lastState)
            }
        })
    }

    /**
     * lastState from the subscribe view is passed back unchanged to onAppBarSubscribe from
     * onCancelClick, while onSureClick only closes the dialog.
     */
    fun showDialog(isSubscribe: Boolean) {
        val context = context
        val dialog = Dialog(context, R.style.EvaPopDialog)
        // Touching outside does not close it, so the two buttons are the only way out.
        dialog.setCanceledOnTouchOutside(false)

        val dialogView = inflate(context, R.layout.base_dialog_common_yellow_two_view, null) as DialogYellowTwoView
        dialogView.setTitle(R.string.content_childcare_cancel_subscribe)
        dialogView.setNoticeTextOne(R.string.content_childcare_cancel_subscribe_notice)
        dialogView.setNoticeTextTwoVisibility(View.GONE)
        dialogView.setBtnLeft(R.string.content_childcare_confirm)
        dialogView.setBtnRight(R.string.content_childcare_cancel)
        dialogView.setSureBtnBg(R.drawable.base_dialog_12b4c7_sure_bg_drawable)
        dialogView.setOnBtnClickListener(object : DialogYellowTwoView.OnBtnClickListener {
            override fun onCancelClick() {
                // The isShowing check stops dismiss from being called on a dialog that is already
                // closed.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }

                appBarListener?.onAppBarSubscribe(isSubscribe)
            }

            override fun onSureClick() {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        })

        dialog.setContentView(dialogView)
        dialog.show()
    }

    /**
     * Both buttons close the dialog and log a popup click with a different element name; only
     * onSureClick also opens the system notification settings. Each call builds a new Dialog, so
     * repeated calls can stack dialogs.
     */
    fun showSubNotifyDialog() {
        val dialog = Dialog(context, R.style.EvaPopDialog)
        dialog.setCanceledOnTouchOutside(false)
        val view = inflate(context, R.layout.base_dialog_common_yellow_two_view, null) as DialogYellowTwoView
        view.setTitle(R.string.content_open_subscribe_dialog_title)
        view.setNoticeTextOne(R.string.content_open_subscribe_dialog_desc)
        view.setNoticeTextTwoVisibility(View.GONE)
        view.setBtnLeft(R.string.content_open_subscribe_dialog_cancel)
        view.setBtnRight(R.string.content_open_subscribe_dialog_ok)
        view.setSureBtnBg(R.drawable.base_dialog_12b4c7_sure_bg_drawable)
        view.setOnBtnClickListener(object : DialogYellowTwoView.OnBtnClickListener {
            override fun onCancelClick() {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }

                Tracker.App.popupClick(
                    CommonPopupClickBean.Builder()
                        .popupPosition("糕妈电台列表内容栏目页")
                        .popupType("开启消息接收功能弹窗")
                        .elementName("关闭")
                )
            }

            override fun onSureClick() {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }

                Tracker.App.popupClick(
                    CommonPopupClickBean.Builder()
                        .popupPosition("糕妈电台列表内容栏目页")
                        .popupType("开启消息接收功能弹窗")
                        .elementName("开启")
                )

                //跳转到系统通知授权页面
                mPermissionPageUtils.jumpNotificationSettingPage("mom_radio_station", null)
            }
        })

        dialog.setContentView(view)
        dialog.show()

        // The popup view event is logged after show, once for each time the dialog is displayed.
        Tracker.App.popupview("糕妈电台列表内容栏目页", "开启消息接收功能弹窗")
    }


    /**
     * Implemented by the host page; onAppBarSubscribe receives the state the subscribe view
     * reported, not a newly computed one.
     */
    interface OnFreeCourseAppBarListener {
        fun onAppBarSubscribe(isSubscribe: Boolean)

        fun onAppBarBannerClick(bannerBean: FreeCourseBannerBean.ImageBean)
    }
}
