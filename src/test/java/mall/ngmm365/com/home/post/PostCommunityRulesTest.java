/*
 * Each test logs in user 1001, starts the app through its splash activity, then opens the like
 * list, the comment screen or the tag list against answers served from a resource directory, and
 * checks request bodies, row counts and screen text. The helpers share the device and backend
 * fields that startApp fills before every test. settle has to follow each action, because rows are
 * looked up by adapter position and a row exists only once it has been laid out. The last test
 * builds its own feed presenter over the tag list's page fragment and checks the presenter's list
 * of binders directly.
 */
package mall.ngmm365.com.home.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.database.DBManager;
import com.dorrotor.base_lib.event.status.FollowStatusHelper;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.google.gson.Gson;
import com.ralvavan.nicobox.R;
import com.ralvavan.nicobox.splash.view.NicoBoxSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerContract;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerModel;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerPresenter;
import com.dorrotor.base_lib.common.staggered.fixbug.FixBugEmptyViewBinder;
import com.dorrotor.base_lib.common.staggered.post.MultiStaggerPostBean;
import com.dorrotor.base_lib.common.staggered.post.MultiStaggerPostViewBinder;
import com.dorrotor.base_lib.common.staggered.topic.MultiStaggerTopicBean;
import com.dorrotor.base_lib.common.staggered.topic.MultiStaggerTopicViewBinder;
import mall.dorrotor.com.home.tag.TagListActivity;

import host.Backend;
import host.Device;
import mall.ngmm365.com.home.post.comment.CommentDetailActivity;
import mall.ngmm365.com.home.post.like.LikeListActivity;

