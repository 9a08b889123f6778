/*
 * Tests the sign activity detail against seeded folders. Pages open in two ways: open() starts the
 * detail by intent with subscriptionId 77 and isOwner, and route() serves a named folder, reaches
 * the home and navigates through the router with a given id. The screen text only holds what is in
 * view, so scrolling() gathers text across scroll steps, and scrollTo() brings a view into view
 * before it is tapped. Assertions check request bodies by path, toasts, the showing dialog and
 * which activity is on top.
 */
package com.dorrotor.niangaomama.learn.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import com.dorrotor.niangaomama.learn.sign.v2.detail.SignActivityDetailActivity;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import host.Backend;
import host.Device;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.mission.LearnMissionEvent;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.niangaomama.learn.sign.v2.detail.widget.TakeCashHuabeiDialog;
import com.dorrotor.niangaomama.learn.sign.widget.mission.SignMissionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The sign activity detail (route /learn/signActivityDetail) on seeded data: the 21-day activity
 * with its calendar, barrage and rewards; the 300- and 100-day cash-back challenges, opened by the
 * route, with the take-cash dialog; the mission-complete dialog; the 100-day certificate.
 */
@RunWith(RobolectricTestRunner.class)
public class SignActivityDetailTest {

    /**
     * Reaches the main home first; the refused case later starts a second detail without isOwner.
     */
    private static Activity open(Device device) {
        AppStart.toMainHome(device);
        return device.start(new Intent(RuntimeEnvironment.getApplication(), SignActivityDetailActivity.class)
                .putExtra("subscriptionId", 77L).putExtra("isOwner", true));
    }

    /** What the screen shows as the user scrolls the page to its end, half its height at a time. */
    private static String scrolling(Device device, Activity detail) {
        // The detail's scroll container, found by its id.
        ScrollView page = detail.findViewById(R.id.learn_sign_detail_fragment_base_scroll);
        // Starts with the text visible before any scroll; later steps may append repeated rows,
        // which is harmless because only contains checks are made.
        StringBuilder shown = new StringBuilder(device.screen());
        // Each step moves half a screen, so consecutive snapshots overlap; the loop ends when
        // canScrollVertically(1) is false, so a page shorter than the screen adds nothing.
        while (page.canScrollVertically(1)) {
            page.scrollBy(0, page.getHeight() / 2);
            device.settle();
            shown.append(device.screen());
        }
        return shown.toString();
    }

    /** The user scrolls the page until the view stands in its upper third. */
    private static void scrollTo(Device device, View view) {
        // Adds up getTop of the view and each parent up to the first ScrollView ancestor, which
        // gives the view's offset inside the scroll content.
        int top = 0;
        View at = view;
        for (; !(at instanceof ScrollView); at = (View) at.getParent()) top += at.getTop();
        // The loop leaves the ScrollView in at; for example, offset 1240 with height 900 scrolls
        // to 1240 - 300 = 940, and Math.max keeps views near the top at 0.
        at.scrollTo(0, Math.max(0, top - at.getHeight() / 3));
        device.settle();
    }

    @Test
    public void theDetailShowsTheActivityAndTakingACouponAsksTheServer() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/learn/sign-detail"));
        Device device = new Device();
        Activity detail = open(device);

        // Both start-up requests carry subscription 77 from the intent.
        assertTrue(backend.last("/learn/userActivityDetail").body.contains("\"subscriptionId\":77"));
        assertTrue(backend.last("/learn/missionCalendarNew").body.contains("\"subscriptionId\":77"));
        String screen = scrolling(device, detail);
        assertTrue(screen, screen.contains("还有1次补卡机会"));
        assertTrue(screen, screen.contains("绘本满减券"));
        assertTrue(screen, screen.contains("小米妈妈"));

