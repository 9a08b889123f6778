/*
 * Holds the learn home's course list: the purchase flag, the baby's code and its text, the list of
 * phase months, the history tree and a preview of the next subject. Data nests three levels deep,
 * from HistoryBean per month to SubjectsBean to CoursesBean. A reader walks history, then
 * subjects, then courses, and any level may hold a null list.
 */
package com.dorrotor.base_lib.net.res.learn;

import java.util.List;

/**
 * Course list of the learn home: the phase months that have courses, the subjects and courses of
 * the requested phase (history), the next subject's preview, and the baby's state code.
 */
public class CoursesResponse {
    private int isBuy;
    /**
     * A long code paired with the human-readable codeDesc.
     */
    private long babyCode;
    private String codeDesc;
    /**
     * Boxed Integers; each element must be unboxed, which throws on a null entry.
     */
    private List<Integer> phaseMonths;
    private List<HistoryBean> history;
    /**
     * Null when the answer carries no preview.
     */
    private Preview preview;

    public int getIsBuy() { return isBuy; }
    public long getBabyCode() { return babyCode; }
    public String getCodeDesc() { return codeDesc; }
    public List<Integer> getPhaseMonths() { return phaseMonths; }
    public List<HistoryBean> getHistory() { return history; }
    public Preview getPreview() { return preview; }

    public static class Preview {
        private long subjectId;
        private String subjectName;
        /**
         * Kept as text and never parsed here.
         */
        private String subjectTime;
        private String frontCover;

        public long getSubjectId() { return subjectId; }
        public String getSubjectName() { return subjectName; }
        public String getSubjectTime() { return subjectTime; }
        public String getFrontCover() { return frontCover; }
    }

    public static class HistoryBean {
        /**
         * phaseMonth appears both here and in each SubjectsBean; nothing in this code keeps the
         * two equal.
         */
        private int phaseMonth;
        private List<SubjectsBean> subjects;

        public int getPhaseMonth() { return phaseMonth; }
        public List<SubjectsBean> getSubjects() { return subjects; }

        public static class SubjectsBean {
            private long subjectId;
            private String subjectName;
            private int phaseMonth;
            private List<CoursesBean> courses;

            public long getSubjectId() { return subjectId; }
            public String getSubjectName() { return subjectName; }
            public int getPhaseMonth() { return phaseMonth; }
            public List<CoursesBean> getCourses() { return courses; }

            public static class CoursesBean {
                private long courseId;
                private String courseName;
                private String frontCover;
                /**
                 * Duration is a String here, not a number, so it is shown as it arrives.
                 */
                private String duration;
                /**
                 * An int code, not a boolean; an absent value reads 0.
                 */
                private int isLock;
                private int containsVideo;

                public long getCourseId() { return courseId; }
                public String getCourseName() { return courseName; }
                public String getFrontCover() { return frontCover; }
                public String getDuration() { return duration; }
                public int getIsLock() { return isLock; }
                public int getContainsVideo() { return containsVideo; }
            }
        }
    }
}
