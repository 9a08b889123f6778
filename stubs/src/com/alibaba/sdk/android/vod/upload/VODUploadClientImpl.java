/*
 * Stand-in for the Aliyun VOD upload SDK's client (not served by Maven Central; the video cloud
 * can't be had). It keeps the queue and callback order of the SDK: start() tells
 * onUploadStarted for each queued file, where the app hands in the upload auth and address; the
 * file is then POSTed to that address (a URL, on this machine in runs and tests) with the auth in
 * an "Authorization" header, and success or failure follows the HTTP answer.
 */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VODUploadClientImpl implements VODUploadClient {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private volatile boolean stopped;

    public VODUploadClientImpl(Context context) {
    }

    @Override public void init(VODUploadCallback callback) { this.callback = callback; }

    @Override public void setRegion(String region) {}

    @Override public void setRecordUploadProgressEnabled(boolean enabled) {}

    @Override public void setTranscodeMode(boolean transcode) {}

    @Override public void setPartSize(long partSize) {}

    @Override public void setTemplateGroupId(String templateGroupId) {}

    @Override public void setStorageLocation(String storageLocation) {}

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath));
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setAuth(uploadAuth, uploadAddress);
    }

    @Override
    public void start() {
        stopped = false;
        List<UploadFileInfo> queue = new ArrayList<>(files);
        new Thread(() -> {
            for (UploadFileInfo info : queue) {
                if (stopped) {
                    return;
                }
                callback.onUploadStarted(info);
                upload(info);
            }
        }, "vod-upload").start();
    }

    private void upload(UploadFileInfo info) {
        File file = new File(info.getFilePath());
        if (info.getUploadAddress() == null || !file.exists()) {
            callback.onUploadFailed(info, "InvalidArgument", "no upload address or file");
            return;
        }
        try {
            Request request = new Request.Builder().url(info.getUploadAddress())
                    .header("Authorization", String.valueOf(info.getUploadAuth()))
                    .post(RequestBody.create(file, MediaType.parse("application/octet-stream"))).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (response.isSuccessful()) {
                    callback.onUploadProgress(info, file.length(), file.length());
                    callback.onUploadSucceed(info);
                } else {
                    callback.onUploadFailed(info, String.valueOf(response.code()), response.message());
                }
            }
        } catch (Exception e) {
            callback.onUploadFailed(info, "UploadError", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void stop() {
        stopped = true;
    }
}
