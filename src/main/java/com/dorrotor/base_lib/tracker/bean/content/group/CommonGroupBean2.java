/*
 * Holds a user's group id and course title, storing the numeric id as its decimal string.
 */
package com.dorrotor.base_lib.tracker.bean.content.group;

/**
 * 公共-用户所属分组，string, 用户所_course_group_id，用户所_course_title
 */
public class CommonGroupBean2 {

    private String group_id;
    private String course_title;

    public CommonGroupBean2(long group_id, String course_title) {
        // Example: a group_id of 12345L becomes "12345", and a negative id keeps its sign, so -1
        // becomes "-1".
        this.group_id = String.valueOf(group_id);
        this.course_title = course_title;
    }


    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }
}
