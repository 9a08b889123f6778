/*
 * Holds the baby age reply. The phase and the two date strings arrive with the server's computed
 * description, and all four are set and read through plain accessors.
 */
package com.dorrotor.base_lib.net.req.birthstatus;

/**
 * 宝宝年龄描述：服务端按阶段与日期算出的 ageDesc
 */
public class GetBabyAgeDescRes {
    /**
     * Boxed Integer, so a missing phase reads as null, not 0.
     */
    private Integer babyPhase;
    private String birthday;
    private String dueDate;
    private String ageDesc;

    public Integer getBabyPhase() {
        return babyPhase;
    }

    public void setBabyPhase(Integer babyPhase) {
        this.babyPhase = babyPhase;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getAgeDesc() {
        return ageDesc;
    }

    public void setAgeDesc(String ageDesc) {
        this.ageDesc = ageDesc;
    }
}
