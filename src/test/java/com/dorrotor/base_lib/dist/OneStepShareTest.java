/*
 * Exercises the one-step share screen. Share data is first loaded into the OneStepShareDataManager
 * singleton, then the screen is opened by route with the params from course(). The tests read its
 * tabs, fragment texts and change button. Backend serves answers from a resource folder and
 * records requests, so a test can check what was posted to /distribution/short/generate. The first
 * and third tests load materials for id 42 before opening the screen with the same id; the second
 * uses id 77 with nothing loaded.
 */
package com.dorrotor.base_lib.dist;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.dist.fragment.BaseOneStepFragment;
import com.dorrotor.base_lib.dist.fragment.video.OneStepVideoFragment;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The one-step share page (/dist/oneStepShare): materials of the item, the short link, the change button. */
@RunWith(RobolectricTestRunner.class)
public class OneStepShareTest {

    private final Device device = new Device();

    /**
     * Builds share params whose constructor argument 2 matches the last argument given to
     * obtainData. The sell price 990 is displayed as ¥ 9.9, so it is held in hundredths. The link
     * is the value that gets shortened.
     */
    private static OneStepShareParams course() {
        OneStepShareParams params = new OneStepShareParams(2);
        params.setTitle("Course");
        params.setLink("https://m.example/course?id=5");
        params.setSellPrice(990);
        return params;
    }

    @Test
    public void picturesAndVideoShowAsTabsWithTheShortLinkAndChangeSwitchesGroups() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/base/dist"));
        Activity home = AppStart.toMainHome(device);
        // Loads materials for id 42 into the singleton, and settles so the request finishes before
        // the screen opens.
        OneStepShareDataManager.getInstance().obtainData(home, 42L, 2);
        device.settle();

        // Opens the screen for the same id 42 that was loaded above.
        ARouterEx.Base.skipToOneStepShare(42L, course()).navigation(home);
        Activity page = device.settle();
        assertTrue(String.valueOf(page), page instanceof OneStepShareActivity);
        OneStepShareActivity share = (OneStepShareActivity) page;
        // The short-link request carries the full link with assistPlatform appended after the
        // existing id=5 query by an ampersand.
        assertTrue(backend.last("/distribution/short/generate").body
                .contains("https://m.example/course?id=5&assistPlatform="));

        // The video group without a video is dropped: pictures (two groups) and one video group.
        assertEquals(Arrays.asList("图片", "视频"), share.tabList);
        // The first picture group's text ends with the short link, not the long one.
        assertEquals("Spring set for 9.9: https://s.example/k9", share.fragmentList.get(0).getInfoTextString());
        View change = share.findViewById(R.id.base_activity_one_step_share_change);
        assertEquals(View.VISIBLE, change.getVisibility());
        // Tapping change moves to the next picture group, so the text switches from Spring to
        // Summer.
        Device.tap(change);
        assertEquals("Summer set for 9.9: https://s.example/k9", share.fragmentList.get(0).getInfoTextString());

        // On the video tab the change button is hidden, since only one video group is left.
        share.viewPager.setCurrentItem(1);
        device.settle();
        assertEquals("Clip https://s.example/k9", share.fragmentList.get(1).getInfoTextString());
        assertEquals(View.GONE, change.getVisibility());
    }

    @Test
    public void withoutMaterialsOrShortLinkTheSinglePosterSharesTheFullLink() throws Exception {
        // A folder without the short-link answer: the request fails and the page goes on.
        Backend.shared().serve(new File("src/test/resources/base/dist/distribution"));
        Activity home = AppStart.toMainHome(device);

        // Id 77 has no loaded materials, so the screen shows a single poster and no tabs.
        ARouterEx.Base.skipToOneStepShare(77L, course()).navigation(home);
        OneStepShareActivity share = (OneStepShareActivity) device.settle();

        assertTrue(share.tabList.isEmpty());
        assertTrue(device.screen(), device.screen().contains("图文分享"));
        // The poster fragment is looked up by its tag imageFragment, because no tab holds it here.
        String info = ((BaseOneStepFragment) share.getSupportFragmentManager().findFragmentByTag("imageFragment"))
                .getInfoTextString();
        // The text lists the course name and the price 990 shown as 9.9, after a yen sign and a
        // non-breaking space.
        assertTrue(info, info.contains("【商品名称】Course") && info.contains("【当前售价】\u00a5 9.9"));
        // With no short link, the full original link ends the text.
        assertTrue(info, info.endsWith("【链接】https://m.example/course?id=5"));
        assertEquals(View.GONE, share.findViewById(R.id.base_activity_one_step_share_change).getVisibility());

        // 一键发圈 saves the poster and tells how to post it.
        Device.tap(share.findViewById(R.id.base_fragment_one_step_image_btn));
        // After the poster button is tapped, the dialog's three phrases are checked on screen:
        // text copied and image saved, the posting steps, and the open button.
        device.settle();
        String screen = device.screen();
        assertTrue(screen, screen.contains("文案已复制，图片已保存到相册") && screen.contains("打开微信朋友圈，粘贴文案并选择图片即可发布")
                && screen.contains("打开微信"));
    }

    @Test
    public void theVideoPageBuiltAnewByTheSystemStillShowsItsTextAndCopiesTheLink() throws Exception {
        Backend.shared().serve(new File("src/test/resources/base/dist"));
        Activity home = AppStart.toMainHome(device);
        OneStepShareDataManager.getInstance().obtainData(home, 42L, 2);
        device.settle();
        ARouterEx.Base.skipToOneStepShare(42L, course()).navigation(home);
        OneStepShareActivity share = (OneStepShareActivity) device.settle();
        // The video tab is selected before recreate() so the rebuilt screen has a video page to
        // restore.
        share.viewPager.setCurrentItem(1);
        device.settle();

        // as after turning the phone: the page and its tabs are built anew from their saved state
        share.recreate();
        // recreate() replaces the activity, so the reference is taken again from what settle
        // returns.
        share = (OneStepShareActivity) device.settle();
        OneStepVideoFragment video = null;
        // The restored fragment is found among those the fragment manager holds, keeping the
        // visible OneStepVideoFragment.
        for (Fragment f : share.getSupportFragmentManager().getFragments()) {
            if (f instanceof OneStepVideoFragment && f.isVisible()) video = (OneStepVideoFragment) f;
        }
        assertTrue(device.screen(), video != null && device.screen().contains("Clip https://s.example/k9"));

        // its copy-link item copies the link (the page built anew got the same params, already shortened)
        Device.tap(video.getView().findViewById(R.id.base_one_step_share_items_lj));
        // startsWith lets the copied text hold more after the short link.
        device.settle();
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("https://s.example/k9"));
    }
}
