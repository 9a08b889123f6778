/*
 * Holds a group id, a course title and a share method, with the group id turned from a long into
 * its decimal string at construction.
 */
package com.dorrotor.base_lib.tracker.bean.content.group;

/**
 * 公共-用户所属分组，string, 用户所_course_group_id，用户所_course_title
 */
public class CommonGroupBean3 {
    private String group_id;
    private String course_title;
    private String share_method;

    public CommonGroupBean3(long group_id, String course_title, String share_method) {
        // String.valueOf gives the decimal form, so 908L becomes "908". setGroup_id takes a String
        // and stores it unchanged, so a later value need not be numeric.
        this.group_id = String.valueOf(group_id);
        this.course_title = course_title;
        this.share_method = share_method;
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

    public String getShare_method() {
        return share_method;
    }

    public void setShare_method(String share_method) {
        this.share_method = share_method;
    }
}
