/*
 * Exercises the trade list, invited family and social activity list screens. Each starts from an
 * intent while Backend serves responses from a folder under src/test/resources/learn. The tests
 * read the on-screen text, view visibility and the requests Backend recorded, to check what each
 * screen asked for and what it showed. The paging tests switch the served folder partway through,
 * so only the requests made after the switch get the second folder's answers.
 */
package com.dorrotor.niangaomama.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dorrotor.niangaomama.learn.family.InvitedFamilyActivity;
import com.dorrotor.niangaomama.learn.social.SocialActivityListActivity;
import com.dorrotor.niangaomama.learn.trade.LearnTradeListActivity;
import com.dorrotor.niangaomama.learn.trade.TradeListFragment;
import com.ralvavan.nicobox.R;

import host.Backend;
import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The learn screens started as their callers start them, on data the backend stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnJobsTest {

    /**
     * Points the shared Backend at one folder and returns the result of serve, which records
     * requests. A later call changes the answers mid-test, as the paging tests rely on.
     */
    private static Backend serve(String folder) throws Exception {
        return Backend.shared().serve(new File("src/test/resources/learn/" + folder));
    }

    /**
     * An explicit intent for the screen class with no extras; callers add the extras they need.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void tradeListShowsShippedOrdersOneRowPerItemAndClearsShippedNotice() throws Exception {
        Backend backend = serve("trade");
        Device device = new Device();
        device.start(intent(LearnTradeListActivity.class));
        String screen = device.screen();
        // Trade 88001 has two items: two rows, each with the order number and "shipped".
        assertTrue(screen, screen.contains("Felt puzzle box"));
        assertTrue(screen, screen.contains("Rhythm shaker"));
        assertTrue(screen, screen.contains("订单编号：88001"));
        assertTrue(screen, screen.contains("查看物流"));
        // Both tabs ask for their states.
        assertTrue(backend.requests().toString(), backend.requests().toString().contains("\"tradeState\":[2,3]"));
        assertTrue(backend.requests().toString(), backend.requests().toString().contains("\"tradeState\":[1]"));
        // waiting 2: the dot shows; sendGoods 1: the shipped notice is cleared.
        assertEquals(View.VISIBLE, device.current().findViewById(R.id.ll_red_point).getVisibility());
        // last returns the newest request to that path, or null when none was made, so
        // assertNotNull proves the reset was sent.
        Backend.Request reset = backend.last("/learn/resetBoxTradeNotify");
        assertNotNull(reset);
        assertTrue(reset.body, reset.body.contains("sendGoods"));
    }

    @Test
    public void tradeListLoadingMoreKeepsTheFirstPageOrders() throws Exception {
        serve("trade");
        Device device = new Device();
        device.start(intent(LearnTradeListActivity.class));
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>; position 0
        // is the first tab's page.
        TradeListFragment shipped = (TradeListFragment) ((androidx.fragment.app.FragmentActivity) device.current())
                .getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        androidx.recyclerview.widget.RecyclerView orders = shipped.requireView().findViewById(R.id.rv_list);
        // The user draws the list up past its end: the next page has one more order.
        Backend backend = serve("trade-more");
        device.dragUp(orders);
        // pageNumber 2 in a recorded request shows that the drag started a load of the next page.
        assertTrue(backend.requests().toString(), backend.requests().toString().contains("\"pageNumber\":2"));
        StringBuilder shown = new StringBuilder();
        // A RecyclerView holds views only for visible rows, so each position is scrolled into
        // view, settled and its texts collected. Rows collected twice only repeat text, which the
        // contains checks tolerate.
        for (int i = 0; i < orders.getAdapter().getItemCount(); i++) {
            orders.scrollToPosition(i);
            device.settle();
            shown.append(Device.texts(shipped.requireView()));
        }
        String page = shown.toString();
        // The first page's orders stay above the new one.
        assertTrue(page, page.contains("Felt puzzle box") && page.contains("Rhythm shaker"));
        assertTrue(page, page.contains("Wooden stacking rings"));
    }

    @Test
    public void tradeListAwaitingTabOffersAddressAndClearsWaitingNotice() throws Exception {
        Backend backend = serve("trade");
        Device device = new Device();
        // The route's tabIndex 1 opens the awaiting tab.
        device.start(intent(LearnTradeListActivity.class).putExtra("tabIndex", 1));
        // Opening on the awaiting tab clears its notice.
        assertTrue(backend.requests().toString(),
                backend.requests().toString().contains("/learn/resetBoxTradeNotify {\"status\":\"waiting\"}"));
        // The pager's second page (FragmentPagerAdapter's tag for item 1).
        TradeListFragment awaiting = (TradeListFragment) ((androidx.fragment.app.FragmentActivity) device.current())
                .getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        // The user scrolls the page's orders to their end.
        androidx.recyclerview.widget.RecyclerView orders = awaiting.requireView().findViewById(R.id.rv_list);
        // Same row-by-row collection as in the paging test, so rows below the first screen count
        // too.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < orders.getAdapter().getItemCount(); i++) {
            orders.scrollToPosition(i);
            device.settle();
            shown.append(Device.texts(awaiting.requireView()));
        }
        String page = shown.toString();
        // Unshipped order: the expected date in Chinese form; the bottom row follows the orders.
        assertTrue(page, page.contains("预计发货时间：2024年04月10日"));
        assertTrue(page, page.contains("修改收货地址"));
        assertTrue(page, page.contains("没有更多订单了"));
    }

    @Test
    public void inviteFamilyShowsMembersAndAsksForInvitationKey() throws Exception {
        Backend backend = serve("family");
        Device device = new Device();
        // Starts with identity 1 and introduction 1-2 as extras; with these, the screen calls
        // /learn/accountInvite, as the last assertion checks.
        device.start(intent(InvitedFamilyActivity.class).putExtra("identity", 1).putExtra("introduction", "1-2"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("Mum Lin"));
        assertTrue(screen, screen.contains("Grandpa Lin"));
        InvitedFamilyActivity activity = (InvitedFamilyActivity) device.current();
        // invitationKey is a field on the activity, read directly to check the value the screen
        // took from the served answer.
        assertEquals("inv-7731", activity.invitationKey);
        // Two of three places filled: the second invite slot stays open.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_family2_no).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_family1_no).getVisibility());
        assertNotNull(backend.last("/learn/accountInvite"));
    }

    @Test
    public void inviteFamilyAsOtherMemberHidesInvitesAndSkipsKey() throws Exception {
        Backend backend = serve("family");
        Device device = new Device();
        // Identity 2 with no introduction extra, against identity 1 in the previous test.
        device.start(intent(InvitedFamilyActivity.class).putExtra("identity", 2));
        InvitedFamilyActivity activity = (InvitedFamilyActivity) device.current();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_family2_no).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.family_tips).getVisibility());
        // A null from last means the screen never sent accountInvite.
        assertEquals(null, backend.last("/learn/accountInvite"));
    }

    @Test
    public void socialClassesListInProgressAboveEnded() throws Exception {
        serve("social");
        Device device = new Device();
        device.start(intent(SocialActivityListActivity.class));
        // Passing the recycler lets screenScrolling include rows below the first screenful.
        String screen = device.screenScrolling(device.current().findViewById(R.id.learn_activity_social_list_content_recycler));
        assertTrue(screen, screen.contains("进行中"));
        assertTrue(screen, screen.contains("往期活动"));
        // Comparing index positions checks that Drum circle is listed before Paper boats.
        assertTrue(screen, screen.indexOf("Drum circle") < screen.indexOf("Paper boats"));
        // Durations come in seconds: 95 s and 3725 s.
        assertTrue(screen, screen.contains("01:35"));
        assertTrue(screen, screen.contains("01:02:05"));
    }

    @Test
    public void socialClassesEmptyWhenNeitherListHasActivities() throws Exception {
        serve("social-empty");
        Device device = new Device();
        device.start(intent(SocialActivityListActivity.class));
        String screen = device.screen();
        // Neither text that the previous test found appears when both lists come back empty; the
        // empty-state description is shown instead.
        assertTrue(screen, !screen.contains("进行中") && !screen.contains("往期活动"));
        assertTrue(screen, device.current().findViewById(R.id.tv_empty_desc).isShown());
    }
}
