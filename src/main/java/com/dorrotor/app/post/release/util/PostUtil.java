package com.dorrotor.app.post.release.util;

import android.text.TextUtils;

import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.CommonUploadUtil;
import com.dorrotor.base_lib.utils.StorageUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Gets the pictures of a post ready to send.
 */
public class PostUtil {

    private PostUtil() {
    }

    /**
     * Compresses each picked picture and uploads it, one after the other in list order, storing the
     * address it got as the picture's ossUrl; pictures with no local file (already uploaded ones)
     * stay as they are. Emits the same list once all are done, on the main thread; one failure fails all.
     */
    public static Observable<List<PostImage>> compressAndUploadImages(List<PostImage> postImages) {
        List<PostImage> images = postImages == null ? new ArrayList<>() : postImages;
        return Observable.fromIterable(new ArrayList<>(images))
                .concatMap(image -> {
                    String path = image.getImagePath();
                    if (TextUtils.isEmpty(path)) {
                        return Observable.just(image);
                    }
                    return BitmapUtils.compressToFileObservable(StorageUtils.getNgmmCompressPath(), path)
                            .flatMap(file -> CommonUploadUtil.createObservable(file.getAbsolutePath()))
                            .map(result -> {
                                image.setOssUrl(result.getUrl());
                                return image;
                            });
                })
                .toList()
                .map(done -> images)
                .toObservable()
                .compose(RxHelper.io2MainThread());
    }
}
