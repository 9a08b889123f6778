package com.dorrotor.base_lib.jsbridge.listener;

/**
 * A download that a page of a bridged web view starts.
 */
public interface OnWebViewDownLoadListener {

    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                         long contentLength);
}
