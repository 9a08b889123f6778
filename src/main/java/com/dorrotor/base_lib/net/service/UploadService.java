/*
 * Declares the Retrofit endpoint that uploads one file as a multipart form part and emits the
 * server's UploadResult wrapped in BaseResponse.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.UploadResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadService {

    /**
     * 上传文件，返回文件地址
     */
    @Multipart
    @POST("common/file/upload")
    Observable<BaseResponse<UploadResult>> uploadFile(@Part MultipartBody.Part file);
}
