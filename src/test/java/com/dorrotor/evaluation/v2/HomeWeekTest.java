package com.dorrotor.evaluation.v2;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.evaluation.v2.learn.coursedetail.ChildEducationCourseDetailActivity;
import com.dorrotor.evaluation.v2.learn.main.contract.PassParametersBean;
import com.dorrotor.evaluation.v2.learn.main.fragment.course.HomeWeekFragment;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * One week of the child education home (HomeWeekFragment, route /child_education/home_week):
 * bought weeks from the paid endpoint, trial weeks from the free one, locked weeks with their
 * unlock date; the dialogs a locked lesson opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWeekTest {

    private final Device device = new Device();
    private Backend backend;

    private View show(PassParametersBean bean) throws Exception {
        return show(bean, "src/test/resources/education/week");
    }

    private View show(PassParametersBean bean, String folder) throws Exception {
        backend = Backend.shared().serve(new File(folder));
        FragmentActivity home = (FragmentActivity) AppStart.toMainHome(device);
        HomeWeekFragment week = HomeWeekFragment.Companion.getInstance(bean);
        // the week fills the screen as on its page: the main home under it is not shown
        ((android.view.ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0).setVisibility(View.GONE);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, week).commitNow();
        // the user reads the week once its lessons have come and the screen has been drawn with them
        View root = week.requireView();
        device.frames();
        return root;
    }

    private static PassParametersBean week(boolean hasBuy, boolean unlock, int tryTag) {
        PassParametersBean bean = new PassParametersBean();
        bean.setSeriesCourseId(5L);
        bean.setCategoryId(7L);
        bean.setCourseId(51L);
        bean.setSortValue(2);
        bean.setCurrentMonth(6);
        bean.setHasBuy(hasBuy);
        bean.setUnlock(unlock);
        bean.setTryTag(tryTag);
        return bean;
    }

    @Test
    public void boughtWeekShowsItsLessonsAndRecords() throws Exception {
        View root = show(week(true, true, 0));
        assertEquals("{\"seriesCourseId\":5,\"categoryId\":7,\"courseId\":51}",
                backend.last("/knowledge/education/week/course").body);
        String texts = Device.texts(root);
        assertTrue(texts, texts.contains("第2周") && texts.contains("认识颜色"));
        assertTrue(texts, texts.contains("第1课 红色的苹果") && texts.contains("第2课 蓝色的大海") && texts.contains("精选"));
        // an unlocked bought week shows the title of this month's records, below the lessons
        ((androidx.core.widget.NestedScrollView) root.findViewById(R.id.nested_container))
                .scrollTo(0, root.findViewById(R.id.record_title_tv).getTop());
        device.settle();
        texts = Device.texts(root);
        assertTrue(texts, texts.contains("6月龄成长记录"));
        assertEquals(View.GONE, root.findViewById(R.id.lock_tip_container).getVisibility());
    }

    @Test
    public void weekRulesByPurchaseAndLock() throws Exception {
        // a trial week of a user who has not bought: free endpoint, and the trial count shows
        View root = show(week(false, false, 1));
        assertNull(backend.last("/knowledge/education/week/course"));
        assertTrue(backend.last("/knowledge/education/week/freeCourse") != null);
        String texts = Device.texts(root);
        assertTrue(texts, texts.contains("小手拍拍") && texts.contains("1/4"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.second).getVisibility());
    }

    @Test
    public void lockedBoughtWeekTellsWhenItOpens() throws Exception {
        PassParametersBean bean = week(true, false, 0);
        bean.setUnlockDate(1700000000000L);
        View root = show(bean);
        String texts = Device.texts(root);
        assertEquals(View.VISIBLE, root.findViewById(R.id.lock_tip_container).getVisibility());
        assertTrue(texts, texts.contains("更新，敬请期待"));
        // a locked week lists its lessons without the records
        assertTrue(texts, texts.contains("红色的苹果"));
        assertFalse(texts, texts.contains("成长记录"));
        // tapping a lesson of it says the same in the lock tip
        tapFirstLesson(root);
        assertTrue(device.screen(), device.screen().contains("本课程将在") && device.screen().contains("解锁，敬请期待"));
    }

    /** Drawn as on a device (native graphics): the detail's step tips and tabs stretch nine-patch art. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLessonOfAnOpenWeekOpensItsCourseDetail() throws Exception {
        View root = show(week(true, true, 0), "src/test/resources/education/detail");
        RecyclerView lessons = root.findViewById(R.id.rv_content);
        Device.tap(lessons.findViewHolderForAdapterPosition(1).itemView);
        Activity detail = device.settle();
        assertTrue(device.screen(), detail instanceof ChildEducationCourseDetailActivity);
        assertTrue(backend.last("/knowledge/source/getEducationPlayAuth").body.contains("\"relaId\":72"));
        assertTrue(device.screen(), device.screen().contains("第2课 蓝色的大海"));
    }

    private void tapFirstLesson(View root) {
        RecyclerView lessons = root.findViewById(R.id.rv_content);
        Device.tap(lessons.findViewHolderForAdapterPosition(0).itemView);
        device.settle();
    }

    @Test
    public void aLessonPastTheUsedUpTrialsOffersTheBoxToDirectBuyers() throws Exception {
        PassParametersBean bean = week(false, false, 1);
        bean.setCount(1);
        tapFirstLesson(show(bean, "src/test/resources/education/week-used"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("您的试听课程已达上限") && screen.contains("加入早教盒子解锁更多课程"));
    }

    @Test
    public void aLessonPastTheUsedUpTrialsOffersTheCampToOthers() throws Exception {
        tapFirstLesson(show(week(false, false, 1), "src/test/resources/education/week-used"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("你已免费体验4次"));
    }
}
