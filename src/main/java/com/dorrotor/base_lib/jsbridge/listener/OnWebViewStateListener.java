package com.dorrotor.base_lib.jsbridge.listener;

/**
 * Page load state of a bridged web view, reported by its web view client.
 */
public interface OnWebViewStateListener {

    void onWebViewPageStarted(String url);

    void onWebViewPageFinished();

    void onWebViewReceivedError();
}
