/*
 * Routes to the video preview with a content id, title and cover, and checks that the page
 * requested the play auth for that id during settling, with no user action.
 */
package mall.ngmm365.com.content.detail.preview;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The video preview (route /content/VideoPreviewActivity) asks for the play auth of its content at once. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewTest {
    private final Device device = new Device();

    @Test
    public void previewPreparesTheRoutedContentsVideo() throws Exception {
        Backend.shared(); // points the app at the stand-in before it starts
        Activity home = AppStart.toMainHome(device);
        // The preview resources are served only after the home screen is up, so the play auth
        // request is answered from them while start-up requests are not.
        Backend backend = Backend.shared().serve(new File("src/test/resources/content/preview"));
        ARouter.getInstance().build("/content/VideoPreviewActivity").withString("contentId", "v-88")
                .withString("title", "辅食第一口").withString("coverUrl", "http://127.0.0.1/c.png").navigation(home);
        device.settle();

        assertTrue(device.screen(), device.current() instanceof VideoPreviewActivity);
        // The screen is the failure message here, so a missing play auth request shows what was on
        // screen before the body is read on the next line.
        assertNotNull(device.screen(), backend.last("/knowledge/source/getPlayAuth"));
        assertTrue(backend.last("/knowledge/source/getPlayAuth").body.contains("v-88"));
    }
}
