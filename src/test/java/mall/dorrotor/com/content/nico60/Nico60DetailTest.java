/*
 * Exercises the 60-second video detail page three ways: started directly by intent with relaId and
 * sourceId, reached by tapping a video in the older list, and started against a folder whose lore
 * detail fails. Each test serves its folder on the shared backend before the main home starts,
 * then checks request bodies the backend recorded alongside the screen text, toasts and the
 * activity that follows. The second test walks one page through play, like and share in order,
 * since each step's assertion reads state left by the step before.
 */
package mall.dorrotor.com.content.nico60;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;
import mall.dorrotor.com.content.nico60._1.detail.Nico60DetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** 小禾60秒 detail page (/content/nico60Detail): the video, its head, like and share, the error page, and its hot videos. */
@RunWith(RobolectricTestRunner.class)
public class Nico60DetailTest {
    private final Device device = new Device();

    @Test
    public void hotVideosShowAndOpenTheirDetail() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/content/nico60"));
        Activity home = AppStart.toMainHome(device);
        // device.start returns the activity that ends up on top, so the next line can check its
        // type.
        Activity page = device.start(new Intent(home, Nico60DetailActivity.class)
                .putExtra("relaId", 70L).putExtra("sourceId", 7L));

        assertTrue(device.screen(), page instanceof Nico60DetailActivity);
        // The hot videos come from the lore list request, which must ask for course symbol sixty.
        assertTrue(backend.last("/knowledge/lore/list").body, backend.last("/knowledge/lore/list").body.contains("\"courseSymbol\":\"sixty\""));
        String screen = device.screen();
        assertTrue(screen, screen.contains("宝宝多久添加辅食") && screen.contains("夜奶怎么断"));

        // Tapping this row must start a new detail activity carrying relaId 72 rather than reusing
        // the current one.
        Device.tap(page.findViewById(com.ralvavan.nicobox.R.id.ll_container2));
        // settle returns the top activity once the tap's navigation has run.
        Activity next = device.settle();
        assertTrue(device.screen(), next instanceof Nico60DetailActivity);
        assertNotSame(page, next);
        assertEquals(72L, next.getIntent().getExtras().getLong("relaId"));
    }

    @Test
    public void aVideoOpenedFromTheListShowsPlaysIsLikedAndShared() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/content/nico60list"));
        Activity home = AppStart.toMainHome(device);
        ARouter.getInstance().build("/content/nico60list").navigation(home);
        device.settle();
        // on mobile data the first video waits for 继续播放; a playing video opens its detail
        Device.tap(Device.find(device.current().getWindow().getDecorView(), "继续播放"));
        device.frames();
        // touch returns the activity reached after the touch, which must be the detail page.
        Activity page = device.touch(Device.find(device.current().getWindow().getDecorView(), "宝宝多久添加辅食"));

        assertTrue(device.screen(), page instanceof Nico60DetailActivity);
        String body = backend.last("/knowledge/lore/detail").body;
        // The tapped list item hands its relaId 71 and sourceId 7 to the detail request.
        assertTrue(body, body.contains("\"relaId\":71") && body.contains("\"sourceId\":7"));
        String screen = device.screen();
        // the header, and the video the player has prepared (the host's media is 3 minutes long)
        assertTrue(screen, screen.contains("宝宝多久添加辅食") && screen.contains("120次播放") && screen.contains("赞 · 5")
                && screen.contains("00:00/03:00"));

        Device.tap(page.findViewById(com.ralvavan.nicobox.R.id.ll_praise_container));
        device.settle();
        // body is reused for the praise request, which names the video as serverId 71 with isLike
        // true.
        body = backend.last("/knowledge/praise").body;
        assertTrue(body, body.contains("\"serverId\":71") && body.contains("\"isLike\":true"));
        // The like count moves from 5 to 6 and the label changes with it.
        assertTrue(device.screen(), device.screen().contains("已赞 · 6"));

        Device.tap(page.findViewById(com.ralvavan.nicobox.R.id.ll_share));
        device.settle();
        // The share dialog is the latest dialog; touching its poster option must bring up a poster
        // showing the video's text line.
        device.touch(Device.find(device.dialog().getWindow().getDecorView(), "分享海报"));
        assertTrue(device.screen(), device.screen().contains("六个月起一样一样添加"));
    }

    @Test
    public void aFailingLoreShowsTheErrorPage() throws Exception {
        // The nico60-gone folder makes the lore detail fail; no backend reference is kept because
        // only the toast and the screen are checked.
        Backend.shared().serve(new File("src/test/resources/content/nico60-gone"));
        Activity home = AppStart.toMainHome(device);
        device.start(new Intent(home, Nico60DetailActivity.class).putExtra("relaId", 70L).putExtra("sourceId", 7L));

        // The server's message appears as a toast, and the page then shows its error view with a
        // reload button.
        assertEquals("视频已下架", ShadowToast.getTextOfLatestToast());
        String screen = device.screen();
        assertTrue(screen, screen.contains("网络不给力，请检查网络后重试") && screen.contains("重新加载"));
    }
}
