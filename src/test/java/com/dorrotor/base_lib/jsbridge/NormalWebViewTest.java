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

    private NormalWebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalWebViewActivity.class)
                .putExtra("url", url);
        return (NormalWebViewActivity) device.start(intent);
    }

    /** What a page does to call the app: it navigates to an ngmall:// link. */
    private boolean pageCalls(NormalWebViewActivity page, String link) {
        WebView webView = (WebView) page.webViewHolder.getWebView().viewOfWebView();
        boolean handled = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link);
        device.settle();
        return handled;
    }

    @Test
    public void thePageLoadsAndItsTitleCallSetsTheScreenTitle() {
        NormalWebViewActivity page = open("https://m.app-site.example/sale/spring");
        WebView webView = (WebView) page.webViewHolder.getWebView().viewOfWebView();

        assertEquals("https://m.app-site.example/sale/spring", shadowOf(webView).getLastLoadedUrl());

        assertTrue(pageCalls(page, "ngmall://setWebViewTitle?params=" + android.net.Uri.encode("{\"title\":\"Spring sale\"}")));
        assertEquals("Spring sale", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void pageCallsRunByNameWithTheirValuesInOrder() {
        NormalWebViewActivity page = open("https://m.app-site.example/goods/detail?id=7");

        // showToolBar(hasShopCart, hasShare, hasKeFu, navBgColor): numbers and texts become the method's types.
        assertTrue(pageCalls(page, "ngmall://showToolBar?params=" + android.net.Uri.encode(
                "{\"hasShopCart\":1,\"hasShare\":\"false\",\"hasKeFu\":true,\"navBgColor\":\"\"}")));
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.iv_shopcar).getVisibility());
        assertEquals(android.view.View.GONE, page.findViewById(R.id.share_container).getVisibility());
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.rl_kefu).getVisibility());

        // An action the app does not know is still the page's call: it is not loaded as a page.
        WebView webView = (WebView) page.webViewHolder.getWebView().viewOfWebView();
        assertTrue(pageCalls(page, "ngmall://noSuchAction"));
        assertEquals("https://m.app-site.example/goods/detail?id=7", shadowOf(webView).getLastLoadedUrl());
        assertFalse(page.webViewHolder.onJsAction("noSuchAction", new org.json.JSONObject()));

        // Links of the web are loaded by the page itself.
        assertFalse(pageCalls(page, "https://m.app-site.example/other"));

        // closeWebPage closes the screen.
        pageCalls(page, "ngmall://closeWebPage");
        Activity now = device.current();
        assertTrue(page.isFinishing() || now != page);
    }

    @Test
    public void theLandscapePageLoadsItsLinkWithoutTitleWhenAsked() {
        Activity page = device.start(new Intent(RuntimeEnvironment.getApplication(), NormalLandscapeWebViewActivity.class)
                .putExtra("url", "https://game.app-site.example/sudoku").putExtra("hasTitle", false));
        WebView webView = (WebView) ((NormalLandscapeWebViewActivity) page).webViewHolder.getWebView().viewOfWebView();

        assertEquals("https://game.app-site.example/sudoku", shadowOf(webView).getLastLoadedUrl());
        assertEquals(android.view.View.GONE, page.findViewById(R.id.title_bar).getVisibility());
    }

    @Test
    public void theShareDialogCopiesTheLinkAndHidesMomentsWhenAsked() {
        Activity page = open("https://m.app-site.example/post/1");
        com.dorrotor.base_lib.widget.share.ShareDialog dialog = new com.dorrotor.base_lib.widget.share.ShareDialog.Builder(page)
                .setShareItems("wxTimeline", "copyLink")
                .setHideWXTimeLine(true)
                .setShareLinkParams(new com.dorrotor.base_lib.widget.share.params.ShareLinkParams(
                        "t", "d", "https://m.app-site.example/post/1", null))
                .build();
        dialog.show();
        device.settle();
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_list);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        device.settle();

        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                page.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.app-site.example/post/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());
    }

    /** Objects that screens hand each other through routes travel as JSON through the registered service. */
    @Test
    public void theRoutesJsonServiceIsRegistered() {
        com.alibaba.android.arouter.facade.service.SerializationService json = com.alibaba.android.arouter.launcher.ARouter
                .getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService.class);
        com.dorrotor.base_lib.jsbridge.bean.TrackParams params =
                json.json2Object("{\"position\":\"home\",\"share_url\":\"u\"}", com.dorrotor.base_lib.jsbridge.bean.TrackParams.class);
        assertEquals("home", params.getPosition());
        assertTrue(json.object2Json(params).contains("\"share_url\":\"u\""));
    }
}
