package com.dorrotor.niangaomama.learn.detail;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.niangaomama.learn.detail.preview.CoursePreviewActivity;
import com.ralvavan.nicobox.AppStart;

import host.Backend;
import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The course preview page (/learn/CoursePreviewActivity), opened with the extras of the app's two
 * links to it (subject and course, or the older theme id alone). The learn route group is not built
 * yet, so the page opens by intent.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePreviewTest {

    private static String open(Bundle extras) throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/learn-detail/preview"));
        Device device = new Device();
        AppStart.toMainHome(device);
        device.start(new Intent(RuntimeEnvironment.getApplication(), CoursePreviewActivity.class).putExtras(extras));
        String screen = device.screen();
        assertTrue(screen, screen.contains("CoursePreviewActivity") && screen.contains("Rhythm games"));
        return backend.last("/learn/subjectPreview").body;
    }

    @Test
    public void aSubjectsPreviewShowsItsName() throws Exception {
        String body = open(ARouterEx.Learn.skipToLearnCoursePreviewActivity(7L, 77L).getExtras());
        assertTrue(body, body.contains("\"subjectId\":7") && body.contains("\"courseId\":77"));
    }

    @Test
    public void theOlderThemeLinkPreviewsThatSubject() throws Exception {
        String body = open(ARouterEx.Learn.skipToLearnCoursePreviewActivity(7L).getExtras());
        assertTrue(body, body.contains("\"subjectId\":7") && !body.contains("courseId"));
    }
}
