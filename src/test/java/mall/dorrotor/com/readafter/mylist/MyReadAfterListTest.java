/*
 * Opens the my follow-read list by intent after the home is up, with a chosen data folder. It then
 * checks the list request, the rows, load-more paging, a refresh that races a load-more, and
 * deleting through a swipe and a confirm dialog. open follows the same order as the pay tests:
 * empty folder for the home, then the data folder, then login, then the page. Row counts are read
 * from the list's RecyclerView adapter, and the first page gives two rows.
 */
package mall.dorrotor.com.readafter.mylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;

/**
 * My follow-read works (/content/gendu/mylist; opened by intent while the content route group is
 * being joined): the list the backend holds, paging, and deleting a work.
 */
@RunWith(RobolectricTestRunner.class)
public class MyReadAfterListTest {

    /**
     * Reassigned by each open; backend.serve later swaps the folder it answers from.
     */
    private Backend backend;
    private final Device device = new Device();

    private Activity open(String data) throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/followread-pay/empty"));
        Activity home = AppStart.toMainHome(device);
        backend.serve(new File("src/test/resources/followread-pay/" + data));
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");
        Activity page = device.start(new Intent(home, MyReadAfterListActivity.class));
        assertTrue(device.screen(), page instanceof MyReadAfterListActivity);
        return page;
    }

    @Test
    public void showsMyWorksWithHowTheyWereRead() throws Exception {
        open("mylist");
        String body = backend.last("/education/followRead/my/list").body;
        // The first request asks page 1 with a page size of 20.
        assertTrue(body, body.contains("\"currentPage\":1") && body.contains("\"pageSize\":20") && body.contains("followRead"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("我的跟读"));
        // Each work shows its title with how it was read: alone or with the teacher.
        assertTrue(screen, screen.contains("静夜思") && screen.contains("宝宝自己读"));
        assertTrue(screen, screen.contains("春晓") && screen.contains("与老师对读"));
        assertTrue(screen, screen.contains("录制时间："));
    }

    @Test
    public void loadMoreAsksNextPageAndDeleteRemovesTheRowAfterTheServerAgrees() throws Exception {
        MyReadAfterListActivity page = (MyReadAfterListActivity) open("mylist");
        // The load-more handler is called directly with null for its layout argument.
        page.onLoadMore(null);
        device.settle();
        assertTrue(backend.last("/education/followRead/my/list").body.contains("\"currentPage\":2"));
        // The two first-page rows plus two more from page 2 make four.
        assertEquals(4, rows(page));

        // Swiping the first row brings out its delete, and tapping delete opens the confirm
        // dialog.
        swipeLeft(page.findViewById(R.id.sl_read_after_swipelayout));
        Device.tap(page.findViewById(R.id.tv_my_read_after_delete));
        device.settle();
        assertTrue(device.screen(), device.screen().contains("确定要删除吗?"));
        device.click("tv_positive");
        String body = backend.last("/education/followRead/my/delete").body;
        // Confirming posts the delete with that row's id 31 and relation id 7.
        assertTrue(body, body.contains("\"id\":31") && body.contains("\"relaId\":7"));
        assertEquals("删除作品成功", ShadowToast.getTextOfLatestToast());
        // Only after the success answer does the list drop from four rows to three.
        assertEquals(3, rows(page));
    }

    @Test
    public void aRefreshAskedWhileMoreRowsAreOnTheirWayShowsTheFirstPage() throws Exception {
        MyReadAfterListActivity page = (MyReadAfterListActivity) open("mylist");
        page.onLoadMore(null);
        // Polls up to 200 × 10 ms, about 2 s, until the page-2 request has reached the backend,
        // without settling the device.
        for (int i = 0; i < 200 && !backend.last("/education/followRead/my/list").body.contains("\"currentPage\":2"); i++) {
            Thread.sleep(10);
        }
        // An extra 300 ms lets the page-2 answer come back before the refresh is asked.
        Thread.sleep(300);
        // the more rows are answered first, then the refresh's first page arrives
        page.onRefresh(null);
        device.settle();
        // After settling, only the two first-page rows remain: the refresh's page replaces the
        // rows appended by load-more.
        assertEquals(2, rows(page));
    }

    /** Drags the first row to the left, as a finger does, to bring out its delete. */
    private void swipeLeft(View row) {
        // All events share the down time t and are stamped 20 ms apart.
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px inside the right edge at mid-height, then moves 60 px and then 150
        // px to the left before lifting.
        float x = row.getWidth() - 10, y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x - 60, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x - 150, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x - 150, y, 0));
        device.settle();
    }

    private static int rows(Activity page) {
        return ((RecyclerView) page.findViewById(R.id.rv_content_my_read_after_list)).getAdapter().getItemCount();
    }

    @Test
    public void emptyPageKeepsThePageToAskAndFailedDeleteKeepsTheRow() throws Exception {
        MyReadAfterListActivity page = (MyReadAfterListActivity) open("mylist");
        // From here on the backend answers from the empty-list folder, so page 2 comes back empty
        // and the delete fails.
        backend.serve(new File("src/test/resources/followread-pay/mylistempty"));
        page.onLoadMore(null);
        device.settle();
        page.onLoadMore(null);
        device.settle();
        // An empty page adds nothing and the next load-more asks for the same page again.
        long asked = backend.requests().stream().filter(r -> r.path.equals("/education/followRead/my/list")
                && r.body.contains("\"currentPage\":2")).count();
        // Both load-mores asked for page 2: the empty answer did not move the page forward.
        assertEquals(2, asked);
        assertEquals(2, rows(page));

        swipeLeft(page.findViewById(R.id.sl_read_after_swipelayout));
        Device.tap(page.findViewById(R.id.tv_my_read_after_delete));
        device.settle();
        device.click("tv_positive");
        assertNotNull(backend.last("/education/followRead/my/delete"));
        // The failed delete toasts 删除作品失败 and leaves both rows in place.
        assertEquals("删除作品失败", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows(page));
    }
}
