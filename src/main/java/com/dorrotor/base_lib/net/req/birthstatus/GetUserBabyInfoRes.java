/*
 * Holds the user's babies as a list of BabyInfo, plus the id of the current one as a primitive
 * long.
 */
package com.dorrotor.base_lib.net.req.birthstatus;

import com.dorrotor.base_lib.net.myBean.BabyInfo;

import java.util.List;

/**
 * The user's babies and which of them is the current one.
 */
public class GetUserBabyInfoRes {

    /**
     * Primitive long, so an absent value reads as 0 rather than null.
     */
    private long currentBabyId;
    private List<BabyInfo> babyList;

    public long getCurrentBabyId() {
        return currentBabyId;
    }

    public void setCurrentBabyId(long currentBabyId) {
        this.currentBabyId = currentBabyId;
    }

    public List<BabyInfo> getBabyList() {
        return babyList;
    }

    public void setBabyList(List<BabyInfo> babyList) {
        this.babyList = babyList;
    }
}
