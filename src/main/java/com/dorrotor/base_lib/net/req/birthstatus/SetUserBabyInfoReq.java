/*
 * Both fields are boxed, so a status with no baby can leave babyId null. Values go in through
 * setters before the request is sent.
 */
package com.dorrotor.base_lib.net.req.birthstatus;

/**
 * 设置当前宝宝：birthStatus 0 备孕中，1 有宝宝（带 babyId）
 */
public class SetUserBabyInfoReq {
    private Integer birthStatus;
    private Long babyId;

    public Integer getBirthStatus() {
        return birthStatus;
    }

    public void setBirthStatus(Integer birthStatus) {
        this.birthStatus = birthStatus;
    }

    public Long getBabyId() {
        return babyId;
    }

    public void setBabyId(Long babyId) {
        this.babyId = babyId;
    }
}
