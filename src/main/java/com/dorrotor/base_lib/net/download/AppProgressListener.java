package com.dorrotor.base_lib.net.download;

/**
 * Progress of one download of AppDownLoadHelper.
 */
public interface AppProgressListener {
    void onStart();

    void update(long downloadedSize, long size, boolean done);

    void onCompleted();

    void onError(String error);
}
