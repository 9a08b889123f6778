package com.dorrotor.seriescourse;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2RelaBean;
import com.dorrotor.seriescourse.learn.dialog.SeriesCourseBuyAlertDialog;
import com.dorrotor.seriescourse.learn.state2.SeriesLevel2Activity;
import com.ralvavan.artbox.learn.level2.adapter.ArtBoxLevel2CourseListAdapter;
import com.ralvavan.nicobox.R;
import com.ralvavan.artbox.learn.level2.ArtBoxLevel2Activity;
import com.ralvavan.nicobox.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Series course level 2 (a stage's lessons) and the art box page built on it, on stand-in data. */
@RunWith(RobolectricTestRunner.class)
public class SeriesLevel2Test {

    // What the level 1 page hands on through the route (withObject: JSON of its level 1 data)
    private static final String LEVEL1 = "{\"seriesCourseId\":7,\"title\":\"艺术盒子\",\"courseList\":["
            + "{\"courseId\":71,\"title\":\"小小画家\",\"stage\":0,\"stageDesc\":\"L1\",\"hasBuy\":1,\"select\":true},"
            + "{\"courseId\":72,\"title\":\"色彩大师\",\"stage\":1,\"stageDesc\":\"L2\",\"hasBuy\":0}]}";

    private Backend backend;
    private final Device device = new Device();

    @Before
    public void setUp() throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/education/series2"));
    }

    private Activity open(Class<? extends Activity> page, String bizSymbol) {
        Activity home = AppStart.toMainHome(device);
        return device.start(new Intent(home, page).putExtra("level1Bean", LEVEL1).putExtra("bizSymbol", bizSymbol));
    }

    @Test
    public void artBoxLevel2ShowsTheSelectedStageLessonsWithTheirProgress() {
        Activity page = open(ArtBoxLevel2Activity.class, "art_boxes");
        assertTrue(device.screen(), page instanceof ArtBoxLevel2Activity);
        assertEquals("{\"seriesCourseId\":7,\"courseId\":71,\"bizSymbol\":\"art_boxes\"}",
                backend.last("/knowledge/seriesCourse/level2").body);
        String screen = device.screen();
        assertTrue(screen, screen.contains("01 红色的花"));
        assertTrue(screen, screen.contains("继续学习"));
    }

    @Test
    public void seriesLevel2ShowsTheSelectedStageLessons() {
        open(SeriesLevel2Activity.class, "assembling_blocks");
        assertEquals("{\"seriesCourseId\":7,\"courseId\":71,\"bizSymbol\":\"assembling_blocks\"}",
                backend.last("/knowledge/seriesCourse/level2").body);
        String screen = device.screen();
        assertTrue(screen, screen.contains("01 红色的花"));
        assertTrue(screen, screen.contains("小小画家"));
    }

    /** The stage's categories become one row list: lessons numbered across categories, a gap row, the next-stage row. */
    @Test
    public void artBoxStageListJoinsCategoriesWithGapAndNavigatorRows() {
        Activity page = open(ArtBoxLevel2Activity.class, "art_boxes");
        RecyclerView list = page.findViewById(R.id.rv_content);
        List<SeriesCourseLevel2RelaBean> rows = ((ArtBoxLevel2CourseListAdapter) list.getAdapter()).getRelaList();
        StringBuilder types = new StringBuilder();
        for (SeriesCourseLevel2RelaBean row : rows) types.append(row.getItemType()).append(' ');
        // the first of two stages: a navigator row to the next stage closes the list
        assertEquals("103 103 104 103 101 ", types.toString());
        assertEquals(3, rows.get(3).getItemNumberIndex());
        assertEquals(3, rows.get(3).getItemTotalIndex());
        // the last lesson of a category that is not the last is the expand class; the stage's purchase covers every lesson
        assertTrue(rows.get(1).getExpandClass());
        assertFalse(rows.get(3).getExpandClass());
        assertEquals(1, rows.get(3).getHasBuy());
        assertTrue(rows.get(4).getNextChapter());
    }

    /** A lesson of an unbought stage with no trial shows as locked and opens the purchase dialog. */
    @Test
    public void artBoxUnboughtLessonOpensThePurchaseDialog() {
        Activity home = AppStart.toMainHome(device);
        backend.serve(new File("src/test/resources/education/series2-unbought"));
        Activity page = device.start(new Intent(home, ArtBoxLevel2Activity.class).putExtra("level1Bean", LEVEL1));
        RecyclerView list = page.findViewById(R.id.rv_content);
        Device.tap(list.getChildAt(0).findViewById(R.id.content_lay));
        device.settle();
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof SeriesCourseBuyAlertDialog);
    }
}
