/*
 * Opens the learn course pages on fixture data and checks what each one asks the backend for,
 * which course it selects, how its tabs, likes and back dialog behave, and how the trial and the
 * video speed work. Most tests serve the course folder, start from the main home and open the page
 * by intent with the route's extras; the combine helper instead serves a chosen folder and opens
 * the combine page by its route. Device starts, settles and reads screens, while the Backend's
 * requests are read back to check request bodies. Robolectric's main looper is advanced by hand
 * where the pages post delayed work.
 */
package com.dorrotor.niangaomama.learn.v2.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.jsbridge.NormalWebViewActivity;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.widget.wheelpicker.WheelPicker;
import com.dorrotor.niangaomama.learn.v2.common.LearnBuyPromptDialog;
import com.dorrotor.niangaomama.learn.v2.course.combine.LearnCourseCombineActivity;
import com.dorrotor.niangaomama.learn.v2.course.common.dialog.LearnVideoSpeedSelectDialog;
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean;
import com.dorrotor.niangaomama.learn.v2.course.firstclass.LearnCourseFirstActivity;
import com.dorrotor.niangaomama.learn.v2.month05.month.LearnCourse05Activity;
import com.dorrotor.niangaomama.learn.v2.month05.newborn.LearnCourseNewBornActivity;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import host.Backend;
import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;

