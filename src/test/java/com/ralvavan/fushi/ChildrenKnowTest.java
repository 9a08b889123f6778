/*
 * Opens the wiki activity after the app reaches the main home, with the wiki config flag saved in
 * between, and checks which page it builds. With the flag on, it asks the micro page endpoint,
 * hides the title bar and never asks the index. With the flag off, it asks the category index,
 * shows the title bar and loads the web page of an age category. webView walks the window's view
 * tree to reach that page's WebView.
 */
package com.ralvavan.fushi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.fushi.activity.ChildrenKnowActivity;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wiki (/fushi/ChildrenKnowActivity): the wiki micro page when the wiki is configured, else the age-category index. */
@RunWith(RobolectricTestRunner.class)
public class ChildrenKnowTest {

    private final Device device = new Device();

    /**
     * The flag is saved after reaching home and before the activity starts, and the two tests show
     * the activity acts on it when opened.
     */
    private Activity open(boolean wikiConfig) throws Exception {
        Backend.shared().serve(new File("src/test/resources/solidfood/wiki"));
        AppStart.toMainHome(device);
        SharePreferenceUtils.WIKI.saveWikiConfig(wikiConfig);
        Activity page = device.start(new Intent(RuntimeEnvironment.getApplication(), ChildrenKnowActivity.class));
        assertTrue(device.screen(), page instanceof ChildrenKnowActivity);
        return page;
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void withTheWikiConfiguredItShowsTheWikiMicroPage() throws Exception {
        Activity page = open(true);
        Backend.Request request = Backend.shared().last("/goods/microPage/queryByAppType");
        assertNotNull(request);
        // The micro page request must carry appType 4, and the index endpoint must stay unasked.
        assertTrue(request.body, request.body.contains("\"appType\":4"));
        assertTrue(device.screen(), device.screen().contains("育儿百科"));
        assertEquals(View.GONE, page.findViewById(R.id.tbTitle).getVisibility());
        assertNull(Backend.shared().last("/knowledge/wiki/category/index"));
    }

    @Test
    public void otherwiseTheIndexOpensTheWebPageOfTheBabysAgeCategory() throws Exception {
        Activity page = open(false);
        assertNotNull(Backend.shared().last("/knowledge/wiki/category/index"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tbTitle).getVisibility());
        String screen = device.screen();
        assertTrue(screen, screen.contains("百科知识") && screen.contains("0-1岁"));
        WebView web = webView(page.getWindow().getDecorView());
        assertNotNull(web);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the suffix with parentId 12 is checked, so the host and leading path may vary.
        assertTrue(url, url.endsWith("parentingChannel/baike/index?parentId=12"));
    }
}
