/*
 * Opens the evaluation introduction and step web pages by their routes and drives them by calling
 * the web view holder's onJsAction as the page script would. It then checks the activity that
 * results, its intent extras and the requests sent. Each test serves its data folder before the
 * app starts and reaches the pages from the main home.
 */
package com.dorrotor.evaluation;

import android.app.Activity;

import com.dorrotor.base_lib.jsbridge.NormalWebViewActivity;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.evaluation.poster.EvaReportPosterActivity;
import com.dorrotor.evaluation.step.EvaStepActivity;
import com.ralvavan.nicobox.AppStart;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The evaluation introduction (/evaluation/introduction) and step (/evaluation/step) web pages. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationPagesTest {

    private final Device device = new Device();

    @Test
    public void introductionStartsTheOnlyBabysEvaluation() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/education/eva-intro"));
        Activity home = AppStart.toMainHome(device);
        ARouterEx.Evaluation.skipToEvaluateIntroduction("home").navigation(home);
        NormalWebViewActivity intro = (NormalWebViewActivity) device.settle();
        // The introduction asks for the baby list while loading; the recorded requests show in the
        // failure message.
        assertTrue(String.valueOf(backend.requests()), backend.last("/evaluation/baby/list") != null);

        // introClick, sent with an empty JSON object, opens the step page for the one baby the
        // list gives.
        intro.webViewHolder.onJsAction("introClick", new JSONObject());
        Activity step = device.settle();
        assertTrue(device.screen(), step instanceof EvaStepActivity);
        String url = step.getIntent().getStringExtra("url");
        // The step URL carries that baby's id, 31.
        assertTrue(url, url.endsWith("evaluation/step?babyId=31"));
    }

    @Test
    public void finishedStepsOpenTheReportAndItsPoster() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/education/eva-report"));
        Activity home = AppStart.toMainHome(device);
        ARouterEx.Evaluation.skipToEvaluateStepPage(31).navigation(home);
        EvaStepActivity step = (EvaStepActivity) device.settle();

        // onJsAction returns true when it handles the action; reportNo 9 becomes the reportId of
        // the report detail request checked below.
        assertTrue(step.webViewHolder.onJsAction("openEvaluationHome", new JSONObject("{\"reportNo\":9}")));
        Activity poster = device.settle();
        // The step page closes once the poster opens.
        assertTrue(step.isFinishing());
        assertEquals("{\"reportId\":9}", backend.last("/evaluation/report/detail").body);
        assertTrue(device.screen(), poster instanceof EvaReportPosterActivity);
        // Opened from the step page, the poster gets this source type; the report screen's share
        // button gives a different one.
        assertEquals("弹出即分享", poster.getIntent().getStringExtra("sourceType"));
    }

    @Test
    public void leavingTheStepPageAsksFirstAndAnswers402() throws Exception {
        Backend.shared().serve(new File("src/test/resources/education/eva-intro"));
        Activity home = AppStart.toMainHome(device);
        ARouterEx.Evaluation.skipToEvaluateStepPage(31).navigation(home);
        Activity step = device.settle();
        // Back does not leave at once: it raises a confirm dialog and the page stays open.
        step.onBackPressed();
        device.settle();
        String screen = device.screen();
        assertTrue(screen, screen.contains("退出测评") && screen.contains("测评还没完成，确定退出吗？"));
        assertTrue(!step.isFinishing());
        // The confirm button is found by its resource name; confirming finishes the step page with
        // result code 402.
        device.click("base_dialog_common_yellow_two_view_btn_sure");
        assertTrue(step.isFinishing());
        assertEquals(402, shadowOf(step).getResultCode());
    }
}
