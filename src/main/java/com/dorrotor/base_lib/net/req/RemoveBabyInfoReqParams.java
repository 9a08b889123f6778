/*
 * Body for deleting a baby. Both ids are boxed Long, so either stays null until its setter is
 * called.
 */
package com.dorrotor.base_lib.net.req;

/**
 * 删除宝宝
 */
public class RemoveBabyInfoReqParams {
    private Long babyId;
    private Long userId;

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
}
