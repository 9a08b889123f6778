/*
 * Drives the app from its main home screen through routes to the topic list and to a topic's page,
 * with the backend answering from folders of files. The tests then check the screens, single row
 * views and the requests the backend recorded. startApp serves DATA before the home screen starts
 * and again after it, so each test begins on DATA. The quiet test swaps in QUIET before it
 * navigates. Every test navigates and then calls device.settle() before reading anything, and
 * row() lays out the current window itself so that list rows exist to be looked up.
 */
package mall.dorrotor.com.home.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;
import mall.dorrotor.com.home.topic.detail.TopicDetailActivity;
import mall.dorrotor.com.home.topic.list.TopicListActivity;

/**
 * The community's topics: the list of all topics (hot and latest), and a topic's page with its
 * posts, opened by their routes on data from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicJobsTest {

    /**
     * Answers for the usual topic tests: the list, topic 7 "Bedtime stories" with 12 participants,
     * and its posts.
     */
    private static final File DATA = new File("src/test/resources/post/topic");
    /**
     * Answers for a topic with no posts, topic 9 "Quiet corner".
     */
    private static final File QUIET = new File("src/test/resources/post/topic-quiet");

    private Device device;
    private Backend backend;
    private Activity home;

    @Before
    public void startApp() throws Exception {
        // Serving before toMainHome lets the home screen's own start-up requests be answered from
        // DATA.
        backend = Backend.shared().serve(DATA);
        device = new Device();
        home = AppStart.toMainHome(device);
        // DATA is served once more after start-up, so each test starts from it.
        backend.serve(DATA);
    }

    /**
     * Returns the item view at an adapter position of the list with the given id in the current
     * screen. The test fails if no holder exists there, for example when the list has fewer items
     * or the row lies beyond the 470-pixel height.
     */
    private View row(int listId, int position) {
        RecyclerView list = device.current().findViewById(listId);
        View root = device.current().getWindow().getDecorView();
        // A measure and a layout at exactly 320 by 470 make the recycler view bind its visible
        // rows; before a layout pass, findViewHolderForAdapterPosition has no holders to return.
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 470);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    @Test
    public void topicListShowsHotTopicsAndOpensOne() {
        ARouterEx.Topic.skipToTopicListActivity().navigation(home);
        device.settle();

        assertTrue(device.screen(), device.current() instanceof TopicListActivity);
        // both tabs ask for their page: hot (2) on show, latest (1) beside it
        assertTrue(backend.requests().toString(), backend.requests().toString().contains(
                "/topic/list {\"orderType\":2,\"pageNumber\":1,\"pageSize\":20}"));
        // Row 0 is "Bedtime stories", a hot topic with 12 participants, so its hot mark is
        // visible.
        View first = row(R.id.rv_topic_new_list_recyclerview, 0);
        String texts = Device.texts(first);
        // Device.texts gathers the row's texts, and each piece is checked on its own with
        // contains.
        assertTrue(texts, texts.contains("Bedtime stories") && texts.contains("12") && texts.contains("人参与讨论"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_topic_hot).getVisibility());

        // Tapping the row's layout opens the detail page, which asks for topic 7 by its id.
        Device.tap(first.findViewById(R.id.ll_topic_layout));
        device.settle();
        assertTrue(device.screen(), device.current() instanceof TopicDetailActivity);
        assertTrue(backend.requests().toString(), backend.requests().toString().contains("/topic/detail {\"topicId\":7}"));
    }

    @Test
    public void topicPageShowsTheTopicAndItsPosts() {
        // Opens topic 7's page by its route directly, without going through the list.
        ARouterEx.Topic.skipToTopicPage(7).navigation(home);
        device.settle();

        String screen = device.screen();
        // The page shows the name, the introduction, the count joined to its words, and the two
        // tabs 热门 (hot) and 最新 (latest).
        assertTrue(screen, screen.contains("Bedtime stories") && screen.contains("What do you read at night?")
                && screen.contains("12人参与讨论") && screen.contains("热门") && screen.contains("最新"));
        // the topic's posts, hot first; the post entry shows since there are posts
        assertTrue(backend.requests().toString(), backend.requests().toString().contains(
                "/post/list {\"searchType\":5,\"tagId\":0,\"topicId\":7,\"orderType\":2,\"pageNumber\":1,\"pageSize\":20}"));
        // "Rainy day crafts" by Leo is a post from the /post/list answer.
        assertTrue(screen, screen.contains("Rainy day crafts") && screen.contains("Leo"));
        assertEquals(View.VISIBLE, device.current().findViewById(R.id.ll_edit_post).getVisibility());
    }

    @Test
    public void topicRowsWithoutNameOrParticipantsAndNotHot() {
        ARouterEx.Topic.skipToTopicListActivity().navigation(home);
        device.settle();

        // Row 1 is a topic with no name, no participants and no hot flag.
        View second = row(R.id.rv_topic_new_list_recyclerview, 1);
        // no name: the title hides and the introduction gets three lines
        assertEquals(View.GONE, second.findViewById(R.id.tv_topic_title).getVisibility());
        assertEquals(3, ((TextView) second.findViewById(R.id.tv_topic_body)).getMaxLines());
        // nobody yet: no number, the "nobody yet" words; no hot flag: no hot mark
        assertEquals(View.GONE, second.findViewById(R.id.tv_topic_number).getVisibility());
        assertEquals("还没有人参与", ((TextView) second.findViewById(R.id.tv_topic_normal)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.iv_topic_hot).getVisibility());
        // a named topic keeps two lines of introduction
        assertEquals(2, ((TextView) row(R.id.rv_topic_new_list_recyclerview, 0).findViewById(R.id.tv_topic_body)).getMaxLines());
    }

    @Test
    public void aTopicWithoutPostsOffersToPostOneAndHidesThePostEntry() {
        // Served after startApp, QUIET replaces DATA for this test only, before topic 9 is opened.
        backend.serve(QUIET);
        ARouterEx.Topic.skipToTopicPage(9).navigation(home);
        device.settle();

        String screen = device.screen();
        // The page's own wording for no participants, 没有人参与讨论, differs from the list row's 还没有人参与.
        assertTrue(screen, screen.contains("Quiet corner") && screen.contains("没有人参与讨论"));
        // the empty list shows its "post one" row, and the page's own post entry stays hidden
        assertTrue(screen, screen.contains("去发帖"));
        // ll_edit_post is the post entry that topicPageShowsTheTopicAndItsPosts finds visible when
        // there are posts.
        assertEquals(View.GONE, device.current().findViewById(R.id.ll_edit_post).getVisibility());
    }
}
