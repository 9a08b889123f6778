package com.dorrotor.base_lib.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.jsbridge.callback.JsOrderConfig;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewChromeListener;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewDownLoadListener;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewJsActionListener;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewScrollChangeListener;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewStateListener;
import com.dorrotor.base_lib.jsbridge.webview.IWebView;
import com.dorrotor.base_lib.jsbridge.webview.WebViewType;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;

import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * Holds one bridged web view for a screen: builds it, forwards its state, scrolling and chrome
 * events to overridable hooks, and runs the page's ngmall:// calls ({@link #onJsAction}). The
 * hooks do nothing here; screens override those they show.
 */
public class BaseCommonWebViewHolder implements BaseWebViewContract.View, OnWebViewJsActionListener.Base,
        OnWebViewStateListener, OnWebViewChromeListener, OnWebViewScrollChangeListener, OnWebViewDownLoadListener {

    /** Tells a group-buy page which way its link was shared. */
    public interface OnGroupBuyShareListener {
        void onShareWay(String type);
    }

    protected final FragmentActivity activity;
    /** The page last loaded (javascript: calls aside). */
    protected String h5Url;
    protected IWebView webView;
    protected final BaseWebViewPresenter presenter;
    protected BaseWebViewSharer sharer;
    private boolean isWebFixHeightWhenInit;

    public BaseCommonWebViewHolder(FragmentActivity activity) {
        this(activity, false);
    }

    public BaseCommonWebViewHolder(FragmentActivity activity, boolean isWebFixHeightWhenInit) {
        this.activity = activity;
        this.isWebFixHeightWhenInit = isWebFixHeightWhenInit;
        this.presenter = new BaseWebViewPresenter(this);
    }

    // ---- the web view ----

    /** Builds the web view (once) and joins its clients to this holder. */
    public IWebView initWebView() {
        if (webView == null) {
            webView = WebViewType.Android.invoke(activity);
            webView.bindWebViewClient(activity, this, this);
            webView.bindWebChromeClient(this);
            webView.setAgentDownloadListener(this);
            webView.setOnPtrScrollChangeListener(this);
            if (isWebFixHeightWhenInit) {
                initFixHeight();
            }
        }
        return webView;
    }

    /** A web view inside a list: it takes the height of its content. */
    public IWebView initWebViewInRecyclerView() {
        isWebFixHeightWhenInit = true;
        return initWebView();
    }

    /** The holder's one web view, taken off its old parent so that it can be bound again. */
    public IWebView initUniqueWebViewInner(boolean isWebFixHeight) {
        isWebFixHeightWhenInit = isWebFixHeight;
        IWebView view = initWebView();
        if (isWebFixHeight) {
            initFixHeight();
        }
        view.unbindParent();
        return view;
    }

    /** A web view that fills its parent. */
    public IWebView initFixSizeWebView() {
        IWebView view = initWebView();
        view.viewOfWebView().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Full width, as high as the page's content. */
    public void initFixHeight() {
        if (webView != null) {
            // Params the parent gave stay of the parent's type; only their size changes.
            ViewGroup.LayoutParams params = webView.viewOfWebView().getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            webView.viewOfWebView().setLayoutParams(params);
        }
    }

    public IWebView getWebView() {
        return webView;
    }

    public ViewGroup viewOfWebView() {
        return initWebView().viewOfWebView();
    }

    public void bindParent(ViewGroup parent) {
        initWebView().bindParent(parent);
    }

    /** Loads a page, or runs a javascript: call on the current one. */
    public void loadUrl(String url) {
        if (webView == null) {
            return;
        }
        if (url != null && !url.startsWith("javascript:")) {
            h5Url = url;
            sharer = new BaseWebViewSharer(activity, this, url);
        }
        webView.agentLoadUrl(url);
    }

    public void refreshWebView() {
        if (webView != null) {
            webView.agentReload();
        }
    }

    public boolean canGoBack() {
        return webView != null && webView.agentCanGoBack();
    }

    public void goBack() {
        if (webView != null) {
            webView.agentGoBack();
        }
    }

    public void goBackOrForward(int steps) {
        if (webView != null) {
            webView.agentGoBackOrForward(steps);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (webView != null) {
            webView.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onDestroy() {
        if (sharer != null) {
            sharer.destroyPintuanV2Share();
        }
        if (webView != null) {
            webView.destroyWebView();
            webView = null;
        }
    }

    /** Asks the page to pause its audio or video. */
    public void pauseH5Player() {
        loadUrl(JsOrderConfig.getLifeCircleStr("pause"));
    }

    /** Tells a game page that a native value changed. */
    public void gameOperate(String action, String value) {
        loadUrl(JsOrderConfig.getGameUpdateAction(action, value));
    }

    @Override
    public Context getViewContext() {
        return activity;
    }

    // ---- sharing, cart, customer service, payment ----

    @Override
    public void openSharePage() {
        if (sharer != null) {
            sharer.openSharePage();
        }
    }

    public boolean isPinTuanV2RetainShare() {
        return sharer != null && sharer.isPinTuanV2RetainShare();
    }

    public void assistedFissionShareCallback() {
        if (sharer != null) {
            sharer.startShareWechat();
        }
    }

    /** A goods detail page of the mall. */
    public boolean isGoodsDetail() {
        return h5Url != null && h5Url.contains("goods/detail");
    }

    public void openShopcarPage() {
        H5LinkSkipper.newInstance().skip(AppUrlAddress.getShopCartUrl(), activity);
    }

    public void openKefuPage(String title, CommonAppElementClickBean.Builder builder) {
        IOnlineService onlineService = ARouter.getInstance().navigation(IOnlineService.class);
        if (onlineService != null) {
            onlineService.openOnlineServicePage(title, builder);
        }
    }

    public String getPayFailUrl() {
        return presenter.getPingPayBean() == null ? null : presenter.getPingPayBean().getFailUrl();
    }

    public String getPaySuccessUrl() {
        return presenter.getPingPayBean() == null ? null : presenter.getPingPayBean().getSuccessUrl();
    }

    public boolean hasNextSettlementUrl() {
        return presenter.hasNextSettlementUrl();
    }

    /** Opens the pending payment's settlement page again. */
    public void payAgain() {
        if (presenter.getPingPayBean() != null && !TextUtils.isEmpty(presenter.getPingPayBean().getSettlementUrl())) {
            loadUrl(presenter.getPingPayBean().getSettlementUrl());
        }
    }

    /** Opens the next queued settlement page; false when none is left. */
    public boolean payNext() {
        String next = presenter.popNexSettlementUrl();
        if (TextUtils.isEmpty(next)) {
            return false;
        }
        loadUrl(next);
        return true;
    }

    public Object getPingPayCTyieldtraceBean() {
        return presenter.getPingPayBean() == null ? null : presenter.getPingPayBean().getYieldTrace();
    }

    public void dailySignShareSuccess(String callback) {
        loadUrl(JsOrderConfig.callback(callback, "{\"type\":\"share\"}"));
    }

    public void dailySignPlaySuccess(String callback, long goodsId, long relationId, int knowledgeType, int sourceCode) {
        loadUrl(JsOrderConfig.callback(callback, "{\"type\":\"play\",\"goodsId\":" + goodsId
                + ",\"relationId\":" + relationId + ",\"knowledgeType\":" + knowledgeType
                + ",\"sourceCode\":" + sourceCode + "}"));
    }

    // ---- the page's calls ----

    /**
     * Runs the page's call: goNative opens params.url as an app link, share keeps the share
     * parameters, pingPay keeps the payment; every other action runs the public method of the
     * same name (OnWebViewJsActionListener's and the hooks below) with the values of params, in
     * the order the page wrote them, as its arguments.
     */
    @Override
    public boolean onJsAction(String action, JSONObject params) {
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        try {
            switch (action) {
                case "goNative":
                    return H5LinkSkipper.newInstance().skip(params.optString("url"), activity);
                case "share":
                    if (sharer != null) {
                        sharer.notifyShareParams(new com.google.gson.Gson().fromJson(params.toString(),
                                com.dorrotor.base_lib.jsbridge.bean.ShareParams.class));
                    }
                    return true;
                case "pingPay":
                    presenter.setPingPayBean(new com.google.gson.Gson().fromJson(params.toString(),
                            com.dorrotor.base_lib.jsbridge.bean.PingPayBean.class));
                    return true;
                default:
                    return invokeAction(action, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean invokeAction(String action, JSONObject params) throws Exception {
        Object[] values = new Object[params.length()];
        java.util.Iterator<String> keys = params.keys();
        for (int i = 0; keys.hasNext(); i++) {
            values[i] = params.get(keys.next());
        }
        for (Method method : getClass().getMethods()) {
            if (!method.getName().equals(action) || method.getParameterTypes().length != values.length
                    || method.getDeclaringClass() == Object.class || !isPageAction(method)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = convert(values[i], types[i]);
            }
            method.invoke(this, args);
            return true;
        }
        return false;
    }

    /** The hooks below that a page may call by name. */
    private static final java.util.Set<String> PAGE_HOOKS = new java.util.HashSet<>(java.util.Arrays.asList(
            "closeWebPage", "phoneBindWx", "setWebViewTitle", "showToolBar", "enableRefresh", "cartV2Config",
            "changeTitleBgColor", "toggleCartManager", "showDistributionShareIcon",
            "showDistributionShareIconNew", "startVueInstanceListener", "showNativeSearchBar",
            "getBabyCareAudioStatus", "pauseNativePlayer"));

    /**
     * A hook below, or a method this class does not have: those of OnWebViewJsActionListener's
     * actions and those a screen adds. The holder's own methods (loading, destroying, ...) are not
     * the page's to call.
     */
    private static boolean isPageAction(Method method) {
        if (PAGE_HOOKS.contains(method.getName())) {
            return true;
        }
        try {
            BaseCommonWebViewHolder.class.getMethod(method.getName(), method.getParameterTypes());
            return false;
        } catch (NoSuchMethodException e) {
            return true;
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == JSONObject.NULL) {
            return type.isPrimitive() ? convert(0, type) : null;
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        if (type == long.class || type == Long.class) {
            return Long.parseLong(String.valueOf(value));
        }
        if (type == int.class || type == Integer.class) {
            return Integer.parseInt(String.valueOf(value));
        }
        if (type == double.class || type == Double.class) {
            return Double.parseDouble(String.valueOf(value));
        }
        if (type == boolean.class || type == Boolean.class) {
            String s = String.valueOf(value);
            return "true".equals(s) || "1".equals(s);
        }
        return new com.google.gson.Gson().fromJson(String.valueOf(value), type);
    }

    // ---- hooks a screen overrides ----

    public void closeWebPage() {
    }

    /** Closes the page after answering the page's callback. */
    public void closeWebPage(String jsCallback) {
        if (!TextUtils.isEmpty(jsCallback)) {
            loadUrl(JsOrderConfig.callback(jsCallback, ""));
        }
    }

    public void phoneBindWx() {
    }

    public void setWebViewTitle(String title) {
    }

    public void showToolBar(boolean hasShopCart, boolean hasShare, boolean hasKeFu, String navBgColor) {
    }

    public void showToolBar(boolean isShowToolBar, boolean isReShare, boolean isShowCloseBt) {
    }

    public void enableRefresh(boolean enableRefresh) {
    }

    public void cartV2Config(com.dorrotor.base_lib.jsbridge.bean.CartV2ConfigBean cartV2ConfigBean) {
    }

    public void changeTitleBgColor(boolean show, String color) {
    }

    public void toggleCartManager(int action) {
    }

    public void showDistributionShareIcon(boolean isShow) {
    }

    public void showDistributionShareIconNew(boolean isHide) {
    }

    public void startVueInstanceListener(String callback) {
    }

    public void showNativeSearchBar(String searchPosition, String title) {
    }

    public void getBabyCareAudioStatus() {
    }

    public void pauseNativePlayer() {
    }

    // ---- web view events ----

    @Override
    public void onWebViewPageStarted(String url) {
    }

    @Override
    public void onWebViewPageFinished() {
    }

    @Override
    public void onWebViewReceivedError() {
    }

    @Override
    public void onProgressChanged(int newProgress) {
    }

    @Override
    public void onReceivedTitle(String title) {
        setWebViewTitle(title);
    }

    @Override
    public void onShowCustomView(View view) {
    }

    @Override
    public void onHideCustomView() {
    }

    @Override
    public void startFileChooser(Intent chooser, int requestCode) {
        activity.startActivityForResult(chooser, requestCode);
    }

    @Override
    public void onActionDown() {
    }

    @Override
    public void onActionUp() {
    }

    @Override
    public void onScrollChanged(int scrollY) {
    }

    @Override
    public void onScrollChanged2(int l, int t, int oldl, int oldt) {
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
