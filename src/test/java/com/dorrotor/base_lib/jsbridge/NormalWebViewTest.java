package com.dorrotor.base_lib.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's web page screen: it loads the link it is given and runs the page's ngmall:// calls. */
@RunWith(RobolectricTestRunner.class)
public class NormalWebViewTest {

    private final Device device = new Device();

    /** The app's requests go to the backend stand-in (with no data unless a test serves some). */
    @org.junit.Before
    public void setUp() throws Exception {
        host.Backend.shared().serve(new java.io.File("src/test/resources/base"));
    }

    /**
     * Starts the screen with the url extra and returns it cast, without settling.
     */
    private NormalWebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalWebViewActivity.class)
                .putExtra("url", url);
        return (NormalWebViewActivity) device.start(intent);
    }

    /** What a page does to call the app: it navigates to an ngmall:// link. */
    private boolean pageCalls(NormalWebViewActivity page, String link) {
        // The holder wraps the WebView; viewOfWebView gives the Android view whose shadow records
        // loads and holds the client.
        WebView webView = (WebView) page.webViewHolder.getWebView().viewOfWebView();
        // true means the client took the link itself, and false means it was left to the WebView.
        // The device settles so whatever the call started has run before the result is returned.
        boolean handled = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link);
        device.settle();
        return handled;
    }

    @Test
    public void thePageLoadsAndItsTitleCallSetsTheScreenTitle() {
        NormalWebViewActivity page = open("https://m.app-site.example/sale/spring");
        WebView webView = (WebView) page.webViewHolder.getWebView().viewOfWebView();

        // The screen loads the url extra unchanged.
        assertEquals("https://m.app-site.example/sale/spring", shadowOf(webView).getLastLoadedUrl());

        // Params travel as a URI-encoded JSON object in the params query value.
        assertTrue(pageCalls(page, "ngmall://setWebViewTitle?params=" + android.net.Uri.encode("{\"title\":\"Spring sale\"}")));
        assertEquals("Spring sale", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void pageCallsRunByNameWithTheirValuesInOrder() {
        NormalWebViewActivity page = open("https://m.app-site.example/goods/detail?id=7");

        // showToolBar(hasShopCart, hasShare, hasKeFu, navBgColor): numbers and texts become the method's types.
        assertTrue(pageCalls(page, "ngmall://showToolBar?params=" + android.net.Uri.encode(
                "{\"hasShopCart\":1,\"hasShare\":\"false\",\"hasKeFu\":true,\"navBgColor\":\"\"}")));
        // The number 1 and the boolean true show their views, while the text "false" hides
        // sharing. The call returns true even with an empty navBgColor.
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.iv_shopcar).getVisibility());
        assertEquals(android.view.View.GONE, page.findViewById(R.id.share_container).getVisibility());
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.rl_kefu).getVisibility());

        // An action the app does not know is still the page's call: it is not loaded as a page.
        WebView webView = (WebView) page.webViewHolder.getWebView().viewOfWebView();
        // The unknown ngmall action is consumed, returning true.
        assertTrue(pageCalls(page, "ngmall://noSuchAction"));
        assertEquals("https://m.app-site.example/goods/detail?id=7", shadowOf(webView).getLastLoadedUrl());
        // onJsAction returns false for the unknown name, so the true above comes from the ngmall
        // scheme and not from a matching action.
        assertFalse(page.webViewHolder.onJsAction("noSuchAction", new org.json.JSONObject()));

        // Links of the web are loaded by the page itself.
        assertFalse(pageCalls(page, "https://m.app-site.example/other"));

        // closeWebPage closes the screen.
        pageCalls(page, "ngmall://closeWebPage");
        // Either check passes the test: the screen is finishing, or another activity has become
        // current after settling.
        Activity now = device.current();
        assertTrue(page.isFinishing() || now != page);
    }

    @Test
    public void aSudokuGameLinkOpensTheLandscapePageWithoutTitle() {
        com.ralvavan.nicobox.AppStart.toMainHome(device);
        // Combines the game's host URL with a path and a level query, and hands it to the skipper,
        // which opens the landscape screen.
        String link = com.dorrotor.base_lib.constant.AppUrlAddress.getSudokuHosUrl() + "sudoku?level=2";
        com.dorrotor.base_lib.link.H5LinkSkipper.newInstance().skip(link);
        Activity page = device.settle();
        assertTrue(String.valueOf(page), page instanceof NormalLandscapeWebViewActivity);
        WebView webView = (WebView) ((NormalLandscapeWebViewActivity) page).webViewHolder.getWebView().viewOfWebView();

        String loaded = shadowOf(webView).getLastLoadedUrl();
        // The loaded URL is the link with a time parameter added after an ampersand, since the
        // link already has a query.
        assertTrue(loaded, loaded.startsWith(link + "&time="));
        // The landscape screen hides its title bar.
        assertEquals(android.view.View.GONE, page.findViewById(R.id.title_bar).getVisibility());
    }

    /** The page's share call (BaseWebViewSharer): with a title it opens the share panel, without one it asks to wait. */
    @Test
    public void thePagesShareCallOpensTheSharePanelThatCopiesItsLink() {
        NormalWebViewActivity page = open("https://m.app-site.example/post/1");

        // A share call without a title still returns true, and its only effect checked here is the
        // wait toast.
        assertTrue(pageCalls(page, "ngmall://share?params=" + android.net.Uri.encode("{\"popup\":true}")));
        assertEquals("分享初始化中，请稍候", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        assertTrue(pageCalls(page, "ngmall://share?params=" + android.net.Uri.encode(
                "{\"title\":\"Spring\",\"desc\":\"d\",\"link\":\"https://m.app-site.example/post/1\",\"popup\":true,\"hideTimeline\":true}")));
        // The sharer keeps the dialog in a field, which is how the test reaches it.
        com.dorrotor.base_lib.widget.share.ShareDialog dialog = page.webViewHolder.sharer.shareDialog;
        assertTrue(dialog != null && dialog.isShowing());
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_list);
        // The list is measured and laid out by hand at 1000 by 1000 so its children exist for
        // getChildAt.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        // Friends and copy link; moments is hidden as the page asked.
        assertEquals(2, list.getAdapter().getItemCount());

        // Child 1 is the copy-link item, the second of the two.
        Device.tap(list.getChildAt(1));
        device.settle();

        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                page.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.app-site.example/post/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying the link also dismisses the panel.
        assertFalse(dialog.isShowing());
    }

    /** Offline, the share panel's poster item says so and leaves no loading dialog over the page. */
    @Test
    public void offlineThePosterItemSaysSoAndLeavesNoLoadingDialog() {
        NormalWebViewActivity page = open("https://m.app-site.example/post/1");
        android.net.ConnectivityManager network = (android.net.ConnectivityManager)
                page.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Setting a null active network makes the app see no connection.
        shadowOf(network).setActiveNetworkInfo(null);

        pageCalls(page, "ngmall://share?params=" + android.net.Uri.encode("{\"title\":\"Spring\",\"link\":"
                + "\"https://m.app-site.example/post/1\",\"popup\":true,\"showCoverFullCheck\":true,\"assistedFission\":true}"));
        androidx.recyclerview.widget.RecyclerView list = page.webViewHolder.sharer.shareDialog.findViewById(R.id.rv_list);
        // frames() gives the list time to lay out its children, so child 2, the poster item,
        // exists to tap.
        device.frames();
        // Friends, moments, poster, copy link.
        Device.tap(list.getChildAt(2));
        device.settle();

        assertEquals("网络异常", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // device.dialog() is null, so no loading dialog stays open after the failure.
        assertEquals(null, device.dialog());
    }

    /** A distributor's shared link carries their id in place of the one it had, so the sale is credited to them. */
    @Test
    public void aDistributorsSharedLinkCarriesTheirId() throws Exception {
        // This folder answers the distributor detail request, so after sign-in the manager reports
        // the user as joined.
        host.Backend.shared().serve(new java.io.File("src/test/resources/base/distributor"));
        com.ralvavan.nicobox.AppStart.toMainHome(device);
        com.dorrotor.base_lib.utils.LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        com.dorrotor.base_lib.utils.LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        // onAccountChange runs and settles before the share call, so the distributor state is
        // already set when the link is built.
        com.dorrotor.base_lib.global.DistributionManager.getInstance().onAccountChange();
        device.settle();

        NormalWebViewActivity page = open("https://m.app-site.example/goods/7");
        pageCalls(page, "ngmall://share?params=" + android.net.Uri.encode(
                "{\"title\":\"Goods\",\"link\":\"https://m.app-site.example/goods/7?a=1&distUserId=5\"}"));
        // Without popup the share call opens no panel, yet the share params are still set.
        assertEquals(null, page.webViewHolder.sharer.shareDialog);
        // Only the distUserId value changes, from 5 to the saved user id 1001; a=1 and the order
        // of the parameters stay.
        assertEquals("https://m.app-site.example/goods/7?a=1&distUserId=1001", page.webViewHolder.sharer.getShareParams().getLink());

        // Signing out and calling onAccountChange again leaves the manager not joined.
        com.dorrotor.base_lib.utils.LoginUtils.logoutClear(page);
        com.dorrotor.base_lib.global.DistributionManager.getInstance().onAccountChange();
        assertFalse(com.dorrotor.base_lib.global.DistributionManager.getInstance().isJoin());
    }

    /** The agreement link of the privacy dialog opens the built-in agreement page (/base/nativeWebViewActivity). */
    @Test
    public void thePrivacyDialogsAgreementLinkOpensTheAgreementPage() {
        // A fresh install makes launch show the privacy dialog, from which the agreement text is
        // read.
        com.ralvavan.nicobox.AppStart.freshInstall();
        com.ralvavan.nicobox.AppStart.launch(device);
        TextView agreement = device.dialog().findViewById(R.id.tv_agreement);
        android.text.Spanned text = (android.text.Spanned) agreement.getText();
        // The span whose text contains 用户协议 is found among the ClickableSpans and clicked directly
        // with onClick.
        for (android.text.style.ClickableSpan span : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains("用户协议")) {
                span.onClick(agreement);
            }
        }
        Activity page = device.settle();
        assertTrue(String.valueOf(page), page instanceof com.dorrotor.base_lib.jsbridge.webview.androidagent.expend.UserPrivacyWebViewActivity);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = page.findViewById(R.id.webview);
        // The page loads the user agreement URL from AppUrlAddress.
        assertEquals(com.dorrotor.base_lib.constant.AppUrlAddress.Nicobox.getUserAgreementUrl(), shadowOf(webView).getLastLoadedUrl());

        // Of the page's goNative links only the personal recommendation one opens a screen.
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
        // A goNative link to any other URL is not taken by the client, which returns false.
        assertFalse(client.shouldOverrideUrlLoading(webView, "ngmall://goNative?params="
                + android.net.Uri.encode("{\"url\":\"https://m.app-site.example/other\"}")));
        assertTrue(client.shouldOverrideUrlLoading(webView, "ngmall://goNative?params="
                + android.net.Uri.encode("{\"url\":\"https://m.app-site.example/app/personalRecommand\"}")));
        // The personal recommendation link is taken, returning true, and opens
        // PersonRecommendSwitchActivity.
        assertTrue(String.valueOf(device.settle()), device.current() instanceof com.dorrotor.app.person.other.activity.PersonRecommendSwitchActivity);
    }

    /** Objects that screens hand each other through routes travel as JSON through the registered service. */
    @Test
    public void theRoutesJsonServiceIsRegistered() {
        // ARouter returns the SerializationService registered for route objects.
        com.alibaba.android.arouter.facade.service.SerializationService json = com.alibaba.android.arouter.launcher.ARouter
                .getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService.class);
        // json2Object maps the keys position and share_url onto TrackParams, and object2Json
        // writes share_url back under the same key.
        com.dorrotor.base_lib.jsbridge.bean.TrackParams params =
                json.json2Object("{\"position\":\"home\",\"share_url\":\"u\"}", com.dorrotor.base_lib.jsbridge.bean.TrackParams.class);
        assertEquals("home", params.getPosition());
        assertTrue(json.object2Json(params).contains("\"share_url\":\"u\""));
    }
}
