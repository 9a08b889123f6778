/*
 * Implements the bookshelf presenter. It loads the weekly book list and resource placeholder
 * content through HttpRxObserver subscriptions and hands each result to the view given in the
 * constructor. Subscription changes also broadcast a FreeCourseSubscribeEvent on EventBusX with
 * the fixed course type "weekBook". Both dialog builders need a non-null context and return
 * silently without one. The notification dialog forwards to PermissionPageUtils, passing the
 * view's result launcher.
 */
package mall.dorrotor.com.freecourse.books.shelf

import android.app.Dialog
import android.content.Context
import android.view.View

import androidx.core.util.Pair

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.ServerException
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.freecourse.FreeCourseSubscribeEvent
import com.dorrotor.base_lib.model.FreeCourseModel
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo
import com.dorrotor.base_lib.net.res.ad.AdPopupHo
import com.dorrotor.base_lib.net.res.freecourse.WeekBookListRes
import com.dorrotor.base_lib.resource.ResourceManager
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean
import com.dorrotor.base_lib.utils.PermissionPageUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.dialog.DialogYellowTwoView
import com.ralvavan.nicobox.R

import io.reactivex.android.schedulers.AndroidSchedulers

class BookShelfPresent(context: Context?, view: BookShelfContract.View) : BookShelfContract.Presenter{
    /**
     * Nullable. The dialog builders check it before use, and it is handed to each HttpRxObserver.
     */
    val context:Context?
    private val view: BookShelfContract.View
    /**
     * Course type sent with every subscribe request and carried in every FreeCourseSubscribeEvent
     * this class posts.
     */
    private val courseSymbolType :String = "weekBook"

    init {
        this.context = context
        this.view = view
    }

    override fun getTopInfo() {
        // The tag joins this presenter's toString with the method name, so it differs per
        // presenter instance.
        FreeCourseModel.getWeekBookList().subscribe(object :
            HttpRxObserver<WeekBookListRes>(context, this.toString() + "getTopInfo") {

            override fun success(weekBookListRes: WeekBookListRes) {
                view.updateTopInfo(weekBookListRes)
            }

            override fun fail(e: Throwable) {
                e.printStackTrace()
                // On failure the view shows its error state, and updateTopInfo is not called.
                view.showError()
            }
        })
    }

