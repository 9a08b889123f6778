/*
 * Opens LearnCourseDetailActivity by intent with the extras built by the ARouterEx.Learn link
 * helpers. Before that, the shared Backend is pointed at a folder under
 * src/test/resources/learn-detail and the main home is started. Each test checks screen text, view
 * visibility, toasts and the JSON bodies the page sent to courseDetail and getSignlogs. Later
 * tests post EventBusX events, switch the served folder to make a page load fail, and tap
 * title-bar buttons.
 */
package com.dorrotor.niangaomama.learn.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.PostCommentStatusEvent;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.niangaomama.learn.detail.learn.LearnCourseDetailActivity;
import com.dorrotor.niangaomama.learn.share.LearnShareActivity;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import host.Backend;
import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The course detail page (/learn/LearnCourseDetailActivity) in its bought, evaluation and trial
 * views, opened with the extras the app's own links give it. The learn route group is not built
 * yet, so the page opens by intent.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnCourseDetailTest {

    /**
     * Serving comes first so the page's first requests are answered from that folder; the main
     * home is started before the detail page, so another page sits under it.
     */
    private static Activity open(Device device, String data, Bundle extras) throws Exception {
        Backend.shared().serve(new File("src/test/resources/learn-detail/" + data));
        AppStart.toMainHome(device);
        return device.start(new Intent(RuntimeEnvironment.getApplication(), LearnCourseDetailActivity.class)
                .putExtras(extras));
    }

    /**
     * Body of the newest request to a path; if the page never called that path, last gives null
     * and the test fails with a NullPointerException.
     */
    private static String body(String path) throws Exception {
        return Backend.shared().last(path).body;
    }

    @Test
    public void aBoughtCourseShowsItsNameAndItsSignLogs() throws Exception {
        Device device = new Device();
        // skipToLearnCourseDetail(7, 77) supplies subject 7 and course 77, which reappear in the
        // request bodies checked below.
        Activity page = open(device, "detail-bought", ARouterEx.Learn.skipToLearnCourseDetail(7, 77).getExtras());

        String screen = device.screen();
        assertTrue(screen, screen.contains("Drum with spoons") && screen.contains("Shaker bottle"));
        assertTrue(screen, screen.contains("Mia's mum") && screen.contains("First drum day"));
        // The bottom operate bar is gone for a bought course; the unbought case below shows it.
        assertEquals(View.GONE, page.findViewById(R.id.learn_custom_bottom_operate_container).getVisibility());
        String detail = body("/learn/courseDetail");
        // viewType is 1 with this link, against 2 for the evaluation link.
        assertTrue(detail, detail.contains("\"courseId\":77") && detail.contains("\"subjectId\":7")
                && detail.contains("\"viewType\":1"));
        String logs = body("/learn/getSignlogs");
        // searchType 1 with courseId here; the unbought and trial cases send searchType 3 keyed by
        // subjectId.
        assertTrue(logs, logs.contains("\"searchType\":1") && logs.contains("\"courseId\":77"));
    }

    @Test
    public void anUnboughtVideoCourseWithoutAuditionRightsSaysSoAndOffersTheUnlock() throws Exception {
        Device device = new Device();
        Activity page = open(device, "detail-unbought", ARouterEx.Learn.skipToLearnCourseDetail(7, 77).getExtras());

        // The toast appears as the page opens, with no tap needed.
        assertEquals("购买后才能收听完整课程", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.learn_custom_bottom_operate_container).getVisibility());
        assertTrue(device.screen(), device.screen().contains("解锁课程"));
        String logs = body("/learn/getSignlogs");
        // The courseId key must be absent altogether, not just carry a different value.
        assertTrue(logs, logs.contains("\"searchType\":3") && logs.contains("\"subjectId\":7")
                && !logs.contains("courseId"));
    }

    @Test
    public void aTrialCourseListsTheSignLogsOfItsActualSubject() throws Exception {
        Device device = new Device();
        open(device, "detail-trial", ARouterEx.Learn.skipToLearnCourseDetailFromTrial(7, 77).getExtras());

        String screen = device.screen();
        assertTrue(screen, screen.contains("Trial drum") && screen.contains("First drum day"));
        String logs = body("/learn/getSignlogs");
        // subjectId 70 differs from the 7 the link carried, so the sign logs follow a subject
        // other than the link's.
        assertTrue(logs, logs.contains("\"searchType\":3") && logs.contains("\"subjectId\":70"));
    }

    @Test
    public void aTrialCourseWhoseNextSignLogsFailToLoadSaysSoAndStopsLoading() throws Exception {
        Device device = new Device();
        Activity page = open(device, "detail-trial-more", ARouterEx.Learn.skipToLearnCourseDetailFromTrial(7, 77).getExtras());
        assertTrue(device.screen(), device.screen().contains("First drum day"));

        // The second page of logs can't be had; the user draws the list up past its end.
        Backend.shared().serve(new File("src/test/resources/learn-detail/detail-fail"));
        // The folder was switched before this drag, so the page-2 request is answered from
        // detail-fail.
        device.dragUp(page.findViewById(R.id.learn_base_course_activity_recycle));
        assertTrue(body("/learn/getSignlogs").contains("\"pageNumber\":2"));
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        // The refresh layout leaves its loading state even though the load failed.
        assertFalse(((SmartRefreshLayout) page.findViewById(R.id.learn_base_course_activity_refresh)).isLoading());
    }

    @Test
    public void anEvaluationCourseForABabyOffersMoreTrialsBeforeTheUserBuys() throws Exception {
        Device device = new Device();
        // skipToLearnCourseDetailFromEva(3, 77): the 3 is sent as babyId in the detail request.
        Activity page = open(device, "detail-eva", ARouterEx.Learn.skipToLearnCourseDetailFromEva(3, 77).getExtras());

        assertTrue(device.screen(), device.screen().contains("Evaluation drum"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.learn_custom_bottom_rate_view_trial_courses).getVisibility());
        String detail = body("/learn/courseDetail");
        assertTrue(detail, detail.contains("\"babyId\":3") && detail.contains("\"viewType\":2"));
    }

    @Test
    public void thePageClosesWithoutItsIdsOrWhenTheDetailFails() throws Exception {
        Device device = new Device();
        // A bundle with courseId but no subject id; the page toasts and closes itself.
        Bundle noSubject = new Bundle();
        noSubject.putLong("courseId", 77);
        open(device, "detail-bought", noSubject);
        assertEquals("缺少必要的参数，关闭界面", ShadowToast.getTextOfLatestToast());
        // device.current() no longer being the detail page shows that the page finished.
        assertFalse(device.current() instanceof LearnCourseDetailActivity);

        Device other = new Device();
        // Course 78 against detail-fail: the failed detail closes the page with a different toast.
        open(other, "detail-fail", ARouterEx.Learn.skipToLearnCourseDetail(7, 78).getExtras());
        assertEquals("课程不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(other.current() instanceof LearnCourseDetailActivity);
    }

    @Test
    public void likesAndCommentsMadeElsewhereCountOnceOnTheListedSignLog() throws Exception {
        Device device = new Device();
        LearnCourseDetailActivity page = (LearnCourseDetailActivity) open(device, "detail-bought",
                ARouterEx.Learn.skipToLearnCourseDetail(7, 77).getExtras());
        // The first sign log held by the presenter is the object the events update, so its getters
        // show their effect.
        SignLogBean log = page.mPresenter.getSignBeanList().get(0);

        // Two likes for post 600 count once: the unlike later leaves 3, so the pair added a single
        // like to reach 4.
        EventBusX.post(new PostLikeStatusEvent(600, true));
        EventBusX.post(new PostLikeStatusEvent(600, true));
        // A comment event of type 1 raises the count by one, to 2; type 2 below lowers it back to
        // 1.
        PostCommentStatusEvent comment = new PostCommentStatusEvent(1);
        comment.setPostId(600);
        EventBusX.post(comment);
        // An event for post 601 must leave the log for post 600 untouched.
        EventBusX.post(new PostLikeStatusEvent(601, false));
        // Lets the posted events take effect before the counts are read.
        device.settle();

        assertEquals(4, log.getLikeNum());
        assertEquals(1, log.getIsLike());
        assertEquals(2, log.getCommentNum());

        PostCommentStatusEvent deleted = new PostCommentStatusEvent(2);
        deleted.setPostId(600);
        EventBusX.post(deleted);
        EventBusX.post(new PostLikeStatusEvent(600, false));
        device.settle();
        assertEquals(3, log.getLikeNum());
        assertEquals(1, log.getCommentNum());
    }

    @Test
    public void theTitleBarsShareOpensTheLearnShareAndItsBackClosesThePage() throws Exception {
        Device device = new Device();
        Activity page = open(device, "detail-bought", ARouterEx.Learn.skipToLearnCourseDetail(7, 77).getExtras());

        // Tapping the title bar's second right container opens LearnShareActivity; closing it
        // returns to the same page instance.
        Device.tap(page.findViewById(R.id.learn_base_course_title_r_2_container));
        device.settle();
        assertTrue(String.valueOf(device.current()), device.current() instanceof LearnShareActivity);
        Device.tap(device.current().findViewById(R.id.iv_close_learn_share));
        device.settle();
        assertEquals(page, device.current());

        // Tapping the back container finishes the detail page itself.
        Device.tap(page.findViewById(R.id.learn_base_course_title_back_container));
        device.settle();
        assertTrue(page.isFinishing());
    }
}
