package mall.ngmm365.com.home.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.event.status.FollowStatusHelper;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;
import mall.ngmm365.com.home.focus.FocusFragment;

/**
 * The community's feeds, each shown by its route: recommend (/home/index: hot, latest and one tab
 * per post tag, the hot tab with its pinned topic) and focus (/home/focus: the stars of the day and
 * the posts of followed users), on data from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedsTest {

    private static final File DATA = new File("src/test/resources/post/topic");

    private Backend backend;
    private View shown;

    /** Starts the app, shows the fragment of a home route on a screen of its own, and returns its texts. */
    private String show(Class<? extends Fragment> type, String path) throws Exception {
        backend = Backend.shared().serve(DATA);
        Device device = new Device();
        FragmentActivity home = (FragmentActivity) AppStart.toMainHome(device);
        backend.serve(DATA);
        Fragment feed = (Fragment) ARouter.getInstance().build(path).navigation(home);
        assertTrue(type.isInstance(feed));
        // the community shows in a screen of its own, not over the main home
        FragmentActivity screen = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        device.settle();
        View root = feed.requireView();
        shown = root;
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 320, 470);
            device.settle();
        }
        return Device.texts(root);
    }

    @Test
    public void recommendFeedShowsTagTabsAndHotPostsWithThePinnedTopic() throws Exception {
        String texts = show(RecommendFragment.class, "/home/index");

        // tabs: hot, latest, then each tag by its name
        assertTrue(texts, texts.contains("热门") && texts.contains("最新") && texts.contains("Crafts"));
        // the hot tab asks for hot posts (search type 0) with the pinned topics, and shows both
        String requests = backend.requests().toString();
        assertTrue(requests, requests.contains("/topic/pin/list") && requests.contains(
                "/post/list {\"searchType\":0,\"tagId\":0,\"topicId\":0,\"orderType\":0,\"pageNumber\":1,\"pageSize\":60}"));
        assertTrue(texts, texts.contains("Bedtime stories") && texts.contains("Rainy day crafts") && texts.contains("Leo"));
    }

    @Test
    public void focusFeedShowsTheStarsOfTheDayAndFollowedPosts() throws Exception {
        String texts = show(FocusFragment.class, "/home/focus");

        String requests = backend.requests().toString();
        assertTrue(requests, requests.contains("/user/star/today {\"pageNumber\":1,\"pageSize\":8}") && requests.contains(
                "/post/list {\"searchType\":1,\"tagId\":0,\"topicId\":0,\"orderType\":0,\"pageNumber\":1,\"pageSize\":60}"));
        assertTrue(texts, texts.contains("Star Sue") && texts.contains("Star Tom") && texts.contains("Rainy day crafts"));
    }

    @Test
    public void aFollowChangedElsewhereTurnsTheStarCardsButton() throws Exception {
        show(FocusFragment.class, "/home/focus");
        RecyclerView stars = findStars();
        View tom = stars.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, tom.findViewById(R.id.iv_followed_single).getVisibility());
        assertEquals(View.GONE, tom.findViewById(R.id.iv_follow).getVisibility());

        // Tom is unfollowed on another screen: his card offers to follow again
        FollowStatusHelper.notify(22L, 0);
        shadowOf(Looper.getMainLooper()).idle();
        stars.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        stars.layout(0, 0, 1080, stars.getMeasuredHeight());
        tom = stars.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, tom.findViewById(R.id.iv_follow).getVisibility());
        assertEquals(View.GONE, tom.findViewById(R.id.iv_followed_single).getVisibility());
    }

    @Test
    public void focusFeedAsksForTheNextPageOnLoadMoreAndAppendsIt() throws Exception {
        show(FocusFragment.class, "/home/focus");
        RecyclerView list = shown.findViewById(R.id.rv_list);
        int firstPage = list.getAdapter().getItemCount();

        // the refresh layout's load-more callback: page 1 answered, so page 2 is asked for and added
        FocusFragment focus = androidx.fragment.app.FragmentManager.findFragment(shown);
        focus.onLoadMore(shown.findViewById(R.id.refresh_layout));
        new Device().settle();
        String requests = backend.requests().toString();
        assertTrue(requests, requests.contains(
                "/post/list {\"searchType\":1,\"tagId\":0,\"topicId\":0,\"orderType\":0,\"pageNumber\":2,\"pageSize\":60}"));
        assertEquals(firstPage + 2, list.getAdapter().getItemCount());
    }

    private RecyclerView findStars() {
        return shown.findViewById(R.id.rv);
    }
}
