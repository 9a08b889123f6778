/*
 * Opens the post result poster through its ARouterEx route with fixed title, text and ids, logged
 * in as user 1001. It lays the window out at 320x470, then checks the author request sent to
 * /personal/detail, the texts and share buttons shown, and that the close button finishes the
 * page.
 */
package com.dorrotor.app.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dorrotor.app.post.result.view.PostResultActivity;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

/**
 * The share poster of a post (/post/result), opened as a post's share board opens it: title, text, author, close.
 */
@RunWith(RobolectricTestRunner.class)
public class PostResultTest {

    private static final File DATA = new File("src/test/resources/post/result");

    @Test
    public void posterShowsThePostAndItsAuthorAndCloses() throws Exception {
        Backend backend = Backend.shared().serve(DATA);
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        LoginUtils.saveUserId(1001L);
        LoginUtils.saveAccessToken(home, "token-1001");
        backend.serve(DATA);

        // 12 comes back as "follow" in the author detail request checked below.
        ARouterEx.Post.skipToPostResultActivity("Picnic day", "Sandwiches under the oak", null, 7L, 12L, 2).navigation(home);
        Activity page = device.settle();
        assertTrue(device.screen(), page instanceof PostResultActivity);
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 470);
        device.settle();

        // The exact body: currentUserId from the saved login, follow from the route arguments.
        assertEquals("{\"currentUserId\":1001,\"follow\":12,\"birthStatus\":1}", backend.last("/personal/detail").body);
        String screen = Device.texts(root);
        assertTrue(screen, screen.contains("Picnic day") && screen.contains("Sandwiches under the oak") && screen.contains("Leo"));
        // (?s) lets . match line breaks; any date written as four, two and two digits separated by
        // slashes passes.
        assertTrue(screen, screen.matches("(?s).*\\d{4}/\\d{2}/\\d{2}.*")); // the post's date
        assertTrue(screen, screen.contains("微信好友") && screen.contains("朋友圈") && screen.contains("保存封面"));
        // shared from a post's page: the cover may be saved, no sign tips
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_share_post_cover).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_tips).getVisibility());

        // The close button finishes the page at once, with no settle needed.
        Device.tap(page.findViewById(R.id.iv_close_page));
        assertTrue(page.isFinishing());
    }
}
