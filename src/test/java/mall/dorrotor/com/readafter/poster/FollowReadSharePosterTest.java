/*
 * Starts the home with empty data, then opens the poster activity by intent with params under
 * "sharePosterParams" and checks that the work's title and wording are shown.
 */
package mall.dorrotor.com.readafter.poster;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.base_lib.constant.ReadAfterSharePosterParams;
import com.dorrotor.base_lib.jsbridge.bean.ShareParams;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

/**
 * The follow-read share poster (/content/gendu/shareposter; opened by intent while the content
 * route group is being joined), with the params the my-list share builds.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowReadSharePosterTest {

    @Test
    public void posterShowsTheWorkAndItsWording() throws Exception {
        Backend.shared().serve(new File("src/test/resources/followread-pay/empty"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        // The posters data holds the work's title, its description and a score level.
        ShareParams.PostersData data = new ShareParams.PostersData();
        data.setTitle("静夜思");
        data.setDesc("我读 静夜思 ,获得了绝世奇才称号!你也来试试?");
        data.setScoreLevel(3);
        ReadAfterSharePosterParams params = new ReadAfterSharePosterParams();
        params.setPostersData(data);
        // The link is a local address, so no outside host is reached.
        params.setLink("http://127.0.0.1/gendu/share/31?randomIndex=1");
        Activity page = device.start(new Intent(home, FollowReadSharePosterActivity.class).putExtra("sharePosterParams", params));
        assertTrue(device.screen(), page instanceof FollowReadSharePosterActivity);
        String screen = device.screen();
        // The title is shown with the prefix 听我读:.
        assertTrue(screen, screen.contains("听我读:静夜思"));
        // The title found in the description is on screen.
        assertTrue(screen, screen.contains("获得了绝世奇才称号"));
    }
}
