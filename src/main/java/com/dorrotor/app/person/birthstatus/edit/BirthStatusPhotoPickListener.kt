/*
 * Handles a picked photo for the birth-status edit screen: it turns the returned Uri into a File,
 * compresses it into the app's compress path, uploads the compressed file and delivers the result
 * on the main thread. On success the uploaded URL is written into the presenter's edit BabyInfo as
 * babyDp, the activity's icon is refreshed and the pick dialog is closed; on failure only a toast
 * is shown. The progress dialog opened before subscribing is stopped in both callbacks.
 */
package com.dorrotor.app.person.birthstatus.edit

import android.net.Uri
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.UploadResult
import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.StorageUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.ProgressDialogUtil
import com.dorrotor.base_lib.widget.photo.PickPhotoListener
import java.io.File
import java.net.URI
import java.net.URISyntaxException

internal class BirthStatusPhotoPickListener(private val activity: BirthStatusEditActivity) :
    PickPhotoListener {
    override fun doInSuccess(uri: Uri) {
        var file: File? = null
        try {
            file = File(URI(uri.toString()))
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        ProgressDialogUtil.startLoad(activity, "上传中...")
        // 压缩图片后上传
        val reqMap = BitmapUtils.compressToFileObservable(StorageUtils.getNgmmCompressPath(), file)
            .flatMap(BabyInfoEditCommonUtil.uploadCompressedFile())
            .compose(RxHelper.io2MainThread())
        reqMap.subscribe(object : HttpRxObserver<UploadResult>(
                activity,
                activity.toString() + "openPickPhotoDialog")
        {
            override fun success(result: UploadResult) {
                activity.mPresenter.getEditBabyInfo().apply { babyDp = result.url }
                ToastUtils.toast("头像上传成功")
                ProgressDialogUtil.stopLoad()

                activity.updateBabyIcon(result.url)
                activity.pickPhotoDialog?.apply { dismissDialog() }
            }

            override fun fail(msg: Throwable) {
                ToastUtils.toast("头像上传失败")
                ProgressDialogUtil.stopLoad()
            }
        }
        )
    }

    override fun doInFail(msg: String) {}
}
