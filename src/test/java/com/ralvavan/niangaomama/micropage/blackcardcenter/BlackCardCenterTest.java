/*
 * Opens black card pages through H5 links built on the app host URL and checks the requests they
 * send and what they show. Each test serves answers from its own directory. The first follows the
 * member-centre link: the page id it asks for is picked from MicroBlackCardCenterActivity's list,
 * and the member info query must have been sent. The second taps renew on the vip detail page and
 * checks both the notice and the order request.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter;

import android.app.Activity;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A member-centre link opens the black card center, which picks its page from the member info. */
@RunWith(RobolectricTestRunner.class)
public class BlackCardCenterTest {

    @Test
    public void memberCenterLinkOpensThePageOfABuyerWhoIsNoLongerAMember() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/blackcard"));
        Device device = new Device();
        AppStart.toMainHome(device);
        // The link is the app host URL plus a path, opened from the current activity.
        H5LinkSkipper.newInstance().skip(AppUrlAddress.getAppHostUrl() + "pay/memberCenter", device.current());
        Activity page = device.settle();
        assertTrue(device.screen(), page instanceof MicroBlackCardCenterActivity);
        // The failure message lists every request the backend saw.
        assertNotNull(backend.requests().toString(), backend.last("/member/personal/get"));
        // isMember 0 with hasBuy 1 and card type 1: the fourth member page.
        Backend.Request query = backend.last("/goods/microPage/queryByPageId");
        assertNotNull(backend.requests().toString(), query);
        // get(3) is the fourth id of the list, the one that matches the member info served here.
        assertTrue(query.body, query.body.contains(String.valueOf(MicroBlackCardCenterActivity.Companion.getMemberPageIds().get(3))));
        assertTrue(device.screen(), device.screen().contains("黑卡中心"));
    }

    @Test
    public void lapsedMembersRenewOpensTheRegisterNotifyWithThePriceAndPrefetchesAnOrder() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/registernotify"));
        Device device = new Device();
        AppStart.toMainHome(device);
        H5LinkSkipper.newInstance().skip(AppUrlAddress.getAppHostUrl() + "vip/vipDetail", device.current());
        Activity page = device.settle();
        // The renew view is looked up by its resource name at run time through getIdentifier.
        Device.tap(page.findViewById(page.getResources().getIdentifier("tv_renew", "id", page.getPackageName())));
        device.settle();
        String screen = device.screen();
        // The notice shows the price 199 and the agreement text.
        assertTrue(screen, screen.contains("199") && screen.contains("已阅读并同意"));
        // A request to /member/card/buy is already sent by the time the notice is shown.
        assertNotNull(backend.requests().toString(), backend.last("/member/card/buy"));
    }
}
