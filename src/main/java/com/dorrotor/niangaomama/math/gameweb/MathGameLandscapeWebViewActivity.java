/*
 * Shows a math game in a full-screen landscape web view and uses the presenter to prepare a game
 * token before the page loads. onCreate injects the routed fields, builds the views, then calls
 * initEvent. For a bought course with a positive id, initEvent has the presenter fetch the game
 * script, and the presenter calls back loadMathGameUrl. In every other case the page loads at
 * once. A payment success, whether from an activity result or an event, fetches the token again,
 * reloads the page, and makes closing the screen set result 3 for the previous page.
 */
package com.dorrotor.niangaomama.math.gameweb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.buy.PaySuccessEvent;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.jsbridge.webview.IWebView;
import com.dorrotor.base_lib.jsbridge.webview.WebViewFactory;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.WebViewUtils;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dyp.com.library.utils.NavigatorUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MathGameLandscapeWebViewActivity extends BaseStatusActivity implements OnRefreshListener, View.OnClickListener, MathGameLandscapeWebViewContract.View {

    private ImageView ivShopcar;
    private ImageView ivClose;
    private RelativeLayout shareContainer;
    public SmartRefreshLayout refreshLayout;
    public BaseWebViewHolder webViewHolder;
    private LinearLayout llWebViewContainer;
    public TextView tvTitle;
    private RelativeLayout rlTitle;
    public TextView mDistTag;
    public MathGameLandscapeWebViewPresenter mPresenter;

    /**
     * Set once a payment succeeds here; activityGoBack reads it to decide whether to set a result
     * code.
     */
    private boolean refreshBeforePage;

    boolean isBuy;

    long courseId;

    String url;

    IGlobalService globalService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusX.register(this);
        // Injection must come before initEvent, which reads isBuy and courseId, and before any
        // page callback uses globalService.
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The URL is read again straight from the intent, so getStringExtra leaves it null
            // when the extra is missing.
            url = intent.getStringExtra("url");
        }
        setContentView(R.layout.base_activity_landscape_web_view);

        NavigatorUtils.hideBar(getWindow(), getWindow().getDecorView(),
                WindowInsetsCompat.Type.systemBars());
        // The presenter must exist before initEvent, which checks it before asking for the game
        // script.
        mPresenter = new MathGameLandscapeWebViewPresenter(this);

        initView();
        initData();
        initPageManager(false);
        initListener();
        initEvent();
    }

    private void startLoadWeb() {
        initWebViewHolder();
        initWebEvent();
    }

    private void initView() {
        llWebViewContainer = findViewById(R.id.ll_container);
        refreshLayout = findViewById(R.id.refresh_layout);
        shareContainer = findViewById(R.id.share_container);

        mDistTag = findViewById(R.id.base_distribution_tag_text);

        ivShopcar = findViewById(R.id.iv_shopcar);
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);

        rlTitle = findViewById(R.id.title_bar);
    }

    private void initData() {
        rlTitle.setVisibility(View.GONE);
        /*
         * 初始不允许刷新
         */
        refreshLayout.setEnableRefresh(false);
        showShareIcon(false);
        showShopcarIcon(false);
        refreshLayout.setEnableLoadMore(false);
    }


    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnRefreshListener(this);
        ivClose.setOnClickListener(this);
        shareContainer.setOnClickListener(this);
        ivShopcar.setOnClickListener(this);
    }

    /**
     * Also used as the retry action, so a retry repeats the whole token request for bought
     * courses.
     */
    private void initEvent() {
        if (isBuy) {
            if (mPresenter != null && courseId > 0) {
                // The page is not loaded here; loading waits until the presenter's chain calls
                // loadMathGameUrl, whatever the outcome.
                mPresenter.getGameJS(courseId);
            } else {
                startLoadWeb();
            }
        } else {
            startLoadWeb();
        }
    }

    public void showShareIcon(boolean enable) {
        shareContainer.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void showShopcarIcon(boolean enable) {
        ivShopcar.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the holder with callbacks bound to this activity and attaches its web view to the
     * container, after destroying the holder and web view of an earlier load. If the stored flag
     * asks for it, the web view caches are cleared.
     */
    private void initWebViewHolder() {
        if (webViewHolder != null) {
            webViewHolder.onDestroy();
        }
        webViewHolder = new BaseWebViewHolder(this) {

            @Override
            public void onWebViewPageStarted(String url) {
                super.onWebViewPageStarted(url);
                // The stored game script is written into session storage when each page starts
                // loading, so page scripts can read it under 'gameOption'.
                setMathGameSessionStorage(webView);
            }

            @Override
            public void closeWebPage() {
                super.closeWebPage();
                activityGoBack();
            }

            @Override
            public void showToolBar(boolean showShopcar, boolean showShare, boolean showFloat, String from) {
                showShopcarIcon(showShopcar);
                showShareIcon(showShare);
            }

            @Override
            public void resetMathGameToken() {
                // A fresh script is requested, and the current page refreshes at once without
                // waiting for it. When the presenter's chain ends it calls loadMathGameUrl, which
                // rebuilds the holder and loads the URL again.
                if (mPresenter != null && courseId > 0) {
                    mPresenter.getGameJS(courseId);
                }
                webViewHolder.refreshWebView();
            }

            @Override
            public void onWebViewReceivedError() {
                showError();
                refreshLayout.finishRefresh(0);
            }

            @Override
            public void onWebViewPageFinished() {
                String title = webView.agentGetTitle();
                tvTitle.setText(StringUtils.notNullToString(title));

                showContent();
                refreshLayout.finishRefresh(0);
            }

            @Override
            public void setWebViewTitle(String title) {
                if (tvTitle != null) {
                    tvTitle.setText(StringUtils.notNullToString(title));
                }
            }

            @Override
            public void showDistributionShareIconNew(boolean isShow) {

            }

            @Override
            public void showDistributionShareIcon(boolean isShow) {
                // The distribution tag shows only when the page asks for it and the global service
                // reports that the user joined distribution.
                if (isShow && globalService.isJoinDistribution()) {
                    mDistTag.setVisibility(View.VISIBLE);
                } else {
                    mDistTag.setVisibility(View.GONE);
                }
            }

        };

        IWebView webView = webViewHolder.initWebView();
        if (webView != null) {
            try {
                Tracker.Game.log(WebViewUtils.getCoreName(webView));
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.bindParent(llWebViewContainer);
        }
        /*
         * 清除缓存
         */
        try {
            // The clear flag is read on every holder build, so each reload clears the caches while
            // the stored flag stays set.
            boolean clear = SharePreferenceUtils.getGameClearCache();
            if (clear) {
                WebViewFactory.getWebViewFactory().clearWebViewCache(this);
                if (webView != null) {
                    webView.agentClearCache(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMathGameSessionStorage(IWebView webView) {
        try {
            String js = LoginUtils.getGameJS();
            // With no saved script, session storage is left untouched.
            if (TextUtils.isEmpty(js)) {
                return;
            }
            String format = "window.sessionStorage.setItem('gameOption','%s')";
            // The saved script is put between single quotes of a JavaScript string literal, and no
            // callback is passed for the result.
            webView.agentEvaluateJavascript(String.format(format, js), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWebEvent() {
        webViewHolder.loadUrl(url);
    }


    @Override
    public void onBackPressed() {
        // Back first moves through the web view's history and closes the activity only when no
        // earlier page remains.
        if (webViewHolder != null && webViewHolder.canGoBack()) {
            webViewHolder.goBack();
        } else {
            activityGoBack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webViewHolder.onActivityResult(requestCode, resultCode, data);
        // Only these two request and result code pairs are checked for the boolean pay extra; for
        // any other pair only the holder receives the result.
        if ((requestCode == 400 && resultCode == 409) || (requestCode == 412 && resultCode == 422)) {
            boolean paySuccess = data.getBooleanExtra("extra_pay_success", false);
            if (paySuccess) {
                if (mPresenter != null && courseId > 0) {
                    mPresenter.getGameJS(courseId);
                }
                webViewHolder.refreshWebView();
                refreshBeforePage = true;
            } else {
                toast();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent event) {
        if (mPresenter != null && courseId > 0) {
            mPresenter.getGameJS(courseId);
        }
        webViewHolder.refreshWebView();
        refreshBeforePage = true;
    }


    private void toast() {
        ToastUtils.toast("支付失败");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        webViewHolder.refreshWebView();
    }

    @Override
    public Runnable getRetryAction() {
        // Retry reruns initEvent, not a simple reload, so a bought course asks for its token
        // again.
        return this::initEvent;
    }

    @Override
    public View generateMultiStatusPage() {
        return llWebViewContainer;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            onBackPressed();

        } else if (id == R.id.iv_shopcar) {
            webViewHolder.openShopcarPage();

        } else if (id == R.id.share_container) {
            webViewHolder.openSharePage();

        }
        // Every click is reported to the analytics helper, whether or not its id matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another screen hides the system bars again.
        NavigatorUtils.hideBar(getWindow(), getWindow().getDecorView(),
                WindowInsetsCompat.Type.systemBars());
    }

    @Override
    protected boolean needHideNavigationBar() {
        return true;
    }

    @Override
    public void onDestroy() {
        EventBusX.unregister(this);
        // The web view is detached from its container before the holder is destroyed.
        if (llWebViewContainer != null && webViewHolder != null) {
            IWebView webView = webViewHolder.getWebView();
            if (webView != null) {
                webView.unbindParent();
            }
        }
        if (webViewHolder != null) {
            webViewHolder.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void loadMathGameUrl() {
        startLoadWeb();
    }

    public void activityGoBack() {
        /*
         * 支付成功后返回时，设置结果码通知上一页
         */
        if (refreshBeforePage) {
            // Result code 3 is set only after a payment succeeded on this screen; otherwise the
            // activity just finishes.
            setResult(3);
        }
        finish();
    }
}
