/*
 * Reaches the main home, saves a login, then opens post 7 through the router and checks the
 * screen. The screen gets several rounds of answers and layout at a fixed 320 by 470 frame. Then
 * the test checks the detail, like list and top comment requests, the picture counter, and the
 * texts read after collapsing the app bar.
 */
package mall.ngmm365.com.home.post.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.R;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;
import mall.ngmm365.com.home.post.article.index.view.ArticleDetailActivity;

/** A post opened by its route (/home/article/articleDetail): body, counts, top comments and who liked it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest {

    private static final File DATA = new File("src/test/resources/post/article");

    @Test
    public void openedPostShowsItsBodyCommentsAndLikes() throws Exception {
        // serve is called once before the app starts and again after the login is saved, each time
        // with the same directory.
        Backend backend = Backend.shared().serve(DATA);
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        // The user id is saved without a context here, while the token call takes the home
        // activity.
        LoginUtils.saveUserId(1001L);
        LoginUtils.saveAccessToken(home, "token-1001");
        backend.serve(DATA);

        // The route carries only postId; device.settle then returns the activity that is on top
        // afterwards.
        ARouter.getInstance().build("/home/article/articleDetail").withLong("postId", 7L).navigation(home);
        Activity page = device.settle();
        assertTrue(device.screen(), page instanceof ArticleDetailActivity);
        View root = page.getWindow().getDecorView();
        // Three rounds of settle and layout, so content filled by answers that arrive after one
        // layout is laid out in the next round.
        for (int pass = 0; pass < 3; pass++) {
            device.settle();
            root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 320, 470);
        }

        assertEquals("{\"postId\":7}", backend.last("/post/detail2").body);
        // The like list is asked for with page size 3 and postType 2, neither of which the route
        // supplied.
        assertEquals("{\"postId\":7,\"postType\":2,\"pageNumber\":1,\"pageSize\":3}", backend.last("/post/like/user/list").body);
        String requests = backend.requests().toString();
        assertTrue(requests, requests.contains("/post/comment/list/top"));
        // the post's two pictures on top, their counter reading 1/2
        assertTrue(device.screen(), device.screen().contains("  1\n  /\n  2\n"));
        ((AppBarLayout) page.findViewById(R.id.app_bar)).setExpanded(false, false); // the user swipes the pictures up
        // Collapsing the app bar without animation, then running frames, lets the list take the
        // freed height before its texts are read.
        device.frames();
        String screen = device.screenScrolling(page.findViewById(R.id.rv));
        assertTrue(screen, screen.contains("Our picnic") && screen.contains("Sandwiches under the oak"));
        assertTrue(screen, screen.contains("Ann") && screen.contains("Lovely spot"));
    }
}
