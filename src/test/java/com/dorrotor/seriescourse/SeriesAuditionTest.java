package com.dorrotor.seriescourse;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.seriescourse.audition.SeriesAuditionActivity;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The series course audition page (/seriescourse/audition, opened by an audition link): trial lessons as tabs with their outlines, the bottom button, the babies who joined. */
@RunWith(RobolectricTestRunner.class)
public class SeriesAuditionTest {

    private final Device device = new Device();

    @Test
    public void auditionShowsTrialLessonsAndTheBottomButton() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/education/audition"));
        Activity home = AppStart.toMainHome(device);
        H5LinkSkipper.newInstance().skip("https://m.media.example/seriesCourse/audition?id=7&bizType=13&bizSymbol=assembling_blocks", home);
        assertTrue(device.screen(), device.settle() instanceof SeriesAuditionActivity);
        assertEquals("{\"courseId\":7,\"bizType\":13,\"bizSymbol\":\"assembling_blocks\"}",
                backend.last("/education/seriesCourse/audition").body);
        String screen = device.screen();
        assertTrue(screen, screen.contains("拼搭盒子试听"));
        assertTrue(screen, screen.contains("1024个宝贝已加入"));
        // a tab per lesson; the first lesson's outline shows its tag before the title
        assertTrue(screen, screen.contains("汽车"));
        assertTrue(screen, screen.contains("第1课：小房子"));
        // a button with an H5 link shows its text
        assertTrue(screen, screen.contains("加老师微信"));
    }

    @Test
    public void aLessonPageBuiltAnewByTheSystemStillShowsItsLesson() throws Exception {
        Backend.shared().serve(new File("src/test/resources/education/audition"));
        AppStart.toMainHome(device);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesAuditionActivity.class)
                .putExtra("courseId", 7L).putExtra("bizSymbol", "assembling_blocks");
        ActivityController<SeriesAuditionActivity> page = Robolectric.buildActivity(SeriesAuditionActivity.class, intent).setup();
        device.settle();
        String screen = Device.texts(page.get().getWindow().getDecorView());
        assertTrue(screen, screen.contains("第1课：小房子") && screen.contains("搭一座房子"));

        // as after a turn of the phone: the page and its lesson pages are built anew from their saved state
        page.recreate();
        device.settle();
        screen = Device.texts(page.get().getWindow().getDecorView());
        assertTrue(screen, screen.contains("第1课：小房子") && screen.contains("搭一座房子"));
    }
}
