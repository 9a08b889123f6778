/*
 * Drives the series course post page under Robolectric and checks what it sends. Each test serves
 * canned backend answers from a resource folder and reaches the main home. It then opens the page
 * by a publishPost link or by a PostReleaseParams builder, types content and taps publish. Finally
 * it compares the toast and the JSON body the backend recorded for /post/create or /post/update.
 * All helpers act on the one Device field, so a page must be opened before publish is called.
 */
package com.dorrotor.seriescourse;

import android.app.Activity;
import android.widget.TextView;

import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.service.post.PostReleaseParams;
import com.dorrotor.base_lib.service.post.PostSeriesCourseParams;
import com.dorrotor.seriescourse.learn.dialog.SeriesPortraitChooseBabyDialog;
import com.dorrotor.seriescourse.post.SeriesPostActivity;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the series post page sends for a baby's work and a child education record. */
@RunWith(RobolectricTestRunner.class)
public class SeriesPostRulesTest {

    /**
     * One simulated device per test instance: settle, screen and dialog always read whatever page
     * it currently shows, which is how the helpers share state.
     */
    private final Device device = new Device();

    /**
     * The folder is served before the app starts so both the home and the post page load from it;
     * seriesPost is called only once the home is up. The assertion fails early with the screen
     * text if the settled page is not the post page.
     */
    private Activity open(String folder, PostReleaseParams params) throws Exception {
        Backend.shared().serve(new File(folder));
        AppStart.toMainHome(device);
        params.seriesPost();
        Activity page = device.settle();
        assertTrue(device.screen(), page instanceof SeriesPostActivity);
        return page;
    }

    /**
     * Preset course with the given isbaby flag plus biz type 13, a symbol and the ids 7, 8 and 9.
     * Later tests look for 8 and 9 in the request body as itemId and subItemId. Callers may
     * override fields such as bizType before build.
     */
    private static PostSeriesCourseParams.Builder course(int isbaby) {
        return new PostSeriesCourseParams.Builder().isbaby(isbaby).bizType(13).bizSymbol("assembling_blocks")
                .courseId(7).phaseCourseId(8).relaId(9);
    }

    /**
     * Sets the content, taps publish and settles so the request and toast complete. Returns the
     * latest toast, so if publishing shows none, a toast from earlier in the test would come back
     * instead.
     */
    private String publish(Activity page, String text) throws Exception {
        ((TextView) page.findViewById(R.id.etContent)).setText(text);
        Device.tap(page.findViewById(R.id.tvPublish));
        device.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void babyWorkWithoutABoundBabyAsksForOneAndNeedsAPictureOrVideo() throws Exception {
        // Opened by the link rather than open(), with publishType=0 and no baby id. The page must
        // fetch the series course, checked below by seriesCourseId 7, and show the baby choice
        // dialog.
        Backend backend = Backend.shared().serve(new File("src/test/resources/education/seriespost"));
        Activity home = AppStart.toMainHome(device);
        H5LinkSkipper.newInstance().skip("https://m.media.example/seriesCourse/publishPost?publishType=0&bizType=13"
                + "&courseId=7&bizSymbol=assembling_blocks", home);
        Activity page = device.settle();
        assertTrue(device.screen(), device.screen().contains("发布作品"));
        assertTrue(backend.last("/knowledge/baby/seriesCourse").body.contains("\"seriesCourseId\":7"));
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof SeriesPortraitChooseBabyDialog);

        // Text without a picture or video is refused by a toast, and the null /post/create proves
        // no request went out.
        assertEquals("需要上传图片或视频喔", publish(page, "Our tower"));
        assertNull(backend.last("/post/create"));
    }

    @Test
    public void childEducationRecordIsPostType8OnTheLesson() throws Exception {
        // Outer bizType 5 with course bizType 14 gives the record form, whose title and hint are
        // checked. The body must carry postType 8, with itemId 8 and subItemId 9 traced from
        // course()'s phaseCourseId and relaId.
        Activity page = open("src/test/resources/education/seriespost", new PostReleaseParams.Builder().bizType(5)
                .seriesCourse(course(0).bizType(14).lessonTitle("第2课").build()).build());
        String screen = device.screen();
        assertTrue(screen, screen.contains("发布记录"));
        assertEquals("感谢每个爱学习的你们，让我们一起做满分的家长吧！", ((TextView) page.findViewById(R.id.etContent)).getHint().toString());
        assertEquals("发布成功", publish(page, "Sang along"));
        String body = Backend.shared().last("/post/create").body;
        assertTrue(body, body.contains("\"postType\":8") && body.contains("\"itemId\":8") && body.contains("\"subItemId\":9"));
    }

    @Test
    public void aPostWithAnIdIsUpdated() throws Exception {
        // postId 5 turns publishing into an edit: /post/update is called with the id and the new
        // text, and the same id comes back as the result's postId extra.
        Activity page = open("src/test/resources/education/seriespost", new PostReleaseParams.Builder().bizType(13).postId(5)
                .seriesCourse(course(0).build()).build());
        assertEquals("编辑成功", publish(page, "Now with a roof"));
        String body = Backend.shared().last("/post/update").body;
        assertTrue(body, body.contains("\"postId\":5") && body.contains("Now with a roof"));
        assertEquals(5L, shadowOf(page).getResultIntent().getLongExtra("postId", -1));
    }

    /** An edit the server does not save closes the loading dialog and says so; the page stays for a retry. */
    @Test
    public void anUpdateTheServerDoesNotSaveStopsLoadingAndSaysSo() throws Exception {
        // The refused folder makes the update fail; the network error toast must show, no dialog
        // may remain and the page must not finish, so the user can retry.
        Activity page = open("src/test/resources/education/seriespost-refused", new PostReleaseParams.Builder().bizType(13).postId(5)
                .seriesCourse(course(0).build()).build());
        assertEquals("网络开小差,请稍后重试", publish(page, "Now with a roof"));
        assertNull(String.valueOf(device.dialog()), device.dialog());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aBabysWorkWithAnUploadedPictureSendsItsAddressWithoutTheQuery() throws Exception {
        // The OSS address carries a query; requiring the address to be followed directly by a
        // closing quote in the body shows the query is cut before sending.
        PostImage picture = new PostImage();
        picture.setOssUrl("https://oss.example/tower.jpg?x-oss-process=resize");
        Activity page = open("src/test/resources/education/seriespost", new PostReleaseParams.Builder().bizType(13)
                .postImageList(new ArrayList<>(Collections.singletonList(picture)))
                .seriesCourse(course(1).babyId(5).build()).build());
        assertEquals("发布成功", publish(page, "Our tower"));
        String body = Backend.shared().last("/post/create").body;
        assertTrue(body, body.contains("\"isbaby\":1") && body.contains("https://oss.example/tower.jpg\""));
    }
}
