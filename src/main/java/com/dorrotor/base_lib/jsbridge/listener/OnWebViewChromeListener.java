package com.dorrotor.base_lib.jsbridge.listener;

import android.content.Intent;
import android.view.View;

/**
 * What the chrome client of a bridged web view reports: progress, the page title, full-screen
 * (custom) views, and a file chooser to open for an upload field.
 */
public interface OnWebViewChromeListener {

    void onProgressChanged(int newProgress);

    void onReceivedTitle(String title);

    void onShowCustomView(View view);

    void onHideCustomView();

    /** Starts the chooser; its result comes back through the web view's onActivityResult. */
    void startFileChooser(Intent chooser, int requestCode);
}
