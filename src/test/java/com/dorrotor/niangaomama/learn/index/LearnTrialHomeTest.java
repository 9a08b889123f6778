package com.dorrotor.niangaomama.learn.index;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.niangaomama.learn.rebuild.trial.LearnHomeTrialActivity;
import com.ralvavan.nicobox.R;

import host.Backend;
import host.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The trial (pre-sale) learn home. The learn route group is not built yet, so it opens by intent.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnTrialHomeTest {

    @After
    public void logOut() {
        LoginUtils.saveUserId(0);
    }

    @Test
    public void trialHomeShowsConfigAndTheTrialCoursesOfTheBabysMonth() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/learn/trial"));
        LoginUtils.saveUserId(501);
        Device device = new Device();
        Activity page = device.start(new Intent(RuntimeEnvironment.getApplication(), LearnHomeTrialActivity.class));
        String screen = device.screen();
        // The config names the page; the buyer count is shown 10000 higher.
        assertTrue(screen, screen.contains("Play box for little ones"));
        assertTrue(screen, screen.contains("Weekly play at home"));
        assertTrue(screen, screen.contains("10025人已购买"));
        Backend.Request config = backend.last("/learn/getEarlyPreSaleConfig");
        assertNotNull(config);
        assertTrue(config.body, config.body.contains("501"));
        // The trial course tab: the baby's birthday, month and its course.
        assertTrue(screen, screen.contains("宝宝生日：2018.08.08"));
        assertTrue(screen, screen.contains("当前试听：6月龄"));
        // Its phase card lists the month's courses, in rows apart, as the user swipes the page up
        // (the video scrolls away) and scrolls the list.
        ((AppBarLayout) page.findViewById(R.id.learn_fragment_ece_home_trial_app_bar_layout)).setExpanded(false, false);
        screen = device.screenScrolling(page.findViewById(R.id.learn_trial_course_layout_content));
        assertTrue(screen, screen.contains("Rolling ball game"));
        // The record tab lists everyone's sign logs (search type 2), first page.
        View tab = Device.find(page.getWindow().getDecorView(), "记录");
        while (!tab.isClickable()) tab = (View) tab.getParent(); // the finger's tap goes to the tab holding the word
        Device.tap(tab);
        device.frames(); // the pager slides to it while the phone draws its frames
        assertTrue(device.screen(), device.screen().contains("First drum day"));
        Backend.Request logs = backend.last("/learn/getSignlogs");
        assertTrue(logs.body, logs.body.contains("\"searchType\":2") && logs.body.contains("\"pageNumber\":1"));
    }

    @Test
    public void aRecordTabThatFailsToLoadSaysSoAndItsRetryLoadsTheLogs() throws Exception {
        Backend.shared().serve(new File("src/test/resources/learn/trial-logs-down"));
        LoginUtils.saveUserId(501);
        Device device = new Device();
        Activity page = device.start(new Intent(RuntimeEnvironment.getApplication(), LearnHomeTrialActivity.class));
        View tab = Device.find(page.getWindow().getDecorView(), "记录");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        Device.tap(tab);
        device.frames();
        ((AppBarLayout) page.findViewById(R.id.learn_fragment_ece_home_trial_app_bar_layout)).setExpanded(false, false); // swiped up
        device.frames();
        String screen = device.screen();
        assertTrue(screen, screen.contains("网络不给力，请检查网络后重试") && screen.contains("重新加载"));

        Backend.shared().serve(new File("src/test/resources/learn/trial"));
        Device.tap(shown(page.getWindow().getDecorView(), "重新加载"));
        device.settle();
        assertTrue(device.screen(), device.screen().contains("First drum day"));
    }

    /** The view showing that text on screen (hidden tabs keep their own copies). */
    private static View shown(View view, String text) {
        if (view.isShown() && view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
