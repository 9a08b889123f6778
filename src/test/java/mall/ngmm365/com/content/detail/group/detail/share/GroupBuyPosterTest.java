/*
 * Opens the poster route with a course name, group id, group link and image URL. It then checks
 * that the page fetched the user's info, kept the user's name and drew a QR bitmap. The
 * groupposter resources are served only after the main home is up, so the poster's own requests
 * are answered from them.
 */
package mall.ngmm365.com.content.detail.group.detail.share;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The group buy share poster (route /content/groupBuyPoster): the user's photo and a QR code of the group's link. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyPosterTest {
    private final Device device = new Device();

    @Test
    public void posterAsksForTheUserAndDrawsTheGroupLinksQrCode() throws Exception {
        Backend.shared(); // points the app at the stand-in before it starts
        Activity home = AppStart.toMainHome(device);
        Backend backend = Backend.shared().serve(new File("src/test/resources/content/groupposter"));
        ARouter.getInstance().build("/content/groupBuyPoster").withString("courseName", "宝宝睡眠十讲").withLong("groupBuyId", 66)
                .withString("groupBuyUrl", "https://m.example.test/group/66").withString("imageUrl", "http://127.0.0.1/course.png")
                .navigation(home);
        device.settle();

        Activity poster = device.current();
        assertTrue(device.screen(), poster instanceof GroupBuyInfoPosterActivity);
        assertNotNull(backend.last("/user/info"));
        // 小米妈妈 is read from the page's mUserInfo field, so the /user/info answer must reach the
        // activity and not merely be requested.
        assertEquals("小米妈妈", ((GroupBuyInfoPosterActivity) poster).mUserInfo.getUserName());
        BitmapDrawable qr = (BitmapDrawable) poster.findViewById(R.id.content_group_buy_img_poster_qr_card).getBackground();
        // The QR card view's background must be a bitmap 150 pixels wide.
        assertEquals(150, qr.getBitmap().getWidth());
    }
}
