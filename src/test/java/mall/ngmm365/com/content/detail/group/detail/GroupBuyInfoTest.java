/*
 * Drives the group buy detail page through the app's router, then checks what the page asked the
 * backend for and what it shows. It then taps the join button and follows the navigation to the
 * cashier. A second test builds bottom bars straight from GroupBuyBottomFactory for each bar type
 * and compares their item texts. It uses texts to give each bar a window so its views are laid out
 * before they are read.
 */
package mall.ngmm365.com.content.detail.group.detail;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import host.Backend;
import host.Device;
import mall.ngmm365.com.content.detail.group.GroupBuyBottomFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group buy detail (/content/GroupBuyInfoActivity): the group's bottom bar, and joining it pays at the cashier. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyInfoTest {
    private final Device device = new Device();

    @Test
    public void showsTheGroupsBarAndJoiningOpensTheCashier() throws Exception {
        // The groupbuy resources are served before the app starts, so the detail and join requests
        // made later in this test are answered from them.
        Backend backend = Backend.shared().serve(new File("src/test/resources/content/groupbuy"));
        Activity home = AppStart.toMainHome(device);
        // The detail request body must carry groupBuyId 66, as asserted a few lines down.
        ARouter.getInstance().build("/content/GroupBuyInfoActivity").withLong("groupBuyId", 66).navigation(home);
        Activity page = device.settle();

        assertTrue(device.screen(), page instanceof GroupBuyInfoActivity);
        assertTrue(backend.last("/knowledge/groupBuy/detail").body, backend.last("/knowledge/groupBuy/detail").body.contains("\"groupBuyId\":66"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("拼团详情") && screen.contains("学院") && screen.contains("我要开团") && screen.contains("参团"));

        // The bar is the first child of the page's bottom container, and index 2 is its third and
        // last item, the one tapped to join.
        ViewGroup bar = (ViewGroup) ((ViewGroup) page.findViewById(R.id.base_activity_base_simple_webview_bottom_container)).getChildAt(0);
        assertEquals(3, bar.getChildCount());
        Device.tap(bar.getChildAt(2));
        Activity next = device.settle();
        String body = backend.last("/knowledge/goods/groupBuy").body;
        // The test never passes defineId 5, so it has to reach the join request through the page
        // from the detail response.
        assertTrue(body, body.contains("\"groupType\":2") && body.contains("\"groupBuyId\":66") && body.contains("\"defineId\":5"));
        assertEquals(device.screen(), 900L, next.getIntent().getExtras().getLong("tradeId"));
    }

    @Test
    public void theBottomBarHoldsTheHomeItemThenTheButtonsOfItsType() throws Exception {
        Backend.shared(); // points the app at the stand-in before it starts
        Activity home = AppStart.toMainHome(device);

        // The arguments after the type are passed as shown, with a trade id (900 only for the pay
        // bar) and a last flag. With the invite type, flag 1 gives 邀请好友，团长免单 and flag 0 gives
        // plain 邀请好友.
        assertEquals("[学院, 邀请好友，团长免单]", texts(GroupBuyBottomFactory.generateBottomView(home, GroupBuyBottomFactory.TYPE_HOME_INVITE, 301, 66, 0, 1)));
        assertEquals("[学院, 邀请好友]", texts(GroupBuyBottomFactory.generateBottomView(home, GroupBuyBottomFactory.TYPE_HOME_INVITE, 301, 66, 0, 0)));
        assertEquals("[学院, 生成分享图, 邀请好友参团]", texts(GroupBuyBottomFactory.generateBottomView(home, GroupBuyBottomFactory.TYPE_HOME_IMAGE_INVITE, 301, 66, 0, 1)));
        assertEquals("[学院, 去支付]", texts(GroupBuyBottomFactory.generateBottomView(home, GroupBuyBottomFactory.TYPE_HOME_PAY, 301, 66, 900, 0)));
        // An unknown type 99 still yields the home item alone, so the home item is added whatever
        // the type.
        assertEquals("[学院]", texts(GroupBuyBottomFactory.generateBottomView(home, 99, 301, 66, 0, 0)));
    }

    /** The words of each item of a bar, in order, as it shows at the bottom of a page. */
    private static String texts(View bar) {
        // A fresh activity gives the bar a window, docked to the bottom at full width. Idling the
        // main looper runs pending layout and posted work, so the item texts are set before they
        // are read.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        page.setContentView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) bar).getChildCount(); i++) {
            // Each item's text is trimmed, so padding spaces do not change the expected list
            // strings above.
            items.add(Device.texts(((ViewGroup) bar).getChildAt(i)).trim());
        }
        return items.toString();
    }
}
