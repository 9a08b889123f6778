/*
 * Opens the evaluation report by its route and checks its request, the baby data on screen and the
 * share poster it opens. It then calls the evaluation service directly to raise the main guide
 * dialog. Both tests serve the eva-report folder and start at the main home, whose activity the
 * service call uses.
 */
package com.dorrotor.evaluation;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.net.evaluation.EvaBabyInfo;
import com.dorrotor.base_lib.net.evaluation.EvaStartCheckBean;
import com.dorrotor.base_lib.service.IEvaluationService;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.evaluation.guide.EvaPopMainGuideDialog;
import com.dorrotor.evaluation.poster.EvaReportPosterActivity;
import com.dorrotor.evaluation.report.EvaluationReportActivity;
import com.dorrotor.evaluation.step.EvaStepActivity;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The evaluation report (/evaluation/reportResult), its share poster (/evaluation/poster) and the evaluation service. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationReportTest {

    private final Device device = new Device();

    @Test
    public void reportShowsTheBabyAndSharesItsScoresOnThePoster() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/education/eva-report"));
        Activity home = AppStart.toMainHome(device);
        // Report 9 is asked for with the body {"reportId":9}.
        ARouterEx.Evaluation.skipToEvaluationReportResult(9).navigation(home);
        Activity report = device.settle();
        assertTrue(device.screen(), report instanceof EvaluationReportActivity);
        assertEquals("{\"reportId\":9}", backend.last("/evaluation/report/detail").body);
        String screen = device.screen();
        assertTrue(screen, screen.contains("Leo") && screen.contains("月龄：6个月") && screen.contains("爱笑爱翻身"));

        // The share zone opens the poster with a source type that differs from the one the step
        // page gives.
        Device.tap(report.findViewById(R.id.ll_eva_share));
        Activity poster = device.settle();
        assertTrue(device.screen(), poster instanceof EvaReportPosterActivity);
        assertEquals("点击按钮分享", poster.getIntent().getStringExtra("sourceType"));
        screen = device.screen();
        // The poster repeats the baby's name and age from the report.
        assertTrue(screen, screen.contains("Leo") && screen.contains("6个月"));
    }

    @Test
    public void serviceGuideNamesTheBabyAndItsAge() throws Exception {
        Backend.shared().serve(new File("src/test/resources/education/eva-report"));
        Activity home = AppStart.toMainHome(device);
        // The service is looked up by its interface through ARouter, not built here.
        IEvaluationService service = ARouter.getInstance().navigation(IEvaluationService.class);
        // The check bean is filled by hand, so the dialog shows these values rather than backend
        // data.
        EvaStartCheckBean check = new EvaStartCheckBean();
        EvaBabyInfo baby = new EvaBabyInfo();
        baby.setBabyId(31);
        baby.setBabyName("Leo");
        baby.setAgeDesc("6个月");
        check.setEvaluatedId(3L);
        check.setEvaluatedDesc("6月龄");
        check.setBabyInfo(baby);

        service.popEvaMainDialog(home, check, false);
        device.settle();
        assertTrue(device.screen(), device.dialog() instanceof EvaPopMainGuideDialog);
        // The dialog joins the baby's name with its age description, with nothing between them.
        assertTrue(device.screen(), device.screen().contains("Leo6个月啦"));
    }
}
