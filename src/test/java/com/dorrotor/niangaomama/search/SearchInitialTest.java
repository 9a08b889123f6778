/*
 * Robolectric tests that open the search start page through its route and check what it shows and
 * sends. Before each test, the shared Backend is pointed at the search resource folder, the
 * privacy flag is set, and the stored history is seeded with two words. open() then takes the
 * route and settles on the page. Each test reads the visible text through Device.screen(), the
 * last request body for a path through backend.last, and the stored history.
 */
package com.dorrotor.niangaomama.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.SearchHistoryBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.niangaomama.search.initial.SearchInitialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The search start page: history, hot words and related words, reached by its route. */
@RunWith(RobolectricTestRunner.class)
public class SearchInitialTest {

    /**
     * Each test instance gets a new Device. settle() returns the activity in front once the app
     * has settled, and screen() gives the visible text, which the asserts use as their failure
     * message.
     */
    private final Device device = new Device();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/search"));
        BaseApplication.get().isUserPrivacyAgree = true;
        // The two words are wrapped in an ArrayList so the seeded list can grow. The hot-word test
        // expects the tapped word to be put in front of these two, giving three entries.
        SharePreferenceUtils.setCommonSearchHistory(new SearchHistoryBean(new ArrayList<>(Arrays.asList("米粉", "绘本"))));
    }

    /**
     * Tab 3 and source "首页" are what the related-words test later finds sent as fromTab COURSE.
     * The page must be in front once settled, or the test fails and prints the screen.
     */
    private SearchInitialActivity open() {
        // As a search box does: the route with its tab and source, from the current context.
        ARouterEx.Search.skipToSearchPage(3, "首页").navigation(RuntimeEnvironment.getApplication());
        Activity a = device.settle();
        assertTrue(device.screen(), a instanceof SearchInitialActivity);
        return (SearchInitialActivity) a;
    }

    @Test
    public void theRouteOpensHistoryAndHotWords() {
        open();

        String screen = device.screen();
        for (String text : new String[]{"搜索历史", "米粉", "热门搜索", "辅食"}) {
            assertTrue(screen, screen.contains(text));
        }
        assertNotNull(backend.last("/content/search/hot/list"));
    }

    @Test
    public void typingShowsTheRelatedWordsOfTheTab() {
        SearchInitialActivity page = open();

        page.titleBar.setText("辅食");
        device.settle();

        // Typing alone, with no submit, asks for related words, and the tab given by the route
        // travels in the request body.
        assertTrue(backend.last("/content/search/related/list").body.contains("\"fromTab\":\"COURSE\""));
        String screen = device.screen();
        assertTrue(screen, screen.contains("辅食添加顺序"));
        // The history block is hidden while related words show.
        assertFalse(screen, screen.contains("搜索历史"));
    }

    @Test
    public void tappingAHotWordSearchesItCountsItAndPutsItFirstInTheHistory() {
        SearchInitialActivity page = open();

        TextView hot = find(page.getWindow().getDecorView(), "辅食");
        assertNotNull(device.screen(), hot);
        Device.tap(hot);
        device.settle();

        assertEquals("辅食", page.titleBar.getText());
        assertTrue(backend.last("/content/search/hot/count").body.contains("\"keyword\":\"辅食\""));
        assertEquals(Arrays.asList("辅食", "米粉", "绘本"), SharePreferenceUtils.getCommonSearchHistory().getHistory());
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals text
     * exactly, or null when none does. contentEquals also matches styled text.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
