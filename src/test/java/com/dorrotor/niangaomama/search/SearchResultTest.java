/*
 * Robolectric tests of the course result page, reached as a user would reach it: the route opens
 * the start page, and a tap on the hot word "辅食" runs the search. Before each test, the shared
 * Backend serves the search folder. search(folder) swaps in another folder only after the start
 * page has settled, so the hot words still come from the default data while the results and coupon
 * query come from the given folder. The tests read request bodies by path, the visible text, popup
 * windows through the application shadow, and the page's result code.
 */
package com.dorrotor.niangaomama.search;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.niangaomama.search.searchresult.SearchResultBaseActivity;
import com.dorrotor.niangaomama.search.searchresult.SearchResultNicoBoxActivity;
import com.dorrotor.niangaomama.search.searchresult.fragments.coursefragment.CourseFragment;
import com.ralvavan.nicobox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search results (the course list of this app), reached by searching from the search start page. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {

    private final Device device = new Device();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The Backend is reset per test because it is shared and some tests switch it to other
        // folders.
        backend = Backend.shared().serve(new File("src/test/resources/search"));
        BaseApplication.get().isUserPrivacyAgree = true;
    }

    /** Opens the start page and taps the hot word "辅食", as a user searches. */
    private SearchResultNicoBoxActivity search() {
        return search(null);
    }

    /** As above, with the results served from folder (when given). */
    private SearchResultNicoBoxActivity search(String folder) {
        ARouterEx.Search.skipToSearchPage(3, "首页").navigation(RuntimeEnvironment.getApplication());
        device.settle();
        // Swapping here, after the settle, leaves the start page on the default data. Only
        // requests made after the tap use the given folder.
        if (folder != null) {
            backend.serve(new File(folder));
        }
        TextView hot = find(device.current().getWindow().getDecorView(), "辅食");
        assertNotNull(device.screen(), hot);
        Device.tap(hot);
        // The tap must leave SearchResultNicoBoxActivity in front, or the test fails with the
        // screen text.
        Activity a = device.settle();
        assertTrue(device.screen(), a instanceof SearchResultNicoBoxActivity);
        return (SearchResultNicoBoxActivity) a;
    }

    @Test
    public void searchingAHotWordShowsTheCoursesFound() {
        search();

        String screen = device.screen();
        for (String text : new String[]{"共21个结果", "辅食入门课", "6月龄起", "宝宝辅食大全", "¥199"}) {
            assertTrue(screen, screen.contains(text));
        }
        String body = backend.last("/content/search/course/list").body;
        // The first query asks for page 1, order type 1 and 20 results per page.
        assertTrue(body, body.contains("\"keyWord\":\"辅食\"") && body.contains("\"pageNumber\":1")
                && body.contains("\"orderType\":1") && body.contains("\"pageSize\":20"));
        // The search also sends its keyword to the coupon password query.
        assertTrue(backend.last("/coupon/pwd/query").body.contains("\"keyword\":\"辅食\""));
    }

    @Test
    public void tappingACourseOpensItsDetailLink() {
        SearchResultNicoBoxActivity page = search();
        TextView title = find(page.getWindow().getDecorView(), "辅食入门课");
        assertNotNull(device.screen(), title);
        View row = title;
        // Climbs from the title to the enclosing view whose id is view_course_root. The title must
        // lie inside such a row, and the tap goes to the row so the row's own click handler runs.
        while (row.getId() != R.id.view_course_root) {
            row = (View) row.getParent();
        }
        Device.tap(row);
        Activity opened = device.settle();

        assertFalse(device.screen(), opened instanceof SearchResultNicoBoxActivity);
        assertEquals("https://m.example.invalid/course?id=101", opened.getIntent().getStringExtra("url"));
    }

    @Test
    public void sortingAsksAgainFromPageOneWithTheServersOrderCodeAndShowsTheLabel() {
        SearchResultNicoBoxActivity page = search();

        Device.tap(page.findViewById(R.id.ll_sort_type));
        device.settle();
        // The sort choices live in a PopupWindow, so they are found through the application
        // shadow's latest popup rather than through the activity.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // "最新" is choice 2, sent as order 3; "最热" is choice 3, sent as order 2.
        Device.tap(pop.findViewById(R.id.tv_pop_sort_new));
        device.settle();
        String body = backend.last("/content/search/course/list").body;
        // A new order restarts the query at page 1, and the sort bar shows the chosen label.
        assertTrue(body, body.contains("\"orderType\":3") && body.contains("\"pageNumber\":1"));
        assertTrue(device.screen(), device.screen().contains("最新"));

        Device.tap(page.findViewById(R.id.ll_sort_type));
        device.settle();
        Device.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_pop_sort_hot));
        device.settle();
        assertTrue(backend.last("/content/search/course/list").body.contains("\"orderType\":2"));
    }

    @Test
    public void loadingMoreAsksForTheNextPageAndAsksTheSamePageAgainAfterAnEmptyOne() {
        SearchResultNicoBoxActivity page = search();
        CourseFragment tab = null;
        // If more than one CourseFragment is attached, the last one found is used.
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseFragment) tab = (CourseFragment) f;
        }
        assertNotNull(tab);

        // This folder is served before the first load-more, so page 2 comes back empty.
        backend.serve(new File("src/test/resources/search-empty"));
        // onLoadMore is called directly, with null, instead of through a scroll.
        tab.onLoadMore(null);
        device.settle();
        assertTrue(backend.last("/content/search/course/list").body.contains("\"pageNumber\":2"));
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());

        // The page number does not advance after an empty page. The first call asks for page 2 and
        // gets nothing, and this call asks for page 2 again rather than page 3.
        tab.onLoadMore(null);
        device.settle();
        assertTrue(backend.last("/content/search/course/list").body.contains("\"pageNumber\":2"));
    }

    @Test
    public void anEmptyResultShowsTheEmptyPage() {
        search("src/test/resources/search-empty");

        // An empty result shows the notice view and no result count.
        assertNotNull(device.current().findViewById(R.id.base_view_search_empty_notice));
        assertTrue(device.screen(), device.screen().contains("没有找到相关内容"));
        assertFalse(device.screen(), device.screen().contains("个结果"));
    }

    @Test
    public void backAndCancelReturnTheCourseTabWithTheirOwnResult() {
        SearchResultNicoBoxActivity page = search();
        // onKeyDown is called directly. The result carries RESULT_FOR_BACK and result_from_type 3,
        // the same number search() gives the route as its tab.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(SearchResultBaseActivity.RESULT_FOR_BACK, shadowOf(page).getResultCode());
        assertEquals(3, shadowOf(page).getResultIntent().getIntExtra("result_from_type", -1));

        // A second search in the same test yields a new result page for the cancel case.
        page = search();
        Device.tap(page.findViewById(R.id.iv_search_cancel));
        // Cancel sets RESULT_FOR_DELETE and finishes the page.
        assertEquals(SearchResultBaseActivity.RESULT_FOR_DELETE, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aKeywordThatIsACouponPasswordShowsTheCouponToClaim() {
        search("src/test/resources/search-coupon");

        // When the keyword matches a coupon password, the coupon offer appears in a popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String texts = Device.texts(pop);
        // valueType 4 is a discount: 85 shows as 8.5; validTime 3 days; no order limit.
        for (String text : new String[]{"恭喜你获得一个辅食红包福利", "领取后3天内有效", "8", "5"}) {
            assertTrue(texts, texts.contains(text));
        }
        assertEquals(View.VISIBLE, pop.findViewById(R.id.tv_pwd_coupon_discount_point).getVisibility());
    }

    /**
     * Uses the same depth-first lookup as the start page test: the first exact text match in child
     * order, or null.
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
