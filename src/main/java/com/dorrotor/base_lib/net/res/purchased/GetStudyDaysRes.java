package com.dorrotor.base_lib.net.res.purchased;

/**
 * 学习天数: 是否新用户 (还没有已购/学习记录), 已在 App 学习的天数.
 */
public class GetStudyDaysRes {
    /** true: 新用户, 显示新用户页 */
    private Boolean isNew;
    /** 学习 (或来到 App) 的天数 */
    private Long studyDays;

    public Boolean isNew() {
        return isNew;
    }

    public void setNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public Long getStudyDays() {
        return studyDays;
    }

    public void setStudyDays(Long studyDays) {
        this.studyDays = studyDays;
    }
}
