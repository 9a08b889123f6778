/*
 * Adds an int detailFlag, starting at -1 until set, to QueryFissRedPacketRes.
 */
package com.dorrotor.base_lib.net.res;

public class CreateFissRedPacketRes extends QueryFissRedPacketRes{

    private int detailFlag = -1;

    public int getDetailFlag() {
        return detailFlag;
    }

    public void setDetailFlag(int detailFlag) {
        this.detailFlag = detailFlag;
    }
}
