/*
 * Follows a course review from a publishPost link with publishType=1 to the created post. The
 * typed content is counted, trimmed and sent to /post/create, and the page then finishes with a
 * result code and a post id. The assertions read the recorded request body and the page's result.
 */
package com.dorrotor.seriescourse;

import android.app.Activity;
import android.widget.TextView;

import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.seriescourse.post.SeriesPostActivity;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The series course post page (/seriescourse/post) opened by a publishPost link: a course review is sent as a post. */
@RunWith(RobolectricTestRunner.class)
public class SeriesPostTest {

    private final Device device = new Device();

    @Test
    public void publishPostLinkOpensTheReviewPageWhichCreatesTheCoursePost() throws Exception {
        // Served before the app starts, so every request of the flow answers from this folder.
        Backend backend = Backend.shared().serve(new File("src/test/resources/education/seriespost"));
        Activity home = AppStart.toMainHome(device);
        H5LinkSkipper.newInstance().skip("https://m.media.example/seriesCourse/publishPost?publishType=1&bizType=13"
                + "&courseId=7&phaseCourseId=8&relaId=9&bizSymbol=assembling_blocks", home);
        Activity page = device.settle();
        assertTrue(device.screen(), page instanceof SeriesPostActivity);
        String screen = device.screen();
        assertTrue(screen, screen.contains("课程评价") && screen.contains("0/1000"));

        ((TextView) page.findViewById(R.id.etContent)).setText("  Built a bridge  ");
        assertEquals("18/1000", ((TextView) page.findViewById(R.id.etCount)).getText().toString());
        Device.tap(page.findViewById(R.id.tvPublish));
        device.settle();
        // a review (not a baby's work) names the series course as the item; post type 7
        String body = backend.last("/post/create").body;
        assertTrue(body, body.contains("\"content\":\"Built a bridge\"") && body.contains("\"postType\":7")
                && body.contains("\"isbaby\":0") && body.contains("\"itemId\":7") && body.contains("\"subItemId\":0")
                && body.contains("\"bizSymbol\":\"assembling_blocks\""));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        // Result code 400 and post id 88 are handed back to the caller; 88 is not among the link's
        // values.
        assertEquals(400, shadowOf(page).getResultCode());
        assertEquals(88L, shadowOf(page).getResultIntent().getLongExtra("postId", -1));
    }
}
