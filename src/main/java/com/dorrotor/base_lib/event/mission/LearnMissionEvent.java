package com.dorrotor.base_lib.event.mission;

/**
 * Today's sign mission state after a share or a sign: 1 means done for each of sign, share and the
 * whole mission.
 */
public class LearnMissionEvent {
    private final int isSign;
    private final int isShare;
    private final int isComplete;

    public LearnMissionEvent(int isSign, int isShare, int isComplete) {
        this.isSign = isSign;
        this.isShare = isShare;
        this.isComplete = isComplete;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getIsShare() {
        return isShare;
    }

    public int getIsComplete() {
        return isComplete;
    }
}
