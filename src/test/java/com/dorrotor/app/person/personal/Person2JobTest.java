/*
 * Drives the person2 screens through the started app: user 2001's personal page with its essence
 * and liked tabs, and the signed-in user's own post list. Every test begins with home(), which
 * serves the personal2 data, starts the app, closes any start dialog and saves user 1001 as logged
 * in. The tests then navigate by route, settle the device, and check both the screen text and the
 * bodies of the last requests sent to given paths.
 */
package com.dorrotor.app.person.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.app.person.publish.PersonPublishPostActivity;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;

/**
 * The person2 screens, opened by their routes after the app's own start: a user's personal page
 * with its post tabs, and the list of the user's own posts.
 */
@RunWith(RobolectricTestRunner.class)
public class Person2JobTest {

    /**
     * The order matters here: data is served before the app starts, and any dialog shown at start
     * is dismissed before the login is saved and before the caller navigates.
     */
    private Activity home(Device device) throws Exception {
        Backend.shared().serve(new File("src/test/resources/person/personal2"));
        Activity home = AppStart.toMainHome(device);
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        return home;
    }

    @Test
    public void personalPageShowsTheUserAndTheirPostsAndFollows() throws Exception {
        Device device = new Device();
        ARouterEx.Person.skipToPersonPage(2001L).navigation(home(device));
        Activity page = device.settle();
        assertTrue(page instanceof PersonalActivity);
        String shown = device.screen();
        assertTrue(shown, shown.contains("豆豆妈") && shown.contains("男宝 2岁") && shown.contains("1.2万")
                && shown.contains("晚安绘本推荐") && shown.contains("发帖·2") && shown.contains("点赞·5"));
        // The post list request must carry both the viewer, 1001 as currentUserId, and the viewed
        // user, 2001 under follow.
        Backend.Request list = Backend.shared().last("/personal/post/list");
        assertTrue(list.body, list.body.contains("\"currentUserId\":1001") && list.body.contains("\"follow\":2001"));
        assertTrue(Backend.shared().last("/personal/detail").body.contains("\"follow\":2001"));

        // The follow button is a nested view, so the tap goes to its ll_follow_container child.
        // Afterwards the follow request is expected to name 2001 and the follower count to read 8.
        Device.tap(page.findViewById(R.id.btn_follow).findViewById(R.id.ll_follow_container));
        device.settle();
        assertTrue(Backend.shared().last("/follower/follow").body.contains("\"followId\":2001"));
        assertEquals("8", ((TextView) page.findViewById(R.id.tv_personal_follow_num)).getText().toString());
    }

    @Test
    public void publishListShowsTheUsersOwnPosts() throws Exception {
        Device device = new Device();
        // Opened by its raw route path, where the personal page uses an ARouterEx helper.
        ARouter.getInstance().build("/person2/publish").navigation(home(device));
        Activity page = device.settle();
        assertTrue(page instanceof PersonPublishPostActivity);
        assertTrue(device.screen(), device.screen().contains("辅食第一周") && device.screen().contains("我发布的"));
        // The own-post request is expected to carry the logged-in id 1001.
        assertTrue(Backend.shared().last("/personal/myPost").body.contains("\"userId\":1001"));
    }

    @Test
    public void essenceTabShowsItsEmptyTextAndLikedTabTheLikedPosts() throws Exception {
        Device device = new Device();
        ARouterEx.Person.skipToPersonPage(2001L).navigation(home(device));
        Activity page = device.settle();
        ViewPager pager = page.findViewById(R.id.viewpager);
        // Index 1 is the essence tab and index 2 the liked tab. Smooth scrolling is off, so one
        // settle brings each page up.
        pager.setCurrentItem(1, false);
        device.settle();
        assertTrue(device.screen(), device.screen().contains("麻麻还没有被加精的笔记~") && device.screen().contains("精华·1"));
        pager.setCurrentItem(2, false);
        device.settle();
        assertTrue(device.screen(), device.screen().contains("绘本共读心得"));
        assertTrue(Backend.shared().last("/post/like/list").body.contains("\"followId\":2001"));
    }

    /** Pulling a tab down shows what the server has now: new essence posts without the empty text, no liked post once none is left. */
    @Test
    public void pullingDownATabShowsOnlyWhatTheServerHasNow() throws Exception {
        Device device = new Device();
        ARouterEx.Person.skipToPersonPage(2001L).navigation(home(device));
        // Kept as a FragmentActivity so that tab() can reach its fragment manager.
        androidx.fragment.app.FragmentActivity page = (androidx.fragment.app.FragmentActivity) device.settle();
        ViewPager pager = page.findViewById(R.id.viewpager);
        // Both tabs are visited first so that both fragments exist and have shown their first data
        // before the served data changes.
        pager.setCurrentItem(2, false);
        device.settle();
        assertTrue(device.screen(), device.screen().contains("绘本共读心得"));
        pager.setCurrentItem(1, false);
        device.settle();
        assertTrue(device.screen(), device.screen().contains("麻麻还没有被加精的笔记~"));

        // From here on, requests read the personal2-later data.
        Backend.shared().serve(new File("src/test/resources/person/personal2-later"));
        // onRefresh is called directly with null instead of a pull gesture. The later data is
        // expected to bring an essence post and drop the empty text.
        tab(page, com.dorrotor.base_lib.common.post.MultiStatePostFragment.ESSENCE_STATE).onRefresh(null);
        device.frames();
        String shown = device.screen();
        assertTrue(shown, shown.contains("辅食添加顺序") && !shown.contains("麻麻还没有被加精的笔记~"));

        // The liked tab is brought back before its refresh. The later data is expected to hold no
        // liked post, so the tab shows its empty text and the earlier post is gone.
        pager.setCurrentItem(2, false);
        tab(page, com.dorrotor.base_lib.common.post.MultiStatePostFragment.LIKE_STATE).onRefresh(null);
        device.frames();
        shown = device.screen();
        assertTrue(shown, shown.contains("麻麻还没有赞过其他文章哦~") && !shown.contains("绘本共读心得"));
    }

    /**
     * Finds the tab fragment by the currentState argument it was given, compared against
     * MultiStatePostFragment's state constants. It throws an AssertionError naming the state when
     * no fragment matches.
     */
    private static com.dorrotor.base_lib.common.post.MultiStatePostFragment tab(androidx.fragment.app.FragmentActivity page, int state) {
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dorrotor.base_lib.common.post.MultiStatePostFragment
                    && f.getArguments().getInt("currentState") == state) {
                return (com.dorrotor.base_lib.common.post.MultiStatePostFragment) f;
            }
        }
        throw new AssertionError("no tab " + state);
    }
}
