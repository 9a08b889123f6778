/*
 * Opens normal micro page 4903 from the barrage data through the router and checks that the
 * group-buy barrage was fetched and names who joined. It then taps the strip and expects a second
 * NormalMicroPageActivity that loads page 4904.
 */
package com.ralvavan.niangaomama.micropage;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A micro page with a group-buy barrage: the strip names who just joined a group buy and opens its link. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyBarrageTest {

    @Test
    public void barrageShowsWhoJoinedAndOpensItsPage() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/barrage"));
        Device device = new Device();
        AppStart.toMainHome(device);
        // The page id travels as a string extra named pageId.
        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4903").navigation(device.current());
        Activity page = device.settle();

        assertNotNull(backend.last("/coupon/groupBuy/rollingBarrage"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("小雨妈妈 刚刚参与了拼团"));

        // The whole strip takes the tap.
        Device.tap((View) page.findViewById(R.id.library_micro_widget_group_buy_barrage_flipper).getParent());
        Activity opened = device.settle();
        // opened != page rules out the tap leaving the same page in front.
        assertTrue(device.screen(), opened instanceof NormalMicroPageActivity && opened != page);
        assertTrue(backend.last("/goods/microPage/queryByPageId").body.contains("4904"));
    }
}
