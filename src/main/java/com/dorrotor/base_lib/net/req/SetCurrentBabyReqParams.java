/*
 * Wraps the single baby id sent when choosing the current baby. The only constructor needs that
 * id.
 */
package com.dorrotor.base_lib.net.req;

public class SetCurrentBabyReqParams {
    private long babyId;

    public SetCurrentBabyReqParams(long babyId) {
        this.babyId = babyId;
    }

    public long getBabyId() {
        return babyId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }
}