    override fun initResource(terminal: String) {
        ResourceManager.newInstance().getResource(terminal)
            .observeOn(AndroidSchedulers.mainThread())
             .subscribe(object :
                HttpRxObserver<Pair<AdPopupHo?, AdPopupDetailHo?>>(context, "initResource" + this) {
                override fun success(adPopupDetailHo: Pair<AdPopupHo?, AdPopupDetailHo?>) {
                    view.showResourcePlaceholder(adPopupDetailHo)
                }

                // Failures are only logged, and the view is not told.
                override fun fail(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * Builds a dialog asking the user to enable notifications, which touches outside it cannot
     * close. Each button press dismisses it and sends a tracking event, and one view event is
     * tracked after it is shown. When mPermissionPageUtils is null, the confirm button only
     * dismisses and tracks.
     */
    fun showSubNotifyDialog(mPermissionPageUtils: PermissionPageUtils?) {
        if (context == null) {
            return
        }
        // The early return above guarantees that context is non-null here.
        val dialog = Dialog(context!!, R.style.EvaPopDialog)
        dialog.setCanceledOnTouchOutside(false)
        // The cast requires the layout's root to be a DialogYellowTwoView; otherwise it throws
        // ClassCastException.
        val dialogView = View.inflate(context, R.layout.base_dialog_common_yellow_two_view,null) as DialogYellowTwoView
        dialogView.setTitle(R.string.content_open_subscribe_dialog_title)
        dialogView.setNoticeTextOne(R.string.content_open_subscribe_dialog_desc)
        dialogView.setNoticeTextTwoVisibility(View.GONE)
        dialogView.setBtnLeft(R.string.content_open_subscribe_dialog_cancel)
        dialogView.setBtnRight(R.string.content_open_subscribe_dialog_ok)
        dialogView.setSureBtnBg(R.drawable.base_dialog_12b4c7_sure_bg_drawable)
        dialog.setContentView(dialogView)
        dialogView.setOnBtnClickListener(object : DialogYellowTwoView.OnBtnClickListener {
            override fun onCancelClick() {
                // The isShowing check skips dismissing a dialog that is no longer on screen.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                 Tracker.App.popupClick(
                    CommonPopupClickBean.Builder().popupPosition("听书主页")
                        .popupType("开启消息接收功能弹窗").elementName("关闭")
                )
            }

            override fun onSureClick() {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                Tracker.App.popupClick(
                    CommonPopupClickBean.Builder().popupPosition("听书主页")
                        .popupType("开启消息接收功能弹窗").elementName("开启")
                )

                if (mPermissionPageUtils != null) {
                    // Opens the notification settings page with the "weekBook" tag and the view's
                    // launcher, which may be null.
                    mPermissionPageUtils.jumpNotificationSettingPage("weekBook",view.getLauncher())
                }
            }
        })
        dialog.show()
        Tracker.App.popupview(
            "听书主页", "开启消息接收功能弹窗")
    }

    override fun changeSubscribe(isSubscribe: Boolean) {
        // The request sends the opposite of the current state: passing true unsubscribes, and
        // passing false subscribes.
        val subscribeNew = !isSubscribe
        FreeCourseModel.subscribe(subscribeNew, courseSymbolType).subscribe(
            object : HttpRxObserver<Boolean>(context, "changeSubscribe" + this) {
                override fun success(success: Boolean) {
                    // The toast text follows the requested state; the returned Boolean is not
                    // read.
                    ToastUtils.toast(
                        if (subscribeNew) view.getViewContext().getString(R.string.content_subscribe_success) else view.getViewContext().getString(
                            R.string.content_cancel_subscribe_success
                        )
                    )
                    val anyEvent = FreeCourseSubscribeEvent(
                        courseSymbolType,
                        subscribeNew
                    )
                    // Broadcasts the course type and new state to EventBusX subscribers. This
                    // presenter does not call view.updateSubscribe itself.
                    EventBusX.post(anyEvent)
                }

                override fun fail(throwable: Throwable) {
                    try {
                        if (throwable is ServerException) {
                            // This server code is handled as a successful subscription. A success
                            // toast is shown and an event with state true is posted, whatever
                            // subscribeNew was. Any other error is only logged.
                            if (throwable.getCode() == 48001005) {
                                ToastUtils.toast("订阅成功")
                                EventBusX.post(
                                    FreeCourseSubscribeEvent(
                                        courseSymbolType,
                                        true
                                    )
                                )
                            }
                        }
                        throwable.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }


    /**
     * Builds a dialog confirming that a subscription will be cancelled. The left button dismisses
     * it and then calls toolSubscribeClickCallback with the subscribe value given here. The right
     * button only dismisses it.
     */
    fun showSubDialog(subscribe: Boolean, toolSubscribeClickCallback: (subcribe: Boolean) -> Unit) {
        if (context == null) {
            return
        }
        val dialog = Dialog(context!!, R.style.EvaPopDialog)
        dialog.setCanceledOnTouchOutside(false)
        val dialogView = View.inflate(context, R.layout.base_dialog_common_yellow_two_view,null) as DialogYellowTwoView
        dialogView.setTitle(R.string.content_childcare_cancel_subscribe)
        dialogView.setNoticeTextOne(R.string.content_childcare_cancel_subscribe_notice)
        dialogView.setNoticeTextTwoVisibility(View.GONE)
        dialogView.setBtnLeft(R.string.content_childcare_confirm)
        dialogView.setBtnRight(R.string.content_childcare_cancel)
        dialogView.setSureBtnBg(R.drawable.base_dialog_12b4c7_sure_bg_drawable)
        dialog.setContentView(dialogView)
        dialogView.setOnBtnClickListener(object : DialogYellowTwoView.OnBtnClickListener {
            override fun onCancelClick() {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                toolSubscribeClickCallback(subscribe)
            }

            override fun onSureClick() {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        })
        dialog.show()
    }

}
