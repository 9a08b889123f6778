/*
 * Runs two micro pages end to end under Robolectric. Each test first points the shared Backend at
 * its fixture directory, then starts the app on the main home screen, routes to the normal micro
 * page with a page id, settles, and reads the rendered text through Device.screen. The fixtures
 * must be served before the app starts, so that every request the page makes is answered from that
 * directory. The first test also scrolls the page's list and taps the load-more row. The second
 * test checks that a membership request went out and that its answer reached the card.
 */
package com.ralvavan.niangaomama.micropage;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A micro page's components as its page data lists them: the member card with its items and the
 * sea view goods list whose "load more" row shows the goods past the first ones.
 */
@RunWith(RobolectricTestRunner.class)
public class MicroComponentsTest {

    @Test
    public void memberCardAndSeaViewShowTheirPageData() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage/components"));
        Device device = new Device();
        AppStart.toMainHome(device);

        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4801").withString("title", "会员专区")
                .navigation(device.current());
        Activity page = device.settle();

        String screen = device.screen();
        assertTrue(screen, screen.contains("免运费") && screen.contains("月专享券") && screen.contains("低至8折"));
        assertTrue(screen, screen.contains("开通黑卡每年省更多"));
        assertTrue(screen, screen.contains("绘本A"));
        assertFalse(screen, screen.contains("绘本B"));

        // the load-more row lies below the screen: the user scrolls the page's list down to it
        RecyclerView list = page.findViewById(page.getResources().getIdentifier("rv_list", "id", page.getPackageName()));
        // The last adapter position is item count minus one, and the load-more row sits there.
        // Scrolling to it makes RecyclerView lay that row out, so tv_load_more exists in the view
        // tree when it is looked up.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        device.settle();
        View more = page.findViewById(page.getResources().getIdentifier("tv_load_more", "id", page.getPackageName()));
        // The tap goes to the label's parent, the row that holds it, not to the label itself.
        Device.tap(((View) more.getParent()));
        device.settle();
        screen = device.screen();
        assertTrue(screen, screen.contains("绘本B"));
    }

    @Test
    public void memberCardShowsTheUsersMembershipFromTheBackend() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/blackcard"));
        Device device = new Device();
        AppStart.toMainHome(device);

        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4802").withString("title", "黑卡中心")
                .navigation(device.current());
        device.settle();

        // last gives null when no request was made to that path, so a non-null result proves the
        // page asked for the user's membership.
        assertTrue(backend.requests().toString(), backend.last("/member/personal/get") != null);
        String screen = device.screen();
        // The savings amount shows one decimal place and ends with a ">" sign.
        assertTrue(screen, screen.contains("黑卡累计为你节省120.0元>"));
        assertTrue(screen, screen.contains("在结伴而行的365天里，感谢你的认可和选择，期待与你再次相遇～"));
    }
}
