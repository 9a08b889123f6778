/*
 * Robolectric tests of the lesson page, opened from the first row of the art box level 2 list.
 * openFirstLesson starts the home screen, then level 2 with LEVEL1 as its level1Bean extra,
 * optionally switches the Backend to a lesson folder, taps the row's content area and returns the
 * activity in front. The tests check the level 3 request body, the chosen tab, the works list and
 * the pre-sale comment list. They also check the seek bar dots built from the lesson data and the
 * URL the description tab loads.
 */
package com.dorrotor.seriescourse;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean;
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3SeekBarDot;
import com.dorrotor.seriescourse.learn.state3.SeriesLevel3Activity;
import com.ralvavan.artbox.learn.level2.ArtBoxLevel2Activity;
import com.ralvavan.artbox.learn.level3.ArtBoxLevel3Activity;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Series course level 3 (one lesson: description, video, works), reached from a level 2 lesson row, on stand-in data. */
@RunWith(RobolectricTestRunner.class)
public class SeriesLevel3Test {

    /**
     * One stage, course 71, bought and selected. Its ids, seriesCourseId 7 and courseId 71, reach
     * the level 3 request.
     */
    private static final String LEVEL1 = "{\"seriesCourseId\":7,\"title\":\"艺术盒子\",\"courseList\":["
            + "{\"courseId\":71,\"title\":\"小小画家\",\"stage\":0,\"stageDesc\":\"L1\",\"hasBuy\":1,\"select\":true}]}";

    private Backend backend;
    private final Device device = new Device();

