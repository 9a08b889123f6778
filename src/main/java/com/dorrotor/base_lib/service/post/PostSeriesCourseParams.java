/*
 * Value object for series-course post data: a type code, business fields, course and phase ids, a
 * relation id, baby id and name, and a lesson title. It is built through its nested Builder and
 * stays mutable through setters afterwards. PostReleaseParams holds one as seriesCourseBean. No
 * field is validated, so unset numbers stay 0 and unset strings stay null.
 */
package com.dorrotor.base_lib.service.post;

public class PostSeriesCourseParams {

    private int isbaby;//发圈类型 0-婴児 1-课程 2-系列课
    private int bizType;//c端无业务区分 0
    private String bizSymbol;//c端无业务区分 0
    private long courseId;
    private long phaseCourseId;
    private long relaId;
    private long babyId;
    private String babyName;
    private String lessonTitle;

    /**
     * Private, so Builder.build is the only way to create one. Each builder value is copied
     * through the matching setter, leaving no link back to the builder.
     */
    private PostSeriesCourseParams(Builder builder) {
        setIsbaby(builder.isbaby);
        setBizType(builder.bizType);
        setBizSymbol(builder.bizSymbol);
        setCourseId(builder.courseId);
        setPhaseCourseId(builder.phaseCourseId);
        setRelaId(builder.relaId);
        setBabyId(builder.babyId);
        setBabyName(builder.babyName);
        setLessonTitle(builder.lessonTitle);
    }

    public int getIsbaby() {
        return isbaby;
    }

    public void setIsbaby(int isbaby) {
        this.isbaby = isbaby;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getBizSymbol() {
        return bizSymbol;
    }

    public void setBizSymbol(String bizSymbol) {
        this.bizSymbol = bizSymbol;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getPhaseCourseId() {
        return phaseCourseId;
    }

    public void setPhaseCourseId(long phaseCourseId) {
        this.phaseCourseId = phaseCourseId;
    }

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }

    public long getBabyId() {
        return babyId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public void setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
    }

    /**
     * The public fields can be set directly or through the chained methods. The builder can be
     * reused: each build returns a new object, and later builder changes don't affect objects
     * already built, since every field is a primitive or a String.
     */
    public static final class Builder {
        public int isbaby;//发圈类型 0-婴児 1-课程 2-系列课
        public int bizType;//c端无业务区分 0
        public String bizSymbol;//c端无业务区分 0
        public long courseId;
        public long phaseCourseId;
        public long relaId;
        public long babyId;
        public String babyName;
        public String lessonTitle;


        public Builder() {
        }


        public Builder isbaby(int val) {
            isbaby = val;
            return this;
        }

        public Builder bizType(int val) {
            bizType = val;
            return this;
        }

        public Builder bizSymbol(String val) {
            bizSymbol = val;
            return this;
        }

        public Builder courseId(long val) {
            courseId = val;
            return this;
        }

        public Builder phaseCourseId(long val) {
            phaseCourseId = val;
            return this;
        }

        public Builder relaId(long val) {
            relaId = val;
            return this;
        }

        public Builder babyId(long val) {
            babyId = val;
            return this;
        }

        public Builder babyName(String val) {
            babyName = val;
            return this;
        }

        public Builder lessonTitle(String val) {
            lessonTitle = val;
            return this;
        }

        public PostSeriesCourseParams build() {
            return new PostSeriesCourseParams(this);
        }
    }
}
