package com.dorrotor.app.post.release.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.bean.PostVideo;
import com.dorrotor.base_lib.bean.VideoItem;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.req.gendu.GetUploadVideoReq;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.CommonUploadUtil;
import com.dorrotor.base_lib.utils.StorageUtils;
import com.dorrotor.base_lib.net.download.FileUtil;
import com.dorrotor.base_lib.utils.Utils;

import java.io.File;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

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

    /**
     * Uploads a picked video that has no uploaded id yet: first its first frame as the cover (stored
     * as ossVideoCover, unless a cover is set), then the file to the video cloud with an upload auth
     * from the backend (its video id stored as ossVideoId). Emits the same video on the main thread;
     * a video already uploaded, or with no picked file, passes as it is; one failure fails all.
     */
    public static Observable<PostVideo> compressAndUploadVideo(PostVideo postVideo) {
        VideoItem local = postVideo.getLocalVideo();
        if (!TextUtils.isEmpty(postVideo.getOssVideoId()) || local == null) {
            return Observable.just(postVideo);
        }
        Observable<PostVideo> cover = !TextUtils.isEmpty(postVideo.getOssVideoCover()) ? Observable.just(postVideo)
                : Observable.fromCallable(() -> saveFirstFrame(local.getVideoPath()))
                .flatMap(CommonUploadUtil::createObservable)
                .map(result -> {
                    postVideo.setOssVideoCover(result.getUrl());
                    return postVideo;
                });
        GetUploadVideoReq req = new GetUploadVideoReq();
        req.setFileName(new File(local.getVideoPath()).getName());
        req.setTitle(FileUtil.getFileNameNoSuffix(local.getVideoPath()));
        return cover.subscribeOn(Schedulers.io())
                .flatMap(video -> ServiceFactory.getServiceFactory().getEducationService().getUploadVideo(req)
                        .compose(RxHelper.handleResult()))
                .flatMap(auth -> Observable.<PostVideo>create(emitter -> {
                    VODUploadClient client = new VODUploadClientImpl(Utils.getContext());
                    client.init(new VODUploadCallback() {
                        @Override
                        public void onUploadStarted(UploadFileInfo info) {
                            client.setUploadAuthAndAddress(info, auth.getUploadAuth(), auth.getUploadAddress());
                        }

                        @Override
                        public void onUploadSucceed(UploadFileInfo info) {
                            postVideo.setOssVideoId(auth.getVideoId());
                            emitter.onNext(postVideo);
                            emitter.onComplete();
                        }

                        @Override
                        public void onUploadFailed(UploadFileInfo info, String code, String message) {
                            emitter.tryOnError(new Exception(message));
                        }
                    });
                    emitter.setCancellable(client::stop);
                    VodInfo vodInfo = new VodInfo();
                    vodInfo.setTitle(req.getTitle());
                    vodInfo.setIsProcess(true);
                    client.addFile(local.getVideoPath(), vodInfo);
                    client.start();
                }))
                .compose(RxHelper.io2MainThread());
    }

    /** The video's first frame as a JPEG in the compress folder; its path. */
    private static String saveFirstFrame(String videoPath) throws java.io.IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                throw new java.io.IOException("no frame in " + videoPath);
            }
            File file = new File(StorageUtils.getNgmmCompressPath(), "cover_" + System.currentTimeMillis() + ".jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } finally {
            retriever.release();
        }
    }
}
