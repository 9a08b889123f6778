package com.dorrotor.niangaomama.learn.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.niangaomama.learn.sign.v2.detail.SignActivityDetailActivity;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import host.Backend;
import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The sign activity detail (route /learn/signActivityDetail) on seeded data: the 21-day activity
 * with its calendar, barrage and rewards. The learn route group is not built yet, so the page
 * opens by intent with the route's extras.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SignActivityDetailTest {

    private static Activity open(Device device) {
        AppStart.toMainHome(device);
        return device.start(new Intent(RuntimeEnvironment.getApplication(), SignActivityDetailActivity.class)
                .putExtra("subscriptionId", 77L).putExtra("isOwner", true));
    }

    @Test
    public void theDetailShowsTheActivityAndTakingACouponAsksTheServer() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/p8/sign-detail"));
        Device device = new Device();
        Activity detail = open(device);

        assertTrue(backend.last("/learn/userActivityDetail").body.contains("\"subscriptionId\":77"));
        assertTrue(backend.last("/learn/missionCalendarNew").body.contains("\"subscriptionId\":77"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("还有1次补卡机会"));
        assertTrue(screen, screen.contains("绘本满减券"));
        assertTrue(screen, screen.contains("小米妈妈"));

        detail.findViewById(R.id.learn_sign_goods_item_coupon_take).performClick();
        device.settle();
        assertTrue(backend.last("/learn/receiveSignReward").body.contains("\"recordId\":501"));
        assertTrue(device.screen(), device.screen().contains("领取成功"));
    }

    @Test
    public void noOpportunityLeftTakesNothingAndARefusalShowsTheServersWords() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/p8/sign-detail-used"));
        Device device = new Device();
        Activity detail = open(device);

        detail.findViewById(R.id.learn_sign_goods_item_coupon_take).performClick();
        device.settle();
        assertEquals("领取资格已用完", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/learn/receiveSignReward"));

        backend.serve(new File("src/test/resources/p8/sign-detail-refused"));
        detail = device.start(new Intent(RuntimeEnvironment.getApplication(), SignActivityDetailActivity.class)
                .putExtra("subscriptionId", 77L));
        detail.findViewById(R.id.learn_sign_goods_item_coupon_take).performClick();
        device.settle();
        assertEquals("奖学金已领完", ShadowToast.getTextOfLatestToast());
        assertTrue(device.screen(), !device.screen().contains("领取成功"));
    }
}
