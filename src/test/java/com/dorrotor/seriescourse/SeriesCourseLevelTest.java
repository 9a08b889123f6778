/*
 * Robolectric tests of the art box level 1 page, started by intent from the home screen with a
 * course id and a bizSymbol. Each test begins on the series folder and may swap to another folder
 * after the home screen has loaded, so only the level page reads that data. The tests check the
 * level 1 request, the progress text, the material tip and when the teacher report check is sent.
 * checks() counts those report check requests.
 */
package com.dorrotor.seriescourse;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.base_lib.net.seriescourse.SeriesTeacherDialog;
import com.ralvavan.artbox.learn.level1.ArtBoxLevel1Activity;
import com.ralvavan.nicobox.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Series course level pages on data from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SeriesCourseLevelTest {

    private Backend backend;
    private final Device device = new Device();

    @Before
    public void setUp() throws Exception {
        // The series folder is served first so the home screen loads from it; some tests swap
        // folders afterwards.
        backend = Backend.shared().serve(new File("src/test/resources/education/series"));
    }

    @Test
    public void artBoxLevel1ShowsTheStagesWithTheirProgressAndTheBaby() {
        Activity home = AppStart.toMainHome(device);
        Activity level1 = device.start(new Intent(home, ArtBoxLevel1Activity.class)
                .putExtra("courseId", 7L).putExtra("bizSymbol", "art_boxes"));
        assertTrue(device.screen(), level1 instanceof ArtBoxLevel1Activity);

        String screen = device.screen();
        // The courseId extra reaches the server as seriesCourseId.
        assertEquals("{\"seriesCourseId\":7,\"bizSymbol\":\"art_boxes\"}",
                backend.last("/knowledge/seriesCourse/level1").body);
        // The stage progress and the baby's name both show.
        assertTrue(screen, screen.contains("2/8"));
        assertTrue(screen, screen.contains("豆豆"));
        // The teacher report is checked for the first three stages, a missing third one as 0
        assertTrue(backend.last("/knowledge/series/report/check").body,
                backend.last("/knowledge/series/report/check").body.contains("\"courseIds\":[71,72,0]"));
    }

    @Test
    public void level1WithTheMaterialNotTakenShowsItsTipAndSkipsTheTeacherCheck() throws Exception {
        Activity home = AppStart.toMainHome(device);
        backend.serve(new File("src/test/resources/education/series-material"));
        device.start(new Intent(home, ArtBoxLevel1Activity.class)
                .putExtra("courseId", 8L).putExtra("bizSymbol", "art_boxes"));

        String screen = device.screen();
        assertTrue(screen, screen.contains("领教具"));
        assertTrue(screen, screen.contains("1/4"));
        // last returns null here because no report check was sent at all.
        assertNull(backend.last("/knowledge/series/report/check"));
    }

    @Test
    public void anUnreportedBabyIsAskedToAddTheTeacherAndClosingChecksAgain() throws Exception {
        Activity home = AppStart.toMainHome(device);
        backend.serve(new File("src/test/resources/education/series-teacher"));
        device.start(new Intent(home, ArtBoxLevel1Activity.class)
                .putExtra("courseId", 7L).putExtra("bizSymbol", "art_boxes"));
        // Settling lets the teacher dialog appear before the test looks for it.
        device.settle();
        assertTrue(device.screen(), device.dialog() instanceof SeriesTeacherDialog);
        assertTrue(device.screen(), device.screen().contains("加老师"));
        // Closing the dialog sends exactly one more report check: with one recorded before, there
        // are two after.
        int checks = checks();
        device.click("iv_close");
        assertEquals(checks + 1, checks());
    }

    /**
     * Counts every recorded request made to the report check path.
     */
    private int checks() {
        int n = 0;
        for (Backend.Request request : backend.requests()) {
            if (request.path.equals("/knowledge/series/report/check")) n++;
        }
        return n;
    }
}
