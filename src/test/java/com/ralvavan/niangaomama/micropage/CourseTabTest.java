/*
 * Checks the main home's course tab, which loads a micro page and its components from the backend.
 * With personal recommendation on, the tab asks for its page by app type. With it off, a freshly
 * added tab asks by page id and makes no new app-type request. A coupon click posts a claim and
 * shows the server's refusal as a toast, while a click on a gift-type bean sends no claim. The
 * second and third tests add their own BoxAppHomeCourseFragment to the home's container by hand
 * and settle before checking requests.
 */
package com.ralvavan.niangaomama.micropage;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dorrotor.base_lib.micropage.MicroCouponBean;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;
import com.ralvavan.nicobox.main.NicoBoxMainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;
import mall.dorrotor.com.content.hometab.BoxAppHomeCourseFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The main home's course tab (route /content/courseBoxApp, the home's first tab): the micro page of
 * the box app's course type, with its components from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {

    @Test
    public void courseTabShowsTheMicroPageOfItsAppType() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        assertTrue(device.screen(), home instanceof NicoBoxMainHomeActivity);
        // device.screen() names the fragments on show as "fragment: " plus their class name.
        assertTrue(device.screen(), device.screen().contains("fragment: " + BoxAppHomeCourseFragment.class.getName()));

        Backend.Request page = backend.last("/goods/microPage/queryByAppType");
        assertNotNull(page);
        // A loose substring check: 13 anywhere in the body passes.
        assertTrue(page.body, page.body.contains("13"));
        assertNotNull("the radio component loads its audios", backend.last("/knowledge/homeLore"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("宝宝为什么总是夜醒"));
    }

    @Test
    public void withPersonalRecommendationOffTheCourseTabLoadsItsFixedPage() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        // Counts the app-type requests made while reaching the home, so the check below sees only
        // what the tab added here sends.
        int byAppType = count(backend, "/goods/microPage/queryByAppType");
        // The switch is a saved preference that outlives this test, so finally turns it back on
        // even if adding the tab throws.
        SharePreferenceUtils.savePersonRecommendSwitchStatus(false);
        try {
            ((FragmentActivity) home).getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_main, new BoxAppHomeCourseFragment(), "tab_nicobox_course").commitNow();
            device.settle();
        } finally {
            SharePreferenceUtils.savePersonRecommendSwitchStatus(true);
        }
        // An unchanged count shows the new tab made no app-type request.
        assertEquals(byAppType, count(backend, "/goods/microPage/queryByAppType"));
        Backend.Request page = backend.last("/goods/microPage/queryByPageId");
        assertNotNull(page);
        // Either page id passes; the check does not pin which fixed page is chosen.
        assertTrue(page.body, page.body.contains("1917") || page.body.contains("12517"));
    }

    @Test
    public void aCouponThatCannotBeClaimedShowsTheServersReason() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        BoxAppHomeCourseFragment tab = new BoxAppHomeCourseFragment();
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction()
                .add(R.id.container_main, tab, "tab_nicobox_course").commitNow();
        device.settle();

        // The served answer to this claim refuses it, and the toast must show that answer's
        // message text.
        tab.onClickCoupon(JSONUtils.parseObject("{\"type\":\"COUPON\",\"couponId\":88,\"couponKey\":\"k88\",\"popResult\":true}",
                MicroCouponBean.class));
        device.settle();

        Backend.Request claim = backend.last("/coupon/fetch");
        assertNotNull(claim);
        assertTrue(claim.body, claim.body.contains("88") && claim.body.contains("k88"));
        assertEquals("优惠券已领完", ShadowToast.getTextOfLatestToast());

        // A GIFT-type bean must not be claimed.
        tab.onClickCoupon(JSONUtils.parseObject("{\"type\":\"GIFT\",\"couponId\":89}", MicroCouponBean.class));
        device.settle();
        // The latest claim must still be the one for coupon 88; a claim for 89 would have replaced
        // it.
        assertFalse("only coupons and coupon packs are claimed", backend.last("/coupon/fetch").body.contains("89"));
    }

    /**
     * Counts recorded requests whose path equals the given one exactly; 0 when there are none.
     */
    private static int count(Backend backend, String path) {
        int n = 0;
        for (Backend.Request request : backend.requests()) {
            if (request.path.equals(path)) n++;
        }
        return n;
    }
}
