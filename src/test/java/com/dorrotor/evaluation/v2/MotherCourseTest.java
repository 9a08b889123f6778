/*
 * Starts MotherCourseActivity from the main home and reads its screen text against list data
 * served from a resource folder. It checks the bizType 3 request, each course's total and learned
 * counts, and the message for an empty list.
 */
package com.dorrotor.evaluation.v2;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.evaluation.v2.learn.main.mothercourse.MotherCourseActivity;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 妈妈课列表 (/child_education/mother_course) on data from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MotherCourseTest {

    private final Device device = new Device();

    @Test
    public void listsTheMotherCoursesWithTheirLearnedCountsAndTotals() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/education/education"));
        Activity home = AppStart.toMainHome(device);
        // The activity is started with an explicit intent; device.start returns once it is on
        // screen.
        device.start(new Intent(home, MotherCourseActivity.class));

        String screen = device.screen();
        // The list request body carries only bizType 3.
        assertEquals("{\"bizType\":3}", backend.last("/knowledge/education/motherCourse/list").body);
        assertTrue(screen, screen.contains("抚触课"));
        assertTrue(screen, screen.contains("共10节"));
        assertTrue(screen, screen.contains("已学3节"));
        assertTrue(screen, screen.contains("产后修复"));
        // A course without a total shows no total
        assertFalse(screen, screen.contains("共0节"));
    }

    @Test
    public void anEmptyListSaysSo() throws Exception {
        // The empty folder's list yields no courses; no request is checked here, so the backend is
        // not kept.
        Backend.shared().serve(new File("src/test/resources/education/education-empty"));
        Activity home = AppStart.toMainHome(device);
        device.start(new Intent(home, MotherCourseActivity.class));

        assertTrue(device.screen(), device.screen().contains("暂无内容"));
    }
}
