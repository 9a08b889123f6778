package com.dorrotor.evaluation.v2;

import android.app.Activity;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertTrue;

/** 新早教课程详情 (/child_education/course_detail) on data from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    private final Device device = new Device();

    @Test
    public void showsTheWeeksLessonsAndWelcomeSongAndAsksForTheSelectedLesson() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/p12/detail"));
        Activity home = AppStart.toMainHome(device);
        ARouterEx.ChildEducation.skipToChildEducationCourseDetail(5L, 6L, 7L, 72L, "c1").navigation(home);
        device.settle();

        String screen = device.screen();
        assertTrue(String.valueOf(backend.requests()), backend.last("/knowledge/education/week/course").body.contains("\"categoryId\":7"));
        // relaId 72 picks the second lesson; its video's play auth is asked for
        assertTrue(String.valueOf(backend.requests()), backend.last("/knowledge/source/getEducationPlayAuth").body.contains("\"relaId\":72"));
        assertTrue(screen, screen.contains("欢迎歌：早上好"));
        assertTrue(screen, screen.contains("第2课 蓝色的大海"));
    }
}
