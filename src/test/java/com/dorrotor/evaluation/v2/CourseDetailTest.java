package com.dorrotor.evaluation.v2;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.ARouterEx;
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

/** 新早教课程详情 (/child_education/course_detail) on data from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    private final Device device = new Device();

    @Test
    public void showsTheWeeksLessonsAndWelcomeSongAndAsksForTheSelectedLesson() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/education/detail"));
        Activity home = AppStart.toMainHome(device);
        ARouterEx.ChildEducation.skipToChildEducationCourseDetail(5L, 6L, 7L, 72L, "c1").navigation(home);
        device.settle();

        String screen = device.screen();
        assertTrue(String.valueOf(backend.requests()), backend.last("/knowledge/education/week/course").body.contains("\"categoryId\":7"));
        // relaId 72 picks the second lesson; its video's play auth is asked for
        assertTrue(String.valueOf(backend.requests()), backend.last("/knowledge/source/getEducationPlayAuth").body.contains("\"relaId\":72"));
        assertTrue(screen, screen.contains("欢迎歌：早上好"));
        assertTrue(screen, screen.contains("第2课 蓝色的大海"));
        // no floating button or bubble lies over the lessons
        assertTrue(Device.seen(Device.find(device.current().getWindow().getDecorView(), "第2课 蓝色的大海")));
    }

    @Test
    public void essenceTabShowsTheSelectedLessonsEssenceThenItsRecords() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/education/detail"));
        Activity home = AppStart.toMainHome(device);
        ARouterEx.ChildEducation.skipToChildEducationCourseDetail(5L, 6L, 7L, 72L, "c1").navigation(home);
        Activity detail = device.settle();

        // the essence of lesson 72 comes from its detailId
        assertTrue(String.valueOf(backend.requests()), backend.last("/302") != null);
        String screen = device.screen();
        assertTrue(screen, screen.contains("本课要点") && screen.contains("说出大海的颜色"));
        // the records of the lesson close the essence list
        RecyclerView essence = detail.findViewById(R.id.rv);
        essence.scrollToPosition(essence.getAdapter().getItemCount() - 1);
        device.settle();
        assertEquals("{\"pageNumber\":1,\"seriesCourseId\":5,\"courseId\":6,\"relaId\":72}",
                backend.last("/post/early/course/list").body);
        // their total names the records tab, each tab's title is drawn once, and the records show
        screen = device.screen();
        assertTrue(screen, screen.contains("记录(3)") && screen.indexOf("课程精华") == screen.lastIndexOf("课程精华"));
        assertTrue(screen, screen.contains("Ann") && Device.seen(Device.find(essence, "Ann")));
    }
}
