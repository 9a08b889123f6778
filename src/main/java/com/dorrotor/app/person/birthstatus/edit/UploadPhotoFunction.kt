/*
 * Stateless singleton that turns a File into an upload stream by passing its absolute path to
 * CommonUploadUtil, yielding an UploadResult.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.dorrotor.base_lib.net.myBean.UploadResult
import com.dorrotor.base_lib.utils.CommonUploadUtil

import io.reactivex.ObservableSource

import java.io.File

internal object UploadPhotoFunction : (File) -> ObservableSource<out UploadResult> {

    override fun invoke(it: File): ObservableSource<out UploadResult> {
        return CommonUploadUtil.createObservable(it.absolutePath)
    }
}
