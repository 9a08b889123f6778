/*
 * Wraps the file at filePath as a multipart part named "file", carrying the file's own name and an
 * application/octet-stream body, and posts it through the upload service. The answer then passes
 * through RxHelper.handleResult before it reaches the subscriber.
 */
package com.dorrotor.base_lib.utils;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.UploadResult;

import java.io.File;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads a local file to the backend and answers with its address.
 */
public final class CommonUploadUtil {

    private CommonUploadUtil() {
    }

    public static Observable<UploadResult> createObservable(String filePath) {
        File file = new File(filePath);
        // new File does not check that the path exists, so a missing or unreadable file shows up
        // only once the request runs.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        return ServiceFactory.getServiceFactory().getUploadService().uploadFile(part)
                .compose(RxHelper.handleResult());
    }
}
