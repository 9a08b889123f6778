package com.dorrotor.base_lib.net.res;

/**
 * A course's flash sale now: how many are left and its state (1 running).
 */
public class GetCourseSeckillInfoRes {

    private Integer leftNum;
    private Integer status;

    public GetCourseSeckillInfoRes(Integer leftNum, Integer status) {
        this.leftNum = leftNum;
        this.status = status;
    }

    public Integer getLeftNum() {
        return leftNum;
    }

    public Integer getStatus() {
        return status;
    }
}
