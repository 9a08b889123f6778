/*
 * Shows a full-screen web page whose URL and title come from the launch intent. Before loading, it
 * clears all cookies and sets a fresh set for several hosts, built from login state, device
 * details and stored preferences. The cookies are flushed before loadUrl, so the first request
 * carries them. One kind of in-page link is caught and opened as a native screen instead: an
 * ngmall-scheme goNative link whose params JSON names a url containing /app/personalRecommand. All
 * other links load normally. Back steps through the page history before closing.
 */
package com.dorrotor.base_lib.jsbridge.webview.androidagent.expend;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class UserPrivacyWebViewActivity extends AppCompatActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_native_webview);
        // Reads the extras "url" and "agreeTitle".
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("agreeTitle");

        mWebView = findViewById(R.id.webview);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
        WebSettings settings = mWebView.getSettings();
        //开启JavaScript支持
        settings.setJavaScriptEnabled(true);
        //将图片调整到适合webView的大小
        settings.setUseWideViewPort(true);
        // Combined with the wide viewport, the page is zoomed out to fit the screen width when it
        // opens.
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);//显示放大缩小
        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);//隐藏缩放按钮
        // Cached copies are used only while valid; otherwise the network is consulted.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(false);  //不允许访问本地文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);    //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);   //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");    //设置编码格式
        settings.setDomStorageEnabled(true);            //解决h5的localstore
        mWebView.setWebViewClient(new WebViewClient() {
            // Returns true only when it opened the native screen. A goNative link with no query
            // returns false, so the WebView loads it itself. Every other path, including a caught
            // exception, returns the default answer.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try {
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    String host = uri.getHost();
                    String query = uri.getQuery();

                    if ("ngmall".equals(scheme)){
                        JSONObject params = null;
                        if (!TextUtils.isEmpty(query)) {
                            Map<String, Object> map = new HashMap<>();
                            // Copies each query parameter into the map. For a repeated name,
                            // getQueryParameter keeps the first value.
                            Set<String> parameterNames = uri.getQueryParameterNames();
                            for (String name : parameterNames) {
                                String value = uri.getQueryParameter(name);
                                map.put(name, value);
                            }
                            params = new JSONObject(map);
                        }

                        if ("goNative".equals(host)) {
                                if (null != params){
                                    String paramString = params.optString("params");
                                    JSONObject paramJson = new JSONObject(paramString);
                                    String urlOpt = paramJson.optString("url");
                                    if (!TextUtils.isEmpty(urlOpt) && urlOpt.contains("/app/personalRecommand")){
                                        ARouterEx.Person.skipToPersonRecommendSwitchPage().navigation(UserPrivacyWebViewActivity.this);
                                        return true;
                                    }
                                }else{
                                    return false;
                                }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Cookies are set before the first load so that the first request carries them.
        initCookie(this);
        mWebView.loadUrl(url);
        // Reports the page load to the analytics SDK's WebView hook.
        JSHookAop.loadUrl(mWebView,url);//sensors 主动埋点
        RxHelper.clickViews(this::onBackPressed, new View[]{findViewById(R.id.iv_close)});
    }

    /**
     * Removes every stored cookie, not only those for these hosts. It then writes the same cookie
     * set for each of five hosts and flushes them to persistent storage.
     */
    private void initCookie(Context context) {
        String clientVersion = DeviceUtils.getAppVersionName(context);
        String clientToken = AppUtils.getTerminal(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.setAcceptCookie(true);
        initCookieByHost(context, clientVersion, clientToken, cookieManager, AppUrlAddress.getStaticCookieHosUrl());
        initCookieByHost(context, clientVersion, clientToken, cookieManager, AppUrlAddress.getRalvavanReplaceHosUrl());
        initCookieByHost(context, clientVersion, clientToken, cookieManager, AppUrlAddress.get51NgmmHosUrl());
        initCookieByHost(context, clientVersion, clientToken, cookieManager, AppUrlAddress.getNicoSchoolCookieHosUrl());
        initCookieByHost(context, clientVersion, clientToken, cookieManager, ".edu-portal.example");
        CookieManager.getInstance().flush();
    }

    /**
     * Each setCookie call sets one name=value pair for the host. user_id and access_token are sent
     * only when logged in, and the visitor flag only in guest mode without login. The two game
     * cookies always go to the web game host rather than to host, so they are written again on
     * each call.
     */
    private void initCookieByHost(Context context, String clientVersion, String clientToken, CookieManager cookieM, String host) {
        if (LoginUtils.isLogin(context)) {
            StringBuilder cookieBuilder_id = new StringBuilder();
            cookieBuilder_id.append("user_id=").append(LoginUtils.getUserId(context));
            cookieM.setCookie(host, cookieBuilder_id.toString());
            StringBuilder cookieBuilder_access = new StringBuilder();
            cookieBuilder_access.append("access_token=").append(LoginUtils.getAccessToken(context, ""));
            cookieM.setCookie(host, cookieBuilder_access.toString());
        }
        StringBuilder cookieBuilder_login = new StringBuilder();
        cookieBuilder_login.append("login_type=app_mobile");
        cookieM.setCookie(host, cookieBuilder_login.toString());
        StringBuilder cookieBuilder_client = new StringBuilder();
        cookieBuilder_client.append("client_token=").append(clientToken);
        cookieM.setCookie(host, cookieBuilder_client.toString());
        StringBuilder cookieBuilder_network = new StringBuilder();
        cookieBuilder_network.append("network_type=4g");
        cookieM.setCookie(host, cookieBuilder_network.toString());

        StringBuilder cookieBuilder_os = new StringBuilder();
        cookieBuilder_os.append("platform=").append("android");
        cookieM.setCookie(host, cookieBuilder_os.toString());
        StringBuilder cookieBuilder_method_version = new StringBuilder();
        cookieBuilder_method_version.append("method_version=").append("1.0");
        cookieM.setCookie(host, cookieBuilder_method_version.toString());
        StringBuilder cookieBuilder_system_version = new StringBuilder();
        // Sends the integer API level, for example 33 on Android 13.
        cookieBuilder_system_version.append("system_version=").append(Build.VERSION.SDK_INT);
        cookieM.setCookie(host, cookieBuilder_system_version.toString());
        StringBuilder cookieBuilder_version = new StringBuilder();
        cookieBuilder_version.append("client_version=").append(clientVersion);
        cookieM.setCookie(host, cookieBuilder_version.toString());

        StringBuilder cookieBuilder_abTest = new StringBuilder();
        cookieBuilder_abTest.append("abTestUser=").append(SharePreferenceUtils.getUserMemberConfig());
        cookieM.setCookie(host, cookieBuilder_abTest.toString());
        //assistPlatform
        StringBuilder assistPlatformBuilder = new StringBuilder();
        // The value depends on which app is running, as reported by AppUtils.isNicoboxApp.
        assistPlatformBuilder.append("assistPlatform=").append(AppUtils.isNicoboxApp(this) ? "nicobox" : "NgmmApp");
        cookieM.setCookie(host, assistPlatformBuilder.toString());

        //openRecFlag
        StringBuilder openRecFlagBuilder = new StringBuilder();
        boolean recStatus = SharePreferenceUtils.getPersonRecommendSwitchStatus();
        // Sends 1 when the personal recommendation switch is on and 0 when it is off.
        openRecFlagBuilder.append("openRecFlag=").append(recStatus ? 1 : 0);
        cookieM.setCookie(host, openRecFlagBuilder.toString());

        // Uses the baby info currently held in the application's shared info; the cookie is
        // skipped when there is none.
        BabyInfo babyInfo = (BabyInfo) BaseApplication.get().getShareInfo().getBabyInfo().getValue();
        if (null != babyInfo){
            StringBuilder babyInfoBuilder = new StringBuilder();
            babyInfoBuilder.append("baby_info=").append(babyInfo.toJsonString());
            cookieM.setCookie(host, babyInfoBuilder.toString());
        }
        if (GuestEngine.INSTANCE.isOpenGuest() && !LoginUtils.isLogin()) {
            StringBuilder xmodeBuilder = new StringBuilder();
            xmodeBuilder.append("x-visitor-mode=").append("1");
            cookieM.setCookie(host, xmodeBuilder.toString());
        }

        // The game cookies are set only when a game token is stored.
        if (!TextUtils.isEmpty(LoginUtils.getGameToken())) {
            StringBuilder appKeyBuilder = new StringBuilder();
            appKeyBuilder.append("appKey=").append(AppUrlAddress.getMathGameAppKey());
            cookieM.setCookie(AppUrlAddress.getWebGameHosUrl(), appKeyBuilder.toString());

            StringBuilder gameTokenBuilder = new StringBuilder();
            gameTokenBuilder.append("gameToken=").append(LoginUtils.getGameToken());
            cookieM.setCookie(AppUrlAddress.getWebGameHosUrl(), gameTokenBuilder.toString());
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

}
