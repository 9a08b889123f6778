/*
 * Carries the data for adding a baby to userId: name, due date or birthday as strings, phase, sex
 * id, babyDp, and whether to make it the current baby. Every field has a plain getter and setter,
 * and nothing is checked or derived here.
 */
package com.dorrotor.base_lib.net.req;

/**
 * 添加宝宝；setDefaultBaby 为 true 时设为当前宝宝
 */
public class AddBabyInfoReqParams {
    /**
     * Boxed, so it stays null until setUserId is called.
     */
    private Long userId;
    private String babyName;
    private String dueDate;
    private String babyBirthday;
    /**
     * phase and sexId are ints, so they read 0 when never set, which cannot be told apart from an
     * explicit 0.
     */
    private int phase;
    private int sexId;
    private String babyDp;
    private boolean setDefaultBaby;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getBabyBirthday() {
        return babyBirthday;
    }

    public void setBabyBirthday(String babyBirthday) {
        this.babyBirthday = babyBirthday;
    }

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public int getSexId() {
        return sexId;
    }

    public void setSexId(int sexId) {
        this.sexId = sexId;
    }

    public String getBabyDp() {
        return babyDp;
    }

    public void setBabyDp(String babyDp) {
        this.babyDp = babyDp;
    }

    /**
     * The getter keeps the field name after get; it returns false unless setSetDefaultBaby(true)
     * was called.
     */
    public boolean getSetDefaultBaby() {
        return setDefaultBaby;
    }

    public void setSetDefaultBaby(boolean setDefaultBaby) {
        this.setDefaultBaby = setDefaultBaby;
    }
}
