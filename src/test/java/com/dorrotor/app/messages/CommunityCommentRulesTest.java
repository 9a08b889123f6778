/*
 * Starts the app through its launcher splash, routes to the community messages screen, and checks
 * both the comment list served from the community resources and where replies go. The reply
 * routing is checked on the presenter's own message list. The first row's reply must reach the
 * knowledge reply endpoint with its comment and goods ids. The second row's reply must reach the
 * post comment endpoint with its post id. The knowledge endpoint must be hit exactly once overall.
 */
package com.dorrotor.app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.database.DBManager;
import com.dorrotor.app.messages.community.comment.CommunityCommentFragment;
import com.dorrotor.base_lib.net.myBean.MessagesBean;
import com.ralvavan.nicobox.splash.view.NicoBoxSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import host.Backend;
import host.Device;

/**
 * Community comments reached by route: the list from the backend, and where a reply goes (course
 * comments, message types 1 to 3, to the knowledge reply API; the others to the post comment API).
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityCommentRulesTest {

    @Test
    public void repliesGoToTheApiOfTheirMessageType() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/person/community"));
        Device device = new Device();
        // A user who agreed to the privacy terms before: the splash goes on to the main home.
        DBManager.getInstance().save("nicobox_user_privacy_has_show_dialog", true);
        BaseApplication.get().isUserPrivacyAgree = true;
        device.start(new Intent(RuntimeEnvironment.getApplication(), NicoBoxSplashActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Navigation starts from the activity shown once the splash has moved on, and settle
        // returns the activity in front when work is done.
        ARouter.getInstance().build("/messages/community").navigation(device.current());
        Activity activity = device.settle();
        String screen = device.screen();
        assertTrue(screen, screen.contains("豆豆妈"));
        assertTrue(screen, screen.contains("课程讲得真好"));
        assertTrue(screen, screen.contains("乐乐爸"));
        // The two-space prefix and newline match the tab labels as whole lines of the screen dump,
        // not the same words inside comment text.
        assertTrue(screen, screen.contains("  评论\n") && screen.contains("  通知\n"));

        CommunityCommentFragment fragment = null;
        // If several comment fragments are attached, the last one wins. The assert below fails
        // with the screen dump if none is found.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityCommentFragment) fragment = (CommunityCommentFragment) f;
        }
        assertNotNull(screen, fragment);
        // The presenter is cast to its concrete class to read the rows the list shows, so rows 0
        // and 1 are the first two served messages.
        List<MessagesBean> rows = ((com.dorrotor.app.messages.community.comment.CommentFragmentPresenter) fragment.presenter).getMessageBeanList();

        fragment.presenter.replyComment("谢谢", rows.get(0));
        device.settle();
        Backend.Request course = backend.last("/knowledge/comment/reply");
        assertNotNull(backend.requests().toString(), course);
        assertTrue(course.body, course.body.contains("\"replyCommentId\":31") && course.body.contains("\"goodsId\":900"));
        // Checked before the second reply, so the first reply must have gone to the knowledge API
        // alone.
        assertNull(backend.last("/post/comment/add"));

        fragment.presenter.replyComment("同感+1", rows.get(1));
        device.settle();
        Backend.Request post = backend.last("/post/comment/add");
        assertNotNull(backend.requests().toString(), post);
        assertTrue(post.body, post.body.contains("\"topParentCommentId\":32") && post.body.contains("\"postId\":901"));
        // The count shows the second reply did not also reach the knowledge API.
        assertEquals(1, backend.requests().stream().filter(r -> r.path.equals("/knowledge/comment/reply")).count());
    }
}
