/*
 * Carries one lesson together with the level type and category name that the video fragment uses
 * for tracking. The fragment reads the wrapped lesson from getCourseRelaWebVO, not the inherited
 * fields. levelType is 0 and categoryName is null until they are set.
 */
package com.dorrotor.niangaomama.math.learn.video;

import com.dorrotor.base_lib.net.res.box.CourseRelaWebVO;

public class MathLearnVideoFragmentBean extends CourseRelaWebVO {
    private CourseRelaWebVO mCourseRelaWebVO;
    private int levelType;
    private String categoryName;

    public MathLearnVideoFragmentBean(CourseRelaWebVO courseRelaWebVO) {
        this.mCourseRelaWebVO = courseRelaWebVO;
    }

    public CourseRelaWebVO getCourseRelaWebVO() {
        return mCourseRelaWebVO;
    }

    public int getLevelType() {
        return levelType;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
