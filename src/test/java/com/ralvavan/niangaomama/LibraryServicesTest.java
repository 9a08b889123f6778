/*
 * Exercises the library route group through the router once the main home is reached. The three
 * service interfaces must each resolve to a provider. The order list opened by the
 * customer-service route must ask for the first trade page and render two rows, and tapping a row
 * must close the list. An opened push notification must start the main home with the push's
 * extras. The other tests add the black card fragment by hand, show the empty order list from a
 * second folder, and check that the online service sends a guest to the login activity. Every test
 * first serves a folder of backend answers and reaches the main home.
 */
package com.ralvavan.niangaomama;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.service.IPushService;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.niangaomama.micropage.blackcardcenter.BlackCardHomeFragment;
import com.ralvavan.niangaomama.online.order.OnlineOrderActivity;
import com.ralvavan.niangaomama.push.NgmmMessageReceiver;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library route group: its providers, the online order list, and an opened push. */
@RunWith(RobolectricTestRunner.class)
public class LibraryServicesTest {
    private final Device device = new Device();

    @Test
    public void libraryJobsRunFromTheirRoutes() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage"));
        AppStart.toMainHome(device);
        // A null here means the router found no provider for that interface.
        assertNotNull(ARouter.getInstance().navigation(IWXService.class));
        assertNotNull(ARouter.getInstance().navigation(IOnlineService.class));
        assertNotNull(ARouter.getInstance().navigation(IPushService.class));

        // The order list that customer service's "send order" entry opens: one row per order line.
        ARouterEx.App.skipToCustomOrder().navigation(device.current());
        // device.settle() runs pending work and returns the activity in front, which the route
        // should have made the order list.
        Activity orders = device.settle();
        assertTrue(device.screen(), orders instanceof OnlineOrderActivity);
        Backend.Request request = backend.last("/trade/queryMyTradeList");
        assertNotNull(backend.requests().toString(), request);
        // Only a raw-text check that the first list request asks for page 1.
        assertTrue(request.body, request.body.contains("\"pageNumber\":1"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("绘本礼盒") && screen.contains("早教卡片"));
        assertTrue(screen, screen.contains("付款成功") && screen.contains("拼团"));
        assertTrue(screen, screen.contains("89.00") && screen.contains("19.90") && screen.contains("x 2"));
        RecyclerView list = orders.findViewById(R.id.library_activity_online_order_recycler);
        // Two orders in the served data give two rows; the screen checks above read their titles,
        // status, prices and quantity from those rows.
        assertEquals(2, list.getAdapter().getItemCount());
        Device.tap(list.findViewHolderForAdapterPosition(0).itemView);
        // Tapping a row finishes the list instead of opening another page.
        assertTrue(orders.isFinishing());

        // An opened notification leads to the main home with the page it carries.
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so that the next started activity read below is the one the receiver starts, not
        // one left over from reaching the home.
        shadowOf(app).clearNextStartedActivities();
        // The receiver is called directly with the opened action; the extra map is a JSON string
        // whose page value becomes the map extra checked below.
        new NgmmMessageReceiver().onReceive(app, new Intent(MessageReceiver.ACTION_OPENED)
                .putExtra(MessageReceiver.EXTRA_TITLE, "新课上线")
                .putExtra(MessageReceiver.EXTRA_SUMMARY, "点击查看")
                .putExtra(MessageReceiver.EXTRA_MAP, "{\"page\":\"nicobox://page/course\"}"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("com.ralvavan.nicobox.main.NicoBoxMainHomeActivity", opened.getComponent().getClassName());
        assertEquals("nicobox://page/course", opened.getStringExtra("extra_notification_extra_map"));
        assertEquals("新课上线", opened.getStringExtra("extra_notification_extra_title"));
        // With no such entry in the pushed map, the mini url extra is an empty string, not null.
        assertEquals("", opened.getStringExtra("extra_notification_extra_mini_url"));
    }

    @Test
    public void blackCardHomeLoadsItsMicroPageAndFloatingPoster() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage"));
        FragmentActivity home = (FragmentActivity) AppStart.toMainHome(device);
        // The route yields a fragment rather than an activity, so it is added to the home's
        // content view by hand and committed at once with commitNow before settling.
        Fragment blackCard = (Fragment) ARouter.getInstance().build("/library/blackcardhome").navigation();
        assertTrue(String.valueOf(blackCard), blackCard instanceof BlackCardHomeFragment);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, blackCard).commitNow();
        device.settle();

        Backend.Request page = backend.last("/goods/microPage/queryByAppType");
        assertNotNull(backend.requests().toString(), page);
        // A loose substring check: 15 anywhere in the body passes.
        assertTrue(page.body, page.body.contains("15"));
        Backend.Request poster = backend.last("/advert/resource/list");
        assertNotNull(backend.requests().toString(), poster);
        assertTrue(poster.body, poster.body.contains("APP_VIP"));
        TextView title = blackCard.getView().findViewById(R.id.title);
        assertEquals("课程首页", title.getText().toString());
    }

    @Test
    public void onlineOrderWithNoOrdersShowsOnlyTheEmptyText() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage"));
        AppStart.toMainHome(device);
        // The home was reached with the full data; serving the empty folder now makes the order
        // request get no orders.
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage-empty"));
        ARouterEx.App.skipToCustomOrder().navigation(device.current());
        Activity orders = device.settle();
        assertNotNull(backend.requests().toString(), backend.last("/trade/queryMyTradeList"));
        assertEquals(android.view.View.VISIBLE, orders.findViewById(R.id.library_activity_online_order_empty).getVisibility());
        // With no orders, only the empty view shows and the refresh container is gone.
        assertEquals(android.view.View.GONE, orders.findViewById(R.id.library_activity_online_order_refresh).getVisibility());
    }

    @Test
    public void onlineServiceAsksAGuestToLogInFirst() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage"));
        AppStart.toMainHome(device);
        ((IOnlineService) ARouter.getInstance().build("/library/onlineService").navigation()).openOnlineServicePage("黑卡中心", null);
        Activity login = device.settle();
        assertEquals("com.ralvavan.nicobox.login.wxlogin.NicoBoxWxLoginActivity", login.getClass().getName());
    }
}