/**
 * Rules of the like list and the comment screen: paging, follow changes made elsewhere, deleting
 * one's own comment and what it does to the replies, and a comment the backend refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class PostCommunityRulesTest {

    /**
     * The device each test drives; startApp makes a new one for every test.
     */
    private Device device;
    /**
     * Backend.shared() hands back one shared backend; a test may point it at another directory
     * before it opens a screen.
     */
    private Backend backend;

    @Before
    public void startApp() throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/post/community"));
        device = new Device();
        // The user id, the token and the privacy flag are stored before the splash launch below,
        // so the app starts with them already in place.
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        DBManager.getInstance().save("nicobox_user_privacy_has_show_dialog", true);
        BaseApplication.get().isUserPrivacyAgree = true;
        device.start(new Intent(RuntimeEnvironment.getApplication(), NicoBoxSplashActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Lets the answers come in, then lays the screen out as its next frame would. */
    private void settle() {
        // Delivers the pending answers first, then measures and lays out at the window's current
        // size so that RecyclerView binds holders for newly added data.
        device.settle();
        View root = device.current().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /**
     * Fails with "row N" when no holder is bound at that position, which is why callers settle
     * first.
     */
    private View row(int position) {
        RecyclerView list = device.current().findViewById(R.id.rv_list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /**
     * Counts every adapter item, not only comment or user rows: the comment screen counts the
     * article and its title too.
     */
    private int rows() {
        RecyclerView list = device.current().findViewById(R.id.rv_list);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void likeListPagesOnAndTakesFollowChangesFromElsewhere() {
        LikeListActivity screen = (LikeListActivity) device.start(new Intent(RuntimeEnvironment.getApplication(),
                LikeListActivity.class).putExtra("postId", 7L).putExtra("postType", 1));
        // Two rows from the first page of this data, even though pageSize allows up to 10.
        assertEquals(2, rows());

        // loading more asks for the next page and appends it
        screen.onLoadMore(null);
        settle();
        assertEquals("{\"postId\":7,\"postType\":1,\"pageNumber\":2,\"pageSize\":10}",
                backend.last("/post/like/user/list").body);
        // 2 + 2: page 2 is appended after page 1 rather than replacing it.
        assertEquals(4, rows());

        // a follow made on another screen shows on every row of that user
        FollowStatusHelper.notify(12, 1);
        settle();
        // Rows 1 and 3 come from different pages, so the status change has to reach appended rows
        // as well as first-page ones.
        assertTrue(Device.texts(row(1)), Device.texts(row(1)).contains("已关注"));
        assertTrue(Device.texts(row(3)), Device.texts(row(3)).contains("已关注"));

        // pulling down starts again from the first page
        screen.onRefresh(null);
        settle();
        assertEquals("{\"postId\":7,\"postType\":1,\"pageNumber\":1,\"pageSize\":10}",
                backend.last("/post/like/user/list").body);
        // Back to 2 rows, so a refresh replaces the list instead of adding page 1 again.
        assertEquals(2, rows());
    }

    @Test
    public void deletingOwnCommentMarksItsRepliesAndARefusedCommentIsNotAdded() {
        // Points the backend at the "mine" directory after startApp, so this screen's comments
        // come from that directory.
        backend.serve(new File("src/test/resources/post/mine"));
        // Only id, type and title are given, and no authorId extra is passed to the screen.
        PostDetailBean post = new Gson().fromJson("{\"postId\":7,\"postType\":1,\"title\":\"Our picnic\"}", PostDetailBean.class);
        device.start(new Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity.class).putExtra("article", post));
        settle();
        String screen = device.screen();
        // no hot comments: no hot title
        assertFalse(screen, screen.contains("热门评论"));
        // The header, its count and the first author's name must follow each other in this order,
        // one per line with two-space indents.
        assertTrue(screen, screen.contains("最新评论\n  2\n  Mia"));
        assertTrue(screen, screen.contains("Mia: Mine"));

        // tapping one's own comment offers reply or delete; delete removes it
        Device.tap(row(2).findViewById(R.id.ll_reply_container));
        // Row 2 is the viewer's comment, because positions 0 and 1 hold the article and the title
        // row.
        settle();
        // The tap opens a dialog with a delete button instead of acting at once.
        assertNotNull(device.dialog());
        Device.tap(device.dialog().findViewById(R.id.btn_delete));
        settle();
        // The delete request carries comment 601 and the viewer id 1001 saved in startApp.
        assertEquals("{\"commentId\":601,\"userId\":1001}", backend.last("/post/comment/delete").body);
        screen = device.screen();
        assertFalse(screen, screen.contains("  Mine"));
        // The count falls from 2 to 1, and another commenter now heads the newest list.
        assertTrue(screen, screen.contains("最新评论\n  1\n  Ann"));
        // A reply that quoted the deleted comment stays, but now shows the author with the deleted
        // text.
        assertTrue(screen, screen.contains("Mia: 已删除"));

        // a comment the backend refuses shows its reason and is not added
        Device.tap(device.current().findViewById(R.id.tv_bottom_input_desc));
        settle();
        EditText input = device.current().findViewById(R.id.et_input);
        input.setText("bad words");
        Device.tap(device.current().findViewById(R.id.tv_send_comment));
        settle();
        // The add request is still sent, and the refusal comes back in its answer.
        assertNotNull(backend.last("/post/comment/add"));
        // ShadowToast keeps the last toast text, and here that is the reason the backend gave.
        assertEquals("内容包含敏感词", ShadowToast.getTextOfLatestToast());
        // The input keeps what was typed, whereas a successful send empties it.
        assertEquals("bad words", input.getText().toString());
        // Still three rows, so the refused comment added nothing.
        assertEquals("article, title and Ann", 3, rows());
    }

    /**
     * Only the id and the author are set, so the like count starts at its default, which the like
     * later raises to 1.
     */
    private static MultiStaggerPostBean post(long postId, long authorId) {
        MultiStaggerPostBean post = new MultiStaggerPostBean();
        post.setPostId(postId);
        post.setAuthorId(authorId);
        return post;
    }

    /**
     * Position and topicId get the same number, so topic(3) asks for the 1-based place 3.
     */
    private static MultiStaggerTopicBean topic(int position) {
        MultiStaggerTopicBean topic = new MultiStaggerTopicBean();
        topic.setPosition(position);
        topic.setTopicId(position);
        return topic;
    }

    @Test
    public void staggeredFeedPadsOneCardPinsTopicsAndPatchesRows() {
        // The tag list is opened only to get a real fragment that implements the feed's View
        // contract; the loop keeps the last such fragment.
        FragmentActivity tagList = (FragmentActivity) device.start(
                new Intent(RuntimeEnvironment.getApplication(), TagListActivity.class).putExtra("tagId", 5L));
        MultiStaggerContract.View page = null;
        for (androidx.fragment.app.Fragment f : tagList.getSupportFragmentManager().getFragments()) {
            if (f instanceof MultiStaggerContract.View) {
                page = (MultiStaggerContract.View) f;
            }
        }
        assertNotNull(page);
        // A fresh presenter and model, separate from the presenter the screen itself uses.
        MultiStaggerPresenter feed = new MultiStaggerPresenter(page, new MultiStaggerModel());
        List<BaseViewBinder> rows;

        // one post gets an empty cell beside it
        feed.getAdapter();
        feed.init(new ArrayList<>(Arrays.asList(post(1, 10))));
        rows = feed.getAdapter().getDataList();
        // One post plus one FixBugEmptyViewBinder gives 2 entries.
        assertEquals(2, rows.size());
        assertTrue(rows.get(1) instanceof FixBugEmptyViewBinder);

        // topics go in at their 1-based place; one beyond the posts' end is dropped, one at 0 skipped
        feed.initMultiStaggerBeans(new ArrayList<>(Arrays.asList(post(1, 10), post(2, 11), post(3, 10))),
                new ArrayList<>(Arrays.asList(topic(1), topic(3), topic(0), topic(9))));
        rows = feed.getAdapter().getDataList();
        // Trace: with posts P1, P2, P3, topic(1) goes in at index 0, giving T1 P1 P2 P3, and
        // topic(3) at index 2, giving T1 P1 T3 P2 P3. topic(0) and topic(9) add nothing, which
        // leaves 5 entries.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0) instanceof MultiStaggerTopicViewBinder);
        assertTrue(rows.get(2) instanceof MultiStaggerTopicViewBinder);

        // a like moves the count by one; a delete takes only the post of that author
        feed.notifyLikeStatusChanged(2, true);
        // Index 3 holds post 2 from the trace above, and its bean is changed in place, so the list
        // fetched earlier already shows the new count.
        assertEquals(1L, ((MultiStaggerPostViewBinder) rows.get(3)).getBean().getLikeNum());
        feed.notifyPostDelete(3, 11);
        // Post 3's author is 10, so a delete naming author 11 removes nothing.
        assertEquals(5, feed.getAdapter().getDataList().size());
        feed.notifyPostDelete(3, 10);
        // Post 1 also has author 10 and stays, so a post is removed only when both its id and its
        // author match.
        assertEquals(4, feed.getAdapter().getDataList().size());
    }
}
