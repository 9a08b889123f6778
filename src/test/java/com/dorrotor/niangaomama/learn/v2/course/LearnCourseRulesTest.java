/*
 * Tests the rules behind the course pages on parsed JSON, with no backend and no screen.
 * LearnSubjectBean builds its course list from the response set last, index or first lesson, and
 * from its trial flag, while LearnCourseCombinePresenter decides whether the like and sign guides
 * show from its introSettingRes field. Every case is set up in memory and read back through
 * getters.
 */
package com.dorrotor.niangaomama.learn.v2.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorrotor.base_lib.net.res.learn.CourseListIndexRes;
import com.dorrotor.base_lib.net.res.learn.EarlyFirstLessonRes;
import com.dorrotor.base_lib.net.res.learn.IntroductionSettingRes;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.niangaomama.learn.v2.course.combine.LearnCourseCombinePresenter;
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean;
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnSubjectBean;
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnCourseCommonContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * The rules the course pages rest on: the course list of a subject, the lock of trial lessons and
 * the page guides' settings.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnCourseRulesTest {

    /**
     * Four courses with phaseTypes 1, 2, 3 and 2, shared by the tests so the list numbering and
     * the lock can be traced per item.
     */
    private static final String COURSES = "[{\"courseId\":1,\"title\":\"a\",\"phaseType\":1},"
            + "{\"courseId\":2,\"title\":\"b\",\"phaseType\":2},{\"courseId\":3,\"title\":\"c\",\"phaseType\":3},"
            + "{\"courseId\":4,\"title\":\"d\",\"phaseType\":2}]";

    @Test
    public void aPreviewSubjectPutsItsPreviewFirstAndNumbersOnlyItsLessons() {
        LearnSubjectBean subject = new LearnSubjectBean(2);
        subject.setIndexRes(JSONUtils.parseObject("{\"subjectId\":7,\"status\":10,\"courseList\":" + COURSES + "}",
                CourseListIndexRes.class));
        List<LearnCourseBean> list = subject.getCourseList();
        // With status 10 a leading "课前准备" item is added, so 4 courses make 5 items: course 1, then
        // course 2 (lesson 1 of phaseType 2), course 3 (lesson 1 of phaseType 3) and course 4
        // (lesson 2 of phaseType 2), so lessons are counted within each phaseType.
        assertEquals(5, list.size());
        assertEquals("课前准备", list.get(0).getItemText());
        assertEquals(2L, list.get(2).getCourseId());
        assertEquals(1, list.get(2).getClassNum());
        assertEquals(2, list.get(4).getClassNum());
        assertEquals(1, list.get(3).getClassNum());

        // Setting the first-lesson response afterwards rebuilds the list from it: the same 4
        // courses with no preview item, the first one flagged as the first class.
        subject.setFirstClassRes(JSONUtils.parseObject("{\"subjectId\":1,\"courseList\":" + COURSES + "}",
                EarlyFirstLessonRes.class));
        List<LearnCourseBean> first = subject.getCourseList();
        assertEquals(4, first.size());
        assertTrue(first.get(0).isFirstClass());
    }

    @Test
    public void onlyLaterLessonsOfATrialFormalSubjectAreLocked() {
        LearnSubjectBean subject = new LearnSubjectBean(2);
        subject.setTrial(true);
        subject.setIndexRes(JSONUtils.parseObject("{\"subjectId\":7,\"status\":1,\"courseList\":" + COURSES + "}",
                CourseListIndexRes.class));
        // In the trial with status 1, items 0 and 1 stay open and item 3 is locked.
        List<LearnCourseBean> list = subject.getCourseList();
        assertFalse(list.get(0).isLock());
        assertFalse(list.get(1).isLock());
        assertTrue(list.get(3).isLock());

        // Turning the trial off unlocks item 3 on the next getCourseList, so the flag is read when
        // the list is asked for, not when the response is set.
        subject.setTrial(false);
        assertFalse(subject.getCourseList().get(3).isLock());
    }

    @Test
    public void aGuideShowsUntilItsFlagIsSetAndStaysHiddenWithoutSettings() {
        // An IView whose methods do nothing, so the presenter can be built without a screen.
        LearnCourseCombinePresenter presenter = new LearnCourseCombinePresenter(7, new LearnCourseCommonContract.IView() {
            public void updateContent(boolean isNext, LearnSubjectBean subject, boolean dlnaPlay) { }
            public void onLoadDataError() { }
            public void onLoadNextSujectError() { }
            public void updateLikeState(boolean like) { }
            public void updateSignedStatus(Map<Long, Integer> signCountMap) { }
            public void updateMusicRelated(List musics) { }
            public String getPageTitle() { return null; }
        });
        // With no settings loaded yet the like guide stays hidden.
        assertFalse(presenter.showLikeGuide());

        presenter.introSettingRes = JSONUtils.parseObject("{\"code\":10000}", IntroductionSettingRes.class);
        assertFalse(presenter.showSignGuide());
        // data is a JSON string inside the JSON answer, hence the double escaping; a flag set to
        // true hides its guide and false shows it.
        presenter.introSettingRes = JSONUtils.parseObject(
                "{\"code\":10000,\"data\":\"{\\\"app\\\":{\\\"learn_course_detail_guide_like\\\":true,"
                        + "\\\"learn_course_detail_guide_sign\\\":false}}\"}", IntroductionSettingRes.class);
        assertFalse(presenter.showLikeGuide());
        assertTrue(presenter.showSignGuide());
        // Settings with no flags show the like guide: an unset flag shows, a true flag hides, and
        // an answer without data hides.
        presenter.introSettingRes = JSONUtils.parseObject("{\"code\":10000,\"data\":\"{}\"}", IntroductionSettingRes.class);
        assertTrue(presenter.showLikeGuide());
    }
}
