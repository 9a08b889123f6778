/*
 * Shows the fragment of a home route on a bare FragmentActivity, lays it out at a fixed 320 by 470
 * size, and checks its texts, the requests it made and the visibility of its views. show starts
 * the app signed in as user 1001 with a data directory served, gets the fragment from the router
 * and attaches it. layOut settles, measures and lays out repeatedly, and keeps the root in shown
 * for the view lookups in the tests. The find feed tests cover full data, too few topics, every
 * part failing, and scrolling to follow a user. The community tests cover tabs, the unread count
 * and its cap, and loading a second page of hot posts.
 */
package mall.ngmm365.com.home.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import host.Backend;
import host.Device;
import mall.ngmm365.com.home.recommend.posts.RecommendPostsFragment;

/**
 * The community screen (/home/index2: follow, featured and find tabs, unread count) and its find
 * feed (/home/find/index: banners, featured topics, recommended users), on data from the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFindTest {

    /**
     * The data used where every part of the find feed and the unread count succeed.
     */
    private static final File DATA = new File("src/test/resources/post/find");

    /**
     * show sets backend, device and shown afresh, so every test must call show before using them.
     */
    private Backend backend;
    private Device device;
    private View shown;

    /** Starts the app signed in, shows the fragment of a home route on a screen of its own, returns its texts. */
    private String show(String path, File data) throws Exception {
        // Served before the app starts and again after sign-in, so both start-up requests and the
        // fragment's own requests get this data.
        backend = Backend.shared().serve(data);
        device = new Device();
        FragmentActivity home = (FragmentActivity) AppStart.toMainHome(device);
        LoginUtils.saveUserId(1001L);
        LoginUtils.saveAccessToken(home, "token-1001");
        backend.serve(data);
        // Navigating a fragment route returns a new fragment instance rather than opening a
        // screen; it is cast and attached below.
        Fragment page = (Fragment) ARouter.getInstance().build(path).navigation(home);
        // the community shows in a screen of its own, not over the main home
        FragmentActivity screen = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView has a view on the next
        // line.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return layOut(page.requireView());
    }

    private String layOut(View root) {
        shown = root;
        // Three rounds of settle, measure and layout let responses that arrive after one layout,
        // and the list rows they add, be laid out too. At 470 px high, later feed rows lie below
        // the visible area.
        for (int pass = 0; pass < 3; pass++) {
            device.settle();
            root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 320, 470);
        }
        return Device.texts(root);
    }

    @Test
    public void findFeedShowsBannersFeaturedTopicsAndUsersAndFollowsOne() throws Exception {
        String texts = show("/home/find/index", DATA);

        // The requests are matched as text, each one as a path then its JSON body, so the expected
        // strings must keep the exact field order.
        String requests = backend.requests().toString();
        assertTrue(requests, requests.contains("/post/banner/list") && requests.contains("\"type\":2")
                && requests.contains("\"size\":5"));
        assertTrue(requests, requests.contains("/topic/list {\"orderType\":1,\"pageNumber\":1,\"pageSize\":8}"));
        assertTrue(requests, requests.contains("/user/worthy/list {\"pageNumber\":1,\"pageSize\":20}"));
        assertTrue(texts, texts.contains("精选话题") && texts.contains("Bedtime stories") && texts.contains("12人参与")
                && texts.contains("还没有人参与") && texts.contains("Rainy days"));
        // the users worth following lie below: the user scrolls the feed down to them
        RecyclerView list = shown.findViewById(R.id.rv_list);
        // Only rows within the 470 px height are bound at once, so the test scrolls to each
        // position in turn and lays out again to collect every row's text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            texts += layOut(shown);
        }
        assertTrue(texts, texts.contains("值得关注") && texts.contains("Star Sue") && texts.contains("Mum of twins")
                && texts.contains("Paper boats") && texts.contains("Our garden") && texts.contains("Star Tom"));

        // Sue is not followed yet: her follow button follows her
        View sue = null;
        // Only the rows attached after the last scroll are searched; if Sue's row is not among
        // them, sue stays null and the tap throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Device.texts(row).contains("Star Sue")) {
                sue = row;
            }
        }
        Device.tap(sue.findViewById(R.id.ll_follow_container));
        layOut(shown);
        // The follow body carries only Sue's id, 21, taken from the served data.
        assertEquals("{\"followId\":21}", backend.last("/follower/follow").body);
    }

    @Test
    public void featuredTopicsShowOnce() throws Exception {
        String texts = show("/home/find/index", DATA);

        assertTrue(texts, texts.contains("Bedtime stories"));
        // An equal first and last index means the title appears exactly once in the laid-out
        // texts.
        assertEquals(texts, texts.indexOf("Bedtime stories"), texts.lastIndexOf("Bedtime stories"));
    }

    @Test
    public void communityShowsItsTabsAndTheUnreadCountOfCommentsAndNotices() throws Exception {
        String texts = show("/home/index2", DATA);

        assertTrue(texts, texts.contains("关注") && texts.contains("精选") && texts.contains("发现"));
        assertTrue(backend.requests().toString(), backend.requests().toString().contains("/message/countNewMsgNum"));
        // 2 comments and 3 notices
        TextView count = shown.findViewById(R.id.tv_message_num);
        assertEquals(View.VISIBLE, count.getVisibility());
        // The badge shows the sum of both counts, 2 + 3 = 5, not either count alone.
        assertEquals("5", count.getText().toString());
    }

    @Test
    public void fewerThanThreeTopicsHideTheFeaturedPartAndOneFailureOnlyToasts() throws Exception {
        String texts = show("/home/find/index", new File("src/test/resources/post/find-few"));

        // two topics came, but the featured part needs three; banners and users failed
        assertTrue(texts, !texts.contains("精选话题") && !texts.contains("Bedtime stories"));
        assertTrue(texts, !texts.contains("值得关注") && !texts.contains("网络不给力"));
        // Only that some toast was shown is checked, whatever its text; String.valueOf turns a
        // null text into a readable failure message.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), ShadowToast.getTextOfLatestToast() != null);
        // The list stays visible, so one or two failed parts do not bring up the error page that
        // three failures show.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.rv_list).getVisibility());
    }

    @Test
    public void allThreePartsFailingShowTheErrorPage() throws Exception {
        String texts = show("/home/find/index", new File("src/test/resources/post/find-down"));

        assertTrue(texts, texts.contains("网络不给力"));
    }

    @Test
    public void unreadCountsAboveNinetyNineAreCapped() throws Exception {
        show("/home/index2", new File("src/test/resources/post/find-few"));

        // In the find-few data the unread sum is over 99, and the badge shows it as 99+.
        assertEquals("99+", ((TextView) shown.findViewById(R.id.tv_message_num)).getText().toString());
    }
    @Test
    public void communityFeaturedPageAsksForTheNextHotPageOnLoadMoreAndAppendsIt() throws Exception {
        String texts = show("/home/index2", DATA);
        assertTrue(texts, texts.contains("Rainy day crafts") && !texts.contains("Snow day walk"));

        // the featured page's hot list: its refresh layout's load-more asks for page 2 and adds it
        RecommendPostsFragment hot = null;
        // findFragment gives the fragment owning the laid-out root. Searching its parent manager,
        // nested children included, reaches the hot list's RecommendPostsFragment, and the last
        // one not hidden is taken.
        for (Fragment page : fragments(FragmentManager.findFragment(shown).getParentFragmentManager())) {
            if (page instanceof RecommendPostsFragment && !page.isHidden()) {
                hot = (RecommendPostsFragment) page;
            }
        }
        // The page-2 resources are served before load-more, so the next page's request returns
        // Snow day walk. Rainy day crafts must still show after it, which proves the new page was
        // appended.
        backend.serve(new File("src/test/resources/post/find-page2"));
        // onLoadMore is called directly with the page's refresh layout, in place of a pull-up
        // gesture on that layout.
        hot.onLoadMore(hot.requireView().findViewById(R.id.refresh_layout));
        texts = layOut(shown);
        assertTrue(backend.requests().toString(), backend.requests().toString().contains(
                "/post/list {\"searchType\":0,\"tagId\":0,\"topicId\":0,\"orderType\":0,\"pageNumber\":2,\"pageSize\":60}"));
        assertTrue(texts, texts.contains("Rainy day crafts") && texts.contains("Snow day walk"));
    }

    /** The fragments under a manager, nested ones included. */
    private static List<Fragment> fragments(FragmentManager manager) {
        // Depth-first: each fragment is listed before its children, and a fragment that is not
        // added is listed but not descended into.
        List<Fragment> all = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            all.add(fragment);
            if (fragment.isAdded()) {
                all.addAll(fragments(fragment.getChildFragmentManager()));
            }
        }
        return all;
    }
}
