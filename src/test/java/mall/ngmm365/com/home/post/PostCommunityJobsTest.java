package mall.ngmm365.com.home.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.database.DBManager;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.google.gson.Gson;
import com.ralvavan.nicobox.R;
import com.ralvavan.nicobox.splash.view.NicoBoxSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import com.dorrotor.base_lib.event.status.PostLikeStatusHelper;
import mall.dorrotor.com.home.tag.TagListActivity;

import host.Backend;
import host.Device;
import mall.ngmm365.com.home.post.comment.CommentDetailActivity;
import mall.ngmm365.com.home.post.like.LikeListActivity;

/**
 * The community's post screens, opened the way the post detail opens them: the list of who liked a
 * post, and all comments of a post, on data from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PostCommunityJobsTest {

    private static final File DATA = new File("src/test/resources/post/community");

    private Device device;
    private Backend backend;

    @Before
    public void startApp() throws Exception {
        backend = Backend.shared().serve(DATA);
        device = new Device();
        // A logged-in user: Mia, 1001.
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        // A user who agreed to the privacy terms before: the splash goes on to the main home.
        DBManager.getInstance().save("nicobox_user_privacy_has_show_dialog", true);
        BaseApplication.get().isUserPrivacyAgree = true;
        device.start(new Intent(RuntimeEnvironment.getApplication(), NicoBoxSplashActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        backend.serve(DATA);
    }

    private View row(int position) {
        RecyclerView list = device.current().findViewById(R.id.rv_list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private void tap(int id) {
        Device.tap(device.current().findViewById(id));
        settle();
    }

    /** Lets the answers come in, then lays the screen out as its next frame would. */
    private void settle() {
        device.settle();
        View root = device.current().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    @Test
    public void likeListShowsWhoLikedAndFollowsOne() {
        device.start(new Intent(RuntimeEnvironment.getApplication(), LikeListActivity.class)
                .putExtra("postId", 7L).putExtra("postType", 1));

        assertEquals("{\"postId\":7,\"postType\":1,\"pageNumber\":1,\"pageSize\":10}",
                backend.last("/post/like/user/list").body);
        String screen = device.screen();
        assertTrue(screen, screen.contains("点赞列表"));
        assertTrue(screen, screen.contains("Mia"));
        assertTrue(screen, screen.contains("Leo") && screen.contains("Dad of two"));
        // the viewer's own row has no follow button
        assertEquals(View.GONE, row(0).findViewById(R.id.view_follow).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.view_follow).getVisibility());

        Device.tap(row(1).findViewById(R.id.ll_follow_container));
        settle();
        assertEquals("{\"followId\":12}", backend.last("/follower/follow").body);
        assertTrue(Device.texts(row(1)), Device.texts(row(1)).contains("已关注"));

        // a second tap takes the follow back
        Device.tap(row(1).findViewById(R.id.ll_follow_container));
        settle();
        assertEquals("{\"followId\":12}", backend.last("/follower/unfollow").body);
        assertTrue(Device.texts(row(1)), Device.texts(row(1)).contains("关注"));
        assertTrue(!Device.texts(row(1)).contains("已关注"));
    }

    @Test
    public void commentDetailShowsHotAndNewCommentsAndSendsOne() {
        PostDetailBean post = new Gson().fromJson(
                "{\"postId\":7,\"postType\":1,\"title\":\"Our picnic\",\"authorId\":12}", PostDetailBean.class);
        Activity screenActivity = device.start(new Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity.class)
                .putExtra("article", post).putExtra("authorId", 12L));
        assertTrue(screenActivity instanceof CommentDetailActivity);

        assertEquals("{\"postId\":7,\"postType\":1,\"pageNumber\":1,\"pageSize\":10}",
                backend.last("/post/comment/list/hot").body);
        assertEquals("{\"postId\":7,\"postType\":1,\"pageNumber\":1,\"pageSize\":20}",
                backend.last("/post/comment/list/new").body);
        String screen = device.screen();
        assertTrue(screen, screen.contains("全部评论"));
        assertTrue(screen, screen.contains("Our picnic"));
        assertTrue(screen, screen.contains("热门评论") && screen.contains("Lovely drawing") && screen.contains("1.2万"));
        assertTrue(screen, screen.contains("最新评论") && screen.contains("2") && screen.contains("Where is this?"));
        assertTrue(screen, screen.contains("Leo: 已删除"));

        // The main home's warning that this build is not the official one stays behind, so taps go
        // straight to the screen's views.
        tap(R.id.tv_bottom_input_desc);
        EditText input = device.current().findViewById(R.id.et_input);
        assertEquals(View.VISIBLE, device.current().findViewById(R.id.ll_input_container).getVisibility());
        input.setText("  So green!  ");
        tap(R.id.tv_send_comment);

        assertEquals("{\"userId\":1001,\"content\":\"So green!\",\"postId\":7,\"postType\":1}",
                backend.last("/post/comment/add").body);
        assertEquals("", input.getText().toString());
        screen = device.screen();
        // the new comment heads the newest ones, under the viewer's name, and the count goes up
        assertTrue(screen, screen.contains("最新评论\n  3\n  Mia\n  刚刚\n  赞\n  So green!"));
    }

    @Test
    public void tagListShowsTheTagsPostsNewestFirstAndFollowsLikes() {
        device.start(new Intent(RuntimeEnvironment.getApplication(), TagListActivity.class).putExtra("tagId", 5L));
        settle();

        // both pages ask for the tag's posts: the shown one newest first, the next one hot first
        assertTrue(backend.requests().toString(), backend.requests().toString().contains(
                "{\"searchType\":3,\"tagId\":5,\"topicId\":0,\"orderType\":1,\"pageNumber\":1,\"pageSize\":20}"));
        assertTrue(backend.requests().toString(), backend.requests().toString().contains("\"orderType\":2"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("标签列表") && screen.contains("最新") && screen.contains("热门"));
        // a post without a title shows its introduction; no likes read "赞"
        assertTrue(screen, screen.contains("Rainy day crafts") && screen.contains("Leo") && screen.contains("4"));
        assertTrue(screen, screen.contains("First steps today") && screen.contains("Ann") && screen.contains("赞"));

        // a like given on another screen counts on the card
        assertTrue(Device.texts(row(0)), Device.texts(row(0)).contains("4"));
        PostLikeStatusHelper.notify(31L, true);
        settle();
        assertTrue(Device.texts(row(0)), Device.texts(row(0)).contains("5"));
    }
}
