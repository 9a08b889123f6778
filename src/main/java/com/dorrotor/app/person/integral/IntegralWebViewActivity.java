/*
 * Hosts a routed web page inside a BaseWebViewHolder attached to llWebViewContainer, with
 * pull-to-refresh to reload it. onCreate injects the url, builds the views and holder, wires the
 * listeners, normalizes the url and then loads it, so each step depends on the one before.
 * Callbacks from the holder drive the rest: page finish and error switch the status page and stop
 * the spinner, scroll and page requests gate refresh, and page scripts can close the screen or ask
 * about notification permission. Closing from the page sets result 403, and finishing through back
 * sets 402.
 */
package com.dorrotor.app.person.integral;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.jsbridge.callback.JsOrderConfig;
import com.dorrotor.base_lib.jsbridge.url.UrlProcessing;
import com.dorrotor.base_lib.jsbridge.webview.IWebView;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.PermissionPageUtils;
import com.dorrotor.base_lib.widget.dialog.DialogYellowTwoView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class IntegralWebViewActivity extends BaseStatusActivity implements OnRefreshListener, View.OnClickListener {

    /**
     * Filled from the route extras by ARouter.inject in onCreate, and may be null or empty.
     */
    @Autowired
    String url;

    private ImageView ivRule;
    private ImageView ivClose;
    public SmartRefreshLayout refreshLayout;
    private LinearLayout llWebViewContainer;
    private BaseWebViewHolder webViewHolder;
    /**
     * Master switch set true in initData; while false, neither the page's enableRefresh request
     * nor a scroll change touches the refresh layout.
     */
    public boolean enableRefresh;
    /**
     * Last refresh state the page asked for, so scrolling back to the top re-enables refresh only
     * if the page allowed it.
     */
    public boolean isH5EnableRefresh = true;
    // 是否创建过
    private boolean hasCreate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initParams and initEvent, which read url.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.person_activity_integral_webview);
        initStatusBar();
        initView();
        // The holder must exist before initEvent calls loadUrl, and the views from initView must
        // exist before the holder binds into the container.
        initWebViewHolder();
        initListener();
        // url is rewritten here, before initEvent loads it.
        initParams();
        initData();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume follows onCreate, which already loads the page, so it only sets the
        // flag; every later resume sends the resume lifecycle script to the page.
        if (!hasCreate) {
            hasCreate = true;
        } else {
            if (webViewHolder != null) {
                // A failure while sending the script is printed and swallowed so that resuming the
                // activity carries on.
                try {
                    webViewHolder.loadUrl(JsOrderConfig.getLifeCircleStr("resume"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    private void initParams() {
        if (!TextUtils.isEmpty(url)) {
            // Only a non-empty url is processed; null or "" goes to loadUrl unchanged.
            url = UrlProcessing.process(url);
        }
    }

    private void initView() {
        ivRule = (ImageView) findViewById(R.id.iv_rule_normal);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        llWebViewContainer = (LinearLayout) findViewById(R.id.ll_container);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnRefreshListener(this);
        ivClose.setOnClickListener(this);
        ivRule.setOnClickListener(this);
    }

    private void initData() {
        ivRule.setVisibility(View.GONE);
        enableRefresh = true;
        // Refresh starts on and load-more off, so only a pull-down gesture reaches onRefresh.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
    }

    private void initWebViewHolder() {
        // The anonymous subclass sends web callbacks back to this activity; if initWebView returns
        // null, nothing is bound into the container.
        IWebView webView = (webViewHolder = new BaseWebViewHolder(this) {

            @Override
            public void closeWebPage() {
                super.closeWebPage();
                IntegralWebViewActivity.this.closePage();
            }

            @Override
            public void closeWebPage(String route) {
                super.closeWebPage(route);
                if (!TextUtils.isEmpty(route)) {
                    // On the "education" route the screen finishes with 403 and opens the learn
                    // home; any other route, including null or empty, falls through to closePage.
                    if ("education".equals(route)) {
                        IntegralWebViewActivity.this.setResult(403);
                        IntegralWebViewActivity.this.finish();
                        ARouterEx.Learn.skipToLearnHomeActivityFinal(-1, false).navigation();
                        return;
                    }
                }
                IntegralWebViewActivity.this.closePage();
            }

            @Override
            public void onWebViewReceivedError() {
                showError();
                // finishRefresh(0) stops the pull-to-refresh spinner at once, whether the load
                // failed or succeeded.
                refreshLayout.finishRefresh(0);
            }

            @Override
            public void onWebViewPageFinished() {
                showContent();
                refreshLayout.finishRefresh(0);
            }

            @Override
            public void enableRefresh(boolean isEnable) {
                if (enableRefresh) {
                    isH5EnableRefresh = isEnable;
                    refreshLayout.setEnableRefresh(isEnable);
                }
            }

            @Override
            public void onScrollChanged(int scrollY) {
                // Example: if the page asked to disable refresh, then scrolling back to 0 keeps
                // refresh off; at scrollY 120 refresh is off in either case; at 0 with page
                // consent it turns back on.
                if (enableRefresh) {
                    if (scrollY == 0) {
                        if (isH5EnableRefresh) {
                            refreshLayout.setEnableRefresh(true);
                        }
                    } else {
                        refreshLayout.setEnableRefresh(false);
                    }
                }
            }

            @Override
            public void checkPushOpen(String callback) {
                IntegralWebViewActivity.this.checkPushStatus(callback);
            }


        }).initWebView();
        if (webView != null) {
            webView.bindParent(llWebViewContainer);
        }
    }

    public void checkPushStatus(String callBack) {
        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(this);
        // With notifications on, the page is answered through the OPEN_INTEGRAL_PUSH script
        // carrying callBack. Otherwise a dialog offers the settings page, and neither button calls
        // back into the page.
        if (AppUtils.isEnableNotification()) {
            webViewHolder.loadUrl(JsOrderConfig.OPEN_INTEGRAL_PUSH(callBack));
        } else {
            Dialog mDialog = new Dialog(this, R.style.EvaPopDialog);
            DialogYellowTwoView mView = (DialogYellowTwoView) View.inflate(this, R.layout.base_dialog_common_yellow_two_view, null);
            mView.setTitle(R.string.base_go_notification_setting_title);
            mView.setNoticeTextOne(R.string.base_go_notification_setting_desc);
            mView.setNoticeTextTwoVisibility(View.GONE);
            mView.setBtnLeft(R.string.base_cancel_two);
            mView.setBtnRight(R.string.base_confirm_two);
            mView.setOnBtnClickListener(new DialogYellowTwoView.OnBtnClickListener() {
                @Override
                public void onCancelClick() {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }

                @Override
                public void onSureClick() {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    // Confirm opens the system notification settings page, tagged with this
                    // activity's name.
                    permissionPageUtils.jumpNotificationSettingPage("IntegralWebViewActivity", null);
                }
            });
            mDialog.setContentView(mView);
            mDialog.show();
        }
    }

    private void initEvent() {
        webViewHolder.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web history, and the activity finishes with 402 only when that
        // history is empty and the hook allows it.
        if (webViewHolder.canGoBack()) {
            webViewHolder.goBack();
        } else {
            if (onBackPressedBeforeFinish()) {
                setResult(402);
                finish();
            }
        }
    }


    // implements OnRefreshListener
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the current page; the spinner stops in onWebViewPageFinished or
        // onWebViewReceivedError.
        webViewHolder.refreshWebView();
    }

    public void closePage() {
        setResult(403);
        finish();
    }

    @Override
    public Runnable getRetryAction() {
        // Retry shows the loading state and loads the processed url again from the start.
        return () -> {
            showLoading();
            initEvent();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        // The base class uses this container as the view it swaps for its loading, error and
        // content states.
        return llWebViewContainer;
    }

    // implements View.OnClickListener
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_close) {
            // The close icon behaves like the back key, so it steps back through web history
            // before it closes.
            onBackPressed();
        } else if (i == R.id.iv_rule_normal) {
            // The rule page url is built from the app host plus "integral/rule".
            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "integral/rule").navigation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected ImmersionBar mImmersionBar;

    protected void initStatusBar() {
        // The guard makes repeated calls reuse the first status bar setup.
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this)
                    .statusBarDarkFont(true);
            mImmersionBar.init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;

        // The web view is detached from its parent before the holder is destroyed.
        if (llWebViewContainer != null
                && webViewHolder != null
                && webViewHolder.getWebView() != null) {
            webViewHolder.getWebView().unbindParent();
        }
        if (webViewHolder != null) {
            webViewHolder.onDestroy();
        }
    }

    /**
     * Hook that onBackPressed checks before finishing; here it always allows finishing.
     */
    protected boolean onBackPressedBeforeFinish() {
        return true;
    }
}
