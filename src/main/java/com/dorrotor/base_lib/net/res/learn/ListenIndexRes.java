/*
 * Holds the trial home: the baby's birthday, the trial month, two int flags and a list of
 * subjects, each with its own month and courses. Every field at each level has a setter, so
 * screens can edit the data in place. The month appears both at the top and in each subject, and
 * nothing here keeps the two equal.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.util.List;

/**
 * The trial (listen) home: the baby's birthday, the month of the trial and its subjects with
 * their courses.
 */
public class ListenIndexRes {
    /**
     * A raw long; this class applies no unit or time zone to it.
     */
    private long birthday;
    private int phaseMonth;
    /**
     * modifyBirthday and overMaxMonth are int codes, not booleans, and each reads 0 when absent.
     */
    private int modifyBirthday;
    private int overMaxMonth;
    private List<SubjectListBean> subjectList;

    public long getBirthday() { return birthday; }
    public void setBirthday(long birthday) { this.birthday = birthday; }
    public int getPhaseMonth() { return phaseMonth; }
    public void setPhaseMonth(int phaseMonth) { this.phaseMonth = phaseMonth; }
    public int getModifyBirthday() { return modifyBirthday; }
    public void setModifyBirthday(int modifyBirthday) { this.modifyBirthday = modifyBirthday; }
    public int getOverMaxMonth() { return overMaxMonth; }
    public void setOverMaxMonth(int overMaxMonth) { this.overMaxMonth = overMaxMonth; }
    public List<SubjectListBean> getSubjectList() { return subjectList; }
    public void setSubjectList(List<SubjectListBean> subjectList) { this.subjectList = subjectList; }

    public static class SubjectListBean {
        private long subjectId;
        /**
         * A subject's own month, which may differ from the top-level phaseMonth.
         */
        private int phaseMonth;
        private List<CourseListBean> courseList;

        public long getSubjectId() { return subjectId; }
        public void setSubjectId(long subjectId) { this.subjectId = subjectId; }
        public int getPhaseMonth() { return phaseMonth; }
        public void setPhaseMonth(int phaseMonth) { this.phaseMonth = phaseMonth; }
        public List<CourseListBean> getCourseList() { return courseList; }
        public void setCourseList(List<CourseListBean> courseList) { this.courseList = courseList; }

        /**
         * A different type from CourseListIndexRes.CourseListBean despite the shared simple name,
         * so check imports when using either.
         */
        public static class CourseListBean {
            private long courseId;
            private String name;
            private String description;
            private String courseCover;
            private int containsVideo;
            /**
             * Kept as text, so it is shown as it arrives and never added up.
             */
            private String listenCount;
            /**
             * Duration is text as well; nothing here turns it into seconds.
             */
            private String duration;
            private String tag;

            public long getCourseId() { return courseId; }
            public void setCourseId(long courseId) { this.courseId = courseId; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getDescription() { return description; }
            public void setDescription(String description) { this.description = description; }
            public String getCourseCover() { return courseCover; }
            public void setCourseCover(String courseCover) { this.courseCover = courseCover; }
            public int getContainsVideo() { return containsVideo; }
            public void setContainsVideo(int containsVideo) { this.containsVideo = containsVideo; }
            public String getListenCount() { return listenCount; }
            public void setListenCount(String listenCount) { this.listenCount = listenCount; }
            public String getDuration() { return duration; }
            public void setDuration(String duration) { this.duration = duration; }
            public String getTag() { return tag; }
            public void setTag(String tag) { this.tag = tag; }
        }
    }
}
