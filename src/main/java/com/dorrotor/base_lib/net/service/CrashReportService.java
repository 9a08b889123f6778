/*
 * Uploads crash log files as one multipart POST. The caller builds each MultipartBody.Part, and
 * the upload starts when the Observable is subscribed.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.res.VoidResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CrashReportService {

    /**
     * 上传崩溃日志文件
     */
    @Multipart
    @POST("crash/report/upload")
    Observable<VoidResponse> uploadCrashFile(@Part List<MultipartBody.Part> parts);
}
