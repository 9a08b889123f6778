/*
 * Puts a privacy notice in front of runtime permission requests and reports the outcome through an
 * agree or a disagree callback. checkPermissionPrivacy maps the type to the current device and
 * target SDK, then looks up its permissions. If all are already granted it runs the agree callback
 * at once. Otherwise the calendar type whose DBManager flag is still false shows this dialog
 * first, and every other case goes straight to requestPermission. requestPermission shows a
 * floating description, requests the permissions through RxPermissions, then removes the float and
 * dismisses the dialog if one was passed in. The DBManager boolean keyed by the type records that
 * the notice has been shown or agreed to.
 */
package com.dorrotor.base_lib.widget.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.core.app.ActivityCompat
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.database.DBManager
import com.dorrotor.base_lib.databinding.BaseLayoutSpecialPrivacyInformDialogBinding
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.FloatPermissionDescUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.nicobox.R
import com.tbruyelle.rxpermissions2.RxPermissions
import com.dorrotor.base_lib.utils.Utils
import io.reactivex.functions.Consumer

/**
 * 权限特殊隐私弹框
 */

class PermissionPrivacyInformDialog(private val privacyType: String,
                                    private val mActivity: Activity, agreeRunnable: Runnable?, disAgreeRunnable: Runnable?)
    : Dialog(mActivity, R.style.UserPrivacyDialogStyle) {
    companion object {
        fun checkPermissionPrivacy(privacyType: String, agreeRunnable: Runnable?, disAgreeRunnable: Runnable?) {
            // An empty type has no permissions, so the caller is treated as refused.
            if (TextUtils.isEmpty(privacyType)) {
                disAgreeRunnable?.run()
                return
            }
            val topActivity = ActivityUtils.getTopActivity()
            // The top activity hosts the request, the floating view and the dialog, so a destroyed
            // one ends the flow with disagree.
            if (ActivityUtils.isDestroy(topActivity)) {
                disAgreeRunnable?.run()
                return
            }


            val targetUnderT = targetUnderT()
            // When the app targets below Android 13, the notification type is never requested and
            // goes straight to disagree.
            if (privacyType == "special_privacy_inform_for_camera_post_notifications" && targetUnderT) {
                disAgreeRunnable?.run()
                return
            }

            // 低于 Android 13 时，图片/视频读写统一按存储权限处理
            val fPrivacyType = if (!Utils.isTiramisuOrAbove() || targetUnderT) {
                // For example, image_storage on an Android 12 device becomes
                // special_privacy_inform_for_storage. Other types give "", and takeIf then falls
                // back to the original type.
                if (privacyType == "special_privacy_inform_for_image_storage" || privacyType == "special_privacy_inform_for_video_storage") {
                    "special_privacy_inform_for_storage"
                } else {
                    ""
                }
            } else {
                ""
            }.takeIf { it.isNotBlank() } ?: privacyType

            val permissions = permissionsOfType(fPrivacyType)
            // This covers unknown types and storage lists that filtering left empty.
            if (permissions.isEmpty()) {
                disAgreeRunnable?.run()
                return
            }

            // Already granted means agree with no notice, no floating view and no flag write.
            if (isAllGranted(topActivity, permissions)) {
                agreeRunnable?.run()
                return
            }

            // Only the calendar type can show this dialog, and only until its flag is saved as
            // true. Every other type gets its notice only as the floating view inside
            // requestPermission.
            if (fPrivacyType != "special_privacy_inform_for_calendar" || DBManager.getInstance().getBoolean(fPrivacyType)) {
                requestPermission(topActivity, fPrivacyType, agreeRunnable, disAgreeRunnable, null)
            } else {
                PermissionPrivacyInformDialog(fPrivacyType, topActivity, agreeRunnable, disAgreeRunnable).show()
            }
        }

        private fun targetUnderT(): Boolean {
            val baseApp = BaseApplication.get()
            // This compares the app's declared targetSdkVersion, not the device's OS level.
            return baseApp.applicationInfo.targetSdkVersion < Build.VERSION_CODES.TIRAMISU
        }


        /**
         * The storage list drops WRITE_EXTERNAL_STORAGE only when the device is Android 13 or
         * higher but the app targets a lower SDK. A null list stays null.
         */
        private fun filterPermissions(permissions: Array<String>?, privacyType: String): Array<String>? {
            permissions ?: return null
            val fliteredPermissions = mutableListOf<String>()
            permissions.forEach {
                if (privacyType == "special_privacy_inform_for_storage") {
                    if (Utils.isTiramisuOrAbove() && targetUnderT() && it == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                        return@forEach
                    }
                }
                fliteredPermissions.add(it)
            }

            return fliteredPermissions.toTypedArray()
        }

        private fun permissionsOfType(privacyType: String): Array<String> {
            // A type missing from permissionMap gives null, which becomes an empty array.
            val permissions = permissionMap[privacyType]
            return filterPermissions(permissions, privacyType) ?: emptyArray()
        }

        /**
         * The dialog is non-null only when called from this dialog's agree button, so the dialog
         * stays visible until the system result arrives.
         */
        fun requestPermission(activity: Activity, privacyType: String, agreeRunnable: Runnable?, disAgreeRunnable: Runnable?, dialog: PermissionPrivacyInformDialog?) {
            val permissions = permissionsOfType(privacyType)
            // Unlike checkPermissionPrivacy, an empty list here counts as agreement.
            if (permissions.isNullOrEmpty()) {
                dialog?.dismiss()
                agreeRunnable?.run()
                return
            }
            // The float is added before the system prompt and removed in both the result and the
            // error consumer.
            showFloatView(activity, privacyType, permissions)
            // RxPermissions emits true only when every requested permission is granted.
            RxPermissions(activity).request(*permissions).subscribe(Consumer {
                FloatPermissionDescUtils.removeFloatPermissionInfo(activity)
                dialog?.dismiss()
                if (it) {
                    agreeRunnable?.run()
                } else {
                    disAgreeRunnable?.run()
                }
            }, Consumer { throwable ->
                dialog?.dismiss()
                // On an error the float and the dialog are cleared just as on a result, and the
                // caller gets disagree.
                FloatPermissionDescUtils.removeFloatPermissionInfo(activity)
                disAgreeRunnable?.run()
                throwable.printStackTrace()
            })
        }

        private fun showFloatView(activity: Activity, privacyType: String, permissions: Array<String>) {
            var shouldShowRequestPermissionRationale = false
            permissions.forEach {
                // This is an OR across all permissions: one permission needing a rationale is
                // enough to show the float.
                shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale
                        || ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }

            // On a type's first request the flag is false, so the float shows and the flag is
            // saved. Later requests show the float only when the system asks for a rationale.
            val agreePrivate = DBManager.getInstance().getBoolean(privacyType)

            if (shouldShowRequestPermissionRationale || !agreePrivate) {
                FloatPermissionDescUtils.addFloatPermissionInfo(activity, getPrivacyTitle(privacyType), getPrivacyDescription(privacyType, activity).trim())
            }

            if (!agreePrivate) {
                DBManager.getInstance().save(privacyType, true)
            }
        }

        private fun isAllGranted(activity: Activity, permissions: Array<String>?): Boolean {
            var granted = true
            val rxPermissions = RxPermissions(activity)
            permissions?.forEach {
                // This is an AND of isGranted over the array. A null or empty array returns true.
                granted = granted and rxPermissions.isGranted(it)
            }
            return granted
        }

            /**
             * This supplies the text of the floating view. Unknown types give "", which is passed
             * on trimmed.
             */
            private fun getPrivacyDescription(privacyType: String, mActivity: Activity) :String =
                when(privacyType) {
                    "special_privacy_inform_for_calendar" -> mActivity.getString(R.string.special_privacy_permission_calendar_description)
                    "special_privacy_inform_for_storage" -> mActivity.getString(R.string.special_privacy_permission_storage_description)
                    "special_privacy_inform_for_image_storage" -> mActivity.getString(R.string.special_privacy_permission_image_description)
                    "special_privacy_inform_for_video_storage" -> mActivity.getString(R.string.special_privacy_permission_video_description)
                    "special_privacy_inform_for_camera" -> mActivity.getString(R.string.special_privacy_permission_camera_description)
                    "special_privacy_inform_for_camera_post_notifications" -> mActivity.getString(R.string.special_privacy_permission_notification_description)
                    "permission_privacy_inform_for_record_video" -> mActivity.getString(R.string.special_privacy_permission_record_video_description)
                    "permission_privacy_inform_for_record_audio" -> mActivity.getString(R.string.special_privacy_permission_record_audio_description)
                    else -> ""
                }

        /**
         * The title is shared by the floating view and the dialog header, with a generic title for
         * any other type.
         */
        fun getPrivacyTitle(privacyType: String): String {
            return when (privacyType) {
                "special_privacy_inform_for_calendar" -> "日历使用权限说明"
                "special_privacy_inform_for_storage" -> "存储权限使用说明"
                "special_privacy_inform_for_image_storage" -> "读写图片使用权限说明"
                "special_privacy_inform_for_video_storage" -> "读写视频使用权限说明"
                "special_privacy_inform_for_camera" -> "摄像头(相机)权限使用说明"
                "special_privacy_inform_for_camera_post_notifications" -> "通知权限使用说明"
                "permission_privacy_inform_for_record_video" -> "麦克风、相机权限使用说明"
                "permission_privacy_inform_for_record_audio" -> "麦克风权限使用说明"
                else -> "权限使用说明"
            }
        }
    }

    /**
     * The binding is assigned in onCreate, so initView and initListener must run after it.
     */
    private lateinit var binding : BaseLayoutSpecialPrivacyInformDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseLayoutSpecialPrivacyInformDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With cancel and outside touch disabled, only the agree or disagree button closes the
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
        initListener()
    }

    private fun initView() {
        try {
            // The notice height depends on orientation. A failure here is only logged, and the
            // title and text are still set.
            val layoutParams = binding.tvInform.layoutParams
            layoutParams?.apply {
                this.height = if (ScreenUtils.isScreenOrientationPortrait(mActivity)) {
                    mActivity.resources.getDimensionPixelOffset(R.dimen.dimen_315dp)
                } else {
                    mActivity.resources.getDimensionPixelOffset(R.dimen.dimen_178dp)
                }
            }
            binding.tvInform.setLayoutParams(layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.tvTitle.text = getPrivacyTitle(privacyType)
        // LinkMovementMethod lets the fixed-height text scroll and makes any link spans tappable.
        binding.tvInform.movementMethod = LinkMovementMethod.getInstance()
        binding.tvInform.text = genInform(privacyType)
    }

    /**
     * All three storage types share one notice string. Unknown types show empty text.
     */
    private fun genInform(privacyType: String): String {
        return when (privacyType) {
            "special_privacy_inform_for_calendar" -> mActivity.getString(R.string.special_privacy_inform_permission_calendar)
            "special_privacy_inform_for_camera" -> mActivity.getString(R.string.special_privacy_inform_permission_camera)
            "special_privacy_inform_for_camera_post_notifications" -> mActivity.getString(R.string.special_privacy_inform_permission_post_notifications)
            "special_privacy_inform_for_image_storage", "special_privacy_inform_for_video_storage", "special_privacy_inform_for_storage" -> mActivity.getString(R.string.special_privacy_inform_permission_storage)
            "permission_privacy_inform_for_record_video" -> mActivity.getString(R.string.special_privacy_inform_permission_record_video)
            "permission_privacy_inform_for_record_audio" -> mActivity.getString(R.string.special_privacy_inform_permission_record_audio)
            else -> ""
        }
    }

    private fun initListener() {
        RxHelper.clickViews({
                                // The flag is saved before the request, so the next calendar check
                                // skips this dialog and requests directly.
                                DBManager.getInstance().save(privacyType, true)
                                requestPermission(mActivity, privacyType, agreeRunnable, disAgreeRunnable, this)
                            }, binding.tvAgree)
        RxHelper.clickViews({
                                // Disagree does not save the flag, so the dialog appears again on
                                // the next check.
                                dismiss()
                                disAgreeRunnable?.run()
                            }, binding.tvDisagree)
    }

    /**
     * These fields are set during construction, before show() triggers onCreate, so the click
     * lambdas see the callbacks.
     */
    private val agreeRunnable = agreeRunnable
    private val disAgreeRunnable = disAgreeRunnable
}
