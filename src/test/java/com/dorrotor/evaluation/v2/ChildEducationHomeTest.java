package com.dorrotor.evaluation.v2;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.evaluation.v2.learn.main.ChildEducationMainActivity;
import com.dorrotor.evaluation.v2.learn.main.widget.EducationTabItem;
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

/** The child education home (/child_education/home): the month's header, its tabs and the guide tab. */
@RunWith(RobolectricTestRunner.class)
public class ChildEducationHomeTest {

    private final Device device = new Device();

    @Test
    public void boughtMonthShowsItsHeaderWeekTabsAndGuide() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/p12/home"));
        Activity home = AppStart.toMainHome(device);
        ChildEducationMainActivity education = (ChildEducationMainActivity) device.start(
                new Intent(home, ChildEducationMainActivity.class).putExtra("courseId", 5L));
        device.settle();

        String request = backend.last("/knowledge/education/month/course").body;
        assertTrue(request, request.contains("\"seriesCourseId\":5") && request.contains("\"bizType\":14"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("六月龄早教") && screen.contains("学会翻身和抓握"));
        StringBuilder tabs = new StringBuilder();
        for (EducationTabItem tab : education.getTabItemList()) {
            tabs.append(tab.getTitle().getText()).append(' ');
        }
        // no exam tab: the month has no paper
        assertEquals("导学 第1周 第2周 ", tabs.toString());
        // the guide tab: its column heading, the parenting course and the essence loaded from the month's URL
        assertTrue(backend.requests().toString(), backend.last("/essence/month6") != null);
        assertTrue(screen, screen.contains("养育专栏") && screen.contains("如何陪宝宝玩"));
        // the essence rows lie below the parenting course: scroll the guide list to them
        RecyclerView guide = education.findViewById(R.id.rvContent);
        assertEquals(4, guide.getAdapter().getItemCount());
        guide.scrollToPosition(3);
        device.settle();
        screen = device.screen();
        assertTrue(screen, screen.contains("本月目标") && screen.contains("多趴多抬头"));
    }
}
