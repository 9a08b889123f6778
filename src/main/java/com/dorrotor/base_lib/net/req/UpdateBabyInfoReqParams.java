/*
 * Carries the fields sent when updating a baby's profile: ids as nullable Longs, name and dates as
 * strings, and phase and sexId as ints. No field is checked or converted here; the dates keep
 * whatever string format the caller supplies.
 */
package com.dorrotor.base_lib.net.req;

public class UpdateBabyInfoReqParams {
    /**
     * Boxed, so it remains null until setBabyId is called; the same holds for userId.
     */
    private Long babyId;
    private Long userId;
    private String babyName;
    private String dueDate;
    private String babyBirthday;
    /**
     * phase and sexId are primitives, so an untouched request carries 0 for both, and any int is
     * accepted.
     */
    private int phase;
    private int sexId;
    private String babyDp;

    public Long getBabyId() {
        return babyId;
    }

    public void setBabyId(Long babyId) {
        this.babyId = babyId;
    }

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
}
