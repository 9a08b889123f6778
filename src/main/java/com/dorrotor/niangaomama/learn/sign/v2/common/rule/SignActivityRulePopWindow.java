/*
 * Shows an activity's rule page in a full-screen, focusable popup that hosts a web view. The
 * constructor inflates the layout and builds the web view holder inside the layout's container,
 * then loads a page address made from the activity id. `updateUrl` reuses the same holder to load
 * another activity's page without rebuilding the popup.
 */
package com.dorrotor.niangaomama.learn.sign.v2.common.rule;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.jsbridge.webview.IWebView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SignActivityRulePopWindow extends PopupWindow {
    /**
     * The page address is this base, then the activity id, then `URL_BASE_PREFIX`. For example, id
     * 42 ends the address with "42?isApp=true".
     */
    private static final String URL_BASE = "https://m.learnsite.example/education/popup-rules/";
    private static final String URL_BASE_PREFIX = "?isApp=true";
    private final View view;
    private BaseWebViewHolder webViewHolder;
    private final FragmentActivity mActivity;
    private final LinearLayout llWebViewContainer;
    private String mTargetUrl;

    public SignActivityRulePopWindow(FragmentActivity activity, int activityId) {
        super(activity);
        this.mActivity = activity;
        // `mTargetUrl` is rebuilt here and in `updateUrl`, and it always holds the last address
        // that was loaded.
        mTargetUrl = URL_BASE + activityId + URL_BASE_PREFIX;
        view = LayoutInflater.from(activity).inflate(R.layout.learn_sign_rule_layout, null, false);

        ImageView mClose = view.findViewById(R.id.learn_sign_rule_layout_close);
        mClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The container must be looked up before `initWebViewHolder` runs, because that method
        // binds the web view into it.
        llWebViewContainer = view.findViewById(R.id.ll_container);
        initWebViewHolder();
        // The holder exists only after `initWebViewHolder`, so loading cannot move above that
        // call.
        webViewHolder.loadUrl(mTargetUrl);

        // A transparent background drawable lets the layout's own background show through the
        // popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        initPopWindowStyle();
    }

    private void initPopWindowStyle() {
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.base_popwindow_style);
    }

    private void initWebViewHolder() {
        webViewHolder = new BaseWebViewHolder(mActivity);

        IWebView rootWebView = webViewHolder.initWebView();
        // When `initWebView` gives null, nothing is attached to the container, but the holder is
        // still used for loading.
        if (rootWebView != null) {
            rootWebView.bindParent(llWebViewContainer);
        }
    }

    /**
     * Depends on the holder created in the constructor. Only the loaded page changes, not the
     * popup's layout.
     */
    public void updateUrl(int activityId) {
        mTargetUrl = URL_BASE + activityId + URL_BASE_PREFIX;
        webViewHolder.loadUrl(mTargetUrl);
    }
}
