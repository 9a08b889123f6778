/*
 * Opens the mother-course detail through its ARouterEx route from the main home, with responses
 * served from the momdetail folder, and checks the detail request, the lesson title, the comment
 * tab title and the play-auth request.
 */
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 妈妈课详情 (/child_education/mom_course_detail) on data from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MomCourseDetailTest {

    private final Device device = new Device();

    @Test
    public void showsTheLessonsWithTheCommentCountOfThePlayingOne() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/education/momdetail"));
        Activity home = AppStart.toMainHome(device);
        // The route's only argument, 88, is sent as subCourseId in the detail request.
        ARouterEx.ChildEducation.skipToChildEducationMomCourseDetail(88L).navigation(home);
        device.settle();

        String screen = device.screen();
        assertEquals("{\"subCourseId\":88}", backend.last("/knowledge/education/motherCourse/detail").body);
        assertTrue(screen, screen.contains("宝宝抚触第一步"));
        // the lesson marked as playing is selected: its comment count names the second tab
        assertTrue(screen, screen.contains("评论(12)"));
        // relaId 91 ties the play-auth request to the same selected lesson.
        assertTrue(String.valueOf(backend.requests()), backend.last("/knowledge/source/getEducationPlayAuth").body.contains("\"relaId\":91"));
    }
}
