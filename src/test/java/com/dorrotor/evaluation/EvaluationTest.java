/*
 * Checks the evaluation home: which baby it asks the index for, and the baby, month and
 * report-count cards it shows. It also checks the introduction it opens, the step page it starts
 * for a baby with no reports, and how it picks a baby when the id is unknown or absent. setUp
 * serves the evaluation folder before every test, and a test may serve another folder before its
 * home opens. Homes are reached either through the route from the main home or by starting the
 * activity with an intent directly.
 */
package com.dorrotor.evaluation;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.evaluation.about.EvaluationIntroductionActivity;
import com.dorrotor.evaluation.home.EvaluationHomeActivity;
import com.dorrotor.evaluation.step.EvaStepActivity;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Evaluation: the home with its baby and report cards, on data from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    /**
     * Set anew in setUp for each test.
     */
    private Backend backend;
    private final Device device = new Device();

    @Before
    public void setUp() throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/education/evaluation"));
    }

    @Test
    public void homeOpenedByItsRouteShowsTheAskedBabyAndItsReports() throws Exception {
        AppStart.toMainHome(device);
        ARouterEx.Evaluation.skipToEvaluationHome(9L).navigation(device.current());
        Activity home = device.settle();
        assertTrue(device.screen(), home instanceof EvaluationHomeActivity);

        String screen = device.screen();
        // The route's babyId 9 reaches the index request unchanged.
        assertEquals("{\"babyId\":9}", backend.last("/evaluation/index").body);
        assertTrue(screen, screen.contains("成长测评") && screen.contains("科学测评，了解宝宝发育情况"));
        assertTrue(screen, screen.contains("Momo"));
        assertTrue(screen, screen.contains("月龄：2岁1个月"));
        assertTrue(screen, screen.contains("7-9个月"));
        // The baby's one month card shows a count of one report.
        assertTrue(screen, screen.contains("1个测评报告"));

        // the title bar's item opens the introduction, which loads its page
        // (the bar drops taps within a second of the clock's start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Device.tap(home.findViewById(R.id.widget_view_title_right_click_zone));
        Activity intro = device.settle();
        assertTrue(String.valueOf(intro), intro instanceof EvaluationIntroductionActivity);
        // The introduction's web view is shadowed by Robolectric, so the last URL it was told to
        // load can be read back.
        String loaded = shadowOf((WebView) ((EvaluationIntroductionActivity) intro).webViewHolder.viewOfWebView()).getLastLoadedUrl();
        // The page URL is built on the app's host URL; anything may follow the path.
        assertTrue(loaded, loaded.startsWith(AppUrlAddress.getAppHostUrl() + "evaluation/introduction"));
    }

    @Test
    public void aMonthWithTwoReportsOpensOnItsCardSideBySide() {
        AppStart.toMainHome(device);
        ARouterEx.Evaluation.skipToEvaluationHome(9L).navigation(device.current());
        device.settle();
        // the two-report card comes after the baby and the one-report month
        RecyclerView list = device.current().findViewById(R.id.rv);
        // Positions run baby card 0, one-report month 1, two-report month 2; scrolling binds
        // position 2 so its holder exists for the tap below.
        list.scrollToPosition(2);
        device.settle();
        assertTrue(device.screen(), device.screen().contains("4-6个月") && device.screen().contains("2个测评报告"));

        // it opens when its count is tapped
        Device.tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_report_num));
        device.settle();
        String screen = device.screen();
        // Both report dates show once the card opens.
        assertTrue(screen, screen.contains("2024-01-10") && screen.contains("2024-03-20"));
    }

    @Test
    public void aBabyWithoutReportsStartsItsFirstEvaluation() {
        // The evaluation-new folder gives baby 7 no reports, so the home offers a first
        // evaluation.
        backend.serve(new File("src/test/resources/education/evaluation-new"));
        AppStart.toMainHome(device);
        ARouterEx.Evaluation.skipToEvaluationHome(7L).navigation(device.current());
        Activity home = device.settle();

        Device.tap(home.findViewById(R.id.go_evaluation));
        Activity step = device.settle();
        assertTrue(device.screen(), step instanceof EvaStepActivity);
        String url = step.getIntent().getStringExtra("url");
        // The step URL ends with the home's baby id, 7.
        assertTrue(url, url.endsWith("evaluation/step?babyId=7"));
    }

    @Test
    public void homeAskedForAnUnknownBabyLoadsNoReport() {
        // Started by intent with baby 4, which the baby list lacks.
        device.start(new Intent(RuntimeEnvironment.getApplication(), EvaluationHomeActivity.class).putExtra("babyId", 4L));

        assertTrue(backend.last("/evaluation/baby/list") != null);
        // With no matching baby, the index is never asked for.
        assertNull(backend.last("/evaluation/index"));
    }

    @Test
    public void homeWithoutABabyIdShowsTheFirstBaby() {
        // Without a babyId extra, the home takes the first baby of the list, 7.
        device.start(new Intent(RuntimeEnvironment.getApplication(), EvaluationHomeActivity.class));

        assertEquals("{\"babyId\":7}", backend.last("/evaluation/index").body);
        assertTrue(device.screen(), device.screen().contains("Lulu"));
    }
}
