/*
 * Opens page 4802 through the normal micro page route with answers served from content/blackcard
 * and checks the member card's free-shipping count. It then taps that count and checks that the
 * rights dialog asked /member/post/free/info and shows the month's rules and counts.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The member card of a black card page: a member's free-shipping count opens the rights dialog with this month's rights. */
@RunWith(RobolectricTestRunner.class)
public class MemberRightsDialogTest {

    @Test
    public void aMembersFreeShippingCountOpensTheRightsOfThisMonth() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/content/blackcard"));
        Device device = new Device();
        AppStart.toMainHome(device);
        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4802").withString("title", "黑卡中心")
                .navigation(device.current());
        Activity page = device.settle();
        // The count text, with its trailing marker, is on screen before any tap.
        assertTrue(device.screen(), device.screen().contains("3次>"));

        // The count view is found by its resource name; tapping it opens the rights dialog.
        Device.tap(page.findViewById(page.getResources().getIdentifier("tv_free_shipping_count", "id", page.getPackageName())));
        device.settle();
        assertNotNull(backend.requests().toString(), backend.last("/member/post/free/info"));
        String screen = device.screen();
        // The three texts are read from the whole screen after settle, so they must all be shown
        // by the opened dialog.
        assertTrue(screen, screen.contains("每月1日零点") && screen.contains("本月5次，已使用2次") && screen.contains("本月免邮权益有效期为:"));
    }
}