/**
 * The learn course pages on seeded data: a subject's courses (route /learn/course/combine), the
 * first lesson (/learn/course/first), the 0-5 months video (/learn/course/month05) and a newborn
 * care lesson (/learn/course/newborn), opened by intent with the route's extras; the combine page
 * by its route with the speed dialog of its video and, in the trial, the buy prompt; the first
 * lesson by its route with its back dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnCourseTest {

    /**
     * Fixture folder served by the tests that open their page by intent; the combine helper serves
     * a folder named by each test.
     */
    private static final File DATA = new File("src/test/resources/learn/course");

    @Test
    public void aFormalSubjectListsItsCoursesSelectsTheOpenLessonAndLikes() throws Exception {
        Backend backend = Backend.shared().serve(DATA);
        Device device = new Device();
        AppStart.toMainHome(device);
        LearnCourseCombineActivity page = (LearnCourseCombineActivity) device.start(
                new Intent(RuntimeEnvironment.getApplication(), LearnCourseCombineActivity.class)
                        .putExtra("subjectId", 7L));
        // Settling lets the page's requests and their answers run before the screen and the
        // request bodies are read.
        device.settle();

        String body = backend.last("/knowledge/early/course/listIndex").body;
        // A formal subject asks for its list with onTrail 0.
        assertTrue(body, body.contains("\"subjectId\":7") && body.contains("\"onTrail\":0"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("热身儿歌") && screen.contains("小球滚滚") && screen.contains("钻山洞"));
        // No course asked for: the first lesson not yet finished is selected.
        assertEquals(72L, page.getShowCourseBean().getCourseId());
        assertEquals("图文演示", page.tabTwoText.getText().toString());
        // The formal subject shows the sign button and hides the buy button, unlike the trial
        // fixture, where the buy button shows.
        assertEquals(View.VISIBLE, page.signImage.getVisibility());
        assertEquals(View.GONE, page.ivBuy.getVisibility());
        assertEquals("爬行小能手_正式", page.getPageTitle());

        // The demo tab: the course's page, then its sign logs, recommended ones first.
        page.tabClick(page.getTabWeb());
        device.settle();
        // Advancing the main looper's clock by a second runs work the page posted with a delay;
        // the next settle handles what that work started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        device.settle();
        RecyclerView list = page.getDocumentFragment().requireView().findViewById(R.id.rv_list);
        // No page address: the sign log head, a recommended and a course sign log, the footer.
        assertEquals(backend.requests().toString(), 4, list.getAdapter().getItemCount());
        // Checked over all requests, because last() gives only the latest getSignlogs2 call, which
        // must be the one naming course 72.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/learn/getSignlogs2")
                && r.body.contains("\"searchType\":5")));
        assertTrue(backend.last("/learn/getSignlogs2").body.contains("\"courseId\":72"));

        page.menuLikeClick();
        device.settle();
        assertTrue(backend.last("/learn/likeCourse").body.contains("\"like\":1"));
        // Only the prefix is checked, so extra text after "收藏成功" still passes.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("收藏成功"));
    }

    @Test
    public void aNoteLikeTheServerRefusesShowsItsLikesAsBefore() throws Exception {
        Backend backend = Backend.shared().serve(DATA);
        Device device = new Device();
        AppStart.toMainHome(device);
        LearnCourseCombineActivity page = (LearnCourseCombineActivity) device.start(
                new Intent(RuntimeEnvironment.getApplication(), LearnCourseCombineActivity.class)
                        .putExtra("subjectId", 7L));
        device.settle();
        Device.tap(page.tabTwoText);
        device.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        device.settle();
        RecyclerView list = page.getDocumentFragment().requireView().findViewById(R.id.rv_list);
        View note = null;
        // Only rows attached to the RecyclerView are searched; the first one holding an ll_like
        // view is taken as the note.
        for (int i = 0; note == null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.ll_like) != null) note = list.getChildAt(i);
        }
        TextView likes = note.findViewById(R.id.tv_like_num);
        assertEquals("2", likes.getText().toString());

        // The data has no answer for the like: the server does not store it.
        Device.tap(note.findViewById(R.id.ll_like));
        device.settle();
        assertNotNull(backend.last("/post/like"));
        // The count and the heart stay as they were once the request is sent but not stored.
        assertEquals("2", likes.getText().toString());
        assertFalse(note.findViewById(R.id.iv_like).isSelected());
    }

    @Test
    public void aCourseAskedForIsSelectedAndAFirstLessonLeftUnfinishedAsksBeforeLeaving() throws Exception {
        Backend backend = Backend.shared().serve(DATA);
        Device device = new Device();
        AppStart.toMainHome(device);
        LearnCourseCombineActivity combine = (LearnCourseCombineActivity) device.start(
                new Intent(RuntimeEnvironment.getApplication(), LearnCourseCombineActivity.class)
                        .putExtra("subjectId", 7L).putExtra("courseId", 71L));
        device.settle();
        assertEquals(71L, combine.getShowCourseBean().getCourseId());

        LearnCourseFirstActivity first = (LearnCourseFirstActivity) device.start(
                new Intent(RuntimeEnvironment.getApplication(), LearnCourseFirstActivity.class));
        device.settle();
        assertNotNull(backend.last("/learn/earlyFirstLesson"));
        assertTrue(device.screen(), device.screen().contains("拍拍手"));
        assertEquals(11L, first.getShowCourseBean().getCourseId());

        // Back on the first lesson leaves it open and shows a dialog instead.
        first.onBackPressed();
        device.settle();
        assertFalse(first.isFinishing());
        assertNotNull(device.dialog());
    }

    @Test
    public void theFirstLessonsBackDialogReadsAndItsExitLeavesWhileContinueStays() throws Exception {
        Backend.shared().serve(DATA);
        Device device = new Device();
        // Opened by its route from the main home, so the page under test is whatever the route
        // starts.
        ARouterEx.Learn.skipToLearnFirstClass().navigation(AppStart.toMainHome(device));
        LearnCourseFirstActivity first = (LearnCourseFirstActivity) device.settle();

        Device.tap(first.findViewById(R.id.learn_activity_course_detail_back));
        device.settle();
        View card = device.dialog().getWindow().getDecorView();
        // Both buttons are found in the dialog's own decor view by their text.
        TextView exit = Device.find(card, "退出"), stay = Device.find(card, "继续学习");
        assertTrue(device.screen(), Device.seen(exit) && Device.seen(stay));
        device.touch(stay);
        // "Continue" closes the dialog and leaves the first lesson in front.
        assertTrue(device.dialog() == null && device.current() == first);

        // The back dialog opens again on the next tap, and its exit button closes the page.
        Device.tap(first.findViewById(R.id.learn_activity_course_detail_back));
        device.settle();
        device.touch(exit);
        assertTrue(first.isFinishing());
    }

    @Test
    public void aZeroToFiveMonthSubjectShowsItsFirstCourseAndLikes() throws Exception {
        Backend backend = Backend.shared().serve(DATA);
        Device device = new Device();
        AppStart.toMainHome(device);
        LearnCourse05Activity page = (LearnCourse05Activity) device.start(
                new Intent(RuntimeEnvironment.getApplication(), LearnCourse05Activity.class)
                        .putExtra("subjectId", 7L));
        device.settle();

        assertTrue(backend.last("/knowledge/early/course/listIndex").body.contains("\"subjectId\":7"));
        assertEquals("0-5月龄视频_热身儿歌课", page.getPageTitle());
        assertNotNull(page.getVideoFragment());

        // The 0-5 months page likes through the same likeCourse call as the combine page, and the
        // toast text must match exactly.
        page.likeClick();
        device.settle();
        assertTrue(backend.last("/learn/likeCourse").body.contains("\"like\":1"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theZeroToFiveMonthDemoTabShowsTheCoursesPage() throws Exception {
        Backend.shared().serve(DATA);
        Device device = new Device();
        AppStart.toMainHome(device);
        LearnCourse05Activity page = (LearnCourse05Activity) device.start(
                new Intent(RuntimeEnvironment.getApplication(), LearnCourse05Activity.class)
                        .putExtra("subjectId", 7L));
        device.settle();

        Device.tap(page.findViewById(R.id.learn_activity_course_detail_tab_2_text));
        device.settle();
        ViewGroup container = page.getDescFragment().requireView().findViewById(R.id.ll_webview_container);
        // The course page's WebView is the first child of the description fragment's container.
        String url = shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl();
        assertTrue(url, url.contains("education/courseDetail?detailId=d70"));
        // The video fragment is hidden while the demo tab shows.
        assertTrue(page.getVideoFragment().isHidden());
    }

    @Test
    public void aNewbornAudioLessonShowsThePlayerAndLikes() throws Exception {
        Backend backend = Backend.shared().serve(DATA);
        Device device = new Device();
        AppStart.toMainHome(device);
        LearnCourseNewBornActivity page = (LearnCourseNewBornActivity) device.start(
                new Intent(RuntimeEnvironment.getApplication(), LearnCourseNewBornActivity.class)
                        .putExtra("albumId", 4L).putExtra("courseId", 5L).putExtra("sourceId", 500L));
        device.settle();

        String body = backend.last("/learn/babyCareCourseDetail").body;
        // The newborn page sends the sourceId and courseId extras it was opened with.
        assertTrue(body, body.contains("\"sourceId\":500") && body.contains("\"courseId\":5"));
        assertEquals("0-5月龄音频_抚触课", page.getPageTitle());
        assertEquals(View.VISIBLE, page.getAudioView().getVisibility());

        page.likeClick();
        device.settle();
        // Newborn lessons like through likeBabyCareCourse with type 1, not likeCourse.
        assertTrue(backend.last("/learn/likeBabyCareCourse").body.contains("\"type\":1"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Serves src/test/resources/learn/<data>, routes to the combine page for subject 7 from the
     * main home and returns the screen in front after settling.
     */
    private static LearnCourseCombineActivity combine(Device device, String data) throws Exception {
        Backend.shared().serve(new File("src/test/resources/learn/" + data));
        Activity home = AppStart.toMainHome(device);
        ARouterEx.Learn.skipToLearnCourseCombine(7L).navigation(home);
        return (LearnCourseCombineActivity) device.settle();
    }

    @Test
    public void theVideosSpeedButtonOpensTheSpeedWheelAndPlaysTheChosenSpeed() throws Exception {
        Device device = new Device();
        LearnCourseCombineActivity page = combine(device, "course");
        // The lesson waits behind its cover: its play button starts it, and the video's bar then offers the speed.
        ArrayList<View> play = new ArrayList<>();
        // The play button is matched by its content description "播放", and the first match is
        // tapped.
        page.getMCourseVideoFragment().nicoVideoView.findViewsWithText(play, "播放", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Device.tap(play.get(0));
        device.settle();

        Device.tap(page.findViewById(R.id.control_portrait_speed));
        device.settle();
        LearnVideoSpeedSelectDialog dialog = (LearnVideoSpeedSelectDialog) device.dialog();
        WheelPicker wheel = dialog.findViewById(R.id.learn_dialog_video_speed_select_speed_wheel);
        // The wheel opens on position 3; choosing position 1 and confirming must leave the video
        // at SPEED150 with the dialog closed.
        assertEquals(3, wheel.getCurrentItemPosition());
        wheel.setSelectedItemPosition(1);
        device.click("learn_dialog_video_speed_select_btn");
        assertEquals(VideoPlaySpeedConstant.SPEED150, page.getMCourseVideoFragment().currentPlaySpeed);
        assertTrue(device.dialog() == null);
    }

    @Test
    public void aLockedTrialLessonOffersTheBuyPromptWhoseBuyButtonOpensTheYearCard() throws Exception {
        Device device = new Device();
        LearnCourseCombineActivity page = combine(device, "course-trial");
        // In the trial fixture the buy button shows.
        assertEquals(View.VISIBLE, page.ivBuy.getVisibility());

        // The second play lesson is locked in the trial.
        RecyclerView items = page.findViewById(R.id.learn_activity_course_detail_menu_items);
        // Tapping the row at adapter position 2 opens the buy prompt instead of the lesson.
        Device.tap(items.findViewHolderForAdapterPosition(2).itemView);
        device.settle();
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof LearnBuyPromptDialog);
        device.click("iv_buy");
        Activity web = device.current();
        assertTrue(String.valueOf(web), web instanceof NormalWebViewActivity);
        // The buy button opens a web page whose url extra must equal this exact value.
        assertEquals("H5_cc_90f79205920040328aa55b9537befc63", web.getIntent().getStringExtra("url"));
    }
}
