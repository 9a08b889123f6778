/*
 * Covers both 60-second video lists, each opened through ARouter from the main home with the
 * nico60list folder served. The vertical flow is checked for its flow request body, its first page
 * of text, and liking the first video either by its like button or by a double tap on the video.
 * Liking needs a logged-in user, so those tests save a user id and token before navigating, and
 * they tap away the first-visit guide before touching any video. The older list test checks its
 * list request and scrolls its RecyclerView to reach a later video.
 */
package mall.dorrotor.com.content.nico60;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertTrue;

/** 60-second video lists: the vertical video flow (/content/nico60/list) and the older list (/content/nico60list). */
@RunWith(RobolectricTestRunner.class)
public class Nico60ListTest {
    private final Device device = new Device();

    @Test
    public void videoFlowShowsTheFirstPageOfVideos() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/content/nico60list"));
        Activity home = AppStart.toMainHome(device);
        // The videoType extra sleep must be passed on into the flow request body.
        ARouter.getInstance().build("/content/nico60/list").withString("videoType", "sleep").navigation(home);
        Activity page = device.settle();

        assertTrue(device.screen(), page instanceof mall.dorrotor.com.content.nico60._2.VideoListActivity);
        String body = backend.last("/knowledge/lore/flow").body;
        assertTrue(body, body.contains("\"courseSymbol\":\"sixty\"") && body.contains("\"videoType\":\"sleep\"")
                && body.contains("\"removePlayVideo\":0"));
        String screen = device.screen();
        // Counts are checked as the cards format them, such as 1.2k.
        assertTrue(screen, screen.contains("宝宝为什么爱咬手") && screen.contains("1.2k") && screen.contains("36"));
    }

    @Test
    public void aVideoIsLikedFromItsBar() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/content/nico60list"));
        Activity home = AppStart.toMainHome(device);
        // Saved after the home starts and before navigating, so the flow page sees a logged-in
        // user when the like is tapped.
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");
        ARouter.getInstance().build("/content/nico60/list").withString("videoType", "sleep").navigation(home);
        Activity page = device.settle();

        // the first visit's swipe guide covers the videos until a tap
        Device.tap(page.findViewById(R.id.rl_tips_bg));
        RecyclerView videos = page.findViewById(R.id.recycler_view);
        // The first video's view holder is bound after settle; its like button must turn selected
        // and send a praise for serverId 81.
        View like = videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_like);
        Device.tap(like);
        device.settle();
        assertTrue(like.isSelected());
        String body = backend.last("/knowledge/praise").body;
        assertTrue(body, body.contains("\"serverId\":81") && body.contains("\"isLike\":true"));
    }

    @Test
    public void aDoubleTapOnTheVideoLikesIt() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/content/nico60list"));
        Activity home = AppStart.toMainHome(device);
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");
        ARouter.getInstance().build("/content/nico60/list").withString("videoType", "sleep").navigation(home);
        Activity page = device.settle();

        Device.tap(page.findViewById(R.id.rl_tips_bg));
        RecyclerView videos = page.findViewById(R.id.recycler_view);
        View item = videos.findViewHolderForAdapterPosition(0).itemView;
        // two quick taps of a finger on the middle of the video
        Rect seen = new Rect();
        // The visible rect is in window coordinates, so the touch events are sent to the root view
        // at the video's centre.
        item.findViewById(R.id.video_view).getGlobalVisibleRect(seen);
        View window = item.getRootView();
        long t = SystemClock.uptimeMillis();
        // Each press starts 150 ms after the previous one and each lift comes 80 ms after its
        // press, so the second press follows the first lift by 70 ms.
        for (long at : new long[]{t, t + 150}) {
            // Both events of a tap share the press time as downTime; the lift's eventTime is 80 ms
            // later.
            window.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, seen.centerX(), seen.centerY(), 0));
            window.dispatchTouchEvent(MotionEvent.obtain(at, at + 80, MotionEvent.ACTION_UP, seen.centerX(), seen.centerY(), 0));
        }
        device.settle();
        // The same item's like icon must be selected, and the praise body matches the one sent by
        // the button path.
        assertTrue(item.findViewById(R.id.iv_like).isSelected());
        String body = backend.last("/knowledge/praise").body;
        assertTrue(body, body.contains("\"serverId\":81") && body.contains("\"isLike\":true"));
    }

    @Test
    public void olderListShowsItsVideos() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/content/nico60list"));
        Activity home = AppStart.toMainHome(device);
        ARouter.getInstance().build("/content/nico60list").navigation(home);
        Activity page = device.settle();

        // This list is the VideoListActivity in the _1 package, distinct from the flow's class of
        // the same name in _2.
        assertTrue(device.screen(), page instanceof mall.dorrotor.com.content.nico60._1.list.VideoListActivity);
        assertTrue(backend.last("/knowledge/lore/list").body, backend.last("/knowledge/lore/list").body.contains("\"courseSymbol\":\"sixty\""));
        String screen = device.screen();
        assertTrue(screen, screen.contains("每日糗事60秒") && screen.contains("宝宝多久添加辅食"));
        // the next video lies lower down the list: a user scrolls to it
        View video = Device.find(page.getWindow().getDecorView(), "宝宝多久添加辅食");
        while (!(video.getParent() instanceof RecyclerView)) video = (View) video.getParent();
        // The text screenScrolling returns for that list must include a video further down.
        String scrolled = device.screenScrolling((RecyclerView) video.getParent());
        assertTrue(scrolled, scrolled.contains("夜奶怎么断"));
    }
}