    @Before
    public void setUp() throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/education/series3"));
    }

    private Activity openFirstLesson() {
        return openFirstLesson(null);
    }

    /** Opens the art box level 2 page and its first lesson, whose data then comes from lessonData if given. */
    private Activity openFirstLesson(String lessonData) {
        Activity home = AppStart.toMainHome(device);
        Activity level2 = device.start(new Intent(home, ArtBoxLevel2Activity.class)
                .putExtra("level1Bean", LEVEL1).putExtra("bizSymbol", "art_boxes"));
        // The folder is swapped after level 2 has loaded, so only the lesson's own requests use
        // lessonData.
        if (lessonData != null) backend.serve(new File(lessonData));
        RecyclerView list = level2.findViewById(R.id.rv_content);
        // Child 0 must be a lesson row that holds content_lay.
        Device.tap(list.getChildAt(0).findViewById(R.id.content_lay));
        return device.settle();
    }

    /** A finger on the lesson's title, in the level 2 list, opens the lesson page. */
    @Test
    public void tappingALessonWhereItsTitleShowsOpensIt() {
        Activity home = AppStart.toMainHome(device);
        Activity level2 = device.start(new Intent(home, ArtBoxLevel2Activity.class)
                .putExtra("level1Bean", LEVEL1).putExtra("bizSymbol", "art_boxes"));
        RecyclerView list = level2.findViewById(R.id.rv_content);
        View title = list.getChildAt(0).findViewById(R.id.tv_course_title);
        int[] at = new int[2];
        int[] listAt = new int[2];
        title.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        // Finds the title's centre in the list's coordinates: the title's window position, minus
        // the list's window position, plus half the title's size. With the title at (40, 300), the
        // list at (0, 200) and a 200 by 40 title, x is 140 and y is 120.
        float x = at[0] - listAt[0] + title.getWidth() / 2f;
        float y = at[1] - listAt[1] + title.getHeight() / 2f;
        // Sends a down at time 0 and an up 10 ms later at the same point, both to the list, so the
        // RecyclerView's own touch handling picks the row.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(device.screen(), device.settle() instanceof ArtBoxLevel3Activity);
    }

    @Test
    public void lessonRowOpensTheLessonPageOnItsVideoTab() {
        Activity page = openFirstLesson();
        assertTrue(device.screen(), page instanceof ArtBoxLevel3Activity);
        // The lesson's relaId 701 is sent together with the ids from LEVEL1.
        assertEquals("{\"seriesCourseId\":7,\"courseId\":71,\"relaId\":701,\"bizSymbol\":\"art_boxes\"}",
                backend.last("/knowledge/seriesCourse/level3").body);
        assertEquals("红色的花", ((TextView) page.findViewById(R.id.tv_course_title)).getText().toString());
        // bought: the tabs keep their names and the video tab is chosen
        assertEquals("course_video", ((SeriesLevel3Activity) page).getFragmentHelper().getCurrentFragment().getTag());
        // the stages' buy states joined for tracking
        assertEquals("已购L1_未购L2", ((SeriesLevel3Activity) page).getPayLessionsStatus());
    }

    @Test
    public void worksTabListsTheLessonsPostsAndOffersToPublish() {
        Activity page = openFirstLesson();
        Device.tap(page.findViewById(R.id.tv_show_product));
        device.settle();
        assertTrue(backend.last("/post/seriesCourse/list").body.contains("\"subItemId\":\"701\""));
        String screen = device.screen();
        assertTrue(screen, screen.contains("我的红花"));
        assertTrue(screen, screen.contains("我要晒作品"));
    }

    /** Pause points pair with review points up to the shorter list; an audio is given while the list lasts. */
    @Test
    public void seekBarDotsPairPauseAndReviewPoints() {
        Activity page = openFirstLesson();
        // Reads the bean the presenter built from the level 3 response.
        SeriesCourseLevel3DataBean bean = ((SeriesLevel3Activity) page).mPresenter.getMLevel3DataBean();
        List<SeriesCourseLevel3SeekBarDot> dots = bean.getSeekBarDotList();
        // This data yields two dots. The second dot takes pause second 65 and back point 50000,
        // and only the first dot gets an audio URL.
        assertEquals(2, dots.size());
        assertEquals(65, dots.get(1).getPausePointSecond());
        assertEquals(50000, dots.get(1).getBackPoint());
        assertEquals("http://127.0.0.1/a1.mp3", dots.get(0).getAudioPlayUrl());
        assertNull(dots.get(1).getAudioPlayUrl());
    }

    /** An unbought lesson: a free preview and comments instead of works, the buy button with its marketing tag. */
    @Test
    public void unboughtLessonOffersPreviewCommentsAndBuying() {
        Activity page = openFirstLesson("src/test/resources/education/series3-unbought");
        String screen = device.screen();
        assertTrue(screen, screen.contains("免费试看"));
        assertTrue(screen, screen.contains("限时优惠"));
        // The buy button shows for an unbought lesson.
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.tv_buy).getVisibility());
        Device.tap(page.findViewById(R.id.tv_show_product));
        device.settle();
        // the comments of an unbought lesson come from the pre-sale list, not as the baby
        String body = backend.last("/post/seriesCourse/preSale/list").body;
        // The pre-sale request sends hasBuy 0 and carries no isbaby or subItemId field.
        assertTrue(body, body.contains("\"hasBuy\":0") && !body.contains("isbaby") && !body.contains("subItemId"));
        assertTrue(device.screen().contains("评论"));
    }

    @Test
    public void descriptionTabLoadsTheLessonsDescriptionPage() {
        Activity page = openFirstLesson();
        Device.tap(page.findViewById(R.id.tv_preparation));
        device.settle();
        // requireView fails the test if the tab's view was never created.
        View desc = ((SeriesLevel3Activity) page).getFragmentHelper().getCurrentFragment().requireView();
        // the description list binds its page once laid out
        for (int pass = 0; pass < 2; pass++) {
            // Each pass measures the view at exactly 1920 by 1080, lays it out at the origin, and
            // settles so that posted work runs.
            desc.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            desc.layout(0, 0, 1920, 1080);
            device.settle();
        }
        // The first WebView found depth-first must have loaded the lesson's description URL, which
        // ends in its relaId 701.
        assertEquals("http://127.0.0.1/desc/701", shadowOf(webView(desc)).getLastLoadedUrl());
    }

    /**
     * Searches depth-first for the first WebView. The loop condition fails at once for a view that
     * is not a group, so such leaves return null.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
