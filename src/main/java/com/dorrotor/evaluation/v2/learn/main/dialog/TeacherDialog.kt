/*
 * Shows a centered dialog with a background picture that, depending on whether type equals
 * codeType, carries either a QR code image or a teacher's WeChat number. onCreateView inflates the
 * layout and loads both pictures through Glide at widths reduced to fit the screen. It then waits
 * for the background to get a real height before sizing the content area and the container to
 * match. onViewCreated wires the close button and a tap on the background: the QR branch saves
 * codeBitmap to the gallery after a privacy and permission check, and the number branch copies the
 * number and opens WeChat. codeBitmap is shared between the Glide callback and that click, so it
 * stays null until the QR image has loaded.
 */
package com.dorrotor.evaluation.v2.learn.main.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrotor.base_lib.base.BaseBottomDialogFragment
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.ClipboardMgr
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog
import com.dorrotor.evaluation.v2.learn.view.video.dialog.popupClick
import com.dorrotor.evaluation.v2.learn.view.video.dialog.popupView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationHomeDialogTeacherBinding
import com.ralvavan.nicobox.R

/**
 * 加老师弹窗
 * 支持微信号和二维码两种形式,由type和codeType决定展示哪一种
 * The defaults give the no-argument constructor the framework re-creates the dialog with; that one
 * shows an empty WeChat number and no pictures, and has no clickCallback.
 */
class TeacherDialog(
    var type: Int = 0,
    private var number: String = "",
    private var bgUrl: String = "",
    private var codeUrl: String = ""
) : BaseBottomDialogFragment() {

    //保存图片的bitmap
    var codeBitmap: Bitmap? = null
    //这里写死走码弹窗
    val codeType = 2
    //点击背景图后的回调
    public var clickCallback : (() -> Unit)? = null

    /**
     * Only sets up the views in code here; the close and background clicks are wired later in
     * onViewCreated through view binding on this same layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutView =
            inflater.inflate(R.layout.evaluation_child_education_home_dialog_teacher, container, false)
        val imageCode = layoutView.findViewById<ImageView>(R.id.image_code)
        val imageBg = layoutView.findViewById<ImageView>(R.id.image_bg)
        val linCode = layoutView.findViewById<LinearLayout>(R.id.code_lin)
        val linNumber = layoutView.findViewById<LinearLayout>(R.id.number_lin)
        val tvNumber = layoutView.findViewById<TextView>(R.id.tv_number)
        val containerAll = layoutView.findViewById<ConstraintLayout>(R.id.container)
        //图片根据宽度铺满,所以要减去弹窗左右各17的间距
        //减少占用
        val finalUrl = AliOssPhotoUtils.limitWidthSize(
            bgUrl,
            ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(34)
        )
        Glide.with(requireContext()).load(finalUrl).into(imageBg)
        //背景图布局完成后,把内容区域和容器的高度设置为背景图的高度
        imageBg.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout can fire while the picture is still loading and its height is 0,
                // so the listener stays registered until a non-zero height arrives, and only then
                // is the container made visible.
                if (imageBg.height != 0) {
                    containerAll.visibility = View.VISIBLE
                    // Only the section in use gets the height: with type 2 that is linCode, with
                    // any other value linNumber.
                    changeHeight(
                        if (type == codeType) linCode else linNumber,
                        imageBg.height
                    )
                    changeHeight(
                        containerAll,
                        imageBg.height
                    )
                    // Removing the listener after the first sized pass keeps later layouts from
                    // resizing again.
                    imageBg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        if (type == codeType) {
            val finalQrCodeUrl = AliOssPhotoUtils.limitWidthSize(
                codeUrl,
                ScreenUtils.dp2px(161)
            )
            imageCode.visibility = View.VISIBLE
            linNumber.visibility = View.GONE
            // Loaded as a Bitmap into a CustomTarget rather than straight into the ImageView, so
            // the same bitmap can be kept in codeBitmap for the save click.
            Glide.with(requireContext())
                .asBitmap()
                .load(finalQrCodeUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        //保存图片
                        codeBitmap = resource
                        imageCode.setImageBitmap(resource)
                    }

                    // Nothing is released here, so codeBitmap keeps its last reference.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            imageCode.visibility = View.GONE
            linNumber.visibility = View.VISIBLE
            // With the no-argument constructor, number is empty and only the label shows.
            tvNumber.text = "老师微信号：$number"
        }
        return layoutView
    }

    /**
     * Reassigning layoutParams after the edit makes the view lay out again; the view must already
     * have params, which children of the inflated layout do.
     */
    fun changeHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }


    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that onCreateView already inflated instead of inflating a second copy.
        val binding = EvaluationChildEducationHomeDialogTeacherBinding.bind(view)
        popupView("新早教试听页主页", "引导加老师弹窗")
        RxHelper.clickViews({
            popupClick(
                "新早教试听页主页",
                "引导加老师弹窗",
                "关闭"
            )
            dismiss()
        }, binding.dialogClose)
        RxHelper.clickViews({
            if (type == codeType) {
                // The first lambda runs once the privacy and permission check passes and the
                // second runs when it is refused.
                PermissionPrivacyInformDialog.checkPermissionPrivacy(
                    "special_privacy_inform_for_image_storage",
                    {
                        // codeBitmap is still null if the QR image has not finished loading; the
                        // dialog closes only after a successful save.
                        val flag = BitmapUtils.saveImageToGallery(requireContext(), codeBitmap)
                        ToastUtils.toast(if (flag) "成功保存到相册" else "保存失败")
                        if (flag) {
                            dismiss()
                        }
                    }, { ToastUtils.toast("保存到相册需要打开存储权限，请到系统设置打开后再试~") })
                // The click event is reported right away, before the permission outcome is known.
                popupClick(
                    "新早教试听页主页",
                    "引导加老师弹窗",
                    "保存二维码"
                )
            } else {
                // The dialog is dismissed right after this call whatever the copy result; WeChat
                // opens and the click is reported only in the success lambda.
                ClipboardMgr.getInstance()
                    .copyInfoToClipboard(requireContext(), number, {
                        AppUtils.openWeChat(requireContext())
                        popupClick(
                            "新早教试听页主页",
                            "引导加老师弹窗",
                            "复制微信"
                        )
                    }, {
                        ToastUtils.toast("请到设置-系统权限管理打开剪切板权限后再试~")
                    })
                dismiss()
            }
            // Runs on every background tap in either branch, even when the save or copy failed.
            if (clickCallback!=null)clickCallback!!.invoke()
        }, binding.imageBg)
    }
}