        scrollTo(device, detail.findViewById(R.id.learn_sign_goods_item_coupon_take));
        Device.tap(detail.findViewById(R.id.learn_sign_goods_item_coupon_take));
        device.settle();
        // 501 is the record id of the seeded reward that the take button sends.
        assertTrue(backend.last("/learn/receiveSignReward").body.contains("\"recordId\":501"));
        assertTrue(device.screen(), device.screen().contains("领取成功"));
    }

    @Test
    public void noOpportunityLeftTakesNothingAndARefusalShowsTheServersWords() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/learn/sign-detail-used"));
        Device device = new Device();
        Activity detail = open(device);

        scrollTo(device, detail.findViewById(R.id.learn_sign_goods_item_coupon_take));
        Device.tap(detail.findViewById(R.id.learn_sign_goods_item_coupon_take));
        device.settle();
        assertEquals("领取资格已用完", ShadowToast.getTextOfLatestToast());
        // With no opportunity left, the refusal comes from the seeded data alone and no take
        // request is sent.
        assertNull(backend.last("/learn/receiveSignReward"));

        // The same backend switches to the refusing folder, so this time the request is sent and
        // the server's message comes back as a toast.
        backend.serve(new File("src/test/resources/learn/sign-detail-refused"));
        detail = device.start(new Intent(RuntimeEnvironment.getApplication(), SignActivityDetailActivity.class)
                .putExtra("subscriptionId", 77L));
        scrollTo(device, detail.findViewById(R.id.learn_sign_goods_item_coupon_take));
        Device.tap(detail.findViewById(R.id.learn_sign_goods_item_coupon_take));
        device.settle();
        assertEquals("奖学金已领完", ShadowToast.getTextOfLatestToast());
        assertTrue(device.screen(), !device.screen().contains("领取成功"));
    }

    /**
     * Serves the folder before the home opens, so every later load answers from it; navigation
     * uses the home as its context, and settle returns whatever activity then stands on top.
     */
    private static Activity route(Device device, String data, long subscriptionId) throws Exception {
        Backend.shared().serve(new File("src/test/resources/learn/" + data));
        Activity home = AppStart.toMainHome(device);
        ARouterEx.Learn.skipToUserActivityDetail(true, subscriptionId).navigation(home);
        return device.settle();
    }

    @Test
    public void the300DayChallengeTakesItsCashBackThroughTheAccountDialog() throws Exception {
        Device device = new Device();
        // The 300-day folder, routed with subscription 88.
        Activity detail = route(device, "sign-300", 88);
        Backend backend = Backend.shared();

        assertTrue(String.valueOf(detail), detail instanceof SignActivityDetailActivity);
        String screen = scrolling(device, detail);
        assertTrue(screen, screen.contains("300天陪娃计划专享") && screen.contains("现金返现")
                && screen.contains("放弃挑战后不可再次参与300天陪娃挑战"));
        // Loading the 300-day detail asks for its success info with id 88.
        assertTrue(backend.last("/learn/signActivitySuccessInfo").body.contains("\"subscriptionId\":88"));

        scrollTo(device, detail.findViewById(R.id.learn_sign_reward_reward_item_cash_style_btn_container));
        Device.tap(detail.findViewById(R.id.learn_sign_reward_reward_item_cash_style_btn_container));
        device.settle();
        // device.dialog() is the showing dialog, expected to be the take-cash form.
        TakeCashHuabeiDialog dialog = (TakeCashHuabeiDialog) device.dialog();
        dialog.nameEditer.setText("米米妈");
        // Without the account the form asks for it and stays open with the name typed.
        device.click("learn_dialog_take_cash_normal_btn");
        assertEquals("填写完整的信息以便返现", ShadowToast.getTextOfLatestToast());
        assertTrue(device.dialog() == dialog && dialog.isShowing());
        assertEquals("米米妈", dialog.nameEditer.getText().toString());
        // With the account filled in, the second click sends the update with subscription 88, the
        // name and the account.
        dialog.accountEditer.setText("mimi@example.com");
        device.click("learn_dialog_take_cash_normal_btn");
        String body = backend.last("/learn/updateSignActivitySuccessInfo").body;
        assertTrue(body, body.contains("\"subscriptionId\":88") && body.contains("米米妈")
                && body.contains("mimi@example.com"));
    }

    @Test
    public void the100DayChallengeWhoseCashBackIsTakenSaysSo() throws Exception {
        Device device = new Device();
        Activity detail = route(device, "sign-100", 99);

        String screen = scrolling(device, detail);
        assertTrue(screen, screen.contains("100天陪娃计划专享") && screen.contains("已领取")
                && screen.contains("放弃挑战后不可再次参与100天陪娃挑战"));
        scrollTo(device, detail.findViewById(R.id.learn_sign_reward_reward_item_cash_style_btn_container));
        Device.tap(detail.findViewById(R.id.learn_sign_reward_reward_item_cash_style_btn_container));
        device.settle();
        // An already-taken cash-back only toasts, and no success-info request is made for this
        // folder.
        assertEquals("你已领取返现", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.shared().last("/learn/signActivitySuccessInfo"));
    }

    @Test
    public void aCompletedMissionShowsItsDialogOnceADayAndReloadsTheDetail() throws Exception {
        Device device = new Device();
        Activity detail = route(device, "sign-detail", 77);
        Backend backend = Backend.shared();
        // Counts the detail loads so far, so that a reload caused by the event can be shown by a
        // larger count.
        long loads = backend.requests().stream().filter(r -> r.path.equals("/learn/userActivityDetail")).count();

        // Signed today, not shared: the missions take the event's two flags (delivered at once on
        // the main thread, before the reload's calendar answers).
        EventBusX.post(new LearnMissionEvent(1, 0, 1));
        SignMissionView missions = detail.findViewById(R.id.learn_sign_detail_fragment_base_missions);
        // The flags are read before settle, relying on the synchronous delivery noted above.
        assertTrue(missions.mIsSigned && !missions.mIsShared);
        device.settle();
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof MissionCompleteDialog);
        // After settle the completion dialog is showing and the detail has been requested again.
        assertTrue(backend.requests().stream().filter(r -> r.path.equals("/learn/userActivityDetail")).count() > loads);

        // A second event the same day, after dismissing, shows no dialog.
        device.dialog().dismiss();
        EventBusX.post(new LearnMissionEvent(1, 1, 1));
        device.settle();
        assertNull(device.dialog());
    }

    @Test
    public void the100DayCertificateShowsTheBabysNameAndTheNotice() throws Exception {
        Device device = new Device();
        Activity detail = route(device, "sign-100", 99);

        // Succeeded: the graduation certificate.
        scrollTo(device, detail.findViewById(R.id.learn_layout_promotion_certificate_item_two));
        // The graduation certificate item opens the certificate page, which settle returns.
        Device.tap(detail.findViewById(R.id.learn_layout_promotion_certificate_item_two));
        Activity certificate = device.settle();
        assertTrue(device.screen(), certificate instanceof SignCertificateActivity);
        String screen = device.screen();
        assertTrue(screen, screen.contains("米米") && screen.contains("已连续打卡100天，获得证书"));
        // Closing the certificate returns to the detail before the second navigation.
        Device.tap(certificate.findViewById(R.id.learn_sign_reward_certificate_close));
        device.settle();

        // Joined: the enrollment certificate, from the join day on.
        Backend.shared().serve(new File("src/test/resources/learn/sign-100-joined"));
        // Navigates again from the current activity, now answered from the joined folder.
        ARouterEx.Learn.skipToUserActivityDetail(true, 99).navigation(device.current());
        // settle returns the new detail, and the enrollment certificate item is taken from it.
        View joined = device.settle().findViewById(R.id.learn_layout_promotion_certificate_item_time_one);
        scrollTo(device, joined);
        Device.tap(joined);
        assertTrue(device.screen(), device.settle() instanceof SignCertificateActivity);
        screen = device.screen();
        assertTrue(screen, screen.contains("米米") && screen.contains("连续打卡100天，即可获得100天证书"));
    }
}
